/*
 * Shows collection cards in a RecyclerView and reports taps as an Associations value through the
 * abstract onItemClick. setData replaces the item list and sizing options, then refreshes
 * everything. onBindViewHolder fills each holder from the item's collectionData and stores the
 * association to open in the card's root view tag. handleItemClick reads that tag back on a tap.
 * Subclasses only decide what to do with the association they receive.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.CustomCardViewHolder
import com.library.commonlib.cms.modal.Items
import com.library.databinding.CustomCardBinding
import com.library.modal.Associations

/**
 * Collection Card View Adapter
 */
abstract class AdapterCollectionCard protected constructor(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty; a null list passed to setData also gives a count of zero.
     */
    private var items: ArrayList<Items>? = ArrayList()
    /**
     * Height and width are applied only when both are non-zero; for example, 200 and 300 resize
     * every bound card, while 0 and 300 keep the layout's own size.
     */
    private var cardImageHeight = 0
    private var cardImageWidth = 0
    /**
     * Passed to holder.manageCornerRadius on every bind.
     */
    private var isPaddingAvailable = true
    protected abstract fun onItemClick(associations: Associations?)
    private val cardCodeUtils: CustomCardCodeUtills = CustomCardCodeUtills()

    override
    fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Any failure while binding, such as an item without collectionData or a null binding, is
     * caught and printed instead of stopping the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        try {
            if (holder is CustomCardViewHolder.Holder) {
                val item: Items? = items!![pos]
                val collection = item?.modelsData?.collectionData!!
                val strImg = collection.cover?.thumbnail?.url
                val category: String? = collection.category
                ImageUrlLoader.loadImage(strImg, holder.binding!!.imgCover)
                holder.binding!!.textTitle.text = collection.title
                if (cardImageHeight != 0 && cardImageWidth != 0) {
                    cardCodeUtils.setCardImageSize(
                        holder.binding?.relativeMain!!, holder.binding?.relativeCover,
                        cardImageHeight, cardImageWidth, false
                    )
                }
                holder.manageCornerRadius(isPaddingAvailable)
                // Category matching ignores case, so "Hotel" and "HOTEL" both get the hotel label.
                // Any other or null category sets no text or colour on textType during this bind.
                if (category.equals("hotel", ignoreCase = true)) {
                    holder.binding?.textType?.text = context.resources.getString(R.string.collection_hotel)
                    holder.binding?.textType?.setTextColor(ContextCompat.getColor(context, R.color.hotel_orange))
                } else if (category.equals("trip", ignoreCase = true)) {
                    holder.binding?.textType?.text = context.resources.getString(R.string.collection_trip)
                    holder.binding?.textType?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.custom_card_red
                        )
                    )
                } else if (category.equals("spot", ignoreCase = true)) {
                    holder.binding?.textType?.text = context.resources.getString(R.string.collection_spot)
                    holder.binding?.textType?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.package_green
                        )
                    )
                }
                // When there are several associations, only the first one is used for the click.
                var collectionAss: Associations?
                val associations: ArrayList<Associations>? = collection.associations
                collectionAss = if (associations == null || associations.isEmpty()) {
                    // No association: open the collection's url
                    val ass = Associations()
                    ass.type = "5"
                    ass.link = collection.url
                    ass
                } else {
                    associations[0]
                }
                // The tag carries the association to handleItemClick, so the listener needs
                // neither the position nor the item list.
                holder.binding?.relativeMain?.tag = collectionAss
                holder.binding?.relativeMain?.setOnClickListener { v -> handleItemClick(v) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = CustomCardViewHolder.Holder(context, binding, "collection", true, false)
        // textType is made visible once here, so binding only has to set its text and colour.
        holder.binding!!.textType.visibility = View.VISIBLE
        return holder
    }

    class ProgressViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)

    /**
     * Casts the tag set in onBindViewHolder; a view whose tag is not an Associations would throw
     * here.
     */
    private fun handleItemClick(v: View) {
        onItemClick(v.tag as Associations)
    }

    /**
     * Keeps the given list by reference and calls notifyDataSetChanged, so every visible card
     * rebinds with the new size and padding settings.
     */
    fun setData(collections: ArrayList<Items>?, cardImageHeight: Int, cardImageWidth: Int, isPaddingAvaiable: Boolean) {
        items = collections
        this.cardImageHeight = cardImageHeight
        this.cardImageWidth = cardImageWidth
        this.isPaddingAvailable = isPaddingAvaiable
        notifyDataSetChanged()
    }
}
