/*
 * Singleton String callback that passes its argument to a private handler whose body is empty.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostEditInfoClosure2:(String)->Unit{
    override fun invoke(p1: String) {
        onEditInfoResponse(p1)
    }

    private fun onEditInfoResponse(data: String) {

    }

}
