/*
 * Fetches a user's trips one page at a time from the PHP API over Volley and reports the outcome
 * to a subclass through onComplete, onNoInternet or onNoData. getTrips stores the context, model,
 * preferences and database in fields, builds the URL and queues a GET; the reply then goes through
 * handleResponse, or a failure through handleError. For the "draft" status, being offline, a
 * non-200 body or a non-timeout error falls back to syncDraftTrips, which passes server drafts, or
 * none, to DraftDBSyncing and reports the resulting rows. getTrips must run first, because the
 * later steps use the fields it sets.
 */
package com.library.commonlib.oldapi;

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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.tripsync.DraftDBSyncing;
import com.library.commonlib.utils.ApiUtils;
import com.library.db.DB;
import com.library.modal.profile.ModelAllTrips;
import com.library.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AllTripsAPI {
    /**
     * For drafts, model is null, tripArray holds the rows from DraftDBSyncing and response is the
     * server's total count or ""; for other statuses, model is filled, tripArray is null and
     * response is "".
     */
    protected abstract void onComplete(ModelAllTrips model, ArrayList<HashMap<String, String>> tripArray, String response);
    protected abstract void onNoInternet();
    protected abstract void onNoData();

    private Context context;
    private ModelAllTrips allTrips;
    private DB db;
    private AppPreferencesHelper preferences;

    /**
     * tripStatus selects the endpoint: "wishListedTrips" in any case uses it as a path segment,
     * and any other value is sent as trip_status. For user 7, status draft, limit 10 and offset 0,
     * the path is
     * users/7/trips?embed=user,trip_documents,profile&trip_status=draft&video_flag=false&limit=10&offset=0.
     */
    public void getTrips(Context context, String userId, String userHandle, String authToken, int offset, int limit, String tripStatus, ModelAllTrips model) {
        final String tripId = tripStatus;
        this.context = context;
        allTrips = model;
        preferences = new AppPreferencesHelper();
        db = DB.getInstance(this.context);

        if (Connectivity.isConnected(context)) {
            try {
                String apiUrl;
                if (tripId.equalsIgnoreCase("wishListedTrips")) {
                    apiUrl = "users/" + userId + "/" + tripId + "?embed=user,trip_documents,profile&video_flag=false&limit=" + limit + "&offset=" + offset;
                } else {
                    apiUrl = "users/" + userId + "/trips?embed=user,trip_documents,profile&trip_status=" + tripId + "&video_flag=false&limit=" + limit + "&offset=" + offset;
                }
                String weblink = ApiUtils.getPhpApiUrl(apiUrl);
                StringRequest alltrips = new StringRequest(Request.Method.GET, weblink,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                handleResponse(tripId, response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                handleError(tripId, error);
                            }
                        }) {
                    @Override
                    public Map getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                // 15000 ms timeout with one retry, and the default backoff multiplier grows the
                // retry's timeout, so a dead request takes longer than 15 s to reach handleError.
                alltrips.setRetryPolicy(new DefaultRetryPolicy(15000,
                        1,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(alltrips);
            } catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }
        } else {
            // When offline, drafts are still served from the local database through
            // syncDraftTrips, while every other status reports onNoInternet.
            if (tripId.equalsIgnoreCase("draft")) {
                syncDraftTrips(null, "", false);
            } else {
                onNoInternet();
            }
        }
    }

    /**
     * If the body is not a JSON object or lacks status, the resulting exception is caught and
     * printed, and no callback fires for that reply.
     */
    private void handleResponse(String tripId, String response) {
        try {
            JsonElement root = new JsonParser().parse(response);
            JsonObject object = root.isJsonObject() ? root.getAsJsonObject() : null;
            if (object.get("status").getAsInt() == 200) {

                // For drafts, only data.trips and data.counts.total are read; the trips array goes
                // to syncDraftTrips as JSON, and the total becomes the response string given to
                // onComplete.
                if (tripId.equalsIgnoreCase("draft")) {
                    JsonObject data = object.get("data").getAsJsonObject();
                    if (data != null) {
                        JsonArray tripsArray = data.get("trips").getAsJsonArray();
                        JsonObject countObj = data.get("counts").getAsJsonObject();
                        // An empty draft list from the server loads the local drafts only, as the
                        // error path does.
                        if (tripsArray != null && tripsArray.size() > 0) {
                            syncDraftTrips(tripsArray, countObj.get("total").getAsString(), false);
                        } else {
                            syncDraftTrips(null, "", false);
                        }
                    }
                } else if (tripId.equalsIgnoreCase("wishListedTrips")) {
                    // The whole response body is mapped into ModelAllTrips, and the subclass is
                    // notified before the count loop below runs.
                    Gson mGson = new GsonBuilder().serializeNulls().create();
                    allTrips = mGson.fromJson(response, ModelAllTrips.class);
                    onComplete(allTrips, null, "");
                    try {
                        if (Integer.parseInt(allTrips.getData().getCounts().getTotalCount()) <= 10) {
                            for (int i = 0; i < Integer.parseInt(allTrips.getData().getCounts().getTotalCount()); i++) {
                                allTrips.getData().getWishlistTrips()[i].getTrip_slug();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Gson mGson = new GsonBuilder().serializeNulls().create();
                    allTrips = mGson.fromJson(response, ModelAllTrips.class);
                    onComplete(allTrips, null, "");
                }
            } else {
                // A reply whose body status is not 200: drafts fall back to local rows, and every
                // other status reports onNoData.
                if (tripId.equalsIgnoreCase("draft")) {
                    syncDraftTrips(null, "", false);
                } else {
                    onNoData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A timeout or a lost connection maps to onNoInternet for every status, drafts included.
     */
    private void handleError(String tripId, VolleyError volleyError) {
        try {
            if (volleyError instanceof TimeoutError || volleyError instanceof NoConnectionError) {
                onNoInternet();
            } else {
                if (tripId.equalsIgnoreCase("draft")) {
                    try {
                        // For drafts, a 404 is passed on as isErrorResponse=true. Any other code
                        // passes false, and so does an error with no networkResponse, which throws
                        // here and is caught below.
                        if (volleyError.networkResponse.statusCode == 404) {
                            syncDraftTrips(null, "", true);
                        } else {
                            syncDraftTrips(null, "", false);
                        }
                    } catch (Exception ex) {
                        syncDraftTrips(null, "", false);
                        ex.printStackTrace();
                    }
                } else if (tripId.equalsIgnoreCase("wishListedTrips")) {
                    onNoData();
                } else {
                    onNoData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onNoData();
        }
    }

    /**
     * Adapts DraftDBSyncing so that its getTripStatus result reaches onComplete with total as the
     * response. The user id is read from the preferences set in getTrips, so this cannot run
     * before getTrips.
     */
    private void syncDraftTrips(JsonArray tripsArray, String total, boolean isErrorResponse) {
        try {
            String userId = preferences.getCurrentUserId();
            DraftDBSyncing syncDB = new DraftDBSyncing() {
                @Override
                protected void getTripStatus(ArrayList<HashMap<String, String>> tripArray) {
                    onComplete(null, tripArray, total);
                }
            };
            syncDB.syncDraftToDB(context, db, userId, tripsArray, isErrorResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
