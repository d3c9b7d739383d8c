/*
 * Shows search filters as tag chips in a RecyclerView, with an optional leading "clear all" chip
 * whenever filterCount exceeds one. setData supplies the list and the count, then redraws every
 * row. Item counting, view typing and binding all read those two fields, and shift filter
 * positions by one whenever the header is present. A tap on a chip's text or remove icon goes to
 * the subclass through onTagClick, and a tap on the header goes through onClearAllClick.
 * Subclasses decide how the filters change, and must call setData again for the change to appear.
 */
package com.nordevia.search

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.cms.modal.Filters
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.CmsTagsBinding

abstract class AdapterSearchFilters : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setData is called; while it is null, getItemCount reports zero rows.
     */
    private var filterList: java.util.ArrayList<Filters>? = null
    /**
     * Set by the caller and not derived from filterList; any value above 1 adds the clear-all
     * header at position 0.
     */
    private var filterCount = 0
    /**
     * Paddings are converted once from dp to pixels and shared by all item rows.
     */
    private val TAG_PADD_COLL_BUTTON_PADDING_VERTICAL:Int = CommonUtils.dpToPx(5)
    private val TAG_PADD_COLL_BUTTON_PADDING_HORIZONTAL:Int = CommonUtils.dpToPx(10)

    override fun getItemCount(): Int {
        var count = 0
        if (filterList != null) {
            if (filterList!!.size > 0)
                // For example, 4 filters with filterCount 2 give 5 rows, while filterCount 1 gives
                // 4. An empty list gives no rows, so there is no header either.
                count = (if (filterCount > 1) 1 else 0) + filterList!!.size // an extra to show x'button for clear all
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // getItemViewType returns only 0 or 3, so type 0 becomes the header.
            viewType != 3 -> HeaderViewHolder(
                CmsTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> ItemViewHolder(
                CmsTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
    /**
     * With a header, position 0 is type 0 and every later row is type 3; without a header, every
     * row is type 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (filterCount > 1) {
            if (position == 0) 0 else 3
        } else {
            3
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (viewHolder is ItemViewHolder) {
                // Removes the header offset; with filterCount 2, adapter row 1 maps to filter
                // index 0.
                val positionCount = if (filterCount > 1) position - 1 else position
                viewHolder.itmBinding.textTags.text=filterList?.get(positionCount)?.text
                // A null filter or a null isSelected throws here. The catch below prints the
                // exception, and the recycled row keeps whatever it last showed.
                var isSelect = filterList?.get(positionCount)?.isSelected!!
                if(isSelect){
                    viewHolder.itmBinding.linearTags.setBackgroundResource(R.drawable.drawable_roundedcurly_blue)
                    viewHolder.itmBinding.textTags.setTextColor(Color.WHITE)
                    viewHolder.itmBinding.imgRemove.setColorFilter(Color.WHITE)
                    viewHolder.itmBinding.imgRemove.visibility = View.VISIBLE
                    // Selected chips drop the right text padding next to the visible remove icon.
                    viewHolder.itmBinding.textTags.setPadding(
                        TAG_PADD_COLL_BUTTON_PADDING_HORIZONTAL, TAG_PADD_COLL_BUTTON_PADDING_VERTICAL,
                        0, TAG_PADD_COLL_BUTTON_PADDING_VERTICAL
                    )
                }
                else {
                    viewHolder.itmBinding.linearTags.setBackgroundResource(R.drawable.drawable_roundedcurly_whitebg)
                    viewHolder.itmBinding.textTags.setTextColor(
                        ContextCompat.getColor(viewHolder.itmBinding.textTags.context,R.color.nordevia_header_black))
                    viewHolder.itmBinding.imgRemove.setColorFilter(
                        ContextCompat.getColor(viewHolder.itmBinding.textTags.context,R.color.nordevia_header_black))
                    viewHolder.itmBinding.imgRemove.visibility = View.GONE
                    viewHolder.itmBinding.textTags.setPadding(
                        TAG_PADD_COLL_BUTTON_PADDING_HORIZONTAL, TAG_PADD_COLL_BUTTON_PADDING_VERTICAL,
                        TAG_PADD_COLL_BUTTON_PADDING_HORIZONTAL, TAG_PADD_COLL_BUTTON_PADDING_VERTICAL
                    )
                }
                // The remove icon always requests deselection.
                viewHolder.itmBinding.imgRemove.setOnClickListener {
                    onTagClick(filterList?.get(positionCount),false)
                }
                // The selection flag is read again at click time, so the requested state is the
                // inverse of the current value.
                viewHolder.itmBinding.textTags.setOnClickListener {
                    var intPosition = filterList?.get(positionCount)
                    var boolean= filterList?.get(positionCount)?.isSelected
                    onTagClick(intPosition,! boolean!!)
                }
            } else {
                val headerViewHolder = viewHolder as HeaderViewHolder
                // The header is only created when filterCount exceeds 1, so the hiding branch is
                // not reached through getItemViewType.
                if (filterCount > 1) headerViewHolder.headerBinding.linearTags.visibility =
                    View.VISIBLE else headerViewHolder.headerBinding.linearTags.visibility = View.GONE
                viewHolder.headerBinding.root.setOnClickListener(View.OnClickListener {
                    onClearAllClick()
                })
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Stores the caller's list reference as is, so later edits to that list show only after
     * another notify.
     */
    fun setData(list: java.util.ArrayList<Filters>?, filterCount: Int) {
        filterList = list
        this.filterCount = filterCount
        notifyDataSetChanged()
    }

    /**
     * isSelect is the requested new state: false from the remove icon, or the inverse of
     * isSelected from the text.
     */
    protected abstract fun onTagClick(filter: Filters?, isSelect: Boolean?)
    protected abstract fun onClearAllClick()

    /**
     * Styles the chip once at creation as a clear-all button. Its background, text, font, colour
     * and padding are not changed during binding.
     */
    class HeaderViewHolder(val headerBinding: CmsTagsBinding) : RecyclerView.ViewHolder(headerBinding.root) {

        init {
            headerBinding.linearTags.setBackgroundResource(R.drawable.drawable_roundedcurly_whitebg)
            headerBinding.imgRemove.visibility = View.GONE
            headerBinding.textTags.text = headerBinding.textTags.context.getString(R.string.button_clearall)
            headerBinding.textTags.isAllCaps = true
            headerBinding.textTags.typeface = ResourcesCompat.getFont(
                headerBinding.textTags.context,
                com.library.R.font.roboto_medium
            )
            headerBinding.textTags.typeface
            headerBinding.textTags.setTextColor(
                ContextCompat.getColor(
                    headerBinding.textTags.context,
                    R.color.nordevia_primary_colour
                )
            )
            val TAG_PADD_COLL_BUTTON_PADDING_VERTICAL = CommonUtils.dpToPx(5)
            val TAG_PADD_COLL_BUTTON_PADDING_HORIZONTAL = CommonUtils.dpToPx(10)
            headerBinding.textTags.setPadding(
                TAG_PADD_COLL_BUTTON_PADDING_HORIZONTAL,
                TAG_PADD_COLL_BUTTON_PADDING_VERTICAL,
                TAG_PADD_COLL_BUTTON_PADDING_HORIZONTAL,
                TAG_PADD_COLL_BUTTON_PADDING_VERTICAL
            )
            // Raises the chip by 5 pixels; this value is not converted from dp.
            ViewCompat.setElevation(headerBinding.linearTags, 5f)
        }
    }

    /**
     * Only the font and elevation are fixed here; colours, background, padding and icon visibility
     * are set on every bind.
     */
    class ItemViewHolder(val itmBinding: CmsTagsBinding) : RecyclerView.ViewHolder(itmBinding.root) {
        init {
            itmBinding.textTags.typeface = ResourcesCompat.getFont(
                itmBinding.root.context,
                com.library.R.font.circular_air_pro_bold
            )
            ViewCompat.setElevation(itmBinding.linearTags, 5f)
        }
    }
}
