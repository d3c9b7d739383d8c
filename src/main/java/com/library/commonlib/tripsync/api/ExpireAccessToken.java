/*
 * Expires the edit tokens stored for trips. For each trip id kept in the "trip_tokens" preference,
 * it sends one PUT to the entity access tokens endpoint and clears that trip's edit_token column
 * in the local trips table. expiringTripToken drives the loop, and sendExpireRequest builds and
 * queues each request. clearTripToken runs from both the success listener and the error listener,
 * so the local token is cleared whatever the server answers.
 */
package com.library.commonlib.tripsync.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ExpireAccessToken {

    private void sendExpireRequest(Context context, final DB db, final String userhandle, final String tokenauth, final String tripid) {

        Request<String> request = new StringRequest(Request.Method.PUT,
                ApiUtils.getPhpApiUrl(context.getString(R.string.entity_access_tokens) + "/update"), response -> {

            try {
                clearTripToken(db, tripid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> clearTripToken(db, tripid)) {

            @Override
            public byte[] getBody() {

                HashMap<String, String> postdata = new HashMap<>();
                postdata.put("entity_type", "trip");
                postdata.put("entity_id", tripid);

                // The body is a JSON object such as {"entity_type":"trip","entity_id":"42"}, with
                // key order following the HashMap.
                return new JSONObject(postdata).toString().getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            public Map getHeaders() {
                Map headers = new HashMap();

                headers.put("X-Authorization-Token", tokenauth);
                headers.put("X-User-Handle", userhandle);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        // A 30-second timeout with zero retries gives each trip a single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);
    }

    private void clearTripToken(DB db, String tripid) {
        HashMap<String, String> tableValue = new HashMap<>();
        tableValue.put(DB.Table.trips.edit_token.toString(), "");

        // Sets edit_token to an empty string on the trips row whose id equals the trip id, quoted
        // through sqlLiteral.
        db.update("trips", tableValue, DB.Table.trips.id + "=" + sqlLiteral(tripid), null);
    }

    /**
     * Wraps the value in single quotes and doubles inner quotes, so it can sit inside the WHERE
     * clause. A null value becomes 'null'.
     */
    private static String sqlLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }


    public void expiringTripToken(Context context) {

        // Offline, the stored tokens stay in preferences, so a later call can still expire them.
        if (!Connectivity.isConnected(context)) {
            return;
        }

        Gson gson = new Gson();
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();

        Type tokenType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // The preference holds a JSON map keyed by trip id, and only the keys are used. A missing
        // preference parses to null and nothing is sent.
        HashMap<String, String> tripTokenHashmap = gson.fromJson(appPreferencesHelper.get("trip_tokens"), tokenType);

        if (tripTokenHashmap != null && tripTokenHashmap.size() > 0) {

            DB db = DB.getInstance(context);
            appPreferencesHelper.getCurrentUserId();
            final String tokenauth = appPreferencesHelper.getCurrentUserAuth();
            final String userhandle = appPreferencesHelper.getCurrentUserHandle();

            for (Map.Entry<String, String> entry : tripTokenHashmap.entrySet()) {
                String tripid = entry.getKey();
                sendExpireRequest(context, db, userhandle, tokenauth, tripid);
            }

            // The key is removed right after the requests are queued, before any reply arrives, so
            // each stored token gets one request whatever the outcome.
            appPreferencesHelper.removeKey("trip_tokens");
        }
    }
}
