/*
 * Binds the four views of the fullscreen image layout, two of which are TouchImageView instances,
 * to typed fields on a RelativeLayout root. inflate builds the view tree and hands it to bind,
 * which looks up each view by ID in order and throws on the first one that is absent.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.TouchImageView;

public final class ActivityFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TouchImageView imgCoverprofile;

  @NonNull
  public final TouchImageView imgProfile;

  @NonNull
  public final ImageView imgProfileGif;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private ActivityFullscreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull TouchImageView imgCoverprofile,
      @NonNull TouchImageView imgProfile, @NonNull ImageView imgProfileGif) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCoverprofile = imgCoverprofile;
    this.imgProfile = imgProfile;
    this.imgProfileGif = imgProfileGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params. Adding the root to it is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_back, img_coverprofile, img_profile, img_profile_gif. If img_profile is
    // absent, id still holds R.id.img_profile when control breaks here, and img_profile_gif is
    // never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_coverprofile;
      TouchImageView imgCoverprofile = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverprofile == null) {
        break missingId;
      }

      id = R.id.img_profile;
      TouchImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profile_gif;
      ImageView imgProfileGif = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileGif == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all lookups
      // pass.
      return new ActivityFullscreenImageBinding((RelativeLayout) rootView, imgBack,
          imgCoverprofile, imgProfile, imgProfileGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
