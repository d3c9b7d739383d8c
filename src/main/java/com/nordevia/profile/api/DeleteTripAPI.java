/*
 * Deletes one trip on the server and, on success, removes its rows from the local trips,
 * draft_documents, trip_documents and spots tables. deleteTrips builds the DELETE URL and queues
 * an authenticated request. When asked, it adds the edit token that findEditToken reads from the
 * local trips table. Results reach the subclass as OnComplete with "onSuccess" or "noData", or as
 * OnInvalidToken on HTTP 423.
 */
package com.nordevia.profile.api;

import android.content.Context;
import android.database.DatabaseUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.library.common.Utils;
import com.nordevia.library.uploadservice.UploadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class DeleteTripAPI {
    /**
     * isDirectDeleteApi adds edit_token to the URL. The static UploadService.shouldContinue flag
     * is cleared first, before the request is sent and whatever its outcome.
     */
    public void deleteTrips(Context context, final String userName, final String accessToken, final String tripId, boolean isDirectDeleteApi) {
        try {
            UploadService.shouldContinue = false;

            final DB db = DB.getInstance(context);
            String URL = Utils.getNewCompleteApiUrl(context, context.getString(R.string.publishtrip_create_api) + "/" + tripId);

            if (isDirectDeleteApi) {
                URL = URL + "?edit_token=" + findEditToken(tripId, db);
            }

            StringRequest deleteRequest = new StringRequest(Request.Method.DELETE, URL, response -> {
                try {
                    JsonElement je = new JsonParser().parse(response);
                    JsonObject jObj = null;

                    if (je.isJsonObject()) {
                        jObj = je.getAsJsonObject();
                    }

                    if (jObj != null && jObj.has("status")) {
                        // The status inside the JSON body decides success, and 200, 202 and 204
                        // all count. The id is quoted with sqlEscapeString (e.g. 12 becomes '12')
                        // before it goes into each delete condition.
                        if (jObj.get("status").getAsInt() == 200 || jObj.get("status").getAsInt() == 202 || jObj.get("status").getAsInt() == 204) {
                            String quotedTripId = DatabaseUtils.sqlEscapeString(String.valueOf(tripId));
                            db.clear("trips", DB.Table.trips.id + " = " + quotedTripId);
                            db.clear("draft_documents", DB.Table.draft_documents.trip_id + " = " + quotedTripId);
                            db.clear("trip_documents", DB.Table.trip_documents.trip_id + " = " + quotedTripId);
                            db.clear("spots", DB.Table.spots.fk_tripid + " = " + quotedTripId);
                            OnComplete("onSuccess");
                        }
                        else {
                            OnComplete("noData");
                        }
                    }
                    else {
                        OnComplete("noData");
                    }
                }
                catch (Exception e) {
                    // A parse failure here is logged and reported as noData.
                    e.printStackTrace();
                    OnComplete("noData");
                }
            }, error -> {
                // HTTP 423 is reported as an invalid token together with the trip id. Every other
                // failure, including one with no network response, becomes noData.
                if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                    OnInvalidToken(tripId);
                }
                else {
                    OnComplete("noData");
                }

            }) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("X-Authorization-Token", accessToken);
                    headers.put("X-User-Handle", userName);
                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=utf-8";
                }
            };

            deleteRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
            NordeviaApp.getInstance().addToRequestQueue(deleteRequest);
        }
        catch (Exception e) {
            e.printStackTrace();
            OnComplete("noData");
        }
    }

    /**
     * Matches the id against both the id and slug columns and returns the first matching row's
     * edit_token, or null when no row matches.
     */
    private String findEditToken(String id, DB db) {
        String quotedId = DatabaseUtils.sqlEscapeString(String.valueOf(id));
        ArrayList<HashMap<String, String>> result = db.find("trips", DB.Table.trips.id + "=" + quotedId + " OR " + DB.Table.trips.slug  + "=" + quotedId, null, null);

        if (result != null && result.size() > 0) {
            return result.get(0).get(DB.Table.trips.edit_token.toString());
        }

        return null;
    }

    /**
     * status is either "onSuccess" or "noData".
     */
    protected abstract void OnComplete(String status);

    protected abstract void OnInvalidToken(String tripId);
}
