/*
 * Callable object that forwards a nullable response string to an empty-bodied handler, so invoking
 * it changes nothing.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitGetAskedQuestionRequestsClosure2 : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onAskedQuestionRequestsResponse(response: String?) {}
    override fun invoke(response: String?) {
        onAskedQuestionRequestsResponse(response)
    }
}
