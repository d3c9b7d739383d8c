/*
 * Sends a trip's tags to the server as one bulk POST and reports the outcome to a subclass through
 * abstract callbacks. addTag checks connectivity and then queues a Volley request on the app-wide
 * queue. Volley calls getHeaders and getBody when it sends the request, and the body is built from
 * the tag rows passed in. On a successful response the trip's local tag rows get is_sync "2",
 * OnComplete("onSuccess") fires, and the edit token from the response's data object goes to
 * updateToken. Subclasses decide what happens on completion, on a rejected token and with the new
 * token.
 */
package com.library.commonlib.tripsync.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AddTripTagAPI {

    /**
     * Set inside addTag and read later by the response listener, so the listener uses the instance
     * from the most recent call.
     */
    private DB database;

    public AddTripTagAPI() {
    }

    /**
     * Posts the trip's tags in one request. The result is reported through OnComplete with
     * "onSuccess", "noData" or "noInternet", or through onInvalidTokenError on status 423.
     */
    public void addTag(Context context, final String slug, final String userhandle, final String tokenauth, final ArrayList<HashMap<String, String>> tagArrayList
            , final String editToken) {

        // Without a connection no request is built and only "noInternet" is reported.
        if (Connectivity.isConnected(context)) {

            try {
                database = DB.getInstance(context);

                StringRequest stringRequest = new StringRequest(Request.Method.POST,
                        ApiUtils.getPhpApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + slug + "/tags?bulk=true"), response -> {

                    try {

                        if (tagArrayList != null && tagArrayList.size() > 0) {

                            for (int i = 0; i < tagArrayList.size(); i++) {
                                HashMap<String, String> tagMap = new HashMap<>();
                                tagMap.put(DB.Table.trip_friends.is_sync.toString(), "2");
                                // Marks every trip_tags row whose fk_tripid matches the slug with
                                // is_sync "2". The slug is quoted through sqlLiteral, so a quote
                                // inside it cannot end the SQL string.
                                database.update("trip_tags", tagMap, DB.Table.trip_tags.fk_tripid + "=" + sqlLiteral(slug), null);

                            }
                        }

                        // Success is reported before the body is parsed. A response without a
                        // usable data object still counts as success, and only the updateToken
                        // call is skipped when parsing throws.
                        OnComplete("onSuccess");

                        try {

                            JsonObject jsonObject = null;
                            JsonElement jsonElement = new JsonParser().parse(response);

                            if (jsonElement.isJsonObject()) {
                                jsonObject = jsonElement.getAsJsonObject();
                            }

                            // The new edit token is read from the response's data object under the
                            // trips edit_token column name.
                            jsonObject = jsonObject.get("data").getAsJsonObject();
                            updateToken(slug, CommonUtils.getValueFromJson(jsonObject, DB.Table.trips.edit_token.toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {

                    try {
                        // Status 423 is treated as a rejected edit token. Any other HTTP error
                        // reports "noData", as does an error with no networkResponse, such as a
                        // timeout.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                            // Only onInvalidTokenError is called here, and OnComplete is not
                            // called for a 423.
                            onInvalidTokenError(slug);
                        } else {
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
                    public Map getHeaders() {
                        Map headers = new HashMap();

                        // Both auth values go out as headers on every request, and Content-Type
                        // declares the JSON body built below.
                        headers.put("X-Authorization-Token", tokenauth);
                        headers.put("X-User-Handle", userhandle);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }


                    @Override
                    public byte[] getBody() {

                        JSONObject jsonObject = null;
                        String tagList = "";
                        if (tagArrayList != null && tagArrayList.size() > 0) {
                            StringBuilder stringBuilder = new StringBuilder();

                            // tags are sent as one comma-separated string
                            for (int i = 0; i < tagArrayList.size(); i++) {
                                HashMap<String, String> temp = tagArrayList.get(i);
                                stringBuilder.append(temp.get(DB.Table.trip_tags.tags.toString()));
                                stringBuilder.append(",");
                            }
                            // Removes the trailing comma: tags "beach" and "hiking" build
                            // "beach,hiking," and end as "beach,hiking". An empty or null list
                            // skips this block and sends an empty string.
                            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
                            tagList = stringBuilder.toString();
                        }
                        try {
                            jsonObject = new JSONObject();
                            jsonObject.put("tags", tagList);
                            // A null editToken is sent as an empty string, so the key is always
                            // present in the body.
                            jsonObject.put("edit_token", editToken != null ? editToken : "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        return jsonObject.toString().getBytes();
                    }


                };

                // The request joins the application-wide queue held by BaseNordeviaApp, and the
                // listeners above run when the reply arrives.
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            OnComplete("noInternet");
        }
    }

    /**
     * Wraps a value in single quotes and doubles any quote inside it, so O'Hara becomes 'O''Hara'.
     * A null value becomes the text 'null'.
     */
    private static String sqlLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Called with the trip slug when the server answers HTTP 423.
     */
    protected abstract void onInvalidTokenError(String tripId);

    protected abstract void OnComplete(String message);

    /**
     * Called with the trip slug and the edit token taken from a successful response.
     */
    protected abstract void updateToken(String tripid, String editToken);
}
