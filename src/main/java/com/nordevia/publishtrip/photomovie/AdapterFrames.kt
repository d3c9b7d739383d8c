/*
 * Shows a horizontal strip of frame thumbnails, each with its 1-based number, and draws a white
 * border around the one at the selected position. The subclass supplies onFrameClick, which
 * receives the position stored in the row's tag. The subclass also calls setCurrentPosition to
 * move the highlight, and that call rebinds every row.
 */
package com.nordevia.publishtrip.photomovie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.nordevia.publishtrip.databinding.PhotoblogItemMediaBinding
import com.nordevia.publishtrip.photomovie.model.ModelTemplates

/**
 * The list may be null, which gives zero rows, and its items may be null too.
 */
abstract class AdapterFrames(private val frameList: List<ModelTemplates.Frames?>?) : RecyclerView.Adapter<AdapterFrames.SimpleViewHolder?>() {
    /**
     * Index of the highlighted row, compared against pos in onBindViewHolder.
     */
    private var currentPosition = 0
    override fun getItemCount(): Int {
        return try {
            frameList?.size?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        // Rebinds every row so the old row loses its border and the new one gets it.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            // Loads the frame's background image into the thumbnail, sized by the override
            // arguments 100 and 100.
            ImageUrlLoader.loadWithOverride(null, frameList?.get(pos)?.frameAddedBg, 100, 100, holder.binding.imgGallery)
            // Numbers are 1-based, so pos 0 shows "1".
            holder.binding.textNumber.text = java.lang.String.valueOf(pos + 1)
			// A resource of 0 clears the border, so a recycled view that was highlighted before
			// does not keep its frame.
			holder.binding.constraintParent.setBackgroundResource(if (currentPosition == pos) R.drawable.drawable_border_white_transparent else 0)
            // Skippable frames are drawn at 20% opacity and all others fully opaque.
            holder.binding.constraintParent.alpha = if (frameList?.get(pos)?.isSkippable!!) 0.2f else 1.0f
            // The click handler reads this position back from the tag, so a click reports the
            // position from the row's latest bind.
            holder.binding.constraintParent.tag = pos
            holder.binding.constraintParent.setOnClickListener { view: View? ->
                if (holder.binding.constraintParent.tag is Int) {
                    onFrameClick(holder.binding.constraintParent.tag as Int)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = PhotoblogItemMediaBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return SimpleViewHolder(binding)
    }

    abstract fun onFrameClick(pos: Int)
    class SimpleViewHolder(val binding: PhotoblogItemMediaBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // These settings do not depend on position, so they are applied once per holder rather
            // than on every bind.
            binding.textNumber.visibility = View.VISIBLE
            binding.imgGallery.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.black_overlay))
        }
    }
}
