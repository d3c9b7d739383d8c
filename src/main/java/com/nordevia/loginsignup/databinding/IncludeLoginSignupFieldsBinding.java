/*
 * Binds the include_login_signup_fields layout, giving typed references to its buttons, checkbox,
 * text fields, labels and the two nested ConstraintLayout groups. Both inflate overloads end in
 * bind, which searches the root for the fourteen children in declaration order and stops at the
 * first one that is absent, throwing a NullPointerException that names its resource id. When every
 * child is present, bind casts the root to ConstraintLayout and passes all views to the private
 * constructor, so callers never see a partly filled binding.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.loginsignup.R;

/**
 * Each public field is non-null for the binding's lifetime because bind creates an instance only
 * after all lookups succeed.
 */
public final class IncludeLoginSignupFieldsBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, unlike constraintCountyCode and constraintLayoutPassword,
   * which are children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAlternateCta;

  @NonNull
  public final Button buttonCta;

  @NonNull
  public final Button buttonForgotpass;

  @NonNull
  public final CheckBox checkShowPassword;

  @NonNull
  public final ConstraintLayout constraintCountyCode;

  @NonNull
  public final ConstraintLayout constraintLayoutPassword;

  @NonNull
  public final AppCompatImageView countyCodeExpand;

  @NonNull
  public final EditText edittextEmail;

  @NonNull
  public final EditText edittextMobileNo;

  @NonNull
  public final EditText edittextPassword;

  @NonNull
  public final EditText edittextUserName;

  @NonNull
  public final RobotoRegular textCountryCode;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textShowPassword;

  /**
   * Private, so bind is the only path that creates an instance and the non-null fields hold.
   */
  private IncludeLoginSignupFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAlternateCta, @NonNull Button buttonCta, @NonNull Button buttonForgotpass,
      @NonNull CheckBox checkShowPassword, @NonNull ConstraintLayout constraintCountyCode,
      @NonNull ConstraintLayout constraintLayoutPassword,
      @NonNull AppCompatImageView countyCodeExpand, @NonNull EditText edittextEmail,
      @NonNull EditText edittextMobileNo, @NonNull EditText edittextPassword,
      @NonNull EditText edittextUserName, @NonNull RobotoRegular textCountryCode,
      @NonNull RobotoRegular textInfo, @NonNull RobotoRegular textShowPassword) {
    this.rootView = rootView;
    this.buttonAlternateCta = buttonAlternateCta;
    this.buttonCta = buttonCta;
    this.buttonForgotpass = buttonForgotpass;
    this.checkShowPassword = checkShowPassword;
    this.constraintCountyCode = constraintCountyCode;
    this.constraintLayoutPassword = constraintLayoutPassword;
    this.countyCodeExpand = countyCodeExpand;
    this.edittextEmail = edittextEmail;
    this.edittextMobileNo = edittextMobileNo;
    this.edittextPassword = edittextPassword;
    this.edittextUserName = edittextUserName;
    this.textCountryCode = textCountryCode;
    this.textInfo = textInfo;
    this.textShowPassword = textShowPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers pass this view to setContentView or add it to a container; the child fields are
    // descendants of it.
    return rootView;
  }

  @NonNull
  public static IncludeLoginSignupFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginSignupFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attach is false; the manual addView below means
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_login_signup_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginSignupFieldsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still naming the view that was missing.
    missingId: {
      // Lookups follow field order, so if several views are missing, only the first one here
      // appears in the error.
      id = R.id.button_alternate_cta;
      Button buttonAlternateCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlternateCta == null) {
        break missingId;
      }

      id = R.id.button_cta;
      Button buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.button_forgotpass;
      Button buttonForgotpass = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotpass == null) {
        break missingId;
      }

      id = R.id.check_show_password;
      CheckBox checkShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkShowPassword == null) {
        break missingId;
      }

      id = R.id.constraint_county_code;
      ConstraintLayout constraintCountyCode = ViewBindings.findChildViewById(rootView, id);
      if (constraintCountyCode == null) {
        break missingId;
      }

      id = R.id.constraint_layout_password;
      ConstraintLayout constraintLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPassword == null) {
        break missingId;
      }

      id = R.id.county_code_expand;
      AppCompatImageView countyCodeExpand = ViewBindings.findChildViewById(rootView, id);
      if (countyCodeExpand == null) {
        break missingId;
      }

      id = R.id.edittext_email;
      EditText edittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.edittext_mobile_no;
      EditText edittextMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edittextMobileNo == null) {
        break missingId;
      }

      id = R.id.edittext_password;
      EditText edittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.edittext_user_name;
      EditText edittextUserName = ViewBindings.findChildViewById(rootView, id);
      if (edittextUserName == null) {
        break missingId;
      }

      id = R.id.text_country_code;
      RobotoRegular textCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textCountryCode == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_show_password;
      RobotoRegular textShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (textShowPassword == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even when all fourteen children were found.
      return new IncludeLoginSignupFieldsBinding((ConstraintLayout) rootView, buttonAlternateCta,
          buttonCta, buttonForgotpass, checkShowPassword, constraintCountyCode,
          constraintLayoutPassword, countyCodeExpand, edittextEmail, edittextMobileNo,
          edittextPassword, edittextUserName, textCountryCode, textInfo, textShowPassword);
    }
    // getResourceName turns the id into a readable "package:id/name" string, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
