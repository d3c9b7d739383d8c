/*
 * Keeps direct references to the views of the lead_modal_second layout, whose root is a
 * ConstraintLayout. The views are a form container, a close image, one BorderdEdittextBinding
 * include, four EditText fields otp1 to otp4, and resend, subtitle, submit and title texts.
 * inflate always inflates without attaching, then optionally adds the root to the parent. bind
 * resolves each id in declaration order and throws a NullPointerException naming the first missing
 * one, so a returned instance has every field set.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class LeadModalSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so another root type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout formParent;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final BorderdEdittextBinding include;

  /**
   * The four fields otp1 to otp4 are held as separate fields, not a list. bind looks up ids otp_1
   * to otp_4 in that order.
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
    // Null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadModalSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind requires.
    // Inflating with true would return the parent.
    View root = inflater.inflate(R.layout.lead_modal_second, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null one throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadModalSecondBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing
    String missingName;
    // Any null lookup breaks out of this block to the throw, carrying the field name set just
    // before it.
    missingId: {
      missingName = "formParent";
      ConstraintLayout formParent = rootView.findViewById(R.id.form_parent);
      if (formParent == null) {
        break missingId;
      }

      missingName = "imageClose";
      ImageView imageClose = rootView.findViewById(R.id.image_close);
      if (imageClose == null) {
        break missingId;
      }

      missingName = "include";
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // Checked as a plain View first, then wrapped so its children are reachable through
      // BorderdEdittextBinding.
      BorderdEdittextBinding binding_include = BorderdEdittextBinding.bind(include);

      missingName = "otp1";
      EditText otp1 = rootView.findViewById(R.id.otp_1);
      if (otp1 == null) {
        break missingId;
      }

      missingName = "otp2";
      EditText otp2 = rootView.findViewById(R.id.otp_2);
      if (otp2 == null) {
        break missingId;
      }

      missingName = "otp3";
      EditText otp3 = rootView.findViewById(R.id.otp_3);
      if (otp3 == null) {
        break missingId;
      }

      // If otp_4 is absent, the earlier eight lookups succeed and the message names otp4.
      missingName = "otp4";
      EditText otp4 = rootView.findViewById(R.id.otp_4);
      if (otp4 == null) {
        break missingId;
      }

      missingName = "resendOtp";
      RobotoBold resendOtp = rootView.findViewById(R.id.resend_otp);
      if (resendOtp == null) {
        break missingId;
      }

      missingName = "subTitle";
      RobotoRegular subTitle = rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      missingName = "submit";
      RobotoBold submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingName = "title";
      RobotoBold title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new LeadModalSecondBinding((ConstraintLayout) rootView, formParent, imageClose,
          binding_include, otp1, otp2, otp3, otp4, resendOtp, subTitle, submit, title);
    }
    // Reached only through a break. For example, a missing resend_otp gives a message ending with
    // resendOtp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
