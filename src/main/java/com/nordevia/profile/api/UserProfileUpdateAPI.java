/*
 * Sends PUT updates to a user's own record on the PHP API. updateEmailAndMobile changes the
 * username and mobile, and updateProfile changes one group of profile fields chosen by the
 * updateType given at construction. Both methods check connectivity, build a JSON body in getBody,
 * and add token, handle and JSON content-type headers. Each reports through one abstract
 * OnComplete with a code of "onSuccess", "noData" or "noInternet" plus a message. updateProfile
 * copies its arguments into fields before queueing, because getBody and persistLocalUpdate read
 * them later. On status 200 some of the new values are written to preferences.
 */
package com.nordevia.profile.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields are shared between a call and its later listeners, so a second updateProfile
 * call before the first reply overwrites the values the first reply will persist.
 */
public abstract class UserProfileUpdateAPI {
    /**
     * Compared case-insensitively against "homelocation", "username", "abouteme" and
     * "preferences". Any other value produces an empty JSON object as the body and persists
     * nothing.
     */
    private String updateType = "";

    protected UserProfileUpdateAPI(String updateType) {
        this.updateType = updateType;
    }

    /**
     * username goes into the body as "username" and, on success, is stored as the current user's
     * email. Null or empty arguments are left out, so with both empty the body is "{}".
     */
    public void updateEmailAndMobile(Context context, final String userHandle, final String authToken,
                                     final String username, final String mobile) {
        //check for our network connection before making request
        if (Connectivity.isConnected(context)) {
            try {
                // Created here because the success listener reads the field.
                prefs = new AppPreferencesHelper();
                // For example, handle "abc" gives the path "users/abc", which ApiUtils expands
                // into the full URL.
                String base_url = ApiUtils.getPhpApiUrl("users/" + userHandle);
                StringRequest itemRequest = new StringRequest(Request.Method.PUT, base_url,
                        response -> {
                            try {
                                JsonParser parser = new JsonParser();
                                JsonElement mJson = parser.parse(response);
                                JsonObject object = mJson.isJsonObject() ? mJson.getAsJsonObject() : null;
                                int status = object.get("status").getAsInt();
                                if (status == 200) {
                                    try {
                                        // A failure writing preferences is caught here, so
                                        // OnComplete still reports success.
                                        if (username != null && username.length() > 0) {
                                            prefs.setCurrentUserEmail(username);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    OnComplete("onSuccess", "");
                                } else {
                                    // Covers a successful HTTP reply whose JSON status is not 200.
                                    OnComplete("noData", "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                    error.printStackTrace();
                    NetworkResponse response = error.networkResponse;
                    if (response != null && response.data != null) {
                        // A 400 reply with a body carries the server's "message" when it parses.
                        // Any other error status, or an error with no network response, reports
                        // "noData" with an empty message.
                        switch (response.statusCode) {
                            case 400:
                                // new String decodes the bytes with the platform default charset.
                                String json = new String(response.data);
                                try {
                                    JSONObject errorJson = new JSONObject(json);
                                    // getString throws JSONException when "message" is absent,
                                    // which falls through to an empty message.
                                    String message = errorJson.getString("message");
                                    OnComplete("noData", message);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    OnComplete("noData", "");
                                }

                                break;
                            default:
                                OnComplete("noData", "");
                                break;
                        }
                    } else {
                        OnComplete("noData", "");
                    }

                }) {
                    @Override
                    public byte[] getBody() {
                        JSONObject jsonBodyObj = null;
                        try {
                            jsonBodyObj = new JSONObject();
                            if (username != null && username.length() > 0) {
                                jsonBodyObj.put("username", username);
                            }
                            if (mobile != null && mobile.length() > 0) {
                                jsonBodyObj.put("mobile", mobile);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonBodyObj != null) {
                            // getBytes encodes with the platform default charset, matching no
                            // explicit charset in the header.
                            return jsonBodyObj.toString().getBytes();
                        } else {
                            return new byte[0];
                        }
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> header = new HashMap<>();
                        header.put("X-Authorization-Token", authToken);
                        header.put("X-User-Handle", userHandle);
                        header.put("Content-Type", "application/json");
                        return header;
                    }
                };
                // Same 15-second per-attempt timeout with Volley's default retries and backoff as
                // the profile fetch.
                itemRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Queued without a tag, unlike the profile fetch, which passes "ProfileTag".
                NordeviaApp.getInstance().addToRequestQueue(itemRequest);
            } catch (Exception e) {
                e.printStackTrace();
                OnComplete("noData", "");
            }

        } else {
            OnComplete("noInternet", "");
        }
    }

    /**
     * Set by updateProfile and read later by getBody and persistLocalUpdate, after the request is
     * queued.
     */
    private String fullName, aboutMe, latitude, longitude, city;
    /**
     * Shared by both update methods; each call replaces it with a fresh helper.
     */
    private AppPreferencesHelper prefs;

    /**
     * location is stored as city, and the coordinates stay strings sent as given. strSelectedTags
     * is used only when updateType is "preferences".
     */
    public void updateProfile(Context context, final String userHandle, String fullName, String aboutme, String lati,
                              String longitude, String location, final String authToken, final ArrayList<String> strSelectedTags) {
        //check for our network connection before making request
        if (Connectivity.isConnected(context)) {
            try {
                // Copied before queueing, because getBody runs only when the queue sends the
                // request.
                this.fullName = fullName;
                this.aboutMe = aboutme;
                this.latitude = lati;
                this.longitude = longitude;
                this.city = location;
                prefs = new AppPreferencesHelper();
                String base_url = ApiUtils.getPhpApiUrl("users/" + userHandle);
                StringRequest itemRequest = new StringRequest(Request.Method.PUT, base_url,
                        response -> {
                            try {
                                JsonParser parser = new JsonParser();
                                JsonElement mJson = parser.parse(response);
                                JsonObject object = mJson.isJsonObject() ? mJson.getAsJsonObject() : null;
                                int status = object.get("status").getAsInt();
                                if (status == 200) {
                                    persistLocalUpdate();
                                    OnComplete("onSuccess", "");
                                } else {
                                    OnComplete("noData", "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                    error.printStackTrace();
                    // Every network error here reports "noData"; unlike updateEmailAndMobile, no
                    // server message is passed on.
                    OnComplete("noData", "");

                }) {
                    @Override
                    public byte[] getBody() {
                        JSONObject jsonBodyObj = null;
                        try {
                            jsonBodyObj = new JSONObject();
                            // homelocation always puts all three keys, and JSONObject.put drops a
                            // key whose value is null.
                            if (updateType.equalsIgnoreCase("homelocation")) {
                                jsonBodyObj.put("latitude", latitude);
                                jsonBodyObj.put("longitude", UserProfileUpdateAPI.this.longitude);
                                jsonBodyObj.put("city", city);
                            } else if (updateType.equalsIgnoreCase("username")) {
                                if (UserProfileUpdateAPI.this.fullName != null && UserProfileUpdateAPI.this.fullName.length() > 0) {
                                    jsonBodyObj.put("full_name", UserProfileUpdateAPI.this.fullName);
                                }
                                if (city != null && city.length() > 0) {
                                    jsonBodyObj.put("latitude", latitude);
                                    jsonBodyObj.put("longitude", UserProfileUpdateAPI.this.longitude);
                                    jsonBodyObj.put("city", city);
                                }
                            } else if (updateType.equalsIgnoreCase("abouteme")) {
                                // about_me is sent as given, including an empty string.
                                jsonBodyObj.put("about_me", UserProfileUpdateAPI.this.aboutMe);
                            } else if (updateType.equalsIgnoreCase("preferences")) {
                                // For example, tags ["hiking","food"] give
                                // {"travel_activities":["hiking","food"]}.
                                JSONArray arrayTags = new JSONArray(strSelectedTags);
                                jsonBodyObj.put("travel_activities", arrayTags);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return jsonBodyObj.toString().getBytes();
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> header = new HashMap<>();
                        header.put("X-Authorization-Token", authToken);
                        header.put("X-User-Handle", userHandle);
                        header.put("Content-Type", "application/json");
                        return header;
                    }
                };
                itemRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(itemRequest);
            } catch (Exception e) {
                e.printStackTrace();
                OnComplete("noData", "");
            }
        } else {
            OnComplete("noInternet", "");
        }
    }

    /**
     * Called only after a status-200 reply, and it writes the values copied in by the matching
     * updateProfile call.
     */
    private void persistLocalUpdate() {
        try {
            // Only homelocation and username update preferences; abouteme and preferences store
            // nothing locally. A homelocation call still saves fullName if one was passed.
            if (updateType.equalsIgnoreCase("homelocation") || updateType.equalsIgnoreCase("username")) {
                if (fullName != null && fullName.length() > 0) {
                    prefs.setCurrentUserFullName(fullName);
                }
                // For example, city "Pune", latitude "18.5" and longitude "73.8" store "Pune" as
                // the home location and "18.5,73.8" as the coordinates.
                if (city != null && city.length() > 0 && longitude != null) {
                    prefs.setCurrentUserHomeLocation(city);
                    prefs.setCurrentUserHomeLocationLatLang(latitude + "," + longitude);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Callback with a result code and an optional server message
    protected abstract void OnComplete(String responseCode, String message);
}
