/*
 * Fetches a user's travel activity from the PHP API through the app-wide Volley queue and hands
 * the outcome to a subclass through onComplete. userTravelActivity checks connectivity, builds an
 * authenticated GET request with a custom timeout and queues it. The response listener reads the
 * JSON "status" field and, on 200, maps the body with Gson into a ModelTravelActivity. Results
 * arrive as "onSuccess" with data, or "noData" or "noInternet" with null data.
 */
package com.nordevia.profile.Api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.profile.model.profile.ModelTravelActivity;

import java.util.HashMap;
import java.util.Map;

public abstract class TravelActivityAPI {
    public static final String P_TAG = "ProfileTag";
    private Context context = null;
    /**
     * Initial socket timeout in milliseconds for the retry policy below; Volley's default retry
     * count and backoff multiplier are kept alongside it.
     */
    private int timeoutMs = 10000;

    public void userTravelActivity(Context context, final String userHandle, final String authToken, String userId) {
        if (Connectivity.isConnected(context)) {
            try {
                this.context = context;

                // The userId is concatenated into the path unchanged, e.g. "42" gives
                // users/42/travelActivities.
                String completeUrl = ApiUtils.getPhpApiUrl("users/" + userId + "/travelActivities");

                StringRequest getTravelApi = new StringRequest(Request.Method.GET, completeUrl,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                parseActivityResponse(response);
                            }

                            public void parseActivityResponse(String response) {
                                try {
                                    JsonElement jelement = new JsonParser().parse(response);
                                    JsonObject jbase = null;
                                    if (jelement.isJsonObject())
                                        jbase = jelement.getAsJsonObject();

                                    int responseStatus = jbase.get("status").getAsInt();

                                    // Status 200 delivers the parsed model; any other status
                                    // reports "noData" to the subclass.
                                    if (responseStatus == 200) {
                                        Gson gson = new GsonBuilder().serializeNulls().create();
                                        // The whole response body, not a nested field, is mapped
                                        // onto ModelTravelActivity, so the model's fields must
                                        // mirror the top-level JSON keys.
                                        ModelTravelActivity data = gson.fromJson(response, ModelTravelActivity.class);
                                        onComplete("onSuccess", data);
                                    } else {
                                        onComplete("noData", null);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                try {
                                    // A request that exceeds the timeout counts as lost
                                    // connectivity, so a slow server surfaces as "noInternet";
                                    // HTTP error statuses and other failures become "noData".
                                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                        onComplete("noInternet", null);
                                    } else {
                                        onComplete("noData", null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    onComplete("noData", null);
                                }
                            }
                        }) {

                    // Volley calls this when sending the request; the token and handle travel as
                    // custom headers rather than in the URL.
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };

                // With a 10000 ms timeout, each retry waits longer according to the default
                // backoff multiplier before Volley gives up and calls the error listener.
                getTravelApi.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // The listeners run later, after this method has returned, so onComplete for
                // network results is always asynchronous.
                NordeviaApp.getInstance().addToRequestQueue(getTravelApi, P_TAG);

            } catch (Exception e) {
                e.printStackTrace();
                // Failures while building or queuing the request are reported synchronously,
                // before any network call.
                onComplete("noData", null);
            }
        } else {
            // When offline, no request is created and the subclass hears back at once.
            onComplete("noInternet", null);
        }
    }

    /**
     * Subclasses receive exactly one of the status strings used above; data is non-null only with
     * "onSuccess".
     */
    protected abstract void onComplete(String status, ModelTravelActivity data);

}
