/*
 * Shows a nullable list of editor option items as square cards, each with the item's large image
 * and no title, and passes taps to the subclass's onCardClick. Each bind stores the position in
 * the card root's tag, and the click listener reads it back from there. A null list gives zero
 * items.
 */
package com.nordevia.publishtrip.photoeditor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.nordevia.publishtrip.databinding.PhotoblogItemStickerBinding
import com.nordevia.publishtrip.photoeditor.utils.ModelMediaEditorConfig

abstract class AdapterTravelCard(private val items: List<ModelMediaEditorConfig.MediaEditorOption.Item>?) : RecyclerView.Adapter<AdapterTravelCard.SimpleViewHolder>() {
    private val imageLoader: ImageUrlLoader = ImageUrlLoader

    override fun getItemCount(): Int {
        // A null list counts as zero, so the adapter shows nothing rather than failing.
        return try {
            if (items != null) {
                items.size
            } else {
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    abstract fun onCardClick(position: Int)
    /**
     * Any exception while binding is caught and printed, so the holder can stay partly bound, for
     * example with no click listener set.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            // If the list, item, image or large entry is null, url becomes null and is still
            // passed to the loader.
            val url: String? = items?.get(pos)?.image?.large?.url
            imageLoader.load(null, url, holder.binding.imgFilter)
            holder.binding.textTitle.visibility = View.GONE
            // The tag is set again on every bind because holders are reused, so a click reports
            // the position this view was last bound to.
            holder.binding.constraintParent.tag = pos
            holder.binding.constraintParent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (holder.binding.constraintParent.tag is Int) {
                        onCardClick(holder.binding.constraintParent.tag as Int)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = PhotoblogItemStickerBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup,
                false)
        return SimpleViewHolder(binding)
    }

    class SimpleViewHolder(binding: PhotoblogItemStickerBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: PhotoblogItemStickerBinding

        init {
            this.binding = binding
            // Every holder overrides the layout's size to 150 by 150 dp once, when it is created.
            val lp: ViewGroup.LayoutParams = binding.constraintParent.getLayoutParams()
            lp.width = CommonUtils.dpToPx(150)
            lp.height = CommonUtils.dpToPx(150)
            binding.constraintParent.setLayoutParams(lp)
        }
    }
}
