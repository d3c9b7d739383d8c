/*
 * Fetches one page of comments for a forum and delivers it as a ModelComments through abstract
 * callbacks. GetComment checks connectivity and queues a GET with the user's auth headers. The raw
 * string response is parsed off the main thread by ParseCommentsTask, which reads the "data" array
 * through ForumUtils. It then calls OnComplete, or OnFailed when nothing could be built. Offline,
 * request-building and network errors also end in OnFailed.
 */
package com.nordevia.messenger.forum.comment.api;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.messenger.forum.comment.model.ModelComments;
import com.nordevia.messenger.forum.utils.ForumUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class GetCommentsApi {

    private final ForumUtils forumUtils = new ForumUtils();
    private Context context;

    public void GetComment(Context mContext, final String userHandle,
                           final String authToken, final String forumId, int offset) {
        // Kept for the string lookups in the error paths and in ParseCommentsTask.onPostExecute,
        // which runs after this method has returned.
        this.context = mContext;
        if (Connectivity.isConnected(context)) {
            try {
                String url = ApiUtils.getPythonApiUrl(context, R.string.forum_answers) +
                        "/" + forumId + "/"
                        + context.getString(R.string.forum_comments) + "?limit=10&offset=" + offset;
                StringRequest stringRequest =
                        new StringRequest(Request.Method.GET, url,
                                response -> {
                                    try {
                                        // Parsing goes to an AsyncTask so the page isn't parsed on
                                        // the main thread, where Volley delivers responses.
                                        new ParseCommentsTask().execute(response);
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
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                        1, 1f));
                // Queued without a tag, unlike the post, edit, report and delete requests, so the
                // CancelRequest tag doesn't cover it.
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);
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

    private class ParseCommentsTask extends AsyncTask<String, Void, ModelComments> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ModelComments doInBackground(String... params) {
            // Malformed JSON returns null here, which is reported through OnFailed.
            JsonElement jsonElement;
            try {
                jsonElement = new JsonParser().parse(params[0]);
            } catch (JsonParseException e) {
                e.printStackTrace();
                return null;
            }
            JsonObject jobj = null;
            // A top-level array or primitive leaves jobj null, so the method returns null and
            // onPostExecute reports a failure.
            if (jsonElement.isJsonObject()) {
                jobj = jsonElement.getAsJsonObject();
            }
            if (jobj != null && jobj.has("data")) {
                JsonArray answers_json = jobj.get("data").getAsJsonArray();
                return forumUtils.GetComments(answers_json);
            }
            return null;
        }

        @Override
        protected void onPostExecute(ModelComments commentsItem) {
            // Runs on the main thread. A null result, from any of the cases above, becomes the
            // generic unknown-error message.
            if (commentsItem != null) {
                OnComplete(true, commentsItem);
            } else {
                OnFailed(false, context.getString(R.string.unknown_error));
            }
        }
    }
}
