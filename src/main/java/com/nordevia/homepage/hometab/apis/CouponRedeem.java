/*
 * Posts a coupon code to the redeem endpoint and reports the result through two abstract callbacks
 * that a subclass supplies. redeem checks connectivity, appends the code to the endpoint URL, and
 * adds the token and user-handle headers. It then enqueues a Volley string request under a tag
 * that CancelRequest cancels. A success body's data.code goes to OnComplete, while data.message or
 * an error body's top-level message goes to OnFailed. Other outcomes report the localized
 * unknown_error string, or no_internet when offline.
 */
package com.nordevia.homepage.hometab.apis;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.nordevia.common.Connectivity;
import com.nordevia.common.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class CouponRedeem {
    /**
     * Initial per-attempt timeout in milliseconds, handed to DefaultRetryPolicy below.
     */
    private int retryTimeout = 15000;
    /**
     * redeem stores this so the listeners, which run later, can resolve localized error strings. A
     * second redeem call replaces it for any request still in flight.
     */
    private Context context;

    public void redeem(Context mContext, String code, String token, String user_handle) {
        context = mContext;
        if (Connectivity.isConnected(context)) {
            try {
                // The code is appended as given, without URL encoding. For example, code ABC123
                // gives <redeem endpoint>/ABC123.
                String redeem_url = Utils.getNewApiUrl(context, R.string.redeem) + "/" + code;
                StringRequest sr = new StringRequest(Request.Method.POST, redeem_url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            // A success body with no "data" key reports unknown_error.
                            JSONObject jaRes = new JSONObject(response);
                            if (jaRes != null) {
                                if (jaRes.has("data")) {
                                    // code is checked before message, so a data object that
                                    // carries both counts as a success.
                                    if (jaRes.getJSONObject("data").has("code")) {
                                        OnComplete(jaRes.getJSONObject("data").getString("code"));
                                    } else if (jaRes.getJSONObject("data").has("message")) {
                                        OnFailed(jaRes.getJSONObject("data").getString("message"));
                                    } else {
                                        OnFailed(context.getString(R.string.unknown_error));
                                    }
                                } else {
                                    OnFailed(context.getString(R.string.unknown_error));
                                }
                            }

                        } catch (Exception e) {
                            // A parse failure here is logged and reported as unknown_error.
                            e.printStackTrace();
                            OnFailed(context.getString(R.string.unknown_error));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            // The error body is decoded as UTF-8 JSON. An error with no
                            // networkResponse or a non-JSON body throws here and lands in the
                            // catch, which gives unknown_error.
                            JSONObject jo = new JSONObject(new String(error.networkResponse.data, "UTF-8"));
                            if (jo != null && jo.has("message")) {
                                OnFailed(jo.getString("message"));
                            } else {
                                OnFailed(context.getString(R.string.unknown_error));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            OnFailed(context.getString(R.string.unknown_error));
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> customHeaders = new HashMap<String, String>();
                        // Volley calls getHeaders when it sends the request, so the token and
                        // handle captured from redeem's arguments go with each attempt.
                        customHeaders.put("X-Authorization-Token", token);
                        customHeaders.put("X-User-Handle", user_handle);
                        return customHeaders;
                    }
                };

                // One retry with multiplier 1.0. Volley grows the timeout by timeout times the
                // multiplier, so the first attempt waits 15000 ms and the retry waits 30000 ms.
                sr.setRetryPolicy(new DefaultRetryPolicy(
                        retryTimeout,
                        1,
                        1.0f));
                // GetItems uses the same tag, so CancelRequest on either class cancels pending
                // requests from both.
                UILApplication.getInstance().addToRequestQueue(sr, "TAG_ANSWER_API");
            } catch (Exception e) {
                e.printStackTrace();
                OnFailed(context.getString(R.string.unknown_error));
            }
        } else {
            // When offline, the failure is reported at once and no request is queued.
            OnFailed(context.getString(R.string.no_internet));
        }
    }

    /**
     * Receives the data.code string from a successful response body.
     */
    protected abstract void OnComplete(String response);

    /**
     * Receives a server message when one is present, otherwise a localized unknown_error or
     * no_internet string.
     */
    protected abstract void OnFailed(String error);

    /**
     * Cancels every queued or in-flight request tagged TAG_ANSWER_API, whichever class queued it.
     */
    public void CancelRequest() {
        UILApplication.getInstance().cancelPendingTagRequests("TAG_ANSWER_API");
    }
}
