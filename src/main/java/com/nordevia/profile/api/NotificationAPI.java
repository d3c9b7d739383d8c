/*
 * Loads a page of notifications, with broadcasts and forum entries embedded, and reports it
 * through the abstract OnComplete. Every call stores its arguments in fields, and the headers read
 * them when the request is sent. A status-200 response is parsed into a ModelNotification, which
 * replaces the stored one before being passed on. Offline gives noInternet; every other failure
 * gives noData with a null model.
 */
package com.nordevia.profile.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.profile.model.notification.ModelNotification;

import java.util.HashMap;
import java.util.Map;

public abstract class NotificationAPI {

    /**
     * Overwritten by the model_notification argument and again by the parsed response, so it holds
     * only the most recent page, not an accumulation.
     */
    private ModelNotification modelNotification;
    private String user_handle, auth_token;

    public void getNotifications(Context context, ModelNotification model_notification, String user_handle, String authToken, int offset, int limit, int offset_broadcast, int limit_broadcast, String status) {
        if (Connectivity.isConnected(context)) {
            try {
                modelNotification = model_notification;
                this.user_handle = user_handle;
                auth_token = authToken;
                // Notifications and broadcasts page separately. Example: offset 0, limit 10,
                // status "1", offset_broadcast 0 and limit_broadcast 5 give
                // notifications?offset=0&limit=10&src=android&counts=1&embed=broadcasts,forum&broadcasts_offset=0&broadcasts_limit=5;
                // status is inserted unescaped.
                String url = ApiUtils.getPhpApiUrl("notifications?offset=" + offset + "&limit=" + limit + "&src=android" + "&counts=" + status + "&embed=broadcasts,forum&broadcasts_offset=" + offset_broadcast + "&broadcasts_limit=" + limit_broadcast);
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        JsonElement je = new JsonParser().parse(response);
                        JsonObject data = null;
                        if (je.isJsonObject()) {
                            data = je.getAsJsonObject();
                        }
                        // The status comes from the body's own status member, not the HTTP code; a
                        // missing member throws and goes to the catch.
                        int responseStatus = data.get("status").getAsInt();
                        // Any status except 200, or a body that isn't an object, is reported
                        // as noData.
                        if (responseStatus == 200)
                            OnComplete("onSuccess", modelNotification = new GsonBuilder().serializeNulls().create().fromJson(response, ModelNotification.class));
                        else
                            OnComplete("noData", null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        OnComplete("noData", null);
                    }
                }, error -> OnComplete("noData", null)) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", auth_token);
                        headers.put("X-User-Handle", NotificationAPI.this.user_handle);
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
                OnComplete("noData", null);
            }
        } else {
            OnComplete("noInternet", null);
        }
    }

    protected abstract void OnComplete(String type, ModelNotification modelNotification);
}
