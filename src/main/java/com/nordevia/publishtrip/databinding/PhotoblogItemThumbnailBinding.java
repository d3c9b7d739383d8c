/*
 * Binds the photoblog_item_thumbnail layout, whose RelativeLayout root holds two image views. bind
 * resolves both images by id and throws on the first missing one, and both inflate overloads route
 * through it, so instances always hold non-null views. Unlike the ConstraintLayout-rooted
 * bindings, this root has no public alias and is reachable only through getRoot.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PhotoblogItemThumbnailBinding implements ViewBinding {

  private final RelativeLayout root;

  /** The view bound to the view binding instance. */
  @NonNull public final ImageView imgSelect;

  /** The view bound to the view binding instance. */
  @NonNull public final ImageView imgThumbPreview;

  private PhotoblogItemThumbnailBinding(
      RelativeLayout root, ImageView imgSelect, ImageView imgThumbPreview) {
    this.root = root;
    this.imgSelect = imgSelect;
    this.imgThumbPreview = imgThumbPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoblogItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogItemThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent, even though the view is attached, if at all, only by
    // the addView that follows.
    View root = inflater.inflate(R.layout.photoblog_item_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogItemThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // A break from here leaves id at the lookup that returned null.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_thumb_preview;
      ImageView imgThumbPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbPreview == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException only when the children exist.
      return new PhotoblogItemThumbnailBinding((RelativeLayout) rootView, imgSelect,
          imgThumbPreview);
    }
    // For example, a layout without img_thumb_preview passes the img_select check, then breaks
    // with id set to img_thumb_preview, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
