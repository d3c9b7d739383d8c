/*
 * Binds one purchase-history row from purchase_history_item: five text views under a
 * ConstraintLayout root. The class serves both a standalone row created with inflate and the row
 * included in the purchase history screen, whose bind passes the include's root here. bind checks
 * the children in a fixed order and throws on the first one missing, naming its resource id.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.business.R;

public final class PurchaseHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textCreated;

  @NonNull
  public final TextView textCreditTransaction;

  @NonNull
  public final TextView textCredits;

  @NonNull
  public final TextView textStatus;

  private PurchaseHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textComment, @NonNull TextView textCreated,
      @NonNull TextView textCreditTransaction, @NonNull TextView textCredits,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.textComment = textComment;
    this.textCreated = textCreated;
    this.textCreditTransaction = textCreditTransaction;
    this.textCredits = textCredits;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind sees the row root itself. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.purchase_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.text_comment;
      // Each lookup casts to TextView, so a view of an unrelated class under one of these ids
      // throws ClassCastException rather than the missing-view exception.
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_created;
      TextView textCreated = ViewBindings.findChildViewById(rootView, id);
      if (textCreated == null) {
        break missingId;
      }

      id = R.id.text_credit_transaction;
      TextView textCreditTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textCreditTransaction == null) {
        break missingId;
      }

      id = R.id.text_credits;
      TextView textCredits = ViewBindings.findChildViewById(rootView, id);
      if (textCredits == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root cast requires the row's top view to be a ConstraintLayout, including when the row
      // arrives through an include in another layout.
      return new PurchaseHistoryItemBinding((ConstraintLayout) rootView, textComment, textCreated,
          textCreditTransaction, textCredits, textStatus);
    }
    // For example, a row lacking only text_credits reports text_credits, and text_status is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
