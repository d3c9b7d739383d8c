/*
 * Typed view references for the mybooking_card layout: a ConstraintLayout root and thirteen
 * children. The children cover a header included through ContainerHeaderBinding, a booking
 * RecyclerView, a no-data block, date and payment texts, and divider and dot views. inflate always
 * inflates unattached, adds the root to parent only when asked, and hands it to bind. bind
 * resolves each ID in declaration order inside a labeled block and returns the object only when
 * all are found; otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.ContainerHeaderBinding;
import com.nordevia.bookings.R;

public final class MybookingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, looked up and null-checked like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Declared as RobotoRegular rather than a Button type, so callers get the text-view API.
   */
  @NonNull
  public final RobotoRegular btnPayment;

  @NonNull
  public final ImageView imgNodata;

  /**
   * Binding of the included header layout rather than a raw view; its root is the view found under
   * included_header.
   */
  @NonNull
  public final ContainerHeaderBinding includedHeader;

  @NonNull
  public final LinearLayout linearPaymentCtaParent;

  @NonNull
  public final RecyclerView recyclerBooking;

  @NonNull
  public final RelativeLayout relativeNodata;

  @NonNull
  public final RobotoRegular textDate;

  @NonNull
  public final RobotoBold textNodataTitle;

  @NonNull
  public final RobotoRegular textNodataTitleInfo;

  @NonNull
  public final RobotoRegular textPaymentInfo;

  @NonNull
  public final View viewDevider;

  @NonNull
  public final View viewDot;

  private MybookingCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RobotoRegular btnPayment, @NonNull ImageView imgNodata,
      @NonNull ContainerHeaderBinding includedHeader,
      @NonNull LinearLayout linearPaymentCtaParent, @NonNull RecyclerView recyclerBooking,
      @NonNull RelativeLayout relativeNodata, @NonNull RobotoRegular textDate,
      @NonNull RobotoBold textNodataTitle, @NonNull RobotoRegular textNodataTitleInfo,
      @NonNull RobotoRegular textPaymentInfo, @NonNull View viewDevider, @NonNull View viewDot) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnPayment = btnPayment;
    this.imgNodata = imgNodata;
    this.includedHeader = includedHeader;
    this.linearPaymentCtaParent = linearPaymentCtaParent;
    this.recyclerBooking = recyclerBooking;
    this.relativeNodata = relativeNodata;
    this.textDate = textDate;
    this.textNodataTitle = textNodataTitle;
    this.textNodataTitleInfo = textNodataTitleInfo;
    this.textPaymentInfo = textPaymentInfo;
    this.viewDevider = viewDevider;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mybooking_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return below with id still set to the ID that was
    // not found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      RobotoRegular btnPayment = rootView.findViewById(id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = rootView.findViewById(id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.included_header;
      View includedHeader = rootView.findViewById(id);
      if (includedHeader == null) {
        break missingId;
      }
      // The included header root is bound through ContainerHeaderBinding, which resolves the
      // header's own children.
      ContainerHeaderBinding binding_includedHeader = ContainerHeaderBinding.bind(includedHeader);

      id = R.id.linear_payment_cta_parent;
      LinearLayout linearPaymentCtaParent = rootView.findViewById(id);
      if (linearPaymentCtaParent == null) {
        break missingId;
      }

      id = R.id.recycler_booking;
      RecyclerView recyclerBooking = rootView.findViewById(id);
      if (recyclerBooking == null) {
        break missingId;
      }

      id = R.id.relative_nodata;
      RelativeLayout relativeNodata = rootView.findViewById(id);
      if (relativeNodata == null) {
        break missingId;
      }

      id = R.id.text_date;
      RobotoRegular textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_nodata_title;
      RobotoBold textNodataTitle = rootView.findViewById(id);
      if (textNodataTitle == null) {
        break missingId;
      }

      id = R.id.text_nodata_title_info;
      RobotoRegular textNodataTitleInfo = rootView.findViewById(id);
      if (textNodataTitleInfo == null) {
        break missingId;
      }

      id = R.id.text_payment_info;
      RobotoRegular textPaymentInfo = rootView.findViewById(id);
      if (textPaymentInfo == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // All thirteen lookups passed; rootView is cast to ConstraintLayout, so the layout root must
      // be of that type.
      return new MybookingCardBinding((ConstraintLayout) rootView, barrier, btnPayment, imgNodata,
          binding_includedHeader, linearPaymentCtaParent, recyclerBooking, relativeNodata,
          textDate, textNodataTitle, textNodataTitleInfo, textPaymentInfo, viewDevider, viewDot);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
