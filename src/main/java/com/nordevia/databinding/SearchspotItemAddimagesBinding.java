/*
 * Binds the searchspot_item_addimages layout, which has a single required view, parent_layout,
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which checks for
 * that view and wraps both the root and that view in a new instance.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class SearchspotItemAddimagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * With only one view, no labeled block is needed: a null lookup throws at once with the field
   * name parentLayout. Otherwise the root is cast to RelativeLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  public static SearchspotItemAddimagesBinding bind(@NonNull View rootView) {
    RelativeLayout parentLayout = rootView.findViewById(R.id.parent_layout);
    if (parentLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("parentLayout"));
    }

    return new SearchspotItemAddimagesBinding((RelativeLayout) rootView, parentLayout);
  }
}
