/*
 * Sends a caller-built request body to the comment-delete endpoint from run(), which is meant to
 * execute off the UI thread. Errors go to Utils.onError on the UI thread, and only when the
 * context is an Activity.
 */
package com.nordevia.newsfeed.api;

import android.app.Activity;
import android.content.Context;

import com.nordevia.R;
import com.nordevia.api.BasicApi;
import com.nordevia.library.common.Utils;

import java.io.InputStream;

/**
 * Posts a comment delete request; the response body is read and dropped, and only errors reach the
 * user. deleted tells updateUI whether the server answered the request.
 */
public class DeleteCommentApi extends BasicApi implements Runnable {

    protected boolean deleted = false;
    private final String requestBody;
    private final String apiUrl;
    private final Context context;


    /**
     * Neither token nor deviceId is stored; any credentials must already be inside body.
     */
    protected DeleteCommentApi(Context context, String body, String token, String deviceId) {

        super(context);
        this.context = context;

        requestBody = body;

        // The endpoint is resolved once, here; run checks it for null before sending anything.
        apiUrl = Utils.getCompleteApiUrl(context, R.string.post_delete_api);

    }


    @Override
    protected void updateUI() {
    }

    @Override
    protected void onDone() {
    }

    @Override
    protected void onError(final Exception ex) {
        // With a non-Activity context the error is dropped without any message.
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
            getString(inputStream);
            // Set only after the whole body was read without an exception.
            deleted = true;
        } catch (Exception ex) {

            onError(ex);
        }
    }

    @Override
    public void run() {
        if (apiUrl == null) {
            // A missing URL is only logged, and no request is made.
            Utils.log("Error in Api", "Url Not Found in Login Api");
        } else {
            postData(apiUrl, requestBody);
        }
    }


}
