/*
 * Shows a contest as a scrolling list: row 0 is a header with the long description, end date and
 * result date, and each later row is a card for one nested contest. setData stores the model and
 * asks for a full refresh, after which getItemCount and getItemViewType work out the rows from
 * that model. onCreateViewHolder inflates a header or card layout by view type, and
 * onBindViewHolder picks its branch by holder class. Card and "see all entries" taps go to the
 * caller's lambdas with the nested-contest index in a tag, while winner taps open a link or a
 * profile here.
 */
package com.nordevia.contest.contest_nested

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.library.intent.AssociationUtils
import com.nordevia.contest.data.model.ContestModel
import com.nordevia.contest.databinding.ContestItemBigPictureHeaderBinding
import com.nordevia.contest.databinding.ContestItemBigPictureTripPromtBinding

/**
 * Both callbacks get the tapped view, and the nested-contest index is stored on it under the
 * R.string.position tag.
 */
class AdapterBigPictureContest(
    private val clickSeeAllEntries: (View) -> Unit,
    private val clickTask: (View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setData is called, so the list shows no rows before then.
     */
    private var contestModel: ContestModel? = null

    // One header row plus one row per nested contest; a lone header when there are none
    override fun getItemCount(): Int {
        val temp = contestModel?.data?.nestedContests
        // Example: three nested contests give four rows, and positions 1 to 3 map to indices 0 to
        // 2.
        return if (temp?.isNotEmpty() == true) {
            temp.size + 1
        } else {
            // Data with an empty or null nested list still shows the header row alone.
            if (contestModel?.data == null) {
                0
            } else {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        if (holder !is HeaderViewHolder) {
            if (holder !is ItemViewHolder) {
                return
            }
            // The header holds position 0, so pos 1 reads index 0.
            val data = contestModel?.data?.nestedContests?.get(pos - 1)
            ImageUrlLoader.loadImage(
                data?.contest_image?.thumbnail?.url,
                holder.binding.imgCover
            )
            holder.binding.textTitle.text = data?.name
            holder.binding.textTitleInfo.text = data?.shortDescription
            // Hidden when shortDescription is null or empty.
            holder.binding.textTitleInfo.visibility = if (data?.shortDescription?.isNotEmpty() == true) View.VISIBLE else View.GONE

            // The create icon shows only for a contest whose status is not 0 and that the user has
            // not joined.
            if (data?.status == 0 || data?.is_participated == true) {
                holder.binding.imgCreate.visibility = View.GONE
            } else {
                holder.binding.imgCreate.visibility = View.VISIBLE
            }

            if (data?.is_participated == true) {
                holder.binding.textSeeYourEntry.visibility = View.VISIBLE
            } else {
                holder.binding.textSeeYourEntry.visibility = View.GONE
            }

            // Only the first winner is shown, even when the list holds more.
            if (data?.winners?.isNotEmpty() == true) {
                val winner = data.winners?.get(0)
                ImageUrlLoader.loadCircleImage(winner?.user?.photos?.profile?.thumbnail?.url, holder.binding.includeUserView.imgUser)
                holder.binding.includeUserView.textUsername.text = winner?.user?.full_name
                holder.binding.includeUserView.root.visibility = View.VISIBLE
                holder.binding.viewFooter.visibility = View.VISIBLE
                // The URL is kept in the tag, so the listener reads whatever this row last bound
                // at the moment of the tap.
                holder.binding.includeUserView.textSeeEntry.tag = winner?.entry_url
                holder.binding.includeUserView.textSeeEntry.setOnClickListener {
                    // The link opens only when entry_url is a non-null String; otherwise the tap does nothing.
                    (it.tag as? String)?.let { url -> CommonUtils().clickLink(url, holder.binding.root.context) }
                }
                holder.binding.includeUserView.imgUser.tag = winner?.user?.id
                // A profile opens only when the user id is a String and openProfile returns a
                // non-null intent.
                holder.binding.includeUserView.imgUser.setOnClickListener {
                    if (it.tag is String) {
                        val intent = AssociationUtils.openProfile(holder.binding.root.context, it.tag as String)
                        intent?.let { holder.binding.root.context.startActivity(it) }
                    }
                }
                // Taps on the username and on the stats line go through the image's listener, so
                // all three share one profile path.
                holder.binding.includeUserView.textUsername.setOnClickListener {
                    holder.binding.includeUserView.imgUser.performClick()
                }
                holder.binding.includeUserView.textUserStats.setOnClickListener {
                    holder.binding.includeUserView.imgUser.performClick()
                }

            } else {
                // Recycled cards may still show an earlier winner, so this branch must hide that
                // block again.
                holder.binding.viewFooter.visibility = View.GONE
                holder.binding.includeUserView.root.visibility = View.GONE
            }

            // The same index is put on both the link and the root, so each callback can find which
            // nested contest was tapped.
            holder.binding.textSeeAllEntry.setTag(R.string.position, pos - 1)
            holder.binding.textSeeAllEntry.setOnClickListener { clickSeeAllEntries.invoke(it) }

            holder.binding.root.setTag(R.string.position, pos - 1)
            holder.binding.root.setOnClickListener { clickTask.invoke(it) }
        } else {
            val data = contestModel?.data
            holder.binding.textInfo.text = data?.long_description
            // The label and the date are joined into HTML with the date in bold. The label keeps
            // the text non-empty, so the visibility check below passes.
            holder.binding.textEndDateInfo.text = CommonUtils.fromHtml(holder.binding.root.context.getString(R.string.contest_end) + " <b>" + data?.end_date + "</b>")
            holder.binding.textEndDateInfo.visibility = if (holder.binding.textEndDateInfo.text.isNotEmpty()) View.VISIBLE else View.GONE
            holder.binding.textWinnerAnnounceInfo.text = CommonUtils.fromHtml(holder.binding.root.context.getString(R.string.contest_result) + " <b>" + data?.result_date + "</b>")
            holder.binding.textWinnerAnnounceInfo.visibility = if (holder.binding.textWinnerAnnounceInfo.text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 0 gives a header, and any other type, such as the 3 that getItemViewType
        // returns, gives a card.
        if (viewType == 0) {
            return HeaderViewHolder(ContestItemBigPictureHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            return ItemViewHolder(ContestItemBigPictureTripPromtBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun setData(modalContest: ContestModel?) {
        this.contestModel = modalContest
        // A full refresh is used because the row count can change with any new model.
        notifyDataSetChanged()
    }

    // 0 is the header row, every other row is a nested contest item
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 3

    class HeaderViewHolder(val binding: ContestItemBigPictureHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(val binding: ContestItemBigPictureTripPromtBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The winner styling here is fixed, so it is set once when the holder is made rather than
         * on every bind.
         */
        init {
            binding.includeUserView.textUserStats.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.contest_yellow
                )
            )
            binding.includeUserView.textUserStats.text = binding.root.context.getString(R.string.winner)
            binding.includeUserView.textSeeEntry.visibility = View.VISIBLE
            binding.includeUserView.textUserStats.visibility = View.VISIBLE
        }
    }
}
