/*
 * Creates a review for a user by POSTing the trimmed review text and the rating, with token and
 * handle headers. postReview checks connectivity and queues the request. handleResponse then takes
 * the saved review, the reviewee and the counts from the reply's data object and packs them into a
 * new Data whose reviews array holds just that one review. OnComplete receives onSuccess with that
 * Data, or noData or noInternet with null.
 */
package com.nordevia.profile.providerreview.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.profile.Slots;
import com.nordevia.profile.providerreview.model.Counts;
import com.nordevia.profile.providerreview.model.Data;
import com.nordevia.profile.providerreview.model.Reviews;

import java.util.HashMap;
import java.util.Map;

public abstract class ProviderPostReviewAPI {

    private String authToken;
    private String userHandle;

    protected abstract void OnComplete(String response, Data data);

    /**
     * An empty or null body, a body that is not a JSON object, or one without a data member all
     * give noData; a malformed body throws and is caught with the same result.
     */
    private void handleResponse(String response) {
        try {
            if(response != null && response.length() > 0) {
                JsonParser parser = new JsonParser();
                JsonElement data = parser.parse(response);

                JsonObject rootObj = null;

                if (data.isJsonObject()) {
                    rootObj = data.getAsJsonObject();
                }

                if (rootObj != null && rootObj.get("data") != null) {
                    Gson gson = new GsonBuilder()
                        .serializeNulls()
                        .create();

                    // All three parts are read from the same data object, so they describe the one
                    // review this call created.
                    Reviews review = gson.fromJson(rootObj.get("data").getAsJsonObject().get("review"), Reviews.class);
                    Slots.User reviewee = gson.fromJson(rootObj.get("data").getAsJsonObject().get("reviewee"), Slots.User.class);
                    Counts counts = gson.fromJson(rootObj.get("data").getAsJsonObject().get("counts"), Counts.class);

                    Data reviewData = new Data();
                    // Wrapped in a one-element array so the result has the same shape as a page of
                    // reviews in Data.
                    Reviews[] reviews = {review};
                    reviewData.setReviewee(reviewee);
                    reviewData.setReviews(reviews);
                    reviewData.setCounts(counts);
                    OnComplete("onSuccess", reviewData);
                }
                else {
                    OnComplete("noData", null);
                }
            }
            else {
                OnComplete("noData", null);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            OnComplete("noData", null);
        }
    }

    private void handleError(VolleyError error) {
        OnComplete("noData", null);
    }

    /**
     * id selects the user in the path users/{id}/reviews; the token and handle are kept in fields
     * for getHeaders, which runs when Volley sends the request.
     */
    public void postReview(Context context, String str_auth, String handle, String id, String rating, String review){
        if(Connectivity.isConnected(context)) {
            try {
                userHandle = handle;
                authToken = str_auth;
                String url = ApiUtils.getPythonApiUrl("users/" + id + "/reviews");
                StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                    this::handleResponse, this::handleError)
                {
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

                // The same 15 second timeout and Volley default retries as the other review
                // requests.
                RetryPolicy policy = new DefaultRetryPolicy(15000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjectRequest.setRetryPolicy(policy);
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jsonObjectRequest);
            }
            catch (Exception e) {
                e.printStackTrace();
                OnComplete("noData", null);
            }
        }
        else {
            OnComplete("noInternet", null);
        }
    }
}
