/*
 * Wraps one inflated purchased_lead_card layout in an object that holds a typed, non-null
 * reference to each named view, so callers read fields instead of repeating id lookups. Callers
 * get an instance through inflate, which inflates the layout and passes the new root to bind, or
 * by calling bind on a root they already hold. bind resolves every id in a fixed order. It either
 * builds the binding with all views found or throws on the first missing one, so none of the
 * looked-up views in a returned instance is null. Three fields are nested CtaInBoxBinding objects
 * for sub-layouts, and the root itself fills the constraintParent field.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.business.R;

/**
 * Instances cannot change after construction: every field is final and set once by the private
 * constructor, which only bind calls, so each binding stays tied to the one view tree it was built
 * from.
 */
public final class PurchasedLeadCardBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, returned by getRoot. It is the same object stored in
   * constraintParent, so both names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agentNote;

  @NonNull
  public final RobotoRegular agentNoteText;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RobotoRegular assignToText;

  /**
   * Both barriers are looked up by id like the visible views, so removing either from the layout
   * makes bind throw even though barriers draw nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button btnMoveLead;

  @NonNull
  public final ConstraintLayout cardChild1;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ConstraintLayout constraintChatParent;

  /**
   * This field is not found by its own lookup: bind assigns the root here, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final LinearLayout creditAndTimeInfo;

  @NonNull
  public final RobotoRegular creditInfoText;

  @NonNull
  public final RobotoRegular customerInfo;

  @NonNull
  public final RobotoRegular dateInfoText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView dividerView;

  @NonNull
  public final AppCompatImageView followupIcon;

  @NonNull
  public final LinearLayout followupParent;

  @NonNull
  public final AppCompatImageView imgChatType;

  @NonNull
  public final ImageView imgHighlightDevider;

  @NonNull
  public final ConstraintLayout inactiveDivider;

  @NonNull
  public final ConstraintLayout leadMovedView;

  /**
   * bind only resolves this RecyclerView and sets nothing on it, such as an adapter.
   */
  @NonNull
  public final RecyclerView listTags;

  @NonNull
  public final LinearLayout locationParent;

  @NonNull
  public final RobotoMedium movedCardTitle;

  @NonNull
  public final RobotoRegular packageLink;

  @NonNull
  public final View sapView;

  @NonNull
  public final RobotoMedium stageDropdown;

  @NonNull
  public final LinearLayout stageDropdownParent;

  @NonNull
  public final RobotoMedium subStageDropdown;

  @NonNull
  public final LinearLayout subStageDropdownParent;

  @NonNull
  public final LinearLayout subStageParent;

  @NonNull
  public final RobotoRegular tagFollowup;

  @NonNull
  public final RobotoRegular tagPayment;

  @NonNull
  public final RobotoRegular textBudget;

  @NonNull
  public final TextView textChatType;

  @NonNull
  public final RobotoBold textDate;

  @NonNull
  public final RobotoMedium textDeparture;

  @NonNull
  public final RobotoMedium textDestination;

  @NonNull
  public final RobotoMedium textName;

  @NonNull
  public final TextView textUnseenChat;

  /**
   * This holds a nested binding over the tip_cta_call sub-layout, not a raw view, and its inner
   * views are reached through it. The same applies to tipCtaPayment and tipCtaQuote.
   */
  @NonNull
  public final CtaInBoxBinding tipCtaCall;

  @NonNull
  public final HorizontalScrollView tipCtaParent;

  @NonNull
  public final CtaInBoxBinding tipCtaPayment;

  @NonNull
  public final CtaInBoxBinding tipCtaQuote;

  @NonNull
  public final RobotoRegular nordeviaHintDescription;

  @NonNull
  public final AppCompatImageView nordeviaHintIcon;

  @NonNull
  public final RobotoMedium nordeviaHintTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDot;

  @NonNull
  public final ImageView viewDot2;

  /**
   * Stores the views bind has already resolved, with no checks. The parameter order must match the
   * argument order in bind exactly: many parameters share a type, so a swapped pair would still
   * compile but wire the wrong view to a field.
   */
  private PurchasedLeadCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agentNote, @NonNull RobotoRegular agentNoteText,
      @NonNull ImageView arrowView, @NonNull RobotoRegular assignToText, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull Button btnMoveLead, @NonNull ConstraintLayout cardChild1,
      @NonNull CardView cardImage, @NonNull ConstraintLayout constraintChatParent,
      @NonNull ConstraintLayout constraintParent, @NonNull LinearLayout creditAndTimeInfo,
      @NonNull RobotoRegular creditInfoText, @NonNull RobotoRegular customerInfo,
      @NonNull RobotoRegular dateInfoText, @NonNull View dividerLine,
      @NonNull TextView dividerView, @NonNull AppCompatImageView followupIcon,
      @NonNull LinearLayout followupParent, @NonNull AppCompatImageView imgChatType,
      @NonNull ImageView imgHighlightDevider, @NonNull ConstraintLayout inactiveDivider,
      @NonNull ConstraintLayout leadMovedView, @NonNull RecyclerView listTags,
      @NonNull LinearLayout locationParent, @NonNull RobotoMedium movedCardTitle,
      @NonNull RobotoRegular packageLink, @NonNull View sapView, @NonNull RobotoMedium stageDropdown,
      @NonNull LinearLayout stageDropdownParent, @NonNull RobotoMedium subStageDropdown,
      @NonNull LinearLayout subStageDropdownParent, @NonNull LinearLayout subStageParent,
      @NonNull RobotoRegular tagFollowup, @NonNull RobotoRegular tagPayment,
      @NonNull RobotoRegular textBudget, @NonNull TextView textChatType,
      @NonNull RobotoBold textDate, @NonNull RobotoMedium textDeparture,
      @NonNull RobotoMedium textDestination, @NonNull RobotoMedium textName,
      @NonNull TextView textUnseenChat, @NonNull CtaInBoxBinding tipCtaCall,
      @NonNull HorizontalScrollView tipCtaParent, @NonNull CtaInBoxBinding tipCtaPayment,
      @NonNull CtaInBoxBinding tipCtaQuote, @NonNull RobotoRegular nordeviaHintDescription,
      @NonNull AppCompatImageView nordeviaHintIcon, @NonNull RobotoMedium nordeviaHintTitle,
      @NonNull View viewDivider, @NonNull View viewDivider2, @NonNull View viewDot,
      @NonNull ImageView viewDot2) {
    this.rootView = rootView;
    this.agentNote = agentNote;
    this.agentNoteText = agentNoteText;
    this.arrowView = arrowView;
    this.assignToText = assignToText;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.btnMoveLead = btnMoveLead;
    this.cardChild1 = cardChild1;
    this.cardImage = cardImage;
    this.constraintChatParent = constraintChatParent;
    this.constraintParent = constraintParent;
    this.creditAndTimeInfo = creditAndTimeInfo;
    this.creditInfoText = creditInfoText;
    this.customerInfo = customerInfo;
    this.dateInfoText = dateInfoText;
    this.dividerLine = dividerLine;
    this.dividerView = dividerView;
    this.followupIcon = followupIcon;
    this.followupParent = followupParent;
    this.imgChatType = imgChatType;
    this.imgHighlightDevider = imgHighlightDevider;
    this.inactiveDivider = inactiveDivider;
    this.leadMovedView = leadMovedView;
    this.listTags = listTags;
    this.locationParent = locationParent;
    this.movedCardTitle = movedCardTitle;
    this.packageLink = packageLink;
    this.sapView = sapView;
    this.stageDropdown = stageDropdown;
    this.stageDropdownParent = stageDropdownParent;
    this.subStageDropdown = subStageDropdown;
    this.subStageDropdownParent = subStageDropdownParent;
    this.subStageParent = subStageParent;
    this.tagFollowup = tagFollowup;
    this.tagPayment = tagPayment;
    this.textBudget = textBudget;
    this.textChatType = textChatType;
    this.textDate = textDate;
    this.textDeparture = textDeparture;
    this.textDestination = textDestination;
    this.textName = textName;
    this.textUnseenChat = textUnseenChat;
    this.tipCtaCall = tipCtaCall;
    this.tipCtaParent = tipCtaParent;
    this.tipCtaPayment = tipCtaPayment;
    this.tipCtaQuote = tipCtaQuote;
    this.nordeviaHintDescription = nordeviaHintDescription;
    this.nordeviaHintIcon = nordeviaHintIcon;
    this.nordeviaHintTitle = nordeviaHintTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDot = viewDot;
    this.viewDot2 = viewDot2;
  }

  /**
   * Returns the narrower ConstraintLayout type, which covariant return allows against the View
   * return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root tag's layout attributes are not resolved
   * against any parent. Use the three-argument form when a parent is available.
   */
  @NonNull
  public static PurchasedLeadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so the root gets layout params from it, but always passes
   * false to the inflater and attaches by hand afterwards. The inflater therefore returns the new
   * root rather than the parent, and bind needs that root.
   */
  @NonNull
  public static PurchasedLeadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchased_lead_card, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the listed ids and throws instead of returning a
   * partial binding. If rootView is not a ViewGroup, findChildViewById finds nothing, so the first
   * lookup fails and agent_note is reported missing.
   */
  @NonNull
  public static PurchasedLeadCardBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // The block ends in a return, so the code after it runs only through a break. The id variable
    // is declared outside the block so that it survives the jump.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. For example,
      // with both agent_note and view_dot2 absent, the message names agent_note and view_dot2 is
      // never checked.
      id = R.id.agent_note;
      // findChildViewById returns a generic type, so the declared variable type works as the cast.
      // A view of the wrong class fails here with ClassCastException, while the null check catches
      // only an absent id.
      LinearLayout agentNote = ViewBindings.findChildViewById(rootView, id);
      if (agentNote == null) {
        break missingId;
      }

      id = R.id.agent_note_text;
      RobotoRegular agentNoteText = ViewBindings.findChildViewById(rootView, id);
      if (agentNoteText == null) {
        break missingId;
      }

      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.assign_to_text;
      RobotoRegular assignToText = ViewBindings.findChildViewById(rootView, id);
      if (assignToText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_move_lead;
      Button btnMoveLead = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveLead == null) {
        break missingId;
      }

      id = R.id.card_child1;
      ConstraintLayout cardChild1 = ViewBindings.findChildViewById(rootView, id);
      if (cardChild1 == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.constraint_chat_parent;
      ConstraintLayout constraintChatParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintChatParent == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because findChildViewById searches
      // the root's children rather than the root itself. The cast throws ClassCastException when
      // the root is not a ConstraintLayout, and it runs only after the ten lookups above have
      // succeeded.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.credit_and_time_info;
      LinearLayout creditAndTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditAndTimeInfo == null) {
        break missingId;
      }

      id = R.id.credit_info_text;
      RobotoRegular creditInfoText = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoText == null) {
        break missingId;
      }

      id = R.id.customer_info;
      RobotoRegular customerInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfo == null) {
        break missingId;
      }

      id = R.id.date_info_text;
      RobotoRegular dateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoText == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_view;
      TextView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.followup_icon;
      AppCompatImageView followupIcon = ViewBindings.findChildViewById(rootView, id);
      if (followupIcon == null) {
        break missingId;
      }

      id = R.id.followup_parent;
      LinearLayout followupParent = ViewBindings.findChildViewById(rootView, id);
      if (followupParent == null) {
        break missingId;
      }

      id = R.id.img_chat_type;
      AppCompatImageView imgChatType = ViewBindings.findChildViewById(rootView, id);
      if (imgChatType == null) {
        break missingId;
      }

      id = R.id.img_highlight_devider;
      ImageView imgHighlightDevider = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightDevider == null) {
        break missingId;
      }

      id = R.id.inactive_divider;
      ConstraintLayout inactiveDivider = ViewBindings.findChildViewById(rootView, id);
      if (inactiveDivider == null) {
        break missingId;
      }

      id = R.id.lead_moved_view;
      ConstraintLayout leadMovedView = ViewBindings.findChildViewById(rootView, id);
      if (leadMovedView == null) {
        break missingId;
      }

      id = R.id.list_tags;
      RecyclerView listTags = ViewBindings.findChildViewById(rootView, id);
      if (listTags == null) {
        break missingId;
      }

      id = R.id.location_parent;
      LinearLayout locationParent = ViewBindings.findChildViewById(rootView, id);
      if (locationParent == null) {
        break missingId;
      }

      id = R.id.moved_card_title;
      RobotoMedium movedCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (movedCardTitle == null) {
        break missingId;
      }

      id = R.id.package_link;
      RobotoRegular packageLink = ViewBindings.findChildViewById(rootView, id);
      if (packageLink == null) {
        break missingId;
      }

      id = R.id.sap_view;
      View sapView = ViewBindings.findChildViewById(rootView, id);
      if (sapView == null) {
        break missingId;
      }

      id = R.id.stage_dropdown;
      RobotoMedium stageDropdown = ViewBindings.findChildViewById(rootView, id);
      if (stageDropdown == null) {
        break missingId;
      }

      id = R.id.stage_dropdown_parent;
      LinearLayout stageDropdownParent = ViewBindings.findChildViewById(rootView, id);
      if (stageDropdownParent == null) {
        break missingId;
      }

      id = R.id.sub_stage_dropdown;
      RobotoMedium subStageDropdown = ViewBindings.findChildViewById(rootView, id);
      if (subStageDropdown == null) {
        break missingId;
      }

      id = R.id.sub_stage_dropdown_parent;
      LinearLayout subStageDropdownParent = ViewBindings.findChildViewById(rootView, id);
      if (subStageDropdownParent == null) {
        break missingId;
      }

      id = R.id.sub_stage_parent;
      LinearLayout subStageParent = ViewBindings.findChildViewById(rootView, id);
      if (subStageParent == null) {
        break missingId;
      }

      id = R.id.tag_followup;
      RobotoRegular tagFollowup = ViewBindings.findChildViewById(rootView, id);
      if (tagFollowup == null) {
        break missingId;
      }

      id = R.id.tag_payment;
      RobotoRegular tagPayment = ViewBindings.findChildViewById(rootView, id);
      if (tagPayment == null) {
        break missingId;
      }

      id = R.id.text_budget;
      RobotoRegular textBudget = ViewBindings.findChildViewById(rootView, id);
      if (textBudget == null) {
        break missingId;
      }

      id = R.id.text_chat_type;
      TextView textChatType = ViewBindings.findChildViewById(rootView, id);
      if (textChatType == null) {
        break missingId;
      }

      id = R.id.text_date;
      RobotoBold textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_departure;
      RobotoMedium textDeparture = ViewBindings.findChildViewById(rootView, id);
      if (textDeparture == null) {
        break missingId;
      }

      id = R.id.text_destination;
      RobotoMedium textDestination = ViewBindings.findChildViewById(rootView, id);
      if (textDestination == null) {
        break missingId;
      }

      id = R.id.text_name;
      RobotoMedium textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_unseen_chat;
      TextView textUnseenChat = ViewBindings.findChildViewById(rootView, id);
      if (textUnseenChat == null) {
        break missingId;
      }

      // The tip_cta_call view is fetched as a plain View and wrapped at once by
      // CtaInBoxBinding.bind, which resolves that sub-layout's own children. Only the wrapper is
      // passed to the constructor.
      id = R.id.tip_cta_call;
      View tipCtaCall = ViewBindings.findChildViewById(rootView, id);
      if (tipCtaCall == null) {
        break missingId;
      }
      // Any exception from CtaInBoxBinding.bind propagates from here, before tip_cta_parent and
      // the later ids are checked.
      CtaInBoxBinding binding_tipCtaCall = CtaInBoxBinding.bind(tipCtaCall);

      id = R.id.tip_cta_parent;
      HorizontalScrollView tipCtaParent = ViewBindings.findChildViewById(rootView, id);
      if (tipCtaParent == null) {
        break missingId;
      }

      id = R.id.tip_cta_payment;
      View tipCtaPayment = ViewBindings.findChildViewById(rootView, id);
      if (tipCtaPayment == null) {
        break missingId;
      }
      // Follows the same pattern as tip_cta_call. Each of the three ids gets its own
      // CtaInBoxBinding instance, even though all three share one binding class.
      CtaInBoxBinding binding_tipCtaPayment = CtaInBoxBinding.bind(tipCtaPayment);

      id = R.id.tip_cta_quote;
      View tipCtaQuote = ViewBindings.findChildViewById(rootView, id);
      if (tipCtaQuote == null) {
        break missingId;
      }
      // Wraps the third sub-layout. Any failure inside its bind surfaces before the remaining hint
      // and divider views are checked.
      CtaInBoxBinding binding_tipCtaQuote = CtaInBoxBinding.bind(tipCtaQuote);

      id = R.id.nordevia_hint_description;
      RobotoRegular nordeviaHintDescription = ViewBindings.findChildViewById(rootView, id);
      if (nordeviaHintDescription == null) {
        break missingId;
      }

      id = R.id.nordevia_hint_icon;
      AppCompatImageView nordeviaHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (nordeviaHintIcon == null) {
        break missingId;
      }

      id = R.id.nordevia_hint_title;
      RobotoMedium nordeviaHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (nordeviaHintTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every id above was found.
      id = R.id.view_dot2;
      ImageView viewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root appears twice, once as
      // rootView and once as constraintParent, and the three sub-layouts pass their bindings
      // instead of raw views.
      return new PurchasedLeadCardBinding((ConstraintLayout) rootView, agentNote, agentNoteText,
          arrowView, assignToText, barrier, barrier2, btnMoveLead, cardChild1, cardImage,
          constraintChatParent, constraintParent, creditAndTimeInfo, creditInfoText, customerInfo,
          dateInfoText, dividerLine, dividerView, followupIcon, followupParent, imgChatType,
          imgHighlightDevider, inactiveDivider, leadMovedView, listTags, locationParent,
          movedCardTitle, packageLink, sapView, stageDropdown, stageDropdownParent, subStageDropdown,
          subStageDropdownParent, subStageParent, tagFollowup, tagPayment, textBudget, textChatType,
          textDate, textDeparture, textDestination, textName, textUnseenChat, binding_tipCtaCall,
          tipCtaParent, binding_tipCtaPayment, binding_tipCtaQuote, nordeviaHintDescription,
          nordeviaHintIcon, nordeviaHintTitle, viewDivider, viewDivider2, viewDot, viewDot2);
    }
    // Reached only through a break, with id still holding the resource of the failed lookup.
    // getResourceName turns it into a readable package:type/entry name; for example, the name ends
    // in id/text_budget when text_budget was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the failure names the
    // absent layout id at bind time instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
