/*
 * Holds typed references to the six child views of the auto_create_carousel_item layout, a
 * LinearLayout with header text, a trip list, a label container and a footer with heading, icon
 * and info text. inflate reads the layout and hands its root to bind. bind looks up each view by
 * id and builds the binding only when all are found; otherwise it throws, naming the first absent
 * id.
 */
package com.nordevia.profile.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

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

  /**
   * Overload with no parent, so nothing is attached and the root gets no parent layout params.
   */
  @NonNull
  public static AutoCreateCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then adds the root by hand when asked;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static AutoCreateCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_create_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order, footer views first and relative_label last, so when two views are
   * absent the message names the earlier one: with both footer_lock_icon and list_trip missing, it
   * reports footer_lock_icon.
   */
  @NonNull
  public static AutoCreateCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_heading;
      RobotoMedium footerHeading = ViewBindings.findChildViewById(rootView, id);
      if (footerHeading == null) {
        break missingId;
      }

      id = R.id.footer_lock_icon;
      ImageView footerLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerLockIcon == null) {
        break missingId;
      }

      id = R.id.footer_text_info;
      RobotoRegular footerTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (footerTextInfo == null) {
        break missingId;
      }

      id = R.id.header_text;
      RobotoMedium headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.list_trip;
      RecyclerView listTrip = ViewBindings.findChildViewById(rootView, id);
      if (listTrip == null) {
        break missingId;
      }

      id = R.id.relative_label;
      RelativeLayout relativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (relativeLabel == null) {
        break missingId;
      }

      // The LinearLayout cast is the one check on the root itself; a different root type throws
      // ClassCastException rather than the missing view message.
      return new AutoCreateCarouselItemBinding((LinearLayout) rootView, footerHeading,
          footerLockIcon, footerTextInfo, headerText, listTrip, relativeLabel);
    }
    // Reached only through a break, so id here always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
