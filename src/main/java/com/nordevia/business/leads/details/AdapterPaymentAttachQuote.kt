/*
 * Lists sent quotes as rows showing tag, title, destinations and price, and hands a tapped row's
 * quote to the subclass through onItemClick. setData swaps in a new list and redraws every row,
 * and the item count follows that list, so a null list shows no rows.
 */
package com.nordevia.business.leads.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.business.databinding.PaymentLinkItemAttachQuoteBinding
import com.nordevia.business.leads.details.model.QuotesSent

abstract class AdapterPaymentAttachQuote : RecyclerView.Adapter<AdapterPaymentAttachQuote.SimpleViewHolder>() {
    private var quotes: ArrayList<QuotesSent>? = null

    override fun getItemCount(): Int {
        return quotes?.size ?: 0
    }

    /**
     * Stores the caller's list reference as it is.
     */
    fun setData(list: ArrayList<QuotesSent>?) {
        quotes = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        try {
            val binding = holder.binding
            binding.textTag.text = quotes?.get(position)?.tagName
            binding.textTitle.text = quotes?.get(position)?.title
            binding.textDestination.text = quotes?.get(position)?.destinations
            // A missing amount object or amount value shows as an empty price instead of leaving
            // the reused view's old text.
            binding.textPrice.text = quotes?.get(position)?.amount?.amount ?: ""
            // The listener captures the position at bind time, and handleRowClick looks up the
            // quote at that index when the row is tapped.
            binding.root.setOnClickListener { handleRowClick(position) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(
            PaymentLinkItemAttachQuoteBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    abstract fun onItemClick(model: QuotesSent?)
    private fun handleRowClick(position: Int) {
        onItemClick(quotes?.get(position))
    }

    class SimpleViewHolder(val binding: PaymentLinkItemAttachQuoteBinding) :
        RecyclerView.ViewHolder(binding.root)
}
