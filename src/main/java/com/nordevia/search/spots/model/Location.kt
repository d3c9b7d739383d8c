/*
 * Gson model for a hotel's lon/lat coordinates, both kept as Strings.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Location {
    @SerializedName("lon")
    var lon: String? = null

    @SerializedName("lat")
    var lat: String? = null
}
