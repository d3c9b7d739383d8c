/*
 * Plays one video, given as the "videoid" intent extra, in a web-based video view that fills the
 * screen. onCreate first reads the URL, rewriting some Facebook page links into an embed URL and
 * setting isFacebookEmbed. It then wires the view, which loads the URL and reports load finish,
 * taps and full-screen changes back to this activity. After each load, isFacebookEmbed and
 * webViewClicked together decide whether the thumbnail overlay shows, while full-screen changes
 * switch the system bars through decor-view flags.
 */
package com.nordevia.explore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.library.commonlib.DMWebVideoView;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.ThemeUtils;

public class ActivityFullVideo extends Activity implements DMWebVideoView.OnLoadFinishListener, DMWebVideoView.OnClickListener, DMWebVideoView.OnViewChangeListener {
    private DMWebVideoView videoView;
    private String videoUrl;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private ProgressBar progressBar;
    private ImageView thumbnailView;

    private boolean isFacebookEmbed;
    /**
     * Set by the first tap on the web view and never cleared, so later load-finish callbacks keep
     * the thumbnail hidden.
     */
    private boolean webViewClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer_webview);
        readVideoIntent();
        setupVideoPlayer();
    }

    private void readVideoIntent() {
        Intent intent = getIntent();

        if (CommonUtils.checkEmptyIntent(this)) {
            videoUrl = intent.getStringExtra("videoid");
            // Only facebook.com links are candidates. If no ID can be pulled out, videoUrl stays
            // as given and isFacebookEmbed stays false.
            if (videoUrl.startsWith("https://www.facebook.com/")) {
                // String.split drops trailing empty strings, so ".../Nordevia/videos/12345/" and
                // ".../Nordevia/videos/12345" both give six parts: "https:", "", the host,
                // "Nordevia", "videos" and "12345".
                String videoId = extractVideoId(videoUrl.split("/"));
                if (videoId.length() > 0) {
                    videoUrl = "https://www.facebook.com/video/embed?video_id=" + videoId;
                    isFacebookEmbed = true;
                }
            }
        } else {
            Toast.makeText(this, getString(com.library.R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Takes the URL split on "/"; returns an empty string unless the link is under the Nordevia
     * videos path and splits into 6 or 8 parts.
     */
    private String extractVideoId(String[] urj) {
        String videoId = "";

        try {
            // Checks the videoUrl field rather than the array, so it relies on readVideoIntent
            // having stored the URL before calling here.
            if (((urj.length == 8) || (urj.length == 6))
                    && (videoUrl.startsWith("https://www.facebook.com/Nordevia/videos/"))) {
                // With six parts the ID is the last segment. With eight it is the second-to-last,
                // e.g. ".../Nordevia/videos/a/12345/b" yields "12345".
                videoId = (urj.length == 6) ? urj[urj.length - 1] : urj[urj.length - 2];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoId;
    }

    private void setupVideoPlayer() {
        ThemeUtils.setStatusBarTheme(this, false, false);

        progressBar = findViewById(R.id.progressbar);
        // Stays visible until onLoadFinish hides it.
        progressBar.setVisibility(View.VISIBLE);

        thumbnailView = findViewById(R.id.img_view);
        thumbnailView.setVisibility(View.GONE);

        videoView = findViewById(R.id.videoplayer);
        videoView.setAllowAutomaticNativeFullscreen(true);
        videoView.setOnLoadFinishListener(this);
        videoView.setOnClickListener(this);
        videoView.setOnViewChangeListener(this);

        videoView.loadUrl(videoUrl);
        videoView.setAutoPlay(true);

        analytics.sendScreenView("Full_Video", "video");
    }

    @Override
    public void onLoadFinish() {
        progressBar.setVisibility(View.GONE);
        // The thumbnail shows only for a rewritten embed URL the user has not yet tapped; every
        // other load hides it.
        if (isFacebookEmbed && !webViewClicked) {
            thumbnailView.setVisibility(View.VISIBLE);
        } else {
            thumbnailView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onResume();
    }

    @Override
    public void onBackPressed() {
        // The video view is hidden and given the back press before the default handling finishes
        // the activity.
        videoView.hideVideoView();
        videoView.handleBackPress(this);
        super.onBackPressed();
    }

    @Override
    public void onClickWebView() {
        webViewClicked = true;
        thumbnailView.setVisibility(View.GONE);
    }

    @Override
    public void onViewChangeListener(boolean isFullScreen) {
        try {
            if (isFullScreen) {
                hideSystemUi();
            } else {
                showSystemUi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideSystemUi() {
        try {
            // The LAYOUT_* flags lay content out behind the bars so it does not shift when they
            // toggle. FULLSCREEN and HIDE_NAVIGATION hide both bars, and IMMERSIVE keeps them
            // hidden while the user interacts, until an edge swipe.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSystemUi() {
        try {
            // Keeps the same layout flags but drops the hiding ones, so the bars come back while
            // content stays where it was laid out.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
