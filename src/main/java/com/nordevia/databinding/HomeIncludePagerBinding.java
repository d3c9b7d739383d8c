/*
 * Gives typed access to the home pager layout: a CoordinatorLayout root with an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a DeactiveViewPager and two included sections, an extra
 * banner and a home header. bind resolves each child by ID in order and turns both includes into
 * their own bindings through IncludeHomeExtraBannerBinding.bind and IncludeHeaderHomeBinding.bind.
 * It passes all of them to the private constructor, so callers reach every part from one object.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.DeactiveViewPager;
import com.nordevia.R;

public final class HomeIncludePagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested bindings for the two include tags; their children are reached through these objects
   * rather than by lookups on rootView.
   */
  @NonNull
  public final IncludeHomeExtraBannerBinding includeExtraBanner;

  @NonNull
  public final IncludeHeaderHomeBinding includeHeaderHome;

  @NonNull
  public final DeactiveViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  private HomeIncludePagerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull IncludeHomeExtraBannerBinding includeExtraBanner,
      @NonNull IncludeHeaderHomeBinding includeHeaderHome, @NonNull DeactiveViewPager pager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.includeExtraBanner = includeExtraBanner;
    this.includeHeaderHome = includeHeaderHome;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs; with
    // true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.home_include_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludePagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.include_extra_banner;
      // Each include is fetched as a plain View and null-checked first, so a missing include
      // reports its own ID; only then is it typed by the nested bind.
      View includeExtraBanner = rootView.findViewById(id);
      if (includeExtraBanner == null) {
        break missingId;
      }
      IncludeHomeExtraBannerBinding binding_includeExtraBanner = IncludeHomeExtraBannerBinding.bind(includeExtraBanner);

      id = R.id.include_header_home;
      View includeHeaderHome = rootView.findViewById(id);
      if (includeHeaderHome == null) {
        break missingId;
      }
      IncludeHeaderHomeBinding binding_includeHeaderHome = IncludeHeaderHomeBinding.bind(includeHeaderHome);

      id = R.id.pager;
      DeactiveViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; the other children are
      // already typed by their lookups.
      return new HomeIncludePagerBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_includeExtraBanner, binding_includeHeaderHome, pager, toolbar);
    }
    // Reached only via break, with id naming the first child, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
