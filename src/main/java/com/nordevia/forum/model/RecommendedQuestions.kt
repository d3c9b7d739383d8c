/*
 * Gson model of one recommended question with its texts, timestamps, counts, upvote state and
 * tags. The location and time tag arrays start empty rather than null.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName
import com.library.modal.forum.Counts
import com.library.modal.forum.UserUpvote

class RecommendedQuestions {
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

    @SerializedName("original_text")
    var original_text: String? = null

    @SerializedName("user_upvote")
    var userUpvote: UserUpvote? = null

    @SerializedName("locations_tagged")
    var locations_tagged: Array<String> = arrayOf()

    @SerializedName("time_tagged")
    var time_tagged: Array<String> = arrayOf()

    /**
     * Appends slug to a fixed community base address; a null slug ends the result with the text
     * "null".
     */
    fun getUrl(): String {
        return "https://www.community-app.example/community/$slug"
    }
}
