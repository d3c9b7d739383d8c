/*
 * Gson-mapped comment whose children list reuses this same type, so one object can hold a whole
 * reply thread along with its posting user and a divider flag.
 */
package com.nordevia.comment.modals

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class Comment {

    @SerializedName("id")
    var id: String? = ""

    @SerializedName("content")
    var content: String? = ""

    @SerializedName("created")
    var created: Long? = 0L

    @SerializedName("trip_id")
    var tripId: String? = ""

    @SerializedName("user")
    var user: ModelUser? = null

    @SerializedName("author")
    var author: String? = ""

    /**
     * Left null unless the JSON supplies it, so callers must null-check before walking replies.
     */
    @SerializedName("children")
    var children: MutableList<Comment>? = null

    @SerializedName("should_add_divider")
    var shouldAddDivider: Boolean? = false
}
