/*
 * Sends analytics events as form-encoded Volley POSTs to the "analytics.example" host: journey
 * actions, container info, location, notification events, sessions and video actions. postAction
 * and postContainerInfo build a shared attribution map (device id, auth token, stored utm values,
 * session id) and pass it to the private postJourney, while the other four public methods build
 * their own request and parameter set. Each public method checks connectivity first, and each
 * request gets a 15 second timeout with two retries, goes on the app-wide queue and ignores both
 * its response and any error. The prefsHelper field is replaced on every call, and several
 * getParams overrides read it again when Volley sends the body.
 */
package com.nordevia.homepage.apis;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsJourneyAPI {
    /**
     * Shared by all the public methods and replaced with a new helper on each call; the getParams
     * overrides in postLocation, postNotificationLog and postSessionLog read this field rather
     * than a local, so they use whichever helper was assigned most recently when the body is
     * built.
     */
    private AppPreferencesHelper prefsHelper;

    /**
     * Builds the journey map from the caller's action, category and label plus attribution values
     * read now, at call time, and hands it to postJourney; when offline it shows the no-internet
     * toast and sends nothing.
     */
    public void postAction(Context context, String action, String category, String label) {
        if (Connectivity.isConnected(context)) {
            prefsHelper = new AppPreferencesHelper();
            String token = prefsHelper.getCurrentUserAuth();
            Map<String, String> params = new HashMap<>();
            params.put("visitor_id", Utils.getDeviceID(context));
            params.put("token", token);
            params.put("event_source", "Android");
            // The version is a literal that is repeated in each request built by this class, so
            // changing it means editing every copy.
            params.put("app_version", "2.22.8");
            params.put("source", prefsHelper.get("utm_source"));
            params.put("medium", prefsHelper.get("utm_medium"));
            params.put("campaign", prefsHelper.get("utm_campaign"));
            params.put("action", action);
            params.put("category", category);
            params.put("label", label);
            params.put("firebase_token", prefsHelper.get("firebase_token"));
            params.put("session_id", prefsHelper.get("session_id"));
            params.put("channel", prefsHelper.get("utm_channel"));
            params.put("referrer", prefsHelper.get("utm_referrer"));
            postJourney(context, params);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same attribution map as postAction, but without action, category or label; the caller's
     * entries are merged in last.
     */
    public void postContainerInfo(Context context, Map<String, String> params) {
        if (Connectivity.isConnected(context)) {
            prefsHelper = new AppPreferencesHelper();
            String token = prefsHelper.getCurrentUserAuth();
            Map<String, String> param = new HashMap<>();
            param.put("visitor_id", Utils.getDeviceID(context));
            param.put("token", token);
            param.put("event_source", "Android");
            param.put("app_version", "2.22.8");
            param.put("source", prefsHelper.get("utm_source"));
            param.put("medium", prefsHelper.get("utm_medium"));
            param.put("campaign", prefsHelper.get("utm_campaign"));
            param.put("firebase_token", prefsHelper.get("firebase_token"));
            param.put("session_id", prefsHelper.get("session_id"));
            param.put("channel", prefsHelper.get("utm_channel"));
            param.put("referrer", prefsHelper.get("utm_referrer"));
            // Applied last, so a caller key replaces the default, e.g. a caller "session_id" of
            // "abc" overrides the stored session id; the caller's own map is only read, not
            // changed.
            param.putAll(params);
            postJourney(context, param);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a location event whose token comes from the caller's data rather than from stored
     * preferences; offline it shows the no-internet toast.
     */
    public void postLocation(Context context, HashMap<String, String> data) {
        if (Connectivity.isConnected(context)) {
            try {
                // A missing key yields "", but a key present with a null value passes null
                // through, because containsKey is true and get returns null.
                String location = data.containsKey("location") ? data.get("location") : "";
                String type = data.containsKey("type") ? data.get("type") : "";
                String id = data.containsKey("location_id") ? data.get("location_id") : "";
                String token = data.containsKey("token") ? data.get("token") : "";

                // Must be assigned before the request is queued, because getParams below reads
                // this field when the body is built.
                prefsHelper = new AppPreferencesHelper();

                String url = Utils.getApiUrl(context, "analytics.example", context.getString(R.string.analytics_location));
                StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {

                }, error -> {

                }) {
                    // Volley calls this after the request is queued, when it builds the body, so
                    // the utm and session values are read then rather than at call time.
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("visitor_id", Utils.getDeviceID(context));
                        params.put("token", token);
                        params.put("event_source", "Android");
                        params.put("app_version", "2.22.8");
                        params.put("source", prefsHelper.get("utm_source"));
                        params.put("medium", prefsHelper.get("utm_medium"));
                        params.put("campaign", prefsHelper.get("utm_campaign"));
                        params.put("channel", prefsHelper.get("utm_channel"));
                        params.put("referrer", prefsHelper.get("utm_referrer"));
                        params.put("location", location);
                        params.put("type", type);
                        params.put("location_id", id);
                        params.put("session_id", prefsHelper.get("session_id"));
                        return params;
                    }
                };
                // With DEFAULT_BACKOFF_MULT of 1, DefaultRetryPolicy doubles the timeout on each
                // retry: 15 s, then 30 s, then 60 s, for up to three attempts.
                int socketTimeout = 15000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                        2,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                strReq.setRetryPolicy(policy);

                NordeviaApp.getInstance().addToRequestQueue(strReq);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs a notification event; unlike postAction, an offline call does nothing and shows no
     * toast.
     */
    public void postNotificationLog(Context context, String newsId, String notificationId, String eventType, String category) {
        if (Connectivity.isConnected(context)) {
            try {
                prefsHelper = new AppPreferencesHelper();
                String token = prefsHelper.getCurrentUserAuth();

                String url = Utils.getApiUrl(context, "analytics.example", context.getString(R.string.analytics_notification_log));
                StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {

                }, error -> {

                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("title", newsId);
                        params.put("notification_id", notificationId);
                        params.put("event_type", eventType);
                        // Case-sensitive: "open" gives "1", while "Open" or "dismiss" give "0".
                        params.put("is_opened", eventType.equals("open") ? "1" : "0");
                        params.put("notification_category", category);
                        params.put("token", token);
                        // Here "source" is the fixed platform name instead of the stored utm
                        // source, and the device id is sent as "device_id", not "visitor_id".
                        params.put("source", "Android");
                        params.put("session_id", prefsHelper.get("session_id"));
                        params.put("app_version", "2.22.8");
                        params.put("device_id", Utils.getDeviceID(context));
                        params.put("model", Utils.getDeviceName());
                        // Sent as the API level number, e.g. an API 33 device sends "33".
                        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
                        return params;
                    }
                };
                int socketTimeout = 15000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                        2,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                strReq.setRetryPolicy(policy);

                NordeviaApp.getInstance().addToRequestQueue(strReq);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Records the current session with its attribution values under the fixed action
     * "SessionLogging"; offline it shows the no-internet toast.
     */
    public void postSessionLog(Context context) {
        if (Connectivity.isConnected(context)) {
            try {
                prefsHelper = new AppPreferencesHelper();
                String token = prefsHelper.getCurrentUserAuth();

                String url = Utils.getApiUrl(context, "analytics.example", context.getString(R.string.sessions));
                StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {

                }, error -> {

                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("visitor_id", Utils.getDeviceID(context));
                        params.put("token", token);
                        // The stored session id is sent under "id" here, unlike the "session_id"
                        // key the other endpoints use.
                        params.put("id", prefsHelper.get("session_id"));
                        params.put("source", prefsHelper.get("utm_source"));
                        params.put("medium", prefsHelper.get("utm_medium"));
                        params.put("campaign", prefsHelper.get("utm_campaign"));
                        params.put("channel", prefsHelper.get("utm_channel"));
                        params.put("referrer", prefsHelper.get("utm_referrer"));
                        params.put("action", "SessionLogging");
                        params.put("event_source", "Android");
                        params.put("app_version", "2.22.8");
                        return params;
                    }
                };
                int socketTimeout = 15000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                        2,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                strReq.setRetryPolicy(policy);

                NordeviaApp.getInstance().addToRequestQueue(strReq);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the caller's map as the body, adding device fields to it, and sends auth headers only
     * for a logged-in user; offline it does nothing.
     */
    public void postVideoActionLogs(Context context, Map<String, String> params) {
        if (Connectivity.isConnected(context)) {
            try {
                prefsHelper = new AppPreferencesHelper();
                String currentUserId = prefsHelper.getCurrentUserId();
                String currentUserAuth = prefsHelper.getCurrentUserAuth();
                String currentUserHandle = prefsHelper.getCurrentUserHandle();
                String nearLocation = "";
                // If no nearby location name is stored, the region is sent as "".
                if (prefsHelper.get("nearLocationName").length() > 0) {
                    nearLocation = prefsHelper.get("nearLocationName");
                }

                String url = Utils.getApiUrl(context, "analytics.example", context.getString(R.string.video_actions_log));
                StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {

                }, error -> {

                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Returns the caller's map itself, so the device fields merged in below
                        // are included even though they are added after this request object is
                        // created.
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        // When Utils.isUserLoggedIn is false, the request goes out with no extra
                        // headers at all.
                        if (Utils.isUserLoggedIn(currentUserId)) {
                            headers.put("X-Authorization-Token", currentUserAuth);
                            headers.put("X-User-Handle", currentUserHandle);
                        }
                        return headers;
                    }
                };
                int socketTimeout = 15000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                        2,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                strReq.setRetryPolicy(policy);

                Map<String, String> deviceParams = new HashMap<>();
                deviceParams.put("platform", "Android");
                deviceParams.put("device", Utils.getDeviceName());
                deviceParams.put("region", nearLocation);
                deviceParams.put("app_version", "2.22.8");
                deviceParams.put("visitor_id", Utils.getDeviceID(context));

                // This writes into the caller's map, and device fields replace caller entries with
                // the same key; e.g. a caller "app_version" becomes "2.22.8". It runs before
                // queuing so the body includes these fields.
                params.putAll(deviceParams);

                NordeviaApp.getInstance().addToRequestQueue(strReq);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Common sender for postAction and postContainerInfo; it does no connectivity check of its
     * own.
     */
    private void postJourney(Context context, Map<String, String> params) {
        try {
            String url = Utils.getApiUrl(context, "analytics.example", context.getString(R.string.user_journey));
            StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {

            }, error -> {

            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Returns the map given, without copying it, so the body holds exactly the
                    // entries the caller built.
                    return params;
                }
            };
            int socketTimeout = 15000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strReq.setRetryPolicy(policy);

            NordeviaApp.getInstance().addToRequestQueue(strReq);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
