/*
 * Singleton String callback that forwards its argument to a private handler with an empty body.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostJoinCommunityClosure:(String)->Unit{
    override fun invoke(p1: String) {
        onJoinCommunityResponse(p1)
    }

    private fun onJoinCommunityResponse(data: String) {

    }
}
