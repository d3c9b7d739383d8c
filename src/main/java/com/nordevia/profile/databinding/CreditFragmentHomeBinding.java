/*
 * Wraps the credit home screen layout so callers get typed references to its views instead of
 * looking each one up by ID. Either inflate method builds the view tree and passes the root to
 * bind. bind looks up every required child and stops at the first one missing. It also binds three
 * included sub-layouts to their own binding classes, so the banner's inner views are reached
 * through includeBanner. A successful bind fills every public field once; the object holds no
 * other state.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.library.databinding.IncludeTripotologoBinding;
import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

public final class CreditFragmentHomeBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it, and it is the same object as constraintParent, because
   * bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not a separate child: bind fills this by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintToolbarParent;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgUser;

  /**
   * A nested binding, not a raw view; its fields reach the views inside the included
   * credit_include_banner layout.
   */
  @NonNull
  public final CreditIncludeBannerBinding includeBanner;

  @NonNull
  public final IncludeTripotologoBinding includeLogo;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed bind's
   * null checks before it gets here.
   */
  private CreditFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintParent,
      @NonNull ConstraintLayout constraintToolbarParent, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatImageView imgBack, @NonNull ShapeableImageView imgBanner,
      @NonNull AppCompatImageView imgUser, @NonNull CreditIncludeBannerBinding includeBanner,
      @NonNull IncludeTripotologoBinding includeLogo,
      @NonNull NoInternetBinding includeNointernet, @NonNull ViewPager2 pager,
      @NonNull ProgressBar progressbar, @NonNull TabLayout tabLayout,
      @NonNull TextView textToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintParent = constraintParent;
    this.constraintToolbarParent = constraintToolbarParent;
    this.coordinator = coordinator;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgUser = imgUser;
    this.includeBanner = includeBanner;
    this.includeLogo = includeLogo;
    this.includeNointernet = includeNointernet;
    this.pager = pager;
    this.progressbar = progressbar;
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
  public static CreditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, whatever attachToParent says; the parent is passed only so the
    // root gets layout params for that container.
    View root = inflater.inflate(R.layout.credit_fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below. A missing view therefore always ends in an exception and never
    // in a half-filled binding.
    missingId: {
      // id is assigned before each lookup, so when a break fires it still holds the ID that
      // failed, and the error message can name that ID.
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

      // The root itself is the constraint_parent view, so it is cast rather than looked up. If the
      // root is not a ConstraintLayout, this throws ClassCastException, but only after the appbar
      // and collapsing_toolbar lookups have succeeded.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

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

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ShapeableImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_user;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.include_banner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // Binds the found include to its own binding class. That bind checks its own children and
      // throws for any that are missing, naming the inner ID, for example include_cta.
      CreditIncludeBannerBinding binding_includeBanner = CreditIncludeBannerBinding.bind(includeBanner);

      id = R.id.include_logo;
      View includeLogo = ViewBindings.findChildViewById(rootView, id);
      if (includeLogo == null) {
        break missingId;
      }
      // The include from the shared library is bound by that library's binding class, which is
      // passed the found view.
      IncludeTripotologoBinding binding_includeLogo = IncludeTripotologoBinding.bind(includeLogo);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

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

      // Reached only after every lookup above returned non-null, so every @NonNull field is really
      // non-null.
      return new CreditFragmentHomeBinding((ConstraintLayout) rootView, appbar, collapsingToolbar,
          constraintParent, constraintToolbarParent, coordinator, imgBack, imgBanner, imgUser,
          binding_includeBanner, binding_includeLogo, binding_includeNointernet, pager, progressbar,
          tabLayout, textToolbar, toolbar);
    }
    // Example: if tab_layout is missing, id still equals R.id.tab_layout. getResourceName turns it
    // into the full package:type/entry name ending in id/tab_layout, and that name is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
