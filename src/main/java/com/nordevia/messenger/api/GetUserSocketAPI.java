/*
 * Fetches the messenger channel data for a user with one GET request and reports the result
 * through callbacks that a subclass supplies. getUserSocketData builds the URL, adds headers, and
 * queues the request on the app-wide Volley queue. The JSON reply is then routed by its status
 * field. Two fields are shared between calls and the response lambdas: context, used for error
 * strings, and channelType. GetUserSocketData sets channelType before delegating. When it is
 * non-null, success is reported as one channel's string through OnGetSocketComplete; otherwise the
 * whole data object goes to onGetSocketComplete.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class GetUserSocketAPI {
    private Context context;
    private String channelType;

    /** The older form (MainActivity): the same request, answering the channel of one type as a string through OnGetSocketComplete. */
    public void GetUserSocketData(Context context, String userHandle, String authToken, String userId, String channelType) {
        // channelType is never cleared. After one call here, later plain getUserSocketData calls
        // on the same object also answer through OnGetSocketComplete.
        this.channelType = channelType;
        getUserSocketData(context, userHandle, authToken, userId);
    }

    public void getUserSocketData(Context context, String userHandle, String authToken, String userId) {
        // The context is stored in a field because the response and error lambdas read their error
        // strings through this.context.
        this.context = context;
        AppPreferencesHelper pref = new AppPreferencesHelper();
        String androiddeviceId = CommonUtils.getDeviceID();

        // When there is no connection, no request is made and the no_internet string goes to
        // onGetSocketFailed right away.
        if (Connectivity.isConnected(context)) {
            try {
                // The URL is the API base, then "/" plus the user id, then "/" plus the channel
                // path, then the query. When isLoggedIn is false, "0" replaces userId, so every
                // logged-out call asks for user 0.
                String url = ApiUtils.getPhpApiUrl(context,R.string.messenger_user)+"/"+(!pref.isLoggedIn() ? "0" : userId)
                        +"/"+context.getString(R.string.messenger_user_message_channel)+ "?src=Android&deviceId=" + androiddeviceId;
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        response -> {
                            try {
                                // If the body parses but is not a JSON object, jobject stays null.
                                // The status read then throws into the catch below, which only
                                // prints the trace, so neither callback runs.
                                JsonElement jelement = new JsonParser().parse(response);
                                JsonObject jobject = null;
                                if (jelement.isJsonObject()) {
                                    jobject = jelement.getAsJsonObject();
                                }

                                // The status field must exist and be numeric. Otherwise the read
                                // throws into the same print-only catch.
                                int status = jobject.get("status").getAsInt();

                                // Status 200 with data counts as success. Status 200 without data
                                // reports unknown_error. Any other status reports the server's
                                // message, or unknown_error if there is none.
                                if (status == 200) {
                                    if (jobject.has("data")) {
                                        JsonObject jsonObject = jobject.get("data").getAsJsonObject();
                                        if (channelType != null) {
                                            // A missing channel key still counts as success and
                                            // yields an empty string.
                                            OnGetSocketComplete(true, jsonObject.has(channelType) ? jsonObject.get(channelType).getAsString() : "");
                                        } else {
                                            onGetSocketComplete(true,jsonObject);
                                        }
                                    } else {
                                        onGetSocketFailed(false,this.context.getString(R.string.unknown_error));
                                    }
                                } else {
                                    if (jobject.has("message")) {
                                        onGetSocketFailed(false,jobject.get("message").getAsString());
                                    } else {
                                        onGetSocketFailed(false,this.context.getString(R.string.unknown_error));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        error -> onGetSocketFailed(false,this.context.getString(R.string.unknown_error))
                ) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        if(!(authToken==null || authToken.equals(""))){
                            params.put("X-Authorization-Token",authToken);
                            params.put("X-User-Handle",userHandle);
                        }
                        params.put("src", "Android");
                        params.put("deviceId", androiddeviceId);
                        return params;
                    }
                };
                // The first attempt times out after 15000 ms, with one retry. With Volley's
                // default multiplier of 1, the retry's timeout grows to 30000 ms, so the request
                // can wait about 45 s in total before the error callback.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                onGetSocketFailed(false,context.getString(R.string.unknown_error));
            }
        } else {
            onGetSocketFailed(false,context.getString(R.string.no_internet));
        }
    }

    /**
     * Subclasses must implement both abstract callbacks. Every failure path in this class passes
     * false as isApi.
     */
    protected abstract void onGetSocketComplete(boolean isApi, JsonObject Data);

    protected abstract void onGetSocketFailed(boolean isApi, String message);

    /** The older form's callbacks of GetUserSocketData (MainActivity overrides them). */
    protected void OnGetSocketComplete(boolean success, String socketInfo) {}
    protected void OnGetSocketFailed(boolean success, String result) {}

}
