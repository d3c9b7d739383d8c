/*
 * Declares typed view fields for a profile layout holding a floating action menu with publish-trip
 * and upload-photo buttons, along with static factories for that layout. The inflate overloads
 * create a binding from R.layout.profile_include_microblogging through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a root that has already been
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.floatingbutton.FloatingActionButton;
import com.library.commonlib.floatingbutton.FloatingActionMenu;
import com.nordevia.R;

public abstract class ProfileIncludeMicrobloggingBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingbuttonPublishtrip;

  @NonNull
  public final FloatingActionButton floatingbuttonUploadphoto;

  @NonNull
  public final FloatingActionMenu floatingmenuMicroblogging;

  /**
   * The subclass passes its views here, and each field is final and assigned once.
   */
  protected ProfileIncludeMicrobloggingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatingbuttonPublishtrip,
      FloatingActionButton floatingbuttonUploadphoto,
      FloatingActionMenu floatingmenuMicroblogging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingbuttonPublishtrip = floatingbuttonPublishtrip;
    this.floatingbuttonUploadphoto = floatingbuttonUploadphoto;
    this.floatingmenuMicroblogging = floatingmenuMicroblogging;
  }

  /**
   * No parent is given, so the root is returned detached.
   */
  @NonNull
  public static ProfileIncludeMicrobloggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileIncludeMicrobloggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the root no parent layout params.
    return ViewDataBinding.<ProfileIncludeMicrobloggingBinding>inflateInternal(inflater, R.layout.profile_include_microblogging, null, false, component);
  }

  /**
   * When attachToRoot is true the new view is added to root. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ProfileIncludeMicrobloggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileIncludeMicrobloggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileIncludeMicrobloggingBinding>inflateInternal(inflater, R.layout.profile_include_microblogging, root, attachToRoot, component);
  }

  /**
   * Expects the root view of the microblogging layout, looked up by its layout id.
   */
  public static ProfileIncludeMicrobloggingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileIncludeMicrobloggingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic binding the library returns to this type.
    return (ProfileIncludeMicrobloggingBinding)bind(component, view, R.layout.profile_include_microblogging);
  }
}
