/*
 * Holds references to the caption row's edit field, image and inner container, taken from the
 * publishtrip_item_caption layout. Both inflate overloads lead to bind, which looks up the three
 * children in a fixed order and fails on the first one that is absent.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class PublishtripItemCaptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCaption;

  @NonNull
  public final ImageView img;

  /**
   * Unrelated to the parent argument of inflate, which is the container the row may be added to.
   */
  @NonNull
  public final RelativeLayout parent;

  private PublishtripItemCaptionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCaption, @NonNull ImageView img, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.editCaption = editCaption;
    this.img = img;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, then adds it by hand
    // when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.publishtrip_item_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemCaptionBinding bind(@NonNull View rootView) {
    String missingField;
    // missingField is updated before each lookup, so a break reports the first missing child in
    // the order editCaption, img, parent.
    missingId: {
      missingField = "editCaption";
      EditText editCaption = rootView.findViewById(R.id.edit_caption);
      if (editCaption == null) {
        break missingId;
      }

      missingField = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingField = "parent";
      RelativeLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new PublishtripItemCaptionBinding((RelativeLayout) rootView, editCaption, img, parent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
