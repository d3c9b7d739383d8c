/*
 * Singleton error callback that accepts a Throwable and returns without acting on it.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostFollowCommunityClosure3:(Throwable)->Unit{
    override fun invoke(p1: Throwable) {
    }

}
