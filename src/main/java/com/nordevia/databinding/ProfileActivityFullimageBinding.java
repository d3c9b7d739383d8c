/*
 * View-binding class for profile_activity_fullimage, holding two ImageView and two TouchImageView
 * references under a RelativeLayout root. inflate inflates the layout without attaching it,
 * optionally adds the root to the parent, and then passes the tree to bind. bind finds the four
 * views by id in declaration order and throws a NullPointerException naming the first one absent,
 * so it never builds a binding with a null field.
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

import com.library.commonlib.TouchImageView;
import com.nordevia.R;

public final class ProfileActivityFullimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TouchImageView imgCoverprofile;

  @NonNull
  public final TouchImageView imgProfile;

  @NonNull
  public final ImageView imgProfileGif;

  private ProfileActivityFullimageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imgBack, @NonNull TouchImageView imgCoverprofile,
      @NonNull TouchImageView imgProfile, @NonNull ImageView imgProfileGif) {
    this.rootLayout = rootLayout;
    this.imgBack = imgBack;
    this.imgCoverprofile = imgCoverprofile;
    this.imgProfile = imgProfile;
    this.imgProfileGif = imgProfileGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind, cast to RelativeLayout.
    return rootLayout;
  }

  @NonNull
  public static ProfileActivityFullimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityFullimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.profile_activity_fullimage, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityFullimageBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookups stop at the first failure: if both img_back and img_profile are missing, only
    // imgBack is named.
    missingId: {
      missingName = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingName = "imgCoverprofile";
      // The result of findViewById is inferred as TouchImageView, so a view of another class with
      // this id fails with ClassCastException rather than the missing-view error.
      TouchImageView imgCoverprofile = rootView.findViewById(R.id.img_coverprofile);
      if (imgCoverprofile == null) {
        break missingId;
      }

      missingName = "imgProfile";
      TouchImageView imgProfile = rootView.findViewById(R.id.img_profile);
      if (imgProfile == null) {
        break missingId;
      }

      missingName = "imgProfileGif";
      ImageView imgProfileGif = rootView.findViewById(R.id.img_profile_gif);
      if (imgProfileGif == null) {
        break missingId;
      }

      return new ProfileActivityFullimageBinding((RelativeLayout) rootView, imgBack,
          imgCoverprofile, imgProfile, imgProfileGif);
    }
    // Reached only through a break, so missingName names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
