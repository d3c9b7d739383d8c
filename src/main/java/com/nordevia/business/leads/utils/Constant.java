/*
 * Holds the lead screens' shared keys, captions, lookup tables and mutable search and filter state
 * as static members, plus builders for search and filter chip views. The static maps turn stage
 * codes into empty-list messages, history action codes into labels and icons, and filter captions
 * into selection flags or request codes. The mutable statics are shared by the whole process, so a
 * screen that writes them changes what every other reader sees. The chip builders are instance
 * methods because they read the per-instance padding fields, so callers must construct a Constant
 * to use them. Each chip stores its data in view tags, and click listeners read those tags back.
 */
package com.nordevia.business.leads.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.databinding.TripTagfriendTagBinding;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Constant {
  public enum clickActionType {
    QUOTE,
    PAYMENT
  }
  public enum ResponseType {
    YES,
    NO
  }
  public enum pendingModalType {
    NOW,
    OLD
  }
  public static final int REQUEST_CODE_DOC      = 1;
  public static final int REQUEST_CODE_SEARCH   = 2;
  public static final int REQUEST_LEAD_DETAILS  = 3;
  public static final String title_sent_by                                 = "Sent By";
  public static final String title_name                                    = "Name";
  public static final String title_contact                                 = "Contact";
  public static final String title_email_id                                = "Email ID";
  public static final String title_created_on                              = "Created on";
  public static final String title_status                                  = "Status";
  public static final String title_destination                             = "Destination";
  public static final String title_payment_made_on                         = "Payment Made On";
  public static final String title_amount                                  = "Amount";
  public static final String title_reference_id                            = "Reference ID";
  public static final String title_link                                   = "Payment Link";
  public static final String title_notes                                   = "Notes";
  /**
   * Has the same value as quote_leads, and LeadDetailsTabsPagerAdapter matches it as a tab type to
   * open the quote history page.
   */
  public static final String quote_sent                                    = "quote_sent";
  public static final String title_quote_sent_to                           = "Quote sent to";
  public static final String title_quote_amount                            = "Quote Amount";
  public static String       active                                        = "active";
  public static String       Unassigned                                    = "Unassigned";
  public static final String Followup                                      = "Followups";
  public static final String Backlog                                       = "Backlog";
  public static final String assignAgent                                   = "assign_agent";
  public static final String filterAgent                                   = "filter_agent";
  public static final String converted_status                              = "converted_status";
  public static final String sub_converted_status                           = "sub_converted_status";
  /**
   * These stage codes are the keys of errorMessages, so a stage value must match one of them
   * exactly to get a message.
   */
  public static final String fresh_leads                                   = "lead_assigned";
  public static final String contact_leads                                 = "contact_made";
  public static final String quote_leads                                   = "quote_sent";
  public static final String payment_leads                                 = "payment_link_sent";
  public static final String converted_leads                               = "converted";
  public static final String to_stage                                      = "to_stage";
  public static final String from_stage                                    = "from_stage";
  /**
   * The value has a leading and a trailing space, and the filter maps use this exact padded string
   * as a key, so lookups must use this constant rather than a typed "All".
   */
  public static final String all                                           = " All ";
  public static final String call_leads                                    = "Call Leads";
  public static final String forwarded_leads                               = "Forwarded Leads";
  public static final String high_priority_leads                           = "High Priority lead";
  public static final String not_interested                                = "Not interested/Not Converted";
  public static final String in_progress                                   = "Leads in Progress";
  public static final String booked_somewhere_else                         = "Booked somewhere else";
  public static final String call_not_answered                             = "Call Not Answered";
  public static final String connected                                     = "connected";
  public static final String details                                       = "details";
  public static final String history                                       = "history";
  public static final String payment_history                               = "payment_history";
  /**
   * Unlike most keys here, these three are not final and can be reassigned at run time.
   */
  public static String       isDataModified                                = "isDataModified";
  public static String       clickAction                                   = "clickAction";
  public static String       updateMessage                                 = "update_message";
  /**
   * Computed once for each Constant instance from CommonUtils.dpToPx; getFilterTag uses both
   * values as the chip's inner padding.
   */
  private final        int    horizontalPadding                            = CommonUtils.dpToPx(12);
  private final        int    verticalPadding                              = CommonUtils.dpToPx(5);
  /**
   * The references are final but the list contents are not, so entries added by one screen stay
   * visible to every other screen until something clears them.
   */
  public static final List <String> searchDestination                             = new ArrayList <>();
  public static final List <String> searchDepartureCity                           = new ArrayList <>();
  public static final List <String> searchNameEmail                               = new ArrayList <>();
  public static String                    searchDepartureDate = "";
  public static String                    sortOption          = "";
  public static final String LEAD_DESTINATION = "destination";
  public static final String LEAD_DEPARTURE_CITY = "departure_city";
  public static final String LEAD_SORT = "sort";
  public static final String LEAD_NAME_EMAIL = "name_email";
  public static final String LEAD_DEPARTURE_DATE = "date";
  /**
   * Parsed once when the class loads into a map from field name to field spec (maxlength,
   * validation_rule, type, display_order, caption, value); there is one shared instance, so a
   * change to any field's value is seen by every later reader.
   */
  public static final JsonObject sendQuoteConfigObject    = new JsonParser()
    .parse("{\"quote_title\":{\"maxlength\":320,\"validation_rule\":\"notEmpty\",\"type\":\"text\",\"name\":\"quote_title\",\"display_order\":1,\"display_field_size\":null,\"caption\":\"Quote Title\",\"value\":\"\"},\"amount\":{\"maxlength\":320,\"validation_rule\":\"notEmpty\",\"type\":\"text\",\"name\":\"amount\",\"display_order\":2,\"display_field_size\":null,\"caption\":\"Quote Price\",\"value\":\"\"},\"destinations\":{\"maxlength\":320,\"validation_rule\":\"notEmpty\",\"type\":\"text\",\"name\":\"destinations\",\"display_order\":3,\"display_field_size\":null,\"caption\":\"Add Package Destination\",\"value\":\"\"},departure_date:{\"min_date\":\"2019-12-28\",\"config\":{\"max\":\"\",\"min\":\"\",\"value\":\"\"},\"maxlength\":null,\"validation_rule\":\"notEmpty\",\"type\":\"calendar\",\"name\":\"departure_date\",\"caption\":\"Departure Date\",\"display_order\":4,\"display_field_size\":null,\"value\":\"\"},\"customer_name\":{\"maxlength\":100,\"validation_rule\":\"notEmpty\",\"type\":\"text\",\"name\":\"customer_name\",\"display_order\":5,\"display_field_size\":null,\"caption\":\"Name\",\"value\":\"\"},\"duration\":{\"maxlength\":100,\"validation_rule\":\"number\",\"type\":\"text\",\"name\":\"duration\",\"display_order\":6,\"display_field_size\":null,\"caption\":\"Duration\",\"value\":\"\"},\"customer_email\":{\"maxlength\":100,\"validation_rule\":\"email\",\"type\":\"text\",\"name\":\"customer_email\",\"display_order\":7,\"display_field_size\":null,\"caption\":\"Email ID\",\"value\":\"\"}}")
    .getAsJsonObject();
  /**
   * Follows the same field-spec layout as the quote form, with eight fields ordered 1 to 8 by
   * display_order.
   */
  public static final JsonObject sendPaymentConfigObject  = new JsonParser()
    .parse("{\"title\":{\"maxlength\":320,\"validation_rule\":\"notEmpty\",\"type\":\"text\",\"name\":\"title\",\"display_order\":1,\"display_field_size\":null,\"caption\":\"Give this payment a title\",\"value\":\"\"},\"amount\":{\"maxlength\":320,\"validation_rule\":\"notEmpty\",\"type\":\"text\",\"name\":\"amount\",\"display_order\":2,\"display_field_size\":null,\"caption\":\"Enter Amount\",\"value\":\"\"},\"customer_email\":{\"maxlength\":100,\"validation_rule\":\"email\",\"type\":\"text\",\"name\":\"customer_email\",\"display_order\":3,\"display_field_size\":null,\"caption\":\"Customer Email\",\"value\":\"\"},\"customer_contact\":{\"maxlength\":10,\"validation_rule\":\"mobile\",\"type\":\"text\",\"name\":\"customer_contact\",\"display_order\":4,\"display_field_size\":null,\"caption\":\"Phone Number\",\"value\":\"\"},departure_date:{\"min_date\":\"2019-12-28\",\"config\":{\"max\":\"\",\"min\":\"\",\"value\":\"\"},\"maxlength\":null,\"validation_rule\":\"notEmpty\",\"type\":\"calendar\",\"name\":\"departure_date\",\"caption\":\"Departure Date\",\"display_order\":5,\"display_field_size\":null,\"value\":\"\"},\"destinations\":{\"maxlength\":320,\"validation_rule\":\"notEmpty\",\"type\":\"text\",\"name\":\"destinations\",\"display_order\":6,\"display_field_size\":null,\"caption\":\"Destination\",\"value\":\"\"},\"duration\":{\"maxlength\":100,\"validation_rule\":\"number\",\"type\":\"text\",\"name\":\"duration\",\"display_order\":7,\"display_field_size\":null,\"caption\":\"Duration\",\"value\":\"\"},\"internal_notes\":{\"maxlength\":1000,\"validation_rule\":\"null\",\"type\":\"text\",\"name\":\"internal_notes\",\"display_order\":8,\"display_field_size\":null,\"caption\":\"Add notes here...\",\"value\":\"\"}}")
    .getAsJsonObject();
  public static final String leadPurchaseId = "leadPurchaseId";
  public static final String leadData       = "leadData";
  public static final String tab_type       = "tab_type";
  public static final String              filterState          = "filter_state";
  public static final String              filterType           = "filter_type";
  public static final String              filterSubStage       = "filter_stage";
  public static final String              filterPurchasedDate  = "filter_purchased_date";
  /**
   * Filled through an anonymous HashMap subclass; get returns null for any stage not listed here.
   */
  public static final HashMap<String, String> errorMessages = new HashMap <String, String>(){{
    put(fresh_leads,    "Nothing to show here.");
    put(contact_leads,  "If you have contacted any leads, update their lead stage to see them here.");
    put(quote_leads,    "If you have sent any quotes to leads, update their lead stage to see them here.");
    put(payment_leads,  "If you have requested any payments, update their lead stage to see them here.");
    put(converted_leads,"If you have converted any leads, update their lead stage to see them here.");
  }};

  public static final String call_id        = "call_id";
  public static final String call_status    = "call_status";
  /**
   * Keys are history action codes as strings; 6, 7 and 8 are absent, and some codes share a label
   * (2 and 5, 10 and 17, 11 and 12).
   */
  public static final HashMap<String, String> actionType = new HashMap <String, String>(){{
    put("1",  "Lead Status");
    put("2",  "Commented");
    put("3",  "User Feedback");
    put("4",  "User replied");
    put("5",  "Commented");
    put("9",  "Follow-up");
    put("10", "Call Status");
    put("11", "Assignment");
    put("12", "Assignment");
    put("13", "Payment");
    put("14", "Sub-stage");
    put("15", "Lead Stage");
    put("16", "Nordevia Tip");
    put("17", "Call Status");
    put("18", "Quote");
  }};
  /**
   * Uses the same key set as actionType, so a code's label and icon lookups line up; an unlisted
   * code returns null, and unboxing that null into an int throws.
   */
  public static final HashMap<String, Integer> actionTypeIcon = new HashMap <String, Integer>(){{
    put("1",  R.drawable.drawable_icon_message_fill);
    put("2",  R.drawable.ic_comment_notes);
    put("3",  R.drawable.ic_nordevia_tip);
    put("4",  R.drawable.ic_nordevia_tip);
    put("5",  R.drawable.ic_comment_notes);
    put("9",  R.drawable.ic_follow_up);
    put("10", R.drawable.drawable_icon_call);
    put("11", R.drawable.ic_assign_to);
    put("12", R.drawable.ic_assign_to);
    put("13", R.drawable.ic_payment);
    put("14", R.drawable.ic_sub_stage);
    put("15", R.drawable.ic_lead_stage);
    put("16", R.drawable.ic_nordevia_tip);
    put("17", R.drawable.drawable_icon_call);
    put("18", R.drawable.ic_quote);
  }};
  public static String       businessChat      = "businessChat";

  /**
   * addSearchTagView and filter chip handling match this text as a prefix with startsWith, not
   * with equals.
   */
  public static String                    clear_all            = "Clear All";
  public static String filterPurchasedDateOption    = "";
  public static String filterPurchasedDateSelected  = "";
  /**
   * The "Followups" and "Backlog" keys equal the values of Followup and Backlog, so either
   * spelling finds the same entry; every flag starts as false.
   */
  public static HashMap <String,Boolean> filterStateOptions = new HashMap <String, Boolean>(){{
    put("Followups",  false);
    put("Backlog",    false);
    put(all,          false);
  }};
  /**
   * The keys equal forwarded_leads and call_leads plus the padded all caption, and all flags start
   * unselected.
   */
  public static HashMap <String,Boolean> filterTypeOptions = new HashMap <String, Boolean>(){{
    put("Forwarded Leads",  false);
    put("Call Leads",       false);
    put(all,                false);
  }};
  /**
   * Turns a type caption into its code; for example, "Call Leads" gives "1" and the padded all
   * caption gives "0".
   */
  public static HashMap <String,String> filterTypeCode = new HashMap <String, String>(){{
    put("Call Leads",       "1");
    put("Forwarded Leads",  "2");
    put(all,      "0");
  }};
  public static HashMap <String,Boolean> filterSubStageOptions = new HashMap <String, Boolean>(){{
    put(high_priority_leads,    false);
    put(not_interested,         false);
    put(in_progress,            false);
    put(booked_somewhere_else,  false);
    put(call_not_answered,      false);
    put(all,                    false);
  }};

  /**
   * Scans the array in order and stops at the first element whose string form equals target; an
   * empty array returns false, and each element is read with getAsString, so elements are expected
   * to be JSON primitives.
   */
  public static boolean checkForRule(JsonArray v, String target) {
    boolean isContain = false;

    for (int i = 0; i < v.size(); i++){
      if(v.get(i).getAsString().equals(target)) {
        isContain = true;
        break;
      }
    }
    return isContain;
  }

  /**
   * Returns the label with a " • " separator appended, ready to prefix a history line; for
   * example, "10" gives "Call Status • ", and an unknown code gives "" so nothing is prefixed.
   */
  public static String getActionType(String key){
    String value = "";
    if (actionType.containsKey(key)){
      value = actionType.get(key) + " • ";
    }
    return value;
  }

  /**
   * Builds a removable search chip; any name that starts with clear_all becomes the reset chip
   * instead, with no cross icon and primary-coloured text.
   */
  public View addSearchTagView(Context context, String name, View.OnClickListener columnClick) {
    // The margins below are raw pixel values and are not converted from dp.
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.rightMargin = 20;
    lp.leftMargin  = 20;
    lp.topMargin   = 10;
    // The context must be an Activity, because the cast here throws for any other Context.
    TripTagfriendTagBinding binding = TripTagfriendTagBinding.inflate(((Activity) context).getLayoutInflater());
    binding.getRoot().setLayoutParams(lp);
    binding.textTag.setText(name);
    binding.textTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
    binding.imgTag.setVisibility(View.GONE);

    if(!name.startsWith(clear_all)) {
      binding.imgTagRight.setVisibility(View.VISIBLE);
      binding.imgTagRight.setColorFilter(ContextCompat.getColor(context,R.color.nordevia_black));
      binding.imgTagRight.setImageResource(R.drawable.search_black_backcross);
      binding.imgTagRight.getLayoutParams().width= CommonUtils.dpToPx(8);
      binding.imgTagRight.getLayoutParams().height= CommonUtils.dpToPx(8);
      binding.imgTagRight.setPadding(0,CommonUtils.pxToDp(5),CommonUtils.pxToDp(5),0);
    } else {
      binding.imgTagRight.setVisibility(View.GONE);
    }
    binding.linearTags.setBackgroundResource(R.drawable.viewtrip_buttonbordercurly_gray);
    binding.textTag.setTextColor(name.startsWith(clear_all) ? ContextCompat.getColor(context,R.color.nordevia_primary_colour) : ContextCompat.getColor(context,R.color.nordevia_black));
    // The reset chip's text view also gets the listener, tagged with the plain clear_all string,
    // so a click on the text reports "Clear All" even if the name has extra text after the prefix.
    if(name.startsWith(clear_all)) {
      binding.textTag.setTag(clear_all);
      binding.textTag.setOnClickListener(columnClick);
    }
    binding.getRoot().setPadding(CommonUtils.dpToPx(5), CommonUtils.dpToPx(5), CommonUtils.dpToPx(8), CommonUtils.dpToPx(5));
    // The root's tag is the full name, which the listener uses to tell which search term to
    // remove; every chip from this method shares the same id.
    binding.getRoot().setTag(name);
    binding.getRoot().setOnClickListener(columnClick);
    binding.getRoot().setId(R.id.add_tag);
    return binding.getRoot();
  }

  /**
   * Returns an unselected chip built by getFilterTag and also stores userId under tag_four so the
   * click handler can tell which user was picked.
   */
  public View getAssignTag(Context context, String key, String name, String userId, View.OnClickListener columnClick) {
    View view = getFilterTag(context, key, name, false, columnClick);
    view.setTag(R.string.tag_four, userId);
    return  view;
  }

  /**
   * Builds a toggleable filter chip whose look follows isSelected; key decides the view id, and
   * name, selection state and key are stored as view tags.
   */
  public View getFilterTag(final Context context, final String key, final String name, final boolean isSelected, View.OnClickListener columnClick) {
    FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The spacing values are raw pixels for FlowLayout.
    lp.horizontal_spacing = 30;
    lp.vertical_spacing   = 20;

    final TextView textView = new TextView(context);
    textView.setLayoutParams(lp);
    textView.setCompoundDrawablePadding(5);
    textView.setText(name);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);

    if(isSelected) {
      textView.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
      textView.setBackgroundResource(R.drawable.profile_buttonbordercurly_blue);
    } else {
      textView.setBackgroundResource(R.drawable.viewtrip_buttonbordercurly_gray_whitebg);
      textView.setTextColor(ContextCompat.getColor(context, R.color.nordevia_header_black));
    }

    textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

    // Only the assignAgent key gets the assign_tag id; every other key shares filter_tag, which
    // lets one listener branch on getId.
    if(key.equals(assignAgent)) {
      textView.setId(R.id.assign_tag);
    } else {
      textView.setId(R.id.filter_tag);
    }

    textView.setTag(R.string.tag_one, name);
    textView.setTag(R.string.tag_two, isSelected);
    textView.setTag(R.string.tag_three, key);

    textView.setOnClickListener(view -> {
      // The stored state is flipped before columnClick runs, so the listener reads the new
      // selection from tag_two; the chip is restyled only after the listener returns.
      boolean selected = !(boolean) textView.getTag(R.string.tag_two);
      textView.setTag(R.string.tag_two, selected);
      columnClick.onClick(view);
      if (selected) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
        textView.setBackgroundResource(R.drawable.profile_buttonbordercurly_blue);
      } else {
        textView.setBackgroundResource(R.drawable.viewtrip_buttonbordercurly_gray_whitebg);
        textView.setTextColor(ContextCompat.getColor(context, R.color.nordevia_header_black));
      }
    });

    return textView;
  }

}
