/*
 * Shows share-target apps in a RecyclerView, optionally with a header row first that holds an
 * Instagram story button and a WhatsApp button. The constructor filters every com.whatsapp entry
 * out of the given list. App rows keep their package and activity class name as view tags, and one
 * shared listener passes them to the subclass through onAppClick. The header's WhatsApp button
 * uses the same callback with fixed values, and its Instagram button calls onInstagramStoryClick.
 * When shouldAddHeader is true, every app row sits one adapter position after its index in items.
 */
package com.library.commonlib.share

import android.app.Activity
import android.content.Context
import android.content.pm.ResolveInfo
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.databinding.IncludeShareCtaBinding
import com.library.databinding.ShareItemAppBinding

/**
 * Subclasses must implement both click callbacks. Set itemWrap before the RecyclerView creates
 * rows, because it is read only when a row holder is created.
 */
abstract class AdapterShare(private val context: Context, items: List<ResolveInfo>, private val shouldAddHeader: Boolean, private val shouldEnableInstaStoryShare: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ResolveInfo>? = null
    /**
     * Changing this later affects only row holders created afterwards; rows that already exist
     * keep their width.
     */
    var itemWrap = false
    /**
     * One listener serves all app rows and reads the tapped view's tags, so it does not depend on
     * a captured position.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener { view -> onAppItemClick(view) }

    private fun onAppItemClick(view: View) {
        // Both tags are set together in onBindViewHolder, so the second argument given to
        // onAppClick is the activity class name, not a display label.
        val pkgName = view.getTag(R.string.tag_one) as String
        val name = view.getTag(R.string.tag_two) as String
        onAppClick(pkgName, name)
    }

    init {
        this.items = excludeWhatsApp(items)
    }

    /**
     * Builds a new list that drops entries whose package equals com.whatsapp, ignoring case; for
     * example [a, com.whatsapp, b] becomes [a, b], and empty input gives an empty list.
     */
    private fun excludeWhatsApp(items: List<ResolveInfo>): List<ResolveInfo> {
        val list: MutableList<ResolveInfo> = ArrayList<ResolveInfo>()
        if (items.isNotEmpty()) {
            for (i in items.indices) {
                if (!items[i].activityInfo.applicationInfo.packageName.equals("com.whatsapp", ignoreCase = true)) list.add(items[i])
            }
        }
        return list
    }

    protected abstract fun onAppClick(packageName: String?, appName: String?)
    protected abstract fun onInstagramStoryClick()

    private fun onInstagramClick(view: View) {
        onInstagramStoryClick()
    }

    private fun onWhatsAppClick(view: View) {
        // Sends a fixed package and activity class through the same callback that app rows use.
        onAppClick("com.whatsapp", "com.whatsapp.ContactPicker")
    }

    /**
     * With the header the count is one higher, so 5 filtered apps give 6 rows.
     */
    override fun getItemCount(): Int {
        return if (items != null) {
            if (shouldAddHeader) items!!.size + 1
            else items!!.size
        } else {
            0
        }
    }

    /**
     * Type 0 is the header and 3 is an app row; onCreateViewHolder treats any non-zero type as an
     * app row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (shouldAddHeader && position == 0) 0
        else 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        var pos = pos
        try {
            if (holder is HeaderViewHolder) {
                holder.itemBinding.linearInstagram.setOnClickListener { view -> onInstagramClick(view) }
                holder.itemBinding.linearWhatsapp.setOnClickListener { view -> onWhatsAppClick(view) }
                holder.itemBinding.linearInstagram.visibility = (if (!shouldEnableInstaStoryShare) View.GONE else View.VISIBLE)
            } else if (holder is SimpleViewHolder) {
                // Removes the header offset, so adapter position 1 reads items[0].
                if (shouldAddHeader) pos--
                var appName = items!![pos].activityInfo.loadLabel(context.packageManager).toString()
                try {
                    // Uses the application label instead when the activity label starts with
                    // "com." or has more than three space-separated words; a label of five words
                    // takes the fallback. An exception in this check takes the same fallback.
                    if (appName.startsWith("com.") || appName.split(" ".toRegex()).toTypedArray().size > 3) {
                        appName = items!![pos].activityInfo.applicationInfo.loadLabel(context.packageManager).toString()
                    }
                } catch (e: Exception) {
                    appName = items!![pos].activityInfo.applicationInfo.loadLabel(context.packageManager).toString()
                }
                val className = items!![pos].activityInfo.name
                val packageName = items!![pos].activityInfo.applicationInfo.packageName
                val drawable = items!![pos].activityInfo.applicationInfo.loadIcon(context.packageManager)
                holder.binding.textApp.text = appName
                holder.binding.imgApp.setImageDrawable(drawable)
                holder.binding.relativeApp.setTag(R.string.tag_one, packageName)
                holder.binding.relativeApp.setTag(R.string.tag_two, className)
                holder.binding.relativeApp.setOnClickListener(onClickListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val itemBinding: IncludeShareCtaBinding = IncludeShareCtaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = HeaderViewHolder(itemBinding)
        } else {
            val binding: ShareItemAppBinding = ShareItemAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = SimpleViewHolder(binding, itemWrap)
        }
        return viewHolder
    }

    /**
     * When isItemWrap is set, each row is a quarter of the screen width, so 1080 px gives 270 px;
     * the cast needs the row to be inflated with an Activity context.
     */
    class SimpleViewHolder(val binding: ShareItemAppBinding, isItemWrap: Boolean) : RecyclerView.ViewHolder(binding.root) {
        init {
            if (isItemWrap) {
                val metrics = DisplayMetrics()
                (binding.root.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
                val width: Int = metrics.widthPixels / 4
                itemView.layoutParams = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    class HeaderViewHolder(val itemBinding: IncludeShareCtaBinding) : RecyclerView.ViewHolder(itemBinding.root)

}
