/*
 * Singleton error callback that receives a Throwable and performs no action with it.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostRemoveMemberClosure3: (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
