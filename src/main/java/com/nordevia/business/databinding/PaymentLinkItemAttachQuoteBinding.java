/*
 * Binds one row of the payment_link_item_attach_quote layout: an arrow image and four text views
 * under a ConstraintLayout root. Callers either inflate a new row, optionally adding it to a
 * parent, or bind a row view they already have. Both routes end in bind, which resolves the
 * children in the order arrow, destination, price, tag, title and stops at the first one that is
 * absent. The root is exposed twice, through getRoot and through constraintParent, and both refer
 * to the same object.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.business.R;

public final class PaymentLinkItemAttachQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, because bind fills it from the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final TextView textDestination;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTitle;

  private PaymentLinkItemAttachQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imgArrow,
      @NonNull TextView textDestination, @NonNull TextView textPrice, @NonNull TextView textTag,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgArrow = imgArrow;
    this.textDestination = textDestination;
    this.textPrice = textPrice;
    this.textTag = textTag;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLinkItemAttachQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLinkItemAttachQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.payment_link_item_attach_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLinkItemAttachQuoteBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // constraintParent is the root itself, not a looked-up child, so it needs no null check and
      // can never be the id reported as missing. The cast throws ClassCastException if the root is
      // another view type.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      // The result is cast to the variable's declared type. A view with this id but of another
      // class throws ClassCastException here instead of taking the missing-id path.
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.text_destination;
      TextView textDestination = ViewBindings.findChildViewById(rootView, id);
      if (textDestination == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PaymentLinkItemAttachQuoteBinding((ConstraintLayout) rootView, constraintParent,
          imgArrow, textDestination, textPrice, textTag, textTitle);
    }
    // For example, a row that has img_arrow and text_destination but lacks text_price reports
    // text_price, and text_tag and text_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
