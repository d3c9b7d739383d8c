/*
 * Gson holder pairing a call id and message with the purchased lead, which starts as an empty
 * LeadsData.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

class PendingCall {
    @SerializedName("call_id")
    var callId: String? = ""

    @SerializedName("purchased_lead")
    var lead: LeadsData = LeadsData()

    @SerializedName("message")
    val message: String = ""

}
