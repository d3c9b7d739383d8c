package com.nordevia.profile.credit.modal

import com.google.gson.annotations.SerializedName

/**
 * One entry of the credit history: points earned (positive) or spent (negative) for an entity
 * (entity_type such as "trip", "forum_answer", "invite", "lead", "extra", "coupon") under a rule.
 * displayTitle and displayTag are worked out by the screen, not sent by the server.
 */
class Credits {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("points")
    var points: Int = 0

    @SerializedName("entity_type")
    var entityType: String? = null

    @SerializedName("entity_rule")
    var entityRule: String? = null

    @SerializedName("entity_title")
    var entityTitle: String? = null

    @SerializedName("comments")
    var comments: String? = null

    @SerializedName("created")
    var created: String? = null

    @SerializedName("is_expired")
    var isExpired: Boolean = false

    var displayTitle: String? = null

    var displayTag: String? = null

    var isProcessed: Boolean = false
}
