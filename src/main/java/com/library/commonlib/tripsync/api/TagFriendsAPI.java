/*
 * Sends the friends tagged on a trip to the server in one bulk POST, stores the friends the server
 * returns in the local trip_friends table, and reports the outcome through abstract callbacks.
 * sendTaggedFriends builds the request and adds it to a static queue shared by all instances.
 * handleFriendsResponse parses the reply, writes a row per returned friend, reloads the trip's
 * rows into the ModelTrip and passes the new edit token to updateToken. handleFriendsError handles
 * HTTP failures. Both listeners end by calling OnComplete, which carries the slug only when the
 * reply was stored.
 */
package com.library.commonlib.tripsync.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TagFriendsAPI {

    /**
     * Written into is_sync for each row stored from a server reply.
     */
    private final String syncedValue = "1";
    private final String unsyncedValue = "0";
    /**
     * Assigned in sendTaggedFriends and used by handleFriendsResponse, so the response handler
     * writes through the instance from the latest call.
     */
    private DB database;
    /**
     * Static, so a single queue serves every instance of every subclass. getRequestQueue creates
     * it lazily.
     */
    private static RequestQueue sharedQueue;

    public TagFriendsAPI() {
    }

    public void sendTaggedFriends(Context context, final ModelTrip trip, final String userhandle, final String tokenauth
            , final ArrayList<HashMap<String, String>> freinds, final String editToken) {

        // Offline, the only effect is OnComplete("noInternet", null).
        if (Connectivity.isConnected(context)) {
            try {
                database = DB.getInstance(context);

                // One request queue is created on first use and reused by later calls.
                RequestQueue rQueue = getRequestQueue(context);

                final String slug = trip.getSlug();
                // The listeners capture the slug read just above, so the reply is stored under the
                // slug the request was sent for.
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiUtils.getPhpApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + slug + "/tagFriends/bulk"), response -> handleFriendsResponse(slug, trip, response), error -> handleFriendsError(slug, error)) {

                    @Override
                    public byte[] getBody() {

                        JSONArray jsonArrayTagged = new JSONArray();
                        JSONObject jsonObject = new JSONObject();

                        // Each entry becomes one object in the "friends" array, in list order,
                        // with user_id, source, profile_icon, name, request_id and status.
                        for (int i = 0; i < freinds.size(); i++) {
                            Map postdata = new HashMap();
                            String source = freinds.get(i).get(DB.Table.trip_friends.source.toString());
                            postdata.put("user_id", freinds.get(i).get(DB.Table.trip_friends.user_id.toString()));
                            postdata.put("source", source);
                            postdata.put("profile_icon", freinds.get(i).get(DB.Table.trip_friends.image_url.toString()));
                            postdata.put("name", freinds.get(i).get(DB.Table.trip_friends.friendname.toString()));
                            try {
                                // request_id is copied as is, and a key that is absent from the
                                // entry gives a null value here.
                                postdata.put(DB.Table.trip_friends.request_id.toString(), freinds.get(i).get(DB.Table.trip_friends.request_id.toString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // friends from source "1" are tagged with status "1", all others with "0"
                            if (source.equalsIgnoreCase("1")) {
                                postdata.put("status", "1");
                            } else {
                                postdata.put("status", "0");
                            }

                            JSONObject jsonObjectTagged = new JSONObject(postdata);
                            jsonArrayTagged.put(jsonObjectTagged);
                        }
                        try {
                            jsonObject.put("friends", jsonArrayTagged);
                            // A null editToken is sent as an empty string, so the key is always
                            // present.
                            jsonObject.put("edit_token", editToken != null ? editToken : "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        return jsonObject.toString().getBytes();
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
                rQueue.add(stringRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            OnComplete("noInternet", null);
        }
    }

    /**
     * Any exception while parsing, such as a missing "status", "data" or "friends" field, is
     * caught below and leaves storedSlug null. The subclass then receives "noInternet".
     */
    private void handleFriendsResponse(String slug, ModelTrip trip, String response) {
        String storedSlug = null;
        try {
            JsonObject jsonObject = null;
            JsonElement jsonElement = new JsonParser().parse(response);

            if (jsonElement.isJsonObject()) {
                jsonObject = jsonElement.getAsJsonObject();
            }

            // Only a body status of 201 is stored and reported as "onSuccess". Other statuses fall
            // through to the completion call with nothing written.
            if (jsonObject.get("status").getAsInt() == 201) {

                jsonObject = jsonObject.get("data").getAsJsonObject();
                JsonArray jsonArray = jsonObject.get("friends").getAsJsonArray();

                // An empty friends array skips storing, reloading and the token update. Because
                // storedSlug is still set afterwards, it is reported as success.
                if (jsonArray.size() > 0) {

                    for (int i = 0; i < jsonArray.size(); i++) {

                        HashMap<String, String> tagMap = new HashMap<>();
                        // Each element must carry its own id, source, permission and status, plus
                        // a nested user object with id, full_name and photos.profile.icon. A
                        // missing nested object throws and ends the loop.
                        JsonObject userobj = jsonArray.get(i).getAsJsonObject().get("user").getAsJsonObject();

                        tagMap.put(DB.Table.trip_friends.id.toString(), CommonUtils.getValueFromJson(jsonArray.get(i).getAsJsonObject(), "id"));
                        tagMap.put(DB.Table.trip_friends.fk_tripid.toString(), slug);
                        tagMap.put(DB.Table.trip_friends.friendname.toString(), CommonUtils.getValueFromJson(userobj, "full_name"));
                        tagMap.put(DB.Table.trip_friends.user_id.toString(), CommonUtils.getValueFromJson(userobj, "id"));
                        tagMap.put(DB.Table.trip_friends.image_url.toString(), CommonUtils.getValueFromJson(userobj.get("photos").getAsJsonObject().get("profile").getAsJsonObject(), "icon"));
                        tagMap.put(DB.Table.trip_friends.source.toString(), CommonUtils.getValueFromJson(jsonArray.get(i).getAsJsonObject(), "source"));
                        tagMap.put(DB.Table.trip_friends.permission.toString(), CommonUtils.getValueFromJson(jsonArray.get(i).getAsJsonObject(), "permission"));
                        tagMap.put(DB.Table.trip_friends.is_approve.toString(), CommonUtils.getValueFromJson(jsonArray.get(i).getAsJsonObject(), "status"));
                        tagMap.put(DB.Table.trip_friends.is_sync.toString(), syncedValue);

                        // The WHERE clause matches this user id together with the trip slug, and
                        // both values are quoted through sqlLiteral.
                        database.autoInsertUpdate("trip_friends", tagMap, DB.Table.trip_friends.user_id + "=" + sqlLiteral(CommonUtils.getValueFromJson(userobj, "id")) + " AND " + DB.Table.trip_friends.fk_tripid + "=" + sqlLiteral(slug), null);
                    }

                    // After the writes, every trip_friends row of this trip is read back and set
                    // on the trip, so the model also holds rows stored by earlier calls.
                    String query = "select * from trip_friends where " + DB.Table.trip_friends.fk_tripid + " = " + sqlLiteral(slug) + " ";

                    ArrayList<HashMap<String, String>> temptaglist = database.find(query, null);
                    trip.setTaggedFriends(temptaglist);

                    try {
                        // The new edit token comes from the data object, not from the top level of
                        // the reply.
                        updateToken(slug, CommonUtils.getValueFromJson(jsonObject, DB.Table.trips.edit_token.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                storedSlug = slug;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored answer reports "onSuccess" with the trip's slug; any other answer reports
        // "noInternet" with a null slug.
        OnComplete(storedSlug != null ? "onSuccess" : "noInternet", storedSlug);
    }

    private void handleFriendsError(String slug, VolleyError error) {

        try {
            // A missing networkResponse, as on a timeout, throws here and is caught, so only the
            // OnComplete call below runs.
            if (error.networkResponse.statusCode == 423) {
                onInvalidTokenError(slug);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            error.printStackTrace();
            // This also runs after onInvalidTokenError, so a 423 triggers both callbacks.
            OnComplete("noInternet", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one queue. Using the application
     * context keeps the queue from holding on to an Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    /**
     * Wraps the value in single quotes and doubles inner quotes, so O'Hara becomes 'O''Hara'. A
     * null value becomes 'null'.
     */
    private static String sqlLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Called with the slug when the server answers HTTP 423, and followed by
     * OnComplete("noInternet", null).
     */
    protected abstract void onInvalidTokenError(String tripId);

    /**
     * Receives "onSuccess" with the slug, or "noInternet" with null.
     */
    protected abstract void OnComplete(String message, String slug);

    /**
     * Called with the slug and the edit token from a stored reply that listed at least one friend.
     */
    protected abstract void updateToken(String tripid, String editToken);
}
