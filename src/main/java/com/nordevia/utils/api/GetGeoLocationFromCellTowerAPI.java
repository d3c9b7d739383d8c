/*
 * Looks up a latitude and longitude for a mobile cell tower by sending a GET query with the
 * tower's network code, country code, area code and cell id to a URL read from string resources,
 * with application-id and API-key headers. The request goes on the application-wide Volley queue,
 * and every outcome the code reports reaches the caller through the abstract OnComplete, which a
 * subclass implements. The image id and path are only passed through, so the caller can tell which
 * image a location belongs to.
 */
package com.nordevia.utils.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class GetGeoLocationFromCellTowerAPI {

    /**
     * Per-attempt timeout in milliseconds, used by the retry policy below.
     */
    private int timeoutMs = 15000;

    /**
     * Held so that getHeaders, which Volley calls later while sending, can read resource strings;
     * each call to getLatLang replaces it.
     */
    private Context context;

    public void getLatLang(final Context context, String mNetworkCode, String mCountryCode,
                                     String cellid, String lac, final String imageId, final String imagePath) {
        if (Connectivity.isConnected(context)) {
            try {

                this.context = context;

                // Values are inserted unquoted, so they must be numeric text: mnc 1, mcc 310, lac
                // 5, cellid 42 give ...={"mnc":1,"mcc":310,"lac":5,"cellid":42}&limit=1, asking
                // for at most one match.
                String url = context.getString(R.string.parse_tower_location) +
                        "={\"mnc\":" + mNetworkCode +
                        ",\"mcc\":" + mCountryCode +
                        ",\"lac\":" + lac +
                        ",\"cellid\":" + cellid + "}" +
                        "&limit=1";

                JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url,
                        null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        HashMap<String, String> locationData = new HashMap<String, String>();
                        locationData.put("image_id", imageId);
                        locationData.put("image_path", imagePath);
                        try {
                            // Only the first result is read, and its "lon" value is stored under
                            // the key "lang".
                            if (response.has("results") && response.getJSONArray("results").length() > 0) {

                                locationData.put("lat", response.getJSONArray("results").getJSONObject(0).getString("lat"));
                                locationData.put("lang", response.getJSONArray("results").getJSONObject(0).getString("lon"));

                                OnComplete(true, locationData);
                            }else{
                                OnComplete(false, locationData);
                            }
                        } catch (Exception e) {
                            // A malformed response counts as a failure but still returns the image
                            // id and path.
                            e.printStackTrace();
                            OnComplete(false, locationData);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            // Failures arriving after the retries are used up also keep the image
                            // id and path in the map.
                            HashMap<String, String> locationData = new HashMap<String, String>();
                            locationData.put("image_id", imageId);
                            locationData.put("image_path", imagePath);
                            OnComplete(false, locationData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Parse-Application-Id", GetGeoLocationFromCellTowerAPI.this.context.getResources().getString(R.string.xparse_application_id));
                        headers.put("X-Parse-REST-API-Key", GetGeoLocationFromCellTowerAPI.this.context.getResources().getString(R.string.xparse_rest_api_key));
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                // With a backoff multiplier of 1 each retry doubles the timeout, so there are up
                // to three attempts of 15, 30 and 60 seconds.
                req.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 2, 1f));
                UILApplication.getInstance().addToRequestQueue(req);

            } catch (Exception e) {
                e.printStackTrace();
                // Here and when offline the map is null, so implementations of OnComplete must
                // check for null.
                OnComplete(false, null);
            }

        } else {
            OnComplete(false, null);
        }
    }

    /**
     * On success the map holds image_id, image_path, lat and lang; on failure lat and lang are
     * absent.
     */
    protected abstract void OnComplete(boolean success, HashMap<String, String> locationData);
}
