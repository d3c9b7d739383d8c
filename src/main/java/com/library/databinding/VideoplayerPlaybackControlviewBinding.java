/*
 * Gives typed access to the videoplayer_playback_controlview layout, a custom player control bar
 * with play and pause buttons, position and duration labels, a DefaultTimeBar, fullscreen and
 * volume icons, and title and tag text. Callers either inflate or bind. bind looks up twelve child
 * ids in a fixed order and stops at the first one that is missing. The root RelativeLayout is
 * exposed both by getRoot and by the linearExoFooter field.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.playpauseview.PlayPauseView;

public final class VideoplayerPlaybackControlviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Label fields use the custom RobotoRegular and RobotoBold views; findViewById's generic return
   * casts to these types, so a layout using another class makes bind throw ClassCastException.
   */
  @NonNull
  public final RobotoRegular exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final RobotoRegular exoPosition;

  /**
   * The exo_-prefixed ids follow the names ExoPlayer's control view looks up in a custom
   * controller layout.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView imgExoFullscreen;

  @NonNull
  public final AppCompatImageView imgExoVolume;

  /**
   * This field is not a child lookup: it holds the root view itself, so it always equals rootView.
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

  private VideoplayerPlaybackControlviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegular exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull RobotoRegular exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull AppCompatImageView imgExoFullscreen, @NonNull AppCompatImageView imgExoVolume,
      @NonNull RelativeLayout linearExoFooter, @NonNull LinearLayout linearExoInfo,
      @NonNull PlayPauseView playPauseView, @NonNull RelativeLayout relativePlayerSeekbar,
      @NonNull RobotoRegular textExoTag, @NonNull RobotoBold textExoTitle) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoplayerPlaybackControlviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoplayerPlaybackControlviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params here, and the view is
    // attached explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.videoplayer_playback_controlview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoplayerPlaybackControlviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves this block with the id of the first
    // missing view in lookup order.
    missingId: {
      id = R.id.exo_duration;
      RobotoRegular exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      RobotoRegular exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.img_exo_fullscreen;
      AppCompatImageView imgExoFullscreen = rootView.findViewById(id);
      if (imgExoFullscreen == null) {
        break missingId;
      }

      id = R.id.img_exo_volume;
      AppCompatImageView imgExoVolume = rootView.findViewById(id);
      if (imgExoVolume == null) {
        break missingId;
      }

      // No null check is needed because this is the root; id still holds R.id.img_exo_volume, but
      // this step cannot lead to a break.
      RelativeLayout linearExoFooter = (RelativeLayout) rootView;

      id = R.id.linear_exo_info;
      LinearLayout linearExoInfo = rootView.findViewById(id);
      if (linearExoInfo == null) {
        break missingId;
      }

      id = R.id.play_pause_view;
      PlayPauseView playPauseView = rootView.findViewById(id);
      if (playPauseView == null) {
        break missingId;
      }

      id = R.id.relative_player_seekbar;
      RelativeLayout relativePlayerSeekbar = rootView.findViewById(id);
      if (relativePlayerSeekbar == null) {
        break missingId;
      }

      id = R.id.text_exo_tag;
      RobotoRegular textExoTag = rootView.findViewById(id);
      if (textExoTag == null) {
        break missingId;
      }

      id = R.id.text_exo_title;
      RobotoBold textExoTitle = rootView.findViewById(id);
      if (textExoTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linearExoFooter.
      return new VideoplayerPlaybackControlviewBinding((RelativeLayout) rootView, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, imgExoFullscreen, imgExoVolume,
          linearExoFooter, linearExoInfo, playPauseView, relativePlayerSeekbar, textExoTag,
          textExoTitle);
    }
    // For example, if img_exo_volume is absent, id still holds R.id.img_exo_volume and the message
    // ends with its full resource name in package:id/img_exo_volume form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
