package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.search.R;

/**
 * Binds searchspot_item_webgallery, one thumbnail of the spot gallery. parentLayout is the root
 * RelativeLayout itself.
 */
public final class SearchspotItemWebgalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RobotoRegular textCaption;

  @NonNull
  public final RobotoRegular textMore;

  @NonNull
  public final View viewTint;

  private SearchspotItemWebgalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgGallery, @NonNull RelativeLayout parentLayout,
      @NonNull RobotoRegular textCaption, @NonNull RobotoRegular textMore,
      @NonNull View viewTint) {
    this.rootView = rootView;
    this.imgGallery = imgGallery;
    this.parentLayout = parentLayout;
    this.textCaption = textCaption;
    this.textMore = textMore;
    this.viewTint = viewTint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchspotItemWebgalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchspotItemWebgalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchspot_item_webgallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchspotItemWebgalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_gallery;
      AppCompatImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_caption;
      RobotoRegular textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_more;
      RobotoRegular textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.view_tint;
      View viewTint = ViewBindings.findChildViewById(rootView, id);
      if (viewTint == null) {
        break missingId;
      }

      return new SearchspotItemWebgalleryBinding((RelativeLayout) rootView, imgGallery,
          parentLayout, textCaption, textMore, viewTint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
