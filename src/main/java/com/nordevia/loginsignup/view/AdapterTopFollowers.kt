/*
 * Lists suggested users to follow, each row showing a name, follower count, suggestion reason and
 * photo, plus a follow button whose look depends on a local follow flag. Binding stores the row
 * position and user id as view tags, and two shared click listeners read those tags back instead
 * of holding the row. A follow tap first flips the user's fakeFollowStatus and redraws the row,
 * then hands the position and the earlier state to the subclass through onFollowClick, while a
 * photo tap goes to onProfileClick. setData replaces the list and redraws everything.
 */
package com.nordevia.loginsignup.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.R
import com.nordevia.databinding.ProfileItemFollowfollowingBinding
import com.nordevia.library.common.ImageUrlLoader
import com.nordevia.library.common.Utils
import com.nordevia.loginsignup.data.modal.ModalTopFollowers

abstract class AdapterTopFollowers(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val imageLoader = ImageUrlLoader()
    private var topFollowers: ModalTopFollowers? = null
    private lateinit var followClickListener: View.OnClickListener
    private lateinit var profileClickListener: View.OnClickListener

    /**
     * The listeners are built once here, so every row shares the same two instances, and they
     * exist before any bind reads them.
     */
    init {
        initClickListeners()
    }

    // Flips the follow state shown for this row and redraws it
    private fun toggleFollowStatus(i: Int) {
        // Changes only the in-memory model, and notifyItemChanged rebinds just this row so the
        // button switches between Follow and Following.
        topFollowers!!.data!![i].user!!.fakeFollowStatus = !topFollowers!!.data!![i].user!!.fakeFollowStatus
        notifyItemChanged(i)
    }

    override fun getItemCount(): Int {
        return try {
            if (topFollowers != null && topFollowers!!.data != null) topFollowers!!.data!!.size else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        try {
            val holder = viewHolder as SimpleViewHolder
            // A missing user or nested field throws here and the row keeps whatever the recycled
            // view last showed, but without listeners, so its taps cannot act on the earlier row.
            holder.viewBindinng.relativeFollow.setOnClickListener(null)
            holder.viewBindinng.imgUser.setOnClickListener(null)
            val user = topFollowers!!.data!![pos].user!!
            // For example, a follow_count of 12 gives "12 Followers " with a trailing space.
            val follow = user.follow_count.toString() + " Followers "
            holder.viewBindinng.textInterest.text = topFollowers!!.data!![pos].reason_to_suggest
            holder.viewBindinng.textUser.text = Utils.capitalize(user.full_name)
            holder.viewBindinng.textUserfollowing.text = follow
            imageLoader.loadCircleImage(user.photos.profile.thumbnail.url, holder.viewBindinng.imgUser)

            // Position is stored as a tag because the shared listener has no other way to tell
            // which row was tapped.
            holder.viewBindinng.imgUser.setTag(R.string.tag_one, pos)
            holder.viewBindinng.relativeFollow.setTag(R.string.tag_one, user.id)
            // tag_two carries the position that followClickListener reads back to toggle the right
            // row.
            holder.viewBindinng.relativeFollow.setTag(R.string.tag_two, pos)

            // A true flag shows Following on a transparent background with tag "unfollow", and a
            // false flag shows Follow on the bordered drawable with tag "follow", so the tag names
            // the action a tap asks for.
            if (user.fakeFollowStatus) {
                holder.viewBindinng.relativeFollow.setBackgroundColor(Color.TRANSPARENT)
                holder.viewBindinng.textFollow.text = context.getString(R.string.button_following)
                holder.viewBindinng.textFollow.setTextColor(
                    ContextCompat.getColor(context,
                        R.color.nordevia_primary_blue_white)
                )
                holder.viewBindinng.relativeFollow.setTag(R.string.tag_three, "unfollow")
            } else {
                holder.viewBindinng.relativeFollow.setBackgroundResource(R.drawable.profile_buttonbordercurly_blue)
                holder.viewBindinng.textFollow.text = context.getString(R.string.button_follow)
                holder.viewBindinng.textFollow.setTextColor(
                    ContextCompat.getColor(context, R.color.nordevia_primary_blue_white))
                holder.viewBindinng.relativeFollow.setTag(R.string.tag_three, "follow")
            }

            // The listeners are attached last, only after every field has bound without throwing.
            holder.viewBindinng.relativeFollow.setOnClickListener(followClickListener)
            holder.viewBindinng.imgUser.setOnClickListener(profileClickListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return SimpleViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.profile_item_followfollowing,
            viewGroup,
            false
        ))
    }

    fun setData(data: ModalTopFollowers?) {
        topFollowers = data
        notifyDataSetChanged()
    }

    private fun initClickListeners() {
        followClickListener = View.OnClickListener { v ->
            val pos = v.getTag(R.string.tag_two) as Int
            // The type is read before the toggle, so it reflects the state the user saw: a tap on
            // Follow passes "follow" even though the flag is then true.
            val type = v.getTag(R.string.tag_three) as String
            toggleFollowStatus(pos)
            onFollowClick(pos, type)
        }

        profileClickListener = View.OnClickListener { v -> onProfileClick(v, v.getTag(R.string.tag_one) as Int) }
    }

    /**
     * type is "follow" or "unfollow", and by the time this runs the row already shows the opposite
     * state.
     */
    protected abstract fun onFollowClick(pos: Int, type: String?)

    /**
     * pos comes from imgUser's tag_one, which holds the position from the last bind of that row.
     */
    protected abstract fun onProfileClick(v: View?, pos: Int)

    class SimpleViewHolder(val viewBindinng: ProfileItemFollowfollowingBinding) :
        RecyclerView.ViewHolder(viewBindinng.root)
}
