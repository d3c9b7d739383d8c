/*
 * Wraps one Volley RequestQueue created at construction and tags each request so pending ones can
 * be cancelled as a group.
 */
package com.library.remote

import android.content.Context
import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import javax.inject.Inject

class VolleyDispatcher @Inject constructor(context: Context?) {
    private var requestQueue: RequestQueue? = null

    init {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context)
        }
    }

    fun <T> addToRequestQueue(req: Request<T>, tag: String?) {
        // A null or empty tag falls back to the shared default tag. No retry policy is set here,
        // so Volley's own default applies.
        req.tag = if (TextUtils.isEmpty(tag)) VOLLEY_DISPATCHER_TAG else tag
        requestQueue!!.add(req)
    }

    /**
     * Cancels only requests carrying the default tag; custom-tagged ones need
     * cancelPendingTagRequests.
     */
    fun cancelPendingRequests() {
        if (requestQueue != null) {
            requestQueue!!.cancelAll(VOLLEY_DISPATCHER_TAG)
        }
    }

    fun cancelPendingTagRequests(tag: String?) {
        if (requestQueue != null) {
            requestQueue!!.cancelAll(tag)
        }
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        // Sets a 15000 ms timeout with Volley's default retry count and backoff multiplier.
        req.retryPolicy = DefaultRetryPolicy(
            15 * 1000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        req.tag = VOLLEY_DISPATCHER_TAG
        requestQueue!!.add(req)
    }

    companion object {
        private val VOLLEY_DISPATCHER_TAG = "VolleyPatterns"
    }
}
