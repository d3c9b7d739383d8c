/*
 * Binds hotels_search_landing, a RelativeLayout root holding an included no-internet layout, a
 * progress bar and a RecyclerView. inflate builds the tree and hands it to bind, which finds the
 * three ids in order and wraps the include in NoInternetBinding. bind returns the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.NoInternetBinding;
import com.nordevia.R;

public final class HotelsSearchLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  private HotelsSearchLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetBinding includeNointernet, @NonNull ProgressBar progressView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelsSearchLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelsSearchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hotels_search_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelsSearchLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The include root is handed to NoInternetBinding, so includeNointernet exposes that
      // layout's views through a nested binding.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and is only reached once all three lookups
      // succeed.
      return new HotelsSearchLandingBinding((RelativeLayout) rootView, binding_includeNointernet,
          progressView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing progress_view stops the lookups before recyclerView is searched and
    // puts progress_view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
