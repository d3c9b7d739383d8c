/*
 * Binds the searchspot_item_addimages layout, whose root RelativeLayout is the only view it
 * exposes. inflate inflates the layout and calls bind, which does no id lookups: it rejects a null
 * root and wraps the root.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.search.R;

public final class SearchspotItemAddimagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so getRoot() and
   * parentLayout are interchangeable.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private SearchspotItemAddimagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchspotItemAddimagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchspotItemAddimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchspot_item_addimages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchspotItemAddimagesBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield null, so without this check a null root would produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout parentLayout = (RelativeLayout) rootView;

    return new SearchspotItemAddimagesBinding((RelativeLayout) rootView, parentLayout);
  }
}
