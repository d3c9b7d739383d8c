/*
 * Asks the server to expire the access tokens of trips stored in preferences, then clears each
 * trip's local edit token. expiringTripToken reads the trip_tokens preference as a JSON map, sends
 * one PUT per map key through expireServerToken, and removes the preference key once all requests
 * are queued. Each request clears the matching trips row's edit_token whether the server answers
 * with success or an error. Nothing happens without a connection or when the stored map is missing
 * or empty.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;
import android.database.DatabaseUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ExpireAccessToken {
    /**
     * Builds and queues one PUT for a single trip; the database handle and trip id are captured
     * for use by the listeners.
     */
    private void expireServerToken(final Context mContext, final DB database, final String userid, final String authToken, final String tripId) {

        String url = Utils.getNewCompleteApiUrl(mContext, mContext.getString(R.string.entity_access_tokens) + "/update");

        StringRequest stringRequest = new StringRequest(Request.Method.PUT, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    clearEditToken(database, tripId);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Clearing on error as well means the local token is dropped even when the server
                // did not confirm the expiry.
                clearEditToken(database, tripId);
            }
        }) {
            @Override
            public byte[] getBody() {
                HashMap<String, String> map = new HashMap<>();
                map.put("entity_type", "trip");
                map.put("entity_id", tripId);

                // For trip id 42 the body is {"entity_type":"trip","entity_id":"42"}, with key
                // order not fixed.
                JSONObject object = new JSONObject(map);

                return object.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("X-Authorization-Token", authToken);
                params.put("X-User-Handle", userid);
                params.put("Content-Type", "application/json");
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }
        };

        // A 30-second timeout, zero retries and a backoff multiplier of 1.0, so each request is
        // attempted once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                (float) 1.0));
        // Queued under the tag EXPIRE_TAG.
        NordeviaApp.getInstance().addToRequestQueue(stringRequest, "EXPIRE_TAG");


    }

    public void expiringTripToken(final Context mContext) {
        if (!Connectivity.isConnected(mContext)) return; // If internet is not connected, return
        Gson gson = new Gson();
        AppPreferencesHelper helper = new AppPreferencesHelper();

        // The preference holds a JSON object of string pairs; only its keys are used, as trip ids.
        // A null or empty parse result skips the whole step.
        String mapTripTokens = helper.get("trip_tokens");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        HashMap<String, String> mapTokens = gson.fromJson(mapTripTokens, type);

        if (mapTokens != null && mapTokens.size() > 0) {

            DB mDb = DB.getInstance(mContext);
            helper.getCurrentUserId();
            String authToken = helper.getCurrentUserAuth();
            String userHandle = helper.getCurrentUserHandle();

            // Expire the server token of every stored trip
            for (Map.Entry<String, String> entry : mapTokens.entrySet()) {
                expireServerToken(mContext, mDb, userHandle, authToken, entry.getKey());
            }

            // Drop the stored tokens once the requests are queued
            helper.removeKey("trip_tokens");
        }
    }

    /**
     * Sets edit_token to an empty string on the trips row whose id equals the escaped trip id.
     */
    private void clearEditToken(DB database, String tripId) {
        HashMap<String, String> hash = new HashMap<String, String>();
        hash.put(DB.Table.trips.edit_token.toString(), "");

        String where = DB.Table.trips.id + "=" + DatabaseUtils.sqlEscapeString(tripId);
        database.update("trips", hash, where, null);
    }
}
