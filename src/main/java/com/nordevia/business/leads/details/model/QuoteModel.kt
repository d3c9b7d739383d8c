package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper observed by FragmentQuoteHistory; a null data clears its list.
 */
class QuoteModel {
    @SerializedName("data")
    var data: QuoteData? = null
}
