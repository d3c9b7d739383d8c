/*
 * One title and value row of customer or voucher data, with an optional subtitle; PaymentDetails
 * finds values by matching the title.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName

class CustomerDetail {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("subtitle")
    val subTitle: String? = null
}
