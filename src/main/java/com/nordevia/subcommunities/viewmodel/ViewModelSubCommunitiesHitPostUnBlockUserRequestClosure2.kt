/*
 * Singleton String callback that hands its argument to a private handler containing no statements
 * at all.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostUnBlockUserRequestClosure2:(String)->Unit{
    override fun invoke(p1: String) {
        onUnBlockUserResponse(p1)
    }

    private fun onUnBlockUserResponse(data: String) {

    }

}
