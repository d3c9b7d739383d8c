/*
 * Wraps a member-info item whose only required child is the member image, so bind does a single id
 * lookup before building the holder. inflate creates the layout, optionally attaches it to a
 * parent, and passes the root to bind.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordevia.subcommunities.R;

public final class SubCommunitiesItemMemberInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.img_member beneath the root. If that view is missing, bind ends with a
   * NullPointerException instead of leaving this field null.
   */
  @NonNull
  public final ShapeableImageView imgMember;

  private SubCommunitiesItemMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgMember) {
    this.rootView = rootView;
    this.imgMember = imgMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommunitiesItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommunitiesItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching returns the inflated root with layout params based on the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sub_communities_item_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommunitiesItemMemberInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_member;
      ShapeableImageView imgMember = ViewBindings.findChildViewById(rootView, id);
      if (imgMember == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SubCommunitiesItemMemberInfoBinding((ConstraintLayout) rootView, imgMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
