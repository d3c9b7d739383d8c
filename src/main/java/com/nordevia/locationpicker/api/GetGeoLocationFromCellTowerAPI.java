/*
 * Looks up the latitude and longitude of a mobile cell tower through a REST query and hands the
 * result to a subclass through the abstract OnComplete callback. getLatLang builds a GET request
 * from the tower identifiers and queues it on the app's shared Volley queue. Success and failure
 * both arrive through OnComplete, tagged with the caller's image id and path. When there is no
 * connection, or building the request throws, OnComplete gets null data instead.
 */
package com.nordevia.locationpicker.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;

import java.util.HashMap;
import java.util.Map;

public abstract class GetGeoLocationFromCellTowerAPI {
    /**
     * Data is null when no request was queued; otherwise it holds image_id and image_path, plus
     * lat and lang on success.
     */
    protected abstract void OnComplete(boolean isSuccess, HashMap<String, String> data);

    private Context context;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    public void getLatLang(Context context, String mnc, String mcc, String cid, String lac, String imageId, String imagePath) {
        if (Connectivity.isConnected(context)) {
            try {
                // Stored so that getHeaders, called later by Volley, can read the credential
                // string resources.
                this.context = context;
                String url = this.context.getString(R.string.parse_tower_location);
                // Values are spliced into the JSON unquoted, so they must be numeric strings; mnc
                // "10" and mcc "404" give ={"mnc":10,"mcc":404,...}&limit=1.
                String urlEnd = "={\"mnc\":" + mnc + ",\"mcc\":" + mcc + ",\"lac\":" + lac + ",\"cellid\":" + cid + "}&limit=1";

                JsonObjectRequest obRequest = new JsonObjectRequest(Request.Method.GET, url + urlEnd, null, response -> {
                    HashMap<String, String> towerData = new HashMap<>();
                    towerData.put("image_id", imageId);
                    towerData.put("image_path", imagePath);

                    try {
                        // Only the first match is read, and its "lon" field is stored under the
                        // key "lang".
                        if (response.has("results") && response.getJSONArray("results").length() > 0) {
                            towerData.put("lat", response.getJSONArray("results").getJSONObject(0).getString("lat"));
                            towerData.put("lang", response.getJSONArray("results").getJSONObject(0).getString("lon"));
                            // The analytics label joins the coordinates with an underscore, as in
                            // "12.9_77.6".
                            analytics.sendCellTowerEvents(context, towerData.get("lat") + "_" + towerData.get("lang"),
                                    context.getResources().getString(R.string.action_showResult));
                            OnComplete(true, towerData);
                        } else {
                            OnComplete(false, towerData);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        OnComplete(false, towerData);
                    }
                }, error -> {
                    try {
                        // Image id and path are still returned on failure so the caller can tell
                        // which image the failed lookup belongs to.
                        HashMap<String, String> towerData = new HashMap<>();
                        towerData.put("image_id", imageId);
                        towerData.put("image_path", imagePath);
                        OnComplete(false, towerData);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Parse-Application-Id", context.getResources().getString(R.string.xparse_application_id));
                        headers.put("X-Parse-REST-API-Key", context.getResources().getString(R.string.xparse_rest_api_key));
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                // Sets a 15-second timeout, two retries and a backoff multiplier of 1.0.
                obRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(obRequest);

            } catch (Exception e) {
                e.printStackTrace();
                OnComplete(false, null);
            }
        } else {
            OnComplete(false, null);
        }
    }
}
