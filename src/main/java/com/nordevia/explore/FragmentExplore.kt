/*
 * Shows a paginated, swipe-refreshable feed of trips, photos, videos and forum cards in a
 * RecyclerView, backed by ExplorePhotoVideoBlogViewModel. onViewCreated reads the page type,
 * keyword and contest tag from the arguments, wires the header, adapter, LiveData observer,
 * pull-to-refresh, paging and back-key handling, then requests offset 0. Each list the observer
 * receives goes to the adapter and to a video preloading service, while load failures come back
 * through handleError. The fields pendingPosition, refreshing and loadedVideoIds carry state
 * between loads. Lifecycle callbacks and the back key drive video playback through
 * VideoPlayerUtils, and forum events edit the loaded list in place.
 */
package com.nordevia.explore

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.library.R
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.homebanner.AdapterFeedTabQuickNavigation
import com.library.commonlib.homebanner.InterfaceHomePageNavigator
import com.library.commonlib.tripsync.modal.Spot_documents
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.HomeUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.commonlib.utils.VideoPlayerUtils
import com.library.intent.AssociationUtils
import com.library.modal.forum.EventBusForumResult
import com.library.modal.trip.ModelFeed
import com.library.prefs.AppPreferencesHelper
import com.library.services.VideoPreLoadingService
import com.nordevia.explore.databinding.ExploreActivityPhotovideoBlogBinding
import com.nordevia.explore.utils.FeedCommonClickUtils
import com.nordevia.explore.utils.FeedUtils
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogNavigator
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel
import java.util.ArrayList
import javax.inject.Inject

/**
 * Implements ExplorePhotoVideoBlogNavigator and registers itself with the ViewModel in
 * onViewCreated, so API failures reach handleError here.
 */
class FragmentExplore : BaseFragment<ExplorePhotoVideoBlogViewModel>(),
    ExplorePhotoVideoBlogNavigator {

    /**
     * Set only when the hosting activity implements InterfaceHomePageNavigator; otherwise it stays
     * null and every call through it is skipped by the safe call.
     */
    internal var homePageNavigator: InterfaceHomePageNavigator? = null
    /**
     * Created in initAdapter. Until then, feedUtils?.analyticCategory.toString() evaluates to the
     * string "null" under Kotlin's null toString rule.
     */
    internal var feedUtils: FeedUtils? = null
    internal var binding: ExploreActivityPhotovideoBlogBinding? = null

    /**
     * Created in initPagination; reloadFeed resets it so paging counts again from the start after
     * a refresh.
     */
    private var scrollListener: RecyclerOnScrollListener? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory
    /**
     * Assigned in initAdapter, and reading it earlier throws. For that reason handleError guards
     * its use with try/catch.
     */
    private lateinit var mAdapter: AdapterExplorePhotoVideoBlog
    @Inject
    lateinit var googleAnalyticsTracking: GoogleAnalyticsTraking

    /**
     * True from a pull-to-refresh until the next data emission, and passed to
     * onFirstPageLoadedEvent so the host can tell a refresh from a first load.
     */
    private var refreshing = false
    /**
     * Built once and reused; each preload call replaces its "videoid" extra before starting the
     * service again.
     */
    private var videoServiceIntent: Intent? = null

    @Inject
    lateinit var pref: AppPreferencesHelper

    /**
     * Passed to the adapter with every data set and reset to -1 right after, so any value applies
     * to one delivery only.
     */
    private var pendingPosition = -1


    /**
     * The next three fields are filled from the fragment arguments in onViewCreated and default to
     * empty strings when a key is absent.
     */
    private var pageType = ""
    private var searchKeyword = ""
    private var contestTag = ""
    /**
     * Makes the root view focusable and focused so hardware key events reach it. A back key is
     * handled and consumed only on ACTION_UP, while its ACTION_DOWN and all other keys return
     * false and pass through.
     */
    private fun initKeyListener() {
        if (view == null) return
        view?.run {
            isFocusableInTouchMode = true
            requestFocus()
        }
        view?.setOnKeyListener(
            View.OnKeyListener(
                fun(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        manageBack()
                        return true
                    }
                    return false
                }
            )
        )
    }

    /**
     * The anonymous FeedUtils forwards notifyAdapter to mAdapter. Its lambda reads mAdapter only
     * when called, so assigning the adapter on the following line is enough. The binding!! throws
     * if the view is missing, which the try in onViewCreated catches.
     */
    private fun initAdapter() {
        feedUtils = object : FeedUtils(activity, pref, pageType) {
            override fun notifyAdapter(position: Int) {
                mAdapter.notifyItemChanged(position)
            }
        }
        mAdapter = AdapterExplorePhotoVideoBlog(factory, feedUtils)
        binding?.exoplayerRecyclerview?.adapter = this.mAdapter
        RecyclerListUtils.stopBlinkOnNotify(binding?.exoplayerRecyclerview!!)
    }

    private fun initClickListeners() {
        binding?.includeNointernet?.btnTryagain?.setOnClickListener {
            retryLoad()
        }
        binding?.includeBanner?.relativeSearchHeader?.setOnClickListener {
            openLocationSearch()
        }
    }

    private fun initHeader() {
        // Only the "photo_video_tab" page type shows the banner header with the quick-navigation
        // strip; the default "photo_video" from newInstance hides it.
        val isTabbedView = pageType == "photo_video_tab"
        if (isTabbedView) {
            binding?.includeBanner?.getRoot()?.setVisibility(View.VISIBLE)
            HomeUtils.setHeaderAccordingToTab1(
                binding?.includeBanner,
                tagLineInfo = requireContext().getString(R.string.feed_tagline),
                searchHint = requireContext().getString(R.string.search_hint),
                lightModeCoverImage = "https://static.cdn.example/media/feed_header_banner.jpg",
                darkModeCoverImage = "https://static.cdn.example/media/feed_header_banner.jpg"
            )

            binding?.includeBanner?.listFilter?.setVisibility(View.VISIBLE)
            binding?.includeBanner?.listFilter?.adapter =
                AdapterFeedTabQuickNavigation(HomeUtils.getNordeviaHomeTabFeatures())
        } else {
            binding?.includeBanner?.getRoot()?.setVisibility(View.GONE)
        }


    }

    /**
     * Runs on every emission. When data is present, the list goes to the adapter and to
     * preloadVideos and the refresh flags are cleared. The spinner is turned off even when data is
     * null.
     */
    private fun observeTrips() {
        viewModel.modalExploreTrips.observe(viewLifecycleOwner) { modalExploreTrips ->
            modalExploreTrips.data?.let {
                mAdapter.setData(it.item!!, pendingPosition)
                val isfirstpageload =
                    binding?.exoplayerRecyclerview?.getTag(R.string.explore_trigger_scroll)
                if (isfirstpageload == null) {
                    binding?.exoplayerRecyclerview?.setTag(
                        R.string.explore_trigger_scroll,
                        "true"
                    )
                    homePageNavigator?.onFirstPageLoadedEvent(refreshing, "home")
                }
                pendingPosition = -1
                refreshing = false
                preloadVideos(modalExploreTrips.data?.item)
            }
            setRefreshing(false)
        }
    }

    // Hands the not yet preloaded videos of the last ten feed items to the preloading service
    private fun preloadVideos(item: List<ModelFeed.Items>?) {
        // The window is the last ten items. For 25 items, lastvisible is 15 and indices 15..24 are
        // checked; for 4 items, it clamps to 0 and all are checked. Only the first spot document
        // of each item counts, and only when its type is "video". A null list throws at item!! and
        // is caught below.
        try {
            val listval = ArrayList<String>()
            val size: Int = item!!.size
            var lastvisible = if (item != null) size - 10 else 0
            if (lastvisible < 0) lastvisible = 0
            for (i in lastvisible..item!!.size - 1) {
                if (!item[i].item?.spot_documents.isNullOrEmpty()) {
                    val spotDocuments: Spot_documents? = item[i].item?.spot_documents?.get(0)
                    if (spotDocuments?.type.equals("video")) {
                        val url = spotDocuments?.spot_document.toString()
                        // loadedVideoIds keeps a URL from being sent to the service twice across
                        // pages and refreshes.
                        if (!loadedVideoIds.contains(url)) {
                            loadedVideoIds.add(url)
                            listval.add(url)
                        }
                    }
                }
            }
            if (videoServiceIntent == null) {
                videoServiceIntent = Intent(requireContext(), VideoPreLoadingService::class.java)
            }
            // The service starts only when this pass found at least one new URL.
            if (listval.size > 0) {
                videoServiceIntent?.putStringArrayListExtra("videoid", listval)
                requireContext().startService(videoServiceIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Resets the paging listener before requesting offset 0, so after a refresh onLoadMore counts
     * pages again from the start.
     */
    private fun reloadFeed() {
        scrollListener?.reSetscroll()
        loadTrips(0)
    }

    /**
     * Offline, only a toast appears and the error view stays. Online, the error view is hidden
     * before the spinner and request start.
     */
    private fun retryLoad() {
        if (Connectivity.isConnected(requireActivity())) {
            showEmptyState(false)
            setRefreshing(true)
            loadTrips(0)
            FeedCommonClickUtils.setAnalyticEvent(
                requireContext(),
                feedUtils?.analyticCategory.toString(),
                "click",
                "retry"
            )
        } else {
            showToast(getString(R.string.nointernet))
        }
    }

    private fun openLocationSearch() {
        // The picker intent may be null, in which case nothing opens, but the analytic event below
        // is still logged.
        val intent = AssociationUtils.openLocationPicker(
            requireContext(),
            "home", "", ""
        )
        if (intent != null) {
            startActivity(intent)
        }
        FeedCommonClickUtils.setAnalyticEvent(
            requireContext(),
            feedUtils?.analyticCategory.toString(),
            label = "feed_search"
        )
    }

    /**
     * Offset 0 means a fresh first page and shows the spinner; pagination passes its page number
     * here and loads without the spinner.
     */
    internal fun loadTrips(offset: Int) {
        viewModel.hitGetTripsApi(offset, searchKeyword, contestTag)
        if (offset == 0) {
            setRefreshing(true)
        }
    }

    private fun initPagination() {
        // The nullable cast passes null to the listener when no layout manager is set. A
        // non-linear layout manager throws ClassCastException, which the try in onViewCreated
        // catches.
        val linearLayoutManager =
            binding?.exoplayerRecyclerview?.getLayoutManager() as LinearLayoutManager?
        scrollListener = object : RecyclerOnScrollListener(linearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                loadTrips(currentPage)
            }

            override fun onScroll(newState: Int) {}
        }
        binding?.exoplayerRecyclerview?.addOnScrollListener(scrollListener!!)
    }

    /**
     * Pull-to-refresh reloads page 0, tells the host navigator and releases players through the
     * "onDestory" branch of managePlayback. Offline, it only stops the spinner and shows a toast.
     */
    private fun initSwipeRefresh() {
        val progressIndicatorEndOffset =
            resources.getDimensionPixelSize(R.dimen.indicator_end_target)
        binding?.swipeContainer?.setEnabled(true)
        binding?.swipeContainer?.setProgressViewEndTarget(
            true,
            progressIndicatorEndOffset
        )
        binding?.swipeContainer?.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.nordevia_primary_colour
            )
        )
        binding?.swipeContainer?.setOnRefreshListener {
            if (Connectivity.isConnected(requireActivity())) {
                refreshing = true
                reloadFeed()
                homePageNavigator?.onFirstPageLoadedEvent(refreshing, "home")
                managePlayback("onDestory")
                FeedCommonClickUtils.setAnalyticEvent(
                    requireContext(),
                    feedUtils?.analyticCategory.toString(),
                    "click",
                    "pull_to_refresh"
                )
            } else {
                setRefreshing(false)
                showToast(getString(R.string.no_internet))
            }
        }
        val appbar = binding?.includeBanner?.appbar
        // Swipe refresh is enabled only while the app bar is fully expanded (verticalOffset 0), so
        // the gesture works only at the top of the header.
        appbar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding?.swipeContainer?.setEnabled(
                verticalOffset == 0
            )
        })
    }

    /**
     * Returns early when loaded items already exist, so the error panel appears only over an empty
     * feed. The message reads "no data" when connected and "no internet" otherwise, and swipe
     * refresh is disabled until the panel is hidden again.
     */
    private fun showEmptyState(shouldShowErrorStatus: Boolean) {
        val databaseCart = viewModel.modalExploreTrips.getValue()
        if (databaseCart != null && databaseCart.data!!.item!!.isNotEmpty()) {
            return
        }
        if (shouldShowErrorStatus) {
            binding?.includeNointernet?.getRoot()?.setVisibility(View.VISIBLE)
            binding?.includeNointernet?.imgNointernet?.setVisibility(View.GONE)
            binding?.exoplayerRecyclerview?.setVisibility(View.GONE)
            val isConnected = Connectivity.isConnected(requireActivity())

            binding?.includeNointernet?.txtMessage?.text = if (isConnected) {
                getString(R.string.nodata)
            } else {
                getString(R.string.nointernet)
            }
            binding?.includeNointernet?.btnTryagain?.let {
                it.setBackgroundColor(Color.TRANSPARENT)
                it.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.nordevia_primary_colour
                    )
                )
                it.setText(R.string.retry)
            }

            binding?.swipeContainer?.setEnabled(false)
            FeedCommonClickUtils.setAnalyticEvent(
                requireContext(),
                feedUtils?.analyticCategory.toString(),
                "result",
                if (isConnected) "no_data" else "no_internet"
            )
        } else {
            binding?.includeNointernet?.getRoot()?.setVisibility(View.GONE)
            binding?.exoplayerRecyclerview?.setVisibility(View.VISIBLE)
            binding?.swipeContainer?.setEnabled(true)
        }
    }

    /**
     * The type string picks the action. "onPause" and "onResume" find the visible card and its
     * child position through FeedUtils and pass both to VideoPlayerUtils, and "onDestory" sends
     * only the category and type. Any other string does nothing, and exceptions are logged.
     */
    private fun managePlayback(type: String) {
        try {
            when (type) {
                "onPause", "onResume" -> {
                    // These stay -1 when the RecyclerView is missing, and itemCount falls back to
                    // 0 when the loaded list is null or empty.
                    var parentPos = -1
                    var childPos = -1
                    if (binding?.exoplayerRecyclerview != null) {
                        val layoutManager = binding?.exoplayerRecyclerview?.getLayoutManager()
                        val itemCount =
                            if (viewModel.modalExploreTrips.value?.data?.item.isNullOrEmpty()) 0 else viewModel.modalExploreTrips.value?.data?.item?.size!!
                        parentPos = feedUtils?.getParentCardPos(
                            layoutManager!!,
                            binding?.exoplayerRecyclerview!!,
                            itemCount
                        )!!
                        childPos =
                            feedUtils?.getChildPos(binding?.exoplayerRecyclerview!!, parentPos)!!
                    }
                    VideoPlayerUtils.managePlayerObjectFromPlayerList(
                        feedUtils?.analyticCategory.toString(),
                        type,
                        parentPos,
                        childPos
                    )
                }
                "onDestory" -> {
                    VideoPlayerUtils.managePlayerObjectFromPlayerList(
                        feedUtils?.analyticCategory.toString(),
                        type
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * ViewModelProvider keeps one instance per fragment store, so repeated calls return the same
     * ViewModel until refreshFeed clears the store.
     */
    override fun getViewModel(): ExplorePhotoVideoBlogViewModel {
        return ViewModelProvider(this, factory)[ExplorePhotoVideoBlogViewModel::class.java]
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        binding?.swipeContainer?.setRefreshing(isRefreshing)
    }

    /**
     * "trips" errors show the empty-state panel, "extraInfo" errors toast the throwable's message
     * or a generic fallback, and any non-empty type is logged as a "result" event. The adapter's
     * progress flag is cleared last, inside a try, because mAdapter may not be initialized yet.
     */
    override fun handleError(throwable: Throwable, type: String) {
        setRefreshing(false)
        if (type == "trips") {
            showEmptyState(true)
        } else if (type == "extraInfo") {
            showToast(throwable.message?.toString() ?: getString(R.string.unknown_error))
        }
        if (!type.isEmpty()) {
            FeedCommonClickUtils.setAnalyticEvent(
                requireContext(),
                feedUtils?.analyticCategory.toString(),
                "result",
                type
            )
        }
        try {
            mAdapter.setIsProgress(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun manageBack() {
        // If the list can still scroll up, back pauses playback and returns to the top; only at
        // the top is back passed to the activity. The !! throws when the binding or RecyclerView
        // is null.
        if (binding?.exoplayerRecyclerview?.canScrollVertically(-1)!!) {
            managePlayback("onPause")
            scrollToTop()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 121 resumes playback here; other results are ignored.
        if (requestCode == 121) {
            try {
                managePlayback("onResume")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forum events patch the loaded list in place by matching on question slug. Only the first
     * matching card changes, and only that position is notified, with no new LiveData emission.
     * Events with parentPos -1 or a missing answer or question are ignored, "post_question" does
     * nothing, and a null list throws at !! and is caught below.
     */
    fun onEvent(model: EventBusForumResult) {
        try {
            when (model.type) {
                "post_question" -> {
                }
                "post_answer" -> {
                    if (model.parentPos == -1 || model.answer == null) return
                    for ((indexItem, item) in viewModel.modalExploreTrips.value?.data?.item?.withIndex()!!) {
                        if (item.forumQuestion != null && item.forumQuestion?.slug == model.answer?.questionSlug) {
                            // The new answer goes in at index 0, ahead of the existing answers.
                            viewModel.modalExploreTrips.value?.data?.item?.get(indexItem)?.forumQuestion?.answers?.add(
                                0,
                                model.answer!!
                            )
                            mAdapter.notifyItemChanged(indexItem)
                            break
                        }
                    }
                }
                "edit_answer" -> {
                    if (model.parentPos == -1 || model.answer == null) return
                    for ((indexItem, item) in viewModel.modalExploreTrips.value?.data?.item?.withIndex()!!) {
                        if (item.forumQuestion != null && item.forumQuestion?.slug == model.answer?.questionSlug) {
                            // The inner loop matches by answer id. The outer break then stops at
                            // the first matching question whether or not an answer id matched.
                            for ((indexAnswer, answer) in viewModel.modalExploreTrips.value?.data?.item?.get(indexItem)?.forumQuestion?.answers?.withIndex()!!) {
                                if (model.answer?.id == answer.id) {
                                    viewModel.modalExploreTrips.value?.data?.item?.get(indexItem)?.forumQuestion?.answers?.get(indexAnswer)?.answer =
                                        model.answer?.answer
                                    mAdapter.notifyItemChanged(indexItem)
                                    break
                                }
                            }
                            break
                        }
                    }
                }
                "edit_question" -> {
                    if (model.parentPos == -1 || model.question == null) return
                    for ((indexItem, item) in viewModel.modalExploreTrips.value?.data?.item?.withIndex()!!) {
                        if (item.forumQuestion != null && item.forumQuestion?.slug == model.question?.slug) {
                            viewModel.modalExploreTrips.value?.data?.item?.get(indexItem)?.forumQuestion?.title =
                                model.question?.title
                            mAdapter.notifyItemChanged(indexItem)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Every pause pauses playback, and when the activity is finishing the players are also
     * released through the "onDestory" branch.
     */
    override fun onPause() {
        super.onPause()
        managePlayback("onPause")
        if (activity?.isFinishing!!) {
            managePlayback("onDestory")
        }
    }

    /**
     * Lives as long as the fragment instance, which retainInstance keeps across configuration
     * changes, so preloaded URLs are remembered for that whole span.
     */
    private val loadedVideoIds = ArrayList<String>()

    /**
     * Logs how many posts were viewed, taken from FeedUtils, as the label of a "scroll" event
     * before destruction.
     */
    override fun onDestroy() {
        FeedCommonClickUtils.setAnalyticEvent(
            requireContext(),
            feedUtils?.analyticCategory.toString(),
            "scroll",
            feedUtils?.listViewedPost?.size.toString()
        )
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        managePlayback("onResume")
    }

    override fun onStart() {
        super.onStart()
        googleAnalyticsTracking.sendScreenView(
            "Feed",
            pageType,
            FragmentExplore::class.java.simpleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fields survive while onCreateView
        // and onViewCreated run again on a new view.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExploreActivityPhotovideoBlogBinding.inflate(layoutInflater,container,false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the navigator before loadTrips ensures that an early failure can reach
        // handleError.
        viewModel.setNavigator(this)
        if (requireActivity() is InterfaceHomePageNavigator) {
            homePageNavigator = requireActivity() as InterfaceHomePageNavigator
        }
        // The keys must match those written in newInstance.
        pageType = arguments?.getString("page_type")?:""
        searchKeyword = arguments?.getString("keyword")?:""
        contestTag = arguments?.getString("contest-tag")?:""
        // initAdapter must run before observeTrips and loadTrips because the observer uses
        // mAdapter. An exception in any step skips the remaining steps and is only logged.
        try {
            initClickListeners()
            initHeader()
            initAdapter()
            observeTrips()
            loadTrips(0)
            initSwipeRefresh()
            initPagination()
            initKeyListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun refreshFeed() {
        try {
            // Clearing the store drops the current ViewModel and its loaded list, so the next
            // lookup through getViewModel builds a new one.
            viewModelStore.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showToast(toast: String) {
        CommonUtils().showToast(requireActivity(), toast, Toast.LENGTH_SHORT, false, 0)
    }

    companion object {
        /**
         * Default arguments give a "photo_video" feed with no keyword or contest tag, stored under
         * the keys that onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(
            pageType: String = "photo_video",
            searchKeyword: String = "",
            contestTag: String = ""
        ): Fragment {
            val args = Bundle()
            args.putString("page_type", pageType)
            args.putString("keyword", searchKeyword)
            args.putString("contest-tag", contestTag)
            val fragment = FragmentExplore()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Expanding the app bar brings verticalOffset back to 0, which re-enables swipe refresh
     * through the offset listener; scrolling the list is left to FeedCommonClickUtils.
     */
    fun scrollToTop() {
        binding?.includeBanner?.appbar?.setExpanded(true, true)
        FeedCommonClickUtils.clickScrollUp(
            binding?.exoplayerRecyclerview,
            feedUtils?.analyticCategory.toString()
        )
    }
}
