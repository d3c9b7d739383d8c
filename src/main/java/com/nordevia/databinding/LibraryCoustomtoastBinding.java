/*
 * Declares the data-binding type for the library_coustomtoast layout, exposing its image, progress
 * bar and bold text view as final fields. Every inflate overload converges on
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads converge on
 * ViewDataBinding.bind, which returns the concrete instance for the layout. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public abstract class LibraryCoustomtoastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgToast;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RobotoBold textToast;

  /**
   * Called by the implementing subclass with views already resolved. _localFieldCount is handed to
   * ViewDataBinding unchanged; the implementation in this package passes 0.
   */
  protected LibraryCoustomtoastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgToast, ProgressBar loader, RobotoBold textToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgToast = imgToast;
    this.loader = loader;
    this.textToast = textToast;
  }

  @NonNull
  public static LibraryCoustomtoastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null root and attachToRoot false, so the
    // result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryCoustomtoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryCoustomtoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root; the binding still refers to the
    // layout's own views.
    return ViewDataBinding.<LibraryCoustomtoastBinding>inflateInternal(inflater, R.layout.library_coustomtoast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LibraryCoustomtoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibraryCoustomtoastBinding>inflateInternal(inflater, R.layout.library_coustomtoast, null, false, component);
  }

  public static LibraryCoustomtoastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryCoustomtoastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the cast
    // narrows the result to this type.
    return (LibraryCoustomtoastBinding)bind(component, view, R.layout.library_coustomtoast);
  }
}
