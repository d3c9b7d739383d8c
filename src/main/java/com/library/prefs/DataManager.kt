/*
 * Merges the preference and API helper contracts into one interface, and adds the login mode enum,
 * a session reset, a bulk profile update and a nullable device id.
 */
package com.library.prefs

import com.library.remote.ApiHelper

interface DataManager : PreferencesHelper, ApiHelper {
    /**
     * Each mode carries an Int type from 0 to 3, and only LOGGED_IN_MODE_LOGGED_OUT uses 0.
     */
    enum class LoggedInMode(val type: Int) {
        LOGGED_IN_MODE_LOGGED_OUT(0), LOGGED_IN_MODE_GOOGLE(1), LOGGED_IN_MODE_FB(
            2
        ),
        LOGGED_IN_MODE_SERVER(3);

    }

    fun setUserAsLoggedOut()
    fun updateUserInfo(
        authId: String?, userId: String?,
        loggedInMode: LoggedInMode?,
        handle: String?,
        email: String?,
        credits: String?,
        fullName: String?,
        aboutMe: String?,
        homeLocation: String?,
        latLang: String?,
        coverPicPath: String?,
        profilePicPath: String?
    )

    val deviceId: String?
}
