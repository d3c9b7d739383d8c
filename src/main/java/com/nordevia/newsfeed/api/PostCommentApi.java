/*
 * Posts a new comment: the caller builds the entire request body, and run() sends it to the
 * comment-post endpoint. The reply is read as a string and parsed with Gson into postCommentModel
 * for later use. Read or parse failures are sent through onError, which shows them on the UI
 * thread only when the context is an Activity. userID is public but never set here.
 */
package com.nordevia.newsfeed.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.nordevia.api.BasicApi;
import com.nordevia.library.common.Utils;
import com.nordevia.newsfeed.models.PostCommentModel;

import java.io.InputStream;

public class PostCommentApi extends BasicApi implements Runnable {

    /**
     * Left null when the request fails or the reply cannot be parsed, so readers must check it.
     */
    protected PostCommentModel postCommentModel;
    private final Context context;
    private final String requestBody;
    private final String apiUrl;
    public long userID;


    /**
     * The postBody parameter carries the whole request body here; userId and userAuth are not
     * used.
     */
    protected PostCommentApi(Context context, String postBody, String userId, String userAuth) {

        super(context);

        this.context = context;

        requestBody = postBody;

        // Resolved once; a null result makes run log and skip the request.
        apiUrl = Utils.getCompleteApiUrl(context, R.string.post_comment_api);
    }


    @Override
    protected void updateUI() {
    }

    @Override
    protected void onDone() {
    }

    @Override
    protected void onError(final Exception ex) {
        // Outside an Activity there is no UI thread to post to, so the error is silently ignored.
        if (context instanceof Activity) {

            ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Utils.onError(context, ex);
                }
            });
        }

    }

    @Override
    protected void onResponseReceived(InputStream inputStream) {

        try {

            String response = getString(inputStream);
            // Any JSON mismatch throws here and ends up in onError.
            postCommentModel = new GsonBuilder().serializeNulls().create().fromJson(response, PostCommentModel.class);

        } catch (Exception ex) {

            onError(ex);
        }
    }

    @Override
    public void run() {
        if (apiUrl == null) {
            Utils.log("Error in Api", "Url Not Found in Login Api");
        } else {
            postData(apiUrl, requestBody);
        }
    }

}
