/*
 * Gson reads one weekend getaway spot from search results into this model, with its location,
 * distance, images, description, city and link, and any field whose key is absent stays null.
 */
package com.library.commonlib.cms.modal.search

import com.google.gson.annotations.SerializedName

class Weekend_getaways {

    @SerializedName("unique_spot_identifier")
    var uniqueSpotIdentifier: String? = null

    @SerializedName("location_type")
    var location_type: String? = null

    @SerializedName("location_name")
    var location_name: String? = null

    /**
     * Distance arrives as a string, so numeric use needs parsing first.
     */
    @SerializedName("distance")
    var distance: String? = null

    @SerializedName("image_url")
    var image_url: String? = null

    @SerializedName("banner_url")
    var banner_url: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("city_name")
    var cityName: String? = null

    @SerializedName("full_url")
    var fullUrl: String? = null

}
