/*
 * Lists sub-communities by name and subtext, and reports a tapped row's id and name to the
 * subclass through onClickItem. setData replaces the whole list and redraws every row; until it is
 * called, the adapter shows nothing.
 */
package com.library.commonlib.tribes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.databinding.TribeSelectionItemBinding
import com.library.modal.subcommunity.ModelSubCommunity

abstract class AdapterTribeSelection : RecyclerView.Adapter<AdapterTribeSelection.ItemViewHolder>() {
    abstract fun onClickItem(id: String, name: String)
    private var communities: ArrayList<ModelSubCommunity>? = null
    private fun onTribeClick(pos: Int, view: View) {
        // If the id or name is null, toString turns it into the text "null" rather than passing
        // null.
        onClickItem(communities?.get(pos)?.id.toString(), communities?.get(pos)?.name.toString())
    }

    override fun getItemCount(): Int {
        return communities?.size ?: 0
    }

    /**
     * Stores the given list itself, so later changes made to that list need another setData call
     * before they show.
     */
    fun setData(tribeList: ArrayList<ModelSubCommunity>?) {
        communities = tribeList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, pos: Int) {
        try {
            holder.binding.textTitle.text = communities?.get(pos)?.name
            holder.binding.textInfo.text = communities?.get(pos)?.subtext
            // The listener captures the position at bind time. This stays correct because setData
            // always triggers a full rebind.
            holder.binding.constraintParent.setOnClickListener { view -> onTribeClick(pos, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding: TribeSelectionItemBinding = TribeSelectionItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemViewHolder(itemBinding)
    }

    class ItemViewHolder(val binding: TribeSelectionItemBinding) : RecyclerView.ViewHolder(binding.root)

}
