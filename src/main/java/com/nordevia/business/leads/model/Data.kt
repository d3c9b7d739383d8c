/*
 * Gson model of a leads payload: the lead list, a count string, a pending call, and the
 * notificationCount text stored as notificationBanner.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("leads")
    var leads: List<LeadsData>? = ArrayList()
        get() {
            if (field == null) {
                return ArrayList()
            }
            return field
        }


    @SerializedName("notificationCount")
    var notificationBanner: String? = null

    @SerializedName("count")
    var count: String? = null

    @SerializedName("pending_call")
    var pendingCall: PendingCall? = null
}
