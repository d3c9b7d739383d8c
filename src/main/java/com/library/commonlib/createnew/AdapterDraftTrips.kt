/*
 * Shows at most three draft trips as rows, each with a title and a cover image, and passes each
 * row tap to the subclass's onItemClick. Data arrives through setTrips as maps keyed by trips
 * table column names. onBindViewHolder copies the slug, title and position into view tags, and one
 * shared click listener reads them back. Binding must therefore set all three tags before a tap
 * can be handled.
 */
package com.library.commonlib.createnew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.databinding.IncludeItemDraftBinding
import com.library.db.DB
import java.util.ArrayList
import java.util.HashMap

abstract class AdapterDraftTrips(private val context: Context) : RecyclerView.Adapter<AdapterDraftTrips.ItemViewHolder>() {

    /**
     * setTrips stores the caller's list itself rather than a copy, and rows are read from it by
     * position.
     */
    private var trips = ArrayList<HashMap<String, String>>()
    private var onItemClickListener: View.OnClickListener? = null

    init {
        // One listener instance is built here and shared by every row, so it can tell rows apart
        // only by their tags.
        setupClickListener()
    }

    protected abstract fun onItemClick(tripSlug: String, tripName: String?, pos: Int)

    private fun setupClickListener() {
        onItemClickListener = View.OnClickListener { view ->
            val tripSlug = view.getTag(R.string.tag_one) as? String ?: return@OnClickListener
            val tripName = view.getTag(R.string.tag_two) as String
            val pos = view.getTag(R.string.tag_three) as Int
            onItemClick(tripSlug, tripName, pos)
        }
    }

    override fun getItemCount(): Int {
        // Caps the row count at three: five drafts show 3, two show 2, none shows 0.
        return if (trips.size != 0) {
            Math.min(trips.size, 3)
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position
    }

    fun setTrips(draftlist: ArrayList<HashMap<String, String>>?) {
        if (draftlist != null) {
            this.trips = draftlist
        } else {
            // A null list becomes an empty one, so getItemCount returns 0 rather than failing.
            trips = ArrayList()
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, pos: Int) {
        try {
            val cover = trips[pos][DB.Table.trips.default_image.toString()]
            val tripSlug = trips[pos][DB.Table.trips.slug.toString()]
            val tripTitle = trips[pos][DB.Table.trips.name.toString()]
            if (tripTitle != null && tripTitle.length > 0) {
                viewHolder.binding.textTitle.text = tripTitle
            } else {
                viewHolder.binding.textTitle.text = ""
            }
            viewHolder.binding.linearMain.setTag(R.string.tag_one, tripSlug)
            viewHolder.binding.linearMain.setTag(R.string.tag_two, tripTitle ?: "")
            viewHolder.binding.linearMain.setTag(R.string.tag_three, pos)
            viewHolder.binding.linearMain.setOnClickListener(onItemClickListener)
            ImageUrlLoader.loadImage(cover, viewHolder.binding.imgCover)
        } catch (e: Exception) {
            // A row that fails to bind is logged and left partly bound, and the list keeps going.
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: IncludeItemDraftBinding = IncludeItemDraftBinding.inflate(LayoutInflater.from(this.context), parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: IncludeItemDraftBinding) : RecyclerView.ViewHolder(binding.root)
}
