/*
 * Callable object that accepts a Throwable and ignores it, so invoking it does nothing.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitDeleteLeaveCommunityClosure3 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
    }

}
