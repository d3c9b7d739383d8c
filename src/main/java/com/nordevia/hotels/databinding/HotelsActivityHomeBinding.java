/*
 * Gives typed, non-null access to every view of the hotels home layout that the code needs.
 * inflate turns the layout resource into a view tree and hands its root to bind. bind looks up
 * each required id beneath that root in a fixed order, wraps the filter, filter-header and
 * no-internet includes in their own binding objects, and builds one immutable instance. If any id
 * is absent, bind stops at the first gap and throws, so a returned binding never holds a null
 * field.
 */
package com.nordevia.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.RobotoMedium;
import com.library.databinding.NoInternetBinding;
import com.nordevia.hotels.R;

public final class HotelsActivityHomeBinding implements ViewBinding {
  /**
   * Kept as the layout's root type because bind casts the view it is given to CoordinatorLayout;
   * getRoot returns it for setContentView or for adding to a parent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds a binding for the filter_view include rather than the raw view, so the include's own
   * children are reached through this nested object.
   */
  @NonNull
  public final HotelFilterParentBinding filterView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final HotelIncludeFilterHeaderBinding includeHotelFilterHeader;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoMedium textHeaderTitle;

  @NonNull
  public final Toolbar toolbar;

  private HotelsActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull HotelFilterParentBinding filterView,
      @NonNull ImageView imgBack, @NonNull ImageView imgFilter,
      @NonNull HotelIncludeFilterHeaderBinding includeHotelFilterHeader,
      @NonNull NoInternetBinding includeNointernet, @NonNull LinearLayout linearLocation,
      @NonNull RelativeLayout loaderLayout, @NonNull RecyclerView recyclerView,
      @NonNull RobotoMedium textHeaderTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.filterView = filterView;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.includeHotelFilterHeader = includeHotelFilterHeader;
    this.includeNointernet = includeNointernet;
    this.linearLocation = linearLocation;
    this.loaderLayout = loaderLayout;
    this.recyclerView = recyclerView;
    this.textHeaderTitle = textHeaderTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelsActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelsActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.hotels_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelsActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still names
    // the view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.filter_view;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }
      // The include's root is found as a plain View and then handed to the nested binding, which
      // does its own lookups inside it.
      HotelFilterParentBinding binding_filterView = HotelFilterParentBinding.bind(filterView);

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.include_hotel_filter_header;
      View includeHotelFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHotelFilterHeader == null) {
        break missingId;
      }
      HotelIncludeFilterHeaderBinding binding_includeHotelFilterHeader = HotelIncludeFilterHeaderBinding.bind(includeHotelFilterHeader);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.linear_location;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      RobotoMedium textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root passed in to be
      // a CoordinatorLayout.
      return new HotelsActivityHomeBinding((CoordinatorLayout) rootView, appbar, binding_filterView,
          imgBack, imgFilter, binding_includeHotelFilterHeader, binding_includeNointernet,
          linearLocation, loaderLayout, recyclerView, textHeaderTitle, toolbar);
    }
    // Turns the failing id into its full resource name, so an absent img_back is reported with a
    // name of the form package:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
