/*
 * Singleton String callback that forwards each received string to a private handler with an empty
 * body.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostUnBlockUserRequestClosure:(String)->Unit{
    override fun invoke(p1: String) {
        onUnBlockUserResponse(p1)
    }

    private fun onUnBlockUserResponse(data: String) {

    }
}
