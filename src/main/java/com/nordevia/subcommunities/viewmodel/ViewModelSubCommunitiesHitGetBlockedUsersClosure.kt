/*
 * Parses a JSON page with Gson into the same ModelJoinRequests type and keeps it in the view
 * model's modelBlockedUsers holder, ignoring a null response. At offset 0 the page replaces the
 * held model. At any other offset, such as 20, the page's joinRequests are added to the held list,
 * and nothing is added when no model is held.
 */
package com.nordevia.subcommunities.viewmodel

import com.google.gson.Gson
import com.nordevia.subcommunities.model.ModelJoinRequests

internal class ViewModelSubCommunitiesHitGetBlockedUsersClosure(
    private val offset: Int,
    private val viewModel: ViewModelSubCommunities
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        handleBlockedUsersPage(response)
    }

    fun handleBlockedUsersPage(response: String?) {
        response?.let {

            val modelJoinRequests =
                Gson().fromJson<ModelJoinRequests>(response, ModelJoinRequests::class.java)

            if (offset == 0) {
                viewModel.modelBlockedUsers?.value = modelJoinRequests
            } else {

                // A page without a joinRequests list appends nothing.
                viewModel.modelBlockedUsers?.value?.data?.joinRequests?.addAll(
                    modelJoinRequests?.data?.joinRequests.orEmpty()
                )

                // Writes the mutated value back so the holder's setter runs after the in-place
                // addAll.
                viewModel.modelBlockedUsers?.value =
                    viewModel.modelBlockedUsers?.value
            }
        }
    }
}
