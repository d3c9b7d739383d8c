/*
 * Sends a trip's tags to the server in one bulk POST and reports the outcome through three
 * abstract callbacks that a subclass implements. addTag checks connectivity, builds a body that
 * joins every tag in the list into one comma-separated string with the edit token, and queues the
 * request on the application-wide request queue. On a response it marks the trip's local tag rows,
 * reports "onSuccess", and then passes any edit token from the response's data object to
 * updateToken. A 423 error goes to onInvalidTokenError, any other error is reported as "noData",
 * and with no connection only "noInternet" is reported.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;
import android.database.DatabaseUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.db.DB;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AddTripTagAPI {
    /**
     * Set on each addTag call that passes the connectivity check and read later by the success
     * listener, so it holds the handle from the most recent call.
     */
    private DB database;

    /**
     * Results arrive later through the callbacks; the method returns once the request is queued or
     * "noInternet" is reported. The slug goes into the URL path and also selects the local tag
     * rows.
     */
    public void addTag(Context mContext, final String Slug, final String userId, final String authToken, ArrayList<HashMap<String, String>> list, final String editToken) {
        if (Connectivity.isConnected(mContext)) {
            try {
                database = DB.getInstance(mContext);
                // For slug my-trip the path becomes the publishtrip_create_api string plus
                // /my-trip/tags?bulk=true, which Utils turns into the full URL.
                String url = Utils.getNewCompleteApiUrl(mContext, mContext.getString(R.string.publishtrip_create_api) + "/" + Slug + "/tags?bulk=true");

                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        response -> {
                            JsonObject object = null;
                            try {
                                // The local update runs only when a non-empty list was sent; each
                                // pass sets the is_sync column to 2 on the trip_tags rows whose
                                // fk_tripid equals the slug.
                                if (list != null && list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        HashMap<String, String> values = new HashMap<String, String>();
                                        values.put(DB.Table.trip_friends.is_sync.toString(), "2");
                                        // sqlEscapeString wraps the slug in single quotes and
                                        // doubles any quote inside it, so it's becomes 'it''s' in
                                        // the WHERE clause.
                                        String value = DB.Table.trip_tags.fk_tripid + "=" + DatabaseUtils.sqlEscapeString(Slug);
                                        database.update("trip_tags", values, value, null);
                                    }
                                }

                                // Success is reported before the body is parsed, so a body that
                                // cannot be read still counts as success; only the token update is
                                // lost.
                                OnComplete("onSuccess");
                                try {
                                    JsonElement jsonElement = new JsonParser().parse(response);
                                    object = null;

                                    if (jsonElement.isJsonObject()) {
                                        object = jsonElement.getAsJsonObject();
                                    }
                                    // If the body is not a JSON object or has no data member,
                                    // object is null here and the call throws; the inner catch
                                    // swallows it and updateToken is skipped.
                                    object = object.get("data").getAsJsonObject();
                                    updateToken(Slug, Utils.GetValueFromJson(object, DB.Table.trips.edit_token.toString()));
                                } catch (Exception r) {
                                    r.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        error -> {

                            try {
                                // networkResponse is null for timeouts and connection failures;
                                // that case is reported like any other error status.
                                int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                                // A 423 (Locked) status goes to onInvalidTokenError with the slug,
                                // and OnComplete is not called in that case.
                                if (statusCode == 423) {
                                    onInvalidTokenError(Slug);
                                } else {
                                    // Any other HTTP error status is reported as "noData".
                                    OnComplete("noData");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                error.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("X-Authorization-Token", authToken);
                        params.put("X-User-Handle", userId);
                        params.put("Content-Type", "application/json");
                        return params;
                    }


                    @Override
                    public byte[] getBody() {
                        // A null or empty list sends an empty tags string. Otherwise rows holding
                        // beach and hiking build beach,hiking, and deleteCharAt drops the trailing
                        // comma, leaving beach,hiking; a row without a tags value adds the text
                        // null.
                        String tags = "";
                        if (list != null && list.size() > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < list.size(); i++) {

                                builder.append(list.get(i).get(DB.Table.trip_tags.tags.toString()));
                                builder.append(",");
                            }
                            builder.deleteCharAt(builder.lastIndexOf(","));
                            tags = builder.toString();
                        }
                        JSONObject params = null;
                        try {
                            params = new JSONObject();
                            params.put("tags", tags);
                            // A null edit token is sent as an empty string so the key is always
                            // present.
                            params.put("edit_token", editToken != null ? editToken : "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // getBytes encodes with the platform default charset.
                        return params.toString().getBytes();
                    }
                };

                NordeviaApp.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            OnComplete("noInternet");
        }
    }

    /**
     * Receives the edit_token read from the response's data object; called only when that parse
     * succeeds.
     */
    protected abstract void updateToken(String tripSlug, String editToken);

    /**
     * Called only for a 423 error, with the slug of the trip that was sent.
     */
    protected abstract void onInvalidTokenError(String tripSlug);

    /**
     * Receives "onSuccess", "noData" or "noInternet"; not called after a 423 error.
     */
    protected abstract void OnComplete(String Id);

}
