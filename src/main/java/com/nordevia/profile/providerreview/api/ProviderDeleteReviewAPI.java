/*
 * Sends a DELETE for one review of one user and reports the outcome through OnComplete as
 * onSuccess, noData or noInternet. deleteReview checks connectivity, stores the token and handle
 * that the request's getHeaders reads when Volley sends it, and queues the request on the app-wide
 * queue. handleResponse or handleError then makes the single callback.
 */
package com.nordevia.profile.providerreview.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class ProviderDeleteReviewAPI {

    private String authToken;
    private String userHandle;

    protected abstract void OnComplete(String response);

    /**
     * The body is ignored, so any successful reply counts as a deletion.
     */
    private void handleResponse(String response) {
        try {
            OnComplete("onSuccess");
        } catch (Exception e) {
            e.printStackTrace();
            OnComplete("noData");
        }
    }

    private void handleError(VolleyError error) {
        OnComplete("noData");
    }

    /**
     * When offline, OnComplete gets noInternet at once and nothing is queued.
     */
    public void deleteReview(Context context, String userAuth, String handle, String userId, String reviewId){
        if(Connectivity.isConnected(context)) {
            try {
                userHandle = handle;
                authToken = userAuth;

                String url = ApiUtils.getPythonApiUrl("users/" + userId + "/reviews/" + reviewId);
                StringRequest jsonObjectRequest = new StringRequest(Request.Method.DELETE, url,
                    this::handleResponse, this::handleError) {
                    @Override
                    public Map getHeaders() {
                        HashMap headers = new HashMap();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };

                // Each attempt waits up to 15 seconds; the retry count and backoff multiplier use
                // Volley's defaults.
                RetryPolicy policy = new DefaultRetryPolicy(15000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjectRequest.setRetryPolicy(policy);
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jsonObjectRequest);
            }
            catch (Exception e) {
                e.printStackTrace();
                OnComplete("noData");
            }
        }
        else {
            OnComplete("noInternet");
        }
    }
}
