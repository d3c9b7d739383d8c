/*
 * Gson wrapper for a page of lead history, with separate history and follow-up offsets and a
 * count, all kept as strings.
 */
package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName

class HistoryData {
    @SerializedName("data")
    var data: Data? = null

    /**
     * Being an inner class, each Data instance is tied to an outer HistoryData.
     */
    inner class Data {
        @SerializedName("offset_history")
        var offsetHistory: String? = null

        @SerializedName("offset_follow_up")
        var offsetFollowUp: String? = null

        @SerializedName("count")
        var count: String? = null

        @SerializedName("history")
        var history: List<History>? = null
    }
}
