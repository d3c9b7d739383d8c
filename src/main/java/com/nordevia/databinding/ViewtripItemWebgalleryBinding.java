/*
 * Inflates the viewtrip_item_webgallery layout and binds five child views: the image, the inner
 * RelativeLayout, two styled text views and a plain tint view. inflate produces a detached root
 * and attaches it only on request before passing it to bind. bind resolves the ids in field order
 * and reaches the private constructor only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent field.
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

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ViewtripItemWebgalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textCaption;

  @NonNull
  public final RobotoBold textMore;

  /**
   * Typed as plain View, so any view type under view_tint satisfies the lookup.
   */
  @NonNull
  public final View viewTint;

  private ViewtripItemWebgalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGallery, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoRegular textCaption, @NonNull RobotoBold textMore, @NonNull View viewTint) {
    this.rootView = rootView;
    this.imgGallery = imgGallery;
    this.relativeMain = relativeMain;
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
  public static ViewtripItemWebgalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemWebgalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root correctly without adding it.
    // attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.viewtrip_item_webgallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemWebgalleryBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets every failed lookup share the single throw below. Example: with
    // text_more absent, imgGallery, relativeMain and textCaption are found, missingId becomes
    // "textMore", and view_tint is never looked up.
    missingId: {
      missingId = "imgGallery";
      ImageView imgGallery = rootView.findViewById(R.id.img_gallery);
      if (imgGallery == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "textCaption";
      // The found view is assigned to the declared text type. If the layout places a different
      // view class under text_caption, the assignment fails with a ClassCastException rather than
      // a missing-id error.
      RobotoRegular textCaption = rootView.findViewById(R.id.text_caption);
      if (textCaption == null) {
        break missingId;
      }

      missingId = "textMore";
      RobotoBold textMore = rootView.findViewById(R.id.text_more);
      if (textMore == null) {
        break missingId;
      }

      missingId = "viewTint";
      View viewTint = rootView.findViewById(R.id.view_tint);
      if (viewTint == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ViewtripItemWebgalleryBinding((RelativeLayout) rootView, imgGallery, relativeMain,
          textCaption, textMore, viewTint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
