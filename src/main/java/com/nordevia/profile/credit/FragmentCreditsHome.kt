/*
 * Shows the signed-in user's credit balance in a banner above a tabbed pager of credit sections,
 * or above a single history page when the page type is "73". onViewCreated reads the arguments
 * into pageType and currentTab, sets up the header and wires the click listeners. onResume checks
 * connectivity and login, then asks the shared CreditsViewModel for credit data. Results come back
 * through the CreditsNavigator callbacks, which render the banner and rebuild the pager. An
 * EventBus event or the retry button can start the same fetch again.
 */
package com.nordevia.profile.credit

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.library.R
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.intent.AssociationUtils
import com.library.modal.ModelEventBus
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.credit.modal.CreditsData
import com.nordevia.profile.databinding.CreditFragmentHomeBinding
import de.greenrobot.event.EventBus
import javax.inject.Inject

class FragmentCreditsHome : BaseFragment<CreditsViewModel>(), CreditsNavigator {
    /**
     * Nullable view binding, so every view access goes through safe calls and does nothing when
     * the view is absent.
     */
    private var binding: CreditFragmentHomeBinding? = null

    /**
     * Set only when a fetch actually starts in onResume and never reset. A later resume does not
     * refetch, while the offline and logged-out branches leave it false so the next resume (for
     * example after returning from login) checks again.
     */
    private var hasFetched = false

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var ga: GoogleAnalyticsTraking

    @Inject
    lateinit var pref: AppPreferencesHelper

    private var pageType = ""
    /**
     * Pager position applied every time setupPager runs. It comes from the arguments or from the
     * redeem event; tab taps do not update it, so a refetch returns the pager to this position.
     */
    private var currentTab = 0

    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { _ ->
    }

    /**
     * Declaration order is significant: PagerAdapter indexes values() by pager position, and
     * setupPager adds tabs in the same order, so it must match each tabPosition (0, 1, 2). The
     * type string is the default tab title and the key setupPager matches on.
     */
    private enum class FragmentType(
        private val type: String,
        private val tabPosition: Int,
    ) {
        BENEFITS("About Credits", 0),
        EARN_CREDIT("Earn Credits", 1),
        REDEEM("Redeem", 2);

        fun getTabPosition(): Int = tabPosition
        fun getTypeName(): String = type
    }

    /**
     * Builds the pages from one CreditsData snapshot; a new adapter is created on every successful
     * fetch.
     */
    inner class PagerAdapter(private val model: CreditsData) : FragmentStateAdapter(this@FragmentCreditsHome) {

        /**
         * History mode has exactly one page; otherwise there is one page per FragmentType.
         */
        override fun getItemCount(): Int = if (isHistoryTab()) 1 else FragmentType.values().size

        override fun createFragment(position: Int): Fragment = when {
            isHistoryTab() -> FragmentCreditHistory.newInstance()
            else -> when (FragmentType.values()[position]) {
                // The redeem and earn pages share FragmentCreditsInfo and differ only by the list
                // id from the response and the section key.
                FragmentType.REDEEM -> FragmentCreditsInfo.newInstance(model.data?.redeemListId.toString(), "credit_redeem")
                FragmentType.EARN_CREDIT -> FragmentCreditsInfo.newInstance(model.data?.earnListId.toString(), "credit_earn")
                FragmentType.BENEFITS -> FragmentExtraInfo.newInstance()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CreditFragmentHomeBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    /**
     * Arguments must be read before the first onResume, because onResume and the pager both depend
     * on pageType and currentTab.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNavigator(this)
        readArguments()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Posted to the root view so the flag is applied after the current layout work rather than
        // during resume.
        binding?.constraintParent?.post { fitSystemWindows() }
        if (!hasFetched) {
            // Checks run in order: no connection wins over not logged in, and both show the error
            // view with a message instead of fetching.
            when {
                !Connectivity.isConnected(activity) -> showErrorState(true, resources.getString(R.string.nointernet))
                !pref.isLoggedIn -> {
                    showErrorState(true, resources.getString(R.string.notlogin_info), getString(R.string.login_signup))
                }
                else -> {
                    hasFetched = true
                    binding?.progressbar?.visibility = View.VISIBLE
                    showErrorState(false)
                    // Always asks from offset "0", so each fetch reloads the data from the start.
                    viewModel.hitGetCreditHistoryApi(offset = "0")
                    ga.sendScreenView(
                        resources.getString(R.string.category_credit),
                        "tab_credits",
                        FragmentCreditsHome::class.java.simpleName,
                    )
                    // EventBus refuses a second registration of the same subscriber, so this guard
                    // keeps later resumes from failing here. Events sent before the first
                    // successful fetch start are not received.
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Found by EventBus through the onEvent name. A "credit-redeem" page type moves the target tab
     * to REDEEM and refetches; the success callback then rebuilds the pager at that tab.
     */
    fun onEvent(model: ModelEventBus?) {
        try {
            if (model?.pageType == "credit-redeem") {
                currentTab = FragmentType.REDEEM.getTabPosition()
                viewModel.hitGetCreditHistoryApi(offset = "0")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scoped to the host activity, so fragments in the same activity that request CreditsViewModel
     * this way share one instance.
     */
    override fun getViewModel(): CreditsViewModel = ViewModelProvider(requireActivity(), factory).get(CreditsViewModel::class.java)

    /**
     * Expands the collapsing app bar, then forwards the scroll to the visible page. That page is
     * looked up by the tag FragmentStateAdapter gives its child fragments: "f" plus the item id,
     * which by default equals the position.
     */
    fun scrollToTop() {
        binding?.appbar?.setExpanded(true, true)
        try {
            val currentItem = binding?.pager?.currentItem
            val fragments = childFragmentManager.fragments
            if (fragments.isNotEmpty()) {
                when (val fragment = childFragmentManager.findFragmentByTag("f$currentItem")) {
                    is FragmentExtraInfo -> {
                        fragment.scrollToTop()
                    }
                    is FragmentCreditsInfo -> {
                        fragment.scrollToTop()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Navigator callback; setting currentItem fires the page-change callback, which selects the
     * matching tab.
     */
    override fun onClickEarnSection() {
        binding?.appbar?.setExpanded(true, true)
        binding?.pager?.currentItem = FragmentType.EARN_CREDIT.getTabPosition()
    }

    override fun onClickTravelSection() {
        binding?.appbar?.setExpanded(true, true)
        binding?.pager?.currentItem = FragmentType.REDEEM.getTabPosition()
    }

    /**
     * The progress bar is hidden for any result type, but only a "credit" result carrying
     * CreditsData updates the screen.
     */
    override fun onApiSuccess(type: String, model: Any?) {
        try {
            binding?.progressbar?.visibility = View.GONE
            if (type == "credit" && model is CreditsData) {
                renderCredits(model)
                setupPager(model)
                showErrorState(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a "credit" failure swaps the pager for the error view; the throwable is not shown.
     */
    override fun onApiError(type: String, throwable: Throwable) {
        try {
            binding?.progressbar?.visibility = View.GONE
            if (type == "credit") {
                showErrorState(true, resources.getString(R.string.nodata))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun renderCredits(model: CreditsData) {
        ImageUrlLoader.loadCircleImage(pref.currentUserProfilePicUrl, binding?.imgUser)
        val totalCredits = model.data?.totalCredits
        // A value already containing a comma is treated as formatted and shown as is; anything
        // else goes through the number formatter. The singular label is used only when the final
        // text is exactly "1".
        val creditsValue = if (totalCredits?.contains(",") == true) {
            totalCredits
        } else {
            FormatteNumberUtils.getFormatedAmount(totalCredits.toString())
        }
        binding?.includeBanner?.textCredits?.text = "${creditsValue} ${
            getString(if (creditsValue == "1") R.string.credit else R.string.credits)
        }"
        // The toolbar repeats the banner text, for example "1,250 credits".
        binding?.textToolbar?.text = binding?.includeBanner?.textCredits?.text
        binding?.includeBanner?.textCreditValue?.text = "Total credit value : ${getString(R.string.Rs)} ${
            FormatteNumberUtils.getFormatedAmount(
                model.data?.totalCreditValue.toString()
            )
        }"

        // The value line is hidden when the value is null, empty or "0". For "0", the line would
        // otherwise read a zero amount.
        binding?.includeBanner?.textCreditValue?.visibility = if (!model.data?.totalCreditValue.isNullOrEmpty()) {
            if (model.data?.totalCreditValue == "0") {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            View.GONE
        }
        binding?.includeBanner?.linearHistory?.visibility = if (isHistoryTab()) View.GONE else View.VISIBLE

        // When neither expiry field has text, the banner falls back to the earn hint with the info
        // icon. Otherwise each expiry line and the icon are shown only if their own field has
        // text.
        if (model.data?.expiringCredits.isNullOrEmpty() && model.data?.expiringCreditsExtraInfo.isNullOrEmpty()) {
            binding?.includeBanner?.textExpireCredits?.visibility = View.GONE
            binding?.includeBanner?.textExpireCreditsInfo?.visibility = View.VISIBLE
            binding?.includeBanner?.imgInfo?.visibility = View.VISIBLE
            binding?.includeBanner?.textExpireCreditsInfo?.text = getString(R.string.earn_credit_hint)
        } else {
            binding?.includeBanner?.textExpireCredits?.text = CommonUtils.fromHtml(model.data?.expiringCredits)
            binding?.includeBanner?.textExpireCredits?.visibility = if (model.data?.expiringCredits.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding?.includeBanner?.textExpireCreditsInfo?.text = CommonUtils.fromHtml(model.data?.expiringCreditsExtraInfo)
            binding?.includeBanner?.textExpireCreditsInfo?.visibility = if (model.data?.expiringCreditsExtraInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding?.includeBanner?.imgInfo?.visibility = if (model.data?.expiringCreditsExtraInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        if (model.data?.cta?.title.isNullOrEmpty()) {
            binding?.includeBanner?.includeCta?.root?.visibility = View.GONE
        } else {
            // The CTA is styled while hidden and only made visible at the end, once a title is
            // known to exist.
            binding?.includeBanner?.includeCta?.root?.visibility = View.GONE
            binding?.includeBanner?.includeCta?.textCtaTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding?.includeBanner?.includeCta?.cardParent?.setCardBackgroundColor(Color.BLACK)
            binding?.includeBanner?.includeCta?.textCtaTitle?.setTextColor(Color.WHITE)
            binding?.includeBanner?.includeCta?.imgNext?.setColorFilter(Color.WHITE)
            binding?.includeBanner?.includeCta?.textCtaTitle?.setText(model.data?.cta?.title)
            binding?.includeBanner?.includeCta?.root?.visibility = if (model.data?.cta?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // The listener is attached even when the CTA is hidden. It uses only the first
        // association, and the event is tracked whether or not an intent could be built.
        binding?.includeBanner?.includeCta?.root?.setOnClickListener {
            if (!model.data?.cta?.associations.isNullOrEmpty()) {
                model.data?.cta?.associations?.get(0)?.let {
                    AssociationUtils.getIntentFromAssociation(model.data?.cta?.associations?.get(0)!!, requireContext())
                        ?.let { intent ->
                            startActivity(intent)
                        }
                    trackEvent("level_cta", "click")
                }
            }
        }
    }

    /**
     * Tabs are skipped in history mode; in the normal mode, titles come from the response when
     * present, falling back to the enum names.
     */
    private fun setupPager(model: CreditsData) {
        if (isHistoryTab()) {
            binding?.tabLayout?.visibility = View.GONE
        } else {
            // The tag marks that the tabs have already been added
            if (binding?.tabLayout?.tag == null) {
                binding?.tabLayout?.removeAllTabs()
                for (type in FragmentType.values()) {
                    val title = when (type.getTypeName()) {
                        FragmentType.EARN_CREDIT.getTypeName() -> {
                            if (model.data?.earnListTitle.isNullOrEmpty()) {
                                type.getTypeName()
                            } else {
                                model.data?.earnListTitle
                            }
                        }
                        FragmentType.REDEEM.getTypeName() -> {
                            if (model.data?.redeemListTitle.isNullOrEmpty()) {
                                type.getTypeName()
                            } else {
                                model.data?.redeemListTitle
                            }
                        }
                        else -> type.getTypeName()
                    }
                    binding?.tabLayout?.let { tabLayout ->
                        tabLayout.addTab(
                            tabLayout.newTab().setText(
                                CommonUtils.fromHtml(title),
                            ),
                        )
                    }
                }
                binding?.tabLayout?.visibility = View.VISIBLE
                binding?.tabLayout?.tag = "true"
            }
        }
        // Replacing the adapter discards the previous pages, so each fetch shows pages built from
        // the latest response.
        val adapter = PagerAdapter(model)
        binding?.pager?.adapter = adapter
        // Swiping is off; pages change only through tabs or the section callbacks.
        binding?.pager?.isUserInputEnabled = false
        binding?.pager?.currentItem = currentTab
        binding?.tabLayout?.setScrollPosition(currentTab, 0f, true)
        // The tab listener and the page-change callback below keep tabs and pager in sync both
        // ways. Selecting an already selected tab only triggers reselection, which sets the same
        // page, so the two do not loop.
        binding?.tabLayout?.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    binding?.pager?.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding?.pager?.currentItem = tab.position
                }
            },
        )
        binding?.pager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding?.tabLayout?.selectTab(binding?.tabLayout?.getTabAt(position))
                }
            },
        )
    }

    /**
     * Called with true for every error case (no data, offline, logged out); the defaults give the
     * no-data message with a retry button. Passing false only restores the pager.
     */
    private fun showErrorState(
        isFromNoData: Boolean = false,
        message: String = resources.getString(R.string.nodata),
        ctaText: String = resources.getString(R.string.button_retry),
    ) {
        if (isFromNoData) {
            binding?.pager?.visibility = View.GONE
            binding?.includeNointernet?.root?.visibility = View.VISIBLE
            binding?.includeNointernet?.imgNointernet?.visibility = View.GONE
            binding?.includeNointernet?.btnTryagain?.visibility = View.VISIBLE
            binding?.includeNointernet?.txtMessage?.text = message
            binding?.includeNointernet?.btnTryagain?.text = ctaText
        } else {
            binding?.includeNointernet?.root?.visibility = View.GONE
            binding?.pager?.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the error button. When offline, it only shows a toast and leaves the error view in
     * place. When logged out, it opens login instead of retrying. Otherwise it repeats the fetch
     * from onResume without touching hasFetched.
     */
    private fun retryLoad() {
        if (!Connectivity.isConnected(activity)) {
            CommonUtils().showToast(
                requireActivity(),
                getString(R.string.no_internet),
            )
        } else {
            when {
                !pref.isLoggedIn -> {
                    loginLauncher.launch(AssociationUtils.openLoginPage(requireContext()))
                }
                else -> {
                    binding?.progressbar?.visibility = View.VISIBLE
                    showErrorState(false)
                    viewModel.hitGetCreditHistoryApi(offset = "0")
                    trackEvent("try_again", "click")
                }
            }
        }
    }

    private fun updateHeader() {
        // A "home" page type hides the back button and avatar and shows the logo header; any other
        // value does the reverse.
        val isHome = pageType == "home"
        binding?.imgUser?.visibility = if (isHome) View.GONE else View.VISIBLE
        binding?.imgBack?.visibility = if (isHome) View.GONE else View.VISIBLE
        if (isHome) {
            binding?.includeLogo?.root?.visibility = View.VISIBLE
            binding?.includeLogo?.cardHighlightedTag?.visibility = View.GONE
            binding?.includeLogo?.textHighlightedTag?.text = getString(R.string.credit)
            binding?.includeLogo?.imgLogo?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.nordevia_header_black,
                ),
            )
        } else {
            binding?.includeLogo?.root?.visibility = View.GONE
        }
    }

    private fun readArguments() {
        pageType = arguments?.getString("page_type") ?: ""
        // For example, newInstance("87") starts on tab 1 and "86" on tab 2. Any other value,
        // including the empty default, starts on tab 0.
        currentTab = when (pageType) {
            "87" -> FragmentType.EARN_CREDIT.getTabPosition()
            "86" -> FragmentType.REDEEM.getTabPosition()
            else -> FragmentType.BENEFITS.getTabPosition()
        }
        updateHeader()
    }

    private fun fitSystemWindows() {
        binding?.constraintParent?.fitsSystemWindows = true
    }

    /**
     * Decides history mode for the page count, the tabs, the history link and the analytics page
     * type.
     */
    private fun isHistoryTab(): Boolean = pageType == "73"

    private fun setClickListeners() {
        binding?.imgBack?.setOnClickListener {
            activity?.finish()
            trackEvent(label = "header_back", action = "click")
        }
        binding?.imgUser?.setOnClickListener {
            AssociationUtils.openProfile(requireContext(), pref.currentUserHandle)?.let {
                startActivity(it)
                trackEvent(label = "profile", action = "click")
            }
        }
        binding?.includeNointernet?.btnTryagain?.setOnClickListener { retryLoad() }
        binding?.includeBanner?.linearHistory?.setOnClickListener {
            // Opens the details screen with "73", the same page type that isHistoryTab checks.
            AssociationUtils.openCreditDetailsActivity(requireContext(), "73")?.let {
                startActivity(it)
                trackEvent(label = "credit_history", action = "click")
            }
        }
    }

    /**
     * Sends the label and action with a page type telling history mode from the tabbed mode.
     * Failures are only printed, for example when requireActivity is called while detached.
     */
    private fun trackEvent(label: String, action: String = "click") {
        try {
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("label", label)
            bundle.putString("page_type", if (isHistoryTab()) "tab_credit_history" else "tab_credits")
            ga.sendFBEvents(requireActivity(), getString(R.string.category_credit), bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The page type is the only argument; readArguments reads it back under the same
         * "page_type" key.
         */
        fun newInstance(pageType: String = ""): FragmentCreditsHome {
            val args = Bundle()
            args.putString("page_type", pageType)
            val fragment = FragmentCreditsHome()
            fragment.arguments = args
            return fragment
        }
    }
}
