/*
 * Shows hotel cards from a ContainerData in a RecyclerView, with an optional progress row after
 * the last card. getItemCount and getItemViewType decide whether a row is a card or the footer.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills each card through
 * CustomCardCodeUtills. Each card is tagged with an Associations that its click listener passes to
 * the subclass's onItemClick. setData disables the footer at once, while setIsProgress changes it
 * later on the handler's looper.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.CustomCardViewHolder
import com.library.commonlib.cms.modal.ContainerData
import com.library.databinding.CustomCardBinding
import com.library.modal.Associations

abstract class AdapterHotelsOnMap(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var containerData: ContainerData? = null
    /**
     * View type for hotel cards; every other type, in practice 0, is the progress footer.
     */
    private val cardViewType = 1
    private var footerEnabled = true
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the adapter, so
     * setIsProgress runs its work there.
     */
    private val handler = Handler()


    private val cardUtils = CustomCardCodeUtills()

    override fun getItemCount(): Int {

        // With 5 items the count is 6 when the footer is on and 5 when it is off, and a null
        // container gives 0.
        return if (containerData == null) 0 else if (footerEnabled) containerData!!.items?.size!! + 1 else if (containerData!!.items!!.isNotEmpty()) containerData!!.items?.size!! else 0

    }

    override fun getItemViewType(position: Int): Int {
        // if the item is the last + footer is enabled, then its progress view
        return if (footerEnabled && position >= containerData!!.items?.size!!) {
            0
        } else {
            cardViewType
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // Any exception while binding is printed and swallowed, so the card keeps whatever parts
        // were already set.
        try {
            when (viewHolder) {
                is ProgressViewHolder -> {
                }
                else -> {
                    // Only footer holders are ProgressViewHolder, so every other holder is the
                    // card holder that onCreateViewHolder made for cardViewType.
                    val holder = viewHolder as CustomCardViewHolder.Holder
                    val hotels = containerData!!.items?.get(pos)?.modelsData?.hotels
                    val title = hotels?.name
                    val imageType = hotels?.photo
                    val price = hotels?.price
                    val rating = hotels?.star_rating
                    val provider = hotels?.provider
                    holder.setMinHeight(containerData!!.cardMinimumHeight)



                    cardUtils.setHotel(context, holder, false, imageType, price, rating, provider, title)

                    cardUtils.setCardImageSize(holder.binding?.relativeMain!!, holder.binding?.relativeCover, containerData!!.card_image_height, containerData!!.card_image_width, false)


                    var association = hotels?.associations
                    var item: Associations? = null
                    // A hotel without associations gets a new one of type "5" carrying the hotel
                    // url. Otherwise the first backend association is reused as it is.
                    if (association == null || association.isEmpty()) {
                        // no association from the backend: link to the hotel url instead
                        item = Associations()
                        item.type = "5"
                        item.link = hotels?.url
                    } else {

                        item = hotels?.associations?.get(0)
                    }
                    // This writes the event onto the chosen association object, so a reused first
                    // association is changed inside the hotel's own list.
                    item?.event = hotels?.getEvent_action()
                    // keep the association on the card for the click handler
                    holder.binding?.relativeMain?.setTag(R.string.tag_association, item)
                    // The listener reads the tag at click time, so a recycled holder always sends
                    // the association from its latest binding.
                    holder.binding?.relativeMain?.setOnClickListener { v -> onItemClick(v.getTag(R.string.tag_association) as Associations) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if (viewType == cardViewType) {
            val view = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false)

            CustomCardViewHolder.Holder(context, view, "hotel", true, false)

        } else {  // footer
            val v = LayoutInflater.from(parent.context).inflate(R.layout.progressbar, parent, false)
            ProgressViewHolder(v)
        }
        return holder
    }

    /**
     * The footer is turned off right away. A setIsProgress call that was posted earlier but has
     * not run yet can still turn it back on afterwards.
     */
    fun setData(data: ContainerData?) {
        containerData = data
        footerEnabled = false
        notifyDataSetChanged()
    }

    /**
     * The flag change and its refresh are posted to the main looper together rather than run
     * directly, so this may be called while a layout or scroll is in progress.
     */
    fun setIsProgress(isFooterEnabled: Boolean) {
         handler.post {
            footerEnabled = isFooterEnabled
            notifyDataSetChanged()
        }

    }


    /**
     * Binds nothing; onBindViewHolder leaves this row as inflated.
     */
    class ProgressViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)


    protected abstract fun onItemClick(associations: Associations?)

}
