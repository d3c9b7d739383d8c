/*
 * Shows a web page passed by intent extras inside a WebView. A progress bar tracks load progress,
 * and a full loading overlay is hidden once the first page title or icon arrives. onCreate binds
 * the views, sets the default header, then reads the "type", "url" and "Title" extras, so an
 * intent title replaces the default header. Back, whether the toolbar button or the system key,
 * walks the WebView history before closing the screen with a slide-down animation.
 */
package com.nordevia.viewtrips;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.Utils;

public class ActivityHotelWebView extends GASessionMennagerActiviy implements View.OnClickListener {

    private Utils utils = new Utils();
    private WebView webView;
    private FrameLayout loadingLayout;
    private ProgressBar progressBar;
    private View toolbar;
    private TextView headerText;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtrip_activity_hotelwebview);

        // Order matters: setupHeader and handleIntent use the views bound in initViews, and
        // handleIntent runs last so the "viewtrip" clear and the "Title" extra override the
        // default header.
        initViews();
        setupHeader();
        handleIntent();
    }

    private void handleIntent () {
        String type = getIntent().getStringExtra("type");

        // Without a "type" extra the screen shows a toast and closes before any load.
        if (getIntent() == null || type == null) {
            Toast.makeText(this,getString(R.string.no_relevant_data_found),Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Matching is case-sensitive; an unknown type loads nothing but leaves the screen open.
        if (type.equals("searchMore")) {
            loadSearchUrl(getIntent().getStringExtra("url"));
        } else if (type.equals("showMore")) {
            loadShowMoreUrl(getIntent().getStringExtra("url"));
        } else if (type.equals("viewtrip")) {
            headerText.setText("");
            loadSearchUrl(getIntent().getStringExtra("url"));
        }

        try {
            // Only a non-empty title replaces the header. If the extra is present but not a
            // string, getStringExtra returns null, the equals call throws, and the catch keeps the
            // current header.
            if (getIntent().hasExtra("Title") && !getIntent().getStringExtra("Title").equals("")) {
                headerText.setText(getIntent().getStringExtra("Title"));
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews () {
        webView = (WebView) findViewById(R.id.places_to_stay_webview);
        loadingLayout = (FrameLayout) findViewById(R.id.places_to_stay_frame_layout);
        // DOM storage is enabled for every page; JavaScript and image loading are switched on in
        // the load methods.
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new HotelWebViewClient());
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Matches the 0 to 100 range that WebChromeClient reports.
        progressBar.setMax(100);

        toolbar = (View) findViewById(R.id.toolbarheader);
        backButton = (ImageView) toolbar.findViewById(R.id.img_back);
        headerText = (TextView) toolbar.findViewById(R.id.text_header);

        utils.manageLowerVersion(toolbar,this);
        backButton.setOnClickListener(this);
    }

    private void setupHeader () {
        headerText.setText(getString(R.string.hotels));
        backButton.setImageResource(R.drawable.search_black_back);
    }

    /**
     * Does the same setup as loadShowMoreUrl; the chrome client feeds setValue and hides the
     * overlay.
     */
    private void loadSearchUrl (String url) {
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged (WebView view, int progress) {
                setValue(progress);
                super.onProgressChanged(view, progress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Hidden on whichever of title or icon comes first; nothing shows the overlay
                // again, so later pages show only the progress bar.
                loadingLayout.setVisibility(View.GONE);
            }

            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                loadingLayout.setVisibility(View.GONE);
            }
        });

        webView.loadUrl(url);
    }

    private void loadShowMoreUrl (String url) {
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged (WebView view, int progress) {
                setValue(progress);
                super.onProgressChanged(view, progress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                loadingLayout.setVisibility(View.GONE);
            }

            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                loadingLayout.setVisibility(View.GONE);
            }
        });

        webView.loadUrl(url);
    }

    /**
     * Shows the bar below 100 and hides it at 100: for example, 45 leaves it visible at 45, and
     * 100 hides it.
     */
    public void setValue(int progress) {
        if (progress > 99) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        progressBar.setProgress(progress);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends a screen view on each onStart, including returns from the background.
        GAnalytics.sendScreenView(getResources().getString(R.string.category_viewtrip), UILApplication.uil);
    }

    @Override
    public void onBackPressed() {
        try{
            // Steps back through pages opened in this WebView before leaving the activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The toolbar back icon behaves like the system back key.
        if (view.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    private class HotelWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
