/*
 * Sends an OTP and reference id as a JSON POST to the verify-otp endpoint, then reports the
 * outcome through onComplete as "onSuccess", "noData" or "noInternet". verifyOtp checks
 * connectivity, builds the body with createPayload and puts a Volley request on the application's
 * request queue. The reply later reaches handleResponse or handleError. Subclasses get the result
 * by implementing onComplete.
 */
package com.library.commonlib.lead.api

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.ApiUtils
import com.library.prefs.AppPreferencesHelper
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

abstract class VerifyOtpAPI {
    
    /**
     * Called from verifyOtp itself when the device is offline or setup fails, or later from the
     * Volley listeners.
     */
    protected abstract fun onComplete(result: String)

    fun verifyOtp(mcontext: Context? = null, otp: String? = "", referenceId: String? = "", enableBookingUpdate: Boolean = false) {
        if (Connectivity.isConnected(mcontext)) {
            try {
                val endPoint = "verify-otp/similar_trip_enquiries"
                val url = ApiUtils.getPythonApiUrl(endPoint)

                // A null otp or referenceId throws here; the catch below reports it as "noData".
                val body = createPayload(otp!!, referenceId!!, enableBookingUpdate)
                
                val jsonObjectRequest = object : JsonObjectRequest(
                    Method.POST,
                    url,
                    body,
                    { response ->
                        handleResponse(response)
                    },
                    { error ->
                        handleError(error)
                    }
                ) {
                    // Volley reads these headers when it sends the request, so the stored auth
                    // token and handle current at that time are used.
                    override fun getHeaders(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        val prefs = AppPreferencesHelper()
                        headers["X-Authorization-Token"] = prefs.currentUserAuth
                        headers["X-User-Handle"] = prefs.currentUserHandle
                        headers["X-Lang"] = Locale.getDefault().language
                        return headers
                    }
                }

                // Each attempt gets 15,000 ms, with Volley's default retry count and backoff
                // multiplier.
                val socketTimeout = 15000
                val policy = DefaultRetryPolicy(
                    socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )

                jsonObjectRequest.retryPolicy = policy
                // If there is no application instance, nothing is queued and onComplete is never
                // called.
                BaseNordeviaApp.getInstance()?.addToRequestQueue(jsonObjectRequest)
            } catch (e: Exception) {
                e.printStackTrace()
                onComplete("noData")
            }
        } else {
            onComplete("noInternet")
        }
    }

    private fun createPayload(otp: String, referenceId: String, enableBookingUpdate: Boolean): JSONObject? {
        var body: JSONObject? = null
        try {
            body = JSONObject()
            body.put("otp", otp)
            body.put("reference_id", referenceId)
            body.put("updates_on_whatsapp", enableBookingUpdate)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return body
    }

    /**
     * Success needs a "data" object with a boolean "success" set to true, as in
     * {"data":{"success":true}}. A false flag, any other shape or a parse failure gives "noData".
     */
    private fun handleResponse(response: JSONObject) {
        try {
            val jsonElement = JsonParser().parse(response.toString())
            val jsonObject = jsonElement as JsonObject
            
            if (jsonObject.has("data") && jsonObject.get("data").isJsonObject) {
                val dataObject = jsonObject.get("data").asJsonObject
                if(dataObject.has("success") && dataObject.get("success").asBoolean) {
                     onComplete("onSuccess")
                }else{
                     onComplete("noData")
                }
            } else {
                onComplete("noData")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onComplete("noData")
        }
    }

    /**
     * Every Volley error, whatever its cause, is reported as "noData".
     */
    private fun handleError(error: VolleyError) {
        onComplete("noData")
    }
}
