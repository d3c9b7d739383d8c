/*
 * An order from the payment backend with amount, currency, discounts, status and the service
 * provider's key, account id and order id.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.Slots

class Order {
    @SerializedName("amount")
    val amount: Int? = 0

    @SerializedName("currency")
    val currency: Slots.Currency? = null

    @SerializedName("service_provider_key")
    val serviceProviderKey: String? = null

    @SerializedName("discounts")
    val discounts: ApplicableDiscounts? = null

    /**
     * The default copies amount, which is 0 at that point, so id is 0 unless the JSON supplies it.
     */
    @SerializedName("id")
    val id: Int? = amount

    @SerializedName("status")
    val status: String? = ""

    @SerializedName("service_provider_account_id")
    val serviceProviderAccountId: String? = ""

    @SerializedName("service_provider_order_id")
    val serviceProviderOrderId: String? = ""
}
