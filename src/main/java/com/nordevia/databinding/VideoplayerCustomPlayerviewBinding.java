/*
 * Binds the views of videoplayer_custom_playerview without giving the layout a root of its own.
 * Those views are a content frame, shutter, artwork, subtitles, buffering spinner, error text,
 * controller placeholder and two overlays. inflate adds the layout's views straight into the
 * caller's parent and then binds against that parent. bind checks nine ids in order and throws a
 * NullPointerException naming the first one missing. getRoot returns whichever view bind received,
 * typed only as View.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.nordevia.R;

public final class VideoplayerCustomPlayerviewBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent rather than a view from the layout. Because it is
   * never cast, any View works as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final ProgressBar exoBuffering;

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
      @NonNull FrameLayout exoOverlay, @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles) {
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
   * Only this one inflate overload exists, and it needs a parent because the inflated views are
   * added directly into it.
   */
  @NonNull
  public static VideoplayerCustomPlayerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check makes a null
    // parent fail here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's content to parent. Its
    // return value is not needed, since bind searches parent, including any children parent
    // already had.
    inflater.inflate(R.layout.videoplayer_custom_playerview, parent);
    return bind(parent);
  }

  /**
   * All lookups run under rootView, so passing the parent that received the inflated views finds
   * them.
   */
  @NonNull
  public static VideoplayerCustomPlayerviewBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    missingId: {
      FrameLayout exoAdOverlay = (FrameLayout) rootView.findViewById(R.id.exo_ad_overlay);
      if (exoAdOverlay == null) {
        missingId = "exoAdOverlay";
        break missingId;
      }
      ImageView exoArtwork = (ImageView) rootView.findViewById(R.id.exo_artwork);
      if (exoArtwork == null) {
        missingId = "exoArtwork";
        break missingId;
      }
      ProgressBar exoBuffering = (ProgressBar) rootView.findViewById(R.id.exo_buffering);
      if (exoBuffering == null) {
        missingId = "exoBuffering";
        break missingId;
      }
      // The view with id exo_content_frame must be an AspectRatioFrameLayout. Another class fails
      // with ClassCastException, not the missing-view exception.
      AspectRatioFrameLayout exoContentFrame = (AspectRatioFrameLayout) rootView.findViewById(R.id.exo_content_frame);
      if (exoContentFrame == null) {
        missingId = "exoContentFrame";
        break missingId;
      }
      // Like exo_shutter below, the controller placeholder is a plain View, checked only for
      // presence and not cast.
      View exoControllerPlaceholder = rootView.findViewById(R.id.exo_controller_placeholder);
      if (exoControllerPlaceholder == null) {
        missingId = "exoControllerPlaceholder";
        break missingId;
      }
      TextView exoErrorMessage = (TextView) rootView.findViewById(R.id.exo_error_message);
      if (exoErrorMessage == null) {
        missingId = "exoErrorMessage";
        break missingId;
      }
      FrameLayout exoOverlay = (FrameLayout) rootView.findViewById(R.id.exo_overlay);
      if (exoOverlay == null) {
        missingId = "exoOverlay";
        break missingId;
      }
      View exoShutter = rootView.findViewById(R.id.exo_shutter);
      if (exoShutter == null) {
        missingId = "exoShutter";
        break missingId;
      }
      SubtitleView exoSubtitles = (SubtitleView) rootView.findViewById(R.id.exo_subtitles);
      if (exoSubtitles == null) {
        missingId = "exoSubtitles";
        break missingId;
      }
      // rootView is stored as given, with no cast, unlike the other bindings that cast their root.
      return new VideoplayerCustomPlayerviewBinding(rootView, exoAdOverlay, exoArtwork, exoBuffering,
          exoContentFrame, exoControllerPlaceholder, exoErrorMessage, exoOverlay, exoShutter,
          exoSubtitles);
    }
    // Example: if every view except exo_subtitles is present, eight checks pass and the message is
    // "Missing required view with ID: exoSubtitles".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
