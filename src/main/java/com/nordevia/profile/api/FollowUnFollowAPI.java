/*
 * Sends a follow or unfollow for one user pair as an authenticated POST to
 * users/{currentUserId}/{TargetUserId}. The server response and any error are ignored. Nothing is
 * sent when the device is offline, and callers get no result in any case.
 */
package com.nordevia.profile.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public class FollowUnFollowAPI {
    public void createFollowUnFollow(final Context context, final String authorizationToken, final String username, final String currentUserId,
                                     final String TargetUserId) {
        if (Connectivity.isConnected(context)) {
            try {
                String URL = ApiUtils.getPhpApiUrl("users/"+currentUserId+"/"+TargetUserId);

                StringRequest FollowUnFollowRequest = new StringRequest(Request.Method.POST, URL, response -> {

                }, error -> {

                }) {
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authorizationToken);
                        headers.put("X-User-Handle", username);
                        return headers;
                    }
                };
                // The request uses a 15-second timeout and one retry at the same timeout.
                FollowUnFollowRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(FollowUnFollowRequest);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
