/*
 * Shows one tab of purchased leads as a paged, swipe-to-refresh list, driven by a MyLeadsViewModel
 * scoped to the host activity. onViewCreated reads the tab type, builds the adapter, scroll paging
 * and refresh control, then observes assign mode and lead notifications. Leads are fetched only
 * when callApi, a refresh or a scroll calls getLeads, which sends offset, limit and status plus
 * the view model's count filters. Each loaded result goes to the adapter and gets the latest
 * notification counts, and a pending call may be passed to the host, which must implement
 * UpdateActivity.
 */
package com.nordevia.business.leads.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.library.R
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.utils.CommonUtils
import com.library.db.DB
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.BusinessFragmentListBinding
import com.nordevia.business.leads.home.viewmodel.MyLeadsViewModel
import com.nordevia.business.leads.model.PurchasedLeads
import com.nordevia.business.utils.Constant
import com.nordevia.business.utils.UpdateActivity
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class FragmentMyLeads : BaseFragment<MyLeadsViewModel>()
{
    private var leadsViewModel: MyLeadsViewModel? = null
    private var binding: BusinessFragmentListBinding? = null
    private var scrollListener: RecyclerOnScrollListener? = null
    private var adapter: AdapterMyLeads? = null
    @JvmField
    @Inject
    var db: DB? = null
    @JvmField
    @Inject
    var pref: AppPreferencesHelper? = null
    @Inject
    lateinit var factory: ViewModelProviderFactory
    private var tabType: String? = null
    private lateinit var updateActivity: UpdateActivity

    var apiCalled = false


    override fun getViewModel(): MyLeadsViewModel
        {
            // Scoping to the activity means every fragment attached to the same activity receives
            // the same MyLeadsViewModel; getLeadsList(tabType) keeps each tab's data apart.
            leadsViewModel = ViewModelProvider(activity!!, factory).get(MyLeadsViewModel::class.java)
            return leadsViewModel as MyLeadsViewModel
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = BusinessFragmentListBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroy()
    {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one newInstance writes; a missing argument leaves tabType null,
        // and initAdapter then throws on tabType!!.
        tabType = arguments?.getString("tab_type")

        binding!!.progressBar.visibility = View.GONE
        binding!!.constraintParent.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.profile_bg))
        binding!!.constraintParent.setPadding(0, 0, 0, CommonUtils.pxToDp(50))

        initAdapter()
        initPagination()
        setupSwipeRefresh()

        leadsViewModel!!.assignMode.observe(viewLifecycleOwner, Observer<Boolean> { onAssignModeChanged(it) })
        leadsViewModel!!.leadNotification.observe(viewLifecycleOwner, Observer<JsonObject> { obj -> onLeadNotificationChanged(obj) })
        // The cast throws ClassCastException if the host activity does not implement
        // UpdateActivity; onLeadsLoaded relies on this field being set.
        updateActivity = activity as UpdateActivity
    }

    /**
     * Every request asks for 10 items. The count filters are added last, so a filter with the key
     * offset, limit or converted_status replaces the value set here.
     */
    private fun buildRequestParams(offSet: String): HashMap<String, Any?>
    {
        val params: HashMap<String, Any?> = hashMapOf("offset" to offSet,
                                                      "limit" to "10",
                                                      "converted_status" to tabType)

        params.putAll(leadsViewModel!!.getCountFilters())
        return params
    }

    /**
     * This method is used to attach the adapter to the tabs recycler view
     */

    private fun initAdapter()
    {
        // The adapter gets the shared view model and the stage the view model maps to this tab.
        adapter = AdapterMyLeads(leadsViewModel, context, leadsViewModel!!.getStageForTab(tabType!!), tabType)
        binding!!.listTrip.adapter = adapter

        leadsViewModel!!.getLeadsList(tabType)!!.observe(viewLifecycleOwner, Observer
        {
            // A null value posted to this tab's LiveData throws here, because of the non-null
            // assertion.
            onLeadsLoaded(it!!)

        })
    }


    private fun onLeadsLoaded(it: PurchasedLeads) {
        baseActivity.hideLoading()
        if (it.data != null) {
            try {
                // Reapplies the latest notification payload to the new lead objects; if no payload
                // has arrived yet, the exception is ignored and the leads show no counts.
                applyNotifications(leadsViewModel!!.leadNotification.value!!)
            } catch (E: Exception) {

            }
            adapter?.setData(it.data)

            binding!!.swipeContainer.isRefreshing = false
            try {
                // A null anywhere in the pending call chain throws and is swallowed, so the host
                // is told only when a non-empty callId exists.
                if (it.data!!.pendingCall!!.callId!!.isNotEmpty()) {
                    updateActivity.updatePendingCall(it.data!!.pendingCall, Constant.PendingModalType.OLD)
                }
            } catch (e: Exception) {

            }

        } else {
            adapter?.setData(it.data)
        }
        // Refresh starts disabled in setupSwipeRefresh and is first enabled here, after a result
        // arrives, whether or not it had data.
        binding!!.swipeContainer.isEnabled = true
    }

    private fun initPagination() {
        val layoutManager = binding!!.listTrip.layoutManager as LinearLayoutManager?
        scrollListener = object : RecyclerOnScrollListener(layoutManager, 2) {
            override fun onLoadMore(pageNo: Int) {
                // Page numbers from the listener are shifted down by one, and only currentPage >=
                // 1 loads. For example, pageNo 3 gives currentPage 2 and offset "20". Paging also
                // needs a connection and an already loaded list for this tab.
                val currentPage = pageNo - 1

                try {
                    if (Connectivity.isConnected(activity)) {
                        if (leadsViewModel!!.getLeadsList(tabType) != null && leadsViewModel!!.getLeadsList(tabType)!!.value != null
                                && currentPage >= 1) {
                            // Shows the adapter's loading footer before the next page is
                            // requested.
                            adapter!!.setProgress(true)
                            getLeads((currentPage * 10).toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onScroll(dy: Int) {}
        }
        binding!!.listTrip.addOnScrollListener(scrollListener as RecyclerOnScrollListener)
    }

    private fun setupSwipeRefresh()
    {
        val height = resources.getDimensionPixelSize(R.dimen.indicator_end_target)
        binding!!.swipeContainer.setProgressViewEndTarget(true, height)
        binding!!.swipeContainer.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.nordevia_primary_colour))
        // Stays off until onLeadsLoaded enables it; assign mode also turns it off through
        // updateSwipeState.
        binding!!.swipeContainer.isEnabled = false
        binding!!.swipeContainer.setOnRefreshListener { onRefreshRequested() }
    }

    private fun onRefreshRequested()
    {
        if(Connectivity.isConnected(activity))
        {
            getLeads("0")
            // Resets the listener's page counting so paging starts again from the first page after
            // the reload.
            scrollListener!!.reSetscroll()
            // Also reloads the lead counts with the same filters used for the list request.
            leadsViewModel!!.getLeadsCount(leadsViewModel!!.getCountFilters())
        }
        else
        {
            baseActivity.showSnack(getString(R.string.no_internet))
            binding!!.swipeContainer.isRefreshing = false
        }
    }

    private fun updateSwipeState(isTrue: Boolean)
    {
        // Swipe-to-refresh is turned off while assign mode is on.
        binding!!.swipeContainer.isEnabled = !isTrue
    }

    private fun onAssignModeChanged(it: Boolean)
    {
        updateSwipeState(it)
    }

    private fun onLeadNotificationChanged(it: JsonObject)
    {
        applyNotifications(it)
    }

    /**
     * Resets the notification flag and both counts on every lead of this tab and clears the
     * banner, so leads missing from a new payload do not keep old counts.
     */
    private fun clearPendingNotifications()
    {
        try{
            if(leadsViewModel!!.getLeadsList(tabType)!!.value != null)
            {
                for (thisData in leadsViewModel!!.getLeadsList(tabType)!!.value!!.data!!.leads!!) {
                    thisData.isNotification = false
                    thisData.chatNotificationCount = 0
                    thisData.callNotificationCount = 0
                    leadsViewModel?.getLeadsList(tabType)?.value?.data?.notificationBanner = ""
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

    }

    /**
     * Expects {"data": {tabKey: {leadPurchaseId: {"inbox": {"count": n}, "missed_call": {"count":
     * m}}}}}. The banner is set on each tab key that has a list, but leads are matched only in
     * this tab's list. For example, {"data": {"t": {"p1": {"inbox": {"count": 3}}}}} gives lead p1
     * chat 3 and call 0.
     */
    private fun applyNotifications(dataObject: JsonObject) {
        clearPendingNotifications()
        // A payload without an object under "data" throws here; the exception is not caught inside
        // this method.
        val array = dataObject.get("data").asJsonObject
        for ((thisKey, _) in array.entrySet()) {
            if (leadsViewModel?.getLeadsList(thisKey) != null) {
                leadsViewModel?.getLeadsList(thisKey)?.value?.data?.notificationBanner =
                        getString(com.nordevia.business.R.string.new_lead_notification)
            } else {
                leadsViewModel?.getLeadsList(thisKey)?.value?.data?.notificationBanner = ""
            }

            try {
                if (leadsViewModel!!.getLeadsList(tabType)!!.value != null) {
                    for (thisData in leadsViewModel!!.getLeadsList(tabType)!!.value!!.data!!.leads!!) {
                        if (array[thisKey].asJsonObject.has(thisData.leadPurchaseId)) {
                            thisData.isNotification = true
                            thisData.chatNotificationCount = if (array[thisKey].asJsonObject[thisData.leadPurchaseId].asJsonObject.has("inbox")) array[thisKey].asJsonObject[thisData.leadPurchaseId].asJsonObject["inbox"].asJsonObject["count"].asInt else 0
                            thisData.callNotificationCount = if (array[thisKey].asJsonObject[thisData.leadPurchaseId].asJsonObject.has("missed_call")) array[thisKey].asJsonObject[thisData.leadPurchaseId].asJsonObject["missed_call"].asJsonObject["count"].asInt else 0
                            adapter!!.notifyDataSetChanged()
                            // The scan stops at the first matching lead for each tab key and then
                            // moves on to the next key.
                            break
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun callApi()
    {
        // The flag stops later calls from fetching again. Only this method sets it, and it is
        // never cleared here, so later reloads come from swipe refresh.
        if (!apiCalled)
        {
            binding!!.swipeContainer.isRefreshing = true
            getLeads("0")
            apiCalled = true
        }
    }

    fun getLeads(offSet: String)
    {
        leadsViewModel!!.getLeads(buildRequestParams(offSet) as HashMap<String, String>)

        // A first-page load also resets the scroll listener, so the next scroll pages count from
        // offset 10 again.
        if(offSet == "0")
            scrollListener!!.reSetscroll()
    }

    fun handleError()
    {
        // Stops only the refresh spinner; the adapter's paging footer is left as it is.
        binding!!.swipeContainer.isRefreshing = false
    }

    fun notifyAdapter()
    {
        adapter!!.notifyDataSetChanged()
    }


    companion object
    {
        @JvmStatic fun newInstance(tabType: String?): FragmentMyLeads
        {
            val args = Bundle()
            // Stores the tab type under the same "tab_type" key that onViewCreated reads back.
            args.putString("tab_type", tabType)

            val fragment = FragmentMyLeads()
            fragment.arguments = args

            return fragment
        }
    }

}
