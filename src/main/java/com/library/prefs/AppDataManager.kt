/*
 * Implements DataManager by delegating: preference reads and writes go to the injected
 * PreferencesHelper, and HTTP calls go to the injected ApiHelper, with each helper's result
 * returned as is. Because DataManager extends both helper interfaces, callers hold one object for
 * storage and networking. The session methods sit on top of the setters: updateUserInfo writes the
 * profile fields one by one, setUserAsLoggedOut reuses it with blank values, and isLoggedIn works
 * from the stored mode number. Apart from the context and the two helpers, the class keeps no
 * state of its own.
 */
package com.library.prefs

import android.content.Context

import com.library.commonlib.utils.CommonUtils
import com.library.remote.ApiEndPointBinder
import com.library.remote.ApiHeader
import com.library.remote.ApiHelper

import io.reactivex.Single

import javax.inject.Inject

import org.json.JSONObject

/**
 * The constructor is annotated with javax.inject's Inject, so an injector supplies the context and
 * both helpers.
 */
class AppDataManager @Inject constructor(
    mContext: Context,
    mPreferencesHelper:  PreferencesHelper,
    mApiHelper: ApiHelper
) : DataManager {
    /**
     * The constructor parameters are kept in these vals, so every method uses the same three
     * references for the object's lifetime.
     */
    private val context: Context = mContext
    private val preferencesHelper: PreferencesHelper = mPreferencesHelper
    private val apiHelper: ApiHelper = mApiHelper

    /**
     * Recomputed on each read by passing the stored context to CommonUtils, so nothing is cached
     * here; this override narrows the interface's nullable String to a non-null String.
     */
    override val deviceId: String
        get() {
            return CommonUtils.getDeviceID(context)
        }

    /**
     * The plain get and set pairs map onto the helper's indexing operators and are picked by value
     * type: String here, Int and Long in the overloads below; booleans use named helper methods
     * instead.
     */
    override fun get(key: String): String {
        return preferencesHelper[key]
    }

    override fun set(key: String, value: String) {
        preferencesHelper[key] = value
    }

    override fun getInt(key: String): Int {
        return preferencesHelper.getInt(key)
    }

    override fun set(key: String, value: Int) {
        preferencesHelper[key] = value
    }

    override fun getLong(key: String): Long {
        return preferencesHelper.getLong(key)
    }

    override fun set(key: String, value: Long) {
        preferencesHelper[key] = value
    }

    override fun getBoolean(key: String): Boolean {
        return preferencesHelper.getBoolean(key)
    }

    override fun setBoolean(key: String, value: Boolean) {
        preferencesHelper.setBoolean(key, value)
    }
    /**
     * This goes to a separate helper method rather than getBoolean, so the helper alone decides
     * what an unwritten key returns here.
     */
    override fun getBooleanWithDefaultValueTrue(key: String): Boolean {
        return preferencesHelper.getBooleanWithDefaultValueTrue(key)
    }

    override fun removeKey(key: String) {
        preferencesHelper.removeKey(key)
    }

    override fun getCurrentUserId(): String {
        return preferencesHelper.currentUserId //Self
    }

    override fun setCurrentUserId(userId: String) {
        preferencesHelper.currentUserId = userId
    }

    override fun getCurrentUserAuth(): String {
        return preferencesHelper.currentUserAuth //Token
    }

    override fun setCurrentUserAuth(authId: String) {
        preferencesHelper.currentUserAuth = authId
    }

    /**
     * Returns the mode as a raw Int while the setter below takes the enum; isLoggedIn compares
     * this number, not an enum value.
     */
    override fun getCurrentUserLoggedInMode(): Int {
        return preferencesHelper.getCurrentUserLoggedInMode()
    }

    override fun setCurrentUserCoverPicUrl(coverPicUrl: String) {
        preferencesHelper.setCurrentUserCoverPicUrl(coverPicUrl)
    }

    override fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode) {
        preferencesHelper.setCurrentUserLoggedInMode(mode)
    }

    override fun setLoggedOut() {
        preferencesHelper.setLoggedOut()
    }

    /**
     * True only for a positive stored number. If the helper stores the enum's type, LOGGED_OUT
     * gives 0 and false, and GOOGLE, FB or SERVER give 1 to 3 and true; for example, a stored 3
     * returns true. A negative number would also count as logged out.
     */
    override fun isLoggedIn(): Boolean {
        return getCurrentUserLoggedInMode() > 0
    }

    override fun getCurrentUserEmail(): String {
        return preferencesHelper.currentUserEmail //Login User
    }

    override fun setCurrentUserEmail(email: String) {
        preferencesHelper.currentUserEmail = email
    }

    override fun getCurrentUserFullName(): String {
        return preferencesHelper.currentUserFullName //Login User
    }

    override fun setCurrentUserFullName(name: String) {
        preferencesHelper.currentUserFullName = name
    }

    override fun getCurrentUserProfilePicUrl(): String {
        return preferencesHelper.currentUserProfilePicUrl //Login User
    }

    override fun setCurrentUserProfilePicUrl(profilePicUrl: String) {
        preferencesHelper.currentUserProfilePicUrl = profilePicUrl
    }

    override fun getCurrentUserHandle(): String {
        return preferencesHelper.currentUserHandle //Login User Handle
    }

    override fun setCurrentUserHandle(authId: String) {
        preferencesHelper.currentUserHandle = authId
    }

    /**
     * Credits travel as a String rather than a number, and updateUserInfo passes the value through
     * without parsing it.
     */
    override fun getCurrentUserCredits(): String {
        return preferencesHelper.currentUserCredits
    }

    override fun setCurrentUserCredits(credits: String) {
        preferencesHelper.currentUserCredits = credits
    }

    override fun getCurrentUserHomeLocation(): String {
        return preferencesHelper.currentUserHomeLocation //Login User
    }

    override fun setCurrentUserHomeLocation(homeLocation: String) {
        preferencesHelper.currentUserHomeLocation = homeLocation
    }

    override fun getCurrentUserHomeLocationLatLang(): String {
        return preferencesHelper.currentUserHomeLocationLatLang //Login User
    }

    override fun setCurrentUserHomeLocationLatLang(homeLocationLatLang: String) {
        preferencesHelper.currentUserHomeLocationLatLang = homeLocationLatLang
    }

    override fun getCurrentUserMobile(): String {
        return preferencesHelper.currentUserMobile
    }

    override fun setCurrentUserMobile(mobile: String) {
        preferencesHelper.currentUserMobile = mobile
    }

    /**
     * The role and permission flags from here on are independent boolean pass-throughs: setting
     * one never changes another, so a caller who changes a user's role must set each flag itself.
     */
    override fun getIsBusinessUser(): Boolean {
        return preferencesHelper.isBusinessUser
    }

    override fun setIsBusinessUser(isAdmin: Boolean) {
        preferencesHelper.isBusinessUser = isAdmin
    }

    override fun getCanCancelPaymentLink(): Boolean {
        return preferencesHelper.canCancelPaymentLink
    }

    override fun setCanCancelPaymentLink(isAdmin: Boolean) {
        preferencesHelper.canCancelPaymentLink = isAdmin
    }

    override fun getCanSeeLeadMeta(): Boolean {
        return preferencesHelper.canSeeLeadMeta
    }

    override fun setCanSeeLeadMeta(isTrue: Boolean) {
        preferencesHelper.canSeeLeadMeta = isTrue
    }

    override fun getCurrentUserChatEnabled(): Boolean {
        return preferencesHelper.currentUserChatEnabled
    }

    override fun setCurrentUserChatEnabled(chatEnabled: Boolean) {
        preferencesHelper.currentUserChatEnabled = chatEnabled
    }

    override fun getCurrentUserCallEnabled(): Boolean {
        return preferencesHelper.currentUserCallEnabled
    }

    override fun setCurrentUserCallEnabled(callEnabled: Boolean) {
        preferencesHelper.currentUserCallEnabled = callEnabled
    }

    override fun getBusinessAccountId(): String {
        return preferencesHelper.businessAccountId
    }

    override fun setBusinessAccountId(accountId: String) {
        preferencesHelper.businessAccountId = accountId
    }

    override fun getCanAssignLeads(): Boolean {
        return preferencesHelper.canAssignLeads
    }

    override fun setCanAssignLeads(isTrue: Boolean) {
        preferencesHelper.canAssignLeads = isTrue
    }

    override fun getCanViewLeadDashBoard(): Boolean {
        return preferencesHelper.canViewLeadDashBoard
    }

    override fun setCanViewLeadDashBoard(canView: Boolean) {
        preferencesHelper.canViewLeadDashBoard = canView
    }

    /**
     * Resets the session through updateUserInfo: every string field it writes becomes an empty
     * string and the mode becomes LOGGED_IN_MODE_LOGGED_OUT. None of the role or permission flags
     * above are touched.
     */
    override fun setUserAsLoggedOut() {
        updateUserInfo(
            "",
            "",
            DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT,
            "", "",
            "", "", "",
            "", "", "", ""
        )
    }

    /**
     * Each used argument is force-unwrapped just before its own setter runs. A null argument
     * therefore throws NullPointerException at that step, and the fields written before it keep
     * their new values, so a partial update can remain stored.
     */
    override fun updateUserInfo(
        authId: String?,
        userId: String?,
        loggedInMode: DataManager.LoggedInMode?,
        handle: String?,
        email: String?,
        credits: String?,
        fullName: String?,
        aboutMe: String?,
        homeLocation: String?,
        latLang: String?,
        coverPicPath: String?,
        profilePicPath: String?
    ) {
        setCurrentUserAuth(authId!!)
        setCurrentUserId(userId!!)
        // The enum passes straight to the helper; getCurrentUserLoggedInMode later reads it back
        // as an Int.
        setCurrentUserLoggedInMode(loggedInMode!!)
        setCurrentUserHandle(handle!!)
        setCurrentUserEmail(email!!)
        setCurrentUserCredits(credits!!)
        setCurrentUserFullName(fullName!!)
        setCurrentUserHomeLocation(homeLocation!!)
        setCurrentUserHomeLocationLatLang(latLang!!)
        setCurrentUserProfilePicUrl(profilePicPath!!)
    }

    /**
     * Every HTTP method forwards all arguments unchanged to ApiHelper and returns its
     * Single<String> untouched. serverType and endPoint are not checked here, and null queryParams
     * or body reach the helper as null.
     */
    override fun POST(
        serverType: String,
        endPoint: String,
        queryParams: HashMap<String, String>?,
        body: HashMap<String, String>?,
        shouldReturnServerError: Boolean
    ): Single<String> {
        return apiHelper.POST(
            serverType,
            endPoint,
            queryParams,
            body,
            shouldReturnServerError
        )
    }

    /**
     * JSON variant: the body is an org.json JSONObject instead of a string map, and there is no
     * shouldReturnServerError flag to pass on.
     */
    override fun POSTJSON(
        serverType: String,
        endPoint: String,
        queryParams: HashMap<String, String>?,
        body: JSONObject?
    ): Single<String> {
        return apiHelper.POSTJSON(
            serverType,
            endPoint,
            queryParams,
            body
        )
    }

    override fun PUT(
        serverType: String,
        endPoint: String,
        queryParams: HashMap<String, String>?,
        body: HashMap<String, String>?
    ): Single<String> {
        return apiHelper.PUT(
            serverType,
            endPoint,
            queryParams,
            body
        )
    }

    /**
     * Same JSON body handling as POSTJSON, sent through the helper's PUT path.
     */
    override fun PUTJSON(
        serverType: String,
        endPoint: String,
        queryParams: HashMap<String, String>?,
        body: JSONObject?
    ): Single<String> {
        return apiHelper.PUTJSON(
            serverType,
            endPoint,
            queryParams,
            body
        )
    }

    /**
     * GET and DELETE take only query parameters and no body.
     */
    override fun GET(
        serverType: String,
        endPoint: String,
        queryParams: HashMap<String, String>?
    ): Single<String> {
        return apiHelper.GET(
            serverType,
            endPoint,
            queryParams
        )
    }

    override fun DELETE(
        serverType: String,
        endPoint: String,
        queryParams: HashMap<String, String>?
    ): Single<String> {
        return apiHelper.DELETE(
            serverType,
            endPoint,
            queryParams
        )
    }

    /**
     * Both accessors return whatever ApiEndPointBinder and ApiHeader the helper provides, so
     * callers share the helper's own instances.
     */
    override fun apiEndPointBinder(): ApiEndPointBinder {
        return apiHelper.apiEndPointBinder()
    }

    override fun apiHeader(): ApiHeader {
        return apiHelper.apiHeader()
    }
}
