/*
 * Holds the user's upvote id and a flag that changeHas_upvoted flips in place.
 */
package com.library.modal.forum

import com.google.gson.annotations.SerializedName

class UserUpvote {
    @SerializedName("upvote_id")
    var upvote_id: String? = null

    @SerializedName("has_upvoted")
    var has_upvoted: Boolean = false

    fun changeHas_upvoted() {
        has_upvoted = !has_upvoted
    }
}
