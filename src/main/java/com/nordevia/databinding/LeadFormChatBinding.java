/*
 * Holds typed references to the views of the lead_form_chat layout, including a nested
 * LeadModalSecondBinding for the OTP include. Both inflate overloads end in bind. bind looks up
 * each required id in a fixed order and passes the results to the private constructor, or throws a
 * NullPointerException that names the first id not found.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class LeadFormChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseParent;

  @NonNull
  public final RobotoBold optVerify;

  @NonNull
  public final ImageView otpImage;

  @NonNull
  public final LeadModalSecondBinding otpIncludeView;

  @NonNull
  public final ConstraintLayout otpView;

  @NonNull
  public final ConstraintLayout parentConstraintView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RobotoBold submitForm;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private LeadFormChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseParent, @NonNull RobotoBold optVerify,
      @NonNull ImageView otpImage, @NonNull LeadModalSecondBinding otpIncludeView,
      @NonNull ConstraintLayout otpView, @NonNull ConstraintLayout parentConstraintView,
      @NonNull LinearLayout parentView, @NonNull ProgressBar progress,
      @NonNull RobotoBold submitForm) {
    this.rootView = rootView;
    this.baseParent = baseParent;
    this.optVerify = optVerify;
    this.otpImage = otpImage;
    this.otpIncludeView = otpIncludeView;
    this.otpView = otpView;
    this.parentConstraintView = parentConstraintView;
    this.parentView = parentView;
    this.progress = progress;
    this.submitForm = submitForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadFormChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadFormChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating attached would return the parent
    // rather than the new root; the root is added by hand instead. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.lead_form_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadFormChatBinding bind(@NonNull View rootView) {
    // missingView is set before each lookup, so after a break it holds the name of the view that
    // was not found. A layout lacking otp_image, for example, breaks with "otpImage", and no later
    // lookups run.
    String missingView;
    missingId: {
      missingView = "baseParent";
      ConstraintLayout baseParent = rootView.findViewById(R.id.base_parent);
      if (baseParent == null) {
        break missingId;
      }

      missingView = "optVerify";
      RobotoBold optVerify = rootView.findViewById(R.id.opt_verify);
      if (optVerify == null) {
        break missingId;
      }

      missingView = "otpImage";
      ImageView otpImage = rootView.findViewById(R.id.otp_image);
      if (otpImage == null) {
        break missingId;
      }

      missingView = "otpIncludeView";
      // The include is found as a plain View and wrapped by LeadModalSecondBinding.bind before the
      // next lookup.
      View otpIncludeView = rootView.findViewById(R.id.otp_include_view);
      if (otpIncludeView == null) {
        break missingId;
      }
      LeadModalSecondBinding binding_otpIncludeView = LeadModalSecondBinding.bind(otpIncludeView);

      missingView = "otpView";
      ConstraintLayout otpView = rootView.findViewById(R.id.otp_view);
      if (otpView == null) {
        break missingId;
      }

      missingView = "parentConstraintView";
      ConstraintLayout parentConstraintView = rootView.findViewById(R.id.parent_constraint_view);
      if (parentConstraintView == null) {
        break missingId;
      }

      missingView = "parentView";
      LinearLayout parentView = rootView.findViewById(R.id.parent_View);
      if (parentView == null) {
        break missingId;
      }

      missingView = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingView = "submitForm";
      RobotoBold submitForm = rootView.findViewById(R.id.submit_form);
      if (submitForm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LeadFormChatBinding((ConstraintLayout) rootView, baseParent, optVerify, otpImage,
          binding_otpIncludeView, otpView, parentConstraintView, parentView, progress, submitForm);
    }
    // Reached only through a break, with missingView naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
