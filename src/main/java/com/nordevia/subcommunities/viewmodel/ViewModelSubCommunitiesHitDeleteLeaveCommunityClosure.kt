/*
 * Callable object that hands a nullable response string to a handler with an empty body, so
 * invoking it changes nothing.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitDeleteLeaveCommunityClosure : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onLeaveCommunityResponse(response: String?) {}

    override fun invoke(response: String?) {
        onLeaveCommunityResponse(response)
    }

}
