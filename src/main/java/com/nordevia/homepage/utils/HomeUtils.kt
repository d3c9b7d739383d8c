/*
 * Records device settings that affect notifications and background work into preferences as
 * "true"/"false" strings. It also resets stored user data when the configured API host differs
 * from the one last saved. checkIfNotificationOn reads three system services and writes one key
 * for each. clearDataOnChanelHost compares and overwrites the lastUsedHost key before deciding
 * whether to log out and clear preferences, database and cache.
 */
package com.nordevia.homepage.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import com.library.commonlib.uploadservice.MediaUploadUtils
import com.library.commonlib.utils.SettingsUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.loginsignup.utils.LoginUtils

object HomeUtils {

    fun checkIfNotificationOn(context: Context, pref: AppPreferencesHelper) {
        // Each check has its own try, so a failing service lookup still lets the later keys be
        // written; a failed check leaves that key's earlier stored value in place.
        try {
            pref.set(
                "notifications_enabled",
                "${NotificationManagerCompat.from(context).areNotificationsEnabled()}"
            )
        } catch (e: Throwable) {
        }
        try {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            pref.set(
                "ignoring_battery_optimization",
                "${pm.isIgnoringBatteryOptimizations("com.nordevia")}"
            )
        } catch (e: Throwable) {
        }
        try {
            // Below API 25 this key is not written at all.
            if (/* network connection */ Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The stored value is "true" whenever background data restriction is not fully
                // enabled, which includes the whitelisted and disabled states.
                pref.set(
                    "restrict_background_data",
                    "${cm.restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED}"
                )
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Clear data on changing api host
     * */
    fun clearDataOnChanelHost(ctx: Context?, pref: AppPreferencesHelper) {
        var lastUsedHost = pref.get("lastUsedHost")
        val newHost = "www.travelhost.example"
        // The new host is saved before the comparison, so the reset runs at most once per host
        // change.
        pref.set("lastUsedHost", newHost)

        if (lastUsedHost == newHost) {
            return
        }
        // An empty stored value skips the reset. A null ctx throws inside the try, which prints
        // the error and skips the database and cache clears; the steps before it have already run.
        if (lastUsedHost != "") {
            try {
                pref.setCurrentUserId("-1")
                pref.setLoggedOut()
                SettingsUtils.clearPrefrenceOnLogout()
                SettingsUtils.clearDBOnLogout(ctx ?: throw NullPointerException())
                SettingsUtils.clearAllCache(ctx)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LoginUtils.callFacebookLogout()
            MediaUploadUtils.cancelAutoTripNotification(ctx)
        }
    }
}
