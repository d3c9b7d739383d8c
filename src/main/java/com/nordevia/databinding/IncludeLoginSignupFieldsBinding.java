package com.nordevia.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

/**
 * Binding for include_login_signup_fields: user name, email, mobile number with country code,
 * password with a show-password check, and the CTA buttons. The layout declares no variables.
 */
public abstract class IncludeLoginSignupFieldsBinding extends ViewDataBinding {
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

  protected IncludeLoginSignupFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAlternateCta, Button buttonCta, Button buttonForgotpass,
      CheckBox checkShowPassword, ConstraintLayout constraintCountyCode,
      ConstraintLayout constraintLayoutPassword, AppCompatImageView countyCodeExpand,
      EditText edittextEmail, EditText edittextMobileNo, EditText edittextPassword,
      EditText edittextUserName, RobotoRegular textCountryCode, RobotoRegular textInfo,
      RobotoRegular textShowPassword) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static IncludeLoginSignupFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLoginSignupFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeLoginSignupFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLoginSignupFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path is tied to R.layout.include_login_signup_fields, so the returned binding always matches
    // that layout.
    return ViewDataBinding.<IncludeLoginSignupFieldsBinding>inflateInternal(inflater, R.layout.include_login_signup_fields, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLoginSignupFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLoginSignupFieldsBinding>inflateInternal(inflater, R.layout.include_login_signup_fields, null, false, component);
  }

  @Deprecated
  public static IncludeLoginSignupFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a include_login_signup_fields layout.
    return (IncludeLoginSignupFieldsBinding)bind(component, view, R.layout.include_login_signup_fields);
  }
}
