/*
 * Singleton (Throwable)->Unit callback whose invoke returns without using the error.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostApproveJoinRequestClosure3:(Throwable)->Unit{
    override fun invoke(p1: Throwable) {
    }
}
