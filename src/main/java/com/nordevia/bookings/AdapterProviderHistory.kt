/*
 * Shows a list of history entries that is replaced through setData, with each replacement
 * redrawing the whole list. Binding each row is handed to MyBookingUtils.bindHistoryData along
 * with the row's position and the total count. The view holder sets the date text color once, when
 * it is created.
 */
package com.nordevia.bookings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.bookings.databinding.MybookingItemHistoryBinding
import com.nordevia.bookings.model.History
import com.nordevia.bookings.utils.MyBookingUtils

class AdapterProviderHistory :
    RecyclerView.Adapter<AdapterProviderHistory.ItemViewHolder>() {
    /**
     * Stays null until setData is called, and until then getItemCount reports zero rows.
     */
    private var historyList: List<History>? = null

    override fun getItemCount(): Int {
        return historyList?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(userList: List<History>?) {
        this.historyList = userList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, pos: Int) {
        // Along with the entry, the row's position and the list size are passed so the shared
        // binder knows where this row falls in the list.
        MyBookingUtils.bindHistoryData(pos, historyList!!.size, holder.binding, historyList?.get(pos))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            MybookingItemHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ItemViewHolder(val binding: MybookingItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // This runs once per created holder, not on every bind, so the color carries over to
            // every entry the holder is recycled for.
            binding.textDate.setTextColor(ContextCompat.getColor(binding.root.context, com.library.R.color.nordevia_header_black))
        }
    }
}
