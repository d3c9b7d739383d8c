/*
 * Bundles a question or an answer with a type string and a list position. parentPos stays -1
 * unless set.
 */
package com.library.modal.forum

import com.google.gson.annotations.SerializedName

class EventBusForumResult {

    @SerializedName("parentPos")
    var parentPos: Int = -1

    @SerializedName("type")
    var type: String? = null

    @SerializedName("question")
    var question: ModelQuestions? = null

    @SerializedName("answer")
    var answer: Answers? = null
}
