/*
 * Gson holder for a credit purchase history response: data carries the list of History
 * transactions and a Summary of credit totals, with Extras adding plan details to each entry.
 * Every field is nullable; the summary totals and noOfLeads are strings while success and credits
 * are integers.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

import java.util.ArrayList

class ModelPurchaseHistory {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("history")
        var history: ArrayList<History>? = null

        @SerializedName("summary")
        var summary: Summary? = null
    }

    class Summary {
        /**
         * Summary fields start as empty strings rather than null, so a missing key leaves "" in
         * place.
         */
        @SerializedName("total_credits")
        var totalCredits: String? = ""

        @SerializedName("credits_earned_this_month")
        var creditsEarnedThisMonth: String? = ""

        @SerializedName("credits_expiring_this_month")
        var creditsExpiringThisMonth: String? = ""
    }

    class History {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("created")
        var created: String? = null

        @SerializedName("extras")
        var extras: Extras? = null


        @SerializedName("txnid")
        var txnid: String? = null

        @SerializedName("txntype")
        var txntype: String? = null


        @SerializedName("transaction_owner")
        var transactionOwner: ModelUser? = null

        @SerializedName("success")
        var success: Int? = 0

        /**
         * Initialised from success at construction time, when success still holds its default 0,
         * so a response without a credits key leaves this at 0 even if success is set afterwards.
         */
        @SerializedName("credits")
        var credits: Int? = success
    }

    class Extras {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("comments")
        var comments: String? = null

        @SerializedName("plan_type")
        var planType: String? = null

        @SerializedName("no_of_leads")
        var noOfLeads: String? = ""
    }
}
