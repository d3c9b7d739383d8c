/*
 * Declares the views of the pending call modal layout, two of which are included field layouts
 * held as child MybookingItmeFieldsBinding objects, and offers static inflate and bind methods for
 * it. It declares no bindable fields and no setters. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the overloads that call inflateInternal or
 * bind with the pending_call_modal layout.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class PendingCallModalBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  /**
   * A child binding for an included field layout, not a plain view, as is includeReferenceId
   * below.
   */
  @NonNull
  public final MybookingItmeFieldsBinding includeDestination;

  @NonNull
  public final MybookingItmeFieldsBinding includeReferenceId;

  @NonNull
  public final RobotoMedium noBtn;

  @NonNull
  public final RobotoBold statusTitle;

  @NonNull
  public final RobotoBold statusValue;

  @NonNull
  public final RobotoRegular titleText;

  @NonNull
  public final RobotoBold typeText;

  @NonNull
  public final RobotoMedium yesBtn;

  /**
   * Stores the located views in the final fields and registers both includes with
   * setContainedBinding, so their rebind requests go through this binding.
   */
  protected PendingCallModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, MybookingItmeFieldsBinding includeDestination,
      MybookingItmeFieldsBinding includeReferenceId, RobotoMedium noBtn, RobotoBold statusTitle,
      RobotoBold statusValue, RobotoRegular titleText, RobotoBold typeText, RobotoMedium yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.includeDestination = includeDestination;
    setContainedBinding(this.includeDestination);
    this.includeReferenceId = includeReferenceId;
    setContainedBinding(this.includeReferenceId);
    this.noBtn = noBtn;
    this.statusTitle = statusTitle;
    this.statusValue = statusValue;
    this.titleText = titleText;
    this.typeText = typeText;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static PendingCallModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingCallModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false, leaving the
    // view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingCallModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendingCallModalBinding>inflateInternal(inflater, R.layout.pending_call_modal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PendingCallModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendingCallModalBinding>inflateInternal(inflater, R.layout.pending_call_modal, root, attachToRoot, component);
  }

  public static PendingCallModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingCallModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pending_call_modal layout.
    return (PendingCallModalBinding)bind(component, view, R.layout.pending_call_modal);
  }
}
