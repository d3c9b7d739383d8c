/*
 * Posts a wishlist action for one trip, sending wishid as a form parameter and the auth token and
 * user handle as headers, to the path trips/<tripId>/wishlist resolved through ApiEndPointBinder.
 * The call is fire-and-forget: a successful response is ignored, errors are only printed, and
 * nothing is sent when offline.
 */
package com.nordevia.viewtrips.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.library.commonlib.Connectivity;
import com.library.remote.ApiEndPointBinder;

import java.util.HashMap;
import java.util.Map;

public class WishlistTripAPI {

    private static RequestQueue sRequestQueue;

    /**
     * Synchronized so concurrent first calls create only one queue; it is built from the
     * application context so the static field holds no activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    public void wishlistTrips(final Context context, final String userHandle, final String authToken, String tripId, final String wishId) {
        if (Connectivity.isConnected(context)) {
            try {
                // One Volley queue is created on first use and reused by later calls.
                RequestQueue requestQueue = getRequestQueue(context);
                StringBuilder sb = new StringBuilder();
                sb.append("trips/");
                sb.append(tripId);
                sb.append("/wishlist");
                // For tripId "42" the path handed to the binder is trips/42/wishlist.
                String pythonFullUrl = new ApiEndPointBinder.ServerUrl().getPythonFullUrl(sb.toString());
                // No retry policy is set, so Volley's default timeout and retries apply.
                requestQueue.add(new StringRequest(Request.Method.POST, pythonFullUrl, new Response.Listener<String>() {
                    public void onResponse(String response) {
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        try {
                            volleyError.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }) {
                    // Volley encodes these parameters as a form-URL-encoded POST body.
                    protected Map<String, String> getParams() {
                        HashMap params = new HashMap();
                        params.put("wishid", wishId);
                        return params;
                    }

                    public Map<String, String> getHeaders() {
                        HashMap headers = new HashMap();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
