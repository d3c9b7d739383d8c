/*
 * Shows contest participants in a RecyclerView, one row per entry with a round profile image,
 * name, score, score info and rank. The list arrives later through setData. Subclasses receive row
 * taps through onItemClick with the bound position.
 */
package com.nordevia.contest.contest_leaderboard.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.nordevia.contest.data.model.ModalTopParticipant
import com.nordevia.contest.databinding.ContestLeaderboardItemBinding

abstract class AdapterLeaderboard : RecyclerView.Adapter<AdapterLeaderboard.SimpleViewHolder>() {

    /**
     * Stays null until setData is called, so getItemCount reports zero rows before then.
     */
    private var participants: ArrayList<ModalTopParticipant.Participations>? = null

    abstract fun onItemClick(pos: Int)

    override fun getItemCount(): Int {
        return participants?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(modelUsers: ArrayList<ModalTopParticipant.Participations>?) {
        participants = modelUsers
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        // Any exception during binding is printed, and the row keeps whatever was set before the
        // failure.
        try {
            // Falls back to a placeholder image when the user has no profile photo
            ImageUrlLoader.loadCircleImage(
                participants?.get(pos)?.user?.photos?.profile?.large?.url?.let {
                    // An empty URL string also gets the placeholder, while a null anywhere along
                    // the photo path reaches the elvis fallback below.
                    if (it.isNotEmpty())
                        it
                    else
                        "https://static.media-cdn.example/media/filter/tst/img/48071/TripDocument/1624197645_holidays.png"
                } ?: "https://static.media-cdn.example/media/filter/tst/img/48071/TripDocument/1624197645_holidays.png",
                holder.binding.imgUser
            )
            holder.binding.textUserName.text = participants?.get(pos)?.user?.full_name
            holder.binding.textCredit.text = participants?.get(pos)?.score
            holder.binding.textCreditInfo.text = participants?.get(pos)?.scoreInfo
            holder.binding.textRank.text = participants?.get(pos)?.rank
            // For example, a rank of "3" shows the rank view, while a null or "" rank removes it
            // from the layout with GONE.
            holder.binding.textRank.visibility =
                if (!participants?.get(pos)?.rank.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The click passes the position captured at bind time.
            holder.binding.root.setOnClickListener {
                onItemClick(
                    pos
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(
            ContestLeaderboardItemBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    class SimpleViewHolder(val binding: ContestLeaderboardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
