/*
 * Singleton String callback that routes its argument to a private handler containing no code.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostBlockUserRequestClosure2:(String)->Unit{
    override fun invoke(p1: String) {
        onBlockUserResponse(p1)
    }

    private fun onBlockUserResponse(data: String) {

    }

}
