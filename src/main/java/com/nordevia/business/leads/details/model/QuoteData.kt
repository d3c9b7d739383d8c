package com.nordevia.business.leads.details.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteData {
    @Expose
    @SerializedName("quotes_sent_count")
    var quotesSentCount = 0

    @Expose
    @SerializedName("quotes_sent")
    var quotesSent: List<QuotesSent>? = null
}
