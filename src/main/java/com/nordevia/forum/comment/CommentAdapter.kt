/*
 * Shows a list of forum comments in a RecyclerView, with an optional progress row after the last
 * comment. Each comment row shows its author name, avatar, linked comment text and relative time.
 * The row also shows either an edit button or a "more" button, chosen by whether the author
 * matches the logged-in user. Clicks go through two shared listeners that read the row position
 * and an editable flag from view tags, then call the subclass's abstract handlers. setData
 * replaces the list and setIsProgress shows or hides the footer.
 */
package com.nordevia.forum.comment

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.CustomLinkMovementMethod
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.TextDrawable
import com.library.commonlib.cms.utils.CmsCommonUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.nordevia.forum.R
import com.nordevia.forum.comment.model.Data

abstract class CommentAdapter(context: ForumCommentHome, loginUserId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list yields zero rows.
     */
    private var data: ArrayList<Data?>? = ArrayList(0)
    /**
     * Starts true, so a new adapter with an empty list shows one row, the progress footer.
     */
    private var isFooterEnabled = true
    /**
     * Bound to the looper of the thread that builds the adapter.
     */
    private val handler = Handler()
    private val context: Context
    private var loginUserId: String? = null
    private val imageLoader: ImageUrlLoader
    private val textDrawableBuilder: TextDrawable.IBuilder
    /**
     * One listener for every row: tag_one holds the position as an Int and tag_two the editable
     * flag, which is turned back into a Boolean from its string form.
     */
    private val optionClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            onClickOption(view, view.getTag(R.string.tag_one).toString().toInt(), java.lang.Boolean.valueOf(view.getTag(R.string.tag_two).toString()))
        }
    }
    private val avatarClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            onClickAvatar(view.getTag(R.string.tag_one).toString().toInt())
        }
    }

    protected abstract fun onClickReply(pos: Int)
    protected abstract fun onClickOption(v: View?, pos: Int, isEditable: Boolean)
    protected abstract fun onClickAvatar(pos: Int)

    override fun getItemCount(): Int {
        // With 5 comments and the footer on, there are 6 rows; with the footer off, there are 5.
        return if (data != null) if (isFooterEnabled) data!!.size + 1 else data!!.size else 0
    }

    // 3 is a comment row, 0 the progress footer
    override fun getItemViewType(position: Int): Int {
        // With 5 comments and the footer on, positions 0–4 are type 3 and position 5 is the
        // footer.
        return if (!isFooterEnabled || position < data!!.size) 3 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        try {
            // The footer row has nothing to bind.
            if (holder is ProgressViewHolder) {
            } else if (holder is SimpleViewHolder) {
                holder.userName.setText(data!![pos]?.user?.full_name?.trim { it <= ' ' })
                holder.userName.setTag(R.string.tag_one, pos)
                holder.userName.setOnClickListener(avatarClickListener)

                holder.userImage.setTag(R.string.tag_one, pos)
                holder.userImage.setOnClickListener(avatarClickListener)

                val userid = data!![pos]?.user?.userId
                // Own comments show the edit button with editable true and others show the more
                // button with false; two null ids also count as a match.
                if (loginUserId == userid) {
                    holder.edit.setVisibility(View.VISIBLE)
                    holder.imgMoreOption.setVisibility(View.GONE)
                    holder.edit.setTag(R.string.tag_two, true)
                    holder.edit.setTag(R.string.tag_one, pos)
                    holder.edit.setOnClickListener(optionClickListener)
                } else {
                    holder.edit.setVisibility(View.GONE)
                    holder.imgMoreOption.setVisibility(View.VISIBLE)
                    holder.imgMoreOption.setTag(R.string.tag_two, false)
                    holder.imgMoreOption.setTag(R.string.tag_one, pos)
                    holder.imgMoreOption.setOnClickListener(optionClickListener)
                }
                // The trimmed comment has its URLs turned into links and is rendered as HTML; a
                // null comment throws, and the outer catch leaves the rest of the row unbound.
                holder.commentText.text = CommonUtils.fromHtml(CmsCommonUtils.bindUrlFromString(data!![pos]?.comment?.trim { it <= ' ' }!!))
                holder.commentText.setLinkTextColor(ContextCompat.getColor(context, R.color.link_blue_color))
                // Sends link taps to CommonUtils.clickLink instead of the default link handling.
                val urlLinkMovementMethod = object : CustomLinkMovementMethod(this@CommentAdapter.context) {
                    override fun onLinkClick(url: String, type: String) {
                        CommonUtils().clickLink(url, this@CommentAdapter.context)
                    }
                }
                holder.commentText.movementMethod = urlLinkMovementMethod
                // Shows the update time relative to now.
                holder.time.text = DateUtils.printDifference(data!![pos]?.updated)
                try {
                    val profilePic: String? = data!![pos]?.user?.photos?.profile?.icon?.url
                    // Any value other than the empty string, null included, goes to the image
                    // loader; only the empty string gets a letter avatar.
                    if (profilePic != "") {
                        imageLoader.loadCircleImage(data!![pos]?.user?.photos?.profile?.icon?.url, holder.userImage)
                    } else {
                        // A full_name of " anna " is trimmed to "anna", its first character "a" is
                        // capitalized and drawn on a round royal-blue badge.
                        val drawable = textDrawableBuilder.build(CommonUtils.capitalize(data!![pos]?.user?.full_name?.trim { it <= ' ' }!![0].toString()), ContextCompat.getColor(context, R.color.defaultcolor_royalblue))
                        holder.userImage.setImageDrawable(drawable)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Type 3 inflates a comment row; any other type gets the progress footer.
        if (viewType == 3) {
            val view = LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false)
            holder = SimpleViewHolder(view)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.progressbar, parent, false)
            holder = ProgressViewHolder(v)
        }
        return holder
    }

    /**
     * Keeps the given list reference and redraws every row, so later changes to that list show
     * only after another notify.
     */
    fun setData(data: ArrayList<Data?>?, loginUserId: String?) {
        this.data = data
        this.loginUserId = loginUserId
        notifyDataSetChanged()
    }

    /**
     * The redraw is posted to the handler, so it runs after the current call returns, not inside
     * it.
     */
    fun setIsProgress(isFooterEnabled: Boolean) {
        this.isFooterEnabled = isFooterEnabled
        handler.post { notifyDataSetChanged() }
    }

    class ProgressViewHolder(v: View?) : RecyclerView.ViewHolder(v!!) {}
    /**
     * Each row's reply view is hidden when the holder is built.
     */
    class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userName: TextView
        val time: TextView
        val commentText: TextView
        val userImage: ImageView = view.findViewById<View>(R.id.user_image) as ImageView
        val edit: ImageView
        val imgMoreOption: View

        init {
            userName = view.findViewById<View>(R.id.auther_name) as TextView
            time = view.findViewById<View>(R.id.date) as TextView
            commentText = view.findViewById<View>(R.id.comment_text) as TextView
            imgMoreOption = view.findViewById<View>(R.id.more)
            edit = view.findViewById<View>(R.id.edit) as ImageView
            view.findViewById<TextView>(R.id.reply).visibility = View.GONE
        }
    }

    /**
     * Avatars are drawn with a circular image loader, and letter badges use a round TextDrawable
     * builder.
     */
    init {
        this.context = context
        this.loginUserId = loginUserId
        imageLoader = ImageUrlLoader()
        textDrawableBuilder = TextDrawable.builder().round()
    }
}
