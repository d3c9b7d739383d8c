/*
 * Shows a row of media thumbnails for a list of spot documents and marks one of them as selected.
 * Binding picks a thumbnail URL for each item, loads it at a fixed 200 by 200 size with rounded
 * corners, and shows or hides the play badge and the selection marker. A tap reads the position
 * stored in the row's tag and passes it to the subclass through onMediaClick. Callers move the
 * marker with setCurrentPosition.
 */
package com.nordevia.explore.mediagallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripsync.modal.Spot_documents
import com.library.commonlib.utils.CommonUtils
import com.nordevia.explore.databinding.MediaGalleryItemSnapshotBinding

/**
 * Subclasses supply onMediaClick. A null list counts as empty, and the selection starts at the
 * first item unless another position is given.
 */
abstract class AdapterMediaGallerySnapShot(private val mediaList: List<Spot_documents>?, private var selectedPosition: Int = 0) :
    RecyclerView.Adapter<AdapterMediaGallerySnapShot.SimpleViewHolder>() {
    private val cornerRadius = CommonUtils.dpToPx(4)

    override fun getItemCount(): Int {
        return try {
            mediaList?.size ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Redraws every row, because the position that was marked before is not kept, so its marker
     * could not be cleared on its own.
     */
    fun setCurrentPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            // Only the exact lowercase type "video" counts as video. A null list or null item
            // gives false here, so the large image URL is used.
            val isVideo = mediaList?.get(pos)?.type == "video"

            ImageUrlLoader.loadWithOverride(
                null,
                if (isVideo) mediaList?.get(pos)?.thumb_url else mediaList?.get(pos)?.large?.url,
                200,
                200,
                holder.binding.imgGallery,
                RequestOptions.bitmapTransform(RoundedCorners(cornerRadius))
            )

            holder.binding.imgPlay.visibility = if (isVideo) View.VISIBLE else View.GONE
            holder.binding.viewSelectedStatus.visibility =
                if (selectedPosition == pos) View.VISIBLE else View.GONE
            // The listener is set again on each bind and reads the tag when it fires, so it
            // reports the position this recycled row shows at that moment.
            holder.binding.constraintParent.tag = pos

            holder.binding.constraintParent.setOnClickListener {
                holder.binding.constraintParent.apply {
                    if (tag is Int) {
                        onMediaClick(tag as Int)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun onMediaClick(pos: Int)

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SimpleViewHolder {
        return SimpleViewHolder(
            MediaGalleryItemSnapshotBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        )

    }

    class SimpleViewHolder(val binding: MediaGalleryItemSnapshotBinding) :
        RecyclerView.ViewHolder(binding.root)
}
