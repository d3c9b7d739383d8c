/*
 * Callable object that forwards a nullable response string to a handler with an empty body, so
 * calls have no effect.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitDeleteUnFollowCommunityClosure : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onUnFollowCommunityResponse(response: String?) {}

    override fun invoke(response: String?) {
        onUnFollowCommunityResponse(response)
    }
}
