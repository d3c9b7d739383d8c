/*
 * Binds the views of the search_activity_home layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which can also be called on a tree
 * inflated elsewhere. bind looks up eleven required children in a fixed order and wraps each of
 * the four included sub-layouts in its own binding. It then passes everything to the private
 * constructor. All fields are final, so a binding stays tied to the tree it was built from.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.databinding.IncludeCtaRoundedcurlyBinding;
import com.library.databinding.IncludeSearchViewBinding;
import com.library.databinding.NoInternetBinding;
import com.nordevia.search.R;

public final class SearchActivityHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutParent;

  /**
   * Holds the binding built over the included view rather than the view itself, so the include's
   * contents are reached through that binding's fields.
   */
  @NonNull
  public final IncludeCtaRoundedcurlyBinding includeCtaFooter;

  @NonNull
  public final SearchIncludeLocationInfoBinding includeLocationInfo;

  @NonNull
  public final NoInternetBinding includeNodata;

  @NonNull
  public final IncludeSearchViewBinding includeSearch;

  @NonNull
  public final RecyclerView listCmsResult;

  @NonNull
  public final RecyclerView listFilter;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private SearchActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintFooter, @NonNull CoordinatorLayout coordinatorLayoutParent,
      @NonNull IncludeCtaRoundedcurlyBinding includeCtaFooter,
      @NonNull SearchIncludeLocationInfoBinding includeLocationInfo,
      @NonNull NoInternetBinding includeNodata, @NonNull IncludeSearchViewBinding includeSearch,
      @NonNull RecyclerView listCmsResult, @NonNull RecyclerView listFilter, @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintFooter = constraintFooter;
    this.coordinatorLayoutParent = coordinatorLayoutParent;
    this.includeCtaFooter = includeCtaFooter;
    this.includeLocationInfo = includeLocationInfo;
    this.includeNodata = includeNodata;
    this.includeSearch = includeSearch;
    this.listCmsResult = listCmsResult;
    this.listFilter = listFilter;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets LayoutInflater build layout params of
    // the parent's type without attaching the view. Attachment follows below, and a true flag
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.search_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id.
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

      id = R.id.coordinator_layout_parent;
      CoordinatorLayout coordinatorLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutParent == null) {
        break missingId;
      }

      id = R.id.include_cta_footer;
      View includeCtaFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeCtaFooter == null) {
        break missingId;
      }
      IncludeCtaRoundedcurlyBinding binding_includeCtaFooter = IncludeCtaRoundedcurlyBinding.bind(includeCtaFooter);

      id = R.id.include_location_info;
      View includeLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeLocationInfo == null) {
        break missingId;
      }
      // SearchIncludeLocationInfoBinding.bind throws in turn when one of its own five views is
      // missing, so a broken include makes this bind fail as well.
      SearchIncludeLocationInfoBinding binding_includeLocationInfo = SearchIncludeLocationInfoBinding.bind(includeLocationInfo);

      id = R.id.include_nodata;
      View includeNodata = ViewBindings.findChildViewById(rootView, id);
      if (includeNodata == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNodata = NoInternetBinding.bind(includeNodata);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      IncludeSearchViewBinding binding_includeSearch = IncludeSearchViewBinding.bind(includeSearch);

      id = R.id.list_cms_result;
      RecyclerView listCmsResult = ViewBindings.findChildViewById(rootView, id);
      if (listCmsResult == null) {
        break missingId;
      }

      id = R.id.list_filter;
      RecyclerView listFilter = ViewBindings.findChildViewById(rootView, id);
      if (listFilter == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new SearchActivityHomeBinding((ConstraintLayout) rootView, appbar, collapsingToolbar,
          constraintFooter, coordinatorLayoutParent, binding_includeCtaFooter,
          binding_includeLocationInfo, binding_includeNodata, binding_includeSearch, listCmsResult,
          listFilter, view);
    }
    // Example: if appbar, collapsing_toolbar and constraint_footer are found but
    // coordinator_layout_parent is absent, id equals R.id.coordinator_layout_parent. The message
    // then ends with that id's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
