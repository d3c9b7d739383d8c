/*
 * Shows thumbnails of the selected media with a play badge on videos, and passes taps to the
 * subclass's onMediaClick. Each list entry pairs a ModelSpotDocuments with a PhotoEditor, but only
 * the document half is read here. The bordered row is whichever position the caller last passed to
 * setCurrentPosition; that call redraws every row so the border moves from the old row to the new
 * one.
 */
package com.nordevia.publishtrip.photoeditor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import com.library.commonlib.utils.CommonUtils
import com.nordevia.publishtrip.R
import com.nordevia.publishtrip.databinding.PhotoblogItemMediaBinding
import com.nordevia.publishtrip.photoeditor.lib.PhotoEditor

abstract class AdapterSelectedMedia(private val mediaList: List<Pair<ModelSpotDocuments, PhotoEditor>?>?) : RecyclerView.Adapter<AdapterSelectedMedia.SimpleViewHolder>() {
	private val imageLoader = ImageUrlLoader
	/**
	 * Converts 4 dp to pixels once, and every thumbnail's rounded-corner transform reuses it.
	 */
	private val cornerRadius = CommonUtils.dpToPx(4)

	private var currentPosition = 0

	override fun getItemCount(): Int {
		try {
			mediaList ?: return 0
			return mediaList.size
		} catch (e: Exception) {
			e.printStackTrace()
			return 0
		}
	}

	fun setCurrentPosition(position: Int) {
		currentPosition = position
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
		try {
			// Requests each thumbnail at 100 by 100 with rounded corners. A missing item, document
			// or path gives the loader a null url.
			imageLoader.loadWithOverride(url = mediaList?.get(pos)?.first?.getpath(), width = 100, height = 100, imageView = holder.binding.imgGallery, imageShape = RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
			holder.binding.constraintParent.setBackgroundResource(if (currentPosition == pos) R.drawable.drawable_border_white_transparent else 0)

			// Kotlin's nullable String.equals returns false for a null receiver, so a missing item
			// or mediaType hides the play icon. Because case is ignored, both "VIDEO" and "video"
			// show it.
			holder.binding.imgPlay.visibility = if (mediaList?.get(pos)?.first?.mediaType.equals("video", ignoreCase = true)) View.VISIBLE else View.GONE

			// The click reads the position back from this tag rather than from pos, so a recycled
			// view reports the row it is currently bound to.
			holder.binding.constraintParent.tag = pos
			holder.binding.constraintParent.setOnClickListener {
				if (holder.binding.constraintParent.tag is Int) {
					onMediaClick(holder.binding.constraintParent.tag as Int)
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

	abstract fun onMediaClick(pos: Int)

	class SimpleViewHolder(val binding: PhotoblogItemMediaBinding) : RecyclerView.ViewHolder(binding.root)
}
