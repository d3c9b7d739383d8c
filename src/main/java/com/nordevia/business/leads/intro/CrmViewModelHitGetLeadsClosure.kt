/*
 * Callback that parses a leads JSON reply into ModelBuyLeads and keeps it on the view model.
 * Offset "0" replaces the cached leads, and any other offset appends the new leads to them. It
 * then reports the cached object to the navigator under the MY_LEAD type.
 */
package com.nordevia.business.leads.intro

import com.google.gson.Gson
import com.nordevia.business.leads.model.ModelBuyLeads

internal class CrmViewModelHitGetLeadsClosure(private val offset: String, private val viewModel: CrmViewModel) :
  (String) -> Unit {
  override fun invoke(response: String) {
    handleLeadsResponse(response)
  }

  fun handleLeadsResponse(response: String) {
    val buyLeadData = Gson().fromJson(response, ModelBuyLeads::class.java)
    // After this reset, the next line's null check is true, so a first page always overwrites. A
    // later page, such as offset "20", keeps the cache and adds only this reply's leads.
    if (offset == "0") viewModel.modelBuyLeads = null
    if (viewModel.modelBuyLeads == null || offset == "0") viewModel.modelBuyLeads = buyLeadData else viewModel.modelBuyLeads?.data?.leads?.addAll(
        buyLeadData?.data?.leads!!
    )
    viewModel.navigator?.handleApiResponseSuccess(
        CrmViewModel.ApiType.MY_LEAD.type,
        viewModel.modelBuyLeads
    )
  }
}
