/*
 * Fetches one page of a user's following or followers list with Volley and reports the outcome to
 * a subclass through OnComplete as a status string. getFollowingFollowers first checks
 * connectivity. It then builds a GET URL from the user ID, the request_type path segment and
 * offset/limit, and queues a StringRequest whose headers carry the auth token and user handle.
 * Volley later calls onResponse or onError, and each ends in an OnComplete call, except when
 * parsing the response throws.
 */
package com.library.commonlib.oldapi;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class FollowingFollowersAPI {

    /**
     * Set by getFollowingFollowers before queueing and read by getHeaders when Volley sends the
     * request, so a later call on the same instance changes the token seen by a request still
     * waiting to be sent.
     */
    private String authToken;

    /**
     * Called with "onSuccess", "noData" or "noInternet"; the object is null except when a JSON
     * body was parsed.
     */
    protected abstract void OnComplete(String status, JsonObject jsonObject);

    public void getFollowingFollowers(Context context, String userID, final String userHandle,
                                      final String auth_token, int offset, int limit, final String request_type) {
        if (Connectivity.isConnected(context)) {
            try {
                authToken = auth_token;
                // request_type becomes a path segment: userID 42, request_type "followers", offset
                // 0 and limit 20 give users/42/followers?offset=0&limit=20 passed to getPhpApiUrl.
                String url = ApiUtils.getPhpApiUrl("users/" + userID + "/" + request_type + "?offset=" + offset + "&limit=" + limit);
                StringRequest request = new StringRequest(Request.Method.GET, url, response -> onResponse(response), error -> onError(error)) {
                    @Override
                    public Map getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };
                // 15000 ms timeout per attempt, with Volley's default retry count and backoff
                // multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while building or queueing the request is reported as "noData" with no
                // body.
                OnComplete("noData", null);
            }
        } else {
            OnComplete("noInternet", null);
        }
    }

    private void onResponse(String response) {
        try {
            JsonElement element = new JsonParser().parse(response);
            JsonObject jsonObject = null;
            if (element.isJsonObject()) {
                jsonObject = element.getAsJsonObject();
            }

            // Success comes from the "status" field inside the JSON body, not the HTTP code: 200
            // gives "onSuccess", any other value gives "noData" with the parsed object so the
            // subclass can inspect it.
            if (jsonObject.get("status").getAsInt() == 200) {
                OnComplete("onSuccess", jsonObject);
            } else {
                OnComplete("noData", jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every Volley error, whatever its kind, maps to "noData" with no body.
     */
    private void onError(VolleyError error) {
        OnComplete("noData", null);
    }
}
