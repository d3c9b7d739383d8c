/*
 * Runs the app's main screen: a five-tab ViewPager2 driven by a bottom navigation bar, plus the
 * one-time prompts and cleanup that run at app start. onCreate wires the pager, listeners and user
 * fields, and the remaining startup work waits until a page reports its first load:
 * onFirstPageLoadedEvent posts, through the shared handler, the rating, in-app update and
 * permission prompts, remote config, database and cache cleanup, and the welcome hint. Preferences
 * (pref) carry the state these steps share, such as once-only flags, the notification request time
 * and the update bar's dismiss flag. EventBus events, activity results, back presses and scroll
 * callbacks from the tab fragments update the update bar, the selected tab and the visibility of
 * the navigation chrome.
 */
package com.nordevia.homepage

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.AppRatePreferenceHelper
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.createnew.CreateNewPostUtils
import com.library.commonlib.homebanner.InterfaceHomePageNavigator
import com.library.commonlib.share.utils.ShareUtils
import com.library.commonlib.updateapp.ModelEventBusInAppUpdate
import com.library.commonlib.updateapp.UpdateAppUtils
import com.library.commonlib.uploadservice.MediaUploadUtils
import com.library.commonlib.utils.AnimationUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.HomeUtils
import com.library.commonlib.utils.HomeUtils.FragmentType
import com.library.commonlib.utils.SettingsUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.db.DB
import com.library.flutter.FlutterBridgeActivity
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.prefs.AppPreferencesHelper
import com.nordevia.NordeviaApp
import com.nordevia.databinding.ActivityHomeBinding
import com.nordevia.databinding.ContestDialogHomepageAlertBinding
import com.nordevia.databinding.IncludeWelcomeViewBinding
import com.nordevia.explore.FragmentExplore
import com.nordevia.forum.FragmentForumHome
import com.nordevia.homepage.fragment.profile.FragmentQuickProfile
import com.nordevia.tourpackages.FragmentTourPackages
import com.nordevia.homepage.models.ModalHomeBackPressAlert
import com.nordevia.profile.credit.FragmentCreditsHome

import de.greenrobot.event.EventBus

import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.io.deleteRecursively

class ActivityHomeScreen : BaseActivity<ActivityHomeBinding, HomePageViewModel>(),
    InterfaceHomePageNavigator {

    /**
     * Same object as viewDataBinding, copied in onCreate; the code reaches views through either
     * one.
     */
    private var binding: ActivityHomeBinding? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory

    // user details
    private var userId: String? = null
    /**
     * Cached user fields, filled by loadUserSession and refreshed in onActivityResult after a
     * login; userHandle is passed to the profile page.
     */
    private var userHandle: String? = null
    private var userAuth: String? = null

    /**
     * Obtained in loadUserSession; it stays null until then, and every use goes through ?. so
     * calls made before that point do nothing.
     */
    private var db: DB? = null

    /**
     * Held so that hideWelcomeHint can cancel the auto-hide countdown when the user closes the
     * hint first.
     */
    private var welcomeTimer: CountDownTimer? = null
    /**
     * Must be registered in onCreate, because registerForActivityResult is only allowed before the
     * activity reaches STARTED.
     */
    private var permissionLauncher : ActivityResultLauncher<String>? = null

    @Inject
    lateinit var pref: AppPreferencesHelper
    /**
     * Locale language captured at load time; request 124 in onActivityResult compares it with the
     * current locale to decide whether to recreate.
     */
    private var language = "en"

    //Google analytics
    private val analytics: GoogleAnalyticsTraking = GoogleAnalyticsTraking()
    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * activity (the main thread). It carries every delayed post here, and onPause and
     * finishWithExitAnimation clear it.
     */
    private val handler = Handler()


    /**
     * This method create default notification channel for notification whose does not have custom channel ID.
     */
    private fun createDefaultNotificationChannel() {
        // Runs on every cold start; on API 26+ creating a channel whose id already exists does not
        // reset an importance the user has changed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Get the NotificationManager.
                val managerCompat = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Create the NotificationChannel with all the parameters.
                val channelId = getString(R.string.default_notification_channel_id)
                val name = getString(R.string.default_notification_channel_name)
                val desc = getString(R.string.default_notification_channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel =
                    NotificationChannel(channelId, name, importance)
                notificationChannel.description = desc
                notificationChannel.enableLights(true)
                managerCompat.createNotificationChannel(notificationChannel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the exit bottom sheet described by the JSON stored under "homeBackPressAlert", or
     * finishes right away when there is nothing to show.
     */
    private fun showBackPressAlert() {
        try {
            // A missing preference or unparseable JSON gives null or throws; both paths end in
            // finishWithExitAnimation, so a back press never leaves the user stuck.
            val homeBackPressAlert = Gson().fromJson(pref.get("homeBackPressAlert"), ModalHomeBackPressAlert::class.java)
            if (homeBackPressAlert == null || homeBackPressAlert.display_data == null || !homeBackPressAlert.shouldShowAlert()) {
                finishWithExitAnimation()
                return
            }

            val dialogContestAlertBinding: ContestDialogHomepageAlertBinding = ContestDialogHomepageAlertBinding.inflate(layoutInflater)

            val dialogContestAlert: BottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
            dialogContestAlert.setContentView(dialogContestAlertBinding.getRoot())
            dialogContestAlert.setCanceledOnTouchOutside(true)
            dialogContestAlert.setCancelable(true)
            dialogContestAlert.show()

            val alertDisplayData: ModalHomeBackPressAlert.Display_data? = homeBackPressAlert.display_data

            dialogContestAlertBinding.textTitle.text = alertDisplayData?.title
            // Title and description hide when empty, so the sheet shrinks to what the server sent.
            dialogContestAlertBinding.textTitle.visibility = if (!alertDisplayData?.title.isNullOrEmpty()) View.VISIBLE else View.GONE

            dialogContestAlertBinding.textDes.text = alertDisplayData?.description
            dialogContestAlertBinding.textDes.visibility = if (!alertDisplayData?.description.isNullOrEmpty()) View.VISIBLE else View.GONE

            dialogContestAlertBinding.buttonContestCta.text = alertDisplayData?.cta_text

            // Uses the thumbnail when present; otherwise it falls back to a fixed default image.
            alertDisplayData?.image?.thumbnail?.let {
                ImageUrlLoader.loadImage(it.url.toString(), dialogContestAlertBinding.imgCover)
            } ?: run {
                ImageUrlLoader.loadImage("https://images.example/media/default_image.jpg",
                    dialogContestAlertBinding.imgCover)
            }

            dialogContestAlertBinding.buttonContestCta.setOnClickListener { openAssociationFromAlert(dialogContestAlert, alertDisplayData?.associations) }
            // Dismiss re-enters onBackPressed. Because "contest-alert" was set false below, the
            // second pass goes straight to finishWithExitAnimation when the feed tab is current.
            dialogContestAlertBinding.buttonContestAlertDismiss.setOnClickListener {
                dialogContestAlert.dismiss()
                sendAnalyticEvent(analyticLabel = "back_press_alert_cta_dismiss")
                onBackPressed()
            }
            // Clears the flag that onBackPressed reads with a default of true, so this sheet
            // appears at most once until something sets the flag again.
            pref.setBoolean("contest-alert", false)
            sendAnalyticEvent(analyticLabel = "back_press_alert_popup")
        } catch (e: Exception) {
            e.printStackTrace()
            finishWithExitAnimation()
        }
    }

    /**
     * This method shows welcome hint for viewing credits page to initial user.
     */
    private fun showWelcomeHint() {
        // Runs once per install: the flag defaults to true and is cleared immediately after the
        // hint is shown.
        if (pref.getBooleanWithDefaultValueTrue("welcome_hint")) {
            val welcomeView: IncludeWelcomeViewBinding? = viewDataBinding?.includeWelcomeView
            if (pref.isLoggedIn) {
                welcomeView?.textTitle?.text = "Hello, ${pref.currentUserFullName}"
                welcomeView?.textTitleInfo?.text = CommonUtils.fromHtml(getString(R.string.credit_info_hint))
                welcomeView?.textTitleInfo?.visibility = View.VISIBLE
            } else {
                welcomeView?.textTitle?.text = getString(R.string.notlogin_info)
                welcomeView?.textTitleInfo?.visibility = View.GONE
            }
            welcomeView?.textInfo?.visibility = View.GONE
            welcomeView?.root?.visibility = View.VISIBLE
            pref.setBoolean("welcome_hint", false)
            // Auto-hides after 9 seconds without redirecting; the ticks are unused.
            // hideWelcomeHint also cancels this timer, so a manual close stops the countdown.
            welcomeTimer = object : CountDownTimer(9000, 1000) {
                override fun onTick(l: Long) {
                }


                override fun onFinish() {
                    if (welcomeTimer != null) {
                        welcomeTimer?.cancel()
                        hideWelcomeHint(false)
                    }
                }
            }
            welcomeTimer?.start()

            try {
                // Points the hint's arrow at the credits tab. The end margin comes from that tab's
                // right edge in window coordinates minus 170 px, passed through
                // CommonUtils.pxToDp; for example, right = 900 gives pxToDp(730).
                if (viewDataBinding?.includeWelcomeView?.textArrow?.layoutParams is ConstraintLayout.LayoutParams) {
                    val navCredits: View? = binding?.bottomNavigation?.findViewById<View?>(com.nordevia.R.id.navigation_credits)
                    val rectf = Rect()
                    navCredits?.getGlobalVisibleRect(rectf)
                    val layoutParams: ConstraintLayout.LayoutParams = viewDataBinding?.includeWelcomeView?.textArrow?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginEnd = CommonUtils.pxToDp((rectf.right - 170))
                    viewDataBinding?.includeWelcomeView?.textArrow?.layoutParams = layoutParams
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            viewDataBinding?.includeWelcomeView?.root?.visibility = View.GONE
        }
    }

    /**
     * Clears in-progress flags left in the local tables, setting them to "0", so drafts stuck from
     * an earlier session are no longer marked busy. trip_documents rows are reset only where id <
     * 0.
     */
    private fun resetDraftStates() {
        try {
            var mapValueUpdate = hashMapOf<String, String>(DB.Table.draft_documents.is_in_process.toString() to "0")
            db?.update("draft_documents", mapValueUpdate, null, null)

            mapValueUpdate = hashMapOf<String, String>(DB.Table.trip_documents.is_in_progress.toString() to "0")
            db?.update("trip_documents", mapValueUpdate, DB.Table.trip_documents.id.toString() + "<0", null)

            mapValueUpdate = hashMapOf<String, String> (DB.Table.spotreview_document.status.toString() to "0")
            db?.update("spotreview_document", mapValueUpdate, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the request time, which checkNotificationPermission reads to enforce a 24-hour gap
     * between asks.
     */
    private fun requestNotificationPermission(permission: String) {
        permissionLauncher?.launch(permission)
        pref.set("notification_permission", System.currentTimeMillis())
    }

    /**
     * Check and ask for notification runtime permission for android 13+ for better user engagement and accessibility of gcm messages.
     */
    private fun checkNotificationPermission() {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // Nothing to do once the permission is granted. Otherwise there is no further SDK check,
        // so the request is also made on older Android versions.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) return

        var shouldRequest = false
        val lastPermisionAskTime = pref.getLong("notification_permission")
        if (lastPermisionAskTime == 0L) shouldRequest = true
        else {
            // Compares whole epoch hours, with each timestamp truncated separately. An ask at
            // epoch hour 1000 and a check at hour 1024 give 24, so the user is asked again; a
            // check at hour 1023 gives 23 and falls to the branch below.
            val hours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toHours(lastPermisionAskTime)
            if (hours >= 24) shouldRequest = true
        }

        if (shouldRequest) {
            requestNotificationPermission(permission)
        } else {
            // Inside the 24-hour window, a user who already declined (the rationale flag is true)
            // sees a toast instead. If they have not declined, the request is launched anyway and
            // the stored time is refreshed.
            val denaiedBefore = shouldShowRequestPermissionRationale(permission)
            if (denaiedBefore) {
                showToast(resources.getString(R.string.permission_notification_denied), length = Toast.LENGTH_LONG)
            } else {
                requestNotificationPermission(permission)
            }
        }
    }

    private fun syncGalleryMedia() {
        //call media upload to update media from gallary on app start
        MediaUploadUtils.updateFromNordeviaGallary(this, db, pref, false)
        MediaUploadUtils.postFBImageFromNordeviaGallary(this, db, pref)
    }

    /**
     * Dismisses first in every case; only the first association is used, and an empty or null list
     * just closes the sheet.
     */
    private fun openAssociationFromAlert(dialogContestAlert: BottomSheetDialog, associations: List<Associations>?) {
        dialogContestAlert.dismiss()
        if (associations != null && associations.isNotEmpty()) {
            val map = HashMap<String, String>()
            map["path"] = associations[0].id
            map["page_type"] = associations[0].type
            map["page_link"] = associations[0].link
            startActivity(AssociationUtils.getIntentFromAssociation(map, this))
            sendAnalyticEvent(analyticLabel = "back_press_alert_cta")
        }
    }

    private fun openCreateNewPost() {
        // When the create sheet closes, the bottom-navigation check is put back on the item that
        // matches the pager's current page.
        val bottomSheetDialog =
            CreateNewPostUtils.openCreateNewFloatingButton(this, pref, db, getString(R.string.category_home))
        bottomSheetDialog?.setOnDismissListener l@{ dialog: DialogInterface? ->
            try {
                val currentPage = viewDataBinding?.pager?.currentItem
                if (currentPage == FragmentType.FEED.type)
                    binding?.bottomNavigation?.menu?.findItem(com.nordevia.R.id.navigation_home)?.isChecked = true
                else if (currentPage == FragmentType.PACKAGES.type)
                    binding?.bottomNavigation?.menu?.findItem(com.nordevia.R.id.navigation_package)?.isChecked = true
                else if (currentPage == FragmentType.FORUM.type)
                    binding?.bottomNavigation?.menu?.findItem(com.nordevia.R.id.navigation_forum)?.isChecked = true
                else if (currentPage == FragmentType.CREDITS.type)
                    binding?.bottomNavigation?.menu?.findItem(com.nordevia.R.id.navigation_credits)?.isChecked = true
                else if (currentPage == FragmentType.PROFILE.type)
                    binding?.bottomNavigation?.menu?.findItem(com.nordevia.R.id.navigation_profile)?.isChecked = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Setting "in_app_alert" true makes updateInAppUpdateAlert collapse later download prompts
     * until loadUserSession clears the flag on the next creation.
     */
    private fun dismissUpdateAlert() {
        pref.setBoolean("in_app_alert", true)
        AnimationUtils.collaps(viewDataBinding?.includeUpdateAlertHint?.root!!)
    }

    /**
     * The tag was stored by updateInAppUpdateAlert and chooses between starting the download and
     * installing. The bar collapses whether or not the tag matched.
     */
    private fun handleUpdateAlertClick(v: View?) {

        if (v?.tag != null && v?.tag is String) {

            val tag = v?.tag.toString()

            if (tag == "downloadUpdate")
            {
                UpdateAppUtils.startInAppUpdateActivity(this)
                sendAnalyticEvent(analyticLabel = "download_update")
            }
            else if (tag == "installUpdate")
            {
                UpdateAppUtils.installUpdate(this)
                sendAnalyticEvent(analyticLabel = "install_update")
            }
        }
        AnimationUtils.collaps(viewDataBinding?.includeUpdateAlertHint?.root!!)
    }

    /**
     * This method deletes the media folder from storage when there are no draft posts.
     */
    private fun deleteEmptyMediaFolder() {
        try {
            // Uses the count of rows in draft_documents. A null db gives null, which is not 0, so
            // nothing is deleted.
            val draftPostCount= db?.getCount("draft_documents", null)
            if(draftPostCount == 0) {
                val mediaDirectory = File("${NordeviaApp.instance.getExternalFilesDir(null)?.absolutePath}/Media")
                if (mediaDirectory.exists()) mediaDirectory.deleteRecursively()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method fetches remote config from firebase and set in pref.
     */
    private fun fetchRemoteConfig() {
        // Runs only for logged-in users; everyone else keeps whatever config values pref already
        // holds.
        if (!pref.isLoggedIn) return

        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(12)).build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            //set default remote config values
            mFirebaseRemoteConfig.setDefaultsAsync(com.nordevia.R.xml.remote_config_defaults)

            val cacheExpiration: Long = 3600 // 1 hour in seconds.
            // The explicit fetch interval of 3600 s applies to this call instead of the 12-hour
            // minimum set above.
            mFirebaseRemoteConfig.fetch(cacheExpiration)
                    .addOnCompleteListener(this) { task: Task<Void?> ->
                        if (task.isSuccessful) {
                            // store the fetched remote config values in pref
                            pref.set(getString(R.string.form_id), mFirebaseRemoteConfig.getString(resources.getString(R.string.form_id)))
                            pref.set(getString(R.string.form_default_location), mFirebaseRemoteConfig.getString(resources.getString(R.string.form_default_location)))
                            pref.set(getString(R.string.should_show), mFirebaseRemoteConfig.getString(resources.getString(R.string.should_show)))
                            pref.set(getString(R.string.text), mFirebaseRemoteConfig.getString(resources.getString(R.string.text)))
                            pref.set(getString(R.string.video_upload_size), mFirebaseRemoteConfig.getString(resources.getString(R.string.video_upload_size)))
                            pref.set(getString(R.string.media_upload_size), mFirebaseRemoteConfig.getString(resources.getString(R.string.media_upload_size)))
                            pref.set(getString(R.string.media_selection_limit), mFirebaseRemoteConfig.getString(resources.getString(R.string.media_selection_limit)))
                            pref.set(getString(R.string.should_check_inappupdate), mFirebaseRemoteConfig.getString(resources.getString(R.string.should_check_inappupdate)))
                            pref.set(getString(R.string.inappupdate_type), mFirebaseRemoteConfig.getString(resources.getString(R.string.inappupdate_type)))
                            pref.set(getString(R.string.should_support_app_only_share), mFirebaseRemoteConfig.getString(resources.getString(R.string.should_support_app_only_share)))
                            pref.set(getString(R.string.photo_video_blog_guidelines), mFirebaseRemoteConfig.getString(resources.getString(R.string.photo_video_blog_guidelines)))
                            pref.set(getString(R.string.trip_guidelines), mFirebaseRemoteConfig.getString(resources.getString(R.string.trip_guidelines)))
                        }
                        // activate() runs whether or not the fetch succeeded, after the copy into
                        // pref has already happened.
                        mFirebaseRemoteConfig.activate()
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pending handler posts are removed before finishing so the delayed startup work or tab
     * selections cannot run on a finishing activity.
     */
    private fun finishWithExitAnimation() {
        handler.removeCallbacksAndMessages(null)
        finish()
        overridePendingTransition(0, R.anim.onboarding_sliderightexit)
    }

    private fun setupClickListeners() {
        viewDataBinding?.includeUpdateAlertHint?.btnAlertCta?.setOnClickListener {  v: View? -> handleUpdateAlertClick(v)  }
        viewDataBinding?.includeUpdateAlertHint?.imgDismiss?.setOnClickListener { v: View? -> dismissUpdateAlert() }
        viewDataBinding?.includeWelcomeView?.root?.setOnClickListener { v: View? -> hideWelcomeHint(true) }
        viewDataBinding?.fab?.setOnClickListener { v: View? -> openCreateNewPost() }
    }

    /**
     * User swipes are off, so pages change only through the navigation bar and code. Each change
     * updates the status bar style and hides the keyboard.
     */
    private fun setupViewPager() {
        viewDataBinding?.pager?.adapter = MyPagerAdapter()
        viewDataBinding?.pager?.isUserInputEnabled = false
        viewDataBinding?.pager?.offscreenPageLimit = 1

        viewDataBinding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateStatusBarForTab(position)
                CommonUtils.hideSoftKeyboard(this@ActivityHomeScreen)
            }
        })

        // Only on API 29 and below, the root view takes the system-bar insets as margins. Feed,
        // packages and forum use a top margin of 0, matching their transparent status bar, while
        // credits and profile sit below it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ViewCompat.setOnApplyWindowInsetsListener(binding?.root!!) { v: View, windowInsets: WindowInsetsCompat ->
                val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Apply system bar insets as margins
                val mlp: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                mlp.leftMargin = insets.left
                mlp.bottomMargin = insets.bottom
                mlp.rightMargin = insets.right
                when (viewDataBinding?.pager?.currentItem) {
                    FragmentType.FEED.type -> {
                        mlp.topMargin = 0
                    }
                    FragmentType.PACKAGES.type -> {
                        mlp.topMargin = 0
                    }
                    FragmentType.FORUM.type -> {
                        mlp.topMargin = 0
                    }
                    FragmentType.CREDITS.type -> {
                        mlp.topMargin = insets.top
                    }
                    FragmentType.PROFILE.type -> {
                        mlp.topMargin = insets.top
                    }
                }
                v.layoutParams = mlp

                // Returning CONSUMED stops the insets from reaching child views, so they do not
                // pad a second time.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Shows at most one startup prompt per call, in priority order: in-app review, then in-app
     * update, then the notification permission check and exit alert.
     */
    private fun checkAppStartPrompts(isFromPullToRefresh: Boolean) {
        if (Connectivity.isConnected(this) && AppRatePreferenceHelper.shouldShowInAppRateDialog()) // Show app rating dialog
        {
            requestInAppReview()
        }
        else if (pref.get(getString(R.string.should_check_inappupdate)).equals("true", ignoreCase = true) && pref.getBoolean("in_app_update"))  // Show in-app update flow
        {
            // "in_app_update" is cleared right after starting, so the forced update flow starts
            // once until something sets the flag again. The type passed comes from the remote
            // config value stored at fetch time.
            UpdateAppUtils.startInAppUpdateActivity(this, pref.get(getString(R.string.inappupdate_type)))
            pref.setBoolean("in_app_update", false)
        }
        else // notification permission / exit alert
        {
            if (!isFromPullToRefresh) { // check notification permission for only first load and not for pull to refresh
                checkNotificationPermission()
            }
            // An empty stored auth token for a user marked as logged in triggers HomeUtils' exit
            // alert.
            if (pref.currentUserAuth == "" && pref.isLoggedIn) HomeUtils.showActivityExitAlert(this, true)
        }
    }
    private fun setupProfileAndNavigation() {

        // set profile image
        ImageUrlLoader.loadCircleImage(pref.currentUserProfilePicUrl, viewDataBinding?.imgUserProfile)

        // Translates a navigation item into a pager position. Tapping the tab that is already
        // shown scrolls that fragment to the top instead of switching.
        viewDataBinding?.bottomNavigation?.setOnItemSelectedListener {

            var currentTabPos: Int = FragmentType.FEED.type

            when (it.itemId) {
                com.nordevia.R.id.navigation_home -> currentTabPos = FragmentType.FEED.type

                com.nordevia.R.id.navigation_package -> currentTabPos = FragmentType.PACKAGES.type

                com.nordevia.R.id.navigation_forum -> currentTabPos = FragmentType.FORUM.type

                com.nordevia.R.id.navigation_credits -> {
                    currentTabPos = FragmentType.CREDITS.type
                    hideWelcomeHint(false)
                }

                com.nordevia.R.id.navigation_profile -> currentTabPos = FragmentType.PROFILE.type

                else -> currentTabPos = FragmentType.FEED.type
            }

            if (currentTabPos != -1 ) {
                if ((viewDataBinding?.pager?.currentItem == currentTabPos)) {
                    // scroll the already selected tab to top
                    try {
                        val fragments: List<Fragment?> = supportFragmentManager.fragments
                        if (!fragments.isNullOrEmpty()) {
                            // FragmentStateAdapter tags its fragments "f" plus the item id, which
                            // defaults to the position, so position 2 finds tag "f2".
                            val fragment = supportFragmentManager.findFragmentByTag("f" + currentTabPos)
                            if (fragment is FragmentExplore) {
                                fragment.scrollToTop()
                            } else if (fragment is FragmentQuickProfile) {
                                fragment.scrollToTop()
                            } else if (fragment is FragmentCreditsHome) {
                                fragment.scrollToTop()
                            } else if (fragment is FragmentForumHome) {
                                fragment.scrollToTop()
                            } else if (fragment is FragmentTourPackages) {
                                fragment.scrollToTop()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    viewDataBinding?.pager?.setCurrentItem(currentTabPos, false)
                    // The analytics label carries the position number, for example "tab_3" for
                    // position 3.
                    sendAnalyticEvent(analyticLabel = "tab_${currentTabPos}")
                }
            }

            // Returning true keeps the tapped item shown as selected.
            true
        }
    }

    /**
     * The review flow's completion does not reveal whether the user actually rated. Any completion
     * records the current time as the last shown day and sends the analytics event.
     */
    private fun requestInAppReview() {
        val manager = ReviewManagerFactory.create(NordeviaApp.instance.applicationContext)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener{ request ->
            request?.let { it ->
                if (request.isSuccessful) {
                    val reviewInfo = request.result
                    val flow = manager.launchReviewFlow(this@ActivityHomeScreen, reviewInfo)
                    flow.addOnCompleteListener {
                        AppRatePreferenceHelper.setLastVisibleDay(
                            this@ActivityHomeScreen,
                            System.currentTimeMillis()
                        )
                        sendAnalyticEvent("result", "in_app_review")
                    }
                    flow.addOnSuccessListener { }
                }
            }
        }
    }

    /**
     * Loads the session before the views are set up. A temporary auth token forces a logout first,
     * so the fields cached below read logged-out values.
     */
    private fun loadUserSession() {
        try {
            //-------------setLoggedOut if Temp Auth token is available------------------
            if (pref.getIsTempAuthAvailable()) {
                pref.setLoggedOut()
            }

            db = DB.getInstance(this)
            userId = pref.currentUserId
            userHandle = pref.currentUserHandle
            userAuth = pref.currentUserAuth
            language = Locale.getDefault().language
            // Resets the update bar's dismiss flag, so a dismissal lasts only for this activity
            // instance.
            pref.setBoolean("in_app_alert", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Everything shares one try, so an Exception or Error thrown by any call skips the calls after
     * it, including creating the notification channel.
     */
    private fun runStartupTasks() {
        try {
            resetDraftStates()
            deleteEmptyMediaFolder()
            ShareUtils.loadTextActivitiesList(this)

            SettingsUtils.clearAllCache(this)
            HomeUtils.clearDataOnChanelHost(this, pref)
            HomeUtils.checkIfNotificationOn(this, pref)
            syncGalleryMedia()

            createDefaultNotificationChannel()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }
    /**
     * Routes launch intents: the explore shortcut, then at most one of packages, forum, invite or
     * contests, checked in that order. Tab changes are delayed so the pager has been laid out.
     */
    private fun handleIntentExtras() {
        try {
            if (intent.action != null && intent.action == "shortcuts_explore") {
                selectTabDelayed(FragmentType.FEED.type)
                sendAnalyticEvent(analyticLabel = "shortcuts_explore")
            }

            if (intent.getBooleanExtra("tour-packages", false)) {
                selectTabDelayed(FragmentType.PACKAGES.type)
            } else if (intent.hasExtra("forum")) {
                selectTabDelayed(FragmentType.FORUM.type)
            } else if (intent.getBooleanExtra("isCalledForInvite", false)) {
                // Show profile for showing invite card
                openProfileOrLogin()
            } else if (intent.getBooleanExtra("contests", false)) {
                openContestPage()
            }

            if (intent.getBooleanExtra("isFromNotification", false)) {
                sendAnalyticEvent(getString(R.string.action_notification_open), "parse_update_app_notification")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Update status bar according to tab.
     * @param currentTabPos current view pager tab position.
     */
    private fun updateStatusBarForTab(currentTabPos: Int) {
        // Treats the pager position as the FragmentType ordinal; a position outside values()
        // throws.
        when (FragmentType.values().get(currentTabPos)) {
            FragmentType.FEED, FragmentType.PACKAGES, FragmentType.FORUM -> ThemeUtils.setTransparentStatusBarColor(this, R.color.float_transparent, R.color.float_transparent, false)
            else -> ThemeUtils.setTransparentStatusBarColor(this, R.color.grey_f1f4fb_303030, R.color.grey_f1f4fb_303030, true)
        }
    }

    /**
     * Hides welcome hint view and redirects user to credits tab if redirect boolean is true
     * @param shouldRedirect boolean object that handles redirection to credit tab.
     */
    private fun hideWelcomeHint(shouldRedirect: Boolean)
    {
        // Does nothing unless the hint is visible. Setting selectedItemId fires the navigation
        // listener, which finds credits already current and takes its scroll-to-top path.
        val welcomeView = viewDataBinding?.includeWelcomeView?.root
        if (welcomeView?.visibility == View.VISIBLE) {
            welcomeView.visibility = View.GONE
            if (shouldRedirect) {
                viewDataBinding?.pager?.setCurrentItem(FragmentType.CREDITS.type, false)
                viewDataBinding?.bottomNavigation?.selectedItemId = com.nordevia.R.id.navigation_credits
                sendAnalyticEvent(analyticLabel = "welcome_popup")
            }
            welcomeTimer?.cancel()
        }
    }

    /**
     * Open contests page from home page when contests are available
     */
    private fun openContestPage() {
        // Opens the contest page only when pref says contests are available, passing the stored
        // clicked contest id.
        if (pref.getBoolean("isContestAvailable")) {
            val intent = AssociationUtils.openContestLandingPage(this, null, pref.get("ClickedContestId"))

            if (intent != null) {
                startActivity(intent)
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            }
        }
    }

    /**
     * Open login page or profile page based on user login info
     */
    private fun openProfileOrLogin() {
        // A guest goes to login with request 128. onActivityResult refreshes userHandle and, once
        // logged in, calls this again, which then opens the profile.
        if (!pref.isLoggedIn) {
            pref.setLoggedOut()
            val intent: Intent? = AssociationUtils.openLoginPage(this, false)
            if (intent != null) {
                startActivityForResult(intent, 128)
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            }
        } else {
            val intent: Intent? = AssociationUtils.openProfile(this, userHandle, false)
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Select tab after given delay.
     * @param tabPosition tab position.
     */
    private fun selectTabDelayed(tabPosition: Int)
    {
        try {
            // A delay of 300 ms. Because onPause clears the handler, the tab switch is lost if the
            // activity pauses first.
            handler.postDelayed(
                {
                    viewDataBinding?.pager?.setCurrentItem(tabPosition, false)
                    // Any position not listed, including the feed, checks the home item.
                    val menuId = when (tabPosition) {
                        FragmentType.PACKAGES.type -> com.nordevia.R.id.navigation_package
                        FragmentType.FORUM.type -> com.nordevia.R.id.navigation_forum
                        FragmentType.CREDITS.type -> com.nordevia.R.id.navigation_credits
                        FragmentType.PROFILE.type -> com.nordevia.R.id.navigation_profile
                        else -> com.nordevia.R.id.navigation_home
                    }
                    viewDataBinding?.bottomNavigation?.menu?.findItem(menuId)?.isChecked = true
                },
                300
            )
        }
        catch(e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reopens a draft (the feed tab's "last edited draft" banner): a photo blog in the photo blog
     * editor, any other post in the trip editor, as the create sheet's draft list does.
     */
    fun editTrips(tripSlug: String?, tripName: String?, tripType: String?, viewType: String?, position: Int) {
        // CommonUtils.checkIsPhotoBlog decides which editor opens. Only the trip editor path saves
        // the trip name in "edit_trip_name" for the editor to read.
        if (CommonUtils.checkIsPhotoBlog(false, tripType, viewType)) {
            AssociationUtils.openPhotoBlogEditor(this, tripSlug, false, false, "", "")?.let { startActivity(it) }
        } else {
            val intent: Intent? = AssociationUtils.openPublishTripEditor(this, tripSlug, "")
            if (intent != null) {
                pref.set("edit_trip_name", tripName ?: "")
                startActivity(intent)
            }
        }
    }

    /**
     * Page type of the packages tab, for the title its fragment sets through setHeaderTitle.
     */
    fun getTourPackagePageType(): Int = FragmentType.PACKAGES.type

    /**
     * Sets the screen title from a tab's page title while that tab is the one shown.
     */
    fun setHeaderTitle(headerTitle: String?, pageType: Int) {
        // Titles from tabs that are not currently shown are ignored, so only the visible tab sets
        // the screen title.
        if (viewDataBinding?.pager?.currentItem == pageType) title = headerTitle
    }

    /**
     * Update in-app update alert bar based on updateType from the data received from event bus.
     * @param updateData data received from event bus.
     */
    private fun updateInAppUpdateAlert(updateData: ModelEventBusInAppUpdate) {
        // An "installUpdate" event always shows the bar, without a dismiss button. A
        // "downloadUpdate" event shows it only while the user has not dismissed the bar. An empty
        // type collapses a visible bar, and any other type leaves it unchanged.
        try {
            if (updateData != null && updateData.getUpdateType().length > 0) {
                viewDataBinding?.includeUpdateAlertHint?.btnAlertCta?.typeface = ResourcesCompat.getFont(this, R.font.circular_air_pro_bold)

                if (updateData.getUpdateType().equals("installUpdate", true)) {
                    viewDataBinding?.includeUpdateAlertHint?.textAlertInfo?.text = resources.getString(R.string.update_downloaded)
                    viewDataBinding?.includeUpdateAlertHint?.btnAlertCta?.text = resources.getString(R.string.button_restart)
                    // This tag is what handleUpdateAlertClick later reads to choose the action.
                    viewDataBinding?.includeUpdateAlertHint?.btnAlertCta?.tag = "installUpdate"
                    viewDataBinding?.includeUpdateAlertHint?.imgDismiss?.visibility = View.GONE

                    if (viewDataBinding?.includeUpdateAlertHint?.root?.visibility == View.GONE) {
                        AnimationUtils.expand(viewDataBinding?.includeUpdateAlertHint?.root!!)
                    }
                }
                else if (pref.getBoolean("in_app_alert")) {
                    if (viewDataBinding?.includeUpdateAlertHint?.root?.visibility == View.VISIBLE)
                    {
                        AnimationUtils.collaps(viewDataBinding?.includeUpdateAlertHint?.root!!)
                    }
                }
                else if (updateData.getUpdateType().equals("downloadUpdate", true)) {
                    viewDataBinding?.includeUpdateAlertHint?.textAlertInfo?.text = resources.getString(R.string.setting_updateavailable)
                    viewDataBinding?.includeUpdateAlertHint?.btnAlertCta?.text = resources.getString(R.string.button_update)
                    viewDataBinding?.includeUpdateAlertHint?.btnAlertCta?.tag = "downloadUpdate"
                    viewDataBinding?.includeUpdateAlertHint?.imgDismiss?.visibility = View.VISIBLE

                    if (viewDataBinding?.includeUpdateAlertHint?.root?.visibility == View.GONE) {
                        AnimationUtils.expand(viewDataBinding?.includeUpdateAlertHint?.root!!)
                    }
                }
            }
            else if (viewDataBinding?.includeUpdateAlertHint?.root?.visibility == View.VISIBLE) {
                AnimationUtils.collaps(viewDataBinding?.includeUpdateAlertHint?.root!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * reload Explore fragment data.
     */
    private fun refreshCurrentFeed() {
        try {
            if (!supportFragmentManager.fragments.isNullOrEmpty()) {
                // Takes the entry in the fragment manager's list whose index equals the pager
                // position, and refreshes it only when that entry is FragmentExplore.
                val currentFragment: Fragment = supportFragmentManager.fragments[viewDataBinding?.pager?.currentItem!!]
                if (currentFragment is FragmentExplore) {
                    val explore: FragmentExplore = currentFragment
                    explore.refreshFeed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cached user fields are refreshed only for a logged-in user, since a login screen may
        // have just returned.
        val currentUserId: String = pref.currentUserId
        if (pref.isLoggedIn) {
            userAuth = pref.currentUserAuth
            userId = currentUserId
            userHandle = pref.currentUserHandle
            when (requestCode) {
                128 -> {
                    if (pref.isLoggedIn) openProfileOrLogin()
                }
                // Request 124 recreates the screen when the locale language changed since
                // loadUserSession, unless the rating dialog is due.
                124 -> if (language != Locale.getDefault().language && !AppRatePreferenceHelper.shouldShowInAppRateDialog()) {
                    recreate()
                    refreshCurrentFeed();
                }
                // Request 84 restarts this activity with its current intent.
                84 -> {
                    val intent: Intent = intent
                    finish()
                    startActivity(intent)
                }
            }
        }

        // Results for these request codes are forwarded to the fragment that the tag lookup finds,
        // which then handles them itself.
        if (listOf<Int>(50, 109, 110, 113, 89, 87, 90, 108).contains(requestCode)) {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag("android:switcher:" + com.nordevia.R.id.pager + ":" + binding!!.pager.getCurrentItem())
            fragment?.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * On the feed tab, back either shows the one-time exit sheet or finishes. From any other tab
     * it returns to the feed and checks the home item, without exiting.
     */
    override fun onBackPressed() {
        try {
            if (viewDataBinding?.pager?.currentItem == FragmentType.FEED.type) {
                if (pref.getBooleanWithDefaultValueTrue("contest-alert")) {
                    showBackPressAlert()
                } else {
                    finishWithExitAnimation()
                }
            } else {
                viewDataBinding?.pager?.setCurrentItem(FragmentType.FEED.type, true)
                viewDataBinding?.bottomNavigation?.menu?.findItem(com.nordevia.R.id.navigation_home)?.isChecked = true
                hideWelcomeHint(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first: the steps below reach views through binding or viewDataBinding.
        binding = viewDataBinding
        viewModel?.setNavigator(this)
        registerPermissionLauncher()

        // Set HomePage pager to HomeUtils
        HomeUtils.homePagePager = binding?.pager
        loadUserSession()
        setupViewPager()
        setupClickListeners()
        setupProfileAndNavigation()
        handleIntentExtras()
        FlutterBridgeActivity.initialiseFlutterEngine(this)
    }

    /**
     * Unregisters in onDestroy while onStart registers, so the activity stays subscribed while
     * stopped, and update events still reach the bar in the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the home page's first load triggers the work, after 400 ms. A pull-to-refresh reruns
     * only the prompts and the update check, and inside the prompts the permission request is
     * skipped for refreshes.
     */
    override fun onFirstPageLoadedEvent(isFromPullToRefresh: Boolean, pageType: String) {
        if (pageType.equals("home", ignoreCase = true)) {
            handler.postDelayed(
                {
                    checkAppStartPrompts(isFromPullToRefresh)
                    UpdateAppUtils.checkIsUpdateAvailableFromDownload(this)
                    if (!isFromPullToRefresh) {
                        fetchRemoteConfig()
                        runStartupTasks()
                        showWelcomeHint()
                    }
                },
                400
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so later reads of intent see the new one. Its extras are not
        // routed again; the pager just resets to the feed.
        setIntent(intent)
        viewDataBinding?.pager?.setCurrentItem(FragmentType.FEED.type, false)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Also drops the delayed startup work and tab selections that have not yet run.
            handler.removeCallbacksAndMessages(null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the FAB, bottom bar and profile image together; the bottom bar's visibility is the
     * guard that keeps repeated calls from doing extra work.
     */
    override fun onScrollDown() {
        if (viewDataBinding?.bottomNavigation?.visibility == View.VISIBLE) {
            viewDataBinding?.fab?.setVisibility(View.GONE)
            viewDataBinding?.bottomNavigation?.setVisibility(View.GONE)
            viewDataBinding?.imgUserProfile?.setVisibility(View.GONE)
        }
    }

    override fun onScrollUp() {
        if (viewDataBinding?.bottomNavigation?.visibility == View.GONE) {
            viewDataBinding?.fab?.setVisibility(View.VISIBLE)
            viewDataBinding?.bottomNavigation?.setVisibility(View.VISIBLE)
            viewDataBinding?.imgUserProfile?.setVisibility(View.VISIBLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering twice, which
        // EventBus would reject by throwing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onApiError(type: String) {}

    override fun onApiResponseSuccess(type: String, any: Any?) {}

    /**
     * Despite its name, this returns a freshly inflated binding that BaseActivity uses as its view
     * binding.
     */
    override fun getLayoutId(): ActivityHomeBinding {
        val binding: ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)
        return binding
    }

    override fun getmViewModel(): HomePageViewModel {
        return ViewModelProvider(this, factory).get(HomePageViewModel::class.java)
    }

    /**
     * Registers the launcher for the notification permission request.
     */
    private fun registerPermissionLauncher() {
        // A denial shows a toast; a grant needs no action.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted : Boolean -> if (!isGranted) showToast(resources.getString(R.string.permission_notification_denied)) }
    }

    /**
     * EventBus 2 finds handlers by the method name onEvent and the parameter type; with this name,
     * delivery happens on the thread that posted the event.
     */
    fun onEvent(model: ModelEventBusInAppUpdate?) {
        if (model != null) {
            try {
                updateInAppUpdateAlert(model)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    ///////////
    // this part is just for analytics
    private fun sendAnalyticEvent(analyticAction: String = "click", analyticLabel: String) {
        // The action defaults to "click", so most call sites pass only a label.
        analytics.sendHomeEvents(this, analyticLabel, analyticAction)
    }

    ///   Custom Pager Adapter
    inner class MyPagerAdapter : FragmentStateAdapter(this@ActivityHomeScreen) {
        /**
         * The position is the FragmentType ordinal, so the tab order follows the enum's
         * declaration order.
         */
        override fun createFragment(position: Int): Fragment
        {
            return when (FragmentType.values().get(position)) {
                FragmentType.FEED ->  FragmentExplore.newInstance("photo_video_tab", "", "")
                FragmentType.PACKAGES ->  FragmentTourPackages.newInstance()
                FragmentType.FORUM ->  FragmentForumHome.newInstance(null,null,"forum_home_tab")
                FragmentType.CREDITS ->  FragmentCreditsHome.newInstance("home")
                FragmentType.PROFILE ->  FragmentQuickProfile.newInstance()
            }
        }


        /**
         * One page per FragmentType value, so adding an enum value adds a page and needs a branch
         * in createFragment.
         */
        override fun getItemCount(): Int {
            return FragmentType.values().size
        }
    }
}
