/*
 * Creates, edits and reports forum comments over the network and hands parsed results back through
 * abstract callbacks. Each public method stores the context, checks connectivity, builds a JSON
 * body, attaches the user's auth headers and queues a Volley request under the tag that
 * CancelRequest passes to the app's queue. Responses to create and edit are converted to Gson and
 * parsed off the main thread by ParseCommentTask. That task calls OnComplete with the comment read
 * from "data", or OnFailed when there is none. A report only ever surfaces errors, and offline,
 * request-building and network errors all end in OnFailed.
 */
package com.nordevia.messenger.forum.comment.api;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.messenger.forum.comment.model.ModelComments;
import com.nordevia.messenger.forum.utils.ForumUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class PostCommentsAPI {

    private final ForumUtils forumUtils = new ForumUtils();
    /**
     * Shared by all methods and replaced by each call, so messages for an earlier request still in
     * flight use the newer context.
     */
    private Context context;

    public void CancelRequest() {
        // Same tag string as DeleteCommentsAPI uses, so CancelRequest in either class targets
        // delete, post, edit and report requests alike.
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_POST_QUESTION_API");
    }

    public void EditComment(Context mContext, final String userHandle,
                            final String authToken, String forumId, String comment, String commentId) {
        this.context = mContext;
        if (Connectivity.isConnected(context)) {
            try {
                String url = ApiUtils.getPythonApiUrl(context, R.string.forum_answers) +
                        "/" + forumId + "/" + context.getString(R.string.forum_comments) + "/" + commentId;
                JSONObject params = new JSONObject();
                params.put("comment", comment);

                JsonObjectRequest jsonObjectRequest =
                        new JsonObjectRequest(Request.Method.PUT, url, params,
                                response -> {
                                    try {
                                        // The edited comment in the response is parsed the same
                                        // way as a new one, so ForumEditComment gets a
                                        // ModelComments whose data it merges into its list.
                                        new ParseCommentTask().execute(response);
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

                // The first try gets 15000 ms and the single retry gets 30000 ms, since the
                // multiplier 1 adds the whole current timeout. After that the error listener runs.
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

    public void PostComment(Context mContext, final String userHandle,
                            final String authToken, String forumId, String comment) {
        this.context = mContext;
        if (Connectivity.isConnected(context)) {
            try {
                String url = ApiUtils.getPythonApiUrl(context, R.string.forum_answers) +
                        "/" + forumId + "/" + context.getString(R.string.forum_comments);
                JSONObject params = new JSONObject();
                params.put("comment", comment);
                params.put("src", "Android");

                JsonObjectRequest jsonObjectRequest =
                        new JsonObjectRequest(Request.Method.POST, url, params,
                                response -> {
                                    try {
                                        new ParseCommentTask().execute(response);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                },
                                (error) -> {
                                    OnFailed(false, context.getString(R.string.unknown_error));
                                }
                        ) {
                            @Override
                            public Map<String, String> getHeaders() {
                                Map<String, String> headers = new HashMap<>();
                                headers.put("X-Authorization-Token", authToken);
                                headers.put("X-User-Handle", userHandle);
                                return headers;
                            }
                        };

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

    public void ReportComment(Context mContext, final String userHandle,
                            final String authToken, String forumId, String commentId) {
        this.context = mContext;
        if (Connectivity.isConnected(context)) {
            try {
                String url = ApiUtils.getPythonApiUrl(context, R.string.forum_answers) +
                        "/" + forumId + "/" + context.getString(R.string.forum_comments) + "/" + commentId;
                JSONObject params = new JSONObject();
                // Reporting reuses the single-comment URL and PUT method of an edit, but the body
                // carries only the spam flag and no text.
                params.put("spam", true);

                JsonObjectRequest jsonObjectRequest =
                        new JsonObjectRequest(Request.Method.PUT, url, params,
                                response -> {},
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

    protected abstract void OnComplete(boolean success, ModelComments commentItem);

    protected abstract void OnFailed(boolean success, String message);

    private class ParseCommentTask extends AsyncTask<JSONObject, Void, ModelComments> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ModelComments doInBackground(JSONObject... params) {
            // The org.json response is reserialized and parsed again with Gson because
            // ForumUtils.GetComment takes a Gson object. The cast holds because JsonObjectRequest
            // only delivers JSON objects.
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(params[0].toString());
            if(jsonObject != null && jsonObject.has("data")){
                // Here "data" must be one comment object, unlike the array that GetCommentsApi
                // reads.
                JsonObject comment_json = jsonObject.get("data").getAsJsonObject();
                return forumUtils.GetComment(comment_json);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(ModelComments commentItem) {
            // Runs on the main thread after parsing; a response without a "data" field becomes the
            // generic unknown-error message.
            if (commentItem!=null) {
                OnComplete(true, commentItem);
            } else {
                OnFailed(false, context.getString(R.string.unknown_error));
            }
        }
    }
}
