/*
 * Binds the views of the lead_modal_second layout to typed final fields: a form container, a close
 * image, one nested BorderdEdittextBinding, four EditText fields otp1 to otp4, and four text
 * views. inflate creates the View, and bind resolves eleven ids in order, failing on the first
 * absent one. bind then builds a single instance, whose fields are all final, around the root cast
 * to ConstraintLayout.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.lead.R;

public final class LeadModalSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A looked-up child with id form_parent, distinct from the root kept in rootView.
   */
  @NonNull
  public final ConstraintLayout formParent;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final BorderdEdittextBinding include;

  /**
   * One of four separate fields filled from ids otp_1 to otp_4, checked in that numeric order; a
   * layout lacking both otp_2 and otp_4 reports otp_2.
   */
  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final RobotoBold resendOtp;

  @NonNull
  public final RobotoRegular subTitle;

  @NonNull
  public final RobotoBold submit;

  @NonNull
  public final RobotoBold title;

  /**
   * Private; bind is the only caller and passes only found views, so no field is ever null.
   */
  private LeadModalSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formParent, @NonNull ImageView imageClose,
      @NonNull BorderdEdittextBinding include, @NonNull EditText otp1, @NonNull EditText otp2,
      @NonNull EditText otp3, @NonNull EditText otp4, @NonNull RobotoBold resendOtp,
      @NonNull RobotoRegular subTitle, @NonNull RobotoBold submit, @NonNull RobotoBold title) {
    this.rootView = rootView;
    this.formParent = formParent;
    this.imageClose = imageClose;
    this.include = include;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.resendOtp = resendOtp;
    this.subTitle = subTitle;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadModalSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadModalSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result even when attaching; parent only informs
    // its layout params.
    View root = inflater.inflate(R.layout.lead_modal_second, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadModalSecondBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id still set.
    int id;
    missingId: {
      id = R.id.form_parent;
      ConstraintLayout formParent = ViewBindings.findChildViewById(rootView, id);
      if (formParent == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The View is passed to BorderdEdittextBinding.bind only after its null check; the field
      // keeps the resulting binding, not the View.
      BorderdEdittextBinding binding_include = BorderdEdittextBinding.bind(include);

      id = R.id.otp_1;
      EditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp_2;
      EditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp_3;
      EditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp_4;
      EditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      // Checked after all four OTP fields, so a layout missing both otp_4 and resend_otp reports
      // otp_4.
      id = R.id.resend_otp;
      RobotoBold resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RobotoRegular subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      RobotoBold submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all eleven ids were found, not a NullPointerException.
      return new LeadModalSecondBinding((ConstraintLayout) rootView, formParent, imageClose,
          binding_include, otp1, otp2, otp3, otp4, resendOtp, subTitle, submit, title);
    }
    // id still holds the failed lookup, turned into its full package:id/name resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
