/*
 * Pagination scroll listener that turns the reported page into an offset and asks the activity to
 * fetch more leads, but only while the network is connected and the view model already holds
 * buy-lead data.
 */
package com.nordevia.business.leads.buylead

import androidx.recyclerview.widget.LinearLayoutManager

import com.library.commonlib.RecyclerOnScrollListener
import com.nordevia.business.leads.intro.CrmViewModel

class ActivityBuyLeadsSetPaginationClosure internal constructor(linearLayoutManager: LinearLayoutManager,
                                                  private val context: ActivityBuyLeads) : RecyclerOnScrollListener(linearLayoutManager, 2) {
  override fun onLoadMore(currentPage: Int) {
    // Shifted down by one, so currentPage 3 gives page 2 and offset 20, and a currentPage of 1 or
    // less fetches nothing.
    val page = currentPage - 1
    try {
      if (context.isNetworkConnected()) {
        val viewModel = context.viewModel as CrmViewModel?
        if (viewModel?.modelBuyLeads != null && page >= 1) {
          // Offset of the next page, 10 leads per page
          context.fetchLeads((page * 10).toString())
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onScroll(currentPage: Int) {
  }

}
