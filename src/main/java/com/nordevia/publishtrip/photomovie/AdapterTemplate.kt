/*
 * Shows a grid or list of movie templates as background images, with a styled name label only on
 * custom templates. The list starts null and is shown only after setData supplies it; each call
 * swaps the whole list and redraws every row. Subclasses receive taps through onThemeClick with
 * the tapped position.
 */
package com.nordevia.publishtrip.photomovie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.nordevia.publishtrip.databinding.PhotoMovieItemThemeBinding
import com.nordevia.publishtrip.photomovie.model.ModelTemplates
import java.util.ArrayList

abstract class AdapterTemplate : RecyclerView.Adapter<AdapterTemplate.SimpleViewHolder>() {

    /**
     * Null until setData is called, during which time the adapter reports zero items.
     */
    private var templates : ArrayList<ModelTemplates.Templates>? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(PhotoMovieItemThemeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    class SimpleViewHolder(val binding: PhotoMovieItemThemeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The font, caps and size are fixed for every row, so they are set once at inflation
         * instead of on each bind.
         */
        init {
            binding.textThemeName.typeface = ResourcesCompat.getFont(binding.root.context, R.font.bebasneue_regular)
            binding.textThemeName.isAllCaps = true
            binding.textThemeName.textSize = 20f
            binding.imgBg.alpha = 1.0f
        }
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            holder.binding.textThemeName.text = CommonUtils.fromHtml(templates?.get(pos)?.name)
            // Custom templates show their name over an 80%-opaque image; for example, a stock
            // template shows only its image at full opacity.
            holder.binding.textThemeName.visibility = if(templates?.get(pos)?.isCustomTemplate!!) View.VISIBLE else View.GONE
            holder.binding.imgBg.alpha = if(templates?.get(pos)?.isCustomTemplate!!) 0.8f else 1.0f

            // A missing or empty image hides the background view, so a row shows nothing unless it
            // is custom.
            if (templates?.get(pos)?.image.isNullOrEmpty().not()) {
                holder.binding.imgBg.visibility = View.VISIBLE
                ImageUrlLoader.load(null, templates?.get(pos)?.image, holder.binding.imgBg)
            } else {
                holder.binding.imgBg.visibility = View.GONE
            }

            holder.binding.root.setOnClickListener { onThemeClick(pos) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return templates?.size ?: 0
    }

    abstract fun onThemeClick(pos: Int)

    fun setData(modelThemeList: ArrayList<ModelTemplates.Templates>?) {
        // The list is kept by reference, so later changes to it show only after another notify
        // call.
        templates = modelThemeList
        notifyDataSetChanged()
    }


}
