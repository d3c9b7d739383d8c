/*
 * Shows at most three draft trips in a RecyclerView, each trip being a map from trips-table column
 * names to string values. setTrips replaces the list and redraws everything. Binding writes the
 * title and cover image and stores the slug, name and position as tags on the row. One shared
 * click listener reads those tags back and passes them to onItemClick, which subclasses must
 * implement.
 */
package com.nordevia.homepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.commonlib.ImageUrlLoader
import com.library.db.DB
import com.nordevia.R
import com.nordevia.databinding.HomeItemFloatmenudraftBinding

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.min

abstract class AdapterDraftTrips(private val context: Context) :
    RecyclerView.Adapter<AdapterDraftTrips.ItemViewHolder>() {

    private var trips = ArrayList<HashMap<String, String>>()
    private var clickListener: View.OnClickListener? = null
    private val imageLoader: ImageUrlLoader = ImageUrlLoader()

    init {
        initClickListener()
    }

    private fun initClickListener() {
        clickListener = View.OnClickListener { v: View ->
            val tripSlug = v.getTag(R.string.tag_one) as? String ?: return@OnClickListener
            onItemClick(
                tripSlug,
                v.getTag(R.string.tag_two) as String,
                v.getTag(R.string.tag_three) as Int
            )
        }
    }

    override fun getItemCount(): Int {
        return if (trips.size != 0) {
            // Caps the list at three rows: five drafts show three, two drafts show two.
            min(trips.size, 3)
        } else 0
    }

    fun setTrips(draftlist: ArrayList<HashMap<String, String>>?) {
        // A null list becomes empty, so getItemCount returns 0.
        if (draftlist != null) trips = draftlist else trips = ArrayList()
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: HomeItemFloatmenudraftBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(viewHolder: ItemViewHolder, pos: Int) {
        try {
            val coverUrl = trips[pos][DB.Table.trips.default_image.toString()]
            val tripSlug = trips[pos][DB.Table.trips.slug.toString()]
            val tripName = trips[pos][DB.Table.trips.name.toString()]
            // A missing or empty name clears the title, so a reused row never keeps an earlier
            // trip's name.
            if (tripName != null && tripName.isNotEmpty()) {
                viewHolder.binding.textTitle.text = tripName
            } else {
                viewHolder.binding.textTitle.text = ""
            }
            viewHolder.binding.linearMain.setTag(R.string.tag_one, tripSlug)
            // Stored as an empty string rather than null, so the listener's cast to String works.
            viewHolder.binding.linearMain.setTag(R.string.tag_two, tripName ?: "")
            viewHolder.binding.linearMain.setTag(R.string.tag_three, pos)
            viewHolder.binding.linearMain.setOnClickListener(clickListener)
            imageLoader.loadImage(coverUrl, viewHolder.binding.imgCover)
        } catch (e: Exception) {
            // A failure while binding is only printed, and the row keeps whatever was set before
            // it.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            HomeItemFloatmenudraftBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type, so a holder is reused only for the same position.
        return position
    }

    protected abstract fun onItemClick(tripSlug: String, tripName: String?, pos: Int)
}
