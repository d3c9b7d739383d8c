/*
 * Holds typed references to an inflated layout with a text entry and an image under a
 * RelativeLayout root. Both inflate overloads funnel into bind, which fills the holder or throws
 * naming the first missing child.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PublishtripItemCaptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCaption;

  @NonNull
  public final ImageView img;

  /**
   * The same object as the root view, not a separate child.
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
    // Inflates without attaching so that bind receives the layout's top view; when attaching,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.publishtrip_item_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemCaptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two children are looked up, and id holds whichever was being sought when a lookup
    // returned null.
    missingId: {
      id = R.id.edit_caption;
      EditText editCaption = ViewBindings.findChildViewById(rootView, id);
      if (editCaption == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root directly, because findChildViewById searches only below the view it is
      // given.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new PublishtripItemCaptionBinding((RelativeLayout) rootView, editCaption, img, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
