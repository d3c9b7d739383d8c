/*
 * Gson model of the viewer's upvote on a post; changeHas_upvoted flips the flag locally.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName

class UserUpvote {
    @SerializedName("upvote_id")
    var upvote_id: String? = null

    @SerializedName("has_upvoted")
    var has_upvoted = false

    fun changeHas_upvoted() {
        has_upvoted = !has_upvoted
    }
}
