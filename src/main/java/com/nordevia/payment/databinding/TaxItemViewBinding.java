/*
 * Holds typed references to the two bold text views and the divider view of the tax_item_view
 * layout, looked up once by bind so that callers avoid repeated findViewById calls. Both inflate
 * overloads end in bind, which throws on the first absent id instead of returning a binding with
 * null fields.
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

import com.library.commonlib.RobotoBold;
import com.nordevia.payment.R;

public final class TaxItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBold title;

  @NonNull
  public final RobotoBold totalAmount;

  /**
   * Typed only as View, so bind stores whatever view carries this id without casting it.
   */
  @NonNull
  public final View viewDeviderDetails;

  private TaxItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull RobotoBold title,
      @NonNull RobotoBold totalAmount, @NonNull View viewDeviderDetails) {
    this.rootView = rootView;
    this.title = title;
    this.totalAmount = totalAmount;
    this.viewDeviderDetails = viewDeviderDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tax_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order title, total_amount, view_devider_details fixes which id is reported: if
    // both title and the divider are absent, the message names title.
    missingId: {
      id = R.id.title;
      RobotoBold title = (RobotoBold) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_amount;
      RobotoBold totalAmount = (RobotoBold) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.view_devider_details;
      View viewDeviderDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviderDetails == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TaxItemViewBinding((ConstraintLayout) rootView, title, totalAmount,
          viewDeviderDetails);
    }
    // Resolves the id left by the failed lookup into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
