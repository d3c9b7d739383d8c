/*
 * Wraps the profile_activity_alltrips layout, whose root is a CoordinatorLayout, in a binding
 * object. The inflate overloads inflate that layout and pass its root to bind. bind finds the app
 * bar, a ViewPager, a NewPagerSlidingTab and a Toolbar by id. It builds the object only when all
 * four are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ProfileActivityAlltripsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The ViewPager and the tab strip are bound as separate fields; nothing here links them to each
   * other.
   */
  @NonNull
  public final ViewPager pagerTrips;

  @NonNull
  public final NewPagerSlidingTab tabsTrips;

  @NonNull
  public final Toolbar toolbar;

  private ProfileActivityAlltripsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager pagerTrips,
      @NonNull NewPagerSlidingTab tabsTrips, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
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
  public static ProfileActivityAlltripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so bind gets the layout's own root, then added to parent
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ProfileActivityAlltripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_activity_alltrips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityAlltripsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, skipping the
    // constructor.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pager_trips;
      ViewPager pagerTrips = ViewBindings.findChildViewById(rootView, id);
      if (pagerTrips == null) {
        break missingId;
      }

      id = R.id.tabs_trips;
      // Assigning the generic result casts it to NewPagerSlidingTab, so a view of another type
      // under this id throws ClassCastException rather than being treated as missing.
      NewPagerSlidingTab tabsTrips = ViewBindings.findChildViewById(rootView, id);
      if (tabsTrips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be the CoordinatorLayout inflated from this layout, or this cast fails.
      return new ProfileActivityAlltripsBinding((CoordinatorLayout) rootView, appbar, pagerTrips,
          tabsTrips, toolbar);
    }
    // For example, with pager_trips absent, appbar is found first, id then equals
    // R.id.pager_trips, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
