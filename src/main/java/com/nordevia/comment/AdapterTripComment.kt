/*
 * Shows a list of comments in a RecyclerView, with an optional progress row after the last
 * comment. Each comment row shows an author name, an avatar, HTML content, a relative date and a
 * reply count. Replies go into a nested AdapterReply list that expands or collapses when tapped.
 * setData swaps in a new list and hides the footer, while setIsProgress turns the footer on or
 * off. Both methods redraw every row. Click listeners read the row position from the tag on
 * constraintParent and pass it to the callbacks given to the constructor.
 */
package com.nordevia.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.TextDrawable
import com.library.commonlib.utils.AnimationUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.databinding.ProgressbarBinding
import com.nordevia.comment.databinding.TripCommentItemBinding
import com.nordevia.comment.modals.Comment

class AdapterTripComment(
    private val onProfileClick: ((String) -> Unit),
    private val onReplyClick: ((Int) -> Unit),
    private val onOptionClick: ((Int, Int, View) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows, so the footer is not shown either.
     */
    private var comments: List<Comment>? = ArrayList()

    /**
     * When true, one extra row of view type 2 is added after the last comment.
     */
    private var showFooter: Boolean = false

    /**
     * A round text-drawable builder, reused for every letter avatar.
     */
    private val drawableBuilder = TextDrawable.builder().round()

    /**
     * The tag on listReplay holds the expanded state: null means collapsed and "true" means
     * expanded, so each call flips it.
     */
    private fun TripCommentItemBinding.toggleReplies() {
        if (listReplay.tag == null) {
            AnimationUtils.expand(listReplay)
            listReplay.tag = "true"
        } else {
            AnimationUtils.collaps(listReplay)
            listReplay.tag = null
        }
    }

    /**
     * For example, 5 comments with the footer on give 6 rows, and a null list gives 0.
     */
    override fun getItemCount(): Int {
        var count = 0
        comments?.let {
            count = it.size
            if (showFooter)
                count++
        }
        return count
    }

    /**
     * With 5 comments and the footer on, position 5 gets type 2 (the footer) and positions 0 to 4
     * get type 3 (a comment).
     */
    override fun getItemViewType(position: Int): Int {
        return if (showFooter) {
            if (position >= comments!!.size) 2 else 3
        } else
            3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // The author field wins when it is non-empty; otherwise (also when it is null) the
            // user's full name is shown.
            val author = if (comments?.get(position)?.author?.isNotEmpty() == true) {
                comments?.get(position)?.author
            } else {
                comments?.get(position)?.user?.full_name
            }
            // The avatar falls back in order: first the profile thumbnail URL if it is non-empty,
            // then a royal-blue circle with the author's capitalised first letter, then the image
            // loader called with null.
            val picUrl = comments?.get(position)?.user?.photos?.profile?.thumbnail?.url
            if (picUrl?.isNotEmpty() == true)
                ImageUrlLoader.loadCircleImage(picUrl, holder.binding.imgUser)
            else {
                if (author?.isNotEmpty() == true) {
                    val drawable = drawableBuilder.build(
                        CommonUtils.capitalize(author[0].toString()),
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            com.library.R.color.defaultcolor_royalblue
                        )
                    )
                    holder.binding.imgUser.setImageDrawable(drawable)
                } else {
                    ImageUrlLoader.loadCircleImage(null, holder.binding.imgUser)
                }
            }

            holder.binding.run {
                textAuthor.text = CommonUtils.fromHtml(author)
                textComment.text = CommonUtils.fromHtml(comments?.get(position)?.content)
                textDate.text =
                    DateUtils.dateDifferenceFromCurrentDate(comments?.get(position)?.created!!)

                // Recycled views may still show an open reply list, so every bind starts with it
                // collapsed.
                listReplay.visibility = View.GONE

                if (comments?.get(position)?.children?.isNotEmpty() == true) {
                    textAllReply.visibility = View.VISIBLE
                    // One child gives "1 REPLY" and three children give "3 REPLIES".
                    val replyCount = comments?.get(position)?.children?.size.toString()
                    textAllReply.text = "$replyCount ${if (comments?.get(position)?.children?.size!! > 1) "REPLIES" else "REPLY"}"
                    (listReplay.adapter as? AdapterReply)?.setData(comments?.get(position)?.children, position)
                } else {
                    textAllReply.visibility = View.GONE
                }
                // A comment whose id is "-1" hides the reply and more buttons.
                val visibility =  if (comments?.get(position)?.id?.equals("-1")!!) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                textReply.visibility = visibility
                imgMore.visibility = visibility
                viewDivider.visibility = if (comments?.get(position)?.shouldAddDivider!!) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The click listeners below read the position from this tag when they fire.
                constraintParent.tag = position
                // Tapping the author name acts as a tap on the avatar, so both open the profile.
                textAuthor.setOnClickListener {
                    imgUser.performClick()
                }
                textAllReply.setOnClickListener {
                    toggleReplies()
                }
                textReply.setOnClickListener {
                    val postion = constraintParent.tag as Int
                    onReplyClick(postion)
                }
                imgUser.setOnClickListener {
                    val postion = constraintParent.tag as Int
                    onProfileClick(comments?.get(postion)?.user?.id.toString())
                }
                imgMore.setOnClickListener {
                    val postion = constraintParent.tag as Int
                    onOptionClick(postion, -1, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 3 inflates a comment row, and any other type inflates the progress bar.
        return if (viewType == 3) {
            // Here Inflating your recyclerview item layout
            val itemView = TripCommentItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            ItemViewHolder(
                itemView,
                onProfileClick,
                onOptionClick
            )
        } else {
            // Here Inflating your recyclerview item layout
            val itemView = ProgressbarBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            LoaderViewHolder(itemView)
        }
    }

    /**
     * Setting new data also turns the footer off, so setIsProgress must be called again to show
     * it.
     */
    fun setData(commentsComment: List<Comment>?) {
        comments = commentsComment
        showFooter = false
        notifyDataSetChanged()
    }

    fun setIsProgress(isFooterEnabled: Boolean) {
        showFooter = isFooterEnabled
        notifyDataSetChanged()
    }

    class LoaderViewHolder(v: ProgressbarBinding) : RecyclerView.ViewHolder(v.root)

    /**
     * Each comment row gets its own AdapterReply, which receives the profile and option callbacks
     * but not the reply callback.
     */
    class ItemViewHolder(val binding: TripCommentItemBinding,
                         onProfileClick: (String) -> Unit,
                         onOptionClick: (Int, Int, View) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val adapterReply = AdapterReply(onProfileClick, onOptionClick)
            binding.listReplay.adapter = adapterReply
        }
    }
}
