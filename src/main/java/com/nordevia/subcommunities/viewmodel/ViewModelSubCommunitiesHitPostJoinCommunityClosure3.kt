/*
 * Singleton (Throwable)->Unit callback whose invoke discards the error it is given.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostJoinCommunityClosure3:(Throwable)->Unit{
    override fun invoke(p1: Throwable) {
    }

}
