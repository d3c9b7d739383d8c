/*
 * Shows transition effects as fixed-size cards, marking one chosen card and showing a spinner on
 * any effect flagged as loading. The list arrives through setData, and setSelectedThemeStatus
 * moves the selection and sets a loader flag; both redraw every card. Selection lives in the
 * adapter, while each effect's loader flag lives in the model object, so the flag follows the
 * item. Taps go to the subclass through onThemeClick.
 */
package com.nordevia.publishtrip.photomovie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.nordevia.publishtrip.databinding.PhotoMovieItemThemeBinding
import com.nordevia.publishtrip.photomovie.model.ModelTransitionEffect
import java.util.ArrayList

abstract class AdapterTransitionEffect : RecyclerView.Adapter<AdapterTransitionEffect.SimpleViewHolder>() {

    private var effects: ArrayList<ModelTransitionEffect>? = null

    /**
     * -1 means no card is selected, since no position ever equals it.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup,viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(PhotoMovieItemThemeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    class SimpleViewHolder(val binding: PhotoMovieItemThemeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Cards are forced to 90×85 dp regardless of the layout's own size.
            binding.cardParent.layoutParams.width = CommonUtils.dpToPx(90)
            binding.cardParent.layoutParams.height = CommonUtils.dpToPx(85)
        }
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            holder.binding.textThemeName.text = CommonUtils.fromHtml(effects?.get(pos)?.name)
            holder.binding.textThemeName.visibility = if (effects?.get(pos)?.name.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            // The selected card gets black text and the selection marker, and every other card
            // gets gray text; for example, with selectedPosition 2, only position 2 shows
            // viewSelected.
            holder.binding.textThemeName.setTextColor(ContextCompat.getColor(holder.binding.textThemeName.context, if (selectedPosition == pos) R.color.darktheme_black else R.color.darktheme_gray))
            holder.binding.viewSelected.visibility = if (selectedPosition == pos) View.VISIBLE else View.GONE
            // The spinner follows the effect's own flag, not the selection, so several cards can
            // show it at once.
            holder.binding.progressbar.visibility = if (effects?.get(pos)?.shouldShowLoader!!) View.VISIBLE else View.GONE

            // Cards without a display image hide the background and show only the name, if there
            // is one.
            if (effects?.get(pos)?.displayImageUrl.isNullOrEmpty().not()) {
                holder.binding.imgBg.visibility = View.VISIBLE
                ImageUrlLoader.load(null, effects?.get(pos)?.displayImageUrl, holder.binding.imgBg)
            } else {
                holder.binding.imgBg.visibility = View.GONE
            }

            holder.binding.root.setOnClickListener { onThemeClick(pos) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return effects?.size ?: 0
    }

    abstract fun onThemeClick(pos: Int)

    fun setData(modelTransitionEffectList: ArrayList<ModelTransitionEffect>?) {
        effects = modelTransitionEffectList
        notifyDataSetChanged()
    }

    /**
     * pos must be a valid index in the current list, because ArrayList.get throws otherwise; only
     * that effect's loader flag changes, and the others keep theirs.
     */
    fun setSelectedThemeStatus(pos: Int, shouldShowLoader : Boolean) {
        selectedPosition = pos
        effects?.get(pos)?.shouldShowLoader = shouldShowLoader
        // A full redraw is used so that the previously selected card also loses its marker and
        // black text.
        notifyDataSetChanged()
    }
}
