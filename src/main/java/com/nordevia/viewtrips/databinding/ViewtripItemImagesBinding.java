/*
 * Gives typed references to the views of the viewtrip_item_images layout: a TouchImageView, a
 * second ImageView and an included caption layout. inflate passes the new root to bind, which
 * fetches the children in order and stops at the first missing one. The included layout is not
 * stored as a raw view but handed to IncludeCaptionBinding.bind, so callers get that nested
 * binding in its place.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.TouchImageView;
import com.nordevia.viewtrips.R;

public final class ViewtripItemImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView img;

  @NonNull
  public final ImageView imgLocal;

  /**
   * Nested binding built in bind from the view found under include_caption.
   */
  @NonNull
  public final IncludeCaptionBinding includeCaption;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout relativeImage;

  private ViewtripItemImagesBinding(@NonNull RelativeLayout rootView, @NonNull TouchImageView img,
      @NonNull ImageView imgLocal, @NonNull IncludeCaptionBinding includeCaption,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout relativeImage) {
    this.rootView = rootView;
    this.img = img;
    this.imgLocal = imgLocal;
    this.includeCaption = includeCaption;
    this.parent = parent;
    this.relativeImage = relativeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewtrip_item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemImagesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.img;
      TouchImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_local;
      ImageView imgLocal = ViewBindings.findChildViewById(rootView, id);
      if (imgLocal == null) {
        break missingId;
      }

      id = R.id.include_caption;
      View includeCaption = ViewBindings.findChildViewById(rootView, id);
      if (includeCaption == null) {
        break missingId;
      }
      // Runs before relative_image is checked, so any exception from the nested bind surfaces
      // ahead of a missing relative_image.
      IncludeCaptionBinding binding_includeCaption = IncludeCaptionBinding.bind(includeCaption);

      // The root is cast, not searched for, hence no null check.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.relative_image;
      RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      return new ViewtripItemImagesBinding((RelativeLayout) rootView, img, imgLocal,
          binding_includeCaption, parent, relativeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
