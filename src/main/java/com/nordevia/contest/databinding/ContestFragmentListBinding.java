/*
 * Binds the contest list screen, whose root is a CSwipeRefreshLayout, to typed fields for its
 * RecyclerView, ProgressBar, RelativeLayouts, LinearLayout, divider and an included footer.
 * inflate reads contest_fragment_list and passes the root to bind. bind looks up each child by id,
 * wraps the included footer in its own ContestItemParticipationsBinding, and takes the swipe
 * container from the root itself. If any lookup returns null, it throws a NullPointerException
 * naming the first missing id, and no binding is returned.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CSwipeRefreshLayout;
import com.nordevia.contest.R;

public final class ContestFragmentListBinding implements ViewBinding {
  /**
   * The same object as swipeContainer, because bind casts the root into both fields.
   */
  @NonNull
  private final CSwipeRefreshLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the footer's children are reached through this
   * object.
   */
  @NonNull
  public final ContestItemParticipationsBinding includeContestFooter;

  @NonNull
  public final LinearLayout linearContestFooter;

  @NonNull
  public final RecyclerView listTrip;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeProcess;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final View viewDevider;

  private ContestFragmentListBinding(@NonNull CSwipeRefreshLayout rootView,
      @NonNull ContestItemParticipationsBinding includeContestFooter,
      @NonNull LinearLayout linearContestFooter, @NonNull RecyclerView listTrip,
      @NonNull ProgressBar progressView, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeProcess, @NonNull CSwipeRefreshLayout swipeContainer,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.includeContestFooter = includeContestFooter;
    this.linearContestFooter = linearContestFooter;
    this.listTrip = listTrip;
    this.progressView = progressView;
    this.relativeMain = relativeMain;
    this.relativeProcess = relativeProcess;
    this.swipeContainer = swipeContainer;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public CSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that the parent, if given, only supplies layout params; adding
    // is left to the flag.
    View root = inflater.inflate(R.layout.contest_fragment_list, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestFragmentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so on a break it names the child that was absent; for example,
    // a missing list_trip is reported even though include_contest_footer and linear_contest_footer
    // were found.
    missingId: {
      id = R.id.include_contest_footer;
      View includeContestFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeContestFooter == null) {
        break missingId;
      }
      // Bound as soon as the footer view is found, before the remaining lookups. The nested
      // binding is therefore built even when a later child is missing and the whole call then
      // throws.
      ContestItemParticipationsBinding binding_includeContestFooter = ContestItemParticipationsBinding.bind(includeContestFooter);

      id = R.id.linear_contest_footer;
      LinearLayout linearContestFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearContestFooter == null) {
        break missingId;
      }

      id = R.id.list_trip;
      RecyclerView listTrip = ViewBindings.findChildViewById(rootView, id);
      if (listTrip == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.relative_process;
      RelativeLayout relativeProcess = ViewBindings.findChildViewById(rootView, id);
      if (relativeProcess == null) {
        break missingId;
      }

      // The root itself serves as the swipe container, so it is cast instead of searched for. No
      // null check can fail at this step, and id is left unchanged.
      CSwipeRefreshLayout swipeContainer = (CSwipeRefreshLayout) rootView;

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // The root is cast again for rootView; the earlier swipeContainer cast already requires the
      // root to be a CSwipeRefreshLayout or throws ClassCastException.
      return new ContestFragmentListBinding((CSwipeRefreshLayout) rootView,
          binding_includeContestFooter, linearContestFooter, listTrip, progressView, relativeMain,
          relativeProcess, swipeContainer, viewDevider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
