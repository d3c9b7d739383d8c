/*
 * Shows the replies nested under one parent comment, reusing the comment row layout in a smaller,
 * indented form. setData must be given the parent's position along with the list, because every
 * row tags itself with both that parent position and its own child position. When tapped, the
 * click handlers read those tags back and pass either the reply author's user id or the parent and
 * child positions plus the tapped view to the two callbacks. Binding runs inside a try block, so a
 * row that throws logs the exception and stays partly bound.
 */
package com.nordevia.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.nordevia.comment.databinding.TripCommentItemBinding
import com.nordevia.comment.modals.Comment

class AdapterReply(
    private val onProfileClick: (String) -> Unit,
    private val onOptionClick: (parentPosition: Int, childPosition: Int, view: View) -> Unit
) : RecyclerView.Adapter<AdapterReply.ItemViewHolder>() {

    private var replies: List<Comment?>? = ArrayList()
    /**
     * This stays -1 until setData is called.
     */
    private var parentPosition : Int = -1

    override fun getItemCount() = replies?.size ?: 0

    fun setData(commentsComment: List<Comment?>?, parentPosition: Int) {
        this.replies = commentsComment
        this.parentPosition = parentPosition
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            // let runs even when the url is null, so the loader is always called and receives null
            // when no thumbnail exists.
            replies?.get(position)?.user?.photos?.profile?.thumbnail?.url.let {
                ImageUrlLoader.loadCircleImage(it, holder.binding.imgUser)
            }
            // Same rule as for top-level comments: a non-empty author wins over the user's full
            // name.
            var authorName : String? = if(replies?.get(position)?.author?.isNotEmpty() == true)
                replies?.get(position)?.author else replies?.get(position)?.user?.full_name
            holder.binding.textAuthor.text = authorName
            holder.binding.textComment.text = CommonUtils.fromHtml(replies?.get(position)?.content)
            // The !! throws on a missing created date, which jumps to the catch and skips the menu
            // visibility, tags and click listeners below.
            holder.binding.textDate.text = DateUtils.dateDifferenceFromCurrentDate(
                replies?.get(position)?.created!!
            )

            // A reply whose id is "-1" hides its option menu; a null id throws through the !! and
            // lands in the catch.
            val isDefault=replies?.get(position)?.id?.equals("-1")!!
            holder.binding.imgMore.visibility = if(isDefault) View.GONE else View.VISIBLE

            // Two keyed tags are used instead of one plain tag, so the parent and child positions
            // can both be stored on the same view.
            holder.binding.constraintParent.setTag(com.library.R.string.parent_position, parentPosition)
            holder.binding.constraintParent.setTag(com.library.R.string.child_position, position)

            holder.binding.textAuthor.setOnClickListener {
                holder.binding.imgUser.performClick()
            }
            holder.binding.imgUser.setOnClickListener {
                onProfileClick.invoke(
                    replies?.get(holder.binding.constraintParent.getTag(com.library.R.string.child_position) as Int)?.user?.id.toString()
                )
            }

            holder.binding.imgMore.setOnClickListener { onOptionClick.invoke(holder.binding.constraintParent.getTag(com.library.R.string.parent_position) as Int,holder.binding.constraintParent.getTag(com.library.R.string.child_position) as Int, it) }

        }catch (exp : Exception){
            exp.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            TripCommentItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    class ItemViewHolder(val binding: TripCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.listReplay.visibility = View.GONE
            binding.textAllReply.visibility = View.GONE
            binding.textReply.visibility = View.GONE
            // Reduced padding with no right inset and a 30dp avatar set replies apart from the
            // full-size parent rows.
            binding.constraintParent.setPadding(
                CommonUtils.dpToPx(10),
                CommonUtils.dpToPx(15), 0,
                CommonUtils.dpToPx(15)
            )
            binding.imgUser.layoutParams.height = CommonUtils.dpToPx(30)
            binding.imgUser.layoutParams.width = CommonUtils.dpToPx(30)
        }
    }
}
