/*
 * Holds direct references to the footer layout's book-now button, payment info container, tab
 * navigation, two amount texts and a divider. inflate builds R.layout.lead_include_footer and then
 * calls bind, while bind alone serves an already inflated footer. All six lookups run in
 * declaration order and must succeed before the object is built; otherwise a NullPointerException
 * names the first absent id.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.lead.R;

public final class LeadIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBookNow;

  /**
   * This is a nested ConstraintLayout found by id below the root, and it is a different field from
   * the private rootView.
   */
  @NonNull
  public final ConstraintLayout constraintPaymentInfo;

  @NonNull
  public final TabLayout tabNavigation;

  @NonNull
  public final RobotoRegular textActualAmount;

  @NonNull
  public final RobotoBold textAmount;

  /**
   * It is typed as a plain View, so bind accepts a view of any class under view_divider.
   */
  @NonNull
  public final View viewDivider;

  private LeadIncludeFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBookNow,
      @NonNull ConstraintLayout constraintPaymentInfo, @NonNull TabLayout tabNavigation,
      @NonNull RobotoRegular textActualAmount, @NonNull RobotoBold textAmount,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.constraintPaymentInfo = constraintPaymentInfo;
    this.tabNavigation = tabNavigation;
    this.textActualAmount = textActualAmount;
    this.textAmount = textAmount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. The root is attached separately
    // below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lead_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadIncludeFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. For example, with btn_book_now present but tab_navigation absent, the message
      // names tab_navigation.
      id = R.id.btn_book_now;
      Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.constraint_payment_info;
      ConstraintLayout constraintPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tab_navigation;
      TabLayout tabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigation == null) {
        break missingId;
      }

      id = R.id.text_actual_amount;
      // The generic lookup takes its type from the variable, so a view of another class under
      // text_actual_amount throws ClassCastException here instead of being reported as missing.
      RobotoRegular textActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (textActualAmount == null) {
        break missingId;
      }

      id = R.id.text_amount;
      RobotoBold textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed, and the ConstraintLayout cast of
      // rootView happens here, after them.
      return new LeadIncludeFooterBinding((ConstraintLayout) rootView, btnBookNow,
          constraintPaymentInfo, tabNavigation, textActualAmount, textAmount, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
