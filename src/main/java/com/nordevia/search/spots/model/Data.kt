/*
 * Gson model for the body of a spot response: position, text details, counts, and lists of
 * reviews, nearby spots, hotels, trips, visitors and images.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("position")
    var position: Position? = null

    @SerializedName("budget")
    var budget: String? = null

    @SerializedName("things_to_do")
    var things_to_do: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("open_hours")
    var open_hours: String? = null

    @SerializedName("counts")
    var counts: Counts? = null

    @SerializedName("best_time_to_visit")
    var best_time_to_visit: String? = null

    @SerializedName("share_url")
    var shareUrl: String? = null

    /**
     * These defaults are set by the no-argument constructor Gson uses. They survive only when the
     * JSON omits the key; an explicit JSON null replaces them with null.
     */
    @SerializedName("reviews_count")
    var reviewsCount: Int? = 0

    @SerializedName("spots_nearby_count")
    var spotsNearbyCount: Int? = 0

    @SerializedName("reviews")
    var reviews: ArrayList<Reviews?>? = ArrayList()

    @SerializedName("spots_nearby")
    var spots_nearby: ArrayList<Spots_nearby?>? = ArrayList()

    @SerializedName("hotels_nearby")
    var hotels_nearby = ArrayList<Hotels_nearby?>()

    @SerializedName("trips_nearby")
    var trips_nearby = ArrayList<Trips_nearby?>()

    @SerializedName("people_been_there")
    var people_been_there = ArrayList<People_been_there?>()

    /**
     * Gson writes the field directly, so the field can hold null. This getter still returns "" in
     * that case, so reading name never yields null.
     */
    @SerializedName("name")
    var name: String? = ""
        get() = if (field == null) "" else field

    @SerializedName("images")
    var images: ArrayList<Images?>? = ArrayList()
}
