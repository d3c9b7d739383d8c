/*
 * Parses a JSON page of join requests with Gson into the view model's modelJoinRequests holder and
 * does nothing for a null response. The offset given at construction decides the case. Offset 0
 * replaces the held model outright. A later offset, such as 40, extends the held joinRequests
 * list, which is skipped when no model is held yet.
 */
package com.nordevia.subcommunities.viewmodel

import com.google.gson.Gson
import com.nordevia.subcommunities.model.ModelJoinRequests

internal class ViewModelSubCommunitiesHitGetJoinCommunityRequestsClosure(
    private val offset: Int,
    private val viewModel: ViewModelSubCommunities
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        handleJoinCommunityRequestsPage(response)
    }

    fun handleJoinCommunityRequestsPage(response: String?) {
        response?.let {

            val modelJoinRequests =
                Gson().fromJson<ModelJoinRequests>(response, ModelJoinRequests::class.java)

            if (offset == 0) {
                viewModel.modelJoinRequests?.value = modelJoinRequests
            } else {

                // Append in place; a page without joinRequests appends nothing.
                viewModel.modelJoinRequests?.value?.data?.joinRequests?.addAll(
                    modelJoinRequests?.data?.joinRequests.orEmpty()
                )

                // Self-assignment runs the holder's setter again, because the append above changed
                // the held object without assigning it.
                viewModel.modelJoinRequests?.value =
                    viewModel.modelJoinRequests?.value
            }
        }
    }

}
