/*
 * Deletes one review on a user's profile by sending DELETE to
 * users/{reviewee}/reviews/{review_id}, and reports onSuccess, noData or noInternet through the
 * abstract OnComplete.
 */
package com.nordevia.profile.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class ProviderDeleteReviewAPI {

    /**
     * Set per call and read by getHeaders when the request is sent; a later call on the same
     * instance replaces them.
     */
    private String user_handle, auth_token;

    public void deleteReview(Context context, String token, String handle, String reviewee, String review_id) {
        if (Connectivity.isConnected(context)) {
            try {
                user_handle = handle;
                auth_token = token;
                String url = ApiUtils.getPythonApiUrl("users/" + reviewee + "/reviews/" + review_id);
                StringRequest stringRequest = new StringRequest(Request.Method.DELETE, url, response -> {
                    try {
                        // The response body is not inspected: any response Volley treats as a
                        // success counts as a deletion.
                        OnComplete("onSuccess");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        OnComplete("noData");
                    }
                }, error -> OnComplete("noData")) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", auth_token);
                        headers.put("X-User-Handle", user_handle);
                        return headers;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // No body is sent; only the path identifies the review.
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);

            } catch (Exception ex) {
                ex.printStackTrace();
                OnComplete("noData");
            }
        } else {
            // Offline, no request is made and the callback runs before deleteReview returns.
            OnComplete("noInternet");
        }
    }

    protected abstract void OnComplete(String type);
}
