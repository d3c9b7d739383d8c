/*
 * Gson holder for a payment link tied to a lead, covering customer details, amounts, status,
 * credits added, refund comments and transaction references. Every field is a nullable string that
 * stays null when its key is absent, so callers must check each one before use.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

class PaymentLink {

    @SerializedName("refund_comments")
    var refundComments: String? = null

    @SerializedName("created_on")
    var createdOn: String? = null

    @SerializedName("lead_email")
    var leadEmail: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("internal_notes")
    var internalNotes: String? = null

    @SerializedName("payment_completed_on")
    var paymentCompletedOn: String? = null

    @SerializedName("full_name")
    var fullName: String? = null

    @SerializedName("customer_contact")
    var customerContact: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("entity_id")
    var entityId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("link")
    var link: String? = null

    /**
     * Both amount and amountReceived stay as raw text; nothing here parses or checks them as
     * numbers.
     */
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("credits_added")
    var creditsAdded: String? = null

    @SerializedName("amount_received")
    var amountReceived: String? = null

    @SerializedName("transaction_id")
    var transactionId: String? = null

    @SerializedName("customer_email")
    var customerEmail: String? = null

    @SerializedName("reference_id")
    var referenceId: String? = null


}
