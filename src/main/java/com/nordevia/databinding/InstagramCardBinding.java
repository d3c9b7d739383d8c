/*
 * Binds the seven child views of a social-media card layout: description text, user and cover
 * images, a user row, an inner main container, and the follow and username labels. The root is a
 * RelativeLayout. Inflation creates the tree detached and optionally adds it to a parent before
 * bind. bind resolves every child by id in a fixed order, builds the immutable binding, or throws
 * naming the first missing view. The fields are assigned once in the private constructor, so
 * callers get a finished binding or an exception, never a partial one.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class InstagramCardBinding implements ViewBinding {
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
   * relativeMain is a separate view found by id, distinct from the root unless the root itself has
   * that id.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoMedium textFollow;

  @NonNull
  public final RobotoMedium textUsername;

  private InstagramCardBinding(@NonNull RelativeLayout rootView, @NonNull RobotoRegular description,
      @NonNull ImageView imgUser, @NonNull ImageView instaCoverImage,
      @NonNull LinearLayout linearUser, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoMedium textFollow, @NonNull RobotoMedium textUsername) {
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
  public static InstagramCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. That keeps bind working on the
    // correct tree whatever parent is supplied.
    View root = inflater.inflate(R.layout.instagram_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Seven lookups run in declaration order and stop at the first null. If imgUser and textFollow
    // were both missing, only imgUser would be reported.
    missingId: {
      RobotoRegular description = rootView.findViewById(R.id.description);
      if (description == null) {
        missingId = "description";
        break missingId;
      }
      ImageView imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        missingId = "imgUser";
        break missingId;
      }
      ImageView instaCoverImage = rootView.findViewById(R.id.insta_cover_image);
      if (instaCoverImage == null) {
        missingId = "instaCoverImage";
        break missingId;
      }
      LinearLayout linearUser = rootView.findViewById(R.id.linear_user);
      if (linearUser == null) {
        missingId = "linearUser";
        break missingId;
      }
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        missingId = "relativeMain";
        break missingId;
      }
      RobotoMedium textFollow = rootView.findViewById(R.id.text_follow);
      if (textFollow == null) {
        missingId = "textFollow";
        break missingId;
      }
      // textUsername is the last check, so reaching the constructor means all seven views were
      // found.
      RobotoMedium textUsername = rootView.findViewById(R.id.text_username);
      if (textUsername == null) {
        missingId = "textUsername";
        break missingId;
      }
      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // before any binding is returned.
      return new InstagramCardBinding((RelativeLayout) rootView, description, imgUser,
          instaCoverImage, linearUser, relativeMain, textFollow, textUsername);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
