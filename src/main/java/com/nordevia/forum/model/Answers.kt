/*
 * Gson model of an answer to a forum question. It carries the author, counts, the viewer's upvote
 * state and any attachments. Two getters turn missing values into empty ones.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName
import com.library.modal.chatbot.Attachment
import com.library.modal.profile.ModelUser

class Answers {
    @SerializedName("id")
    var id: String? = null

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

    /**
     * Never reads as null: a missing list yields a fresh empty list on every read, so items added
     * to that list are not kept.
     */
    @SerializedName("attachment_data")
    var attachment: ArrayList<Attachment>? = null
        get() = field ?: ArrayList(0)

    /**
     * Reads as an empty string when the key is absent.
     */
    @SerializedName("attachment_type")
    var attachmentType: String? = null
        get() = field ?: ""

    @SerializedName("counts")
    var count: Counts? = null

    @SerializedName("user_upvote")
    var userUpvote: UserUpvote? = null

    @SerializedName("is_shared_question")
    var isSharedQuestion = false
}
