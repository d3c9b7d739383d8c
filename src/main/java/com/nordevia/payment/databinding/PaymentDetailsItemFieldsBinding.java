/*
 * Binds the payment_details_item_fields layout, whose root ConstraintLayout holds a title and a
 * description text view. Both inflate overloads call bind, which throws with the name of the first
 * missing text view or otherwise builds the binding.
 */
package com.nordevia.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.payment.R;

public final class PaymentDetailsItemFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view returned by getRoot, because bind casts the root for this field
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RobotoRegular textDescription;

  @NonNull
  public final RobotoRegular textTitle;

  private PaymentDetailsItemFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView, @NonNull RobotoRegular textDescription,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsItemFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsItemFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only lends layout params. addView attaches the view afterwards,
    // only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.payment_details_item_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsItemFieldsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is used as parentView. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id check.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      // The description is checked before the title, so if both are missing the message names
      // text_description.
      id = R.id.text_description;
      RobotoRegular textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PaymentDetailsItemFieldsBinding((ConstraintLayout) rootView, parentView,
          textDescription, textTitle);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
