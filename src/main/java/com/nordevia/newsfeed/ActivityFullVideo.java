/*
 * Plays, full screen, the video whose URL arrives in the intent extra "videoid", inside a
 * DMWebVideoView. onCreate reads the extra before building the views, because setupViews passes
 * videoUrl straight to loadUrl. Links to videos on the Nordevia Facebook page are rewritten to an
 * embed URL. The view then calls back into this activity: load finish hides the spinner and
 * decides whether to show the thumbnail, a tap hides the thumbnail for good, and full-screen
 * changes switch the system bars. Pause, resume and back presses are forwarded to the video view.
 */
package com.nordevia.newsfeed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nordevia.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.DMWebVideoView;

/**
 * Activity to open Video Player(any) in fullscreen
 */
public class ActivityFullVideo extends Activity implements DMWebVideoView.OnLoadFinishListener,
        DMWebVideoView.OnClickListener, DMWebVideoView.OnViewChangeListener {

    private DMWebVideoView videoView;
    private ProgressBar progressBar;

    private String videoUrl;

    /**
     * True only when readIntentExtras rewrote the URL to a Facebook embed; read by onLoadFinish.
     */
    private boolean isEmbedUrl;

    private ImageView thumbnailView;

    /**
     * Set on the first tap and never reset, so the thumbnail cannot come back after the user has
     * touched the player.
     */
    private boolean hasWebViewClicked;

    private GoogleAnalyticsTraking analytics=new GoogleAnalyticsTraking();


    /**
     * Hides both the status bar and the navigation bar; with IMMERSIVE they stay hidden until the
     * user swipes from a screen edge.
     */
    private void enterImmersiveMode() {
        try {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViews() {

        Utils.setStatusBarTheme(this, false, false);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        // The spinner stays visible until onLoadFinish hides it, and the thumbnail starts hidden.
        progressBar.setVisibility(View.VISIBLE);

        thumbnailView = findViewById(R.id.img_view);
        thumbnailView.setVisibility(View.GONE);

        videoView = (DMWebVideoView) findViewById(R.id.videoplayer);
        videoView.setAllowAutomaticNativeFullscreen(true);
        // The three callbacks are registered before loadUrl so that the view has this activity to
        // report to once the page is loading.
        videoView.setOnLoadFinishListener(this);
        videoView.setOnClickListener(this);
        videoView.setOnViewChangeListener(this);
        videoView.loadUrl(videoUrl);
        videoView.setAutoPlay(true);
        analytics.sendScreenView("Full_Video","video");
    }

    private void readIntentExtras() {

        Intent intent = getIntent();

        if (UtilsClick.checkEmptyIntent(this)) {
            videoUrl = intent.getStringExtra("videoid");

            // Example: ".../Nordevia/videos/123" splits into 6 pieces, the id is "123", and the
            // URL becomes the embed address ending in video_id=123.
            if (videoUrl.startsWith("https://www.facebook.com/")) {

                String[] splitUrl = videoUrl.split("/");

                String videoId = extractVideoId(splitUrl);

                // An empty id leaves the URL as given and isEmbedUrl false, so the page URL itself
                // is loaded.
                if (videoId.length() > 0) {

                    videoUrl = "https://www.facebook.com/video/embed?video_id=" + videoId;
                    isEmbedUrl = true;
                }
            }

        } else {

            // With no usable extra, a short toast is shown and the activity is closed.
            Toast.makeText(ActivityFullVideo.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();

        }
    }


    private void exitImmersiveMode() {
        try {
            // Drops the hide and immersive flags so the bars return, but keeps the layout flags so
            // the content does not jump when they reappear.
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The video view gets to handle back first, then the default handling closes the activity.
        videoView.hideVideoView();
        videoView.handleBackPress(this);
        super.onBackPressed();
    }

    @Override
    public void onClickWebView() {
        hasWebViewClicked = true;
        thumbnailView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsfeed_activity_fullvideo);
        readIntentExtras();
        setupViews();
    }

    @Override
    public void onLoadFinish() {
        progressBar.setVisibility(View.GONE);
        // The thumbnail shows only for a rewritten embed link that has not yet been tapped; every
        // other case hides it.
        if (isEmbedUrl && !hasWebViewClicked)
            thumbnailView.setVisibility(View.VISIBLE);
        else
            thumbnailView.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the player follows the activity lifecycle.
        videoView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onResume();
    }

    @Override
    public void onViewChangeListener(boolean isFullscreen) {
        try {
            // The flag comes from the video view, which reports each switch into or out of its own
            // full-screen mode.
            if (isFullscreen) {
                enterImmersiveMode();
            } else {
                exitImmersiveMode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String extractVideoId(String[] splitUrl) {
        String videoId = "";
        try {
            // Splitting on "/" keeps the empty piece after "https:", so ".../Nordevia/videos/123"
            // gives 6 pieces and the id is the last one; with 8 pieces, as in
            // ".../videos/x/123/y", the id is second to last. Any other shape or page leaves the
            // id empty.
            if ((splitUrl.length == 6 || splitUrl.length == 8) && videoUrl.startsWith("https://www.facebook.com/Nordevia/videos/")) {
                if (splitUrl.length == 6) {
                    videoId = splitUrl[splitUrl.length - 1];
                } else {
                    videoId = splitUrl[splitUrl.length - 2];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also empty when an exception was caught above.
        return videoId;
    }
}
