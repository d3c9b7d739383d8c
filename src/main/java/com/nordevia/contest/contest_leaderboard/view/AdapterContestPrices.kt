/*
 * Shows contest price cards in a RecyclerView, with one inflated item binding per row. Each row's
 * tag, title and info text are read as HTML, and its cover image is loaded from a URL. Subclasses
 * handle row taps through onItemClick.
 */
package com.nordevia.contest.contest_leaderboard.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.nordevia.contest.data.model.ContestModel
import com.nordevia.contest.databinding.ContestLeaderboardItemPriceBinding

/**
 * The list is fixed at construction and may be null, which the adapter treats as having no rows.
 */
abstract class AdapterContestPrices(private val priceCards: ArrayList<ContestModel.PriceCard>?) :
    RecyclerView.Adapter<AdapterContestPrices.SimpleViewHolder>() {

    abstract fun onItemClick(pos:Int)

    override fun getItemCount(): Int {
        priceCards?.let {
            return if (it.isNotEmpty()) it.size else 0
        }
        return 0
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        // Each text field is parsed as HTML by CommonUtils.fromHtml before it is displayed.
        holder.binding.textTag.text = CommonUtils.fromHtml(priceCards?.get(pos)?.tagLine.toString())
        holder.binding.textTitle.text = CommonUtils.fromHtml(priceCards?.get(pos)?.title.toString())
        holder.binding.textInfo.text = CommonUtils.fromHtml(priceCards?.get(pos)?.info.toString())
        ImageUrlLoader.loadImage(priceCards?.get(pos)?.imageUrl,holder.binding.imgCover)
        // The click handler keeps the position given at bind time and passes it to the subclass.
        holder.binding.root.setOnClickListener { onItemClick(pos) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(ContestLeaderboardItemPriceBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false)
        )
    }

    class SimpleViewHolder(val binding: ContestLeaderboardItemPriceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
