/*
 * Binds a list of trip collections to rows showing title, privacy and an optional trip count, and
 * passes a tapped row's id to the subclass through onClick. setData replaces the whole list and
 * redraws every row. Each row stores its collection id as the view tag, and the click listener
 * reads the id back from that tag.
 */
package com.library.commonlib.tripcollection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.tripcollection.model.CollectionsData
import com.library.databinding.CollectionItemBinding

abstract class AdapterCollections :
    RecyclerView.Adapter<AdapterCollections.ItemViewHolder>() {

    /**
     * Holds whatever list setData last received, without copying it, so changes the caller makes
     * to that list show up on the next redraw.
     */
    private var items: List<CollectionsData> = arrayListOf()

    fun setData(collections: List<CollectionsData>) {
        items = collections
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, pos: Int) {
        try {
            holder.collectionItemBinding.textTitle.text = items[pos].title
            // A collection counts as public only when isPublic is exactly "1"; any other value,
            // null included, shows the private label.
            var txtPrivacy = holder.collectionItemBinding.root.context.getString(if (items[pos].isPublic == "1") R.string.publishtrip_public else R.string.publishtrip_private)
            // display count only if value is greater than 0
            if (items[pos].totalTripsCount!! > 0) {
                // For a count of 3 this gives "3 " plus the plural items string, and for a count
                // of 1 the singular item string; that text then follows the privacy label after a
                // dot separator.
                val countText = "${items[pos].totalTripsCount} " + holder.collectionItemBinding.root.context.getString(
                    if (items[pos].totalTripsCount!! > 1) R.string.items else R.string.item
                )
                txtPrivacy += " " + holder.collectionItemBinding.root.context.getString(R.string.dot) + " $countText"
            }

            holder.collectionItemBinding.textPrivacy.text = txtPrivacy
            // The last row drops its divider and frees its space, while other rows keep the space
            // but draw nothing.
            holder.collectionItemBinding.viewDevider.visibility =
                if (pos == items.size - 1) View.GONE else View.INVISIBLE

            holder.collectionItemBinding.root.tag = items[pos].id
            holder.collectionItemBinding.root.setOnClickListener {
                // Rows whose id is not a String, such as a null id, ignore taps.
                if (it.tag is String) {
                    onClick(it.tag as String)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class ItemViewHolder(val collectionItemBinding: CollectionItemBinding) :
        RecyclerView.ViewHolder(collectionItemBinding.root)

    abstract fun onClick(id: String?)

}
