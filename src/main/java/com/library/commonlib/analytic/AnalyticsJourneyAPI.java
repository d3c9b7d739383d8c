package com.library.commonlib.analytic;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.prefs.AppPreferencesHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AnalyticsJourneyAPI {

    private AppPreferencesHelper preferencesHelper;

    /**
     * Sends any journey-style map to the user journey endpoint. Failures while building or queuing
     * the request are only printed, never rethrown to the caller.
     */
    private void sendRequest(Context context, final Map params) {
        try {
            String url = ApiUtils.getAnalyticApiUrl(context.getString(R.string.user_journey));
            Request<String> req = buildUserJourneyRequest(params, url);
            // Volley starts with a 15000 ms timeout and allows 2 retries, so up to 3 attempts.
            // With the default multiplier of 1, each retry doubles the timeout: 15 s, then 30 s,
            // then 60 s.
            req.setRetryPolicy(new DefaultRetryPolicy(
                    15000,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));
            // If the app instance is null, requireNonNull throws here. The catch below absorbs it
            // and nothing is queued.
            Objects.requireNonNull(BaseNordeviaApp.Companion.getInstance()).addToRequestQueue(req);
        }catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private Request<String> buildUserJourneyRequest(final Map params, String url) {
        return new StringRequest(Request.Method.POST, url,
                response -> onUserJourneyResponse(response),
                error -> onUserJourneyError(error)) {

            // Volley calls this when it builds the POST body, not when the request is queued. The
            // map is sent as it stands at that moment.
            @Override
            protected Map getParams() {
                return params;
            }
        };
    }

    /**
     * Only queues the event when a connection is reported. Otherwise it shows a short no-internet
     * toast and drops the event.
     */
    public void postAction(Context context, String action, String category, String label) {
        if (Connectivity.isConnected(context)) {
            preferencesHelper = new AppPreferencesHelper();
            String token = preferencesHelper.getCurrentUserAuth();
            // Several values here are read from preferences now, when the method is called. A
            // stored key that is absent goes into the map as whatever the helper returns for it.
            Map params = new HashMap();
            params.put("visitor_id", CommonUtils.getDeviceID());
            params.put("token", token);
            params.put("event_source", "Android");
            params.put("app_version", "2.30.1");
            params.put("source", preferencesHelper.get("utm_source"));
            params.put("medium", preferencesHelper.get("utm_medium"));
            params.put("campaign", preferencesHelper.get("utm_campaign"));
            params.put("action", action);
            params.put("category", category);
            params.put("label", label);
            params.put("firebase_token",preferencesHelper.get("firebase_token"));
            params.put("session_id",preferencesHelper.get("session_id"));
            params.put("channel", preferencesHelper.get("utm_channel"));
            params.put("referrer", preferencesHelper.get("utm_referrer"));

            sendRequest(context, params);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the same common fields as postAction, minus action, category and label, plus the
     * caller's entries.
     */
    public void postContainerInfo(Context context, Map<String, String> containerInfoParams) {
        if (Connectivity.isConnected(context)) {
            preferencesHelper = new AppPreferencesHelper();
            String token = preferencesHelper.getCurrentUserAuth();
            Map params = new HashMap();
            params.put("visitor_id", CommonUtils.getDeviceID());
            params.put("token", token);
            params.put("event_source", "Android");
            params.put("app_version", "2.30.1");
            params.put("source", preferencesHelper.get("utm_source"));
            params.put("medium", preferencesHelper.get("utm_medium"));
            params.put("campaign", preferencesHelper.get("utm_campaign"));
            params.put("firebase_token", preferencesHelper.get("firebase_token"));
            params.put("session_id",preferencesHelper.get("session_id"));
            params.put("channel",preferencesHelper.get("utm_channel"));
            params.put("referrer",preferencesHelper.get("utm_referrer"));
            // This runs after the common fields, so a caller key such as "token" or "source"
            // replaces the value set above.
            params.putAll(containerInfoParams);
            sendRequest(context, params);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads location, type, location_id and token from the caller's map. Any of these that are
     * missing are sent as empty strings.
     */
    public void postLocation(Context context,HashMap<String,String> params){
        if (Connectivity.isConnected(context)) {
            try {
                String location;
                if(params.containsKey("location")){
                    location = params.get("location");
                } else {
                    location = "";
                }
                String type;
                if(params.containsKey("type")) {
                    type = params.get("type");
                } else {
                    type = "";
                }
                String location_id;
                if (params.containsKey("location_id")) {
                    location_id = params.get("location_id");
                } else {
                    location_id = "";
                }
                // The token comes from the caller's map, not from the stored user auth as in the
                // other methods.
                String userToken = params.containsKey("token") ? params.get("token") : "";

                preferencesHelper = new AppPreferencesHelper();

                String url = ApiUtils.getAnalyticApiUrl(context.getString(R.string.analytics_location));
                Request<String> req = new StringRequest(Request.Method.POST, url,
                        response->onLocationResponse(response),
                        error-> onLocationError(error)){

                    // The body is assembled lazily. The utm and session values are read through
                    // the shared preferencesHelper field when Volley sends the request, so a later
                    // call that reassigns the field is the one read.
                    @Override
                    protected Map<String, String> getParams() {
                        // This local map shadows the caller's params. Only the fields listed below
                        // are sent.
                        Map<String, String> params = new HashMap<>();
                        params.put("visitor_id", CommonUtils.getDeviceID());
                        params.put("token", userToken);
                        params.put("event_source", "Android");
                        params.put("app_version", "2.30.1");
                        params.put("source",preferencesHelper.get("utm_source"));
                        params.put("medium",preferencesHelper.get("utm_medium"));
                        params.put("campaign",preferencesHelper.get("utm_campaign"));
                        params.put("channel",preferencesHelper.get("utm_channel"));
                        params.put("referrer",preferencesHelper.get("utm_referrer"));
                        params.put("location",location);
                        params.put("type",type);
                        params.put("location_id",location_id);
                        params.put("session_id",preferencesHelper.get("session_id"));

                        return params;
                    }
                };
                req.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        2,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ));
                Objects.requireNonNull(BaseNordeviaApp.Companion.getInstance()).addToRequestQueue(req);
            }catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the other senders, this one shows no toast when offline; it simply does nothing.
     */
    public void postNotificationLog(Context context,String notification_title,String notification_id,String event_type,String category){
        if (Connectivity.isConnected(context)) {
            try {
                preferencesHelper = new AppPreferencesHelper();
                String userToken = preferencesHelper.getCurrentUserAuth();
                String url = ApiUtils.getAnalyticApiUrl(context.getString(R.string.analytics_notification_log));
                Request<String> req = new StringRequest(Request.Method.POST, url,
                        response->onNotificationLogResponse(response),
                        error->onNotificationLogError(error)){

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("title", notification_title);
                        params.put("notification_id",notification_id);
                        params.put("event_type",event_type);
                        // is_opened is "1" only when event_type is exactly "open"
                        // (case-sensitive); any other value gives "0". event_type must be
                        // non-null, because this runs when the body is built and a null would
                        // throw there.
                        params.put("is_opened",event_type.equals("open") ? "1" : "0");
                        params.put("notification_category",category);
                        params.put("token",userToken);
                        // In this payload, "source" carries the platform name rather than the utm
                        // source used by the other endpoints.
                        params.put("source","Android");
                        params.put("session_id",preferencesHelper.get("session_id"));
                        params.put("app_version","2.30.1");
                        params.put("device_id",CommonUtils.getDeviceID());
                        params.put("model",CommonUtils.getDeviceName());
                        // Sends the numeric API level, for example "33", not the release name.
                        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));


                        return params;
                    }
                };
                req.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        2,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                Objects.requireNonNull(BaseNordeviaApp.Companion.getInstance()).addToRequestQueue(req);
            }catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * Logs the current session. The session id is sent under the key "id" rather than
     * "session_id".
     */
    public void postSessionLog(Context context){
        if (Connectivity.isConnected(context)) {
            try {
                preferencesHelper = new AppPreferencesHelper();
                String userToken = preferencesHelper.getCurrentUserAuth();
                String url = ApiUtils.getAnalyticApiUrl(context.getString(R.string.sessions));
                Request<String> req = buildSessionLogRequest(userToken, url);
                req.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        2,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                Objects.requireNonNull(BaseNordeviaApp.Companion.getInstance()).addToRequestQueue(req);
            }catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * userToken is captured when the request is built. The session and utm values are read from
     * preferencesHelper when the body is assembled.
     */
    private Request<String> buildSessionLogRequest(String userToken, String url) {
        return new StringRequest(Request.Method.POST, url,
                response -> onSessionLogResponse(response),
                error -> onSessionLogError(error)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("visitor_id", CommonUtils.getDeviceID());
                params.put("token", userToken);
                params.put("id", preferencesHelper.get("session_id"));
                params.put("source", preferencesHelper.get("utm_source"));
                params.put("medium", preferencesHelper.get("utm_medium"));
                params.put("campaign", preferencesHelper.get("utm_campaign"));
                params.put("channel", preferencesHelper.get("utm_channel"));
                params.put("referrer", preferencesHelper.get("utm_referrer"));
                params.put("action","SessionLogging");
                params.put("event_source","Android");
                params.put("app_version","2.30.1");

                return params;
            }
        };
    }

    /**
     * Response bodies and errors from every endpoint are discarded. Callers get no success or
     * failure signal.
     */
    private static void onUserJourneyResponse(String response) {
    }
    private static void onUserJourneyError(VolleyError error) {
    }
    private static void onLocationResponse(String response) {
    }
    private static void onLocationError(VolleyError error) {
    }
    private static void onNotificationLogResponse(String response) {
    }
    private static void onNotificationLogError(VolleyError error) {
    }
    private static void onSessionLogResponse(String response) {
    }
    private static void onSessionLogError(VolleyError error) {
    }
}
