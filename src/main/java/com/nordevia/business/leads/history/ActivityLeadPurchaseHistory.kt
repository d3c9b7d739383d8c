/*
 * Shows a screen of lead-credit purchase history: summary counts of credits above a paged list of
 * history entries. onCreate points the view model's navigator at this activity, creates the
 * adapter, shows a loader and requests the first page, then adds a scroll listener that asks for
 * later pages. Responses come back through the CrmNavigator callbacks. A success fills the summary
 * and passes the history list to the adapter. An error hides the loader, and shows a no-internet
 * message only when offline.
 */
package com.nordevia.business.leads.history

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.ThemeUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.R
import com.nordevia.business.databinding.PurchaseHistoryActivityBinding
import com.nordevia.business.leads.intro.CrmNavigator
import com.nordevia.business.leads.intro.CrmViewModel
import com.nordevia.business.leads.model.ModelPurchaseHistory

import javax.inject.Inject

class ActivityLeadPurchaseHistory : BaseActivity<PurchaseHistoryActivityBinding, CrmViewModel>(),
    CrmNavigator {

    private var adapter: AdapterPurchaseHistory? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    override fun getLayoutId(): PurchaseHistoryActivityBinding {
        return PurchaseHistoryActivityBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var ga: GoogleAnalyticsTraking

    override fun getmViewModel(): CrmViewModel {
        return ViewModelProvider(this, factory)[CrmViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarColor(
            this,
            com.library.R.color.darktheme_black_dark_overlay,
            android.R.color.white
        )
        super.onCreate(savedInstanceState)
        // Must run before hitGetLeadPurchaseHistory so that the success and error callbacks below
        // reach this activity.
        viewModel?.setNavigator(this)
        // The adapter is created before the first request, so adapter?.setData has a target when
        // the response arrives.
        setupAdapter()
        showLoading()
        viewModel?.hitGetLeadPurchaseHistory()
        setPagination()
        setupBackButton()
    }

    override fun onStart() {
        super.onStart()
        ga.sendScreenView(
            getString(com.library.R.string.category_nordevia_crm),
            "purchase_history"
        )
    }

    /**
     * The type argument is ignored. Any model that is not a ModelPurchaseHistory only hides the
     * loader.
     */
    override fun handleApiResponseSuccess(type: String, model: Any?) {
        hideLoading()
        if (model is ModelPurchaseHistory) {
            val modelPurchaseHistory: ModelPurchaseHistory = model
            val data = modelPurchaseHistory.data
            bindSummary(data?.summary)
            adapter?.setData(modelPurchaseHistory.data?.history)
        }
    }

    override fun handleApiResponseError(string: String, t: Throwable?) {
        hideLoading()
        // When offline, the loader comes back with the no-internet text. An error while connected
        // leaves nothing shown.
        if (!isNetworkConnected()) {
            showLoading(resources.getString(com.library.R.string.nointernet))
        }
    }

    private fun setPagination() {
        // A RecyclerView with no layout manager gives null here, and null is passed on to the
        // listener.
        val linearLayoutManager = viewDataBinding?.recyclerView?.layoutManager as LinearLayoutManager?
        viewDataBinding?.recyclerView?.addOnScrollListener(
            object : RecyclerOnScrollListener(linearLayoutManager, 2) {
                override fun onScroll(newState: Int) {
                }

                override fun onLoadMore(pageCount: Int) {
                    // Converts the listener's page count to a zero-based page index. For pageCount
                    // 2, from is 1 and the offset sent is "10". For pageCount 3 the offset is
                    // "20". pageCount 1 gives from 0, which is skipped, because onCreate already
                    // requested the first page with no offset.
                    val from: Int = pageCount - 1
                    // Requests the next page using an offset of ten items per page
                    try {
                        // No page is requested while viewModel.modelPurchaseHistory is null or the
                        // device is offline.
                        if (isNetworkConnected() &&
                            viewModel?.modelPurchaseHistory != null && from >= 1
                        ) {
                            viewModel?.hitGetLeadPurchaseHistory((from * 10).toString())
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            })
    }

    private fun setupAdapter() {
        adapter = AdapterPurchaseHistory()
        viewDataBinding?.recyclerView?.adapter = adapter
    }

    /**
     * Runs on every successful response. If summary is null, totalCredits.toString() shows the
     * text "null", and the earned and expiring fields get null text.
     */
    private fun bindSummary(summary: ModelPurchaseHistory.Summary?) {
        viewDataBinding?.textCreditRemainingCount?.text = summary?.totalCredits.toString()
        viewDataBinding?.textCreditEarnedCount?.text = summary?.creditsEarnedThisMonth
        viewDataBinding?.textCreditExpiringCount?.text = summary?.creditsExpiringThisMonth
        // Reuses the included history-item row as a column header. It hides the created column and
        // sets the transaction, credits and status titles in bold 18sp gray.
        viewDataBinding?.includeHistoryItem?.textCreated?.visibility = View.GONE
        viewDataBinding?.includeHistoryItem?.textCreditTransaction?.text = getString(R.string.transaction)
        viewDataBinding?.includeHistoryItem?.textCreditTransaction?.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
        viewDataBinding?.includeHistoryItem?.textCreditTransaction?.typeface = ResourcesCompat.getFont(this,com.library.R.font.circular_air_pro_bold)
        viewDataBinding?.includeHistoryItem?.textCreditTransaction?.setTextColor(
            ContextCompat.getColor(
                this,
                com.library.R.color.nordevia_subheader_gray
            )
        )
        viewDataBinding?.includeHistoryItem?.textCredits?.text = getString(R.string.credits)
        viewDataBinding?.includeHistoryItem?.textCredits?.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
        viewDataBinding?.includeHistoryItem?.textCredits?.typeface = ResourcesCompat.getFont(this,com.library.R.font.circular_air_pro_bold)
        viewDataBinding?.includeHistoryItem?.textCredits?.setTextColor(
            ContextCompat.getColor(
                this,
                com.library.R.color.nordevia_subheader_gray
            )
        )
        viewDataBinding?.includeHistoryItem?.textStatus?.text = getString(R.string.status)
        viewDataBinding?.includeHistoryItem?.textStatus?.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
        viewDataBinding?.includeHistoryItem?.textStatus?.typeface = ResourcesCompat.getFont(this,com.library.R.font.circular_air_pro_bold)
        viewDataBinding?.includeHistoryItem?.textStatus?.setTextColor(
            ContextCompat.getColor(
                this,
                 com.library.R.color.nordevia_subheader_gray
            )
        )
    }

    private fun setupBackButton() {
        viewDataBinding?.imgBack?.setOnClickListener {
            // The back arrow follows the same path as the system back action.
            onBackPressed()
        }
    }
}
