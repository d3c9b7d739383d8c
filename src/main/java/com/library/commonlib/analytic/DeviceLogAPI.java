/*
 * Registers the device with a backend endpoint by POSTing a JSON description of the device, its
 * push tokens, the user, campaign attribution and settings flags. It then reports the outcome
 * through the abstract onComplete callback that subclasses supply. RegisterDevice checks
 * connectivity, builds a Volley StringRequest whose body and headers are produced from the
 * preferences helper only when Volley sends it, and queues it on the application's request queue.
 * The callbacks map to fixed status strings: "onSuccess" (the response body is ignored), "noData"
 * on any network or server error, and "noInternet" when offline.
 */
package com.library.commonlib.analytic;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.flutter.FlutterPrefUtils;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.ApiEndPoint;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public abstract class DeviceLogAPI {
    /**
     * Set at the start of each RegisterDevice call and read later by getBody and getHeaders when
     * Volley sends the request, so it must be assigned before the request is queued.
     */
    private AppPreferencesHelper prefs;

    public void RegisterDevice(Context context) {

        // When offline no request is built and onComplete receives "noInternet" at once.
        if (Connectivity.isConnected(context)) {
            try {
                prefs = new AppPreferencesHelper();

                StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiUtils.getPythonApiUrl(context, R.string.devices), response -> onSuccess(response), error -> onError(error)) {

                    @Override
                    public byte[] getBody() {
                        JSONObject jsonBody = null;
                        try {
                            jsonBody = new JSONObject();
                            jsonBody.put("device_id", CommonUtils.getDeviceID());
                            String firebaseToken = FlutterPrefUtils.INSTANCE.getFlutterFirebaseToken();
                            jsonBody.put("firebase_token", firebaseToken);
                            jsonBody.put("old_firebase_token", FlutterPrefUtils.INSTANCE.getFlutterFirebaseOldToken());
                            jsonBody.put("src", "Android");
                            // Sends only the language part of the default locale, for example "en"
                            // for English (United States).
                            jsonBody.put("preferred_lang_code", Locale.getDefault().getLanguage());
                            jsonBody.put("basic_info_version", prefs.get("BasicInfoTS"));
                            jsonBody.put("application_id", "com.nordevia");
                            jsonBody.put("os", "Android");

                            // Logged-out users still send the email and user_id keys, as empty
                            // strings, so the body always carries both.
                            if (!prefs.isLoggedIn()) {
                                jsonBody.put("email", "");
                                jsonBody.put("user_id", "");
                            } else {
                                jsonBody.put("email", prefs.getCurrentUserEmail());
                                jsonBody.put("user_id", prefs.getCurrentUserId());
                            }
                            // The three utm keys are added together only when at least one stored
                            // value is non-empty; otherwise none of them appears in the body.
                            if (prefs.get("utm_source").length() > 0 || prefs.get("utm_medium").length() > 0 || prefs.get("utm_campaign").length() > 0) {
                                jsonBody.put("utm_source", prefs.get("utm_source"));
                                jsonBody.put("utm_medium", prefs.get("utm_medium"));
                                jsonBody.put("utm_campaign", prefs.get("utm_campaign"));
                            }

                            // api_version carries the same stored BasicInfoTS value as
                            // basic_info_version above.
                            jsonBody.put("api_version", prefs.get("BasicInfoTS"));
                            jsonBody.put("app_version", ApiEndPoint.INSTANCE.getAppVersion());

                            jsonBody.put("model", CommonUtils.getDeviceName());
                            // The SDK integer is sent as text, for example "34" rather than 34.
                            jsonBody.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
                            jsonBody.put("ignoring_battery_optimization", prefs.get("ignoring_battery_optimization"));
                            jsonBody.put("notifications_enabled", prefs.get("notifications_enabled"));
                            jsonBody.put("restrict_background_data", prefs.get("restrict_background_data"));

                        } catch (Exception e) {
                            // A failure while filling the body is only printed; the keys added
                            // before the failing put are still sent.
                            e.printStackTrace();
                        }

                        return jsonBody.toString().getBytes();

                    }

                    @Override
                    public Map getHeaders() {
                        HashMap header = new HashMap();
                        // Auth headers come from the stored current user; Content-Type matches the
                        // JSON body built above.
                        header.put("X-Authorization-Token", prefs.getCurrentUserAuth());
                        header.put("X-User-Handle", prefs.getCurrentUserHandle());
                        header.put("Content-Type", "application/json");
                        return header;
                    }

                };

                // 15-second initial timeout with one retry; Volley adds the current timeout times
                // the 1.0 multiplier, so the retry waits up to 30 seconds.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception e) {
                // If building or queuing the request throws, the error is only printed and
                // onComplete is not called for this attempt.
                e.printStackTrace();
            }
        } else onComplete("noInternet");
    }

    private void onSuccess(String response) {
        onComplete("onSuccess");
    }

    private void onError(VolleyError error) {
        try {
            error.printStackTrace();
            // Every VolleyError, whether a timeout, a lost connection or an error status, is
            // reported as "noData".
            onComplete("noData");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void onComplete(String msg);

}
