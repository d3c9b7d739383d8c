/*
 * Binds the payment_include_details_container layout: an expand icon, a RecyclerView for a details
 * list, and a title. PaymentCollectViewBinding calls bind here for two separate includes, so each
 * instance covers its own subtree. A view missing inside either include throws from this bind
 * while the outer bind is still running. Both inflate overloads also go through bind.
 */
package com.nordevia.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.nordevia.payment.R;

public final class PaymentIncludeDetailsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgExpand;

  /**
   * Only the RecyclerView reference is stored here; this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView listDetails;

  @NonNull
  public final RobotoBold textDetailsTitle;

  private PaymentIncludeDetailsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgExpand, @NonNull RecyclerView listDetails,
      @NonNull RobotoBold textDetailsTitle) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.listDetails = listDetails;
    this.textDetailsTitle = textDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentIncludeDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentIncludeDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only. Attaching happens by addView when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_include_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentIncludeDetailsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Checks run in the order img_expand, list_details, text_details_title, and the first missing
    // one is reported. Each id is assigned before its lookup so it is still set when the block is
    // left.
    missingId: {
      id = R.id.img_expand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.list_details;
      RecyclerView listDetails = ViewBindings.findChildViewById(rootView, id);
      if (listDetails == null) {
        break missingId;
      }

      id = R.id.text_details_title;
      RobotoBold textDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all three children were found.
      return new PaymentIncludeDetailsContainerBinding((ConstraintLayout) rootView, imgExpand,
          listDetails, textDetailsTitle);
    }
    // Converts the id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
