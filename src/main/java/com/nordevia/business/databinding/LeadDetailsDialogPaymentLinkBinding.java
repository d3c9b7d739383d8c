/*
 * Wraps the lead_details_dialog_payment_link layout, a NestedScrollView form with a submit button,
 * a divider, a linear layout, five text views and nine included sub-layouts. Eight of the includes
 * share the input-field binding class. The ninth, include_tax_view, is bound with
 * IncludeTaxViewBinding, so this binding also reaches the tax section's checkbox and totals.
 * inflate builds the tree and calls bind, which finds every piece in a fixed order and builds the
 * binding through the private constructor once all are present. As with lead_details, the
 * scroll-view root is exposed both by getRoot() and by scrollView.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.LedgenIncludeInputselectionFieldsBinding;
import com.nordevia.business.R;

public final class LeadDetailsDialogPaymentLinkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeAmount;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeDate;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeDestination;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeDuration;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeEmail;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeNotes;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includePhoneNo;

  /**
   * Typed as the tax section's own binding, so callers reach its parts through it, for example
   * includeTaxView.checkboxTcsTax.
   */
  @NonNull
  public final IncludeTaxViewBinding includeTaxView;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeTitle;

  @NonNull
  public final LinearLayout linearLayoutView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RobotoRegular textAmountHint;

  @NonNull
  public final RobotoRegular textHorizontalLable;

  @NonNull
  public final TextView textSelectedQuote;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final RobotoBold textTitle;

  /**
   * Parameter order must match the argument order at the end of bind: eight neighbouring
   * parameters share the input-field type, so swapping two of them would still compile but bind
   * the wrong section.
   */
  private LeadDetailsDialogPaymentLinkBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull View divider,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeAmount,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeDate,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeDestination,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeDuration,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeEmail,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeNotes,
      @NonNull LedgenIncludeInputselectionFieldsBinding includePhoneNo,
      @NonNull IncludeTaxViewBinding includeTaxView,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeTitle,
      @NonNull LinearLayout linearLayoutView, @NonNull NestedScrollView scrollView,
      @NonNull RobotoRegular textAmountHint, @NonNull RobotoRegular textHorizontalLable,
      @NonNull TextView textSelectedQuote, @NonNull TextView textTag,
      @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.includeAmount = includeAmount;
    this.includeDate = includeDate;
    this.includeDestination = includeDestination;
    this.includeDuration = includeDuration;
    this.includeEmail = includeEmail;
    this.includeNotes = includeNotes;
    this.includePhoneNo = includePhoneNo;
    this.includeTaxView = includeTaxView;
    this.includeTitle = includeTitle;
    this.linearLayoutView = linearLayoutView;
    this.scrollView = scrollView;
    this.textAmountHint = textAmountHint;
    this.textHorizontalLable = textHorizontalLable;
    this.textSelectedQuote = textSelectedQuote;
    this.textTag = textTag;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadDetailsDialogPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height are not resolved against a container; use
    // the three-argument form when the dialog content goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDetailsDialogPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the NestedScrollView itself; with true
    // it would return the parent, and bind's casts would then fail.
    View root = inflater.inflate(R.layout.lead_details_dialog_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailsDialogPaymentLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Sixteen lookups run in this order; the first null exits the block with id set to that view,
    // so later views are neither searched nor reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.include_amount;
      View includeAmount = ViewBindings.findChildViewById(rootView, id);
      if (includeAmount == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeAmount = LedgenIncludeInputselectionFieldsBinding.bind(includeAmount);

      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeDate = LedgenIncludeInputselectionFieldsBinding.bind(includeDate);

      id = R.id.include_destination;
      View includeDestination = ViewBindings.findChildViewById(rootView, id);
      if (includeDestination == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeDestination = LedgenIncludeInputselectionFieldsBinding.bind(includeDestination);

      id = R.id.include_duration;
      View includeDuration = ViewBindings.findChildViewById(rootView, id);
      if (includeDuration == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeDuration = LedgenIncludeInputselectionFieldsBinding.bind(includeDuration);

      id = R.id.include_email;
      View includeEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeEmail == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeEmail = LedgenIncludeInputselectionFieldsBinding.bind(includeEmail);

      id = R.id.include_notes;
      View includeNotes = ViewBindings.findChildViewById(rootView, id);
      if (includeNotes == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeNotes = LedgenIncludeInputselectionFieldsBinding.bind(includeNotes);

      id = R.id.include_phone_no;
      View includePhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (includePhoneNo == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includePhoneNo = LedgenIncludeInputselectionFieldsBinding.bind(includePhoneNo);

      id = R.id.include_tax_view;
      View includeTaxView = ViewBindings.findChildViewById(rootView, id);
      if (includeTaxView == null) {
        break missingId;
      }
      // IncludeTaxViewBinding.bind casts the found view to ConstraintLayout and checks its seven
      // children, so a tax section missing one of them throws from this call, naming the inner id
      // rather than include_tax_view.
      IncludeTaxViewBinding binding_includeTaxView = IncludeTaxViewBinding.bind(includeTaxView);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeTitle = LedgenIncludeInputselectionFieldsBinding.bind(includeTitle);

      id = R.id.linear_layout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      // The root is cast, not searched for, because lookups cover only views below rootView; id
      // still holds linear_layout_view, which is never reported because this step cannot break
      // out.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.text_amount_hint;
      RobotoRegular textAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (textAmountHint == null) {
        break missingId;
      }

      id = R.id.text_horizontal_lable;
      RobotoRegular textHorizontalLable = ViewBindings.findChildViewById(rootView, id);
      if (textHorizontalLable == null) {
        break missingId;
      }

      id = R.id.text_selected_quote;
      TextView textSelectedQuote = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedQuote == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the root is cast again for the rootView field, so rootView
      // and scrollView are one object.
      return new LeadDetailsDialogPaymentLinkBinding((NestedScrollView) rootView, btnSubmit, divider,
          binding_includeAmount, binding_includeDate, binding_includeDestination,
          binding_includeDuration, binding_includeEmail, binding_includeNotes, binding_includePhoneNo,
          binding_includeTaxView, binding_includeTitle, linearLayoutView, scrollView,
          textAmountHint, textHorizontalLable, textSelectedQuote, textTag, textTitle);
    }
    // Example: with btn_submit and divider found but include_amount absent, id is
    // R.id.include_amount and the message reads "Missing required view with ID: " followed by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
