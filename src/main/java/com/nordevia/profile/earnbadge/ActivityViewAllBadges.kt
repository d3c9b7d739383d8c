/*
 * Shows every badge of the user named by the "clickedUserId" extra and, when that user is the
 * logged-in one, a banner for their latest badge activity. onCreate reads the extra and checks
 * login; if the user is logged out, setup waits for onActivityResult after the login screen.
 * initialize prepares the toolbar, list and observer before fetching, and badge data arrives
 * through the view model's modelBadges to onBadgesLoaded. Only after a filled list is bound does
 * it request the latest badge activity, which comes back through the navigator callback to
 * bindBanner. Errors, retries and clicks all feed the analytics events.
 */
package com.nordevia.profile.earnbadge

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Constants
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.modal.profile.ModalBadgeDetails
import com.library.modal.profile.ModalBadges
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.databinding.EarnbadgeActivityAllbadgesBinding
import com.nordevia.profile.earnbadge.viewmodal.NavigatorEarnBadges
import com.nordevia.profile.earnbadge.viewmodal.ViewModelEarnBadges
import javax.inject.Inject

/**
 * As NavigatorEarnBadges, this activity receives the view model's callbacks for errors and the
 * latest-badge response.
 */
class ActivityViewAllBadges : BaseActivity<EarnbadgeActivityAllbadgesBinding,
        ViewModelEarnBadges>(), NavigatorEarnBadges {
    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var googleAnalyticsTraking: GoogleAnalyticsTraking
    /**
     * Handle of the user whose badges are shown. It is compared with pref.currentUserHandle to
     * decide whether these are the viewer's own badges, and it becomes null if the extra is
     * absent.
     */
    private var clickedUserId : String? = ""

    override fun getLayoutId(): EarnbadgeActivityAllbadgesBinding =
        EarnbadgeActivityAllbadgesBinding.inflate(layoutInflater)

    override fun getmViewModel(): ViewModelEarnBadges =
        ViewModelProvider(this, factory)[ViewModelEarnBadges::class.java]

    /**
     * The navigator is set before any request so that callbacks reach this activity. When not
     * logged in, initialize is skipped here and runs from onActivityResult instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarTheme(this, true, false)
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        readIntentExtras()
        if (ensureLoggedIn())
            initialize()
    }

    /**
     * The extra is read only when CommonUtils.checkEmptyIntent returns true, otherwise a toast is
     * shown and the activity finishes. Any exception is printed and swallowed, leaving
     * clickedUserId unchanged.
     */
    private fun readIntentExtras() {
        val intent = intent
        try {
            if (CommonUtils.checkEmptyIntent(this)) {
                clickedUserId = intent.getStringExtra("clickedUserId")
            } else {
                showToast(resources.getString(R.string.no_relevant_data_found))
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The header starts blank and receives the user's name in onBadgesLoaded.
     */
    private fun setupToolbar() {
        viewDataBinding?.toolbar?.toolbar?.setBackgroundColor(Color.TRANSPARENT)
        ViewCompat.setElevation(viewDataBinding?.toolbar?.toolbar!!, 1f)
        viewDataBinding?.toolbar?.textHeader?.text = ""
        viewDataBinding?.toolbar?.imgBack?.setImageResource(R.drawable.iconp_back_black)
    }

    private fun requestInitialData() {
        fetchAllBadges()
    }

    /**
     * The list stays hidden until onBadgesLoaded or updateEmptyState(false) makes it visible.
     */
    private fun setupRecyclerView() {
        val adapter = AdapterViewAllBadges(clickedUserId.toString())

        viewDataBinding?.list?.adapter = adapter
        viewDataBinding?.list?.layoutManager = LinearLayoutManager(this@ActivityViewAllBadges)
        viewDataBinding?.list?.isFocusable = false
        viewDataBinding?.list?.visibility = View.GONE
    }

    private fun bindClickListeners() {
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { onRetryClick(it) }
        viewDataBinding?.toolbar?.imgBack?.setOnClickListener { onHeaderBackClick(it) }
    }

    /**
     * Observation is tied to this activity's lifecycle, so each emission of modelBadges goes to
     * onBadgesLoaded.
     */
    private fun observeViewModel() {
        viewModel?.modelBadges?.observe(this, Observer {
            onBadgesLoaded(it)
        })
    }

    private fun onRetryClick(view: View) {
        reloadBadges()
    }

    private fun onHeaderBackClick(view: View) {
        onBackPressed()
        sendAnalyticEvent("header_back")
    }

    /**
     * The empty state is used only when both the progress list and the earned list are null or
     * empty. With 2 earned badges and no progress badges, the list is still shown. The banner is
     * requested only after data is bound, so an empty result never shows one.
     */
    private fun onBadgesLoaded(response: ModalBadges?) {
        hideLoading()

        // no progress badges and no earned badges: consider this a no data
        val badges = response?.data?.badges?.listNotStartedAndProgressBadges
        if (badges.isNullOrEmpty()) {
            if (response?.data?.badges?.earned.isNullOrEmpty()) {
                updateEmptyState(true)
                return
            }
        }

        val adapter = viewDataBinding?.list?.adapter
        if (adapter is AdapterViewAllBadges) {
            adapter.setData(response?.data?.badges!!)

            viewDataBinding?.list?.visibility = View.VISIBLE
            viewDataBinding?.toolbar?.textHeader?.text = getString(R.string.badges_for, response?.data?.user?.full_name)
            // fetch the banner
            viewModel?.hitGetLatestBadgeActivityApi(pref?.currentUserHandle)
        }
    }

    /**
     * show=true hides the list and shows the shared panel, choosing the no-data or no-internet
     * text and icon from connectivity at that moment. show=false only swaps visibility back.
     */
    private fun updateEmptyState(show: Boolean) {
        if (show) {
            viewDataBinding?.list?.visibility = View.GONE
            viewDataBinding?.includeNointernet?.root?.visibility = View.VISIBLE
            if (isNetworkConnected()) {
                viewDataBinding?.includeNointernet?.txtMessage?.text = resources.getString(R.string.nodata)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nodata)
            } else {
                viewDataBinding?.includeNointernet?.txtMessage?.text = resources.getString(R.string.nointernet)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
            }
        } else {
            viewDataBinding?.list?.visibility = View.VISIBLE
            viewDataBinding?.includeNointernet?.root?.visibility = View.GONE
        }
    }

    /**
     * When offline, only a toast appears and the panel stays as it is. When online, the panel is
     * hidden, the badges are fetched again and "retry" is logged.
     */
    private fun reloadBadges() {
        if (isNetworkConnected()) {
            updateEmptyState(false)
            fetchAllBadges()
            sendAnalyticEvent("retry")
        } else {
            showToast(resources.getString(R.string.no_internet))
        }
    }

    /**
     * The adapter must exist before the observer and the fetch, because onBadgesLoaded binds only
     * to an AdapterViewAllBadges already set on the list.
     */
    private fun initialize() {
        setupToolbar()
        bindClickListeners()

        setupRecyclerView()

        observeViewModel()
        // load banner and badges after this request only
        requestInitialData()
    }

    /**
     * When logged out, it opens the login page for a result with LoginRequestCode and logs
     * "not_login". If AssociationUtils returns no intent, nothing is launched, and it still
     * returns false.
     */
    private fun ensureLoggedIn(): Boolean {
        // load only if user is logged in
        return if (pref?.isLoggedIn()!!) {
            true
        } else {
            val view = AssociationUtils.openLoginPage(this, false)
            if (view != null) {
                startActivityForResult(view, Constants.LoginRequestCode)
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
                sendAnalyticEvent("not_login", "result")
            }
            false
        }
    }

    /**
     * Ownership is an exact string match with the current handle. The loading indicator shown here
     * is hidden by onBadgesLoaded or handleError.
     */
    private fun fetchAllBadges() {
        showLoading()
        // check if these are the user's own badges

        val isOwnBadges = clickedUserId.equals(pref?.currentUserHandle)

        viewModel?.hitGetAllBadgesApi(clickedUserId,isOwnBadges)

    }

    /**
     * Every event carries action (default "click"), label and page_type. Exceptions are swallowed
     * so that an analytics failure never stops the screen.
     */
    private fun sendAnalyticEvent(lable: String, action: String = "click") {

        try {
            val params = Bundle()
            params.putString("action", action)
            params.putString("label", lable)
            params.putString("page_type", getString(R.string.page_view_all_badges))
            googleAnalyticsTraking.sendFBEvents(this, resources.getString(R.string.category_badge), params)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The label joins the type and the cause's message: type "user-badges" with cause "timeout"
     * gives "user-badges_timeout", and a missing message gives "user-badges_unknown". Only the
     * "user-badges" type switches to the empty state.
     */
    override fun handleError(throwable: Throwable?, type: String) {
        hideLoading()

        if(type == "user-badges") updateEmptyState(true)

        sendAnalyticEvent("${type}_${throwable?.cause?.message ?: "unknown"}", "error")
    }

    /**
     * The banner is shown only for the viewer's own badges with a non-null badge, and it is hidden
     * otherwise.
     */
    private fun bindBanner(model: ModalBadgeDetails?) {
        val viewBinding = viewDataBinding?.includeBanner
        val isOwnBadges = clickedUserId == pref?.currentUserHandle

        if(!isOwnBadges || model == null || model?.data?.badge == null) {
            // hide banner
            viewBinding?.root?.visibility = View.GONE
            return
        }

        // from here we are sure that
        // user is visiting his own badges

        val badge = model?.data!!.badge!!
        val title = badge.name
        var subTitle = ""
        var buttonTitle = getString(R.string.button_continue)

        val image = model.data?.badge?.image?.thumbnail?.url

        ImageUrlLoader.loadCircleImage(image, viewBinding?.imgBanner)
        viewBinding?.imgBanner?.setPadding(0, 0, 0, 0)


        var alpha = 1.0f

        // "earned" keeps full opacity with the level text, and "progress" dims to 0.60. Any other
        // status, null included, dims to 0.50 with the not-started text. Every branch leaves the
        // button title as button_continue.
        when (badge.status) {
            "earned" -> {
                alpha = 1.0f
                subTitle = getString(R.string.badge_earn_banner, badge.level)
            }
            "progress" -> {
                alpha = 0.60f
                buttonTitle = getString(R.string.button_continue)
                subTitle = getString(R.string.earn_badge_status_in_progress, badge?.level)
            }
            else -> {
                alpha = 0.50f
                subTitle = getString(R.string.earn_badge_status_not_started)
            }
        }

        viewBinding?.imgBanner?.alpha = alpha
        viewBinding?.root?.setOnClickListener { onBannerClick(model, it) }

        viewBinding?.constraintParent?.setBackgroundResource(R.drawable.drawable_roundedcurly_verylighgray)
        viewBinding?.textBannerTitle?.text = title
        viewBinding?.textBannerInfo?.text = subTitle
        viewBinding?.buttonBannerCta?.text = buttonTitle
        viewBinding?.textBannerInfo?.visibility = if (subTitle.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding?.buttonBannerCta?.visibility = if (buttonTitle.isNotEmpty()) View.VISIBLE else View.GONE
        // Because the button is not clickable, taps on it fall through to the root's listener,
        // which opens the badge details.
        viewBinding?.buttonBannerCta?.isClickable = false

        viewBinding?.root?.visibility = View.VISIBLE
    }

    // banner click
    private fun onBannerClick(model: ModalBadgeDetails, view: View) {
        // Relies on bindBanner having checked that data.badge is non-null before attaching this
        // listener.
        openBadgeDetails(model.data!!.badge!!.identifier)
    }

    /**
     * A null model hides the banner through bindBanner.
     */
    override fun onGetLatestBadgeActivityResponse(model: ModalBadgeDetails?) {
        bindBanner(model)
    }

    private fun openBadgeDetails(identifier: String?) {
        // Passes the viewed user's id along with the badge identifier.
        val intent = AssociationUtils.openBadgeDetailsActivity(this, identifier, clickedUserId)
        startActivity(intent)
        sendAnalyticEvent("latest_badge_activity")
    }

    override fun onStart() {
        super.onStart()

        // Sent on every onStart, so each return to the foreground logs another screen view.
        googleAnalyticsTraking.sendScreenView(
            getString(R.string.category_badge),
            getString(R.string.page_view_all_badges))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the user is still logged out after the login screen, the activity leaves. Otherwise
        // an empty or null clickedUserId is replaced by the current handle, so an entry without a
        // user shows the viewer's own badges, and then setup runs.
        if (requestCode == Constants.LoginRequestCode) {
            if (!pref.isLoggedIn()) {
                onBackPressed()
            } else {
                clickedUserId =  if(clickedUserId.isNullOrEmpty()) pref.currentUserHandle else clickedUserId
                initialize()
            }
        }
    }
}
