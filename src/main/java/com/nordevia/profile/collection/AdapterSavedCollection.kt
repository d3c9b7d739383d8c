/*
 * Shows one scrolling list made of saved collections followed by trip cards, with both sets held
 * in a single Data object that setData swaps in. Positions below the size of lists are collection
 * rows and later positions are trip cards, so every position method works out its slot by
 * comparing against, or subtracting, that size. onCreateViewHolder picks a holder type from
 * getItemViewType, and onBindViewHolder fills it and sets click listeners. Each click builds an
 * Intent and hands it to the abstract onClick for the subclass to launch.
 */
package com.nordevia.profile.collection

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.Constants
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.CustomCardViewHolder.Holder
import com.library.commonlib.tripcollection.model.ModelCollectionsAndTripList.Data
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.CollectionItemBinding
import com.library.databinding.CustomCardBinding
import com.library.intent.AssociationUtils

abstract class AdapterSavedCollection(private val isOtherProfile: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class HeaderViewHolder(val collectionItemBinding: CollectionItemBinding) :
        RecyclerView.ViewHolder(collectionItemBinding.root)

    /**
     * Begins as a new Data instead of null, but setData may still store null.
     */
    private var collections: Data? = Data()
    private val cardCodeUtils = CustomCardCodeUtills()
    private fun onHeaderClick(holder: RecyclerView.ViewHolder, pos: Int, view: View) {
        val context = (holder as HeaderViewHolder).collectionItemBinding.root.context
        /**
         * Headers come first, so the raw adapter position is also the index into lists; true marks
         * the Intent as coming from a collection.
         */
        onClick(AssociationUtils.openCollectionActivity(context, collections!!.lists!![pos].id),
                true)
    }

    /**
     * pos is already an index into trips, not an adapter position. The first association is used
     * when there is one; otherwise the trip is opened by its slug.
     */
    private fun onTripCardClick(pos: Int, holder: RecyclerView.ViewHolder, view: View) {
        val item = collections?.trips?.get(pos)
        if (item?.associations != null && item.associations!!.isNotEmpty()) {
            val association = item.associations!![0]
            onClick(AssociationUtils.getIntentFromAssociation(association,
                    (holder as Holder).binding!!.relativeMain!!.context))
        } else {
            val context = (holder as Holder).binding!!.relativeMain!!.context!!
            val slug = collections?.trips?.get(pos)?.slug
            onClick(AssociationUtils.openTrip(context, slug, null))
        }
    }

    abstract fun onClick(intent: Intent?, isFromCollection: Boolean = false)
    /**
     * Counts collection rows only; trip cards are left out.
     */
    val collectionSize: Int
        get() = if (collections?.lists != null) collections!!.lists!!.size else 0

    override fun getItemCount(): Int {
        // With 2 lists and 3 trips this gives 5. If lists is null the result is 0, even when trips
        // exist.
        return if (collections?.lists == null) {
            0
        } else collections!!.lists!!.size + collections!!.trips!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 2 lists, positions 0 and 1 give type 0 (collection row) and position 2 onward gives
        // type 3 (trip card).
        return if (position > collections!!.lists!!.size - 1) {
            3
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Any failure while binding is printed and swallowed, so the row keeps whatever it showed
        // before.
        try {
            if (holder is HeaderViewHolder) {
                holder.collectionItemBinding.textTitle.text = collections!!.lists!![pos].title
                var title = holder.collectionItemBinding.root.context.getString(if (collections!!.lists!![pos].isPublic == "1") R.string.publishtrip_public else R.string.publishtrip_private)
                // A count of zero leaves only the public or private label, even on another user's
                // profile.
                if (collections!!.lists!![pos].totalTripsCount!! > 0) {
                    val count = collections!!.lists!![pos].totalTripsCount!!.toString() + ""
                    val label = holder.collectionItemBinding.root.context.getString(if (collections!!.lists!![pos].totalTripsCount!! > 1) R.string.items else R.string.item)
                    // On another profile only the count and item label are shown; on your own
                    // profile the privacy label and dot string come first.
                    title = if (isOtherProfile) {
                        "$count $label"
                    } else {
                        "$title ${holder.collectionItemBinding.root.context.getString(R.string.dot)} $count $label"
                    }
                }
                holder.collectionItemBinding.textPrivacy.text = title
                holder.collectionItemBinding.constraintParent.setOnClickListener { view -> onHeaderClick(holder, pos, view) }
            } else if (holder is Holder) {
                // Turns the adapter position into a trips index: with 2 lists, position 4 becomes
                // trips index 2.
                val position = pos - collections!!.lists!!.size
                val map: HashMap<String, String?> = HashMap()
                val item = collections?.trips?.get(position)
                // Uses the thumb URL when it is non-empty and otherwise falls back to the large
                // image URL.
                map["largeImage"] = if (!item?.card_image?.thumb_url.isNullOrEmpty()) item?.card_image?.thumb_url else item?.card_image?.large?.url
                map["tinyUrl"] = item?.card_image?.tiny?.url
                map["Title"] = item?.title
                map[" Views"] = item?.counts?.getViewLabel(holder.binding?.root?.context)
                map["tagLabel"] = holder.binding?.root?.context?.getString(R.string.views)
                map["tag"] = holder.binding?.root?.context?.getString(R.string.blog)
                cardCodeUtils.setTrip(holder.binding?.root?.context!!, holder, map)
                // The listener captures the trips index, not the adapter position.
                holder.binding?.relativeMain?.setOnClickListener { view: View -> onTripCardClick(position, holder, view) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == 0) {
            holder = HeaderViewHolder(CollectionItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false))
        } else {
            // Any view type other than 0 gets a card holder of kind "trip", with the grid layout
            // flag taken from Constants.
            holder = Holder(parent.context,
                    CustomCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    "trip", false, Constants.isShowGridCard)
            // Hides the video, provider, option and wishlist parts of the card and adds 10dp of
            // padding on the left and right.
            holder.binding?.includeVideoElement?.root?.visibility = View.GONE
            holder.binding?.linearProvider?.visibility = View.GONE
            holder.binding?.imgOption?.visibility = View.GONE
            holder.binding?.linearWishlist?.visibility = View.GONE
            holder.binding?.relativeMain?.setPadding(CommonUtils.dpToPx(10), 0, CommonUtils.dpToPx(10), 0)
        }
        return holder!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(collections: Data?) {
        this.collections = collections
        // The whole Data object is replaced, so every row is refreshed.
        notifyDataSetChanged()
    }
}
