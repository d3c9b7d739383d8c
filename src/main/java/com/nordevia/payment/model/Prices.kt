/*
 * Price breakdown of an order as integer amounts. Each default copies the field above it, starting
 * from 0, so every field is 0 unless the JSON sets it.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName

class Prices {
    @SerializedName("base_price")
    val basePrice: Int? = 0

    @SerializedName("discount")
    val discount: Int? = basePrice

    @SerializedName("grand_total")
    val grandTotal: Int? = discount

    @SerializedName("tax")
    val tax: Int? = grandTotal

    @SerializedName("tcs_amount")
    val tcsAmount: Int? = tax

    @SerializedName("tax_before_discount")
    val taxBeforeDiscount: Int? = tcsAmount
}
