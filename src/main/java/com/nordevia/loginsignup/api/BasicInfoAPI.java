/*
 * Fetches the app's startup settings for the current user with a Volley POST, saves what the
 * response carries in preferences, and reports one status string to the subclass through
 * onComplete. getBasicInfo must run first, because it captures the context and snapshots the user
 * id, name and email into fields that the request body, headers and response handlers read later.
 * The body depends on source: a "splash" caller with a stored firebase token sends a full device
 * registration until the hardcoded app version is recorded as sent; every other case sends the
 * short body. handleResponse records that version, saves settings and business state, and for
 * res_code 1 saves trip counts and hands the data object to ContestInfoTask, which stores contest
 * info before reporting "onSuccess".
 */
package com.nordevia.loginsignup.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.GetBusinessConfig;
import com.library.commonlib.utils.CommonUtils;
import com.library.prefs.AppPreferencesHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply source and onComplete; the fields hold the state of one call, so a second
 * getBasicInfo on the same instance overwrites them.
 */
public abstract class BasicInfoAPI {

    private Context context;
    private String apiVersion;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private AppPreferencesHelper prefs;
    private String userId, userFullName, userEmail;
    /**
     * Compared case-insensitively with "splash" in getBody to pick the body.
     */
    private final String source;
    /**
     * Written in getBody on Volley's network thread and read and cleared in handleResponse;
     * volatile makes the write visible across those threads.
     */
    private volatile boolean appVersionPending;


    protected BasicInfoAPI(String source) {
        this.source = source;
    }

    /**
     * Reports "noInternet" at once when offline and "noData" if building or queuing the request
     * throws; otherwise the status arrives later through handleResponse or handleNetworkError.
     */
    public void getBasicInfo(Context context) {
        this.context = context;
        prefs = new AppPreferencesHelper();
        // These values are read once here, so the body sent later carries the user as of this
        // call.
        userId = prefs.getCurrentUserId();
        userFullName = prefs.getCurrentUserFullName();
        userEmail = prefs.getCurrentUserEmail();
        if (Connectivity.isConnected(context)) {
            try {
                String url = buildUrl(this.context.getString(R.string.getbasic_info_api));

                StringRequest stringRequest = new StringRequest(
                        Request.Method.POST,
                        url,
                        this::handleResponse,
                        this::handleNetworkError) {
                    // Volley calls getBody when the request is sent, so the prefs below are read
                    // at send time, not when the request is built.
                    @Override
                    public byte[] getBody() {
                        // The full device registration is sent from the splash screen once per app version
                        if (source.equalsIgnoreCase("splash")) {
                            // Example: source "splash", a token stored and last_sent_app_version
                            // "" gives the full body; once a response stores the version, later
                            // splash calls take the short body.
                            if (!prefs.get("firebase_token").equals("")) {
                                if (prefs.get("last_sent_app_version").equals("") || !prefs.get("last_sent_app_version").equals("2.30.1")) {
                                    JSONObject bodyObject = null;
                                    try {
                                        Map<String, String> data = new HashMap<>();
                                        data.put("firebase_token", prefs.get("firebase_token"));
                                        // An empty stored full name is treated as no signed-in
                                        // user, so user_id and email are left out.
                                        if (!userFullName.equals("")) {
                                            data.put("user_id", userId);
                                            data.put("email", userEmail);
                                        }
                                        data.put("application_id", "com.example.travelapp");
                                        data.put("os", "Android");
                                        data.put("device_id", CommonUtils.getDeviceID());
                                        // Echoes the BasicInfoTS value that saveAppSettings stored
                                        // from the previous response.
                                        data.put("api_version", prefs.get("BasicInfoTS"));
                                        data.put("app_version", "2.30.1");
                                        data.put("model", CommonUtils.getDeviceName());
                                        data.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
                                        JSONObject mobileObj = new JSONObject(data);
                                        bodyObject = new JSONObject();
                                        bodyObject.put("Nordevia", mobileObj);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Recorded once a response arrives, so later requests in the
                                    // same version fall back to the short body.
                                    appVersionPending = true;
                                    return bodyObject.toString().getBytes();
                                } else {
                                    // This app version was already recorded as sent, so only the
                                    // short body goes out.
                                    return buildDeviceInfoBody();
                                }
                            } else {
                                // No firebase token is stored yet, so no registration is sent.
                                return buildDeviceInfoBody();
                            }
                        } else {
                            // Callers other than splash always get the short body.
                            return buildDeviceInfoBody();
                        }


                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        headers.put("X-Authorization-Token", prefs.getCurrentUserAuth());
                        headers.put("X-Lang", Locale.getDefault().getLanguage());
                        return headers;
                    }
                };
                // Waits 15000 ms for the first attempt, then uses Volley's default retry count and
                // backoff; a final failure reaches handleNetworkError.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                onComplete("noData");
            }
        } else {
            onComplete("noInternet");
        }
    }

    /**
     * Short body: stored api version, "Android" and the app's versionName, wrapped under a
     * "Nordevia" key.
     */
    private byte[] buildDeviceInfoBody() {
        // android_version carries the package versionName, not the OS level, which only the full
        // body sends as os_version.
        JSONObject bodyObject = null;
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            Map<String, String> data = new HashMap<>();
            data.put("api_version", prefs.get("BasicInfoTS"));
            data.put("os", "Android");
            data.put("android_version", packageInfo.versionName);
            JSONObject mobileObj = new JSONObject(data);
            bodyObject = new JSONObject();
            bodyObject.put("Nordevia", mobileObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bodyObject.toString().getBytes();
    }

    private String buildUrl(String endPoint) {
        String url = "";
        try {
            // The endpoint is appended as is, so a leading slash in it would give a double slash.
            url += "https://www.travelapp.example/" + endPoint;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Settings and business state are saved before res_code is checked, so they are stored even
     * when res_code is not 1. Any parse failure is logged and reported as "noData".
     */
    private void handleResponse(String response) {
        // The version is recorded on any response, even one with res_code other than 1 or one that
        // fails to parse; a network error leaves the flag set, so the full body is sent again next
        // time.
        if (appVersionPending) {
            prefs.set("last_sent_app_version", "2.30.1");
            appVersionPending = false;
        }
        try {
            JsonParser jsonParser = new JsonParser();
            // The response must be an object holding a "result" object; a non-object top level
            // leaves obj null, and the throw below is caught and reported as "noData".
            JsonElement jsonTree = jsonParser.parse(response);
            JsonObject obj = null;
            if (jsonTree.isJsonObject()) {
                obj = jsonTree.getAsJsonObject();
            }

            JsonElement element = obj.get("result");
            obj = element.getAsJsonObject();
            int res_code = obj.get("res_code").getAsInt();
            // Read before saveAppSettings because that method stores apiVersion as BasicInfoTS.
            apiVersion = obj.get("api_version").getAsString();

            saveAppSettings(obj);
            handleBusinessUser(obj);
            if (res_code == 1) {
                saveTripCounts(obj);
                // With res_code 1 but a missing or JSON-null data field, the status is "noData".
                if (obj.has("data") && obj.get("data") != null && !obj.get("data").isJsonNull()) {
                    // Contest saving runs on a background thread, and the success status comes
                    // from that task rather than from here.
                    new ContestInfoTask(obj.get("data").getAsJsonObject()).execute();
                } else {
                    onComplete("noData");
                }
            } else {
                onComplete("noData");
            }

        } catch (Exception e) {
            e.printStackTrace();
            onComplete("noData");
        }
    }

    /**
     * Every Volley error, including timeouts and HTTP error responses, is reported as
     * "noInternet".
     */
    private void handleNetworkError(VolleyError error) {
        onComplete("noInternet");
    }

    /**
     * Counts are stored as strings and also parsed to ints for a "trip_count" app event; a
     * non-numeric count skips the event but keeps the stored strings.
     */
    private void saveTripCounts(JsonObject obj) {
        try {
            if (obj.has("analytics_user_properties") && obj.get("analytics_user_properties").isJsonObject()) {
                JsonObject trip_data = obj.get("analytics_user_properties").getAsJsonObject();
                prefs.set("approvedTripCount", CommonUtils.getValueFromJson(trip_data, "approved_trips"));
                prefs.set("publishedTripCount", CommonUtils.getValueFromJson(trip_data, "published_trips"));

                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(BaseNordeviaApp.Companion.getInstance());
                    Bundle params = new Bundle();
                    params.putInt("approvedTripCount", Integer.parseInt(CommonUtils.getValueFromJson(trip_data, "approved_trips")));
                    params.putInt("publishedTripCount", Integer.parseInt(CommonUtils.getValueFromJson(trip_data, "published_trips")));
                    logger.logEvent("trip_count", params);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A true is_business_user turns on the lead dashboard, stores account_id, requests the
     * business config and sends a user property; a missing or false flag turns the dashboard off,
     * and a read failure is only logged.
     */
    private void handleBusinessUser(JsonObject obj) {
        try {
            if (obj.has("is_business_user") && obj.get("is_business_user").getAsBoolean()) {
                prefs.setCanViewLeadDashBoard(true);
                final String businessAccountId = CommonUtils.getValueFromJson(obj, "account_id");
                prefs.setBusinessAccountId(businessAccountId);
                new GetBusinessConfig().getConf(context, businessAccountId, prefs.getCurrentUserAuth());
                analytics.sendFBUserProperty(context, "is_business_user", "1");
            } else {
                prefs.setCanViewLeadDashBoard(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A missing, empty or unreadable authorization_token stores an empty string, so such a
     * response clears the saved auth used by later request headers.
     */
    private void saveAppSettings(JsonObject obj) {
        try {
            if (obj.has("authorization_token") && obj.get("authorization_token").getAsString().length() > 0) {
                String authorization_token = obj.get("authorization_token").getAsString();
                prefs.setCurrentUserAuth(authorization_token);
            } else {
                prefs.setCurrentUserAuth("");
            }
        } catch (Exception e) {
            prefs.setCurrentUserAuth("");
        }
        prefs.set("app_invite_url", CommonUtils.getValueFromJson(obj, "app_invite_url"));
        // Sent back as api_version by the next request's body.
        prefs.set("BasicInfoTS", apiVersion);
        prefs.set("app_invite_cover_img_url", CommonUtils.getValueFromJson(obj, "app_invite_cover_img_url"));
        prefs.set("mobileLocationData", CommonUtils.getValueFromJson(obj, "androidLocationData"));

        // back_press is stored as JSON text only when it is an object; otherwise the previous
        // value stays.
        if (obj.has("back_press") && !obj.get("back_press").isJsonNull() &&  obj.get("back_press").isJsonObject()) {
            prefs.set("homeBackPressAlert", new Gson().toJson(obj.get("back_press").getAsJsonObject()));
        }

        try{
            if(obj.has("free_superconnects_available") && !obj.get("free_superconnects_available").isJsonNull()){
                prefs.set("free_superconnects_available", obj.get("free_superconnects_available").getAsInt());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Receives "noInternet", "noData" or "onSuccess".
     */
    protected abstract void onComplete(String status);

    /**
     * Only the first contest in app_contests is stored; an empty or missing array sets
     * isContestAvailable to false.
     */
    private void saveContests(JsonObject obj) {
        try {
            if (obj.has("app_contests")) {
                JsonArray contestArray = obj.get("app_contests").getAsJsonArray();
                if (contestArray != null && contestArray.size() > 0) {
                    prefs.setBoolean("isContestAvailable", true);
                    prefs.set("ClickedContestId", CommonUtils.getValueFromJson(contestArray.get(0).getAsJsonObject(), "id"));
                    prefs.set("contest_info", CommonUtils.getValueFromJson(contestArray.get(0).getAsJsonObject(), "reference_title"));
                } else {
                    prefs.setBoolean("isContestAvailable", false);
                }
            } else {
                prefs.setBoolean("isContestAvailable", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the id and title whenever the flag ends false, so values from an earlier response
        // don't linger.
        if (!prefs.getBoolean("isContestAvailable")) {
            prefs.setBoolean("isContestAvailable", false);
            prefs.set("ClickedContestId", "");
            prefs.set("contest_info", "");
        }

    }

    /**
     * doInBackground runs saveContests off the main thread; onPostExecute then calls
     * onComplete("onSuccess") only when the save returned true.
     */
    class ContestInfoTask extends AsyncTask<Void, Void, Boolean> {
        private final JsonObject data;

        ContestInfoTask(JsonObject data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return saveContests(voids);
        }

        protected Boolean saveContests(Void... voids) {
            try {
                BasicInfoAPI.this.saveContests(data);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean status) {
            handleResult(status);
        }

        protected void handleResult(Boolean status) {
            if (status) {
                onComplete("onSuccess");
            }

        }
    }

}
