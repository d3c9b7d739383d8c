/*
 * Reports a post as inappropriate by sending a caller-built body to the report endpoint from
 * run(). The reply is read and discarded, and no result field is kept, so callers only learn of
 * failures through onError.
 */
package com.nordevia.newsfeed.api;

import android.app.Activity;
import android.content.Context;

import com.nordevia.R;
import com.nordevia.api.BasicApi;
import com.nordevia.library.common.Utils;

import java.io.InputStream;

public class ReportSpamApi extends BasicApi implements Runnable {

    private final String requestBody;
    private final String apiUrl;
    private final Context context;


    /**
     * postBody is the full request body; userId and userAuth are not kept.
     */
    protected ReportSpamApi(Context context, String postBody, String userId, String userAuth) {

        super(context);

        this.context = context;
        requestBody = postBody;

        // The URL comes from the string resource and is resolved once, at construction.
        apiUrl = Utils.getCompleteApiUrl(context, R.string.post_createInappropriateReport_api);

    }


    @Override
    protected void updateUI() {
    }

    @Override
    protected void onDone() {
    }

    @Override
    protected void onError(final Exception ex) {
        // Errors reach the user only when the context is an Activity.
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
            // The reply is read fully so that read errors still reach onError; its content is not
            // used.
            getString(inputStream);
        } catch (Exception ex) {

            onError(ex);
        }
    }

    @Override
    public void run() {
        if (apiUrl == null) {
            // A null URL is logged, and nothing is sent.
            Utils.log("Error in Api", "Url Not Found in Login Api");
        } else {
            postData(apiUrl, requestBody);
        }
    }

}
