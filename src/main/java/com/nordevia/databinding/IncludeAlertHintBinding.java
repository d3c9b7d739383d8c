/*
 * Declares the typed handle for include_alert_hint, exposing its CTA button and info text as final
 * fields. It has no bindable variables, so once created the handle only offers view access. The
 * static inflate and bind methods produce an instance for that layout, and the concrete subclass
 * maps the views and manages rebinds.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class IncludeAlertHintBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlertCta;

  @NonNull
  public final RobotoRegular textAlertInfo;

  /**
   * Both views are stored once into final fields, so they must already be cast and passed in this
   * order.
   */
  protected IncludeAlertHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlertCta, RobotoRegular textAlertInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlertCta = btnAlertCta;
    this.textAlertInfo = textAlertInfo;
  }

  @NonNull
  public static IncludeAlertHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAlertHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAlertHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<IncludeAlertHintBinding>inflateInternal(inflater, R.layout.include_alert_hint, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludeAlertHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeAlertHintBinding>inflateInternal(inflater, R.layout.include_alert_hint, root, attachToRoot, bindingComponent);
  }
  public static IncludeAlertHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAlertHintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to come from include_alert_hint.
    return (IncludeAlertHintBinding)bind(bindingComponent, view, R.layout.include_alert_hint);
  }
}
