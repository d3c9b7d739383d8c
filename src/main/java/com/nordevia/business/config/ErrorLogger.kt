/*
 * Volley error listener that logs each failure's message under the tag "error"; requests can share
 * the one companion instance.
 */
package com.nordevia.business.config

import com.android.volley.Response
import com.android.volley.VolleyError
import android.util.Log

internal class ErrorLogger : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        Log.e("error", error.message + "")
    }

    companion object {
        val instance = ErrorLogger()
    }
}
