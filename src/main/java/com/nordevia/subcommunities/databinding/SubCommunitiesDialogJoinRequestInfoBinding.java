/*
 * Binds the sub_communities_dialog_join_request_info layout: a requests button and a guideline
 * text inside a ConstraintLayout root, which is also exposed as coordinatorLayout. inflate creates
 * the tree and passes it to bind, which resolves the two child ids in order and throws on the
 * first absent one.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.subcommunities.R;

public final class SubCommunitiesDialogJoinRequestInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRequests;

  /**
   * Holds the same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final TextView textGuideline;

  private SubCommunitiesDialogJoinRequestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRequests, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull TextView textGuideline) {
    this.rootView = rootView;
    this.btnRequests = btnRequests;
    this.coordinatorLayout = coordinatorLayout;
    this.textGuideline = textGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommunitiesDialogJoinRequestInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommunitiesDialogJoinRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sub_communities_dialog_join_request_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommunitiesDialogJoinRequestInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_requests;
      Button btnRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnRequests == null) {
        break missingId;
      }

      // Taken from the root by a cast, because findChildViewById searches only below rootView. id
      // still holds R.id.btn_requests here, which does no harm because nothing before the next
      // assignment can break.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.text_guideline;
      TextView textGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline == null) {
        break missingId;
      }

      return new SubCommunitiesDialogJoinRequestInfoBinding((ConstraintLayout) rootView, btnRequests,
          coordinatorLayout, textGuideline);
    }
    // Example: if text_guideline is absent, btn_requests was found and id holds
    // R.id.text_guideline, so the message ends with a name of the form package:id/text_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
