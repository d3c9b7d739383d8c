/*
 * Binds the views of videoplayer_custom_playerview, which are added directly into a
 * caller-supplied parent instead of under a root element of their own. inflate adds the layout's
 * contents to parent and then binds parent itself, so getRoot returns that parent. The ids looked
 * up come from the ExoPlayer UI library's R class, while the layout comes from com.library.R. The
 * layout therefore has to use the ids that library defines. The first id not found stops bind with
 * a NullPointerException naming it.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.SubtitleView;

public final class VideoplayerCustomPlayerviewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or any view passed to bind. It is typed View because no
   * root element of the layout is bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final ProgressBar exoBuffering;

  /**
   * The frame whose aspect ratio the ExoPlayer UI library adjusts around the video surface; bind
   * requires it to be an AspectRatioFrameLayout.
   */
  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final TextView exoErrorMessage;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  private VideoplayerCustomPlayerviewBinding(@NonNull View rootView,
      @NonNull FrameLayout exoAdOverlay, @NonNull ImageView exoArtwork,
      @NonNull ProgressBar exoBuffering, @NonNull AspectRatioFrameLayout exoContentFrame,
      @NonNull View exoControllerPlaceholder, @NonNull TextView exoErrorMessage,
      @NonNull FrameLayout exoOverlay, @NonNull View exoShutter,
      @NonNull SubtitleView exoSubtitles) {
    this.rootView = rootView;
    this.exoAdOverlay = exoAdOverlay;
    this.exoArtwork = exoArtwork;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoErrorMessage = exoErrorMessage;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; it always attaches, so a parent is mandatory.
   */
  @NonNull
  public static VideoplayerCustomPlayerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation is not enforced; a null parent fails here with
    // the message parent instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and its return value is not
    // needed because the ids are searched for among parent's descendants.
    inflater.inflate(com.library.R.layout.videoplayer_custom_playerview, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoplayerCustomPlayerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R here is the ExoPlayer UI R imported above, not com.library.R, so each id must be that
      // library's resource.
      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView exoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      // rootView is not cast because the root is typed View; any view can be bound as long as its
      // descendants carry all nine ids.
      return new VideoplayerCustomPlayerviewBinding(rootView, exoAdOverlay, exoArtwork,
          exoBuffering, exoContentFrame, exoControllerPlaceholder, exoErrorMessage, exoOverlay,
          exoShutter, exoSubtitles);
    }
    // The id is resolved to its package:id/entry name, which here points at the ExoPlayer UI
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
