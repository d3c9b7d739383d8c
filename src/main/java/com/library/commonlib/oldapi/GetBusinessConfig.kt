/*
 * Fetches the business configuration for an account over HTTP and applies it on the device.
 * getConf queues an authenticated Volley GET, and its success callback hands the body to
 * handleResponse, which saves the "data" object as a "lead" config row in the Room database and
 * then copies the "features" flags into the shared preferences. The pref helper is created in
 * getConf and read by both the request headers and the flag updates, so getConf has to run before
 * either of them. Request errors and malformed bodies are printed or dropped, and stored state
 * stays as it was.
 */
package com.library.commonlib.oldapi

import android.content.Context

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.ApiUtils
import com.library.db.DbUtils
import com.library.db.entity.EntityConfig
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetBusinessConfig {
    /**
     * Preferences helper, assigned in getConf before the request is queued; the header block and
     * applyFeatureFlags both read it.
     */
    lateinit var pref: AppPreferencesHelper

    fun getConf(context: Context, accountId: String, authId: String) {
        // With no connection nothing is sent, and stored config and flags keep their old values.
        if (Connectivity.isConnected(context)) {
            try {
                val url =
                    ApiUtils.getPythonApiUrl("b2b/business-user") + "/config?embeds=stage,substage,form_fields&account_id=${accountId}"
                pref = AppPreferencesHelper()
                val stringRequest: StringRequest = object : StringRequest(Request.Method.GET, url,
                    Response.Listener { response -> handleResponse(response) },
                    Response.ErrorListener { error -> handleError(error) }) {
                    override fun getHeaders(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        headers["X-Authorization-Token"] = authId
                        headers["app_version"] = ApiEndPoint.getAppVersion()
                        // The Account_Id header comes from the stored business account, not from
                        // the accountId argument, which goes only into the query string.
                        headers["Account_Id"] = pref.getBusinessAccountId()
                        return headers
                    }
                }
                // Timeout is six times Volley's default, with the default retry count and backoff.
                stringRequest.retryPolicy = DefaultRetryPolicy(
                    DefaultRetryPolicy.DEFAULT_TIMEOUT_MS * 6,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
                // If the application instance is null, the safe call skips the request silently.
                BaseNordeviaApp.getInstance()?.addToRequestQueue(stringRequest)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleResponse(response: String) {
        val objectResponse: JsonObject
        try {
            val object1 = JsonParser().parse(response)
            val parsedResponse: JsonObject? =
                if (object1.isJsonObject) object1.asJsonObject else null
            // A body that is not a JSON object makes this throw, and the outer catch returns
            // before anything is stored.
            objectResponse = parsedResponse!!
            if (!objectResponse.has("data")) {
                return
            }
            try {
                // The database insert runs on the IO dispatcher in a coroutine that this method
                // does not wait for. The feature flags below may therefore be written before the
                // row exists.
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        val entityConfig = EntityConfig()
                        entityConfig.data = objectResponse["data"].asJsonObject.toString()
                        entityConfig.pageType = "lead"
                        DbUtils.provideRoomDb().daoConfig().insert(entityConfig)
                    }
                }
            } catch (tx: Exception) {
                tx.printStackTrace()
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            return
        }
        try {
            // If "features" is absent, the lookup yields null and asJsonObject throws. The catch
            // then leaves every flag at its earlier value instead of resetting it.
            val featureFlags =
                objectResponse["data"].asJsonObject["features"].asJsonObject
            applyFeatureFlags(featureFlags)
        } catch (ex: java.lang.Exception) {
            // a response without feature flags is ignored
        }
    }

    /**
     * Failed requests are ignored, with no retry beyond the policy and no change to stored state.
     */
    private fun handleError(error: VolleyError) {}
    private fun applyFeatureFlags(jsonObj: JsonObject?) {
        try {
            if (null != jsonObj) {
                // chat_enabled is true only for the string "1", while the other flags need "true".
                // For example, "chat_enabled":"true" gives false.
                if (jsonObj.has("chat_enabled")) {
                    pref.currentUserChatEnabled = jsonObj["chat_enabled"].asString == "1"
                } else {
                    // Each missing key turns its flag off. If a value is not a primitive, asString
                    // throws, and flags already set in this call stay set.
                    pref.currentUserChatEnabled = false
                }
                if (jsonObj.has("call_enabled")) {
                    pref.currentUserCallEnabled = jsonObj["call_enabled"].asString == "true"
                } else {
                    pref.currentUserCallEnabled = false
                }
                if (jsonObj.has("payment_link_creator")) {
                    pref.canCancelPaymentLink =
                        jsonObj["payment_link_creator"].asString == "true"
                } else {
                    pref.canCancelPaymentLink = false
                }
                if (jsonObj.has("can_see_lead_meta")) {
                    pref.canSeeLeadMeta = jsonObj["can_see_lead_meta"].asString == "true"
                } else {
                    pref.canSeeLeadMeta = false
                }
                if (jsonObj.has("lead_assignment")) {
                    pref.canAssignLeads = jsonObj["lead_assignment"].asString == "true"
                } else {
                    pref.canAssignLeads = false
                }
            } else {
                // A null object also clears isBusinessUser but leaves canSeeLeadMeta and
                // canAssignLeads untouched.
                pref.currentUserChatEnabled = false
                pref.currentUserCallEnabled = false
                pref.canCancelPaymentLink = false
                pref.isBusinessUser = false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }
}
