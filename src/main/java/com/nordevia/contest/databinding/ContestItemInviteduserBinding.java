/*
 * Wraps the contest_item_inviteduser layout: a ConstraintLayout root holding an image view and two
 * RobotoRegular text views. bind finds those three children by id and reuses the root itself as
 * relativeLayout. As a result, in any instance returned by inflate or bind, getRoot() and
 * relativeLayout refer to the same object.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.contest.R;

public final class ContestItemInviteduserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUser;

  /**
   * Same object as rootView. It comes from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RobotoRegular textUsername;

  @NonNull
  public final RobotoRegular textUsertype;

  private ContestItemInviteduserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUser, @NonNull ConstraintLayout relativeLayout,
      @NonNull RobotoRegular textUsername, @NonNull RobotoRegular textUsertype) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.relativeLayout = relativeLayout;
    this.textUsername = textUsername;
    this.textUsertype = textUsertype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestItemInviteduserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestItemInviteduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView below attaches the item. A null parent combined with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.contest_item_inviteduser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestItemInviteduserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks img_user, text_username and text_usertype in that order. The first one missing leaves
    // its id in id for the error message.
    missingId: {
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id cannot be found that
      // way, and the root is cast directly instead. A root of any other class fails here with
      // ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.text_username;
      RobotoRegular textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_usertype;
      RobotoRegular textUsertype = ViewBindings.findChildViewById(rootView, id);
      if (textUsertype == null) {
        break missingId;
      }

      return new ContestItemInviteduserBinding((ConstraintLayout) rootView, imgUser,
          relativeLayout, textUsername, textUsertype);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
