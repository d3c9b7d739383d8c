/*
 * Gson envelope for trip comment responses, where the nested Data carries a total count, a single
 * comment, a comment list and the trip card together.
 */
package com.nordevia.comment.modals

import com.google.gson.annotations.SerializedName
import com.library.commonlib.cms.modal.TripCard

class ModalTripComments {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {

        @SerializedName("count")
        var count: Int? = 0

        @SerializedName("comment")
        var comment: Comment? = null

        @SerializedName("comments")
        var comments: MutableList<Comment>? = null

        @SerializedName("trip")
        var trip: TripCard? = null
    }
}
