/*
 * Gives typed references to the views of the viewtrip_item_spot_image layout: one ImageView and
 * one MSFontText under a RelativeLayout root. inflate passes the new root to bind, which looks up
 * both children by id and throws naming the first one missing.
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

import com.library.commonlib.MSFontText;
import com.nordevia.viewtrips.R;

public final class ViewtripItemSpotImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMultipallocation;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final MSFontText textCaption;

  /**
   * Private, so only bind builds instances, after both lookups have passed.
   */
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
    // parent is used for layout params only, and the root is returned. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewtrip_item_spot_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemSpotImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Order matters for the message. With both children missing, only img_multipallocation is
    // named, since the break comes before text_caption is tried.
    missingId: {
      id = R.id.img_multipallocation;
      ImageView imgMultipallocation = ViewBindings.findChildViewById(rootView, id);
      if (imgMultipallocation == null) {
        break missingId;
      }

      // The root doubles as relativeMain, and a root that is not a RelativeLayout fails on this
      // cast.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_caption;
      MSFontText textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      return new ViewtripItemSpotImageBinding((RelativeLayout) rootView, imgMultipallocation,
          relativeMain, textCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
