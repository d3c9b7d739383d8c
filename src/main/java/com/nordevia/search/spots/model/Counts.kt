/*
 * Gson model for a spot's per-category totals. Every count arrives as a nullable String, so parse
 * it before doing any arithmetic.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Counts {
    @SerializedName("images")
    var images: String? = null

    @SerializedName("hotels_nearby")
    var hotelsNearby: String? = null

    @SerializedName("people_been_there")
    var peopleBeenThere: String? = null

    @SerializedName("reviews")
    var reviews: String? = null

    @SerializedName("spots_nearby")
    var spotsNearby: String? = null

    @SerializedName("trips_nearby")
    var tripsNearby: String? = null
}
