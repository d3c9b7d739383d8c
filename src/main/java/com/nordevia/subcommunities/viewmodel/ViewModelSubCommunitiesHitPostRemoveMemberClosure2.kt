/*
 * Singleton String callback that passes its argument to a private handler whose body is empty.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostRemoveMemberClosure2:(String)->Unit{
    override fun invoke(p1: String) {
        onRemoveMemberResponse(p1)
    }

    private fun onRemoveMemberResponse(data: String) {

    }

}
