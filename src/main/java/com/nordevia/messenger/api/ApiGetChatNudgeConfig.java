/*
 * Fetches a business chat's configuration from the Python API with a GET and reports it through
 * onComplete, or reports an error message and type through onError. hitGetChatNudgeConfig checks
 * connectivity first, then queues a StringRequest. Gson maps a successful body to ModelChatBubble,
 * and a failure body is searched for a server message. The caller's context reaches the error
 * handler through the error lambda rather than through a field.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.remote.ApiEndPoint;
import com.nordevia.messenger.model.ModelChatBubble;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiGetChatNudgeConfig {
    private void handleConfigResponse(String response) {
        Gson gson = new Gson();
        // onComplete runs only when the parsed model, its data and its config are all non-null.
        // Otherwise the response is dropped, so the caller receives neither callback.
        ModelChatBubble modelConfig = gson.fromJson(String.valueOf(response), ModelChatBubble.class);
        if (modelConfig != null && modelConfig.getData()!=null && modelConfig.getData().getConfig()!=null) {
            onComplete(modelConfig);
        }
    }

    private void handleError(Context context, VolleyError error) {
        // Starts as the generic message and is replaced only when the error body is JSON with a
        // message key. A non-JSON body throws JSONException, which is printed and leaves the
        // generic text in place.
        String errorMessage = context.getString(R.string.unknown_error);
        try {
            // Only a network response carries a body; a timeout or no-connection error has none.
            if (error.networkResponse != null) {
                String errorResponseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                // Parse errorResponseBody as JSON
                JSONObject jsonObject = new JSONObject(errorResponseBody);
                if (jsonObject.has("message")) {
                    errorMessage = jsonObject.getString("message");
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // errorType carries the HTTP status code as text here (empty when there is no response),
        // and "noInternet" when offline.
        onError(errorMessage, error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "");
    }

    public void hitGetChatNudgeConfig(Context ctx, String businessDocId, String authToken, String userHandle) {
        if (Connectivity.isConnected(ctx)) {
            try {

                // The path is business-chats/<businessDocId>/config under the Python base URL that
                // ApiEndPoint provides.
                String url = ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PYTHON,
                        "business-chats/" + businessDocId + "/config");

                Request<String> stringRequest = new StringRequest(Request.Method.GET, url, response -> handleConfigResponse(response), error -> handleError(ctx, error)) {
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
                // A failure while building or queueing the request is only printed, and no
                // callback runs.
                e.printStackTrace();
            }
        } else {
            onError(ctx.getString(R.string.no_internet), "noInternet");
        }
    }

    protected abstract void onComplete(ModelChatBubble response);

    protected abstract void onError(String errorMessage, String errorType);
}
