/*
 * Gson model for one hotel near a spot: its name, address, coordinates, rates, rating, provider
 * and link.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Hotels_nearby {
    /**
     * The list starts out empty, so it stays non-null unless the JSON sends an explicit null.
     */
    @SerializedName("tags")
    var tags = ArrayList<String>()

    @SerializedName("location_name")
    var location_name: String? = null

    @SerializedName("location")
    var location: Location? = null

    @SerializedName("provider")
    var provider: String? = null

    /**
     * The rates, price, distance, reviews_count and star_rating fields are all Strings, so parse
     * them before comparing or sorting; as text, "10" sorts before "9".
     */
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
}
