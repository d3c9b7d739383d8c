/*
 * Binds the alert hint layout, a ConstraintLayout with a call-to-action button, a dismiss image
 * and bold info text, to typed final fields. inflate creates the view and passes it to bind. bind
 * looks up the three children in order and builds the binding once all are found.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;

public final class IncludeAlertHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlertCta;

  @NonNull
  public final AppCompatImageView imgDismiss;

  @NonNull
  public final RobotoBold textAlertInfo;

  /**
   * Stores the three children as found; apart from rootView, no field here refers to the root.
   */
  private IncludeAlertHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAlertCta,
      @NonNull AppCompatImageView imgDismiss, @NonNull RobotoBold textAlertInfo) {
    this.rootView = rootView;
    this.btnAlertCta = btnAlertCta;
    this.imgDismiss = imgDismiss;
    this.textAlertInfo = textAlertInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlertHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException after
   * inflation has already run.
   */
  @NonNull
  public static IncludeAlertHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_alert_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAlertHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // btn_alert_cta is checked first, so it is the one named in the failure even if img_dismiss
      // and text_alert_info are also missing.
      id = R.id.btn_alert_cta;
      Button btnAlertCta = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertCta == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      AppCompatImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.text_alert_info;
      RobotoBold textAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAlertInfo == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed.
      return new IncludeAlertHintBinding((ConstraintLayout) rootView, btnAlertCta, imgDismiss,
          textAlertInfo);
    }
    // The exception message is the fixed prefix joined to the resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
