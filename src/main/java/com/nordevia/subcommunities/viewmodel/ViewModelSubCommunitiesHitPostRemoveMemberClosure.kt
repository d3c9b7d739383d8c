/*
 * Singleton String callback that forwards each response to a private handler with no statements.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostRemoveMemberClosure:(String)->Unit{
    override fun invoke(p1: String) {
        onRemoveMemberResponse(p1)
    }

    private fun onRemoveMemberResponse(data: String) {

    }
}
