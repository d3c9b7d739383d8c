/*
 * View binding for the profile_item_notification layout, holding three ImageViews, an inner
 * RelativeLayout and two text views under a RelativeLayout root. inflate builds the tree without
 * attaching it and passes it to bind. bind resolves the six children by id in declaration order
 * and returns a binding only when all six are found; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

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

  /**
   * Private: instances come only from bind, so every field is non-null as annotated.
   */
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
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false, and attachment is done with addView below, which
    // dereferences parent, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.profile_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemNotificationBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, and a null result breaks to the throw
    // with that name. With R.id.text_time absent, the first four lookups succeed, the message ends
    // in textTime, and text_title is never searched.
    missing: {
      missingId = "imgTime";
      ImageView imgTime = rootView.findViewById(R.id.img_time);
      if (imgTime == null) {
        break missing;
      }

      missingId = "imgUser";
      ImageView imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missing;
      }

      missingId = "imgbtnFollow";
      ImageView imgbtnFollow = rootView.findViewById(R.id.imgbtn_follow);
      if (imgbtnFollow == null) {
        break missing;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missing;
      }

      missingId = "textTime";
      RobotoRegular textTime = rootView.findViewById(R.id.text_time);
      if (textTime == null) {
        break missing;
      }

      missingId = "textTitle";
      RobotoRegular textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missing;
      }

      // The cast requires rootView to be a RelativeLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new ProfileItemNotificationBinding((RelativeLayout) rootView, imgTime, imgUser,
          imgbtnFollow, relativeMain, textTime, textTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
