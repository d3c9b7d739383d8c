/*
 * Binds the payment_card layout: a ConstraintLayout root holding a FlowLayout, an action view, a
 * title and nine included rows. Each row is wrapped by MyleadsItemFieldsBinding.bind into its own
 * three-text binding. bind checks ids from flowLayout_tags to title in declaration order and binds
 * each include right after finding it, so a fault inside an include surfaces before later ids are
 * checked. The first failure ends bind with an exception, and no holder is returned.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.business.R;

public final class PaymentCardBinding implements ViewBinding {
  private final ConstraintLayout root;

  @NonNull
  public final FlowLayout flowLayoutTags;

  /**
   * Each include field is a whole MyleadsItemFieldsBinding, so its texts are reached as
   * includeAmount.textTitle, includeAmount.textDescription and includeAmount.textCta.
   */
  @NonNull
  public final MyleadsItemFieldsBinding includeAmount;

  @NonNull
  public final MyleadsItemFieldsBinding includeContact;

  @NonNull
  public final MyleadsItemFieldsBinding includeCreated;

  @NonNull
  public final MyleadsItemFieldsBinding includeEmail;

  @NonNull
  public final MyleadsItemFieldsBinding includeLink;

  @NonNull
  public final MyleadsItemFieldsBinding includeMadeOn;

  @NonNull
  public final MyleadsItemFieldsBinding includeNotes;

  @NonNull
  public final MyleadsItemFieldsBinding includeReferenceId;

  @NonNull
  public final MyleadsItemFieldsBinding includeStatus;

  /**
   * Typed RobotoMedium, so bind fails with ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final RobotoMedium paymentActionBtn;

  @NonNull
  public final RobotoBold title;

  /**
   * Private; the only path to an instance is bind, which passes nested bindings already built for
   * the nine includes.
   */
  private PaymentCardBinding(@NonNull ConstraintLayout root,
      @NonNull FlowLayout flowLayoutTags, @NonNull MyleadsItemFieldsBinding includeAmount,
      @NonNull MyleadsItemFieldsBinding includeContact,
      @NonNull MyleadsItemFieldsBinding includeCreated,
      @NonNull MyleadsItemFieldsBinding includeEmail, @NonNull MyleadsItemFieldsBinding includeLink,
      @NonNull MyleadsItemFieldsBinding includeMadeOn, @NonNull MyleadsItemFieldsBinding includeNotes,
      @NonNull MyleadsItemFieldsBinding includeReferenceId,
      @NonNull MyleadsItemFieldsBinding includeStatus, @NonNull RobotoMedium paymentActionBtn,
      @NonNull RobotoBold title) {
    this.root = root;
    this.flowLayoutTags = flowLayoutTags;
    this.includeAmount = includeAmount;
    this.includeContact = includeContact;
    this.includeCreated = includeCreated;
    this.includeEmail = includeEmail;
    this.includeLink = includeLink;
    this.includeMadeOn = includeMadeOn;
    this.includeNotes = includeNotes;
    this.includeReferenceId = includeReferenceId;
    this.includeStatus = includeStatus;
    this.paymentActionBtn = paymentActionBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout parameters; attachment happens below, and
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw at the end names the view that was not
    // found at this level.
    int id;
    missingId: {
      id = R.id.flowLayout_tags;
      FlowLayout flowLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutTags == null) {
        break missingId;
      }

      id = R.id.include_amount;
      // Only the included root is looked up here; its inner views are resolved by the nested bind
      // on the next line.
      View includeAmount = ViewBindings.findChildViewById(rootView, id);
      if (includeAmount == null) {
        break missingId;
      }
      // The nested bind casts includeAmount to ConstraintLayout and needs text_cta,
      // text_description and text_title inside it. If text_cta is missing, the exception names
      // text_cta, not include_amount, and it comes from MyleadsItemFieldsBinding rather than from
      // this method's throw.
      MyleadsItemFieldsBinding binding_includeAmount = MyleadsItemFieldsBinding.bind(includeAmount);

      id = R.id.include_contact;
      View includeContact = ViewBindings.findChildViewById(rootView, id);
      if (includeContact == null) {
        break missingId;
      }
      MyleadsItemFieldsBinding binding_includeContact = MyleadsItemFieldsBinding.bind(includeContact);

      id = R.id.include_created;
      View includeCreated = ViewBindings.findChildViewById(rootView, id);
      if (includeCreated == null) {
        break missingId;
      }
      MyleadsItemFieldsBinding binding_includeCreated = MyleadsItemFieldsBinding.bind(includeCreated);

      id = R.id.include_email;
      View includeEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeEmail == null) {
        break missingId;
      }
      MyleadsItemFieldsBinding binding_includeEmail = MyleadsItemFieldsBinding.bind(includeEmail);

      id = R.id.include_link;
      View includeLink = ViewBindings.findChildViewById(rootView, id);
      if (includeLink == null) {
        break missingId;
      }
      MyleadsItemFieldsBinding binding_includeLink = MyleadsItemFieldsBinding.bind(includeLink);

      id = R.id.include_made_on;
      View includeMadeOn = ViewBindings.findChildViewById(rootView, id);
      if (includeMadeOn == null) {
        break missingId;
      }
      MyleadsItemFieldsBinding binding_includeMadeOn = MyleadsItemFieldsBinding.bind(includeMadeOn);

      id = R.id.include_notes;
      View includeNotes = ViewBindings.findChildViewById(rootView, id);
      if (includeNotes == null) {
        break missingId;
      }
      MyleadsItemFieldsBinding binding_includeNotes = MyleadsItemFieldsBinding.bind(includeNotes);

      id = R.id.include_reference_id;
      View includeReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (includeReferenceId == null) {
        break missingId;
      }
      MyleadsItemFieldsBinding binding_includeReferenceId = MyleadsItemFieldsBinding.bind(includeReferenceId);

      id = R.id.include_status;
      View includeStatus = ViewBindings.findChildViewById(rootView, id);
      if (includeStatus == null) {
        break missingId;
      }
      // The same three text ids appear in every include; each nested bind starts its search from
      // its own include root, which keeps the nine rows apart.
      MyleadsItemFieldsBinding binding_includeStatus = MyleadsItemFieldsBinding.bind(includeStatus);

      id = R.id.payment_action_btn;
      RobotoMedium paymentActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentActionBtn == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown after
      // all twelve lookups have succeeded.
      return new PaymentCardBinding((ConstraintLayout) rootView, flowLayoutTags, binding_includeAmount, binding_includeContact, binding_includeCreated, binding_includeEmail, binding_includeLink, binding_includeMadeOn, binding_includeNotes, binding_includeReferenceId, binding_includeStatus, paymentActionBtn, title);
    }
    // Reached only when a lookup at this level returned null; for example, a missing
    // include_status gives a message ending in id/include_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
