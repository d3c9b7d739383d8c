/*
 * Shows reviews in a RecyclerView, with each row holding an avatar, author name, star rating and
 * expandable review text, plus a progress row while there is no data or more is loading. Row count
 * and view type both read reviewList, footerEnabled and limitedSize: view type 3 is a review row
 * and 0 is the progress row. Callers pass data with setData, which also turns the footer off, and
 * switch the footer with setIsProgress. Both redraw the whole list. Subclasses supply
 * onProfileClick, which the avatar or author name fires with the reviewer's id.
 */
package com.nordevia.lead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.TextDrawable
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.ProgressbarBinding
import com.nordevia.lead.databinding.LeadItemReviewBinding
import com.nordevia.lead.model.ReviewsRating

/**
 * A limitedSize of 0 means no cap. Any other value caps the number of rows and leaves out the
 * footer.
 */
abstract class AdapterPackageReviews(context: Context, private val limitedSize: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var reviewList: ArrayList<ReviewsRating>? = null
    private var footerEnabled = true
    private val context: Context = context
    private val drawableBuilder: TextDrawable.IBuilder = TextDrawable.builder().round()

    /**
     * With limitedSize 3 and 5 reviews this gives 3 rows. With no cap, 5 reviews and the footer
     * on, it gives 6 rows, and position 5 is the progress row. With a null list it gives a single
     * progress row.
     */
    override fun getItemCount(): Int {
        return if (reviewList != null) {
            if (limitedSize != 0) {
                if (reviewList?.size!! <= limitedSize) reviewList?.size!! else limitedSize
            } else {
                if (footerEnabled) reviewList!!.size + 1 else reviewList!!.size
            }
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (reviewList != null) {
            // The footer row past the end of the list shows the progress view
            if (footerEnabled && position >= reviewList!!.size) 0 else 3
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        try {
            // Progress rows need no binding. Any exception while binding a review row is caught
            // and printed, so the row stays partly bound.
            if (holder !is ProgressViewHolder) {
                if (holder is SimpleViewHolder) {
                    val review = reviewList!![pos].review
                    val name = reviewList!![pos].user!!.fullName
                    val profileImage: String = if (reviewList!![pos].user!!.photos.profile.icon != null) reviewList!![pos].user!!.photos.profile.icon.url else ""
                    val rating = reviewList!![pos].rating!!
                    val userId: String? = reviewList!![pos].user!!.id

                    holder.binding.textAuthorName.text = name
                    if (profileImage.isNotEmpty()) {
                        ImageUrlLoader.loadCircleImage(profileImage, holder.binding.imgAuthor)
                    } else {
                        // With no profile icon URL, the avatar is a round royal-blue drawable
                        // showing the capitalised first letter of the name.
                        val firstLetter = name[0].toString()
                        val drawable = drawableBuilder.build(CommonUtils.capitalize(firstLetter), ContextCompat.getColor(context, R.color.defaultcolor_royalblue))
                        holder.binding.imgAuthor.setImageDrawable(drawable)
                    }

                    if (rating > 0) {
                        holder.binding.ratingBar.rating = rating.toFloat()
                    }

                    if (review!!.isNotEmpty()) {
                        holder.binding.textReview.visibility = View.VISIBLE
                        holder.binding.textReview.setTag(R.string.tag_one, pos)
                        holder.binding.textReview.setTag(R.string.tag_two, holder)
                        holder.binding.textReview.text = CommonUtils.fromHtml(review)
                        // lineCount is read in a posted runnable so that it runs after layout.
                        // "Show more" appears only when the text has more lines than maxLines.
                        holder.binding.textReview.post {
                            (holder as SimpleViewHolder).binding.textShowMore.visibility =
                                if (holder.binding.textReview.lineCount > holder.binding.textReview.maxLines) View.VISIBLE else View.GONE
                        }
                        // Tapping "show more" removes the line limit and the ellipsis, then hides
                        // itself.
                        holder.binding.textShowMore.setOnClickListener { (holder as SimpleViewHolder).binding.textReview.maxLines = Integer.MAX_VALUE
                            holder.binding.textReview.ellipsize = null
                            holder.binding.textShowMore.visibility = View.GONE }
                    } else {
                        holder.binding.textReview.visibility = View.GONE
                    }

                    // The user id is kept in the avatar's tag so the click listener can read it.
                    // Tapping the name just replays a click on the avatar.
                    holder.binding.imgAuthor.setTag(R.string.tag_one, userId)
                    holder.binding.imgAuthor.setOnClickListener { v -> onProfileClick(v.getTag(R.string.tag_one) as String?) }
                    holder.binding.textAuthorName.setOnClickListener { _ -> (holder as SimpleViewHolder).binding.imgAuthor.performClick() }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 3) {
            val binding = LeadItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SimpleViewHolder(binding)
        } else {
            ProgressViewHolder(ProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * New data always turns the footer off; call setIsProgress to show it again.
     */
    fun setData(authorReviewList: ArrayList<ReviewsRating>?) {
        reviewList = authorReviewList
        footerEnabled = false
        notifyDataSetChanged()
    }

    fun setIsProgress(isFooterEnabled: Boolean) {
        footerEnabled = isFooterEnabled
        notifyDataSetChanged()
    }

    class SimpleViewHolder(val binding: LeadItemReviewBinding) : RecyclerView.ViewHolder(binding.root)

    class ProgressViewHolder(val binding: ProgressbarBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the reviewer id from the avatar tag, which may be null.
     */
    abstract fun onProfileClick(userId: String?)
}
