/*
 * Lays out the all-badges page as at most two stacked sections, each holding a nested
 * AdapterBadges: a horizontal row of ongoing badges and a three-column grid of earned badges.
 * setData takes both lists from a ModalBadges.Badges and rebinds. The ongoing list decides whether
 * there are one or two rows and which view type each position gets. configureSection sets each
 * section's layout manager, decorations, title and padding once, in onCreateViewHolder.
 * onBindViewHolder only hands the current list to the nested adapter and adjusts visibility or the
 * subtitle.
 */
package com.nordevia.profile.earnbadge

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.RecyclerViewMargin
import com.library.commonlib.VerticalSpaceItemDecoration
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.modal.profile.Badge
import com.library.modal.profile.ModalBadges
import com.nordevia.profile.databinding.EarnbadgeIncludeListBinding

class AdapterViewAllBadges @JvmOverloads constructor(private val userHandle: String = "") : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the ongoing section: its nested adapter uses the list layout (isGrid false) and
     * reports clicks under the view-all-badges page name.
     */
    class HeaderViewHolder(val binding: EarnbadgeIncludeListBinding, userHandle: String) : RecyclerView.ViewHolder(binding.root) {
        var adapterInCompleteBadge: AdapterBadges? = null

        init {
            val pageName = binding.root.context.getString(R.string.page_view_all_badges)
            adapterInCompleteBadge = AdapterBadges(pageName, userHandle = userHandle)
            binding.listBadge.adapter = adapterInCompleteBadge
        }
    }

    /**
     * Holds the earned section: it uses the same page name, but its nested adapter is created in
     * grid mode.
     */
    class ItemViewHolder(val binding: EarnbadgeIncludeListBinding, userHandle: String) : RecyclerView.ViewHolder(binding.root) {
        var adapter: AdapterBadges? = null

        init {
            val pageName = binding.root.context.getString(R.string.page_view_all_badges)
            adapter = AdapterBadges(pageName, true, userHandle)
            binding.listBadge.adapter = adapter
        }
    }

    /**
     * Both lists are null until setData is called; a null or empty ongoing list removes the
     * ongoing section entirely.
     */
    private var ongoingBadges: List<Badge>? = null
    private var earnedBadges: List<Badge>? = null

    override fun getItemCount(): Int {
        // For example, 4 ongoing badges give 2 rows (ongoing, then earned); no ongoing badges give
        // 1 row, which is the earned section.
        return if (ongoingBadges != null && !ongoingBadges!!.isEmpty()) 2 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the ongoing section only when that section exists; otherwise every
        // position maps to earned, matching getItemCount.
        return if (ongoingBadges != null && !ongoingBadges!!.isEmpty() && position == 0) {
            VIEW_TYPE_ONGOING
        } else {
            VIEW_TYPE_EARNED
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The section is hidden if the ongoing list is null or empty when this holder is
            // bound.
            if (ongoingBadges != null && !ongoingBadges!!.isEmpty()) {
                holder.adapterInCompleteBadge?.setData(ongoingBadges!!)
                holder.itemView.visibility = View.VISIBLE
            } else {
                holder.itemView.visibility = View.GONE
            }
        } else if (holder is ItemViewHolder) {
            if (earnedBadges != null && !earnedBadges!!.isEmpty()) {
                holder.adapter?.setData(earnedBadges!!)
                // The subtitle is reset here because the empty case below replaces it, and a
                // holder can be reused.
                holder.binding.textSubTitle.text = holder.binding.root.context.getString(R.string.earn_badge_won_info)
            } else {
                // With no earned badges, the nested grid gets no new data, and the subtitle
                // becomes the no-badges message with an emoji, passed through fromHtml.
                holder.binding.textSubTitle.text = CommonUtils.fromHtml("${holder.binding.root.context.getString(R.string.earn_badge_no_badges_won)} 🙁")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ONGOING) {
            val binding = EarnbadgeIncludeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Configuring the section here, once per holder, keeps addItemDecoration from stacking
            // another decoration on every bind.
            configureSection(binding, viewType)
            HeaderViewHolder(binding, userHandle)
        } else {
            val binding = EarnbadgeIncludeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            configureSection(binding, viewType)
            ItemViewHolder(binding, userHandle)
        }
    }

    /**
     * Sets a section's fixed look from its view type. Ongoing gets a horizontal list with side
     * margins; earned gets a three-column grid with vertical spacing. Both then get the same title
     * styling.
     */
    private fun configureSection(binding: EarnbadgeIncludeListBinding, viewType: Int) {
        var title = ""
        var subTitle = ""
        val space15dp = CommonUtils.dpToPx(15)
        val space10dp = CommonUtils.dpToPx(10)
        if (viewType == VIEW_TYPE_ONGOING) {
            title = binding.root.context.getString(R.string.earn_badge_ongoing)
            subTitle = binding.root.context.getString(R.string.earn_badge_ongoing_info)
            binding.listBadge.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.listBadge.addItemDecoration(RecyclerViewMargin(space10dp, 1))
            // The bottom padding is twice space15dp, leaving more room under the horizontal row
            // than above it.
            binding.listBadge.setPadding(space10dp, space15dp, space10dp, space15dp * 2)
        } else if (viewType == VIEW_TYPE_EARNED) {
            title = binding.root.context.getString(R.string.earn_badge_won)
            subTitle = binding.root.context.getString(R.string.earn_badge_won_info)
            binding.listBadge.layoutManager = GridLayoutManager(binding.root.context, 3)
            binding.listBadge.addItemDecoration(VerticalSpaceItemDecoration(24))
            // space15dp / 2 uses integer division, so an odd pixel count rounds down.
            RecyclerListUtils.setGridConfig(binding.root.context, binding.listBadge, false, space15dp / 2, space15dp * 2, R.color.float_transparent, 8, 3)
        }

        binding.textTitle.text = title
        binding.textSubTitle.text = subTitle
        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.textTitle.typeface = ResourcesCompat.getFont(binding.root.context, R.font.circular_air_pro_bold)
        // Neither section has a view-all link, so this code always hides it.
        binding.textViewAll.visibility = View.GONE
        binding.textSubTitle.visibility = View.VISIBLE
        // These paddings are raw pixels, unlike the converted dp values used for the lists above.
        binding.textTitle.setPadding(10, 0, 10, 0)
        binding.textSubTitle.setPadding(10, 0, 10, 0)
    }

    /**
     * Replaces both lists and rebuilds all rows, so the row count can change between one and two.
     */
    fun setData(modalBadges: ModalBadges.Badges) {
        this.ongoingBadges = modalBadges.listNotStartedAndProgressBadges
        this.earnedBadges = modalBadges.earned
        notifyDataSetChanged()
    }

    companion object {

        // Section shown first: badges not started or in progress
        private val VIEW_TYPE_EARNED = 3
        /**
         * The two values only need to differ: onCreateViewHolder checks for VIEW_TYPE_ONGOING and
         * builds the earned section for any other type.
         */
        private val VIEW_TYPE_ONGOING = 0
    }

}
