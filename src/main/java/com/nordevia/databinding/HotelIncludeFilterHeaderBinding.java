/*
 * Binds the hotel_include_filter_header layout, whose root is a LinearLayout, to typed fields: the
 * checkin, checkout and guest containers with their RobotoMedium labels, a details container and a
 * search Button. The inflate overloads inflate detached, optionally add the root to the given
 * parent and pass it to bind. bind resolves all nine children in a fixed order and throws for the
 * first missing one.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class HotelIncludeFilterHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkinParent;

  @NonNull
  public final RobotoMedium checkinText;

  @NonNull
  public final LinearLayout checkoutDateParent;

  @NonNull
  public final LinearLayout checkoutParent;

  @NonNull
  public final RobotoMedium checkoutText;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearLayout linearGuest;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final RobotoMedium textGuest;

  private HotelIncludeFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkinParent, @NonNull RobotoMedium checkinText,
      @NonNull LinearLayout checkoutDateParent, @NonNull LinearLayout checkoutParent,
      @NonNull RobotoMedium checkoutText, @NonNull LinearLayout linearDetails,
      @NonNull LinearLayout linearGuest, @NonNull Button searchBtn,
      @NonNull RobotoMedium textGuest) {
    this.rootView = rootView;
    this.checkinParent = checkinParent;
    this.checkinText = checkinText;
    this.checkoutDateParent = checkoutDateParent;
    this.checkoutParent = checkoutParent;
    this.checkoutText = checkoutText;
    this.linearDetails = linearDetails;
    this.linearGuest = linearGuest;
    this.searchBtn = searchBtn;
    this.textGuest = textGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelIncludeFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes produce no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelIncludeFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it returns the header root even when attaching is
    // requested. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.hotel_include_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelIncludeFilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set to the field name before each findViewById, so the first null result breaks
    // out with that name. For example, a layout missing search_btn passes seven lookups, breaks on
    // the eighth and reports searchBtn; textGuest is then never searched.
    missingId: {
      id = R.id.checkin_parent;
      missingId = "checkinParent";
      LinearLayout checkinParent = rootView.findViewById(id);
      if (checkinParent == null) {
        break missingId;
      }

      id = R.id.checkin_text;
      missingId = "checkinText";
      RobotoMedium checkinText = rootView.findViewById(id);
      if (checkinText == null) {
        break missingId;
      }

      id = R.id.checkout_date_parent;
      missingId = "checkoutDateParent";
      LinearLayout checkoutDateParent = rootView.findViewById(id);
      if (checkoutDateParent == null) {
        break missingId;
      }

      id = R.id.checkout_parent;
      missingId = "checkoutParent";
      LinearLayout checkoutParent = rootView.findViewById(id);
      if (checkoutParent == null) {
        break missingId;
      }

      id = R.id.checkout_text;
      missingId = "checkoutText";
      RobotoMedium checkoutText = rootView.findViewById(id);
      if (checkoutText == null) {
        break missingId;
      }

      id = R.id.linear_details;
      missingId = "linearDetails";
      LinearLayout linearDetails = rootView.findViewById(id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.linear_guest;
      missingId = "linearGuest";
      LinearLayout linearGuest = rootView.findViewById(id);
      if (linearGuest == null) {
        break missingId;
      }

      id = R.id.search_btn;
      missingId = "searchBtn";
      // The found view is assigned to Button, so an element of another type under search_btn fails
      // with ClassCastException rather than the missing-view exception.
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.text_guest;
      missingId = "textGuest";
      RobotoMedium textGuest = rootView.findViewById(id);
      if (textGuest == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root throws
      // ClassCastException.
      return new HotelIncludeFilterHeaderBinding((LinearLayout) rootView, checkinParent, checkinText,
          checkoutDateParent, checkoutParent, checkoutText, linearDetails, linearGuest, searchBtn,
          textGuest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
