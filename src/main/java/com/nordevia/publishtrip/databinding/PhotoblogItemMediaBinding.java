/*
 * Wraps the photoblog_item_media layout in typed fields: two shapeable images, a play icon image
 * and a number label, all children of a ConstraintLayout root that is also exposed as
 * constraintParent. Both inflate overloads build the view tree first and then hand it to bind, the
 * only caller of the private constructor. bind looks up the four children in a fixed order and
 * fails on the first one that is absent, so a built instance never carries a null view.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordevia.publishtrip.R;

public final class PhotoblogItemMediaBinding implements ViewBinding {

  /**
   * Same view as constraintParent; this is the one getRoot returns.
   */
  private final ConstraintLayout root;

  /** The view bound to the view binding instance. */
  @NonNull public final ConstraintLayout constraintParent;

  /** The view bound to the view binding instance. */
  @NonNull public final ShapeableImageView imgCircle;

  /** The view bound to the view binding instance. */
  @NonNull public final ShapeableImageView imgGallery;

  /** The view bound to the view binding instance. */
  @NonNull public final AppCompatImageView imgPlay;

  /** The view bound to the view binding instance. */
  @NonNull public final TextView textNumber;

  private PhotoblogItemMediaBinding(
      ConstraintLayout root,
      ConstraintLayout constraintParent,
      ShapeableImageView imgCircle,
      ShapeableImageView imgGallery,
      AppCompatImageView imgPlay,
      TextView textNumber) {
    this.root = root;
    this.constraintParent = constraintParent;
    this.imgCircle = imgCircle;
    this.imgGallery = imgGallery;
    this.imgPlay = imgPlay;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoblogItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogItemMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches there; parent must be non-null when
    // attachToParent is true, because the addView below uses it.
    View root = inflater.inflate(R.layout.photoblog_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogItemMediaBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's id for the message
    // below.
    missingId: {
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      // Lookups run img_circle, img_gallery, img_play, text_number; if both img_gallery and
      // text_number were missing, only img_gallery would be reported because the block exits at
      // the first null.
      id = R.id.img_circle;
      ShapeableImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ShapeableImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      return new PhotoblogItemMediaBinding((ConstraintLayout) rootView, constraintParent,
          imgCircle, imgGallery, imgPlay, textNumber);
    }
    // getResourceName turns the int id back into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
