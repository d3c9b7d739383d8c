/*
 * Singleton String callback that forwards the response text to a private handler with no
 * statements.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostEditInfoClosure:(String)->Unit{
    override fun invoke(p1: String) {
        onEditInfoResponse(p1)
    }

    private fun onEditInfoResponse(data: String) {

    }
}
