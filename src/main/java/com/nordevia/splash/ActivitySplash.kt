/*
 * Launch screen that routes the user on start-up: it keeps the system splash up, then either
 * replays a notification click or opens the home or login screen and afterwards looks for an
 * incoming link. Link lookup runs as a chain: the Firebase dynamic link is tried first. A missing
 * or failed dynamic link falls back to the Facebook deferred app link, and a non-matching or
 * absent deferred link falls back to the inbound app-link handler. The splash finishes itself when
 * the screen started with loginRequestCode returns a result.
 */
package com.nordevia.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import bolts.AppLinks
import com.facebook.applinks.AppLinkData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.library.R
import com.library.commonlib.Constants
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.homepage.ActivityHomePage
import com.nordevia.library.deeplink.ManageDeepLinkIntent
import com.nordevia.notification.utils.NotificationUtils

class ActivitySplash : AppCompatActivity() {

    /**
     * Request code for the home or login screen; onActivityResult finishes the splash when a
     * result for it arrives.
     */
    private val loginRequestCode = 10
    /**
     * Read for the login state, and written with the AddActivityInStack flag before some links are
     * opened.
     */
    private val prefs = AppPreferencesHelper()

    /**
     * When deferred app link is operationed fetch deferred app link data
     */
    private fun fetchDeferredAppLink() {
        try {
            AppLinkData.fetchDeferredAppLinkData(this, AppLinkData.CompletionHandler { appLinkData: AppLinkData? ->
                try {
                    // A null result, or a result with no target URI, goes straight to the
                    // inbound-intent fallback.
                    if (appLinkData != null && appLinkData.targetUri != null) {
                        val targetUrl = appLinkData.targetUri.toString()
                        // A target is opened directly only if it uses the app's custom scheme in
                        // either capitalization or sits under its web prefix. Any other target
                        // also falls back to the inbound intent.
                        if (targetUrl.startsWith("Travelapp://") || targetUrl.startsWith("travelapp://") || targetUrl.startsWith("https://www.travelapp.example")) {
                            prefs.setBoolean(Constants.AddActivityInStack, true)
                            openDeepLink(appLinkData.targetUri)
                        } else {
                            handleInboundIntent()
                        }
                    } else {
                        handleInboundIntent()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } catch (e: Exception) {
            // Exceptions from starting the fetch, and those inside the callback, are printed and
            // otherwise dropped, so no further fallback runs.
            e.printStackTrace()
        }
    }

    /**
     * Open deep link using deep link uri
     */
    private fun openDeepLink(uri: Uri?) {
        // A null or empty URI starts nothing.
        if (uri != null && uri.toString().isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Deep link handler
     */
    private fun handleDynamicLink(pendingDynamicLinkData: PendingDynamicLinkData?) {
        try {
            if (pendingDynamicLinkData != null) {
                var deepLink = pendingDynamicLinkData.link
                // Worked example: for a link of the web prefix followed by "?ref=1", the remainder
                // "?ref=1" is kept on the custom-scheme home URI. For the prefix followed by
                // "/trip/5", the prefix becomes the scheme plus one slash, giving a scheme URI
                // with host "trip" and path "/5", and the stack flag is set. A link equal to the
                // prefix, or with any other remainder, is opened unchanged.
                if (deepLink.toString().startsWith("https://www.travelapp.example")) {
                    val domainName = deepLink.toString().replace("https://www.travelapp.example", "")
                    if (domainName.isNotEmpty()) {
                        if (domainName.startsWith("?")) {
                            deepLink = Uri.parse(deepLink.toString().replace("https://www.travelapp.example", "travelapp://home"))
                        } else if (domainName.startsWith("/")) {
                            deepLink = Uri.parse(deepLink.toString().replace("https://www.travelapp.example", "travelapp:/"))
                            prefs.setBoolean(Constants.AddActivityInStack, true)
                        }
                    }
                } else if (deepLink.toString().startsWith("https://play.google.com/store/apps/details?id=com.nordevia")) {
                    // A store-listing link has its listing prefix replaced by the custom-scheme
                    // home URI ending in "?", so whatever followed the prefix is appended after
                    // it.
                    deepLink = Uri.parse(deepLink.toString().replace("https://play.google.com/store/apps/details?id=com.nordevia", "travelapp://home?"))
                }
                openDeepLink(deepLink)
            } else {
                // No pending dynamic link means the deferred app link is tried next.
                fetchDeferredAppLink()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Notification intent handler
     */
    private fun handleNotificationIntent(): Boolean {
        try {
            if (this.intent.extras != null) {
                val bundle = this.intent.extras
                // The launch counts as a notification click only when its extras contain
                // "PACKAGE_NAME" and NotificationUtils yields a click intent; otherwise, or if
                // anything throws, the method returns false.
                if (bundle != null && bundle.containsKey("PACKAGE_NAME")) {
                    val intent = NotificationUtils().getClickIntent(this)
                    if (intent != null) {
                        // Started as one stack, the home page sits under the click target;
                        // finishAffinity then closes the splash and any other activity in its task
                        // affinity.
                        val intents = arrayOf(Intent(this, ActivityHomePage::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), intent)
                        startActivities(intents)
                        ActivityCompat.finishAffinity(this)
                        return true
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Manage redirection Intent function
     */

    private fun manageRedirectIntent() {
        // A handled notification ends routing here, so no login check or link lookup runs.
        if (!handleNotificationIntent()) {
            // The home or login screen is started before the asynchronous link lookup begins.
            openNextScreen()
            try {
                val pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(this.intent)

                // Both listeners are bound to this activity, so they are dropped if it stops
                // before the lookup completes.
                pendingDynamicLinkData.addOnSuccessListener(this) { handleDynamicLink(it) }.addOnFailureListener(this) { e ->
                    fetchDeferredAppLink()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openNextScreen() {
        // The home page is chosen only for a logged-in user with no temporary auth; anyone else
        // gets the login page. If the helper returns null, nothing is started and onActivityResult
        // never finishes the splash.
        val intent = if (prefs.isLoggedIn() && !prefs.getIsTempAuthAvailable()) {
            AssociationUtils.openHomePage(this)
        } else {
            AssociationUtils.openLoginPage(this, true)
        }
        intent?.let { startActivityForResult(it, loginRequestCode) }
    }

    private fun handleInboundIntent() {
        // The Bolts helper yields the target URL of an app-link inbound intent; the intent is
        // passed to ManageDeepLinkIntent only when that URL is non-null.
        val appLinkData = AppLinks.getTargetUrlFromInboundIntent(this, this.intent)
        if (appLinkData != null) {
            ManageDeepLinkIntent().handleData(this.intent, this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for the home or login request finishes the splash, whatever its resultCode.
        if (requestCode == loginRequestCode) {
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate, as the AndroidX splash screen API
        // requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { shouldKeepSplash() }
        manageRedirectIntent()
    }

    override fun onStart() {
        super.onStart()
        // Each onStart reports a screen view named by the splash string resource.
        GoogleAnalyticsTraking().sendFBViewScreen(this, resources.getString(R.string.splash), null)
    }

    // The splash stays visible until this activity finishes
    private fun shouldKeepSplash(): Boolean {
        return true
    }
}
