/*
 * Lists fonts as rows that preview each font's typeface, loaded from the resource id in the pair's
 * second value, and passes the tapped row's position to the subclass's onFontClick. The highlight
 * does not move on a tap; the caller calls setCurrentPosition, which redraws every row so only the
 * matching one has the white circle border.
 */
package com.nordevia.publishtrip.photoeditor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.publishtrip.R
import com.nordevia.publishtrip.databinding.PhotoblogItemFontBinding

abstract class AdapterFonts(private val fonts: List<Pair<String, Int>?>?) : RecyclerView.Adapter<AdapterFonts.SimpleViewHolder>() {
	/**
	 * Index of the highlighted row. It starts at 0, so the first font is highlighted until
	 * setCurrentPosition is called.
	 */
	private var currentPosition = 0

	override fun getItemCount(): Int {
		try {
			fonts?:return 0
			return fonts.size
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
			// A null list, a null pair or an out-of-range pos throws here, and the catch below
			// leaves that row unstyled instead of crashing the list.
			holder.binding.textFont.typeface = ResourcesCompat.getFont(holder.binding.root.context, fonts?.get(pos)?.second ?: throw NullPointerException())
			holder.binding.textFont.setBackgroundResource(if (currentPosition == pos) R.drawable.drawable_circle_border_white_darktheme else 0)

			// The click reads the row position from the tag, which every bind rewrites, so a
			// recycled holder reports the row it was last bound to.
			holder.binding.constraintParent.tag = pos
			holder.binding.constraintParent.setOnClickListener {
				if (holder.binding.constraintParent.tag is Int) {
					onFontClick(it.tag as Int)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
		val binding = PhotoblogItemFontBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

		return SimpleViewHolder(binding)
	}

	abstract fun onFontClick(pos: Int)

	class SimpleViewHolder(val binding: PhotoblogItemFontBinding) : RecyclerView.ViewHolder(binding.root)
}
