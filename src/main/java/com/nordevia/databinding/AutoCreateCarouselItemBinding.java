/*
 * Gives typed access to a carousel item made of a header, a trip list and a footer with a heading,
 * a lock icon and info text. inflate loads auto_create_carousel_item, adds it to the parent only
 * on request, and hands the root to bind. bind looks up all six views by id in a fixed order. It
 * builds the binding only if every one is found; otherwise it throws, naming the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class AutoCreateCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoMedium footerHeading;

  @NonNull
  public final ImageView footerLockIcon;

  @NonNull
  public final RobotoRegular footerTextInfo;

  @NonNull
  public final RobotoMedium headerText;

  @NonNull
  public final RecyclerView listTrip;

  @NonNull
  public final RelativeLayout relativeLabel;

  private AutoCreateCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoMedium footerHeading, @NonNull ImageView footerLockIcon,
      @NonNull RobotoRegular footerTextInfo, @NonNull RobotoMedium headerText,
      @NonNull RecyclerView listTrip, @NonNull RelativeLayout relativeLabel) {
    this.rootView = rootView;
    this.footerHeading = footerHeading;
    this.footerLockIcon = footerLockIcon;
    this.footerTextInfo = footerTextInfo;
    this.headerText = headerText;
    this.listTrip = listTrip;
    this.relativeLabel = relativeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCreateCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCreateCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the root still gets the parent's
    // layout params; the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.auto_create_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCreateCarouselItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The order of lookups decides which name is reported: if both header_text and list_trip are
    // absent, headerText is named because it is checked first.
    missing: {
      missingId = "footerHeading";
      RobotoMedium footerHeading = rootView.findViewById(R.id.footer_heading);
      if (footerHeading == null) {
        break missing;
      }

      missingId = "footerLockIcon";
      ImageView footerLockIcon = rootView.findViewById(R.id.footer_lock_icon);
      if (footerLockIcon == null) {
        break missing;
      }

      missingId = "footerTextInfo";
      RobotoRegular footerTextInfo = rootView.findViewById(R.id.footer_text_info);
      if (footerTextInfo == null) {
        break missing;
      }

      missingId = "headerText";
      RobotoMedium headerText = rootView.findViewById(R.id.header_text);
      if (headerText == null) {
        break missing;
      }

      missingId = "listTrip";
      // The RecyclerView is only located here; nothing in this class sets its adapter or layout
      // manager.
      RecyclerView listTrip = rootView.findViewById(R.id.list_trip);
      if (listTrip == null) {
        break missing;
      }

      missingId = "relativeLabel";
      RelativeLayout relativeLabel = rootView.findViewById(R.id.relative_label);
      if (relativeLabel == null) {
        break missing;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException.
      return new AutoCreateCarouselItemBinding((LinearLayout) rootView, footerHeading,
          footerLockIcon, footerTextInfo, headerText, listTrip, relativeLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
