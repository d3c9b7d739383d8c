package com.nordevia.viewtrips.howtoreach;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.nordevia.R;

/**
 * Chrome client of the how-to-reach web fallback: hides the screen's route loader
 * (relative_process) once the route page has loaded.
 */
public class RouteWebChromeClient extends WebChromeClient {

    private final Activity activity;

    public RouteWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            activity.findViewById(R.id.relative_process).setVisibility(View.GONE);
        }
    }
}
