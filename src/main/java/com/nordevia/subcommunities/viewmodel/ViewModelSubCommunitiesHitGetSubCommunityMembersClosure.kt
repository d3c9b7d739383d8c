/*
 * Parses a JSON members page with Gson and routes it according to the flag fixed at construction,
 * ignoring a null response. When shouldShowAllUsers is set, the page's members list goes into the
 * view model's modelUsers holder and no callback is made. Otherwise the whole parsed model is
 * passed to the navigator's onSuccess, tagged with the SubCommunityMembers API type.
 */
package com.nordevia.subcommunities.viewmodel

import com.google.gson.Gson
import com.nordevia.subcommunities.model.ModelSubCommunityMembers

internal class ViewModelSubCommunitiesHitGetSubCommunityMembersClosure(
    private val shouldShowAllUsers: Boolean,
    private val offset: Int,
    private val viewModel: ViewModelSubCommunities
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        handleSubCommunityMembersResponse(response)
    }

    fun handleSubCommunityMembersResponse(response: String?) {
        response?.let {

            val modelSubCommunityMembers =
                Gson().fromJson<ModelSubCommunityMembers>(
                    response,
                    ModelSubCommunityMembers::class.java
                )

            if (shouldShowAllUsers) {
                // A missing or empty held list is replaced even at a non-zero offset, so offset 10
                // with nothing held stores this page as the first.
                if (offset == 0 || viewModel.modelUsers?.value.isNullOrEmpty()) {
                    viewModel.modelUsers?.value = modelSubCommunityMembers.data?.members
                } else {
                    viewModel.modelUsers?.value?.addAll(
                        modelSubCommunityMembers?.data?.members!!
                    )

                    // Reassigning the same list runs the holder's setter after the in-place
                    // addAll.
                    viewModel.modelUsers?.value =
                        viewModel.modelUsers?.value
                }
                // Returning here keeps the navigator callback below from firing in the list case.
                return
            }

            viewModel.navigator?.onSuccess(
                ViewModelSubCommunities.ApiType.SubCommunityMembers.type,
                modelSubCommunityMembers
            )
        }
    }

}
