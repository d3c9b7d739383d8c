package com.nordevia.business.leads.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.OnSingleClickListener
import com.library.modal.lead.Details
import com.nordevia.business.databinding.MyleadsItemFieldsBinding

/**
 * Label and value rows of a lead's details; a masked contact (ending in "xxx") gets a CTA that
 * subclasses answer in onCtaClick, for example by asking for the real number.
 */
abstract class AdapterDetails(details: List<Details>, private val context: Context) :
    RecyclerView.Adapter<AdapterDetails.ItemViewHolder>() {

    var data: List<Details> = details
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val ctaClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            onCtaClick()
        }
    }

    abstract fun onCtaClick()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = MyleadsItemFieldsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val detail = data[position]
        holder.binding.textTitle.text = detail.text
        holder.binding.textDescription.text = detail.value
        if (detail.value.endsWith("xxx")) {
            holder.binding.textCta.visibility = View.VISIBLE
            holder.binding.textCta.text = context.getString(R.string.view_details)
            holder.binding.textCta.setOnClickListener(ctaClickListener)
        } else {
            holder.binding.textCta.visibility = View.GONE
            holder.binding.textCta.setOnClickListener(null)
        }
    }

    class ItemViewHolder(val binding: MyleadsItemFieldsBinding) : RecyclerView.ViewHolder(binding.root)
}
