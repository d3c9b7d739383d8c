/*
 * Gson model of a user with name parts, a separate full name, follow and trip counts, follow state
 * and nested photos. Counts and flags are kept as nullable strings.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class User {
    @SerializedName("photos")
    var photos: Photos? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("is_follow")
    var is_follow: String? = null

    @SerializedName("first_name")
    var first_name: String? = null

    @SerializedName("follow_count")
    var follow_count: String? = null

    @SerializedName("trip_count")
    var trip_count: String? = null

    @SerializedName("last_name")
    var last_name: String? = null

    @SerializedName("following_count")
    var following_count: String? = null

    /**
     * Read as its own JSON key and not built here from first_name and last_name.
     */
    @SerializedName("full_name")
    var full_name: String? = null
}
