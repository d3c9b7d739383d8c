/*
 * Updates an existing review with a PUT to users/{id}/reviews/{reviewId}, sending the review text
 * and a rating as form parameters. The outcome is reported as onSuccess, noData or noInternet
 * through the abstract OnComplete. The token and handle are kept in fields that getHeaders reads
 * when the request goes out.
 */
package com.nordevia.profile.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class ProviderEditReviewAPI {

    private String user_handle, auth_token;

    public void postReview(Context context, String token, String handle, String id, String providerId, String providerReview, String reviewId) {
        if (Connectivity.isConnected(context)) {
            try {
                user_handle = handle;
                auth_token = token;
                // Both id and reviewId are concatenated into the path unescaped.
                String url = ApiUtils.getPythonApiUrl("users/" + id + "/reviews/" + reviewId);
                StringRequest stringRequest = new StringRequest(Request.Method.PUT, url, response -> {
                    try {
                        JsonElement je = new JsonParser().parse(response);
                        JsonObject jsonobj = null;
                        if (je.isJsonObject()) {
                            jsonobj = je.getAsJsonObject();
                        }
                        // Success only requires the body to be a JSON object; its contents are not
                        // checked. An array or primitive gives noData, and text that is not JSON
                        // throws and also gives noData.
                        if (jsonobj != null) {
                            OnComplete("onSuccess");
                        } else {
                            OnComplete("noData");
                        }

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

                    // Volley form-encodes these params as the PUT body. The text is trimmed before
                    // sending, and the providerId argument is sent under the rating key.
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("review", providerReview.trim());
                        params.put("rating", providerId);
                        return params;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);

            } catch (Exception ex) {
                // Covers exceptions thrown while building or queueing the request, which are
                // reported like a failed response.
                ex.printStackTrace();
                OnComplete("noData");
            }
        } else {
            OnComplete("noInternet");
        }
    }

    protected abstract void OnComplete(String type);
}
