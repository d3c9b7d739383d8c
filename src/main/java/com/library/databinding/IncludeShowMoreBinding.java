/*
 * Binds the include_show_more layout, a RelativeLayout with an image and a text view, into an
 * object exposing each as a field. inflate always routes through bind, which resolves the two
 * children by id and throws, naming the first one missing.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class IncludeShowMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Same object as rootView, but public, whereas rootView is private and reached through getRoot.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RobotoRegular textShowmore;

  private IncludeShowMoreBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView img,
      @NonNull RelativeLayout parentLayout, @NonNull RobotoRegular textShowmore) {
    this.rootView = rootView;
    this.img = img;
    this.parentLayout = parentLayout;
    this.textShowmore = textShowmore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root. Attaching, when
    // asked, happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShowMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so it cannot be missing and id is not
      // updated.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_showmore;
      RobotoRegular textShowmore = ViewBindings.findChildViewById(rootView, id);
      if (textShowmore == null) {
        break missingId;
      }

      return new IncludeShowMoreBinding((RelativeLayout) rootView, img, parentLayout, textShowmore);
    }
    // id still holds whichever of img or text_showmore failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
