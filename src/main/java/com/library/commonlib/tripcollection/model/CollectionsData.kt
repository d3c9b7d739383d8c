/*
 * Gson model for one collection, holding its cover image with size and URL, visibility, creation
 * time, author, title, description, trip items and trip count. Fields with private setters are not
 * written anywhere in this class, so only Gson fills them; the other fields can also be changed by
 * callers.
 */
package com.library.commonlib.tripcollection.model

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.Size
import com.library.modal.profile.Slots
import com.library.modal.trip.ModelFeed

class CollectionsData {
    @SerializedName("cover_image")
    var cover: Cover? = null
        private set

    class Cover {
        @SerializedName("size")
        var size: Size? = null
            private set

        @SerializedName("cover")
        var cover: Data? = null
            private set
    }

    class Data {
        @SerializedName("url")
        var url: String? = null
            private set
    }

    /**
     * The visibility flag is read as a string, not as a boolean.
     */
    @SerializedName("is_public")
    var isPublic: String? = null

    @SerializedName("created")
    var created: String? = null
        private set

    /**
     * Stays false when the JSON has no is_checked key; callers can toggle it later.
     */
    @SerializedName("is_checked")
    var isChecked: Boolean = false

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("author")
    var author: Slots.User? = null

    /**
     * The empty defaults hold only when the key is absent, because an explicit JSON null replaces
     * them with null.
     */
    @SerializedName("title")
    var title: String? = ""

    @SerializedName("description")
    var description: String? = ""

    @SerializedName("items")
    var items: List<ModelFeed.Items>? = ArrayList()

    @SerializedName("total_trips_count")
    var totalTripsCount: Int? = 0
}
