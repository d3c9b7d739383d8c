/*
 * Drives an endlessly scrolling strip of filter thumbnails. setData stores the filter list and the
 * selected index, then redraws every row. Each bound row maps its adapter position back onto the
 * list and tints its image with that filter's overlay color, but the selected entry stays
 * untinted.
 */
package com.nordevia.publishtrip.photoeditor.bitmapfilter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.publishtrip.databinding.PhotoblogItemFilterBinding
import com.nordevia.publishtrip.photoeditor.bitmapfilter.PhotoBitmapFilter.PhotoFilterType

class AdapterSwipeFilterView : RecyclerView.Adapter<AdapterSwipeFilterView.SimpleViewHolder>() {
    private var filterTypes: Array<PhotoFilterType?>? = null
    private var selectedPosition = -1
    /**
     * A null list keeps the previous array, but the selection still changes. The position is
     * compared against wrapped indexes, so it must lie in 0 until size.
     */
    fun setData(position: Int, filterList: Array<PhotoFilterType?>?) {
        if (null != filterList) {
            filterTypes = filterList
        }
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SimpleViewHolder {
        val itemBinding = PhotoblogItemFilterBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return SimpleViewHolder(itemBinding)
    }

    class SimpleViewHolder(val binding: PhotoblogItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imgFilter.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder,
        position: Int
    ) {
        try {
            // The list is endless, so wrap the position around the filter count
            val filterPosition = position % filterTypes!!.size
            if (selectedPosition == filterPosition) {
                holder.binding.imgFilter.setBackgroundColor(Color.TRANSPARENT)
            } else {
                var overlayColor = Color.TRANSPARENT
                // An empty overlay string keeps TRANSPARENT instead of reaching parseColor. A null
                // entry makes the !! throw into the catch.
                if (filterTypes?.get(filterPosition)?.getOverlayColor()?.isNotEmpty()!!) {
                    overlayColor = Color.parseColor(filterTypes?.get(filterPosition)?.getOverlayColor())
                }
                holder.binding.imgFilter.setBackgroundColor(overlayColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
