/*
 * Shows a list of review items as review cards and sends taps on a card out to the code that uses
 * the adapter. setData swaps in a new list and redraws every row. onBindViewHolder passes each
 * item's review page data to CustomCardCodeUtills and attaches three listeners that all rows
 * share. Taps on the card text or the expand/collapse text open a review dialog. Taps on the trip
 * button or the user view go to the abstract onTripClick and onUserClick, and each listener takes
 * its id from the tapped view's tag_one tag.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.modal.Items
import com.library.commonlib.cms.utils.CmsCommonUtils
import com.library.databinding.CmsReviewCardBinding

abstract class AdapterReviewCards(private val context: Context) :
    RecyclerView.Adapter<AdapterReviewCards.SimpleViewHolder>() {
    private var items: ArrayList<Items>? = ArrayList()
    private val cardUtils = CustomCardCodeUtills()
    private val cardClickListener: View.OnClickListener = View.OnClickListener { view ->
        openReviewDialog(view)
    }

    /**
     * Sends the tapped view's tag_one value as the second argument, with "Review" as the dialog
     * type and the other text arguments empty.
     */
    private fun openReviewDialog(view: View) {
        CmsCommonUtils.openCouponOrContestDialog(
            "",
            view.getTag(R.string.tag_one).toString(),
            "",
            "", "Review", context
        )
    }

    private val userClickListener: View.OnClickListener
    private val tripClickListener: View.OnClickListener

    init {

        // The listeners are built once and shared by every row, so the tag is the only thing that
        // tells which card was tapped. A missing tag reaches the callback as the string "null".
        userClickListener = View.OnClickListener { view ->
            onUserClick(
                view.getTag(R.string.tag_one).toString()
            )
        }
        tripClickListener = View.OnClickListener { view ->
            onTripClick(
                view.getTag(R.string.tag_one).toString()
            )
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Keeps the given list reference as it is and rebinds every row.
     */
    fun setData(itemList: ArrayList<Items>?) {
        items = itemList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            val item = items!![pos]
            // When the item is null, the null-safe chain passes null review data to setReviewCard.
            val reviewPageData = item?.modelsData?.reviewPageData
            cardUtils.setReviewCard(context, false, reviewPageData, holder.binding)

            // Add click listeners
            holder.binding.cardText.setOnClickListener(cardClickListener)
            holder.binding.textExpandcollapse.setOnClickListener(cardClickListener)
            holder.binding.viewTripBtn.setOnClickListener(tripClickListener)
            holder.binding.includeUserView.root.setOnClickListener(userClickListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = CmsReviewCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return SimpleViewHolder(binding)
    }

    class SimpleViewHolder(val binding: CmsReviewCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    protected abstract fun onTripClick(id: String)
    protected abstract fun onUserClick(id: String?)
}
