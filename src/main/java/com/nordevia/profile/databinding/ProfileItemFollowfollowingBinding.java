/*
 * Gives typed access to the five child views of the profile_item_followfollowing layout, whose
 * root is a RelativeLayout. inflate builds that layout and passes its root to bind, and bind may
 * also be called on a view tree built elsewhere. bind looks the children up by id in a fixed order
 * and creates the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class ProfileItemFollowfollowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUser;

  /**
   * A RelativeLayout looked up by the relative_follow id, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout relativeFollow;

  @NonNull
  public final RobotoRegular textFollow;

  @NonNull
  public final RobotoRegular textUser;

  @NonNull
  public final RobotoRegular textUserfollowing;

  private ProfileItemFollowfollowingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUser, @NonNull RelativeLayout relativeFollow,
      @NonNull RobotoRegular textFollow, @NonNull RobotoRegular textUser,
      @NonNull RobotoRegular textUserfollowing) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.relativeFollow = relativeFollow;
    this.textFollow = textFollow;
    this.textUser = textUser;
    this.textUserfollowing = textUserfollowing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemFollowfollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachment then happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_item_followfollowing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemFollowfollowingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If img_user is present but text_follow and text_user are not, the search stops at
    // text_follow and the error names it.
    missingId: {
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.relative_follow;
      RelativeLayout relativeFollow = ViewBindings.findChildViewById(rootView, id);
      if (relativeFollow == null) {
        break missingId;
      }

      id = R.id.text_follow;
      RobotoRegular textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_user;
      RobotoRegular textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      id = R.id.text_userfollowing;
      RobotoRegular textUserfollowing = ViewBindings.findChildViewById(rootView, id);
      if (textUserfollowing == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ProfileItemFollowfollowingBinding((RelativeLayout) rootView, imgUser,
          relativeFollow, textFollow, textUser, textUserfollowing);
    }
    // getResourceName expands the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
