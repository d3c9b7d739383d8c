/*
 * Binds a header row layout with a RelativeLayout root to typed fields for one LinearLayout and
 * one RobotoMedium text view. inflate builds the tree and hands it to bind. bind checks that both
 * children exist before it constructs the holder, so every field is non-null once a binding is
 * returned.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class Viewtriph2rItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RobotoMedium textStop;

  private Viewtriph2rItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull RobotoMedium textStop) {
    this.rootView = rootView;
    this.linear = linear;
    this.textStop = textStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, so nothing shows until the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.viewtriph2r_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rItemHeaderBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first view that could not be found.
    String missingId;
    // Lookups run linear first, then text_stop. If both are missing, only "linear" appears in the
    // exception message.
    missingView: {
      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingView;
      }

      missingId = "textStop";
      RobotoMedium textStop = rootView.findViewById(R.id.text_stop);
      if (textStop == null) {
        break missingView;
      }

      return new Viewtriph2rItemHeaderBinding((RelativeLayout) rootView, linear, textStop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
