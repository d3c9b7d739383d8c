/*
 * Wraps the lead_details screen, whose root is a CSwipeRefreshLayout holding an app bar,
 * coordinator layout, tab layout, toolbar, ViewPager2, a divider and three included sub-layouts.
 * bind finds nine child views by id, wraps three of them in their own binding classes and passes
 * everything to the private constructor; inflate only builds the tree and calls bind. The root is
 * exposed twice, through getRoot() and through swipeContainer, and both refer to the same view.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.library.commonlib.CSwipeRefreshLayout;
import com.library.databinding.NoInternetBinding;
import com.nordevia.business.R;

public final class LeadDetailsBinding implements ViewBinding {
  @NonNull
  private final CSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final BusinessToolbarBinding includeToolbar;

  @NonNull
  public final LeadDetailsHeaderBinding includeUserdetails;

  @NonNull
  public final ViewPager2 pagerLeads;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewTabDivider;

  /**
   * Takes each piece in the order bind produces them; rootView and swipeContainer are the same
   * object.
   */
  private LeadDetailsBinding(@NonNull CSwipeRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NoInternetBinding includeNointernet,
      @NonNull BusinessToolbarBinding includeToolbar,
      @NonNull LeadDetailsHeaderBinding includeUserdetails, @NonNull ViewPager2 pagerLeads,
      @NonNull CSwipeRefreshLayout swipeContainer, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull View viewTabDivider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.includeUserdetails = includeUserdetails;
    this.pagerLeads = pagerLeads;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewTabDivider = viewTabDivider;
  }

  @Override
  @NonNull
  public CSwipeRefreshLayout getRoot() {
    // Returns the swipe-refresh root, the same object swipeContainer holds.
    return rootView;
  }

  @NonNull
  public static LeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the returned view is the layout's own
    // root, which bind casts to CSwipeRefreshLayout.
    View root = inflater.inflate(R.layout.lead_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The found view is checked only for presence before NoInternetBinding wraps it.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      BusinessToolbarBinding binding_includeToolbar = BusinessToolbarBinding.bind(includeToolbar);

      id = R.id.include_userdetails;
      View includeUserdetails = ViewBindings.findChildViewById(rootView, id);
      if (includeUserdetails == null) {
        break missingId;
      }
      LeadDetailsHeaderBinding binding_includeUserdetails = LeadDetailsHeaderBinding.bind(includeUserdetails);

      id = R.id.pager_leads;
      ViewPager2 pagerLeads = ViewBindings.findChildViewById(rootView, id);
      if (pagerLeads == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById searches only the views below rootView, so the
      // container, which is the root itself, is taken by casting. id keeps the pager's value,
      // which is never reported because this step cannot break out.
      CSwipeRefreshLayout swipeContainer = (CSwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_tab_divider;
      View viewTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTabDivider == null) {
        break missingId;
      }

      // Reaching this point means all nine lookups returned non-null; rootView is cast again for
      // the root field.
      return new LeadDetailsBinding((CSwipeRefreshLayout) rootView, appbar, coordinatorLayout,
          binding_includeNointernet, binding_includeToolbar, binding_includeUserdetails,
          pagerLeads, swipeContainer, tabLayout, toolbar, viewTabDivider);
    }
    // Example: if appbar, coordinator_layout and include_nointernet resolve but include_toolbar
    // does not, id is R.id.include_toolbar, the message ends with its resource name, and the later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
