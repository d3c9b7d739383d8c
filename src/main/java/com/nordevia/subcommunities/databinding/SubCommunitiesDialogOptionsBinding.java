/*
 * Binds the sub_communities_dialog_options layout: a ConstraintLayout root that also serves as
 * coordinatorLayout, holding two TextViews with ids text_admin_status and
 * text_remove_self_admin_status. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming the missing id when either text is absent.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.subcommunities.R;

public final class SubCommunitiesDialogOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final TextView textAdminStatus;

  @NonNull
  public final TextView textRemoveSelfAdminStatus;

  private SubCommunitiesDialogOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull TextView textAdminStatus,
      @NonNull TextView textRemoveSelfAdminStatus) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.textAdminStatus = textAdminStatus;
    this.textRemoveSelfAdminStatus = textRemoveSelfAdminStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommunitiesDialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommunitiesDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sub_communities_dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommunitiesDialogOptionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // This cast runs before id is first assigned. It cannot break out of the block, so each
      // break below happens after id is set, which Java's definite-assignment rule requires for
      // the read after the block.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.text_admin_status;
      // findChildViewById skips the root itself, so these ids must be on descendants.
      TextView textAdminStatus = ViewBindings.findChildViewById(rootView, id);
      if (textAdminStatus == null) {
        break missingId;
      }

      id = R.id.text_remove_self_admin_status;
      TextView textRemoveSelfAdminStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveSelfAdminStatus == null) {
        break missingId;
      }

      return new SubCommunitiesDialogOptionsBinding((ConstraintLayout) rootView, coordinatorLayout,
          textAdminStatus, textRemoveSelfAdminStatus);
    }
    // Example: if only text_remove_self_admin_status is absent, id holds that id, and the message
    // ends with a name of the form package:id/text_remove_self_admin_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
