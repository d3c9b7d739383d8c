/*
 * Fetches a user's unread message count with a POST and reports the outcome through the abstract
 * OnComplete that subclasses implement. The URL targets user_handle while the X-User-Handle header
 * carries handle, and the token is kept in a field that the headers read.
 */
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

public abstract class MessageCountAPI {

    /**
     * Set on each call and read by getHeaders when the request is sent, so the latest call's token
     * is the one used.
     */
    private String auth_token;
    private int api_status_code;

    public void getMessageCount(Context context, String handle, String user_handle, String auth_token) {
        if (Connectivity.isConnected(context)) {
            try {
                this.auth_token = auth_token;
                String url = ApiUtils.getPhpApiUrl("users/" + user_handle + "/UnreadMessagesCount");
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                    try {
                        JsonElement je = new JsonParser().parse(response);
                        JsonObject jsonObj = null;
                        if (je.isJsonObject()) {
                            jsonObj = je.getAsJsonObject();
                        }
                        // A body that is not a JSON object leaves jsonObj null, so this line
                        // throws and the catch below takes over.
                        api_status_code = jsonObj.get("status").getAsInt();
                        // Only status 201 with a data member leads to a callback; any other
                        // status, a missing data member or an exception in this block produces no
                        // OnComplete call at all.
                        if (api_status_code == 201) {
                            if (jsonObj.has("data")) {
                                JsonObject data = jsonObj.get("data").getAsJsonObject();
                                String messageCount = data.get("unread_messages_count").getAsString();
                                OnComplete("onSuccess", messageCount);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> OnComplete("noData", null)) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", MessageCountAPI.this.auth_token);
                        headers.put("X-User-Handle", handle);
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
                // The exception and offline paths pass an empty string while a network error
                // passes null, so OnComplete has to handle both forms of messageCount.
                OnComplete("noData", "");
            }
        } else {
            OnComplete("noInternet", "");
        }
    }

    protected abstract void OnComplete(String type, String messageCount);
}
