/*
 * Gson model for the spot's own coordinates, kept as latitude and longitude Strings.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Position {
    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("latitude")
    var latitude: String? = null
}
