/*
 * Binds R.layout.library_image_crop_activity to a ConstraintLayout root and four typed views found
 * by id: a Button, a CropImageView and two AppCompatImageViews. Inflation always goes through
 * bind, which searches for the four views in a fixed order. bind returns a binding only when all
 * four are present and otherwise throws, naming the first id it could not find.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.imagecrop.CropImageView;

public final class LibraryImageCropActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgRotate;

  private LibraryImageCropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull CropImageView cropImageView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgRotate) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cropImageView = cropImageView;
    this.imgCross = imgCross;
    this.imgRotate = imgRotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryImageCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryImageCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the result is the layout root; parent, if given,
    // only sets up its layout params.
    View root = inflater.inflate(R.layout.library_image_crop_activity, parent, false);
    // Attaching requires a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryImageCropActivityBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message below.
    int id;
    // Order is btn_done, crop_image_view, img_cross, img_rotate. For example, with img_cross and
    // img_rotate both missing, id stops at R.id.img_cross and only that id is reported.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // CropImageView comes from com.library.commonlib.imagecrop; the view with this id must be of
      // that class, or the assignment fails.
      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.img_cross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      AppCompatImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other type.
      return new LibraryImageCropActivityBinding((ConstraintLayout) rootView, btnDone, cropImageView,
          imgCross, imgRotate);
    }
    // Reached only after a break, so id always refers to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
