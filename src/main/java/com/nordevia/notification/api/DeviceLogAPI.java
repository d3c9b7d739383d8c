/*
 * Posts this device's registration record to the devices endpoint as a Volley form POST and
 * reports the outcome to the subclass through onComplete. Parameters are read from preferences,
 * device utilities and Build when Volley asks for them, not when RegisterDevice is called.
 */
package com.nordevia.notification.api;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.Utils;

import java.util.HashMap;
import java.util.Map;

public abstract class DeviceLogAPI {

    /**
     * Receives "onSuccess" for any successful response, "noData" on a request error and
     * "noInternet" when no connection is found; the response body is not passed on.
     */
    protected abstract void onComplete(String Status);

    /**
     * Set inside RegisterDevice and read later by getParams, so the request relies on
     * RegisterDevice having assigned it first.
     */
    private AppPreferencesHelper appPreferencesHelper;

    public void RegisterDevice(final Context context) {

        if (Connectivity.isConnected(context)) {

            try {

                appPreferencesHelper = new AppPreferencesHelper();

                String url = Utils.getNewApiUrl(context, R.string.devices);

                StringRequest  jsonObjReq =  new StringRequest(Request.Method.POST,
                        url, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        onComplete("onSuccess");
                    }
                }, error -> {
                    try {
                        error.printStackTrace();
                        onComplete("noData");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                })
                {
                    @Override
                    protected Map<String, String> getParams() {

                        HashMap<String, String> params = new HashMap<>();

                        params.put("device_id", Utils.getDeviceID(context));
                        params.put("firebase_token", appPreferencesHelper.get("firebase_token"));
                        params.put("old_firebase_token", appPreferencesHelper.get("firebase_old_token"));
                        params.put("src", "Android");
                        params.put("basic_info_version", appPreferencesHelper.get("BasicInfoTS"));
                        params.put("application_id", "com.nordevia");
                        params.put("os", "Android");

                        // Signed-out users still send the email and user_id keys with empty
                        // values, so the server receives the same key set either way.
                        if (!appPreferencesHelper.isLoggedIn()) {
                            params.put("email", "");
                            params.put("user_id", "");
                        }else{
                            params.put("email", appPreferencesHelper.getCurrentUserEmail());
                            params.put("user_id", appPreferencesHelper.getCurrentUserId());
                        }

                        // The three campaign fields travel together. If any one is non-empty, all
                        // three are sent: source "x" with empty medium and campaign sends all
                        // three, two of them empty. When all are empty, none is sent.
                        if(appPreferencesHelper.get("utm_source").length()>0 || appPreferencesHelper.get("utm_medium").length()>0 || appPreferencesHelper.get("utm_campaign").length()>0) {
                            params.put("utm_source", appPreferencesHelper.get("utm_source"));
                            params.put("utm_medium", appPreferencesHelper.get("utm_medium"));
                            params.put("utm_campaign", appPreferencesHelper.get("utm_campaign"));
                        }

                        params.put("api_version", appPreferencesHelper.get("BasicInfoTS"));
                        params.put("app_version", "2.22.8");
                        params.put("model", Utils.getDeviceName());
                        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
                        params.put("ignoring_battery_optimization", appPreferencesHelper.get("ignoring_battery_optimization"));
                        params.put("notifications_enabled", appPreferencesHelper.get("notifications_enabled"));
                        params.put("restrict_background_data", appPreferencesHelper.get("restrict_background_data"));


                        return params;
                    }
                };

                // A 15000 ms timeout with one retry and backoff multiplier 1, so the retry waits
                // up to 15000 + 15000 × 1 = 30000 ms.
                jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));

                NordeviaApp.getInstance().
                        addToRequestQueue(jsonObjReq);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }else{
            onComplete("noInternet");
        }
    }
}
