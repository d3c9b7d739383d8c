/*
 * Callbacks that receive a posted comment in either model through overloads, or a failure with a
 * type string.
 */
package com.nordevia.comment.viewmodel

import com.nordevia.comment.modals.Comment
import com.nordevia.comment.modals.ModelOldComment

interface NavigatorTripComments {
    fun onGetPostCommentResponse(comment: ModelOldComment)
    fun onGetPostCommentResponse(comment: Comment)
    fun handleError(throwable: Throwable?, type: String)
}
