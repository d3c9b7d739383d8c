/*
 * Sends PUT requests that change fields of the user's profile and, on success, copies some of them
 * into local preferences. The constructor fixes updateType, which decides what JSON body
 * updateProfile sends: home location, name with optional location, about-me text, or a list of
 * travel activities. updateProfile stores its arguments in fields that getBody and saveLocalFields
 * read later, so they hold the values of the latest call. updateEmailAndMobile is a separate PUT
 * to the same resource for email and mobile, and its error path can pass the server's message text
 * on. Results arrive through OnComplete as "onSuccess", "noData" or "noInternet" with a message.
 */
package com.library.commonlib.oldapi;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UserProfileUpdateAPI {

    /**
     * Filled by updateProfile, read by getBody when the request is sent, and read by
     * saveLocalFields after a 200 reply; updateType is set once in the constructor.
     */
    private String fullName, aboutMe, updateType, latitude, longitude, city;
    /**
     * Created anew in each update method; the success handlers write through it, so it must be set
     * before any response arrives.
     */
    private AppPreferencesHelper prefs;

    /**
     * updateType is matched, ignoring case, against "homelocation", "username", "abouteme" and
     * "preferences"; any other value sends an empty JSON object and saves nothing locally.
     */
    protected UserProfileUpdateAPI(String updateType) {
        this.updateType = updateType;
    }

    /**
     * status is "onSuccess", "noData" or "noInternet"; message is empty except after an HTTP 400
     * from updateEmailAndMobile.
     */
    protected abstract void OnComplete(String status, String message);

    public void updateProfile(final Context context, final String userHandle, final String fullName,
                              final String aboutMe, final String latitude, final String longitude,
                              final String city, final String authToken, final ArrayList<String> preferences) {
        if (Connectivity.isConnected(context)) {
            try {
                this.fullName = fullName;
                this.aboutMe = aboutMe;
                this.latitude = latitude;
                this.longitude = longitude;
                this.city = city;
                prefs = new AppPreferencesHelper();
                // The resource is addressed by the user handle, so handle "abc" gives users/abc
                // passed to getPhpApiUrl.
                String url = ApiUtils.getPhpApiUrl("users/" + userHandle);
                StringRequest request = new StringRequest(Request.Method.PUT, url,
                        response -> onProfileUpdateResponse(response),
                        error -> onProfileUpdateError(error)) {
                    @Override
                    public byte[] getBody() {
                        // Built when Volley sends the request, so it uses the field values as they
                        // are at that moment.
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject();
                            // homelocation sends latitude, longitude and city exactly as given,
                            // without any empty checks.
                            if (updateType.equalsIgnoreCase("homelocation")) {
                                jsonObj.put("latitude", UserProfileUpdateAPI.this.latitude);
                                jsonObj.put("longitude", UserProfileUpdateAPI.this.longitude);
                                jsonObj.put("city", UserProfileUpdateAPI.this.city);
                            } else if (updateType.equalsIgnoreCase("username")) {
                                // For username, full_name is sent only when it is non-empty, and
                                // the three location keys only when city is non-empty. For
                                // example, fullName "New Name" with city "" sends
                                // {"full_name":"New Name"}.
                                if (UserProfileUpdateAPI.this.fullName != null && UserProfileUpdateAPI.this.fullName.length() > 0) {
                                    jsonObj.put("full_name", UserProfileUpdateAPI.this.fullName);
                                }
                                if (UserProfileUpdateAPI.this.city != null && UserProfileUpdateAPI.this.city.length() > 0) {
                                    jsonObj.put("latitude", UserProfileUpdateAPI.this.latitude);
                                    jsonObj.put("longitude", UserProfileUpdateAPI.this.longitude);
                                    jsonObj.put("city", UserProfileUpdateAPI.this.city);
                                }
                            } else if (updateType.equalsIgnoreCase("abouteme")) {
                                // about_me is sent as given, even when it is empty.
                                jsonObj.put("about_me", UserProfileUpdateAPI.this.aboutMe);
                            } else if (updateType.equalsIgnoreCase("preferences")) {
                                // The preferences list becomes a JSON array under
                                // travel_activities, for example ["hiking","diving"]; only this
                                // branch reads the preferences argument.
                                jsonObj.put("travel_activities", new JSONArray(preferences));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Uses the platform default charset, which is UTF-8 on Android.
                        return jsonObj.toString().getBytes();
                    }

                    @Override
                    public Map getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                // 15000 ms per attempt, with Volley's default retry count and backoff multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while building or queueing is reported as "noData" with an empty
                // message.
                OnComplete("noData", "");
            }
        } else {
            OnComplete("noInternet", "");
        }
    }

    private void onProfileUpdateResponse(String message) {
        try {
            JsonElement element = new JsonParser().parse(message);
            JsonObject jsonObject = null;
            if (element.isJsonObject()) {
                jsonObject = element.getAsJsonObject();
            }

            // The body's "status" field decides success. Local fields are saved before the
            // subclass is told, so it already sees the updated preferences.
            if (jsonObject.get("status").getAsInt() == 200) {
                saveLocalFields();
                OnComplete("onSuccess", "");
            } else {
                OnComplete("noData", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Any Volley error from updateProfile reports "noData" with an empty message, and the error
     * body is not read.
     */
    private void onProfileUpdateError(VolleyError error) {
        error.printStackTrace();
        OnComplete("noData", "");
    }


    /**
     * Only homelocation and username updates touch preferences. A non-empty name is saved. The
     * location is saved only with a non-empty city and a non-null longitude, stored as "lat,long",
     * so latitude "12.5" and longitude "77.1" give "12.5,77.1".
     */
    private void saveLocalFields() {
        try {
            if (updateType.equalsIgnoreCase("homelocation") || updateType.equalsIgnoreCase("username")) {
                if (fullName != null && fullName.length() > 0) {
                    prefs.setCurrentUserFullName(fullName);
                }
                if (city != null && city.length() > 0) {
                    if (longitude != null) {
                        prefs.setCurrentUserHomeLocation(city);
                        prefs.setCurrentUserHomeLocationLatLang(latitude + "," + longitude);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike updateProfile, this keeps no fields except prefs: username and mobile are captured by
     * the request's getBody and by the response lambda.
     */
    public void updateEmailAndMobile(final Context context, final String userHandle, final String authToken, final String username, final String mobile) {
        if (Connectivity.isConnected(context)) {
            try {
                prefs = new AppPreferencesHelper();
                String url = ApiUtils.getPhpApiUrl("users/" + userHandle);
                StringRequest request = new StringRequest(Request.Method.PUT, url,
                        response -> onEmailUpdateResponse(username, response),
                        error -> onEmailUpdateError(error)) {
                    @Override
                    public byte[] getBody() {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject();
                            // Each key is sent only when its value is non-empty, so with both
                            // empty the body is {}.
                            if (username != null && username.length() > 0) {
                                jsonObj.put("username", username);
                            }
                            if (mobile != null && mobile.length() > 0) {
                                jsonObj.put("mobile", mobile);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObj != null) {
                            return jsonObj.toString().getBytes();
                        }
                        return new byte[0];
                    }

                    @Override
                    public Map getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                // 15000 ms per attempt, with Volley's default retry count and backoff multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                OnComplete("noData", "");
            }
        } else {
            OnComplete("noInternet", "");
        }
    }


    /**
     * On a 200 status, a non-empty username is stored as the current user's email; the mobile
     * value is not stored locally.
     */
    private void onEmailUpdateResponse(final String username, String message) {
        try {
            JsonElement element = new JsonParser().parse(message);
            JsonObject jsonObject = null;
            if (element.isJsonObject()) {
                jsonObject = element.getAsJsonObject();
            }

            if (jsonObject.get("status").getAsInt() == 200) {
                try {
                    if (username != null && username.length() > 0) {
                        prefs.setCurrentUserEmail(username);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                OnComplete("onSuccess", "");
            } else {
                OnComplete("noData", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onEmailUpdateError(VolleyError error) {
        String message = "";
        error.printStackTrace();
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            // HTTP 400 with a body calls OnComplete with the server's "message" text, or ""
            // when it cannot be read. Other errors, or errors without a response, call
            // OnComplete with an empty message.
            switch (networkResponse.statusCode) {
                case 400:
                    try {
                        // The error body is decoded with the default charset and its "message" key
                        // is read, so {"message":"Email already in use"} passes that text to
                        // OnComplete.
                        String response = new String(networkResponse.data);
                        JSONObject jsonObject = new JSONObject(response);
                        message = jsonObject.getString("message");
                        OnComplete("noData", message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        OnComplete("noData", message);
                    }
                    break;
                default:
                    OnComplete("noData", message);
                    break;
            }
        } else {
            OnComplete("noData", message);
        }
    }
}
