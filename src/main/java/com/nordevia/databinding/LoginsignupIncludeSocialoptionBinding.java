/*
 * Declares the data-binding type for the loginsignup_include_socialoption layout, exposing two
 * image views, two relative layouts and a Facebook SDK LoginButton. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from the
 * concrete subclass those calls produce.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.nordevia.R;

public abstract class LoginsignupIncludeSocialoptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button1;

  @NonNull
  public final RelativeLayout facebookLayout;

  /**
   * Typed as the Facebook login SDK's LoginButton, so the view bound here must be that class or a
   * subclass.
   */
  @NonNull
  public final LoginButton facebookLoginBtn;

  @NonNull
  public final ImageView imgGooglelogo;

  @NonNull
  public final RelativeLayout relativeGoogle;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected LoginsignupIncludeSocialoptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView button1, RelativeLayout facebookLayout,
      LoginButton facebookLoginBtn, ImageView imgGooglelogo, RelativeLayout relativeGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.facebookLayout = facebookLayout;
    this.facebookLoginBtn = facebookLoginBtn;
    this.imgGooglelogo = imgGooglelogo;
    this.relativeGoogle = relativeGoogle;
  }

  @NonNull
  public static LoginsignupIncludeSocialoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null root and attachToRoot false, so the
    // result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginsignupIncludeSocialoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginsignupIncludeSocialoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; the binding still refers to the
    // layout's own views.
    return ViewDataBinding.<LoginsignupIncludeSocialoptionBinding>inflateInternal(inflater, R.layout.loginsignup_include_socialoption, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginsignupIncludeSocialoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginsignupIncludeSocialoptionBinding>inflateInternal(inflater, R.layout.loginsignup_include_socialoption, null, false, component);
  }

  public static LoginsignupIncludeSocialoptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginsignupIncludeSocialoptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for that layout; the cast narrows
    // its result to this type.
    return (LoginsignupIncludeSocialoptionBinding)bind(component, view, R.layout.loginsignup_include_socialoption);
  }
}
