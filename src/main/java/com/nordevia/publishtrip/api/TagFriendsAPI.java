/*
 * Sends the friends tagged on a trip to the server in one bulk POST, stores the friends the server
 * returns in the local trip_friends table, and reports through abstract callbacks.
 * sendTaggedFriends builds a JSON body of friend objects plus the edit token, posts it on a queue
 * created for the call, and on a body status of 201 upserts each returned friend keyed by user id
 * and trip slug. When friends come back it reloads the trip's friends into the ModelTrip and
 * passes the response's edit token to updateToken. Parse failures, other statuses, network errors
 * and a missing connection report "noInternet" with a null id; a 423 error calls
 * onInvalidTokenError first.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;
import android.database.DatabaseUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.db.DB;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;
import com.nordevia.publishtrip.model.models.ModelTrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TagFriendsAPI {
    /**
     * Assigned on each call and used by the success listener for the upserts and the reload.
     */
    private DB database;

    public void sendTaggedFriends(Context mContext, final ModelTrip trip, final String userId, final String authToken, final ArrayList<HashMap<String, String>> TagFriendsList, final String editToken) {
        if (Connectivity.isConnected(mContext)) {
            try {
                database = DB.getInstance(mContext);
                // The request goes on this queue, created for each call, not on the application
                // queue that the other API classes use.
                RequestQueue requestQueue = Volley.newRequestQueue(mContext);
                final String tripSlug = trip.getSlug();

                String url = Utils.getNewCompleteApiUrl(mContext, mContext.getString(R.string.publishtrip_create_api) + "/" + tripSlug + "/tagFriends/bulk");

                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        response -> {
                            // Stays null unless the 201 branch runs to its end; it chooses the
                            // callback text and is also the id passed to OnComplete.
                            String storedSlug = null;
                            try {
                                JsonElement jsonElement = new JsonParser().parse(response);
                                JsonObject object = null;
                                if (jsonElement.isJsonObject()) {
                                    object = jsonElement.getAsJsonObject();
                                }
                                int statusCode = object.get("status").getAsInt();
                                // Only a body status of 201 stores friends and reports
                                // "onSuccess"; other statuses fall through to the OnComplete call
                                // below.
                                if (statusCode == 201) {
                                    object = object.get("data").getAsJsonObject();
                                    JsonArray array = object.get("friends").getAsJsonArray();
                                    // An empty friends array skips storing, the reload and the
                                    // token update, yet still counts as success because storedSlug
                                    // is set after this block.
                                    if (array.size() > 0) {
                                        for (int i = 0; i < array.size(); i++) {
                                            HashMap<String, String> values = new HashMap<String, String>();
                                            // Each element has id, source, permission and status
                                            // at its top level and the user's id, full_name and
                                            // photos.profile.icon under user; a missing nested
                                            // object throws, ending the loop through the outer
                                            // catch and reporting "noInternet".
                                            JsonObject object1 = array.get(i).getAsJsonObject().get("user").getAsJsonObject();
                                            values.put(DB.Table.trip_friends.id.toString(), Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "id"));
                                            values.put(DB.Table.trip_friends.fk_tripid.toString(), tripSlug);
                                            values.put(DB.Table.trip_friends.friendname.toString(), Utils.GetValueFromJson(object1, "full_name"));
                                            values.put(DB.Table.trip_friends.user_id.toString(), Utils.GetValueFromJson(object1, "id"));
                                            JsonObject photo_object = object1.get("photos").getAsJsonObject();
                                            JsonObject photo_object1 = photo_object.get("profile").getAsJsonObject();
                                            values.put(DB.Table.trip_friends.image_url.toString(), Utils.GetValueFromJson(photo_object1, "icon"));

                                            values.put(DB.Table.trip_friends.source.toString(), Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "source"));
                                            values.put(DB.Table.trip_friends.permission.toString(), Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "permission"));
                                            values.put(DB.Table.trip_friends.is_approve.toString(), Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "status"));
                                            // Rows written from a server answer get is_sync 1.
                                            values.put(DB.Table.trip_friends.is_sync.toString(), "1");
                                            // The clause picks one friend on one trip: user 7 on
                                            // slug trip-a matches the row whose user_id is '7' and
                                            // fk_tripid is 'trip-a'.
                                            String where = DB.Table.trip_friends.user_id.toString() + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(Utils.GetValueFromJson(object1, "id"))) + " AND " + DB.Table.trip_friends.fk_tripid.toString() + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(tripSlug));
                                            database.autoInsertUpdate("trip_friends", values, where, null);

                                        }

                                        // Reads back every stored friend of the trip, including
                                        // rows not in this response, so the model holds the whole
                                        // local list for that slug.
                                        String sql = "select * from trip_friends where " + DB.Table.trip_friends.fk_tripid + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(tripSlug)) + " ";
                                        trip.setTaggedFriends(database.find(sql, null));


                                        try {
                                            // object now points at data, so edit_token is read
                                            // from there; a failure is caught here and does not
                                            // block success.
                                            updateToken(tripSlug, Utils.GetValueFromJson(object, DB.Table.trips.edit_token.toString()));

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    storedSlug = tripSlug;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A stored answer reports "onSuccess" with the trip's slug; any other
                            // answer reports "noInternet" and a null server id.
                            OnComplete(storedSlug != null ? "onSuccess" : "noInternet", storedSlug);
                        },
                        error -> {

                            try {
                                // Without a network response, reading the status throws; the catch
                                // skips the 423 check, and the next block still reports
                                // "noInternet".
                                int statusCode = error.networkResponse.statusCode;
                                if (statusCode == 423) onInvalidTokenError(tripSlug);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                error.printStackTrace();
                                // Runs after any onInvalidTokenError call, so a 423 triggers both
                                // callbacks.
                                OnComplete("noInternet", null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }) {
                    @Override
                    public byte[] getBody() {
                        JSONArray array_friends = new JSONArray();
                        JSONObject params = new JSONObject();

                        // TagFriendsList must not be null, and each row needs a source value,
                        // because equalsIgnoreCase is called on it below.
                        for (int i = 0; i < TagFriendsList.size(); i++) {
                            Map<String, String> body_params = new HashMap<String, String>();
                            String source = TagFriendsList.get(i).get(DB.Table.trip_friends.source.toString());
                            body_params.put("user_id", TagFriendsList.get(i).get(DB.Table.trip_friends.user_id.toString()));

                            body_params.put("source", source);
                            body_params.put("profile_icon", TagFriendsList.get(i).get(DB.Table.trip_friends.image_url.toString()));
                            body_params.put("name", TagFriendsList.get(i).get(DB.Table.trip_friends.friendname.toString()));
                            try {
                                // The request_id column name is used as the JSON field name; a row
                                // without it puts null into the map.
                                body_params.put(DB.Table.trip_friends.request_id.toString(), TagFriendsList.get(i).get(DB.Table.trip_friends.request_id.toString()));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A source of 1 is sent with status 1 and any other source with status
                            // 0; rows with sources 1 and 2 get statuses 1 and 0.
                            if (source.equalsIgnoreCase("1")) {
                                body_params.put("status", "1");
                            } else {
                                body_params.put("status", "0");
                            }

                            array_friends.put(new JSONObject(body_params));
                        }

                        try {
                            params.put("friends", array_friends);
                            // A null edit token is sent as an empty string.
                            params.put("edit_token", editToken != null ? editToken : "");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        return params.toString().getBytes();
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", authToken);
                        params.put("X-User-Handle", userId);
                        params.put("Content-Type", "application/json");
                        return params;
                    }
                };
                requestQueue.add(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            OnComplete("noInternet", null);
        }
    }

    /**
     * Receives the edit_token from the response's data object, only when at least one friend was
     * stored.
     */
    protected abstract void updateToken(String tripSlug, String editToken);

    /**
     * Called only for a 423 error, before OnComplete reports "noInternet".
     */
    protected abstract void onInvalidTokenError(String tripSlug);

    /**
     * Id is "onSuccess" with the trip slug, or "noInternet" with null.
     */
    protected abstract void OnComplete(String Id, String ServerTripId);
}
