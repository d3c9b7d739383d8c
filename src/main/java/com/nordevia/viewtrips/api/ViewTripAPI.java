/*
 * Fetches one trip's details over HTTP with Volley and reports the outcome through three abstract
 * callbacks that a subclass supplies. getTripData checks connectivity, builds a GET URL that asks
 * for many embedded sections, adds auth headers only for a logged-in user, and queues the request
 * under the tag that cancelApiRequest cancels. handleResponse checks the JSON status, maps the
 * body to ModelViewTrips with Gson and pulls out an optional breadcrumb map before calling
 * onComplete. handleError sends timeouts and lost connections to onNoInternet and every other
 * error to onNoData.
 */
package com.nordevia.viewtrips.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.explore.modal.trip.ModelViewTrips;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class ViewTripAPI {
    /**
     * Read from preferences in getTripData, then read again later when Volley asks the request for
     * its headers.
     */
    private String authToken;

    /**
     * Set to the caller's data in getTripData, then replaced by the parsed response when the
     * status is 200.
     */
    private ModelViewTrips viewTrip = new ModelViewTrips();

    public void cancelApiRequest() {
        // The tag must match the one used when queuing in getTripData, or pending trip requests
        // are not cancelled.
        BaseNordeviaApp.Companion.getInstance().cancelPendingTagRequests("TAG_VIEW_TRIP_API");
    }

    public void getTripData(Context context, final String tripId, String userHandle, ModelViewTrips data, String refCode) {
        if (Connectivity.isConnected(context)) {
            try {
                AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();
                authToken = appPreferencesHelper.getCurrentUserAuth();

                viewTrip = data;
                // The is_id value comes from CommonUtils.isInteger(tripId). ref_code is appended
                // only for a non-null refCode, and the same null check later becomes the
                // isRedirectedRequest flag.
                String url = ApiUtils.getPhpApiUrl(context.getString(R.string.viewtrip) + "/" + tripId + "?embed=tagged_friends,user,profile,cover,details,spots,spot_documents,trip_documents,trip_tags,videos&is_id=" +
                        CommonUtils.isInteger(tripId) + "&strip_document_caption=false&section_name=itinerary&src=Android"
                        + (refCode != null ? "&ref_code=" + refCode : ""));
                StringRequest strRequest = new StringRequest(Request.Method.GET, url, response -> handleResponse(refCode, response), this::handleError) {
                    @Override
                    public Map getHeaders() {
                        HashMap params = new HashMap();
                        // Login is checked when Volley builds the headers, not when getTripData
                        // runs, but the token was captured earlier.
                        if (appPreferencesHelper.isLoggedIn()) {
                            params.put("X-Authorization-Token", authToken);
                            params.put("X-User-Handle", userHandle);
                        }
                        return params;
                    }
                };

                // With Volley's DefaultRetryPolicy, each retry adds timeout × 1.0 to the timeout.
                // That allows up to three attempts, timing out at 15000, 30000 and 60000 ms.
                strRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 1.0f));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(strRequest, "TAG_VIEW_TRIP_API");

            } catch (Exception e) {
                // Any failure while building or queuing the request is reported as no data.
                e.printStackTrace();
                onNoData();
            }
        } else {
            onNoInternet();
        }
    }

    private void handleResponse(String refCode, String response) {

        try {
            JsonParser parser = new JsonParser();
            JsonElement mJson = parser.parse(response);
            JsonObject object = null;
            if (mJson.isJsonObject()) {
                object = mJson.getAsJsonObject();
            }
            // A top-level value that is not an object throws here and reaches the outer catch,
            // which calls onNoData. A missing "status" key fails the same way.
            Objects.requireNonNull(object);
            int status = object.get("status").getAsInt();
            if (status == 200) {

                Gson gson = new GsonBuilder().serializeNulls().create();
                // Gson parses the whole response a second time into the model, and the result
                // replaces the data passed to getTripData.
                viewTrip = gson.fromJson(response, ModelViewTrips.class);

                HashMap<String, String> breadcrumb = new HashMap<>();
                // The breadcrumb has its own try, so a bad breadcrumb still lets onComplete run
                // with whatever entries were already added.
                try {
                    if (object.get("data").getAsJsonObject().has("breadcrumb")) {
                        if (object.get("data").getAsJsonObject().get("breadcrumb").isJsonObject()) {
                            JsonObject jsonObject = object.get("data").getAsJsonObject().get("breadcrumb").getAsJsonObject();
                            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                                // getAsString throws on a nested object or array and stops the
                                // loop. For {"a":"x","b":{}} the map keeps a→x only.
                                breadcrumb.put(entry.getKey(), jsonObject.get(entry.getKey()).getAsString());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // isRedirectedRequest is true whenever a refCode was sent.
                onComplete(viewTrip, response, breadcrumb, refCode!=null);
            } else {
                onNoData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onNoData();
        }
    }

    private void handleError(VolleyError error) {
        error.printStackTrace();
        try {
            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                onNoInternet();
            } else {
                onNoData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onNoData();
        }
    }


    /**
     * Called after a 200 status with the mapped model, the raw JSON text and the breadcrumb map,
     * which may be empty.
     */
    protected abstract void onComplete(ModelViewTrips viewTrip, String apiResponse, HashMap<String, String> breadcrumb, boolean isRedirectedRequest);

    /**
     * Called for a non-200 status, unparsable JSON, setup failures and non-network Volley errors.
     */
    protected abstract void onNoData();

    /**
     * Called when there is no connection before sending, or when Volley reports a timeout or
     * no-connection error.
     */
    protected abstract void onNoInternet();

}
