/*
 * Typed view binding for the onboarding no-permission layout. inflate builds the tree and always
 * finishes with bind. bind looks up five required child views by ID and keeps them with the root
 * LinearLayout in final fields, throwing a NullPointerException that names the first view it
 * cannot find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class OnboardingIncludeNopermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNopermission;

  @NonNull
  public final ImageView imgNopermission;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RelativeLayout relativeNopermission;

  @NonNull
  public final RobotoMedium textPermissionheader;

  /**
   * Only bind calls this constructor, after every view has been found, so no field is ever null.
   */
  private OnboardingIncludeNopermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNopermission, @NonNull ImageView imgNopermission,
      @NonNull LinearLayout linearMain, @NonNull RelativeLayout relativeNopermission,
      @NonNull RobotoMedium textPermissionheader) {
    this.rootView = rootView;
    this.btnNopermission = btnNopermission;
    this.imgNopermission = imgNopermission;
    this.linearMain = linearMain;
    this.relativeNopermission = relativeNopermission;
    this.textPermissionheader = textPermissionheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view to attach or pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static OnboardingIncludeNopermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingIncludeNopermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own LinearLayout, then adds it by
    // hand. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.onboarding_include_nopermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingIncludeNopermissionBinding bind(@NonNull View rootView) {
    String missingName;
    // The lookups run in field order, and the first one that returns null breaks to the throw. The
    // constructor runs only when all five lookups succeed.
    missingId: {
      Button btnNopermission = rootView.findViewById(R.id.btn_nopermission);
      if (btnNopermission == null) {
        missingName = "btnNopermission";
        break missingId;
      }

      ImageView imgNopermission = rootView.findViewById(R.id.img_nopermission);
      if (imgNopermission == null) {
        missingName = "imgNopermission";
        break missingId;
      }

      // linearMain is found by ID separately from the root. findViewById also checks the root
      // itself, so the two may be the same view if the root carries linear_main.
      LinearLayout linearMain = rootView.findViewById(R.id.linear_main);
      if (linearMain == null) {
        missingName = "linearMain";
        break missingId;
      }

      RelativeLayout relativeNopermission = rootView.findViewById(R.id.relative_nopermission);
      if (relativeNopermission == null) {
        missingName = "relativeNopermission";
        break missingId;
      }

      RobotoMedium textPermissionheader = rootView.findViewById(R.id.text_permissionheader);
      if (textPermissionheader == null) {
        missingName = "textPermissionheader";
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, or it throws a
      // ClassCastException.
      return new OnboardingIncludeNopermissionBinding((LinearLayout) rootView, btnNopermission,
          imgNopermission, linearMain, relativeNopermission, textPermissionheader);
    }
    // missingName is always set here. For example, a layout lacking btn_nopermission gives
    // "Missing required view with ID: btnNopermission".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
