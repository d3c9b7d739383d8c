/*
 * Singleton String callback that passes each response to a private handler with no statements.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostBlockUserRequestClosure:(String)->Unit{
    override fun invoke(p1: String) {
        onBlockUserResponse(p1)
    }

    private fun onBlockUserResponse(data: String) {

    }
}
