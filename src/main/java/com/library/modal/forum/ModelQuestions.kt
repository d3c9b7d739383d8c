/*
 * Gson-mapped forum question with its author, counters, location and time tags, subcommunity and
 * embedded answers. It also builds a public page URL from its slug. It uses the same Counts and
 * UserUpvote types as Answers.
 */
package com.library.modal.forum

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser
import com.library.modal.subcommunity.ModelSubCommunity
import com.library.remote.ApiEndPoint

class ModelQuestions {

    @SerializedName("locations_tagged")
    var locations_tagged: Array<String> = emptyArray()

    @SerializedName("title")
    var title: String? = null

    @SerializedName("created")
    var created: String? = null

    @SerializedName("updated")
    var updated: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("counts")
    var count: Counts? = null

    @SerializedName("is_edited")
    var is_edited: String? = null

    @SerializedName("time_tagged")
    var time_tagged: Array<String> = emptyArray()

    @SerializedName("user")
    var user: ModelUser? = null

    @SerializedName("original_text")
    var original_text: String? = null

    /**
     * Rebuilt from websiteLink, "/community/" and slug on every read. A null slug ends the URL
     * with the text "null".
     */
    val url: String
        get() = ApiEndPoint.websiteLink + "/community/" + slug

    /**
     * Never reads as null: an unset field returns a new UserUpvote with has_upvoted false. That
     * object is not stored, so changes made to it are lost.
     */
    @SerializedName("user_upvote")
    var userUpvote: UserUpvote? = null
        get() = if (field==null) UserUpvote() else field

    @SerializedName("answers")
    var answers: ArrayList<Answers>? = null

    @SerializedName("subcommunity")
    var subcommunity: ModelSubCommunity? = null

    @SerializedName("is_answerable")
    var isAnswerable: Boolean? = true
}
