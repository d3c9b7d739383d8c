package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level Gson wrapper whose "data" key carries the PaymentData.
 */
class PaymentModel {
    @SerializedName("data")
    var data: PaymentData? = null
}
