/*
 * Singleton error callback that accepts a Throwable and takes no action with it.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPutManageAdminStatusClosure3:(Throwable)->Unit{
    override fun invoke(p1: Throwable) {
    }

}
