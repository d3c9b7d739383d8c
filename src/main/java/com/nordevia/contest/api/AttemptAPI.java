/*
 * Sends contest-scoped POST requests through the application's shared Volley queue and reports
 * each outcome to a subclass through two abstract callbacks. Each post method first checks
 * connectivity. It then stores the context, user handle and token in instance fields and builds a
 * URL from the contest base URL, the contest id and a path segment read from a string resource.
 * The token and handle go on as headers, and the request is enqueued under a tag that
 * CancelRequest uses. A parsed AttemptModel goes to onComplete; no connection, an exception while
 * building the request, a Volley error or a parse failure end in onFailed.
 */
package com.nordevia.contest.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.contest.model.AttemptModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply onComplete and onFailed. One instance can serve several calls, but the handle
 * it sends in headers is whichever the most recent post method stored.
 */
public abstract class AttemptAPI {
    private String authToken, userHandle;
    /**
     * Socket timeout for the first attempt, in milliseconds. With Volley's default retry count and
     * backoff multiplier the retry timeout grows to 15000 + 15000 × 1 = 30000 ms.
     */
    private int timeoutMs = 15 * 1000;
    private Preferences preferences;
    private Context context;
    /**
     * Used by both listeners to map the response body; it keeps no per-request state.
     */
    Gson gson = new Gson();

    /**
     * Posts to base/{contest_id}/{attempts segment}; a contest id of 42 gives ".../42/" followed
     * by the resource value. No body parameters are sent, so the user is identified only by the
     * headers.
     */
    public void PostAttempt(Context context, String contest_id, String userHandle, String token){
        // Without a connection the method reports onFailed at once and never touches the queue.
        if (Connectivity.isConnected(context))
        {
            try {
                this.context = context;
                preferences = new Preferences(this.context);
                this.userHandle = userHandle;
                this.authToken = token;

                String urlMain = Utils.getNewCompleteApiUrl(context, R.string.contest_api);
                String url = urlMain+"/"+contest_id+"/"+context.getString(R.string.contest_attempts_api);

                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }

                    public void handleResponse(String response)
                    {
                        try {
                            // Gson throws on malformed JSON, which the catch turns into onFailed;
                            // an empty body makes Gson return null, so onComplete can receive a
                            // null model.
                            AttemptModel model = gson.fromJson(response, AttemptModel.class);
                            // If onComplete itself throws, the same catch then calls onFailed
                            // after it.
                            onComplete(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailed();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        onFailed();
                    }
                })
                {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", AttemptAPI.this.userHandle);
                        return headers;
                    }
                };
                stringRequest .setRetryPolicy(new DefaultRetryPolicy(
                        timeoutMs,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Both API classes enqueue under this same tag string, so the tag groups these
                // requests with ContestAPI's.
                UILApplication.getInstance().addToRequestQueue(stringRequest, "TAG_CONTEST_API");
            }
            catch (Exception error)
            {
                error.printStackTrace();
                onFailed();
            }
        }
        else
        {
            onFailed();
        }
    }

    /**
     * Follows the same flow as PostAttempt but targets the participate path segment; its response
     * is also read as an AttemptModel.
     */
    public void PostContestParticipate(Context context, String contest_id, String userHandle, String token){
        if (Connectivity.isConnected(context))
        {
            try {
                this.context = context;
                preferences = new Preferences(this.context);
                this.userHandle = userHandle;
                this.authToken = token;

                String urlMain = Utils.getNewCompleteApiUrl(context, R.string.contest_api);
                String url = urlMain+"/"+contest_id+"/"+context.getString(R.string.contest_api_participate);

                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }

                    public void handleResponse(String response)
                    {
                        try {
                            AttemptModel model = gson.fromJson(response, AttemptModel.class);
                            onComplete(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailed();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        onFailed();
                    }
                })
                {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", AttemptAPI.this.userHandle);
                        return headers;
                    }
                };
                stringRequest .setRetryPolicy(new DefaultRetryPolicy(
                        timeoutMs,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                UILApplication.getInstance().addToRequestQueue(stringRequest, "TAG_CONTEST_API");
            }
            catch (Exception error)
            {
                error.printStackTrace();
                onFailed();
            }
        }
        else
        {
            onFailed();
        }
    }

    /**
     * Cancels by the shared tag string, which covers requests enqueued by other instances and by
     * ContestAPI as well as this one.
     */
    public void CancelRequest(){
        UILApplication.getInstance().cancelPendingTagRequests("TAG_CONTEST_API");
    }

    protected abstract void onComplete(AttemptModel model);
    protected abstract void onFailed();
}
