/*
 * Callable object that hands a nullable response string to an empty-bodied handler, so invoking it
 * changes nothing.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitDeleteUnFollowCommunityClosure2 : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onUnFollowCommunityResponse(response: String?) {}

    override fun invoke(response: String?) {
        onUnFollowCommunityResponse(response)
    }

}
