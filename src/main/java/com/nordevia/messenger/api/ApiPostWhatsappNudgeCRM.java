/*
 * Posts a nudge to the Python whatsapp-nudge endpoint and reports every outcome through one
 * callback, onComplete(status, text). The status is "onSuccess" with the server's message, or
 * "noData" with the generic or server error text, or "noInternet" with an empty string when the
 * device is offline. The context given to hitPostWhatsappNudgeApi is carried into both response
 * lambdas.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.remote.ApiEndPoint;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiPostWhatsappNudgeCRM {
    private void handleResponse(Context context, JSONObject response) {
        // Stays null unless the response has a message key. A null response, a missing key or an
        // empty string all end as "noData" with the unknown-error text.
        String message = null;
        if (response != null) {
            try {
                if (response.has("message")) {
                    message = (response.getString("message"));

                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }

            if (message != null && message.length() > 0) {
                // Example: {"message":"Sent"} gives onComplete("onSuccess", "Sent").
                onComplete("onSuccess", message);
            } else {
                onComplete("noData", context.getString(R.string.unknown_error));
            }
        } else {
            onComplete("noData", context.getString(R.string.unknown_error));
        }
    }

    private void handleError(Context context, VolleyError error) {
        String errorMessage = context.getString(R.string.unknown_error);

        try {
            // error.networkResponse is null for timeouts and connection failures; the body is only
            // parsed when it is present.
            if (error.networkResponse != null && error.networkResponse.data != null) {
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
        // Failures use the same "noData" status as an empty success, so the caller can tell them
        // apart only by the text.
        onComplete("noData", errorMessage);
    }

    public void hitPostWhatsappNudgeApi(Context ctx, String businessDocId, String nudgeId, String authToken, String userHandle) {
        if (Connectivity.isConnected(ctx)) {
            try {

                String url = ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PYTHON,
                        "whatsapp-nudge");

                // The body is {"nudge_id": nudgeId, "lead_advertiser_id": businessDocId}, so the
                // business document id is sent under the advertiser key.
                JSONObject data = new JSONObject();
                data.put("nudge_id", nudgeId);
                data.put("lead_advertiser_id", businessDocId);

                Request<JSONObject> jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, data, response -> handleResponse(ctx, response), error -> handleError(ctx, error)) {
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
                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jsObjRequest);
            } catch (Exception e) {
                // An exception while building the body or queueing the request is printed, and no
                // callback runs.
                e.printStackTrace();
            }
        } else {
            // Offline is reported without sending a request and with an empty text, unlike the
            // other two statuses.
            onComplete("noInternet", "");
        }
    }

    protected abstract void onComplete(String status, String response);
}
