/*
 * Gives typed access to the photoblog_item_sticker layout: an image and a title label inside a
 * ConstraintLayout root. Inflation always passes through bind, which resolves both children by id
 * before the private constructor runs and throws if either is absent, so every field of a built
 * instance is non-null. The root is stored twice, as root for getRoot and as the public
 * constraintParent.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PhotoblogItemStickerBinding implements ViewBinding {

  private final ConstraintLayout root;

  /** The view bound to the view binding instance. */
  @NonNull public final ConstraintLayout constraintParent;

  /** The view bound to the view binding instance. */
  @NonNull public final ImageView imgFilter;

  /** The view bound to the view binding instance. */
  @NonNull public final TextView textTitle;

  private PhotoblogItemStickerBinding(
      ConstraintLayout root,
      ConstraintLayout constraintParent,
      ImageView imgFilter,
      TextView textTitle) {
    this.root = root;
    this.constraintParent = constraintParent;
    this.imgFilter = imgFilter;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoblogItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogItemStickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent supply layout params without adding the view; the
    // explicit addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.photoblog_item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogItemStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast without a lookup because the child search skips the root; a root of another type
      // fails here with ClassCastException before any child is checked.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      // img_filter is checked before text_title, so when both are missing the exception names
      // img_filter.
      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PhotoblogItemStickerBinding((ConstraintLayout) rootView, constraintParent,
          imgFilter, textTitle);
    }
    // Reached only by a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
