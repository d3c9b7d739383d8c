/*
 * Gives typed references to the views of the viewtrip_item_spot_images layout. It holds two
 * parallel sets, each with its own RelativeLayout, ImageView and MSFontText, grouped in a
 * LinearLayout under a RelativeLayout root. inflate passes the new root to bind, which looks up
 * seven children by id in a fixed order and throws naming the first one missing. The root itself
 * is cast and stored twice.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.MSFontText;
import com.nordevia.viewtrips.R;

public final class ViewtripItemSpotImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields suffixed 1 and 2 are separate views with separate ids. bind checks each on its own, so
   * finding one of a pair does not cover the other.
   */
  @NonNull
  public final ImageView imgSpotimage1;

  @NonNull
  public final ImageView imgSpotimage2;

  @NonNull
  public final LinearLayout linearParent;

  /**
   * The same view as rootView, set from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeParentview1;

  @NonNull
  public final RelativeLayout relativeParentview2;

  @NonNull
  public final MSFontText textCaption1;

  @NonNull
  public final MSFontText textCaption2;

  /**
   * Private, and called only by bind, with all seven children found.
   */
  private ViewtripItemSpotImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSpotimage1, @NonNull ImageView imgSpotimage2,
      @NonNull LinearLayout linearParent, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeParentview1, @NonNull RelativeLayout relativeParentview2,
      @NonNull MSFontText textCaption1, @NonNull MSFontText textCaption2) {
    this.rootView = rootView;
    this.imgSpotimage1 = imgSpotimage1;
    this.imgSpotimage2 = imgSpotimage2;
    this.linearParent = linearParent;
    this.relativeMain = relativeMain;
    this.relativeParentview1 = relativeParentview1;
    this.relativeParentview2 = relativeParentview2;
    this.textCaption1 = textCaption1;
    this.textCaption2 = textCaption2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemSpotImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemSpotImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while the layout root is returned. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewtrip_item_spot_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemSpotImagesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Checks follow field order and stop at the first miss. If img_spotimage2 is missing,
    // img_spotimage1 was found, id holds R.id.img_spotimage2, and the five later ids are never
    // checked, so a layout lacking several views reports only the earliest.
    missingId: {
      id = R.id.img_spotimage1;
      ImageView imgSpotimage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSpotimage1 == null) {
        break missingId;
      }

      id = R.id.img_spotimage2;
      ImageView imgSpotimage2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSpotimage2 == null) {
        break missingId;
      }

      id = R.id.linear_parent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
        break missingId;
      }

      // Sits between the linear_parent and relative_parentview1 checks, but as a cast it needs no
      // lookup. It throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.relative_parentview1;
      RelativeLayout relativeParentview1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeParentview1 == null) {
        break missingId;
      }

      id = R.id.relative_parentview2;
      RelativeLayout relativeParentview2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeParentview2 == null) {
        break missingId;
      }

      id = R.id.text_caption1;
      MSFontText textCaption1 = ViewBindings.findChildViewById(rootView, id);
      if (textCaption1 == null) {
        break missingId;
      }

      id = R.id.text_caption2;
      MSFontText textCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (textCaption2 == null) {
        break missingId;
      }

      return new ViewtripItemSpotImagesBinding((RelativeLayout) rootView, imgSpotimage1,
          imgSpotimage2, linearParent, relativeMain, relativeParentview1, relativeParentview2,
          textCaption1, textCaption2);
    }
    // Converts id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
