/*
 * Gson model of a trip entry that nests a User, a view count in Counts and a list of
 * Trip_documents alongside its ids, title and wish flag.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Trips_nearby {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("trip_id")
    var trip_id: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * Defaults to false when the JSON omits the flag.
     */
    @SerializedName("is_wished")
    var is_wished = false

    @SerializedName("counts")
    var counts: Counts? = null

    @SerializedName("user")
    var user: User? = null

    /**
     * Starts as an empty list, so it can be iterated before any data is filled in.
     */
    @SerializedName("trip_documents")
    var trip_documents = ArrayList<Trip_documents>()

    inner class Counts {
        @SerializedName("view")
        var view: String? = null
    }
}
