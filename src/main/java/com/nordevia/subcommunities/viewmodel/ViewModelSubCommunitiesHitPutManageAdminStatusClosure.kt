/*
 * String callback that holds a flag and a ViewModelSubCommunities instance. When the flag is true,
 * each call reports a RemoveAdminAccess success to that view model's navigator.
 */
package com.nordevia.subcommunities.viewmodel

internal class ViewModelSubCommunitiesHitPutManageAdminStatusClosure(
    private val isFromSelfRemoveAdminAccess: Boolean,
    private val viewModel: ViewModelSubCommunities
):(String)->Unit {
    override fun invoke(p1: String) {
        onSelfRemoveAdminResponse(p1)
    }

    private fun onSelfRemoveAdminResponse(data: String) {
        // When the flag is false, the response string is ignored and nothing is reported.
        if (isFromSelfRemoveAdminAccess) {
            // The ?. call skips reporting if navigator is null, and the second argument passed is
            // always null.
            viewModel.navigator?.onSuccess(
                ViewModelSubCommunities.ApiType.RemoveAdminAccess.type, null
            )
        }
    }
}
