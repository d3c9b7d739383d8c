/*
 * Singleton String callback that hands its argument to a private handler containing no statements
 * at all.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostFollowCommunityClosure2:(String)->Unit{
    override fun invoke(p1: String) {
        onFollowCommunityResponse(p1)
    }

    private fun onFollowCommunityResponse(data: String) {

    }

}
