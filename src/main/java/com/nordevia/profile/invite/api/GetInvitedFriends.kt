/*
 * Loads one page of a user's referral records from a PHP API through Volley and reports each
 * outcome to the abstract onComplete with a status of "onSuccess", "noData" or "noInternet".
 * getInvitedFriends checks connectivity, builds an authenticated GET request and queues it. Volley
 * then hands the body to handleResponse, which parses it with Gson, or the failure to handleError.
 * The instance keeps the parsed model between calls so later pages are appended to it, so pages
 * should be requested in order on the same instance, starting at offset 0.
 */
package com.nordevia.profile.invite.api

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.gson.GsonBuilder
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.ApiUtils
import com.nordevia.profile.invite.modal.ModalInviteFriends
import com.nordevia.profile.invite.modal.ModalInviteFriends.InvitationRecords
import org.json.JSONException
import org.json.JSONObject

abstract class GetInvitedFriends {
    /**
     * Holds the records gathered across pages; it stays null until a page with offset 0 has been
     * parsed.
     */
    private var modalInviteFriends: ModalInviteFriends? = null

    private fun concatRecords(
        a: Array<InvitationRecords>,
        b: Array<InvitationRecords>
    ): Array<InvitationRecords> {
        var aLen = a.size
        var bLen = b.size
        // Both copies together fill every slot, so no null remains. For example, 10 stored records
        // plus 5 new ones give 15 elements, with the new ones starting at index 10.
        var c = arrayOfNulls<InvitationRecords>(aLen + bLen) as Array<InvitationRecords>
        System.arraycopy(a, 0, c, 0, aLen)
        System.arraycopy(b, 0, c, aLen, bLen)
        return c
    }

    /**
     * Returns an empty string when the key is absent or reading it throws, so callers never
     * receive null from here.
     */
    private fun getCreditInfo(data: JSONObject): String {
        var creditInfo = ""
        try {
            if (data.has("credit_info")) {
                creditInfo = data.getString("credit_info")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return creditInfo
    }

    /**
     * Works like getCreditInfo, but reads the "share_text" key.
     */
    private fun getShareText(data: JSONObject): String {
        var shareText = ""
        try {
            if (data.has("share_text")) {
                shareText = data.getString("share_text")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return shareText
    }

    private fun handleResponse(friends: GetInvitedFriends, offset: Int, response: String?) {
        try {
            // A null body becomes the text "null", which fails to parse as an object and is
            // reported as noData by the catch below.
            val jsonObject = JSONObject(response.toString())
            val statusCode = jsonObject.getInt("status")
            // A body status other than 200 is reported as "noData", so callers get notice
            // for it.
            if (statusCode == 200) {
                val gson = GsonBuilder().serializeNulls().create()
                val data = jsonObject.getJSONObject("data")
                // The share text and credit info come straight from the "data" object, apart from
                // the Gson model.
                val shareText = friends.getShareText(data)
                val creditInfo = friends.getCreditInfo(data)

                // Offset 0 replaces the stored model, and any other offset appends this page's
                // records to it. A non-zero offset therefore needs an earlier page to have loaded;
                // otherwise the !! below throws, and the catch reports it as noData.
                if (offset == 0) {
                    friends.modalInviteFriends = gson.fromJson<ModalInviteFriends>(
                        jsonObject.toString(), ModalInviteFriends::class.java
                    )
                } else {
                    val tempModalInviteFriends = gson.fromJson<ModalInviteFriends>(
                        jsonObject.toString(), ModalInviteFriends::class.java
                    )
                    val a = friends.modalInviteFriends!!.data.invitationRecords
                    val b = tempModalInviteFriends.data.invitationRecords
                    val c = friends.concatRecords(a, b)
                    friends.modalInviteFriends!!.data.invitationRecords = c
                }

                // On later pages the callback receives the whole accumulated model, not just the
                // page that has just arrived.
                friends.onComplete(
                    "onSuccess",
                    friends.modalInviteFriends,
                    shareText,
                    creditInfo
                )
            } else {
                friends.onComplete("noData", null, "", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            friends.onComplete("noData", null, "", "")
        }
    }

    private fun handleError(friends: GetInvitedFriends, error: VolleyError) {
        try {
            // Timeouts and lost connections count as noInternet; every other error falls through
            // to reading the response body.
            if (error is TimeoutError || error is NoConnectionError) {
                friends.onComplete("noInternet", null, "", "")
            } else {
                try {
                    val responses = error.networkResponse
                    // If the error carries no network response, this throws and the inner catch
                    // reports noData.
                    val jsonError = String(responses.data)
                    val errorObject = JSONObject(jsonError)
                    if (errorObject.has("message")) {
                        val messageText = errorObject.getString("message")
                        // The keys are checked on the outer error object, but their values are
                        // read by parsing the "message" string as its own JSON object.
                        if (errorObject.has("share_text") || errorObject.has("credit_info")) {
                            val data = JSONObject(messageText)
                            friends.onComplete(
                                "noData",
                                null,
                                friends.getShareText(data),
                                friends.getCreditInfo(data)
                            )
                        } else {
                            friends.onComplete("noData", null, "", "")
                        }
                    } else {
                        friends.onComplete("noData", null, "", "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    friends.onComplete("noData", null, "", "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            friends.onComplete("noData", null, "", "")
        }
    }

    fun getInvitedFriends(
        mcontext: Context?, loginuserhandle: String, authid: String,
        limit: Int, offset: Int
    ) {
        // When offline, the callback gets noInternet at once and no request is built.
        if (Connectivity.isConnected(mcontext)) {
            try {
                val url =
                    ApiUtils.getPhpApiUrl("Users/" + loginuserhandle + "/userReferralDetails" + "?limit=" + limit + "&offset=" + offset)
                // Inside the object expression below, this would refer to the StringRequest, so
                // the outer instance is captured here for the listeners.
                val friends = this
                val userRequest: StringRequest =
                    object : StringRequest(Request.Method.GET, url, Response.Listener<String> { response ->
                        handleResponse(friends, offset, response)
                    }, Response.ErrorListener { error ->
                        handleError(friends, error)
                    }) {
                        // Every request sends the auth token and the user handle as headers.
                        override fun getHeaders(): MutableMap<String, String> {
                            val params: MutableMap<String, String> = HashMap<String, String>()
                            params["X-Authorization-Token"] = authid
                            params["X-User-Handle"] = loginuserhandle
                            return params
                        }
                    }
                // Sets a 15-second timeout with one retry; the 1.0 multiplier keeps the retry at
                // the same timeout.
                userRequest.setRetryPolicy(DefaultRetryPolicy(15 * 1000, 1, 1.0f))
                // If getInstance() returns null, the request is never queued and onComplete is not
                // called.
                BaseNordeviaApp.getInstance()?.addToRequestQueue(userRequest, "InvitedFriends")
            } catch (e: Exception) {
                e.printStackTrace()
                onComplete("noData", null, "", "")
            }
        } else  //internet not available
            onComplete("noInternet", null, "", "")
    }

    /**
     * Subclasses receive the status string; the model is non-null only with "onSuccess".
     */
    protected abstract fun onComplete(
        status: String?, modelTravelActivity: ModalInviteFriends?, shareText: String?,
        creditInfo: String?
    )

    companion object
}
