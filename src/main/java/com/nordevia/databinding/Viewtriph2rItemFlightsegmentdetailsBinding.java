/*
 * Binds the viewtriph2r_item_flightsegmentdetails layout, whose RelativeLayout root holds a
 * Button, an ImageView, a LinearLayout, five RobotoRegular text views and a plain View. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the nine children
 * in a fixed order and throws on the first one absent. Otherwise it builds the binding through the
 * private constructor, and callers then use the public fields directly.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class Viewtriph2rItemFlightsegmentdetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final ImageView imgFlight;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final RobotoRegular textEndtime;

  @NonNull
  public final RobotoRegular textPrice;

  @NonNull
  public final RobotoRegular textStarttime;

  @NonNull
  public final RobotoRegular textStopover;

  @NonNull
  public final RobotoRegular textTime;

  /**
   * Typed as plain View, so no cast is made and any view type with the view_divider id is
   * accepted.
   */
  @NonNull
  public final View viewDivider;

  private Viewtriph2rItemFlightsegmentdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBook, @NonNull ImageView imgFlight, @NonNull LinearLayout linearTime,
      @NonNull RobotoRegular textEndtime, @NonNull RobotoRegular textPrice,
      @NonNull RobotoRegular textStarttime, @NonNull RobotoRegular textStopover,
      @NonNull RobotoRegular textTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.imgFlight = imgFlight;
    this.linearTime = linearTime;
    this.textEndtime = textEndtime;
    this.textPrice = textPrice;
    this.textStarttime = textStarttime;
    this.textStopover = textStopover;
    this.textTime = textTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rItemFlightsegmentdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rItemFlightsegmentdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from that
    // parent without adding it; the explicit addView then attaches it when requested.
    View root = inflater.inflate(R.layout.viewtriph2r_item_flightsegmentdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rItemFlightsegmentdetailsBinding bind(@NonNull View rootView) {
    // missingId is overwritten before every lookup and read only after a break, so the message
    // always names the single field whose lookup returned null. For example, if text_price and
    // view_divider are both absent, the message reports textPrice.
    String missingId;
    missingId: {
      missingId = "btnBook";
      // Names in messages follow the fields, not the ids: an absent R.id.btn_book is reported as
      // "btnBook".
      Button btnBook = (Button) rootView.findViewById(R.id.btn_book);
      if (btnBook == null) {
        break missingId;
      }

      missingId = "imgFlight";
      ImageView imgFlight = (ImageView) rootView.findViewById(R.id.img_flight);
      if (imgFlight == null) {
        break missingId;
      }

      missingId = "linearTime";
      LinearLayout linearTime = (LinearLayout) rootView.findViewById(R.id.linear_time);
      if (linearTime == null) {
        break missingId;
      }

      missingId = "textEndtime";
      RobotoRegular textEndtime = (RobotoRegular) rootView.findViewById(R.id.text_endtime);
      if (textEndtime == null) {
        break missingId;
      }

      missingId = "textPrice";
      RobotoRegular textPrice = (RobotoRegular) rootView.findViewById(R.id.text_price);
      if (textPrice == null) {
        break missingId;
      }

      missingId = "textStarttime";
      RobotoRegular textStarttime = (RobotoRegular) rootView.findViewById(R.id.text_starttime);
      if (textStarttime == null) {
        break missingId;
      }

      missingId = "textStopover";
      RobotoRegular textStopover = (RobotoRegular) rootView.findViewById(R.id.text_stopover);
      if (textStopover == null) {
        break missingId;
      }

      missingId = "textTime";
      RobotoRegular textTime = (RobotoRegular) rootView.findViewById(R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all nine children were found; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new Viewtriph2rItemFlightsegmentdetailsBinding((RelativeLayout) rootView, btnBook,
          imgFlight, linearTime, textEndtime, textPrice, textStarttime, textStopover, textTime,
          viewDivider);
    }
    // Only a break reaches this throw, so a binding is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
