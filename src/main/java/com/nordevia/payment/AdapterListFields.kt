/*
 * Abstract RecyclerView adapter that shows each Details entry's text in a TextListBinding row.
 * Tapping a row passes that entry's value to the subclass's onItemClick. A null list shows no
 * rows.
 */
package com.nordevia.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.modal.lead.Details
import com.nordevia.payment.databinding.TextListBinding

abstract class AdapterListFields(private val details: List<Details>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun onItemClick(value: String?)

    override fun getItemCount(): Int {
        return details?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The click lambda captures i from this bind, so if the list changes without a rebind, the
        // tap reports whatever value sits at that old index.
        try {
            (holder as ItemViewHolder).binding.text.text = details!![i].text
            (holder as ItemViewHolder).binding.parentView.setOnClickListener { view ->
                onItemClick(
                    details[i].value
                )
            }
        } catch (e: Exception) {
            // Bind failures are printed rather than thrown, leaving that row unfilled.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: TextListBinding) : RecyclerView.ViewHolder(binding.root)
}
