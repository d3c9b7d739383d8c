/*
 * Binds the mybooking_activity_home layout, whose root is a SwipeRefreshLayout, to typed fields.
 * These cover a coordinator with app bar, collapsing toolbar and Toolbar, a banner image and
 * title, a call-to-action button, a filter TabLayout, a booking RecyclerView, and two included
 * sub-layouts. bind checks the eleven child ids in order, wraps the two included views in their
 * own bindings, and takes swipeContainer from the root itself. The inflate overloads only build
 * the tree and call bind. A missing view ends in a NullPointerException naming its resource, and a
 * found instance keeps the same views for its lifetime.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.NoInternetBinding;
import com.nordevia.bookings.R;

public final class MybookingActivityHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Holds the included no-internet layout's binding, whose root is the view found under
   * include_nointernet, rather than the view itself.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final IncludeMybookingToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerBooking;

  /**
   * Refers to the same object as rootView and getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayoutFilter;

  @NonNull
  public final RobotoRegular textBannerTitle;

  @NonNull
  public final Toolbar toolbar;

  private MybookingActivityHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnCta,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgBanner,
      @NonNull NoInternetBinding includeNointernet,
      @NonNull IncludeMybookingToolbarBinding includeToolbar,
      @NonNull RecyclerView recyclerBooking, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabLayout tabLayoutFilter, @NonNull RobotoRegular textBannerTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCta = btnCta;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBanner = imgBanner;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.recyclerBooking = recyclerBooking;
    this.swipeContainer = swipeContainer;
    this.tabLayoutFilter = tabLayoutFilter;
    this.textBannerTitle = textBannerTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.mybooking_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so after a break, id still names the view that was
    // missing. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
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

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      // The include is located as a plain View and tested for null before its binding class is
      // asked to bind it.
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_toolbar;
      // Same pattern as the no-internet include. This view is handed to
      // IncludeMybookingToolbarBinding only after the null check passes.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeMybookingToolbarBinding binding_includeToolbar = IncludeMybookingToolbarBinding.bind(includeToolbar);

      id = R.id.recycler_booking;
      RecyclerView recyclerBooking = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBooking == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this step never breaks out with a missing id.
      // The cast throws ClassCastException if the layout root is another type.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout_filter;
      TabLayout tabLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFilter == null) {
        break missingId;
      }

      id = R.id.text_banner_title;
      RobotoRegular textBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded and both included bindings exist.
      return new MybookingActivityHomeBinding((SwipeRefreshLayout) rootView, appbar, btnCta,
          collapsingToolbar, coordinatorLayout, imgBanner, binding_includeNointernet,
          binding_includeToolbar, recyclerBooking, swipeContainer, tabLayoutFilter,
          textBannerTitle, toolbar);
    }
    // The leftover id becomes its full resource name for the message. For example, if btn_cta and
    // toolbar are both absent, only the name ending in id/btn_cta is reported, because it is
    // checked second while the Toolbar is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
