/*
 * Shows interest tags as circular image-and-text cells and reports each tap to the owner's
 * callback by adapter position. setData replaces the whole ModalInterestTags and redraws every
 * row. getItemCount and onBindViewHolder both read that same held object, and getData lets the
 * callback's owner look up the tapped entry. A cell's highlight and check mark show only when its
 * entry's is_selected flag is true.
 */
package com.nordevia.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.databinding.IncludeCircleimagtextViewBinding
import com.library.modal.profile.ModalInterestTags

class AdapterProfileSelectInterest(private val onTagClick:((position: Int)->Unit)) : RecyclerView.Adapter<AdapterProfileSelectInterest.SimpleViewHolder>() {
    private var modalInterestTags: ModalInterestTags? = null
    /**
     * There is no guard here: this throws if setData has not supplied a list or the position is
     * outside it, so callers should pass positions reported by the click callback.
     */
    fun getData(position: Int): ModalInterestTags.Data {
        return modalInterestTags!!.data!!.get(position)
    }

    override fun getItemCount(): Int {
        var count = 0
        try {
            // A null holder or a null list both count as zero rows, so the list stays empty until
            // data arrives.
            count = if (modalInterestTags != null && modalInterestTags!!.data != null) modalInterestTags!!.data!!.size else 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count
    }

    fun setData(modalInterests: ModalInterestTags?) {
        modalInterestTags = modalInterests
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            // Any null along these chains, such as a missing logo thumbnail, throws. The catch
            // prints it and leaves the rest of the row as the recycled view last showed it.
            holder.viewBindinng.textTag.text = modalInterestTags!!.data!!.get(pos).tag_name
            ImageUrlLoader.loadCircleImage(modalInterestTags!!.data!!.get(pos).logo_image!!.thumbnail!!.url, holder.viewBindinng.imgTag)
            holder.viewBindinng.viewSelection.visibility = if (modalInterestTags!!.data!!.get(pos).is_selected) View.VISIBLE else View.GONE
            // The check mark copies the highlight's visibility, so both appear or disappear
            // together.
            holder.viewBindinng.imgCheck.visibility = holder.viewBindinng.viewSelection.visibility
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding: IncludeCircleimagtextViewBinding = IncludeCircleimagtextViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
       return SimpleViewHolder(binding,onTagClick)

    }

    class SimpleViewHolder(val viewBindinng: IncludeCircleimagtextViewBinding,onTagClick:((position: Int)->Unit)) : RecyclerView.ViewHolder(viewBindinng.getRoot()) {
        init {
            // The listener is attached once when the holder is created, and the position is read
            // at tap time, so a recycled holder reports its current row.
            viewBindinng.constraintParent.setOnClickListener { view: View? -> notifyTagClick(onTagClick,this,view) }
        }

        private fun notifyTagClick(onTagClick: (Int) -> Unit, holder: SimpleViewHolder, view: View?) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while an item is being removed
            // or a layout is pending, and that value is passed on unchanged.
            onTagClick(holder.adapterPosition)
        }
    }

}
