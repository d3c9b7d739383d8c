/*
 * Callable object that hands a nullable response string to an empty-bodied handler, so invoking it
 * does nothing.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitGetSubCommunityFeedClosure2 : (String?) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    fun onSubCommunityFeedResponse(response: String?) {
    }

    override fun invoke(response: String?) {
        onSubCommunityFeedResponse(response)
    }
}
