/*
 * Sends a text query for a group with a POST and reports a success flag and the server's message
 * through onPostQueryComplete. postQueryData stores the context in a field that the asynchronous
 * handlers read, sends query as a form parameter and queues the request on the app's shared Volley
 * queue. Success needs a JSON object whose numeric status is 200. Other statuses, Volley errors,
 * offline state and build failures each report false with a localized text.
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

public abstract class ChatBotQueryAPI {
    private Context context;

    private void handleResponse(String response) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(response);
            JsonObject jsonObject = jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;
            // A body that is not a JSON object, or that lacks status or message, throws. The catch
            // only prints, so onPostQueryComplete never runs for that response.
            if (jsonObject.get("status").getAsInt() == 200) {
                onPostQueryComplete(true, jsonObject.get("message").getAsString());
            } else {
                onPostQueryComplete(false, context.getString(R.string.unknown_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {
        onPostQueryComplete(false, context.getString(R.string.unknown_error));
    }

    public void postQueryData(final Context ctx, final String userHandle, final String authToken, String groupId, final String query) {
        context = ctx;
        if (Connectivity.isConnected(context)) {
            try {
                // The path is <groups base>/<groupId>/<chat bot query segment>, and the query
                // itself is not part of the URL.
                String url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user_groups) + "/" + groupId + "/" + context.getString(R.string.messenger_chat_bot_query);

                Request<String> stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                    handleResponse(response);
                }, error -> {
                    handleError(error);
                }) {

                    @Override
                    protected Map getParams() {
                        HashMap<String, String> params = new HashMap<>();
                        // The query is sent as a form-encoded POST body. Volley percent-encodes
                        // the parameters, so spaces and symbols in the query need no escaping
                        // here.
                        params.put("query", query);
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
                // Each attempt times out after 15000 ms, with Volley's default retry count and
                // backoff multiplier.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                onPostQueryComplete(false, context.getString(R.string.unknown_error));
            }
        } else {
            onPostQueryComplete(false, context.getString(R.string.no_internet));
        }
    }

    protected abstract void onPostQueryComplete(boolean isSuccess, String successMessage);
}
