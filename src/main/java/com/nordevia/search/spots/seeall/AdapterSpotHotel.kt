/*
 * Lists nearby hotels as custom cards in a RecyclerView, with an optional progress footer row
 * after the last hotel while footerEnabled is set. onBindViewHolder fills each card through
 * CustomCardCodeUtills and stores the hotel's url, provider and name as tags on the card. The
 * single shared click listener reads those tags back and hands them to the subclass's onItemClick.
 * setData and setIsProgress both refresh the whole list at once.
 */
package com.nordevia.search.spots.seeall

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.R
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.CustomCardViewHolder
import com.library.databinding.CustomCardBinding
import com.nordevia.search.spots.model.Hotels_nearby

abstract class AdapterSpotHotel(private val context: Context, hotelList: ArrayList<Hotels_nearby>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var hotelClickListener: View.OnClickListener? = null
    private var hotels: ArrayList<Hotels_nearby>? = ArrayList(0)
    private val cardCodeUtils: CustomCardCodeUtills = CustomCardCodeUtills()
    private var footerEnabled = false

    init {
        hotels = hotelList
        initClickListener()
    }

    private fun initClickListener() {
        // Tags pass through toString, so a missing tag arrives as the text "null" rather than as
        // null; the arguments are the url, provider and name tags, in that order.
        hotelClickListener = View.OnClickListener { v: View ->
            onItemClick(
                v.getTag(R.string.tag_one).toString(),
                v.getTag(R.string.tag_two).toString(),
                v.getTag(R.string.tag_three).toString()
            )
        }
    }

    override fun getItemCount(): Int {
        // Ten hotels give 10 rows, or 11 while the footer is on.
        return if (hotels != null) hotels!!.size + (if (footerEnabled) 1 else 0) else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Footer rows have no data to bind; every other holder is the card holder built for
            // view type 3.
            if (holder !is ProgressViewHolder) {

                val holderHotel = holder as CustomCardViewHolder.Holder
                val hotel_name = hotels!![position].name
                val imgUrl = hotels!![position].photo
                val price = hotels!![position].price
                val starRating = hotels!![position].star_rating
                val provider = hotels!![position].provider
                cardCodeUtils.setHotel(context, holderHotel, false, imgUrl, price, starRating, provider,hotel_name)
                // These tag keys must match the ones hotelClickListener reads back.
                holderHotel.binding?.relativeMain?.setTag(R.string.tag_one, hotels!![position].url)
                holderHotel.binding?.relativeMain?.setTag(R.string.tag_two, provider)
                holderHotel.binding?.relativeMain?.setTag(R.string.tag_three, hotel_name)
                holderHotel.binding?.relativeMain?.setOnClickListener(hotelClickListener)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 3) {
            val binding: CustomCardBinding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false)
            CustomCardViewHolder.Holder(context, binding, "hotel", true, false)
        } else {
            // Type 0 falls through to the plain progressbar layout.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.progressbar, parent, false)
            ProgressViewHolder(v)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newHotels: ArrayList<Hotels_nearby>?) {
        hotels = newHotels
        notifyDataSetChanged()
    }


    protected abstract fun onItemClick(imageURL: String, provider: String, title: String)


    @SuppressLint("NotifyDataSetChanged")
    fun setIsProgress(isFooterEnabled: Boolean) {
        footerEnabled = isFooterEnabled
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (footerEnabled) {
            // With 10 hotels and the footer on, position 10 is the footer (type 0) and positions 0
            // to 9 are cards (type 3).
            if (position >= hotels!!.size) 0 else 3
        } else {
            3
        }
    }

    class ProgressViewHolder(v: View?) : RecyclerView.ViewHolder(
        v!!
    )
}
