/*
 * Binds R.layout.library_image_crop_image_view, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. The binding's root is that parent,
 * typed only as View, and three views are found by id beneath it. Unlike the other bindings, it
 * has no inflate overload without a parent and no attach flag: inflating always attaches. bind
 * throws, naming the first missing id, if any lookup fails.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.imagecrop.CropOverlayView;

public final class LibraryImageCropImageViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CropOverlayView cropOverlayView;

  @NonNull
  public final ProgressBar cropProgressBar;

  @NonNull
  public final ImageView imageviewImage;

  private LibraryImageCropImageViewBinding(@NonNull View rootView,
      @NonNull CropOverlayView cropOverlayView, @NonNull ProgressBar cropProgressBar,
      @NonNull ImageView imageviewImage) {
    this.rootView = rootView;
    this.cropOverlayView = cropOverlayView;
    this.cropProgressBar = cropProgressBar;
    this.imageviewImage = imageviewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds against parent, so getRoot() returns the same parent the caller
   * passed in.
   */
  @NonNull
  public static LibraryImageCropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails fast with the message "parent" rather than deeper
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent; its return value
    // is unused because the binding is built from parent.
    inflater.inflate(R.layout.library_image_crop_image_view, parent);
    // Lookups search every child of parent, so a view with one of these ids already under parent
    // could be bound in place of the new one.
    return bind(parent);
  }

  @NonNull
  public static LibraryImageCropImageViewBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message below.
    int id;
    // The three lookups run in the order overlay, progress bar, image. The first null breaks to
    // the throw with id still set to that view's id.
    missingId: {
      id = R.id.crop_overlay_view;
      CropOverlayView cropOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlayView == null) {
        break missingId;
      }

      id = R.id.crop_progress_bar;
      ProgressBar cropProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cropProgressBar == null) {
        break missingId;
      }

      id = R.id.imageview_image;
      ImageView imageviewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewImage == null) {
        break missingId;
      }

      // rootView is stored as given, so no cast can fail here.
      return new LibraryImageCropImageViewBinding(rootView, cropOverlayView, cropProgressBar,
          imageviewImage);
    }
    // getResourceName expands the failed id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
