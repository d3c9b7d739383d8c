/*
 * Gives typed access to the referral code status panel of the invitefriends_include_referalcode
 * layout: retry and next buttons, a success frame, tick view and info text, a warning image, a
 * progress bar, a status row and a message text. The inflate methods inflate the layout and
 * delegate to bind, which resolves nine required children in a fixed order and builds the instance
 * through the private constructor. The first child that cannot be found aborts binding with a
 * NullPointerException naming its resource id, and later children are then never looked up.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.library.commonlib.SuccessTickView;
import com.nordevia.loginsignup.R;

public final class InvitefriendsIncludeReferalcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetryAutofillCode;

  @NonNull
  public final Button buttonRefcodeNext;

  @NonNull
  public final FrameLayout frameSuccess;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared with a class from the common library; bind casts the found view to it, so the layout
   * must use this class for success_tick or binding fails with ClassCastException.
   */
  @NonNull
  public final SuccessTickView successTick;

  @NonNull
  public final RobotoRegular textMessage;

  @NonNull
  public final RobotoRegular textSuccessInfo;

  /**
   * Private; bind calls it only after all nine lookups succeed.
   */
  private InvitefriendsIncludeReferalcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRetryAutofillCode, @NonNull Button buttonRefcodeNext,
      @NonNull FrameLayout frameSuccess, @NonNull AppCompatImageView imgWarning,
      @NonNull LinearLayout linearStatus, @NonNull ProgressBar progress,
      @NonNull SuccessTickView successTick, @NonNull RobotoRegular textMessage,
      @NonNull RobotoRegular textSuccessInfo) {
    this.rootView = rootView;
    this.btnRetryAutofillCode = btnRetryAutofillCode;
    this.buttonRefcodeNext = buttonRefcodeNext;
    this.frameSuccess = frameSuccess;
    this.imgWarning = imgWarning;
    this.linearStatus = linearStatus;
    this.progress = progress;
    this.successTick = successTick;
    this.textMessage = textMessage;
    this.textSuccessInfo = textSuccessInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitefriendsIncludeReferalcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitefriendsIncludeReferalcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; attaching happens below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.invitefriends_include_referalcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitefriendsIncludeReferalcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves id at the missing view's id and jumps past the return to the error
    // path below.
    missingId: {
      id = R.id.btn_retry_autofill_code;
      Button btnRetryAutofillCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryAutofillCode == null) {
        break missingId;
      }

      id = R.id.button_refcode_next;
      Button buttonRefcodeNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefcodeNext == null) {
        break missingId;
      }

      id = R.id.frame_success;
      FrameLayout frameSuccess = ViewBindings.findChildViewById(rootView, id);
      if (frameSuccess == null) {
        break missingId;
      }

      id = R.id.img_warning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.success_tick;
      SuccessTickView successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.text_message;
      RobotoRegular textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_success_info;
      RobotoRegular textSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout, even
      // though every child was found.
      return new InvitefriendsIncludeReferalcodeBinding((RelativeLayout) rootView,
          btnRetryAutofillCode, buttonRefcodeNext, frameSuccess, imgWarning, linearStatus, progress,
          successTick, textMessage, textSuccessInfo);
    }
    // Example: with progress absent, the five lookups before it pass, id holds R.id.progress, and
    // the message ends with its package:id/progress name; the three later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
