/*
 * Callable object that passes a nullable response string to a handler with an empty body, so each
 * call has no effect.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitGetAllSubCommunitiesClosure2 : (String?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onAllSubCommunitiesResponse(response: String?) {}
    override fun invoke(response: String?) {
        onAllSubCommunitiesResponse(response)
    }
}
