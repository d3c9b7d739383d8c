/*
 * Posts a payload to the countries endpoint. Every callback is empty, so the response and any
 * errors are discarded, and the follow argument is not stored.
 */
package com.nordevia.library.api;

import com.nordevia.api.BasicApi;
import android.content.Context;

import com.nordevia.R;
import com.nordevia.library.common.Utils;

import java.io.InputStream;

/**
 * Countries / regions client.
 */
public class GetRegionsApi extends BasicApi implements Runnable {

    private final String url;
    private final String payload;

    /**
     * @param context App context.
     * @param payload Request body to post.
     */
    public GetRegionsApi(Context context, String payload, boolean follow) {
        super(context);
        url = Utils.getCompleteApiUrl(context, R.string.get_countries_api);
        this.payload = payload;
    }

    @Override
    protected void onError(Exception exception) {

    }

    @Override
    protected void updateUI() {
    }

    @Override
    protected void onResponseReceived(InputStream inputStream) {
    }

    @Override
    protected void onDone() {
    }

    @Override
    public void run() {
        // A URL that did not resolve is logged and the request is skipped.
        if (url == null) {
            Utils.log("Error in Api", "Url Not Found in Login Api");
            return;
        }
        // Unlike the other clients, run posts here without checking connectivity.
        postData(url, payload);
    }
}
