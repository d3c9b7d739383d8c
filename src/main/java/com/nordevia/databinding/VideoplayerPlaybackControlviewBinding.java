/*
 * Holds typed references to the views of the video playback control layout, for a data-binding
 * subclass to fill in and for callers to use directly. Callers get an instance from the static
 * factories, either by inflating R.layout.videoplayer_playback_controlview or by binding a view
 * tree that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result to this type.
 * The protected constructor receives every view already resolved and only stores them, so each
 * field is set once and never changes.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.library.commonlib.playpauseview.PlayPauseView;

public abstract class VideoplayerPlaybackControlviewBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegular exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final RobotoRegular exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView imgExoFullscreen;

  @NonNull
  public final AppCompatImageView imgExoVolume;

  /**
   * In the subclass this field receives bindings slot 0, which is the layout's root view, not a
   * child found by id.
   */
  @NonNull
  public final RelativeLayout linearExoFooter;

  @NonNull
  public final LinearLayout linearExoInfo;

  @NonNull
  public final PlayPauseView playPauseView;

  @NonNull
  public final RelativeLayout relativePlayerSeekbar;

  @NonNull
  public final RobotoRegular textExoTag;

  @NonNull
  public final RobotoBold textExoTitle;

  /**
   * The view arguments must arrive already cast and in this order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected VideoplayerPlaybackControlviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RobotoRegular exoDuration, ImageView exoPause, ImageView exoPlay,
      RobotoRegular exoPosition, DefaultTimeBar exoProgress, AppCompatImageView imgExoFullscreen,
      AppCompatImageView imgExoVolume, RelativeLayout linearExoFooter, LinearLayout linearExoInfo,
      PlayPauseView playPauseView, RelativeLayout relativePlayerSeekbar, RobotoRegular textExoTag,
      RobotoBold textExoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.imgExoFullscreen = imgExoFullscreen;
    this.imgExoVolume = imgExoVolume;
    this.linearExoFooter = linearExoFooter;
    this.linearExoInfo = linearExoInfo;
    this.playPauseView = playPauseView;
    this.relativePlayerSeekbar = relativePlayerSeekbar;
    this.textExoTag = textExoTag;
    this.textExoTitle = textExoTitle;
  }

  /**
   * Uses the default binding component; a view from a different layout cannot produce this type,
   * because the cast in the two-argument overload would fail.
   */
  public static VideoplayerPlaybackControlviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoplayerPlaybackControlviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated tree is added to
    // root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoplayerPlaybackControlviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view; the cast
    // succeeds only if that resolves to this type.
    return (VideoplayerPlaybackControlviewBinding)bind(component, view, R.layout.videoplayer_playback_controlview);
  }

  @Deprecated
  @NonNull
  public static VideoplayerPlaybackControlviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoplayerPlaybackControlviewBinding)inflateInternal(inflater, R.layout.videoplayer_playback_controlview, root, attachToRoot, component);
  }

  @NonNull
  public static VideoplayerPlaybackControlviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from any container are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoplayerPlaybackControlviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned binding's root is detached until the caller
    // adds it somewhere.
    return (VideoplayerPlaybackControlviewBinding)inflateInternal(inflater, R.layout.videoplayer_playback_controlview, null, false, component);
  }
}
