/*
 * Tells the server that a user has read a group's messages up to one message id, reporting through
 * a single abstract callback. markMessageReadAPI sends a PUT carrying a fixed user_permission form
 * field, and handleMarkReadResponse checks the status in the reply body on the main thread.
 * Success and reported failures both go to onMarkReadComplete, told apart by the boolean: true
 * with "success", or false with a localized error string.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class MarkMessageStatusReadAPI {

    /**
     * Set by markMessageReadAPI and read by the reply and error handlers for error text.
     */
    private Context context;


    /**
     * handles the mark-as-read response
     * @param response -> api response
     */
    private void handleMarkReadResponse(String response) {
        try{
            JsonObject jsonObject = null;
            JsonParser parser = new JsonParser();
            JsonElement mJson = parser.parse(response);
            if (mJson.isJsonObject()) {
                jsonObject = mJson.getAsJsonObject();
            }
            // Only status 200 counts as success here; 201 is reported as a failure.
            if (jsonObject.get("status").getAsInt() == 200) {
                onMarkReadComplete(true,"success");

            } else {
                onMarkReadComplete(false,context.getString(R.string.unknown_error));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    //this method reports an error response
    private void onMarkReadError(VolleyError error) {
        // Network errors and non-2xx replies are reported as a failure with the generic message.
        onMarkReadComplete(false,context.getString(R.string.unknown_error));

    }

    // marks the group's messages as read up to the given message
    public void markMessageReadAPI(final Context context, final String handle, final String token, final String userId, final String messageId) {
        this.context = context;

        // check if internet connection is present or not
        if(Connectivity.isConnected(this.context)){


            try {
                // The URL is <groups base>/<group id>/<read-messages segment>/<messageId>, so
                // group 7 and message 120 give .../7/<segment>/120.
                String url = ApiUtils.getPhpApiUrl(this.context, R.string.messenger_user_groups) + "/" + userId+"/" + this.context.getString(R.string.messenger_user_read_group_messages)+"/"+messageId;
                StringRequest stringRequest = new StringRequest(Request.Method.PUT, url,
                        response -> handleMarkReadResponse(response),
                        error -> onMarkReadError(error)) {
                    @Override
                    public Map getHeaders() {
                        HashMap headers = new HashMap();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", handle);
                        return headers;
                    }
                    @Override
                    protected Map getParams()
                    {
                        HashMap params = new HashMap();
                        // Volley form-encodes these params as the PUT body; the value is always
                        // "3".
                        params.put("user_permission", "3");
                        return params;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                // get volley request queue and insert our api request in that
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
            }catch (Exception e){
                e.printStackTrace();
                onMarkReadComplete(false,this.context.getString(R.string.unknown_error));
            }
        }
        else {
            // Offline, no request is sent and the callback gets false with the no-internet
            // message.
            onMarkReadComplete(false,this.context.getString(R.string.no_internet));
        }
    }

    /**
     * success is true only for status 200; data is then "success", otherwise an error message.
     */
    protected abstract void onMarkReadComplete(boolean success, String data);
}
