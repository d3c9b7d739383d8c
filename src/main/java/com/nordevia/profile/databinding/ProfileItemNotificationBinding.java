/*
 * Gives typed access to the six child views of the profile_item_notification layout, whose root is
 * a RelativeLayout. inflate builds the layout and passes its root to bind, which finds each child
 * by id in a fixed order and only then builds the binding, throwing a NullPointerException that
 * names the first id it cannot find. relativeMain is found by the relative_main id like the other
 * children rather than taken from the root, so a layout without that id fails bind.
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

public final class ProfileItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgbtnFollow;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textTime;

  @NonNull
  public final RobotoRegular textTitle;

  private ProfileItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTime, @NonNull ImageView imgUser, @NonNull ImageView imgbtnFollow,
      @NonNull RelativeLayout relativeMain, @NonNull RobotoRegular textTime,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.imgTime = imgTime;
    this.imgUser = imgUser;
    this.imgbtnFollow = imgbtnFollow;
    this.relativeMain = relativeMain;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building against parent without attaching gives the root parent's layout params;
    // attachToParent true then adds it with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.profile_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run img_time, img_user, imgbtn_follow, relative_main, text_time, text_title; if
    // img_user and text_time are both absent, the error names img_user because the search stops
    // there.
    missingId: {
      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.imgbtn_follow;
      ImageView imgbtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnFollow == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.text_time;
      RobotoRegular textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all six lookups succeeded.
      return new ProfileItemNotificationBinding((RelativeLayout) rootView, imgTime, imgUser,
          imgbtnFollow, relativeMain, textTime, textTitle);
    }
    // Only a break reaches this point, so id is the one that failed; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
