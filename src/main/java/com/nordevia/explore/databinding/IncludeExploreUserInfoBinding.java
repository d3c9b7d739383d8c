/*
 * Binds the five required children of the include_explore_user_info layout (a follow button, an
 * option image, a shaped user image and two texts) to typed fields. inflate creates the tree and
 * hands its root to bind, which checks each id in turn and throws on the first one missing.
 * IncludeExplorePhotovideoBlogBinding also calls bind on an included view of this layout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.library.commonlib.RobotoRegular;
import com.nordevia.explore.R;

public final class IncludeExploreUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final RobotoRegular textPostLabel;

  @NonNull
  public final RobotoRegular textUserName;

  private IncludeExploreUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFollow, @NonNull ImageView imgOption, @NonNull ShapeableImageView imgUser,
      @NonNull RobotoRegular textPostLabel, @NonNull RobotoRegular textUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imgOption = imgOption;
    this.imgUser = imgUser;
    this.textPostLabel = textPostLabel;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExploreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so the binding's root
    // stays the inflated view.
    View root = inflater.inflate(R.layout.include_explore_user_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreUserInfoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // Unlike the other bindings, no field refers to the root, so the root is cast only in the
    // return statement and a wrong root type is noticed after all five lookups.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_user;
      // The found view is cast to ShapeableImageView, so a plain ImageView with this id causes a
      // ClassCastException rather than the missing-view error.
      ShapeableImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_post_label;
      RobotoRegular textPostLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPostLabel == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      RobotoRegular textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; it becomes what getRoot returns.
      return new IncludeExploreUserInfoBinding((ConstraintLayout) rootView, btnFollow, imgOption,
          imgUser, textPostLabel, textUserName);
    }
    // id still holds the first failed lookup, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
