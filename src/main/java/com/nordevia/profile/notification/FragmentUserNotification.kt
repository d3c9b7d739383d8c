/*
 * Shows the signed-in user's notifications as a paged list backed by NotificationViewModel.
 * onViewCreated wires the binding, adapter, scroll listener and LiveData observer, then asks for
 * the first page; responses arrive through the view model's notificationModel, and failures arrive
 * through handleError. Pages are 30 items, and scrolling asks for the next offset only while the
 * reported total count is larger than what is loaded. Follow taps send an analytics event and call
 * the follow API, or open login for a result that refreshes the cached credentials. One shared
 * overlay shows either the no-data or the no-internet state.
 */
package com.nordevia.profile.notification

import android.content.Intent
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
import com.library.commonlib.Connectivity
import com.library.commonlib.Constants
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.oldapi.FollowUnFollowAPI
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.databinding.ProfilenotificationFragmentUserBinding
import com.nordevia.profile.model.notification.ModelNotification

import javax.inject.Inject

class FragmentUserNotification : BaseFragment<NotificationViewModel>(), View.OnClickListener,
    NotificationNavigator {
    private var binding: ProfilenotificationFragmentUserBinding? = null
    /**
     * Row of the last follow tap, kept so onActivityResult can update that row once login
     * succeeds.
     */
    private var selectedPosition = 0
    private var currentUserHandle: String? = null
    private var currentUserAuth: String? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory

    /**
     * Set when a response carries no notifications. It makes updateEmptyState show the no-data
     * message instead of no-internet; handleError clears it.
     */
    private var hasNoData = false

    @Inject
    lateinit var googleAnalyticsTracking: GoogleAnalyticsTraking
    private var adapter: AdapterUserNotification? = null
    private var notificationModel: ModelNotification? = null
    private var layoutManager: LinearLayoutManager? = null
    private var followUnFollowApi: FollowUnFollowAPI? = null
    /**
     * Set before a scroll-triggered page request so loadNotifications skips the full-screen
     * loader; the retry button sets it back to false.
     */
    private var isLoadingMore = false

    @Inject
    lateinit var pref: AppPreferencesHelper

    /**
     * Builds the query for one page and hands it to the view model; the result comes back
     * asynchronously through observeViewModel, not from this call.
     */
    private fun loadNotifications(offset: Int) {
        if (!isLoadingMore) {
            baseActivity.showLoading()
        }
        val params = HashMap<String, String>()
        params["offset"] = offset.toString()
        // Must match the 30 used in onLoadMore, where page 3 asks for offset 60.
        params["limit"] = "30"
        params["src"] = "android"
        params["counts"] = "total,unread"
        params["embed"] = "broadcasts,forum"
        params["broadcasts_offset"] = "0"
        // A zero broadcasts limit keeps embedded broadcasts out of the response.
        params["broadcasts_limit"] = "0"
        viewModel.hitGetTripsApi(params)
    }

    /**
     * Runs before setupScrollListener, which passes the layoutManager created here to its
     * listener. The empty ModelNotification lets onLoadMore dereference notificationModel before
     * the first response arrives.
     */
    private fun setupViews() {
        followUnFollowApi = FollowUnFollowAPI()
        currentUserHandle = pref.getCurrentUserHandle()
        currentUserAuth = pref.getCurrentUserAuth()
        notificationModel = ModelNotification()
        layoutManager = LinearLayoutManager(activity)
        binding?.listNotification?.setLayoutManager(layoutManager)
        binding?.includeNointernet?.getRoot()?.setVisibility(View.GONE)
        binding?.includeNointernet?.btnTryagain?.setOnClickListener(this)
    }

    /**
     * isFollow "0" means the user is not followed yet, so the action is follow; any other value
     * unfollows. When logged out, the login state is cleared and login opens for a result; the
     * follow is not sent here.
     */
    private fun toggleFollow(userHandle: String, isFollow: String, pos: Int) {
        selectedPosition = pos
        if (pref.isLoggedIn()) {
            var action = ""
            if (isFollow.equals("0", ignoreCase = true)) {
                googleAnalyticsTracking.sendUserEvents(
                    activity, "user_notification_follow" + userHandle,
                    getString(R.string.follow)
                )
                action = "follow"
            } else {
                googleAnalyticsTracking.sendUserEvents(
                    activity, "user_notification_unfollow" + userHandle,
                    getString(R.string.unfollow)
                )
                action = "unfollow"
            }
            // Uses the credentials cached in setupViews or refreshed in onActivityResult.
            followUnFollowApi!!.createFollowUnFollow(
                activity, currentUserAuth,
                currentUserHandle, userHandle, action
            )
        } else {
            pref.setLoggedOut()
            val openLoginPage = AssociationUtils.openLoginPage(activity, false)
            if (openLoginPage != null) {
                startActivityForResult(openLoginPage, Constants.LoginRequestForFollow)
            }
        }
    }

    /**
     * true hides the list and shows the overlay, with its message, image and retry button chosen
     * by hasNoData, but only while the fragment is attached. false shows the list and hides the
     * overlay. Exceptions are printed and swallowed.
     */
    private fun updateEmptyState(isNoInternet: Boolean) {
        try {
            if (isNoInternet) {
                if (isAdded) {
                    if (hasNoData) {
                        if (binding!=null && binding!!.includeNointernet?.txtMessage!=null)
                         binding!!.includeNointernet.txtMessage!!.text =
                            resources.getString(R.string.nonotifications)

                        if (binding!=null && binding!!.includeNointernet?.btnTryagain!=null)
                        binding!!.includeNointernet.btnTryagain!!.visibility = View.GONE

                        if (binding!=null && binding!!.includeNointernet?.imgNointernet!=null)
                        binding!!.includeNointernet.imgNointernet!!.setImageResource(R.drawable.iconp_nodata)
                    } else {
                        if (binding!=null && binding!!.includeNointernet?.txtMessage!=null)
                        binding!!.includeNointernet.txtMessage!!.text =
                            resources.getString(R.string.nointernet)

                        if (binding!=null && binding!!.includeNointernet?.imgNointernet!=null)
                        binding!!.includeNointernet.imgNointernet!!.setImageResource(R.drawable.iconp_nointernet)

                        if (binding!=null && binding!!.includeNointernet?.btnTryagain!=null)
                        binding!!.includeNointernet.btnTryagain!!.visibility = View.VISIBLE
                    }
                    if (binding!=null && binding!!.listNotification!=null)
                    binding!!.listNotification!!.visibility = View.GONE
                    if (binding!=null && binding!!.includeNointernet?.getRoot()!=null)
                        binding!!.includeNointernet.getRoot()!!.visibility = View.VISIBLE
                }
            } else {
                if (binding!=null && binding!!.listNotification!=null)
                 binding!!.listNotification!!.visibility = View.VISIBLE
                if (binding!=null && binding!!.includeNointernet?.getRoot()!=null)
                 binding!!.includeNointernet.getRoot()!!.visibility = View.GONE
            }
            // Ends the loader started by loadNotifications on both paths, unless an exception
            // skips this line.
            baseActivity.hideLoading()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Navigates only if AssociationUtils returns an intent, but the click event is logged either
     * way.
     */
    private fun openProfile(userHandle: String) {
        val openProfile = AssociationUtils.openProfile(activity, userHandle, false)
        if (openProfile != null) {
            startActivity(openProfile)
            activity!!.overridePendingTransition(
                R.anim.publishtrip_upslide,
                R.anim.publishtrip_hold
            )
        }
        googleAnalyticsTracking.sendUserEvents(
            activity, "user_notification_" + userHandle,
            getString(R.string.click)
        )
    }

    private fun setupAdapter() {
        adapter = object : AdapterUserNotification(activity, pref) {
            override fun onItemClick(userHandle: String) {
                openProfile(userHandle)
            }

            // Any exception from building or starting the trip intent is printed and ignored.
            override fun onTripClick(tripId: String?) {
                try {
                    val intent = AssociationUtils.openTrip(activity, tripId, null)
                    if (intent != null) {
                        startActivity(intent)
                        activity!!.overridePendingTransition(
                            R.anim.publishtrip_upslide,
                            R.anim.publishtrip_hold
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onForumAnswerClick(qid: String?, ansid: String?) {
                try {
                    // Both ids must be non-empty, though only qid is passed on to the forum
                    // screen.
                    if (qid != null && qid.length > 0 && ansid != null && ansid.length > 0) {
                        val openForumQuestions = AssociationUtils.openForumQuestions(
                            activity, qid, ""
                        )
                        if (openForumQuestions != null) {
                            startActivity(openForumQuestions)
                            activity!!.overridePendingTransition(
                                R.anim.publishtrip_upslide,
                                R.anim.publishtrip_hold
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFollowClick(v: View?, userHandle: String, isFollow: String, pos: Int) {
                toggleFollow(userHandle, isFollow, pos)
            }
        }
        binding?.listNotification?.adapter = adapter
    }

    /**
     * The view model calls this through NotificationNavigator. Clearing hasNoData makes the
     * overlay show no-internet with a retry button.
     */
    override fun handleError(throwable: Throwable, type: String) {
        hasNoData = false
        updateEmptyState(true)
    }

    /**
     * Only the follow-login request is handled. The result code is not checked; login state is
     * read from preferences. On success the credentials are refreshed and the row at
     * selectedPosition gets its follow status updated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.LoginRequestForFollow) {
            try {
                if (pref.isLoggedIn()) {
                    currentUserAuth = pref.getCurrentUserAuth()
                    currentUserHandle = pref.getCurrentUserHandle()
                    adapter!!.updateFollowStatus(selectedPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Retry hides the overlay and resets isLoadingMore so the full-screen loader shows again, then
     * reloads from offset 0; offline it only shows a snackbar.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_tryagain) {
            if (Connectivity.isConnected(activity)) {
                updateEmptyState(false)
                isLoadingMore = false
                loadNotifications(0)
            } else {
                baseActivity.showSnack(resources.getString(R.string.no_internet))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is held until replaced, and the other methods reach views only through it.
        binding = ProfilenotificationFragmentUserBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, so returning to this screen logs another view.
        googleAnalyticsTracking.sendScreenView(
            getString(R.string.category_profile), "profile_user_notification"
        )
    }

    /**
     * The navigator and observer are set before the first request so neither a result nor an error
     * is missed, and setupViews must precede setupScrollListener for the layoutManager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNavigator(this)
        setupViews()
        setupAdapter()
        setupScrollListener()
        observeViewModel()
        loadNotifications(0)
    }

    override fun getViewModel(): NotificationViewModel {
        // The view model is keyed to this fragment and built by the injected factory.
        return ViewModelProvider(this, factory)[NotificationViewModel::class.java]
    }

    private fun observeViewModel() {
        // Every emitted model is routed to onNotificationChanged.
        viewModel.notificationModel.observe(this) { onNotificationChanged(it) }
    }

    /**
     * A non-empty list is stored as notificationModel, which onLoadMore reads for the total count,
     * and handed to the adapter. A missing or empty list, even for a later page, switches to the
     * no-data overlay and stops the footer progress.
     */
    private fun onNotificationChanged(notification: ModelNotification) {
        val notifications = notification.data?.notifications
        if (notifications != null && !notifications.isEmpty()) {
            notificationModel = notification
            adapter!!.setData(notificationModel?.data?.notifications!!)
            baseActivity.hideLoading()
        } else {
            hasNoData = true
            updateEmptyState(true)
            adapter!!.setIsProgress(false)
        }
    }

    private fun setupScrollListener() {
        binding?.listNotification?.addOnScrollListener(object : RecyclerOnScrollListener(layoutManager) {
            public override fun onLoadMore(page: Int) {
                try {
                    // No request happens until a response with counts is stored; the initial empty
                    // model has no data, so the check fails.
                    if (notificationModel!!.data != null && notificationModel!!.data?.counts != null) {
                        val totalCount = notificationModel!!.data?.counts?.totalCount
                        // Request the next page while the reported total exceeds what is already loaded
                        if (page > 1 && totalCount!!.toInt() > (page - 1) * 30) {
                            // Example with totalCount 75: page 2 checks 75 > 30 and requests
                            // offset 30, page 3 checks 75 > 60 and requests 60, and page 4 fails
                            // 75 > 90 and stops the footer progress. Page 1 never requests.
                            isLoadingMore = true
                            loadNotifications((page - 1) * 30)
                            adapter!!.setIsProgress(true)
                        } else {
                            adapter!!.setIsProgress(false)
                        }
                    }
                } catch (e: NumberFormatException) {
                    // A totalCount that is not an integer lands here and leaves the footer
                    // progress unchanged.
                    e.printStackTrace()
                }
            }

            // Scroll state changes are ignored; only onLoadMore matters here.
            override fun onScroll(newState: Int) {}
        })
    }

    companion object {
        /**
         * Takes no arguments; all setup happens in onViewCreated.
         */
        fun newInstance(): Fragment {
            return FragmentUserNotification()
        }
    }
}
