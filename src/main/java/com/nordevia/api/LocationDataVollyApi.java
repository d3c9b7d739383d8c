package com.nordevia.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the location data gathered for an image to the mobileLocation endpoint through the shared
 * Volley request queue.
 */
public class LocationDataVollyApi {
    private int timeoutMs = 10000;

    public void sendLocatonData(final Context context, final String authId, final String imagePath
            , final String date, final String exifLatLang, final String exifLocation, final String gpsLatLang,
            final String gpsLocation, final String cellTowerLatLang, final String cellTowerLocation
            , final String mcc, final String mnc, final String cellId, final String lac) {
        Preferences pref = new Preferences(context);
        // Sends nothing unless the device is connected and the "mobileLocationData" preference
        // reads "true" in any letter case; a null preference value would throw here, outside the
        // try block.
        if (Connectivity.isConnected(context) && pref.get("mobileLocationData").equalsIgnoreCase("true")) {
            try {
                String url = Utils.getNewApiUrl(context, "mobileLocation");
                StringRequest locationDataRequest = new StringRequest(Request.Method.POST,
                        url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Failures are only logged; the request is not queued again beyond
                                // the retry policy below.
                                error.printStackTrace();
                            }
                        }
                ) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Volley form-encodes these params into the body, so any null value passed
                        // in ends up in the map as it stands.
                        Map<String, String> params = new HashMap<String, String>();

                        params.put("date", date);
                        params.put("imagepath", imagePath);
                        params.put("exif_latlang", exifLatLang);
                        params.put("exif_location", exifLocation);
                        params.put("gps_latlang", gpsLatLang);
                        params.put("gps_location", gpsLocation);
                        params.put("celltower_latlang", cellTowerLatLang);
                        params.put("celltower_location", cellTowerLocation);
                        params.put("mcc", mcc);
                        params.put("mnc", mnc);
                        params.put("cellid", cellId);
                        params.put("lac", lac);
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Authorization-Token", authId);
                        // The header claims JSON although getParams supplies form fields.
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                // Each attempt waits up to timeoutMs (10 seconds) and then retries with Volley's
                // default retry count and backoff multiplier.
                locationDataRequest.setRetryPolicy(new DefaultRetryPolicy(
                        timeoutMs,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                UILApplication.getInstance().addToRequestQueue(locationDataRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
