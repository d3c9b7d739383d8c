/*
 * Binds the section header layout: a LinearLayout root that holds an inner container, a header
 * label and two plain shadow views. bind checks the four children in a fixed order and throws on
 * the first one missing; inflate adds inflation and optional attachment in front of it.
 */
package com.nordevia.locationpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.locationpicker.R;

public final class LocationpickerItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RobotoRegular textLocationheader;

  /**
   * Typed as plain View, so these lookups require no particular widget class for the shadows.
   */
  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewShadow1;

  private LocationpickerItemHeaderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout linearMain, @NonNull RobotoRegular textLocationheader,
      @NonNull View viewShadow, @NonNull View viewShadow1) {
    this.root = root;
    this.linearMain = linearMain;
    this.textLocationheader = textLocationheader;
    this.viewShadow = viewShadow;
    this.viewShadow1 = viewShadow1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationpickerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationpickerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.locationpicker_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationpickerItemHeaderBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, which is what the error message reports.
    int id;
    missingId: {
      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.text_locationheader;
      RobotoRegular textLocationheader = ViewBindings.findChildViewById(rootView, id);
      if (textLocationheader == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Last lookup; getting past it means all four children were found.
      id = R.id.view_shadow1;
      View viewShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here.
      return new LocationpickerItemHeaderBinding((LinearLayout) rootView, linearMain,
          textLocationheader, viewShadow, viewShadow1);
    }
    // For example, if only the second shadow is missing, the message names view_shadow1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
