/*
 * Callback that parses a purchase-history JSON reply with Gson and stores it on the view model,
 * either replacing or extending the cached history depending on the offset it was built with. It
 * then passes the cached result to the navigator under the PURCHASE_HISTORY api type.
 */
package com.nordevia.business.leads.intro

import com.google.gson.Gson
import com.nordevia.business.leads.model.ModelPurchaseHistory

internal class CrmViewModelHitGetLeadPurchaseHistoryClosure(private val offset: String, private val viewModel: CrmViewModel) :
  (String) -> Unit {
  override fun invoke(response: String) {
    handleHistoryResponse(response)
  }

  fun handleHistoryResponse(response: String) {
    val historyData = Gson().fromJson(response, ModelPurchaseHistory::class.java)
    // An offset of "0" means a fresh first page, so the cached history is dropped and the next
    // line stores this reply whole. Any other offset appends this reply's history list to the
    // cached one, which requires that list to be non-null.
    if (offset == "0") viewModel.modelPurchaseHistory = null
    if (viewModel.modelPurchaseHistory == null || offset == "0") viewModel.modelPurchaseHistory = historyData else viewModel.modelPurchaseHistory?.data?.history?.addAll(
        historyData?.data?.history!!
    )
    // The navigator receives the whole cached object, not only the page just parsed.
    viewModel.navigator?.handleApiResponseSuccess(
        CrmViewModel.ApiType.PURCHASE_HISTORY.type,
        viewModel.modelPurchaseHistory
    )
  }
}
