package com.library.commonlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Web view that plays an embedded web video (a video page or embed URL). It reports when the page
 * has loaded, when the user first touches it, and when the page's player enters or leaves full
 * screen; in full screen the player's own view is shown over the activity content.
 */
public class DMWebVideoView extends WebView {

    /** Told when the loaded page has finished loading. */
    public interface OnLoadFinishListener {
        void onLoadFinish();
    }

    /** Told when the user taps the video page. */
    public interface OnClickListener {
        void onClickWebView();
    }

    /** Told when the page's player enters (true) or leaves (false) full screen. */
    public interface OnViewChangeListener {
        void onViewChangeListener(boolean isFullScreen);
    }

    /** Starts the first video element of the page, if it has one. */
    private static final String AUTO_PLAY_SCRIPT =
            "(function(){var v=document.querySelector('video');if(v){v.play();}})();";

    private OnLoadFinishListener loadFinishListener;
    private OnClickListener clickListener;
    private OnViewChangeListener viewChangeListener;
    private boolean allowAutomaticNativeFullscreen;
    private boolean autoPlay;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public DMWebVideoView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public DMWebVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (autoPlay) {
                    view.evaluateJavascript(AUTO_PLAY_SCRIPT, null);
                }
                if (loadFinishListener != null) {
                    loadFinishListener.onLoadFinish();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showFullscreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideVideoView();
            }
        });
    }

    public void setOnLoadFinishListener(OnLoadFinishListener listener) {
        loadFinishListener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public void setAllowAutomaticNativeFullscreen(boolean allow) {
        allowAutomaticNativeFullscreen = allow;
    }

    /**
     * When on, the page's first video element is started as soon as the page has loaded.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            clickListener.onClickWebView();
        }
        return super.onTouchEvent(event);
    }

    private void showFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        if (!allowAutomaticNativeFullscreen || !(getContext() instanceof Activity)) {
            callback.onCustomViewHidden();
            return;
        }
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        customView = view;
        customViewCallback = callback;
        content.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (viewChangeListener != null) {
            viewChangeListener.onViewChangeListener(true);
        }
    }

    /**
     * Leaves full screen if the player is in it; otherwise does nothing.
     */
    public void hideVideoView() {
        if (customView == null) {
            return;
        }
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        if (viewChangeListener != null) {
            viewChangeListener.onViewChangeListener(false);
        }
    }

    /**
     * Stops the page (and its video) when the activity is going back.
     */
    public void handleBackPress(Activity activity) {
        loadUrl("about:blank");
    }
}
