/*
 * Holds typed references to the views of the profile_activity_notification layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and either builds the holder or throws a NullPointerException naming the first
 * absent view. The fields are final and set once in the private constructor, so a holder reflects
 * the view tree as it stood when bind ran.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.nordevia.R;

public final class ProfileActivityNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout pagerParent;

  @NonNull
  public final ViewPager pagerTrips;

  @NonNull
  public final NewPagerSlidingTab tabsTrips;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null
   * views.
   */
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
    // A null parent with false means the layout gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, because
    // LayoutInflater would otherwise return the parent rather than the layout's own root, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.profile_activity_notification, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityNotificationBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw, and missingId still holds
    // the name assigned just before it. For example, if appbar is found but pager_parent is not,
    // the message ends in "pagerParent".
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "pagerParent";
      RelativeLayout pagerParent = rootView.findViewById(R.id.pager_parent);
      if (pagerParent == null) {
        break missingId;
      }

      missingId = "pagerTrips";
      ViewPager pagerTrips = rootView.findViewById(R.id.pager_trips);
      if (pagerTrips == null) {
        break missingId;
      }

      missingId = "tabsTrips";
      NewPagerSlidingTab tabsTrips = rootView.findViewById(R.id.tabs_trips);
      if (tabsTrips == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException.
      return new ProfileActivityNotificationBinding((CoordinatorLayout) rootView, appbar,
          pagerParent, pagerTrips, tabsTrips, toolbar);
    }
    // Reached only through a break, so missingId is set on every path that gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
