/*
 * Holds one Volley request queue built from the injected context and adds requests to it under a
 * tag, so they can be cancelled as a group later. Requests added without a tag, or with an empty
 * one, share the VolleyPatterns tag that cancelPendingRequests cancels. Only the one-argument add
 * sets a retry policy: a 15 second timeout, one retry and a backoff multiplier of 1.
 */
package com.nordevia.appcomponents.data.remote

import android.content.Context
import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VolleyDispatcher @Inject constructor(context: Context?) {

    private var requestQueue: RequestQueue? = null

    init {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context)
        }
    }


    fun <T> addToRequestQueue(req: Request<T>, tag: String?) {
        req.tag =
            if (TextUtils.isEmpty(tag)) TAG else tag
        requestQueue!!.add(req)
    }

    fun cancelPendingRequests() {
        requestQueue?.cancelAll(TAG)
    }

    fun cancelPendingTagRequests(tag: String?) {
        requestQueue?.cancelAll(tag)
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        req.setRetryPolicy(DefaultRetryPolicy(15000, 1, 1.0f))
        req.tag = TAG
        requestQueue!!.add(req)
    }

    companion object {

        private const val TAG = "VolleyPatterns"
    }

}
