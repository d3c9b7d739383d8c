/*
 * Wraps the include_tax_view layout as typed fields: a TCS checkbox, three text views, a
 * total-amount text and two nested input-field bindings under a ConstraintLayout root. Both
 * inflate methods build the view tree and end in bind, and bind can also be called on a tree the
 * caller already holds. bind looks up every child once and passes them to the private constructor,
 * so the fields never re-query the tree.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.library.databinding.LedgenIncludeInputselectionFieldsBinding;
import com.nordevia.business.R;

public final class IncludeTaxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxTcsTax;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeServiceCharge;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeTaxSelection;

  @NonNull
  public final TextView textTaxInfo;

  @NonNull
  public final TextView textTcsInfo;

  @NonNull
  public final TextView textTcsTitle;

  @NonNull
  public final RobotoRegular textTotalAmount;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private IncludeTaxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxTcsTax,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeServiceCharge,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeTaxSelection,
      @NonNull TextView textTaxInfo, @NonNull TextView textTcsInfo, @NonNull TextView textTcsTitle,
      @NonNull RobotoRegular textTotalAmount) {
    this.rootView = rootView;
    this.checkboxTcsTax = checkboxTcsTax;
    this.includeServiceCharge = includeServiceCharge;
    this.includeTaxSelection = includeTaxSelection;
    this.textTaxInfo = textTaxInfo;
    this.textTcsInfo = textTcsInfo;
    this.textTcsTitle = textTcsTitle;
    this.textTotalAmount = textTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout; this is the view to attach to or
    // detach from a container.
    return rootView;
  }

  @NonNull
  public static IncludeTaxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the inflater build layout params for
    // that parent while still returning the layout's own root, which bind needs; inflating with
    // attach true would return the parent instead.
    View root = inflater.inflate(R.layout.include_tax_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaxViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this labeled block with id still set to that child, skipping
    // the constructor, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.checkbox_tcs_tax;
      CheckBox checkboxTcsTax = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTcsTax == null) {
        break missingId;
      }

      id = R.id.include_service_charge;
      View includeServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceCharge == null) {
        break missingId;
      }
      // Only the include's presence is checked here before its root view is wrapped by the nested
      // binding class.
      LedgenIncludeInputselectionFieldsBinding binding_includeServiceCharge = LedgenIncludeInputselectionFieldsBinding.bind(includeServiceCharge);

      id = R.id.include_tax_selection;
      View includeTaxSelection = ViewBindings.findChildViewById(rootView, id);
      if (includeTaxSelection == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeTaxSelection = LedgenIncludeInputselectionFieldsBinding.bind(includeTaxSelection);

      id = R.id.text_tax_info;
      TextView textTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTaxInfo == null) {
        break missingId;
      }

      id = R.id.text_tcs_info;
      TextView textTcsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTcsInfo == null) {
        break missingId;
      }

      id = R.id.text_tcs_title;
      TextView textTcsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTcsTitle == null) {
        break missingId;
      }

      id = R.id.text_total_amount;
      RobotoRegular textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new IncludeTaxViewBinding((ConstraintLayout) rootView, checkboxTcsTax,
          binding_includeServiceCharge, binding_includeTaxSelection, textTaxInfo, textTcsInfo,
          textTcsTitle, textTotalAmount);
    }
    // Example: if the checkbox and both includes resolve but text_tax_info is absent, id still
    // holds R.id.text_tax_info and getResourceName turns it into the package:id/text_tax_info form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
