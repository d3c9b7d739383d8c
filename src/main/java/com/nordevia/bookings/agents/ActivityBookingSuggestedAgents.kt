/*
 * Shows the suggested agents for one booking, identified by a lead advertiser id passed in the
 * launching intent. onCreate reads that id, styles the toolbar, wires the clicks and the
 * pull-to-refresh, starts observing the view model's booking, and then requests the agents. A
 * successful result arrives through onBookingChanged, which fills the lists. A failure arrives
 * through handleError, which swaps the content for an error panel. Pull-to-refresh and the retry
 * button both re-send the same request with the stored id.
 */
package com.nordevia.bookings.agents

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.ThemeUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.bookings.AdapterMyBookingFields
import com.nordevia.bookings.databinding.MybookingActivityAgentsBinding
import com.nordevia.bookings.model.Booking
import com.nordevia.bookings.utils.MyBookingUtils
import com.nordevia.bookings.viewmodel.MyBookingNavigator
import com.nordevia.bookings.viewmodel.MyBookingsViewModel
import javax.inject.Inject

class ActivityBookingSuggestedAgents : BaseActivity<MybookingActivityAgentsBinding, MyBookingsViewModel>(), MyBookingNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    /**
     * Set once by readLeadAdvertiserId and reused by the first fetch, by pull-to-refresh and by
     * retry.
     */
    private var leadAdvertiserId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any request is sent, so the view model can call back into this
        // activity, for example through handleError.
        viewModel?.setNavigator(this)

        // The id must be read before the request at the end of onCreate, and the booking observer
        // is attached before that request is sent.
        readLeadAdvertiserId()
        applyToolbarStyle()
        setupClickListeners()
        setupRefreshAndScroll()
        observeBooking()
        showLoading()
        viewModel?.hitGetSuggestedAgentsApi(leadAdvertiserId)
    }

    /**
     * Reads the lateinit injected factory, so injection must have happened before this runs;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override fun getmViewModel(): MyBookingsViewModel {
        return ViewModelProvider(this, factory).get(MyBookingsViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        MyBookingUtils.setAnalyticScreenView(this, "suggested_agents")
    }

    override fun getLayoutId(): MybookingActivityAgentsBinding {
        return MybookingActivityAgentsBinding.inflate(layoutInflater)
    }

    private fun readLeadAdvertiserId() {
        if (intent != null && intent.hasExtra("lead_advertiser_id")) {
            leadAdvertiserId = intent?.getStringExtra("lead_advertiser_id").toString()
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun applyToolbarStyle() {
        ThemeUtils.setStatusBarColor(this, R.color.darktheme_black_overlay, R.color.grey_overylay_black)
        viewDataBinding?.includeToolbar?.imgBack?.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_header_black))
        viewDataBinding?.includeToolbar?.textTitle?.setTextColor(
            ContextCompat.getColor(
                this, R.color.nordevia_header_black
            )
        )
        viewDataBinding?.includeToolbar?.textTitle?.maxLines = 4

        viewDataBinding?.includeToolbar?.imgBack?.visibility = View.VISIBLE
        ImageUrlLoader.loadCircleImage(pref.currentUserProfilePicUrl, viewDataBinding?.includeToolbar?.imgProfile)

    }

    private fun setupClickListeners() {
        viewDataBinding?.includeToolbar?.imgBack?.setOnClickListener { view: View ->
            onBackHeaderClick(view)
        }
        viewDataBinding?.includeToolbar?.imgProfile?.setOnClickListener { view: View ->
            onProfileClick(view)
        }
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { view: View ->
            onRetryClick(view)
        }
    }

    private fun onBackHeaderClick(view: View) {
        onBackPressed()
        MyBookingUtils.setAnalyticEvent(this, label = "header_back")
    }

    private fun onProfileClick(view: View) {
        MyBookingUtils.clickProfile(this, pref.currentUserHandle, "header_profile")
    }

    private fun onRetryClick(view: View) {
        retryLoadAgents()
    }

    private fun setupRefreshAndScroll() {
        // Sets how far down the refresh spinner travels when pulled.
        val swipeTargetEnd = resources.getDimensionPixelSize(R.dimen.indicator_end_target)
        viewDataBinding?.swipeContainer?.setProgressViewEndTarget(true, swipeTargetEnd)
        viewDataBinding?.swipeContainer?.setColorSchemeColors(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
        viewDataBinding?.swipeContainer?.setOnRefreshListener { pullToRefresh() }
        viewDataBinding?.nestedScrollParent?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
                updateRefreshEnabled(v, x, y, oldX, oldY)
            }
        )
    }

    private fun pullToRefresh() {
        // No spinner is set here, because the swipe layout shows its own; onBookingChanged or
        // showErrorState clears it later.
        if (isNetworkConnected()) {
            viewModel?.hitGetSuggestedAgentsApi(leadAdvertiserId)
            MyBookingUtils.setAnalyticEvent(this, label = "pull_to_refresh")
        } else {
            showToast(getString(R.string.no_internet), 0, false, Toast.LENGTH_SHORT)
        }
    }

    // Pull-to-refresh is only allowed while the content is scrolled to the top
    private fun updateRefreshEnabled(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // For example, scrollY 0 enables refresh, while scrollY 40 disables it, so a downward drag
        // then scrolls the content instead of reloading.
        viewDataBinding?.swipeContainer?.isEnabled = scrollY == 0
    }

    private fun retryLoadAgents() {
        if (isNetworkConnected()) {
            // Hides the error panel and shows the swipe spinner while the new request is pending.
            showErrorState(false)
            setRefreshingState(true)
            viewModel?.hitGetSuggestedAgentsApi(leadAdvertiserId)
            MyBookingUtils.setAnalyticEvent(this, label = "retry")
        } else {
            showToast(getString(R.string.nointernet))
        }
    }

    private fun setRefreshingState(refreshing: Boolean) {
        viewDataBinding?.swipeContainer?.isRefreshing = refreshing
    }

    private fun observeBooking() {
        viewModel?.getModelBooking()?.observe(this) { booking: Booking? ->
            onBookingChanged(booking)
        }
    }

    /**
     * Runs on every booking emission. With a null booking, both emptiness checks fail and the
     * status comparison is false, so the info text becomes no_travel_agent_found. The details
     * section is only ever made visible here and is never hidden again.
     */
    private fun onBookingChanged(booking: Booking?) {
        setRefreshingState(false)
        viewDataBinding?.includeToolbar?.textTitle?.text = booking?.title
        viewDataBinding?.textAgents?.visibility = View.VISIBLE
        viewDataBinding?.textInfo?.visibility = View.VISIBLE

        if (booking?.details?.isNotEmpty() == true) {
            viewDataBinding?.textDetails?.visibility = View.VISIBLE
            // The details header and its list appear only when the booking has at least one detail
            // field.
            viewDataBinding?.recyclerDetails?.adapter = AdapterMyBookingFields(booking?.details)
        }

        if (booking?.suggestedAgents?.isNotEmpty() == true) {
            viewDataBinding?.textInfo?.text = getString(R.string.agents_availability_info)
            // A new adapter is built for each emission and given the view model, so agent rows can
            // reach it.
            val adapterSuggestedAgents = AdapterSuggestedAgents(viewModel)
            viewDataBinding?.recyclerAgents?.adapter = adapterSuggestedAgents
            adapterSuggestedAgents.setData(booking?.suggestedAgents)
        } else {
            // The comparison ignores case, so a status of "ACTIVE" or "active" picks
            // no_travel_agent; a null or any other status picks no_travel_agent_found.
            viewDataBinding?.textInfo?.text = getString(if (booking?.status.equals("active", ignoreCase = true)) R.string.no_travel_agent else R.string.no_travel_agent_found)
        }

        hideLoading()
    }

    /**
     * Switches between the error panel and the scroll content, and always stops the refresh
     * spinner first.
     */
    private fun showErrorState(show: Boolean) {
        setRefreshingState(false)
        if (show) {
            viewDataBinding?.includeNointernet?.root?.visibility = View.VISIBLE
            viewDataBinding?.nestedScrollParent?.visibility = View.GONE
            // Connectivity is checked at the moment the panel is shown. When connected, the panel
            // shows no data available with the no-data image; when offline, it shows the
            // no-internet text and image. The analytics label follows the same choice.
            val networkAvailable = isNetworkConnected()
            viewDataBinding?.includeNointernet?.txtMessage?.text = getString(if (networkAvailable) R.string.no_data_available else R.string.nointernet)
            viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(if (networkAvailable) R.drawable.iconp_trip_nodata_ else R.drawable.iconp_nointernet)
            viewDataBinding?.includeNointernet?.btnTryagain?.text = getString(R.string.retry)
            MyBookingUtils.setAnalyticEvent(this, "result", if (networkAvailable) "no_data" else "no_internet")
        } else {
            viewDataBinding?.includeNointernet?.root?.visibility = View.GONE
            viewDataBinding?.nestedScrollParent?.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        finish()
        // Replaces the closing transition with a downward slide; super.onBackPressed still runs
        // after finish.
        overridePendingTransition(0, R.anim.publishtrip_downslide)
        super.onBackPressed()
    }

    /**
     * Failure path: it stops the loading indicator, shows the throwable's message or a generic
     * fallback, and replaces the content with the error panel so the user can retry.
     */
    override fun handleError(throwable: Throwable?, type: String?) {
        hideLoading()
        showToast(throwable?.message ?: getString(R.string.unknown_error))
        showErrorState(true)
        MyBookingUtils.setAnalyticEvent(this, "result", "agents_api_error")
    }
}
