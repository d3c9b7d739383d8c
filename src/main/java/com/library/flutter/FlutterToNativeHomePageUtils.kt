/*
 * Runs the native start-up work that follows the Flutter home page's first render, with
 * initPostHomeProcess as the only public entry point. It calls each private helper in a fixed
 * order, giving them one preferences helper and one database handle. Remote Config is fetched
 * asynchronously, so its values reach preferences only after the method has returned. The database
 * steps run before the media cache check, so draft rows are already reset when the draft count
 * decides whether cached media is deleted.
 */
package com.library.flutter

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.library.R
import com.library.base.BaseNordeviaApp
import com.library.commonlib.share.utils.ShareUtils
import com.library.commonlib.uploadservice.MediaUploadUtils
import com.library.commonlib.utils.SettingsUtils
import com.library.db.DB
import com.library.prefs.AppPreferencesHelper
import java.io.File
import java.util.concurrent.TimeUnit

object FlutterToNativeHomePageUtils {
    private fun saveNotificationsEnabled(context: Context, pref: AppPreferencesHelper) {
        // Stores the flag as the string "true" or "false"; any Throwable leaves the previous
        // preference value as it was.
        try {
            val scopeManagerNotification = NotificationManagerCompat.from(context)
            pref["notifications_enabled"] = scopeManagerNotification.areNotificationsEnabled().toString()
        } catch (e: Throwable) {
        }
    }

    private fun uploadGalleryMedia(context: Context, pref: AppPreferencesHelper, db: DB?) {
        // Both upload calls run on every home render, and the final false is passed on unchanged.
        MediaUploadUtils.updateFromNordeviaGallary(context, db, pref, false)
        MediaUploadUtils.postFBImageFromNordeviaGallary(context, db, pref)
    }

    private fun clearMediaCacheIfNoDrafts(db: DB?) {
        try {
            val draftsCount = db?.getCount("draft_documents", null)
            // A null database gives a null count and skips the deletion, so the Media folder is
            // removed only when the draft table is confirmed empty.
            if (draftsCount != null && draftsCount == 0) {
                val projectPath = BaseNordeviaApp.instance?.getExternalFilesDir(null)?.absolutePath
                val filePath = "$projectPath/Media"
                val folderToDelete = File(filePath)
                if (folderToDelete.exists()) {
                    folderToDelete.deleteRecursively()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchRemoteConfig(context: Context, pref: AppPreferencesHelper) {
        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(12)).build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The 3600-second argument sets the fetch interval for this call in place of the
            // 12-hour setting above.
            val task = mFirebaseRemoteConfig.fetch(3600)
            // The cast requires an Activity; any other context throws ClassCastException, which
            // the catch below prints, and then no values are copied or activated.
            task.addOnCompleteListener(context as Activity) { task ->
                applyRemoteConfigValues(pref, context, mFirebaseRemoteConfig, task)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyRemoteConfigValues(
        pref: AppPreferencesHelper,
        context: Context,
        mFirebaseRemoteConfig: FirebaseRemoteConfig,
        task: Task<Void>
    ) {
        // On failure no preference is written, but activate below still runs.
        if (task.isSuccessful) {
            // Each entry uses the same resource string as both the preference key and the Remote
            // Config key, so the two names stay in step.
            pref[context.getString(R.string.form_id)] = mFirebaseRemoteConfig.getString(
                context.getString(R.string.form_id)
            )

            pref[context.getString(R.string.form_default_location)] = mFirebaseRemoteConfig.getString(
                context.getString(
                    R.string.form_default_location
                )
            )

            pref[context.getString(R.string.should_show)] =
                mFirebaseRemoteConfig.getString(context.getString(R.string.should_show))

            pref[context.getString(R.string.text)] =
                mFirebaseRemoteConfig.getString(context.getString(R.string.text))

            pref[context.getString(R.string.video_upload_size)] =
                mFirebaseRemoteConfig.getString(context.getString(R.string.video_upload_size))

            pref[context.getString(R.string.media_upload_size)] =
                mFirebaseRemoteConfig.getString(context.getString(R.string.media_upload_size))

            pref[context.getString(R.string.media_selection_limit)] =
                mFirebaseRemoteConfig.getString(context.getString(R.string.media_selection_limit))

            pref[context.getString(R.string.should_support_app_only_share)] =
                mFirebaseRemoteConfig.getString(context.getString(R.string.should_support_app_only_share))

            pref[context.getString(R.string.photo_video_blog_guidelines)] =
                mFirebaseRemoteConfig.getString(context.getString(R.string.photo_video_blog_guidelines))

            pref[context.getString(R.string.trip_guidelines)] =
                mFirebaseRemoteConfig.getString(context.getString(R.string.trip_guidelines))
        }
        mFirebaseRemoteConfig.activate()
    }

    private fun resetInProcessDocuments(db: DB?) {
        try {
            // Clears in-process markers on all draft rows and spot review rows, but only on trip
            // rows whose id is negative, so that interrupted work can be picked up again.
            var status: HashMap<String, String> = HashMap()
            status[DB.Table.draft_documents.is_in_process.toString()] = "0"
            db?.update("draft_documents", status, null, null)

            status = HashMap()
            status[DB.Table.trip_documents.is_in_progress.toString()] = "0"
            db?.update(
                "trip_documents",
                status,
                DB.Table.trip_documents.id.toString() + "<0",
                null
            )

            status = HashMap()
            status[DB.Table.spotreview_document.status.toString()] = "0"
            db?.update("spotreview_document", status, null, null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun initPostHomeProcess(context: Context) {
        val pref: AppPreferencesHelper = AppPreferencesHelper()
        // A fresh preferences helper is made on each call; every helper writes through it.
        val db = DB.getInstance(context)
        // Steps run in order; fetchRemoteConfig, resetInProcessDocuments,
        // clearMediaCacheIfNoDrafts and saveNotificationsEnabled catch their own errors, while a
        // throw from the last three calls stops the steps after it.
        try {
            fetchRemoteConfig(context, pref)
            resetInProcessDocuments(db)
            clearMediaCacheIfNoDrafts(db)
            ShareUtils.loadTextActivitiesList(context)
            SettingsUtils.clearAllCache(context)
            saveNotificationsEnabled(context, pref)
            uploadGalleryMedia(context, pref, db)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } catch (e: java.lang.Error) {
            e.printStackTrace()
        }
    }
}
