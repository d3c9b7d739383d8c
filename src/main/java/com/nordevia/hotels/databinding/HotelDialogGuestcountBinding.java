/*
 * Gives typed access to the guest-count dialog layout: a close image, a number picker, a header
 * layout, the root layout and a count text. inflate loads R.layout.hotel_dialog_guestcount and
 * hands the root to bind. bind can also be called directly on a view that is already inflated. It
 * looks up each child by id and throws if any child is absent.
 */
package com.nordevia.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.hotels.R;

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
    // With no parent, the inflater drops the layout params that the root declares in XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDialogGuestcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only supplies layout params, and attaching is
    // done by hand, so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.hotel_dialog_guestcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDialogGuestcountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.numberpicker;
      NumberPicker numberpicker = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root itself is taken by a cast.
      // relativeMain and rootView are the same object, and a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_count;
      RobotoRegular textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      return new HotelDialogGuestcountBinding((RelativeLayout) rootView, imgClose, numberpicker,
          relativeHeader, relativeMain, textCount);
    }
    // id still holds the last id tried, so the message names the first missing child, in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
