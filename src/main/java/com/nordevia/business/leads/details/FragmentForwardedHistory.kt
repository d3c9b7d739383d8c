/*
 * Shows the forwarding history of one lead purchase, whose id is passed in the fragment arguments,
 * as a list with a progress bar and a no-data label. The list is filled from the activity-scoped
 * LeadDetailsViewModel, which other fragments in the same activity share. onResume makes the fetch
 * at most once per fragment instance. When the view is created, the fragment observes the view
 * model's LiveData and the results are drawn by showHistory. A scroll listener records whether the
 * list is at its top, and the host reads this through getIsScrolledToTop.
 */
package com.nordevia.business.leads.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.BusinessFragmentListBinding
import com.nordevia.business.leads.details.model.ModelForwardedHistory
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel
import javax.inject.Inject

class FragmentForwardedHistory : BaseFragment<LeadDetailsViewModel>() {

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper
    private var viewModel: LeadDetailsViewModel? = null
    private var binding: BusinessFragmentListBinding? = null
    /**
     * Set in onResume and never reset, so a recreated view reuses the view model's data instead of
     * fetching again.
     */
    private var apiCalled = false
    /**
     * Starts true because a fresh list is at its top. It is only updated when the scroll state
     * changes.
     */
    private var isScrolledToTop: Boolean = true

    companion object {
        @kotlin.jvm.JvmStatic
        fun newInstance(id: String?): FragmentForwardedHistory {
            val args = Bundle()
            args.putString("leadPurchaseId", id)
            val fragment = FragmentForwardedHistory()
            fragment.arguments = args
            return fragment
        }
    }

    private fun callApi() {
        // An id that is null or empty skips the request, so the progress bar shown in
        // onViewCreated stays visible.
        val trip = arguments?.getString("leadPurchaseId")
        if (!trip.isNullOrEmpty()) {
            viewModel?.hitGetForwardedHistory(
                this.arguments?.getString(
                    "leadPurchaseId"
                )
            )
        }
    }

    private fun setupList() {
        val adapterHistory = AdapterForwardedHistory()
        binding?.let {
            it.listTrip.adapter = adapterHistory
            it.listTrip.setPadding(0, 0, 0, 0)
        }

        // Bound to viewLifecycleOwner so the observer is dropped with the view. Each new view gets
        // a new adapter, which is filled again from the latest value.
        viewModel?.modelForwardedHistory?.observe(viewLifecycleOwner, { dataListItem ->
            showHistory(adapterHistory, this, dataListItem)
        })

        binding?.listTrip?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is false only when nothing is above, that is, when the
                // list is at its top.
                isScrolledToTop = !recyclerView.canScrollVertically(-1)
            }
        })

    }

    private fun showHistory(
        adapterHistory: AdapterForwardedHistory,
        fragment: FragmentForwardedHistory,
        it: ModelForwardedHistory?
    ) {
        // On a null or empty list the no-data label is shown, but the adapter is not given the
        // empty list. The progress bar is hidden in both cases.
        if (!it?.dataList.isNullOrEmpty()) {
            adapterHistory.setData(it?.dataList)
            fragment.binding?.textNoData?.visibility = View.GONE
        } else {
            fragment.binding?.textNoData?.visibility = View.VISIBLE
        }
        fragment.binding?.progressBar?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BusinessFragmentListBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!apiCalled) {
            apiCalled = true
            callApi()
        }

    }

    fun handleError(throwable: Throwable?) {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun getViewModel(): LeadDetailsViewModel {
        // Scoped to the activity, so this fragment and the other lead-detail fragments get the
        // same LeadDetailsViewModel.
        viewModel = ViewModelProvider(requireActivity(), factory).get(
            LeadDetailsViewModel::class.java
        )
        return viewModel!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.constraintParent?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.profile_bg
            )
        )
        setupList()
    }

    fun getIsScrolledToTop(): Boolean {
        return isScrolledToTop
    }
}
