/*
 * Shows one web page whose address comes from the launching intent's "url" extra, with a progress
 * bar and a back control that walks the page history before closing. onCreate runs initViews
 * first; that either wires the views and web settings or shows a toast and finishes. setupWebView
 * runs only when initViews did not finish. It attaches a chrome client whose progress callbacks
 * drive updateProgress, then loads the stored url. Both the back key and the toolbar back image
 * step back one page while history exists, and otherwise close with a slide-down animation.
 */
package com.nordevia.viewtrips;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nordevia.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;

public class ActivityViewtripWebview extends AppCompatActivity implements View.OnClickListener {
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Filled in initViews from the intent extra and read only by setupWebView; it stays unset when
     * initViews takes the finishing branch.
     */
    private String url;
    private final Utils utils = new Utils();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    @Override
    public void onBackPressed() {

        // Each back press undoes one page while the web view has history. Only from the first page
        // does the activity close.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        } else {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // The toolbar back image repeats the back-key behaviour so both controls leave the page
        // the same way.
        if (v.getId() == R.id.img_back) {
            if (webView.canGoBack())
                webView.goBack();
            else {
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtrip_activity_webview);
        initViews();
        // When the intent check fails, initViews calls finish() and leaves webView null, so
        // returning here keeps setupWebView from using it.
        if (isFinishing()) return;
        setupWebView();
    }

    private void initViews() {

        if (getIntent() != null && UtilsClick.checkEmptyIntent(this)) {

            url = getIntent().getStringExtra("url");
            analytics.sendScreenView(getResources().getString(R.string.category_viewtrip), "trip_webview_" + url);

            View view = findViewById(R.id.toolbarheader);
            ImageView head_text = view.findViewById(R.id.img_back);
            utils.manageLowerVersion(view, this);

            ImageView iv_back = findViewById(R.id.img_back);
            progressBar = findViewById(R.id.progressBar);
            progressBar.setMax(100);

            webView = findViewById(R.id.webview_link);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setDisplayZoomControls(true);
            webView.getSettings().setJavaScriptEnabled(true);
            // Overview mode together with a wide viewport lays pages out at their own viewport
            // width and zooms out to fit the screen; the zoom settings below let the user zoom
            // back in.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            iv_back.setOnClickListener(this);
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setupWebView() {

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                super.onProgressChanged(view, progress);
                updateProgress(progress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });

        webView.loadUrl(url);
    }

    private void updateProgress(int currentProgress) {

        // At 100 the bar is hidden; at 99 or below it stays visible. So the bar disappears only
        // when the page reports completion, and reappears if a later navigation restarts progress.
        if (currentProgress > 99) progressBar.setVisibility(View.GONE);
        else progressBar.setVisibility(View.VISIBLE);

        progressBar.setProgress(currentProgress);
    }
}
