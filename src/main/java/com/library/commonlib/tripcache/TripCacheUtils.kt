package com.library.commonlib.tripcache

import android.content.Context
import com.google.gson.Gson
import com.library.commonlib.tripsync.modal.ModelTrip

object TripCacheUtils {

    /**
     * Keeps one trip preview as JSON under the "preview" cache key, clearing the entry before
     * writing the new one.
     */
    fun savePreviewTripInPref(context: Context?, modelTrip: ModelTrip?) {
        clearPreviewPostFromPref(context)
        CachingPreference(context).set("preview", Gson().toJson(modelTrip)).commit()
    }

    /**
     * Returns null when the entry has been cleared or when reading or parsing throws, since the
     * exception is only printed.
     */
    fun getPreviewTripFromPref(context: Context?): ModelTrip? {
        var modelTrip: ModelTrip? = null
        try {
            val res = CachingPreference(context).get("preview")
            if (res != "") {
                modelTrip = Gson().fromJson(res, ModelTrip::class.java)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return modelTrip
    }

    fun clearPreviewPostFromPref(context: Context?) {
        CachingPreference(context).set("preview", "").commit()
    }
}
