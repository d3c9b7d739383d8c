/*
 * RecyclerView adapter that shows ModalInterestTags.data as circular image rows, marking each
 * selected tag with an overlay and a check icon. setData swaps the whole model and redraws every
 * row. A row click passes the holder's current position to onTagClick and changes nothing itself.
 * The caller must update is_selected and refresh the adapter for the mark to move, and getData
 * gives the caller the tag at that position.
 */
package com.nordevia.loginsignup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.databinding.IncludeCircleimagtextViewBinding
import com.library.modal.profile.ModalInterestTags

class AdapterSelectInterest constructor(private val onTagClick: (pos: Int) -> Unit) :
    RecyclerView.Adapter<AdapterSelectInterest.SimpleViewHolder>() {
    private var data: ModalInterestTags? = null
    override fun getItemCount(): Int {
        return try {
            // Zero when either the model or its list is null, so an unset adapter shows no rows.
            if ((data != null) && data!!.data != null) data!!.data!!.size else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun setData(data: ModalInterestTags?) {
        this.data = data
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(simpleViewHolder: SimpleViewHolder, i: Int) {
        try {
            // A missing tag throws here, and the catch leaves the recycled row showing its old
            // content; a missing logo or thumbnail loads the placeholder.
            simpleViewHolder.viewBindinng.textTag.text = data!!.data!![i].tag_name
            ImageUrlLoader.loadCircleImage(
                data!!.data!![i].logo_image?.thumbnail?.url,
                simpleViewHolder.viewBindinng.imgTag
            )
            simpleViewHolder.viewBindinng.viewSelection.visibility =
                if (data!!.data!![i].is_selected) View.VISIBLE else View.GONE
            // Copies the overlay's visibility so the check icon always appears and disappears with
            // it.
            simpleViewHolder.viewBindinng.imgCheck.visibility =
                simpleViewHolder.viewBindinng.viewSelection.visibility
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SimpleViewHolder {
        return SimpleViewHolder(
            IncludeCircleimagtextViewBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ),
            onTagClick
        )
    }

    /**
     * The position must be below getItemCount; an unset model or list, or an out-of-range
     * position, throws.
     */
    fun getData(position: Int): ModalInterestTags.Data {
        return data!!.data!![position]
    }

    class SimpleViewHolder constructor(
        val viewBindinng: IncludeCircleimagtextViewBinding,
        onTagClick: (pos: Int) -> Unit
    ) : RecyclerView.ViewHolder(viewBindinng.root) {

        init {
            viewBindinng.constraintParent.setOnClickListener { onTagClick(adapterPosition) }
        }
    }
}
