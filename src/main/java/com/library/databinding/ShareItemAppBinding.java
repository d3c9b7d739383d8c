/*
 * Binds one share-app row layout, rooted in a RelativeLayout, to its image and text views. bind
 * finds the image, reuses the root as relativeApp, then finds the text, throwing on the first
 * child not found.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class ShareItemAppBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgApp;

  /**
   * Holds the root RelativeLayout itself, the same object as rootView, not a searched child.
   */
  @NonNull
  public final RelativeLayout relativeApp;

  @NonNull
  public final RobotoRegular textApp;

  private ShareItemAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgApp,
      @NonNull RelativeLayout relativeApp, @NonNull RobotoRegular textApp) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.relativeApp = relativeApp;
    this.textApp = textApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachToParent true adds it once via addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.share_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_app;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      // The cast follows the img_app lookup, so a missing img_app is reported before a root of the
      // wrong type fails with ClassCastException.
      RelativeLayout relativeApp = (RelativeLayout) rootView;

      id = R.id.text_app;
      RobotoRegular textApp = ViewBindings.findChildViewById(rootView, id);
      if (textApp == null) {
        break missingId;
      }

      return new ShareItemAppBinding((RelativeLayout) rootView, imgApp, relativeApp, textApp);
    }
    // Reached only by a break; id then holds either img_app or text_app, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
