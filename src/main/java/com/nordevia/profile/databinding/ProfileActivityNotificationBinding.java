/*
 * Binds profile_activity_notification, whose root is a CoordinatorLayout, to typed references for
 * an app bar, a RelativeLayout, a ViewPager, a NewPagerSlidingTab and a toolbar. inflate builds
 * the tree and calls bind. bind resolves the five children by id in order and either returns an
 * immutable holder or throws, naming the first id it cannot find.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.nordevia.profile.R;

public final class ProfileActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout pagerParent;

  /**
   * An androidx.viewpager ViewPager rather than ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager pagerTrips;

  @NonNull
  public final NewPagerSlidingTab tabsTrips;

  @NonNull
  public final Toolbar toolbar;

  private ProfileActivityNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout pagerParent,
      @NonNull ViewPager pagerTrips, @NonNull NewPagerSlidingTab tabsTrips,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pagerParent = pagerParent;
    this.pagerTrips = pagerTrips;
    this.tabsTrips = tabsTrips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own CoordinatorLayout
    // root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.profile_activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pager_parent;
      RelativeLayout pagerParent = ViewBindings.findChildViewById(rootView, id);
      if (pagerParent == null) {
        break missingId;
      }

      id = R.id.pager_trips;
      ViewPager pagerTrips = ViewBindings.findChildViewById(rootView, id);
      if (pagerTrips == null) {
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

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all five
      // lookups have passed.
      return new ProfileActivityNotificationBinding((CoordinatorLayout) rootView, appbar,
          pagerParent, pagerTrips, tabsTrips, toolbar);
    }
    // If only tabs_trips is missing, id holds R.id.tabs_trips when the block is left, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
