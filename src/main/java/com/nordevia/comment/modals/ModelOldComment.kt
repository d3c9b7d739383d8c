/*
 * Gson model for the older comment shape: the text arrives under the JSON key comment, and created
 * is a String rather than a Long.
 */
package com.nordevia.comment.modals

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class ModelOldComment {

    @SerializedName("id")
    var id: String? = ""

    @SerializedName("comment")
    var content: String? = ""

    @SerializedName("created")
    var created: String? = ""

    @SerializedName("user")
    var user: ModelUser? = null

    @SerializedName("author")
    var author: String? = ""
}
