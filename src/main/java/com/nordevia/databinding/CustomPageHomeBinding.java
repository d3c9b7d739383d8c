/*
 * Gives typed access to the custom_page_home layout, whose only required children are two included
 * sub-layouts, each wrapped in its own binding. The inflate overloads build the tree and pass it
 * to bind, which looks up both includes in order and binds each one. If either is not found, bind
 * throws a NullPointerException naming the first one missing; otherwise it builds the instance, so
 * both fields are non-null.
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

public final class CustomPageHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * A nested binding over the cms_include_appbar subtree rather than the view itself; the views
   * inside that include are reached through this object.
   */
  @NonNull
  public final CmsIncludeAppbarBinding cmsIncludeAppbar;

  @NonNull
  public final NointernetBinding includeNointernet;

  private CustomPageHomeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CmsIncludeAppbarBinding cmsIncludeAppbar,
      @NonNull NointernetBinding includeNointernet) {
    this.rootLayout = rootLayout;
    this.cmsIncludeAppbar = cmsIncludeAppbar;
    this.includeNointernet = includeNointernet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CustomPageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout parameters and never attaches there;
    // attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPageHomeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "cmsIncludeAppbar";
      View cmsIncludeAppbar = rootView.findViewById(R.id.cms_include_appbar);
      if (cmsIncludeAppbar == null) {
        break missingId;
      }
      CmsIncludeAppbarBinding binding_cmsIncludeAppbar = CmsIncludeAppbarBinding.bind(cmsIncludeAppbar);

      missingId = "includeNointernet";
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // includes have already been bound.
      return new CustomPageHomeBinding((RelativeLayout) rootView, binding_cmsIncludeAppbar,
          binding_includeNointernet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
