/*
 * Binds the viewtriph2r_item_flightsegment layout: a RelativeLayout root holding an ImageView, a
 * LinearLayout and a nested RelativeLayout. inflate inflates the layout and passes the root to
 * bind. bind finds the three children in order and either throws naming the first absent one or
 * builds the binding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class Viewtriph2rItemFlightsegmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Private, so the only way to get an instance is bind, which guarantees each argument is
   * non-null.
   */
  private Viewtriph2rItemFlightsegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgback, @NonNull LinearLayout linear, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.imgback = imgback;
    this.linear = linear;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rItemFlightsegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rItemFlightsegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching the view; attachment happens below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewtriph2r_item_flightsegment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rItemFlightsegmentBinding bind(@NonNull View rootView) {
    // The lookups run in the order imgback, linear, relative; if linear and relative are both
    // absent, the message names linear, since the block is left at the first failure.
    String missingId;
    missingId: {
      missingId = "imgback";
      ImageView imgback = (ImageView) rootView.findViewById(R.id.imgback);
      if (imgback == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = (LinearLayout) rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "relative";
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the three children were found, so a root of
      // another type fails here with ClassCastException.
      return new Viewtriph2rItemFlightsegmentBinding((RelativeLayout) rootView, imgback, linear,
          relative);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
