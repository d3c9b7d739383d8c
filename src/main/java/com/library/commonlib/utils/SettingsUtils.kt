package com.library.commonlib.utils

import android.content.Context
import com.library.commonlib.tripcache.CachingPreference
import com.library.db.DB
import com.library.modal.profile.ModelProfile
import com.library.prefs.AppPreferencesHelper

/**
 * Stateless helpers for sign-out and profile persistence; every member works on the app-wide
 * preference store, database and cache.
 */
object SettingsUtils {
    fun clearAllCache(context: Context?) {
        try {
            val cache = CachingPreference(context)
            cache.clear()
            cache.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the logged-out flag is set before any data is removed, so a crash midway
     * still leaves the session ended. The player list is cleared last.
     */
    fun logout(ctx: Context) {
        val pref = AppPreferencesHelper()
        pref.setLoggedOut()
        clearPreferences()
        clearDatabaseTables(ctx)
        clearAllCache(ctx)
        VideoPlayerUtils.clearPlayerList()
    }

    private fun clearPreferences() {
        val prefHelper = AppPreferencesHelper()
        prefHelper.removeKey("id")
        prefHelper.removeKey("auth_token")
        prefHelper.removeKey("fb_id")
        prefHelper.removeKey("apiUserID")
        prefHelper.removeKey("client_id")
        prefHelper.removeKey("lastRunClusteringTime")
        prefHelper.removeKey("isClickedFromCreditReferrerUrl")
        prefHelper.removeKey("android_lead_remind_interval")
        prefHelper.removeKey("publishedTripCount")
        prefHelper.removeKey("approvedTripCount")
        prefHelper.removeKey("notification_badge_count")
        prefHelper.removeKey("is_participated")
        // These flags are reset rather than removed so hints show again for the next account on
        // this device.
        prefHelper.setBoolean("FacebookAutoTripCreated", false)
        prefHelper.setBoolean("photoblogAddVideoHint", true)
        prefHelper.setBoolean("welcome_hint", true)
        prefHelper.setLoggedOut()
    }

    private fun clearDatabaseTables(ctx: Context) {
        val db = DB.getInstance(ctx)
        // A null second argument is passed for every table, so each listed table is emptied
        // completely.
        db.clear("trips", null)
        db.clear("trip_documents", null)
        db.clear("trip_friends", null)
        db.clear("spot_documents", null)
        db.clear("spots", null)
        db.clear("draft_documents", null)
    }

    /*
        User Profile save
     */
    fun saveProfile(context: Context, modelUserProfile: ModelProfile, pref: AppPreferencesHelper) {
        try {
            modelUserProfile.data?.let { data ->
                val currentLocationName = data.details.location.name
                val currentLocationLong = data.details.location.longitude
                val currentLocationLat = data.details.location.latitude
                val currentUserID = data.id
                if (data.is_editable) {
                    // An empty auth token means no valid session; the profile is not stored and
                    // the user is logged out instead.
                    if (pref.currentUserAuth != "") {
                        pref.currentUserHandle = data.id
                        pref.currentUserFullName = data.full_name
                        // Mobile and points are written only when present, so a null never
                        // overwrites a stored value.
                        if (data.mobile != null) {
                            pref.currentUserMobile = data.mobile
                        }
                        pref.currentUserEmail = data.email
                        if (data.user_points != null) {
                            pref.currentUserCredits = data.user_points
                        }
                        pref.currentUserProfilePicUrl = data.photos.profile.thumbnail
                        pref.currentUserHomeLocation = currentLocationName
                        // Stored as "lat,long", e.g. "28.61,77.20".
                        pref.currentUserHomeLocationLatLang = "$currentLocationLat,$currentLocationLong"
                        pref.currentUserHomeLocationLatLang = "$currentLocationLat,$currentLocationLong"
                        pref.currentUserHandle = currentUserID
                        // Throws when is_ambassador is null; the catch below then skips this and
                        // any later field.
                        pref.setIsVerified(data.is_ambassador!!)
                        pref.canEditForum = data.isCanManageForum
                    } else {
                        logout(context)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
