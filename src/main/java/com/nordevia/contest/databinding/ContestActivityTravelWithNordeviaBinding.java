package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.CSwipeRefreshLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.nordevia.contest.R;

/**
 * Holds the id-bearing views of contest_activity_travel_with_nordevia (the older tab contest);
 * bind() returns an instance only when all of them exist.
 */
public final class ContestActivityTravelWithNordeviaBinding implements ViewBinding {
  @NonNull
  private final CSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager contestPager;

  @NonNull
  public final NewPagerSlidingTab contestTabs;

  @NonNull
  public final ContestIncludeBannerBinding includeHeader;

  @NonNull
  public final ContestIncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerInviteList;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  private ContestActivityTravelWithNordeviaBinding(@NonNull CSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewPager contestPager,
      @NonNull NewPagerSlidingTab contestTabs,
      @NonNull ContestIncludeBannerBinding includeHeader,
      @NonNull ContestIncludeToolbarBinding includeToolbar,
      @NonNull RecyclerView recyclerInviteList,
      @NonNull CSwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contestPager = contestPager;
    this.contestTabs = contestTabs;
    this.includeHeader = includeHeader;
    this.includeToolbar = includeToolbar;
    this.recyclerInviteList = recyclerInviteList;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestActivityTravelWithNordeviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestActivityTravelWithNordeviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_activity_travel_with_nordevia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestActivityTravelWithNordeviaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contest_pager;
      ViewPager contestPager = ViewBindings.findChildViewById(rootView, id);
      if (contestPager == null) {
        break missingId;
      }

      id = R.id.contest_tabs;
      NewPagerSlidingTab contestTabs = ViewBindings.findChildViewById(rootView, id);
      if (contestTabs == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      ContestIncludeBannerBinding binding_includeHeader = ContestIncludeBannerBinding.bind(includeHeader);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ContestIncludeToolbarBinding binding_includeToolbar = ContestIncludeToolbarBinding.bind(includeToolbar);

      id = R.id.recycler_invite_list;
      RecyclerView recyclerInviteList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInviteList == null) {
        break missingId;
      }

      CSwipeRefreshLayout swipeContainer = (CSwipeRefreshLayout) rootView;
      return new ContestActivityTravelWithNordeviaBinding((CSwipeRefreshLayout) rootView, appbar, collapsingToolbar, contestPager, contestTabs, binding_includeHeader, binding_includeToolbar, recyclerInviteList, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
