/*
 * Gson model of a provider suggested for a booking: user, status texts, contact, chat flag,
 * feedback prompt and history entries.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.CommonUtils
import com.library.modal.profile.ModelUser

class Provider {

    /**
     * Filled from either "lead_purchase_id" or "purchased_lead_id"; stays 0 when neither key is
     * present.
     */
    @SerializedName(value = "lead_purchase_id", alternate = arrayOf("purchased_lead_id"))
    var leadPurchaseId: Int = 0

    @SerializedName("last_history")
    var history: History? = null

    @SerializedName("user")
    var user: ModelUser? = null

    @SerializedName("status_text")
    var statusText: String? = null

    @SerializedName("call_status")
    var callStatus: String? = null

    @SerializedName("sub_text")
    var subText: String? = null

    @SerializedName("contact")
    var contact: String? = null

    @SerializedName("chat_enabled")
    var chatEnabled: Boolean = false

    @SerializedName("feedback")
    var feedback: Feedback? = null

    @SerializedName("is_read")
    var isRead: Boolean? = null

    @SerializedName("call_cta_url")
    var callCtaUrl: String? = null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("histories")
    var histories: MutableList<History>? = ArrayList()
        get() { return field ?: ArrayList() }

    /**
     * Builds a new placeholder entry with fixed description and time text; its other fields stay
     * null.
     */
    fun getNewHistory(): History {
        return History().also {
            it.description = "Provider assigned!"
            it.created = "a while ago"
        }
    }
}
