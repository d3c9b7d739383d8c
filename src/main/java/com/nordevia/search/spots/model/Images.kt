/*
 * Gson model for one spot image: its id, description, capture time, coordinates and several
 * image-string variants.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Images {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("spot_document")
    var spot_document: String? = null

    @SerializedName("capture_time")
    var capture_time: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("spot_card")
    var spot_card: String? = null

    @SerializedName("link")
    var link: String? = null

    /**
     * The coordinates are Strings and stay null when the key is absent, so null-check and parse
     * them before placing the image on a map.
     */
    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("gallery_image_icon")
    var gallery_image_icon: String? = null
}
