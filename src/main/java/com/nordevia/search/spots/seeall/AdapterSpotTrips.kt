/*
 * Shows nearby trips as shared custom cards, filling each card through
 * CustomCardCodeUtills.setTrip from a map of text values built for each trip. Three shared
 * listeners handle taps on the wishlist area, the poster area and the card. Each reads the values
 * it needs from view tags and passes them to the subclass callbacks. For logged-in users, a
 * wishlist tap also updates the trip's is_wished flag locally and rebinds that one card, so the
 * card shows the new wishlist state.
 */
package com.nordevia.search.spots.seeall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.CustomCardViewHolder.Holder
import com.library.databinding.CustomCardBinding
import com.library.db.DB
import com.library.prefs.AppPreferencesHelper
import com.nordevia.search.spots.model.Trip_documents
import com.nordevia.search.spots.model.Trips_nearby

abstract class AdapterSpotTrips internal constructor(
    private val context: Context,
    tripsNearby: ArrayList<Trips_nearby>?
) :
    RecyclerView.Adapter<Holder>() {
    private val cardCodeUtils = CustomCardCodeUtills()
    private val db: DB = DB.getInstance(context)
    private val prefsHelper: AppPreferencesHelper = AppPreferencesHelper()
    private var trips: ArrayList<Trips_nearby>? = tripsNearby


    protected abstract fun onWishListClick(pos: Int, id: String?, event: String?)
    protected abstract fun onItemClick(
        v: View,
        id: String, tinyUrl: String?,
        imageURL: String?
    )

    protected abstract fun onUserClick(userId: String)

    init {
        // A null list becomes an empty one, so getItemCount is zero and later indexing has a list
        // to work on.
        if (trips == null) {
            trips = ArrayList()
        }
        initListeners()
    }

    private fun initListeners() {
        //Click Listeners
        //Listener for Wishlist
        wishlistClickListener = View.OnClickListener {
            // The position is stored as an Int and read back by parsing its text.
            val pos =
                it.getTag(R.string.tag_three).toString().toInt()
            onWishListClick(
                pos,
                it.getTag(R.string.tag_one) as String,
                it.getTag(R.string.tag_two) as String
            )
            // Runs after the subclass callback, with the same position and event string.
            manageTripWishlist(pos, it.getTag(R.string.tag_two) as String)
        }
        //Listener for PostedBy
        providerClickListener = View.OnClickListener {
            onUserClick(it.getTag(R.string.tag_one).toString())
        }
        //Listener for View
        cardClickListener = View.OnClickListener {
            // The id comes from tag_four and the two image URLs from tag_three and tag_two.
            // tag_one also holds the trip id, but this listener does not read it.
            onItemClick(
                it,
                it.getTag(R.string.tag_four) as String, it.getTag(R.string.tag_three) as String?,
                it.getTag(R.string.tag_two) as String?
            )
        }
    }

    override fun getItemCount(): Int {
        return trips?.size ?: 0
    }

    fun manageTripWishlist(pos: Int, event: String?) {
        try {
            if (prefsHelper.isLoggedIn()) {
                // The flag becomes true only when the event matches the add-to-wishlist string,
                // ignoring case; any other event, including null, sets it to false.
                trips!![pos].is_wished = event.equals(
                    context.getString(R.string.addwishlist), ignoreCase = true
                )

                // Rebinding this one position makes onBindViewHolder pass the new flag to the
                // card.
                notifyItemChanged(pos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setData(data: ArrayList<Trips_nearby>?) {
        // Null is stored as an empty list, the same as in init.
        if (data != null) {
            trips = data;
        } else {
            trips = ArrayList()
        }
    }

    override fun onBindViewHolder(holder: Holder, pos: Int) {
        try {
            val trip = trips!![pos]
            // The first trip document supplies both images; a trip with no documents is bound
            // without images.
            val smallImage: String? =
                (trip.trip_documents?.getOrNull(0) as Trip_documents?)?.trip_card
            val tinyImageUrl =
                (trip.trip_documents?.getOrNull(0) as Trip_documents?)?.tinyImageUrl
            val tripId = trip.id

            val arg = HashMap<String, String?>()
            arg["largeImage"] = smallImage
            arg["tinyUrl"] = tinyImageUrl
            arg["profile"] = trip.user?.photos?.profile?.icon
            arg["Title"] = trip.title
            arg["name"] = trip.user?.full_name?.trim()
            // The card receives the wishlist state as the text "1" or "0", not as a boolean.
            arg["wishListedTrips"] = if (trip.is_wished) "1" else "0"
            arg[" Views"] = trip.counts?.view
            arg["tagLabel"] = context.getString(R.string.views)
            arg["tag"] = ""

            cardCodeUtils.setTrip(context, holder, arg)

            // The wishlist area carries trip_id and the position, while the card itself carries
            // the trip's id field, which is a different field.
            holder.binding?.linearWishlist?.setTag(R.string.tag_one, trip.trip_id)
            holder.binding?.linearWishlist?.setTag(R.string.tag_three, pos)
            holder.binding?.linearWishlist?.setOnClickListener(wishlistClickListener)

            holder.binding?.linearProvider?.setTag(R.string.tag_one, trip.user?.id)
            holder.binding?.linearProvider?.setOnClickListener(providerClickListener)

            holder.binding?.relativeMain?.setTag(R.string.tag_one, tripId)
            holder.binding?.relativeMain?.setTag(R.string.tag_two, smallImage)
            holder.binding?.relativeMain?.setTag(R.string.tag_three, tinyImageUrl)
            holder.binding?.relativeMain?.setTag(R.string.tag_four, tripId)
            holder.binding?.relativeMain?.setOnClickListener(cardClickListener)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = CustomCardBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return Holder(
            context,
            binding,
            "trip",
            true,
            false
        )
    }

    /**
     * Each item's id is just its position, so ids follow positions rather than trips.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private lateinit var wishlistClickListener: View.OnClickListener
    private lateinit var providerClickListener: View.OnClickListener
    private lateinit var cardClickListener: View.OnClickListener
}
