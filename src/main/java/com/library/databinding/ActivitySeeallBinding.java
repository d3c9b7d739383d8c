/*
 * Binds a toolbar, a RecyclerView and an included no-internet layout on a ConstraintLayout root.
 * The included layout is found as a plain View and then wrapped in its own NoInternetBinding, so
 * its field is a nested binding rather than a single view. inflate builds the tree and bind
 * resolves the three IDs in order, throwing on the first one that is missing.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class ActivitySeeallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built in bind from the include_nodata view, not the raw view itself.
   */
  @NonNull
  public final NoInternetBinding includeNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySeeallBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding includeNodata, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.includeNodata = includeNodata;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seeall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_nodata;
      // Looked up as a plain View because only the root of the include is needed here; its typed
      // wrapper is produced on the next step.
      View includeNodata = ViewBindings.findChildViewById(rootView, id);
      if (includeNodata == null) {
        break missingId;
      }
      // Wrapping happens before recycler_view is searched, so an exception from
      // NoInternetBinding.bind surfaces before the remaining lookups run.
      NoInternetBinding binding_includeNodata = NoInternetBinding.bind(includeNodata);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySeeallBinding((ConstraintLayout) rootView, binding_includeNodata,
          recyclerView, toolbar);
    }
    // If toolbar is the missing view, id is R.id.toolbar here and the thrown message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
