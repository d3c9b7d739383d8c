/*
 * Asks the server to raise a trip's view count with a single authenticated GET request whose
 * response is not read. hitApi puts the trip id into a path, has getPhpFullUrl turn it into the
 * full URL, and wraps it in a Volley StringRequest whose headers carry the stored auth token and
 * user handle. The request then goes onto the application-wide request queue. Nothing is sent when
 * Connectivity.isConnected reports no connection.
 */
package com.library.commonlib.oldapi;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.ApiEndPointBinder;

import java.util.HashMap;
import java.util.Map;

public class IncreaseTripViewCountApi {


    private AppPreferencesHelper preferencesHelper = new AppPreferencesHelper();

    public void hitApi(Context context, String tripId) {

        if (Connectivity.isConnected(context)) {
            try {
                // The trip id goes straight into the path, so tripId "42" yields
                // trips/42/increaseViewCount before getPhpFullUrl is applied.
                String url = new ApiEndPointBinder.ServerUrl().getPhpFullUrl("trips/" + tripId + "/increaseViewCount");

                StringRequest stringRequest = new StringRequest(StringRequest.Method.GET,
                        url,
                        response -> {

                        },
                        error -> {
                            try {
                                error.printStackTrace();
                            } catch (Exception E) {
                                E.printStackTrace();
                            }

                        }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        // Volley calls getHeaders when it sends the request, so the preference
                        // values are read at that point rather than when the request was built.
                        headers.put("X-Authorization-Token", preferencesHelper.getCurrentUserAuth());
                        headers.put("X-User-Handle", preferencesHelper.getCurrentUserHandle());
                        return headers;
                    }
                };
                // The queue runs the request off the caller's thread; failures while building or
                // queueing the request are only printed.
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
