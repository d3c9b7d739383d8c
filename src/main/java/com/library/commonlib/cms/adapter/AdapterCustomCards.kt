/*
 * A RecyclerView adapter for mixed CMS custom cards. setData swaps in a ContainerData and redraws
 * every row. onBindViewHolder sizes each card, shows a cover or a video through
 * CustomCardCodeUtills, and sets the title, subtitle and type. A tap on the card body goes to
 * onClickItem with the view's Associations tag. A tap on the video element goes to onClickVideo
 * with four tag values turned into strings.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.CustomCardViewHolder.Holder
import com.library.commonlib.cms.modal.ContainerData
import com.library.databinding.CustomCardBinding
import com.library.modal.Associations

/**
 * Subclasses handle both kinds of click. onClickVideo is public, while onClickItem is protected.
 */
abstract class AdapterCustomCards(_context: Context) :
    RecyclerView.Adapter<Holder>() {
    private val context: Context
    private var containerData: ContainerData? = null
    private val cardCodeUtils = CustomCardCodeUtills()


    init {
        context = _context
    }

    protected abstract fun onClickItem(associations: Associations?)
    abstract fun onClickVideo(path: String, videoType: String, title: String, tag: String)


    override fun getItemCount(): Int {
        return if (containerData != null) containerData!!.items?.size!! else 0
    }

    /**
     * Unlike the contest adapter, no list position or list id is kept, so callbacks carry only the
     * card's own tags.
     */
    fun setData(data: ContainerData?) {
        containerData = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, pos: Int) {
        try {
            val containerData = containerData!!
            val items = containerData.items!!
            
            val itemsData = items[pos]
            // When an item has no mixCMSCard, the title, subtitle and type are null and are passed
            // on as null.
            val mixCMSCard = itemsData?.modelsData?.mixCMSCard
            val title = mixCMSCard?.title
            val subTitle = mixCMSCard?.sub_text
            val videoType = mixCMSCard?.type

            /*Arrange Settings*/
            val isCompact = containerData.size.equals("Compact", ignoreCase = true)
            val width = containerData.card_image_width
            val height = containerData.card_image_height
            // Compact containers get manageCornerRadius(false), and every other size gets true.
            holder.manageCornerRadius(!isCompact)
            holder.setMinHeight(containerData.cardMinimumHeight)
            // Height is passed before width.
            cardCodeUtils.setCardImageSize(
                holder.binding!!.relativeMain,
                holder.binding!!.relativeCover,
                height,
                width,
                false
            )

            /*MixCMSCard*/
            cardCodeUtils.setCustomCardCoverOrVideo(context, holder, mixCMSCard)
            // The video type read from mixCMSCard.type is also passed as the card info's type.
            cardCodeUtils.setCmsCustomCardInfo(holder, title, subTitle, videoType)

            // Listeners are replaced on each bind so that recycled holders stay bound to this
            // adapter.
            holder.binding?.relativeMain?.setOnClickListener { view: View ->
                this.onItemClicked(this, view)
            }

            holder.binding?.includeVideoElement?.root?.setOnClickListener { view: View ->
                this.onVideoClicked(this, view)
            }
        } catch (e: Exception) {
            // A failed bind leaves the holder with whatever it showed before.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val cardView = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(context, cardView, "17", true, false)
    }

    private fun onItemClicked(adapter: AdapterCustomCards, view: View) {
        // A click with no Associations tag on the view does nothing.
        if (view.getTag(R.string.tag_association) != null && view.getTag(R.string.tag_association) is Associations) {
            val associations = view.getTag(R.string.tag_association) as Associations
            adapter.onClickItem(associations)
        }
    }

    private fun onVideoClicked(adapter: AdapterCustomCards, view: View) {
        try {
            // The four tags map in order to path, videoType, title and tag. If any step throws,
            // the click is dropped after the stack trace is printed.
            adapter.onClickVideo(
                view.getTag(R.string.tag_one).toString(),
                view.getTag(R.string.tag_two).toString(),
                view.getTag(R.string.tag_three).toString(),
                view.getTag(R.string.tag_four).toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
