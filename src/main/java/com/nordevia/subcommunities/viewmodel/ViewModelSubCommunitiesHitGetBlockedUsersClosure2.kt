/*
 * Callable object that hands a nullable response string to a handler with an empty body, so calls
 * do nothing.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitGetBlockedUsersClosure2 : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onBlockedUsersResponse(response: String?) {}
    override fun invoke(response: String?) {
        onBlockedUsersResponse(response)
    }
}
