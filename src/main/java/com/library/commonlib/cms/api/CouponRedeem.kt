/*
 * Sends a coupon redemption as an authenticated Volley POST and reports the result through two
 * abstract callbacks: OnComplete receives the redeemed code, and OnFailed receives a message from
 * the server or a localized fallback string. redeem checks connectivity, builds the URL from the
 * redeem endpoint and the coupon id, attaches the token and user handle as headers, and queues the
 * request under the tag that cancelRequest cancels. The context is kept in a field because the
 * listeners resolve strings after redeem returns.
 */
package com.library.commonlib.cms.api

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.library.R
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.ApiUtils
import org.json.JSONObject
import java.nio.charset.StandardCharsets

abstract class CouponRedeem {

    private var context: Context? = null

    /**
     * Cancels the pending requests queued under TAG_ANSWER_API; Volley delivers no response for a
     * cancelled request.
     */
    fun cancelRequest() {
        BaseNordeviaApp.instance!!.cancelPendingTagRequests("TAG_ANSWER_API")
    }

    protected abstract fun OnComplete(code: String?)

    protected abstract fun OnFailed(message: String?)

    fun redeem(
        mContext: Context?, couponId: String?,
        authId: String?, loginUserHandle: String?
    ) {
        context = mContext
        if (Connectivity.isConnected(mContext)) {
            try {
                // For example, a coupon id of 42 is appended as the last path segment "/42"; a
                // null id becomes the literal text null.
                val url = ApiUtils.getPythonApiUrl(
                    context!!,
                    R.string.redeem
                ) + "/" + couponId
                val stringRequest: StringRequest =
                    object : StringRequest(
                        Method.POST, url,
                        Response.Listener {
                            try {
                                val resObj = JSONObject(it)
                                // A successful response without a "data" object reports
                                // unknown_error through OnFailed.
                                if (resObj.has("data")) {
                                    // A code takes precedence:
                                    // {"data":{"code":"X1","message":"m"}} calls OnComplete("X1"),
                                    // while {"data":{"message":"Expired"}} calls
                                    // OnFailed("Expired").
                                    if (resObj.getJSONObject("data").has("code")) {
                                        OnComplete(resObj.getJSONObject("data").getString("code"))
                                    } else if (resObj.getJSONObject("data").has("message")) {
                                        OnFailed(resObj.getJSONObject("data").getString("message"))
                                    } else {
                                        OnFailed(context!!.getString(R.string.unknown_error))
                                    }
                                } else {
                                    OnFailed(context!!.getString(R.string.unknown_error))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                OnFailed(context!!.getString(R.string.unknown_error))
                            }
                        },
                        Response.ErrorListener {
                            try {
                                // networkResponse is null when no HTTP response arrived, as on a
                                // timeout; the resulting exception lands in the catch and reports
                                // unknown_error. Otherwise a body such as {"message":"Invalid
                                // coupon"} is passed to OnFailed.
                                val responseBody =
                                    String(it.networkResponse.data, StandardCharsets.UTF_8)
                                val resObj = JSONObject(responseBody)
                                if (resObj.has("message")) {
                                    OnFailed(resObj.getString("message"))
                                } else {
                                    OnFailed(context!!.getString(R.string.unknown_error))
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                OnFailed(context!!.getString(R.string.unknown_error))
                            }
                        }
                    ) {
                        // The headers come from the redeem arguments, so both must be non-null
                        // when Volley sends the request.
                        override fun getHeaders(): Map<String, String> {
                            val headers: HashMap<String, String> = HashMap()
                            headers["X-Authorization-Token"] = authId!!
                            headers["X-User-Handle"] = loginUserHandle!!
                            return headers
                        }
                    }
                // Sets a 15-second initial timeout with Volley's default retry count and backoff
                // multiplier.
                stringRequest.retryPolicy = DefaultRetryPolicy(
                    15000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
                BaseNordeviaApp.instance!!.addToRequestQueue(stringRequest, "TAG_ANSWER_API")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                OnFailed(context!!.getString(R.string.unknown_error))
            }
        } else {
            // Without a connection no request is queued, and OnFailed receives the no_internet
            // string.
            OnFailed(context!!.getString(R.string.no_internet))
        }
    }

}
