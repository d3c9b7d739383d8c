package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CSwipeRefreshLayout;
import com.library.databinding.NoInternetBinding;
import com.nordevia.contest.R;

/**
 * Holds the id-bearing views of contest_activity_thebigpicture; bind() returns an instance only
 * when all of them exist.
 */
public final class ContestActivityThebigpictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final ContestIncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  private ContestActivityThebigpictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding includeNointernet, @NonNull ContestIncludeToolbarBinding includeToolbar,
      @NonNull RecyclerView list, @NonNull ProgressBar progressbar,
      @NonNull CSwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.list = list;
    this.progressbar = progressbar;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestActivityThebigpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestActivityThebigpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_activity_thebigpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestActivityThebigpictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ContestIncludeToolbarBinding binding_includeToolbar = ContestIncludeToolbarBinding.bind(includeToolbar);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      CSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new ContestActivityThebigpictureBinding((ConstraintLayout) rootView,
          binding_includeNointernet, binding_includeToolbar, list, progressbar, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
