/*
 * Shows a list driven by a CmsUtils instance inside a RecyclerView, using a list id and page type
 * taken from the fragment arguments. The binding is inflated in onCreateView. onViewCreated then
 * reads the page type and builds cmsUtils around the recycler, so both must run before any fetch.
 * onResume loads once and swaps between the list and a placeholder depending on connectivity. The
 * retry button and forwarded activity results also go through cmsUtils.
 */
package com.nordevia.profile.credit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.Constants
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.cms.CmsUtils
import com.library.commonlib.cms.modal.ItemsData
import com.library.commonlib.cms.modal.custompage.CustomList
import com.library.commonlib.utils.CommonUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.databinding.CreditFragmentBinding

class FragmentCreditsInfo : Fragment() {

    /**
     * This stays null until setupCms runs in onViewCreated. onActivityResult dereferences it with
     * !!, so it expects the view to have been created.
     */
    private var cmsUtils: CmsUtils? = null
    private var pageType: String? = "credit"
    private var binding: CreditFragmentBinding? = null
    /**
     * This flag limits the initial fetch and the screen-view event to the first onResume. Nothing
     * shown resets it, so later resumes do nothing.
     */
    private var isDataLoaded = false

    /**
     * This is used by the retry button. When offline it only shows a toast and leaves whatever
     * view is currently visible.
     */
    private fun loadData() {
        if (Connectivity.isConnected(activity)) {
            updateEmptyState(false)
            fetchItems()
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    private fun fetchItems() {
        // If setupCms has not run yet, the safe call skips the request.
        cmsUtils?.hitGetItemApi(0, "")
    }

    private fun setupCms() {
        // Both callbacks below are empty, so this fragment takes no action of its own on list or
        // item responses.
        cmsUtils = object : CmsUtils(
            requireContext(),
            binding?.recyclerview,
            pageType.toString(),
            arguments?.getString("id"),
            AppPreferencesHelper()
        ) {
            override fun onGetListApiResponse(type: Int, list: CustomList?) {}

            override fun onCmsApiResponseProcessed(type: Int, item: ItemsData?) {}
        }
        // The top padding is 10dp and the bottom padding is 150dp, so the last items can scroll
        // clear of anything drawn over the bottom of the list.
        binding?.recyclerview?.setPadding(0, CommonUtils.dpToPx(10), 0, CommonUtils.dpToPx(150))
    }

    private fun onRetryClick(view: View) {
        loadData()
    }

    /**
     * When true, the list is hidden and the placeholder is shown. When false, the reverse happens.
     */
    private fun updateEmptyState(isFromNoData: Boolean) {
        if (isFromNoData) {
            binding!!.recyclerview.visibility = View.GONE
            binding?.includeNointernet?.root?.visibility = View.VISIBLE
            // The message is chosen by connectivity: when connected it reads the no-data string,
            // otherwise the no-internet string.
            binding?.includeNointernet?.txtMessage?.setText(if (Connectivity.isConnected(requireContext())) R.string.nodata else R.string.nointernet)
            binding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nodata)
        } else {
            binding?.includeNointernet?.root?.visibility = View.GONE
            binding?.recyclerview?.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each known request code is forwarded to cmsUtils. Any other code is ignored.
        when (requestCode) {
            Constants.LoginRequestForFollow -> cmsUtils!!.onActivityResultFollow()
            Constants.LoginRequestForWishList -> cmsUtils!!.onActivityResultwishlist()
            113 -> cmsUtils!!.onActivityResultContest()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreditFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        if (!isDataLoaded) {
            isDataLoaded = true
            if (Connectivity.isConnected(activity)) {
                updateEmptyState(false)
                fetchItems()
            } else updateEmptyState(cmsUtils?.getAdapter()?.itemCount!! <= 0)
            val tracking = GoogleAnalyticsTraking()
            tracking.sendScreenView(
                resources.getString(R.string.category_credit),
                "tab_$pageType",
                FragmentCreditsInfo::class.java.simpleName
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This replaces the "credit" default with the argument value. It must come before
        // setupCms, which passes pageType into CmsUtils.
        pageType = arguments?.getString("page_type")
        setupCms()
        binding?.includeNointernet?.btnTryagain?.setOnClickListener { v: View -> onRetryClick(v) }
    }

    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun scrollToTop() {
        binding?.recyclerview?.scrollToPosition(0)
    }

    companion object {
        /**
         * The "id" and "page_type" keys stored here are read back in setupCms and onViewCreated.
         */
        fun newInstance(listId: String, pageType: String = "credit"): FragmentCreditsInfo {
            val bundle = Bundle()
            bundle.putString("id", listId)
            bundle.putString("page_type", pageType)
            val fragmentCredits = FragmentCreditsInfo()
            fragmentCredits.arguments = bundle
            return fragmentCredits
        }
    }
}
