/*
 * Holds typed references to the views of the contest_leaderboard_activity_home layout, whose root
 * is a CSwipeRefreshLayout. inflate builds the tree and passes it to bind, which checks each
 * required view in a fixed order and binds three included sub-layouts through their own bind
 * methods. Only then does it call the private constructor. The swipe container is not looked up;
 * it is the root itself, so swipeContainer and getRoot return one object. Any missing view ends
 * binding with an exception naming the first missing id.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.library.commonlib.CSwipeRefreshLayout;
import com.library.databinding.NoInternetBinding;
import com.nordevia.contest.R;

public final class ContestLeaderboardActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ShapeableImageView imgBanner;

  /**
   * Wraps the sub-layout under include_banner, so its back, info, title and other views are
   * reached through this holder rather than directly.
   */
  @NonNull
  public final ContestLeaderboardIncludeTopSectionBinding includeBanner;

  @NonNull
  public final NoInternetBinding includeNointernet;

  /**
   * Reuses the leaderboard row layout for the entry under include_self_rank, bound by
   * ContestLeaderboardItemBinding.
   */
  @NonNull
  public final ContestLeaderboardItemBinding includeSelfRank;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Not found by id; bind stores the cast root here.
   */
  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, with every argument already checked.
   */
  private ContestLeaderboardActivityHomeBinding(@NonNull CSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintFooter, @NonNull ConstraintLayout constraintParent,
      @NonNull CoordinatorLayout coordinator, @NonNull ShapeableImageView imgBanner,
      @NonNull ContestLeaderboardIncludeTopSectionBinding includeBanner,
      @NonNull NoInternetBinding includeNointernet,
      @NonNull ContestLeaderboardItemBinding includeSelfRank, @NonNull ViewPager2 pager,
      @NonNull ProgressBar progressbar, @NonNull CSwipeRefreshLayout swipeContainer,
      @NonNull TabLayout tabLayout, @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintFooter = constraintFooter;
    this.constraintParent = constraintParent;
    this.coordinator = coordinator;
    this.imgBanner = imgBanner;
    this.includeBanner = includeBanner;
    this.includeNointernet = includeNointernet;
    this.includeSelfRank = includeSelfRank;
    this.pager = pager;
    this.progressbar = progressbar;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public CSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestLeaderboardActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestLeaderboardActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // attachment is done by addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.contest_leaderboard_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestLeaderboardActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so on a break id still names the view that failed.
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

      id = R.id.constraint_footer;
      ConstraintLayout constraintFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFooter == null) {
        break missingId;
      }

      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ShapeableImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.include_banner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The nested bind checks the banner's own children and may throw for one of them before the
      // remaining views here are checked.
      ContestLeaderboardIncludeTopSectionBinding binding_includeBanner = ContestLeaderboardIncludeTopSectionBinding.bind(includeBanner);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // Binds the no-internet sub-layout through NoInternetBinding, which applies its own checks
      // to that sub-tree.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_self_rank;
      View includeSelfRank = ViewBindings.findChildViewById(rootView, id);
      if (includeSelfRank == null) {
        break missingId;
      }
      ContestLeaderboardItemBinding binding_includeSelfRank = ContestLeaderboardItemBinding.bind(includeSelfRank);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, which throws ClassCastException
      // if it is not a CSwipeRefreshLayout. id still holds the progressbar id, but it is
      // overwritten before the next break can happen.
      CSwipeRefreshLayout swipeContainer = (CSwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed both as the root and as
      // swipeContainer.
      return new ContestLeaderboardActivityHomeBinding((CSwipeRefreshLayout) rootView, appbar,
          collapsingToolbar, constraintFooter, constraintParent, coordinator, imgBanner,
          binding_includeBanner, binding_includeNointernet, binding_includeSelfRank, pager,
          progressbar, swipeContainer, tabLayout, view);
    }
    // For example, if tab_layout is absent, the eleven lookups before it pass, the next one
    // breaks, and the message ends with package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
