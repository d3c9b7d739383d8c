/*
 * A RecyclerView adapter for contest and coupon cards that get their content from a ContainerData.
 * setData stores the container, a list position and a list id, then triggers a full redraw.
 * onBindViewHolder hands each item's modelsData to CustomCardCodeUtills to fill the card and then
 * attaches click listeners. The click handlers read tags from the clicked view, which this adapter
 * never sets itself, and pass the result to abstract callbacks implemented by subclasses. Any
 * exception during binding or click handling is printed and swallowed.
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
import com.library.commonlib.cms.modal.Winners
import com.library.commonlib.cms.utils.CmsUtilsCoupons
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.CustomCardBinding
import com.library.modal.Associations

/**
 * Subclasses receive every click through the three abstract callbacks, so this adapter never
 * navigates on its own except for page links.
 */
abstract class AdapterCompetitionCards(_context: Context) :
    RecyclerView.Adapter<Holder>() {
    private val context: Context
    private var containerData: ContainerData? = null
    /**
     * listPosition and listId keep their defaults of 0 and "" until setData is called.
     */
    private var listPosition = 0
    private var listId: String? = ""
    private val cardCodeUtils = CustomCardCodeUtills()

    init {
        context = _context
    }

    protected abstract fun onClickCardItem(associations: Associations?)
    protected abstract fun onClickRedeemButton(listPos: Int, pos: Int)
    protected abstract fun onClickContestCard(listPos: Int, pos: Int)


    override fun getItemCount(): Int {
        // The count is zero before the first setData call and after setData(null).
        return if (containerData != null) containerData!!.items?.size!! else 0
    }

    /**
     * Each call replaces all state and redraws every row. listPos is handed back unchanged to
     * onClickRedeemButton and onClickContestCard so the host can tell which list was clicked.
     */
    fun setData(data: ContainerData?, listPos: Int, list_id: String?) {
        containerData = data
        listPosition = listPos
        listId = list_id
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, pos: Int) {
        try {
            val containerData = containerData!!
            val items = containerData.items!!
            
            // The size check ignores case, so "compact" or "COMPACT" also gives
            // manageCornerRadius(false). Every other size gets true.
            val isCompact = containerData.size.equals("Compact", ignoreCase = true)
            cardCodeUtils.setCouponsCard(context, items[pos]?.modelsData, holder, pos, listId)
            holder.manageCornerRadius(!isCompact)
            holder.setMinHeight(containerData.cardMinimumHeight)

            val width = containerData.card_image_width
            val height = containerData.card_image_height
            // Height is passed before width, which is the reverse of the order the two values are
            // read above.
            cardCodeUtils.setCardImageSize(
                holder.binding!!.relativeMain,
                holder.binding!!.relativeCover,
                height,
                width,
                false
            )

            // Listeners are set again on every bind, so a recycled holder always dispatches
            // through the current adapter state.
            holder.binding?.relativeMain?.setOnClickListener { view: View -> onCardClicked(this, view) }
            holder.binding?.linearProvider?.setOnClickListener { view: View ->
                this.onProviderClicked(
                    this,
                    view
                )
            }

            holder.binding?.includeUserView?.textSeeEntry?.setOnClickListener { view: View ->
                this.onSeeEntryClicked(
                    this,
                    view
                )
            }
        } catch (e: Exception) {
            // After a failed bind the recycled holder keeps whatever content it showed before.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val cardView = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(context, cardView, "contests", true, false)
    }

    // Dispatches a card click according to the type and position stored in the view's tags
    private fun onCardClicked(adapter: AdapterCompetitionCards, view: View) {
        // The checks run in a fixed order, and the type of pos matters. For example, type "coupon"
        // with Int 3 calls onClickRedeemButton(listPosition, 3), while "page_link" needs a String
        // pos, which is opened as a link. If no type matches, an Associations tag is used when one
        // is present, and otherwise nothing happens.
        try {
            val pos = view.getTag(R.string.tag_pos)
            val type = view.getTag(R.string.tag_type).toString()
            if (type.equals("coupon", ignoreCase = true) && pos is Int) {
                adapter.onClickRedeemButton(listPosition, pos)
            } else if (type.equals("page_link", ignoreCase = true) && pos is String) {
                CommonUtils().clickLink(pos, context)
            }  else if (type.equals("contests", ignoreCase = true) && pos is Int) {
                adapter.onClickContestCard(this.listPosition, pos)
            }else if (view.getTag(R.string.tag_association) is Associations) {
                val associations = view.getTag(R.string.tag_association) as Associations
                adapter.onClickCardItem(associations)
            }
           
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onProviderClicked(adapter: AdapterCompetitionCards, view: View) {
        // Only an Associations tag triggers a callback. Any other tag leaves the click without
        // effect.
        if (view.getTag(R.string.tag_association) is Associations) {
            val associations = view.getTag(R.string.tag_association) as Associations
            adapter.onClickCardItem(associations)
        }
    }

    private fun onSeeEntryClicked(adapter: AdapterCompetitionCards, view: View) {
        try {
            
            // An Int pos tag opens the winner list for the item at that position. Without one, the
            // handler falls back to the Associations tag, just as a provider click does.
            if(view.getTag(R.string.tag_pos) != null && view.getTag(R.string.tag_pos) is Int) {
                val pos = view.getTag(R.string.tag_pos) as Int


                // An anonymous CmsUtilsCoupons routes both dialog callbacks back into
                // onClickCardItem on this adapter.
                object : CmsUtilsCoupons() {
                    override fun onClickEntry(pos: Int, winners: ArrayList<Winners>?) {
                        val associations = Associations()
                        // The clicked winner's entry_url becomes the link of a new Associations
                        // object.
                        associations.link = winners?.get(pos)?.entry_url
                        associations.type = "5"
                        adapter.onClickCardItem(associations)
                    }

                    override fun onWinnerProfileClick(pos: Int, winners: ArrayList<Winners>?) {
                        val associations: Associations?
                        val associationsList = winners?.get(pos)?.user?.associations
                        // The first association of the winner's user is preferred. If there is
                        // none, a new one is built from the user id with type "10".
                        if (associationsList != null && associationsList.isNotEmpty()) {
                            associations = associationsList[0]
                        } else {
                            associations = Associations()
                            associations.id = winners?.get(pos)?.user?.id
                            associations.type = "10"
                        }
                        adapter.onClickCardItem(associations)
                    }
                }.openWinnerListDialog(
                    adapter.context,
                    adapter.containerData!!.items?.get(pos)?.modelsData?.contestData?.winners)
            }else if (view.getTag(R.string.tag_association) is Associations) {
                val associations = view.getTag(R.string.tag_association) as Associations
                adapter.onClickCardItem(associations)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
