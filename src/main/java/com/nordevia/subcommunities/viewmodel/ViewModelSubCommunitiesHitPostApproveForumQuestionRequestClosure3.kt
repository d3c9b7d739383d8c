/*
 * Singleton error callback that accepts a Throwable and takes no action.
 */
package com.nordevia.subcommunities.viewmodel

internal object ViewModelSubCommunitiesHitPostApproveForumQuestionRequestClosure3:(Throwable)->Unit{
    override fun invoke(p1: Throwable) {
    }
}
