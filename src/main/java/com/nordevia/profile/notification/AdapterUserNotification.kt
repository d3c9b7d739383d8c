/*
 * Backs a list of user notifications, each shown as a row with avatar, time and a sentence made of
 * the initiator's name, an event phrase and an event title, plus an optional progress footer row
 * at the end. The notifications list and isFooterEnabled together decide the item count and each
 * position's view type. Concrete subclasses supply the click callbacks. The follow button and
 * avatar share one listener each, which read the row's data back from view tags, so binding must
 * set those tags before any tap.
 */
package com.nordevia.profile.notification

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.databinding.ProgressbarBinding
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.databinding.ProfileItemNotificationBinding
import com.nordevia.profile.model.notification.Notifications

/**
 * context and preferences are nullable but are dereferenced with !! while binding and toggling
 * follow state, so they must be non-null by the time rows are bound or followed.
 */
abstract class AdapterUserNotification(private val context: Context?, private val preferences: AppPreferencesHelper?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for notification rows; the footer uses itemViewType - 1, which is 0.
     */
    private val itemViewType = 1
    private var isFooterEnabled = false
    private var followClickListener: View.OnClickListener? = null
    private var imageClickListener: View.OnClickListener? = null
    /**
     * Starts empty so getItemCount returns 0 before setData; setData stores the caller's list
     * reference itself.
     */
    private var notifications: ArrayList<out Notifications?>? = ArrayList<Notifications?>()
    /**
     * Maps event and category to a localized phrase, e.g. trip/wishlist reuses the trip-like
     * string and user/follow reuses the follow string; any unmatched pair yields "".
     */
    private fun getEventTitle(eventType: String, categoryType: String): String {
        var title = ""
        when (eventType) {
            "trip" -> title = when (categoryType) {
                "added" -> context!!.getString(R.string.notification_type_trip_added)
                "publish" -> context!!.getString(R.string.notification_type_trip_publish)
                "view" -> context!!.getString(R.string.notification_type_trip_view)
                "like", "wishlist" -> context!!.getString(R.string.notification_type_trip_like)
                else -> ""
            }
            "follow" -> title = context!!.getString(R.string.notification_type_folllow)
            "forum" -> title = context!!.getString(R.string.notification_type_forum)
            "user" -> if (categoryType == "view") title = context!!.getString(R.string.notification_type_view) else if (categoryType == "follow") title = context!!.getString(R.string.notification_type_folllow)
            else -> {
            }
        }
        return title
    }

    fun setData(notificationsList: ArrayList<Notifications>) {
        this.notifications = notificationsList
        notifyDataSetChanged()
    }

    /**
     * A footer adds one slot after the data, e.g. 10 notifications with the footer on gives 11
     * items, and position 10 is the progress row.
     */
    override fun getItemCount(): Int {
        val list = notifications ?: return 0
        var count = list.size
        if (isFooterEnabled) count++
        return count
    }

    /**
     * Each toggle triggers a full refresh so the footer row appears or disappears.
     */
    fun setIsProgress(isFooterEnabled: Boolean) {
        this.isFooterEnabled = isFooterEnabled
        notifyDataSetChanged()
    }

    class ProgressViewHolder(val binding: ProgressbarBinding) : RecyclerView.ViewHolder(binding.getRoot())
    class SimpleViewHolder(val binding: ProfileItemNotificationBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            // LinkMovementMethod is required for the spans added by makeWordsClickable to receive
            // taps.
            binding.textTitle.movementMethod = LinkMovementMethod.getInstance()
            binding.textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    /*---- Click Listener callbacks -----*/
    protected abstract fun onItemClick(provider: String)
    protected abstract fun onFollowClick(v: View?, id: String, isFollow: String, pos: Int)
    protected abstract fun onTripClick(id: String?)
    protected abstract fun onForumAnswerClick(id: String?, subId: String?)

    /*---- END Click Listener callbacks -----*/init {
        // Listeners are built once here, so every bound row shares the same two instances and each
        // tap reads its own data from tags.
        initClickListeners()
    }

    /**
     * Flips the initiator's is_follow only for a logged-in user: "1" becomes "0" and any other
     * value becomes "1"; the full refresh redraws the follow icon. index must be a valid list
     * position.
     */
    fun updateFollowStatus(index: Int) {
        if (preferences!!.isLoggedIn) {
            val item = notifications!![index]!!.initiator
            if (item?.is_follow.equals("1", ignoreCase = true)) item?.set_follow("0") else item?.set_follow("1")
            notifyDataSetChanged()
        }
    }

    private fun initClickListeners() {
        followClickListener = View.OnClickListener { v ->
            val userId = v.getTag(R.string.tag_one).toString()
            val follow = v.getTag(R.string.tag_two) as String
            val position = v.getTag(R.string.tag_three) as Int
            onFollowClick(v, userId, follow, position)
            // Runs after onFollowClick, so the callback receives the flag as it was before this
            // toggle.
            updateFollowStatus(v.getTag(R.string.tag_three).toString().toInt())
        }
        imageClickListener = View.OnClickListener { v ->
            val userId = v.getTag(R.string.tag_one).toString()
            // The avatar's tag holds the initiator id set during binding.
            onItemClick(userId)
        }
    }

    /**
     * Only viewType 1 inflates a notification row; any other value inflates the progress footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == itemViewType) {
            val binding = ProfileItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = SimpleViewHolder(binding)
        } else {
            val binding = ProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ProgressViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is printed, and the rest of that row's binding is skipped.
        try {
            // Progress footer holders need no binding.
            if (viewholder is SimpleViewHolder) {
                val holder = viewholder
                val userimage = notifications!![position]!!
                        .initiator?.photos?.profile?.icon
                val userName = notifications!![position]!!.initiator?.full_name
                val eventtype = notifications!![position]!!.event
                val categoryType = notifications!![position]!!.type
                val userId = notifications!![position]!!.initiator?.id
                val isFollow = notifications!![position]!!.initiator?.is_follow
                var eventTitle = ""
                var eventSubTitle = ""
                var eventTitleId = ""
                if ("trip".equals(eventtype, ignoreCase = true)) {
                    // Trip rows take their title and id from result, trimmed of leading and
                    // trailing whitespace and control characters.
                    eventTitle = notifications!![position]!!.result?.title?.trim { it <= ' ' }.toString()
                    eventTitleId = notifications!![position]!!.result?.id?.trim { it <= ' ' }.toString()
                } else if ("forum".equals(eventtype, ignoreCase = true)) {
                    try {
                        // Forum rows read title, slug and answerId from the miscKey JSON; a
                        // non-empty answerId later routes title taps to onForumAnswerClick.
                        val json = notifications!![position]!!.miscKey
                        eventTitle = (if (json != null) json.get("title")?.asString else "on community.").toString()
                        eventTitleId = (if (json != null) json.get("slug")?.asString else "") as String
                        eventSubTitle = (if (json != null) json.get("answerId")?.asString else "") as String
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ImageUrlLoader.loadCircleImage(userimage, holder.binding.imgUser)
                val timestamp = notifications!![position]!!.time
                holder.binding.textTime.text = timestamp
                // Builds e.g. "Ana" + " " + phrase + " " + title; an empty phrase or title still
                // leaves its separating space.
                var post = "$userName"
                post += " " + getEventTitle(eventtype!!, categoryType!!)
                post += " $eventTitle"
                try {
                    // The sentence is used as a format string with position as its argument; if
                    // formatting throws, the raw sentence is shown instead.
                    holder.binding.textTitle.text = String.format(post, position)
                } catch (throwable: Exception) {
                    holder.binding.textTitle.text = post
                    throwable.printStackTrace()
                }
                // The name and the title become tappable spans matched within the text just set.
                makeWordsClickable(userName.toString(), userId.toString(), eventTitle, eventTitleId, eventSubTitle,
                        holder.binding.textTitle)
                holder.binding.imgUser.setTag(R.string.tag_one, userId)
                holder.binding.imgUser.setOnClickListener(imageClickListener)
                // Read notifications get a white background and unread ones a light gray
                // background.
                if (notifications!![position]!!.is_read()) holder.binding.relativeMain.setBackgroundColor(ContextCompat.getColor(holder.binding.relativeMain.context, R.color.nordevia_white)) else holder.binding.relativeMain.setBackgroundColor(ContextCompat.getColor(holder.binding.relativeMain.context, R.color.light_gray_listselection))
                // The follow button shows only for user/view notifications; its tags carry id,
                // current flag and position for the shared followClickListener.
                if (eventtype == "user" && categoryType == "view") {
                    holder.binding.imgbtnFollow.setImageResource(if ("1".equals(isFollow, ignoreCase = true)) R.drawable.iconp_following else R.drawable.iconp_follow)
                    holder.binding.imgbtnFollow.setTag(R.string.tag_one, userId)
                    holder.binding.imgbtnFollow.setTag(R.string.tag_two, isFollow)
                    holder.binding.imgbtnFollow.setTag(R.string.tag_three, position)
                    holder.binding.imgbtnFollow.setOnClickListener(followClickListener)
                    holder.binding.imgbtnFollow.visibility = View.VISIBLE
                } else {
                    holder.binding.imgbtnFollow.visibility = View.GONE
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    /**
     * Creates up to two bold, non-underlined links; an empty name or title gets no link. A title
     * tap calls onForumAnswerClick when eventSubId is non-empty, otherwise onTripClick, so trip
     * rows, which never set a subtitle, always go to onTripClick.
     */
    private fun makeWordsClickable(initUser: String, initUserID: String, eventUser: String, eventUserID: String, eventSubId: String, textView: TextView) {
        var initiatorUser: Link? = null
        var eventLink: Link? = null
        if (initUser.length > 0) {
            initiatorUser = Link(initUser)
            initiatorUser.setTextColor(ContextCompat.getColor(context!!, R.color.nordevia_header_black))
            initiatorUser.setUnderlined(false)
            initiatorUser.setTypeface(Typeface.DEFAULT_BOLD).setOnClickListener { onItemClick(initUserID) }
        }
        if (eventUser.length > 0) {
            eventLink = Link(eventUser)
            eventLink.setTextColor(ContextCompat.getColor(context!!, R.color.nordevia_header_black))
            eventLink.setTypeface(Typeface.DEFAULT_BOLD)
            eventLink.setUnderlined(false)
            eventLink.setOnClickListener {
                if (eventSubId.length > 0) onForumAnswerClick(eventUserID, eventSubId) else onTripClick(eventUserID)
            }
        }
        // When both strings are empty, LinkBuilder is not called and the text stays plain.
        if (initiatorUser != null && eventLink != null) {
            LinkBuilder.on(textView)
                    .addLink(initiatorUser)
                    .addLink(eventLink)
                    .build()
        } else if (initiatorUser == null && eventLink != null) {
            LinkBuilder.on(textView)
                    .addLink(eventLink)
                    .build()
        } else if (initiatorUser != null) {
            LinkBuilder.on(textView)
                    .addLink(initiatorUser)
                    .build()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions at or past the data size are the footer only while it is enabled, e.g. 10
        // items and position 10 gives type 0.
        return if (isFooterEnabled && position >= notifications!!.size) itemViewType - 1 else itemViewType
    }
}
