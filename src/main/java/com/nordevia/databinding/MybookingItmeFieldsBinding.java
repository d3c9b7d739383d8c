package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

/**
 * Binding for mybooking_itme_fields, one label/value row of a booking or lead card. The layout
 * declares no variables; the holder sets the two texts.
 */
public abstract class MybookingItmeFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  protected MybookingItmeFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static MybookingItmeFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MybookingItmeFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MybookingItmeFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MybookingItmeFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path is tied to R.layout.mybooking_itme_fields, so the returned binding always matches
    // that layout.
    return ViewDataBinding.<MybookingItmeFieldsBinding>inflateInternal(inflater, R.layout.mybooking_itme_fields, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MybookingItmeFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MybookingItmeFieldsBinding>inflateInternal(inflater, R.layout.mybooking_itme_fields, null, false, component);
  }

  @Deprecated
  public static MybookingItmeFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a mybooking_itme_fields layout.
    return (MybookingItmeFieldsBinding)bind(component, view, R.layout.mybooking_itme_fields);
  }
}
