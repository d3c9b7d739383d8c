/*
 * Binds the include_quick_profile_header layout. inflate builds the tree, and bind finds nine
 * children by id; one of them is an included layout, wrapped in its own
 * IncludeFollowfollowingBinding. The result exposes every child as a final field, while the
 * header's root stays private behind getRoot. Any missing id stops binding with a
 * NullPointerException that names it, so a returned binding always has every view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.IncludeFollowfollowingBinding;
import com.nordevia.R;

/**
 * Each instance corresponds to one inflated header tree and is built only by bind.
 */
public final class IncludeQuickProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references; it is
   * still found and checked like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ConstraintLayout constraintProfile;

  @NonNull
  public final AppCompatImageView imgUser;

  /**
   * Holds a nested binding rather than a view, giving typed access to the included layout's own
   * children.
   */
  @NonNull
  public final IncludeFollowfollowingBinding includeFollowfollowing;

  @NonNull
  public final TextView textHandle;

  @NonNull
  public final TextView textLoginInfo;

  @NonNull
  public final TextView textMoreInfo;

  @NonNull
  public final TextView textUsername;

  private IncludeQuickProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button buttonLogin,
      @NonNull ConstraintLayout constraintProfile, @NonNull AppCompatImageView imgUser,
      @NonNull IncludeFollowfollowingBinding includeFollowfollowing, @NonNull TextView textHandle,
      @NonNull TextView textLoginInfo, @NonNull TextView textMoreInfo,
      @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonLogin = buttonLogin;
    this.constraintProfile = constraintProfile;
    this.imgUser = imgUser;
    this.includeFollowfollowing = includeFollowfollowing;
    this.textHandle = textHandle;
    this.textLoginInfo = textLoginInfo;
    this.textMoreInfo = textMoreInfo;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuickProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static IncludeQuickProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.include_quick_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched beneath rootView only. Lookups run in declaration order and stop at the
   * first missing id.
   */
  @NonNull
  public static IncludeQuickProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the one that was absent.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.constraint_profile;
      ConstraintLayout constraintProfile = ViewBindings.findChildViewById(rootView, id);
      if (constraintProfile == null) {
        break missingId;
      }

      id = R.id.img_user;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.include_followfollowing;
      // The include is looked up as a plain View because its concrete type depends on the included
      // layout's root.
      View includeFollowfollowing = ViewBindings.findChildViewById(rootView, id);
      if (includeFollowfollowing == null) {
        break missingId;
      }
      // Binding the nested layout here can throw its own missing-view exception, naming an id
      // inside the include. That happens before any of the header's remaining ids are checked.
      IncludeFollowfollowingBinding binding_includeFollowfollowing = IncludeFollowfollowingBinding.bind(includeFollowfollowing);

      id = R.id.text_handle;
      TextView textHandle = ViewBindings.findChildViewById(rootView, id);
      if (textHandle == null) {
        break missingId;
      }

      id = R.id.text_login_info;
      TextView textLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (textLoginInfo == null) {
        break missingId;
      }

      id = R.id.text_more_info;
      TextView textMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMoreInfo == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeQuickProfileHeaderBinding((ConstraintLayout) rootView, barrier, buttonLogin,
          constraintProfile, imgUser, binding_includeFollowfollowing, textHandle, textLoginInfo,
          textMoreInfo, textUsername);
    }
    // Example: if text_handle is absent, control leaves the block with id equal to
    // R.id.text_handle. The message then reads "Missing required view with ID: " followed by that
    // resource's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
