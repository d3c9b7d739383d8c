/*
 * Shows a paged list of payment links for one lead purchase and lets the user cancel a link. It
 * reads the lead id from its arguments in initViews, and onResume loads the first page once, at
 * offset "0". More pages are requested by a scroll listener in steps of 10. Each result reaches
 * handlePaymentData through the activity-scoped view model's LiveData. That method stores the
 * links, so a cancel click can look one up by position. setupAdapter runs after initViews and
 * needs viewModel set by getViewModel, because it dereferences viewModel with !!.
 */
package com.nordevia.business.leads.details

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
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
import com.library.commonlib.utils.CommonUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.BusinessFragmentListBinding
import com.nordevia.business.leads.details.model.PaymentModel
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel
import com.nordevia.business.leads.model.PaymentLink
import com.nordevia.business.utils.CommonFunctions
import javax.inject.Inject

class FragmentPaymentHistory : BaseFragment<LeadDetailsViewModel>() {

    private var binding: BusinessFragmentListBinding? = null

    @JvmField
    @Inject
    var gson: Gson? = null

    @JvmField
    @Inject
    var pref: AppPreferencesHelper? = null

    internal var viewModel: LeadDetailsViewModel? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory

    internal var adapter: AdapterPaymentHistory? = null
    private var scrollListener: RecyclerOnScrollListener? = null

    /**
     * Holds the links from the last non-null result and is indexed by adapter position in
     * cancelPayment.
     */
    private var paymentLinks: List<PaymentLink>? = null
    private var isScrolledToTop: Boolean = true
    /**
     * Filled in initViews. If the argument is missing, toString on null stores the text "null".
     */
    private var leadPurchaseId: String = ""
    private var initialLoadDone = false
    private lateinit var commonFunction: CommonFunctions

    override fun getViewModel(): LeadDetailsViewModel {
        viewModel = ViewModelProvider(requireActivity(), factory).get(
            LeadDetailsViewModel::class.java
        )
        return viewModel!!
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must choose Ok, which
     * cancels the link at pos, or Cancel, which does nothing.
     */
    internal fun showCancelDialog(pos: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Are you sure to cancel the payment link?")
                .setPositiveButton(CommonUtils.fromHtml("<font color='#2f9bdb'>Ok</font>"),
                        { dialog, which -> cancelPayment(pos, dialog, which) })
                .setNegativeButton(
                    CommonUtils.fromHtml("<font color='#506066'>Cancel</font>")
                ) { dialog, which -> onNegativeClick(dialog, which) }
                .setCancelable(false)
        builder.show()
    }

    private fun cancelPayment(pos: Int, dialog: DialogInterface, which: Int) {
        // Needs paymentLinks to have been set by handlePaymentData and pos to be within it. The
        // view model gets both the link and its entityId.
        viewModel!!.cancelPaymentLink(paymentLinks!![pos], paymentLinks!![pos].entityId)
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {

    }

    internal fun loadPaymentHistory(offSet: String) {
        // The offset string is turned into request filters by
        // CommonFunctions.getPaymentHistoryFilters.
        viewModel?.getPaymentHistory(
            leadPurchaseId,
            commonFunction.getPaymentHistoryFilters(offSet)
        )
    }

    private fun initViews() {
        commonFunction = CommonFunctions(requireContext(), null)
        leadPurchaseId = arguments?.getString("leadPurchaseId").toString()
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.constraintParent.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.profile_bg
            )
        )
    }

    fun handleError(throwable: Throwable?) {
        binding!!.progressBar.visibility = View.GONE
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupAdapter()
        setupPagination()
    }

    override fun onResume() {
        super.onResume()
        if (!initialLoadDone) {
            loadPaymentHistory("0")
            initialLoadDone = true
        }
    }

    private fun setupAdapter() {
        // The anonymous subclass sends the adapter's cancel click to the confirmation dialog.
        adapter = object : AdapterPaymentHistory(requireContext(), viewModel!!) {
            override fun onCancelPaymentClick(pos: Int) {
                showCancelDialog(pos)
            }
        }
        binding!!.listTrip.adapter = adapter

        viewModel!!.paymentData.observe(viewLifecycleOwner, { paymentModel: PaymentModel? ->
            handlePaymentData(this, paymentModel)
        })

        binding?.listTrip?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScrolledToTop = !recyclerView.canScrollVertically(-1)
            }
        })
    }

    private fun handlePaymentData(
        fragment: FragmentPaymentHistory,
        paymentModel: PaymentModel?
    ) {
        // If the result has no links, an empty list is set, the progress bar stays visible and the
        // earlier paymentLinks are kept.
        if (paymentModel?.data?.paymentLinks != null) {
            fragment.adapter!!.setData(paymentModel.data!!.paymentLinks)
            fragment.binding!!.progressBar.visibility = View.GONE
            paymentLinks = paymentModel.data!!.paymentLinks
        } else {
            fragment.adapter!!.setData(ArrayList())
        }
    }

    private fun setupPagination() {
        // The cast assumes the list uses a LinearLayoutManager. A null manager is passed on as
        // null.
        val mLayoutManager = binding!!.listTrip.layoutManager as LinearLayoutManager?
        scrollListener = object : RecyclerOnScrollListener(mLayoutManager, 2) {
            override fun onScroll(newState: Int) {}
            override fun onLoadMore(pageIndex: Int) {
                // The callback index is shifted down by one, and only shifted pages from 1 upward
                // are loaded. For example, a callback with 3 becomes page 2, which gives offset 2
                // * 10 = 20.
                val pageIndex = pageIndex - 1
                try {
                    if (Connectivity.isConnected(activity)) {
                        // More pages are fetched only when the device is connected and at least
                        // one result has arrived.
                        if (viewModel!!.paymentData.value != null && pageIndex >= 1) {
                            adapter!!.setProgress(true)
                            var offset = pageIndex * 10
                            loadPaymentHistory(offset.toString())
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while requesting a page is printed and ignored, so scrolling
                    // carries on.
                    e.printStackTrace()
                }
            }
        }
        binding!!.listTrip.addOnScrollListener(scrollListener!!)
    }

    /**
     * The value is only refreshed on scroll-state changes, so it is true until the user first
     * scrolls.
     */
    fun getIsScrolledToTop(): Boolean {
        return isScrolledToTop
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun newInstance(leadPurchaseId: String?): FragmentPaymentHistory {
            val args = Bundle()
            args.putString("leadPurchaseId", leadPurchaseId)
            val fragment = FragmentPaymentHistory()
            fragment.arguments = args
            return fragment
        }
    }


}
