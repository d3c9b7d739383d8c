/*
 * Declares the typed binding for the explore_activity_photovideo layout, with its
 * CoordinatorLayout and FragmentContainerView as final fields, and leaves the update logic to a
 * subclass. Every inflate and bind overload ends in a static ViewDataBinding helper that receives
 * this layout's id and a component object. That helper creates the binding, and the result is
 * returned as this type.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.nordevia.R;

public abstract class ExploreActivityPhotovideoBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected ExploreActivityPhotovideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ExploreActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument fill it in from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, and attaches to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ExploreActivityPhotovideoBinding>inflateInternal(inflater, R.layout.explore_activity_photovideo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreActivityPhotovideoBinding>inflateInternal(inflater, R.layout.explore_activity_photovideo, null, false, component);
  }

  public static ExploreActivityPhotovideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreActivityPhotovideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind matches the view against this layout id; the cast is needed because that
    // helper returns the general binding type.
    return (ExploreActivityPhotovideoBinding)bind(component, view, R.layout.explore_activity_photovideo);
  }
}
