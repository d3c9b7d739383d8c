/*
 * Fetches the comments of one timeline entry by appending timelineID to the comment endpoint, then
 * parses the reply with Gson into a CommentModel kept in apiCommentModel. commentID and deviceId
 * are accepted but not used. Errors are shown on the UI thread when the context is an Activity.
 */
package com.nordevia.newsfeed.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.nordevia.api.BasicApi;
import com.nordevia.library.common.Utils;
import com.nordevia.newsfeed.models.CommentModel;

import java.io.InputStream;

public class GetCommentApi extends BasicApi implements Runnable {

    /**
     * Stays null until a response parses; a failed read or parse leaves it null.
     */
    protected CommentModel apiCommentModel;
    private final Context context;
    private String apiUrl;
    /**
     * Public and never assigned in this class.
     */
    public long userID;


    protected GetCommentApi(Context context, String timelineID, String commentID, String deviceId) {

        super(context);

        this.context = context;
        apiUrl = Utils.getCompleteApiUrl(context, R.string.get_comment_api);
        // The id is appended with no separator, so the resource string must already end where the
        // id belongs.
        apiUrl += timelineID;
    }


    @Override
    protected void updateUI() {
    }

    @Override
    protected void onDone() {
    }

    @Override
    protected void onError(final Exception ex) {
        // Any other context gets no error message.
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

            // serializeNulls only changes output when writing JSON; reading is unaffected by it.
            apiCommentModel = new GsonBuilder().serializeNulls().create().fromJson(response, CommentModel.class);
        } catch (Exception ex) {

            onError(ex);
        }
    }

    @Override
    public void run() {
        if (apiUrl == null) {
            Utils.log("Error in Api", "Url Not Found in Login Api");
        } else {
            // Requested by URL alone, with no body, unlike the posting APIs in this package.
            callUrl(apiUrl);
        }
    }

}
