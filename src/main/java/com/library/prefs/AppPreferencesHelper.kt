/*
 * Stores and reads the app's preferences in an encrypted SharedPreferences store taken from
 * BaseNordeviaApp, with Constants.prefConstant as an in-memory cache in front of it. Reads go
 * through readPref, which answers from the cache or loads from the store and caches the result.
 * Writes go through storePref, which updates the cache first and then persists through
 * writePrefToDisk. In both paths the type of the default argument decides which typed getter or
 * putter is used. Login fields are copied once into FlutterPrefUtils at construction, and several
 * getters answer from there rather than from the store.
 */
package com.library.prefs

import android.content.SharedPreferences

import com.library.base.BaseNordeviaApp
import com.library.commonlib.Constants
import com.library.flutter.FlutterPrefUtils

import javax.inject.Inject

class AppPreferencesHelper @Inject constructor() : PreferencesHelper {

    /**
     * Stays unset when BaseNordeviaApp.getInstance() returns null during init, and any later
     * method that touches the store then throws UninitializedPropertyAccessException, so an
     * instance must be built after the app instance exists.
     */
    private lateinit var sharedPreferences: SharedPreferences

    init {
        BaseNordeviaApp.getInstance()?.let {
            // The !! makes a null encrypted store fail construction with a NullPointerException,
            // and migration runs only after the field is assigned because migrateLoginData reads
            // from it.
            sharedPreferences = it.getEncryptedSharedPref()!!
            migrateLoginData()
        }
    }

    /**
     * Picks the typed putter from prefType, which is the caller's default, not from value:
     * storePref(k, 5, 0) takes the Int branch and calls putInt(k, 5). The String and fallback
     * branches save value.toString(), so any type can be written as text. Any exception from a
     * cast or the editor is caught and printed, and by then storePref has already put value in the
     * cache.
     */
    private fun writePrefToDisk(prefType: Any, key: String, value: Any) {
        try {
            when (prefType) {
                is String -> {
                    val editor = sharedPreferences.edit().putString(key, value.toString())
                    editor.apply()
                }

                is Int -> {
                    val editor = sharedPreferences.edit().putInt(key, value as Int)
                    editor.apply()
                }

                is Long -> {
                    val editor = sharedPreferences.edit().putLong(key, value as Long)
                    editor.apply()
                }

                is Boolean -> {
                    val editor = sharedPreferences.edit().putBoolean(key, value as Boolean)
                    editor.apply()
                }

                else -> {
                    val editor = sharedPreferences.edit().putString(key, value.toString())
                    editor.apply()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A cache hit is returned as is, whatever its type and whatever default is passed. On a miss
     * the default's type chooses the getter, and the result is cached whether it came from the
     * store or is the default. Example: getBoolean(k) on an absent key reads false and caches it,
     * so a later getBooleanWithDefaultValueTrue(k) also returns false until the key is set,
     * removed or the cache cleared.
     */
    private fun readPref(key: String, value: Any): Any? {
        if (Constants.prefConstant.containsKey(key)) {
            return Constants.prefConstant[key]
        }

        // getString returns the non-null default when the key is absent, which the !! relies on.
        val data = when (value) {
            is String -> sharedPreferences.getString(key, value)!!
            is Int -> sharedPreferences.getInt(key, value)
            is Long -> sharedPreferences.getLong(key, value)
            is Boolean -> sharedPreferences.getBoolean(key, value)
            else -> sharedPreferences.getString(key, value.toString())!!
        }

        Constants.prefConstant[key] = data
        return data
    }

    /**
     * Runs at most once across instances, guarded by FlutterPrefUtils.isLoginDataMigrate, and
     * copies the stored login fields into FlutterPrefUtils, with a null read turned into an empty
     * string. Once the flag is set, later constructions leave FlutterPrefUtils untouched.
     */
    private fun migrateLoginData() {
        if (!FlutterPrefUtils.isLoginDataMigrate) {
            FlutterPrefUtils.loggedInUserAuthId = sharedPreferences.getString("loginAuthId", "") ?: ""
            FlutterPrefUtils.loggedInUserId = sharedPreferences.getString("loginUserId", "") ?: ""
            FlutterPrefUtils.loggedInUserHandle = sharedPreferences.getString("loginUserHandle", "") ?: ""
            FlutterPrefUtils.loggedInUserName = sharedPreferences.getString("PREF_KEY_CURRENT_USER_FULL_NAME", "") ?: ""
            FlutterPrefUtils.loggedInUserImage = sharedPreferences.getString("loginUserImage", "") ?: ""
            FlutterPrefUtils.loggedInUserBusinessAccountId = sharedPreferences.getString("BUSINESS_ACCOUNT_ID", "") ?: ""
            FlutterPrefUtils.isTempAuthAvailable = sharedPreferences.getBoolean(tempAuthForOtp, false)

            FlutterPrefUtils.isLoginDataMigrate = true
        }
    }

    // Caches the value right away and persists it with apply(), which writes to disk later
    private fun storePref(key: String, value: Any, defValue: Any) {
        Constants.prefConstant.put(key, value)
        // The store is written on the calling thread, so two quick writes to one key reach disk in
        // the order they were made, and a later logout is not undone by an earlier write.
        writePrefToDisk(defValue, key, value)
    }

    override fun get(key: String) = readPref(key, "") as String

    override fun getBoolean(key: String) = readPref(key, false) as Boolean

    override fun getBooleanWithDefaultValueTrue(key: String) = readPref(key, true) as Boolean

    /**
     * Answers from FlutterPrefUtils, not from the store or cache, while setBusinessAccountId in
     * this class writes only the store and cache.
     */
    override fun getBusinessAccountId() = FlutterPrefUtils.loggedInUserBusinessAccountId

    override fun getCanAssignLeads() = readPref("CAN_ASSIGN_LEADS", false) as Boolean

    override fun getCanCancelPaymentLink() = readPref("PREF_KEY_CAN_CANCEL_PAYMENT_LINK", false) as Boolean

    override fun getCanEditForum() = readPref("CAN_EDIT_FORUM", false) as Boolean

    override fun getCanSeeLeadMeta() = readPref("CAN_SEE_LEAD_META", false) as Boolean

    override fun getCanViewLeadDashBoard() = readPref("PREF_KEY_CAN_VIEW_LEAD_DASHBOARD", false) as Boolean

    /**
     * Reads FlutterPrefUtils.loggedInUserAuthId rather than the loginAuthId key that
     * setCurrentUserAuth writes, as the other FlutterPrefUtils-backed login getters do for their
     * keys.
     */
    override fun getCurrentUserAuth() = FlutterPrefUtils.loggedInUserAuthId

    override fun getCurrentUserCallEnabled() = readPref("PREF_KEY_CALL_ENABLED", false) as Boolean

    override fun getCurrentUserChatEnabled() = readPref("PREF_KEY_CHAT_ENABLED", false) as Boolean

    /**
     * An empty or absent cover image falls back to a fixed image address, so callers always get a
     * non-empty string.
     */
    override fun getCurrentUserCoverPicUrl(): String {
        val coverPic = readPref("loginCoverImage", "") as String
        return if (coverPic.isEmpty()) {
            "https://static.cdn.example/media/filter/tst/img/48071/TripDocument/1617908829_beach_3121393_1280.png"
        } else {
            coverPic
        }
    }

    override fun getCurrentUserCredits() = readPref("PREF_KEY_CURRENT_USER_CREDITS", "") as String

    override fun getCurrentUserEmail() = readPref("PREF_KEY_CURRENT_USER_EMAIL", "") as String

    override fun getCurrentUserFullName() = FlutterPrefUtils.loggedInUserName

    override fun getCurrentUserHandle() = FlutterPrefUtils.loggedInUserHandle

    override fun getCurrentUserHomeLocation() = readPref("PREF_KEY_CURRENT_USER_HOME_LOCATION", "") as String

    override fun getCurrentUserHomeLocationLatLang() = readPref("userHomeLocationCoordinate", "") as String

    override fun getCurrentUserId() = FlutterPrefUtils.loggedInUserId

    override fun getCurrentUserLoggedInMode() = readPref("logged_in_mode", "") as String

    override fun getCurrentUserMobile() = readPref("PREF_KEY_CURRENT_USER_MOBILE", "") as String

    override fun getCurrentUserProfilePicUrl() = FlutterPrefUtils.loggedInUserImage

    /**
     * Passing 0 as the default chooses the Int getter, so a key cached or stored with another type
     * makes the cast or the getter throw ClassCastException.
     */
    override fun getInt(key: String) = readPref(key, 0) as Int

    override fun getIsBusinessUser() = readPref("PREF_KEY_IS_BUSINESS", false) as Boolean

    override fun getIsTempAuthAvailable(): Boolean = FlutterPrefUtils.isTempAuthAvailable

    /**
     * Declared without override, so it is not part of PreferencesHelper and is reachable only
     * through this concrete type.
     */
    fun getIsVerified(): Boolean = readPref("is_nordevia_verified", false) as Boolean

    override fun getLong(key: String) = readPref(key, 0L) as Long

    /**
     * Treats both an empty auth id and -1 as logged out. The check reads FlutterPrefUtils, and
     * setLoggedOut below does not assign that field.
     */
    override fun isLoggedIn() = FlutterPrefUtils.loggedInUserAuthId.isNotEmpty() && FlutterPrefUtils.loggedInUserAuthId != "-1"

    /**
     * Dropping the cache entry too makes the next readPref for this key go back to the store and
     * return the caller's default.
     */
    override fun removeKey(key: String) {
        sharedPreferences.edit().remove(key).apply()
        Constants.prefConstant.remove(key)
    }

    override fun set(key: String, value: String) = storePref(key, value, "")

    override fun setBoolean(key: String, value: Boolean) = storePref(key, value, false)

    override fun setBusinessAccountId(accountId: String) = storePref("BUSINESS_ACCOUNT_ID", accountId, "")

    override fun setCanAssignLeads(canView: Boolean) = storePref("CAN_ASSIGN_LEADS", canView, false)

    override fun setCanCancelPaymentLink(isAdmin: Boolean) = storePref("PREF_KEY_CAN_CANCEL_PAYMENT_LINK", isAdmin, false)

    override fun setCanSeeLeadMeta(canView: Boolean) = storePref("CAN_SEE_LEAD_META", canView, false)

    override fun setCanViewLeadDashBoard(canView: Boolean) = storePref("PREF_KEY_CAN_VIEW_LEAD_DASHBOARD", canView, false)

    override fun setCurrentUserAuth(userAuth: String) = storePref("loginAuthId", userAuth, "")

    override fun setCurrentUserCallEnabled(callEnabled: Boolean) = storePref("PREF_KEY_CALL_ENABLED", callEnabled, false)

    override fun setCurrentUserChatEnabled(chatEnabled: Boolean) = storePref("PREF_KEY_CHAT_ENABLED", chatEnabled, false)

    override fun setCurrentUserCoverPicUrl(coverPicUrl: String) = storePref("loginCoverImage", coverPicUrl, "")

    override fun setCurrentUserCredits(credits: String) = storePref("PREF_KEY_CURRENT_USER_CREDITS", credits, "")

    override fun setCurrentUserEmail(email: String) = storePref("PREF_KEY_CURRENT_USER_EMAIL", email, "")

    override fun setCurrentUserFullName(name: String) = storePref("PREF_KEY_CURRENT_USER_FULL_NAME", name, "")

    override fun setCurrentUserHandle(userHandle: String) = storePref("loginUserHandle", userHandle, "")

    override fun setCurrentUserHomeLocation(homeLocation: String) = storePref("PREF_KEY_CURRENT_USER_HOME_LOCATION", homeLocation, "")

    override fun setCurrentUserHomeLocationLatLang(homeLocationLatLang: String) = storePref("userHomeLocationCoordinate", homeLocationLatLang, "")

    override fun setCurrentUserId(userId: String) = storePref("loginUserId", userId, "")

    override fun setCurrentUserLoggedInMode(type: String) = storePref("logged_in_mode", type, "")

    override fun setCurrentUserMobile(phoneNo: String) = storePref("PREF_KEY_CURRENT_USER_MOBILE", phoneNo, "")

    override fun setCurrentUserProfilePicUrl(profilePicUrl: String) = storePref("loginUserImage", profilePicUrl, "")

    override fun setIsBusinessUser(isAdmin: Boolean) = storePref("PREF_KEY_IS_BUSINESS", isAdmin, false)

    /**
     * Uses the companion's tempAuthForOtp key, the same key that migration and setLoggedOut use,
     * while the getter above reads FlutterPrefUtils instead.
     */
    override fun setIsTempAuthAvailable(isTempAuthAvailable: Boolean) = storePref(tempAuthForOtp, isTempAuthAvailable, false)

    fun setIsVerified(isVerified: Boolean) = storePref("is_nordevia_verified", isVerified, false)

    /**
     * Resets the login and permission keys to an empty string or false, and loginUserId to -1,
     * each through its own apply(). The whole cache is then cleared, including keys not reset
     * here, so later reads reload every key from the store. FlutterPrefUtils fields are not
     * assigned here.
     */
    override fun setLoggedOut() {
        sharedPreferences.edit().putString("loginUserId", "-1").apply()
        sharedPreferences.edit().putString("loginAuthId", "").apply()
        sharedPreferences.edit().putString("loginUserHandle", "").apply()
        sharedPreferences.edit().putString("loginUserImage", "").apply()
        sharedPreferences.edit().putString("loginCoverImage", "").apply()
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_EMAIL", "").apply()
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_MOBILE", "").apply()
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_ABOUT_ME", "").apply()
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_CREDITS", "").apply()
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_FULL_NAME", "").apply()
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_HOME_LOCATION", "").apply()
        sharedPreferences.edit().putString("userHomeLocationCoordinate", "").apply()
        sharedPreferences.edit().putString("PREF_KEY_USER_LOGGED_IN_MODE", "").apply()
        sharedPreferences.edit().putString("logged_in_mode", "").apply()
        sharedPreferences.edit().putString("BUSINESS_ACCOUNT_ID", "").apply()
        sharedPreferences.edit().putBoolean("PREF_KEY_CALL_ENABLED", false).apply()
        sharedPreferences.edit().putBoolean("PREF_KEY_CHAT_ENABLED", false).apply()
        sharedPreferences.edit().putBoolean("PREF_KEY_IS_BUSINESS", false).apply()
        sharedPreferences.edit().putBoolean("PREF_KEY_CAN_VIEW_LEAD_DASHBOARD", false).apply()
        sharedPreferences.edit().putBoolean("PREF_KEY_CAN_CANCEL_PAYMENT_LINK", false).apply()
        sharedPreferences.edit().putBoolean("CAN_ASSIGN_LEADS", false).apply()
        sharedPreferences.edit().putBoolean("CAN_SEE_LEAD_META", false).apply()
        sharedPreferences.edit().putBoolean(tempAuthForOtp, false).apply()

        Constants.prefConstant.clear()
    }

    /**
     * The Int and Long overloads pass 0 and 0L as defaults, so writePrefToDisk uses putInt and
     * putLong, and these keys must be read back through getInt and getLong.
     */
    override fun set(key: String, value: Int) = storePref(key, value, 0)

    override fun setCanEditForum(canEditForum: Boolean) = storePref("CAN_EDIT_FORUM", canEditForum, false)

    override fun set(key: String, value: Long) = storePref(key, value, 0L)

    /**
     * Key names that match literals used above, and tempAuthForOtp is the only key in this class
     * referenced by its constant.
     */
    companion object {
        const val loginUserId = "loginUserId"
        const val loginUserHandle = "loginUserHandle"
        const val tempAuthForOtp = "tempAuth"
    }
}
