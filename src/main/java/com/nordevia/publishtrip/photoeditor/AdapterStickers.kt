/*
 * Shows sticker thumbnails from each item's image thumbnail url and passes the tapped row's
 * position to the subclass's onStickerClick. No selection is tracked, so rows are never
 * highlighted and nothing here redraws the list.
 */
package com.nordevia.publishtrip.photoeditor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.nordevia.publishtrip.databinding.PhotoblogItemStickerBinding
import com.nordevia.publishtrip.photoeditor.utils.ModelMediaEditorConfig

abstract class AdapterStickers(private val items: List<ModelMediaEditorConfig.MediaEditorOption.Item?>?) : RecyclerView.Adapter<AdapterStickers.SimpleViewHolder>() {
	private val imageLoader = ImageUrlLoader

	override fun getItemCount(): Int {
		try {
			items ?: return 0
			return items.size
		} catch (e: Exception) {
			e.printStackTrace()
			return 0
		}
	}

	override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
		try {
			// Passes 0 as the placeholder. A null item, image, thumbnail or url sends a null url
			// to the loader.
			imageLoader.load(url = items?.get(pos)?.image?.thumbnail?.url, imageView = holder.binding.imgFilter, placeHolder = 0)

			// Reads the position back from the view tag at click time, and each bind rewrites the
			// tag, so a recycled holder reports its current row. A tag that is not an Int sends no
			// callback.
			holder.binding.constraintParent.tag = pos
			holder.binding.constraintParent.setOnClickListener {
				if (holder.binding.constraintParent.tag is Int) {
					onStickerClick(it.tag as Int)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
		val binding = PhotoblogItemStickerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

		return SimpleViewHolder(binding)
	}

	abstract fun onStickerClick(pos: Int)

	class SimpleViewHolder(val binding: PhotoblogItemStickerBinding) : RecyclerView.ViewHolder(binding.root)
}
