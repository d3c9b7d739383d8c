/*
 * Gson model for one entry in a purchased lead's history, with its type, description, author and
 * created time.
 */
package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName

class History {
    @SerializedName("history_id")
    var historyId: String? = null

    @SerializedName("action_by")
    var actionBy: String? = null
        get() = field ?: ""

    @SerializedName("description")
    var description:String? = null

    @SerializedName("history_type")
    var historyType: String? = null

    @SerializedName("purchased_lead_id")
    var purchasedLeadId:String? = null

    @SerializedName("created")
    var created:String? = null

    @SerializedName("is_shared")
    var isShared:Boolean? = false
}
