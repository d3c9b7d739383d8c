/*
 * Binds the include_item_user layout (a follow button, a user image and two texts under a
 * ConstraintLayout root) to typed fields. inflate creates the tree and calls bind, which finds
 * each required child by id and throws a NullPointerException naming the first one missing.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.explore.R;

public final class IncludeItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RobotoRegular textUserFollowing;

  @NonNull
  public final RobotoRegular textUserName;

  private IncludeItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollow,
      @NonNull ConstraintLayout constraintParent, @NonNull ImageView imgUser,
      @NonNull RobotoRegular textUserFollowing, @NonNull RobotoRegular textUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.constraintParent = constraintParent;
    this.imgUser = imgUser;
    this.textUserFollowing = textUserFollowing;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_user, parent, false);
    // The inflated view is added to parent only here; a null parent with this flag true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemUserBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // btn_follow is checked before the root is cast, so a missing button is reported even when
      // the root has the wrong type.
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // The root is reused as constraintParent instead of being looked up; any root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_user;
      // The match is cast to ImageView; a view of an unrelated type with this id throws
      // ClassCastException.
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_user_following;
      RobotoRegular textUserFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textUserFollowing == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      RobotoRegular textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as constraintParent, both the same object.
      return new IncludeItemUserBinding((ConstraintLayout) rootView, btnFollow, constraintParent,
          imgUser, textUserFollowing, textUserName);
    }
    // Resolves the failed id for the message, for example a name ending in id/img_user when that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
