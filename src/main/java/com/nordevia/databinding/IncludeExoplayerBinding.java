/*
 * Declares the data-binding base type for include_exoplayer, which exposes one PlayerView field
 * and no bindable variables. Each static bind and inflate overload without a component passes
 * DataBindingUtil's default component to a deprecated overload that takes one. Those overloads get
 * the instance from ViewDataBinding, which picks the implementation matching the layout ID, and
 * cast it to this type.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nordevia.R;

public abstract class IncludeExoplayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoplayer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; exoplayer arrives
   * already resolved from the view tree.
   */
  protected IncludeExoplayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayer = exoplayer;
  }

  public static IncludeExoplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeExoplayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build, so the cast holds only for a view
    // inflated from include_exoplayer.
    return (IncludeExoplayerBinding)bind(component, view, R.layout.include_exoplayer);
  }

  @Deprecated
  @NonNull
  public static IncludeExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeExoplayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_exoplayer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (IncludeExoplayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_exoplayer, null, false, component);
  }
}
