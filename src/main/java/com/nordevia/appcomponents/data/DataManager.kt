/*
 * Declares the interface that merges preference, API and database access into one type and adds
 * session-level methods for the device id, logout and updating user info and request headers.
 */
package com.nordevia.appcomponents.data

import com.nordevia.appcomponents.data.local.db.DbHelper
import com.nordevia.appcomponents.data.local.prefs.PreferencesHelper
import com.library.remote.ApiHelper

interface DataManager : PreferencesHelper, ApiHelper, DbHelper {
    fun getDeviceId(): String?
    fun setUserAsLoggedOut()
    fun updateApiHeader(userId: String?, accessToken: String?, handle: String?)

    fun updateUserInfo(
       accessToken: String?,
       userId: String?,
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

    /**
     * Each mode carries a number from 0 for logged out to 3 for server login, and
     * AppDataManager.isLoggedIn treats any stored number above zero as logged in.
     */
    enum class LoggedInMode(val type: Int) {
        LOGGED_IN_MODE_LOGGED_OUT(0), LOGGED_IN_MODE_GOOGLE(1), LOGGED_IN_MODE_FB(2), LOGGED_IN_MODE_SERVER(3);
    }
}
