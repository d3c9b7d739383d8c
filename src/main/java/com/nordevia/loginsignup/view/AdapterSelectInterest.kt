/*
 * Shows a list of interest tags, each with its name, a circular logo and a selection mark, and
 * reports taps by adapter position to the onTagClick callback given to the constructor. setData
 * replaces the whole list and redraws every row, while getData lets the caller read the item at a
 * tapped position. The selection mark is read from each item's is_selected flag at bind time, so a
 * change to that flag shows only once the row is bound again.
 */
package com.nordevia.loginsignup.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.R
import com.nordevia.databinding.OnboardingItemIntrestBinding
import com.nordevia.library.common.ImageUrlLoader
import com.nordevia.loginsignup.data.modal.ModalInterestTags

class AdapterSelectInterest(private val onTagClick: (Int) -> Unit) :
    RecyclerView.Adapter<AdapterSelectInterest.SimpleViewHolder>() {

    private val imageLoader = ImageUrlLoader()
    private var interestTags: ModalInterestTags? = null

    /**
     * Throws if no data has been set, the list is null or the position is out of range, so it
     * expects a position taken from a bound row.
     */
    fun getData(position: Int): ModalInterestTags.Data {
        return interestTags!!.data!![position]
    }

    override fun getItemCount(): Int {
        return try {
            // Returns 0 until setData has supplied a model whose data list is non-null, which
            // keeps the list empty rather than failing.
            if (interestTags != null && interestTags!!.data != null) interestTags!!.data!!.size else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun setData(data: ModalInterestTags?) {
        interestTags = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            holder.viewBindinng.textTag.text = interestTags!!.data!![pos].tag_name
            val logoUrl = interestTags!!.data!![pos].logo_image?.thumbnail?.url
            if (logoUrl != null) {
                imageLoader.loadCircleImage(
                    logoUrl,
                    holder.viewBindinng.imgTag
                )
            } else {
                // Clearing the image stops a recycled row from keeping the previous tag's logo
                // when this tag has no thumbnail.
                holder.viewBindinng.imgTag.setImageDrawable(null)
            }
            holder.viewBindinng.viewSelection.visibility =
                if (interestTags!!.data!![pos].is_selected) View.VISIBLE else View.GONE
            // The check icon copies the overlay, so both are VISIBLE when is_selected is true and
            // both are GONE otherwise.
            holder.viewBindinng.imgCheck.visibility = holder.viewBindinng.viewSelection.visibility
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SimpleViewHolder {
        return SimpleViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.onboarding_item_intrest,
                viewGroup,
                false
            ),
            onTagClick
        )
    }

    class SimpleViewHolder(
        val viewBindinng: OnboardingItemIntrestBinding,
        onTagClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(viewBindinng.root) {
        init {
            viewBindinng.constraintParent.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) when a row is tapped during
                // removal or before layout, and it is passed on as is.
                onTagClick(adapterPosition)
            }
        }
    }
}
