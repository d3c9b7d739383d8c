/*
 * Gson model of the string lists for the payment link and send quote modals, empty by default.
 */
package com.nordevia.business.config

import com.google.gson.annotations.SerializedName

class FormFields {
    @SerializedName("payment_link_modal")
    var paymentLinkModal: List<String> = ArrayList()
    @SerializedName("send_quote_modal")
    var sendQuoteModal: List<String> = ArrayList()
}
