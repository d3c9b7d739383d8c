/*
 * Deletes one message from a group with an HTTP DELETE and reports a success flag and a text
 * through onDeleteMessageComplete. deleteMessage stores the context in a field that the response
 * and error handlers read later. The request carries only the auth headers and no body. A JSON
 * object with numeric status 200 yields true and the server's message, and every other outcome
 * yields false with a localized text.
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

public abstract class DeleteMessageAPI {
    private Context context;

    private void handleResponse(String response) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(response);
            // A body that is not a JSON object, or that lacks status or message, throws into the
            // catch, which prints the trace and calls nothing.
            JsonObject jsonObject = jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;
            if (jsonObject.get("status").getAsInt() == 200) {
                onDeleteMessageComplete(true, jsonObject.get("message").getAsString());
            } else {
                onDeleteMessageComplete(false, context.getString(R.string.unknown_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {
        // The error's status and body are ignored, so every failure reports the same unknown-error
        // text.
        onDeleteMessageComplete(false, context.getString(R.string.unknown_error));
    }

    public void deleteMessage(final Context ctx, final String userHandle, final String authToken, String groupId, String messageId) {
        context = ctx;
        if (Connectivity.isConnected(context)) {
            try {
                // The message is addressed by path: <groups base>/<groupId>/<message
                // segment>/<messageId>.
                String url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user_groups) + "/" + groupId + "/" + context.getString(R.string.messenger_user_message) + "/" + messageId;

                Request<String> stringRequest = new StringRequest(Request.Method.DELETE, url, response -> {
                    handleResponse(response);
                }, error -> {
                    handleError(error);
                }) {


                    @Override
                    public Map getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };
                // Each attempt times out after 15000 ms, with Volley's default retry count and
                // backoff multiplier.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                onDeleteMessageComplete(false, context.getString(R.string.unknown_error));
            }
        } else {
            // When offline, the callback fires at once with false and no request is made.
            onDeleteMessageComplete(false, context.getString(R.string.no_internet));
        }
    }

    protected abstract void onDeleteMessageComplete(boolean isSuccess, String successMessage);
}
