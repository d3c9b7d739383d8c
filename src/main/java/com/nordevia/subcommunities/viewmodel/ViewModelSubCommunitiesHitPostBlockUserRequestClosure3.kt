/*
 * Singleton error callback that receives a Throwable and does nothing with it.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostBlockUserRequestClosure3:(Throwable)->Unit{
    override fun invoke(p1: Throwable) {
    }
}
