/*
 * Callable object that forwards a nullable response string to an empty-bodied handler, so invoking
 * it changes nothing at all.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostApproveForumQuestionRequestClosure : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onApproveForumQuestionResponse(response: String?) {}
    override fun invoke(response: String?) {
        onApproveForumQuestionResponse(response)
    }
}
