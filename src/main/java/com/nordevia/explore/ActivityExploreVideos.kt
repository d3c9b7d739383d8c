package com.nordevia.explore

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.modal.trip.ModelVideoFeedPreview
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.databinding.ExploreActivityVideosBinding
import com.nordevia.explore.utils.FeedCommonClickUtils
import com.nordevia.explore.utils.VideoFeedUtils
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogNavigator
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel
import javax.inject.Inject

/**
 * Full screen video feed, one video per page, swiped vertically. Opened with "video_id" to start at
 * that video, or with "preview" (a ModelVideoFeedPreview as JSON) to show a just published video
 * first; the feed follows in pages of 20.
 */
class ActivityExploreVideos : BaseActivity<ExploreActivityVideosBinding, ExplorePhotoVideoBlogViewModel>(), ExplorePhotoVideoBlogNavigator {

    //region>--------------------------------- variables -------------------------------<//
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var googleAnalyticsTraking: GoogleAnalyticsTraking

    @Inject
    lateinit var pref: AppPreferencesHelper

    private var adapter: AdapterExploreVideoFeed? = null
    private var videoFeedUtils: VideoFeedUtils? = null
    private var videoId = ""
    private var preview: ModelVideoFeedPreview? = null

    /**
     * Offset of the next feed page; a request is in flight while isLoading is true.
     */
    private var nextOffset = 0
    private var isLoading = false
    //endregion<----------------------------------------------------------------------<//

    //region>--------------------------------- lifeCycle -------------------------------<//
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarTheme(this, false, true)
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        readIntentExtras()
        setupFeed()
        setupClickListeners()
        observeFeed()
        loadFirstPage()
        googleAnalyticsTraking.sendScreenView(ANALYTIC_CATEGORY, ANALYTIC_CATEGORY)
    }

    override fun onResume() {
        super.onResume()
        adapter?.managePlayerLifeCycle("onResume")
    }

    override fun onPause() {
        adapter?.managePlayerLifeCycle("onPause")
        super.onPause()
    }

    override fun onDestroy() {
        adapter?.managePlayerLifeCycle("onDestory")
        super.onDestroy()
    }
    //endregion<----------------------------------------------------------------------<//

    //region>--------------------------------- init -------------------------------<//
    private fun readIntentExtras() {
        videoId = intent?.getStringExtra("video_id") ?: ""
        val previewJson = intent?.getStringExtra("preview")
        if (!previewJson.isNullOrEmpty()) {
            try {
                preview = Gson().fromJson(previewJson, ModelVideoFeedPreview::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setupFeed() {
        videoFeedUtils = VideoFeedUtils(this, pref, ANALYTIC_CATEGORY)
        adapter = AdapterExploreVideoFeed(videoFeedUtils!!)
        viewDataBinding?.listFeed?.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewDataBinding?.listFeed?.adapter = adapter
        viewDataBinding?.listFeed?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter?.playIndexThenPausePreviousPlayer(position)
                if (position > 0) {
                    hideSwipeIntro()
                }
                // The next page is asked for when the third last video (or the loader row) is
                // reached.
                if (position >= (adapter?.itemCount ?: 0) - 3) {
                    loadNextPage()
                }
            }
        })
    }

    private fun setupClickListeners() {
        viewDataBinding?.imgBack?.setOnClickListener { onBackPressed() }
        viewDataBinding?.imgCreate?.setOnClickListener { openVideoCreator() }
        viewDataBinding?.constraintSwipeIntro?.setOnClickListener { hideSwipeIntro() }
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { retryLoad() }
    }

    private fun observeFeed() {
        viewModel?.modalExploreTrips?.observe(this) { feed ->
            isLoading = false
            val items = feed?.data?.item
            if (items.isNullOrEmpty()) {
                showEmptyState(true)
                return@observe
            }
            showEmptyState(false)
            adapter?.setData(items)
            showSwipeIntro(items.size)
        }
    }

    private fun loadFirstPage() {
        // A preview is shown at once from the intent; the feed pages are added after it.
        if (preview != null) {
            viewModel?.setSelectedVideoUrlInModal(preview!!)
        }
        loadNextPage()
    }
    //endregion<----------------------------------------------------------------------<//

    //region>--------------------------------- actions -------------------------------<//
    private fun loadNextPage() {
        if (isLoading) return
        if (!Connectivity.isConnected(this)) {
            if (viewModel?.modalExploreTrips?.value == null) showEmptyState(true)
            return
        }
        isLoading = true
        viewModel?.hitGetVideoFeedApi(videoId, nextOffset)
        nextOffset += PAGE_SIZE
    }

    private fun retryLoad() {
        if (Connectivity.isConnected(this)) {
            showEmptyState(false)
            loadNextPage()
            FeedCommonClickUtils.setAnalyticEvent(this, ANALYTIC_CATEGORY, "click", "retry")
        } else {
            showToast(getString(R.string.nointernet))
        }
    }

    private fun openVideoCreator() {
        val intent = if (pref.isLoggedIn()) AssociationUtils.openPhotoMovieEditor(this) else AssociationUtils.openLoginPage(this, false)
        if (intent != null) {
            startActivity(intent)
            FeedCommonClickUtils.setAnalyticEvent(this, ANALYTIC_CATEGORY, "click", "create_video")
        }
    }

    /**
     * The swipe hint is shown once, the first time the feed holds more than one video.
     */
    private fun showSwipeIntro(itemCount: Int) {
        if (itemCount < 2 || pref.getBoolean(PREF_SWIPE_INTRO_SHOWN)) return
        viewDataBinding?.textIntro?.text = getString(com.nordevia.explore.R.string.video_feed_swipe_intro)
        viewDataBinding?.constraintSwipeIntro?.visibility = View.VISIBLE
        pref.setBoolean(PREF_SWIPE_INTRO_SHOWN, true)
    }

    private fun hideSwipeIntro() {
        viewDataBinding?.constraintSwipeIntro?.visibility = View.GONE
    }

    /**
     * The error panel covers the feed only while no video is held; once videos are shown a failed
     * page leaves them in place.
     */
    private fun showEmptyState(shouldShowErrorStatus: Boolean) {
        val items = viewModel?.modalExploreTrips?.value?.data?.item
        if (shouldShowErrorStatus && !items.isNullOrEmpty()) return
        if (shouldShowErrorStatus) {
            viewDataBinding?.includeNointernet?.root?.visibility = View.VISIBLE
            viewDataBinding?.includeNointernet?.imgNointernet?.visibility = View.GONE
            viewDataBinding?.listFeed?.visibility = View.GONE
            val isConnected = Connectivity.isConnected(this)
            viewDataBinding?.includeNointernet?.txtMessage?.text = getString(if (isConnected) R.string.nodata else R.string.nointernet)
            viewDataBinding?.includeNointernet?.btnTryagain?.let {
                it.setBackgroundColor(Color.TRANSPARENT)
                it.setTextColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
                it.setText(R.string.retry)
            }
            FeedCommonClickUtils.setAnalyticEvent(this, ANALYTIC_CATEGORY, "result", if (isConnected) "no_data" else "no_internet")
        } else {
            viewDataBinding?.includeNointernet?.root?.visibility = View.GONE
            viewDataBinding?.listFeed?.visibility = View.VISIBLE
        }
    }
    //endregion<----------------------------------------------------------------------<//

    //region>--------------------------------- override -------------------------------<//
    override fun handleError(throwable: Throwable, type: String) {
        isLoading = false
        // The failed page is asked for again on the next swipe or retry.
        nextOffset = maxOf(0, nextOffset - PAGE_SIZE)
        showEmptyState(true)
        FeedCommonClickUtils.setAnalyticEvent(this, ANALYTIC_CATEGORY, "result", type)
    }

    override fun getLayoutId(): ExploreActivityVideosBinding {
        return ExploreActivityVideosBinding.inflate(this.layoutInflater)
    }

    override fun getmViewModel(): ExplorePhotoVideoBlogViewModel {
        return ViewModelProvider(this, factory).get(ExplorePhotoVideoBlogViewModel::class.java)
    }
    //endregion<----------------------------------------------------------------------<//

    companion object {
        private const val ANALYTIC_CATEGORY = "videos"
        private const val PAGE_SIZE = 20
        private const val PREF_SWIPE_INTRO_SHOWN = "video_feed_swipe_intro_shown"
    }
}
