/*
 * Wraps the photoblog_item_thumbnail layout, a RelativeLayout holding a selection image and a
 * thumbnail preview image, and keeps direct references to both images. The inflate overloads build
 * the view tree and hand it to bind. bind finds the two images by id and fails with the name of
 * the first one that is absent.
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

import com.nordevia.R;

public final class PhotoblogItemThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgThumbPreview;

  private PhotoblogItemThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelect, @NonNull ImageView imgThumbPreview) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgThumbPreview = imgThumbPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. When attachToParent is true, addView does it
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photoblog_item_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogItemThumbnailBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // A break jumps past the return to the throw, with missingId naming the lookup that failed.
    missingId: {
      missingId = "imgSelect";
      ImageView imgSelect = rootView.findViewById(R.id.img_select);
      if (imgSelect == null) {
        break missingId;
      }

      missingId = "imgThumbPreview";
      ImageView imgThumbPreview = rootView.findViewById(R.id.img_thumb_preview);
      if (imgThumbPreview == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws.
      return new PhotoblogItemThumbnailBinding((RelativeLayout) rootView, imgSelect, imgThumbPreview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
