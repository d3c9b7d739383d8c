/*
 * Shows a lead's details as a list of rows, with an optional edit call-to-action above them.
 * newInstance stores the lead as a JSON string and an edit flag. onViewCreated parses the lead
 * with the injected Gson and passes it to the view model, which is scoped to the activity. It then
 * sets up the call-to-action and padding, builds the adapter, and observes detailsData so that
 * each new lead rebuilds the rows through buildDetails. The adapter must be built before the
 * observer is registered, because the observer writes to the lateinit adapterDetails.
 */
package com.nordevia.business.leads.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.utils.CommonUtils
import com.library.modal.ModelEventBus
import com.library.modal.lead.Details
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.R
import com.nordevia.business.databinding.BusinessFragmentListBinding
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel
import com.nordevia.business.leads.model.Lead
import de.greenrobot.event.EventBus
import javax.inject.Inject

class FragmentDetails : BaseFragment<LeadDetailsViewModel>() {

    companion object {

        /**
         * The lead must be a JSON form of Lead, since onViewCreated parses it with Gson. Without a
         * second argument the edit call-to-action stays hidden.
         */
        @JvmStatic
        fun newInstance(lead: String?,canEditLead: Boolean = false) =
            FragmentDetails().apply {
                arguments = Bundle().apply {
                    putString("data", lead)
                    putBoolean("edit", canEditLead)
                }
            }
    }

    /**
     * The binding is cleared in onDestroy, so every later access goes through safe calls.
     */
    private var binding: BusinessFragmentListBinding? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    @JvmField
    var gson: Gson? = null

    @Inject
    @JvmField
    var pref: AppPreferencesHelper? = null

    private var lead: Lead? = null

    private lateinit var adapterDetails: AdapterDetails

    /**
     * This starts as true because a fresh list shows its first row.
     */
    private var isScrolledToTop = true

    /**
     * Returns the top-of-list state last recorded by the scroll listener, or true if the list has
     * never been scrolled.
     */
    fun getIsScrolledToTop(): Boolean = isScrolledToTop

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = BusinessFragmentListBinding.inflate(layoutInflater,container,false)
        return  binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated( view: View,
        savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.lead = gson?.fromJson(arguments?.getString("data"), Lead::class.java)
        val canEditLead = arguments?.getBoolean("edit", false) ?: false
        // setDetailsData is called with the parsed lead, so the "data" argument has to parse to a
        // non-null Lead.
        viewModel.setDetailsData(lead!!)
        updateCtaVisibility(canEditLead)
        setupRecyclerView()
        // This must run after setupRecyclerView, which initialises adapterDetails.
        observeDetails()
        setupCtaClick()
    }

    /**
     * Because the provider is built on the activity, fragments of the same activity that ask for
     * LeadDetailsViewModel through this factory share one instance.
     */
    override fun getViewModel(): LeadDetailsViewModel {
        return ViewModelProvider(requireActivity(), factory).get(LeadDetailsViewModel::class.java)
    }

    /**
     * The list from getDetailsData is changed in place, and only its first row whose text is
     * exactly "Destination" is touched. For example, a null or empty forwardedDestination leaves
     * lead.destination, while "Pune" becomes the shown value.
     */
    private fun buildDetails(lead: Lead): List<Details> {
        val details = lead.getDetailsData(requireContext())
        for ((index, detail) in details.withIndex()){
            if (detail.text == "Destination") {
                // A forwarded destination takes precedence over the lead's own destination
                details[index].value = if (viewModel.currentLeadsData?.forwardedDestination.isNullOrEmpty()) lead.destination else viewModel?.currentLeadsData?.forwardedDestination
                break
            }
        }
        return details
    }

    private fun setupRecyclerView() {
        // The anonymous subclass sends a row's call-to-action click to the view model's
        // masked-contact request after showing the activity's loader.
        adapterDetails = object : AdapterDetails(buildDetails(lead!!), requireContext()) {
            override fun onCtaClick() {
                baseActivity.showLoading()
                viewModel.getMaskedContact(viewModel.currentLeadsData)
            }
        }
        binding?.listTrip?.adapter = adapterDetails
        binding?.listTrip?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged( recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is false when the list cannot move further up, which
                // means it is at the top. The value changes only on scroll-state changes.
                isScrolledToTop = !recyclerView.canScrollVertically(-1)
            }
        })
    }

    private fun updateCtaVisibility(canEditLead: Boolean) {
        // px is 15 scaled. In edit mode the top padding gains 50 raw pixels to make room for the
        // call-to-action, so with px of 30 the top is 80, against 60 otherwise.
        val px = CommonUtils.getScaledSize(requireActivity(), 15.0)
        binding?.progressBar?.visibility = View.GONE
        if (canEditLead) {
            binding?.includeCta?.root?.visibility = View.VISIBLE
            binding?.textCtaInfo?.visibility = View.VISIBLE
            binding?.textCtaInfo?.text = "${getString(R.string.edit_lead)}"
            binding?.includeCta?.textCtaTitle?.text = "${getString(R.string.edit_lead_cta)}"
            binding?.listTrip?.setPadding(px, px + 50, px, px)
        } else {
            binding?.includeCta?.root?.visibility = View.GONE
            binding?.listTrip?.setPadding(px, px * 2, px, px)
        }
    }

    private fun setupCtaClick() {
        binding?.includeCta?.root?.setOnClickListener { view -> postEditLeadEvent(view) }
    }

    private fun postEditLeadEvent(view: View?) {
        // The event is posted on the default EventBus. Subscribers to ModelEventBus receive
        // pageType "lead_details" and eventType "edit_lead".
        EventBus.getDefault().post(ModelEventBus().apply {
            pageType = "lead_details"
            eventType = "edit_lead"
        })
    }

    private fun observeDetails() {
        // The observer is tied to the view lifecycle. Each emission goes through buildDetails, so
        // the destination override is applied again.
        viewModel.detailsData.observe(viewLifecycleOwner, { lead ->
            adapterDetails.data = buildDetails(lead)
        })
    }
}
