/*
 * Gives typed access to the filter header, whose root is a LinearLayout. It holds check-in and
 * check-out containers with their texts, a separate check-out date container, a details row, a
 * guest row with its count text, and a search button. inflate loads
 * R.layout.hotel_include_filter_header and passes the root to bind. bind finds the nine children
 * in a fixed order and throws, naming the first one that is missing. The public final fields are
 * then read directly by callers.
 */
package com.nordevia.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.nordevia.hotels.R;

public final class HotelIncludeFilterHeaderBinding implements ViewBinding {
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

  /**
   * Arguments arrive by position from bind. Five LinearLayouts and three RobotoMedium texts share
   * types, so reordering either the parameters or the call would compile and quietly mix up fields
   * such as checkinText and checkoutText.
   */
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
    // With no parent, the root's layout params from XML are discarded and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelIncludeFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.hotel_include_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelIncludeFilterHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that child, so the code after the block reports
    // exactly which view was missing.
    missingId: {
      id = R.id.checkin_parent;
      LinearLayout checkinParent = ViewBindings.findChildViewById(rootView, id);
      if (checkinParent == null) {
        break missingId;
      }

      id = R.id.checkin_text;
      RobotoMedium checkinText = ViewBindings.findChildViewById(rootView, id);
      if (checkinText == null) {
        break missingId;
      }

      id = R.id.checkout_date_parent;
      LinearLayout checkoutDateParent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDateParent == null) {
        break missingId;
      }

      id = R.id.checkout_parent;
      LinearLayout checkoutParent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutParent == null) {
        break missingId;
      }

      id = R.id.checkout_text;
      RobotoMedium checkoutText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutText == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.linear_guest;
      LinearLayout linearGuest = ViewBindings.findChildViewById(rootView, id);
      if (linearGuest == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.text_guest;
      RobotoMedium textGuest = ViewBindings.findChildViewById(rootView, id);
      if (textGuest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a layout with another root type throws
      // ClassCastException.
      return new HotelIncludeFilterHeaderBinding((LinearLayout) rootView, checkinParent, checkinText,
          checkoutDateParent, checkoutParent, checkoutText, linearDetails, linearGuest, searchBtn,
          textGuest);
    }
    // The resource name in the message identifies the missing child by package, type and entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
