/*
 * Starts ActivityUpdateApp with "type" and "page_type" extras, then suppresses the opening
 * transition; the other two functions have empty bodies.
 */
package com.library.commonlib.updateapp

import android.app.Activity
import android.content.Context
import android.content.Intent

object UpdateAppUtils {

    fun checkIsUpdateAvailableFromDownload(context: Context?) {}

    fun installUpdate(context: Context?) {}

    fun startInAppUpdateActivity(
        context: Context,
        updateType: String? = "immediate",
        pageType: String? = "home"
    ) {
        val intent = Intent(context, ActivityUpdateApp::class.java)
        // A null or empty update type is sent as "immediate", matching the activity's own
        // fallback, while pageType is passed as given, even when null.
        intent.putExtra(
            "type",
            if (updateType == null || updateType.isEmpty()) "immediate" else updateType
        )
        intent.putExtra("page_type", pageType)
        // The context must be an Activity: the cast runs after startActivity and throws
        // ClassCastException for any other context.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(0, 0)
    }
}
