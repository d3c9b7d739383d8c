/*
 * Fetches another user's profile with an authenticated GET through the app's shared request queue
 * and reports the outcome through three abstract callbacks that a subclass supplies. userProfile
 * stores the context, viewed handle, token and model in fields, and the success listener reads
 * them later. On status 200 it parses the body with Gson, calls OnComplete, and then caches the
 * raw JSON in the local table and saves the model through ProfileUtils. Timeouts and lost
 * connections go to onNoInternet, and other failures go to onNoData. Each call overwrites the
 * fields, so overlapping calls on one instance share the latest values.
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;
import com.nordevia.profile.model.profile.ModelProfile;
import com.nordevia.profile.utils.ProfileUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class UserProfileAPI {
    private Context context;
    /**
     * Holds the handle of the profile being viewed, not the caller's; cacheProfileResponse uses it
     * as the cache key.
     */
    private String userHandle;
    private String authToken;
    private ModelProfile profile;
    private DB db;
    private AppPreferencesHelper prefs;

    /**
     * userHandle is the caller's identity, sent only in the header, while otherUserHandle names
     * the fetched profile. embed is appended unencoded to the query string.
     */
    public void userProfile(Context context, final String userHandle, String otherUserHandle, String authToken, ModelProfile response, String embed) {

        //check for our network connection before making request
        if (Connectivity.isConnected(context)) {
            try {
                this.context = context;
                this.userHandle = otherUserHandle;
                this.authToken = authToken;
                this.profile = response;
                db = DB.getInstance(context);
                prefs = new AppPreferencesHelper();
                // For example, otherUserHandle "abc" and embed "trips" give the path
                // "Users/abc?is_reviewed=1&embed=trips", which Utils expands into the full URL.
                String base_url = Utils.getNewCompleteApiUrl(context, "Users/" + otherUserHandle + "?is_reviewed=1&embed=" + embed);
                StringRequest itemRequest = new StringRequest(Request.Method.GET, base_url,
                        response1 -> {
                            try {
                                JsonParser parser = new JsonParser();
                                JsonElement mJson = parser.parse(response1);
                                // A non-object body leaves object null, and the next line then
                                // throws into the catch below. Such a response ends with no
                                // callback at all, and any status other than 200 reports no data.
                                JsonObject object = mJson.isJsonObject() ? mJson.getAsJsonObject() : null;
                                int status = object.get("status").getAsInt();
                                if (status == 200) {
                                    Gson gson = new GsonBuilder().serializeNulls().create();
                                    profile = gson.fromJson(response1, ModelProfile.class);
                                    // OnComplete runs before caching, so the subclass receives the
                                    // profile even if caching then fails. An exception thrown from
                                    // OnComplete lands in the catch and skips the cache.
                                    OnComplete(profile);
                                    cacheProfileResponse(response1);
                                } else {
                                    onNoData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }, error -> {
                    try {
                        // Server replies with error statuses are neither of these types, so they
                        // report onNoData.
                        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                            onNoInternet();
                        } else {
                            onNoData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onNoData();
                    }

                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> header = new HashMap<>();
                        header.put("X-Authorization-Token", UserProfileAPI.this.authToken);
                        // Here userHandle resolves to the final parameter, which shadows the
                        // field, so the header carries the caller's handle rather than the viewed
                        // one.
                        header.put("X-User-Handle", userHandle);
                        return header;
                    }
                };
                // Each attempt waits 15 seconds, and Volley's default retry count and backoff
                // multiplier apply.
                itemRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(itemRequest, "ProfileTag");
            } catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }

        } else {
            onNoInternet();
        }
    }

    /**
     * Each step catches its own exceptions, so a caching failure is only printed and the callback
     * already delivered stands.
     */
    private void cacheProfileResponse(String response) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put(DB.Table.trip_list.other.toString(), userHandle);
            map.put(DB.Table.trip_list.content.toString(), response);
            map.put(DB.Table.trip_list.type.toString(), "profile");
            // The where clause selects the row of type 'profile' for the viewed handle, quoted by
            // sqlEscapeString. String.valueOf turns a null handle into the text "null" instead of
            // throwing.
            db.autoInsertUpdate("trip_list", map, DB.Table.trip_list.type + "='profile' AND "
                    + DB.Table.trip_list.other + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(userHandle)), null);
            ProfileUtils profileUtils = new ProfileUtils();
            // Runs only after the table write succeeds, because an exception there skips it.
            profileUtils.saveProfile(context, profile, prefs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void onNoInternet();

    protected abstract void onNoData();

    protected abstract void OnComplete(ModelProfile response);
}
