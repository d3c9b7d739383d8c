/*
 * Parses one JSON page of join requests with Gson and stores it in the view model's
 * modelAskedQuestionRequests holder, ignoring a null response. The offset fixed at construction
 * picks the case: offset 0 replaces the held model, while any other offset, such as 20, appends
 * the page's joinRequests to the list already held. If nothing is held at a non-zero offset, the
 * safe calls skip the append.
 */
package com.nordevia.subcommunities.viewmodel

import com.google.gson.Gson
import com.nordevia.subcommunities.model.ModelJoinRequests

internal class ViewModelSubCommunitiesHitGetAskedQuestionRequestsClosure(
    private val offset: Int,
    private val viewModel: ViewModelSubCommunities
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        handleAskedQuestionRequestsPage(response)
    }

    fun handleAskedQuestionRequestsPage(response: String?) {
        response?.let {

            val modelJoinRequests =
                Gson().fromJson<ModelJoinRequests>(response, ModelJoinRequests::class.java)

            if (offset == 0) {
                viewModel.modelAskedQuestionRequests?.value = modelJoinRequests
            } else {

                // Appends in place; if the page has no joinRequests list, nothing is appended.
                viewModel.modelAskedQuestionRequests?.value?.data?.joinRequests?.addAll(
                    modelJoinRequests?.data?.joinRequests.orEmpty()
                )

                // Assigning the value back to itself runs the holder's setter after the in-place
                // append changed the held object.
                viewModel.modelAskedQuestionRequests?.value =
                    viewModel.modelAskedQuestionRequests?.value
            }
        }
    }
}
