/*
 * Gson model for a user who has been to the spot: names, photos, follow state, and trip and follow
 * totals.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class People_been_there {
    @SerializedName("photos")
    var photos: Photos? = null

    @SerializedName("id")
    var id: String? = null

    /**
     * is_follow and every count here are Strings, not Boolean or Int, so compare or parse them
     * explicitly.
     */
    @SerializedName("is_follow")
    var is_follow: String? = null

    @SerializedName("first_name")
    var first_name

            : String? = null

    @SerializedName("follow_count")
    var follow_count: String? = null

    @SerializedName("trip_count")
    var trip_count: String? = null

    @SerializedName("last_name")
    var last_name: String? = null

    @SerializedName("following_count")
    var following_count: String? = null

    @SerializedName("full_name")
    var full_name: String? = null
}
