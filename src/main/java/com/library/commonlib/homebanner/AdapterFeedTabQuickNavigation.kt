/*
 * Backs a RecyclerView of tappable tag chips built from ModelProductCta items. onCreateViewHolder
 * inflates a tag layout that its holder restyles once. onBindViewHolder sets the title, shows or
 * hides the icon, and picks the padding and font to match. A tap passes the item's clickType to
 * navigateToType, which checks connectivity, turns the three known types into an Intent from
 * AssociationUtils, starts it and logs an analytics event. The adapter keeps the caller's list
 * object itself, so a later change to that list shows only after the adapter is notified.
 */
package com.library.commonlib.homebanner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeImgtextTagBinding
import com.library.intent.AssociationUtils
import com.library.modal.ModelProductCta

class AdapterFeedTabQuickNavigation(list: ArrayList<ModelProductCta>) : RecyclerView.Adapter<AdapterFeedTabQuickNavigation.SimpleViewHolder>() {
    private val items: ArrayList<ModelProductCta> = list
    /**
     * Converted from dp once per adapter: chips with an icon get 5 dp on all sides, text-only
     * chips get 10 dp at the sides and 8 dp at the top and bottom.
     */
    private val uniformPadding = CommonUtils.dpToPx(5)
    private val verticalPadding = CommonUtils.dpToPx(8)
    private val horizontalPadding = CommonUtils.dpToPx(10)


    /**
     * Styles applied here run once per inflated view, not on each bind, so every recycled chip
     * keeps the white rounded background and dark text.
     */
    class SimpleViewHolder(val binding: IncludeImgtextTagBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.linearTags.setBackgroundResource(com.library.R.drawable.drawable_roundedcurly_white_lighttheme)
            binding.textTag.setTextColor(ContextCompat.getColor(binding.root.context, com.library.R.color.darktheme_black))

            // Margins are cleared only when the parent supplied MarginLayoutParams; any other
            // params type keeps the layout's margins.
            val layoutParams = binding.linearTags.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
            }
        }
    }

    /**
     * Offline taps only show a toast. An unknown type returns without navigating or logging.
     * EXPLORE opens search with an empty query. The analytics label lowercases the type and turns
     * spaces into underscores, e.g. STAYS_WITH_ACTIVITIES gives navigation_stays_with_activities.
     */
    private fun navigateToType(context: Context?, type: String) {
        val connected = Connectivity.isConnected(context)
        if (!connected) {
            Toast.makeText(context, context?.getText(com.library.R.string.no_internet), Toast.LENGTH_SHORT).show()
            return
        }
        var idToOpen: String? = null
        val itemIntent: Intent? = when (type) {
            "ONLINE_EXPERIENCES" -> {
                idToOpen = "407"
                AssociationUtils.openCustomPage(context, idToOpen)
            }

            "STAYS_WITH_ACTIVITIES" -> {
                idToOpen = "473"
                AssociationUtils.openCustomPage(context, idToOpen)
            }

            "EXPLORE" -> {
                AssociationUtils.openSearchPage(context, "")
            }

            else -> {
                return
            }
        }

        // When AssociationUtils returns null, both the navigation and the analytics event are
        // skipped.
        if (itemIntent != null) {
            context?.startActivity(itemIntent)
            val googleAnalyticsTraking = GoogleAnalyticsTraking()
            googleAnalyticsTraking.sendHomeEvents(context, "navigation_${type.replace(" ", "_").lowercase()}", "click")
        }
    }

    /**
     * The click lambda captures pos, so a tap reads items[pos] from the list as it is at tap time.
     * Any exception while binding is only printed.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, @SuppressLint("RecyclerView") pos: Int) {
        try {
            holder.binding.textTag.text = items[pos].title
            if (items[pos].icon.isNotEmpty()) {
                holder.binding.imgTag.visibility = View.VISIBLE
                ImageUrlLoader.loadCircleImage(items[pos].icon, holder.binding.imgTag)

                // Both branches set padding and font on every bind because holders are recycled;
                // leaving either out would carry the previous item's style over.
                holder.binding.linearTags.setPadding(uniformPadding, uniformPadding, uniformPadding, uniformPadding)
                holder.binding.textTag.typeface = ResourcesCompat.getFont(holder.binding.textTag.context, R.font.roboto_regular)
            } else {
                holder.binding.imgTag.visibility = View.GONE

                holder.binding.linearTags.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                holder.binding.textTag.typeface = ResourcesCompat.getFont(holder.binding.textTag.context, R.font.roboto_medium)
            }

            holder.binding.linearTags.setOnClickListener {
                navigateToType(holder.binding.linearTags.context, items[pos].clickType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = IncludeImgtextTagBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return SimpleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
