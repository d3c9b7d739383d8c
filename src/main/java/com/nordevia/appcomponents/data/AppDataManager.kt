/*
 * A single injected object that implements DataManager mostly by forwarding. HTTP and login calls
 * go to ApiHelper, key-value and user-profile settings go to PreferencesHelper, and table reads
 * and writes go to DB. Only a few methods do more than forward. setCurrentUserAuth and
 * updateApiHeader also write into the public header object that ApiHelper holds, so later requests
 * carry the new values. updateUserInfo saves each profile field to preferences and then refreshes
 * that header, and setUserAsLoggedOut resets both stores through updateUserInfo. Session state
 * lives in the preferences store and in that header object, not in this class.
 */
package com.nordevia.appcomponents.data

import android.content.Context
import android.database.Cursor

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson
import com.nordevia.appcomponents.data.local.db.DB
import com.nordevia.appcomponents.data.local.prefs.PreferencesHelper
import com.nordevia.appcomponents.data.remote.ApiEndPointBinder
import com.nordevia.appcomponents.data.remote.ApiHeader
import com.nordevia.appcomponents.data.remote.ApiHelper
import com.nordevia.appcomponents.utils.CommonUtils
import com.nordevia.loginsignup.data.modal.LoginRequest

import io.reactivex.Single

import org.json.JSONObject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so each consumer resolved from the same injection scope gets this one
 * instance and sees the header changes it makes.
 */
@Singleton
class AppDataManager @Inject constructor(
   mContext: Context, mPreferencesHelper: PreferencesHelper, mApiHelper: ApiHelper, gson: Gson?, mDbHelper: DB, apiEndPointBinder: ApiEndPointBinder?
) : DataManager {
    /**
     * The context is used only by getDeviceId.
     */
    private val context: Context = mContext
    private val preferencesHelper: PreferencesHelper = mPreferencesHelper
    private val apiHelper: ApiHelper = mApiHelper
    private val dbHelper: DB = mDbHelper

    /**
     * The Single from apiHelper is returned as is, so threading, subscription and error handling
     * are left to the caller and ApiHelper.
     */
    override fun DELETE(serverType: String, url: String, queryParams: HashMap<String, String>?): Single<String> = apiHelper.DELETE(serverType, url, queryParams)

    override fun GET(serverType: String, url: String, queryParams: HashMap<String, String>?): Single<String> = apiHelper.GET(serverType, url, queryParams)

    /**
     * shouldReturnServerError is passed through unchanged, and its effect on the emitted result is
     * decided by ApiHelper.
     */
    override fun POST(serverType: String, url: String, queryParams: HashMap<String, String>?, body: HashMap<String, String>?, shouldReturnServerError: Boolean) =
        apiHelper.POST(serverType, url, queryParams, body, shouldReturnServerError)

    /**
     * Unlike POST and PUT, which take a string map, this sends a JSONObject body.
     */
    override fun POSTJSON(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, body: JSONObject?) = apiHelper.POSTJSON(
        serverType, endPoint, queryParams, body
    )

    override fun PUT(serverType: String, url: String, queryParams: HashMap<String, String>?, body: HashMap<String, String>?) = apiHelper.PUT(serverType, url, queryParams, body)

    /**
     * Both accessors return whatever apiHelper holds, and the header returned here is the object
     * that setCurrentUserAuth and updateApiHeader change in place.
     */
    override fun apiEndPointBinder(): ApiEndPointBinder = apiHelper.apiEndPointBinder()

    override fun apiHeader(): ApiHeader = apiHelper.apiHeader()

    /**
     * Whether a row is inserted or updated for the where clause and args is decided in DB, not
     * here.
     */
    override fun autoInsertUpdate(tableName: String, values: HashMap<String, String>, where: String, args: Array<String>) = dbHelper.autoInsertUpdate(tableName, values, where, args)
    override fun doFacebookLoginApiCall(deviceId: String): Single<String> = apiHelper.doFacebookLoginApiCall(deviceId)
    override fun doForgetPasswordCall(request: LoginRequest.ServerForgetPasswordRequest): Single<String> = apiHelper.doForgetPasswordCall(request)

    override fun doGoogleLoginApiCall(acct: GoogleSignInAccount, deviceId: String): Single<String> = apiHelper.doGoogleLoginApiCall(acct, deviceId)

    override fun doServerLoginApiCall(request: LoginRequest.ServerLoginRequest): Single<String> = apiHelper.doServerLoginApiCall(request)

    override fun doServerSignUpApiCall(request: LoginRequest.ServerSignUpRequest): Single<String> = apiHelper.doServerSignUpApiCall(request)

    override fun doServerSocialApiCall(request: String): Single<String> = apiHelper.doServerSocialApiCall(request)
    /**
     * The cursor is handed back unclosed, so the caller owns it and must close it.
     */
    override fun findCursor(tableName: String, where: String, args: Array<String>, other: String): Cursor {
        val cursor = dbHelper.findCursor(tableName, where, args, other)
        return cursor
    }

    /**
     * Lets callers read a stored string as dataManager["key"].
     */
    override operator fun get(key: String): String = preferencesHelper[key]

    override fun getBoolean(key: String): Boolean = preferencesHelper.getBoolean(key)

    override fun getBooleanWithDefaultValueTrue(key: String): Boolean = preferencesHelper.getBooleanWithDefaultValueTrue(key)

    override fun getBusinessAccountId(): String = preferencesHelper.businessAccountId

    override fun getCanAssignLeads(): Boolean = preferencesHelper.canAssignLeads
    override fun getCanCancelPaymentLink(): Boolean = preferencesHelper.canCancelPaymentLink

    override fun getCanSeeLeadMeta(): Boolean = preferencesHelper.canSeeLeadMeta

    override fun getCanViewLeadDashBoard(): Boolean = preferencesHelper.canViewLeadDashBoard

    override fun getCount(tableName: String, whereClause: String): Int = dbHelper.getCount(tableName, whereClause)

    override fun getCurrentUserAuth(): String = preferencesHelper.currentUserAuth

    override fun getCurrentUserCallEnabled(): Boolean = preferencesHelper.currentUserCallEnabled

    override fun getCurrentUserChatEnabled(): Boolean = preferencesHelper.currentUserChatEnabled

    override fun getCurrentUserCredits(): String = preferencesHelper.currentUserCredits

    override fun getCurrentUserEmail(): String = preferencesHelper.currentUserEmail

    override fun getCurrentUserFullName(): String = preferencesHelper.currentUserFullName

    override fun getCurrentUserHandle(): String = preferencesHelper.currentUserHandle

    override fun getCurrentUserHomeLocation(): String = preferencesHelper.currentUserHomeLocation

    override fun getCurrentUserHomeLocationLatLang(): String = preferencesHelper.currentUserHomeLocationLatLang

    override fun getCurrentUserId(): String = preferencesHelper.currentUserId

    /**
     * Returns the stored mode as a number, while setCurrentUserLoggedInMode takes the LoggedInMode
     * enum.
     */
    override fun getCurrentUserLoggedInMode(): Int = preferencesHelper.currentUserLoggedInMode

    override fun getCurrentUserMobile(): String = preferencesHelper.currentUserMobile

    override fun getCurrentUserProfilePicUrl(): String = preferencesHelper.currentUserProfilePicUrl

    /**
     * Computed from the context on every call through CommonUtils rather than read from
     * preferences.
     */
    override fun getDeviceId(): String = CommonUtils.getDeviceId(context)

    override fun getInt(key: String): Int = preferencesHelper.getInt(key)

    override fun getIsBusinessUser(): Boolean = preferencesHelper.isBusinessUser
    override fun getLong(key: String): Long = preferencesHelper.getLong(key)

    override fun insertLocation(name: String, lat: String, lng: String, type: String, map: HashMap<String, String>) = dbHelper.insertLocation(name, lat, lng, type, map)

    override fun insertSuggestion(text: String) = dbHelper.insertSuggestion(text)

    /**
     * The stored mode number decides the result, so 0 gives false and 3 gives true.
     */
    override fun isLoggedIn(): Boolean = currentUserLoggedInMode > 0

    override fun removeKey(key: String) = preferencesHelper.removeKey(key)

    /**
     * Together with the Int and Long overloads at the end of the class, dataManager["k"] = value
     * picks the preference writer by the value's type.
     */
    override operator fun set(key: String, value: String) = preferencesHelper.set(key, value)

    override fun setBoolean(key: String, value: Boolean) = preferencesHelper.setBoolean(key, value)

    override fun setBusinessAccountId(accountId: String) = preferencesHelper.setBusinessAccountId(accountId)

    override fun setCanAssignLeads(isTrue: Boolean) = preferencesHelper.setCanAssignLeads(isTrue)
    override fun setCanCancelPaymentLink(isAdmin: Boolean) = preferencesHelper.setCanCancelPaymentLink(isAdmin)

    override fun setCanSeeLeadMeta(isTrue: Boolean) = preferencesHelper.setCanSeeLeadMeta(isTrue)

    override fun setCanViewLeadDashBoard(canView: Boolean) = preferencesHelper.setCanViewLeadDashBoard(canView)

    /**
     * The token goes to preferences first and then into the in-memory header. If publicApiHeader
     * is null, the !! throws after the preference has already been written.
     */
    override fun setCurrentUserAuth(authId: String) {
        preferencesHelper.currentUserAuth = authId
        apiHelper.apiHeader().publicApiHeader!!.accessToken = authId
    }

    override fun setCurrentUserCallEnabled(callEnabled: Boolean) = preferencesHelper.setCurrentUserCallEnabled(callEnabled)

    override fun setCurrentUserChatEnabled(chatEnabled: Boolean) = preferencesHelper.setCurrentUserChatEnabled(chatEnabled)

    override fun setCurrentUserCoverPicUrl(coverPicUrl: String) = preferencesHelper.setCurrentUserCoverPicUrl(coverPicUrl)

    override fun setCurrentUserCredits(credits: String) = preferencesHelper.setCurrentUserCredits(credits)

    override fun setCurrentUserEmail(email: String) = preferencesHelper.setCurrentUserEmail(email)

    override fun setCurrentUserFullName(name: String) = preferencesHelper.setCurrentUserFullName(name)

    override fun setCurrentUserHandle(authId: String) = preferencesHelper.setCurrentUserHandle(authId)

    override fun setCurrentUserHomeLocation(homeLocation: String) = preferencesHelper.setCurrentUserHomeLocation(homeLocation)

    override fun setCurrentUserHomeLocationLatLang(homeLocationLatLang: String) = preferencesHelper.setCurrentUserHomeLocationLatLang(homeLocationLatLang)

    override fun setCurrentUserId(userId: String) = preferencesHelper.setCurrentUserId(userId)

    /**
     * Stores the enum, which getCurrentUserLoggedInMode later reads back as an Int.
     */
    override fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode) = preferencesHelper.setCurrentUserLoggedInMode(mode)

    override fun setCurrentUserMobile(mobile: String) = preferencesHelper.setCurrentUserMobile(mobile)

    override fun setCurrentUserProfilePicUrl(profilePicUrl: String) = preferencesHelper.setCurrentUserProfilePicUrl(profilePicUrl)

    override fun setIsBusinessUser(isAdmin: Boolean) = preferencesHelper.setIsBusinessUser(isAdmin)

    override fun setLoggedOut() = preferencesHelper.setLoggedOut()
    /**
     * Clears the session by passing empty strings and the logged-out mode through updateUserInfo,
     * so the header's userId, handle and token also become empty. Permission flags, business
     * fields, call and chat flags are not touched here.
     */
    override fun setUserAsLoggedOut() = updateUserInfo("", "", DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT, "", "", "", "", "", "", "", "", "")

    /**
     * Each argument and publicApiHeader must be non-null. The three fields are set in order, so a
     * null userHandle throws only after userId has already been replaced.
     */
    override fun updateApiHeader(userId: String?, accessToken: String?, userHandle: String?) {
        apiHelper.apiHeader().publicApiHeader!!.userId = userId!!
        apiHelper.apiHeader().publicApiHeader!!.userHandle = userHandle!!
        apiHelper.apiHeader().publicApiHeader!!.accessToken = accessToken!!
    }

    /**
     * Fields are written one by one, and a null argument throws at its !! with the earlier ones
     * already saved. For example, a null email leaves auth, id, mode and handle updated and the
     * rest unchanged. boutMe and coverPicPath are accepted but never stored. The header token is
     * set twice, once inside setCurrentUserAuth and again by updateApiHeader at the end.
     */
    override fun updateUserInfo(
       authId: String?, userId: String?, loggedInMode: DataManager.LoggedInMode?, handle: String?, email: String?, credits: String?, fullName: String?, boutMe: String?, location: String?, latLang: String?, coverPicPath: String?, profilePicPath: String?
    ) {
        setCurrentUserAuth(authId!!)
        setCurrentUserId(userId!!)
        setCurrentUserLoggedInMode(loggedInMode!!)
        setCurrentUserHandle(handle!!)
        setCurrentUserEmail(email!!)
        setCurrentUserCredits(credits!!)
        setCurrentUserFullName(fullName!!)
        setCurrentUserHomeLocation(location!!)
        setCurrentUserHomeLocationLatLang(latLang!!)
        setCurrentUserProfilePicUrl(profilePicPath!!)
        updateApiHeader(userId, authId, handle)
    }

    override operator fun set(key: String, value: Int) = preferencesHelper.set(key, value)

    override operator fun set(key: String, value: Long) = preferencesHelper.set(key, value)

}
