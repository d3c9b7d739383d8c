/*
 * Holds one hotel result from JSON, with its position as a nested lon/lat pair. Rates, price,
 * distance, star rating and review count are all kept as strings, along with tags and
 * associations. Most fields stay null when their key is missing, but price and the event action
 * read back as empty strings instead.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class Hotels{
    @SerializedName("location_name")
    var location_name: String? = null

    @SerializedName("location")
    var location: Location? = null
    /**
     * Both coordinates stay strings, so callers must parse them before doing any numeric work with
     * them.
     */
    inner class Location {
        @SerializedName("lon")
        var lon: String? = null

        @SerializedName("lat")
        var lat: String? = null
    }

    @SerializedName("provider")
    var provider: String? = null

    @SerializedName("max_rate")
    var max_rate: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("photo")
    var photo: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("distance")
    var distance: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("price")
    var price: String? = null
    get() {
        return field?:""
    }

    @SerializedName("is_available")
    var is_available: String? = null


    @SerializedName("address")
    var address: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("reviews_count")
    var reviews_count: String? = null

    @SerializedName("min_rate")
    var min_rate: String? = null

    @SerializedName("star_rating")
    var star_rating: String? = null



    @SerializedName("tags")
    var tags= emptyArray<String>()

    @SerializedName("event_action")
    private var eventAction: String? = null

    fun getEvent_action(): String? {
        return eventAction?:""
    }

    fun setEventAction(event_action: String?) {
        eventAction = event_action
    }

    @SerializedName("associations")
    var associations:  ArrayList<Associations>? = ArrayList()
}
