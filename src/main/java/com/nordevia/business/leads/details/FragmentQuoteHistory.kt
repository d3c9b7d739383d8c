/*
 * Shows the paged list of quotes sent for one purchased lead. The lead purchase id comes from the
 * fragment arguments. The first page of ten is requested through the activity-scoped
 * LeadDetailsViewModel on the first onResume. Whatever its quoteData LiveData emits is pushed into
 * AdapterQuoteHistory. One scroll listener requests later pages by offset, and another records
 * whether the list is at its top so a caller can ask through getIsScrolledToTop.
 */
package com.nordevia.business.leads.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.library.R
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.BusinessFragmentListBinding
import com.nordevia.business.leads.details.model.QuoteModel
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel
import javax.inject.Inject

class FragmentQuoteHistory : BaseFragment<LeadDetailsViewModel>() {
    @Inject lateinit var factory: ViewModelProviderFactory

    @JvmField @Inject var gson: Gson? = null

    @Inject @JvmField var pref: AppPreferencesHelper? = null

    /**
     * Stays empty until initViews reads the argument; a missing argument becomes the text "null"
     * through toString.
     */
    private var leadPurchaseId = ""

    private lateinit var leadViewModel: LeadDetailsViewModel
    private lateinit var adapter: AdapterQuoteHistory
    private lateinit var paginationListener: RecyclerOnScrollListener

    private var binding: BusinessFragmentListBinding? = null

    /**
     * Starts true and is refreshed only when the scroll state changes, so it reflects the last
     * settled scroll.
     */
    private var isScrolledToTop = true

    /**
     * Keeps onResume from requesting offset 0 again each time the fragment comes back to the
     * foreground.
     */
    private var initialLoadDone = false

    companion object {

        @JvmStatic
        fun newInstance(leadPurchaseId: String?): FragmentQuoteHistory {

            val bundle = Bundle()
            // The key must match the one initViews reads back.
            bundle.putString("leadPurchaseId", leadPurchaseId)
            val fragment = FragmentQuoteHistory()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The limit of 10 must agree with the multiplier of 10 in onLoadMore, or pages would overlap
     * or skip items.
     */
    private fun buildQueryParams(offSet: String): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        queryParams["offset"] = offSet
        queryParams["limit"] = "10"
        return queryParams
    }

    /**
     * Nothing is returned; the result arrives later through quoteData and onQuoteDataChanged.
     */
    fun loadQuoteHistory(offSet: String) {
        leadViewModel.getQuoteHistory(leadPurchaseId, buildQueryParams(offSet))
    }

    private fun initViews() {
        leadPurchaseId = arguments?.getString("leadPurchaseId").toString()
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.constraintParent.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.profile_bg))
    }

    private fun setupList() {

        adapter = AdapterQuoteHistory(leadViewModel, requireActivity())
        binding!!.listTrip.adapter = adapter
        // The observer is bound to the view lifecycle, so it is removed with the view and added
        // again when the view is recreated.
        leadViewModel.quoteData.observe(viewLifecycleOwner) { quoteData: QuoteModel? -> onQuoteDataChanged(quoteData) }

        binding?.listTrip?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(-1) is false when there is nothing above, meaning the
                    // list is at its top.
                    isScrolledToTop = !recyclerView.canScrollVertically(-1)
                }
            })
        }
    }

    private fun onQuoteDataChanged(quoteData: QuoteModel?) {
        // When any level of the response is null, the list is cleared but the progress bar stays
        // visible; only a non-null quote list hides it.
        if (quoteData == null || quoteData.data == null || quoteData.data?.quotesSent == null) {
            adapter.setData(ArrayList())
        } else {
            adapter.setData(quoteData.data?.quotesSent)
            binding!!.progressBar.visibility = View.GONE
        }
    }

    private fun initPagination() {
        val layoutManager = binding!!.listTrip.layoutManager as LinearLayoutManager?
        paginationListener = object : RecyclerOnScrollListener(layoutManager, 2) {
            override fun onLoadMore(page: Int) {
                var currentPageNo = 0
                try {
                    // Turns the page number into an offset, for example page 3 gives 2 and then
                    // offset "20". Page 1 gives 0 and is skipped, because onResume already loads
                    // offset 0.
                    currentPageNo = page - 1
                    if (Connectivity.isConnected(activity)) {
                        // Further pages are requested only after a first response has been stored
                        // in quoteData.
                        if (leadViewModel.quoteData.value != null && currentPageNo >= 1) {
                            adapter.setProgress(true)
                            loadQuoteHistory((currentPageNo * 10).toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onScroll(currentFirstVisible: Int) {}
        }
        binding!!.listTrip.addOnScrollListener(paginationListener)
    }

    fun getIsScrolledToTop(): Boolean {
        return isScrolledToTop
    }

    fun handleError(throwable: Throwable?) {
        // The throwable is not read; an error only hides the progress bar.
        binding!!.progressBar.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BusinessFragmentListBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        // Cleared here, so any binding!! access after onDestroy throws.
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!initialLoadDone) {
            loadQuoteHistory("0")
            initialLoadDone = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupList()
        initPagination()
    }

    override fun getViewModel(): LeadDetailsViewModel {
            // Using the activity as owner gives every fragment of that activity the same view
            // model instance. leadViewModel is assigned only here, so this must run before
            // setupList or loadQuoteHistory read it.
            leadViewModel = ViewModelProvider(requireActivity(), factory).get(LeadDetailsViewModel::class.java)
            return leadViewModel
        }
}
