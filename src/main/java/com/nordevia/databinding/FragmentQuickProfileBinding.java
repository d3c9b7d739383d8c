/*
 * Binds fragment_quick_profile, a ConstraintLayout root, into typed fields. Its children are an
 * app bar with a collapsing toolbar, two nested constraint layouts, a coordinator, a banner image,
 * three included layouts, a pager, a swipe container, a tab layout, toolbar text and a toolbar.
 * inflate builds the tree and passes it to bind, which checks the fourteen child ids one after
 * another. bind returns a binding holding all of them or throws a NullPointerException naming the
 * first id not found. The three includes are looked up as plain views and wrapped in their own
 * binding classes, so those fields expose nested bindings.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.library.commonlib.CSwipeRefreshLayout;
import com.nordevia.R;

public final class FragmentQuickProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarOne;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintToolbarParent;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ShapeableImageView imgBanner;

  /**
   * The include fields hold nested bindings, so the included layouts' views are reached through
   * these objects rather than through top-level fields.
   */
  @NonNull
  public final IncludeQuickProfileLevelCardBinding includeLevelCard;

  @NonNull
  public final IncludeQuickProfileHeaderBinding includeProfileBanner;

  @NonNull
  public final IncludeQuickProfileCtaBinding includeProfileCta;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind after every lookup has succeeded, so all fourteen fields are
   * non-null.
   */
  private FragmentQuickProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarOne, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintParent,
      @NonNull ConstraintLayout constraintToolbarParent, @NonNull CoordinatorLayout coordinator,
      @NonNull ShapeableImageView imgBanner,
      @NonNull IncludeQuickProfileLevelCardBinding includeLevelCard,
      @NonNull IncludeQuickProfileHeaderBinding includeProfileBanner,
      @NonNull IncludeQuickProfileCtaBinding includeProfileCta, @NonNull ViewPager2 pager,
      @NonNull CSwipeRefreshLayout swipeContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView textToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarOne = appbarOne;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintParent = constraintParent;
    this.constraintToolbarParent = constraintToolbarParent;
    this.coordinator = coordinator;
    this.imgBanner = imgBanner;
    this.includeLevelCard = includeLevelCard;
    this.includeProfileBanner = includeProfileBanner;
    this.includeProfileCta = includeProfileCta;
    this.pager = pager;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
    this.textToolbar = textToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below decides attachment, and true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups follow alphabetical id order; if both tab_layout and toolbar are missing, only
    // tab_layout is reported, because the block is left at the first null.
    missingId: {
      id = R.id.appbar_one;
      AppBarLayout appbarOne = ViewBindings.findChildViewById(rootView, id);
      if (appbarOne == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.constraint_toolbar_parent;
      ConstraintLayout constraintToolbarParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbarParent == null) {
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

      id = R.id.include_level_card;
      // An include tag's id names the included root, so it is typed View here and bound next.
      View includeLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelCard == null) {
        break missingId;
      }
      // Wraps the level-card include; its children are reachable only through this nested binding.
      IncludeQuickProfileLevelCardBinding binding_includeLevelCard = IncludeQuickProfileLevelCardBinding.bind(includeLevelCard);

      id = R.id.include_profile_banner;
      View includeProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileBanner == null) {
        break missingId;
      }
      IncludeQuickProfileHeaderBinding binding_includeProfileBanner = IncludeQuickProfileHeaderBinding.bind(includeProfileBanner);

      id = R.id.include_profile_cta;
      View includeProfileCta = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileCta == null) {
        break missingId;
      }
      IncludeQuickProfileCtaBinding binding_includeProfileCta = IncludeQuickProfileCtaBinding.bind(includeProfileCta);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // The view with swipe_container must be a CSwipeRefreshLayout, otherwise the assignment's
      // implicit cast throws ClassCastException.
      CSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_toolbar;
      TextView textToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentQuickProfileBinding((ConstraintLayout) rootView, appbarOne,
          collapsingToolbar, constraintParent, constraintToolbarParent, coordinator, imgBanner,
          binding_includeLevelCard, binding_includeProfileBanner, binding_includeProfileCta, pager,
          swipeContainer, tabLayout, textToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full name from getResourceName, such as package:id/toolbar when the
    // toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
