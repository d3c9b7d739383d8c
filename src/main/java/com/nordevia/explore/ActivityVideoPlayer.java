/*
 * Plays one video from intent extras in an ExoPlayer StyledPlayerView, with custom volume,
 * play/pause, fullscreen, close and retry controls, picture-in-picture and analytics events.
 * onCreate reads the extras and binds the views; the player is built later in onStart above API 23
 * or in onResume otherwise, and startPlayer then attaches the listener and loads the source.
 * Fields such as isInPip, playbackPosition, pipEnabled and the fullscreen button's tag carry state
 * between lifecycle callbacks, click handlers and back handling. Leaving the app tries
 * picture-in-picture; back press does so only when there is no default source and the screen is
 * not fullscreen, and releases the player when picture-in-picture is not entered.
 */
package com.nordevia.explore;

import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.Util;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.playpauseview.PlayPauseView;
import com.library.commonlib.utils.AnimationUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.VideoPlayerUtils;

/**
 * Every clickable control registers this activity, and onClick dispatches on the view id.
 */
public class ActivityVideoPlayer extends BaseActivityKotlinToJava implements View.OnClickListener {

    private StyledPlayerView playerView;
    private AppCompatImageView volumeButton;
    private AppCompatImageView fullscreenButton;
    private View infoLayout;
    private TextView titleView;
    private TextView tagView;
    private PlayPauseView playPauseView;
    private View closeView;
    private View errorView;
    private TextView errorText;
    private AspectRatioFrameLayout aspectRatioFrame;
    /**
     * Used as the action of every user-click analytics event; errors use "player_error" instead.
     */
    private final String eventCategory = "player_click";

    /**
     * These start empty and are overwritten by readIntentExtras from onCreate and from onNewIntent
     * while in picture-in-picture.
     */
    private String videoUrl = "";
    private String videoType = "";
    private String videoTitle = "";
    private String videoTag = "";
    private String defaultSource = "";
    /**
     * Set before the mode switch in enterPictureInPicture, so the onPause the transition causes
     * takes the picture-in-picture branch; cleared in handleResume or onNewIntent.
     */
    private boolean isInPip = false;
    /**
     * True unless the intent passes "pip_mode" as false; showPlaybackError sets it back to true.
     */
    private boolean pipEnabled = true;
    /**
     * Position in milliseconds that loadVideo seeks to after preparing a source; it comes from the
     * intent and is saved again on picture-in-picture entry and on errors.
     */
    private long playbackPosition = 0;

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Stays null until initializePlayer runs in onStart or onResume, so views bound in onCreate
     * must not assume a player.
     */
    @Nullable
    private SimpleExoPlayer player = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        // Extras are read before binding because bindViews uses videoTitle and defaultSource to
        // decide which controls are visible; finish() here only schedules closing, so bindViews
        // still runs.
        readIntentExtras(getIntent());
        bindViews();
    }

    private void bindViews() {
        playerView = findViewById(R.id.exoplayer);
        // These controls live in the player's controller layout, so they are looked up on
        // playerView rather than on the activity.
        volumeButton = playerView.findViewById(com.library.R.id.img_exo_volume);
        fullscreenButton = playerView.findViewById(com.library.R.id.img_exo_fullscreen);
        infoLayout = playerView.findViewById(com.library.R.id.linear_exo_info);
        titleView = playerView.findViewById(com.library.R.id.text_exo_title);
        tagView = playerView.findViewById(com.library.R.id.text_exo_tag);
        playPauseView = playerView.findViewById(com.library.R.id.play_pause_view);
        // The listener's onVideoSizeChanged writes the decoded aspect ratio into this frame.
        aspectRatioFrame = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_content_frame);
        View seekBarLayout = playerView.findViewById(com.library.R.id.relative_player_seekbar);
        seekBarLayout.setBackgroundResource(com.library.R.drawable.drawable_gradient_exoplayer);
        seekBarLayout.setPadding(0, 0, 0, 15);

        if (videoTitle != null && videoTitle.length() > 0) infoLayout.setVisibility(View.VISIBLE);
        volumeButton.setVisibility(View.VISIBLE);
        // With a default source there is no fullscreen toggle, and back press finishes directly.
        fullscreenButton.setVisibility(hasDefaultSource() ? View.GONE : View.VISIBLE);

        closeView = findViewById(R.id.img_close);
        errorView = findViewById(R.id.include_error);
        errorText = errorView.findViewById(R.id.text_error);
        Button retryButton = errorView.findViewById(R.id.btn_cta_error);

        playPauseView.toggle(true);

        closeView.setOnClickListener(this);
        volumeButton.setOnClickListener(this);
        playPauseView.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
    }

    /**
     * Builds the player only on the first call; later calls from onStart or onResume do nothing,
     * and handleResume restarts playback instead.
     */
    private void initializePlayer() {
        // The player is created once. Later calls leave it as it is; handleResume restarts
        // playback.
        if (player == null) {
            playerView.setControllerShowTimeoutMs(2000);
            playerView.setControllerHideOnTouch(true);
            playerView.setShutterBackgroundColor(Color.TRANSPARENT);
            playerView.requestFocus();
            playerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_ALWAYS);
            playerView.setSaveEnabled(true);
            // The player starts muted, so setVolumeStatus in startPlayer shows the no-audio icon
            // at first.
            player = VideoPlayerUtils.INSTANCE.setVideoPlayerObject("", playerView, VideoPlayerUtils.VolumeState.OFF);
            startPlayer();
            sendScreenView();
        }
    }

    /**
     * playWhenReady is set before the source is loaded, so playback begins once media is ready,
     * and the listener is attached before loadVideo so that the first state changes and errors
     * reach it.
     */
    private void startPlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
            player.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_OFF);
            setVolumeStatus();
            attachAnalyticsListener();
            loadVideo();
        }
    }

    /**
     * Turns videoUrl into a playable URI, fills the title overlay, plays without caching and seeks
     * to playbackPosition; any exception is printed and the screen stays as it was.
     */
    private void loadVideo() {
        try {
            switch (videoType) {
                case "local":
                    if (!videoUrl.startsWith("asset:///")) videoUrl = "asset:///" + videoUrl;
                    break;
                case "youtube":
                    break;
                default:
                    break;
            }

            if (videoTitle != null && videoTitle.length() > 0) {
                infoLayout.setVisibility(View.VISIBLE);
                titleView.setText(videoTitle);
                tagView.setText(videoTag);
            }

            // Other types such as "youtube" or the default "mux" pass the URL through unchanged.
            VideoPlayerUtils.INSTANCE.playVideoWithoutCache(videoUrl, player);
            seekPlayer(playbackPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Outside picture-in-picture a new intent is only passed to super; inside it, the current
     * video is paused and replaced by the new extras, including their start position, and the full
     * controls return.
     */
    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        if (isInPip) {
            isInPip = false;
            VideoPlayerUtils.INSTANCE.managePlayerStatus("onPause", player);
            readIntentExtras(intent);
            loadVideo();
            setControllerEnabled(true);
            setCloseVisibility(View.VISIBLE);
        }
        super.onNewIntent(intent);
    }

    /**
     * The app-op check only runs from API 26; on lower levels, or if the lookup throws, it returns
     * false, which also makes canEnterPictureInPicture false there.
     */
    private boolean hasPipPermission() {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, getApplicationInfo().uid, getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A volume of exactly 0 counts as muted and switches to ON; any positive volume switches to
     * OFF. The icon is refreshed in every case.
     */
    private void toggleMute() {
        if (player == null) return;
        if (player.getVolume() == 0) {
            VideoPlayerUtils.INSTANCE.setPlayerVolume(player, VideoPlayerUtils.VolumeState.ON);
            sendPlayerEvent(eventCategory, "unmute");
        } else if (player.getVolume() > 0) {
            VideoPlayerUtils.INSTANCE.setPlayerVolume(player, VideoPlayerUtils.VolumeState.OFF);
            sendPlayerEvent(eventCategory, "mute");
        }
        setVolumeStatus();
    }

    /**
     * Forces the orientation and applies the layout at once; onConfigurationChanged then calls the
     * same enter or exit method after the rotation.
     */
    private void toggleFullscreen() {
        if (isFullscreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            exitFullscreen();
            sendPlayerEvent(eventCategory, "potrtrait_screen");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            enterFullscreen();
            sendPlayerEvent(eventCategory, "landscape_full_screen");
        }
    }

    /**
     * Fullscreen state lives in the button tag: "true" while fullscreen, null otherwise.
     */
    private boolean isFullscreen() {
        return fullscreenButton.getTag() != null;
    }

    /**
     * A finished video is rewound to 0 instead of being toggled; otherwise the current playing
     * state decides between pause and start, each with its own event.
     */
    private void togglePlayback() {
        if (isPlaybackEnded()) {
            playbackPosition = 0;
            seekPlayer(playbackPosition);
        } else if (player.isPlaying()) {
            VideoPlayerUtils.INSTANCE.managePlayerStatus("onPause", player);
            sendPlayerEvent(eventCategory, "pause");
        } else {
            VideoPlayerUtils.INSTANCE.managePlayerStatus("onStart", player);
            sendPlayerEvent(eventCategory, "play");
        }
    }

    /**
     * Only reloads and hides the error panel when a connection exists; otherwise it shows a toast.
     * The retry event is sent either way.
     */
    private void retryPlayback() {
        if (Connectivity.isConnected(this)) {
            loadVideo();
            seekPlayer(playbackPosition);
            AnimationUtils.collaps(errorView);
        } else new CommonUtils().showToast(this, getResources().getString(com.library.R.string.no_internet), 0, false, 0);
        sendPlayerEvent(eventCategory, "retry");
    }

    /**
     * All five conditions must hold; for example, a finished video blocks picture-in-picture even
     * when the device and permission allow it.
     */
    private boolean canEnterPictureInPicture() {
        return pipEnabled
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                && hasPipPermission()
                && !isPlaybackEnded();
    }

    /**
     * Returns true only when the mode was requested; the back press path falls back to normal
     * closing on false. The position is saved and the controller and close button are hidden
     * before the switch.
     */
    private boolean enterPictureInPicture(boolean fromBackPress) {
        if (!canEnterPictureInPicture() || isInPip) return false;
        try {
            isInPip = true;
            if (player != null) playbackPosition = player.getCurrentPosition();
            setControllerEnabled(false);
            setCloseVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the parameter builder is used with default values; API 24–25 use the
                // no-argument call.
                enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            } else {
                enterPictureInPictureMode();
            }
            String eventLabel = fromBackPress ? "enter_pip_frombackpress" : "enter_pip_onuserleavehint";
            sendPlayerEvent(eventCategory, eventLabel);
            return true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void enterFullscreen() {
        infoLayout.setVisibility(View.GONE);
        fullscreenButton.setImageResource(com.library.R.drawable.iconp_collapse);
        setFullscreenTag("true");
        // Immersive sticky hides the status and navigation bars, and the layout flags keep the
        // content drawn beneath them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Fixed height fills the landscape screen vertically; exitFullscreen switches back to
        // fixed width.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
    }

    private void exitFullscreen() {
        infoLayout.setVisibility(View.VISIBLE);
        fullscreenButton.setImageResource(com.library.R.drawable.iconp_expand);
        setFullscreenTag(null);
        // Setting only LAYOUT_STABLE clears the hiding flags that enterFullscreen set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
    }

    /**
     * The position is in milliseconds; any exception, including one from a null player, is caught
     * and printed.
     */
    private void seekPlayer(long playbackPosition) {
        try {
            player.seekTo(playbackPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports false while no player exists, so callers treat that as not ended.
     */
    private boolean isPlaybackEnded() {
        return player != null && player.getPlaybackState() == SimpleExoPlayer.STATE_ENDED;
    }

    private void setCloseVisibility(int visibility) {
        closeView.setVisibility(visibility);
    }

    private void setControllerEnabled(boolean enabled) {
        playerView.setUseController(enabled);
    }

    /**
     * Saves the position so retryPlayback resumes there, then shows the error panel with a message
     * chosen by connectivity.
     */
    private void showPlaybackError(@Nullable PlaybackException error) {
        if (player != null) playbackPosition = player.getCurrentPosition();
        pipEnabled = true;

        String message = Connectivity.isConnected(this)
                ? getString(com.library.R.string.playback_error)
                : getString(com.library.R.string.no_internet);

        AnimationUtils.expand(errorView);
        errorText.setText(message);
        try {
            // The analytics label prefers the exception's own message and falls back to the text
            // shown on screen.
            String videoErrorMsg = (error != null && error.getMessage() != null && error.getMessage().length() > 0)
                    ? error.getMessage() : message;
            sendPlayerEvent("player_error", videoErrorMsg);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Every event carries the title and URL of the current video, with the video-player category
     * used as both the event name and the "type" value.
     */
    private void sendPlayerEvent(@NonNull String action, @NonNull String label) {
        Bundle bundle = new Bundle();
        bundle.putString(getString(com.library.R.string.action), action);
        bundle.putString(getString(com.library.R.string.label), label);
        bundle.putString("Title", videoTitle);
        bundle.putString("videoid", videoUrl);
        bundle.putString("type", getResources().getString(com.library.R.string.category_videoplayer));
        analytics.sendFBEvents(this, getResources().getString(com.library.R.string.category_videoplayer), bundle);
    }

    private void sendScreenView() {
        // The URL is used as the screen name when no title was passed.
        String title = videoTitle.length() > 0 ? videoTitle : videoUrl;
        analytics.sendScreenView(getResources().getString(com.library.R.string.category_videoplayer), title);
    }

    private void setFullscreenTag(@Nullable String tag) {
        fullscreenButton.setTag(tag);
    }

    /**
     * Reads the player's volume, so it must only be called after the player exists; volume 0 shows
     * the no-audio icon.
     */
    public void setVolumeStatus() {
        if (volumeButton != null) {
            volumeButton.setImageResource(player.getVolume() == 0 ? com.library.R.drawable.iconp_noaudio : com.library.R.drawable.iconp_audio);
        }
    }

    /**
     * Each read resets the position first, so a missing "currentPlaybackTime" starts at 0 rather
     * than keeping the previous video's position. An empty URL shows a toast and finishes the
     * activity.
     */
    private void readIntentExtras(Intent intent) {
        if (CommonUtils.checkEmptyIntent(this)) {
            playbackPosition = 0;
            videoUrl = intent.hasExtra("url") ? intent.getStringExtra("url") : "";
            videoType = intent.hasExtra("type") ? intent.getStringExtra("type") : "mux";
            videoTitle = intent.hasExtra("Title") ? intent.getStringExtra("Title") : "";
            videoTag = intent.hasExtra("tag") ? intent.getStringExtra("tag") : "";
            // No extra gives true; an extra set to false gives false.
            pipEnabled = !intent.hasExtra("pip_mode") || intent.getBooleanExtra("pip_mode", true);
            defaultSource = intent.hasExtra("default") ? intent.getStringExtra("default") : "";
            playbackPosition = intent.hasExtra("currentPlaybackTime") ? intent.getLongExtra("currentPlaybackTime", 0) : 0;
            if (videoUrl.length() == 0) {
                Toast.makeText(this, getString(com.library.R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(this, getString(com.library.R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * In picture-in-picture the video keeps playing but is muted and shown without controls;
     * otherwise playback is paused.
     */
    private void handlePause() {
        if (isInPip) {
            VideoPlayerUtils.INSTANCE.setPlayerVolume(player, VideoPlayerUtils.VolumeState.OFF);
            setVolumeStatus();
            setCloseVisibility(View.GONE);
            setControllerEnabled(false);
        } else {
            VideoPlayerUtils.INSTANCE.managePlayerStatus("onPause", player);
        }
    }

    /**
     * Returning from picture-in-picture seeks to the current position, restores the controls and
     * clears the flag; a normal resume restarts playback.
     */
    private void handleResume() {
        if (isInPip) {
            if (player != null) seekPlayer(player.getCurrentPosition());
            setControllerEnabled(true);
            setCloseVisibility(View.VISIBLE);
            isInPip = false;
        } else {
            VideoPlayerUtils.INSTANCE.managePlayerStatus("onStart", player);
        }
    }

    private void attachAnalyticsListener() {
        if (player == null) return;
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
                AnalyticsListener.super.onIsPlayingChanged(eventTime, isPlaying);
            }

            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                // Ready, buffering and idle return early, so of the four player states only ENDED
                // reaches the update below, which sets the control to its pause state without
                // animation.
                if (playbackState == SimpleExoPlayer.STATE_READY
                        || playbackState == SimpleExoPlayer.STATE_BUFFERING
                        || playbackState == SimpleExoPlayer.STATE_IDLE) return;
                if (playbackState == SimpleExoPlayer.STATE_ENDED)
                    updatePlayPauseState(true, false);
                else
                    updatePlayPauseState(!player.isPlaying(), playbackState != SimpleExoPlayer.STATE_BUFFERING);
            }

            @Override
            public void onPlayerError(@NonNull EventTime eventTime, PlaybackException error) {
                // Errors show the retry panel and send an analytics event.
                showPlaybackError(error);
            }

            @Override
            public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // The ratio accounts for non-square pixels: 720×576 with a pixel ratio of 1.422
                // gives about 1.78. A height of 0 falls back to 1 to avoid dividing by zero.
                float aspectRatio = height == 0 ? 1f : (width * pixelWidthHeightRatio) / height;
                aspectRatioFrame.setAspectRatio(aspectRatio);
            }
        });
    }

    private void updatePlayPauseState(boolean pause, boolean animate) {
        playPauseView.change(pause, animate);
    }

    /**
     * The close button goes through onBackPressed, so it follows the same default-source,
     * fullscreen and picture-in-picture rules as the system back button.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close) {
            onBackPressed();
            sendPlayerEvent(eventCategory, "header_back");
        } else if (id == com.library.R.id.img_exo_volume) {
            toggleMute();
        } else if (id == com.library.R.id.play_pause_view) {
            togglePlayback();
        } else if (id == com.library.R.id.img_exo_fullscreen) {
            toggleFullscreen();
        } else if (id == R.id.btn_cta_error) {
            retryPlayback();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Above API 23 the player is built in onStart, and up to API 23 in onResume, so each level
        // builds it on one callback only.
        if (Util.SDK_INT > Build.VERSION_CODES.M) initializePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) initializePlayer();
        handleResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        handlePause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While picture-in-picture would be allowed, stopping the activity finishes it and removes
        // its task.
        if (canEnterPictureInPicture()) finishAndRemoveTask();
    }

    @Override
    public void onBackPressed() {
        if (hasDefaultSource()) {
            VideoPlayerUtils.INSTANCE.managePlayerStatus("onDestory", player);
            finish();
        } else if (isFullscreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            exitFullscreen();
        } else if (!enterPictureInPicture(true)) {
            super.onBackPressed();
            // Uses a slide-down exit animation; the "onDestory" status is passed with that
            // spelling.
            overridePendingTransition(0, com.library.R.anim.publishtrip_downslide);
            // The player is released here, since the screen is closing.
            VideoPlayerUtils.INSTANCE.managePlayerStatus("onDestory", player);
        }
    }

    private boolean hasDefaultSource() {
        return defaultSource != null && defaultSource.length() > 0;
    }

    @Override
    public void onUserLeaveHint() {
        enterPictureInPicture(false);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped in picture-in-picture so that the small window's configuration changes do not
        // apply or remove fullscreen layout.
        if (!isInPip) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                enterFullscreen();
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                exitFullscreen();
            }
        }
    }
}
