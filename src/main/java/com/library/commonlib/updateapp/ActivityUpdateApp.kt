/*
 * Locks the screen to portrait and reads the update type and page type from the launch intent,
 * falling back to "immediate" and "home". It then waits for an activity result. A result with
 * request code 119 finishes the activity as OK or CANCELED and sends an analytics event whose
 * label reflects that outcome. Any other request code just finishes the activity as canceled.
 * readIntentExtras runs in onCreate, so the event carries the caller's values, not the defaults.
 */
package com.library.commonlib.updateapp

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.library.R
import com.library.base.BaseActivityKotlinToJava
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.ThemeUtils

class ActivityUpdateApp : BaseActivityKotlinToJava() {

    /**
     * These defaults stay in place when the extras are missing, and a null or empty "type" also
     * falls back to "immediate".
     */
    private var updateType: String = "immediate"
    private var pageType: String = "home"

    private val analytics = GoogleAnalyticsTraking()

    /**
     * Sets the result with no data intent, finishes, then suppresses the closing transition so the
     * activity disappears without animation.
     */
    private fun finishWithResult(resultCode: Int) {
        setResult(resultCode, null)
        finish()
        overridePendingTransition(0, 0)
    }

    private fun readIntentExtras() {
        val intent = this.intent
        try {
            // Portrait is locked inside the try on every creation, before any extra is read.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (intent.hasExtra("type")) {
                val type = intent.getStringExtra("type")
                updateType = if (type == null || type.isEmpty()) {
                    "immediate"
                } else {
                    // The value has already been checked for null and empty above, so toString
                    // only satisfies nullability here.
                    intent.getStringExtra("type").toString()
                }
            }
            if (intent.hasExtra("page_type")) {
                // An extra that is present but null becomes the text "null" through toString.
                pageType = intent.getStringExtra("page_type").toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 119 produces an analytics event, and it is sent after finish has
        // already been called.
        if (requestCode == 119) {
            val label: String
            if (resultCode == Activity.RESULT_OK) {
                finishWithResult(Activity.RESULT_OK)
                label = "in_app_update_now"
            } else {
                finishWithResult(Activity.RESULT_CANCELED)
                label = "in_app_cancel"
            }
            val bundle = Bundle()
            bundle.putString(
                "action",
                "click"
            )
            bundle.putString("page_type", pageType)
            bundle.putString("label", label)
            bundle.putString("update_type", updateType)

            // The event name comes from a string resource; a canceled default launch, for example,
            // sends action "click", page_type "home", label "in_app_cancel" and update_type
            // "immediate".
            analytics.sendFBEvents(this, getString(R.string.nordevia_ga_event), bundle)
        } else {
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar theme is applied before super.onCreate.
        ThemeUtils.setStatusBarTheme(this, true, false)
        super.onCreate(savedInstanceState)
        readIntentExtras()
    }
}
