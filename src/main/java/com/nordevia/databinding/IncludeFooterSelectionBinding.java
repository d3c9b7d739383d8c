/*
 * Declares the binding for a footer that holds a select button and a total-selected label inside a
 * RelativeLayout. It has no bindable variables, so callers use it only to reach these three views.
 * Static inflate and bind factories produce it for the include_footer_selection layout.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public abstract class IncludeFooterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final RobotoBold textTotalSelected;

  protected IncludeFooterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, RelativeLayout relativeFooter, RobotoBold textTotalSelected) {
    // Views are stored as passed; the subclass decides which mapped slot fills each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.relativeFooter = relativeFooter;
    this.textTotalSelected = textTotalSelected;
  }

  /**
   * The shorter inflate overloads add the default binding component and defer to inflateInternal.
   * The one-argument form has no parent and does not attach.
   */
  @NonNull
  public static IncludeFooterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFooterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFooterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFooterSelectionBinding>inflateInternal(inflater, R.layout.include_footer_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeFooterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFooterSelectionBinding>inflateInternal(inflater, R.layout.include_footer_selection, null, false, component);
  }

  /**
   * bind reuses a view that is already inflated; the cast expects that view to come from
   * include_footer_selection.
   */
  public static IncludeFooterSelectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFooterSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFooterSelectionBinding)bind(component, view, R.layout.include_footer_selection);
  }
}
