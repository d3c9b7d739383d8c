/*
 * Builds and runs the home screen's side navigation drawer. It assembles menu entries from login
 * state and stored preference flags, binds them to a list adapter and a fixed footer row, and
 * turns each tapped entry into a screen launch, a share popup or an event. The constructor
 * installs a drawer toggle whose open callback builds the menu when no list exists or it is empty,
 * then refreshes the badges from preferences. setDrawer is the public rebuild entry. Adapter rows
 * and the footer both route clicks through handleMenuItemClick, which closes the drawer, logs an
 * analytics event and dispatches on the entry's type string.
 */
package com.nordevia.homepage.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.cms.ActivityCustomPage
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.R
import com.nordevia.business.leads.home.ActivityMyLeads
import com.nordevia.databinding.ActivityHomeBinding
import com.nordevia.explore.ActivityExplorePhotoVideoBlogs
import com.nordevia.homepage.AdapterNavigationDrawer
import com.nordevia.homepage.models.NavDrawerItem
import com.nordevia.messenger.utils.EventBusUtils
import com.nordevia.settings.ActivitySettings
import de.greenrobot.event.EventBus

/**
 * All three arguments must be non-null and the context must be an Activity. Otherwise the
 * exception is caught and printed, the toggle is never installed, and later use of the lateinit
 * fields throws.
 */
class NavigationDrawerUtils(context: Context?, pref: AppPreferencesHelper?, binding: ActivityHomeBinding?) {

    private lateinit var context: Context
    private lateinit var preferences: AppPreferencesHelper
    /**
     * Stays null until buildNavDrawerItems first runs. Each build replaces it with a new list, and
     * the drawer-open callback treats null and empty alike as "not built yet".
     */
    private var navDrawerItems: ArrayList<NavDrawerItem>? = null
    /**
     * Created only when setupNavDrawerList gets a non-empty list; updateBadges does nothing while
     * it is null.
     */
    private var navDrawerAdapter: AdapterNavigationDrawer? = null
    private lateinit var binding: ActivityHomeBinding

    init {
        try {
            this.context = context!!
            this.preferences = pref!!
            this.binding = binding!!

            // Runs only after all three fields are assigned, because the toggle reads
            // binding.drawerLayout and casts context to Activity.
            setupDrawerToggle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gates the notification and message entries. When offline it shows the no-internet toast and
     * returns false, so the caller does nothing else.
     */
    private fun isConnectedToInternet(): Boolean {
        if (!Connectivity.isConnected(context)) {
            CommonUtils().showToast(context, context.getString(R.string.no_internet), 0, false, 0)
            return false
        }

        return true
    }

    /**
     * A logged-in user goes to their own profile, looked up by the stored handle. Otherwise the
     * login page opens, but only if AssociationUtils returns an intent.
     */
    private fun openProfileOrLogin() {
        if (preferences.isLoggedIn) {
            launchIntent( AssociationUtils.openProfile(context, preferences.currentUserHandle, false))
        } else {
            val intent = AssociationUtils.openLoginPage(context, false)
            if (intent != null) {
                launchIntent(intent)
            }
        }
    }

    /**
     * Tries the store app's market URI first. launchIntent calls startActivity, which throws
     * ActivityNotFoundException when no app handles it, and the fallback then opens the same
     * package id as a web store page.
     */
    private fun openRatingPage() {
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        try {
            launchIntent(goToMarket)
        } catch (e: ActivityNotFoundException) {
            launchIntent(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }

    /**
     * Fills a ModelShare from the current user's stored name, handle and picture. The same string
     * resource serves as both the mail body and the description, and the link is a profile URL
     * ending in the handle.
     */
    private fun shareOwnProfile() {
        val share = Share(context)
        val shareText = context.getString(R.string.share_own_profle)
        val modelShare = ModelShare()
        modelShare.shareLink = "https://www.nordevia.com/profile/" + preferences.currentUserHandle
        modelShare.mailBody = shareText
        modelShare.shareDes = shareText
        modelShare.shareTitle = preferences.currentUserFullName
        modelShare.mainImage = preferences.currentUserProfilePicUrl
        modelShare.pageType = "profile"
        share.openShareListPopup(modelShare)
    }

    /**
     * The toggle is passed no toolbar, so it only listens to drawer events. syncState is called
     * after the listener is attached so the toggle matches the drawer's current open or closed
     * state.
     */
    private fun setupDrawerToggle() {
        val mDrawerToggle = object : ActionBarDrawerToggle(context as Activity, binding.drawerLayout, null, R.string.app_name, R.string.app_name) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)

                // Builds lazily on the first open when setDrawer was never called, or when the
                // list came out empty. A list that is already filled is reused, not rebuilt, on
                // each open.
                if (navDrawerItems != null) {
                    if (navDrawerItems!!.size == 0) {
                        setDrawer(false)
                    }
                } else {
                    setDrawer(false)
                }

                // Runs on every open, so badge counts written to preferences elsewhere show up the
                // next time the drawer is opened.
                updateBadges()

            }
        }

        binding.drawerLayout.addDrawerListener(mDrawerToggle)

        mDrawerToggle.syncState()
    }

    /**
     * The drawer closes even when type is null. A type that matches no branch is still tracked and
     * then does nothing. Any exception, including a failed fallback in openRatingPage or a
     * non-Activity context, is caught and printed.
     */
    private fun handleMenuItemClick(type: String?, binding: ActivityHomeBinding?) {
        try {
            binding!!.drawerLayout.closeDrawers()
            if (type == null) return
            trackMenuClick(type)
            when (type) {
                "profile" -> openProfileOrLogin()
                "invite" -> launchIntent(AssociationUtils.openInviteFriends(context))
                "setting" -> {
                    // Started for a result with request code 124, so the outcome goes to the host
                    // activity's onActivityResult, not through launchIntent, and gets no slide
                    // transition.
                    val intent = Intent(context, ActivitySettings::class.java)
                    (context as Activity).startActivityForResult( intent, 124)
                }
                "booking" -> {
                    val intent = AssociationUtils.openMyBookingsActivity(context,  "")
                    if (intent != null) {
                        launchIntent(intent)
                    }
                }

                "travel-guide" -> {
                    val intent = Intent(context, ActivityCustomPage::class.java)
                    // The custom page is picked by a fixed page_id extra. The contest entry below
                    // uses the same activity with a different id.
                    intent.putExtra("page_id", "354")
                    launchIntent(intent)
                }

                "my_leads" -> {
                    val intentLeads = AssociationUtils.openMyLeadsActivity(context)

                    if (intentLeads != null)
                        launchIntent( Intent(context, ActivityMyLeads::class.java))
                }

                "get-paid-to-travel-contest" -> {
                    val intentUrlRaw = Intent(context, ActivityCustomPage::class.java)
                    intentUrlRaw.putExtra("page_id", "travel-for-free-contest")
                    launchIntent(intentUrlRaw)
                }
                "photo_video" -> launchIntent(Intent(context, ActivityExplorePhotoVideoBlogs::class.java))

                "photoblog" -> {
                    // The empty strings and the two flags go straight to AssociationUtils. The
                    // referrer string marks the side navigation as the source.
                    val intent = AssociationUtils.openPhotoBlogEditor(context, "", true, false, context.resources.getString(R.string.referrer_side_navigation),
                            "", "")
                    if (intent != null)
                        launchIntent(intent)
                }
                "publishtrip" -> {
                    val intent = AssociationUtils.openPublishTripEditor(context, "", context.resources.getString(R.string.referrer_side_navigation))
                    if (intent != null) {
                        // The preference is written only when an editor intent exists, just before
                        // the launch, so the editor can read it on start.
                        preferences.set("edit_trip_name", "Create New Trip")
                        launchIntent(intent)
                    }
                }
                "rating" -> openRatingPage()
                "forum_answer" -> launchIntent(AssociationUtils.openForumHome(context, ""))
                "contest" -> {
                    // Uses the same ClickedContestId preference that buildNavDrawerItems checked
                    // before adding this entry.
                    val intentContest = AssociationUtils.openContestActivity(context, null, preferences.get("ClickedContestId"))
                    if (intentContest != null) {
                        launchIntent(intentContest)
                    }
                }

                "trips" -> {
                    val intentTrips = AssociationUtils.openAllTrips(context, "published_trips")
                    if (intentTrips != null) {
                        launchIntent(intentTrips)
                    }
                }

                "notification" -> {
                    // Request code 123 routes the result back to the host activity. Nothing
                    // happens when offline or when no intent is returned.
                    if (isConnectedToInternet()) {

                        val intentNotification = AssociationUtils.openNotificationPage(context)
                        if (intentNotification != null) {
                            (context as Activity).startActivityForResult( intentNotification, 123)
                        }
                    }
                }

                "share" -> shareOwnProfile()

                "chat_bot" -> launchIntent(AssociationUtils.openChatbotActivity(context, preferences, "", "", ""))


                "message" -> {
                    // Clears the stored message badge before posting the "messenger" event on the
                    // default EventBus. The next drawer open therefore shows zero messages.
                    if (isConnectedToInternet()) {
                        preferences.set("message_badge", 0)
                        EventBus.getDefault().post(EventBusUtils("messenger"))
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs one event per click under the side-menu category, with the entry's type string stored
     * under the "click" key. A null type is never tracked, because handleMenuItemClick returns
     * early.
     */
    private fun trackMenuClick(labelValue: String?) {
        val bundle = Bundle()
        bundle.putString("click", labelValue)

        val googleAnalyticsTraking = GoogleAnalyticsTraking();
        googleAnalyticsTraking.sendFBEvents(context,context.getString(R.string.category_sidemenu)  ,bundle )
    }

    /**
     * Sets navigation drawer items to list
     *
     * @param items ArrayList of NavDrawerItem items
     */
    private fun setupNavDrawerList(homeBinding: ActivityHomeBinding, items: ArrayList<NavDrawerItem>) {
        // An empty list leaves the list view and navDrawerAdapter as they were. setPadding takes
        // pixels, so a 63 px status bar gives a top padding of 73 and a bottom padding of 15.
        if (items.size > 0) {
            homeBinding.includeNavdrawerParent.listNavDrawer.setPadding(0, ThemeUtils.getStatusBarHeight(homeBinding.includeNavdrawerParent.listNavDrawer.context) + 10, 0, 15)
            homeBinding.includeNavdrawerParent.listNavDrawer.isFocusable = false
            // Each adapter click is passed to handleMenuItemClick with the binding captured here.
            navDrawerAdapter = object : AdapterNavigationDrawer(preferences, items) {
                override fun onItemClick(type: String?) {
                    handleMenuItemClick(type, homeBinding)
                }
            }

            homeBinding.includeNavdrawerParent.listNavDrawer.adapter = navDrawerAdapter
        }
    }

    private fun updateBadges() {
        if (navDrawerAdapter != null) {
            // Both counts come from preferences, so this only reflects values other code has
            // stored.
            val message = preferences.getInt("message_badge")
            val notificationCount = preferences.getInt("notification_badge_count")
            navDrawerAdapter!!.setBadge(message, notificationCount)
        }
    }

    /**
     * Creates list of menu items for side navigation drawer
     */
    private fun buildNavDrawerItems() {
        // Always starts a fresh list, so calling this twice never duplicates entries. The
        // one-argument NavDrawerItem(1) entries go between groups, and type 2 entries with an
        // empty type string act as titles.
        navDrawerItems = ArrayList()
        if (preferences.isLoggedIn ) {
            navDrawerItems!!.add(NavDrawerItem(3, "trips", context.getString(R.string.my_trips), R.drawable.icon_mytrip, false))
            navDrawerItems!!.add(NavDrawerItem(3, "booking", context.getString(R.string.my_bookings_title), R.drawable.icon_mybooking, false))
        }

        //----------------------------------Contest section----------------------------------
        if(preferences.getBoolean("isContestAvailable"))
        {
            // The contest entry needs both the availability flag and a non-empty stored contest
            // id. A stored contest_info string becomes its subtitle.
            if (preferences.get("ClickedContestId").length > 0) {
                navDrawerItems!!.add(NavDrawerItem(1))
                val navDrawerItem = NavDrawerItem(3, "contest", context.getString(R.string.contest), R.drawable.icon_contest, false);

                if (preferences.get("contest_info").length > 0) {
                    navDrawerItem.subtitle = preferences.get("contest_info")
                }

                navDrawerItems!!.add(navDrawerItem)
            }
        }
        //----------------------------------close contest section----------------------------------

        if (preferences.canViewLeadDashBoard) {
            navDrawerItems!!.add(NavDrawerItem(1))
            navDrawerItems!!.add(NavDrawerItem(2, "", context.getString(R.string.business_nav_title), 0, false))
            val navDrawerLeadsItem = NavDrawerItem(3, "my_leads", context.getString(R.string.my_leads), R.drawable.icon_leads, false)
            navDrawerItems!!.add(navDrawerLeadsItem)
        }

        // These fixed groups are always added. A logged-out user with no contest and no lead
        // access gets 16 entries: four for explore, four for publish, four for community, three
        // for invite and rating, and one version line. Logging in adds the two entries above, for
        // 18.
        navDrawerItems!!.add(NavDrawerItem(1))
        navDrawerItems!!.add(NavDrawerItem(2, "", context.getString(R.string.explore_nav_title), 0, false))
        navDrawerItems!!.add(NavDrawerItem(3, "get-paid-to-travel-contest", context.getString(R.string.get_paid_to_travel), R.drawable.icon_getpaidtravel, false))
        navDrawerItems!!.add(NavDrawerItem(3, "travel-guide", context.getString(R.string.travel_guide), R.drawable.icon_travleguild, false))

        navDrawerItems!!.add(NavDrawerItem(1))
        navDrawerItems!!.add(NavDrawerItem(2, "", context.getString(R.string.publish_nav_title), 0, false))
        navDrawerItems!!.add(NavDrawerItem(3, "photoblog", context.getString(R.string.publish_photo_video), R.drawable.icon_photoblog, false))
        navDrawerItems!!.add(NavDrawerItem(3, "publishtrip", context.getString(R.string.create_trip_title), R.drawable.icon_publishtrip, false))

        navDrawerItems!!.add(NavDrawerItem(1))
        navDrawerItems!!.add(NavDrawerItem(2, "", context.getString(R.string.community_nav_title), 0, false))
        navDrawerItems!!.add(NavDrawerItem(3, "forum_answer", context.getString(R.string.ask_comunity), R.drawable.icon_community, false))
        navDrawerItems!!.add(NavDrawerItem(3, "chat_bot", context.getString(R.string.ask_nordevia_ai), R.drawable.icon_tripotoai, false))

        navDrawerItems!!.add(NavDrawerItem(1))
        // Invite and rating are type 4 entries with no icon. They show a redirect arrow instead.
        val navInvite = NavDrawerItem(4, "invite", context.getString(R.string.refer_and_earn), 0, false)
        navInvite.isShouidShowRedirectIcon = true
        navDrawerItems!!.add(navInvite)

        val navDrawerItemRating = NavDrawerItem(4, "rating", context.getString(R.string.rate_us_5), 0, false)
        navDrawerItemRating.isShouidShowRedirectIcon = true
        navDrawerItems!!.add(navDrawerItemRating)


        // Stays null if building the string throws, and the last entry is still added with that
        // title.
        var finalVersionString: String? = null
        try {
            finalVersionString = "v2.25.7" + if ("LIVE".equals("LIVE", ignoreCase = true)) "" else " (LIVE) "

        } catch (e: Exception) {
            e.printStackTrace()
        }

        navDrawerItems!!.add(NavDrawerItem(2, "", finalVersionString, 0, false))
    }

    /**
     * The footer is not part of the adapter list. A NavDrawerItem is built only to fill the footer
     * views the same way a row is filled. A zero icon would hide the image, and an empty subtitle
     * hides both the subtitle and the barrier. Its click always dispatches as "setting".
     */
    private fun setupFooter(homeBinding: ActivityHomeBinding?) {
        try {
            val navDrawerItem = NavDrawerItem(3, "login", context.getString(R.string.setting), R.drawable.icon_setting, false)
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.imgItem?.visibility = if(navDrawerItem.icon != 0) View.VISIBLE else View.GONE
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.imgItem?.setImageResource(navDrawerItem.icon)
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.textTitle?.text = navDrawerItem.title
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.textTitle?.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.textTitle?.setTextColor(ContextCompat.getColor(context, R.color.nordevia_header_black))
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.textTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.textNewLable?.visibility = if(navDrawerItem.isNewFeature) View.VISIBLE else View.GONE
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.imgNext?.visibility = if(navDrawerItem.isShouidShowRedirectIcon) View.VISIBLE else View.GONE
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.barrier?.visibility = if(navDrawerItem.subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.textSubtitle?.text = navDrawerItem.subtitle
            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.textSubtitle?.visibility = if(navDrawerItem.subtitle.isNotEmpty()) View.VISIBLE else View.GONE

            homeBinding?.includeNavdrawerParent?.includeNavdrawerFooter?.constraintParent?.setOnClickListener {
                handleMenuItemClick("setting", homeBinding)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null intent is ignored. Otherwise every launch gets the slide-left transition, which needs
     * context to be an Activity.
     */
    private fun launchIntent(intent: Intent?) {
        if (intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit)
        }
    }

    /**
     * Pass true to drop the old entries before rebuilding. The order matters: buildNavDrawerItems
     * must fill navDrawerItems before setupNavDrawerList reads it with !!, and then the footer is
     * filled.
     */
    fun setDrawer(shouldClearExistingList: Boolean) {
        if (shouldClearExistingList) {
            if (navDrawerItems != null)
                if (navDrawerItems!!.size > 0) {
                    navDrawerItems!!.clear()
                    navDrawerItems = null
                }
        }

        buildNavDrawerItems();
        setupNavDrawerList(binding, navDrawerItems!!)
        setupFooter(binding)
    }
}
