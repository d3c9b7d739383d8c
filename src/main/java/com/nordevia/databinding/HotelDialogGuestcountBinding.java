/*
 * Gives typed access to the views of the hotel_dialog_guestcount layout. Both inflate overloads
 * end in bind, which can also be called on a root inflated elsewhere. bind looks up five required
 * children in a fixed order and either builds the immutable holder or throws for the first one
 * missing. getRoot hands back the outer RelativeLayout under which every field was found.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class HotelDialogGuestcountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NumberPicker numberpicker;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textCount;

  private HotelDialogGuestcountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull NumberPicker numberpicker,
      @NonNull RelativeLayout relativeHeader, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoRegular textCount) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.numberpicker = numberpicker;
    this.relativeHeader = relativeHeader;
    this.relativeMain = relativeMain;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDialogGuestcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDialogGuestcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself, so the returned root is
    // the inflated layout rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hotel_dialog_guestcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDialogGuestcountBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the field name in missingId before searching, so breaking out of this
    // labelled block leaves the name of the first absent view. A layout lacking numberpicker gives
    // 'Missing required view with ID: numberpicker', and the later views are never searched.
    missingId: {
      id = R.id.img_close;
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.numberpicker;
      missingId = "numberpicker";
      NumberPicker numberpicker = rootView.findViewById(id);
      if (numberpicker == null) {
        break missingId;
      }

      id = R.id.relative_header;
      missingId = "relativeHeader";
      RelativeLayout relativeHeader = rootView.findViewById(id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.relative_main;
      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.text_count;
      missingId = "textCount";
      RobotoRegular textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // even when all five children exist.
      return new HotelDialogGuestcountBinding((RelativeLayout) rootView, imgClose, numberpicker,
          relativeHeader, relativeMain, textCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
