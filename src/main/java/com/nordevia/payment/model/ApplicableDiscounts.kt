/*
 * Describes the discounts offered on an order: bonus and earned credit pools, a promo code and an
 * error text. discountedAmount turns a credit pool into a money amount through amountPerCredit.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName

class ApplicableDiscounts {
    @SerializedName("amount_per_credit")
    val amountPerCredit: Int? = 0

    @SerializedName("bonus_credits")
    val bonusCredits: DiscountModal? = null

    @SerializedName("earned_credits")
    val earnedCredits: DiscountModal? = null

    @SerializedName("promo_code")
    var promoCode: PromoCode? = null

    @SerializedName("error")
    val error: String? = ""

    /**
     * Multiplies the pool's applicableCredits by amountPerCredit and caps the product at
     * discountCapAmount. For example, 5 credits at 10 each gives 50, so a cap of 30 returns 30 and
     * a cap of 80 returns 50. The model, both of its counts and amountPerCredit must be non-null,
     * since each one is forced with !!.
     */
    fun discountedAmount(model: DiscountModal?): Int? {
        val creditsAmount = model?.applicableCredits!! * amountPerCredit!!
        return if (creditsAmount > model.discountCapAmount!!) {
            model.discountCapAmount
        } else {
            model.applicableCredits * amountPerCredit
        }
    }

    /**
     * promoCode and title are var, so they can be set after parsing.
     */
    class PromoCode {
        @SerializedName("error_code")
        val errorCode: String? = ""

        @SerializedName("applicable_amount")
        val applicableAmount: Int? = 0

        @SerializedName("promo_code")
        var promoCode: String? = ""

        @SerializedName("title")
        var title: String? = ""

        @SerializedName("subtitle")
        val subtitle: String? = ""
    }
}
