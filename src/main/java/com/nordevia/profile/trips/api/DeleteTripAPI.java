/*
 * Sends an authenticated DELETE for one trip and, once the server confirms it, removes that trip
 * and its related rows from the local database. deleteTrips builds the URL, optionally adding the
 * trip's stored edit token from getEditToken, and queues a Volley request. A success body goes to
 * handleDeleteResponse and a Volley error goes to handleDeleteError. Subclasses learn the outcome
 * through OnComplete ("onSuccess" or "noData") or through OnInvalidToken when the server answers
 * with HTTP 423.
 */
package com.nordevia.profile.trips.api;

import android.content.Context;
import android.database.DatabaseUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.uploadservice.UploadService;
import com.library.commonlib.utils.ApiUtils;
import com.library.db.DB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class DeleteTripAPI {

    protected abstract void OnComplete(String status);

    protected abstract void OnInvalidToken(String tripID);

    /**
     * Matches the given value against both the id and the slug columns, quoted with
     * sqlEscapeString, and returns edit_token from the first row found, or null when find returns
     * null or no rows.
     */
    private String getEditToken(String tripId, DB db) {
        ArrayList<HashMap<String, String>> trips;
        String quotedTripId = DatabaseUtils.sqlEscapeString(tripId);
        trips = db.find("trips", DB.Table.trips.id + "=" + quotedTripId + " OR " + DB.Table.trips.slug + "=" + quotedTripId, null, null);
        if (trips != null && trips.size() > 0) {
            return trips.get(0).get(DB.Table.trips.edit_token.toString());
        }
        return null;
    }
    private void handleDeleteResponse(DB db, String tripId, String response) {
        try {

            JsonParser parser = new JsonParser();

            JsonObject requestObject = null;
            JsonElement resultElement = parser.parse(response);

            if (resultElement.isJsonObject()) {
                requestObject = resultElement.getAsJsonObject();
            }

            // The check reads the JSON body's own "status" field, not the HTTP code, and accepts
            // 200, 202 or 204; a non-object body, a missing status or any other value reports
            // "noData".
            if (requestObject != null && requestObject.has("status")
                    && (requestObject.get("status").getAsInt() == 200 || requestObject.get("status").getAsInt() == 202 || requestObject.get("status").getAsInt() == 204)) {

                // Rows are removed by trip id only, across trips, draft_documents, trip_documents
                // and spots, and this runs before OnComplete so listeners already see the cleared
                // tables.
                String quotedTripId = DatabaseUtils.sqlEscapeString(tripId);
                db.clear("trips", DB.Table.trips.id + " = " + quotedTripId);
                db.clear("draft_documents", DB.Table.draft_documents.trip_id + " = " + quotedTripId);
                db.clear("trip_documents", DB.Table.trip_documents.trip_id + " = " + quotedTripId);
                db.clear("spots", DB.Table.spots.fk_tripid + " = " + quotedTripId);

                OnComplete("onSuccess");
            } else {
                OnComplete("noData");
            }
        } catch (Exception e) {
            e.printStackTrace();
            OnComplete("noData");
        }
    }
    private void handleDeleteError(String tripId, VolleyError error) {

        NetworkResponse response = error.networkResponse;
        // A 423 is passed on with the trip id through OnInvalidToken; timeouts and errors that
        // carry no networkResponse fall through to "noData".
        if (response != null && response.statusCode == 423) {
            OnInvalidToken(tripId);
        } else {
            OnComplete("noData");
        }
    }
    public void deleteTrips(Context context, String userId, String authToken, String tripId, boolean withEditToken) {
        try {
            // Clears the shared UploadService flag before the request is built.
            UploadService.shouldContinue = false;
            DB db = DB.getInstance(context);
            String url = ApiUtils.getPhpApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + tripId);
            if (withEditToken) {
                url = url + "?edit_token=" + getEditToken(tripId, db);
            }

            StringRequest stringRequest = new StringRequest(Request.Method.DELETE, url, response -> {
                handleDeleteResponse(db, tripId, response);
            }, error -> {
                handleDeleteError(tripId, error);
            }) {
                @Override
                public Map getHeaders() {
                    Map headers = new HashMap();
                    headers.put("X-Authorization-Token", authToken);
                    headers.put("X-User-Handle", userId);
                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=utf-8";
                }
            };

            // The first attempt waits 15000 ms and one retry is allowed; with the default
            // multiplier of 1 the retry waits 15000 + 15000 × 1 = 30000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    15000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            OnComplete("noData");
        }
    }
}
