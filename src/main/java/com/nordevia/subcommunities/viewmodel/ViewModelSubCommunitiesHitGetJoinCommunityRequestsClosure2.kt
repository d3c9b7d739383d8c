/*
 * Callable object that passes a nullable response string to an empty-bodied handler, so invoking
 * it has no effect.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitGetJoinCommunityRequestsClosure2 : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onJoinCommunityRequestsResponse(response: String?) {}
    override fun invoke(response: String?) {
        onJoinCommunityRequestsResponse(response)
    }
}
