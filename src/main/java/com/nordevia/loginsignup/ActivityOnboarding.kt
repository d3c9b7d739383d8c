/*
 * Runs a five-page onboarding flow in a ViewPager whose swiping is turned off, so pages change
 * only through the footer Next and back controls and the system back key. The private enum fixes
 * both the page count and the order, and it is shared by the adapter, the page-change listener and
 * the offscreen limit. Each page change rewrites the header text and colour, the footer label,
 * whether the back arrow shows, and whether the pager fills the screen or sits between the header
 * and footer. On the last page, Next marks a preference and opens the home screen, and this
 * activity finishes.
 */
package com.nordevia.loginsignup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.loginsignup.databinding.OnboardingActivityHomeBinding
import com.nordevia.loginsignup.viewmodal.OnboardingNavigator
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ActivityOnboarding : BaseActivity<OnboardingActivityHomeBinding, OnboardingViewModel>(),
    OnboardingNavigator, HasAndroidInjector {

    /**
     * Used by getmViewModel to build the view model, so it must be injected before onCreate calls
     * that method.
     */
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @JvmField
    @Inject
    var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    @Inject
    var googleAnalyticsTraking: GoogleAnalyticsTraking? = null

    @JvmField
    @Inject
    var pref: AppPreferencesHelper? = null

    /**
     * Not read or written anywhere in this class.
     */
    var isSetTopFollowersFromServer = false

    override fun getLayoutId(): OnboardingActivityHomeBinding {
        return OnboardingActivityHomeBinding.inflate(layoutInflater)
    }


    /**
     * Builds the view model once on first call and caches it in viewModel, so later calls return
     * the same instance.
     */
    override fun getmViewModel(): OnboardingViewModel {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this, factory).get(
                OnboardingViewModel::class.java
            )
        }
        return viewModel!!
    }

    // The adapter hands back the fragment already attached for the current position
    private val currentFragment: Fragment
        get() = viewDataBinding!!.pager.adapter!!.instantiateItem(
            viewDataBinding!!.pager,
            viewDataBinding!!.pager.currentItem
        ) as Fragment

    /**
     * Pages are found by their index in values(), not by value, so the declaration order alone
     * decides which screen sits at which position.
     */
    private enum class FragementType(private val value: Int) {
        NordeviaGuideCreate(0),
        NordeviaGuideEarn(1),
        NordeviaGuideTravel(2),
        WelcomeScreen(3),
        FollowersScreen(4);

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getmViewModel().navigator = this
        // The header is pushed below the status bar plus 25dp. For example, a 63px status bar and
        // 75px for 25dp at 3x density give a 138px top margin. Other layout param types are left
        // alone.
        if (viewDataBinding?.linearHeader?.layoutParams is RelativeLayout.LayoutParams) {
            val linearHeaderParams =
                viewDataBinding?.linearHeader?.layoutParams as RelativeLayout.LayoutParams
            linearHeaderParams.topMargin =
                ThemeUtils.getStatusBarHeight(this) + CommonUtils.dpToPx(25)
        }
        setFooterClickListeners()
        // Click listeners are attached before the pager is set up, but they only act on clicks, so
        // this order is not required.
        setupPager()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the start event can be
        // logged more than once per session.
        sendAnalyticEvent("click", "on_boarding_start")
    }

    /**
     * Each event carries the action, the label and a fixed referrer of "onboarding", sent under
     * the onboarding category string. Any failure is printed and otherwise ignored.
     */
    fun sendAnalyticEvent(action: String, label: String) {
        try {
            val b = Bundle()
            b.putString("action", action)
            b.putString("label", label)
            b.putString("referrer", "onboarding")
            googleAnalyticsTraking?.sendFBEvents(
                this,
                resources.getString(com.library.R.string.category_loginpage_onboarding),
                b
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendScreenFirebaseScreenView(category: String?) {
        try {
            val b = Bundle()
            // Tags the screen view with the current user handle. An exception here, including one
            // from pref being null, is caught below.
            b.putString("label", pref!!.currentUserHandle)
            googleAnalyticsTraking?.sendFBViewScreen(this, category, b)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun androidInjector(): AndroidInjector<Any>? {
        // Lets fragments hosted here get their dependencies from this activity's injector.
        return fragmentDispatchingAndroidInjector
    }

    override fun onBackPressed() {
        // Does not call super, so the system back key only moves the pager back one page and never
        // closes the activity.
        manageBack()
    }

    override fun handleError(throwable: Throwable?, type: String?) {}

    private fun setupPager() {
        val adapter = PagerAdapter(supportFragmentManager)
        viewDataBinding!!.pager.adapter = adapter
        // setPagingEnabled is a method of the custom pager class the binding exposes. Once it is
        // off, only setCurrentScreen moves between pages.
        viewDataBinding!!.pager.setPagingEnabled(false)
        // A limit equal to the page count keeps all five fragments alive, so currentFragment
        // always finds an attached instance.
        viewDataBinding!!.pager.offscreenPageLimit = FragementType.values().size
        // onPageSelected does not fire for the first page, so its header and full-screen state are
        // set here by hand.
        setHeaderText(
            getString(com.library.R.string.nordevia_create),
            getString(com.library.R.string.nordevia_create_label),
            android.R.color.white
        )
        setPagerFullScreen(true)
        viewDataBinding!!.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(position: Int) {
                // Enum order defines page order: position 0 is NordeviaGuideCreate and 4 is
                // FollowersScreen, so reordering the constants reorders the flow in both the
                // adapter and this listener.
                val currentScreen = FragementType.values()[position]
                when (currentScreen) {
                    FragementType.NordeviaGuideCreate -> {
                        setPagerFullScreen(true)
                        setHeaderText(
                            getString(com.library.R.string.nordevia_create),
                            getString(com.library.R.string.nordevia_create_label),
                            android.R.color.white
                        )
                        // The back arrow is hidden only on the first page, where there is nothing
                        // to go back to.
                        setFooterCta(View.GONE, getString(com.library.R.string.button_next))
                    }
                    FragementType.NordeviaGuideEarn -> {
                        setPagerFullScreen(true)
                        setHeaderText(
                            getString(com.library.R.string.nordevia_earn),
                            getString(com.library.R.string.nordevia_earn_label),
                            android.R.color.white
                        )
                        setFooterCta(View.VISIBLE, getString(com.library.R.string.button_next))
                    }
                    FragementType.NordeviaGuideTravel -> {
                        setPagerFullScreen(true)
                        setHeaderText(
                            getString(com.library.R.string.nordevia_travel),
                            getString(com.library.R.string.nordevia_travel_label),
                            android.R.color.white
                        )
                        setFooterCta(View.VISIBLE, getString(com.library.R.string.button_next))
                    }
                    FragementType.WelcomeScreen -> {
                        // The profile and followers pages are laid out between the header and
                        // footer, not under them, so their content is not covered.
                        setPagerFullScreen(false)
                        setHeaderText(
                            getString(com.library.R.string.add_a_profile_picture, pref?.currentUserFullName),
                            resources.getString(com.library.R.string.onboarding_add_profile_info),
                            com.library.R.color.nordevia_header_black
                        )
                        setFooterCta(View.VISIBLE, getString(com.library.R.string.button_next))
                    }
                    FragementType.FollowersScreen -> {
                        setPagerFullScreen(false)
                        setHeaderText(
                            resources.getString(com.library.R.string.onboarding_followers),
                            resources.getString(com.library.R.string.onboarding_followers_info),
                            com.library.R.color.nordevia_header_black
                        )
                        setFooterCta(View.VISIBLE, getString(com.library.R.string.button_finish))
                    }
                }
                // Resets after every page change: the spinner is hidden and Next is enabled again,
                // even if the previous page left it loading.
                manageFooterCtaLoading()
            }
        })
    }

    /**
     * The first argument is a View visibility constant for the back arrow. The second is the label
     * for the Next button.
     */
    private fun setFooterCta(backButtonVisiable: Int, ctaText: String?) {
        viewDataBinding?.imgFooterBack.apply {
            this?.visibility = backButtonVisiable
        }
        viewDataBinding?.textFooterNext.apply {
            this?.text = ctaText
        }
    }

    /**
     * In full-screen mode the BELOW and ABOVE rules are removed so the pager fills its parent
     * behind the header and footer. Otherwise it is placed between R.id.linear_header and
     * R.id.relative_footer.
     */
    private fun setPagerFullScreen(isFullScreen: Boolean) {
        try {
            if (viewDataBinding?.pager?.layoutParams is RelativeLayout.LayoutParams) {
                val params =
                    viewDataBinding?.pager?.layoutParams as RelativeLayout.LayoutParams
                if (isFullScreen) {
                    params.removeRule(RelativeLayout.BELOW)
                    params.removeRule(RelativeLayout.ABOVE)
                } else {
                    params.addRule(RelativeLayout.BELOW, R.id.linear_header)
                    params.addRule(RelativeLayout.ABOVE, R.id.relative_footer)
                }
                // Setting the params again makes the pager lay itself out with the changed rules.
                viewDataBinding?.pager?.layoutParams = params
            }
        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
        }
    }

    private fun navigateToHome() {
        // The "home_location" flag is stored even when no home intent comes back.
        pref?.setBoolean("home_location", true)
        val intent: Intent? = AssociationUtils.openHomePage(this)
        // If openHomePage returns null, nothing else happens and the user stays on the current
        // onboarding page.
        if (intent != null) {
            // This assignment replaces any flags the intent already had with only
            // FLAG_ACTIVITY_CLEAR_TOP.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
            overridePendingTransition(com.library.R.anim.pull_in_right, com.library.R.anim.push_out_left)
            // finish() does not stop this method, so the exit event is still sent after the
            // activity is asked to finish.
            sendAnalyticEvent("click", "onboarding_exit")
        }
    }

    private fun setFooterClickListeners() {
        viewDataBinding?.imgFooterBack
            .apply {
                this?.setOnClickListener { manageBack()
                }
            }


        viewDataBinding?.linearFooterNext
            .apply {
            this?.setOnClickListener { onNextClick()
            }
        }
    }

    private fun manageBack() {
        // On the first page this asks for position -1. ViewPager clamps that to 0, so the pager
        // stays where it is.
        setCurrentScreen(false)
    }

    /**
     * textColor is a colour resource id, not a colour value, because it goes through
     * ContextCompat.getColor. An empty title hides the title view, an empty info hides the info
     * line, and both empty hide the whole header.
     */
    private fun setHeaderText(title: String, info: String, textColor: Int) {
        viewDataBinding?.textTitle.apply {
            // The title is parsed as HTML, so markup in string resources such as the
            // profile-picture greeting is shown as styled text.
            this?.text = CommonUtils.fromHtml(title)
        }
        viewDataBinding?.textTitleInfo.apply {
            this?.text = info
        }
        viewDataBinding?.textTitle.apply {
          this?.setTextColor(
                ContextCompat.getColor(
                    this@ActivityOnboarding,
                    textColor
                )
            )
        }
        viewDataBinding?.textTitleInfo?.setTextColor(ContextCompat.getColor(this, textColor))
        // The info line is drawn at 80% opacity under the title, whatever colour is passed.
        viewDataBinding?.textTitleInfo?.alpha = 0.8f
        viewDataBinding?.textTitle?.visibility =
            if (title.isEmpty()) View.GONE else View.VISIBLE
        viewDataBinding?.textTitleInfo?.visibility =
            if (info.isEmpty()) View.GONE else View.VISIBLE
        viewDataBinding?.linearHeader?.visibility =
            if (info.isEmpty() && title.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun onNextClick() {
        try {
            if (viewDataBinding!!.pager.adapter == null) return
            // The welcome page handles its own Next action. The guide pages just move forward one
            // page. The followers page opens home and then calls its own handler. Any other
            // fragment goes straight home.
            when (val fragment = currentFragment) {
                is FragmentWelcomeScreen -> {
                    fragment.clickWelcomeScreenNext()
                }
                is FragmentNordeviaGuide -> {
                    setCurrentScreen(true)
                }
                is FragmentTopFollowers -> {
                    // navigateToHome runs before the fragment's handler, so that handler runs
                    // while the activity is already finishing.
                    navigateToHome()
                    fragment.clickFollowerScreenNext()
                }
                else -> {
                    navigateToHome()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCurrentScreen(isNextScreen: Boolean) {
        // Moves one page forward or back from the current item.
        viewDataBinding!!.pager.currentItem = viewDataBinding!!.pager.currentItem + if (isNextScreen) 1 else -1
    }

    /**
     * Called with no argument, it hides the spinner and enables Next. Passing View.VISIBLE shows
     * the spinner and disables Next until this is called again.
     */
    fun manageFooterCtaLoading(visiblity: Int = View.GONE) {
        viewDataBinding!!.progressFooterCta.visibility=visiblity
        viewDataBinding!!.linearFooterNext.isEnabled=visiblity==View.GONE
    }

    /**
     * Next looks active (blue, white text) only once the current page's choice is complete, as
     * the interests page asks.
     */
    fun setFooterState(isActive: Boolean) {
        viewDataBinding!!.linearFooterNext
            .setBackgroundResource(if (isActive) com.library.R.drawable.profile_roundedbuttoncurly_blue else com.library.R.drawable.viewtrip_buttonbordercurly_gray)
        viewDataBinding!!.textFooterNext.setTextColor(
            ContextCompat.getColor(this, if (isActive) android.R.color.white else com.library.R.color.nordevia_grey)
        )
        // Changing the background can replace the view's padding with the drawable's padding, so
        // the active state puts back 16dp horizontal and 10dp vertical padding.
        if (isActive) {
            viewDataBinding!!.linearFooterNext.setPadding(CommonUtils.dpToPx(16), CommonUtils.dpToPx(10), CommonUtils.dpToPx(16), CommonUtils.dpToPx(10))
        }
    }

    /**
     * eventName is passed straight through as the event category, and the bundle may be null.
     */
    fun sendOnboardingFannelEvent(bundle: Bundle? = null, eventName: String) {
        googleAnalyticsTraking?.sendFBEvents(this, eventName, bundle)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
     * state, even though the offscreen limit keeps the others created.
     */
    private inner class PagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The three guide pages share one fragment class and differ only in their two image
         * addresses, their tag string and a key of "create", "earn" or "travel".
         */
        override fun getItem(index: Int): Fragment {
            val currentScreen = FragementType.values()[index]
            return when (currentScreen) {
                FragementType.NordeviaGuideCreate -> FragmentNordeviaGuide.newInstance(
                    "https://cdn1.media.example/media/filter/nl/img/200676/Image/1667846815_blur1.png",
                    "https://static2.media.example/media/filter/tst/img/48071/Image/1662103836_guide_create.png",
                    getString(com.library.R.string.nordevia_create_tag), "create"
                )
                FragementType.NordeviaGuideEarn -> FragmentNordeviaGuide.newInstance(
                    "https://cdn1.media.example/media/filter/nl/img/200676/Image/1667847923_screenshot_2022_11_08_at_12_33_02_am_modified.png",
                    "https://static2.media.example/media/filter/tst/img/48071/Image/1662103836_guide_earn.png",
                    getString(com.library.R.string.nordevia_earn_tag), "earn"
                )
                FragementType.NordeviaGuideTravel -> FragmentNordeviaGuide.newInstance(
                    "https://cdn1.media.example/media/filter/nl/img/200676/Image/1667846815_blur3.png",
                    "https://static2.media.example/media/filter/tst/img/48071/Image/1662103836_guide_travel.png",
                    getString(com.library.R.string.nordevia_travel_tag), "travel"
                )
                FragementType.WelcomeScreen -> FragmentWelcomeScreen.newInstance()
                FragementType.FollowersScreen -> FragmentTopFollowers.newInstance()
            }
        }

        override fun getCount(): Int {
            // Always five, matching the enum, so every position the pager asks for maps to a
            // constant.
            return FragementType.values().size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Returns the enum constant's name, such as "WelcomeScreen", not a translated label.
            return FragementType.values()[position].name
        }
    }
}
