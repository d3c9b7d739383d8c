/*
 * Sends an OTP check for a lead as a PUT request and reports the result through onComplete as one
 * of three strings. verifyOtp first checks connectivity, then builds the body with buildOtpJson,
 * wraps it in a Volley JsonObjectRequest that adds auth headers and a 15-second timeout, and
 * queues it on the app's request queue. When the server answers with a numeric "status" of 200 the
 * subclass gets "onSuccess". Any other answer, a Volley error or an exception while building the
 * request gives "noData". When there is no connection it gets "noInternet" and no request is made.
 */
package com.nordevia.lead.api

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordevia.NordeviaApp
import com.library.prefs.AppPreferencesHelper
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.ApiUtils
import org.json.JSONException
import org.json.JSONObject

abstract class VerifyOtpAPI {
    /**
     * Subclasses implement this to get "onSuccess", "noData" or "noInternet". The call comes
     * either from inside verifyOtp itself or later from the Volley response or error listener.
     */
    protected abstract fun onComplete(status: String)

    /**
     * Builds a JSON object for the OTP request.
     *
     * @param otp The OTP entered by the user.
     * @param contact The contact number.
     * @param enableBookingUpdate Whether to enable booking updates via WhatsApp.
     * @return The JSON object formed from the given parameters.
     */
    private fun buildOtpJson(otp: String, contact: String, enableBookingUpdate: Boolean): JSONObject? {
        var json: JSONObject? = null
        try {
            json = JSONObject()
            json.put("otp", otp)
            json.put("contact", contact)
            json.put("updates_on_whatsapp", enableBookingUpdate)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * otp and contact are force-unwrapped, so passing null throws inside the try and ends as
     * "noData". message is put into the URL path as it is. For example, "123" gives
     * "Leads/123/otp/true".
     */
    fun verifyOtp(context: Context? = null, message: String? = "", otp: String? = "", contact: String? = "", enableBookingUpdate: Boolean = false) {
        if (Connectivity.isConnected(context)) {
            try {
                val apiUrl = ApiUtils.getPhpApiUrl("Leads/$message/otp/true")
                val inputJson = buildOtpJson(otp!!, contact!!, enableBookingUpdate)

                // Request a JSON response from the provided URL.
                val jsObjectRequest: JsonObjectRequest =
                    object : JsonObjectRequest(Request.Method.PUT, apiUrl, inputJson,
                        Response.Listener { response: JSONObject ->
                            val commentsObj = JsonParser().parse(response.toString()) as JsonObject
                            val statusObj: JsonElement? = commentsObj.get("status")
                            // Gson's asInt also parses a numeric string, so both 200 and "200"
                            // count as success. A missing, null or non-numeric status becomes null
                            // and falls through to "noData".
                            val statusCode: Int? = try { statusObj?.asInt } catch (e: Exception) { null }
                            if (statusCode == 200) {
                                onComplete("onSuccess")
                            } else {
                                onComplete("noData")
                            }
                        },
                        Response.ErrorListener {
                            onComplete("noData")
                        }) {
                        // Volley calls this when it sends the request. The token and handle are
                        // therefore read from AppPreferencesHelper at send time, not when
                        // verifyOtp is called.
                        override fun getHeaders(): Map<String, String> {
                            val hashMap = HashMap<String, String>()
                            val likeSharePref = AppPreferencesHelper()
                            hashMap.put("X-Authorization-Token", likeSharePref.currentUserAuth)
                            hashMap.put("X-User-Handle", likeSharePref.currentUserHandle)
                            return hashMap
                        }
                    }
                // The first timeout is 15000 ms, with Volley's default retry count and backoff
                // multiplier. On a timeout the same PUT can be sent again.
                jsObjectRequest.setRetryPolicy(
                    DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                    )
                )
                // The response arrives asynchronously, so on this path onComplete is called after
                // verifyOtp has returned.
                NordeviaApp.instance.addToRequestQueue(jsObjectRequest)
            } catch (e: Exception) {
                e.printStackTrace()
                onComplete("noData")
            }
        } else {
            onComplete("noInternet")
        }
    }
}
