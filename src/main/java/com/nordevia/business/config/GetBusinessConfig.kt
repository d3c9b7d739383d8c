/*
 * Fetches the business configuration for an account with a Volley GET request, sent only when the
 * device is connected. A successful response stores its "data" object in the local DB under page
 * "lead", then copies the feature flags into app preferences. The DB write and the flag update
 * each have their own catch, so a failure in one does not stop the other. Errors are logged and
 * never thrown to the caller, and getConf returns before the response arrives.
 */
package com.nordevia.business.config

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordevia.NordeviaApp
import com.nordevia.appcomponents.data.local.db.DB
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper
import com.nordevia.library.common.Connectivity
import com.nordevia.library.common.Utils

class GetBusinessConfig {
    /**
     * Assigned in getConf before the request is built, because getHeaders and applyFeatures both
     * read it later.
     */
    lateinit var pref: AppPreferencesHelper
    fun getConf(context: Context, accountId:String, authId:String){
        // When offline, nothing is sent and no callback happens.
        if (Connectivity.isConnected(context)) {
            try {
                // For example, accountId "42" gives the base URL plus
                // "/config?embeds=stage,substage,form_fields&account_id=42".
                val url = Utils.getNewApiUrl(context, "business-user")+"/config?embeds=stage,substage,form_fields&account_id="+accountId
                pref = AppPreferencesHelper()
                val request = object : StringRequest(Method.GET, url, Response.Listener { response ->
                    try {
                        // A response that is not a JSON object makes null!! throw, and the outer
                        // catch logs it, so nothing is stored.
                        val jsonObj = JsonParser().parse(response).let { if (it.isJsonObject) it.asJsonObject else null!! }
                        if(jsonObj.has("data")) {
                            try{
                                val db = DB.getInstance(context)
                                val value = HashMap<String, String>()
                                // The whole data object is stored as one JSON string, with the
                                // page column set to "lead".
                                value[DB.Table.config_data.data.toString()] = jsonObj["data"].asJsonObject.toString()
                                value[DB.Table.config_data.page.toString()] = "lead"
                                db.autoInsertUpdate("config_data", value, DB.Table.config_data.page.toString()+"='lead'", null)
                            } catch (e: java.lang.Exception) {
                            }
                            try{
                                // If "features" is missing or not an object, this throws and is
                                // silently skipped, and the stored flags keep their old values.
                                applyFeatures(jsonObj["data"].asJsonObject["features"].asJsonObject)
                            } catch (e: Exception) {

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, ErrorLogger.instance) {
                    override fun getHeaders(): Map<String, String> {
                        val headers: MutableMap<String, String> = HashMap()
                        headers["X-Authorization-Token"] = authId
                        headers["App-Version"] = 303.toString()
                        // The token comes from the authId argument, but this account header comes
                        // from preferences rather than the accountId argument.
                        headers["Account_Id"] = pref.businessAccountId
                        return headers
                    }
                }
                // Volley settings: a 15-second timeout and one retry, with a backoff multiplier of
                // 1, so the retry waits just as long.
                request.retryPolicy = DefaultRetryPolicy(
                        15000, 1,
                        1f
                )
                // Adds the request to the app-wide queue, where it runs asynchronously.
                NordeviaApp.getInstance().addToRequestQueue(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each known flag is set from its key, and a missing key sets that flag to false.
     */
    private fun applyFeatures(jsonObjFeat: JsonObject?) {
        try {
            if (jsonObjFeat != null) {
                if (jsonObjFeat.has("chat_enabled")) {
                    val chatEnable = jsonObjFeat["chat_enabled"]
                    // Chat counts as enabled only for the string "1", while the other flags below
                    // need the string "true". So {"chat_enabled":"1","call_enabled":"1"} turns
                    // chat on and call off.
                    pref.setCurrentUserChatEnabled(chatEnable.asString == "1")
                } else {
                    pref.setCurrentUserChatEnabled(false)
                }
                if (jsonObjFeat.has("call_enabled")) {
                    val callEnable = jsonObjFeat["call_enabled"]
                    pref.setCurrentUserCallEnabled(callEnable.asString == "true")
                } else {
                    pref.setCurrentUserCallEnabled(false)
                }
                // A value that is not a primitive makes asString throw. The catch below then logs
                // it, and any flags after this point keep their old values.
                if(jsonObjFeat.has("payment_link_creator")) {
                    val callEnable = jsonObjFeat["payment_link_creator"]
                    pref.setCanCancelPaymentLink(callEnable.asString == "true")
                } else pref.setCanCancelPaymentLink(false)
                if(jsonObjFeat.has("can_see_lead_meta")) {
                    val callEnable = jsonObjFeat["can_see_lead_meta"]
                    pref.setCanSeeLeadMeta(callEnable.asString == "true")
                } else pref.setCanSeeLeadMeta(false)
                if(jsonObjFeat.has("lead_assignment")) {
                    val callEnable = jsonObjFeat["lead_assignment"]
                    pref.setCanAssignLeads(callEnable.asString == "true")
                } else pref.setCanAssignLeads(false)
            } else {
                pref.setCurrentUserChatEnabled(false)
                pref.setCurrentUserCallEnabled(false)
                pref.setCanCancelPaymentLink(false)
                pref.setIsBusinessUser(false)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
