/*
 * Sends a DELETE for one forum comment and reports the outcome through two abstract callbacks that
 * a subclass fills in. DeleteComment checks connectivity, builds the comment URL, attaches the
 * user's auth headers and queues a Volley request under the tag that CancelRequest passes to the
 * app's queue. The response's data.success flag and the caller's commentIndex are handed to
 * OnComplete. Offline, request-building and network errors go to OnFailed.
 */
package com.nordevia.messenger.forum.comment.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class DeleteCommentsAPI {

    private Context context;

    public void CancelRequest() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_POST_QUESTION_API");
    }

    public void DeleteComment(Context mContext, final String userHandle,
                              final String authToken, String forumId, String commentId, int commentIndex) {
        // Stored first because the error callbacks read their messages from it, including the
        // synchronous offline path below.
        this.context = mContext;
        if (Connectivity.isConnected(context)) {
            try {
                // For forumId "42" and commentId "7", the URL is the answers base, then "/42/",
                // the comments segment, then "/7".
                String url = ApiUtils.getPythonApiUrl(context, R.string.forum_answers) +
                        "/" + forumId + "/" + context.getString(R.string.forum_comments) + "/" + commentId;
                JSONObject params = new JSONObject();
                params.put("comment_id", commentId);

                JsonObjectRequest jsonObjectRequest =
                        new JsonObjectRequest(Request.Method.DELETE, url, params,
                                response -> {
                                    try {
                                        JSONObject response_data = response.getJSONObject("data");
                                        // commentIndex passes through unchanged, so the caller
                                        // knows which row the result belongs to. If data or
                                        // success is missing, the exception is printed and neither
                                        // callback runs.
                                        OnComplete(response_data.getBoolean("success"), commentIndex);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                },
                                (error) -> OnFailed(false, context.getString(R.string.unknown_error))
                        ) {
                            @Override
                            public Map<String, String> getHeaders() {
                                Map<String, String> headers = new HashMap<>();
                                headers.put("X-Authorization-Token", authToken);
                                headers.put("X-User-Handle", userHandle);
                                return headers;
                            }
                        };

                // Volley waits 15000 ms, then retries once with the timeout grown by the
                // multiplier 1 (15000 + 15000 × 1 = 30000 ms) before calling the error listener.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                        1, 1f));
                // Add the request to the RequestQueue.
                NordeviaApp.getInstance().
                        addToRequestQueue(jsonObjectRequest, "TAG_POST_QUESTION_API");
            } catch (Exception ex) {
                ex.printStackTrace();
                OnFailed(false, context.getString(R.string.unknown_error));
            }
        } else {
            OnFailed(false, context.getString(R.string.no_internet));
        }
    }

    protected abstract void OnComplete(boolean success, int commentIndex);

    protected abstract void OnFailed(boolean success, String message);
}
