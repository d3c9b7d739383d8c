package com.nordevia.profile.credit.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

/**
 * Gson model of the credits response: the user's balance and its money value, credits about to
 * expire, the banner call to action, the lists (custom pages) of ways to earn and redeem, the texts
 * of the benefits tab and one page of the credit history.
 */
class CreditsData {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("total_credits")
        var totalCredits: String? = null

        @SerializedName("total_credit_value")
        var totalCreditValue: String? = null

        @SerializedName("expiring_credits")
        var expiringCredits: String? = null

        @SerializedName("expiring_credits_extra_info")
        var expiringCreditsExtraInfo: String? = null

        @SerializedName("cta")
        var cta: Cta? = null

        @SerializedName("earn_list_id")
        var earnListId: String? = null

        @SerializedName("earn_list_title")
        var earnListTitle: String? = null

        @SerializedName("redeem_list_id")
        var redeemListId: String? = null

        @SerializedName("redeem_list_title")
        var redeemListTitle: String? = null

        @SerializedName("texts")
        var texts: Texts? = null

        @SerializedName("data")
        var data: List<Credits>? = null
    }

    class Cta {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("associations")
        var associations: List<Associations>? = null
    }

    /**
     * Texts of the benefits tab: how to create, earn and travel with credits, and the family card.
     */
    class Texts {
        @SerializedName("header")
        var header: String? = null

        @SerializedName("create")
        var create: String? = null

        @SerializedName("create_label")
        var createLabel: String? = null

        @SerializedName("create_cta")
        var createCta: String? = null

        @SerializedName("earn")
        var earn: String? = null

        @SerializedName("earn_label")
        var earnLabel: String? = null

        @SerializedName("earn_cta")
        var earnCta: String? = null

        @SerializedName("travel")
        var travel: String? = null

        @SerializedName("travel_label")
        var travelLabel: String? = null

        @SerializedName("redeem_cta")
        var redeemCta: String? = null

        @SerializedName("family_header")
        var familyHeader: String? = null

        @SerializedName("family_label")
        var familyLabel: String? = null

        @SerializedName("family_cta")
        var familyCta: String? = null

        @SerializedName("family_banner")
        var familyBanner: String? = null
    }
}
