/*
 * Fetches one page of a user's trips with a given status, or of the user's wishlisted trips, and
 * reports through three abstract callbacks. getTrips stores the context, creates the DB and
 * preferences helpers, then either queues an authenticated GET or, when offline, goes straight to
 * the local path. Draft results go through saveTripsToDb, which hands the JSON array to
 * OfflineTripsSaver and reports the saved rows. Other statuses are parsed into ModelAllTrips with
 * Gson, and a wishlist response also prunes the wishlisted rows of trip_offline. Subclasses decide
 * what onComplete, onNoInternet and onNoData do.
 */
package com.nordevia.profile.api;

import android.content.Context;
import android.database.DatabaseUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;
import com.nordevia.profile.model.alltrips.ModelAllTrips;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AllTripsAPI {
    /**
     * These fields are set by getTrips before any request is sent and are read later by the
     * response handlers and saveTripsToDb, so getTrips must run first on each instance.
     */
    private DB db;
    private AppPreferencesHelper preferencesHelper;
    private Context context;
    private ModelAllTrips tripsModel;

    /**
     * status picks both the endpoint and how the answer is handled: "wishListedTrips" and "draft"
     * are matched ignoring case, and every other value goes to the generic trips query. onComplete
     * gets either a parsed model with a null list (non-draft) or a null model with the saved rows
     * and a total (draft).
     */
    public void getTrips(final Context context, final String userID, final String userName, final String accessToken, int startIndex, int limit, final String status, ModelAllTrips tripsModel) {
        this.context = context;
        this.tripsModel = tripsModel;

        preferencesHelper = new AppPreferencesHelper();
        db = DB.getInstance(this.context);

        if (Connectivity.isConnected(context)) {
            try {
                String URL = "";
                // e.g. userID 42, status "draft", limit 10 and offset 0 give
                // users/42/trips?embed=user,trip_documents,profile&trip_status=draft&video_flag=false&limit=10&offset=0
                // before Utils completes the URL.
                if (status.equalsIgnoreCase("wishListedTrips")) {
                    URL = Utils.getNewCompleteApiUrl(this.context, "users/" + userID + "/" + status + "?embed=user,trip_documents,profile&video_flag=false&limit=" + limit + "&offset=" + startIndex);
                }
                else {
                    URL = Utils.getNewCompleteApiUrl(this.context, "users/" + userID + "/trips?embed=user,trip_documents,profile&trip_status=" + status + "&video_flag=false&limit=" + limit + "&offset=" + startIndex);
                }

                StringRequest contactReq = new StringRequest(Request.Method.GET, URL, response -> {
                    try {
                        JsonElement je = new JsonParser().parse(response);
                        JsonObject jsonObject = null;

                        if (je.isJsonObject()) {
                            jsonObject = je.getAsJsonObject();
                        }

                        int statusCode = jsonObject.get("status").getAsInt();

                        if (statusCode == 200) {
                            // Server drafts are not passed on directly: they are written to the
                            // local database first, and onComplete reports what OfflineTripsSaver
                            // returns, with counts.total as the total.
                            if (status.equalsIgnoreCase("draft")) {
                                JsonObject dataObj = jsonObject.get("data").getAsJsonObject();

                                if (dataObj != null) {
                                    JsonArray tripArray = dataObj.get("trips").getAsJsonArray();
                                    JsonObject countObj = dataObj.get("counts").getAsJsonObject();

                                    // An empty draft list goes through the saver with null, like
                                    // the non-200 path below, so local drafts are reported.
                                    if (tripArray != null && tripArray.size() > 0) {
                                        saveTripsToDb(tripArray, countObj.get("total").getAsString(), false);
                                    }
                                    else {
                                        saveTripsToDb(null, "", false);
                                    }
                                }
                            }
                            else if (status.equalsIgnoreCase("wishListedTrips")) {
                                Gson gson = new GsonBuilder().serializeNulls().create();
                                // The parsed model replaces the one passed to getTrips and is
                                // reported before the local cleanup below runs.
                                this.tripsModel = gson.fromJson(response, ModelAllTrips.class);
                                onComplete(this.tripsModel, null, "");

                                try {
                                    // The cleanup runs only when the total is 10 or fewer; above
                                    // that the method returns without touching the table.
                                    if (Integer.parseInt(this.tripsModel.getData().getCounts().getTotalCount()) > 10) {
                                        return;
                                    }

                                    // Builds a quoted, comma-separated slug list from the first
                                    // total entries, e.g. total 2 with slugs rome and paris gives
                                    // 'rome','paris'. sqlEscapeString also doubles any single
                                    // quote inside a slug.
                                    StringBuilder nonWishlistedTripIds = new StringBuilder();
                                    for (int i = 0; i < Integer.parseInt(this.tripsModel.getData().getCounts().getTotalCount()); i++) {
                                        nonWishlistedTripIds.append(DatabaseUtils.sqlEscapeString(String.valueOf(this.tripsModel.getData().getWishlistTrips()[i].getTrip_slug())));
                                        if (i + 1 != Integer.parseInt(this.tripsModel.getData().getCounts().getTotalCount())) {
                                            nonWishlistedTripIds.append(",");
                                        }
                                    }

                                    // Wishlisted offline trips whose slug is not in the server
                                    // list are deleted. A parse or index error is logged and skips
                                    // the cleanup, after onComplete has already been called.
                                    db.clear("trip_offline", "trip_slug NOT IN (" + nonWishlistedTripIds + ") AND status='wishlisted'");
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            else {
                                Gson gson = new GsonBuilder().serializeNulls().create();
                                this.tripsModel = gson.fromJson(response, ModelAllTrips.class);
                                onComplete(this.tripsModel, null, "");
                            }
                        }
                        else {
                            // A non-200 body still reports local drafts, with isForce false; every
                            // other status gets onNoData.
                            if (status.equalsIgnoreCase("draft")) {
                                saveTripsToDb(null, "", false);
                            }
                            else
                            {
                                onNoData();
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    try {
                        // Timeouts and lost connections map to onNoInternet for every status,
                        // drafts included, unlike the offline branch at the end, which still
                        // serves drafts.
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            onNoInternet();
                        }
                        else {
                            if (status.equalsIgnoreCase("draft")) {

                                try {
                                    // For drafts, a 404 is passed on as isForce true. Any other
                                    // code, or a missing networkResponse that throws here, takes
                                    // isForce false through the catch.
                                    if (error.networkResponse.statusCode == 404) {
                                        saveTripsToDb(null, "", true);
                                    }
                                    else {
                                        saveTripsToDb(null, "", false);
                                    }
                                }
                                catch (Exception e) {
                                    saveTripsToDb(null, "", false);
                                    e.printStackTrace();
                                }
                            }
                            else if (status.equalsIgnoreCase("wishListedTrips")) {
                                // Any non-network wishlist error clears the wishlisted rows of
                                // trip_offline.
                                db.clear("trip_offline", "status='wishlisted'");
                                onNoData();
                            }
                            else {
                                onNoData();
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        onNoData();
                    }

                }) {
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", accessToken);
                        headers.put("X-User-Handle", userName);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };

                // Volley waits 15 seconds, retries once, and keeps the same timeout for the retry
                // because the backoff multiplier is 1.0.
                contactReq.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(contactReq);
            }
            catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }
        }
        else {
            // Offline, drafts are still served from the local database; every other status reports
            // onNoInternet.
            if (status.equalsIgnoreCase("draft")) {
                saveTripsToDb(null, "", false);
            }
            else {
                onNoInternet();
            }
        }
    }

    /**
     * Reads the current user id and hands the array, or null when nothing came from the server, to
     * OfflineTripsSaver. Its onTripsSaved result is forwarded to onComplete with a null model and
     * the given total. Relies on context and db set by getTrips. Exceptions are only logged, and
     * no callback is made.
     */
    private void saveTripsToDb(JsonArray tripArray, String totalCount, boolean isForce) {
        try {
            String currentUserId = preferencesHelper.getCurrentUserId();

            OfflineTripsSaver offlineTripsSaver = new OfflineTripsSaver() {
                @Override
                protected void onTripsSaved(ArrayList<HashMap<String, String>> result) {
                    onComplete(null, result, totalCount);
                }
            };

            offlineTripsSaver.saveTrips(context, db, currentUserId, tripArray, isForce);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives either the parsed model or, for drafts, the saved rows and total; the argument that
     * does not apply is null.
     */
    protected abstract void onComplete(ModelAllTrips tripsModel, ArrayList<HashMap<String, String>> tripArray, String totalCount);

    /**
     * Called on a timeout or lost connection for any status, and when offline for non-draft
     * statuses.
     */
    protected abstract void onNoInternet();

    /**
     * Called for non-200 answers and non-network errors outside the draft path, and after any
     * failure while building the request or handling an error.
     */
    protected abstract void onNoData();

}
