/*
 * Shows the home tab as a CMS-driven list, with a swipe-to-refresh control and a no-internet panel
 * that has a retry button. onCreateView inflates the binding and then, in order, sets up analytics
 * and preferences, the refresh control, and the CmsUtils instance that fills the recyclerview. The
 * first onResume after the view is created starts the initial load. Later loads come from
 * pull-to-refresh, which clears and reloads, or from retry once connectivity returns. CmsUtils
 * calls onCmsApiResponseProcessed after each response, and that callback re-enables refresh and
 * stops the spinner.
 */
package com.nordevia.homepage.fragment.hometab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.cms.CmsUtils
import com.library.commonlib.cms.modal.ItemsData
import com.library.commonlib.utils.CommonUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.databinding.FragmentHomePageBinding
import java.util.Locale

class FragmentHomeTab : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; most helpers dereference it with !!, so they must run only while a
     * view exists.
     */
    var binding: FragmentHomePageBinding? = null
    private var hasResumed = false
    private var preferencesHelper: AppPreferencesHelper? = null
    private var cmsUtils: CmsUtils? = null
    private fun loadCms(isFromPullToRefresh: Boolean) {
        // A pull-to-refresh load skips the offline check here, because onPullToRefresh has already
        // confirmed connectivity before calling. An offline normal load shows the panel and stops
        // the pagination loader instead of calling the API.
        if (!Connectivity.isConnected(activity) && !isFromPullToRefresh) {
            setNoInternetVisible(true)
            cmsUtils!!.managePaginationLoader(false)
        } else {
            cmsUtils!!.hitCmsSearchApi("page_type=home", 0)
        }
    }

    private fun resetScrollPosition() {
        // The banner app bar is expanded as well as the list scrolled, so the very top of the
        // content is visible after a refresh.
        binding?.includeBanner?.appbar?.setExpanded(true, true)
        binding?.recyclerview?.scrollToPosition(0)
    }

    private fun initAnalytics() {
        // Records the device's default language code, for example "en", as a user property.
        FirebaseAnalytics.getInstance(requireActivity()).setUserProperty("language", Locale.getDefault().language)
        preferencesHelper = AppPreferencesHelper()
        binding!!.includeNointernet.btnTryagain.setOnClickListener(this)
    }

    private fun initCms() {
        // CmsUtils is created once per view and cleared in onDestroyView, so a recreated view gets
        // one bound to its own recyclerview. preferencesHelper must already be set by
        // initAnalytics.
        if (cmsUtils == null) {
            cmsUtils = object : CmsUtils(requireContext(), binding?.recyclerview, "home", "home", preferencesHelper!!) {
                // Runs after each processed response whatever the count, so a pull always ends
                // with the spinner stopped and the control enabled.
                override fun onCmsApiResponseProcessed(count: Int, itemsData: ItemsData?) {
                    binding!!.swipeContainer.isEnabled = true
                    binding!!.swipeContainer.isRefreshing = false
                }
            }
            // The padding, 10 on top and 180 at the bottom in pixels, is applied only when the
            // helper is first created for this view.
            binding?.recyclerview?.setPadding(0, 10, 0, 180)
        }
    }

    private fun setupSwipeRefresh() {
        val offset = resources.getDimensionPixelSize(R.dimen.indicator_end_target)
        binding!!.swipeContainer.setProgressViewEndTarget(true, offset)
        binding!!.swipeContainer.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.nordevia_primary_colour))
        // The control starts disabled and is enabled only by the first processed CMS response, so
        // a pull cannot start before the initial load finishes.
        binding!!.swipeContainer.isEnabled = false
        binding!!.swipeContainer.setOnRefreshListener { onPullToRefresh(this) }
    }

    private fun setNoInternetVisible(istry: Boolean) {
        if (istry) {
            binding!!.includeNointernet.root.visibility = View.VISIBLE
            binding!!.includeNointernet.imgNointernet.setImageResource(R.drawable.iconp_nointernet)
            binding!!.includeNointernet.txtMessage.text = activity?.resources?.getString(R.string.nointernet)
        } else {
            binding!!.includeNointernet.root.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each recognised request code is forwarded to its own CmsUtils handler, and any other
        // code is ignored.
        when (requestCode) {
            87 -> cmsUtils!!.onActivityResultFollow()
            89 -> cmsUtils!!.onActivityResultwishlist()
            113 -> cmsUtils!!.onActivityResultContest()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The panel is hidden and a load started only when connected; otherwise a long toast
            // is shown and the panel stays visible.
            R.id.btn_tryagain -> if (Connectivity.isConnected(activity)) {
                setNoInternetVisible(false)
                loadCms(false)
            } else {
                Toast.makeText(activity, getString(R.string.no_internet), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomePageBinding.inflate(layoutInflater, container, false)
        initAnalytics()
        setupSwipeRefresh()
        initCms()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The load and screen view run only on the first resume after the view is created. Later
        // resumes keep the current content, and only a pull reloads.
        if (!hasResumed) {
            hasResumed = true
            loadCms(false)
            GoogleAnalyticsTraking().sendScreenView("explore", "explore_tab", FragmentHomeTab::class.java.simpleName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cmsUtils = null
        hasResumed = false
    }

    companion object {

        fun newInstance(): FragmentHomeTab {
            return FragmentHomeTab()
        }


        /**
         * Items are cleared and the list scrolled to the top before reloading, so fresh results
         * are not appended to stale ones. Offline, a toast is shown and the spinner is stopped
         * here.
         */
        private fun onPullToRefresh(fragment: FragmentHomeTab) {
            if (Connectivity.isConnected(fragment.activity)) {
                fragment.cmsUtils!!.clearItemForPullToRefresh()
                fragment.resetScrollPosition()
                fragment.loadCms(true)
            } else {
                // No CMS response will arrive to stop the spinner through
                // onCmsApiResponseProcessed, so it must be stopped here.
                fragment.binding?.swipeContainer?.isRefreshing = false
                CommonUtils().showToast(fragment.requireActivity(), fragment.getString(R.string.no_internet), Toast.LENGTH_SHORT, false, 0)
            }
        }
    }
}
