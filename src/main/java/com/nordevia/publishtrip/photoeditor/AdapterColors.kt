/*
 * RecyclerView adapter for a row of colour swatches, drawn with the shared media item layout with
 * the gallery image hidden and the circle shown. A tap reports its position to the subclass
 * through onColorClick but does not move the white border. The highlight changes only when
 * setCurrentPosition is called, which rebinds every item.
 */
package com.nordevia.publishtrip.photoeditor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.publishtrip.R
import com.nordevia.publishtrip.databinding.PhotoblogItemMediaBinding

abstract class AdapterColors(private val colors: MutableList<Int>?) :
        RecyclerView.Adapter<AdapterColors.SimpleViewHolder>() {
    /**
     * Highlighted index; it starts at 0, so the first swatch has the border before any call to
     * setCurrentPosition.
     */
    private var currentPosition = 0

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }

    abstract fun onColorClick(position: Int)

    override fun getItemCount(): Int = try {
        colors?.size ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        try {
            holder.binding.run {
                // Each list entry is a colour resource ID resolved through the view's context, not
                // a raw colour value.
                imgCircle.setBackgroundColor(
                    ContextCompat.getColor(
                        imgGallery.context,
                        colors?.get(position) ?: throw NullPointerException()
                    )
                )
                constraintParent.setBackgroundResource(if (currentPosition == position) R.drawable.drawable_circle_border_white_darktheme else 0)
                // The position goes in the tag so the click reports the index last bound to this
                // recycled view.
                constraintParent.tag = position
                constraintParent.setOnClickListener {
                    if (this.constraintParent.tag is Int) {
                        onColorClick(it.tag as Int)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(
            PhotoblogItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class SimpleViewHolder(val binding: PhotoblogItemMediaBinding) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgGallery.visibility = View.GONE
            binding.imgCircle.visibility = View.VISIBLE
        }
    }
}
