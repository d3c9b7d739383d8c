/*
 * Binds the search_item_h2rfooter layout to final fields: two ImageViews, a LinearLayout, a nested
 * RelativeLayout, two RobotoRegular views and a RobotoMedium view. The inflate overloads create
 * the layout without attaching it, optionally add it to the parent, and then call bind. bind
 * resolves the seven views in declaration order and either builds the binding or throws, naming
 * the first one absent.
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

public final class SearchItemH2rfooterBinding implements ViewBinding {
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

  private SearchItemH2rfooterBinding(@NonNull RelativeLayout rootView,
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
  public static SearchItemH2rfooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and false keeps addView
    // from being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemH2rfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.search_item_h2rfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemH2rfooterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Each name is assigned before its lookup, so when that lookup fails missingId still names
    // that view; if textFreq alone is absent, the message ends with textFreq.
    missingId: {
      missingId = "imgDetails";
      ImageView imgDetails = rootView.findViewById(R.id.img_details);
      if (imgDetails == null) {
        break missingId;
      }

      missingId = "imgRoute";
      ImageView imgRoute = rootView.findViewById(R.id.img_route);
      if (imgRoute == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "textDistance";
      RobotoRegular textDistance = rootView.findViewById(R.id.text_distance);
      if (textDistance == null) {
        break missingId;
      }

      missingId = "textFreq";
      // findViewById returns its generic type unchecked, so if the view with this ID is not a
      // RobotoMedium, the assignment throws ClassCastException rather than reaching the null
      // check.
      RobotoMedium textFreq = rootView.findViewById(R.id.text_freq);
      if (textFreq == null) {
        break missingId;
      }

      missingId = "textPrice";
      RobotoRegular textPrice = rootView.findViewById(R.id.text_price);
      if (textPrice == null) {
        break missingId;
      }

      return new SearchItemH2rfooterBinding((RelativeLayout) rootView, imgDetails, imgRoute, linear,
          relativeMain, textDistance, textFreq, textPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
