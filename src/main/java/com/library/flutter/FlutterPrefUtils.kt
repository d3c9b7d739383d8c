/*
 * Holds a process-wide handle on the SharedPreferences file named FlutterSharedPreferences and
 * exposes typed properties for its keys, each stored under a "flutter." prefix. Getters read only
 * the cached preferences field, so until setFlutterPref has run they return "" or false whatever
 * the file holds. Setters go through loadPreferences, which uses the cached handle or opens the
 * same file without caching it, and save with apply(), so the in-memory value changes at once and
 * the disk write happens asynchronously.
 */
package com.library.flutter

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.library.base.BaseNordeviaApp

object FlutterPrefUtils {
    private var preferences: SharedPreferences? = null

    /**
     * Writes never need setFlutterPref to have run first; this falls back to the application
     * context, and BaseNordeviaApp.instance must be set by then or this throws.
     */
    private fun loadPreferences(): SharedPreferences {
        // The fallback handle is not stored in preferences, so each write before setFlutterPref
        // reopens the file, and getters keep returning defaults until setFlutterPref assigns the
        // field.
        return preferences ?: run {
            val application: Context = BaseNordeviaApp.instance!!
            application.getSharedPreferences("FlutterSharedPreferences", Application.MODE_PRIVATE)
        }
    }

    /**
     * Assigning this field is what makes every getter read real values; the file name and mode
     * match the fallback in loadPreferences, so both paths use the same file, and a second call
     * just replaces the cached handle.
     */
    fun setFlutterPref(context: Context){
        preferences = context.getSharedPreferences("FlutterSharedPreferences", Application.MODE_PRIVATE)
    }

    // Keys stored by Flutter's shared_preferences carry the "flutter." prefix.
    private fun prefixKey(key: String): String {
        // For example, "app_version" becomes "flutter.app_version", which is the key both the
        // getter and the setter below use.
        return "flutter.$key"
    }

    /**
     * The getter falls back to "" both when preferences is still null and when the key is missing;
     * setting appVersion to "2" before setFlutterPref stores it, yet reading it back still gives
     * "".
     */
    var appVersion: String
        get() = preferences?.getString(prefixKey("app_version"), "") ?: ""
        set(appVersion) {
            val editor = loadPreferences().edit()
            editor.putString(prefixKey("app_version"), appVersion)
            editor.apply()
        }

    /**
     * This and the val properties after it have no setter here; each reads its own prefixed key
     * and yields "" when the key is unset or preferences is null.
     */
    val appEnvironment: String
        get() = preferences?.getString(prefixKey("app_environment"), "") ?: ""

    val websiteLink: String
        get() = preferences?.getString(prefixKey("website_link"), "") ?: ""

    val apiPhpServerUrl: String
        get() = preferences?.getString(prefixKey("php_server"), "") ?: ""

    val apiAnalyticServerUrl: String
        get() = preferences?.getString(prefixKey("analytic_server"), "") ?: ""

    val apiPythonServerUrl: String
        get() = preferences?.getString(prefixKey("python_server"), "") ?: ""

    val apiSocketServerUrl: String
        get() = preferences?.getString(prefixKey("socket_server"), "") ?: ""

    val apiPhpVersion: String
        get() = preferences?.getString(prefixKey("php_version"), "") ?: ""

    val apiAnalyticVersion: String
        get() = preferences?.getString(prefixKey("analytic_version"), "") ?: ""

    val apiPythonVersion: String
        get() = preferences?.getString(prefixKey("python_version"), "") ?: ""

    val flutterFirebaseOldToken: String
        get() = preferences?.getString(prefixKey("firebase_old_token"), "") ?: ""

    val flutterFirebaseToken: String
        get() = preferences?.getString(prefixKey("firebase_token"), "") ?: ""

    var loggedInUserName: String
        get() = preferences?.getString(prefixKey("login_user_name"), "") ?: ""
        set(userName) {
            val editor = loadPreferences().edit()
            editor.putString(prefixKey("login_user_name"), userName)
            editor.apply()
        }

    var loggedInUserHandle: String
        get() = preferences?.getString(prefixKey("login_user_handle"), "") ?: ""
        set(userHandle) {
            val editor = loadPreferences().edit()
            editor.putString(prefixKey("login_user_handle"), userHandle)
            editor.apply()
        }

    var loggedInUserId: String
        get() = preferences?.getString(prefixKey("login_user_id"), "") ?: ""
        set(userId) {
            val editor = loadPreferences().edit()
            editor.putString(prefixKey("login_user_id"), userId)
            editor.apply()
        }

    var loggedInUserImage: String
        get() = preferences?.getString(prefixKey("login_user_image"), "") ?: ""
        set(userImage) {
            val editor = loadPreferences().edit()
            editor.putString(prefixKey("login_user_image"), userImage)
            editor.apply()
        }

    /**
     * The key is "crm_account_id" rather than one derived from the property name, so keep the key
     * unchanged when renaming the property.
     */
    var loggedInUserBusinessAccountId: String
        get() = preferences?.getString(prefixKey("crm_account_id"), "") ?: ""
        set(userBusinessAccountId) {
            val editor = loadPreferences().edit()
            editor.putString(prefixKey("crm_account_id"), userBusinessAccountId)
            editor.apply()
        }

    var loggedInUserAuthId: String
        get() = preferences?.getString(prefixKey("login_auth_id"), "") ?: ""
        set(userAuth) {
            val editor = loadPreferences().edit()
            editor.putString(prefixKey("login_auth_id"), userAuth)
            editor.apply()
        }

    /**
     * The JvmName annotations make Java callers use getIsTempAuthAvailable and
     * setIsTempAuthAvailable instead of Kotlin's defaults for an "is"-prefixed property,
     * isTempAuthAvailable and setTempAuthAvailable; the getter defaults to false.
     */
    @get:JvmName("getIsTempAuthAvailable")
    @set:JvmName("setIsTempAuthAvailable")
    var isTempAuthAvailable: Boolean
        get() = preferences?.getBoolean(prefixKey("temp_auth"), false) ?: false
        set(isTempAuthAvailable) {
            val editor = loadPreferences().edit()
            editor.putBoolean(prefixKey("temp_auth"), isTempAuthAvailable)
            editor.apply()
        }

    var playStoreReferrerUrl: String
        get() = preferences?.getString(prefixKey("play_store_referrer_url"), "") ?: ""
        set(url) {
            val editor = loadPreferences().edit()
            editor.putString(prefixKey("play_store_referrer_url"), url)
            editor.apply()
        }

    /**
     * Same JvmName treatment as isTempAuthAvailable; the key is "is_login_data_migration", and an
     * unset key or a null preferences reads as false.
     */
    @get:JvmName("getIsLoginDataMigrate")
    @set:JvmName("setIsLoginDataMigrate")
    var isLoginDataMigrate: Boolean
        get() = preferences?.getBoolean(prefixKey("is_login_data_migration"), false) ?: false
        set(shouldMigration) {
            val editor = loadPreferences().edit()
            editor.putBoolean(prefixKey("is_login_data_migration"), shouldMigration)
            editor.apply()
        }
}
