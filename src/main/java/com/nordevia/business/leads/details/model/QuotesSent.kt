package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName
import com.library.modal.lead.Attachment
import com.library.modal.profile.ModelUser

/**
 * One sent quote, used both as the item of the quote history list and in the payment-link attach
 * lists. It carries the title, customer, destinations, creation time, creator, attachments and
 * amount, plus any extra customer email.
 */
class QuotesSent {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("customer_name")
    var customerName: String? = null

    @SerializedName("destinations")
    var destinations: String? = null

    @SerializedName("created_on")
    var createdOn: String? = null

    @SerializedName("creator")
    var creator: ModelUser? = null

    @SerializedName("attachments")
    var attachments:List<Attachment>? = null

    @SerializedName("amount")
    var amount:Amount? = null

    @SerializedName("additional_customer_email")
    var additionalCustomerEmail:String? = null

    /**
     * Unlike the other keys, this JSON key is camel-case.
     */
    @SerializedName("tagName")
    var tagName: String? = null
}
