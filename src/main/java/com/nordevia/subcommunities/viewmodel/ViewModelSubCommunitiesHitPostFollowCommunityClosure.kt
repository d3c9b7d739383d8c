/*
 * Singleton String callback that forwards each received string to a private handler with an empty
 * body.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostFollowCommunityClosure:(String)->Unit{
    override fun invoke(p1: String) {
        onFollowCommunityResponse(p1)
    }

    private fun onFollowCommunityResponse(data: String) {

    }
}
