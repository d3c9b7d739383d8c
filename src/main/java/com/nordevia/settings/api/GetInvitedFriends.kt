/*
 * Fetches one page of the signed-in user's referral records over HTTP with Volley and hands each
 * outcome to the abstract onComplete, which a subclass implements. getInvitedFriends checks
 * connectivity, builds a GET URL from limit and offset, attaches token and handle headers and
 * queues the request. On success Gson parses the body: the first page replaces the stored model
 * and yields share text and credit info, while later pages grow that stored model, so calls on one
 * instance must begin at offset zero. Failures become "noInternet" or "noData", and an error body
 * may still supply share text and credit info.
 */
package com.nordevia.settings.api

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.gson.GsonBuilder
import com.nordevia.NordeviaApp
import com.library.commonlib.Connectivity
import com.library.remote.ApiEndPoint
import com.nordevia.settings.modal.ModalInviteFriends
import java.nio.charset.StandardCharsets
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

abstract class GetInvitedFriends {

    /**
     * Model kept between calls on this instance; set by the first page and grown in place by later
     * ones, so after the first page the subclass receives the same object on each success.
     */
    private var modalInviteFriends: ModalInviteFriends? = null
    fun getInvitedFriends(
        mcontext: Context?,
        loginuserhandle: String,
        authid: String,
        limit: Int,
        offset: Int
    ) {
        // With no connection no request is made and "noInternet" is reported at once, before this
        // method returns.
        if (Connectivity.isConnected(mcontext)) {
            try {
                // Example: handle "abc", limit 20 and offset 40 give the path
                // "Users/abc/userReferralDetails?limit=20&offset=40", which getCompleteUrl joins
                // to the PHP base; the handle is inserted unescaped.
                val mainUrl: String = ApiEndPoint.getCompleteUrl(ApiEndPoint.ApiType.PHP,
                        "Users/${loginuserhandle}/userReferralDetails?limit=$limit&offset=$offset")
                val request: StringRequest =
                        object : StringRequest(Request.Method.GET, mainUrl, Response.Listener { response ->
                            try {
                                val jsonObject = JSONObject(response.toString())
                                // Status 200 reports the records; any other status in a successful
                                // response is reported as noData.
                                if (jsonObject.getInt("status") == 200) {
                                    val gson = GsonBuilder().serializeNulls().create()
                                    // Only the first page fills these two, so later pages report
                                    // empty share text and credit info.
                                    var shareText = ""
                                    var creditInfo = ""
                                    // First page: read share text and credit info, then keep the whole response
                                    if (offset == 0) {
                                        val data: JSONObject = jsonObject.getJSONObject("data")
                                        shareText = parseShareText(data)
                                        creditInfo = parseCreditInfo(data)

                                        // The whole response replaces any earlier model, so a
                                        // fresh offset-0 call discards the records gathered so
                                        // far.
                                        modalInviteFriends = gson.fromJson(jsonObject.toString(), ModalInviteFriends::class.java)
                                    } else {
                                        // Later pages: append the new records to the ones already loaded
                                        var tempModalInviteFriends: ModalInviteFriends = gson.fromJson(jsonObject.toString(), ModalInviteFriends::class.java)
                                        // A later page is merged into the list kept from the first
                                        // (offset 0) call on this same instance; with no earlier
                                        // first page, modalInviteFriends is null and the !!
                                        // throws, which is caught below and reported as
                                        // noData.
                                        val array1: Array<ModalInviteFriends.InvitationRecords> = modalInviteFriends!!.data!!.invitationRecords!!
                                        val array2: Array<ModalInviteFriends.InvitationRecords> = tempModalInviteFriends!!.data!!.invitationRecords!!
                                        // Example: 20 stored records plus 10 new ones give a
                                        // 30-element array, written back into the same stored
                                        // model.
                                        val mergedRecords = concatRecords(array1, array2)
                                        modalInviteFriends!!.data!!.invitationRecords = mergedRecords
                                    }


                                    // On later pages the callback gets the accumulated model, not
                                    // only the page just received.
                                    onComplete("onSuccess", modalInviteFriends, shareText, creditInfo)
                                } else {
                                    onComplete("noData", null, "", "")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onComplete("noData", null, "", "")
                            }
                        }, Response.ErrorListener { error ->
                            try {
                                // Timeouts, which arrive once the retry policy below is spent, and
                                // no-connection errors are reported like the offline case.
                                if (error is TimeoutError || error is NoConnectionError) {
                                    onComplete("noInternet", null, "", "")
                                } else {
                                    try {
                                        // networkResponse is null when no HTTP response came back;
                                        // the resulting exception is caught below and becomes
                                        // "noData".
                                        val responseBody = String(error.networkResponse.data, StandardCharsets.UTF_8)
                                        val errors =
                                            JSONObject(responseBody)
                                        if (errors.has("message")) {
                                            val message = errors.getString("message")
                                            // When the error body has share_text or credit_info at
                                            // its top level, the message string is parsed as JSON
                                            // and the two fields are read from it instead; a
                                            // message that is not JSON throws and ends in "noData"
                                            // with empty strings.
                                            if (errors.has("share_text") || errors.has("credit_info")) {
                                                val messageObj = JSONObject(message)
                                                onComplete(
                                                    "noData",
                                                    null,
                                                    parseShareText(messageObj),
                                                    parseCreditInfo(messageObj)
                                                )
                                            } else {

                                                onComplete("noData", null, "", "")
                                            }
                                        } else {
                                            onComplete("noData", null, "", "")
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        onComplete("noData", null, "", "")
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onComplete("noData", null, "", "")
                            }
                        }) {
                            override fun getHeaders(): Map<String, String> {
                                val headers = HashMap<String, String>()
                                headers["X-Authorization-Token"] = authid
                                headers["X-User-Handle"] = loginuserhandle
                                return headers
                            }
                        }
                // Each attempt waits up to 15000 ms, with Volley's default retry count and backoff
                // multiplier.
                request.setRetryPolicy(
                    DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                    )
                )
                // Queued under the tag "InvitedFriends"; the listeners run later, so on this path
                // the method returns before onComplete is called.
                NordeviaApp.instance.addToRequestQueue(request, "InvitedFriends")
            } catch (e: Exception) {
                e.printStackTrace()
                onComplete("noData", null, "", "")
            }
        } else {
            onComplete("noInternet", null, "", "")
        }
    }

    /**
     * Builds a new array holding recordOne's items followed by recordTwo's, each in its original
     * order; neither input is changed.
     */
    private fun concatRecords(recordOne: Array<ModalInviteFriends.InvitationRecords>, recordTwo: Array<ModalInviteFriends.InvitationRecords>): Array<ModalInviteFriends.InvitationRecords> {
        val lengthRecordOne = recordOne.size
        val lengthRecordTwo = recordTwo.size

        var merged = arrayOfNulls<ModalInviteFriends.InvitationRecords>(lengthRecordOne+lengthRecordTwo)

        System.arraycopy(recordOne, 0, merged, 0, lengthRecordOne);
        System.arraycopy(recordTwo, 0, merged, lengthRecordOne, lengthRecordTwo);

        // The two copies together fill all lengthRecordOne + lengthRecordTwo slots, so no slot is
        // left unset before the cast.
        return merged as Array<ModalInviteFriends.InvitationRecords>
    }

    /**
     * An absent share_text key gives an empty string, and a JSONException while reading it is
     * logged and also gives an empty string, so callers never see that exception.
     */
    private fun parseShareText(json: JSONObject): String {
        var shareText = ""
        try {
            if (json.has("share_text")) {
                shareText = json.getString("share_text")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return shareText
    }

    /**
     * Same handling as parseShareText, applied to the credit_info key.
     */
    private fun parseCreditInfo(json: JSONObject): String {
        var creditInfo = ""
        try {
            if (json.has("credit_info")) {
                creditInfo = json.getString("credit_info")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return creditInfo
    }

    /**
     * status is "onSuccess", "noData" or "noInternet"; the model can be non-null only with
     * "onSuccess", and the two strings are empty when nothing was found.
     */
    protected abstract fun onComplete(status: String?, modelTravelActivity: ModalInviteFriends?, shareText: String?, creditInfo: String?)

    companion object
}
