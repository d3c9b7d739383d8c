package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of per-stage lead counts: assigned, contact made, quote sent, payment link sent and
 * converted. Each stays 0 if its key is missing.
 */
class Count() {
  @SerializedName("lead_assigned")
  var leadAssigned: Int = 0

  @SerializedName("converted")
  var converted: Int = 0

  @SerializedName("quote_sent")
  var quoteSent: Int = 0

  @SerializedName("contact_made")
  var contactMade: Int = 0

  @SerializedName("payment_link_sent")
  var paymentLinkSent: Int = 0
}
