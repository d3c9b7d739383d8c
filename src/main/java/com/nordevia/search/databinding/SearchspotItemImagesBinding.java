/*
 * Holds typed references to the views of the searchspot_item_images layout. These are a
 * TouchImageView, a plain ImageView, an inner RelativeLayout, and the root RelativeLayout exposed
 * a second time as parent. inflate inflates the layout and calls bind, which looks up three ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.nordevia.search.databinding;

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
import com.nordevia.search.R;

public final class SearchspotItemImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView img;

  @NonNull
  public final ImageView imgLocal;

  /**
   * The same object as rootView, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout relativeImage;

  private SearchspotItemImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView img, @NonNull ImageView imgLocal, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout relativeImage) {
    this.rootView = rootView;
    this.img = img;
    this.imgLocal = imgLocal;
    this.parent = parent;
    this.relativeImage = relativeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchspotItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchspotItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next when attachToParent is true,
    // and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.searchspot_item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchspotItemImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // No lookup here: the root itself is taken as parent, so a root that is not a RelativeLayout
      // fails with ClassCastException at this point, after img and img_local were already found.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.relative_image;
      RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      return new SearchspotItemImagesBinding((RelativeLayout) rootView, img, imgLocal, parent,
          relativeImage);
    }
    // id holds the last id tried, for example R.id.relative_image when that final lookup was the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
