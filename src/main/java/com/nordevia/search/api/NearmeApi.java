/*
 * Fetches nearby trips, spots, hotels and weekend results around a location with an authenticated
 * GET and hands them to a subclass as a ModelNearMe. getNearMeLocation checks connectivity, stores
 * the context and preferences on the instance, builds the URL with buildUrl and queues the request
 * on a Volley queue. parseResponse maps a body whose status is "200" and reports "onSuccess";
 * other statuses and Volley errors report "noData".
 */
package com.nordevia.search.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.search.spots.model.nearme.ModelNearMe;

import java.util.HashMap;
import java.util.Map;

public abstract class NearmeApi {
    private ModelNearMe nearMe = new ModelNearMe();
    private Context context;
    private AppPreferencesHelper prefs;
    private RequestQueue queue;

    /**
     * With a page_type key, the "data" value is appended unchanged, so the caller supplies the
     * whole query. Otherwise lat, lang, type and offset fill a fixed query where each section is
     * limited to 10 and shares one offset. For example lat=12, lang=34, type=all and offset=20
     * give
     * "?latitude=12&longitude=34&…&type=all&counts=all&is_mobile=1&trips_offset=20&spots_offset=20&…".
     */
    private String buildUrl(HashMap urlParam) {
        String url;
        url = ApiUtils.getOldApiUrl(context, R.string.nearme_rest_api);
        if (urlParam.containsKey("page_type")) {
            url = url + urlParam.get("data");
        } else {
            url = url + "?latitude=" + urlParam.get("lat") + "&longitude=" + urlParam.get("lang")
                    + "&trips_limit=10&spots_limit=10&hotels_limit=10&weekend_limit=10&type="
                    + urlParam.get("type") + "&counts=" + urlParam.get("type") + "&is_mobile=1&trips_offset="
                    + urlParam.get("offset") + "&spots_offset=" + urlParam.get("offset") + "&hotels_offset="
                    + urlParam.get("offset") + "&weekends_offset="
                    + urlParam.get("offset") + "&hotels_order_type=distance&src=Android&section_name=nearMe";
        }
        return url;
    }
    private void parseResponse(String response) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonObject resultObject = null;
            JsonElement resultElement = jsonParser.parse(response);

            if (resultElement.isJsonObject()) {
                resultObject = resultElement.getAsJsonObject();
            }

            // Comparing the status as a string, ignoring case, lets a numeric 200 and a quoted
            // "200" both count as success.
            if (resultObject.get("status").getAsString().equalsIgnoreCase("200")) {
                // The whole response body is mapped, not only the parsed object, and the result is
                // also kept in the nearMe field.
                nearMe = new GsonBuilder()
                        .serializeNulls()
                        .create()
                        .fromJson(response, ModelNearMe.class);
                onComplete("onSuccess", nearMe);
            } else {
                onComplete("noData", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the context and a new preferences helper on the instance before each request, and
     * creates the Volley queue on the first call and reuses it afterwards.
     */
    public void getNearMeLocation(Context context, final HashMap<String, String> urlParam) {
        if (Connectivity.isConnected(context)) {
            try {
                this.context = context;
                prefs = new AppPreferencesHelper();
                if (queue == null) {
                    queue = Volley.newRequestQueue(this.context);
                }
                String url = buildUrl(urlParam);
                queue.add(new StringRequest(Request.Method.GET, url, response -> {
                    parseResponse(response);
                }, error -> handleVolleyError(error)) {
                    @Override
                    public Map getHeaders() {
                        Map headers = new HashMap();
                        // The headers are read from prefs whenever the request asks for them, so
                        // they carry the user stored at that moment.
                        headers.put("X-Authorization-Token", prefs.getCurrentUserAuth());
                        headers.put("X-User-Handle", prefs.getCurrentUserId());
                        return headers;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Only the offline case is reported up front; network errors go to handleVolleyError,
            // which reports "noData".
            onComplete("noInternet", null);
        }
    }
    /**
     * status is "onSuccess", "noData" or "noInternet", and nearMe is non-null only with
     * "onSuccess".
     */
    protected abstract void onComplete(String status, ModelNearMe nearMe);

    private void handleVolleyError(VolleyError error) {
        onComplete("noData", null);
    }
}
