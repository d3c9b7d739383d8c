/*
 * Hosts the Flutter home screen inside a FragmentActivity and forwards incoming links to it.
 * onCreate builds and caches a FlutterEngine and attaches a FlutterFragment. It then passes four
 * link sources to Flutter over a lazily created MethodChannel: the launch intent's VIEW data,
 * notification redirection, the Play Store install referrer and the Facebook deferred app link.
 * onNewIntent repeats the intent and notification steps for later launches. Lifecycle and
 * activity-result callbacks are relayed to the fragment, and an EventBus event closes the activity
 * for logged-in users.
 */
package com.nordevia.homepage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import bolts.AppLinks
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.applinks.AppLinkData
import com.library.flutter.FlutterEnumEngineConfig
import com.library.flutter.FlutterEnumMethodChannel
import com.library.flutter.FlutterEnumMethodInvokeFlutterToNative
import com.library.flutter.FlutterEnumMethodInvokeNativeToFlutter
import com.library.flutter.FlutterPrefUtils
import com.library.flutter.FlutterUtils
import com.library.modal.ModelEventBus
import com.library.prefs.AppPreferencesHelper
import com.nordevia.databinding.ActivityHomeBinding
import com.nordevia.library.notification.utils.NotificationUtils
import de.greenrobot.event.EventBus
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

class ActivityHomePage : FragmentActivity() {

    private var flutterFragment: FlutterFragment? = null

    private var binding: ActivityHomeBinding? = null

    private var flutterEngine: FlutterEngine? = null

    private var currentIntent: Intent? = null

    private var methodChannel: MethodChannel? = null

    /**
     * Order matters here. The initial route must be set before the Dart entrypoint starts, and the
     * engine is put in FlutterEngineCache under the HOME id before that same id is handed to the
     * fragment factory.
     */
    private fun initFlutterHomeFragment() {
        try {
            val engineId = FlutterEnumEngineConfig.HOME.raw.toString()
            val flutterRoute = FlutterUtils.getFlutterRouteFromAssociationInfo("", "2003", "", "")
            flutterEngine = FlutterEngine(this)
            flutterEngine?.navigationChannel?.setInitialRoute(flutterRoute)
            flutterEngine?.dartExecutor?.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            FlutterEngineCache.getInstance().put(engineId, flutterEngine!!)
            FlutterUtils.methodChannelFlutterToNativeEvents(this, flutterEngine!!)
            flutterFragment = FlutterUtils.intiFlutterFragmentFromHomeEngine(engineId)
            if (flutterFragment != null) {
                supportFragmentManager.beginTransaction().replace(binding?.container?.id ?: 0, flutterFragment!!).commit()
            }
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is sent while the engine or the URL is null. The channel is created on first use and
     * reused afterwards, and the URI goes to Flutter as its string form.
     */
    private fun sendAppLinkToFlutter(url: Uri?) {
        if (flutterEngine != null && url != null) {
            if (methodChannel == null) {
                methodChannel = MethodChannel(flutterEngine!!.dartExecutor.binaryMessenger, FlutterEnumMethodChannel.APPLINK.raw.toString())
            }
            methodChannel?.invokeMethod(FlutterEnumMethodInvokeNativeToFlutter.APPLINK.raw.toString(), url.toString())
        }
    }

    private fun fetchDeferredAppLink() {
        try {
            // The Facebook SDK calls back with null when there is no deferred link, so
            // handleDeferredAppLink still runs and falls back to the inbound intent.
            AppLinkData.fetchDeferredAppLinkData(this) { appLinkData -> handleDeferredAppLink(this@ActivityHomePage, appLinkData) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleDeferredAppLink(activity: ActivityHomePage, appLinkData: AppLinkData?) {
        try {
            if (appLinkData != null && appLinkData.targetUri != null) {
                val appLinkUri = appLinkData.targetUri
                // Links using the app's own schemes or web host are dispatched again as a new VIEW
                // intent instead of being sent to Flutter. The prefix check is case-sensitive,
                // which is why both capitalizations of the scheme are listed.
                if (appLinkUri.toString().startsWith("Travelapp://") || appLinkUri.toString().startsWith("travelapp://") || appLinkUri.toString().startsWith("https://www.travelapp.example")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = appLinkUri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    return
                }
            }
            // This is reached when there is no deferred data, no target URI, or the link points
            // elsewhere. The Bolts target URL from the current intent is forwarded, and
            // sendAppLinkToFlutter ignores it when it is null.
            sendAppLinkToFlutter(AppLinks.getTargetUrlFromInboundIntent(activity, activity.currentIntent))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The referrer string is read only when the connection reports OK. Other response codes and
     * disconnects are ignored.
     */
    private fun manageRedirectionForPlayStoreReferrer() {
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            // Connection established.
                            val response: ReferrerDetails = referrerClient.installReferrer
                            val deepLinkUri = response.installReferrer
                            // The last referrer forwarded is stored in FlutterPrefUtils. A
                            // referrer equal to the stored one is not sent again on later
                            // launches, and an empty one is skipped.
                            if (deepLinkUri.isNotEmpty() && FlutterPrefUtils.playStoreReferrerUrl != deepLinkUri) {
                                FlutterPrefUtils.playStoreReferrerUrl = deepLinkUri
                                sendAppLinkToFlutter(Uri.parse(deepLinkUri))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so that Flutter plugins started from the fragment receive them.
        flutterFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars. It is set before super.onCreate and before the
        // content view is inflated.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The intent is kept in a field because handleDeferredAppLink runs later from an SDK
        // callback and must read the latest intent. onNewIntent replaces it.
        currentIntent = intent
        // The engine is created before any link is forwarded below, because sendAppLinkToFlutter
        // drops links while flutterEngine is null.
        initFlutterHomeFragment()
        if (intent?.action == Intent.ACTION_VIEW) {
            sendAppLinkToFlutter(currentIntent?.data)
        }
        NotificationUtils.manageRedirectionForNotification(this, currentIntent)
        manageRedirectionForPlayStoreReferrer()
        fetchDeferredAppLink()
    }

    override fun onDestroy() {
        super.onDestroy()
        flutterFragment?.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * EventBus delivers posted ModelEventBus objects to this onEvent method while the activity is
     * registered. The activity finishes only for the HOMEPAGESTACKFORAPPLINK event type and only
     * when the user is logged in.
     */
    fun onEvent(event: ModelEventBus?) {
        try {
            if (event != null && event.eventType == FlutterEnumMethodInvokeFlutterToNative.HOMEPAGESTACKFORAPPLINK.raw.toString()) {
                if (AppPreferencesHelper().isLoggedIn()) {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        currentIntent = intent
        if (intent?.action == Intent.ACTION_VIEW) {
            sendAppLinkToFlutter(currentIntent?.data)
        }
        NotificationUtils.manageRedirectionForNotification(this, currentIntent)
    }

    override fun onPause() {
        super.onPause()
        flutterFragment?.onPause()
    }

    /**
     * The flag is always written in onSaveInstanceState; a restored instance rebuilds the
     * Flutter engine and fragment only when onCreate did not create the engine.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.getBoolean("should_reload") && flutterEngine == null) {
            initFlutterHomeFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        flutterFragment?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("should_reload", true)
    }

    override fun onStart() {
        super.onStart()
        // The check is needed because onStart runs on every return to the foreground, while
        // registration lasts until onDestroy. greenrobot EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

}
