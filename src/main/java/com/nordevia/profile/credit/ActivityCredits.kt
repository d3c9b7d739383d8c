package com.nordevia.profile.credit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.RecyclerOnScrollListener
import com.nordevia.profile.credit.modal.Credits
import com.nordevia.profile.credit.modal.CreditsData
import com.nordevia.profile.databinding.CreditLayoutBinding
import javax.inject.Inject

/**
 * The user's credit balance above the whole credit history, 30 entries a page.
 */
class ActivityCredits : BaseActivity<CreditLayoutBinding, CreditsViewModel>(), CreditsNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var googleAnalyticsTracking: GoogleAnalyticsTraking

    private var adapter: AdapterCredits? = null
    private val credits = ArrayList<Credits>()
    private var offset = 0

    override fun getLayoutId(): CreditLayoutBinding = CreditLayoutBinding.inflate(layoutInflater)

    override fun getmViewModel(): CreditsViewModel =
        ViewModelProvider(this, factory)[CreditsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        viewDataBinding?.includeToolbar?.textHeader?.text = getString(R.string.credits)
        viewDataBinding?.includeToolbar?.imgBack?.setOnClickListener { onBackPressed() }
        viewDataBinding?.footerCta?.visibility = View.GONE

        adapter = AdapterCredits(this)
        val layoutManager = LinearLayoutManager(this)
        viewDataBinding?.recyclerView?.layoutManager = layoutManager
        viewDataBinding?.recyclerView?.adapter = adapter
        viewDataBinding?.recyclerView?.addOnScrollListener(object : RecyclerOnScrollListener(layoutManager, 2) {
            override fun onLoadMore(currentPage: Int) {
                // Page 1 came with the first load; a page is asked for only while the last one
                // was full.
                if (isNetworkConnected() && offset > 0 && offset % 30 == 0) viewModel?.hitGetCreditHistoryApi(offset.toString())
            }

            override fun onScroll(newState: Int) {}
        })

        if (isNetworkConnected()) {
            showLoading()
            viewModel?.hitGetCreditHistoryApi("0")
        } else {
            showNoData(getString(R.string.nointernet))
        }
    }

    override fun onStart() {
        super.onStart()
        googleAnalyticsTracking.sendScreenView(getString(R.string.category_credit), "credits", ActivityCredits::class.java.simpleName)
    }

    private fun showNoData(message: String) {
        viewDataBinding?.recyclerView?.visibility = View.GONE
        viewDataBinding?.noDataParent?.visibility = View.VISIBLE
        viewDataBinding?.messageText?.text = message
    }

    override fun onApiSuccess(type: String, model: Any?) {
        hideLoading()
        if (type != "credit" || model !is CreditsData) return
        viewDataBinding?.textCredit?.text = model.data?.totalCredits
        val page = model.data?.data.orEmpty()
        page.forEach { if (it.displayTitle.isNullOrEmpty()) it.displayTitle = it.entityTitle ?: it.comments }
        credits.addAll(page)
        offset += page.size
        if (credits.isEmpty()) {
            showNoData(getString(R.string.nodata))
        } else {
            viewDataBinding?.noDataParent?.visibility = View.GONE
            viewDataBinding?.recyclerView?.visibility = View.VISIBLE
            adapter?.setData(credits)
        }
    }

    override fun onApiError(type: String, throwable: Throwable) {
        hideLoading()
        if (credits.isEmpty()) showNoData(getString(if (isNetworkConnected()) R.string.nodata else R.string.nointernet))
    }

    override fun onClickEarnSection() {
    }

    override fun onClickTravelSection() {
    }
}
