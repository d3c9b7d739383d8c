package com.nordevia.profile.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports total and unread notification counts as strings through OnComplete.
 */
public abstract class NotificationCountAPI {

    private String user_handle, auth_token;
    private int api_status_code;

    public void getNotificationCount(Context context, String handle, String auth_token) {
        if (Connectivity.isConnected(context)) {
            try {
                user_handle = handle;
                this.auth_token = auth_token;
                String url = ApiUtils.getPhpApiUrl("notifications/all/counts");
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        JsonElement je = new JsonParser().parse(response);
                        JsonObject jsonObj = null;
                        if (je.isJsonObject()) {
                            jsonObj = je.getAsJsonObject();
                        }
                        // "data" is read before status is checked, so an error body without "data"
                        // throws here and no callback is made.
                        JsonObject jsondata = jsonObj.get("data").getAsJsonObject();
                        api_status_code = jsonObj.get("status").getAsInt();
                        if (api_status_code == 200) {
                            if (jsondata.has("counts")) {
                                // Both counts are read with getAsString, so numeric JSON values
                                // arrive as their text form.
                                String total = jsondata.get("counts").getAsJsonObject().get("total").getAsString();
                                String unread = jsondata.get("counts").getAsJsonObject().get("unread").getAsString();
                                OnComplete("onSuccess", total, unread);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> OnComplete("noData", "", "")) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", NotificationCountAPI.this.auth_token);
                        headers.put("X-User-Handle", user_handle);
                        return headers;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception ex) {
                ex.printStackTrace();
                OnComplete("noData", "", "");
            }
        } else {
            OnComplete("noInternet", "", "");
        }
    }

    protected abstract void OnComplete(String type, String total, String unread);
}
