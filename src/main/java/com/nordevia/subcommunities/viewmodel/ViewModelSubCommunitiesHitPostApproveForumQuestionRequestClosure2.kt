/*
 * Callable object that hands a nullable response string to a handler with an empty body, so each
 * call has no effect.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostApproveForumQuestionRequestClosure2 : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onApproveForumQuestionResponse(response: String?) {}
    override fun invoke(response: String?) {
        onApproveForumQuestionResponse(response)
    }
}
