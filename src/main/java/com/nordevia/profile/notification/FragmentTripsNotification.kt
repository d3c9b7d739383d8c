/*
 * Shows a paged list of trip broadcast notifications and opens the destination of a tapped one.
 * onViewCreated sets up the list, adapter, scroll paging and an observer on the activity-scoped
 * NotificationViewModel, then asks for the first page; each response is handed to the adapter and
 * hides the loader. Scroll paging sets loadingMore, so the full-screen loader is shown only for
 * the first request. Taps are logged, their path is trimmed, and they resolve to an in-app intent
 * or else to a link.
 */
package com.nordevia.profile.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.R
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.databinding.ProfilenotificationFragmentTripsBinding
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener
import com.nordevia.profile.model.notification.ModelNotification
import java.util.HashMap
import java.util.Objects
import javax.inject.Inject

class FragmentTripsNotification : BaseFragment<NotificationViewModel>() {

    private var binding: ProfilenotificationFragmentTripsBinding? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory

    private var adapter: AdapterTripsNotification? = null
    private var notificationModel: ModelNotification? = null
    private var layoutManager: LinearLayoutManager? = null

    @Inject
    @JvmField
    var pref: AppPreferencesHelper? = null
    private var userHandle: String? = null
    private var userAuth: String? = null

    /**
     * Once set by the scroll listener it is never cleared, so every later loadTrips call skips
     * showLoading for this fragment's life.
     */
    private var loadingMore: Boolean = false

    @Inject
    @JvmField
    var googleAnalyticsTraking: GoogleAnalyticsTraking? = null


    companion object {
        fun newInstance(): Fragment {
            return FragmentTripsNotification()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ProfilenotificationFragmentTripsBinding.inflate(inflater, container, false)
        return binding?.getRoot()
    }

    override fun onStart() {
        super.onStart()
        googleAnalyticsTraking?.sendScreenView(getString(R.string.category_profile),
                "profile_trip_notification")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before initPagination because it creates the layoutManager that the
        // scroll listener is built with.
        initViews()
        initAdapter()
        initPagination()
        // The observer is attached before the first request so the response reaches
        // updateNotifications.
        observeNotifications()

        loadTrips(0)

    }

    override fun getViewModel(): NotificationViewModel {
        // Scoped to the host activity rather than this fragment, so the view model and its data
        // outlive this fragment's view.
        return ViewModelProvider(Objects.requireNonNull(getActivity()!!), factory).get(NotificationViewModel::class.java)
    }

    private fun observeNotifications() {
        viewModel.notificationModel.observe(this) { model -> updateNotifications(model) }
    }

    private fun updateNotifications(model: ModelNotification?) {
        notificationModel = model
        // A null model, data or broadcast list throws here, and hideLoading below is then not
        // reached.
        adapter!!.setData(notificationModel!!.data?.broadCastMessages!!)
        baseActivity.hideLoading()
    }

    private fun initAdapter() {
        binding?.listNotification?.visibility = View.VISIBLE
        adapter = object : AdapterTripsNotification(activity) {
            override fun onClickCover(map: HashMap<String, String>) {
                // The event name is "notification_" plus page_type, e.g. "notification_trip", or
                // just "notification_" when the map has no page_type.
                googleAnalyticsTraking?.sendUserEvents(this@FragmentTripsNotification.activity, "notification_" +
                        (if (map.containsKey("page_type")) map["page_type"] else ""),
                        getString(R.string.click))
                handleNotificationClick(map)
            }
        }
        binding?.listNotification?.adapter = adapter
    }

    private fun initViews() {
        googleAnalyticsTraking = GoogleAnalyticsTraking()

        userHandle = pref?.getCurrentUserHandle()
        userAuth = pref?.getCurrentUserAuth()
        // Kept in a field because initPagination hands it to the endless scroll listener.
        layoutManager = RecyclerListUtils.listConfigForVerticalView(activity,
                binding?.listNotification!!, R.color.nordevia_white, 0, 0)
        binding?.nestedscrollNointernet?.visibility = View.GONE
    }


    /**
     * offset only drives broadcasts_offset; the top-level offset and limit are fixed at 0 and
     * broadcasts come 30 at a time, e.g. offset 60 sends broadcasts_offset "60" with
     * broadcasts_limit "30".
     */
    private fun loadTrips(offset: Int) {
        if (!loadingMore)
            baseActivity.showLoading()

        val params = HashMap<String, String>()
        params["offset"] = 0.toString()
        params["limit"] = 0.toString()
        params["src"] = "android"
        params["counts"] = "total,unread"
        params["embed"] = "broadcasts,forum"
        params["broadcasts_offset"] = "${offset}"
        params["broadcasts_limit"] = "30"

        viewModel.hitGetTripsApi(params)
    }

    private fun initPagination() {
        val scrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                // Page 1 is the load already made in onViewCreated, so only later pages fetch.
                // Page n starts at (n - 1) * 30, e.g. page 3 asks from 60, matching the page size
                // of 30.
                if (page > 1) {
                    try {
                        loadingMore = true
                        loadTrips((page - 1) * 30)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        binding?.listNotification?.addOnScrollListener(scrollListener)
    }

    private fun handleNotificationClick(params: HashMap<String, String>) {
        try {
            // Keep only the part of the path before any fragment, query or extra parameters
            if (params.containsKey("path") &&
                    (params["path"]!!.contains("#") || params["path"]!!.contains("?")
                            || params["path"]!!.contains("&"))
            ) {
                var path = params["path"]!!
                try {
                    // Only the first matching separator in the order #, ?, & is split on, e.g.
                    // "trips/12?ref=a" becomes "trips/12".
                    if (params["path"]!!.contains("#"))
                        path = params["path"]!!.split("#".toRegex()).toTypedArray().get(0)
                    else if (params["path"]!!.contains("?"))
                        path = params["path"]!!.split("\\?".toRegex()).toTypedArray().get(0)
                    else if (params["path"]!!.contains("&"))
                        path = params["path"]!!.split("&".toRegex()).toTypedArray().get(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                params["path"] = path
            }
            // A missing page_type throws here and the outer catch drops the tap.
            val pageType = params["page_type"]!!
            params["page_type"] = AssociationUtils.getPageType(pageType, "0")

            val intent = AssociationUtils.getIntentFromAssociation(params, activity)
            if (intent != null) {
                startActivity(intent)
                return
            } else {
                // No intent matched, so a non-empty page_link is opened, otherwise the trimmed
                // path, or an empty string when there is no path.
                val path = if (params.containsKey("path")) params["path"] else ""
                var pageLink: String? = ""
                if (params.containsKey("page_link"))
                    pageLink = params["page_link"]
                CommonUtils().clickLink(if (pageLink!!.isNotEmpty()) pageLink else path, activity!!)
            }
        } catch (e: Exception) {
            // Any failure while resolving the tap is only printed; nothing is opened.
            e.printStackTrace()
        }
    }

}
