/*
 * Declares the typed handle for the lead_details layout: an app bar with a toolbar, a coordinator
 * holding a tab strip and a view pager, and three included sub-layouts exposed as their own
 * bindings. The constructor stores each view and registers each included binding with
 * setContainedBinding, which makes this object the child's container, so a rebind that the child
 * requests goes through this parent. Static factories pass R.layout.lead_details to
 * ViewDataBinding, and LeadDetailsBindingImpl implements the abstract variable setters.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.business.leads.home.MyLeadsNavigator;
import com.nordevia.business.leads.home.MyLeadsViewModel;
import com.nordevia.business.leads.model.LeadsData;

public abstract class LeadDetailsBinding extends ViewDataBinding {
  /**
   * Four bindable variables kept for callers. LeadDetailsBindingImpl neither forwards them to the
   * included layouts nor uses them in any view.
   */
  @Bindable
  protected LeadsData mLeadsData;

  @Bindable
  protected MyLeadsNavigator mNavigator;

  @Bindable
  protected AppPreferencesHelper mPref;

  @Bindable
  protected MyLeadsViewModel mViewModel;

  /**
   * Parameters follow field order, not layout order; LeadDetailsBindingImpl takes each from a
   * fixed slot of its binding array.
   */
  protected LeadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinatorLayout, NointernetBinding includeNointernet,
      BusinessToolbarBinding includeToolbar, LeadDetailsHeaderBinding includeUserdetails,
      ViewPager pagerLeads, NewPagerSlidingTab tabsLead, Toolbar toolbar, View viewTabDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.includeNointernet = includeNointernet;
    // Marks this binding as the include's container; the same call follows each of the three
    // include assignments.
    setContainedBinding(this.includeNointernet);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.includeUserdetails = includeUserdetails;
    setContainedBinding(this.includeUserdetails);
    this.pagerLeads = pagerLeads;
    this.tabsLead = tabsLead;
    this.toolbar = toolbar;
    this.viewTabDivider = viewTabDivider;
  }

  @NonNull
  public static LeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding type is built for the inflated view.
    return ViewDataBinding.<LeadDetailsBinding>inflateInternal(inflater, R.layout.lead_details, root, attachToRoot, component);
  }

  @NonNull
  public static LeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and leaves the root detached.
    return ViewDataBinding.<LeadDetailsBinding>inflateInternal(inflater, R.layout.lead_details, null, false, component);
  }

  public static LeadDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated lead_details layout for the cast to hold.
    return (LeadDetailsBinding)bind(component, view, R.layout.lead_details);
  }

  @Nullable
  public LeadsData getLeadsData() {
    return mLeadsData;
  }

  @Nullable
  public MyLeadsNavigator getNavigator() {
    return mNavigator;
  }

  @Nullable
  public AppPreferencesHelper getPref() {
    return mPref;
  }

  @Nullable
  public MyLeadsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * LeadDetailsBindingImpl implements all four setters as plain field stores.
   */
  public abstract void setLeadsData(@Nullable LeadsData LeadsData);

  public abstract void setNavigator(@Nullable MyLeadsNavigator Navigator);

  public abstract void setPref(@Nullable AppPreferencesHelper Pref);

  public abstract void setViewModel(@Nullable MyLeadsViewModel ViewModel);

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Included nointernet layout. Its inner views are reached through this binding rather than as
   * fields of this class.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final BusinessToolbarBinding includeToolbar;

  /**
   * The header include itself holds eight LeadCtaViewBinding includes, so this is two levels of
   * nesting.
   */
  @NonNull
  public final LeadDetailsHeaderBinding includeUserdetails;

  @NonNull
  public final ViewPager pagerLeads;

  @NonNull
  public final NewPagerSlidingTab tabsLead;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTabDivider;
}
