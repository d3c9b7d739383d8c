/*
 * Holds post counters as numeric strings. The update methods parse a counter, apply the change and
 * store it back as text.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName

class Counts {
    @SerializedName("upvotes")
    var upvotes: String? = null

    @SerializedName("comments")
    var comments: String? = null

    @SerializedName("answers")
    var answers: String? = null

    @SerializedName("items")
    var items: Int? = 0


    /**
     * "5" becomes "6"; a null or non-numeric value throws.
     */
    fun addUpvotes() {
        upvotes = (upvotes!!.toInt() + 1).toString()
    }

    fun removeUpvotes() {
        upvotes = (upvotes!!.toInt() - 1).toString()
    }

    /**
     * isAdded is a signed delta: "3" with -1 gives "2". An empty or null count is set to "1"
     * whatever the delta.
     */
    fun updateAnswers(isAdded: Int) {
        if (!answers.isNullOrEmpty()) {
            answers = (answers!!.toInt() + isAdded).toString()
        } else {
            answers = "1"
        }
    }

    /**
     * Same rule as updateAnswers: "4" with +1 gives "5", and an empty count becomes "1".
     */
    fun updateComment(isAdded: Int) {
        if (!comments.isNullOrEmpty()) {
            comments = (comments!!.toInt() + isAdded).toString()

        } else {
            comments = "1"
        }
    }
}
