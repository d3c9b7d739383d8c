/*
 * Builds and drives a settings screen. On creation it fills each row of the bound layout with an
 * icon and text, attaches listeners, and sets the starting state of four switches, a version row
 * and three permission rows. Taps on rows and footer icons reach onClick, which hands each one to
 * a private handler, and most handlers also send an analytics settings event. Switch values live
 * in AppPreferencesHelper under string keys. Logout goes through the view model, whose result
 * comes back through manageLogoutResponse. Two request codes, the permission code and 90, bring
 * control back into onActivityResult.
 */
package com.nordevia.settings

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.base.BaseActivity
import com.library.base.BaseNordeviaApp
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.share.utils.ShareUtils
import com.library.commonlib.uploadservice.MediaUploadUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.SettingsUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.databinding.IncludeDialogConformationBinding
import com.library.db.AppDatabase
import com.library.flutter.FlutterBridgeActivity
import com.library.intent.AssociationUtils
import com.library.locallanguage.LanguageUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.settings.databinding.SettingsActivityHomeBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener so one onClick method serves every tappable row. It implements
 * SettingNavigator so it can be registered on the view model in onCreate.
 */
class ActivitySettings : BaseActivity<SettingsActivityHomeBinding, SettingsViewModel>(), View.OnClickListener, SettingNavigator {

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Set on each getmViewModel call; holds the instance that method last returned.
     */
    private var settingsViewModel: SettingsViewModel? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory

    /**
     * Nullable but dereferenced with !! in onStart and in nearly every handler, so injection must
     * finish before the screen starts or those calls throw NullPointerException.
     */
    @JvmField
    @Inject
    var googleAnalyticsTraking: GoogleAnalyticsTraking? = null

    /**
     * Source of login state and of every switch value shown on this screen; the switch listeners
     * write their changes back here.
     */
    @Inject
    lateinit var pref: AppPreferencesHelper

    /**
     * Request code for the app-details settings screen. When that screen returns, onActivityResult
     * re-reads permission state, because the user may have granted or revoked permissions there.
     */
    private val permissionRequestCode = 1
    /**
     * Shared helper for drawables, toasts, the app loader and link opening; manageLogoutResponse's
     * error branch creates a separate CommonUtils instead.
     */
    private val commonUtils = CommonUtils()

    /**
     * Inflates a new binding on each call.
     */
    override fun getLayoutId(): SettingsActivityHomeBinding =
        SettingsActivityHomeBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider with the injected factory returns the same SettingsViewModel for this
     * activity on repeated calls. The factory must already be injected, or reading the lateinit
     * property throws UninitializedPropertyAccessException.
     */
    override fun getmViewModel(): SettingsViewModel {
        settingsViewModel = ViewModelProvider(this, factory)
            .get(SettingsViewModel::class.java)
        return settingsViewModel!!
    }

    /**
     * The navigator is registered first so view model callbacks can reach this activity, then each
     * part of the screen is set up in order. All steps share one try block, so if an early step
     * throws, the later ones are skipped and the error is only printed. For example, a failure in
     * setupDarkModeSwitch leaves the notification, auto-record, upload, version and permission
     * rows unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the status bar style is applied before the base class
        // creates the screen.
        ThemeUtils.setStatusBarTheme(this, true, false)
        super.onCreate(savedInstanceState)
        try {
            viewModel!!.setNavigator(this)

            setupListItems()
            setupClickListeners()
            setupDarkModeSwitch()
            setupNotificationSwitch()
            setupAutoRecordSwitch()
            setupUploadHdSwitch()
            setupVersionItem()
            updatePermissionItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs each time the activity becomes visible, so coming back from another screen sends
     * another screen view.
     */
    override fun onStart() {
        super.onStart()
        googleAnalyticsTraking!!.sendScreenView(resources.getString(com.library.R.string.category_setting), "settings")
    }

    /**
     * resultCode is not used for either code. For the permission code, the state is simply read
     * again from the system.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            permissionRequestCode -> updatePermissionItems()

            // Request code 90 is the one inviteNordevia uses to open the login page. The invite
            // resumes only if login actually happened; resultCode is not checked, the login state
            // is.
            90 -> {
                if (pref.isLoggedIn) {
                    // login success
                    inviteNordevia()
                }
            }
        }

        // Called after this class has handled the result, so the base class also receives it.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The toolbar navigation icon also leads here, so both ways of leaving get the same exit
     * animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, com.library.R.anim.onboarding_sliderightexit)
    }

    /**
     * Rows are matched by ids from this module's R, and footer icons by ids from the library R. An
     * id not listed here does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.include_rate -> rateApp()

            R.id.include_feedback -> openFeedbackEmail()

            R.id.include_clear_history -> clearSearchHistory()

            R.id.include_logout -> showLogoutDialog()

            R.id.include_terms -> openTermsOfService()

            R.id.include_privacy -> openPrivacyPolicy()

            R.id.include_share -> shareApp()

            R.id.include_invite -> inviteNordevia()

            // The three permission rows open the same app-details screen. The string argument only
            // changes the analytics event name.
            R.id.include_permission_camera -> openAppPermissionSettings("camera")

            R.id.include_permission_location -> openAppPermissionSettings("location")

            R.id.include_permission_storage -> openAppPermissionSettings("storage")

            R.id.include_language_select -> showLanguageSelection()

            com.library.R.id.img_youtube -> openYoutubePage()

            com.library.R.id.img_pinterest -> openPinterestPage()

            com.library.R.id.img_instagram -> openInstagramPage()

            com.library.R.id.img_twitter -> openTwitterPage()

            com.library.R.id.img_facebook -> openFacebookPage()
        }
    }

    /**
     * Sets the toolbar, icons and titles. The logout row is shown only when the user is logged in
     * at the time of this call. Because it runs only in onCreate, logging in through the invite
     * flow does not reveal the row while this screen stays open.
     */
    private fun setupListItems() {
        viewDataBinding!!.toolbar.title = getString(com.library.R.string.settingpage_title)
        viewDataBinding!!.toolbar.setTitleTextColor(ContextCompat.getColor(this, com.library.R.color.nordevia_header_black))

        // Scales the back icon to 15dp and tints it. If scaleDrawable returns null, the tint is
        // skipped and the toolbar gets no navigation icon.
        val actionBackIcon = commonUtils.scaleDrawable(this, com.library.R.drawable.iconp_back_black, CommonUtils.dpToPx(15))
        actionBackIcon?.setColorFilter(ContextCompat.getColor(this, com.library.R.color.nordevia_header_black), PorterDuff.Mode.SRC_ATOP)
        viewDataBinding!!.toolbar.navigationIcon = actionBackIcon

        viewDataBinding?.includeRate?.img?.setImageResource(R.drawable.setting_rating)
        viewDataBinding?.includeRate?.textTitle?.text = getString(com.library.R.string.rate_us)

        viewDataBinding?.includeLanguageSelect?.img?.setImageResource(com.library.R.drawable.icon_language)
        viewDataBinding?.includeLanguageSelect?.textTitle?.text = getString(com.library.R.string.select_language)

        viewDataBinding?.includeFeedback?.img?.setImageResource(R.drawable.setting_feedback)
        viewDataBinding?.includeFeedback?.textTitle?.text = getString(com.library.R.string.send_feedback)

        viewDataBinding?.includeClearHistory?.img?.setImageResource(R.drawable.setting_searchhistory)
        viewDataBinding?.includeClearHistory?.textTitle?.text = getString(com.library.R.string.clear_search_history)

        viewDataBinding?.includeClearHistory?.img?.setImageResource(R.drawable.setting_searchhistory)
        viewDataBinding?.includeClearHistory?.textTitle?.text = getString(com.library.R.string.clear_search_history)

        viewDataBinding?.includeShare?.img?.setImageResource(com.library.R.drawable.icon_share)
        viewDataBinding?.includeShare?.textTitle?.text = getString(com.library.R.string.share_nordevia)

        viewDataBinding?.includeInvite?.img?.setImageResource(com.library.R.drawable.icon_user)
        viewDataBinding?.includeInvite?.textTitle?.text = getString(com.library.R.string.invite_friends)
        // The invite row is the only row here with a visible subtitle.
        viewDataBinding?.includeInvite?.textSubtitle?.text = getString(com.library.R.string.setting_invite_info)
        viewDataBinding?.includeInvite?.textSubtitle?.visibility = View.VISIBLE

        viewDataBinding?.includeTerms?.img?.setImageResource(R.drawable.setting_termcondition)
        viewDataBinding?.includeTerms?.textTitle?.text = getString(com.library.R.string.setting_terms_of_service)

        viewDataBinding?.includePrivacy?.img?.setImageResource(R.drawable.setting_pricacypolicy)
        viewDataBinding?.includePrivacy?.textTitle?.text = getString(com.library.R.string.setting_privacy_policy)

        viewDataBinding?.includeLogout?.img?.setImageResource(R.drawable.setting_logout)
        viewDataBinding?.includeLogout?.textTitle?.text = getString(com.library.R.string.logout)
        // Uses !! unlike the surrounding lines, so a missing binding throws here instead of being
        // skipped.
        viewDataBinding!!.includeLogout.root.visibility = if (pref.isLoggedIn) View.VISIBLE else View.GONE
    }

    /**
     * Routes every list row and footer icon to onClick. The switch rows and the version row get no
     * row listener; the switches handle their own input.
     */
    private fun setupClickListeners() {
        viewDataBinding!!.toolbar.setNavigationOnClickListener { onBackPressed() }

        viewDataBinding!!.includeRate.root.setOnClickListener(this)
        viewDataBinding!!.includeLanguageSelect.root.setOnClickListener(this)
        viewDataBinding!!.includeFeedback.root.setOnClickListener(this)
        viewDataBinding!!.includeClearHistory.root.setOnClickListener(this)
        viewDataBinding!!.includeLogout.root.setOnClickListener(this)
        viewDataBinding!!.includeTerms.root.setOnClickListener(this)
        viewDataBinding!!.includePrivacy.root.setOnClickListener(this)

        viewDataBinding!!.includeShare.root.setOnClickListener(this)
        viewDataBinding!!.includeInvite.root.setOnClickListener(this)
        viewDataBinding!!.includePermissionStorage.root.setOnClickListener(this)
        viewDataBinding!!.includePermissionCamera.root.setOnClickListener(this)
        viewDataBinding!!.includePermissionLocation.root.setOnClickListener(this)

        viewDataBinding!!.includeFooter.imgFacebook.setOnClickListener(this)
        viewDataBinding!!.includeFooter.imgPinterest.setOnClickListener(this)
        viewDataBinding!!.includeFooter.imgTwitter.setOnClickListener(this)
        viewDataBinding!!.includeFooter.imgInstagram.setOnClickListener(this)
        viewDataBinding!!.includeFooter.imgYoutube.setOnClickListener(this)
    }

    /**
     * The version text is fixed. The try block means any failure here is only printed, and the
     * rest of onCreate continues.
     */
    private fun setupVersionItem() {
        try {
            viewDataBinding?.includeVersion?.img?.setImageResource(com.library.R.drawable.logo_appicon_white_64)
            viewDataBinding?.includeVersion?.textInfo?.visibility = View.VISIBLE
            viewDataBinding?.includeVersion?.textTitle?.text = getString(com.library.R.string.version)
            viewDataBinding?.includeVersion?.textInfo?.text = "v2.30.1" + if (!"LIVE".equals("LIVE", ignoreCase = true)) " (LIVE) " else ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isEnable is read once when the listener is created. The restore branch below resets the
     * switch to this captured value, not to a later one.
     */
    private fun setupDarkModeSwitch() {
        val isEnable = ThemeUtils.isDarkThemeEnable(this)

        viewDataBinding?.includeDarkmode?.switchCta?.isChecked = isEnable
        viewDataBinding?.includeDarkmode?.img?.setPadding(0, 0, 0, 0)
        viewDataBinding?.includeDarkmode?.img?.setImageResource(com.library.R.drawable.icon_darkmode_black)
        viewDataBinding?.includeDarkmode?.switchCta?.visibility = View.VISIBLE
        viewDataBinding?.includeDarkmode?.textTitle?.text = getString(com.library.R.string.darkmode)
        // isPressed separates a user tap from changes made in code or by view state restore. Only
        // a tap changes the theme; any other change is undone.
        viewDataBinding!!.includeDarkmode.switchCta.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    // Runs with the application context. If BaseNordeviaApp.getInstance() returns
                    // null, the !! throws.
                    ThemeUtils.manageDarkMode(BaseNordeviaApp.getInstance()?.applicationContext!!, false, true)
                    googleAnalyticsTraking!!.sendSettingsEvents(this, "dark_mode_on", getString(com.library.R.string.click))
                } else {
                    ThemeUtils.manageDarkMode(BaseNordeviaApp.getInstance()?.applicationContext!!, false, false)
                    googleAnalyticsTraking!!.sendSettingsEvents(this, "dark_mode_off", getString(com.library.R.string.click))
                }
            } else {
                // check change is not from user trigger. We simply reset back or set to current value.
                viewDataBinding!!.includeDarkmode.switchCta.isChecked = isEnable
            }
        }
    }

    private fun setupNotificationSwitch() {
        // A missing key reads as true, so notifications show as on until the user turns them off.
        viewDataBinding?.includeNotification?.switchCta?.isChecked = pref.getBooleanWithDefaultValueTrue("keyfornotification")
        viewDataBinding?.includeNotification?.img?.setImageResource(R.drawable.setting_notification)
        viewDataBinding?.includeNotification?.switchCta?.visibility = View.VISIBLE
        viewDataBinding?.includeNotification?.textTitle?.text = getString(com.library.R.string.notifications)
        // A tap writes the new value. A change that is not a tap re-reads the stored value, so the
        // switch always ends up matching preferences.
        viewDataBinding!!.includeNotification.switchCta.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->

            if (buttonView.isPressed) {
                if (isChecked) {
                    pref.setBoolean("keyfornotification", true)
                    googleAnalyticsTraking!!.sendSettingsEvents(this, "notification_state_on", getString(com.library.R.string.click))
                } else {
                    pref.setBoolean("keyfornotification", false)
                    googleAnalyticsTraking!!.sendSettingsEvents(this, "notification_state_off", getString(com.library.R.string.click))
                }
            } else {
                // check change is not from user trigger. We simply reset back or set to current value.
                viewDataBinding!!.includeNotification.switchCta.isChecked = pref.getBooleanWithDefaultValueTrue("keyfornotification")
            }
        }
    }

    private fun setupUploadHdSwitch() {
        // A missing key reads as true, so this switch starts on.
        viewDataBinding?.includeUploadHd?.switchCta?.isChecked = pref.getBooleanWithDefaultValueTrue("UploadImage")
        viewDataBinding?.includeUploadHd?.img?.setImageResource(R.drawable.setting_upload_image)
        viewDataBinding?.includeUploadHd?.switchCta?.visibility = View.VISIBLE
        viewDataBinding?.includeUploadHd?.textTitle?.text = getString(com.library.R.string.setting_uploadimage)
        viewDataBinding!!.includeUploadHd.switchCta.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    pref.setBoolean("UploadImage", true)
                    googleAnalyticsTraking!!.sendSettingsEvents(this, "uploadimage_state_on", getString(com.library.R.string.click))
                } else {
                    pref.setBoolean("UploadImage", false)
                    googleAnalyticsTraking!!.sendSettingsEvents(this, "uploadimage_state_off", getString(com.library.R.string.click))
                }
            } else {
                // Undoes a change that was not a tap by re-reading the stored preference.
                viewDataBinding!!.includeUploadHd.switchCta.isChecked = pref.getBooleanWithDefaultValueTrue("UploadImage")
            }
        }
    }

    /**
     * The preference stores the opposite of what the switch shows. For example, IS_AUTO_CREATE_OFF
     * = true shows the switch as off, and turning the switch on writes false.
     */
    private fun setupAutoRecordSwitch() {
        viewDataBinding!!.includeAutoRecord.switchCta.isChecked = !pref.getBoolean("IS_AUTO_CREATE_OFF")
        viewDataBinding?.includeAutoRecord?.img?.setImageResource(R.drawable.setting_autotrips)
        viewDataBinding?.includeAutoRecord?.switchCta?.visibility = View.VISIBLE
        viewDataBinding?.includeAutoRecord?.textTitle?.text = getString(com.library.R.string.setting_auto_create)
        viewDataBinding!!.includeAutoRecord.switchCta.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->

            if (buttonView.isPressed) {
                if (isChecked) {
                    googleAnalyticsTraking!!.sendSettingsEvents(this, "autotrip_state_on", getString(com.library.R.string.click))
                    pref.setBoolean("IS_AUTO_CREATE_OFF", false)
                } else {
                    googleAnalyticsTraking!!.sendSettingsEvents(this, "autotrip_state_off", getString(com.library.R.string.click))
                    pref.setBoolean("IS_AUTO_CREATE_OFF", true)
                }
            } else {
                // check change is not from user trigger. We simply reset back or set to current value.
                viewDataBinding!!.includeAutoRecord.switchCta.isChecked = !pref.getBoolean("IS_AUTO_CREATE_OFF")
            }
        }
    }

    /**
     * Hands localDelegate to the popup; pref is passed so the chosen language can be read and
     * stored there.
     */
    private fun showLanguageSelection() {
        LanguageUtils(this).languageSelectionPopup(pref, localDelegate, false)
        googleAnalyticsTraking!!.sendSettingsEvents(this, "language_select", getString(com.library.R.string.click))
    }

    /**
     * Permission rows appear only on API 23 and above, where permissions are granted at runtime.
     * Below that, the rows and their divider are hidden. Each row is first reset to "off" and then
     * overwritten by updatePermissionStatus. This runs in onCreate and again after returning from
     * the app-details screen.
     */
    private fun updatePermissionItems() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewDataBinding?.includePermissionCamera?.root?.visibility = View.VISIBLE
            viewDataBinding?.includePermissionCamera?.img?.setImageResource(com.library.R.drawable.iconp_camera)
            viewDataBinding?.includePermissionCamera?.textTitle?.text = getString(com.library.R.string.camera)
            viewDataBinding?.includePermissionCamera?.textSubtitle?.text = getString(com.library.R.string.setting_permission_camera)
            viewDataBinding?.includePermissionCamera?.textSubtitle?.visibility = View.VISIBLE
            viewDataBinding?.includePermissionCamera?.textInfo?.text = getString(com.library.R.string.off)
            viewDataBinding?.includePermissionCamera?.textInfo?.visibility = View.VISIBLE

            viewDataBinding?.includePermissionLocation?.root?.visibility = View.VISIBLE
            viewDataBinding?.includePermissionLocation?.img?.setImageResource(com.library.R.drawable.iconp_location_marker)
            viewDataBinding?.includePermissionLocation?.textTitle?.text = getString(com.library.R.string.location)
            viewDataBinding?.includePermissionLocation?.textSubtitle?.text = getString(com.library.R.string.setting_permission_location)
            viewDataBinding?.includePermissionLocation?.textSubtitle?.visibility = View.VISIBLE
            viewDataBinding?.includePermissionLocation?.textInfo?.text = getString(com.library.R.string.off)
            viewDataBinding?.includePermissionLocation?.textInfo?.visibility = View.VISIBLE

            viewDataBinding?.includePermissionStorage?.root?.visibility = View.VISIBLE
            viewDataBinding?.includePermissionStorage?.img?.setImageResource(com.library.R.drawable.iconp_image)
            viewDataBinding?.includePermissionStorage?.textTitle?.text = getString(com.library.R.string.images)
            viewDataBinding?.includePermissionStorage?.textSubtitle?.text = getString(com.library.R.string.setting_permission_storage)
            viewDataBinding?.includePermissionStorage?.textSubtitle?.visibility = View.VISIBLE
            viewDataBinding?.includePermissionStorage?.textInfo?.text = getString(com.library.R.string.off)
            viewDataBinding?.includePermissionStorage?.textInfo?.visibility = View.VISIBLE

            viewDataBinding!!.viewDeviderPermission.visibility = View.VISIBLE

            // Location permission
            updatePermissionStatus(viewDataBinding!!.includePermissionLocation.textInfo, Manifest.permission.ACCESS_FINE_LOCATION)

            // Camera permission
            updatePermissionStatus(viewDataBinding!!.includePermissionCamera.textInfo, Manifest.permission.CAMERA)

            // Storage permission
            updatePermissionStatus(viewDataBinding!!.includePermissionStorage.textInfo, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            viewDataBinding!!.includePermissionCamera.root.visibility = View.GONE
            viewDataBinding!!.includePermissionLocation.root.visibility = View.GONE
            viewDataBinding!!.includePermissionStorage.root.visibility = View.GONE
            viewDataBinding!!.viewDeviderPermission.visibility = View.GONE
        }
    }

    /**
     * A granted permission shows "on" in blue with a blue border. Otherwise it shows "off" in grey
     * with a light-grey border. Text, color and background are all set every time, so a status
     * that changes from on to off is fully redrawn.
     */
    private fun updatePermissionStatus(v: TextView, permissionType: String) {
        if (CommonUtils.checkOnlyPermission(this, permissionType)) {
            v.setTextColor(ContextCompat.getColor(this, com.library.R.color.nordevia_primary_blue_white))
            v.setBackgroundResource(com.library.R.drawable.drawable_border_blue)
            v.text = getString(com.library.R.string.on)
        } else {
            v.setTextColor(ContextCompat.getColor(this, com.library.R.color.nordevia_grey))
            v.setBackgroundResource(com.library.R.drawable.drawable_border_lightgray)
            v.text = getString(com.library.R.string.off)
        }
    }

    /**
     * The "package:" URI opens this app's own details page. FLAG_ACTIVITY_NO_HISTORY keeps that
     * page off the back stack once the user leaves it. If starting the activity throws, the
     * analytics event is skipped because it comes after the call.
     */
    private fun openAppPermissionSettings(permissionType: String) {
        try {
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:" + packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivityForResult(intent, permissionRequestCode)
            googleAnalyticsTraking!!.sendSettingsEvents(this, "permision_$permissionType", getString(com.library.R.string.click))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the activity is destroyed. The closure
     * runs on the IO dispatcher. The toast and analytics event run only after it finishes, back on
     * the scope's main dispatcher.
     */
    private fun clearSearchHistory() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO, ActivitySettingsClearSearchHistoryClosure(this@ActivitySettings))

            commonUtils.showToast(this@ActivitySettings, getString(com.library.R.string.search_history_cleared), Toast.LENGTH_SHORT, false, -1)
            googleAnalyticsTraking!!.sendSettingsEvents(this@ActivitySettings, "clear_search_history", getString(com.library.R.string.click))
        }
    }

    /**
     * Tries the market: scheme first. If no app handles it, ActivityNotFoundException switches to
     * the web store page. The analytics event is sent on either path.
     */
    private fun rateApp() {
        val uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
            overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold)
        }
        googleAnalyticsTraking!!.sendSettingsEvents(this, "rateus", getString(com.library.R.string.click))
    }

    /**
     * When offline, shows a toast instead of the mail intent, but still sends the feedback
     * analytics event.
     */
    private fun openFeedbackEmail() {
        try {
            if (Connectivity.isConnected(this)) {
                ShareUtils.openGmailIntent(this, getString(com.library.R.string.mail_info), getString(com.library.R.string.label_setting_feedback), "")
            } else {
                showToast(resources.getString(com.library.R.string.no_internet))
            }
            googleAnalyticsTraking!!.sendSettingsEvents(this, "feedback_click", getString(com.library.R.string.click))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A logged-in user goes straight to the invite screen. Otherwise the login page opens with
     * request code 90, and onActivityResult calls this method again once pref reports a login. If
     * either intent is null, nothing opens. Analytics is sent only on the logged-in path.
     */
    private fun inviteNordevia() {
        if (pref.isLoggedIn) {
            val intent = AssociationUtils.openInviteFriends(this)
            if (intent != null) {
                startActivity(intent)
                overridePendingTransition(com.library.R.anim.onboarding_slideleftenter, com.library.R.anim.onboarding_slideleftexit)
            }
            googleAnalyticsTraking!!.sendSettingsEvents(this, "invite_friends", getString(com.library.R.string.click))
        } else {
            val intent = AssociationUtils.openLoginPage(this, false)
            if (intent != null) {
                startActivityForResult(intent, 90)
            }
        }
    }


    /**
     * When offline, shows a toast and no dialog. When online, the confirmation sheet is shown
     * first, and then its title, button text and listeners are set.
     */
    private fun showLogoutDialog() {
        if (Connectivity.isConnected(this)) {

            val sheetDialog = BottomSheetDialog(this, com.library.R.style.AppBottomSheetDialogTheme)
            val dialogBinding = IncludeDialogConformationBinding.inflate(layoutInflater)
            sheetDialog.setContentView(dialogBinding.root)
            sheetDialog.show()

            dialogBinding.textTitle.text = CommonUtils.fromHtml(
                resources.getString(com.library.R.string.r_u_sure) +
                        "\n" +
                        getString(com.library.R.string.logout_msg)

            )

            dialogBinding.buttonSave.text = resources.getString(com.library.R.string.yes)
            dialogBinding.buttonCancel.setOnClickListener { sheetDialog.dismiss() }

            // On confirm: dismiss the sheet, remove the engine, start Google sign-out, show the
            // loader, then call the logout API if pref reports a login. The loader is hidden later
            // in manageLogoutResponse.
            dialogBinding.buttonSave.setOnClickListener {
                sheetDialog.dismiss()

                // Logout from Flutter engine
                FlutterBridgeActivity.removeEngine()

                // Logout from Google.
                (this as ActivitySettings).logoutFromGoogle()

                commonUtils.showAppLoader(this, true)
                if (pref.isLoggedIn) {
                    // Sends the device id and current auth to the view model. The result returns
                    // through manageLogoutResponse.
                    viewModel?.hitLogoutApi(CommonUtils.getDeviceID(), pref.getCurrentUserAuth())

                    // If background services were on, turns the flag off, clears the stored
                    // auto_trip_id and cancels the upload notification. The check runs right after
                    // hitLogoutApi is called, before its response reaches manageLogoutResponse.
                    if (pref.getBoolean("IsServicesEnable")) {
                        pref.setBoolean("IsServicesEnable", false)
                        pref.set("auto_trip_id", "")
                        MediaUploadUtils.cancelNotification(applicationContext)
                    }
                }
            }

            // Sent when the sheet is shown, not when the user confirms, so a cancelled logout is
            // also counted.
            googleAnalyticsTraking!!.sendSettingsEvents(this, "logout", getString(com.library.R.string.click))
        } else {
            commonUtils.showToast(this, resources.getString(com.library.R.string.no_internet), Toast.LENGTH_SHORT, false, -1)
        }
    }

    /**
     * Only a type of exactly 1 counts as success; null or any other value shows an error. In both
     * cases the loader is hidden first. The error text is unknown_error when the network is up and
     * no_internet when it is not. On success, SettingsUtils.logout runs before pref.setLoggedOut.
     */
    override fun manageLogoutResponse(type: Int?) {
        if (type != null && type == 1) {
            commonUtils.showAppLoader(this, false)
            SettingsUtils.logout(this)
            pref.setLoggedOut()
        } else {
            commonUtils.showAppLoader(this, false)
            CommonUtils().showToast(this, getString(if (isNetworkConnected()) com.library.R.string.unknown_error else com.library.R.string.no_internet))
        }
    }

    /**
     * Runs only when the stored login mode is "google". It builds a GoogleApiClient with the same
     * sign-in options and a server auth code request. enableAutoManage ties the client to this
     * activity, so it connects on start and disconnects on stop, with no failure listener. Any
     * exception is caught and printed.
     */
    private fun logoutFromGoogle() {
        try {
            if (pref.currentUserLoggedInMode == "google") {
                val serverClientId = getString(com.library.R.string.server_client_id)
                val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode(serverClientId)
                    .requestEmail()
                    .build()
                val googleApiClient = GoogleApiClient.Builder(this)
                    .enableAutoManage(this, null)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                    .build()
                // Signs out once the client has connected
                googleApiClient.registerConnectionCallbacks(ActivitySettingsLogoutFromGoogleClosure(googleApiClient))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The analytics label joins the "share_" prefix with the shared link. The share sheet gets
     * that link and a fixed title.
     */
    private fun shareApp() {
        val shortUrl = "http://share.example/wayfarer"
        googleAnalyticsTraking!!.sendSettingsEvents(
            this, "share_$shortUrl",
            getString(com.library.R.string.click)
        )
        ShareUtils.showShareIntent(
            this,
            shortUrl,
            "Wayfarer : The Global Community of Travellers"
        )
    }

    /**
     * Opens the link stored in the terms_of_service string resource, but only when connected. The
     * analytics event is sent either way.
     */
    private fun openTermsOfService() {
        if (Connectivity.isConnected(this)) {
            commonUtils.clickLink(getString(com.library.R.string.terms_of_service), this)
        } else {
            commonUtils.showToast(this, resources.getString(com.library.R.string.no_internet), Toast.LENGTH_SHORT, false, -1)
        }
        googleAnalyticsTraking!!.sendSettingsEvents(this, "term_of_services", getString(com.library.R.string.click))
    }

    /**
     * Same pattern as openTermsOfService, using the privacy_policy string resource and its own
     * event name.
     */
    private fun openPrivacyPolicy() {
        if (Connectivity.isConnected(this)) {
            commonUtils.clickLink(getString(com.library.R.string.privacy_policy), this)
        } else {
            commonUtils.showToast(this, resources.getString(com.library.R.string.no_internet), Toast.LENGTH_SHORT, false, -1)
        }
        googleAnalyticsTraking!!.sendSettingsEvents(this, "privacy_policy", getString(com.library.R.string.click))
    }

    /**
     * Each social handler sends an event whose label is the network name plus the link, then opens
     * that same link. Unlike terms and privacy, these do not check connectivity.
     */
    private fun openFacebookPage() {
        googleAnalyticsTraking!!.sendSettingsEvents(this, "facebook_https://www.facebook.com/Wayfarer/?fref=ts", resources.getString(com.library.R.string.click))
        commonUtils.clickLink("https://www.facebook.com/Wayfarer/?fref=ts", this)
    }

    /**
     * Follows the same label-then-open pattern as openFacebookPage.
     */
    private fun openPinterestPage() {
        googleAnalyticsTraking!!.sendSettingsEvents(this, "pinterest_https://www.pinterest.com/wayfarer", resources.getString(com.library.R.string.click))
        commonUtils.clickLink("https://www.pinterest.com/wayfarer", this)
    }

    /**
     * Follows the same label-then-open pattern as openFacebookPage.
     */
    private fun openYoutubePage() {
        googleAnalyticsTraking!!.sendSettingsEvents(this, "youtube_https://www.youtube.com/channel/YOUTUBE_CHANNEL_ID", resources.getString(com.library.R.string.click))
        commonUtils.clickLink("https://www.youtube.com/channel/YOUTUBE_CHANNEL_ID", this)
    }

    /**
     * Follows the same label-then-open pattern as openFacebookPage.
     */
    private fun openInstagramPage() {
        googleAnalyticsTraking!!.sendSettingsEvents(this, "instagram_https://www.instagram.com/wayfarercommunity/", resources.getString(com.library.R.string.click))
        commonUtils.clickLink("https://www.instagram.com/wayfarercommunity/", this)
    }

    /**
     * Follows the same label-then-open pattern as openFacebookPage.
     */
    private fun openTwitterPage() {
        googleAnalyticsTraking!!.sendSettingsEvents(this, "twitter_https://twitter.com/wayfarer", resources.getString(com.library.R.string.click))
        commonUtils.clickLink("https://twitter.com/wayfarer", this)
    }
}
