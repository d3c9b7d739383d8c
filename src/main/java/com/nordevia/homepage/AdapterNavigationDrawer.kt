package com.nordevia.homepage

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.BadgeView
import com.library.commonlib.ImageUrlLoader
import com.library.prefs.AppPreferencesHelper
import com.nordevia.R
import com.nordevia.databinding.NavigationdrawerItemDeviderBinding
import com.nordevia.databinding.NavigationdrawerItemGroupitemBinding
import com.nordevia.databinding.NavigationdrawerItemHeaderBinding
import com.nordevia.homepage.models.NavDrawerItem

/**
 * Adapter for the navigation drawer list. Position 0 is always the header, and drawer item i sits
 * at position i + 1. Subclasses handle clicks through onItemClick.
 */
abstract class AdapterNavigationDrawer protected constructor(
    private val prefHelper: AppPreferencesHelper?,
    private val navDrawerItems: ArrayList<NavDrawerItem>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val imageLoader: ImageUrlLoader = ImageUrlLoader
    private var onItemClickListener: View.OnClickListener? = null
    private var messageCount = 0
    private var notificationCount = 0

    init {
        initOnClickListener()
    }

    private fun initOnClickListener() {
        onItemClickListener = View.OnClickListener { v: View ->
            onItemClick(
                v.getTag(R.string.tag_one) as String
            )
        }
    }

    /**
     * One extra row is reserved for the header, so five drawer items give six rows. A null or
     * empty list shows nothing at all, not even the header.
     */
    override fun getItemCount(): Int {
        if (navDrawerItems != null && navDrawerItems.size > 0) {
            return navDrawerItems.size + 1
        }
        return 0
    }

    // View types: 0 header, 1 divider, 2 and 3 group item
    override fun getItemViewType(pos: Int): Int {
        if (pos == 0) {
            return 0
        }
        var viewType = 1
        try {
            // Header aside, only drawerItemType 1 maps to view type 1, which onCreateViewHolder
            // inflates as a divider. Every other type maps to 3, a group item, so view type 2 is
            // never produced here.
            if (navDrawerItems!![pos - 1].drawerItemType != 1) viewType = 3
        } catch (e: Exception) {
            e.printStackTrace()
            // When the list is null or the index is out of range, -1 is returned, and
            // onCreateViewHolder falls through to the divider layout.
            return -1
        }
        return viewType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This shifts the adapter position past the header row. For the header itself pos is -1,
        // but that branch never reads the list.
        val pos = position - 1
        try {
            if (viewHolder is ItemViewHolder) {
                // Set Visibility
                viewHolder.NDIGIBinding.imgItem.visibility =
                    if (navDrawerItems?.get(pos)?.icon == 0) View.GONE else View.VISIBLE
                // Set Title
                viewHolder.NDIGIBinding.textTitle.text = navDrawerItems?.get(pos)?.title
                // Text Color
                when (navDrawerItems?.get(pos)?.drawerItemType) {
                    // Type 2 rows use small grey text at 10dip.
                    2 -> {
                        viewHolder.NDIGIBinding.textTitle.setTextColor(
                            ContextCompat.getColor(
                                viewHolder.NDIGIBinding.textTitle.context, R.color.nordevia_subheader_gray
                            )
                        ) // Set small text size
                        viewHolder.NDIGIBinding.textTitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10F
                        )
                    }
                    // Type 4 rows use black text at 14dip, and every other type uses black text at
                    // 15dip.
                    4 -> {
                        viewHolder.NDIGIBinding.textTitle.setTextColor(
                            ContextCompat.getColor(
                                viewHolder.NDIGIBinding.textTitle.context, R.color.nordevia_header_black
                            )
                        ) // Set small text size
                        viewHolder.NDIGIBinding.textTitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14f
                        )
                    }
                    else -> {
                        viewHolder.NDIGIBinding.textTitle.setTextColor(
                            ContextCompat.getColor(
                                viewHolder.NDIGIBinding.textTitle.context, R.color.nordevia_header_black
                            )
                        ) // Set Normal text size
                        // Text size and colour are set on every branch because recycled holders
                        // keep whatever a previous row applied.
                        viewHolder.NDIGIBinding.textTitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            15F
                        )
                    }
                }
                viewHolder.NDIGIBinding.textNewLable.visibility =
                    if (navDrawerItems!![pos].isNewFeature) View.VISIBLE else View.GONE
                viewHolder.NDIGIBinding.imgNext.visibility =
                    if (navDrawerItems[pos].isShouidShowRedirectIcon) View.VISIBLE else View.GONE
                viewHolder.NDIGIBinding.barrier.visibility =
                    if (navDrawerItems[pos].subtitle.length > 0) View.VISIBLE else View.GONE
                viewHolder.NDIGIBinding.textSubtitle.text = navDrawerItems[pos].subtitle
                viewHolder.NDIGIBinding.textSubtitle.visibility =
                    if (navDrawerItems[pos].subtitle.length > 0) View.VISIBLE else View.GONE
                viewHolder.NDIGIBinding.imgItem.setImageResource(navDrawerItems[pos].icon)
                // The click type is stored in a tag so that the one shared listener can pass it to
                // onItemClick. The listener casts the tag to String, so a non-String clickType
                // would throw on click.
                viewHolder.NDIGIBinding.constraintParent.setTag(
                    R.string.tag_one,
                    navDrawerItems[pos].clickType
                )
                viewHolder.NDIGIBinding.constraintParent.setOnClickListener(onItemClickListener)
            } else if (viewHolder is HeaderViewHolder) {
                // Check is user login or not
                val isUserLogin = prefHelper!!.isLoggedIn
                viewHolder.NDIHBinding.imgHeader.visibility =
                    if (isUserLogin) View.VISIBLE else View.GONE
                 // The profile picture loads even for logged-out users, although the image view is
                 // hidden in that case.
                 imageLoader.loadCircleImage(
                        prefHelper.currentUserProfilePicUrl, viewHolder.NDIHBinding.imgHeader)
                // A logged-out header shows a longer notice in two smaller lines, while a
                // logged-in header shows the full name in one 18sp line.
                viewHolder.NDIHBinding.textHeader.maxLines = if (isUserLogin) 1 else 2
                viewHolder.NDIHBinding.textHeader.text =
                    if (isUserLogin) prefHelper.currentUserFullName else viewHolder.NDIHBinding.textHeader.context.getString(
                        R.string.notlogin_info
                    ) // Set Normal text size
                viewHolder.NDIHBinding.textHeader.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isUserLogin) 18f else 12f
                )
                viewHolder.NDIHBinding.imgShare.visibility =
                    if (isUserLogin) View.VISIBLE else View.GONE
                viewHolder.NDIHBinding.imgMessage.visibility =
                    if (isUserLogin) View.VISIBLE else View.GONE
                viewHolder.NDIHBinding.imgNotification.visibility =
                    if (isUserLogin) View.VISIBLE else View.GONE
                viewHolder.NDIHBinding.buttonTag.visibility =
                    if (!isUserLogin) View.VISIBLE else View.GONE

                // button event
                viewHolder.NDIHBinding.buttonTag.setOnClickListener { onItemClick("profile") }
                // Tapping anywhere in the header does the same as the login button and reports
                // "profile".
                viewHolder.NDIHBinding.constraintLayout.setOnClickListener { onItemClick("profile") }
                viewHolder.NDIHBinding.imgShare.setOnClickListener { onItemClick("share") }
                viewHolder.NDIHBinding.imgMessage.setOnClickListener { onItemClick("message") }
                viewHolder.NDIHBinding.imgNotification.setOnClickListener { onItemClick("notification") }


               // Badges exist only when the holder was created while the user was logged in. If
               // login state changes later, this holder still has no badges until a new one is
               // created.
               if (viewHolder.messageBadge != null) {
                    // A count of zero or less hides the badge instead of showing "0".
                    if (messageCount > 0) {
                        viewHolder.messageBadge!!.text = messageCount.toString()
                        viewHolder.messageBadge!!.show()
                    }else{
                        viewHolder.messageBadge!!.hide()
                    }
                }

                if (viewHolder.notificationBadge != null) {
                    if (notificationCount > 0) {
                        viewHolder.notificationBadge!!.text = notificationCount.toString()
                        viewHolder.notificationBadge!!.show()
                    }else{
                        viewHolder.notificationBadge!!.hide()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var rv: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val headerViewHolder =
                    NavigationdrawerItemHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                rv = HeaderViewHolder(headerViewHolder, prefHelper)
            }
            // Type 2 has no source in getItemViewType, but it is accepted here alongside 3.
            2, 3 -> {
                val itemViewHolder:NavigationdrawerItemGroupitemBinding=NavigationdrawerItemGroupitemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                rv = ItemViewHolder(itemViewHolder)
            }
            else -> {
                val deviderViewHolder: NavigationdrawerItemDeviderBinding =
                    NavigationdrawerItemDeviderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                rv = DeviderViewHolder(deviderViewHolder)
            }
        }
        return rv
    }

    protected abstract fun onItemClick(pos: String?)

    class ItemViewHolder(val NDIGIBinding: NavigationdrawerItemGroupitemBinding) : RecyclerView.ViewHolder(
        NDIGIBinding.root)

    /**
     * This holder carries no behaviour, since the divider layout needs no binding.
     */
    class DeviderViewHolder(NDIGIBinding: NavigationdrawerItemDeviderBinding) : RecyclerView.ViewHolder(
        NDIGIBinding.root)

    class HeaderViewHolder(NDIHBinding: NavigationdrawerItemHeaderBinding, prefHelper: AppPreferencesHelper?) :
        RecyclerView.ViewHolder(NDIHBinding.root) {
        var messageBadge: BadgeView? = null
        var notificationBadge: BadgeView? = null

        val NDIHBinding: NavigationdrawerItemHeaderBinding

        // Login state is read once, when the holder is created, to pick the header colour, the
        // font and whether badges exist at all. The first colour set here is always overwritten by
        // the if/else that follows.
        init {
            this.NDIHBinding = NDIHBinding
            // Check is user login or not
            NDIHBinding.textHeader.setTextColor(
                ContextCompat.getColor(
                    NDIHBinding.textHeader.context,
                    if (prefHelper!!.isLoggedIn) R.color.nordevia_header_black else R.color.nordevia_subheader_gray
                )
            )
            if (prefHelper.isLoggedIn) {
                messageBadge = BadgeView(NDIHBinding.imgMessage.context, NDIHBinding.imgMessage)
                styleBadge(messageBadge!!, NDIHBinding.imgMessage.context)
                // Badges start hidden, and onBindViewHolder shows them only when the stored count
                // is above zero.
                messageBadge!!.hide()

                notificationBadge =
                    BadgeView(NDIHBinding.imgNotification.context, NDIHBinding.imgNotification)
                styleBadge(
                    notificationBadge!!,
                    NDIHBinding.imgNotification.context
                )
                notificationBadge!!.hide()

                // Set title color
                NDIHBinding.textHeader.setTextColor(
                    ContextCompat.getColor(
                        NDIHBinding.textHeader.context,
                        R.color.nordevia_header_black
                    )
                )

                // Set the font
                NDIHBinding.textHeader.setTypeface(
                    ResourcesCompat.getFont(
                        NDIHBinding.root.context,
                        R.font.circular_air_pro_bold
                    )
                )
            } else {
                // Set title color
                NDIHBinding.textHeader.setTextColor(
                    ContextCompat.getColor(
                        NDIHBinding.textHeader.context,
                        R.color.nordevia_subheader_gray
                    )
                )

                // Set the font
                NDIHBinding.textHeader.setTypeface(
                    ResourcesCompat.getFont(
                        NDIHBinding.textHeader.context,
                        R.font.roboto_regular
                    )
                )
            }
        }

        private fun styleBadge(badge: BadgeView, context: Context) {
            badge.badgePosition = 4
            badge.setTextColor(Color.WHITE)
            badge.setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.custom_card_red))
            badge.setBadgeMargin(0, 0)

            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9F)
        }
    }

    /**
     * Counts are stored and the header is refreshed only while the user is logged in. Logged-out
     * calls are ignored, so the previous counts remain.
     */
    fun setBadge(countMessage: Int, countNotification: Int) {
        // Check is user login or not
        if (prefHelper!!.isLoggedIn) {
            messageCount = countMessage
            notificationCount = countNotification
            // Only the header row, at position 0, displays the badges, so it is the only row
            // redrawn.
            notifyItemChanged(0)
        }
    }
}
