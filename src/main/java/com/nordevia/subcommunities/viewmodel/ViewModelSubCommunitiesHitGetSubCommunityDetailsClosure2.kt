/*
 * Callable object that forwards a nullable response string to a handler with an empty body, so
 * each call changes nothing.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitGetSubCommunityDetailsClosure2 : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onSubCommunityDetailsResponse(response: String?) {}
    override fun invoke(response: String?) {
        onSubCommunityDetailsResponse(response)
    }
}
