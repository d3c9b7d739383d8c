/*
 * Declares the view fields and factory methods for the contest landing page binding, and leaves
 * the view model setter to a concrete subclass. The protected constructor receives every view and
 * both include bindings from that subclass and registers the includes as contained bindings.
 * inflate and bind create or attach an instance for R.layout.contest_landing_page, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.CSwipeRefreshLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.nordevia.R;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;

public abstract class ContestLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager contestPager;

  @NonNull
  public final NewPagerSlidingTab contestTabs;

  @NonNull
  public final MicroblogIncludeHomebannerBinding includeHeader;

  @NonNull
  public final ViewtripIncludeToolbarBinding includeToolbar;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final CoordinatorLayout tabTypeContestView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewTabdevider;

  @NonNull
  public final WebView webTypeContestView;

  /**
   * View model bound to this layout; written by the subclass setter, returned by
   * getContestLandingPageViewModel, and null until set.
   */
  @Bindable
  protected ContestLandingPageViewModel mContestLandingPageViewModel;

  protected ContestLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, ViewPager contestPager,
      NewPagerSlidingTab contestTabs, MicroblogIncludeHomebannerBinding includeHeader,
      ViewtripIncludeToolbarBinding includeToolbar, CSwipeRefreshLayout swipeContainer,
      CoordinatorLayout tabTypeContestView, Toolbar toolbar, View viewTabdevider,
      WebView webTypeContestView) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contestPager = contestPager;
    this.contestTabs = contestTabs;
    this.includeHeader = includeHeader;
    // Links the include as a child of this binding, so a rebind it requests is routed through this
    // one; the same is done for the toolbar include below.
    setContainedBinding(this.includeHeader);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.swipeContainer = swipeContainer;
    this.tabTypeContestView = tabTypeContestView;
    this.toolbar = toolbar;
    this.viewTabdevider = viewTabdevider;
    this.webTypeContestView = webTypeContestView;
  }

  public abstract void setContestLandingPageViewModel(
      @Nullable ContestLandingPageViewModel contestLandingPageViewModel);

  @Nullable
  public ContestLandingPageViewModel getContestLandingPageViewModel() {
    return mContestLandingPageViewModel;
  }

  @NonNull
  public static ContestLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only a component set globally on DataBindingUtil is
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContestLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContestLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ContestLandingPageBinding>inflateInternal(inflater, R.layout.contest_landing_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ContestLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root has no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ContestLandingPageBinding>inflateInternal(inflater, R.layout.contest_landing_page, null, false, bindingComponent);
  }

  public static ContestLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContestLandingPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from contest_landing_page; the cast relies
    // on that layout resolving to this binding type.
    return (ContestLandingPageBinding)bind(bindingComponent, view, R.layout.contest_landing_page);
  }
}
