/*
 * Gson mapping for a photo movie entries response, where the top-level "data" object carries the
 * contest's title, description and image, its winners and a list of feed items.
 */
package com.nordevia.publishtrip.photomovie.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.cms.modal.Winners
import com.library.modal.profile.Profile
import com.library.modal.trip.ModelFeed

class ModelPhotoMovieEntries {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("winners")
        var winners: ArrayList<Winners>? = null

        @SerializedName("contest_image")
        var contestImage: Profile? = null

        @SerializedName("contest_title")
        var contestTitle: String? = null

        @SerializedName("contest_description")
        var contestDescription: String? = null

        /**
         * Starts as an empty list rather than null, unlike the other fields of this object.
         */
        @SerializedName("items")
        var items: ArrayList<ModelFeed.Items>? = ArrayList()
    }
}
