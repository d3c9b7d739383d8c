package com.nordevia.hotels.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.Utils;
import com.nordevia.hotels.data.ModelHotelsCollection;

/**
 * Api to fetch a list of all hotel collections.
 */
public abstract class HotelCollectionApi {

    private int timeoutMs = 10000;
    private ModelHotelsCollection collection;
    private Context context;

    /**
     * API to get the list of all the Hotel collections.
     *
     * @param context    Context used to build the request.
     * @param collection Collection model held until the response arrives.
     * @param offset     Offset of the first collection to fetch.
     */
    public void getHotelCollection(final Context context, ModelHotelsCollection collection, final int offset) {
        // With no connection the request is never built and callers get "noInternet" straight
        // away.
        if (Connectivity.isConnected(context)) {
            try {
                // Stored on the instance so the response lambda, which runs later, can replace the
                // collection that was passed in.
                this.context = context;
                this.collection = collection;
                // The page size is fixed at 30 items; offset selects which page, e.g. offset 30
                // asks for items 30 to 59.
                String url = Utils.getNewCompleteApiUrl(this.context, "NewsFeeds/menu?hotel_collection_offset=" + offset + "&hotel_collection_limit=" + 30);

                StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        JsonParser parser = new JsonParser();
                        // A body that is not a JSON object gives null here, so the next line
                        // throws and the catch below reports "noData".
                        JsonObject json_object = parser.parse(response).isJsonObject() ? parser.parse(response).getAsJsonObject() : null;
                        // Only a numeric status of 200 counts as success; any other status value
                        // reports "noData".
                        if (json_object.get("status").getAsInt() == 200) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            this.collection = gson.fromJson(response, ModelHotelsCollection.class);
                            onComplete("onSuccess", this.collection);
                        } else
                            onComplete("noData", null);
                    } catch (Exception e) {
                        // Parse failures land here and are reported as "noData".
                        e.printStackTrace();
                        onComplete("noData", null);
                    }
                }, error -> onComplete("noData", null)

                ) {
                };
                // Each attempt waits up to timeoutMs (10 seconds) before Volley retries with the
                // default retry count and backoff.
                int socketTimeout = timeoutMs;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                request.setRetryPolicy(policy);
                UILApplication.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                // Failures while building or queueing the request are reported as "noData" rather
                // than thrown.
                onComplete("noData", null);
            }
        } else {
            onComplete("noInternet", null);
        }
    }

    /**
     * Callback after completion of the task.
     *
     * @param status     Status of the task.
     * @param collection Received data from the API.
     */
    protected abstract void onComplete(String status, ModelHotelsCollection collection);

}
