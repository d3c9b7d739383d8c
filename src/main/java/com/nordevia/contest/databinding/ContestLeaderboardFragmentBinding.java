/*
 * Holds typed references to the three required children of contest_leaderboard_fragment: the
 * shared no-internet sub-layout, a progress bar and a RecyclerView. inflate builds the tree and
 * passes it to bind. bind checks the children in that order and builds the holder only when all
 * three exist; otherwise it throws, naming the first missing id.
 */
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

import com.library.databinding.NoInternetBinding;
import com.nordevia.contest.R;

public final class ContestLeaderboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  private ContestLeaderboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding includeNointernet, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contest_leaderboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestLeaderboardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The nested bind can throw for a missing child inside the no-internet sub-layout.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ContestLeaderboardFragmentBinding((ConstraintLayout) rootView,
          binding_includeNointernet, progressbar, recyclerview);
    }
    // For example, if only recyclerview is absent, the first two lookups pass and the message ends
    // with package:id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
