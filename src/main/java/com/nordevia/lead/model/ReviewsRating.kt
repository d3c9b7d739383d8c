/*
 * Gson-mapped single review holding its id, text, integer rating, author as a Slots.User, an
 * upvote flag and a widget item id.
 */
package com.nordevia.lead.model

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.Slots

class ReviewsRating {
    @SerializedName("id")
    var id: Int? = null

    /**
     * Both image fields are Any, so Gson stores lists or maps as they come.
     */
    @SerializedName("review_images_ids")
    val reviewImagesIds: Any? = null

    @SerializedName("review_images")
    val reviewImages: Any? = null

    @SerializedName("review")
    val review: String? = null

    @SerializedName("rating")
    val rating: Int? = null

    @SerializedName("user")
    val user: Slots.User? = null

    @SerializedName("is_upvoted")
    val isUpvoted: Boolean? = null

    @SerializedName("widget_item_id")
    val widgetItemId: String? = null
}
