package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName
import com.nordevia.business.leads.model.PaymentLink

/**
 * Payment links for a lead, with a count that stays 0 when the key is absent.
 */
class PaymentData {
    @SerializedName("payment_links")
    var paymentLinks: List<PaymentLink>? = null

    @SerializedName("payment_links_count")
    var paymentLinksCount = 0
}
