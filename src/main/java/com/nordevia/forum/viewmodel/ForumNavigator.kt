package com.nordevia.forum.viewmodel

interface ForumNavigator {

    /**
     * response is the raw response text of a post or edit request; the screen parses it.
     */
    fun onSuccess(response: String)

    /**
     * type tells the receiver which request failed.
     */
    fun handleError(throwable: Throwable, type: String)
}
