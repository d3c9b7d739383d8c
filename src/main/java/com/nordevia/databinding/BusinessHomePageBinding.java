/*
 * Declares the typed view fields of the business home page layout: an app bar with toolbar, a
 * horizontal row of search tags, a sliding tab strip, a view pager, and two nested bindings. The
 * inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or bind with
 * R.layout.business_home_page, using DataBindingUtil's default component when none is given.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.nordevia.R;

public abstract class BusinessHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested toolbar binding; its view lives inside the toolbar field below.
   */
  @NonNull
  public final BusinessToolbarBinding includeToolbar;

  /**
   * Nested no-connection binding, included directly under the root layout.
   */
  @NonNull
  public final NointernetBinding includeUpdateView;

  @NonNull
  public final ViewPager pagerTrips;

  @NonNull
  public final HorizontalScrollView searchTagParent;

  @NonNull
  public final LinearLayout searchTags;

  @NonNull
  public final NewPagerSlidingTab tabsTrips;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two nested bindings are registered with setContainedBinding right after assignment, so
   * their rebind requests are routed through this binding; the remaining views are stored as
   * given.
   */
  protected BusinessHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BusinessToolbarBinding includeToolbar,
      NointernetBinding includeUpdateView, ViewPager pagerTrips,
      HorizontalScrollView searchTagParent, LinearLayout searchTags, NewPagerSlidingTab tabsTrips,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.includeUpdateView = includeUpdateView;
    setContainedBinding(this.includeUpdateView);
    this.pagerTrips = pagerTrips;
    this.searchTagParent = searchTagParent;
    this.searchTags = searchTags;
    this.tabsTrips = tabsTrips;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BusinessHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent, no attachment and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen in inflateInternal; the result is cast to this type, so
    // the layout and the class must match.
    return ViewDataBinding.<BusinessHomePageBinding>inflateInternal(inflater, R.layout.business_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessHomePageBinding>inflateInternal(inflater, R.layout.business_home_page, null, false, component);
  }

  public static BusinessHomePageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already-inflated business_home_page layout.
    return (BusinessHomePageBinding)bind(component, view, R.layout.business_home_page);
  }
}
