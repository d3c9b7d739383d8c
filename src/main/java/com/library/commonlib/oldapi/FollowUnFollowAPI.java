/*
 * Sends a single follow or unfollow POST for a user to the PHP API through the shared Volley
 * queue. The action is the last path segment, so followUnfollow chooses it. Nothing is sent while
 * offline, and no result returns to the caller: the reply goes to onFollowResponse and a failure
 * to onFollowError.
 */
package com.library.commonlib.oldapi;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public class FollowUnFollowAPI {
    /**
     * deviceId is sent as the X-User-Handle header, next to the token. For users_id 42 and
     * followUnfollow "follow" the path is users/42/follow; no body or params are set here.
     */
    public void createFollowUnFollow(Context context, String token, String deviceId, String users_id, String followUnfollow) {
        final String authToken = token;
        final String handleName = deviceId;
        if (Connectivity.isConnected(context)) {
            try {
                String weblink = ApiUtils.getPhpApiUrl("users/" + users_id + "/" + followUnfollow);
                StringRequest createLike = new StringRequest(Request.Method.POST, weblink,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                onFollowResponse(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                onFollowError(error);
                            }
                        }) {
                    @Override
                    public Map getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", handleName);
                        return headers;
                    }
                };
                // 15000 ms timeout with one retry, so a POST that timed out after reaching the
                // server can be sent a second time.
                createLike.setRetryPolicy(new DefaultRetryPolicy(15000,
                        1,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(createLike);
            } catch (Exception e) {
                // An exception thrown while building the request is printed and swallowed, so the
                // caller is never told of it.
                e.printStackTrace();
            }
        }
    }

    private static void onFollowResponse(String response){

    }
    private static void onFollowError(VolleyError error){

    }
}
