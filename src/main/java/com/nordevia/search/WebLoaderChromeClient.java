package com.nordevia.search;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.nordevia.library.common.Utils;

/** Hides the app loader of the activity once its web page has loaded. */
public class WebLoaderChromeClient extends WebChromeClient {

    private final Activity activity;

    public WebLoaderChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress >= 100) {
            new Utils().showAppLoader(activity, false);
        }
    }
}
