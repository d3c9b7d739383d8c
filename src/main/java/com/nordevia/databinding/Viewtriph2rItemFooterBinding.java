/*
 * Binds a footer row layout whose root is a RelativeLayout to typed, non-null fields: two images,
 * a LinearLayout, a nested RelativeLayout and three Roboto text views. Both inflate overloads end
 * in bind. bind looks up each child by resource ID in a fixed order, then either builds the
 * immutable holder or throws, naming the first child it could not find.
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

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class Viewtriph2rItemFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final ImageView imgRoute;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textDistance;

  @NonNull
  public final RobotoMedium textFreq;

  @NonNull
  public final RobotoRegular textPrice;

  private Viewtriph2rItemFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDetails, @NonNull ImageView imgRoute, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relativeMain, @NonNull RobotoRegular textDistance,
      @NonNull RobotoMedium textFreq, @NonNull RobotoRegular textPrice) {
    this.rootView = rootView;
    this.imgDetails = imgDetails;
    this.imgRoute = imgRoute;
    this.linear = linear;
    this.relativeMain = relativeMain;
    this.textDistance = textDistance;
    this.textFreq = textFreq;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs. The parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.viewtriph2r_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rItemFooterBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first view that could not be found.
    String missingId;
    // Each lookup stores its binding name before searching, so a break leaves missingId naming the
    // view that failed. For example, if text_freq is absent, the message ends in "textFreq". Only
    // the first missing view is reported.
    missingView: {
      missingId = "imgDetails";
      ImageView imgDetails = rootView.findViewById(R.id.img_details);
      if (imgDetails == null) {
        break missingView;
      }

      missingId = "imgRoute";
      ImageView imgRoute = rootView.findViewById(R.id.img_route);
      if (imgRoute == null) {
        break missingView;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingView;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingView;
      }

      missingId = "textDistance";
      RobotoRegular textDistance = rootView.findViewById(R.id.text_distance);
      if (textDistance == null) {
        break missingView;
      }

      missingId = "textFreq";
      RobotoMedium textFreq = rootView.findViewById(R.id.text_freq);
      if (textFreq == null) {
        break missingView;
      }

      missingId = "textPrice";
      RobotoRegular textPrice = rootView.findViewById(R.id.text_price);
      if (textPrice == null) {
        break missingView;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new Viewtriph2rItemFooterBinding((RelativeLayout) rootView, imgDetails, imgRoute,
          linear, relativeMain, textDistance, textFreq, textPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
