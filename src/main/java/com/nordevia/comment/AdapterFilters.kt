/*
 * Lists filter options in a RecyclerView, each shown by its Title entry as a plain text row with
 * the select icon, divider and background hidden. A tap reports the row's position to the subclass
 * through onItemClick.
 */
package com.nordevia.comment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.R
import com.library.databinding.IncludeTextimagViewBinding

abstract class AdapterFilters internal constructor(
    private val filterList: ArrayList<HashMap<String, String?>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    open override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        try {
            // Rows whose map has no Title get no text and no click listener, so they do nothing
            // when tapped.
            if (holder is ItemViewHolder && filterList[i].get("Title") != null) {
                holder.viewBinding.travel.text = filterList[i].get("Title")
                // The index is stored as a tag at bind time and read back on click, so the tap
                // reports the position the row was last bound to.
                holder.viewBinding.root.setTag(R.string.tag_one, i)
                holder.viewBinding.root.setOnClickListener { view ->
                    val pos = holder.viewBinding.root.getTag(R.string.tag_one).toString()
                        .toInt()
                    onItemClick(pos)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = IncludeTextimagViewBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return ItemViewHolder(binding)
    }

    internal class ItemViewHolder(val viewBinding: IncludeTextimagViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            viewBinding.imgSelect.visibility = View.GONE
            viewBinding.divider.visibility = View.GONE
            viewBinding.relativeParent.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * pos is an index into the same list given to the constructor, so subclasses can read that
     * entry's Title and value.
     */
    abstract fun onItemClick(pos: Int)
}
