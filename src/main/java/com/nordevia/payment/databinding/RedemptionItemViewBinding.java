/*
 * Holds typed references to the seven views of the redemption_item_view layout: a checkbox, an
 * inner ConstraintLayout and five RobotoRegular text views. inflate builds the layout and
 * delegates to bind, which either finds every view or throws, so a constructed binding never holds
 * a null field. The binding keeps no state of its own beyond these final references.
 */
package com.nordevia.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.payment.R;

public final class RedemptionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * A ConstraintLayout nested inside the root and found by id; it is a different object from the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout componentsParent;

  @NonNull
  public final RobotoRegular subTitle;

  @NonNull
  public final RobotoRegular textLoginReq;

  @NonNull
  public final RobotoRegular title;

  @NonNull
  public final RobotoRegular totalAmount;

  @NonNull
  public final RobotoRegular totalCredit;

  /**
   * Reachable only through bind, after all seven lookups have succeeded.
   */
  private RedemptionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout componentsParent,
      @NonNull RobotoRegular subTitle, @NonNull RobotoRegular textLoginReq,
      @NonNull RobotoRegular title, @NonNull RobotoRegular totalAmount,
      @NonNull RobotoRegular totalCredit) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.componentsParent = componentsParent;
    this.subTitle = subTitle;
    this.textLoginReq = textLoginReq;
    this.title = title;
    this.totalAmount = totalAmount;
    this.totalCredit = totalCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedemptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedemptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the layout params; attaching happens below, so attachToParent
    // alone decides whether the inflated root joins the parent.
    View root = inflater.inflate(R.layout.redemption_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedemptionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id, so lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.components_parent;
      ConstraintLayout componentsParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (componentsParent == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RobotoRegular subTitle = (RobotoRegular) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text_login_req;
      RobotoRegular textLoginReq = (RobotoRegular) ViewBindings.findChildViewById(rootView, id);
      if (textLoginReq == null) {
        break missingId;
      }

      // Only this root's children are searched, so a view with the title id elsewhere in the
      // window cannot be picked up here.
      id = R.id.title;
      RobotoRegular title = (RobotoRegular) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_amount;
      RobotoRegular totalAmount = (RobotoRegular) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_credit;
      RobotoRegular totalCredit = (RobotoRegular) ViewBindings.findChildViewById(rootView, id);
      if (totalCredit == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, even though every child was found.
      return new RedemptionItemViewBinding((ConstraintLayout) rootView, checkBox, componentsParent,
          subTitle, textLoginReq, title, totalAmount, totalCredit);
    }
    // Reached only after a break; getResourceName turns the numeric id into its readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
