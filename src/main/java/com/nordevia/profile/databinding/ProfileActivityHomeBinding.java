/*
 * Binds the profile_activity_home layout, whose root is a ConstraintLayout, to fifteen typed child
 * references; four of them are nested binding objects for included layouts. inflate creates the
 * view tree and delegates to bind. bind walks the ids in a fixed order and stops at the first one
 * that is not found; otherwise it hands every reference to the private constructor. Every field is
 * final and assigned once, so a binding reflects the tree it was built from.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

/**
 * Binds R.layout.profile_activity_home; the root must be a ConstraintLayout and all sixteen fields
 * are non-null after bind.
 */
public final class ProfileActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Found among the root's descendants by id, so it is a separate CoordinatorLayout inside the
   * ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final EarnbadgeIncludeListBinding includeBadgeList;

  @NonNull
  public final NoInternetBinding includeNointernet;

  /**
   * Binding for the included toolbar layout. It is distinct from the toolbar field, which is a
   * Toolbar widget looked up by its own id.
   */
  @NonNull
  public final ProfileToolbarBinding includeToolbar;

  @NonNull
  public final ProfileIncludeUserdetailsBinding includeUserdetails;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textBadgesLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBannerDevider;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ProfileActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull FloatingActionButton fabCreate,
      @NonNull ImageView imgCover, @NonNull EarnbadgeIncludeListBinding includeBadgeList,
      @NonNull NoInternetBinding includeNointernet, @NonNull ProfileToolbarBinding includeToolbar,
      @NonNull ProfileIncludeUserdetailsBinding includeUserdetails, @NonNull ViewPager2 pager,
      @NonNull RelativeLayout relativeHeader, @NonNull TabLayout tabLayout,
      @NonNull TextView textBadgesLoading,
      @NonNull Toolbar toolbar, @NonNull View viewBannerDevider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorlayout = coordinatorlayout;
    this.fabCreate = fabCreate;
    this.imgCover = imgCover;
    this.includeBadgeList = includeBadgeList;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.includeUserdetails = includeUserdetails;
    this.pager = pager;
    this.relativeHeader = relativeHeader;
    this.tabLayout = tabLayout;
    this.textBadgesLoading = textBadgesLoading;
    this.toolbar = toolbar;
    this.viewBannerDevider = viewBannerDevider;
  }

  /**
   * The return type is narrower than ViewBinding's View, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself, which bind
    // expects. When a parent is given, it only supplies layout params until addView attaches the
    // root. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the exception names the
      // earliest one here: appbar before collapsing_toolbar, and so on.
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

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.fab_create;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.include_badge_list;
      View includeBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (includeBadgeList == null) {
        break missingId;
      }
      // The include is first checked as a plain View and only then wrapped. A missing include is
      // therefore reported under include_badge_list before its nested binding is involved.
      EarnbadgeIncludeListBinding binding_includeBadgeList = EarnbadgeIncludeListBinding.bind(includeBadgeList);

      id = R.id.include_nointernet;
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
      ProfileToolbarBinding binding_includeToolbar = ProfileToolbarBinding.bind(includeToolbar);

      id = R.id.include_userdetails;
      View includeUserdetails = ViewBindings.findChildViewById(rootView, id);
      if (includeUserdetails == null) {
        break missingId;
      }
      ProfileIncludeUserdetailsBinding binding_includeUserdetails = ProfileIncludeUserdetailsBinding.bind(includeUserdetails);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_badges_loading;
      TextView textBadgesLoading = ViewBindings.findChildViewById(rootView, id);
      if (textBadgesLoading == null) {
        break missingId;
      }

      // This id is looked up independently of include_toolbar, so the layout must contain both
      // views.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_banner_devider;
      View viewBannerDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerDevider == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all fifteen lookups succeed. A root of another
      // type then fails with ClassCastException instead of the missing-view message.
      return new ProfileActivityHomeBinding((ConstraintLayout) rootView, appbar, collapsingToolbar,
          coordinatorlayout, fabCreate, imgCover, binding_includeBadgeList, binding_includeNointernet,
          binding_includeToolbar, binding_includeUserdetails, pager, relativeHeader, tabLayout,
          textBadgesLoading, toolbar, viewBannerDevider);
    }
    // Example: with every view present except text_badges_loading, id was last set to
    // R.id.text_badges_loading, so the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
