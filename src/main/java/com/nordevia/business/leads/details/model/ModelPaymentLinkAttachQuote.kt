package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model for the packages and quotes offered when attaching a quote to a payment link, both
 * read as QuotesSent.
 */
class ModelPaymentLinkAttachQuote {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("packages")
        var packages: ArrayList<QuotesSent>? = null

        @SerializedName("quotes")
        var quotes: ArrayList<QuotesSent>? = null

        @SerializedName("commonList")
        var commonList: ArrayList<QuotesSent>? = ArrayList()
    }
}
