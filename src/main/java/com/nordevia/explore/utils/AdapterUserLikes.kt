/*
 * RecyclerView adapter that shows the users given to setData as cards with a name, a follower
 * line, an avatar and a follow button. Tapping a card opens that user's profile through
 * AssociationUtils. Tapping the button flips the user's is_follow flag in place, redraws the list
 * and then calls the follow API, or opens the login page when nobody is logged in. The users list
 * is read by position both when binding and when a click arrives, and each action logs an analytic
 * event under analyticCategory.
 */
package com.nordevia.explore.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripcollection.api.TripCollectionsApiUtils
import com.library.intent.AssociationUtils
import com.library.modal.profile.ModelUser
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.databinding.IncludeItemUserBinding

class AdapterUserLikes(private val analyticCategory: String = "like",private val pref: AppPreferencesHelper) : RecyclerView.Adapter<AdapterUserLikes.ProfileCardViewHolder>() {

    private var users: List<ModelUser>? = null

    /**
     * Does nothing unless AssociationUtils returns an intent; the context must be an Activity for
     * the slide-up transition cast, and the analytic event is logged only after the launch.
     */
    private fun openUserProfile(context: Context, userHandle: String) {
        val intent = AssociationUtils.openProfile(context, userHandle, false)
        if (intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            FeedCommonClickUtils.setAnalyticEvent(context, analyticCategory, label = "like_list_user")
        }
    }

    /**
     * The local flag is flipped before the API call so the button changes at once; method names
     * the new state, e.g. is_follow false gives "follow" and sets it true. Any exception,
     * including a null modelUser reaching !!, is printed and swallowed.
     */
    private fun toggleFollow(context: Context, modelUser: ModelUser?) {
        try {
            if (AppPreferencesHelper().isLoggedIn) {
                val user = modelUser!!
                val method: String
                if (!user.is_follow) {
                    method = "follow"
                    user.is_follow = true
                } else {
                    method = "unfollow"
                    user.is_follow = false
                }
                // Redraws every row, because no position is known here.
                notifyDataSetChanged()
                TripCollectionsApiUtils(context).hitFollowFollowingApi(user.id, method)

                FeedCommonClickUtils.setAnalyticEvent(context, analyticCategory, label = "like_list_$method")
            } else {
                // When logged out, the follow state is left unchanged and the login page opens
                // instead.
                val intent = AssociationUtils.openLoginPage(context, false)
                if (intent != null) {
                    // 87 is the request code for the login result
                    (context as Activity).startActivityForResult(intent, 87)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    class ProfileCardViewHolder(val binding: IncludeItemUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * Zero until setData has supplied a list.
         */
        return users?.size ?: 0
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    fun setData(userList: List<ModelUser>) {
        this.users = userList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileCardViewHolder, pos: Int) {
        // A failure such as a null list hitting !! is printed and leaves the row bound only as far
        // as it got.
        try {
            val profileCardViewHolder = holder
            profileCardViewHolder.binding.textUserName.text = users?.get(pos)?.full_name
            // follow_count is compared as text: "0" shows "@" plus the id, "1" gives "1 " plus the
            // singular string, and "5" gives "5 " plus the plural one.
            profileCardViewHolder.binding.textUserFollowing.text = if (users?.get(pos)?.follow_count == "0") ("@"+users?.get(pos)?.id) else (users?.get(pos)?.follow_count?.plus(" ") + holder.binding.root.context.getString(
                if (users?.get(pos)?.follow_count == "1") R.string.follower
                else R.string.followers
            ))
            ImageUrlLoader.loadCircleImage(users?.get(pos)?.photos?.profile?.thumbnail?.url,profileCardViewHolder.binding.imgUser)
            // Hides the button on the logged-in user's own row; the handle match is
            // case-sensitive.
            profileCardViewHolder.binding.btnFollow.visibility = if (users?.get(pos)?.id.equals(pref.getCurrentUserHandle(), false)) View.GONE else View.VISIBLE
            // Followed users get a filled blue button with white text, others a blue outline with
            // blue text.
            profileCardViewHolder.binding.btnFollow.setBackgroundResource(if (users?.get(pos)?.is_follow!!) R.drawable.drawable_roundedcurly_blue else R.drawable.drawable_bordercurly_blue)
            profileCardViewHolder.binding.btnFollow.setTextColor(ContextCompat.getColor(holder.binding.btnFollow.context, if (users?.get(pos)?.is_follow!!) android.R.color.white else R.color.nordevia_primary_blue_white))
            profileCardViewHolder.binding.btnFollow.text = holder.binding.btnFollow.context.getString(if (users?.get(pos)?.is_follow!!) R.string.button_following else R.string.button_follow)
            // The listeners keep this bind's pos and look the user up again in users when clicked.
            profileCardViewHolder.binding.constraintParent.setOnClickListener { v: View? -> onCardClick(holder, pos, v!!) }
            profileCardViewHolder.binding.btnFollow.setOnClickListener { view: View? -> onFollowButtonClick(holder, pos, view!!) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    private fun onCardClick(holder: ProfileCardViewHolder, pos: Int, view: View) {
        val context = holder.binding.root.context
        openUserProfile(context, users?.get(pos)?.id.toString())
    }

    private fun onFollowButtonClick(holder: ProfileCardViewHolder, pos: Int, view: View) {
        val context = holder.binding.root.context
        val modelUser = users?.get(pos)
        toggleFollow(context, modelUser)
    }

    /**
     * Inflated without attaching, since RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCardViewHolder {
        val binding = IncludeItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileCardViewHolder(binding)
    }
}
