/*
 * Updates an existing review with a PUT to the user's review path. It sends the trimmed review
 * text and the rating as form parameters, and the token and handle as headers. postReview checks
 * connectivity and queues the request. handleResponse then reports onSuccess only when the body
 * parses as a JSON object. A network, server or parsing failure comes back as noData, and having
 * no connection comes back as noInternet.
 */
package com.nordevia.profile.providerreview.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class ProviderEditReviewAPI {

    private String authToken;
    private String userHandle;

    protected abstract void OnComplete(String response);

    /**
     * Only the shape of the reply is checked: a JSON array or a plain value gives noData, and text
     * that is not JSON throws and also gives noData.
     */
    private void handleResponse(String response) {
        try {
            JsonParser parser = new JsonParser();
            JsonElement data = parser.parse(response);
            JsonObject rootObj = null;

            if (data.isJsonObject()) {
                rootObj = data.getAsJsonObject();
            }

            if (rootObj != null) {
                OnComplete("onSuccess");
            }
            else {
                OnComplete("noData");
            }
        } catch (Exception e) {
            e.printStackTrace();
            OnComplete("noData");
        }
    }

    private void handleError(VolleyError error) {
        OnComplete("noData");
    }

    public void postReview(Context context, String userAuth, String handle, String userId, String rating, String review, String id){
        if(Connectivity.isConnected(context)) {
            try {
                // Stored in fields because getHeaders runs later, when Volley sends the request; a
                // second call on the same instance before then changes the headers the first
                // request sends.
                userHandle = handle;
                authToken = userAuth;

                String url = ApiUtils.getPythonApiUrl("users/" + userId + "/reviews/" + id);

                StringRequest jsonObjectRequest = new StringRequest(Request.Method.PUT, url,
                    this::handleResponse, this::handleError) {
                    @Override
                    public Map getHeaders() {
                        HashMap headers = new HashMap();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }

                    @Override
                    public Map getParams() {
                        Map params = new HashMap();
                        params.put("review", review.trim());
                        params.put("rating", rating);
                        return params;
                    }
                };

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
