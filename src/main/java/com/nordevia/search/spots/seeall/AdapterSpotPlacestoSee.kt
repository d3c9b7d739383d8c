/*
 * Binds nearby spots into shared custom cards, each showing the spot's first image, a fixed type
 * label and the spot name. At bind time each card stores its position, name and image URL as view
 * tags, and one shared listener reads them back to call onPlaceClick.
 */
package com.nordevia.search.spots.seeall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.cms.CustomCardViewHolder.Holder
import com.library.databinding.CustomCardBinding
import com.nordevia.search.spots.model.Spots_nearby

abstract class AdapterSpotPlacestoSee internal constructor(
    private val context: Context,
    spotsNearby: ArrayList<Spots_nearby>?
) :
    RecyclerView.Adapter<Holder>() {
    private var spots: ArrayList<Spots_nearby>? = spotsNearby
    protected abstract fun onPlaceClick(spotName: String, pos: Int, url: String)
    init {
        initListeners()
    }

    private fun initListeners() {
        //Click Listeners
        //Listener for View
        cardClickListener = View.OnClickListener {
            // Arguments go in the order name, position, image URL, which are tags two, one and
            // three as set in onBindViewHolder. The position tag holds an Int and is parsed back
            // from its text.
            onPlaceClick(
                it.getTag(R.string.tag_two).toString(),
                it.getTag(R.string.tag_one).toString().toInt(), it.getTag(R.string.tag_three).toString()
            )
        }
    }

    override fun getItemCount(): Int {
        return spots?.size ?: 0
    }

    fun setData(spotsNearby: ArrayList<Spots_nearby>?) {
        spots = spotsNearby;
        // notifyDataSetChanged rebinds every visible card. A null list shows no items because
        // getItemCount treats it as zero.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, pos: Int) {
        try {
            val spot = spots!![pos]
            // A spot with no images binds with an empty image URL, so a recycled card never
            // keeps showing old data.
            val imgurl = spot!!.images?.getOrNull(0)?.image ?: ""
            val name = spot.name
            ImageUrlLoader.loadImage(
                imgurl,
                holder.binding?.imgCover
            )
            holder.binding?.textType?.text = context.getString(R.string.spot)
            holder.binding?.textTitle?.text = name
            holder.binding?.relativeMain?.setTag(R.string.tag_one, pos)
            holder.binding?.relativeMain?.setTag(R.string.tag_two, name)
            holder.binding?.relativeMain?.setTag(R.string.tag_three, imgurl)
            holder.binding?.relativeMain?.setOnClickListener(cardClickListener)
        } catch (e: Exception) {
            // A failed bind, such as a null spot, is printed and leaves the card partly bound.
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
            "Location",
            true,
            false
        )
    }

    private lateinit var cardClickListener: View.OnClickListener
}
