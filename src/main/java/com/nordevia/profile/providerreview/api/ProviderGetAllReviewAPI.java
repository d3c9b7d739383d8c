/*
 * Fetches one page of a user's reviews using limit and offset, and merges it into the model the
 * caller already holds. getAllReview keeps that model in a field. handleResponse then either
 * appends the page's reviews to it or, when it holds no reviews yet, replaces it with the parsed
 * reply. The result goes to OnComplete as onSuccess with the model, or as noData or noInternet
 * with null.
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
import com.nordevia.profile.providerreview.model.ModelProviderReview;
import com.nordevia.profile.providerreview.model.Reviews;

import java.util.HashMap;
import java.util.Map;

public abstract class ProviderGetAllReviewAPI {

    private String authToken;
    private String userHandle;

    /**
     * The model passed to the latest getAllReview call; in the append case it is changed in place
     * and handed back through OnComplete.
     */
    private ModelProviderReview modelReview;

    protected abstract void OnComplete(String response, ModelProviderReview model);

    /**
     * Returns a new array with the first argument's reviews before the second's; for example, 10
     * held and 5 fetched give 15, with the new page at indexes 10 to 14.
     */
    private Reviews[] concatReviews(Reviews[] reviews1, Reviews[] reviews2){
        Reviews[] result = new Reviews[reviews1.length + reviews2.length];
        System.arraycopy(reviews1, 0, result, 0, reviews1.length);
        System.arraycopy(reviews2, 0, result, reviews1.length, reviews2.length);
        return result;
    }

    private void handleResponse(String response) {
        try {
            JsonParser parser = new JsonParser();
            JsonElement data = parser.parse(response);
            JsonObject rootObj = null;

            if (data.isJsonObject()) {
                rootObj = data.getAsJsonObject();
            }

            if (rootObj != null) {
                Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();

                // A model that already holds at least one review means this is a later page. Only
                // data.reviews is read from the reply, and the held model's other fields stay as
                // they were. A null model throws here and is reported as noData.
                if (modelReview.getData() != null && modelReview.getData().getReviews().length > 0){
                    Reviews[] existingReviews = modelReview.getData().getReviews();
                    Reviews[] newReviews = gson.fromJson(rootObj.get("data").getAsJsonObject().get("reviews"), Reviews[].class);
                    Reviews[] allReviews = concatReviews(existingReviews, newReviews);

                    modelReview.getData().setReviews(allReviews);
                }
                else {
                    // First page: the whole reply becomes the model and replaces the one passed
                    // in.
                    modelReview = gson.fromJson(response, ModelProviderReview.class);
                }

                OnComplete("onSuccess", modelReview);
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

    public void getAllReview(Context context, ModelProviderReview model, String userAuth, String handle, String userId, int offset, int limit){
        if(Connectivity.isConnected(context)) {
            try {
                // Stored in fields because getHeaders reads them later, when Volley sends the
                // request.
                userHandle = handle;
                authToken = userAuth;
                modelReview = model;

                // limit and offset go into the query string as given, with no check on their
                // values.
                String url = ApiUtils.getPythonApiUrl("users/" + userId + "/reviews" +"?limit=" + limit + "&offset=" + offset);
                StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url,
                    this::handleResponse, this::handleError)
                {
                    @Override
                    public Map getHeaders() {
                        HashMap headers = new HashMap();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };

                // Each attempt has a 15 second timeout, with Volley's default retries and backoff.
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
