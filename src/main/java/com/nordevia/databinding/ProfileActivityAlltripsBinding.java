/*
 * Abstract data-binding class for the profile_activity_alltrips layout, exposing its app bar,
 * toolbar, sliding tab strip and view pager as final fields. Every static factory ends in the
 * ViewDataBinding helper bind or inflateInternal, passing this layout's id. The variants without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The object returned is a
 * concrete subclass whose constructor fills the fields through the protected constructor here.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.nordevia.R;

public abstract class ProfileActivityAlltripsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager pagerTrips;

  @NonNull
  public final NewPagerSlidingTab tabsTrips;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already found and cast by the subclass, so this constructor only stores them;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ProfileActivityAlltripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ViewPager pagerTrips, NewPagerSlidingTab tabsTrips, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.pagerTrips = pagerTrips;
    this.tabsTrips = tabsTrips;
    this.toolbar = toolbar;
  }

  public static ProfileActivityAlltripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActivityAlltripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityAlltripsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from profile_activity_alltrips, so the
    // helper returns a binding of this type.
    return (ProfileActivityAlltripsBinding)bind(component, view, R.layout.profile_activity_alltrips);
  }

  @Deprecated
  @NonNull
  public static ProfileActivityAlltripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so a non-null root supplies layout params even
    // when attachToRoot is false.
    return (ProfileActivityAlltripsBinding)inflateInternal(inflater, R.layout.profile_activity_alltrips, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityAlltripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityAlltripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the inflated tree detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return (ProfileActivityAlltripsBinding)inflateInternal(inflater, R.layout.profile_activity_alltrips, null, false, component);
  }
}
