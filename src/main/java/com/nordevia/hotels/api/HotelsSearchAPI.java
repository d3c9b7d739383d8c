/*
 * Fetches a page of hotel search results over HTTP with Volley and hands the parsed model to
 * abstract callbacks. getHotelsData checks connectivity, builds the query string from the caller's
 * map, adds the user's handle and auth token as headers, and queues a GET request. The response
 * body is parsed on an AsyncTask. Page 0 also turns the embedded collections into list items, and
 * later pages append their hotels to the previous result's and carry its collections forward.
 * OnCompleteHotels receives a parsed model, onNoData covers failures and non-200 statuses, and
 * onNoInternet covers missing connectivity.
 */
package com.nordevia.hotels.api;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.cms.modal.CollectionData;
import com.library.commonlib.cms.modal.Hotels;
import com.library.commonlib.cms.modal.Items;
import com.library.commonlib.cms.modal.ModelsData;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.profile.Profile;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.hotels.data.ModelHotels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class HotelsSearchAPI {


    /**
     * A pageCnt of 0 starts a fresh result. Any other value merges into model, which must then be
     * non-null or parsing fails and onNoData is called.
     */
    public void getHotelsData(final Context context, final int pageCnt, final ModelHotels model, final HashMap<String, String> map) {
        if (!Connectivity.isConnected(context)) {
            onNoInternet();
            return;
        }

        try {

            AppPreferencesHelper helper = new AppPreferencesHelper();
            // Stored in fields because getHeaders runs later, when Volley sends the request, and
            // reads them from there.
            userId = helper.getCurrentUserId();
            authToken = helper.getCurrentUserAuth();

            // The first usable pair is prefixed with "?" and the rest with "&". Pairs with a null
            // key or value are skipped, and only spaces are escaped. Example: {city: "new york"}
            // gives "?city=new%20york&embed=collections". HashMap order decides the order of
            // pairs.
            String mapParams = "";
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null && value != null) {
                    if (mapParams.length() == 0)
                        mapParams += "?" + key + "=" + value.replaceAll(" ", "%20");
                    else
                        mapParams += "&" + key + "=" + value.replaceAll(" ", "%20");
                }
            }
            // Asks the server to include collections alongside the hotel list.
            mapParams += "&embed=collections";

            String api = ApiUtils.getPhpApiUrl(context, R.string.hotels_api) + mapParams;

                    StringRequest request =
                        new StringRequest(Request.Method.GET,
                                api,
                                response -> {
                                    // Volley delivers this callback on the main thread, so parsing
                                    // is moved off it to HotelsLoadTask.
                                    startParsing(pageCnt, model, response);
                                },
                                (VolleyError error) -> {
                                    handleError(error);
                                }) {
                            @Override
                            public Map getHeaders() {

                                Map<String, String> params = new HashMap<String, String>();
                                params.put("X-Authorization-Token", authToken);
                                params.put("X-User-Handle", userId);

                                return params;
                            }
                        };
                // Volley's DefaultRetryPolicy takes a 15 000 ms timeout, one retry and a backoff
                // multiplier of 1, so the wait does not grow on the retry.
                request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1));
                    BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);


        } catch (Exception ex) {
            ex.printStackTrace();
            // Errors while building or queuing the request are reported the same way as an empty
            // result.
            onNoData();
        }
    }

    /**
     * Any exception from starting the task is only printed, so no callback fires in that case.
     */
    private void startParsing(int cnt, ModelHotels previousResult, String response) {

        try {
            HotelsLoadTask loadTask = new HotelsLoadTask(cnt, previousResult);
            loadTask.execute(response);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {
        try {
            onNoData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each element must carry string fields title, id, url and cover_url. A missing one throws,
     * and on page 0 that is caught so the hotels still get delivered without collections. Each
     * entry is wrapped as Items, then ModelsData, then CollectionData, with item type "4" and
     * category "hotel".
     */
    private ArrayList parseCollections(JsonArray collections) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < collections.size(); i++) {

            Items items = new Items();
            ModelsData modelsData = new ModelsData();
            CollectionData collectionData = new CollectionData();
            collectionData.setTitle(collections.get(i).getAsJsonObject().get("title").getAsString());

            collectionData.setId(collections.get(i).getAsJsonObject().get("id").getAsString());
            collectionData.setCategory("hotel");
            collectionData.setUrl(collections.get(i).getAsJsonObject().get("url").getAsString());
            Profile profile = new Profile();
            profile.setThumbnailImage(collections.get(i).getAsJsonObject().get("cover_url").getAsString());
            collectionData.setCover(profile);

            modelsData.setCollectionData(collectionData);
            items.setModelsData(modelsData);
            items.setItem_type("4");

            arrayList.add(items);

        }

        return arrayList;
    }

    /**
     * Allocates a fresh array with old hotels first and new ones after. Example: 20 old and 10 new
     * give 30, with the new page at indexes 20 to 29. A null array throws here, which ends as
     * onNoData.
     */
    private Hotels[] mergeHotels(Hotels[] oldModelHotels, Hotels[] newModelHotels) {

        int oldAndNewLocationIndex = oldModelHotels.length + newModelHotels.length;

        Hotels[] hotelsMerged = new Hotels[oldAndNewLocationIndex];

        System.arraycopy(oldModelHotels, 0, hotelsMerged, 0, oldModelHotels.length);
        System.arraycopy(newModelHotels, 0, hotelsMerged, oldModelHotels.length, newModelHotels.length);

        return hotelsMerged;
    }

    protected abstract void OnCompleteHotels(ModelHotels modelHotels);

    protected abstract void onNoData();

    protected abstract void onNoInternet();

    /**
     * Carries the page number and the earlier result into the background parse so pages can be
     * merged.
     */
    private class HotelsLoadTask extends AsyncTask<String, Integer, ModelHotels> {
        int index;
        ModelHotels previousResult;

        private HotelsLoadTask(int index, ModelHotels previousResult) {
            this.index = index;
            this.previousResult = previousResult;
        }

        @Override
        protected ModelHotels doInBackground(String... args) {
            return parseInBackground(args);
        }

        protected ModelHotels parseInBackground(String... args) {
            try {
                // The tree is read for the status and collections, while Gson separately maps the
                // same text onto ModelHotels.
                JsonElement element = new JsonParser().parse(args[0]);
                JsonObject json = null;
                if (element.isJsonObject()) {
                    json = element.getAsJsonObject();
                }
                // The status is compared as text, case-insensitively. A missing status field
                // throws and falls through to the null result.
                if (json != null && json.get("status").getAsString().equalsIgnoreCase("200")) {
                    ModelHotels modelHotels = new GsonBuilder().serializeNulls().create().
                            fromJson(args[0], ModelHotels.class);
                    if (index == 0) {
                        try {
                            // Kept in its own try so a malformed collections block drops only the
                            // collections, not the page.
                            if (json.get("data").getAsJsonObject().has("collections") && json.get("data").getAsJsonObject().get("collections").isJsonArray()) {

                                modelHotels.getData().setHotelsCollection(parseCollections(json.get("data").getAsJsonObject().get("collections").getAsJsonArray()));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else {
                        // Later pages keep every hotel loaded so far and reuse the collections
                        // parsed on page 0.
                        Hotels[] hotels = mergeHotels(previousResult.getData().getHotels(), modelHotels.getData().getHotels());
                        modelHotels.getData().setHotels(hotels);
                        modelHotels.getData().setHotelsCollection(previousResult.getData().getHotelsCollection());
                    }
                    return modelHotels;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Reached for a non-object body, a status other than "200", or any parsing exception;
            // each of these ends as onNoData.
            return null;
        }

        @Override
        protected void onPostExecute(ModelHotels modelHotels) {
            deliverResult(modelHotels);
        }

        protected void deliverResult(ModelHotels response) {

            if (response != null) {
                OnCompleteHotels(response);
            } else {
                onNoData();
            }

        }

    }

    /**
     * Overwritten on every getHotelsData call and read only by the request's getHeaders.
     */
    private String userId;
    private String authToken;
}
