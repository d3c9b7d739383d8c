/*
 * Callable object that passes a nullable response string to an empty-bodied handler, so each call
 * has no effect.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitDeleteLeaveCommunityClosure2 : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onLeaveCommunityResponse(response: String?) {}

    override fun invoke(response: String?) {
        onLeaveCommunityResponse(response)
    }

}
