/*
 * Callable object that passes a nullable response string to a handler with an empty body, so calls
 * have no effect.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitGetSubCommunityMembersClosure2 : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onSubCommunityMembersResponse(response: String?) {}
    override fun invoke(response: String?) {
        onSubCommunityMembersResponse(response)
    }
}
