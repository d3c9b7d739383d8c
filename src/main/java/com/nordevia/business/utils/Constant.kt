/*
 * Gathers the lead-management screens' shared keys, labels, lookup tables and filter, search and
 * sort state in one singleton. Event names, filter keys, tab keys and titles are plain constants,
 * and several maps tie stage or history codes to empty-state messages, labels and drawable icons.
 * Some members are var or mutable lists, so every caller of Constant reads and writes the same
 * state for as long as the process lives. getActionType is the only way to read the private
 * actionType table.
 */
package com.nordevia.business.utils

import com.library.R

object Constant {

    /**
     * The value has a space on each side, and it is the first key in all three option maps, so
     * lookups there must use this constant rather than a typed "All".
     */
    const val all = " All "

    const val crm_events = "crm_events"
    /**
     * Only the exact string values compare equal, so code should reference these constants instead
     * of retyping the text.
     */
    const val eventWhatsAppContact = "whatsapp_intiated"
    const val eventCall = "call_initiated"
    const val eventEmailContact = "email_intiated"
    const val eventFollowUp = "followup_initiated"
    const val eventSearch = "apply_search"
    const val eventFilter = "apply_filter"
    const val eventChat = "chat_initiated"
    const val eventComment = "comment_initiated"
    const val eventQuoteSent = "quote_sent"
    const val eventPaymentSent = "payment_sent"
    const val eventStage = "stage_change"
    const val eventSubStage = "sub_stage_change"
    const val eventLeadDetail = "lead_details_page"

    /*Filter*/
    const val filterLeadIntent = "filter_intent"
    const val filterState = "filter_state"
    const val filterAgent = "filter_agent"
    const val filterSubStage = "filter_stage"
    const val filterSubscriptionTags = "filter_type"
    const val filterPurchasedDate = "filter_purchased_date"
    /**
     * Unlike the constant keys, this and the next field are mutable and start empty, so a value
     * set by one screen stays visible to every other reader until something resets it.
     */
    var filterPurchasedDateSelected = ""
    var filterPurchasedDateOption = ""

    /*Substage id*/
    const val sub_converted_status = "sub_converted_status"

    /* selected tab */
    const val tab_type = "tab_type"
    const val details = "details"
    const val change_intent = "change_intent"
    const val payment_history = "payment_history"

    /*Title */
    const val title_contact = "Contact"
    const val title_created_on = "Created on"
    const val title_sent_by = "Sent By"
    const val title_notes = "Notes"
    const val title_status = "Status"
    const val title_quote_amount = "Quote Amount"
    const val title_quote_sent_to = "Quote sent to"
    const val title_link = "Payment Link"
    const val title_amount = "Amount"
    const val title_payment_made_on = "Payment Made On"
    const val title_destination = "Destination"
    const val title_name = "Name"
    const val title_email_id = "Email ID"
    const val title_reference_id = "Reference ID"

    var active = "active"

    const val converted_status = "converted_status"

    const val call_leads = "Call Leads"
    const val forwarded_leads = "Forwarded Leads"
    /**
     * These stage values are the keys of errorMessages. quote_leads and quote_sent hold the same
     * text, so either one finds the same entry.
     */
    const val fresh_leads = "lead_assigned"
    const val contact_leads = "contact_made"
    const val payment_leads = "payment_link_sent"
    const val converted_leads = "converted"
    const val quote_leads = "quote_sent"

    const val high_priority_leads = "High Priority lead"
    const val not_interested = "Not interested/Not Converted"
    const val in_progress = "Leads in Progress"

    const val connected = "connected"
    const val call_status = "call_status"
    const val booked_somewhere_else = "Booked somewhere else"
    const val call_not_answered = "Call Not Answered"
    const val quote_sent = "quote_sent"

    const val assignAgent = "assign_agent"

    const val leadData = "leadData"
    const val history = "history"
    const val forwardedHistory = "forwarded_history"

    const val LEAD_SORT = "sort"

    var filterLeadNotifications: String? = ""

    const val Followup = "Followups"
    const val Backlog = "Backlog"
    var clear_all = "Clear All"
    /**
     * The val fixes only the reference. The lists themselves are mutable, so any caller can add to
     * them or clear them, and every reader of this object sees the change.
     */
    val searchDestination = arrayListOf<String>()
    val searchDepartureCity = arrayListOf<String>()
    var searchDepartureDate = ""
    val searchNameEmail = arrayListOf<String>()
    var sortOption = ""

    var unassigned = "Unassigned"

    /**
     * The entries are filled in an anonymous subclass's init block. A stage code that is not
     * listed, such as a sub-stage value, makes get return null rather than a message.
     */
    val errorMessages = object : HashMap<String, String>() {
        init {
            put(fresh_leads, "Nothing to show here.")
            put(contact_leads, "If you have contacted any leads, update their lead stage to see them here.")
            put(quote_leads, "If you have sent any quotes to leads, update their lead stage to see them here.")
            put(payment_leads, "If you have requested any payments, update their lead stage to see them here.")
            put(converted_leads, "If you have converted any leads, update their lead stage to see them here.")
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so the options come out as All, Call Leads, Forwarded
     * Leads. Each flag starts false, and because the field is a var, the whole map can also be
     * replaced.
     */
    var filterTypeOptions = object : LinkedHashMap<String, Boolean>() {
        init {

            put(
                all,
                false
            )
            put(
                call_leads,
                false
            )
            put(
                forwarded_leads,
                false
            )
        }
    }

    /**
     * The keys match filterTypeOptions one for one, so a chosen label turns into its code here.
     * For example, call_leads gives "1", and all gives "0".
     */
    var filterTypeCode = object : LinkedHashMap<String, String>() {
        init {

            put(
                all,
                "0"
            )
            put(
                call_leads,
                "1"
            )
            put(
                forwarded_leads,
                "2"
            )
        }
    }

    /**
     * The keys are the display labels above, kept in insertion order with every flag false at
     * start. Only booked_somewhere_else and call_not_answered are shared with call-status text
     * elsewhere in this object.
     */
    var filterSubStageOptions = object : LinkedHashMap<String, Boolean>() {
        init {
            put(
                all,
                false
            )
            put(
                high_priority_leads,
                false
            )
            put(
                not_interested,
                false
            )
            put(
                in_progress,
                false
            )
            put(
                booked_somewhere_else,
                false
            )
            put(
                call_not_answered,
                false
            )
        }
    }

    /**
     * Each label maps to an Int code in insertion order. For example, "Medium Intent" gives 4, and
     * any unlisted label gives null.
     */
    var filterTypeIntent = object : LinkedHashMap<String, Int>() {
        init {
            put("High Intent", 3)
            put("Medium Intent", 4)
            put("Low Intent", 5)
            put("Not Connected", 8)
        }
    }

    var updateMessage = "update_message"

    /**
     * The keys are history type codes as strings, not Ints. Codes "20" and "21" have icons here
     * but no entry in actionType, so getActionType returns "" for them.
     */
    val actionTypeIcon = object : HashMap<String, Int>() {
        init {
            put("1", R.drawable.icon_message_fill)
            put("2", R.drawable.icon_comment_notes)
            put("3", R.drawable.icon_nordevia_tip)
            put("4", R.drawable.icon_nordevia_tip)
            put("5", R.drawable.icon_comment_notes)
            put("9", R.drawable.icon_follow_up)
            put("10", R.drawable.icon_call)
            put("11", R.drawable.icon_user_assign_to)
            put("12", R.drawable.icon_user_assign_to)
            put("13", R.drawable.icon_payment)
            put("14", R.drawable.icon_sub_stage)
            put("15", R.drawable.icon_lead_stage)
            put("16", R.drawable.icon_nordevia_tip)
            put("17", R.drawable.icon_call)
            put("18", R.drawable.icon_quote)
            put("20", R.drawable.icon_call)
            put("21", R.drawable.icon_comment_notes)
        }
    }

    /**
     * Kept private, so callers reach these labels only through getActionType, which adds the
     * separator.
     */
    private val actionType = object : HashMap<String, String>() {
        init {
            put("1", "Lead Status")
            put("2", "Commented")
            put("3", "User Feedback")
            put("4", "User replied")
            put("5", "Commented")
            put("9", "Follow-up")
            put("10", "Call Status")
            put("11", "Assignment")
            put("12", "Assignment")
            put("13", "Payment")
            put("14", "Sub-stage")
            put("15", "Lead Stage")
            put("16", "Nordevia Tip")
            put("17", "Call Status")
            put("18", "Quote")
        }
    }

    var isDataModified = "isDataModified"
    var clickAction = "clickAction"

    enum class ClickActionType {
        QUOTE,
        PAYMENT
    }

    /**
     * containsKey guards the lookup, so a null or unknown code gives "" and never "null • ". For
     * example, "13" gives "Payment • ", and "21" gives "".
     */
    fun getActionType(historyType: String?): String {
        return if (actionType.containsKey(historyType))
            "${actionType[historyType]} • "
        else
            ""
    }

    /**
     * type holds the code string, while title and subTitle are display text. TAX_5 applies to the
     * overall amount and TAX_18 to the service charge.
     */
    enum class TaxType(val type: String, val title: String, val subTitle: String) {
        TAX_5("GST_PACKAGES", "5% Tax", "Applicable on overall amount"),
        TAX_18("GST_SERVICE_TAX", "18% Tax", "Applicable on service charge amount")
    }

    /**
     * Mutable with a default of 5, so any code that changes it affects every later reader.
     */
    var tcsTaxPercentage = 5



    /**
     * The three request codes are distinct, which lets a result handler tell document, search and
     * lead-details results apart.
     */
    const val REQUEST_CODE_DOC = 1
    const val REQUEST_CODE_SEARCH = 2
    const val REQUEST_LEAD_DETAILS = 3
    const val edit_lead = "edit_lead"

    const val from_stage = "from_stage"
    const val to_stage = "to_stage"
    const val call_id = "call_id"

    /**
     * title is the label text for each lead action, for example LEAD_EDIT gives "Edit lead".
     */
    enum class EnumLeadCta(val title: String) {
        QUOTE_SENDER("Quote Sender"),
        HISTORY("History"),
        LEAD_EDIT("Edit lead"),
        CHANGE_INTENT("Change Intent")
    }

    enum class PendingModalType {
        NOW,
        OLD
    }

    enum class ResponseType {
        YES,
        NO
    }

}
