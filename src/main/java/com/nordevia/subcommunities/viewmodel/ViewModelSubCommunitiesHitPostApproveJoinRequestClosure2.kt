package com.nordevia.subcommunities.viewmodel

/**
 * Singleton String callback that hands the received text to a private handler whose body is empty.
 */
internal object ViewModelSubCommunitiesHitPostApproveJoinRequestClosure2:(String)->Unit{
    override fun invoke(p1: String) {
        onApproveJoinResponse(p1)
    }

    private fun onApproveJoinResponse(data: String) {

    }

}
