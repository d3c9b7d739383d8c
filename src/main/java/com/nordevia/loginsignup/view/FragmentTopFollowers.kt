/*
 * Shows the onboarding list of top users to follow, fetched through the activity-scoped
 * OnboardingViewModel and shown by AdapterTopFollowers. onViewCreated sets this fragment as
 * navigator, wires the retry button and builds the adapter with progress visible. onResume starts
 * the observe-and-fetch step unless the host activity already marks the list as loaded, and each
 * emission fills the adapter and enables the footer. Errors come back through handleError, which
 * swaps the list for a no-data or no-internet panel that retryLoading can clear. The host calls
 * clickFollowerscreenNext to send one bulk follow for the marked users and the funnel analytics.
 */
package com.nordevia.loginsignup.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.nordevia.R
import com.nordevia.appcomponents.ViewModelProviderFactory
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper
import com.nordevia.appcomponents.view.base.BaseFragment
import com.nordevia.databinding.HotelsSearchLandingBinding
import com.nordevia.homepage.utils.CustomCardCodeUtills
import com.nordevia.library.common.Connectivity
import com.nordevia.library.common.Utils
import com.nordevia.loginsignup.data.modal.ModalTopFollowers
import com.nordevia.loginsignup.viewmodal.OnboardingNavigator
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel
import com.nordevia.profile.ActivityFullScreenImage
import javax.inject.Inject
import org.json.JSONArray

class FragmentTopFollowers : BaseFragment<HotelsSearchLandingBinding?, OnboardingViewModel?>(), View.OnClickListener, OnboardingNavigator {
    /**
     * Set only in attachActivityAndRetry when the host is an ActivityOnboarding; the many `!!`
     * uses below rely on that.
     */
    private var onboardingActivity: ActivityOnboarding? = null
    private var topFollowersAdapter: AdapterTopFollowers? = null

    @JvmField
    @Inject
    var factory: ViewModelProviderFactory? = null

    @JvmField
    @Inject
    var pref: AppPreferencesHelper? = null

    override fun getBindingVariable() = 0

    override fun getLayoutId(): Int {
        return R.layout.hotels_search_landing
    }

    private fun setProgressVisible(visible: Boolean) {
        viewDataBinding!!.progressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The isAdded guard matters because reading resources from a detached fragment throws.
     */
    private fun showNoInternet(show: Boolean) {
        if (isAdded) {
            try {
                setProgressVisible(false)
                if (show) {
                    // The panel fills its parent but starts 60dp from the top, and the list is
                    // hidden while it shows.
                    val topmargin = Utils.dpToPx(60)
                    val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutParams.setMargins(0, topmargin, 0, 0)
                    viewDataBinding!!.includeNointernet.root.layoutParams = layoutParams
                    viewDataBinding!!.includeNointernet.root.visibility = View.VISIBLE
                    viewDataBinding!!.recyclerView.visibility = View.GONE
                    // With a connection the failure is shown as "no data"; without one it is shown
                    // as "no internet".
                    if (Connectivity.isConnected(activity)) {
                        viewDataBinding!!.includeNointernet.imgNointernet.setImageResource(R.drawable.nodata)
                        viewDataBinding!!.includeNointernet.txtMessage.text = resources.getString(R.string.nodata)
                    } else {
                        viewDataBinding!!.includeNointernet.txtMessage.text = resources.getString(R.string.nointernet)
                        viewDataBinding!!.includeNointernet.imgNointernet.setImageResource(R.drawable.nointernet)
                    }
                } else {
                    viewDataBinding!!.includeNointernet.root.visibility = View.GONE
                    viewDataBinding!!.recyclerView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadTopFollowers() {
        // Each call adds another observer on the shared LiveData before requesting data. Every
        // emission hides progress, fills the adapter and sets the activity flag so onResume won't
        // fetch again.
        viewModel.modalTopFollowers.observe(this,
                Observer<ModalTopFollowers> { modalTopFollowers: ModalTopFollowers? ->
                    setProgressVisible(false)
                    topFollowersAdapter!!.setData(modalTopFollowers)
                    onboardingActivity!!.isSetTopFollowersFromServer = true
                    onboardingActivity!!.setFooterState(true)
                })
        viewModel.hitGetTopFollowersApi()
    }

    private fun attachActivityAndRetry() {
        if (activity is ActivityOnboarding) {
            onboardingActivity = activity as ActivityOnboarding?
            CustomCardCodeUtills.stopBlinkOnNotify(viewDataBinding!!.recyclerView)
            viewDataBinding!!.includeNointernet.btnTryagain.setOnClickListener(this)
        }
    }

    /**
     * Progress stays visible until data arrives or showNoInternet hides it.
     */
    private fun setupRecyclerView() {
        setProgressVisible(true)
        topFollowersAdapter = object : AdapterTopFollowers(activity!!) {
            override fun onFollowClick(pos: Int, actionName: String?) {
                // The action name is appended to the event, so an actionName of x gives
                // "topfollowers_x".
                onboardingActivity!!.sendAnalyticEvent("click", "topfollowers_" + actionName)
            }

            override fun onProfileClick(v: View?, pos: Int) {
                openProfilePreview(v!!, pos)
            }
        }
        viewDataBinding!!.recyclerView.adapter = topFollowersAdapter
        viewDataBinding!!.recyclerView.setPadding(0, 0, 0, Utils.dpToPx(10))
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_tryagain) {
            retryLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and fields such as the adapter, across configuration
        // changes.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNavigator(this)
        attachActivityAndRetry()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        if (view != null) {
            // The loaded flag lives on the activity, so the fetch happens once per activity even
            // if this view is recreated.
            if (!onboardingActivity!!.isSetTopFollowersFromServer) loadTopFollowers()
        }
    }

    override fun onStart() {
        super.onStart()
        onboardingActivity!!.sendScreenFirebaseScreenView(resources.getString(R.string.onboarding_follow))
    }

    /**
     * Any error the view model reports shows the panel; eventTag must be non-null or `!!` throws.
     */
    override fun handleError(throwable: Throwable?, eventTag: String?) {
        showNoInternet(true)
        onboardingActivity!!.sendAnalyticEvent("result", "error_" + eventTag!!)
    }

    /**
     * Retries only with a connection; otherwise only a short toast is shown and the panel stays.
     */
    private fun retryLoading() {
        if (Connectivity.isConnected(activity)) {
            setProgressVisible(true)
            showNoInternet(false)
            loadTopFollowers()
            onboardingActivity!!.sendAnalyticEvent("click", "topfollowers_retry")
        } else {
            Utils().showToast(activity, resources.getString(R.string.no_internet), 0, false, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Scoped to the activity, so each access to viewModel returns the same instance that the other
     * onboarding screens share, with its cached modalTopFollowers.
     */
    override fun getViewModel(): OnboardingViewModel {
        return ViewModelProviders.of(activity!!, factory).get(OnboardingViewModel::class.java)
    }

    private fun openProfilePreview(view: View, pos: Int) {
        // pos indexes the same list the adapter received, so the data must already be loaded.
        val tsUrlImage = viewModel.modalTopFollowers.value!!.data!![pos].user!!.photos.profile.thumbnail.url
        val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, view, "result")
        val intent = Intent(activity, ActivityFullScreenImage::class.java)
        intent.putExtra("type", 0)
        intent.putExtra("tsImage", "")
        intent.putExtra("largeImage", tsUrlImage)
        ContextCompat.startActivity(activity!!, intent, activityOptions.toBundle())
        onboardingActivity!!.sendAnalyticEvent("click", "onboarding_profile_preview")
    }

    // Sends one bulk follow request for every user marked as followed and returns how many were sent
    private fun bulkFollowFakeUsers(): Int {
        try {
            val userIds = JSONArray()
            // Example: five users with two marked gives one API call carrying two ids and returns
            // 2; with none marked no call is made and 0 is returned. An exception anywhere also
            // yields 0.
            if (topFollowersAdapter!!.itemCount > 0 && viewModel.modalTopFollowers.value != null) {
                for (i in viewModel.modalTopFollowers.value!!.data!!.indices) {
                    if (viewModel.modalTopFollowers.value!!.data!![i].user!!.getFakeFollowStatus()) userIds.put(viewModel.modalTopFollowers.value!!.data!![i].user!!.userId)
                }
                if (userIds.length() > 0) viewModel.hitBulkFollowApi(pref!!.getCurrentUserHandle(), userIds)
            }
            return userIds.length()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Called by the host on "next". The bundle is sent only when at least one follow went out,
     * e.g. following_count = 2; otherwise the funnel event gets null.
     */
    fun clickFollowerscreenNext() {
        try {
            val followingCount = bulkFollowFakeUsers()
            var intentParams: Bundle? = null
            if (followingCount > 0) {
                intentParams = Bundle()
                intentParams.putInt("following_count", followingCount)
            }
            onboardingActivity!!.sendOnboardingFannelEvent(intentParams, "onboarding_step_complete_3")
            onboardingActivity!!.sendAnalyticEvent("click", "next_topfollowers")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return FragmentTopFollowers()
        }
    }
}
