/*
 * Loads one collection's spots over Volley, ten at a time, and passes the result to a subclass
 * through onComplete. getSpotCollection stores the caller's model and offset in fields and queues
 * a GET that carries the user's token and handle as headers. When the reply arrives, the response
 * handler parses the JSON with Gson. An offset of "0" delivers the fresh page as it is; any other
 * offset appends the page to the spots already in the stored model and delivers that model. The
 * action string is "onSuccess", "noData" or "noInternet".
 */
package com.nordevia.collections.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.collections.model.collectionspot.ModelCollectionSpots;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;
import com.nordevia.search.models.ModelSearch;

import java.util.HashMap;
import java.util.Map;

public abstract class CollectionSpotsAPI {

    /**
     * modelSpotList is null for "noData" and "noInternet". For "onSuccess" it is either the newly
     * parsed page (offset "0") or the caller's model with the new page appended.
     */
    protected abstract void onComplete(String action, ModelCollectionSpots modelSpotList);

    /**
     * These fields are shared between a call and its response. The handler reads them when it
     * runs, not when the request was made, so the merge uses whatever the latest call on this
     * instance stored.
     */
    private ModelCollectionSpots modelCollectionSpots;
    private String offset;

    public void getSpotCollection(Context context, ModelCollectionSpots model, String offset, String authToken, String XUserHandle, String id) {

        if (Connectivity.isConnected(context)) {

            try {

                this.modelCollectionSpots = model;
                this.offset = offset;

                // For example, id "42" with offset "10" asks the collections endpoint for /42 with
                // offset=10 and limit=10 in the query.
                String url = Utils.getNewCompleteApiUrl(context, R.string.collections) + "/" + id + "?offset=" + this.offset + "&limit=10&section_name=collections&src=Android";

                StringRequest strReq = new StringRequest(Request.Method.GET, url, response -> {

                    try {

                        ModelCollectionSpots modelSpotList = new GsonBuilder().serializeNulls().create().fromJson(response, ModelCollectionSpots.class);

                        // Success needs status "200" and non-null data; any other parsed reply
                        // reports "noData". An exception while parsing or merging is only printed,
                        // so no callback fires.
                        if (modelSpotList.getStatus().equalsIgnoreCase("200") && modelSpotList.getData() != null) {

                            if (this.offset.equals("0")) {

                                onComplete("onSuccess", modelSpotList);

                            } else {

                                // The earlier spots come first and the new page after it, so
                                // the list keeps its paged order.
                                ModelSearch.SpotListData.Spots[] NewSpots = concatSpots(this.modelCollectionSpots.getData().getSpots(), modelSpotList.getData().getSpots());

                                // Writes the merged array back into the caller's model, which then
                                // holds every page loaded so far; 10 held spots plus 10 new ones
                                // gives 20.
                                this.modelCollectionSpots.getData().setSpots(NewSpots);

                                onComplete("onSuccess", this.modelCollectionSpots);
                            }

                        } else {

                            onComplete("noData", null);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {

                    try {
                        error.printStackTrace();
                        // A network error or timeout reports "noData". "noInternet" only comes
                        // from the connectivity check made before any request.
                        onComplete("noData", null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", authToken);
                        params.put("X-User-Handle", XUserHandle);
                        return params;
                    }
                };

                // Uses a 15-second initial timeout; the retry count and backoff multiplier are
                // Volley's defaults.
                strReq.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                NordeviaApp.getInstance().addToRequestQueue(strReq);

            } catch (Exception e) {

                // An exception while building or queuing the request is only printed, and
                // onComplete is not called.
                e.printStackTrace();
            }

        } else {

            onComplete("noInternet", null);
        }
    }

    /**
     * Returns a new array with first's items followed by second's; both must be non-null and
     * neither is changed. Lengths 10 and 10 give 20 slots, with second starting at index 10.
     */
    private ModelSearch.SpotListData.Spots[] concatSpots(ModelSearch.SpotListData.Spots[] first, ModelSearch.SpotListData.Spots[] second) {

        int length1 = first.length;

        int length2 = second.length;

        ModelSearch.SpotListData.Spots[] result = new ModelSearch.SpotListData.Spots[length1 + length2];

        System.arraycopy(first, 0, result, 0, length1);

        System.arraycopy(second, 0, result, length1, length2);

        return result;
    }
}
