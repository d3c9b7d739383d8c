/*
 * Counters for a question or answer, kept as numeric strings and updated locally after user
 * actions.
 */
package com.library.modal.forum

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
     * Needs a non-null integer string or it throws; "4" becomes "5".
     */
    fun addUpvotes() {
        upvotes = (upvotes!!.toInt() + 1).toString()
    }

    fun removeUpvotes() {
        upvotes = (upvotes!!.toInt() - 1).toString()
    }

    /**
     * isAdded is applied as a delta, so "3" with -1 gives "2". A null or empty count becomes "1"
     * whatever the delta.
     */
    fun updateAnswers(isAdded: Int) {
        if (answers == null || answers == "")
            answers = "1"
        else
            answers = (answers!!.toInt() + isAdded).toString()
    }

    fun updateComment(isAdded: Int) {
        if (comments == null || comments == "")
            comments = "1"
        else
            comments = (comments!!.toInt() + isAdded).toString()
    }
}
