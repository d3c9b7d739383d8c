/*
 * Sends a DELETE that removes a tagged friend from a trip and reports the outcome through the
 * abstract OnComplete hook as "noInternet", "onSuccess" or "onError". deleteFriend checks
 * connectivity first. When online, it queues a Volley request whose success listener and error
 * listener each end in one OnComplete call. The response body is never inspected, so any reply
 * Volley treats as successful counts as success.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class TaggFriendDeleteAPI {

    protected abstract void OnComplete(String network);

    /**
     * The argument order differs from the approve call: friendId comes last, after handle and
     * token.
     */
    public void deleteFriend(final Context context, final String trip_id,  final String handle, final String token,final String friendId) {

        if (Connectivity.isConnected(context)) {
            try {

                RequestQueue queue = Volley.newRequestQueue(context);
                // The URL is the publish-trip base string followed by
                // "/<trip_id>/taggedFriend/<friendId>", passed through ApiUtils.getPhpApiUrl; for
                // example, trip "42" and friend "7" add "/42/taggedFriend/7".
                String url = ApiUtils.getPhpApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + trip_id + "/taggedFriend/" + friendId);
                    StringRequest stringRequest = new StringRequest(Request.Method.DELETE, url,
                            response -> handleDeleteResponse(response),
                            error -> {
                                logVolleyError(error);
                                // The error is logged first and then the subclass is told
                                // "onError", so callers learn of failure even though the error
                                // details stay in the log.
                                OnComplete("onError");
                            }) {

                    @Override
                    public Map getHeaders() {
                        Map headers = new HashMap();
                        // Only headers are overridden; this DELETE has no body.
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", handle);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                queue.add(stringRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When offline, no request is built and the subclass gets "noInternet" at once, on the
            // calling thread.
            OnComplete("noInternet");
        }

    }

    private void handleDeleteResponse(String response) {
        try {

            // The response text is ignored; reaching this listener is itself the success signal.
            OnComplete("onSuccess");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a failed delete; the caller then reports "onError" to the subclass.
     */
    private static void logVolleyError(VolleyError error) {
        try {
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
