/*
 * Declares the data-binding base type for the progressbar layout, exposing its root
 * RelativeLayout, a ProgressView and a bold text view. It declares no bindable variables. Every
 * inflate and bind overload routes to the library's inflateInternal or bind with the progressbar
 * layout id, and the non-deprecated ones supply the default binding component.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

public abstract class ProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final RobotoBold textView;

  /**
   * Subclasses pass the found views in this order; parentView receives the layout root itself.
   */
  protected ProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parentView, ProgressView progressBar, RobotoBold textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true and a non-null root, the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that takes an explicit component; the overloads without one call it
    // with the default.
    return ViewDataBinding.<ProgressbarBinding>inflateInternal(inflater, R.layout.progressbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ProgressbarBinding>inflateInternal(inflater, R.layout.progressbar, null, false, component);
  }

  public static ProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the library returns a ProgressbarBinding for this layout id.
    return (ProgressbarBinding)bind(component, view, R.layout.progressbar);
  }
}
