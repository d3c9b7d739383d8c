/*
 * Singleton String callback that forwards its argument to a private handler with an empty body.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostApproveJoinRequestClosure:(String)->Unit{
    override fun invoke(p1: String) {
        onApproveJoinResponse(p1)
    }

    private fun onApproveJoinResponse(data: String) {

    }
}
