/*
 * Gives typed access to a list screen from the loginsignup_fragment_list layout: a RecyclerView, a
 * progress bar and an included no-internet section bound by NoInternetBinding from the com.library
 * package. bind first binds the included section, then finds the progress bar and the list, and
 * builds the instance with a ConstraintLayout root.
 */
package com.nordevia.loginsignup.databinding;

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
import com.nordevia.loginsignup.R;

public final class LoginsignupFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoInternetBinding includeNodata;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind calls it once all three views are found.
   */
  private LoginsignupFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding includeNodata, @NonNull ProgressBar progressView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeNodata = includeNodata;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginsignupFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginsignupFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; attaching is done below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.loginsignup_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginsignupFragmentListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The include is resolved first, so a missing include_nodata is reported even if the other two
    // views are also absent, and whatever NoInternetBinding.bind throws passes out before
    // progress_view is looked up.
    missingId: {
      id = R.id.include_nodata;
      View includeNodata = ViewBindings.findChildViewById(rootView, id);
      if (includeNodata == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNodata = NoInternetBinding.bind(includeNodata);

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LoginsignupFragmentListBinding((ConstraintLayout) rootView, binding_includeNodata,
          progressView, recyclerView);
    }
    // Example: a missing recycler_view leaves id at R.id.recycler_view, giving a message that ends
    // in package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
