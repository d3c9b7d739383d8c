/*
 * Binds the viewtriph2r_item_airlines layout: a LinearLayout root with one RobotoRegular child.
 * inflate inflates the layout and delegates to bind, which either finds the child or throws a
 * NullPointerException naming it.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class Viewtriph2rItemAirlinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegular textAirline;

  private Viewtriph2rItemAirlinesBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegular textAirline) {
    this.rootView = rootView;
    this.textAirline = textAirline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rItemAirlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rItemAirlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewtriph2r_item_airlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rItemAirlinesBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "textAirline";
      // The id is text_airline but a missing view is reported under the field name "textAirline".
      RobotoRegular textAirline = (RobotoRegular) rootView.findViewById(R.id.text_airline);
      if (textAirline == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after the lookup, so a root of another type throws
      // ClassCastException here.
      return new Viewtriph2rItemAirlinesBinding((LinearLayout) rootView, textAirline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
