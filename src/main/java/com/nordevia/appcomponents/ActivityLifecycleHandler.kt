/*
 * Application-wide activity callbacks that manage an app session and trip token expiry. The
 * session is stored in preferences under "session_id" as "<timestamp>_<device id>". Each time an
 * activity starts, the stored session is checked. A missing, malformed or stale session is
 * replaced, which also calls the basic-info API and resets several preference flags. Each time an
 * activity pauses, the trip token is expired unless the current activity matches one of the
 * excluded screens or trip syncing is running. preferencesHelper is created in onActivityCreated,
 * and currentActivity is updated in onActivityStarted.
 */
package com.nordevia.appcomponents

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.library.commonlib.tripsync.TripAPISyncing
import com.library.commonlib.tripsync.api.ExpireAccessToken
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.prefs.AppPreferencesHelper

/**
 * Activity Life Cycle Handler
 */
class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {

    /**
     * Recreated on each activity creation; the !! uses below rely on at least one
     * onActivityCreated call having run first.
     */
    private var preferencesHelper: AppPreferencesHelper? = null
    /**
     * The most recently started activity; passed to the basic-info API and to the token expiry.
     */
    private var currentActivity: Activity? = null


    /**
     * Worked example with integer division: stored "1000_x" and a current value of 2900 gives
     * (2900-1000)/60 = 31, and since 31 > 30 a new session starts. A gap of 1800 gives exactly 30,
     * so the session is kept.
     */
    private fun checkSessionExpiry() {
        try {
            var sessionIdData: String = preferencesHelper!!.get("session_id")
            if (sessionIdData.isEmpty()) {
                startNewSession()
            } else {
                if (sessionIdData.contains("_")) {
                    val temp = sessionIdData.split("_")
                    // A non-numeric prefix throws NumberFormatException; it is caught below, and
                    // the old session stays in place.
                    val timeStamp: Long = temp[0].toLong()
                    val currentTimeStamp = DateUtils.getMiliTimeStamp()

                    var expiryMin: Long? = null

                    // If the current timestamp is null, expiryMin stays null and the session is
                    // kept.
                    currentTimeStamp?.let {
                        expiryMin = (it.toLong() - timeStamp) / 60
                    }
                    expiryMin?.let { timeGap ->
                        if (timeGap > 30L) {
                            startNewSession()
                        }
                    }
                } else {
                    startNewSession()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun startNewSession() {
        try {
            // Builds the value in the "<timestamp>_<device id>" form that checkSessionExpiry
            // splits on "_".
            val data: String = DateUtils.getMiliTimeStamp().toString() + "_" + CommonUtils.getDeviceID()
            preferencesHelper!!["session_id"] = data
            markSessionValid()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun expireAccessToken() {
        try {
            // Activity.toString() normally begins with the fully qualified class name, so these
            // checks are prefix or substring matches on that name.
            if (!currentActivity.toString().startsWith("com.nordevia.publishtrip")
                    && !currentActivity.toString()
                        .startsWith("com.nordevia.locationpicker")
                    && !currentActivity.toString().startsWith("com.nordevia.gallery")
                    && !currentActivity.toString()
                        .startsWith("com.nordevia.library.common.utils.ActivityGuideLineTemplet")
                    && !currentActivity.toString()
                        .contains("ActivityViewTripsHome")
                    && !TripAPISyncing.IsWorkoing
            ) {
                val expire = ExpireAccessToken()
                expire.expiringTripToken(currentActivity)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        preferencesHelper = AppPreferencesHelper()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        checkSessionOnStart()
    }

    override fun onActivityResumed(activity: Activity) {

    }


    override fun onActivityPaused(activity: Activity) {
        expireAccessToken()
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private fun checkSessionOnStart() {
        try {
            checkSessionExpiry()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun markSessionValid() {
        // The API call is issued before the flags are written.
        hitBasicInfoApi()
        preferencesHelper?.setBoolean("validForSession", true)
        preferencesHelper?.setBoolean("shouldTrack", false)
        preferencesHelper?.setBoolean("in_app_update", true)
    }

    private fun hitBasicInfoApi() {
        // Anonymous BasicInfoAPI created with the "splash" argument; its completion status is
        // ignored.
        val basicInfoAPI: BasicInfoAPI = object : BasicInfoAPI("splash") {
            override fun onComplete(status: String) {}
        }
        basicInfoAPI.getBasicInfo(currentActivity)
    }
}
