/*
 * Gson-mapped record of one forum answer: its text, author, timestamps, counters and the current
 * user's upvote state, plus attachments. Nested Counts and UserUpvote objects are deserialized
 * along with it.
 */
package com.library.modal.forum

import com.google.gson.annotations.SerializedName
import com.library.modal.chatbot.Attachment
import com.library.modal.profile.ModelUser

class Answers {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("question_slug")
    var questionSlug: String? = null

    @SerializedName("created")
    var created: String? = null

    @SerializedName("updated")
    var updated: String? = null

    @SerializedName("answer")
    var answer: String? = null

    @SerializedName("user_id")
    var user_id: String? = null

    @SerializedName("is_edited")
    var is_edited: String? = null

    @SerializedName("user")
    var user: ModelUser? = null

    @SerializedName("counts")
    var count: Counts? = null

    @SerializedName("user_upvote")
    var userUpvote: UserUpvote? = null

    @SerializedName("is_shared_question")
    var isSharedQuestion: Boolean = false

    /**
     * The getter returns a new empty list whenever the field is null, so reads never give null.
     * That list is not stored back, so items added to it are dropped until the field is assigned.
     */
    @SerializedName("attachment_data")
    var attachment: ArrayList<@JvmSuppressWildcards Attachment>? = null
        get() = field?: ArrayList()

    /**
     * Reads as an empty string when unset.
     */
    @SerializedName("attachment_type")
    var attachmentType: String? = null
        get() = field ?: ""

    @SerializedName("pinned")
    var pinned: Int? = 0
}
