/*
 * Binds the views of the viewtrip_item_spot_image layout to typed fields: inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the three required children by
 * id and either returns a binding holding them or throws NullPointerException. The root, which
 * must be a RelativeLayout, is exposed through getRoot for callers that add it to a parent or use
 * it as a list row.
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

import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;

public final class ViewtripItemSpotImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMultipallocation;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final MSFontText textCaption;

  private ViewtripItemSpotImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMultipallocation, @NonNull RelativeLayout relativeMain,
      @NonNull MSFontText textCaption) {
    this.rootView = rootView;
    this.imgMultipallocation = imgMultipallocation;
    this.relativeMain = relativeMain;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemSpotImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemSpotImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without attaching it, and makes inflate return the layout's own root rather than the
    // parent; attachment then happens explicitly, and only when asked.
    View root = inflater.inflate(R.layout.viewtrip_item_spot_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemSpotImageBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "imgMultipallocation";
      ImageView imgMultipallocation = rootView.findViewById(R.id.img_multipallocation);
      if (imgMultipallocation == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "textCaption";
      MSFontText textCaption = rootView.findViewById(R.id.text_caption);
      if (textCaption == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // RelativeLayout, so binding a root of any other type throws ClassCastException.
      return new ViewtripItemSpotImageBinding((RelativeLayout) rootView, imgMultipallocation,
          relativeMain, textCaption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
