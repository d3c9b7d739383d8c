/*
 * Shows the history list for one purchased lead, fed by the activity-scoped LeadDetailsViewModel,
 * with paging and pull-to-refresh. The lead id travels through the fragment arguments, is read in
 * onViewCreated and is sent with every history request. The first page is requested on the first
 * onResume, and each emission of historyData replaces the adapter contents. Paging reads the next
 * offsets from the current historyData value. A refresh clears that value and resets the scroll
 * listener before fetching again, and config is loaded asynchronously from the local database.
 */
package com.nordevia.business.leads.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.library.R
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.utils.CommonUtils
import com.library.db.AppDatabase
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.BusinessFragmentListBinding
import com.nordevia.business.leads.details.model.HistoryData
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel
import com.nordevia.business.leads.model.config.ConfigData
import com.nordevia.business.utils.CommonFunctions

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentHistory : BaseFragment<LeadDetailsViewModel>() {

    //region Variables
    private var binding: BusinessFragmentListBinding?=null

    @Inject
    @JvmField
    var pref: AppPreferencesHelper? = null
    private lateinit var commonFunction:CommonFunctions

    @Inject
    lateinit var factory: ViewModelProviderFactory
    @Inject
    @JvmField
    var gson: Gson? = null
    @Inject
    lateinit var db: AppDatabase

    private var viewModel: LeadDetailsViewModel?=null
    /**
     * Filled from the arguments in onViewCreated; if the argument is missing, toString turns the
     * null into the text "null".
     */
    private var leadPurchaseId: String=""

    private var adapter: AdapterHistory?=null
    private var scrollListener: RecyclerOnScrollListener? = null
    /**
     * Updated on every scroll-state change and read from outside through getIsScrolledToTop.
     */
    private var scrolledToTop = true
    /**
     * Makes the first fetch happen once per fragment instance, not on every resume.
     */
    private var initialLoadDone = false
    /**
     * Stays null until the coroutine in loadConfig finishes, so earlier emissions pass a null
     * leadEditor to the adapter.
     */
    private var config: ConfigData? = null

    companion object{
        /**
         * Stores the id under the same key that onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(leadPurchaseId: String?): FragmentHistory {
            val bundle = Bundle()
            bundle.putString("leadPurchaseId", leadPurchaseId)
            val fragment = FragmentHistory()
            fragment.arguments=bundle
            return fragment
        }
    }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding= BusinessFragmentListBinding.inflate(layoutInflater,container,false)

        return binding?.root
    }

    override fun onDestroy() {
        binding=null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!initialLoadDone) {
            fetchHistory()
            initialLoadDone = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        commonFunction= CommonFunctions(requireActivity(),null)

        //region Bottom padding of the list
        val scaledSize = CommonUtils.getScaledSize(requireActivity(), 15.0)
        // Bottom padding is twice the scaled size, so a scaled value of 30 gives 60 pixels.
        binding!!.listTrip.setPadding(0, 0, 0, (2 * scaledSize))
        //endregion

        leadPurchaseId=arguments?.getString("leadPurchaseId").toString()

        binding?.progressBar?.visibility=View.GONE

        // setupList and setupPagination use viewModel and listTrip with non-null assertions, so
        // viewModel must already be set by getViewModel.
        loadConfig()
        setupList()
        setupPagination()
        setupSwipeRefresh()
    }

    //region Required Overrides
    override fun getViewModel(): LeadDetailsViewModel {
        // Scoping to the activity makes every fragment of that activity share one view model
        // instance and its historyData.
        viewModel = ViewModelProvider(requireActivity(), factory).get(LeadDetailsViewModel::class.java)
        return viewModel!!
    }
    //endregion

    //region History List
    private fun fetchHistory() {
        // Offsets "0","0" request the first page; later pages pass offsetHistory and
        // offsetFollowUp from the last response.
        viewModel!!.getHistory(leadPurchaseId, this.commonFunction.getFilters("0","0") as HashMap<String, String>)
    }

    private fun setupList() {

        // Each share tap posts the tapped history id together with this fragment's lead id.
        adapter = object : AdapterHistory(viewModel!!, requireActivity()) {
            override fun onShareClick(historyId: String) {
                if (viewModel != null) {
                    viewModel!!.hitPostShareHistory(leadPurchaseId, historyId)
                }
            }
        }

        binding?.listTrip?.adapter = adapter

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel?.historyData?.observe(
            viewLifecycleOwner
        ) { onHistoryChanged(it) }

        binding?.listTrip?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is false only when the list cannot move further up,
                // meaning it is at the top.
                scrolledToTop = !recyclerView.canScrollVertically(-1)
            }
        })
    }

    private fun onHistoryChanged(data: HistoryData?) {
        // A missing payload empties the list instead of keeping stale rows.
        if (data?.data != null) {
            adapter?.setData(
                data.data!!.history,
                config?.features?.leadEditor
            )
            binding?.swipeContainer?.isRefreshing = false
        } else {
            adapter?.setData(ArrayList())
        }
        // Pull-to-refresh starts disabled and is only enabled once an emission arrives here or
        // handleError runs.
        binding?.swipeContainer?.isEnabled = true
    }
    //endregion

    //region Pagination
    private fun setupPagination() {
        scrollListener = object : RecyclerOnScrollListener(
            binding!!.listTrip.layoutManager as LinearLayoutManager?, 2
        ) {
            override fun onLoadMore(i: Int) {
                try {
                    // The listener's counter starts one above the loaded page: i=1 gives 0 and is
                    // skipped, while i=2 gives 1 and loads the next page.
                    val previousPage = i - 1
                    if (Connectivity.isConnected(activity)) {
                        // The next offsets come from the current value, so nothing loads until a
                        // first response exists; a null inside is caught below.
                        if (viewModel!!.historyData!!.value != null) {
                            if (previousPage >= 1) {
                                adapter!!.setProgress(true)
                                if (viewModel != null) {
                                    viewModel!!.getHistory(
                                        leadPurchaseId,
                                        commonFunction.getFilters(
                                            viewModel!!.historyData!!.value!!.data!!.offsetHistory,
                                            viewModel!!.historyData!!.value!!.data!!.offsetFollowUp
                                        ) as HashMap<String, String>
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onScroll(i: Int) {}
        }

        binding!!.listTrip.addOnScrollListener(scrollListener!!)
    }
    //endregion

    //region Swipe Refresh
    private fun setupSwipeRefresh() {

        val indicatorEndTarget = resources.getDimensionPixelSize(R.dimen.indicator_end_target)
        binding!!.swipeContainer.setProgressViewEndTarget(true, indicatorEndTarget)

        binding!!.swipeContainer.setColorSchemeColors(ContextCompat.getColor(requireActivity(),R.color.nordevia_primary_colour))
        // Kept off until data or an error arrives, so a refresh cannot start before the first
        // load.
        binding!!.swipeContainer.isEnabled = false
        binding!!.swipeContainer.setOnRefreshListener { onSwipeRefresh() }
    }

    private fun onSwipeRefresh() {
        if (Connectivity.isConnected(activity)) {
            // Empties the shared data and restarts the paging counter so the following fetch
            // starts again from offset "0".
            viewModel!!.setHistoryData(HistoryData())
            scrollListener!!.reSetscroll()
            fetchHistory()
        } else {
            // When offline, nothing is cleared; the user sees a message and the spinner stops.
            baseActivity.showSnack(getString(R.string.no_internet))
            binding!!.swipeContainer.isRefreshing = false
        }
    }
    //endregion

    fun getIsScrolledToTop(): Boolean {
        // Starts true, so it reports the top before any scroll has happened.
        return this.scrolledToTop
    }

    fun handleError(throwable: Throwable?) {
        // Stops the spinner and re-enables refresh so the user can retry after a failure.
        binding!!.swipeContainer.isRefreshing = false
        binding!!.swipeContainer.isEnabled = true
    }

    private fun loadConfig() {
        lifecycleScope.launch {
            // The database read runs on the IO dispatcher, and the result is parsed and assigned
            // back on the main thread.
            val card = withContext(Dispatchers.IO) { db.daoConfig().getItemByType("lead") }
            val data = card?.data
            if (data != null) {
                config = gson?.fromJson(data, ConfigData::class.java)
            }
        }
    }
}
