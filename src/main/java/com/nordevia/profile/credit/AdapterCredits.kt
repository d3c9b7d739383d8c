package com.nordevia.profile.credit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.nordevia.profile.credit.modal.Credits
import com.nordevia.profile.databinding.CreditsItemBinding

/**
 * Credit history rows: the points (green when earned, red when spent), the worked-out title and
 * tag, the date, and an "expired" tag on expired credits.
 */
class AdapterCredits(private val context: Context) : RecyclerView.Adapter<AdapterCredits.ViewHolder>() {
    private var credits: List<Credits> = ArrayList()

    fun setData(list: List<Credits>?) {
        credits = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = credits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CreditsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val credit = credits[position]
        // Earned points carry a plus sign; spent ones already have their minus.
        holder.binding.tagCounter.text = if (credit.points < 0) credit.points.toString() else "+${credit.points}"
        holder.binding.tagCounter.setTextColor(ContextCompat.getColor(context,
            if (credit.points < 0) R.color.custom_card_red else R.color.green_dark))
        holder.binding.textDescription.text = credit.displayTitle
        holder.binding.textTag.text = credit.displayTag
        holder.binding.textTag.visibility = if (credit.displayTag.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.textTime.text = credit.created
        holder.binding.textTagExpired.visibility = if (credit.isExpired) View.VISIBLE else View.GONE
    }

    class ViewHolder(val binding: CreditsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
