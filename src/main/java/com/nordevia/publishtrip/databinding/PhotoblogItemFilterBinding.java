/*
 * Gives typed access to the photoblog_item_filter layout: an image and a label under a
 * ConstraintLayout root that is also exposed as constraintParent. inflate creates the layout and
 * passes its root to bind, which checks the root type first, then finds both children, and throws
 * naming the first one absent.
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

public final class PhotoblogItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final TextView textFilter;

  private PhotoblogItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ImageView imgFilter,
      @NonNull TextView textFilter) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgFilter = imgFilter;
    this.textFilter = textFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is bound; a null parent with
    // attachToParent true throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.photoblog_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before either child is searched for.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_filter;
      // Casts to ImageView, so a view of another class under this ID throws ClassCastException
      // rather than breaking out.
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.text_filter;
      TextView textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      return new PhotoblogItemFilterBinding((ConstraintLayout) rootView, constraintParent,
          imgFilter, textFilter);
    }
    // Lookups run img_filter, then text_filter; if both are absent, only img_filter is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
