/*
 * Holds one lead record parsed by Gson from server JSON, with nested holders for tips, nudges,
 * payment links, tags and feedback, plus local-only flags and counters the app sets itself. Some
 * nullable String getters hand back an empty string instead of null, and formatedFollowUpTime
 * reformats follow_up_time for display through DateUtils.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.DateUtils
import com.library.modal.lead.ModelChatConfig

import java.util.ArrayList

class LeadsData {

    var callNotificationCount: Int = 0

    @SerializedName("buyer_notes")
    var buyerNotes: String? = null

    @SerializedName("nordevia_tip")
    var nordeviaTip: NordeviaTip? = null

    class BuddyFeedback {
        @SerializedName("intent")
        var intent: Int? = null
    }

    @SerializedName("cost")
    var cost: String? = null

    @SerializedName("nudge")
    var nudge: Nudge? = null

    @SerializedName("forwarded_destination")
    var forwardedDestination: String? = null

    @SerializedName("lead_eligible_for_voucher")
    var leadEligibleForVoucher: Boolean = false


    @SerializedName("message_channel")
    var messageChannel: String? = null

    class Nudge {
        @SerializedName("config")
        var config: ModelChatConfig? = null
    }

    /**
     * The getter turns a stored null into an empty string, so reads never yield null even though
     * the type is nullable.
     */
    @SerializedName("created")
    var created: String? = null
        get() = field ?: ""

    /**
     * Returns an empty string when there is no follow-up time; otherwise it passes the text to
     * DateUtils.convertDate with the input pattern yyyy-MM-dd HH:mm:ss and the output pattern dd
     * MMM • hh:mm a.
     */
    val formatedFollowUpTime: String
        get() {
            var followUp = followUpTime
            if (followUp == null) {
                followUp = ""
            }
            if (followUp != "") {
                val format = "yyyy-MM-dd HH:mm:ss"
                followUp =
                    DateUtils.convertDate(format, "dd MMM • hh:mm a", followUp)
                return "$followUp"
            }

            return ""
        }

    @SerializedName("follow_up_time")
    var followUpTime: String? = null
        get() = field ?: ""

    @SerializedName("ad_form")
    var adForm: AdForm? = null

    @SerializedName("masked_contact")
    var maskedContact: String? = null

    @SerializedName("payment_link")
    var paymentLink: PaymentLink? = null

    /**
     * Local flag; setIsMoved assigns it as well, alongside the setter Kotlin generates for it as
     * setMoved.
     */
    var isMoved: Boolean = false

    fun setIsMoved(isMoved: Boolean) {
        this.isMoved = isMoved
    }

    @SerializedName("score")
    var score: String? = null

    @SerializedName("lead")
    var lead: Lead? = null


    @SerializedName("tags")
    var tags: ArrayList<ModelTags>? = null

    @SerializedName("sub_converted_status")
    var subConvertedStatus: String? = null

    @SerializedName("lead_purchase_id")
    var leadPurchaseId: String? = null

    @SerializedName("assigned_to")
    var assignedTo: String? = null

    @SerializedName("converted_status")
    var convertedStatus: String? = null

    @SerializedName("subscription_id")
    var subscriptionId: String? = null

    @SerializedName("buddy_feedback")
    var buddyFeedback: BuddyFeedback? = null

    /**
     * Like created, reads of this never return null.
     */
    @SerializedName("local_changed_stage")
    var localChangedStage: String? = null
        get() = field ?: ""


    /**
     * These fields are not returned by server,
     * and will be used only for local use
     */
    var isSelected: Boolean = false

    var isNotification: Boolean=false


    /**
     * Declared inner, unlike BuddyFeedback and Nudge, so each instance is bound to an enclosing
     * LeadsData.
     */
    inner class ModelTags {
        @SerializedName("text")
        var text: String? = null
    }

    var chatNotificationCount: Int = 0
}
