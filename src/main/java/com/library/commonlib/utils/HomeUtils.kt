/*
 * Gathers home-screen helpers in one singleton: enums for tab and feature codes, builders for the
 * quick-navigation lists used by the tag adapter, and view helpers for the search header, status
 * bar and exit dialog. checkIfNotificationOn stores device settings in preferences as
 * "true"/"false" strings, with each check in its own try so that one failure does not stop the
 * others. clearDataOnChanelHost wipes the session data when the stored host differs from the fixed
 * one. The exit alert sends its OK button through handleExitAlertClick, which logs out and opens
 * the login screen only when the session has expired.
 */
package com.library.commonlib.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.uploadservice.MediaUploadUtils
import com.library.databinding.IncludeHomeSearchHeaderBinding
import com.library.intent.AssociationUtils
import com.library.modal.ModelProductCta
import com.library.prefs.AppPreferencesHelper

@Suppress("JoinDeclarationAndAssignment")
object HomeUtils {

    /**
     * Integer codes for the five home tabs, numbered 0 to 4 in declaration order.
     */
    enum class FragmentType(val type: Int) {

        FEED(0),
        PACKAGES(1),
        FORUM(2),
        CREDITS(3),
        PROFILE(4)
    }

    /**
     * Display labels for the quick-navigation features; the list builders below pass type as the
     * second constructor argument.
     */
    enum class FeaturesType(val type: String) {
        EXPLORE("Spotlight"),
        STAYS_WITH_ACTIVITIES("Stays With Activities"),
        ONLINE_EXPERIENCES("Online Experiences"),
        CRM("TravelHub CRM"),
        MY_BOOKINGS("My Bookings"),
        ALL_REVIEWS("See All Reviews"),
        INVITE_FRIENDS("Invite Friends"),
        SETTING("Settings")
    }

    /**
     * Held on the object, so a single pager reference is shared by every caller and stays null
     * until something assigns it.
     */
    var homePagePager: ViewPager2? = null

    /**
     * Concatenating with "" stores each Boolean as the text "true" or "false". A failed check
     * skips only its own set call.
     */
    fun checkIfNotificationOn(context: Context, pref: AppPreferencesHelper) {
        try {
            pref.set(
                "notifications_enabled",
                "" + NotificationManagerCompat.from(context).areNotificationsEnabled()
            )
        } catch (e: Throwable) {
        }

        try {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // The battery check queries a fixed package name rather than the context's own
            // package.
            pref.set(
                "ignoring_battery_optimization",
                "" + powerManager.isIgnoringBatteryOptimizations("com.nordevia")
            )
        } catch (e: Throwable) {
        }

        try {
            // Runs only on API 25 (N_MR1) and above; below that, this key is not written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The stored value is true whenever the status is not ENABLED, so both DISABLED
                // and WHITELISTED store true.
                pref.set(
                    "restrict_background_data",
                    "" + (connectivityManager.restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED)
                )
            }
        } catch (e: Throwable) {
        }
    }

    @Suppress("DEPRECATION")
    fun clearDataOnChanelHost(ctx: Context?, pref: AppPreferencesHelper) {
        // The fixed host is written before the comparison, so a second call sees a matching value
        // and returns early. An empty stored value also returns without clearing anything.
        val currnet_host_chanel = pref.get("lastUsedHost")
        pref.set("lastUsedHost", "www.travelhub.example")
        if (currnet_host_chanel == "" || currnet_host_chanel == "www.travelhub.example") {
            return
        }
        // If ctx is null, the throw at clearDatabaseTables is caught and printed after the user id
        // and the logged-out state are already set, leaving the tables and cache uncleared. The
        // Facebook logout and the notification cancel still run afterwards.
        try {
            pref.setCurrentUserId("-1")
            pref.setLoggedOut()
            SettingsUtils.clearPreferences()
            SettingsUtils.clearDatabaseTables(ctx!!)
            SettingsUtils.clearAllCache(ctx)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logOutFacebook()
        MediaUploadUtils.cancelAutoTripNotification(ctx)
    }

    private fun logOutFacebook() {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null) {
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * Pixel offset made of a fixed 30 dp plus the status bar height.
     */
    fun getOverlapHeight(context: Context): Int {
        return CommonUtils.dpToPx(30) + ThemeUtils.getStatusBarHeight(context)
    }

    /**
     * Optional entries come first: CRM, then reviews, each added only when its flag is true, with
     * null counting as false. Bookings, invite and settings always follow. With (true, false) the
     * list is CRM, MY_BOOKINGS, INVITE_FRIENDS, SETTING.
     */
    fun getQuickProfileNavigationList(
        shouldShowCrm: Boolean? = false,
        shouldShowReviews: Boolean? = false
    ): ArrayList<ModelProductCta> {
        val quickNavigationList = ArrayList<ModelProductCta>()

        if (shouldShowCrm == true) {
            quickNavigationList.add(
                ModelProductCta(
                    "CRM", FeaturesType.CRM.type, "",
                    "https://static2.travelhub.example/media/filter/tst/img/200676/Image/1667333227_icons8_project_100.png"
                )
            )
        }

        if (shouldShowReviews == true) {
            quickNavigationList.add(
                ModelProductCta(
                    "ALL_REVIEWS", FeaturesType.ALL_REVIEWS.type, "",
                    "https://static2.travelhub.example/media/filter/tst/img/200676/Image/1669976483_star.png"
                )
            )
        }

        quickNavigationList.add(
            ModelProductCta(
                "MY_BOOKINGS", FeaturesType.MY_BOOKINGS.type, "",
                "https://static2.travelhub.example/media/filter/tst/img/200676/Image/1667331097_icons8_today_100.png"
            )
        )
        quickNavigationList.add(
            ModelProductCta(
                "INVITE_FRIENDS", FeaturesType.INVITE_FRIENDS.type, "",
                "https://static2.travelhub.example/media/filter/tst/img/200676/Image/1667331280_icons8_user_100.png"
            )
        )
        quickNavigationList.add(
            ModelProductCta(
                "SETTING", FeaturesType.SETTING.type, "",
                "https://static2.travelhub.example/media/filter/tst/img/200676/Image/1667331097_icons8_setting_100.png"
            )
        )

        return quickNavigationList
    }

    /**
     * Returns exactly EXPLORE, STAYS_WITH_ACTIVITIES and ONLINE_EXPERIENCES, the same strings
     * AdapterFeedTabQuickNavigation.navigateToType compares against.
     */
    fun getNordeviaHomeTabFeatures(): ArrayList<ModelProductCta> {
        val quickNavigationList = ArrayList<ModelProductCta>()

        quickNavigationList.add(
            ModelProductCta(
                "EXPLORE", FeaturesType.EXPLORE.type, "",
                "https://static2.travelhub.example/media/filter/tst/img/200676/Image/1669477250_icons8_compass_100.png"
            )
        )
        quickNavigationList.add(
            ModelProductCta(
                "STAYS_WITH_ACTIVITIES", FeaturesType.STAYS_WITH_ACTIVITIES.type, "",
                "https://cdn1.travelhub.example/media/filter/nl/img/200676/Image/1667850486_valley.png"
            )
        )
        quickNavigationList.add(
            ModelProductCta(
                "ONLINE_EXPERIENCES", FeaturesType.ONLINE_EXPERIENCES.type, "",
                "https://static2.travelhub.example/media/filter/tst/img/48071/TripDocument/1634887489_icon_online_exper.png"
            )
        )

        return quickNavigationList
    }




    /**
     * Cancels the dialog first. On session expiry it logs out, finishes this activity, starts the
     * login screen from it and logs session_expire; otherwise it only logs rooted_device. An
     * exception skips every later step, including analytics.
     */
    private fun handleExitAlertClick(isFromSessionExpire: Boolean, context: Activity, dialog: DialogInterface, which: Int) {
        try {
            dialog.cancel()
            if (isFromSessionExpire) {
                SettingsUtils.logout(context)
                context.finish()
                val loginIntent = AssociationUtils.openLoginPage(context, false)
                loginIntent?.let { context.startActivity(loginIntent) }

                GoogleAnalyticsTraking().sendHomeEvents(context, "session_expire", "click")
            } else {
                GoogleAnalyticsTraking().sendHomeEvents(context, "rooted_device", "click")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A text view is hidden when its text is null or empty but is still given that text. In dark
     * theme the dark cover is used even if it is empty while the light one is not, which leads to
     * the plain branch.
     */
    fun setHeaderAccordingToTab1(
        bindingSearchHeader: IncludeHomeSearchHeaderBinding?,
        highlightedTagText: String? = "",
        tagLineInfo: String? = "",
        searchHint: String? = "",
        lightModeCoverImage: String? = "",
        darkModeCoverImage: String? = "",
    ) {
        try {
            // A null binding throws inside the try and is only printed, leaving the header
            // unchanged.
            bindingSearchHeader!!.apply {
                val context = root.context!!
                includeLogo.cardHighlightedTag.visibility = if (highlightedTagText.isNullOrEmpty()) View.GONE else View.VISIBLE
                includeLogo.textHighlightedTag.text = highlightedTagText
                textTagLine.visibility = if (tagLineInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                textTagLine.text = tagLineInfo
                textSearch.text = searchHint
                var coverImage = lightModeCoverImage
                if (ThemeUtils.isDarkThemeEnable(context)) {
                    coverImage = darkModeCoverImage
                }
                // Without a cover, the header uses flat themed grey with black text, logo tint and
                // tag card. With a cover, those views turn white and a black gradient drawable is
                // set on the parent.
                if (coverImage.isNullOrEmpty()) {
                    imgCover.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_f1f4fb_303030))
                    textTagLine.setTextColor(ContextCompat.getColor(context, R.color.black))
                    includeLogo.imgLogo.setColorFilter(ContextCompat.getColor(context, R.color.black))
                    includeLogo.cardHighlightedTag.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black))
                    constraintParent.setBackgroundResource(0)
                } else {
                    ImageUrlLoader.loadImage(coverImage, imgCover)
                    textTagLine.setTextColor(Color.WHITE)
                    includeLogo.imgLogo.setColorFilter(Color.WHITE)
                    includeLogo.cardHighlightedTag.setCardBackgroundColor(Color.WHITE)
                    constraintParent.setBackgroundResource(R.drawable.drawable_gradient_black_only)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * view.tag records whether the scrolled status bar is applied, with null meaning it is not.
     * ThemeUtils runs only on a change: three downward scroll events call it once and set the tag,
     * and the next scroll to the top calls it again and clears the tag.
     */
    fun setHomePageStatusBarOnScroll(view: View?, isScrollToTop: Boolean) {
        try {
            if (isScrollToTop) {
                if (view?.tag != null) {
                    ThemeUtils.setTransparentStatusBarColor(
                        view.context!!,
                        R.color.float_transparent,
                        R.color.float_transparent,
                        false
                    )
                    view.tag = null
                }
            } else {
                // A null view passes this tag check and then throws at context!!, which the catch
                // prints.
                if (view?.tag == null) {
                    ThemeUtils.setTransparentStatusBarColor(
                        view?.context!!,
                        R.color.float_transparent,
                        R.color.float_transparent,
                        true
                    )
                    view?.tag = "true"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showActivityExitAlert(context: Activity, isFromSessionExpire: Boolean = false) {
        try {
            val alertTitle = context.resources.getString(
                if (isFromSessionExpire) R.string.session_expired else R.string.rooted_device
            )
            val alertMessage = context.resources.getString(
                if (isFromSessionExpire) R.string.login_session_timeout else R.string.rooted_device_info
            )
            val builder = AlertDialog.Builder(context)
            builder.setTitle(alertTitle)
                .setMessage(alertMessage)
                .setPositiveButton(
                    android.R.string.ok,
                ) { dialog: DialogInterface, which: Int ->
                    handleExitAlertClick(isFromSessionExpire, context, dialog, which)
                }
            // Cancelable flags and button colours come after show because AlertDialog hands out
            // its buttons only once shown. Back presses and outside taps then no longer dismiss
            // the dialog.
            val dialog: AlertDialog = builder.create()
            dialog.show()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    context, R.color.nordevia_grey
                )
            )
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    context, R.color.nordevia_primary_colour
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
