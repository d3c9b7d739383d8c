/*
 * Binds the home page layout: an app bar, a toolbar, two included blocks, a ViewPager with its tab
 * strip, and a horizontally scrolling row of search tags. inflate builds the tree from
 * R.layout.business_home_page and hands it to bind, which finds each view under the
 * CoordinatorLayout root. The include_toolbar view is passed to BusinessToolbarBinding.bind, so
 * its own thirteen views must also be present. The include_update_view view is wrapped by
 * NoInternetBinding.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.library.databinding.NoInternetBinding;
import com.nordevia.business.R;

public final class BusinessHomePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding for the include_toolbar view. Its fields are the views that
   * BusinessToolbarBinding resolves under that view.
   */
  @NonNull
  public final BusinessToolbarBinding includeToolbar;

  @NonNull
  public final NoInternetBinding includeUpdateView;

  @NonNull
  public final ViewPager pagerTrips;

  @NonNull
  public final HorizontalScrollView searchTagParent;

  @NonNull
  public final LinearLayout searchTags;

  @NonNull
  public final NewPagerSlidingTab tabsTrips;

  /**
   * Separate from includeToolbar: this is the Toolbar found by R.id.toolbar under this root, not a
   * field of the nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after every view and nested binding has been resolved.
   */
  private BusinessHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BusinessToolbarBinding includeToolbar,
      @NonNull NoInternetBinding includeUpdateView, @NonNull ViewPager pagerTrips,
      @NonNull HorizontalScrollView searchTagParent, @NonNull LinearLayout searchTags,
      @NonNull NewPagerSlidingTab tabsTrips, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.includeToolbar = includeToolbar;
    this.includeUpdateView = includeUpdateView;
    this.pagerTrips = pagerTrips;
    this.searchTagParent = searchTagParent;
    this.searchTags = searchTags;
    this.tabsTrips = tabsTrips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens on the next step when
    // attachToParent is true, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.business_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomePageBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and a failure stops the rest. For example, a missing
    // pager_trips means search_tag_parent, search_tags, tabs_trips and toolbar are never looked
    // up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // BusinessToolbarBinding.bind throws its own NullPointerException naming the missing toolbar
      // child, for example img_sort, so the message can name an id from the toolbar layout rather
      // than this one. It also casts the included view to ConstraintLayout.
      BusinessToolbarBinding binding_includeToolbar = BusinessToolbarBinding.bind(includeToolbar);

      id = R.id.include_update_view;
      View includeUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (includeUpdateView == null) {
        break missingId;
      }
      // Wrapped after the null check, so NoInternetBinding.bind always receives a non-null view.
      NoInternetBinding binding_includeUpdateView = NoInternetBinding.bind(includeUpdateView);

      id = R.id.pager_trips;
      ViewPager pagerTrips = ViewBindings.findChildViewById(rootView, id);
      if (pagerTrips == null) {
        break missingId;
      }

      id = R.id.search_tag_parent;
      HorizontalScrollView searchTagParent = ViewBindings.findChildViewById(rootView, id);
      if (searchTagParent == null) {
        break missingId;
      }

      id = R.id.search_tags;
      LinearLayout searchTags = ViewBindings.findChildViewById(rootView, id);
      if (searchTags == null) {
        break missingId;
      }

      id = R.id.tabs_trips;
      NewPagerSlidingTab tabsTrips = ViewBindings.findChildViewById(rootView, id);
      if (tabsTrips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here. A root of another type fails with
      // ClassCastException after all lookups have succeeded.
      return new BusinessHomePageBinding((CoordinatorLayout) rootView, appbar,
          binding_includeToolbar, binding_includeUpdateView, pagerTrips, searchTagParent,
          searchTags, tabsTrips, toolbar);
    }
    // id holds the last id tried in this method. Errors raised inside the nested binds never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
