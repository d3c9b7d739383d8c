/*
 * Binds the views of the full-video player controller layout to typed final fields. Callers can
 * then reach the duration and position texts, the play and pause images, the time bar, the
 * fullscreen and volume icons, the info row and the title texts without repeated lookups. Both
 * inflate overloads build the layout and hand its root to bind. bind resolves every required child
 * in a fixed order, then either builds the binding through the private constructor or throws on
 * the first absent id. Instances only hold view references and do no further work.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.playpauseview.PlayPauseView;

public final class ExoplayerControllerFullVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegular exoDuration;

  /**
   * Found under the ExoPlayer UI library's exo_pause id rather than this library's R ids.
   */
  @NonNull
  public final ImageView exoPause;

  /**
   * Also looked up with an ExoPlayer UI id, exo_play, so play and pause are two separate views
   * here.
   */
  @NonNull
  public final AppCompatImageView exoPlay;

  @NonNull
  public final RobotoRegular exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView imgExoFullscreen;

  @NonNull
  public final AppCompatImageView imgExoVolume;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of looking up a
   * child.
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
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private ExoplayerControllerFullVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegular exoDuration, @NonNull ImageView exoPause,
      @NonNull AppCompatImageView exoPlay, @NonNull RobotoRegular exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatImageView imgExoFullscreen,
      @NonNull AppCompatImageView imgExoVolume, @NonNull RelativeLayout linearExoFooter,
      @NonNull LinearLayout linearExoInfo, @NonNull PlayPauseView playPauseView,
      @NonNull RelativeLayout relativePlayerSeekbar, @NonNull RobotoRegular textExoTag,
      @NonNull RobotoBold textExoTitle) {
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

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ExoplayerControllerFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only supplies layout params, then adds the root by hand
   * when asked. attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ExoplayerControllerFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exoplayer_controller_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ExoplayerControllerFullVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, and full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.exo_duration;
      // The generic result is cast on assignment, so a view under this id that is not a
      // RobotoRegular throws ClassCastException rather than taking the missing-view path.
      RobotoRegular exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // Lookups run in field order, so the first absent id wins. For example, with exo_duration
      // present and exo_pause absent, id still holds exo_pause when the block breaks, and the
      // message names exo_pause.
      id = com.google.android.exoplayer2.ui.R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_play;
      AppCompatImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      RobotoRegular exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.img_exo_fullscreen;
      AppCompatImageView imgExoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgExoFullscreen == null) {
        break missingId;
      }

      id = R.id.img_exo_volume;
      AppCompatImageView imgExoVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgExoVolume == null) {
        break missingId;
      }

      // No lookup or null check: the root itself serves as the footer, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout linearExoFooter = (RelativeLayout) rootView;

      id = R.id.linear_exo_info;
      LinearLayout linearExoInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearExoInfo == null) {
        break missingId;
      }

      id = R.id.play_pause_view;
      PlayPauseView playPauseView = ViewBindings.findChildViewById(rootView, id);
      if (playPauseView == null) {
        break missingId;
      }

      id = R.id.relative_player_seekbar;
      RelativeLayout relativePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (relativePlayerSeekbar == null) {
        break missingId;
      }

      id = R.id.text_exo_tag;
      RobotoRegular textExoTag = ViewBindings.findChildViewById(rootView, id);
      if (textExoTag == null) {
        break missingId;
      }

      id = R.id.text_exo_title;
      RobotoBold textExoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExoTitle == null) {
        break missingId;
      }

      return new ExoplayerControllerFullVideoBinding((RelativeLayout) rootView, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, imgExoFullscreen, imgExoVolume,
          linearExoFooter, linearExoInfo, playPauseView, relativePlayerSeekbar, textExoTag,
          textExoTitle);
    }
    // getResourceName turns the id from the last lookup into its package-qualified name. An id
    // these resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
