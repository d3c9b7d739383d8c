/*
 * Binds the trip list fragment layout, rooted at a RelativeLayout, to typed fields. These cover a
 * trip RecyclerView, a progress area, a no-internet scroll container and its included no-internet
 * layout. inflate builds the tree from R.layout.profile_fragment_trip and hands the root to bind.
 * bind checks each required child by id and throws a NullPointerException naming the first missing
 * one.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

public final class ProfileFragmentTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listTrip;

  @NonNull
  public final NestedScrollView nestedscrollNointernet;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeProcess;

  private ProfileFragmentTripBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listTrip,
      @NonNull NestedScrollView nestedscrollNointernet, @NonNull ProgressBar progressView,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeProcess) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.listTrip = listTrip;
    this.nestedscrollNointernet = nestedscrollNointernet;
    this.progressView = progressView;
    this.relativeMain = relativeMain;
    this.relativeProcess = relativeProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only sets layout params. Attaching, when asked, is done by the
    // addView below.
    View root = inflater.inflate(R.layout.profile_fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentTripBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so a break leaves id naming the missing view. For
    // example, if include_nointernet and list_trip are found but nestedscroll_nointernet is not,
    // the error names nestedscroll_nointernet.
    missingId: {
      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The included layout gets its own binding, so its views are reached through that object.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_trip;
      RecyclerView listTrip = ViewBindings.findChildViewById(rootView, id);
      if (listTrip == null) {
        break missingId;
      }

      id = R.id.nestedscroll_nointernet;
      NestedScrollView nestedscrollNointernet = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollNointernet == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The main layout is the root itself, so it is cast directly with no lookup and id stays
      // unchanged. A root that is not a RelativeLayout throws ClassCastException at this point.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.relative_process;
      RelativeLayout relativeProcess = ViewBindings.findChildViewById(rootView, id);
      if (relativeProcess == null) {
        break missingId;
      }

      return new ProfileFragmentTripBinding((RelativeLayout) rootView, binding_includeNointernet,
          listTrip, nestedscrollNointernet, progressView, relativeMain, relativeProcess);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
