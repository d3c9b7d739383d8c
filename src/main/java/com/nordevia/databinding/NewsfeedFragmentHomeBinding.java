/*
 * Binds the newsfeed_fragment_home layout: a RecyclerView, a swipe-refresh container, a loader
 * layout and an included no-internet block wrapped in its own NoInternetBinding. The inflate path
 * feeds bind, which checks the four ids in order and throws on the first one missing. All fields
 * are therefore set once construction succeeds.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.CSwipeRefreshLayout;
import com.library.databinding.NoInternetBinding;
import com.nordevia.R;

public final class NewsfeedFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, reached as includeNointernet followed by that
   * binding's own fields.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  private NewsfeedFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding includeNointernet, @NonNull RelativeLayout loaderLayout,
      @NonNull RecyclerView recyclerview, @NonNull CSwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.loaderLayout = loaderLayout;
    this.recyclerview = recyclerview;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfeedFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.newsfeed_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfeedFragmentHomeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.include_nointernet;
      // Fetched as a plain View because only its presence matters here; NoInternetBinding.bind
      // then resolves the included layout's children from it.
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.loader_layout;
      RelativeLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      CSwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and a root of another type throws
      // ClassCastException instead of returning.
      return new NewsfeedFragmentHomeBinding((ConstraintLayout) rootView,
          binding_includeNointernet, loaderLayout, recyclerview, swipeContainer);
    }
    // id holds the lookup that broke out, so with both recyclerview and swipe_container absent,
    // the message names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
