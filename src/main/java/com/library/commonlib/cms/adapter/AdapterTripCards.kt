/*
 * Shows the trip items of one ContainerData as cards and routes taps on a card to abstract
 * callbacks. setData stores the container and a list position, then redraws. onBindViewHolder
 * flattens each item's tripData into a string map for CustomCardCodeUtills.setTrip, sizes the
 * card, and tags three tappable areas. The listeners read tag_one to call onClickItem with the
 * trip slug or onClickUser with the user handle. The wishlist listener reports the row and, for a
 * logged-in user, also flips is_wished on the stored item and rebinds that row. The listeners are
 * created once in init and shared by all rows.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.CustomCardViewHolder.Holder
import com.library.commonlib.cms.modal.ContainerData
import com.library.databinding.CustomCardBinding
import com.library.prefs.AppPreferencesHelper

abstract class AdapterTripCards(private val context: Context) :
    RecyclerView.Adapter<Holder?>() {
    private var containerData: ContainerData? = null
    /**
     * Holds the listPos given to setData, which is passed back unchanged as the first argument of
     * onWishListClick.
     */
    private var listPosition = 0
    private val prefsHelper = AppPreferencesHelper()
    private val cardUtils = CustomCardCodeUtills()

    /**
     * This block runs before the lateinit declarations below, which is fine because those
     * properties have no initializers that could overwrite what bindClickListeners assigns.
     */
    init {
        bindClickListeners()
    }

    private lateinit var itemClickListener: OnClickListener
    private lateinit var userClickListener: OnClickListener
    private lateinit var wishListClickListener: OnClickListener

    private fun bindClickListeners() {
        itemClickListener = OnClickListener { view: View ->
            handleItemClick(view)
        }

        userClickListener = OnClickListener { view: View ->
            handleUserClick(view)
        }

        wishListClickListener = OnClickListener { view: View ->
            handleWishListClick(view)
        }
    }

    private fun handleItemClick(view: View) {
        onClickItem(view.getTag(R.string.tag_one).toString())
    }

    private fun handleUserClick(view: View) {
        onClickUser(view.getTag(R.string.tag_one).toString())
    }


    private fun handleWishListClick(view: View) {
        val wished = "1"
        // The tag is the Int row position set in onBindViewHolder, read back through its string
        // form.
        val pos = view.getTag(R.string.tag_one).toString().toInt()

        // The callback runs first and regardless of login. Only the local toggle below depends on
        // login.
        onWishListClick(listPosition, pos)
        try {
            if (prefsHelper.isLoggedIn) {
                // Flips the flag on the stored item: "1" becomes "0", and any other value, null
                // included, becomes "1". notifyItemChanged then rebinds only this row from the
                // changed data.
                containerData!!.items?.get(pos)?.modelsData?.tripData?.apply {
                    is_wished = if (containerData!!.items?.get(pos)?.modelsData?.tripData?.is_wished == "1") "0" else wished
                }

                notifyItemChanged(pos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // Returns zero until a container has been set.
        return if (containerData != null) containerData!!.items!!.size else 0
    }

    fun setData(data: ContainerData?, listPos: Int) {
        containerData = data
        listPosition = listPos

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, pos: Int) {
        try {
            val items = containerData!!.items!!
            // The size is compared ignoring case, so "compact" also counts. The result is negated
            // for manageCornerRadius, so only non-compact containers pass true.
            val compact = (containerData!!.size.equals("Compact", ignoreCase = true))

            val item = items[pos]
            // Rows with no trip data are hidden, so a recycled holder does not show the previous
            // trip's content.
            if (item?.modelsData == null || item.modelsData!!.tripData == null) {
                holder.itemView.visibility = View.GONE
                return
            }
            holder.itemView.visibility = View.VISIBLE
            val userHandle = item.modelsData!!.tripData!!.user_handle
            val tripId = item.modelsData!!.tripData!!.trip_slug
            // Prefers the medium thumbnail, then the full URL, else "". A null URL is treated
            // like an empty one.
            val coverImage: String? = if (!item.modelsData!!.tripData!!.medium_thumbnail_url.isNullOrEmpty()) item.modelsData!!.tripData!!.medium_thumbnail_url else if (!item.modelsData!!.tripData!!.full_url.isNullOrEmpty()) item.modelsData!!.tripData!!.full_url else ""
            // All map values are strings or null, so booleans such as isVideo are stored as "true"
            // or "false". The view count is stored under the key " Views", with its leading space,
            // which is the same text as tagLabel.
            val dataMap = HashMap<String,String?>()
            dataMap["largeImage"] = coverImage
            dataMap["profile"] = if (!item.modelsData!!.tripData!!.user_image_full_url.isNullOrEmpty()) item.modelsData!!.tripData!!.user_image_full_url else ""
            // Trimming with it <= ' ' removes leading and trailing spaces and control characters.
            dataMap["Title"] = item.modelsData!!.tripData!!.trip_name?.trim { it <= ' ' }
            dataMap["name"] = item.modelsData!!.tripData!!.user_name
            dataMap["wishListedTrips"] = item.modelsData!!.tripData!!.is_wished
            dataMap["isBookable"] = item.modelsData!!.tripData!!.bookable
            dataMap[" Views"] = item.modelsData!!.tripData!!.trip_view_count
            dataMap["tagLabel"] = " Views"
            dataMap["tag"] = ""
            dataMap["isVideo"] = if (item.modelsData!!.tripData!!.isVideo) "true" else "false"
            dataMap["follow"] = item.modelsData!!.tripData!!.follow_count
            dataMap["trips"] = item.modelsData!!.tripData!!.trip_count
            dataMap["extraInfo"] = ""

            cardUtils.setTrip(context, holder, dataMap)
            holder.manageCornerRadius(!compact)
            holder.setMinHeight(containerData!!.cardMinimumHeight)
            val binding = holder.binding!!
            cardUtils.setCardImageSize(
                binding.relativeMain,
                binding.relativeCover,
                containerData!!.card_image_height,
                containerData!!.card_image_width,
                false
            )
            // Each tappable area carries what its listener needs. The wishlist area holds the row
            // position, the provider area holds the user handle, and the main card holds the trip
            // slug under tag_one and the cover image under tag_two.
            binding.linearWishlist.setTag(R.string.tag_one, pos)
            binding.linearWishlist.setOnClickListener(wishListClickListener)
            binding.linearProvider.setTag(R.string.tag_one, userHandle)
            binding.linearProvider.setOnClickListener(userClickListener)
            binding.relativeMain.setTag(R.string.tag_one, tripId)
            binding.relativeMain.setTag(R.string.tag_two, coverImage)
            binding.relativeMain.setOnClickListener(itemClickListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(context, binding, "trip", true, false)
    }

    protected abstract fun onClickUser(handle: String?)
    protected abstract fun onClickItem(slug: String)
    protected abstract fun onWishListClick(listPos: Int, pos: Int)
}
