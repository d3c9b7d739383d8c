/*
 * Collects the lead form's views under a ConstraintLayout root: the amount display, submit and
 * out-of-stock buttons, a WhatsApp checkbox with its text, and the form and out-of-stock
 * containers with their titles. inflate loads R.layout.lead_include_lead_form and passes the root
 * to bind, which can also be called on an existing root. bind checks fourteen ids in the order the
 * fields are declared and constructs the holder only when every one is found; the first absent id
 * becomes the NullPointerException message. The fields are final, so a holder keeps pointing at
 * the views it was bound to.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.lead.R;

public final class LeadIncludeLeadFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountParent;

  @NonNull
  public final RobotoBold amountText;

  @NonNull
  public final RobotoBold amountValue;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button buttonOutOfStock;

  @NonNull
  public final AppCompatCheckBox checkboxWhatsapp;

  /**
   * This is a ConstraintLayout child found by id, and it is a separate field from the private
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLeadFormParent;

  @NonNull
  public final LinearLayout linearForm;

  @NonNull
  public final LinearLayout linearOutOfStock;

  @NonNull
  public final LinearLayout linearWhatsApp;

  @NonNull
  public final RobotoRegular textFormtitle;

  @NonNull
  public final RobotoRegular textOutOfStockInfo;

  @NonNull
  public final RobotoBold textOutOfStockTitle;

  @NonNull
  public final RobotoRegular textWhatsapp;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has found.
   */
  private LeadIncludeLeadFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountParent, @NonNull RobotoBold amountText,
      @NonNull RobotoBold amountValue, @NonNull Button btnSubmit,
      @NonNull Button buttonOutOfStock, @NonNull AppCompatCheckBox checkboxWhatsapp,
      @NonNull ConstraintLayout constraintLeadFormParent, @NonNull LinearLayout linearForm,
      @NonNull LinearLayout linearOutOfStock, @NonNull LinearLayout linearWhatsApp,
      @NonNull RobotoRegular textFormtitle, @NonNull RobotoRegular textOutOfStockInfo,
      @NonNull RobotoBold textOutOfStockTitle, @NonNull RobotoRegular textWhatsapp) {
    this.rootView = rootView;
    this.amountParent = amountParent;
    this.amountText = amountText;
    this.amountValue = amountValue;
    this.btnSubmit = btnSubmit;
    this.buttonOutOfStock = buttonOutOfStock;
    this.checkboxWhatsapp = checkboxWhatsapp;
    this.constraintLeadFormParent = constraintLeadFormParent;
    this.linearForm = linearForm;
    this.linearOutOfStock = linearOutOfStock;
    this.linearWhatsApp = linearWhatsApp;
    this.textFormtitle = textFormtitle;
    this.textOutOfStockInfo = textOutOfStockInfo;
    this.textOutOfStockTitle = textOutOfStockTitle;
    this.textWhatsapp = textWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadIncludeLeadFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is passed, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadIncludeLeadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because the parent is used only for layout parameters.
    // Attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lead_include_lead_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so it sees the same root whether or not that root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static LeadIncludeLeadFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the labeled exit can report it. For example, if
      // amount_parent and amount_text exist but amount_value does not, the break leaves id at
      // amount_value.
      id = R.id.amount_parent;
      LinearLayout amountParent = ViewBindings.findChildViewById(rootView, id);
      if (amountParent == null) {
        break missingId;
      }

      id = R.id.amount_text;
      RobotoBold amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amount_value;
      RobotoBold amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button_out_of_stock;
      Button buttonOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutOfStock == null) {
        break missingId;
      }

      id = R.id.checkbox_whatsapp;
      // The result is cast to the variable's type, so a view under checkbox_whatsapp that is not
      // an AppCompatCheckBox fails with ClassCastException, not with the missing-view message.
      AppCompatCheckBox checkboxWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWhatsapp == null) {
        break missingId;
      }

      id = R.id.constraint_lead_form_parent;
      // The lookup searches below the root, so this must be a descendant carrying
      // constraint_lead_form_parent, not the root itself.
      ConstraintLayout constraintLeadFormParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLeadFormParent == null) {
        break missingId;
      }

      id = R.id.linear_form;
      LinearLayout linearForm = ViewBindings.findChildViewById(rootView, id);
      if (linearForm == null) {
        break missingId;
      }

      id = R.id.linear_out_of_stock;
      LinearLayout linearOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (linearOutOfStock == null) {
        break missingId;
      }

      id = R.id.linear_whats_app;
      LinearLayout linearWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (linearWhatsApp == null) {
        break missingId;
      }

      id = R.id.text_formtitle;
      RobotoRegular textFormtitle = ViewBindings.findChildViewById(rootView, id);
      if (textFormtitle == null) {
        break missingId;
      }

      id = R.id.text_out_of_stock_info;
      RobotoRegular textOutOfStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (textOutOfStockInfo == null) {
        break missingId;
      }

      id = R.id.text_out_of_stock_title;
      RobotoBold textOutOfStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOutOfStockTitle == null) {
        break missingId;
      }

      id = R.id.text_whatsapp;
      RobotoRegular textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      // This is reached only after all fourteen checks pass, and the ConstraintLayout cast of
      // rootView happens here, after the lookups.
      return new LeadIncludeLeadFormBinding((ConstraintLayout) rootView, amountParent, amountText,
          amountValue, btnSubmit, buttonOutOfStock, checkboxWhatsapp, constraintLeadFormParent,
          linearForm, linearOutOfStock, linearWhatsApp, textFormtitle, textOutOfStockInfo,
          textOutOfStockTitle, textWhatsapp);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
