/*
 * Turns the purchased_lead_item_notification layout into a typed holder of its views. inflate
 * builds the view tree and passes its root to bind, which finds each required child by id and
 * stores them in final fields. bind also serves callers that already hold an inflated root, and
 * either way a child missing from the layout ends in a NullPointerException naming its id.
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

public final class PurchasedLeadItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgNextArrow;

  @NonNull
  public final TextView textInfo;

  private PurchasedLeadItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imgNextArrow,
      @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgNextArrow = imgNextArrow;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedLeadItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedLeadItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the next lines; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.purchased_lead_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedLeadItemNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      // The id is stored before each search so the code after the block knows which lookup failed.
      id = R.id.img_next_Arrow;
      AppCompatImageView imgNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNextArrow == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      return new PurchasedLeadItemNotificationBinding((ConstraintLayout) rootView,
          constraintParent, imgNextArrow, textInfo);
    }
    // id still holds the lookup that failed, so a missing text_info puts its full resource name
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
