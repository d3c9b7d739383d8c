/*
 * Lists of strings for the payment link and send quote forms, each empty by default when its key
 * is missing.
 */
package com.nordevia.business.leads.model.config

import com.google.gson.annotations.SerializedName

class FormFields {
    @SerializedName("payment_link_modal")
    var paymentLinkModal: List<String> = ArrayList()

    @SerializedName("send_quote_modal")
    var sendQuoteModal: List<String> = ArrayList()
}
