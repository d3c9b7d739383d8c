/*
 * Runs a three-page onboarding flow (welcome, interests, top followers) inside a ViewPager that
 * cannot be swiped, so pages change only through the shared footer controls and the back handling.
 * When a page is selected, the listener rewrites the header title and info text and the footer
 * labels. The Next control hands off to the current fragment's own handler. On the last page, and
 * on Back from the welcome page, the flow ends by opening the home screen. Analytics go through
 * the injected tracker, and the injected preferences supply the user's name and handle, so both
 * must be injected before onCreate reaches setupPager.
 */
package com.nordevia.loginsignup.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.nordevia.R
import com.nordevia.appcomponents.ViewModelProviderFactory
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper
import com.nordevia.appcomponents.utils.CommonUtils
import com.nordevia.appcomponents.view.base.BaseActivity
import com.nordevia.databinding.OnboardingActivityHomeBinding
import com.nordevia.homepage.ActivityHomeScreen
import com.nordevia.library.common.GoogleAnalyticsTraking
import com.nordevia.library.common.Utils
import com.nordevia.loginsignup.viewmodal.OnboardingNavigator
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Acts as the pager host, the footer click listener, the navigator of OnboardingViewModel, and the
 * injector source for its fragments.
 */
class ActivityOnboarding : BaseActivity<OnboardingActivityHomeBinding, OnboardingViewModel?>(),
    View.OnClickListener, OnboardingNavigator, HasAndroidInjector {

    private var viewModel: OnboardingViewModel? = null
    /**
     * Backing field for isSetTopFollowersFromServer; it stays false until a caller sets it.
     */
    private var topFollowersFromServer = false

    @JvmField
    @Inject
    var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    @Inject
    var factory: ViewModelProviderFactory? = null
    /**
     * The visibility applies only to the footer Back button, and the text only to the Next label.
     */
    private fun updateFooterButtons(visibility: Int, text: String) {
        viewDataBinding!!.btnFooterBack.visibility = visibility
        viewDataBinding!!.textFooterNext.text = text
    }

    /**
     * FragmentPagerAdapter.instantiateItem returns the fragment already attached for that
     * position, if there is one, instead of building a new one; it throws if no adapter is set.
     */
    private fun getCurrentFragment(): Fragment {
        return viewDataBinding!!.pager.adapter!!
            .instantiateItem(viewDataBinding!!.pager, viewDataBinding!!.pager.currentItem) as Fragment
    }


    private fun initViews() {
        Utils.setStatusBarTheme(this, true, false)
        viewDataBinding!!.toolbar.visibility = View.VISIBLE
        viewDataBinding!!.relativeFooter.visibility = View.VISIBLE
        viewDataBinding!!.btnFooterBack.setOnClickListener(this)
        viewDataBinding!!.linearFooterNext.setOnClickListener(this)
    }

    /**
     * Caching limit 3 (every enum entry) keeps all pages alive, so each fragment keeps its state
     * while the user moves back and forth.
     */
    private fun setupPager() {
        val adapter = OnboardingPagerAdapter(supportFragmentManager)
        viewDataBinding!!.pager.adapter = adapter
        viewDataBinding!!.pager.setPagingEnabled(false)
        viewDataBinding!!.pager.offscreenPageLimit = FragementType.values().size
        // The listener is added only after this line, so the first page's header is set by hand
        // just below.
        viewDataBinding!!.pager.currentItem = FragementType.welcomeScreen.getValue()
        // The "<br>" splits the headline into two lines once setTitleAndInfo passes it through
        // fromHtml.
        val headline = "Hey, " + pref!!.currentUserFullName + "<br>" + "Add a profile picture"
        setTitleAndInfo(headline, resources.getString(R.string.onboarding_add_profile_info))
        viewDataBinding!!.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The position is used as an enum ordinal; this works because each entry's value
                // equals its ordinal.
                val fragementType = FragementType.values()[position]
                when (fragementType) {
                    ActivityOnboarding.FragementType.welcomeScreen -> {
                        setTitleAndInfo(
                            headline,
                            resources.getString(R.string.onboarding_add_profile_info)
                        )
                        updateFooterButtons(View.GONE, getString(R.string.button_next))
                    }
                    ActivityOnboarding.FragementType.interestsScreen -> {
                        updateFooterButtons(View.VISIBLE, getString(R.string.button_next))
                        setTitleAndInfo(
                            resources.getString(R.string.onboarding_interests),
                            resources.getString(R.string.onboarding_interests_info)
                        )
                    }
                    ActivityOnboarding.FragementType.followersScreen -> {
                        updateFooterButtons(View.VISIBLE, getString(R.string.button_finish))
                        setTitleAndInfo(
                            resources.getString(R.string.onboarding_followers),
                            resources.getString(R.string.onboarding_followers_info)
                        )
                    }
                    else -> {
                    }
                }
                // Every page change hides the footer spinner and re-enables Next, clearing any
                // load left from the previous page.
                manageFooterCtaLoading(View.GONE)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Back on the welcome page leaves onboarding and logs "onboarding_exit"; on any other page it
     * steps back one page.
     */
    private fun manageBack() {
        if (getCurrentFragment() is FragmentWelcomeScreen)
            finishOnboarding(true)
        else
            setCurrentScreen(false)
    }

    /**
     * The values 0, 1 and 2 match the ordinals; the adapter and listener index by ordinal, while
     * setupPager uses getValue.
     */
    enum class FragementType(private val value: Int) {
        welcomeScreen(0),
        interestsScreen(1),
        followersScreen(2);

        fun getValue(): Int {
            return value
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.onboarding_activity_home
    }

    override fun handleError(throwable: Throwable?, errCode: String?) {}

    override fun androidInjector(): AndroidInjector<Any>? {
        return fragmentDispatchingAndroidInjector
    }

    var isSetTopFollowersFromServer: Boolean
        get() = topFollowersFromServer
        set(topFollowersFromServer) {
            this.topFollowersFromServer = topFollowersFromServer
        }

    /**
     * Next is enabled only while the spinner is GONE; VISIBLE or INVISIBLE both block taps until
     * the load ends.
     */
    fun manageFooterCtaLoading(visiblity: Int = View.GONE) {
        viewDataBinding!!.progressFooterCta.visibility = visiblity
        viewDataBinding!!.linearFooterNext.isEnabled = visiblity == View.GONE
    }

    /**
     * super is not called, so system Back never just closes the activity; it always goes through
     * manageBack.
     */
    override fun onBackPressed() {
        manageBack()
    }

    /**
     * img_back is handled too, for any view with that id that has this activity as its listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_footer_back, R.id.img_back -> {
                manageBack()
            }
            R.id.linear_footer_next -> initBinding()
            else -> {
            }
        }
    }

    /**
     * The navigator is set before the views and pager are built, so callbacks from the view model
     * can reach this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel()?.setNavigator(this)
        initViews()
        setupPager()
    }

    override fun onStart() {
        super.onStart()
        sendAnalyticEvent("onboarding_start", "click")
    }

    @JvmField
    @Inject
    var googleAnalyticsTraking: GoogleAnalyticsTraking? = null

    @JvmField
    @Inject
    var pref: AppPreferencesHelper? = null

    /**
     * Any exception, including from a null tracker, is caught and printed, so an analytics failure
     * does not interrupt onboarding.
     */
    fun sendAnalyticEvent(action: String, label: String) {
        try {
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("label", label)
            bundle.putString("referrer", "onboarding")
            googleAnalyticsTraking!!.sendFBEvents(
                this,
                resources.getString(R.string.category_loginpage_onboarding),
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Here the label is passed as the event category, and there is no try/catch, so a null tracker
     * throws to the caller.
     */
    fun sendOnboardingFannelEvent(bundle: Bundle? = null, label: String) {
        googleAnalyticsTraking!!.sendFBEvents(this, label, bundle)
    }

    fun sendScreenFirebaseScreenView(category: String?) {
        try {
            val bundle = Bundle()
            // The screen-view label is the current user's handle, not an action name.
            bundle.putString("label", pref!!.currentUserHandle)
            googleAnalyticsTraking!!.sendFBViewScreen(this, category, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves one page forward or back. ViewPager clamps the target, so Next on page 2 asks for 3
     * and stays on 2.
     */
    fun setCurrentScreen(isNextScreen: Boolean) {
        viewDataBinding!!.pager.currentItem =
            viewDataBinding!!.pager.currentItem + if (isNextScreen) 1 else -1
    }

    /**
     * Switches Next between the blue and grey styles. Padding (10dp vertical, 16dp horizontal,
     * converted to pixels) is reapplied only in the active state.
     */
    fun setFooterState(isActive: Boolean) {
        viewDataBinding!!.linearFooterNext
            .setBackgroundResource(if (isActive) R.drawable.profile_roundedbuttoncurly_blue else R.drawable.viewtrip_buttonbordercurly_gray)
        viewDataBinding!!.textFooterNext
            .setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isActive) android.R.color.white else R.color.nordevia_grey
                )
            )
        if (isActive) {
            val verticalPadding = Utils.dpToPx(this, 10)
            val horizontalPadding = Utils.dpToPx(this, 16)
            viewDataBinding!!.linearFooterNext.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the other
     * cached pages stay STARTED.
     */
    private inner class OnboardingPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return FragementType.values().size
        }

        override fun getItem(i: Int): Fragment {
            // The when covers every enum entry, so an index outside 0..2 fails at values()[i]
            // before this point.
            return when (FragementType.values()[i]) {
                FragementType.welcomeScreen -> FragmentWelcomeScreen.newInstance()
                FragementType.interestsScreen -> FragmentSelectInterests.newInstance()
                FragementType.followersScreen -> FragmentTopFollowers.newInstance()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return FragementType.values()[position].name
        }
    }

    /**
     * The view model is created once through the injected factory and cached; the provider returns
     * the same instance across configuration changes.
     */
    override fun getmViewModel(): OnboardingViewModel {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this, factory).get(
                OnboardingViewModel::class.java
            )
        }
        return viewModel!!
    }

    /**
     * The title is parsed as HTML and the info as plain text; an empty info string hides the info
     * line.
     */
    private fun setTitleAndInfo(title: String, info: String) {
        viewDataBinding!!.textTitle.text = CommonUtils.fromHtml(title)
        if (info.isNotEmpty()) {
            viewDataBinding!!.textTitleInfo.visibility = View.VISIBLE
            viewDataBinding!!.textTitleInfo.text = info
        } else
            viewDataBinding!!.textTitleInfo.visibility = View.GONE
    }

    /**
     * Handles Next. On the first two pages, moving on is left to the fragment's own handler.
     */
    private fun initBinding() {
        try {
            if (viewDataBinding!!.pager.adapter == null)
                return
            val currentFragment = getCurrentFragment()
            if (currentFragment is FragmentWelcomeScreen) {
                currentFragment.clickWelcomeScreenNext()
            } else if (currentFragment is FragmentSelectInterests) {
                currentFragment.clickSelectInterestsScreenNext()
            } else if (currentFragment is FragmentTopFollowers) {
                // finishOnboarding runs before the fragment handler; finish() only schedules
                // teardown, so clickFollowerscreenNext still runs afterwards.
                finishOnboarding(false)
                currentFragment.clickFollowerscreenNext()
            } else {
                finishOnboarding(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun finishOnboarding(isExit: Boolean) {
        sendAnalyticEvent(if (isExit) "onboarding_exit" else "onboarding_skip_upload", "click")
        // The "home_location" flag is set to true on both exit and completion, before the home
        // screen is opened.
        pref!!.setBoolean("home_location", true)
        val intent = Intent(this, ActivityHomeScreen::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an ActivityHomeScreen already in the task and removes the
        // activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
    }
}
