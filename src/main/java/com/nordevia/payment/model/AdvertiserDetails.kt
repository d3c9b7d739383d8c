/*
 * Holds the advertiser profile block of a payment-details response, filled by Gson from the JSON
 * key named in each @SerializedName. Every field is nullable and defaults to null, so any key
 * missing from the JSON leaves its field null. Photos, details and associations are nested library
 * types parsed the same way.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.Details
import com.library.modal.profile.UserPhotos

class AdvertiserDetails {
    @SerializedName("full_name")
    val fullName: String? = null

    @SerializedName("user_id")
    val userId: Int? = null

    @SerializedName("following_count")
    val followingCount: Int? = null

    @SerializedName("first_name")
    val firstName: String? = null

    @SerializedName("photos")
    val photos: UserPhotos? = null

    @SerializedName("details")
    val details: Details? = null

    /**
     * isActive and isPremium are numbers in the JSON, unlike the Boolean isAmbassador and isFollow
     * below, and Gson cannot parse a true/false value into these Int fields.
     */
    @SerializedName("is_active")
    val isActive: Int? = null

    @SerializedName("user_points")
    val userPoints: Int? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("follow_count")
    val followCount: Int? = null

    @SerializedName("trip_count")
    val tripCount: Int? = null

    @SerializedName("is_premium")
    val isPremium: Int? = null

    @SerializedName("is_ambassador")
    val isAmbassador: Boolean? = null

    @SerializedName("associations")
    val associations: List<Associations>? = null

    @SerializedName("last_name")
    val lastName: String? = null

    @SerializedName("is_follow")
    val isFollow: Boolean? = null
}
