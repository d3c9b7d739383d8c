/*
 * Gson model of a forum question with its title, slug, author, counts, the viewer's upvote and
 * tagged locations and times. It also builds a share link from the slug.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class ModelQuestions {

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

    @SerializedName("user")
    var user: ModelUser? = null

    @SerializedName("original_text")
    var original_text: String? = null

    @SerializedName("user_upvote")
    var userUpvote: UserUpvote? = null

    /**
     * Starts as an empty array, so a question without tags still gives a non-null array.
     */
    @SerializedName("locations_tagged")
    var locations_tagged = emptyArray<String>()

    @SerializedName("time_tagged")
    var time_tagged = emptyArray<String>()

    /**
     * Rebuilt on every read by adding slug to a fixed community path; a null slug shows up as the
     * text "null".
     */
    val url: String
        get() = "https://www.forum.example/community/$slug"
}
