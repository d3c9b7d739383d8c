/*
 * One credit discount pool: the credits that apply, the money cap, its texts, and whether it is
 * applied. isApplied is var, so it can be toggled after parsing.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName

class DiscountModal {
    @SerializedName("applicable_credits")
    val applicableCredits: Int? = 0

    @SerializedName("discount_cap_amount")
    val discountCapAmount: Int? = applicableCredits

    @SerializedName("error_message")
    val errorMessage: String? = ""

    @SerializedName("subtitle")
    val subtitle: String? = ""

    @SerializedName("title")
    val title: String? = ""

    @SerializedName("is_applied")
    var isApplied: Boolean? = false
}
