/*
 * Redeems a coupon with an authenticated POST and reports to a subclass either OnComplete with the
 * returned code or OnFailed with a message. redeem checks connectivity, sends the user's token and
 * handle as headers, and queues the request under the tag "TAG_ANSWER_API", which CancelRequest
 * uses to drop pending requests. Offline calls, server error bodies and replies that are
 * unreadable or unexpected all end in OnFailed.
 */
package com.nordevia.homepage.apis;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class CouponRedeem {
    private Context context;

    protected abstract void OnFailed(String message);

    protected abstract void OnComplete(String code);

    /**
     * Cancels every pending request queued under this tag, not only the one started by this
     * instance.
     */
    public void CancelRequest() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_ANSWER_API");
    }

    public void redeem(final Context context, String couponId, final String authToken, final String userHandle) {
        this.context = context;
        if (Connectivity.isConnected(context)) {
            try {
                // The coupon id is appended as the last path segment, e.g. id "42" gives "<redeem
                // url>/42".
                String url = Utils.getNewApiUrl(context, R.string.redeem) + "/" + couponId;
                StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {
                    try {
                        JSONObject resp = new JSONObject(response);
                        // A 2xx response without a "data" object reports the generic error
                        // through OnFailed.
                        if (resp.has("data")) {
                            // When "data" has both "code" and "message", the code wins and the
                            // call counts as a success.
                            if (resp.getJSONObject("data").has("code")) {
                                OnComplete(resp.getJSONObject("data").getString("code"));
                            } else if (resp.getJSONObject("data").has("message")) {
                                OnFailed(resp.getJSONObject("data").getString("message"));
                            } else {
                                OnFailed(context.getString(R.string.unknown_error));
                            }
                        } else {
                            OnFailed(context.getString(R.string.unknown_error));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        OnFailed(context.getString(R.string.unknown_error));
                    }
                }, error -> {
                    try {
                        // A timeout or failed connection can arrive with no networkResponse; the
                        // resulting exception is caught below and reported as the generic error.
                        String responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        JSONObject data = new JSONObject(responseBody);
                        if (data.has("message")) {
                            OnFailed(data.getString("message"));
                        } else {
                            OnFailed(context.getString(R.string.unknown_error));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        OnFailed(context.getString(R.string.unknown_error));
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };
                // One retry: a 15 s first attempt, then 30 s with the default multiplier.
                int socketTimeout = 15000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                        1,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                strReq.setRetryPolicy(policy);

                NordeviaApp.getInstance().addToRequestQueue(strReq, "TAG_ANSWER_API");
            } catch (Exception ex) {
                ex.printStackTrace();
                OnFailed(context.getString(R.string.unknown_error));
            }
        } else {
            // When offline, no request is made and the no-internet text goes through OnFailed.
            OnFailed(context.getString(R.string.no_internet));
        }
    }
}
