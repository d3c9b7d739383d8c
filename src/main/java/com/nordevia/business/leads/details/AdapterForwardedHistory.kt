package com.nordevia.business.leads.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.business.R
import com.nordevia.business.databinding.LeadDetailsItemForworedHistoryBinding
import com.nordevia.business.leads.details.model.ModelForwardedHistory

/**
 * One card per agent the lead was forwarded to: the agent, the account, the reference and the
 * stage the lead is in there. Empty values hide their line.
 */
class AdapterForwardedHistory : RecyclerView.Adapter<AdapterForwardedHistory.ItemViewHolder>() {

    private var histories: List<ModelForwardedHistory.ForwardedHistory>? = null

    fun setData(list: List<ModelForwardedHistory.ForwardedHistory>?) {
        histories = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return histories?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = LeadDetailsItemForworedHistoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val history = histories?.get(position) ?: return
        val binding = holder.binding
        val context = binding.root.context
        binding.textTitle.text = history.advertiserName
        setLine(binding.textHandle, context.getString(R.string.advertiser_handle), history.advertiserHandle)
        setLine(binding.textAccId, context.getString(R.string.account_id), history.accountId)
        setLine(binding.textReferenceId, context.getString(R.string.reference_id), history.referenceId)
        setLine(binding.textStage, context.getString(R.string.stage), history.stage)
        setLine(binding.textSubStage, context.getString(R.string.sub_stage), history.subStage)
        setLine(binding.textDate, context.getString(R.string.forwarded_on), history.created)
    }

    private fun setLine(textView: TextView, label: String, value: String?) {
        textView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = "$label: $value"
    }

    class ItemViewHolder(val binding: LeadDetailsItemForworedHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
