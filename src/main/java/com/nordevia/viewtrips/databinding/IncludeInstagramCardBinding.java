/*
 * View binding for the include_instagram_card layout, exposing its root RelativeLayout and six
 * typed child views. The two inflate methods inflate the layout detached, add it to the parent
 * only on request, and then call bind. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. relativeMain is the root view itself
 * rather than a separate child.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.viewtrips.R;

public final class IncludeInstagramCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegular description;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView instaCoverImage;

  @NonNull
  public final LinearLayout linearUser;

  /**
   * The same object as rootView, which bind casts instead of looking up.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoMedium textFollow;

  @NonNull
  public final RobotoMedium textUsername;

  private IncludeInstagramCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegular description, @NonNull ImageView imgUser,
      @NonNull ImageView instaCoverImage, @NonNull LinearLayout linearUser,
      @NonNull RelativeLayout relativeMain, @NonNull RobotoMedium textFollow,
      @NonNull RobotoMedium textUsername) {
    this.rootView = rootView;
    this.description = description;
    this.imgUser = imgUser;
    this.instaCoverImage = instaCoverImage;
    this.linearUser = linearUser;
    this.relativeMain = relativeMain;
    this.textFollow = textFollow;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInstagramCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInstagramCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout params, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.include_instagram_card, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInstagramCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. The first child not found breaks out with id still set to
    // it, so only that one id is reported even if several are missing.
    missingId: {
      id = R.id.description;
      RobotoRegular description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.insta_cover_image;
      ImageView instaCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (instaCoverImage == null) {
        break missingId;
      }

      id = R.id.linear_user;
      LinearLayout linearUser = ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      // The root cast needs no check. It must be a RelativeLayout, or a ClassCastException is
      // thrown instead of the missing-view error.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_follow;
      RobotoMedium textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_username;
      RobotoMedium textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new IncludeInstagramCardBinding((RelativeLayout) rootView, description, imgUser,
          instaCoverImage, linearUser, relativeMain, textFollow, textUsername);
    }
    // Turns the id into its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
