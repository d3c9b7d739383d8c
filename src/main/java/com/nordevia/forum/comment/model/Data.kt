/*
 * Gson model of a single forum comment. Each property is filled from the JSON key named in its
 * annotation, and a missing key leaves it null. Lists of these make up the comment list that the
 * edit dialog changes in place.
 */
package com.nordevia.forum.comment.model

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser
import com.nordevia.forum.model.Counts

class Data {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("created")
    var created: String? = null

    @SerializedName("updated")
    var updated: String? = null

    @SerializedName("answer_id")
    var answer_id: String? = null

    @SerializedName("counts")
    var counts: Counts? = null

    @SerializedName("is_edited")
    var is_edited: String? = null

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("user")
    var user: ModelUser? = null

}
