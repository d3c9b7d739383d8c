/*
 * Shows a user's saved collections and separate items in a paged grid. In onViewCreated the
 * fragment reads its arguments, builds the adapter, and sets up the grid layout and endless
 * scrolling. In onResume, callApi creates the API helper once, and its listener fills the adapter.
 * Page 0 is requested once per created view, and later pages come from scrolling. An error or an
 * empty result swaps the list for a message panel whose retry button reloads page 0, and a
 * collection opened with request 126 triggers a reload when it returns "value" true.
 */
package com.nordevia.profile.collection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.tripcollection.api.CollectionListeners
import com.library.commonlib.tripcollection.api.TripCollectionsApiUtils
import com.library.commonlib.tripcollection.model.ModelCollectionsAndTripList
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.nordevia.profile.databinding.ProfileFragmentTripBinding
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener

class FragmentSavedTrip : Fragment() {

    /**
     * Does nothing while no view exists, because binding is null then.
     */
    fun scrollToTop() {
        binding?.listTrip?.scrollToPosition(0)
    }

    private var isOtherProfile: Boolean = false
    private var userId: String? = null

    internal var adapter: AdapterSavedCollection? = null
    private var binding: ProfileFragmentTripBinding? = null

    /**
     * Stops repeated onResume calls from fetching page 0 again; onViewCreated clears it so each
     * new view gets one first load.
     */
    private var initialLoadDone = false

    private val analytics = GoogleAnalyticsTraking()

    private var tripCollectionsApi: TripCollectionsApiUtils? = null

    fun callApi() {
        // The helper lives as long as the fragment, but its callbacks go through the adapter and
        // binding fields, so they reach whichever view is current.
        if (tripCollectionsApi == null)
            tripCollectionsApi = TripCollectionsApiUtils(
                requireContext(),
                null,
                object : CollectionListeners.TripSaveApiInterface {
                    override fun onGetCollectionResponse(collections: ModelCollectionsAndTripList.Data?) {
                        // Relies on setupAdapter having run in onViewCreated, which happens before
                        // onResume calls callApi.
                        adapter!!.setData(collections)
                        binding?.relativeProcess?.visibility = View.GONE

                        if(adapter?.itemCount == 0) {
                            showEmptyState()
                        }
                    }

                    // The panel picks its text and image from connectivity at that moment, so one
                    // error path serves both offline and server failures.
                    override fun onError() {
                        showEmptyState()
                        trackClick("saved_trips_feed_api_error")
                    }
                })

        if (!initialLoadDone) {
            loadPage(0, false)

            initialLoadDone = true

            analytics.sendScreenView(
                "profile_saved_tab",
                "saved_tab",
                FragmentSavedTrip::class.java.simpleName
            )
        }
    }

    /**
     * Offset 0 asks for the first page; isFromScroll is passed to the helper unchanged.
     */
    internal fun loadPage(offset: Int, isFromScroll: Boolean) {
        tripCollectionsApi?.getCollectionListWithDetailsApi(offset, userId, isFromScroll)
    }

    private fun setupRetryButton() {
        binding?.includeNointernet?.apply {
            btnTryagain.setOnClickListener {
                retryLoad()
            }
        }
    }

    private fun readArguments() {
        // requireArguments throws unless the bundle from newInstance is set; the keys must match
        // those written there.
        userId = requireArguments().getString("id")
        isOtherProfile = requireArguments().getBoolean("isOtherProfile")
    }

    private fun setupPaginationAndLayout() {
        val layoutManager = RecyclerListUtils.setGridConfig(
            activity,
            binding?.listTrip!!,
            true,
            8,
            100,
            R.color.float_transparent,
            10,
            0
        )

        binding?.listTrip?.addOnScrollListener(object :
            EndlessRecyclerOnScrollListener(layoutManager) {
            // Offline, the call returns without requesting anything. Page 1 is skipped because
            // page 0 already came from callApi or retryLoad; for example, current_page 3 gives
            // offset 10 * 2 = 20.
            override fun onLoadMore(current_page: Int) {
                try {
                    if (!Connectivity.isConnected(activity))
                        return

                    if (current_page > 1) {
                        val count: Int =
                            10 * (current_page - 1)
                        loadPage(count, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Collections fill a whole row, the separate items after them take one cell each
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example: with collectionSize 3, positions 0 to 2 take spanCount cells and position 3
            // onward take 1; a null adapter or zero collections gives every position 1 cell.
            override fun getSpanSize(position: Int): Int {
                val spanCount = layoutManager!!.spanCount

                return if (adapter == null || adapter?.collectionSize == 0 || position > adapter?.collectionSize!! - 1) {
                    1
                } else {
                    spanCount
                }
            }
        }
    }

    private fun setupAdapter() {
        binding?.relativeProcess?.visibility = View.VISIBLE
        // A null intent does nothing and tracks nothing. Collections start with request code 126
        // so onActivityResult can reload the list, and separate items start with no result.
        adapter = object : AdapterSavedCollection(isOtherProfile) {
            override fun onClick(intent: Intent?, isFromCollection: Boolean) {
                intent?.let {
                    if (isFromCollection) {
                        startActivityForResult(it, 126)
                    } else {
                        startActivity(it)
                    }

                    trackClick(if (isFromCollection) "click_collection" else "click_separate_item")
                }
            }
        }
        binding?.listTrip?.adapter = adapter
    }

    /**
     * Sends a "collection" event whose action is "click" and whose label is the given one; any
     * exception is printed and dropped, so tracking never interrupts the caller.
     */
    private fun trackClick(label: String) {
        try {
            val bundle = Bundle()
            bundle.putString(getString(R.string.action), "click")
            bundle.putString(getString(R.string.label), label)

            GoogleAnalyticsTraking().sendFBEvents(requireContext(), "collection", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Online, it hides the panel, shows the list and spinner, and reloads page 0; offline, it only
     * shows a toast. The click is tracked in both cases.
     */
    private fun retryLoad() {
        if (Connectivity.isConnected(activity)) {
            binding?.nestedscrollNointernet?.visibility = View.GONE
            binding?.listTrip?.visibility = View.VISIBLE
            binding?.relativeProcess?.visibility = View.VISIBLE

            loadPage(0, false)
        } else
            CommonUtils().showToast(
                requireContext(),
                resources.getString(R.string.nointernet)
            )

        trackClick("click_retry")
    }

    private fun showEmptyState() {
        try {
            // API callbacks can arrive after the fragment is detached, and resources would then
            // throw, so the panel is updated only while added.
            if (isAdded) {
                binding?.nestedscrollNointernet?.visibility = View.VISIBLE
                binding?.listTrip?.visibility = View.GONE
                binding?.relativeProcess?.visibility = View.GONE
                binding?.includeNointernet?.btnTryagain?.visibility = View.VISIBLE

                if (Connectivity.isConnected(activity)) {
                    binding?.includeNointernet?.txtMessage?.text =
                        resources.getString(R.string.nodata)
                    binding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_trip_nodata_)
                } else {
                    binding?.includeNointernet?.txtMessage?.text =
                        resources.getString(R.string.nointernet)
                    binding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; only a returned "value" extra of true reloads page 0.
        if (requestCode == 126 && data != null) {
            if (data.getBooleanExtra("value", false)) {
                loadPage(0, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ProfileFragmentTripBinding.inflate(LayoutInflater.from(requireContext()))
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The first resume after each view creation loads page 0, and later resumes find
        // initialLoadDone set and do nothing more.
        callApi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()
        setupRetryButton()
        setupAdapter()
        // A new view starts with an empty adapter, so the first page is requested again.
        initialLoadDone = false
        setupPaginationAndLayout()
    }

    companion object {

        /**
         * Stores the flag and user id under the keys readArguments reads; a null userId is stored
         * as is.
         */
        fun newInstance(
            isOtherProfile: Boolean,
            userId: String?,
        ): Fragment {
            val fragment = FragmentSavedTrip()
            val bundle = Bundle()
            bundle.putBoolean("isOtherProfile", isOtherProfile)
            bundle.putString("id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
