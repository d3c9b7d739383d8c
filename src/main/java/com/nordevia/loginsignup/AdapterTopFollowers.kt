/*
 * Abstract RecyclerView adapter that lists suggested users from ModalTopFollowers with a reason
 * line, name, follower count, avatar and a follow button, and subclasses supply onFollowClick and
 * onProfileClick. Two listeners, built once in init, are shared by all rows and find their row
 * through view tags that onBindViewHolder sets. A follow click flips the user's fakeFollowStatus
 * and rebinds that row before telling the subclass, so the button shows the new state at once.
 */
package com.nordevia.loginsignup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.nordevia.loginsignup.databinding.LoginsignupItemFollowfollowingBinding
import com.nordevia.loginsignup.modal.ModalTopFollowers

abstract class AdapterTopFollowers(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var followClickListener: View.OnClickListener? = null
    private var profileClickListener: View.OnClickListener? = null
    private var data: ModalTopFollowers? = null
    /**
     * type is the action the click asked for, "follow" or "unfollow", read from the tag set for
     * the state shown before the click.
     */
    protected abstract fun onFollowClick(pos: Int, type: String?)
    protected abstract fun onProfileClick(v: View?, pos: Int)
    private fun initClickListeners() {
        // The tags are read before toggling. For example, a row showing Follow carries "follow";
        // the toggle sets fakeFollowStatus to true and the rebind shows Following with tag
        // "unfollow", while onFollowClick still receives "follow".
        followClickListener = View.OnClickListener { v: View ->
            val pos = v.getTag(R.string.tag_two) as Int
            val type = v.getTag(R.string.tag_three) as String
            toggleFollowStatus(pos)
            onFollowClick(pos, type)
        }
        // Reads the position from imgUser's tag_one; relativeFollow's tag_one holds the user id
        // and is not read here.
        profileClickListener = View.OnClickListener { v: View ->
            val pos = v.getTag(R.string.tag_one) as Int
            onProfileClick(v, pos)
        }
    }

    /**
     * Only reached through followClickListener, which onBindViewHolder attaches only when the
     * row's user is non-null.
     */
    private fun toggleFollowStatus(index: Int) {
        val user = data!!.data!![index].user!!
        user.fakeFollowStatus = !user.fakeFollowStatus
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int {
        try {
            return if (data != null && data!!.data != null) data!!.data!!.size else 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        try {
            val followerHolder = viewHolder as SimpleViewHolder
            val user = data!!.data!![pos].user
            val userCountS = context.getString(R.string.followers_count, user?.follow_count)
            followerHolder.viewBindinng.textInterest.text = data!!.data!![pos].reason_to_suggest
            followerHolder.viewBindinng.textUser.text =
                CommonUtils.capitalize(user?.full_name)
            followerHolder.viewBindinng.textUserfollowing.text = userCountS
            ImageUrlLoader.loadCircleImage(
                user?.photos?.profile?.thumbnail?.url,
                followerHolder.viewBindinng.imgUser
            )
            // Positions are stored at bind time, so list changes must go through setData or notify
            // calls to keep these tags current.
            followerHolder.viewBindinng.imgUser.setTag(R.string.tag_one, pos)
            followerHolder.viewBindinng.relativeFollow.setTag(R.string.tag_one, user?.id)
            followerHolder.viewBindinng.relativeFollow.setTag(R.string.tag_two, pos)
            // A null user is shown in the follow state.
            if (user?.fakeFollowStatus == true) {
                followerHolder.viewBindinng.relativeFollow.setBackgroundColor(Color.TRANSPARENT)
                followerHolder.viewBindinng.textFollow.text =
                    context.getString(R.string.button_following)
                followerHolder.viewBindinng.textFollow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nordevia_primary_blue_white
                    )
                )
                // The tag records the action the next click requests, which is the opposite of the
                // state shown.
                followerHolder.viewBindinng.relativeFollow.setTag(R.string.tag_three, "unfollow")
            } else {
                followerHolder.viewBindinng.relativeFollow
                    .setBackgroundResource(R.drawable.drawable_bordercurly_blue)
                followerHolder.viewBindinng.textFollow.text =
                    context.getString(R.string.button_follow)
                followerHolder.viewBindinng.textFollow
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.nordevia_primary_blue_white
                        )
                    )
                followerHolder.viewBindinng.relativeFollow.setTag(R.string.tag_three, "follow")
            }
            // With no user the button gets no listener, so toggleFollowStatus never sees a null
            // user.
            followerHolder.viewBindinng.relativeFollow.setOnClickListener(
                if (user != null) followClickListener else null
            )
            followerHolder.viewBindinng.imgUser.setOnClickListener(profileClickListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimpleViewHolder(
            LoginsignupItemFollowfollowingBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    fun setData(data: ModalTopFollowers?) {
        this.data = data
        notifyDataSetChanged()
    }

    class SimpleViewHolder constructor(val viewBindinng: LoginsignupItemFollowfollowingBinding) :
        RecyclerView.ViewHolder(viewBindinng.root)

    /**
     * This block must stay below the listener property declarations. Initializers run in order, so
     * if it were placed above them, their = null initializers would wipe the listeners built here.
     */
    init {
        initClickListeners()
    }
}
