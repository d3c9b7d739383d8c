/*
 * Binds the leadgen_activity_verifyno layout, whose NestedScrollView root holds a checkbox, a
 * footer container and label, a success frame with a tick view and message, and an included
 * verify-phone block. bind resolves seven ids in declaration order. For the include it delegates
 * to IncludeVerifyPhoneNoBinding.bind, so the nested binding is fully built before this one.
 * Callers reach the widgets inside the include through includeVerifyNo, for example
 * includeVerifyNo.btnNext, not through fields of this class.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.SuccessTickView;

public final class LeadgenActivityVerifynoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkboxBookingUpdate;

  @NonNull
  public final ConstraintLayout constraintFooterParent;

  @NonNull
  public final FrameLayout frameSuccess;

  /**
   * A whole binding rather than a view. Its root view is available through
   * includeVerifyNo.getRoot().
   */
  @NonNull
  public final IncludeVerifyPhoneNoBinding includeVerifyNo;

  @NonNull
  public final SuccessTickView successTick;

  @NonNull
  public final RobotoRegular textFooterInfo;

  @NonNull
  public final RobotoRegular textSuccessMessage;

  private LeadgenActivityVerifynoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox checkboxBookingUpdate,
      @NonNull ConstraintLayout constraintFooterParent, @NonNull FrameLayout frameSuccess,
      @NonNull IncludeVerifyPhoneNoBinding includeVerifyNo,
      @NonNull SuccessTickView successTick, @NonNull RobotoRegular textFooterInfo,
      @NonNull RobotoRegular textSuccessMessage) {
    this.rootView = rootView;
    this.checkboxBookingUpdate = checkboxBookingUpdate;
    this.constraintFooterParent = constraintFooterParent;
    this.frameSuccess = frameSuccess;
    this.includeVerifyNo = includeVerifyNo;
    this.successTick = successTick;
    this.textFooterInfo = textFooterInfo;
    this.textSuccessMessage = textSuccessMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadgenActivityVerifynoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadgenActivityVerifynoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so root is the NestedScrollView itself even when a
    // parent is given.
    View root = inflater.inflate(R.layout.leadgen_activity_verifyno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadgenActivityVerifynoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.checkbox_booking_update;
      AppCompatCheckBox checkboxBookingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBookingUpdate == null) {
        break missingId;
      }

      id = R.id.constraint_footer_parent;
      ConstraintLayout constraintFooterParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintFooterParent == null) {
        break missingId;
      }

      id = R.id.frame_success;
      FrameLayout frameSuccess = ViewBindings.findChildViewById(rootView, id);
      if (frameSuccess == null) {
        break missingId;
      }

      id = R.id.include_verify_no;
      // Found as a plain View, because only the nested bind needs its concrete type. That bind
      // casts it to ConstraintLayout.
      View includeVerifyNo = ViewBindings.findChildViewById(rootView, id);
      if (includeVerifyNo == null) {
        break missingId;
      }
      // If a view inside the include is missing, the nested bind throws its own
      // NullPointerException naming the inner id, and it never passes through this method's break
      // path. Because this runs before the success_tick lookup, an incomplete include is reported
      // even when success_tick is also absent.
      IncludeVerifyPhoneNoBinding binding_includeVerifyNo = IncludeVerifyPhoneNoBinding.bind(includeVerifyNo);

      id = R.id.success_tick;
      SuccessTickView successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.text_footer_info;
      RobotoRegular textFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (textFooterInfo == null) {
        break missingId;
      }

      id = R.id.text_success_message;
      RobotoRegular textSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessMessage == null) {
        break missingId;
      }

      // Receives the nested binding object, not the include's raw view. The NestedScrollView cast
      // is checked only after every lookup and the nested bind have succeeded.
      return new LeadgenActivityVerifynoBinding((NestedScrollView) rootView, checkboxBookingUpdate,
          constraintFooterParent, frameSuccess, binding_includeVerifyNo, successTick, textFooterInfo,
          textSuccessMessage);
    }
    // Reached only for the seven top-level ids. Failures inside the include escape directly from
    // the nested bind call above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
