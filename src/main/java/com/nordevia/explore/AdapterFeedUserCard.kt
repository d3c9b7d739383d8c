/*
 * Displays a list of users as fixed-width cards, each with a name, subtitle, cover image, avatar
 * or initial, and a follow button. setData stores the list and redraws every card.
 * onBindViewHolder reads one entry, sets each view property and attaches click listeners that
 * remember the bound position. A card tap opens that user's profile. A follow tap either flips
 * is_follow on the shared ModelUser, redraws, calls the follow API and logs an analytic event, or
 * opens login for a logged-out user. Both click paths cast the view's context to Activity, so the
 * list must be hosted in an Activity.
 */
package com.nordevia.explore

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
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.databinding.CmsUserCardBinding
import com.library.intent.AssociationUtils
import com.library.modal.profile.ModelUser
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.utils.FeedCommonClickUtils

class AdapterFeedUserCard(private val analyticCategory: String?) :
    RecyclerView.Adapter<AdapterFeedUserCard.ProfileCardViewHolder>() {
    /**
     * Held by reference, not copied, so the is_follow changes made by toggleFollow are read by the
     * next bind; null means no cards.
     */
    private var userList: List<ModelUser?>? = null

    private fun openUserProfile(context: Context, userHandle: String) {
        // When no profile intent comes back, nothing happens, not even the analytic event.
        val intent = AssociationUtils.openProfile(context, userHandle, false)
        if (intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.publishtrip_upslide,
                R.anim.publishtrip_hold
            )
            FeedCommonClickUtils.setAnalyticEvent(
                context,
                analyticCategory.toString(),
                "click",
                "user_card"
            )
        }
    }

    private fun toggleFollow(context: Context, modelUser: ModelUser?) {
        try {
            val preferencesHelper = AppPreferencesHelper()
            if (preferencesHelper.isLoggedIn()) {
                var event: String
                // The flag is flipped on the list's own object before the request, so the redraw
                // below styles the button from local state.
                if (!modelUser!!.is_follow) {
                    modelUser.is_follow = true
                    event = "follow"
                } else {
                    event = "unfollow"
                    modelUser.is_follow = false
                }
                notifyDataSetChanged()
                // The same event word goes to the API and ends the analytic label, e.g. "follow"
                // gives "user_card_follow".
                TripCollectionsApiUtils(context).hitFollowFollowingApi(modelUser.id, event)
                FeedCommonClickUtils.setAnalyticEvent(
                    context,
                    analyticCategory.toString(),
                    "click",
                    "user_card_$event"
                )
            } else {
                // Logged-out users get no flag change; the login result returns to the host
                // Activity's onActivityResult with request code 87.
                val intent = AssociationUtils.openLoginPage(context, false)
                if (intent != null) {
                    (context as Activity).startActivityForResult(intent, 87)
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from the !! above, is only printed.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return if (userList == null) 0 else userList!!.size
    }

    fun setData(userList: List<ModelUser?>?) {
        this.userList = userList
        // Full redraw, since the new list may differ from the old one in size and order.
        notifyDataSetChanged()
    }

    private fun onCardClick(position: Int, view: View) {
        val context = view.context
        openUserProfile(context, userList?.get(position)?.id.toString())
    }

    private fun onFollowClick(position: Int, view: View) {
        val context = view.context
        toggleFollow(context, userList?.get(position))
    }

    class ProfileCardViewHolder(binding: CmsUserCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: CmsUserCardBinding

        init {
            this.binding = binding
            // Each card is 65% of the real screen width, e.g. a 1080 px screen gives 702 px.
            binding.parentView.layoutParams.width =
                (DeviceConfigUtils.getRealScreenSize(binding.root.context).x * 0.65).toInt()
            // Binding never shows the message button again after this.
            binding.btnMessage.visibility = View.GONE
        }
    }


    override fun onBindViewHolder(holder: ProfileCardViewHolder, pos: Int) {
        try {
            val binding = holder.binding
            val userData = userList?.get(pos)
            binding.textUserName.text = userData?.full_name

            // Without feature text, the subtitle is the id with an @ prefix, e.g. id u42 shows
            // @u42.
            binding.textSubText.text = if (!userData?.featureText.isNullOrEmpty()) {
                userData?.featureText
            } else {
                "@" + userData?.id
            }

            val strCoverUrl =
                if (userData?.photos?.cover?.thumbnail?.url?.isNotEmpty() == true) {
                    // A real cover is drawn at full opacity and the fallback image is dimmed to
                    // 0.8.
                    binding.imgCover.alpha = 1F
                    userData.photos!!.cover!!.thumbnail!!.url.toString()
                } else {
                    binding.imgCover.alpha = 0.8F
                    "https://static2.cdn.example/media/filter/tst/img/48071/TripDocument/1617908829_beach_3121393_1280.png"
                }
            ImageUrlLoader.load(null, strCoverUrl, binding.imgCover)
            val photo = userData?.photos?.profile?.thumbnail?.url
            if (photo?.isNotEmpty() == true) {
                binding.textUserNameFirstChat.visibility = View.GONE
                // Holders are recycled and may still carry the blue circle from the initial
                // branch, so each branch sets both the background and the initial's visibility.
                binding.imgUser.setBackgroundResource(0)
                ImageUrlLoader.loadCircleImage(photo, binding.imgUser)
            } else {
                binding.textUserNameFirstChat.visibility = View.VISIBLE
                // An empty full_name yields an empty initial.
                binding.textUserNameFirstChat.text = userData?.full_name?.take(1).toString();
                binding.imgUser.setBackgroundResource(R.drawable.drawable_circle_blue)
            }

            // For a null entry, this !! throws and the catch ends binding, leaving the earlier
            // views set and the old listeners in place.
            binding.btnFollow.setBackgroundResource(
                if (userData?.is_follow!!) R.drawable.drawable_roundedcurly_blue else R.drawable.drawable_bordercurly_blue
            )

            binding.btnFollow.setTextColor(
                ContextCompat.getColor(binding.btnFollow.context, if (userData.is_follow) android.R.color.white else R.color.nordevia_primary_blue_white)
            )

            binding.btnFollow.text =
                if (userData.is_follow) binding.btnFollow.context.getString(R.string.button_following) else binding.btnFollow.context.getString(
                    R.string.button_follow
                )

            // Listeners capture pos at bind time; every data change here redraws all items, which
            // rebinds them with current positions.
            binding.parentView.setOnClickListener {
                onCardClick(pos, it)
            }
            binding.btnFollow.setOnClickListener {
                onFollowClick(pos,it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCardViewHolder {
        // The view is inflated without attaching, because RecyclerView adds the item view to the
        // parent itself.
        return ProfileCardViewHolder(
            CmsUserCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


}
