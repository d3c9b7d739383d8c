/*
 * Sends a PUT that marks a tagged friend on a trip as approved, and on a reply with status 200
 * sets is_approve to "1" on the matching trip_friends row in the local database. approveFriend
 * checks connectivity, stores the DB instance in a field and queues a Volley request. The response
 * callback handleApproveResponse later reads that field, so it relies on approveFriend having run
 * first on the same object. In the code shown, the subclass hook OnComplete is reached only when
 * the device is offline, with "noInternet" and a null friend id.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;
import android.database.DatabaseUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.db.DB;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApproveTagedFriendsAPI {

    /**
     * Sent as the "status" value in the request body; handleApproveResponse writes its own literal
     * "1" to is_approve rather than reading this field.
     */
    private final String approvedStatus = "1";
    /**
     * Assigned in approveFriend before the request is queued and read in handleApproveResponse
     * when the reply arrives, so it must be set before any response is handled.
     */
    private DB database;

protected abstract void OnComplete(String network, String friendID);

    public void approveFriend(final Context context, final String trip_id, final String friendId, final String handle, final String token) {

        if (Connectivity.isConnected(context)) {
            try {
                database = DB.getInstance(context);
                RequestQueue queue = Volley.newRequestQueue(context);
                // The URL is the publish-trip base string from resources followed by
                // "/<trip_id>/TaggedFriendApprovalStatus/<friendId>", then passed through
                // ApiUtils.getPhpApiUrl; for example, trip "42" and friend "7" add
                // "/42/TaggedFriendApprovalStatus/7" to that base.
                String url = ApiUtils.getPhpApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + trip_id + "/TaggedFriendApprovalStatus/" + friendId);

                // Request a string response from the provided URL.

                StringRequest stringRequest = new StringRequest(Request.Method.PUT, url,
                        response -> handleApproveResponse(response),
                        error -> logVolleyError(error)) {
                    @Override
                    public Map getHeaders() {
                        Map headers = new HashMap();
                        // Every request carries the caller's token and handle as headers; the JSON
                        // content type matches the body built in getBody.
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", handle);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }

                    @Override
                    public byte[] getBody() {
                        JSONObject body = null;
                        try {
                            body = new JSONObject();
                            // The body becomes {"status":"1"}, and getBytes encodes it with the
                            // platform default charset.
                            body.put("status", approvedStatus);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return body.toString().getBytes();
                    }
                };
                // Volley runs the request in the background and by default delivers the listener
                // callbacks on the main thread later, so approveFriend returns before any reply.
                queue.add(stringRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            OnComplete("noInternet", null);
        }

    }


    private void handleApproveResponse(String response) {
        try {

            JsonParser jsonParser = new JsonParser();
            JsonElement element = jsonParser.parse(response);
            JsonObject object = null;
            if (element.isJsonObject()) {
                object = element.getAsJsonObject();
            }

            // Only a JSON object whose "status" is 200 changes the database, and other statuses
            // are ignored; a non-object body or a missing "status" throws, and the catch below
            // prints the exception.
            if (object.get("status").getAsInt() == 200) {
                JsonObject data = object.getAsJsonObject("data");
                if (data != null) {
                    String id = data.get("id").getAsString();
                    HashMap<String, String> data1 = new HashMap<>();
                    data1.put(DB.Table.trip_friends.is_approve.toString(), "1");
                    // The where clause matches rows whose id equals the server's "data.id";
                    // sqlEscapeString quotes that value so it is read as a SQL string literal.
                    database.autoInsertUpdate("trip_friends", data1, DB.Table.trip_friends.id.toString() + "=" + DatabaseUtils.sqlEscapeString(id), null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static because it uses no instance state; a failed request is only printed, and no callback
     * follows.
     */
    private static void logVolleyError(VolleyError error) {
        try {
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
