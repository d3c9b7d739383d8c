/*
 * Binds the CMS header item layout, whose only child lookup is an included container header
 * exposed as a nested ContainerHeaderBinding. The root RelativeLayout is available both through
 * getRoot and as the public parentView field.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class CmsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContainerHeaderBinding includeDescription;

  /**
   * Same RelativeLayout as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout parentView;

  private CmsItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerHeaderBinding includeDescription, @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.includeDescription = includeDescription;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attaching is requested, a non-null parent
    // is required.
    View root = inflater.inflate(R.layout.cms_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_description;
      // This is the sole lookup, so include_description is the only ID the exception below can
      // name.
      View includeDescription = ViewBindings.findChildViewById(rootView, id);
      if (includeDescription == null) {
        break missingId;
      }
      // An exception thrown by ContainerHeaderBinding.bind propagates out of this method
      // unchanged.
      ContainerHeaderBinding binding_includeDescription = ContainerHeaderBinding.bind(includeDescription);

      // A root that is not a RelativeLayout throws ClassCastException here, after the include has
      // been bound.
      RelativeLayout parentView = (RelativeLayout) rootView;

      return new CmsItemHeaderBinding((RelativeLayout) rootView, binding_includeDescription,
          parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
