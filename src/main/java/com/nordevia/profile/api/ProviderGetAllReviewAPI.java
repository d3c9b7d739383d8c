/*
 * Pages through the reviews of one user and accumulates them into a single ModelProviderReview
 * passed in by the caller. Each call queues a GET for one page. When the passed model already
 * holds reviews, only the new page's reviews are parsed and appended to its array; otherwise the
 * whole response becomes the model. The resulting model goes to the abstract OnComplete with
 * onSuccess, while errors give noData and being offline gives noInternet, both with null.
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
import com.nordevia.profile.providerreview.model.ModelProviderReview;
import com.nordevia.profile.providerreview.model.Reviews;

import java.util.HashMap;
import java.util.Map;

public abstract class ProviderGetAllReviewAPI {

    /**
     * Holds the caller's model, or the freshly parsed one after a first page; on later pages it is
     * the caller's own object, modified in place.
     */
    private ModelProviderReview providerReview;
    private String user_handle, auth_token;

    public void getAllReview(Context context, ModelProviderReview model_provider_review, String token, String handle, String user_handle_provider, int offset, int limit) {
        if (Connectivity.isConnected(context)) {
            try {
                user_handle = handle;
                this.auth_token = token;
                providerReview = model_provider_review;
                String url = ApiUtils.getPythonApiUrl("users/" + user_handle_provider + "/reviews?limit=" + limit + "&offset=" + offset);
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        JsonElement je = new JsonParser().parse(response);
                        JsonObject jsonObj = null;
                        if (je.isJsonObject()) {
                            jsonObj = je.getAsJsonObject();
                        }
                        // If the body is not a JSON object, no callback is made.
                        if (jsonObj != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            // The model argument must be non-null, or this throws and noData is
                            // reported. When merging, counts and other fields stay as they were
                            // from the first page; only the reviews array grows.
                            if (providerReview.getData() != null && providerReview.getData().getReviews().length > 0) {
                                Reviews[] previous_getAllReviews = providerReview.getData().getReviews();
                                // Reads data.reviews from this page only; if that member is
                                // missing, the merge throws and the call ends in noData.
                                Reviews[] newGetAllReviews = gson.fromJson(jsonObj.get("data").getAsJsonObject().get("reviews"), Reviews[].class);
                                Reviews[] newMerged = mergeToursItems(previous_getAllReviews, newGetAllReviews);
                                providerReview.getData().setReviews(newMerged);
                            } else {
                                providerReview = gson.fromJson(response, ModelProviderReview.class);
                            }
                            OnComplete("onSuccess", providerReview);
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
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception ex) {
                ex.printStackTrace();
                OnComplete("noData", null);
            }
        } else {
            OnComplete("noInternet", null);
        }
    }

    /**
     * Concatenates in order and keeps duplicates. Example: 10 previous and 10 new reviews give an
     * array of 20, with the old ones at 0 to 9 and the new ones at 10 to 19.
     */
    private Reviews[] mergeToursItems(Reviews[] previousTourListItems, Reviews[] newTourListItems) {
        int length = previousTourListItems.length + newTourListItems.length;
        Reviews[] mergedItems = new Reviews[length];
        System.arraycopy(previousTourListItems, 0, mergedItems, 0, previousTourListItems.length);
        System.arraycopy(newTourListItems, 0, mergedItems, previousTourListItems.length, newTourListItems.length);
        return mergedItems;
    }

    protected abstract void OnComplete(String type, ModelProviderReview providerReview);

}
