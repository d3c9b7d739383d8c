/*
 * Shows one user's profile, either the viewer's own or someone else's, fetched through
 * ProfileViewModel using the id from the ClickedUserId intent extra. Each profile the observer
 * receives replaces modelUserProfile, and bindProfileData then derives isOtherProfile from
 * is_editable and redraws the header, counters, provider banner, badges and tab pager from that
 * one model. Follow toggles, review posts and edits change that model and the followersCount and
 * followingCount strings in place, then redraw only the parts they touch. Child screens are opened
 * for a result, and onActivityResult sends their replies to handlers by request code.
 * ModeUpdateTripCount events arrive through EventBus while the activity is registered, from
 * onStart until onDestroy.
 */
package com.nordevia.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ActivityFullScreenImage
import com.library.commonlib.Connectivity
import com.library.commonlib.Constants
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.RecyclerViewMargin
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.createnew.CreateNewPostUtils
import com.library.commonlib.location.LocationUtils
import com.library.commonlib.oldapi.FollowUnFollowAPI
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.tripsync.TripAPISyncing
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.commonlib.utils.SettingsUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.db.DB
import com.library.intent.AssociationUtils
import com.library.intent.NordeviaIntents
import com.library.modal.profile.ModalUserDetails
import com.library.modal.profile.ModelProfile
import com.library.modal.profile.Tabs
import com.library.modal.profile.UserExtraData
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.collection.FragmentSavedTrip
import com.nordevia.profile.databinding.ProfileActivityHomeBinding
import com.nordevia.profile.earnbadge.AdapterBadges
import com.nordevia.profile.followfollowing.ActivityFollowFollowing
import com.nordevia.profile.model.ModeUpdateTripCount
import com.nordevia.profile.packages.FragmentPackages
import com.nordevia.profile.providerreview.ActivityPostProviderReview
import com.nordevia.profile.providerreview.ActivityProviderSeeAllReview
import com.nordevia.profile.trips.FragmentDraftTrip
import com.nordevia.profile.trips.FragmentPublishTrip
import com.nordevia.profile.utils.ProfileUtils
import com.nordevia.profile.viewmodal.ProfileNavigator
import com.nordevia.profile.viewmodal.ProfileViewModel

import de.greenrobot.event.EventBus

import java.util.HashMap
import java.util.HashSet

import javax.inject.Inject

import kotlin.math.abs

/**
 * User profile screen for both own profile and other user profiles.
 *
 * Displays cover image, user details, follower/following counts,
 * action buttons, badges and a bottom pager with tabs
 * like Published Trips, Draft Trips, Wishlisted Trips, etc.
 */
class ActivityProfile : BaseActivity<ProfileActivityHomeBinding, ProfileViewModel>(),
    View.OnClickListener,
    AppBarLayout.OnOffsetChangedListener,
    ProfileNavigator {

    /**
     * Request codes for the followers and following lists. onActivityResult matches them in a
     * when, together with 9, 10, 122 and the Constants login codes, so each value has to differ
     * from the others or the first matching branch takes the result.
     */
    private val followersRequestCode = 7
    private val followingRequestCode = 8

    /**
     * Used only by getmViewModel, so ProfileViewModel can be built with its injected dependencies.
     */
    @Inject
    lateinit var factory: ViewModelProviderFactory

    /**
     * Receives every analytics call from this screen, either directly or through
     * sendAnalyticEvent.
     */
    @Inject
    lateinit var googleAnalyticsTraking: GoogleAnalyticsTraking

    /**
     * Turns UserExtraData into the JSON extra sent to ActivityEditProfile, and parses the
     * ModalUserDetails JSON that comes back in handleEditProfileResult.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * In this class its only use is clearing pending callbacks and messages in onBackPressed.
     */
    private val handler = Handler()
    /**
     * Assigned in initDependencies and read by TripAPISyncing when the loaded profile is the
     * viewer's own.
     */
    private lateinit var database: DB

    /**
     * Supplies session values, login state, the badge counter and the current handle used to pick
     * the tab set in setupTabs.
     */
    @Inject
    lateinit var pref: AppPreferencesHelper

    /**
     * Starts as the ClickedUserId extra. The profile observer replaces it with data.id, and
     * checkFollowStatus can replace it with currentUserId. checkFollowStatus compares it with both
     * the id and the handle, so it may hold either form.
     */
    private var userId: String? = null
    /**
     * Session values copied from pref in initDependencies and refreshed by each after-login
     * handler. The auth and handle values are what FollowUnFollowAPI receives.
     */
    private var currentUserId: String? = null
    private var currentUserAuth: String? = null
    private var currentUserHandle: String? = null
    /**
     * Created on the first share tap in shareProfile and reused afterwards. A tag on imgInvite
     * records that it already exists.
     */
    private var share: Share? = null
    private var followUnFollowApi: FollowUnFollowAPI? = null
    /**
     * Raw, unformatted counts kept as strings, because toggleFollow and the list openers parse or
     * compare them. The labels may hold suffixed text that cannot be parsed back into a number.
     */
    private var followersCount = ""
    private var followingCount = ""
    /**
     * Stays true until bindProfileData sets it. Before the first load, own-profile-only paths such
     * as openCreditDetails and onEvent do nothing.
     */
    private var isOtherProfile = true
    /**
     * Begins as an empty ModelProfile. The profile observer replaces it as a whole, and the result
     * handlers, toggleFollow and setupTabs change its data in place.
     */
    private var modelUserProfile = ModelProfile()

    /**
     * Request codes for posting a provider review and for the see-all reviews list, both sent to
     * handlers in onActivityResult.
     */
    private val writeReviewRequestCode = 9
    private val seeAllReviewsRequestCode = 10

    /**
     * Builds the rating payload for the review screen and recomputes the average after a review is
     * added.
     */
    private val profileUtils = ProfileUtils()

    /**
     * The base class receives a newly inflated binding for the profile layout from here.
     */
    override fun getLayoutId(): ProfileActivityHomeBinding =
        ProfileActivityHomeBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider returns the same ProfileViewModel for this activity on repeated calls, so
     * observers and API calls share one instance.
     */
    override fun getmViewModel(): ProfileViewModel =
        ViewModelProvider(this, factory).get(ProfileViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set first so that API failures from the view model can reach
        // handleError on this activity.
        viewModel?.setNavigator(this)
        initDependencies()
        setClickListeners()
        // Runs before loadProfile because it fills userId, which loadProfile sends to the profile
        // API.
        readIntentData()
        setupToolbar()
        loadProfile()
    }

    /**
     * Initializes shared dependencies used across profile actions.
     */
    private fun initDependencies() {
        // Session values are read once here. followAfterLogin, messageAfterLogin, inviteAfterLogin
        // and checkFollowStatus refresh them after a login round trip.
        database = DB.getInstance(this)
        currentUserId = pref.currentUserId
        currentUserAuth = pref.currentUserAuth
        currentUserHandle = pref.currentUserHandle
        followUnFollowApi = FollowUnFollowAPI()
    }

    /**
     * Loads initial data passed via intent.
     * Finishes the screen when the intent carries no data.
     */
    private fun readIntentData() {
        val mIntent = intent
        try {
            // When CommonUtils.checkEmptyIntent returns false, the screen shows a toast and calls
            // finish before any id is read.
            if (!CommonUtils.checkEmptyIntent(this)) {
                showMessage(resources.getString(com.library.R.string.no_relevant_data_found))
                finish()
                return
            }

            // The raw id or handle that loadProfile requests, later replaced by the loaded
            // profile's id.
            userId = mIntent.getStringExtra("ClickedUserId")

            googleAnalyticsTraking.sendScreenView(
                getString(com.library.R.string.category_profile),
                "profile_home"
            )

            // Called after userId is set, because the notification analytics label includes it.
            handleNotificationIntent(mIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles profile opening from notification flow.
     */
    private fun handleNotificationIntent(intent: Intent) {
        // Only screens opened from a notification adjust the badge counter or log the open event.
        if (!intent.getBooleanExtra("isFromNotification", false)) {
            return
        }
        try {
            // A badge-type notification lowers the stored notification_badge_count by one, so a
            // stored 3 becomes 2.
            if (intent.getBooleanExtra("is_badge_type", false)) {
                pref.set(
                    "notification_badge_count",
                    pref.getInt("notification_badge_count") - 1
                )
            }

            // The label is "parse_user_" followed by userId. A null userId comes through the
            // string template as the text null.
            googleAnalyticsTraking.sendNotificationsEvents(
                this,
                "parse_user_$userId",
                getString(com.library.R.string.action_notification_open)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens credits info screen.
     */
    private fun openCreditDetails() {
        // Credits open only on the viewer's own profile. On another profile the tap is ignored and
        // no analytics event is sent.
        if (isOtherProfile) return

        // The analytics event below is sent even when AssociationUtils returns no intent and
        // nothing starts.
        val intent = AssociationUtils.openCreditDetailsActivity(this, "73")
        intent?.let { startActivity(it) }

        sendAnalyticEvent("credit", "click")
    }

    /**
     * Attaches click listeners.
     */
    private fun setClickListeners() {
        // Every tappable view sends its click to onClick, which picks the action by view id. New
        // clickable views need both a listener here and a branch there.
        viewDataBinding?.imgCover?.setOnClickListener(this)
        viewDataBinding?.includeToolbar?.imgBack?.setOnClickListener(this)
        viewDataBinding?.includeToolbar?.relativeNotification
            ?.setOnClickListener(this)
        viewDataBinding?.includeToolbar?.imgAction?.setOnClickListener(this)
        viewDataBinding?.includeToolbar?.imgInvite?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.imgUser?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.textShowMore
            ?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.textHomelocation
            ?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.btnMessage
            ?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.btnFollowfollowing
            ?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.btnCompleteProfile
            ?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.includeFollowfollowing
            ?.linearFollowers?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.includeFollowfollowing
            ?.linearFollowing?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.includeFollowfollowing
            ?.linearCredits?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.includeProviderBanner
            ?.linerBannerCta?.setOnClickListener(this)
        viewDataBinding?.includeUserdetails?.includeProviderBanner
            ?.root?.setOnClickListener(this)
        viewDataBinding?.fabCreate?.setOnClickListener(this)
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener(this)
        viewDataBinding?.includeNointernet?.imgBack?.setOnClickListener(this)
        // The app bar reports each scroll offset to onOffsetChanged, which drives the fade of the
        // collapsing toolbar.
        viewDataBinding?.appbar?.addOnOffsetChangedListener(this)
        viewDataBinding?.includeBadgeList?.textViewAll
            ?.setOnClickListener(this)
    }

    /**
     * Sets up toolbar.
     */
    private fun setupToolbar() {
        try {
            // setSupportActionBar is called with the binding's toolbar, which has to exist at this
            // point. Any failure here, including a cast failure on the layout params, is caught
            // and only logged.
            setSupportActionBar(viewDataBinding!!.toolbar)
            supportActionBar?.title = ""
            val layoutParams = viewDataBinding!!.toolbar
                .getLayoutParams() as ViewGroup.MarginLayoutParams
            // The top margin is set to the status bar height so the toolbar's content sits below
            // the status bar.
            layoutParams.topMargin = ThemeUtils.getStatusBarHeight(this)
            viewDataBinding!!.toolbar.setLayoutParams(layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates collapsing toolbar appearance based on scroll percentage.
     * Handles alpha transitions and dynamic icon coloring.
     *
     * @param scrollToolbarPercentage percentage scrolled (0f to 1f)
     */
    private fun updateToolbarAlpha(scrollToolbarPercentage: Float) {
        // The header fades in with the scroll: alpha 0 when fully expanded, 1 when fully
        // collapsed.
        viewDataBinding!!.includeToolbar.linearToolbarheader
            .alpha = scrollToolbarPercentage
        viewDataBinding!!.includeToolbar.root.visibility = View.VISIBLE

        // A resource id of 0 clears the background. The dark translucent circle behind the icons
        // therefore stays for every percentage below exactly 1f, so at 0.99 it is still drawn.
        var drawable = 0
        if (scrollToolbarPercentage != 1f) {
            drawable = com.library.R.drawable.drawable_circle_transparent_black
        }

        viewDataBinding!!.includeToolbar.imgBack
            .setBackgroundResource(drawable)
        viewDataBinding!!.includeToolbar.imgAction
            .setBackgroundResource(drawable)
        viewDataBinding!!.includeToolbar.imgNotification
            .setBackgroundResource(drawable)
        viewDataBinding!!.includeToolbar.imgInvite
            .setBackgroundResource(drawable)

        // The icon tint blends from white to the header colour by the scroll fraction. At 0 it is
        // pure white, at 1 pure header black, and at 0.5 halfway between.
        val blend = ColorUtils.blendARGB(
            Color.WHITE,
            ContextCompat.getColor(this, com.library.R.color.nordevia_header_black),
            scrollToolbarPercentage
        )

        viewDataBinding!!.includeToolbar.imgBack.setColorFilter(blend)
        viewDataBinding!!.includeToolbar.imgAction.setColorFilter(blend)
        viewDataBinding!!.includeToolbar.imgNotification
            .setColorFilter(blend)
        viewDataBinding!!.includeToolbar.imgInvite.setColorFilter(blend)
    }

    /**
     * Switches the banner CTA between write review and see all reviews.
     */
    private fun setBannerCtaState(isWriteReviewMode: Boolean) {
        // The string tag "true" or "false" set here decides which action onProviderBannerClick
        // runs, so the tag and the button text must change together.
        val banner = viewDataBinding!!.includeUserdetails.includeProviderBanner
        banner.btnBannerCta.typeface = ResourcesCompat.getFont(
            this,
            com.library.R.font.roboto_regular
        )

        // Write-review mode shows the rating arrow and hides the CTA arrow. See-all mode does the
        // reverse.
        if (isWriteReviewMode) {
            banner.btnBannerCta.tag = "true"
            banner.btnBannerCta.text = getString(com.library.R.string.write_review)
            banner.imgRatingArrow.visibility = View.VISIBLE
            banner.imgCtaArrow.visibility = View.GONE
        } else {
            banner.btnBannerCta.tag = "false"
            banner.btnBannerCta.text = getString(com.library.R.string.see_all_review)
            banner.imgRatingArrow.visibility = View.GONE
            banner.imgCtaArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Handles follow button clicks.
     */
    private fun toggleFollow() {
        // Any exception, including a failed parse of followersCount, is caught and logged, which
        // leaves the UI as far as it had got.
        try {
            // Without a connection the method stops before the model or the labels change.
            if (!Connectivity.isConnected(this)) {
                showMessage(resources.getString(com.library.R.string.no_internet))
                return
            }

            // A guest is sent to login with LoginRequestForFollow. onActivityResult then calls
            // followAfterLogin, which goes through checkFollowStatus and either reloads the
            // profile as the viewer's own or comes back here to follow.
            if (!pref.isLoggedIn) {
                val loginIntent = AssociationUtils.openLoginPage(this, false)
                loginIntent?.let {
                    startActivityForResult(it, Constants.LoginRequestForFollow)
                }
                return
            }

            // The follow state and the target id are read before is_follow is flipped, so
            // actionType describes the change being made.
            val isFollowing = modelUserProfile.data.is_follow
            val userIdToToggle = modelUserProfile.data.id

            val actionType: String
            val analyticsAction: String

            if (!isFollowing) {
                // The model and counter change before the API call, and this method neither waits
                // for nor reads the server's answer.
                modelUserProfile.data.is_follow = true
                // Works from the raw follower count, since the displayed label may carry a
                // suffix from numberWithSuffix.
                val previousCount = followersCount.toLong()
                // For example, followersCount "999" becomes "1000", and the label is formatted
                // from 1000 by numberWithSuffix.
                followersCount = (previousCount + 1).toString()
                viewDataBinding!!.includeUserdetails
                    .includeFollowfollowing.textFollowers
                    .text = FormatteNumberUtils.numberWithSuffix(previousCount + 1)

                actionType = "follow"
                analyticsAction = getString(com.library.R.string.follow)
                sendAnalyticEvent(actionType, analyticsAction)
            } else {
                modelUserProfile.data.is_follow = false
                val previousCount = followersCount.toLong()
                // Unfollow lowers the raw count by one. For example, "1000" becomes "999" before
                // the label is formatted.
                followersCount = (previousCount - 1).toString()
                viewDataBinding!!.includeUserdetails
                    .includeFollowfollowing.textFollowers
                    .text = FormatteNumberUtils.numberWithSuffix(previousCount - 1)

                actionType = "unfollow"
                analyticsAction = getString(com.library.R.string.unfollow)
                sendAnalyticEvent(actionType, analyticsAction)
            }

            // Runs after is_follow flips, so the button text switches between Follow and Following
            // to match.
            updateActionButtons()

            // Sends the id captured before the change, and "follow" or "unfollow" as the action.
            followUnFollowApi!!.createFollowUnFollow(
                this,
                currentUserAuth,
                currentUserHandle,
                userIdToToggle,
                actionType
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens user invitation options.
     */
    private fun openInviteFriends() {
        // A logged-in viewer goes straight to the invite screen. A guest goes to login with
        // LoginRequestCode, and inviteAfterLogin retries this method afterwards.
        if (pref.isLoggedIn) {
            val intent = AssociationUtils.openInviteFriends(this)
            intent?.let {
                startActivity(it)
                overridePendingTransition(
                    com.library.R.anim.onboarding_slideleftenter,
                    com.library.R.anim.onboarding_slideleftexit
                )
            }
        } else {
            val loginIntent = AssociationUtils.openLoginPage(this, false)
            loginIntent?.let {
                startActivityForResult(it, Constants.LoginRequestCode)
            }
        }

        // The invite analytics event is sent in both branches, whether or not the invite screen
        // opened.
        sendAnalyticEvent("invite", "click")
    }

    /**
     * Opens profile share popup for another profile.
     * Invitation flow handled for own profile.
     */
    private fun shareProfile() {
        try {
            // On the viewer's own profile the same toolbar icon shows the user icon and opens
            // invites instead of the share popup.
            if (isOtherProfile) {
                if (Connectivity.isConnected(this)) {
                    val userName = modelUserProfile.data.full_name
                    val userId = modelUserProfile.data.id
                    // The large profile photo is preferred, and the thumbnail is used when large
                    // is null.
                    val image =
                        if (modelUserProfile.data.photos.profile.large != null)
                            modelUserProfile.data.photos.profile.large
                        else
                            modelUserProfile.data.photos.profile.thumbnail

                    // tag_one on imgInvite marks that a Share instance exists, so repeated taps
                    // reuse it instead of building a new one.
                    if (viewDataBinding!!.includeToolbar.imgInvite
                            .getTag(com.library.R.string.tag_one) == null
                    ) {
                        share = Share(this)
                        viewDataBinding!!.includeToolbar.imgInvite
                            .setTag(com.library.R.string.tag_one, "true")
                    }

                    // The message is the localized share text, then a newline, then the user's
                    // full name.
                    val shareDescription =
                        getString(com.library.R.string.other_profile_share) + "\n" + userName

                    // The payload's link contains the profile id, and its pageType is "profile".
                    val modelShare = ModelShare().apply {
                        shareLink = "https://www.travel-site.example/profile/$userId"
                        mailBody = shareDescription
                        shareDes = shareDescription
                        mainImage = image
                        shareTitle = userName
                        pageType = "profile"
                    }

                    share?.openShareListPopup(modelShare)

                    sendAnalyticEvent("share", "click")
                } else {
                    showMessage(resources.getString(com.library.R.string.no_internet))
                }
            } else {
                openInviteFriends()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens direct message screen with target user.
     */
    private fun sendMessage() {
        if (Connectivity.isConnected(this)) {
            try {
                if (pref.isLoggedIn) {
                    // The direct-message screen receives data.user_id under "user_id" and the full
                    // name under "ClickedUserName". Other actions in this class use data.id
                    // instead.
                    val map = HashMap<String, String>()
                    map["user_id"] = modelUserProfile.data.user_id
                    map["ClickedUserName"] = modelUserProfile.data.full_name
                    val intent = AssociationUtils.openDirectMessageActivity(this, null, map)
                    intent?.let { startActivity(it) }
                    sendAnalyticEvent("send_message", "click")
                } else {
                    // After login, LoginRequestForMessage leads to messageAfterLogin, which calls
                    // sendMessage again.
                    val loginIntent = AssociationUtils.openLoginPage(this, false)
                    loginIntent?.let {
                        startActivityForResult(
                            it,
                            Constants.LoginRequestForMessage
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showMessage(resources.getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Opens Messenger activity.
     */
    private fun openMessenger() {
        if (Connectivity.isConnected(this)) {
            // The messenger slides up over this screen, and its analytics event is sent even if no
            // intent comes back.
            val intent = NordeviaIntents.getActivityMessengerHome(this)
            intent?.let {
                startActivity(it)
                overridePendingTransition(
                    com.library.R.anim.publishtrip_upslide,
                    com.library.R.anim.publishtrip_hold
                )
            }
            sendAnalyticEvent("messages", "click")
        } else {
            showMessage(resources.getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Opens Notification activity.
     */
    private fun openNotifications() {
        if (Connectivity.isConnected(this)) {
            // Unlike openMessenger, the notification analytics event is sent only when an intent
            // was returned and started.
            val intent = AssociationUtils.openNotificationPage(this)
            intent?.let {
                startActivity(it)
                overridePendingTransition(
                    com.library.R.anim.publishtrip_upslide,
                    com.library.R.anim.publishtrip_hold
                )
                sendAnalyticEvent("notification", "click")
            }
        } else {
            showMessage(resources.getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Opens search page for the given keyword.
     */
    private fun openSearchPage(location: String, screen: String) {
        // The analytics label joins screen and location with an underscore, so "home_location" and
        // "Paris" give "home_location_Paris".
        val intent = AssociationUtils.openSearchPage(this, location)
        intent?.let {
            startActivity(it)
            overridePendingTransition(
                com.library.R.anim.publishtrip_upslide,
                com.library.R.anim.publishtrip_hold
            )
            sendAnalyticEvent("${screen}_$location", "click")
        }
    }

    /**
     * Updates the count of the matching tab on own profile.
     */
    fun onEvent(modeUpdateTripCount: ModeUpdateTripCount) {
        // EventBus delivers these while the activity is registered. On another user's profile they
        // are ignored.
        if (isOtherProfile) return

        // Updates the first tab whose type matches and stops there. Only the model's count changes
        // here, and tab titles get their count text when setupTabs builds them.
        for (i in modelUserProfile.data.tabs.indices) {
            if (modelUserProfile.data.tabs[i].type ==
                modeUpdateTripCount.type
            ) {
                modelUserProfile.data.tabs[i]
                    .setCount(modeUpdateTripCount.count)
                break
            }
        }
    }

    /**
     * Opens edit profile screen.
     */
    private fun openEditProfile() {
        // The current cover and profile images go to the edit screen as JSON. Its reply comes back
        // under request code 122 to handleEditProfileResult.
        if (isNetworkConnected()) {
            val userData = UserExtraData()
            userData.coverImage = modelUserProfile.data.photos.cover.cover
            userData.coverTinyImage =
                modelUserProfile.data.photos.cover.tiny
            userData.userImage = modelUserProfile.data.photos.profile.large

            val intent = Intent(this, ActivityEditProfile::class.java)
                .apply {
                    putExtra("result", gson.toJson(userData))
                }

            startActivityForResult(
                intent,
                122
            )
        } else {
            showToast(getString(com.library.R.string.no_internet))
        }

        // Analytics is sent whether or not the edit screen opened.
        sendAnalyticEvent("edit_profile", "click")
    }

    /**
     * Opens full screen profile image preview.
     */
    private fun openFullScreenImage(
        isCoverImage: Boolean,
        img: ImageView,
        tsUserImageUrl: String?,
        largeImageUrl: String?
    ) {
        if (Connectivity.isConnected(this)) {
            // Nothing opens when the small image URL is null or empty, but the analytics event
            // below is still sent.
            if (!tsUserImageUrl.isNullOrEmpty()) {
                // "result" is the shared-element transition name, so the image view in the target
                // screen needs the same name for the animation to link the two views.
                val options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(
                        this,
                        img,
                        "result"
                    )

                val intent = Intent(this, ActivityFullScreenImage::class.java)
                    .apply {
                        // type is 1 for the cover image and 0 for the profile image. The tiny and
                        // large URLs are passed separately.
                        putExtra("type", if (isCoverImage) 1 else 0)
                        putExtra("tsImage", tsUserImageUrl)
                        putExtra("largeImage", largeImageUrl)
                    }

                ContextCompat.startActivity(this, intent, options.toBundle())
            }
        } else {
            showMessage(resources.getString(com.library.R.string.no_internet))
        }

        sendAnalyticEvent(
            if (isCoverImage) "profile_cover" else "profile_image",
            "click"
        )
    }

    /**
     * Retries profile loading after failure.
     */
    private fun retryLoading() {
        if (Connectivity.isConnected(this)) {
            // The error layout is hidden before the reload, so the normal layout shows again while
            // the new request runs.
            showNoInternetState(false)
            loadProfile()
            sendAnalyticEvent("retry", "click")
        } else {
            showMessage(resources.getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Opens review activity for provider profile.
     */
    private fun openProviderReviews(fromBanner: Boolean) {
        if (Connectivity.isConnected(this)) {
            // Reviews open only when ratingCount is present and not "0". Otherwise the tap does
            // nothing and shows no message.
            val count = modelUserProfile.data.counts.ratingCount
            if (count != null &&
                !count.equals("0", true)
            ) {

                val intent = Intent(
                    this,
                    ActivityProviderSeeAllReview::class.java
                ).apply {
                    putExtra("id", modelUserProfile.data.id)
                }

                startActivityForResult(
                    intent,
                    seeAllReviewsRequestCode
                )

                overridePendingTransition(
                    com.library.R.anim.pull_in_right,
                    com.library.R.anim.push_out_left
                )

                // The label tells the two entry points apart: the CTA button gives
                // banner_cta_seeall, and a tap on the banner body gives banner_review_seeall.
                val label =
                    if (fromBanner) "banner_cta_seeall"
                    else "banner_review_seeall"

                sendAnalyticEvent(label, "click")
            }
        } else {
            showToast(getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Opens all badges.
     */

    private fun openAllBadges() {
        // userId holds the loaded profile's id once the profile observer has run, because that
        // observer overwrites it with data.id.
        val intent = AssociationUtils.openViewAllBadges(this, userId!!)
        intent?.let { startActivity(it); sendAnalyticEvent("view_all_badges", "click") }
    }

    /**
     * Handles banner CTA click.
     */
    private fun onProviderBannerClick() {
        if (Connectivity.isConnected(this)) {
            // The tag stays null until showProviderBanner has set the CTA mode, and until then
            // taps are ignored.
            if (viewDataBinding!!.includeUserdetails.includeProviderBanner
                    .btnBannerCta.tag != null
            ) {
                // A tag of "true" starts the write-review flow. Any other tag goes to the reviews
                // list.
                if (viewDataBinding!!.includeUserdetails.includeProviderBanner
                        .btnBannerCta.tag == "true"
                ) {
                    // Write review flow
                    val bundle = Bundle().apply {
                        // The rating info map is put into a Bundle under "data", and that Bundle
                        // is itself passed under the "data" extra.
                        putSerializable("data", buildRatingInfo(false))
                    }

                    val intent = Intent(
                        this,
                        ActivityPostProviderReview::class.java
                    ).apply {
                        putExtra("data", bundle)
                    }
                    startActivityForResult(
                        intent,
                        writeReviewRequestCode
                    )

                    overridePendingTransition(
                        com.library.R.anim.pull_in_right,
                        com.library.R.anim.push_out_left
                    )
                    sendAnalyticEvent("banner_cta_writereview", "click")
                } else {
                    openProviderReviews(true)
                }
            }
        } else {
            showToast(getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Builds provider rating information.
     */
    private fun buildRatingInfo(isEdit: Boolean): HashMap<*, *> {
        // Collects the rating, counts, name, thumbnail and id from the current model into the map
        // that ProfileUtils builds. isEdit is false for a new review.
        return profileUtils.getRatingInfoInfo(
            isEdit,
            modelUserProfile.data.averageRating,
            modelUserProfile.data.counts.reviewCount,
            modelUserProfile.data.counts.ratingCount,
            modelUserProfile.data.full_name,
            modelUserProfile.data.photos.profile.thumbnail,
            modelUserProfile.data.id,
            "", "", ""
        )
    }

    /**
     * Starts user profile APi call.
     */
    private fun loadProfile() {
        // The loader is hidden on every emission. A profile with null data only hides the loader.
        // Request failures reach handleError with type "profile".
        showLoading()
        // Each call adds another observer on the same LiveData, so retryLoading and
        // checkFollowStatus each register one more.
        viewModel?.modelProfile?.observe(this) {
            hideLoading()

            if (it.data != null) {
                modelUserProfile = it
                // userId takes the loaded profile's canonical id, which later badge and pager
                // calls use.
                userId = it.data.id
                bindProfileData()
            }
        }

        // A null userId is sent as the text "null", because toString is called on the nullable
        // value.
        viewModel?.hitUserProfileApi(userId.toString())
    }

    /**
     * Binds profile data to views.
     */
    private fun bindProfileData() {
        if (modelUserProfile.data != null) {
            // An editable profile is the viewer's own, and every show and update call below reads
            // this flag, so it must be set first.
            isOtherProfile = !modelUserProfile.data.is_editable

            loadProfileImages()
            updateToolbarIcons()
            updateActionButtons()
            showUserName()
            showAboutMe()
            showHomeLocation()

            showFollowCounts()
            showCredits()
            showProviderBanner()
            // false asks for a normal badge fetch. handleError passes true to hide the section
            // after a failure.
            loadBadges(false)
            setupToolbarAndTabs()

            viewDataBinding!!.includeUserdetails.root.visibility = View.VISIBLE
            viewDataBinding!!.viewBannerDevider.visibility = View.VISIBLE
            // The create button appears only on the viewer's own profile.
            viewDataBinding?.fabCreate?.visibility = if (isOtherProfile) View.GONE else View.VISIBLE

            // The loaded profile is saved through SettingsUtils on every successful bind.
            SettingsUtils.saveProfile(this, modelUserProfile, pref)

            // On the viewer's own profile, local trips for the current user are sent to the server
            // through TripAPISyncing.
            if (!isOtherProfile) {
                TripAPISyncing().sendTripData(
                    this,
                    database,
                    null,
                    currentUserId,
                    null
                )
            }
        }
    }

    /**
     * Shows the referrer toast and sets up tabs.
     */
    private fun setupToolbarAndTabs() {
        checkCreditReferrerIntent()
        setupViewPager()
    }

    /**
     * Shows toast if profile opened from invite credit link.
     */
    private fun checkCreditReferrerIntent() {
        // The toast shows whenever the extra is present, whatever its value.
        if (intent != null &&
            intent.hasExtra("isClickedFromCreditReferrerUrl")
        ) {
            showToast(getString(com.library.R.string.invitefriends_alreadylogin), 0, false, 1)
        }
    }

    /**
     * Updates invite and action buttons.
     */
    private fun updateToolbarIcons() {
        // The invite icon is shown on both kinds of profile. Its image, and what shareProfile does
        // on tap, depend on whose profile it is.
        viewDataBinding!!.includeToolbar.imgInvite.visibility = View.VISIBLE

        // Another user's profile hides notifications and messenger and shows the header with a
        // share icon. The viewer's own profile shows notification, message and invite-user icons
        // instead.
        if (isOtherProfile) {
            viewDataBinding!!.includeToolbar.relativeNotification
                .visibility = View.GONE
            viewDataBinding!!.includeToolbar.imgAction.visibility = View.GONE
            viewDataBinding!!.includeToolbar.linearToolbarheader
                .visibility = View.VISIBLE
            viewDataBinding!!.includeToolbar.imgInvite
                .setImageResource(com.library.R.drawable.icon_share)
        } else {
            viewDataBinding!!.includeToolbar.relativeNotification
                .visibility = View.VISIBLE
            viewDataBinding!!.includeToolbar.linearToolbarheader
                .visibility = View.GONE
            viewDataBinding!!.includeToolbar.imgAction.visibility = View.VISIBLE

            viewDataBinding!!.includeToolbar.imgNotification
                .setImageResource(com.library.R.drawable.icon_notification)
            viewDataBinding!!.includeToolbar.imgAction
                .setImageResource(com.library.R.drawable.icon_message)
            viewDataBinding!!.includeToolbar.imgInvite
                .setImageResource(com.library.R.drawable.icon_user)
        }
    }

    /**
     * Shows or hides no internet layout.
     */
    private fun showNoInternetState(isNoInternet: Boolean) {
        if (isNoInternet) {
            // The extra shadow view appears only on API 21 and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                viewDataBinding?.includeNointernet?.viewNointerneshadow
                    ?.visibility = View.VISIBLE
            }

            viewDataBinding?.coordinatorlayout?.visibility = View.GONE
            viewDataBinding?.includeNointernet?.root?.visibility = View.VISIBLE
            viewDataBinding?.includeNointernet?.toolbarNointernet
                ?.visibility = View.VISIBLE

            // When the device is online, the failure is shown as "no data" rather than "no
            // internet", with the matching icon.
            if (isNetworkConnected()) {
                viewDataBinding?.includeNointernet?.txtMessage
                    ?.text = resources.getString(com.library.R.string.nodata)

                viewDataBinding?.includeNointernet?.imgNointernet
                    ?.setImageResource(com.library.R.drawable.iconp_nodata)
            } else {
                viewDataBinding?.includeNointernet?.txtMessage
                    ?.text = resources.getString(com.library.R.string.nointernet)

                viewDataBinding?.includeNointernet?.imgNointernet
                    ?.setImageResource(com.library.R.drawable.iconp_nointernet)
            }
        } else {
            // Clearing the error state brings back the coordinator layout that holds the profile.
            viewDataBinding?.includeNointernet?.root?.visibility = View.GONE
            viewDataBinding?.coordinatorlayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Loads profile and cover images.
     */
    private fun loadProfileImages() {
        try {
            // The large profile photo fills both circular views, and the tiny and full cover URLs
            // are passed to ImageUrlLoader for the cover.
            val profileImage = modelUserProfile.data.photos
            val userImage = profileImage.profile.large

            viewDataBinding!!.includeUserdetails.imgUser.visibility = View.VISIBLE

            ImageUrlLoader.loadCircleImage(
                userImage,
                viewDataBinding!!.includeUserdetails.imgUser
            )

            ImageUrlLoader.loadCircleImage(
                userImage,
                viewDataBinding!!.includeToolbar.imgToolbaruserimage
            )

            ImageUrlLoader.loadImage(
                profileImage.cover.tiny,
                profileImage.cover.cover,
                viewDataBinding!!.imgCover
            )

            viewDataBinding!!.includeUserdetails.root.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets user basic details.
     */
    private fun showUserName() {
        val userName = modelUserProfile.data.full_name
        // A null or empty name leaves both name labels as they were.
        if (userName != null && !userName.isEmpty()) {
            viewDataBinding?.includeUserdetails?.textUsername?.text =
                CommonUtils.capitalize(userName)

            viewDataBinding!!.includeToolbar.textToolbarusername.text =
                CommonUtils.capitalize(userName)

            // For ambassadors, CommonUtils.addVerifiedLogo is applied to the username view.
            if (modelUserProfile.data.is_ambassador) {
                CommonUtils.addVerifiedLogo(viewDataBinding?.includeUserdetails?.textUsername!!)
            }
        }
    }

    /**
     * Shows home location label.
     */
    private fun showHomeLocation() {
        val locationName = modelUserProfile.data.details.location.name
        // A null, empty or literal "null" location, compared without case, hides both the label
        // and its icon.
        if (locationName == null ||
            locationName.isEmpty() ||
            locationName.equals("null", true)
        ) {
            viewDataBinding!!.includeUserdetails.textHomelocation.visibility = View.GONE
            viewDataBinding!!.includeUserdetails.imgHomelocation.visibility = View.GONE
        } else {
            // The label shows the name after LocationUtils.getValidLocation, while tapping it
            // searches with the unformatted name from the model.
            val formattedLocation = LocationUtils.getValidLocation(locationName)
            viewDataBinding!!.includeUserdetails.textHomelocation.text = formattedLocation
            viewDataBinding!!.includeUserdetails.textHomelocation.visibility = View.VISIBLE
            viewDataBinding!!.includeUserdetails.imgHomelocation.visibility = View.VISIBLE
        }
    }

    /**
     * Shows about me description.
     */
    private fun showAboutMe() {
        val about = modelUserProfile.data.details.about_me
        if (about != null && !about.isEmpty()) {
            viewDataBinding!!.includeUserdetails.textDes.visibility = View.VISIBLE
            // The text is capitalized first and then read as HTML, so markup in about_me is
            // rendered.
            viewDataBinding!!.includeUserdetails.textDes.text =
                CommonUtils.fromHtml(CommonUtils.capitalize(about))
        } else {
            viewDataBinding!!.includeUserdetails.textDes.visibility = View.GONE
        }

        // post runs after layout, when lineCount is known. Text longer than maxLines gets the tag
        // "true".
        viewDataBinding!!.includeUserdetails.textDes.post {
            val lineCount = viewDataBinding!!.includeUserdetails.textDes.lineCount
            if (lineCount > viewDataBinding!!.includeUserdetails.textDes.maxLines) {
                viewDataBinding!!.includeUserdetails.textDes.tag = "true"
            }
        }

        // The show-more link is shown whether or not there is any about text.
        viewDataBinding?.includeUserdetails?.textShowMore?.text =
            getString(com.library.R.string.read_more_info)
        viewDataBinding?.includeUserdetails?.textShowMore?.visibility = View.VISIBLE
    }

    /**
     * Shows user credit points.
     */
    private fun showCredits() {
        try {
            val userPoints = modelUserProfile.data.user_points
            // Missing points show "0". Text that is not a number makes toLong throw, and the catch
            // leaves the label unchanged.
            if (userPoints == null || userPoints.isEmpty()) {
                viewDataBinding!!.includeUserdetails.includeFollowfollowing
                    .textCredits.text = "0"
            } else {
                viewDataBinding!!.includeUserdetails.includeFollowfollowing
                    .textCredits.text = FormatteNumberUtils
                    .numberWithSuffix(userPoints.toLong())
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows Followers and following details.
     */
    private fun showFollowCounts() {
        // This local followingCount hides the field of the same name, so the field is written
        // through this.
        val followingCount = modelUserProfile.data.following_count
        val followCount = modelUserProfile.data.follow_count
        viewDataBinding?.includeToolbar?.textToolbarfollowfollowing?.visibility = View.GONE

        // The raw string goes into the field, while the label is formatted: with numberWithSuffix
        // for other profiles and getFormatedAmount for the viewer's own.
        if (followCount != null && !followCount.isEmpty()) {
            followersCount = followCount
            val followers = if (isOtherProfile)
                FormatteNumberUtils.numberWithSuffix(followCount.toLong())
            else
                FormatteNumberUtils.getFormatedAmount(followCount)

            viewDataBinding!!.includeUserdetails
                .includeFollowfollowing.textFollowers.text = followers
        } else {
            // A missing count becomes "0", so later parsing in toggleFollow and the "0" checks in
            // openFollowersList have a value to work with.
            followersCount = "0"
            viewDataBinding!!
                .includeUserdetails.includeFollowfollowing
                .textFollowers.text = "0"
        }

        if (followingCount != null && !followingCount.isEmpty()) {
            this.followingCount = followingCount
            val following = if (isOtherProfile)
                FormatteNumberUtils
                    .numberWithSuffix(followingCount.toLong())
            else
                FormatteNumberUtils.getFormatedAmount(followingCount)

            viewDataBinding!!
                .includeUserdetails.includeFollowfollowing
                .textFollowing.text = following
        } else {
            this.followingCount = "0"
            viewDataBinding!!
                .includeUserdetails.includeFollowfollowing
                .textFollowing.text = "0"
        }
    }

    /**
     * shows provider review summary.
     */
    private fun showProviderBanner() {
        // For accounts without provider access, the banner is left as the layout set it.
        if (!modelUserProfile.data.isProviderAccess) return

        try {
            val banner = viewDataBinding!!
                .includeUserdetails.includeProviderBanner

            banner.root.visibility = View.VISIBLE

            val reviewCount = modelUserProfile.data.counts.ratingCount
            val averageRating = modelUserProfile.data.averageRating
            val isMyReview = modelUserProfile.data.isMyReview

            when {
                // When at least one rating exists, the summary is shown. Write-review mode is
                // chosen only on another user's profile whose isMyReview is "0". For example,
                // another profile with isMyReview "1" gets see-all.
                !reviewCount.isNullOrEmpty() &&
                        !reviewCount.equals("0", true) -> {

                    banner.textNoreview.visibility = View.GONE
                    banner.linearRating.visibility = View.VISIBLE

                    setBannerCtaState(
                        isOtherProfile &&
                                isMyReview.equals("0", true)
                    )

                    // averageRating is a string parsed here. If it is not a number, the exception
                    // is caught and the summary is not drawn.
                    showRatingSummary(
                        reviewCount,
                        averageRating.toFloat()
                    )
                }

                // Another user's profile with no ratings shows a message containing their name and
                // invites a first review.
                isOtherProfile -> {
                    banner.linearRating.visibility = View.GONE
                    banner.textNoreview.visibility = View.VISIBLE

                    setBannerCtaState(true)

                    banner.textNoreview.text =
                        getString(
                            com.library.R.string.no_provider_review,
                            modelUserProfile.data.full_name
                        )
                }

                else -> viewDataBinding!!.includeUserdetails.includeProviderBanner
                    .root.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * showing rating summary.
     */
    private fun showRatingSummary(
        ratingCount: String,
        averageRating: Float
    ) {

        // Only the exact count "1" uses the singular word, so "1 rating" but "12 ratings".
        val ratingText = if (ratingCount.equals("1", true))
            getString(com.library.R.string.rating)
        else
            getString(com.library.R.string.ratings)

        viewDataBinding!!.includeUserdetails.includeProviderBanner
            .textTotalReview.text = String.format("%s $ratingText", ratingCount)

        // The average is shown as text with the "#.#" pattern, while the rating bar below gets the
        // full float value.
        viewDataBinding!!.includeUserdetails.includeProviderBanner
            .textRating.text =
            FormatteNumberUtils.parseDecimalFormat(
                averageRating,
                "#.#"
            ).toString()

        viewDataBinding!!.includeUserdetails.includeProviderBanner
            .ratingbar.rating = averageRating
    }

    /**
     * Loads badges.
     */
    private fun loadBadges(isServerTryAgain: Boolean) {
        // Providers never show badges, and a failed badge request (isServerTryAgain) hides the
        // section and its loading text.
        if (modelUserProfile.data.isProviderAccess || isServerTryAgain) {
            viewDataBinding?.includeBadgeList?.root?.visibility = View.GONE
            viewDataBinding?.textBadgesLoading?.visibility = View.GONE
            viewDataBinding?.textBadgesLoading?.clearAnimation()
            return
        }

        // The list stays hidden until the observer receives a non-empty result.
        viewDataBinding?.includeBadgeList?.root?.visibility = View.GONE

        viewDataBinding?.textBadgesLoading?.visibility = View.VISIBLE
        viewDataBinding?.textBadgesLoading?.setText(getString(com.library.R.string.earn_badge_fetch))
        viewDataBinding?.textBadgesLoading?.setTextColor(
            ContextCompat.getColor(
                this@ActivityProfile,
                com.library.R.color.nordevia_primary_colour
            )
        )


        viewDataBinding?.includeBadgeList?.textTitle?.text =
            getString(com.library.R.string.earn_badge_view_all_badges_title)

        viewDataBinding?.includeBadgeList?.textViewAll
            ?.text = getString(com.library.R.string.earn_badge_view_all)

        // The adapter and layout manager are created before the request, so the observer only has
        // to hand the list over.
        val adapter = AdapterBadges(
            "profile",
            false,
            modelUserProfile.data.id
        )

        viewDataBinding!!.includeBadgeList.listBadge.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        // Each call adds another 12dp margin decoration to the same RecyclerView.
        val spacing = CommonUtils.dpToPx(12)
        viewDataBinding!!.includeBadgeList.listBadge
            .addItemDecoration(
                RecyclerViewMargin(spacing, 1)
            )

        viewDataBinding!!.includeBadgeList.listBadge.adapter = adapter

        // The second argument is true for the viewer's own profile.
        viewModel?.hitGetAllBadgesApi(
            modelUserProfile.data.id,
            !isOtherProfile
        )

        // When a result arrives the loading text is removed. View-all is hidden only when the list
        // is empty on another user's profile, so the viewer's own profile keeps it even with no
        // badges.
        viewModel?.modelBadges?.observe(this) { badgeList ->
            viewDataBinding?.textBadgesLoading?.clearAnimation()
            viewDataBinding?.textBadgesLoading?.visibility = View.GONE
            viewDataBinding?.includeBadgeList?.textViewAll
                ?.visibility =
                if (isOtherProfile && badgeList.isEmpty())
                    View.GONE
                else
                    View.VISIBLE

            if (badgeList.isNotEmpty()) {
                viewDataBinding
                    ?.includeBadgeList
                    ?.root
                    ?.visibility = View.VISIBLE

                adapter.setData(badgeList)
            }
        }

    }

    /**
     * Updates follow, message and complete profile button states.
     */
    private fun updateActionButtons() {
        try {
            // Another user's profile shows Message and Follow and hides Complete Profile. The
            // viewer's own profile shows only Complete Profile.
            if (isOtherProfile) {
                val isFollowing = modelUserProfile.data.is_follow

                viewDataBinding!!.includeUserdetails.btnMessage
                    .visibility = View.VISIBLE
                viewDataBinding!!.includeUserdetails.btnFollowfollowing
                    .visibility = View.VISIBLE
                viewDataBinding!!.includeUserdetails.btnCompleteProfile
                    .visibility = View.GONE

                viewDataBinding!!.includeUserdetails.btnFollowfollowing
                    .typeface = ResourcesCompat.getFont(
                    this,
                    com.library.R.font.roboto_regular
                )

                viewDataBinding!!.includeUserdetails.btnMessage
                    .typeface = ResourcesCompat.getFont(
                    this,
                    com.library.R.font.roboto_regular
                )

                viewDataBinding!!.includeUserdetails.btnFollowfollowing
                    .setTextColor(
                        ContextCompat.getColor(
                            this,
                            com.library.R.color.nordevia_primary_blue_white
                        )
                    )

                // The label is the capitalized Following or Follow string, chosen by the current
                // is_follow.
                if (isFollowing) {
                    viewDataBinding!!
                        .includeUserdetails.btnFollowfollowing
                        .text = CommonUtils.capitalize(
                        getString(com.library.R.string.button_following)
                    )
                } else {
                    viewDataBinding!!
                        .includeUserdetails.btnFollowfollowing
                        .text = CommonUtils.capitalize(
                        getString(com.library.R.string.button_follow)
                    )
                }
            } else {
                viewDataBinding!!
                    .includeUserdetails.btnMessage
                    .visibility = View.GONE
                viewDataBinding!!
                    .includeUserdetails.btnFollowfollowing
                    .visibility = View.GONE
                viewDataBinding!!
                    .includeUserdetails.btnCompleteProfile
                    .visibility = View.VISIBLE

                viewDataBinding!!
                    .includeUserdetails.btnCompleteProfile
                    .typeface = ResourcesCompat.getFont(
                    this,
                    com.library.R.font.roboto_regular
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupViewPager() {
        // With no tabs the pager is hidden and no tab listeners are attached.
        if (modelUserProfile.data?.tabs.isNullOrEmpty()) {
            viewDataBinding?.pager?.visibility = View.GONE
            return
        }

        // setupTabs runs before the adapter because it replaces data.tabs with the filtered list.
        // createFragment and getItemCount index that same list, so tab positions match page
        // positions.
        val selectedTabPosition = setupTabs()
        val adapter = PagerAdapter()
        viewDataBinding?.pager?.adapter = adapter
        // Keeps one page on each side of the current one alive.
        viewDataBinding?.pager?.offscreenPageLimit = 1
        viewDataBinding?.pager?.currentItem = selectedTabPosition
        viewDataBinding?.tabLayout?.setScrollPosition(selectedTabPosition, 0f, true)
        viewDataBinding?.pager?.visibility = View.VISIBLE

        // Tapping a tab moves the pager, and the page callback below moves the tab, so swipes and
        // taps stay in step. Each setupViewPager call adds one more tab listener and one more page
        // callback.
        viewDataBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                viewDataBinding?.pager?.currentItem = tab.position
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewDataBinding?.pager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        viewDataBinding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewDataBinding?.tabLayout?.selectTab(
                    viewDataBinding?.tabLayout?.getTabAt(position)
                )
            }
        })
    }

    /**
     * Handles API failures.
     */
    override fun handleError(
        throwable: Throwable?,
        type: String?
    ) {
        try {
            hideLoading()

            // "profile" failures show the error layout, and "user-badges" failures hide the badge
            // section. Any other type is only logged.
            when (type) {
                "profile" -> showNoInternetState(true)
                "user-badges" -> loadBadges(true)
            }

            // A null type is logged as the label "null".
            sendAnalyticEvent(type.toString(), "error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends analytics event.
     */
    private fun sendAnalyticEvent(
        label: String,
        action: String
    ) {
        googleAnalyticsTraking.sendUserEvents(this, label, action)
    }

    /**
     * Shows toast message.
     */
    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The code is matched against each request code in order, and unmatched codes are ignored.
        when (requestCode) {
            followingRequestCode ->
                handleFollowingResult(resultCode, data)

            followersRequestCode ->
                handleFollowersResult(resultCode, data)

            writeReviewRequestCode ->
                handleReviewResult(resultCode, data)

            seeAllReviewsRequestCode ->
                handleProviderReviewResult(resultCode, data)

            // 122 is the code openEditProfile uses to start the edit screen.
            122 ->
                handleEditProfileResult(resultCode, data)

            // The three login codes ignore resultCode. Each after-login handler checks
            // pref.isLoggedIn instead and does nothing if the user is still a guest.
            Constants.LoginRequestForFollow ->
                followAfterLogin()

            Constants.LoginRequestForMessage ->
                messageAfterLogin()

            Constants.LoginRequestCode ->
                inviteAfterLogin()
        }
    }

    /**
     * Handles followers result.
     */
    private fun handleFollowersResult(
        resultCode: Int,
        data: Intent?
    ) {
        try {
            // Ignored without data, without RESULT_OK, or on another user's profile.
            if (data == null ||
                resultCode != Activity.RESULT_OK ||
                isOtherProfile
            ) return

            val resultValue = data.getStringExtra("result")

            if (!resultValue.isNullOrEmpty() &&
                !resultValue.equals("0", true)
            ) {

                // The returned value is read as a change to add. For example, followingCount "10"
                // and result "3" give "13", which is written to the following label unformatted.
                val count = resultValue.toInt()

                followingCount = (followingCount.toInt() + count).toString()

                viewDataBinding!!
                    .includeUserdetails
                    .includeFollowfollowing
                    .textFollowing.text = followingCount
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles following result.
     */
    private fun handleFollowingResult(
        resultCode: Int,
        data: Intent?
    ) {
        try {
            if (data == null ||
                resultCode != Activity.RESULT_OK ||
                isOtherProfile
            ) return

            // The field takes the returned string as is. A missing extra makes !! throw, which the
            // catch swallows.
            followingCount =
                data.getStringExtra("result")!!

            // An empty or "0" result is kept in the field, but the label is rewritten only for
            // other values.
            if (!followingCount.isNullOrEmpty() &&
                !followingCount.equals("0", true)
            ) {

                viewDataBinding!!
                    .includeUserdetails
                    .includeFollowfollowing
                    .textFollowing.text = followingCount
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles review result.
     */
    private fun handleReviewResult(
        resultCode: Int,
        data: Intent?
    ) {
        if (data == null || resultCode != Activity.RESULT_OK) return

        try {
            // The CTA switches to see-all right away, because the viewer has just posted a review.
            setBannerCtaState(false)

            // The new count is the stored ratingCount plus one, so "4" becomes 5. A count that is
            // not a number throws and is caught after the CTA has already changed.
            val updatedCount =
                modelUserProfile.data.counts.ratingCount.toInt() + 1

            // Without userAvgRating only the CTA changes. With it, ProfileUtils recomputes the
            // average in "add" mode, the model is marked as reviewed by the viewer, and the banner
            // is redrawn.
            if (data.hasExtra("userAvgRating")) {
                val updatedRating =
                    profileUtils.updatedRating(
                        "add",
                        updatedCount,
                        modelUserProfile.data.averageRating,
                        data.getStringExtra("userAvgRating")!!,
                        0f
                    )

                updateReviewInfo(
                    "1",
                    updatedCount.toString(),
                    updatedRating.toString()
                )

                showProviderBanner()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles provider review result.
     */
    private fun handleProviderReviewResult(
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode != Activity.RESULT_OK || data == null)
            return

        try {
            // These defaults are written when the extras are missing. For example, a reply with no
            // ratingCount gives an empty count, so on the viewer's own profile the banner is then
            // hidden.
            var ratingCount = ""
            var avgRating = ""
            var isMyReview = "0"

            // isMyReview is "1" only when isReviewPosted is present and true, and "0" otherwise.
            if (data.hasExtra("isReviewPosted")) {
                isMyReview =
                    if (data.getBooleanExtra(
                            "isReviewPosted",
                            false
                        )
                    ) "1" else "0"
                modelUserProfile.data.isMyReview = isMyReview
            }

            // Both ratingCount and providerAvgRating must be present for either one to be used.
            if (data.hasExtra("ratingCount") &&
                data.hasExtra("providerAvgRating")
            ) {

                ratingCount = data.getStringExtra("ratingCount")!!
                avgRating = data.getStringExtra("providerAvgRating")!!
            }

            // The model is updated first and the banner redrawn from it. updateReviewInfo writes
            // isMyReview again, with the same value set above.
            updateReviewInfo(isMyReview, ratingCount, avgRating)
            showProviderBanner()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateReviewInfo(
        isMyReview: String,
        ratingCount: String,
        avgRating: String
    ) {
        // Only writes into the model. Callers run showProviderBanner afterwards to show the
        // change.
        modelUserProfile.data.isMyReview = isMyReview
        modelUserProfile.data.counts.ratingCount = ratingCount
        modelUserProfile.data.averageRating = avgRating
    }

    /**
     * Handles edit profile result.
     */
    private fun handleEditProfileResult(
        resultCode: Int,
        data: Intent?
    ) {
        if (data == null || resultCode != Activity.RESULT_OK)
            return

        // Parses the edited profile that the edit screen returns as JSON.
        try {
            val result = gson.fromJson(
                data.getStringExtra("result"),
                ModalUserDetails::class.java
            )

            // The edited user image is stored as both the large photo and the thumbnail.
            modelUserProfile.data.photos.cover.tiny =
                result.data.extraData.coverTinyImage

            modelUserProfile.data.photos.cover.cover =
                result.data.extraData.coverImage

            modelUserProfile.data.photos.profile.large =
                result.data.extraData.userImage

            modelUserProfile.data.photos.profile.thumbnail =
                result.data.extraData.userImage

            // The returned handle becomes data.id, which share links, follow lists and the prefs
            // saved below read.
            modelUserProfile.data.id = result.data.handle
            modelUserProfile.data.full_name = result.data.full_name
            modelUserProfile.data.details.about_me =
                result.data.about_me

            modelUserProfile.data.details.instagram_link =
                result.data.instagram_link

            modelUserProfile.data.details.facebook_link =
                result.data.facebook_link

            modelUserProfile.data.details.twitter_link =
                result.data.twitter_link

            modelUserProfile.data.details.personal_link =
                result.data.personal_link

            // The safe calls leave the location name null when the result has no location.
            modelUserProfile.data.details.location.name =
                result.data?.location?.name

            // Only the name, about text, location and images are redrawn, and the current user's
            // prefs are then saved from the updated model.
            showUserName()
            showAboutMe()
            showHomeLocation()
            loadProfileImages()
            saveCurrentUserPrefs()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles login follow flow.
     */
    private fun followAfterLogin() {
        // After a login started from the follow button, the session fields are refreshed before
        // checkFollowStatus decides between reloading and following.
        val userId = pref.currentUserId

        if (!pref.isLoggedIn) return

        currentUserId = userId
        currentUserAuth = pref.currentUserAuth
        currentUserHandle = pref.currentUserHandle

        checkFollowStatus()
    }

    /**
     * Handles login message flow.
     */
    private fun messageAfterLogin() {
        // Same refresh of the session fields, then the message screen is opened again.
        val userId = pref.currentUserId

        if (!pref.isLoggedIn) return

        currentUserId = userId
        currentUserAuth = pref.currentUserAuth
        currentUserHandle = pref.currentUserHandle

        sendMessage()
    }

    /**
     * Handles login invite flow.
     */
    private fun inviteAfterLogin() {
        // Same refresh of the session fields, then the invite flow is run again.
        val userId = pref.currentUserId

        if (!pref.isLoggedIn) return

        currentUserId = userId
        currentUserAuth = pref.currentUserAuth
        currentUserHandle = pref.currentUserHandle

        openInviteFriends()
    }

    /**
     * After login, reloads the profile if it is the user's own, otherwise follows it.
     */
    private fun checkFollowStatus() {
        // Does nothing if the user is still logged out.
        val loggedInUserId = pref.currentUserId

        if (!pref.isLoggedIn) return

        currentUserId = loggedInUserId
        currentUserAuth = pref.currentUserAuth
        currentUserHandle = pref.currentUserHandle

        // Own profile: reload it
        if (currentUserId.equals(userId, true) ||
            currentUserHandle.equals(userId, true)
        ) {

            // isOtherProfile and userId are set before loadProfile so the reload asks for the
            // viewer's own id.
            isOtherProfile = false
            userId = currentUserId
            loadProfile()
        } else {
            // Another user's profile: follow
            toggleFollow()
        }
    }

    /**
     * Saves updated current user info.
     */
    private fun saveCurrentUserPrefs() {
        try {
            if (modelUserProfile.data == null) return

            val data = modelUserProfile.data

            // Only the editable profile, which is the viewer's own, is written to the current
            // user's prefs.
            if (!data.is_editable) return

            // A stored auth value other than the empty string leads to the prefs being updated.
            // Otherwise SettingsUtils.logout runs.
            if (pref.currentUserAuth != "") {
                pref.run {
                    currentUserHandle = data.id
                    currentUserFullName = data.full_name
                    currentUserProfilePicUrl =
                        data.photos.profile.thumbnail

                    val locationName = data.details.location.name
                    currentUserHomeLocation = locationName
                    // The coordinates are stored as "latitude,longitude", for example "12.5,77.6".
                    currentUserHomeLocationLatLang =
                        "${data.details.location.latitude}," +
                                "${data.details.location.longitude}"

                    currentUserHomeLocationLatLang =
                        "${data.details.location.latitude}," +
                                "${data.details.location.longitude}"

                    currentUserHandle = data.id
                }
            } else {
                SettingsUtils.logout(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes clicks on profile views.
     */
    override fun onClick(v: View) {
        // IDs come from two R classes: this module's own layout views and the library's shared
        // include layouts.
        when (v.id) {

            R.id.img_back -> onBackPressed()

            R.id.img_action -> openMessenger()

            R.id.relative_notification -> openNotifications()

            R.id.img_invite -> shareProfile()

            // The cover opens full screen using its tiny and cover URLs. The profile photo below
            // uses its tiny and large URLs.
            R.id.img_cover -> openFullScreenImage(
                true,
                viewDataBinding!!.imgCover,
                modelUserProfile.data.photos.cover.tiny,
                modelUserProfile.data.photos.cover.cover
            )

            R.id.img_user -> openFullScreenImage(
                false,
                viewDataBinding!!.includeUserdetails.imgUser,
                modelUserProfile.data.photos.profile.tiny,
                modelUserProfile.data.photos.profile.large
            )

            com.library.R.id.btn_tryagain -> retryLoading()

            R.id.btn_complete_profile -> openEditProfile()

            com.library.R.id.linear_following -> openFollowingList()

            com.library.R.id.linear_followers -> openFollowersList()

            com.library.R.id.linear_credits -> openCreditDetails()

            R.id.btn_followfollowing -> toggleFollow()

            R.id.btn_message -> sendMessage()

            // Tapping the home location searches for the raw location name from the model.
            R.id.text_homelocation -> openSearchPage(
                modelUserProfile.data.details.location.name,
                "home_location"
            )

            R.id.fab_create -> {
                val pref = pref
                CreateNewPostUtils.openCreateNewFloatingButton(
                    this,
                    pref,
                    null,
                    getString(com.library.R.string.category_profile).lowercase()
                )
            }

            R.id.liner_banner_cta -> onProviderBannerClick()

            // Opens the ProfileUtils popup with the full profile model.
            R.id.text_show_more -> ProfileUtils().openUserExtraInfoPopup(modelUserProfile, this)

            R.id.text_view_all -> openAllBadges()

            // A tap on the banner body opens the reviews list. The CTA inside it goes through
            // onProviderBannerClick.
            R.id.include_provider_banner -> openProviderReviews(false)
        }
    }

    /**
     * Opens followers list.
     */
    private fun openFollowersList() {
        if (Connectivity.isConnected(this)) {
            // The viewer's own list opens even when the count is "0". Another user's list opens
            // only with a non-empty count other than "0", and otherwise shows a toast.
            if ((followersCount.isNotEmpty() &&
                        !followersCount.equals("0", true)) ||
                !isOtherProfile) {

                val followerUserId =
                    modelUserProfile.data.id
                val userName =
                    modelUserProfile.data.full_name

                val intent = Intent(
                    this,
                    ActivityFollowFollowing::class.java
                ).apply {
                    putExtra("ClickedUserId", followerUserId)
                    putExtra("Followertype", "FollowersList")
                    putExtra("ClickedUserName", userName)
                    // The raw count string is passed so the list screen can show it. The reply
                    // comes back under followersRequestCode.
                    putExtra("ClickedUserFollowers", followersCount)
                }

                startActivityForResult(
                    intent,
                    followersRequestCode
                )

                overridePendingTransition(
                    com.library.R.anim.publishtrip_upslide,
                    com.library.R.anim.publishtrip_hold
                )

                sendAnalyticEvent("followers", "click")
            } else {
                showMessage("No Followers")
            }
        } else {
            showMessage(resources.getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Opens following list.
     */
    private fun openFollowingList() {
        if (Connectivity.isConnected(this)) {
            // Same rule as the followers list: the viewer's own list opens even at "0", another
            // user's only when the count is non-zero.
            if ((followingCount.isNotEmpty() &&
                        !followingCount.equals("0", true)) ||
                !isOtherProfile) {

                val followingUserId =
                    modelUserProfile.data.id
                val userName =
                    modelUserProfile.data.full_name

                val intent = Intent(
                    this,
                    ActivityFollowFollowing::class.java
                ).apply {
                    putExtra(
                        "ClickedUserId",
                        followingUserId
                    )
                    putExtra(
                        "Followertype",
                        "followingList"
                    )
                    putExtra(
                        "ClickedUserName",
                        userName
                    )
                    // The raw following count is passed, and the reply comes back under
                    // followingRequestCode for handleFollowingResult.
                    putExtra(
                        "ClickedUserFollowing",
                        followingCount
                    )
                }

                startActivityForResult(
                    intent,
                    followingRequestCode
                )

                overridePendingTransition(
                    com.library.R.anim.publishtrip_upslide,
                    com.library.R.anim.publishtrip_hold
                )

                sendAnalyticEvent("following", "click")
            } else {
                showMessage("No Following")
            }
        } else {
            showMessage(resources.getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Returns follow state and handle to the caller.
     */
    override fun onBackPressed() {
        try {
            // The caller gets the final follow state and the profile id, so a list that opened
            // this screen can update its row.
            val intent = Intent().apply {
                putExtra("IS_FOLLOW", modelUserProfile.data.is_follow)
                putExtra("handle", modelUserProfile.data.id)
            }

            setResult(Activity.RESULT_OK, intent)
            // Pending callbacks and messages on handler are cleared before the screen closes.
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        finish()
        // No enter animation is used for the screen below, and this screen slides down as it
        // leaves.
        overridePendingTransition(0, com.library.R.anim.publishtrip_downslide)
        super.onBackPressed()
    }

    /**
     * Adds allowed tabs and returns the active tab position.
     */
    private fun setupTabs(): Int {
        val tabsArray: MutableSet<String>

        // The self tab whitelist is used when the stored handle or user id equals the loaded
        // profile's id. Every other profile gets the general whitelist.
        if (pref.currentUserHandle == modelUserProfile.data?.id ||
            pref.currentUserId == modelUserProfile.data?.id
        ) {
            tabsArray = HashSet(
                listOf(*Constants.selfProfileAllowedTabsArray)
            )
        } else {
            tabsArray = HashSet(
                listOf(*Constants.allowedTabsArray)
            )
        }

        var selectedTabPosition = 0
        val tabsList = arrayListOf<Tabs>()

        // Existing tabs are removed first, so a reload does not add a second set.
        viewDataBinding?.tabLayout?.removeAllTabs()

        // Tabs not in the whitelist are dropped and the server's order is kept. The selected
        // position is the index of the last active tab in the filtered list. For example, [A, B
        // not allowed, C active] gives tabs A and C, with position 1 selected.
        modelUserProfile.data.tabs?.forEach { tab ->
            if (tabsArray.contains(tab.type)) {
                if (tab.active) {
                    selectedTabPosition = tabsList.size
                }

                // Each tab title is the tab's title followed by its getCount text.
                viewDataBinding?.tabLayout?.addTab(
                    viewDataBinding!!.tabLayout.newTab().setText(tab.title + tab.getCount(this))
                )
                tabsList.add(tab)
            }
        }

        // The model's tabs are replaced by the filtered list, so PagerAdapter reads the same
        // entries, in the same order, as the TabLayout.
        modelUserProfile.data.tabs = tabsList.toTypedArray()

        return selectedTabPosition
    }

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {

        // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed. With
        // a range of 300 and an offset of -150, the percentage is 0.5.
        val scrollPercentage =
            abs(verticalOffset).toFloat() /
                    appBarLayout.totalScrollRange

        updateToolbarAlpha(scrollPercentage)
    }

    /**
     * Pager Adapter for Fragments
     */
    inner class PagerAdapter : FragmentStateAdapter(this@ActivityProfile) {

        override fun createFragment(position: Int): Fragment {
            // The fragment comes from the tab's type at this position. Any type not listed falls
            // back to the published-trips fragment.
            return when (modelUserProfile.data?.tabs?.get(position)?.type) {
                "wishlisted_trips" -> {
                    FragmentSavedTrip.newInstance(
                        isOtherProfile,
                        modelUserProfile.data?.id
                    )
                }

                "published_packages" -> {
                    // packagesCount is passed through !!, so a null counts object or count throws
                    // here.
                    FragmentPackages.newInstance(
                        isOtherProfile,
                        modelUserProfile.data?.id,
                        if (modelUserProfile.data?.counts?.packagesCount == 0) 0 else modelUserProfile.data?.counts?.packagesCount!!,
                        modelUserProfile.data?.full_name)
                }

                "published_trips" -> {
                    FragmentPublishTrip.newInstance(
                        isOtherProfile,
                        modelUserProfile.data?.id
                    )
                }

                "draft_trips" -> {
                    FragmentDraftTrip.newInstance(
                        modelUserProfile.data?.id
                    )
                }

                else -> FragmentPublishTrip.newInstance(
                    isOtherProfile,
                    modelUserProfile.data?.id
                )

            }
        }

        override fun getItemCount(): Int {
            // Has the same length as the filtered tab list, and is 0 when there are no tabs.
            return if (modelUserProfile.data?.tabs.isNullOrEmpty()) {
                0
            } else {
                modelUserProfile.data?.tabs!!.size
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times while the activity lives, so the isRegistered check keeps
        // EventBus from registering it twice. It stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregisters before the superclass tears the activity down, so no more
        // ModeUpdateTripCount events reach onEvent.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
