/*
 * Holds one trip document as Gson maps it from JSON. Every value, including the cover flag,
 * capture time and coordinates, is kept as a nullable string that the caller must parse.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Trip_documents {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("trip_document")
    var trip_document: String? = null

    @SerializedName("is_cover")
    var is_cover: String? = null

    @SerializedName("capture_time")
    var capture_time: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("trip_overview")
    var trip_overview: String? = null

    @SerializedName("trip_card")
    var trip_card: String? = null

    /**
     * Unlike the other fields, this one starts as an empty string rather than null.
     */
    @SerializedName("tiny_image_url")
    var tinyImageUrl: String = ""
}
