package com.nordevia.profile.credit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.databinding.LeadgenItemCustomselectionBinding

/**
 * The credit history filters as a list of labels (the first value of each pair); a tap reports
 * the row's position.
 */
abstract class AdapterCreditFilter(private val list: ArrayList<Pair<String, String>?>) : RecyclerView.Adapter<AdapterCreditFilter.ViewHolder>() {

    abstract fun onItemClick(pos: Int)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The filter sheet's list comes without a layout manager.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LeadgenItemCustomselectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.checkbox.visibility = View.GONE
        binding.radiobutton.visibility = View.GONE
        binding.textSubtext.visibility = View.GONE
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textTitle.text = list[position]?.first
        holder.binding.root.setOnClickListener { onItemClick(holder.adapterPosition) }
    }

    class ViewHolder(val binding: LeadgenItemCustomselectionBinding) : RecyclerView.ViewHolder(binding.root)
}
