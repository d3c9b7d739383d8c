/*
 * Shows a short strip of spot image thumbnails followed by one trailing cell for adding images,
 * and passes taps to the subclass through onImageClick and onAddImages. The number of thumbnails
 * is capped by device type. getItemCount records in hasOverflow whether the cap was reached, and
 * getItemViewType and onBindViewHolder read that flag, so they rely on getItemCount having run
 * since the list last changed. When the cap is reached, the last thumbnail gets a tint and a count
 * of the remaining images, taken from totalImages rather than from the list.
 */
package com.nordevia.search.spots.seeall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.DeviceConfigUtils
import com.nordevia.search.databinding.SearchspotItemAddimagesBinding
import com.nordevia.search.databinding.SearchspotItemWebgalleryBinding
import com.nordevia.search.spots.model.Images

abstract class AdapterSpotImages internal constructor(
    private val context: Context, imgList: ArrayList<Images?>?,
    totalImages: Int
) : RecyclerView.Adapter<ViewHolder>() {
    private var images: ArrayList<Images?>?
    private val galleryViewType = 1
    private var totalImages: Int
    private var hasOverflow = false
    private val maxVisibleImages: Int
    protected abstract fun onImageClick(pos: Int)
    protected abstract fun onAddImages()

    init {
        // Phones show at most 3 thumbnails and other device types 5; the trailing add cell is not
        // part of this count.
        if (DeviceConfigUtils.getDeviceType(context).equals("Android-Phone", ignoreCase = true)) {
            maxVisibleImages = 3
        } else {
            maxVisibleImages = 5
        }

        images = imgList
        this.totalImages = totalImages
        initListeners()
    }

    private fun initListeners() {
        //Click Listeners
        //Listener for View
        imageClickListener = View.OnClickListener {
            // Each thumbnail carries its adapter position under tag_one, set in onBindViewHolder,
            // so one listener serves every row.
            val pos = it.getTag(R.string.tag_one) as Int
            onImageClick(pos)
        }

        addImagesClickListener = View.OnClickListener {
            onAddImages()
        }
    }

    override fun getItemCount(): Int {
        // The extra item is the add cell. On a phone with 5 images the count is 3 + 1 = 4 and
        // hasOverflow is true; with 2 images it is 2 + 1 = 3 and hasOverflow is false.
        if (images!!.size >= maxVisibleImages) {
            hasOverflow = true
            return maxVisibleImages + 1
        } else {
            hasOverflow = false
            return images!!.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions below the limit are thumbnails, and the one position at the limit is the add
        // cell (type 2). With 5 images on a phone, positions 0 to 2 are thumbnails and 3 is the
        // add cell.
        val limit = if (hasOverflow) maxVisibleImages else images!!.size
        if (position >= limit) {
            return 2
        }
        return galleryViewType
    }

    override fun onBindViewHolder(viewholder: ViewHolder, pos: Int) {
        try {
            if (viewholder is SimpleViewHolder) {
                viewholder.binding.imgGallery.setTag(R.string.tag_one, pos)
                viewholder.binding.imgGallery.setOnClickListener(imageClickListener)
                ImageUrlLoader.loadImage(images!![pos]?.spot_card, viewholder.binding.imgGallery)

                if (hasOverflow) {
                    // Only the last visible thumbnail shows the overflow marker. On a phone with
                    // totalImages 10, position 2 shows "7+". With totalImages 0 or exactly 3 the
                    // text is hidden but the tint stays.
                    if (pos == maxVisibleImages - 1) {
                        viewholder.binding.textMore.visibility = View.VISIBLE
                        if (totalImages != 0 && totalImages - maxVisibleImages != 0) {
                            viewholder.binding.textMore.visibility = View.VISIBLE
                            viewholder.binding.textMore.text =
                                (totalImages - maxVisibleImages).toString() + "+"
                        } else {
                            viewholder.binding.textMore.visibility = View.GONE
                        }
                        viewholder.binding.viewTint.visibility = View.VISIBLE
                    } else {
                        // Rows are recycled, so every other thumbnail must hide the marker and
                        // tint explicitly or it could keep them from an earlier position.
                        viewholder.binding.textMore.visibility = View.GONE
                        viewholder.binding.viewTint.visibility = View.GONE
                    }
                } else {
                    viewholder.binding.textMore.visibility = View.GONE
                    viewholder.binding.viewTint.visibility = View.GONE
                }

            } else {
                (viewholder as ViewAddImages).binding.parentLayout.setOnClickListener(addImagesClickListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == galleryViewType) {
            val binding = SearchspotItemWebgalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return SimpleViewHolder(binding)
        } else {
            val binding = SearchspotItemAddimagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewAddImages(binding)
        }
    }

    /**
     * Replaces the whole list, and the next getItemCount call recomputes hasOverflow; totalImages
     * keeps its value.
     */
    fun setData(newHotels: ArrayList<Images?>) {
        images = newHotels
        notifyDataSetChanged()
    }


    class SimpleViewHolder(val binding: SearchspotItemWebgalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Starts each thumbnail with the tint shown and the caption hidden; onBindViewHolder then
         * sets the tint for each position.
         */
        init {
            binding.viewTint.visibility = View.VISIBLE
            binding.textCaption.visibility = View.GONE
        }
    }

    class ViewAddImages(val binding: SearchspotItemAddimagesBinding) :
        RecyclerView.ViewHolder(binding.root)

    private lateinit var imageClickListener: View.OnClickListener
    private lateinit var addImagesClickListener: View.OnClickListener
}
