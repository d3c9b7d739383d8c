package com.nordevia.profile.earnbadge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Constants
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.modal.profile.ModalBadgeDetails
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.databinding.EarnbadgeActivityBadgeDetailsBinding
import com.nordevia.profile.earnbadge.viewmodal.NavigatorEarnBadges
import com.nordevia.profile.earnbadge.viewmodal.ViewModelEarnBadges
import javax.inject.Inject

/**
 * One badge of one user (association type 75): extras "identifier" (the badge) and "user_id"
 * (the user's handle; the logged-in user when absent). The own badge lists its tasks and can be
 * shared once earned; someone else's shows the owner's level only.
 */
class ActivityBadgeDetails : BaseActivity<EarnbadgeActivityBadgeDetailsBinding, ViewModelEarnBadges>(), NavigatorEarnBadges {
    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var googleAnalyticsTraking: GoogleAnalyticsTraking

    private var identifier: String? = ""
    private var userHandle: String? = ""
    private var badgeDetails: ModalBadgeDetails? = null
    private var share: Share? = null

    override fun getLayoutId(): EarnbadgeActivityBadgeDetailsBinding =
        EarnbadgeActivityBadgeDetailsBinding.inflate(layoutInflater)

    override fun getmViewModel(): ViewModelEarnBadges =
        ViewModelProvider(this, factory)[ViewModelEarnBadges::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarTheme(this, true, false)
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        readIntentExtras()
        // Only a logged-in user sees badges; otherwise the login page opens and onActivityResult
        // finishes the setup.
        if (ensureLoggedIn())
            initialize()
    }

    private fun readIntentExtras() {
        if (CommonUtils.checkEmptyIntent(this) && !intent.getStringExtra("identifier").isNullOrEmpty()) {
            identifier = intent.getStringExtra("identifier")
            userHandle = intent.getStringExtra("user_id")
        } else {
            showToast(getString(R.string.no_relevant_data_found))
            finish()
        }
    }

    private fun isSelfProfile(): Boolean = userHandle == pref.currentUserHandle

    private fun initialize() {
        if (userHandle.isNullOrEmpty()) userHandle = pref.currentUserHandle
        setupToolbar()
        setupList()
        bindClickListeners()
        observeViewModel()
        showLoading()
        fetchBadgeDetails()
    }

    private fun setupToolbar() {
        viewDataBinding?.includeToolbar?.textHeader?.text = ""
        viewDataBinding?.includeToolbar?.imgBack?.setImageResource(R.drawable.iconp_back_black)
        viewDataBinding?.buttonFooterCta?.text = getString(R.string.earn_badge_view_all_badges)
        viewDataBinding?.buttonFooterCta?.visibility = View.GONE
    }

    private fun setupList() {
        viewDataBinding?.list?.layoutManager = LinearLayoutManager(this)
        viewDataBinding?.list?.adapter = AdapterBadgeDetails(
            isSelfProfile(),
            { onShareBadgeClick() },
            { openAllBadges("view_all_badges") },
            { view -> onTaskClick(view) }
        )
        viewDataBinding?.swipeContainer?.setColorSchemeColors(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
        viewDataBinding?.swipeContainer?.setOnRefreshListener { onPullToRefresh() }
    }

    private fun bindClickListeners() {
        viewDataBinding?.includeToolbar?.imgBack?.setOnClickListener {
            onBackPressed()
            sendAnalyticEvent("header_back")
        }
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { onRetryClick() }
        viewDataBinding?.buttonFooterCta?.setOnClickListener { openAllBadges("footer_cta") }
    }

    private fun observeViewModel() {
        viewModel?.modelBadgeDetails?.observe(this) { onBadgeDetailsLoaded(it) }
    }

    private fun fetchBadgeDetails() {
        viewModel?.hitGetBadgeDetailsApi(identifier, userHandle, isSelfProfile())
    }

    private fun onPullToRefresh() {
        if (isNetworkConnected()) {
            fetchBadgeDetails()
            sendAnalyticEvent("pull_to_refresh")
        } else {
            viewDataBinding?.swipeContainer?.isRefreshing = false
            showToast(getString(R.string.no_internet))
        }
    }

    private fun onRetryClick() {
        if (isNetworkConnected()) {
            updateEmptyState(false)
            showLoading()
            fetchBadgeDetails()
            sendAnalyticEvent("retry")
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    private fun onBadgeDetailsLoaded(model: ModalBadgeDetails?) {
        hideLoading()
        viewDataBinding?.swipeContainer?.isRefreshing = false
        val badge = model?.data?.badge
        // A response without a badge has nothing to show.
        if (badge == null) {
            updateEmptyState(true)
            return
        }
        badgeDetails = model
        updateEmptyState(false)
        viewDataBinding?.includeToolbar?.textHeader?.text = badge.name
        ImageUrlLoader.loadImage(badge.coverImage?.thumbnail?.url ?: badge.image?.thumbnail?.url, viewDataBinding?.imgHeader)
        viewDataBinding?.buttonFooterCta?.visibility = View.VISIBLE
        (viewDataBinding?.list?.adapter as? AdapterBadgeDetails)?.setData(model)
    }

    private fun updateEmptyState(show: Boolean) {
        viewDataBinding?.list?.visibility = if (show) View.GONE else View.VISIBLE
        viewDataBinding?.includeNointernet?.root?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            viewDataBinding?.buttonFooterCta?.visibility = View.GONE
            // One empty-state layout serves both cases; the connection state picks the message.
            if (isNetworkConnected()) {
                viewDataBinding?.includeNointernet?.txtMessage?.text = getString(R.string.nodata)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nodata)
            } else {
                viewDataBinding?.includeNointernet?.txtMessage?.text = getString(R.string.nointernet)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
            }
        }
    }

    private fun onShareBadgeClick() {
        val badge = badgeDetails?.data?.badge ?: return
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet))
            return
        }
        if (share == null) share = Share(this)
        val modelShare = ModelShare().apply {
            shareLink = "https://www.travelapp.example/badges/$identifier"
            shareTitle = badge.name
            shareDes = badge.levelCompletedMessage ?: badge.description
            mailBody = shareDes
            mainImage = badge.image?.thumbnail?.url
            pageType = "badge"
        }
        share?.openShareListPopup(modelShare)
        sendAnalyticEvent("share")
    }

    private fun openAllBadges(label: String) {
        val intent = AssociationUtils.openViewAllBadges(this, userHandle)
        if (intent != null) startActivity(intent)
        sendAnalyticEvent(label)
    }

    /**
     * A task row carries its association as a tag; a row without one does nothing.
     */
    private fun onTaskClick(view: View) {
        val association = view.getTag(R.string.tag_association) as? Associations ?: return
        val intent = AssociationUtils.getIntentFromAssociation(association, this)
        if (intent != null) startActivity(intent)
        sendAnalyticEvent("task")
    }

    private fun ensureLoggedIn(): Boolean {
        return if (pref.isLoggedIn()) {
            true
        } else {
            val login = AssociationUtils.openLoginPage(this, false)
            if (login != null) {
                startActivityForResult(login, Constants.LoginRequestCode)
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
                sendAnalyticEvent("not_login", "result")
            }
            false
        }
    }

    private fun sendAnalyticEvent(label: String, action: String = "click") {
        try {
            val params = Bundle()
            params.putString("action", action)
            params.putString("label", label)
            params.putString("page_type", getString(R.string.page_badge_details))
            googleAnalyticsTraking.sendFBEvents(this, getString(R.string.category_badge), params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        googleAnalyticsTraking.sendScreenView(getString(R.string.category_badge), getString(R.string.page_badge_details))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 90 is the login started by ensureLoggedIn: a cancelled login leaves the screen.
        if (requestCode == Constants.LoginRequestCode) {
            if (!pref.isLoggedIn()) onBackPressed() else initialize()
        }
    }

    override fun onGetLatestBadgeActivityResponse(model: ModalBadgeDetails?) {
    }

    override fun handleError(throwable: Throwable?, type: String) {
        hideLoading()
        viewDataBinding?.swipeContainer?.isRefreshing = false
        // Only a failed details request (typed by the badge identifier) empties the screen.
        if (type == identifier) updateEmptyState(true)
        sendAnalyticEvent("${type}_${throwable?.cause?.message ?: "unknown"}", "error")
    }
}
