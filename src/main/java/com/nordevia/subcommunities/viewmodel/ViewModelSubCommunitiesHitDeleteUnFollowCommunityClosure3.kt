/*
 * Callable object that takes a Throwable and discards it, so a call does nothing.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitDeleteUnFollowCommunityClosure3 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
    }
}
