/*
 * Lists the label/value pairs of a fixed details list given at construction, one row each, showing
 * the label as the title and the value as the description. An empty value is shown as "----".
 */
package com.nordevia.bookings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.modal.lead.Details
import com.nordevia.bookings.databinding.MybookingItemFieldsBinding

class AdapterMyBookingFields(private val details: List<Details>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null details list gives zero rows.
     */
    override fun getItemCount(): Int = details?.size ?: 0


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Any exception while binding is caught and only its stack trace printed. The recycled row
        // then keeps whatever text it showed before.
        try {
            val binding = (holder as ItemViewHolder).binding
            binding.textTitle.text = details!![i].text
            binding.textDescription.text =
                if (details[i].value.isNullOrEmpty()) "----" else details[i].value
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val  binding = MybookingItemFieldsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return ItemViewHolder(binding)

    }

    class ItemViewHolder(val binding: MybookingItemFieldsBinding) :
        RecyclerView.ViewHolder(binding.root)

}
