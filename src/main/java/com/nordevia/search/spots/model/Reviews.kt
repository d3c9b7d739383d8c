/*
 * Gson model for one review: the review text, its User and an attached Trip.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName
import com.library.modal.trip.Trip

class Reviews {
    @SerializedName("trip")
    var trip: Trip? = null

    @SerializedName("user")
    var user: User? = null

    @SerializedName("review")
    var review: String? = null
}
