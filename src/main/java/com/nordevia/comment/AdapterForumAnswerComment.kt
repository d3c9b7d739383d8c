/*
 * Shows a flat list of comments in a RecyclerView, with an optional loading footer row after them.
 * setData replaces the list and hides the footer, while setIsProgress toggles only the footer;
 * both redraw the whole list. getItemCount and getItemViewType agree that, when the footer is on,
 * the position equal to the list size gets type 2 and a spinner holder, and every other position
 * gets type 3 and a comment row. Each comment row stores its position in its parent view's tag,
 * and the click handlers read that tag back to report profile ids and option taps to the two
 * callbacks.
 */
package com.nordevia.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.TextDrawable
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.databinding.ProgressbarBinding
import com.nordevia.comment.databinding.TripCommentItemBinding
import com.nordevia.comment.modals.ModelOldComment

/**
 * The two lambdas are the adapter's only outputs: onProfileClick receives the commenter's user id
 * as text, and onOptionClick receives the row position, -1 for the inner position, and the tapped
 * view.
 */
class AdapterForumAnswerComment(private val onProfileClick: (String) -> Unit, private val onOptionClick: (position: Int, innerPosition: Int, view: View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is nullable and may hold null entries; a null list gives zero rows, footer
     * included.
     */
    private var comments: List<ModelOldComment?>? = ArrayList()
    private var showProgress = false
    private val drawableBuilder = TextDrawable.builder().round()

    override fun getItemCount(): Int {
        if (comments != null) {
            // one extra row for the loading footer
            return if (showProgress) comments?.size!! + 1 else comments?.size!!
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 4 comments and the footer on, positions 0 to 3 are type 3 and position 4
        // is type 2.
        return if (showProgress && position >= comments?.size!!) 2 else 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // A non-empty author string takes priority over the linked user's full name as the
            // displayed name.
            val showWhiteBg: Boolean = comments?.get(position)?.author?.isNotEmpty() == true
            val name=if(showWhiteBg)comments?.get(position)?.author else comments?.get(position)?.user?.full_name;
            val imageUrl: String? = comments?.get(position)?.user?.photos?.profile?.thumbnail?.url
            // The photo url is tried first. Without one, a round letter badge is drawn from the
            // capitalised first character of the name, so "maria" gives "M" on royal blue. With no
            // name either, the loader is called with null.
            if(imageUrl?.isNotEmpty() == true) {
                ImageUrlLoader.loadCircleImage(imageUrl, holder.binding.imgUser)
            }else{
                if (name!=null && name.isNotEmpty()) {
                    val userNamePrefix = CommonUtils.capitalize(name[0].toString())
                    val drawable: TextDrawable = drawableBuilder.build(
                        userNamePrefix,
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            com.library.R.color.defaultcolor_royalblue
                        )
                    )
                    holder.binding.imgUser.setImageDrawable(drawable)
                }else
                    ImageUrlLoader.loadCircleImage(null, holder.binding.imgUser)
            }
            holder.binding.textAuthor.text = CommonUtils.fromHtml(name)
            holder.binding.textComment.text = CommonUtils.fromHtml(comments?.get(position)?.content)
            holder.binding.textDate.text = DateUtils.printDifference(comments?.get(position)?.created)
            // The tag is read when the user taps rather than captured here, so a recycled holder
            // reports the position it was last bound to.
            holder.binding.constraintParent.tag = position
            // Tapping the name routes through the avatar's listener, so both report the same
            // profile.
            holder.binding.textAuthor.setOnClickListener {
                holder.binding.imgUser.performClick()
            }
            holder.binding.imgUser.setOnClickListener {
                onProfileClick.invoke(
                    comments?.get(holder.binding.constraintParent.tag as Int)?.user?.id.toString()
                )
            }
            holder.binding.imgMore.setOnClickListener {
                onOptionClick.invoke(
                    holder.binding.constraintParent.tag as Int,
                    -1,
                    it
                )
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 3 gets the progress footer.
        return if (viewType == 3) ItemViewHolder(
            TripCommentItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        ) else LoaderViewHolder(ProgressbarBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    fun setData(commentsComment: List<ModelOldComment?>?) {
        comments = commentsComment
        showProgress = false
        notifyDataSetChanged()
    }

    fun setIsProgress(isFooterEnabled: Boolean) {
        showProgress = isFooterEnabled
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: TripCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The comment layout also carries reply views, and this list keeps them hidden for every
         * row.
         */
        init {
            binding.listReplay.visibility = View.GONE
            binding.textReply.visibility = View.GONE
            binding.textAllReply.visibility = View.GONE
        }
    }

    class LoaderViewHolder(v: ProgressbarBinding) : RecyclerView.ViewHolder(v.root)
}
