/*
 * Binds the lead_form_chat layout, whose tree contains an included OTP section, to typed fields.
 * bind resolves its own children by id. For the include, it finds the included root and hands it
 * to ChatbotLeadOtpVerityBinding.bind, keeping the result as otpIncludeView. One bind call thus
 * checks both layouts: a missing child in either ends in a NullPointerException naming the id. The
 * root must be a ConstraintLayout, which both baseParent and getRoot return.
 */
package com.nordevia.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.nordevia.chatbot.R;

public final class LeadFormChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseParent;

  @NonNull
  public final RobotoBold optVerify;

  @NonNull
  public final AppCompatImageView otpImage;

  /**
   * Holds a nested binding, not a View. The included view itself is reached through
   * otpIncludeView.getRoot().
   */
  @NonNull
  public final ChatbotLeadOtpVerityBinding otpIncludeView;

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

  private LeadFormChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseParent, @NonNull RobotoBold optVerify,
      @NonNull AppCompatImageView otpImage, @NonNull ChatbotLeadOtpVerityBinding otpIncludeView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadFormChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the next lines, so the layout
    // root is what gets bound.
    View root = inflater.inflate(R.layout.lead_form_chat, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadFormChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any
      // missing-view check runs.
      ConstraintLayout baseParent = (ConstraintLayout) rootView;

      id = R.id.opt_verify;
      RobotoBold optVerify = ViewBindings.findChildViewById(rootView, id);
      if (optVerify == null) {
        break missingId;
      }

      id = R.id.otp_image;
      AppCompatImageView otpImage = ViewBindings.findChildViewById(rootView, id);
      if (otpImage == null) {
        break missingId;
      }

      id = R.id.otp_include_view;
      // Kept as a plain View: its type and children are checked by the nested bind below.
      View otpIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (otpIncludeView == null) {
        break missingId;
      }
      // The nested bind has its own error path. If a child of the include is missing, its
      // exception passes through here naming that child's id, and the lookups below never run.
      ChatbotLeadOtpVerityBinding binding_otpIncludeView = ChatbotLeadOtpVerityBinding.bind(otpIncludeView);

      id = R.id.otp_view;
      ConstraintLayout otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.parent_constraint_view;
      ConstraintLayout parentConstraintView = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintView == null) {
        break missingId;
      }

      // The id keeps the capital V of the resource name parent_View, so renaming it in the layout
      // means changing this reference too.
      id = R.id.parent_View;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.submit_form;
      RobotoBold submitForm = ViewBindings.findChildViewById(rootView, id);
      if (submitForm == null) {
        break missingId;
      }

      return new LeadFormChatBinding((ConstraintLayout) rootView, baseParent, optVerify, otpImage,
          binding_otpIncludeView, otpView, parentConstraintView, parentView, progress, submitForm);
    }
    // The stored int id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
