/*
 * Inflates or wraps the pending-requests dialog layout and exposes its list, filter tabs and
 * status text as typed fields. Both inflate overloads lead into bind. bind looks up each child by
 * id in a fixed order, then either builds the holder or throws an error that names the first
 * absent id. The holder only keeps the view references it was given.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.nordevia.subcommunities.R;

public final class SubCommunitiesDialogPendingRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * coordinatorLayout is the root itself, not a child: bind casts the root to fill it, so this
   * field and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final RecyclerView listPendingRequests;

  @NonNull
  public final TabLayout tabLayoutFilter;

  @NonNull
  public final TextView textDataStatus;

  private SubCommunitiesDialogPendingRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout, @NonNull RecyclerView listPendingRequests,
      @NonNull TabLayout tabLayoutFilter, @NonNull TextView textDataStatus) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.listPendingRequests = listPendingRequests;
    this.tabLayoutFilter = tabLayoutFilter;
    this.textDataStatus = textDataStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommunitiesDialogPendingRequestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommunitiesDialogPendingRequestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the inflated root rather than the parent, which bind needs.
    // Attaching is done afterwards by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sub_communities_dialog_pending_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommunitiesDialogPendingRequestsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // child lookup runs.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.list_pending_requests;
      RecyclerView listPendingRequests = ViewBindings.findChildViewById(rootView, id);
      if (listPendingRequests == null) {
        break missingId;
      }

      id = R.id.tab_layout_filter;
      TabLayout tabLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFilter == null) {
        break missingId;
      }

      id = R.id.text_data_status;
      TextView textDataStatus = ViewBindings.findChildViewById(rootView, id);
      if (textDataStatus == null) {
        break missingId;
      }

      return new SubCommunitiesDialogPendingRequestsBinding((LinearLayout) rootView,
          coordinatorLayout, listPendingRequests, tabLayoutFilter, textDataStatus);
    }
    // This line is reached only through a break, so id still holds the id whose lookup failed. For
    // example, a missing filter tab gives a message ending in ":id/tab_layout_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
