/*
 * Gives typed access to the media_gallery_item_snapshot layout: the root ConstraintLayout (also
 * published as constraintParent), a ShapeableImageView, an AppCompatImageView and a plain View.
 * The constructor is private, so instances come only from bind, either called directly or through
 * the inflate overloads that inflate the layout first. bind resolves the three children by id one
 * after another. It either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordevia.explore.R;

public final class MediaGalleryItemSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ShapeableImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgPlay;

  /**
   * Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewSelectedStatus;

  private MediaGalleryItemSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ShapeableImageView imgGallery,
      @NonNull AppCompatImageView imgPlay, @NonNull View viewSelectedStatus) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgGallery = imgGallery;
    this.imgPlay = imgPlay;
    this.viewSelectedStatus = viewSelectedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGalleryItemSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is detached, and the root's layout
    // attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGalleryItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_gallery_item_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGalleryItemSnapshotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Aliasing the root here means constraintParent and getRoot() return the same view.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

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

      // Checked last, so it is reported only when img_gallery and img_play were both found.
      id = R.id.view_selected_status;
      View viewSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedStatus == null) {
        break missingId;
      }

      return new MediaGalleryItemSnapshotBinding((ConstraintLayout) rootView, constraintParent,
          imgGallery, imgPlay, viewSelectedStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
