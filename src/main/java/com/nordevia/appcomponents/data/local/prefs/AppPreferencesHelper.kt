/*
 * Keeps the signed-in user's profile, feature flags and arbitrary keyed values in an encrypted
 * SharedPreferences store, with the shared in-memory map Constants.prefConstant in front of it.
 * Every getter goes through getOrCachePref, which returns the map entry if there is one. Otherwise
 * it reads the store with a typed call chosen by the default value's type and caches the result.
 * Every setter goes through savePref, which updates the map and then writes the store with a typed
 * put chosen the same way. The init block must assign mPrefs before anything else runs, and it
 * moves entries from an older plain preferences file into the encrypted store.
 */
package com.nordevia.appcomponents.data.local.prefs

import android.content.Context
import android.content.SharedPreferences

import com.nordevia.NordeviaApp
import com.nordevia.appcomponents.data.DataManager
import com.nordevia.library.common.Constants

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The migration in init runs each time an instance is built. The cache lives in Constants and is
 * shared beyond this instance.
 */
@Singleton
class AppPreferencesHelper @Inject
constructor() : PreferencesHelper {
    // Assigned only in init when the application instance exists; otherwise the first getter or
    // setter call throws UninitializedPropertyAccessException.
    private lateinit var mPrefs: SharedPreferences

    override fun getCurrentUserLoggedInMode(): Int {
        // The Int default sends the read through the Int branch of getReflectionVal, which matches
        // the Int default that setCurrentUserLoggedInMode passes when saving mode.type.
        return getOrCachePref("PREF_KEY_USER_LOGGED_IN_MODE", DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type) as Int
    }

    override fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode) {
        savePref("PREF_KEY_USER_LOGGED_IN_MODE", mode.type, 0)
    }

    override fun getCurrentUserId(): String {
        // Returns "" only when nothing is stored; after setLoggedOut the stored value is "-1", so
        // a logged-out user reads back "-1".
        return getOrCachePref(loginUserId, "") as String
    }

    override fun setCurrentUserId(userId: String) {
        savePref(loginUserId, userId, "")
    }

    override fun getCurrentUserHandle(): String {
        return getOrCachePref(loginUserHandle, "") as String

    }

    override fun setCurrentUserHandle(userHandle: String) {
        savePref(loginUserHandle, userHandle, "")
    }

    override fun getCurrentUserProfilePicUrl(): String {
        return getOrCachePref("loginUserImage", "") as String
    }

    override fun setCurrentUserProfilePicUrl(profilePicUrl: String) {
        savePref("loginUserImage", profilePicUrl, "")
    }

    // The cover image has no getter here; the key is only written here and reset by setLoggedOut.
    override fun setCurrentUserCoverPicUrl(coverPicUrl: String) {
        savePref("loginCoverImage", coverPicUrl, "")
    }

    override fun getCurrentUserAuth(): String {
        return getOrCachePref("loginAuthId", "") as String
    }

    override fun setCurrentUserAuth(userAuth: String) {
        savePref("loginAuthId", userAuth, "")
    }

    override fun getCurrentUserEmail(): String {
        return getOrCachePref("PREF_KEY_CURRENT_USER_EMAIL", "") as String
    }

    override fun setCurrentUserEmail(email: String) {
        savePref("PREF_KEY_CURRENT_USER_EMAIL", email, "")
    }

    override fun getCurrentUserMobile(): String {
        return getOrCachePref("PREF_KEY_CURRENT_USER_MOBILE", "") as String
    }

    override fun setCurrentUserMobile(phoneNo: String) {
        savePref("PREF_KEY_CURRENT_USER_MOBILE", phoneNo, "")
    }

    override fun getCurrentUserCallEnabled(): Boolean {
        return getOrCachePref("PREF_KEY_CALL_ENABLED", false) as Boolean
    }

    override fun setCurrentUserCallEnabled(callEnabled: Boolean) {
        savePref("PREF_KEY_CALL_ENABLED", callEnabled, false)
    }

    override fun getCurrentUserChatEnabled(): Boolean {
        return getOrCachePref("PREF_KEY_CHAT_ENABLED", false) as Boolean
    }

    override fun setCurrentUserChatEnabled(chatEnabled: Boolean) {
        savePref("PREF_KEY_CHAT_ENABLED", chatEnabled, false)
    }

    override fun getIsBusinessUser(): Boolean {
        return getOrCachePref("PREF_KEY_IS_BUSINESS", false) as Boolean
    }

    override fun setIsBusinessUser(isAdmin: Boolean) {
        savePref("PREF_KEY_IS_BUSINESS", isAdmin, false)
    }

    override fun getCurrentUserCredits(): String {
        return getOrCachePref("PREF_KEY_CURRENT_USER_CREDITS", "") as String
    }

    override fun setCurrentUserCredits(credits: String) {
        savePref("PREF_KEY_CURRENT_USER_CREDITS", credits, "")
    }

    override fun getBusinessAccountId(): String {
        return getOrCachePref("BUSINESS_ACCOUNT_ID", "") as String
    }

    override fun setBusinessAccountId(accountId: String) {
        savePref("BUSINESS_ACCOUNT_ID", accountId, "")
    }

    override fun getCurrentUserFullName(): String {
        return getOrCachePref("PREF_KEY_CURRENT_USER_FULL_NAME", "") as String
    }

    override fun setCurrentUserFullName(name: String) {
        savePref("PREF_KEY_CURRENT_USER_FULL_NAME", name, "")
    }

    override fun getCurrentUserHomeLocation(): String {
        return getOrCachePref("PREF_KEY_CURRENT_USER_HOME_LOCATION", "") as String
    }

    override fun setCurrentUserHomeLocation(homeLocation: String) {
        savePref("PREF_KEY_CURRENT_USER_HOME_LOCATION", homeLocation, "")
    }

    override fun getCurrentUserHomeLocationLatLang(): String {
        return getOrCachePref("userHomeLocationCoordinate", "") as String
    }

    override fun setCurrentUserHomeLocationLatLang(homeLocationLatLang: String) {
        savePref("userHomeLocationCoordinate", homeLocationLatLang, "")
    }

    override fun setBoolean(key: String, value: Boolean) {
        savePref(key, value, false)
    }

    override fun getBoolean(key: String): Boolean {
        // The default is cached along with the value. For an unset key, a call here caches false,
        // and a later getBooleanWithDefaultValueTrue on the same key also returns false until the
        // key is saved or the cache is cleared.
        return getOrCachePref(key, false) as Boolean
    }

    override fun getBooleanWithDefaultValueTrue(key: String): Boolean {
        return getOrCachePref(key, true) as Boolean
    }

    override fun getInt(key: String): Int {
        // The key must have been stored as an Int, since SharedPreferences throws
        // ClassCastException when the stored type differs.
        return getOrCachePref(key, 0) as Int
    }

    override fun set(key: String, value: Int) {
        savePref(key, value, 0)
    }

    override fun get(key: String): String {
        return getOrCachePref(key, "") as String
    }

    override fun set(key: String, value: String) {
        savePref(key, value, "")
    }

    override fun removeKey(key: String) {
        // apply() updates the SharedPreferences in-memory map at once, so after the cache entry is
        // dropped the next read finds nothing and returns the default.
        mPrefs.edit().remove(key).apply()
        Constants.prefConstant.remove(key)
    }

    override fun setLoggedOut() {
        // Each reset is its own edit and apply and bypasses savePref, so the cache is untouched
        // until the clear below. The user id becomes "-1" rather than empty.
        mPrefs.edit().putString(AppPreferencesHelper.loginUserId, "-1").apply()
        mPrefs.edit().putString("loginAuthId", "").apply()
        mPrefs.edit().putString(loginUserHandle, "").apply()
        mPrefs.edit().putString("loginUserImage", "").apply()
        mPrefs.edit().putString("loginCoverImage", "").apply()
        mPrefs.edit().putString("PREF_KEY_CURRENT_USER_EMAIL", "").apply()
        mPrefs.edit().putString("PREF_KEY_CURRENT_USER_MOBILE", "").apply()
        mPrefs.edit().putString("PREF_KEY_CURRENT_USER_ABOUT_ME", "").apply()
        mPrefs.edit().putString("PREF_KEY_CURRENT_USER_CREDITS", "").apply()
        mPrefs.edit().putString("PREF_KEY_CURRENT_USER_FULL_NAME", "").apply()
        mPrefs.edit().putString("PREF_KEY_CURRENT_USER_HOME_LOCATION", "").apply()
        mPrefs.edit().putString("userHomeLocationCoordinate", "").apply()
        mPrefs.edit().putInt("PREF_KEY_USER_LOGGED_IN_MODE", DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type).apply()
        mPrefs.edit().putBoolean("PREF_KEY_CALL_ENABLED", false).apply()
        mPrefs.edit().putBoolean("PREF_KEY_CHAT_ENABLED", false).apply()
        mPrefs.edit().putBoolean("PREF_KEY_IS_BUSINESS", false).apply()
        mPrefs.edit().putBoolean("PREF_KEY_CAN_VIEW_LEAD_DASHBOARD", false).apply()
        mPrefs.edit().putBoolean("PREF_KEY_CAN_CANCEL_PAYMENT_LINK", false).apply()
        mPrefs.edit().putBoolean("CAN_ASSIGN_LEADS", false).apply()
        mPrefs.edit().putBoolean("CAN_SEE_LEAD_META", false).apply()
        mPrefs.edit().putString("BUSINESS_ACCOUNT_ID", "").apply()
        // The whole map is cleared, not only these keys, so every later read goes back to mPrefs.
        // Keys not listed above, such as those saved through set(key, value), keep their stored
        // values.
        Constants.prefConstant.clear()
    }

    override fun set(key: String, value: Long) {
        // The 0L default sends the value to putLong; the Int overload above uses putInt instead.
        savePref(key, value, 0L)
    }

    override fun getLong(key: String): Long {
        return getOrCachePref(key, 0L) as Long
    }

    override val isLoggedIn: Boolean
        get() = getOrCachePref("PREF_KEY_USER_LOGGED_IN_MODE", DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type) as Int > 0

    override var canViewLeadDashBoard: Boolean
        get() = getOrCachePref("PREF_KEY_CAN_VIEW_LEAD_DASHBOARD", false) as Boolean
        set(canView) {
            savePref("PREF_KEY_CAN_VIEW_LEAD_DASHBOARD", canView, false)
        }

    override var canCancelPaymentLink: Boolean
        get() = getOrCachePref("PREF_KEY_CAN_CANCEL_PAYMENT_LINK", false) as Boolean
        set(isAdmin) {
            savePref("PREF_KEY_CAN_CANCEL_PAYMENT_LINK", isAdmin, false)
        }

    override var canAssignLeads: Boolean
        get() = getOrCachePref("CAN_ASSIGN_LEADS", false) as Boolean
        set(canView) {
            savePref("CAN_ASSIGN_LEADS", canView, false)
        }

    override var canSeeLeadMeta: Boolean
        get() = getOrCachePref("CAN_SEE_LEAD_META", false) as Boolean
        set(canView) {
            savePref("CAN_SEE_LEAD_META", canView, false)
        }

    // Reads from the in-memory cache first, falling back to the stored preference
    private fun getOrCachePref(key: String, defaultValue: Any): Any? {
        // A hit returns without touching mPrefs. An entry stays until savePref overwrites it,
        // removeKey drops it or setLoggedOut clears the map.
        if (Constants.prefConstant.containsKey(key)) {
            return Constants.prefConstant[key]
        }
        // On a miss the default's runtime type picks the typed read. For example,
        // "PREF_KEY_CALL_ENABLED" with default false goes to getBoolean and yields the stored
        // Boolean, or false.
        var value = getReflectionVal(key, defaultValue)
        // The result is cached even when it is only the default, so a missing key is not looked up
        // in the store again.
        Constants.prefConstant[key] = value
        return value
    }

    // Updates the cache immediately and persists with apply(), which writes to disk later
    private fun savePref(key: String, value: Any, defaultValue: Any) {
        // The cache is written before the store, so reads right after a save see the new value even
        // though the disk write has not happened yet.
        Constants.prefConstant[key] = value
        // The store is written on the calling thread, so saves to one key reach mPrefs in the
        // order they were made, and a later logout is not undone by an earlier save.
        try {
            // The default, not the value, chooses the put. If the value has another type, the cast
            // throws and the exception is printed and swallowed, so the cache holds the new value
            // while the store keeps the old one.
            setReflectionVal(key, value, defaultValue)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getReflectionVal(key: String, objFrom: Any): Any {
        // Any type other than the four listed falls to else and is read as a String, using the
        // default's toString() as the fallback.
        when (objFrom) {
            is String -> {
                return mPrefs.getString(key, objFrom)!!
            }
            is Boolean -> {
                return mPrefs.getBoolean(key, objFrom) as Any
            }

            is Int -> {
                return mPrefs.getInt(key, objFrom) as Any
            }

            is Long -> {
                return mPrefs.getLong(key, objFrom) as Any
            }

            else -> {
                return mPrefs.getString(key, objFrom.toString())!!
            }
        }

    }

    private fun setReflectionVal(key: String, objVal: Any, objFrom: Any) {


        // Mirrors getReflectionVal, so a value saved with a given default type is read back by a
        // getter that uses the same default type.
        when (objFrom) {
            is String -> {
                mPrefs.edit().putString(key, objVal.toString()).apply()
            }
            is Boolean -> {
                mPrefs.edit().putBoolean(key, objVal as Boolean).apply()
            }
            is Int -> {
                mPrefs.edit().putInt(key, objVal as Int).apply()
            }
            is Long -> {
                mPrefs.edit().putLong(key, objVal as Long).apply()
            }
            else -> {
                // Other types, such as a string set carried over by the migration, are stored as
                // their toString() text and read back as a String.
                mPrefs.edit().putString(key, objVal.toString()).apply()
            }
        }


    }

    companion object {
        /**
         * These key names are shared by the getters, the setters and setLoggedOut.
         */
        const val loginUserId = "loginUserId"
        const val loginUserHandle = "loginUserHandle"
    }


    init {
        // Without an application instance, mPrefs stays unassigned and no migration happens.
        if (NordeviaApp.getInstance() != null) {
            mPrefs = NordeviaApp.getInstance().encryptedSharedPref
            // Move values from the old plain preferences file into the encrypted store
            try {
                val pref = NordeviaApp.getInstance().getSharedPreferences("nordevia_pref", Context.MODE_PRIVATE)
                if (!pref.all.isEmpty()) {
                    for ((key, value) in pref.all) {
                        if (key != null && value != null) {
                            // Passing the value as its own default makes the put match the stored
                            // type, so Ints stay Ints and Booleans stay Booleans. Each migrated
                            // entry is also placed in the cache.
                            savePref(key, value, value)
                        }
                    }
                    // The old file is cleared only after every entry has been copied. If an
                    // exception stops the loop, the file is left intact and the copy repeats on
                    // the next construction.
                    pref.edit().clear().apply()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
