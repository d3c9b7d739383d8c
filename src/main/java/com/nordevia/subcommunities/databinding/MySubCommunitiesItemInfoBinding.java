/*
 * Binds the my_sub_communities_item_info layout to typed fields. bind finds the follow button, the
 * space and the status and title text views beneath the root, and it reuses the root itself as
 * coordinatorLayout. If any looked-up view is missing, bind throws with that view's resource name;
 * otherwise every field is non-null.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.subcommunities.R;

public final class MySubCommunitiesItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnFollow;

  /**
   * Always the same object as root, so getRoot and coordinatorLayout refer to one view.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitle;

  private MySubCommunitiesItemInfoBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnFollow, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull Space space, @NonNull TextView textStatus, @NonNull TextView textTitle) {
    this.root = root;
    this.btnFollow = btnFollow;
    this.coordinatorLayout = coordinatorLayout;
    this.space = space;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MySubCommunitiesItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySubCommunitiesItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below decides placement; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_sub_communities_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySubCommunitiesItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits with id set to that view; for example, a missing text_status makes the
    // message end with id/text_status. The coordinatorLayout step changes no id and can never be
    // the one reported. Its cast throws ClassCastException if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // The root view itself serves as the coordinator layout
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as root and as coordinatorLayout.
      return new MySubCommunitiesItemInfoBinding((ConstraintLayout) rootView, btnFollow,
          coordinatorLayout, space, textStatus, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
