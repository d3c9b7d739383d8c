/*
 * Fetches one page of a user's following or followers list and passes the parsed JSON to the
 * subclass through OnComplete with a status string. The status is "onSuccess" for a body status of
 * 200, and "noData" for other statuses, network errors or setup failures. It is "noInternet" when
 * the device is offline.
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

public abstract class FollowingFollowersAPI {
    /**
     * Kept in a field so the header builder reads it when Volley sends the request.
     */
    private String accessToken;
    public void getFollowingFollowers(final Context context, final String userId, final String username, final String authorizationToken, int startIndex, int limit, final String wantFollowingApi) {
        if (Connectivity.isConnected(context)) {
            try {
                this.accessToken = authorizationToken;
                // wantFollowingApi is used as the path segment, e.g. userId 7, "followers", offset
                // 0 and limit 20 give users/7/followers?offset=0&limit=20.
                String URL = ApiUtils.getPhpApiUrl("users/"+userId+"/"+wantFollowingApi+"?offset="+startIndex+"&limit="+limit);

                StringRequest followingFollowerRequest = new StringRequest(Request.Method.GET, URL, response -> {
                    try
                    {
                        JsonElement je = new JsonParser().parse(response);
                        JsonObject responce = null;

                        if(je.isJsonObject()) {
                            responce = je.getAsJsonObject();
                        }

                        // A non-200 body is still passed on with noData so the caller can read it.
                        // Parse errors are only logged, and no callback is made.
                        if (responce.get("status").getAsInt() == 200){
                            OnComplete("onSuccess", responce);
                        }
                        else {
                            OnComplete("noData", responce);
                        }

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    // Network errors pass a null object with noData.
                    OnComplete("noData", null);
                }) {
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", FollowingFollowersAPI.this.accessToken);
                        headers.put("X-User-Handle", username);
                        return headers;
                    }
                };
                followingFollowerRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(followingFollowerRequest);
            }
            catch (Exception e) {
                e.printStackTrace();
                OnComplete("noData",null);
            }
        }
        else {
            OnComplete("noInternet",null);
        }
    }

    protected abstract void OnComplete(String status, JsonObject responce);

}
