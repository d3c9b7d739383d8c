/*
 * Creates a review for a user with a POST to users/{reviewee}/reviews and hands the created review
 * back as a Data object. The review text, trimmed, and the reviewId argument as the rating are
 * sent as form parameters. The token and handle are kept in fields read by getHeaders. From the
 * response's data member it parses review, reviewee and counts and wraps the single review in a
 * one-element array, so the caller gets the same shape as a page of reviews.
 */
package com.nordevia.profile.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.profile.Slots;
import com.nordevia.profile.providerreview.model.Counts;
import com.nordevia.profile.providerreview.model.Data;
import com.nordevia.profile.providerreview.model.Reviews;

import java.util.HashMap;
import java.util.Map;

public abstract class ProviderPostReviewAPI {

    private String user_handle, auth_token;

    public void postReview(Context context, String token, String handle, String reviewee, String reviewId, String providerReview) {
        if (Connectivity.isConnected(context)) {
            try {
                user_handle = handle;
                auth_token = token;
                String url = ApiUtils.getPythonApiUrl("users/" + reviewee + "/reviews");
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                    try {
                        // An empty or null body gives noData without any parsing.
                        if (response != null && response.length() > 0) {
                            JsonElement je = new JsonParser().parse(response);
                            JsonObject jsonObj = null;
                            if (je.isJsonObject()) {
                                jsonObj = je.getAsJsonObject();
                            }
                            // A data member that is JSON null passes this check but makes
                            // getAsJsonObject throw, so it ends in noData through the catch.
                            if (jsonObj != null && jsonObj.get("data") != null) {
                                Gson gson = new GsonBuilder().serializeNulls().create();
                                Reviews review = gson.fromJson(jsonObj.get("data").getAsJsonObject().get("review"), Reviews.class);
                                // A missing review, reviewee or counts member parses to null
                                // rather than throwing, so the Data may carry null parts.
                                Slots.User revieweeUser = gson.fromJson(jsonObj.get("data").getAsJsonObject().get("reviewee"), Slots.User.class);
                                Counts counts = gson.fromJson(jsonObj.get("data").getAsJsonObject().get("counts"), Counts.class);
                                Data data = new Data();
                                Reviews[] reviews = {review};
                                data.setReviewee(revieweeUser);
                                data.setReviews(reviews);
                                data.setCounts(counts);
                                OnComplete("onSuccess", data);
                            } else {
                                OnComplete("noData", null);
                            }
                        } else {
                            OnComplete("noData", null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        OnComplete("noData", null);
                    }
                }, error -> OnComplete("noData", null)) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", auth_token);
                        headers.put("X-User-Handle", user_handle);
                        return headers;
                    }

                    // Volley form-encodes these params into the POST body when the request is
                    // sent.
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("review", providerReview.trim());
                        params.put("rating", reviewId);
                        return params;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);

            } catch (Exception ex) {
                // Reached when building or queueing the request throws; reported with a null Data
                // like every other failure.
                ex.printStackTrace();
                OnComplete("noData", null);
            }
        } else {
            // Offline, nothing is queued and OnComplete runs synchronously with noInternet.
            OnComplete("noInternet", null);
        }
    }

    protected abstract void OnComplete(String type, Data data);

}
