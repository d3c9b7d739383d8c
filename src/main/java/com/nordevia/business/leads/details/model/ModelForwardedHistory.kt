/*
 * Gson model for the records of a lead being forwarded to other advertisers. Each record gives the
 * account, advertiser id, handle and name, a reference id, stage and sub-stage, and a created
 * time, all as strings.
 */
package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName

class ModelForwardedHistory {
    @SerializedName("data")
    var dataList: ArrayList<ForwardedHistory>? = null

    /**
     * An inner class, so each record is tied to an outer ModelForwardedHistory.
     */
    inner class ForwardedHistory {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("account_id")
        var accountId: String? = null

        @SerializedName("advertiser_handle")
        var advertiserHandle: String? = null

        @SerializedName("advertiser_id")
        var advertiserId: String? = null

        @SerializedName("advertiser_name")
        var advertiserName: String? = null

        @SerializedName("reference_id")
        var referenceId: String? = null

        @SerializedName("stage")
        var stage: String? = null

        @SerializedName("sub_stage")
        var subStage: String? = null

        @SerializedName("created")
        var created: String? = null
    }
}
