/*
 * Sets a group's archived flag for the current user with a PUT and reports a success flag and a
 * message through onPostMessageComplete. archiveConversationData stores the context in a field
 * that the asynchronous response and error handlers read later, then sends has_archived as a form
 * parameter. Only a JSON object whose numeric status is 200 counts as success, and in that case
 * the server's message text is passed on.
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

public abstract class ArchiveConversationAPI {
    private Context context;

    private void handleResponse(String response) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(response);
            // A body that is not a JSON object, or that lacks status or message, throws. The catch
            // prints the trace, and no callback runs.
            JsonObject jsonObject = jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;
            if (jsonObject.get("status").getAsInt() == 200) {
                onPostMessageComplete(true, jsonObject.get("message").getAsString());
            } else {
                onPostMessageComplete(false, context.getString(R.string.unknown_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {
        // Any Volley error, with or without a server body, reports the generic unknown-error text.
        onPostMessageComplete(false, context.getString(R.string.unknown_error));
    }

    public void archiveConversationData(final Context ctx, final String userHandle, final String authToken, String groupId, boolean hasArchived) {
        context = ctx;
        if (Connectivity.isConnected(context)) {
            try {
                // The URL ends in a fixed "/1" segment, and the archive choice itself travels only
                // in the has_archived parameter.
                String url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user_groups) + "/" + groupId + "/" + context.getString(R.string.messenger_group_archived_status_for_user) + "/1";

                Request<String> stringRequest = new StringRequest(Request.Method.PUT, url, response -> handleResponse(response), error -> handleError(error)) {

                    @Override
                    protected Map getParams() {
                        HashMap<String, String> params = new HashMap<>();
                        // true sends "1" and false sends "0". Because the method is PUT, the
                        // parameters go in a form-encoded body.
                        params.put("has_archived", hasArchived ? "1" : "0");
                        return params;
                    }

                    @Override
                    public Map getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while building or queueing the request reports the same generic error
                // as a failed response.
                onPostMessageComplete(false, context.getString(R.string.unknown_error));
            }
        } else {
            onPostMessageComplete(false, context.getString(R.string.no_internet));
        }
    }

    protected abstract void onPostMessageComplete(boolean isSuccess, String successMessage);
}
