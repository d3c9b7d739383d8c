/*
 * Singleton String callback that routes the received text to a private handler whose body holds no
 * code.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostJoinCommunityClosure2:(String)->Unit{
    override fun invoke(p1: String) {
        onJoinCommunityResponse(p1)
    }

    private fun onJoinCommunityResponse(data: String) {

    }

}
