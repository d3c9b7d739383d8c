/*
 * Binds the badge-details screen, whose root is a CSwipeRefreshLayout containing an app bar, a
 * collapsing toolbar, a coordinator layout, a header image, a Toolbar, a list, a footer extended
 * floating button and two included layouts. inflate builds the tree from
 * R.layout.earnbadge_activity_badge_details and hands the root to bind. bind resolves every child
 * by id in a fixed order and returns a binding with all ten public fields set, or throws naming
 * the id of the first absent view. The root appears twice, as getRoot and as swipeContainer.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.library.commonlib.CSwipeRefreshLayout;
import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.profile.R;

public final class EarnbadgeActivityBadgeDetailsBinding implements ViewBinding {
  @NonNull
  private final CSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExtendedFloatingActionButton buttonFooterCta;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final NoInternetBinding includeNointernet;

  /**
   * Included toolbar header, bound through ToolbarheaderBinding. It is separate from the toolbar
   * field, which is looked up as an appcompat Toolbar view.
   */
  @NonNull
  public final ToolbarheaderBinding includeToolbar;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  private EarnbadgeActivityBadgeDetailsBinding(@NonNull CSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ExtendedFloatingActionButton buttonFooterCta,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgHeader,
      @NonNull NoInternetBinding includeNointernet, @NonNull ToolbarheaderBinding includeToolbar,
      @NonNull RecyclerView list, @NonNull CSwipeRefreshLayout swipeContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonFooterCta = buttonFooterCta;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgHeader = imgHeader;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.list = list;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnbadgeActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnbadgeActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null, because it is attached by hand below.
    View root = inflater.inflate(R.layout.earnbadge_activity_badge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnbadgeActivityBadgeDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // Each lookup assigns id first, so that if it returns null, the message after the block can
      // name that view.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_footer_cta;
      ExtendedFloatingActionButton buttonFooterCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonFooterCta == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      // Included layout found by id as a plain View, then wrapped by NoInternetBinding.bind.
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_includeToolbar = ToolbarheaderBinding.bind(includeToolbar);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast sits in field-name order after list, so the eight lookups before it have already
      // run when a root of another type throws ClassCastException.
      CSwipeRefreshLayout swipeContainer = (CSwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      // The result is cast to Toolbar at this assignment, so a view of another class carrying this
      // id throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EarnbadgeActivityBadgeDetailsBinding((CSwipeRefreshLayout) rootView, appbar,
          buttonFooterCta, collapsingToolbar, coordinatorLayout, imgHeader, binding_includeNointernet,
          binding_includeToolbar, list, swipeContainer, toolbar);
    }
    // Reached only through a break. For example, a layout lacking img_header gives a message
    // ending in id/img_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
