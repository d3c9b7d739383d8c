/*
 * Singleton (Throwable)->Unit callback whose invoke ignores the error it receives.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostEditInfoClosure3:(Throwable)->Unit{
    override fun invoke(p1: Throwable) {
    }

}
