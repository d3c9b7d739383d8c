/*
 * Binds the viewtrip_item_spot_images layout, which holds two numbered ImageView and MSFontText
 * pairs, each inside its own RelativeLayout, plus a LinearLayout and a main RelativeLayout.
 * inflate creates the tree from the layout resource and passes the root to bind. bind resolves all
 * eight children by id in a fixed order and constructs the binding only if every one is present.
 * Callers then read the public final fields directly and attach getRoot() where they need it.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;

public final class ViewtripItemSpotImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpotimage1;

  @NonNull
  public final ImageView imgSpotimage2;

  @NonNull
  public final LinearLayout linearParent;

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
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemSpotImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below is what attaches
    // the root, and it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.viewtrip_item_spot_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemSpotImagesBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each lookup first records the field name, then breaks out on null, so the thrown message
    // names the first missing view. For example, if both captions are absent, the message ends
    // with textCaption1, since textCaption2 is never searched.
    missingId: {
      missingId = "imgSpotimage1";
      ImageView imgSpotimage1 = rootView.findViewById(R.id.img_spotimage1);
      if (imgSpotimage1 == null) {
        break missingId;
      }

      missingId = "imgSpotimage2";
      ImageView imgSpotimage2 = rootView.findViewById(R.id.img_spotimage2);
      if (imgSpotimage2 == null) {
        break missingId;
      }

      missingId = "linearParent";
      LinearLayout linearParent = rootView.findViewById(R.id.linear_parent);
      if (linearParent == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "relativeParentview1";
      RelativeLayout relativeParentview1 = rootView.findViewById(R.id.relative_parentview1);
      if (relativeParentview1 == null) {
        break missingId;
      }

      missingId = "relativeParentview2";
      RelativeLayout relativeParentview2 = rootView.findViewById(R.id.relative_parentview2);
      if (relativeParentview2 == null) {
        break missingId;
      }

      missingId = "textCaption1";
      MSFontText textCaption1 = rootView.findViewById(R.id.text_caption1);
      if (textCaption1 == null) {
        break missingId;
      }

      missingId = "textCaption2";
      MSFontText textCaption2 = rootView.findViewById(R.id.text_caption2);
      if (textCaption2 == null) {
        break missingId;
      }

      // All eight views are non-null here; the root cast means bind accepts only a RelativeLayout
      // root and otherwise throws ClassCastException.
      return new ViewtripItemSpotImagesBinding((RelativeLayout) rootView, imgSpotimage1,
          imgSpotimage2, linearParent, relativeMain, relativeParentview1, relativeParentview2,
          textCaption1, textCaption2);
    }
    // Reached only through a break, since the labelled block ends with a return and a successful
    // bind never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
