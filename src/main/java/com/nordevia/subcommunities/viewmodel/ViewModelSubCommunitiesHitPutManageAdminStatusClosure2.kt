/*
 * Singleton String callback that forwards its argument to a private handler whose body holds no
 * code.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPutManageAdminStatusClosure2:(String)->Unit{
    override fun invoke(p1: String) {
        onManageAdminStatusResponse(p1)
    }

    private fun onManageAdminStatusResponse(data: String) {

    }

}
