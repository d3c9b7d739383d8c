/*
 * Binds fragment_home_page, a ConstraintLayout root holding two included layouts, a RecyclerView
 * and a CSwipeRefreshLayout, into typed fields. inflate creates the tree and bind resolves the
 * four ids in order. The two includes are found as plain views and wrapped by their library
 * binding classes. The first missing id ends the lookups with a NullPointerException carrying its
 * resource name.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CSwipeRefreshLayout;
import com.library.databinding.IncludeHomeSearchHeaderBinding;
import com.library.databinding.NoInternetBinding;
import com.nordevia.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeHomeSearchHeaderBinding includeBanner;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHomeSearchHeaderBinding includeBanner,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView recyclerview,
      @NonNull CSwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.includeBanner = includeBanner;
    this.includeNointernet = includeNointernet;
    this.recyclerview = recyclerview;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, the only pairing in which parent may be
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the view is attached only by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.include_banner;
      // The include's id points at the included layout's root, so it is fetched as a plain View
      // before being bound.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The includeBanner field holds this nested binding, not the raw view, so callers reach the
      // header's children through it.
      IncludeHomeSearchHeaderBinding binding_includeBanner = IncludeHomeSearchHeaderBinding.bind(includeBanner);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      CSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, binding_includeBanner,
          binding_includeNointernet, recyclerview, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
