/*
 * Gson model for a nearby spot: its name, description, distance, counts, link, id and image list.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Spots_nearby {
    @SerializedName("distance")
    var distance: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("images")
    var images = ArrayList<Images>()

    @SerializedName("counts")
    var counts: Counts? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("id")
    var id: String? = null

    /**
     * Inside this class, this nested Images hides model.Images, so the images list holds objects
     * whose only field is image.
     */
    inner class Images {
        @SerializedName("image")
        var image: String? = null
    }
}
