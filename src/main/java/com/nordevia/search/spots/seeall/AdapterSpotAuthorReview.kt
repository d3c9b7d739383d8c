/*
 * Shows a spot's author reviews in a RecyclerView, either capped at three rows or, when isShowAll
 * is set, the whole list plus an optional progress footer row. Subclasses receive taps through
 * onItemClick and onTripClick, and the shared click listeners built at construction read ids that
 * onBindViewHolder stores as view tags. setData swaps the list, and setIsProgress toggles the
 * footer and posts a full refresh, so getItemCount and getItemViewType must agree that the footer
 * slot sits after the last review.
 */
package com.nordevia.search.spots.seeall

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.databinding.ProgressbarBinding
import com.nordevia.search.databinding.SearchItemAuthorreviewBinding
import com.nordevia.search.spots.model.Reviews

abstract class AdapterSpotAuthorReview(
    authorReviewList: ArrayList<Reviews>? = null,
    private val isShowAll: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var authorReviews: ArrayList<Reviews>? = authorReviewList
    private var authorClickListener: View.OnClickListener? = null
    private var tripClickListener: View.OnClickListener? = null
    private var footerEnabled = false
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter; setIsProgress uses it to defer notifyDataSetChanged.
     */
    private val handler = Handler()

    init {
        initListeners()
    }

    private fun initListeners() {
        // Both listeners are shared by every row and read tags written in onBindViewHolder:
        // tag_one holds the user or trip id, and tag_two holds the type string.
        authorClickListener = View.OnClickListener { v ->
            onItemClick(v, v.getTag(R.string.tag_one) as String, v.getTag(R.string.tag_two) as String)
        }
        tripClickListener = View.OnClickListener { v ->
            (v.getTag(R.string.tag_one) as String?)?.let { onTripClick(it) }
        }
    }

    override fun getItemCount(): Int {
        return if (authorReviews != null) {
            // With isShowAll, 5 reviews give 5 rows, or 6 with the footer; without it the count is
            // capped, so 5 reviews give 3 and 2 reviews give 2, and no footer is counted.
            if (isShowAll) if (footerEnabled) authorReviews?.size!! + 1 else authorReviews!!.size else if (authorReviews?.size ?: 0 > 3) 3 else authorReviews!!.size
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is SimpleViewHolder) {
                val review = authorReviews!![position].review?.trim()
                // A review that is blank after trimming still takes a row, but its layout is
                // hidden instead of bound.
                if (!review.isNullOrEmpty()) {
                    holder.binding.textAuthorname.text = authorReviews!![position].user?.full_name?.trim()
                    val imgURL = authorReviews!![position].user?.photos?.profile?.icon
                    ImageUrlLoader.loadCircleImage(imgURL, holder.binding.imgAuthor)
                    holder.binding.textDes.text = review


                    // lineCount is only known after the text is laid out, so the check is posted
                    // to run later; Show more appears only when the text needs more lines than
                    // maxLines allows.
                    holder.binding.textDes.post {
                        holder.binding.textShowMore.visibility =
                            if (holder.binding.textDes.lineCount > holder.binding.textDes.maxLines) View.VISIBLE else View.GONE
                    }
                    holder.binding.textShowMore.setOnClickListener { view: View? ->
                        holder.binding.textDes.maxLines = Int.MAX_VALUE
                        holder.binding.textDes.ellipsize = null
                        holder.binding.textShowMore.visibility = View.GONE
                    }
                    holder.binding.imgAuthor.setTag(R.string.tag_one, authorReviews!![position].user?.id)
                    // The fixed "1" reaches onItemClick as its type argument.
                    holder.binding.imgAuthor.setTag(R.string.tag_two, "1")
                    holder.binding.imgAuthor.setOnClickListener(authorClickListener)
                    holder.binding.relativeMain.visibility = View.VISIBLE
                    try {
                        holder.binding.textViewTrip.setTag(R.string.tag_one, authorReviews!![position].trip?.id)
                        holder.binding.textViewTrip.setOnClickListener(tripClickListener)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    holder.binding.relativeMain.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 3) {
            val binding: SearchItemAuthorreviewBinding = SearchItemAuthorreviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SimpleViewHolder(binding)
        } else {
            val binding: ProgressbarBinding = ProgressbarBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ProgressViewHolder(binding)
        }
    }

    protected abstract fun onItemClick(v: View?, userId: String, type: String?)

    protected abstract fun onTripClick(
        tripId: String?
    )

    /**
     * Replaces the list reference without notifying, so the change shows only after the next
     * notifyDataSetChanged, such as the one setIsProgress posts.
     */
    fun setData(authorReviewList: ArrayList<Reviews>?) {
        authorReviews = authorReviewList
    }

    fun setIsProgress(isFooterEnabled: Boolean) {
        footerEnabled = isFooterEnabled
        handler.post { notifyDataSetChanged() }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer (type 0) is any position at or past the last review, and every other row is
        // type 3, matching the two branches in onCreateViewHolder.
        return if (footerEnabled && position >= authorReviews!!.size) 0 else 3
    }

    class SimpleViewHolder(val binding: SearchItemAuthorreviewBinding) : RecyclerView.ViewHolder(binding.root)

    class ProgressViewHolder(val binding: ProgressbarBinding) : RecyclerView.ViewHolder(binding.root)
}
