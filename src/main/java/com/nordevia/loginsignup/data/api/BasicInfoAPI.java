/*
 * Fetches the user's basic profile data with a POST through the app's Volley queue, saves the
 * returned session token and settings to preferences, and reports the result to a subclass through
 * onComplete as "onSuccess", "noData" or "noInternet". getBasicInfo must run first because it sets
 * the context, preferences and database that every other method reads. The response listener
 * stores session and business-user state, then, when res_code is 1 and a data object is present,
 * hands that object to an AsyncTask that rewrites the activity and country tables off the main
 * thread. A splash caller may instead send a fuller body with the push token, and the volatile
 * pending flag carries that choice from the body builder to the listener.
 */
package com.nordevia.loginsignup.data.api;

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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.business.config.GetBusinessConfig;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasicInfoAPI {
    private Context context;
    private DB db;
    private AppPreferencesHelper prefs;
    /**
     * Snapshot taken from preferences when getBasicInfo starts; getBody reads these later, so they
     * keep the values from before saveSessionInfo runs for this response.
     */
    private String currentUserId, currentUserFullName, currentUserEmail;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Set from the response just before saveSessionInfo, which stores it as "BasicInfoTS"; the
     * next request sends that stored value back as api_version.
     */
    private String apiVersion;
    /**
     * Only a value equal to "splash", ignoring case, can produce the push-token body in getBody;
     * any other value always gets the short version body.
     */
    private final String source;
    /**
     * Written in getBody on Volley's network thread and read in the response listener, which
     * Volley delivers on the main thread by default, so volatile makes the write visible across
     * threads.
     */
    private volatile boolean appVersionPending;

    /**
     * Called once per successful save, or once with "noData" or "noInternet"; subclasses decide
     * what each status means for the caller.
     */
    protected abstract void onComplete(String status);

    protected BasicInfoAPI(String source) {
        this.source = source;
    }

    public void getBasicInfo(final Context context) {
        this.context = context;
        this.prefs = new AppPreferencesHelper();
        this.db = DB.getInstance(context);
        currentUserId = prefs.getCurrentUserId();
        currentUserFullName = prefs.getCurrentUserFullName();
        currentUserEmail = prefs.getCurrentUserEmail();
        // When offline no request is queued and the subclass gets "noInternet" straight away.
        if (Connectivity.isConnected(context)) {
            try {
                String url = buildApiUrl(context.getString(R.string.getbasic_info_api));
                Request<String> request = new StringRequest(Request.Method.POST, url, response -> {
                    // This check sits before the parsing try, so the version is recorded for any
                    // response that arrives, even one that later fails to parse.
                    if (appVersionPending) {
                        prefs.set("last_sent_app_version", "2.22.8");
                        appVersionPending = false;
                    }
                    try {
                        JsonElement jelement = new JsonParser().parse(response);
                        JsonObject jobject = jelement.isJsonObject() ? jelement.getAsJsonObject() : null;
                        // A missing "result" key makes get return null and this line throw; the
                        // catch below turns that into "noData".
                        JsonObject infoJsonObject = jobject.get("result").getAsJsonObject();
                        int res_status = infoJsonObject.get("res_code").getAsInt();
                        apiVersion = infoJsonObject.get("api_version").getAsString();
                        // Session and business-user state are saved whatever res_code is, so a
                        // non-1 code still updates the stored token.
                        saveSessionInfo(infoJsonObject);
                        handleBusinessUser(infoJsonObject);
                        if (res_status == 1) {
                            logTripCounts(infoJsonObject);
                            // The data member must exist and be a non-null JSON value; anything
                            // else ends with "noData" and no database write.
                            if (infoJsonObject.has("data") && infoJsonObject.get("data") != null && !infoJsonObject.get("data").isJsonNull()) {
                                new DataSaveTask(infoJsonObject.get("data").getAsJsonObject()).execute();
                            } else {
                                onComplete("noData");
                            }
                        } else {
                            onComplete("noData");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        onComplete("noData");
                    }
                }, (VolleyError error) -> {
                    onComplete("noInternet");
                }) {
                    @Override
                    public byte[] getBody() {
                        // On splash, the push token is sent once per app version
                        if (source.equalsIgnoreCase("splash")) {
                            // Example: with no stored token the short body is sent; with a token
                            // and a last sent version equal to the current one it is also short;
                            // with a token and a different or blank last sent version the full
                            // body is built.
                            if (!prefs.get("firebase_token").equals("")) {
                                if (!prefs.get("last_sent_app_version").equals("") && prefs.get("last_sent_app_version").equals("2.22.8"))
                                    return buildVersionBody();
                                else {
                                    JSONObject jo = null;
                                    try {
                                        Map<String, String> noteBody = new HashMap<String, String>();
                                        noteBody.put("firebase_token", prefs.get("firebase_token"));
                                        // User id and email are added only when a stored full name
                                        // is non-empty, used here as the sign that someone is
                                        // logged in.
                                        if (!currentUserFullName.equals("")) {
                                            noteBody.put("user_id", currentUserId);
                                            noteBody.put("email", currentUserEmail);
                                        }
                                        noteBody.put("application_id", "com.nordevia");
                                        noteBody.put("os", "Android");
                                        noteBody.put("device_id", Utils.getDeviceID(context));
                                        // Sends the api version saved from the previous response,
                                        // so the first call after install sends whatever the
                                        // preference returns when unset.
                                        noteBody.put("api_version", prefs.get("BasicInfoTS"));
                                        noteBody.put("app_version", "2.22.8");
                                        noteBody.put("model", Utils.getDeviceName());
                                        noteBody.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
                                        JSONObject paramDetails = new JSONObject(noteBody);
                                        jo = new JSONObject();
                                        jo.put("Nordevia", paramDetails);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The version is recorded once a response arrives, so a failed
                                    // request resends the token on the retry and the next splash.
                                    appVersionPending = true;
                                    return jo.toString().getBytes();
                                }
                            } else {
                                return buildVersionBody();
                            }
                        } else {
                            return buildVersionBody();
                        }
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json");
                        // Carries the token stored by saveSessionInfo on the last response, which
                        // may be blank if that response had none.
                        headers.put("X-Authorization-Token", prefs.getCurrentUserAuth());
                        return headers;
                    }
                };
                // Starts with a 15000 ms timeout and uses Volley's default retry count and backoff
                // multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                onComplete("noData");
            }
        } else {
            onComplete("noInternet");
        }
    }

    /**
     * A missing or false is_business_user turns the lead dashboard off; true turns it on, sets an
     * analytics user property, stores the account id, requests the business config and notifies
     * listeners. An exception midway leaves whichever of those steps already ran in place.
     */
    private void handleBusinessUser(JsonObject jsonObject) {
        try {
            if (jsonObject.has("is_business_user") && jsonObject.get("is_business_user").getAsBoolean()) {
                prefs.setCanViewLeadDashBoard(true);
                analytics.sendFBUserProperty(context, "is_business_user", "1");
                String businessUserId = Utils.GetValueFromJson(jsonObject, "account_id");
                prefs.setBusinessAccountId(businessUserId);
                GetBusinessConfig config = new GetBusinessConfig();
                config.getConf(context, businessUserId, prefs.getCurrentUserAuth());
                // Only business users trigger this event; the non-business branch posts nothing,
                // so subscribers keep their previous side navigation state.
                EventBus.getDefault().post(new SideNavEvenDispatcher(true));
            } else {
                prefs.setCanViewLeadDashBoard(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The stored token becomes empty when the key is absent, holds an empty string, or cannot be
     * read as a string.
     */
    private void saveSessionInfo(JsonObject jsonObject) {
        try {
            if (jsonObject.has("authorization_token") && jsonObject.get("authorization_token").getAsString().length() > 0) {
                String token = jsonObject.get("authorization_token").getAsString();
                prefs.setCurrentUserAuth(token);
            } else {
                prefs.setCurrentUserAuth("");
            }
        } catch (Exception ex) {
            prefs.setCurrentUserAuth("");
        }
        prefs.set("app_invite_url", Utils.GetValueFromJson(jsonObject, "app_invite_url"));
        // Stores the apiVersion field, so the listener must assign it before calling this method.
        prefs.set("BasicInfoTS", apiVersion);
        prefs.set("app_invite_cover_img_url", Utils.GetValueFromJson(jsonObject, "app_invite_cover_img_url"));
        prefs.set("mobileLocationData", Utils.GetValueFromJson(jsonObject, "androidLocationData"));
        try {
            // The count is only overwritten when present and non-null; otherwise the previous
            // stored value stays.
            if (jsonObject.has("free_superconnects_available") && !jsonObject.get("free_superconnects_available").isJsonNull()) {
                prefs.set("free_superconnects_available", jsonObject.get("free_superconnects_available").getAsInt());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs saveUserTravelData on a background thread, then reports back on the main thread in
     * onPostExecute.
     */
    class DataSaveTask extends AsyncTask<Void, Boolean, Boolean> {
        private final JsonObject userData;

        DataSaveTask(JsonObject jsonObject) {
            this.userData = jsonObject;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                saveUserTravelData(userData);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean state) {
            // onComplete fires only when doInBackground returned true.
            if (state) {
                onComplete("onSuccess");
            }
        }
    }

    /**
     * Each section has its own try so a bad activities array does not stop the countries or
     * contest data from being saved.
     */
    private void saveUserTravelData(JsonObject jsonObject) {
        try {
            // If the key is missing, get returns null and this line throws before the clear, so
            // the existing rows are kept instead of wiped.
            JsonArray infoActivities = jsonObject.get("user_travelactivities").getAsJsonArray();
            // The table is replaced, not merged: every old row goes before the new array is
            // inserted.
            db.clear("user_travelactivities", null);
            for (int i = 0; i < infoActivities.size(); i++) {
                HashMap<String, String> map = new HashMap<>();

                map.put(DB.Table.user_travelactivities.id.toString(), Utils.GetValueFromJson(infoActivities.get(i).getAsJsonObject(), "id"));
                map.put(DB.Table.user_travelactivities.travelactivity.toString(), Utils.GetValueFromJson(infoActivities.get(i).getAsJsonObject(), "travelactivity"));
                // The image column is filled from the response's "full_url" member.
                map.put(DB.Table.user_travelactivities.image.toString(), Utils.GetValueFromJson(infoActivities.get(i).getAsJsonObject(), "full_url"));
                map.put(DB.Table.user_travelactivities.isactive.toString(), Utils.GetValueFromJson(infoActivities.get(i).getAsJsonObject(), "isactive"));
                map.put(DB.Table.user_travelactivities.description.toString(), Utils.GetValueFromJson(infoActivities.get(i).getAsJsonObject(), "description"));
                map.put(DB.Table.user_travelactivities.updation_date.toString(), Utils.GetValueFromJson(infoActivities.get(i).getAsJsonObject(), "updation_date"));

                db.insert("user_travelactivities", map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JsonArray infoCountries = jsonObject.get("user_countries").getAsJsonArray();
            db.clear("user_countries", null);
            for (int i = 0; i < infoCountries.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put(DB.Table.user_countries.id.toString(), Utils.GetValueFromJson(infoCountries.get(i).getAsJsonObject(), "id"));
                map.put(DB.Table.user_countries.name.toString(), Utils.GetValueFromJson(infoCountries.get(i).getAsJsonObject(), "name"));
                // The is_active column is filled from the "isactive" member.
                map.put(DB.Table.user_countries.is_active.toString(), Utils.GetValueFromJson(infoCountries.get(i).getAsJsonObject(), "isactive"));
                db.insert("user_countries", map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only the first contest in the array is kept; an absent key or empty array marks no
            // contest available.
            if (jsonObject.has("app_contests")) {
                JsonArray contests = jsonObject.get("app_contests").getAsJsonArray();
                if (contests == null || contests.size() <= 0) {
                    prefs.setBoolean("isContestAvailable", false);
                } else {
                    prefs.setBoolean("isContestAvailable", true);
                    prefs.set("ClickedContestId", Utils.GetValueFromJson(contests.get(0).getAsJsonObject(), "id"));
                    prefs.set("contest_info", Utils.GetValueFromJson(contests.get(0).getAsJsonObject(), "reference_title"));
                }
            } else {
                prefs.setBoolean("isContestAvailable", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Whenever no contest is flagged, including after an exception above, the stored contest
        // id and title are blanked so stale values are not shown.
        if (!prefs.getBoolean("isContestAvailable")) {
            prefs.setBoolean("isContestAvailable", false);
            prefs.set("ClickedContestId", "");
            prefs.set("contest_info", "");
        }
    }

    /**
     * Appends the resource key to a fixed base address.
     */
    private String buildApiUrl(String key) {
        try {
            return "https://www.travelapp.example/" + key;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Both counts are saved to preferences as strings first; parsing them as integers for the
     * "trip_count" app event happens afterwards, so a non-numeric value skips only the event.
     */
    private void logTripCounts(JsonObject jsonObject) {
        try {
            if (jsonObject.has("analytics_user_properties") && jsonObject.get("analytics_user_properties").isJsonObject()) {
                JsonObject userProperties = jsonObject.get("analytics_user_properties").getAsJsonObject();
                prefs.set("approvedTripCount", Utils.GetValueFromJson(userProperties, "approved_trips"));
                prefs.set("publishedTripCount", Utils.GetValueFromJson(userProperties, "published_trips"));
                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(NordeviaApp.getInstance());
                    Bundle fbBundle = new Bundle();

                    fbBundle.putInt("approvedTripCount", Integer.parseInt(Utils.GetValueFromJson(userProperties, "approved_trips")));
                    fbBundle.putInt("publishedTripCount", Integer.parseInt(Utils.GetValueFromJson(userProperties, "published_trips")));
                    logger.logEvent("trip_count", fbBundle);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Short body carrying only the stored api version, the OS and the package's versionName,
     * wrapped under the "Nordevia" key like the full registration body.
     */
    private byte[] buildVersionBody() {
        JSONObject jo = null;
        try {
            // The version name comes from the package manager here, while the full token body uses
            // a hardcoded app version string.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Map<String, String> noteBody = new HashMap<String, String>();
            noteBody.put("api_version", prefs.get("BasicInfoTS"));
            noteBody.put("os", "Android");
            noteBody.put("android_version", pInfo.versionName);
            JSONObject paramDetails = new JSONObject(noteBody);
            jo = new JSONObject();
            jo.put("Nordevia", paramDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jo.toString().getBytes();
    }

    /**
     * Payload posted on the default EventBus when the response marks a business user.
     */
    public class SideNavEvenDispatcher {
        public boolean isBusinessUser;

        SideNavEvenDispatcher(boolean isBusinessUser) {
            this.isBusinessUser = isBusinessUser;
        }
    }
}
