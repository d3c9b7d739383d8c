/*
 * Binds the forum_fragment_home_tab layout, whose root is a ConstraintLayout. bind finds four
 * children by ID. Two of them are included layouts, which bind wraps in their own binding types,
 * IncludeHomeSearchHeaderBinding and NoInternetBinding, so their inner views are reachable through
 * those fields. The first ID that cannot be found stops bind with a NullPointerException naming
 * that resource.
 */
package com.nordevia.forum.databinding;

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
import com.nordevia.forum.R;

public final class ForumFragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding of the included layout, not the include's plain View, and that layout's own
   * views are read through it.
   */
  @NonNull
  public final IncludeHomeSearchHeaderBinding includeBanner;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  private ForumFragmentHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHomeSearchHeaderBinding includeBanner,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listResult,
      @NonNull CSwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.includeBanner = includeBanner;
    this.includeNointernet = includeNointernet;
    this.listResult = listResult;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and returns the binding with its root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs. Attaching
    // happens through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentHomeTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so after a break id still names the missing
      // view. For example, a layout lacking list_result passes both include checks and then
      // reports list_result.
      id = R.id.include_banner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The view is wrapped only after the null check, so the inner bind is never handed null.
      IncludeHomeSearchHeaderBinding binding_includeBanner = IncludeHomeSearchHeaderBinding.bind(includeBanner);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      CSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new ForumFragmentHomeTabBinding((ConstraintLayout) rootView, binding_includeBanner,
          binding_includeNointernet, listResult, swipeContainer);
    }
    // Looks up the resource name of the ID that failed, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
