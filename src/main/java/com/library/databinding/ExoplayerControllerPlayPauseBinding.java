/*
 * Binds the play-pause controller layout to typed fields: a ConstraintLayout holding duration and
 * position texts, a single play/pause button and a time bar. The inflate overloads create the view
 * and pass it to bind. bind checks the children in order, then either builds the binding or throws
 * naming the first absent id.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class ExoplayerControllerPlayPauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind stores the root ConstraintLayout here, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final RobotoRegular exoDuration;

  /**
   * Looked up with the ExoPlayer UI library's exo_play_pause id, so one toggle button replaces
   * separate play and pause views.
   */
  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final RobotoRegular exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoplayerControllerPlayPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull RobotoRegular exoDuration,
      @NonNull ImageButton exoPlayPause, @NonNull RobotoRegular exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.constraintLayoutParent = constraintLayoutParent;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerControllerPlayPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation and is added to only when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static ExoplayerControllerPlayPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exoplayer_controller_play_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerControllerPlayPauseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout constraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.exo_duration;
      RobotoRegular exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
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

      return new ExoplayerControllerPlayPauseBinding((ConstraintLayout) rootView,
          constraintLayoutParent, exoDuration, exoPlayPause, exoPosition, exoProgress);
    }
    // Reached only through a break, when id holds the first failed lookup; for example
    // exo_progress when the three earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
