/*
 * Binds the timed controller layout to typed final fields. Besides the duration, position,
 * play/pause and time-bar views, it holds a call-to-action button and a volume image. inflate
 * builds the ConstraintLayout, and bind resolves each required child in declaration order. bind
 * returns a binding whose fields are all non-null, or throws a NullPointerException naming the
 * first id not found. The binding keeps references only and adds no behaviour.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class ExoplayerControllerWithTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved with this library's R.id.btn_cta, the same id the banner binding uses, each searched
   * within its own root.
   */
  @NonNull
  public final Button btnCta;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final RobotoRegular exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final RobotoRegular exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Checked last, so it is reported missing only when every other required view exists.
   */
  @NonNull
  public final AppCompatImageView imgVolumeControl;

  private ExoplayerControllerWithTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCta, @NonNull ConstraintLayout constraintLayoutParent,
      @NonNull RobotoRegular exoDuration, @NonNull ImageButton exoPlayPause,
      @NonNull RobotoRegular exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull AppCompatImageView imgVolumeControl) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.constraintLayoutParent = constraintLayoutParent;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.imgVolumeControl = imgVolumeControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerControllerWithTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null only when attachToParent is true. The view is added before bind runs,
   * so a bind failure leaves it attached.
   */
  @NonNull
  public static ExoplayerControllerWithTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exoplayer_controller_with_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerControllerWithTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // btn_cta is checked before the root cast on the next step, so a missing button is reported
      // even when the root is not a ConstraintLayout.
      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      ConstraintLayout constraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.exo_duration;
      RobotoRegular exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // This id comes from the ExoPlayer UI R class, unlike the other lookups in this method.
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

      id = R.id.img_volume_control;
      AppCompatImageView imgVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (imgVolumeControl == null) {
        break missingId;
      }

      return new ExoplayerControllerWithTimeBinding((ConstraintLayout) rootView, btnCta,
          constraintLayoutParent, exoDuration, exoPlayPause, exoPosition, exoProgress,
          imgVolumeControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
