/*
 * Gives typed access to the views of the explore_activity_photovideo_blog layout: a
 * CoordinatorLayout, a RecyclerView, a CSwipeRefreshLayout, and two included layouts. The included
 * layouts, a search header and a no-internet view, are each wrapped in their own binding class
 * from the library package. inflate builds the tree and hands it to bind, which looks up the five
 * children by ID in a fixed order. If one is not found, bind throws an exception naming it. A
 * returned binding therefore has every field set, and the included sections are reached through
 * their own bindings rather than as raw views.
 */
package com.nordevia.explore.databinding;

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

import com.library.commonlib.CSwipeRefreshLayout;
import com.library.databinding.IncludeHomeSearchHeaderBinding;
import com.library.databinding.NoInternetBinding;
import com.nordevia.explore.R;

public final class ExploreActivityPhotovideoBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView exoplayerRecyclerview;

  @NonNull
  public final IncludeHomeSearchHeaderBinding includeBanner;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  /**
   * Private; only bind calls it, after all five lookups succeed.
   */
  private ExploreActivityPhotovideoBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull RecyclerView exoplayerRecyclerview,
      @NonNull IncludeHomeSearchHeaderBinding includeBanner,
      @NonNull NoInternetBinding includeNointernet,
      @NonNull CSwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.exoplayerRecyclerview = exoplayerRecyclerview;
    this.includeBanner = includeBanner;
    this.includeNointernet = includeNointernet;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreActivityPhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityPhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens in the next step
    // when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_activity_photovideo_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityPhotovideoBlogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each break leaves id at the ID that failed, and the code after the block turns that into the
    // exception message.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.exoplayer_recyclerview;
      RecyclerView exoplayerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerRecyclerview == null) {
        break missingId;
      }

      id = R.id.include_banner;
      // The include's root is found by the include_banner ID and then wrapped. The wrapped
      // binding, not the raw view, goes into the field.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      IncludeHomeSearchHeaderBinding binding_includeBanner = IncludeHomeSearchHeaderBinding.bind(includeBanner);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.swipe_container;
      CSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A wrong root type
      // therefore raises ClassCastException rather than the missing-view error.
      return new ExploreActivityPhotovideoBlogBinding((ConstraintLayout) rootView, coordinator,
          exoplayerRecyclerview, binding_includeBanner, binding_includeNointernet, swipeContainer);
    }
    // getResourceName gives the "package:type/name" form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
