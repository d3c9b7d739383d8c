/*
 * Shows the signed-in user's profile summary: a header with picture and name, follower, following
 * and credit counts, notification and message badges, a level card, and a tabbed pager of trip and
 * package lists. All profile data lives in the activity-scoped HomePageViewModel. onResume first
 * draws from stored preferences and asks the view model for fresh data, and the two LiveData
 * observers redraw the screen when values arrive. Swipe-to-refresh, the edit-profile result and
 * the follow-list results all feed back into the same modelProfile value, which almost every
 * helper reads rather than taking it as a parameter. setupTabs must run before the pager adapter
 * is built, because it replaces data.tabs with the filtered list that the adapter indexes by
 * position.
 */
package com.nordevia.homepage.fragment.profile

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.Constants
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.tripsync.TripAPISyncing
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.commonlib.utils.HomeUtils
import com.library.commonlib.utils.SettingsUtils
import com.library.db.DB
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.modal.profile.ModelProfile
import com.library.modal.profile.Tabs
import com.library.prefs.AppPreferencesHelper
import com.nordevia.databinding.FragmentQuickProfileBinding
import com.nordevia.explore.databinding.IncludeCmsListBinding
import com.nordevia.homepage.HomePageViewModel
import com.nordevia.homepage.models.ModalProfileDesignation
import com.nordevia.profile.ActivityEditProfile
import com.nordevia.profile.collection.FragmentSavedTrip
import com.nordevia.profile.followfollowing.ActivityFollowFollowing
import com.nordevia.profile.packages.FragmentPackages
import com.nordevia.profile.trips.FragmentDraftTrip
import com.nordevia.profile.trips.FragmentPublishTrip
import com.nordevia.profile.utils.ProfileUtils

/**
 * The host must be an AppCompatActivity, because onViewCreated casts requireContext() to one to
 * get the shared view model.
 */
class FragmentQuickProfile : Fragment() {
    /**
     * Every access goes through ?., so any call made while no view binding exists changes nothing
     * on screen.
     */
    private var binding: FragmentQuickProfileBinding? = null
    /**
     * Stays null until onViewCreated, so view-model calls made before then are skipped silently.
     */
    private var viewModel: HomePageViewModel? = null
    /**
     * Guards the first-resume work of loading data and sending the screen view. Nothing shown
     * resets it, so later resumes of the same instance skip that work.
     */
    private var screenViewSent:Boolean = false
    private var analytics: GoogleAnalyticsTraking = GoogleAnalyticsTraking()
    private var prefs: AppPreferencesHelper = AppPreferencesHelper()
    /**
     * Set by a swipe refresh and cleared by the modelProfile observer after updateProfileUi has
     * run, so the update caused by the swipe skips trip syncing.
     */
    private var isManualRefresh:Boolean = false

    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * fragment is started. A successful edit while online reloads the profile and shows the
     * spinner, which the modelProfile observer later hides.
     */
    private val editProfileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && Connectivity.isConnected(requireContext())) {
            viewModel?.hitUserProfileApi(prefs.currentUserHandle)
            setRefreshing(true)
        }
    }

    /**
     * The "result" extra is read as a change to the following count. For example, a count of "10"
     * with a result of "-2" becomes "8". An empty or "0" result is ignored. A non-numeric value or
     * a missing count throws, and the catch leaves the count unchanged.
     */
    private val followersLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data != null) {
            try {
                val stringExtra: String? = it.data?.getStringExtra("result")
                if (!stringExtra.isNullOrEmpty() && !stringExtra.equals("0", ignoreCase = true)) {
                    // The result is a change to add to the current following count
                    val followingCount: Int =
                        viewModel?.modelProfile?.value?.data?.counts?.following_count?.toInt()!! + stringExtra.toInt()
                    // Changes the current LiveData value in place without posting it, so observers
                    // are not notified and setFollowCounts must redraw the text explicitly.
                    viewModel?.modelProfile?.value?.data?.counts?.following_count = followingCount.toString()
                    setFollowCounts()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the followers result, this extra replaces the following count outright: "12" is
     * displayed as 12. A "0" result is ignored, so the count cannot be set to zero this way.
     */
    private val followingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data != null) {
            try {
                val stringExtra: String? = it.data?.getStringExtra("result")
                if (!stringExtra.isNullOrEmpty() && !stringExtra.equals("0", ignoreCase = true)) {
                    // The result is the new following count
                    viewModel?.modelProfile?.value?.data?.counts?.following_count = stringExtra
                    setFollowCounts()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuickProfileBinding.inflate(layoutInflater, container, false)
        // Returns null if inflation left the binding null, and every later binding access is
        // null-guarded.
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Posted so the flag is set after the current layout pass. It runs on every resume, not
        // only the first.
        binding?.constraintParent?.post { applyFitsSystemWindows() }
        if (!screenViewSent) {
            // Passing null draws a provisional screen from preferences: a null model counts as a
            // proper response, so a logged-in user sees the banner with the cached picture before
            // the network data arrives.
            updateProfileUi(null)
            if (prefs.isLoggedIn) {
                // Turned on before the requests are made. The spinner is switched off only when
                // modelProfile emits.
                setRefreshing(true)
                viewModel?.hitUserProfileApi(prefs.currentUserHandle)
                viewModel?.hitGetMyProfileApi()
            }
            screenViewSent = true
            // Sent once per fragment instance because it sits inside the screenViewSent guard.
            analytics.sendScreenView(
                "quick_profile",
                "quick_profile",
                FragmentQuickProfile::class.java.simpleName
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity as owner, so this fragment shares one HomePageViewModel instance with
        // anything else in the same activity. The cast throws if the host is not an
        // AppCompatActivity. This must run before the listeners and observers that read viewModel.
        viewModel = ViewModelProvider(requireContext() as AppCompatActivity, defaultViewModelProviderFactory)[HomePageViewModel::class.java]
        setupClickListeners()
        observeViewModel()
        setupSwipeRefresh()
    }

    /**
     * Each listener reads viewModel.modelProfile when clicked, not when it is set up, so clicks
     * always act on the latest profile value.
     */
    private fun setupClickListeners() {
        binding?.includeProfileCta?.linearViewProfile?.setOnClickListener {
            val intent = Intent(requireContext(), ActivityEditProfile::class.java)
            editProfileLauncher.launch(intent)
            trackAction("edit_profile", "click")
        }
        binding?.includeProfileCta?.imgNotification?.setOnClickListener {
            val intent = AssociationUtils.openNotificationPage(requireContext())
            if (intent != null) {
                startActivity(intent)
                trackAction("notification", "click")
            }
            // The badge is hidden even when no notification intent could be built.
            binding?.includeProfileCta?.textNotificationCount?.visibility = View.GONE
        }
        binding?.includeProfileCta?.imgMessage?.setOnClickListener {
            val intent = AssociationUtils.openMessengerHome(requireContext())
            if (intent != null) {
                startActivity(intent)
                trackAction("message", "click")
            }
            binding?.includeProfileCta?.textMessageCount?.visibility = View.GONE
        }
        binding?.includeProfileCta?.imgOption?.setOnClickListener {
            showOptionsSheet()
        }
        binding?.includeProfileBanner?.buttonLogin?.setOnClickListener {
            val intent = AssociationUtils.openLoginPage(requireContext(), true)
            if (intent != null) {
                startActivity(intent)
                trackAction("login", "click")
            }
        }
        binding?.includeProfileBanner?.textMoreInfo?.setOnClickListener {
            // Opens the extra-info popup only after a profile value exists, because the popup is
            // passed the non-null model.
            if (viewModel?.modelProfile?.value != null) {
                ProfileUtils().openUserExtraInfoPopup(viewModel?.modelProfile?.value!!, requireActivity())
                trackAction("more_info", "click")
            }
        }
        binding?.includeProfileBanner?.includeFollowfollowing?.linearFollowers?.setOnClickListener {
            showFollowersList()
        }
        binding?.includeProfileBanner?.includeFollowfollowing?.linearFollowing?.setOnClickListener {
            showFollowingList()
        }
        binding?.includeProfileBanner?.includeFollowfollowing?.linearCredits?.setOnClickListener {
            // Switches the home pager through a static reference held in HomeUtils. If that
            // reference is null, the page does not change, but the click is still tracked.
            HomeUtils.homePagePager?.setCurrentItem(HomeUtils.FragmentType.CREDITS.type)
            trackAction("credit", "click")
        }
    }

    /**
     * Opens the followers screen only when online and the follower count is neither empty nor "0".
     * Otherwise it shows a toast. The returned result is handled by followersLauncher as a change
     * to the following count.
     */
    private fun showFollowersList() {
        if (Connectivity.isConnected(requireContext())) {
            val followCount: String? = viewModel?.modelProfile?.value?.data?.counts?.follow_count
            if (!followCount.isNullOrEmpty() && !followCount.equals("0", ignoreCase = true)) {
                val intent = Intent(requireContext(), ActivityFollowFollowing::class.java)
                intent.putExtra("ClickedUserId", viewModel?.modelProfile?.value?.data?.id)
                intent.putExtra("Followertype", "FollowersList")
                intent.putExtra("ClickedUserName", viewModel?.modelProfile?.value?.data?.full_name)
                intent.putExtra("ClickedUserFollowers", followCount)
                followersLauncher.launch(intent)
                trackAction("followers", "click")
            } else CommonUtils().showToast(requireContext(), "No Followers")
        } else CommonUtils().showToast(requireContext(), resources.getString(R.string.no_internet))
    }

    /**
     * Mirrors showFollowersList but checks following_count, passes the count under
     * ClickedUserFollowing, and routes the result to followingLauncher, which sets an absolute
     * count.
     */
    private fun showFollowingList() {
        if (Connectivity.isConnected(requireContext())) {
            val followingCount: String? = viewModel?.modelProfile?.value?.data?.counts?.following_count
            if (!followingCount.isNullOrEmpty() && !followingCount.equals("0", ignoreCase = true)) {
                val intent = Intent(requireContext(), ActivityFollowFollowing::class.java)
                intent.putExtra("ClickedUserId", viewModel?.modelProfile?.value?.data?.id)
                intent.putExtra("Followertype", "followingList")
                intent.putExtra("ClickedUserName", viewModel?.modelProfile?.value?.data?.full_name)
                intent.putExtra("ClickedUserFollowing", followingCount)
                followingLauncher.launch(intent)
                trackAction("following", "click")
            } else CommonUtils().showToast(requireContext(), "No Following")
        } else CommonUtils().showToast(requireContext(), resources.getString(R.string.no_internet))
    }

    /**
     * The association must be non-null, because of the !! on it. If no intent can be built for it,
     * nothing is started.
     */
    private fun openAssociation(association: Associations?) {
        val intent: Intent? = AssociationUtils.getIntentFromAssociation(association!!, requireContext())
        if (intent != null) {
            startActivity(intent)
        }
    }

    private fun setupSwipeRefresh() {
        // The spinner's resting position comes from a dimension resource, and its colour comes
        // from the app's primary colour.
        val endTargetY = resources.getDimensionPixelSize(R.dimen.indicator_end_target)
        binding?.swipeContainer?.setProgressViewEndTarget(true, endTargetY)
        binding?.swipeContainer?.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.nordevia_primary_colour))
        binding?.swipeContainer?.isEnabled = true
        binding?.swipeContainer?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { onSwipeRefresh() })
        // Ties swipe-to-refresh to the app bar offset, so the gesture is available only while the
        // bar is fully expanded.
        binding?.appbarOne?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int -> onAppBarOffsetChanged(verticalOffset) })
    }

    /**
     * The pull gesture itself shows the spinner, so the online path only sets the flag and starts
     * the requests. The offline path must hide the spinner itself, because no observer update will
     * follow.
     */
    private fun onSwipeRefresh() {
        if (Connectivity.isConnected(activity)) {
            isManualRefresh = true
            viewModel?.hitUserProfileApi(prefs.currentUserHandle)
            viewModel?.hitGetMyProfileApi()
        } else {
            setRefreshing(false)
            CommonUtils().showToast(requireActivity(), getString(R.string.no_internet), 0, false, 0)
        }
    }

    private fun setRefreshing(refresh: Boolean) {
        binding?.swipeContainer?.isRefreshing = refresh
    }

    private fun onAppBarOffsetChanged(verticalOffset: Int) {
        // Pull-to-refresh only while the app bar is fully expanded
        binding?.swipeContainer?.isEnabled = verticalOffset == 0
    }

    /**
     * Both observers use the view lifecycle, so they stop when the view is destroyed. A null
     * profile still stops the spinner and clears the manual-refresh flag. A null designation
     * leaves the level card as it was.
     */
    private fun observeViewModel() {
        viewModel?.modelProfile?.observe(viewLifecycleOwner) {
            if (it != null) updateProfileUi(it)
            setRefreshing(false)
            isManualRefresh = false
        }
        viewModel?.modalProfileDesignation?.observe(viewLifecycleOwner) {
            if (it != null) setLevelCard(it)
        }
    }

    private fun applyFitsSystemWindows() {
        binding?.constraintParent?.fitsSystemWindows = true
    }

    /**
     * Builds a new sheet on each click. Example: a business user without provider access gets
     * isSelfProfile true and isLoggedInUser false. A user with provider access gets true for both.
     * With no profile loaded, both are false and the adapter receives a null id.
     */
    private fun showOptionsSheet() {
        val sheetBinding = IncludeCmsListBinding.inflate(layoutInflater)
        val bottomSheet = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        bottomSheet.setContentView(sheetBinding.root)
        bottomSheet.show()
        val paddingVertical = CommonUtils.dpToPx(15)
        val paddingHorizontal = CommonUtils.dpToPx(10)
        sheetBinding.listCms.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        sheetBinding.listCms.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val data: ModelProfile.Data? = viewModel?.modelProfile?.value?.data
        val isSelfProfile: Boolean = data?.isProviderAccess == true || data?.is_business_user == true
        val isLoggedInUser: Boolean = data?.isProviderAccess == true
        sheetBinding.listCms.adapter = AdapterProfileOptionCta(HomeUtils.getQuickProfileNavigationList(isSelfProfile,
            isLoggedInUser), data?.id)
        sheetBinding.listCms.visibility = View.VISIBLE
        trackAction("options", "click")
    }

    /**
     * Every event is sent under the quick_profile event name, with the label and action as
     * parameters. Any exception is caught, including one from requireActivity when the fragment is
     * detached, so tracking cannot break a click handler.
     */
    private fun trackAction(label: String, action: String) {
        try {
            val param = Bundle()
            param.putString("action", action)
            param.putString("label", label)
            param.putString("page_type", "quick_profile")
            analytics.sendFBEvents(requireActivity(), getString(R.string.quick_profile), param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps only the allowed tabs, adds them to the tab layout and returns the index of the active one.
     */
    private fun setupTabs(): Int {
        // Example: source tabs A (allowed), B (not allowed) and C (allowed, active) add A and C to
        // the tab layout and return 1. That is C's index in the filtered list, not in the source.
        // If several allowed tabs are active, the last one wins. With no active allowed tab, the
        // result stays 0.
        var selectedTabIndex = 0
        val tabAllowedForUser: HashSet<String> = HashSet(listOf(*Constants.selfProfileAllowedTabsArray))
        val allTabs: MutableList<Tabs> = arrayListOf()
        if (!viewModel?.modelProfile?.value?.data?.tabs.isNullOrEmpty()) {
            // Clears earlier tabs so repeated profile updates do not append duplicates. When the
            // source tabs are null or empty, this step is skipped and the old tabs stay in the
            // layout.
            binding?.tabLayout?.removeAllTabs()
            val profileTabs = viewModel?.modelProfile?.value?.data?.tabs!!
            for (tabsIndex in profileTabs.indices) {
                val tab = profileTabs[tabsIndex]
                if (tabAllowedForUser.contains(tab.type)) {
                    if (tab.active)
                        selectedTabIndex = allTabs.size
                    binding?.tabLayout?.addTab(binding?.tabLayout?.newTab()?.setText(tab.title)!!)
                    allTabs.add(tab)
                }
            }
        }
        // Overwrites the model's tabs with the filtered list, which setupPager and PagerAdapter
        // then read. A second call re-filters an already-allowed list and gives the same result.
        // With no source tabs, the model ends up with an empty array, which hides the pager.
        viewModel?.modelProfile?.value?.data?.tabs = allTabs.toTypedArray<Tabs>()
        return selectedTabIndex
    }

    /**
     * A response counts as proper when it is null (the provisional draw) or marked editable. Any
     * other case, such as a response with is_editable false or a logged-out preference, hides the
     * profile, shows the login prompt and logs the user out in preferences. The helper calls below
     * read viewModel.modelProfile, not the parameter.
     */
    private fun updateProfileUi(modelProfile: ModelProfile?) {
        val isProperResponse = modelProfile == null || modelProfile.data?.is_editable == true
        if (prefs.isLoggedIn && isProperResponse) {
            binding?.includeProfileBanner?.constraintProfile?.visibility = View.VISIBLE
            binding?.includeProfileBanner?.textLoginInfo?.visibility = View.GONE
            binding?.includeProfileBanner?.buttonLogin?.visibility = View.GONE

            var profilePicUrl: String? = modelProfile?.data?.photos?.profile?.thumbnail
            // Only the provisional draw falls back to the cached picture URL. A real response
            // without a thumbnail passes null to the loader.
            if (modelProfile == null) profilePicUrl = prefs.currentUserProfilePicUrl
            ImageUrlLoader.loadCircleImage(profilePicUrl, binding?.includeProfileBanner?.imgUser)

            setUserHeader()
            setFollowCounts()
            // These four helpers and setupPager read the view model's current value. On the
            // provisional draw that value may still be null, so the counts fall back to "0" and
            // the pager is hidden.
            setCreditsText()
            setCtaCounts()
            setupPager()

            if (modelProfile != null) {
                // Each real response is saved into settings and preferences.
                SettingsUtils.saveProfile(requireContext(), modelProfile, prefs)
                // Trip syncing is skipped for the update that follows a swipe refresh, because the
                // observer clears isManualRefresh only after this method returns.
                if (!isManualRefresh) {
                    TripAPISyncing().sendTripData(requireContext(), DB.getInstance(requireContext()), null, modelProfile.data.user_id, null)
                }
            }
        } else {
            binding?.includeProfileBanner?.constraintProfile?.visibility = View.GONE
            binding?.includeProfileCta?.root?.visibility = View.GONE
            binding?.includeProfileBanner?.textLoginInfo?.visibility = View.VISIBLE
            binding?.includeProfileBanner?.buttonLogin?.visibility = View.VISIBLE
            prefs.setLoggedOut()
        }
    }

    private fun setUserHeader() {
        val isAmbassador: Boolean? = viewModel?.modelProfile?.value?.data?.is_ambassador
        binding?.includeProfileBanner?.textUsername?.text = viewModel?.modelProfile?.value?.data?.full_name
        // The toolbar title copies whatever the banner name was just set to.
        binding?.textToolbar?.text = binding?.includeProfileBanner?.textUsername?.text

        val handle: String? = viewModel?.modelProfile?.value?.data?.id
        // With an empty handle, the previous handle text stays on screen.
        if (!handle.isNullOrEmpty()) {
            binding?.includeProfileBanner?.textHandle?.text = "@$handle"
        }

        if (isAmbassador == true) {
            CommonUtils.addVerifiedLogo(binding?.includeProfileBanner?.textUsername!!)
        }
    }

    /**
     * A null or empty count is displayed as "0" for both followers and following.
     */
    private fun setFollowCounts() {
        val followers: String? = viewModel?.modelProfile?.value?.data?.counts?.follow_count
        if (!followers.isNullOrEmpty()) {
            binding?.includeProfileBanner?.includeFollowfollowing?.textFollowers?.text = followers
        } else {
            binding?.includeProfileBanner?.includeFollowfollowing?.textFollowers?.text = "0"
        }

        val following: String? = viewModel?.modelProfile?.value?.data?.counts?.following_count
        if (!following.isNullOrEmpty()) {
            binding?.includeProfileBanner?.includeFollowfollowing?.textFollowing?.text = following
        } else {
            binding?.includeProfileBanner?.includeFollowfollowing?.textFollowing?.text = "0"
        }
    }

    /**
     * A value that already contains a comma is treated as formatted. Otherwise it goes through the
     * number formatter. The singular label is used only when the result is exactly "1". A null or
     * empty user_points changes nothing, and a NumberFormatException from this block leaves the
     * texts as they were.
     */
    private fun setCreditsText() {
        try {
            var userPoints: String? = viewModel?.modelProfile?.value?.data?.user_points
            if (!userPoints.isNullOrEmpty()) {
                if (!userPoints.contains(",")) userPoints = FormatteNumberUtils.getFormatedAmount(userPoints.toString())
                if (!userPoints.isNullOrEmpty()) {
                    // The singular label comes from the library resources, and the plural from the
                    // business module's resources.
                    val creditText: String = getString(if (userPoints == "1") R.string.credit else com.nordevia.business.R.string.credits)
                    binding?.includeProfileBanner?.includeFollowfollowing?.textCredits?.text = userPoints
                    binding?.includeProfileBanner?.includeFollowfollowing?.textLable?.text = creditText
                } else {
                    binding?.includeProfileBanner?.includeFollowfollowing?.textCredits?.text = "0"
                    binding?.includeProfileBanner?.includeFollowfollowing?.textLable?.text = getString(com.nordevia.business.R.string.credits)
                }
            }

        } catch (e: NumberFormatException){
            e.printStackTrace()
        }
    }

    private fun setCtaCounts() {
        // Makes the call-to-action row visible again, reversing the logged-out branch of
        // updateProfileUi.
        binding?.includeProfileCta?.root?.visibility = View.VISIBLE
        val data: ModelProfile.Data? = viewModel?.modelProfile?.value?.data
        val notificationCount: String? = data?.counts?.notifications
        // Empty or "0" hides the badge. The visibility just set is then read back to decide
        // whether to fill in the text.
        binding?.includeProfileCta?.textNotificationCount?.visibility = if(notificationCount.isNullOrEmpty() || notificationCount == "0") View.GONE else View.VISIBLE
        if(binding?.includeProfileCta?.textNotificationCount?.visibility == View.VISIBLE) {
            binding?.includeProfileCta?.textNotificationCount?.text = notificationCount
            // Counts of 99 or more are capped: "150" and "99" both show "99+", while "42" shows
            // "42". The message badge below follows the same rule.
            if (notificationCount!!.toInt() >= 99) binding?.includeProfileCta?.textNotificationCount?.text = "99+"
        }

        val messageCount: String? = data?.counts?.messages
        binding?.includeProfileCta?.textMessageCount?.visibility = if(messageCount.isNullOrEmpty() || messageCount == "0") View.GONE else View.VISIBLE
        if(binding?.includeProfileCta?.textMessageCount?.visibility == View.VISIBLE) {
            binding?.includeProfileCta?.textMessageCount?.text = messageCount
            if (messageCount!!.toInt() >= 99) binding?.includeProfileCta?.textMessageCount?.text = "99+"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLevelCard(modalProfileDesignation: ModalProfileDesignation) {
        if (modalProfileDesignation.data?.userLevelInfo != null) {
            binding?.includeLevelCard?.root?.visibility = View.VISIBLE
            val userLevelInfo: ModalProfileDesignation.UserLevelInfo = modalProfileDesignation.data?.userLevelInfo!!

            binding?.includeLevelCard?.textCardLabel?.text = CommonUtils.fromHtml(userLevelInfo!!.title)
            binding?.includeLevelCard?.textCardLabel?.visibility = if (userLevelInfo.title.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding?.includeLevelCard?.textLevel?.text = CommonUtils.fromHtml(userLevelInfo.level)
            binding?.includeLevelCard?.textLevel?.visibility = if (userLevelInfo.level.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (userLevelInfo.communityRoles.isNullOrEmpty()) {
                binding?.includeLevelCard?.listSubLevel?.visibility = View.GONE
            } else {
                binding?.includeLevelCard?.listSubLevel?.visibility = View.VISIBLE
                binding?.includeLevelCard?.listSubLevel?.adapter = AdapterSubLevels(userLevelInfo.communityRoles)
            }

            binding?.includeLevelCard?.textLevelInfo?.text = CommonUtils.fromHtml(userLevelInfo.levelDescription)
            binding?.includeLevelCard?.textLevelInfo?.visibility = if (userLevelInfo.levelDescription.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Divider separates the announcement from the description or expiry texts
            val isDividerVisible:Boolean = !userLevelInfo.levelAnnouncement.isNullOrEmpty() &&
                    (!userLevelInfo.levelDescription.isNullOrEmpty() ||
                            !userLevelInfo.expiringCredits.isNullOrEmpty() ||
                            !userLevelInfo.expiringCreditsExtraInfo.isNullOrEmpty())
            binding?.includeLevelCard?.viewDivider?.visibility = if (isDividerVisible) View.VISIBLE else View.GONE

            binding?.includeLevelCard?.textExpiry?.text = CommonUtils.fromHtml(userLevelInfo.expiringCredits)
            binding?.includeLevelCard?.textExpiry?.visibility = if (userLevelInfo.expiringCredits.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding?.includeLevelCard?.textExpiryInfo?.text = CommonUtils.fromHtml(userLevelInfo.expiringCreditsExtraInfo)
            // One visibility value is shared by the expiry info text and its icon, so they appear
            // together.
            val isExpiringInfoVisible:Int = if (userLevelInfo.expiringCreditsExtraInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding?.includeLevelCard?.textExpiryInfo?.visibility = isExpiringInfoVisible
            binding?.includeLevelCard?.imgExpiryInfo?.visibility = isExpiringInfoVisible

            if (userLevelInfo.levelAnnouncement.isNullOrEmpty()) {
                binding?.includeLevelCard?.textAnnouncement?.visibility = View.GONE
                binding?.includeLevelCard?.imgAnnouncement?.visibility = View.GONE
            }else{
                binding?.includeLevelCard?.textAnnouncement?.visibility = View.VISIBLE
                binding?.includeLevelCard?.imgAnnouncement?.visibility = View.VISIBLE
                binding?.includeLevelCard?.textAnnouncement?.text = CommonUtils.fromHtml(userLevelInfo.levelAnnouncement)
                // A null, empty or "green" type uses the header black colour. Any other type value
                // uses error red, for both the icon tint and the text.
                val colorRes: Int = if (userLevelInfo.levelAnnouncementType.isNullOrEmpty() || userLevelInfo.levelAnnouncementType == "green") R.color.nordevia_header_black else R.color.error_red
                binding?.includeLevelCard?.imgAnnouncement?.setColorFilter(ContextCompat.getColor(requireContext(), colorRes))
                binding?.includeLevelCard?.textAnnouncement?.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
            }

            val cta: ModalProfileDesignation.Cta? = userLevelInfo.cta
            // The CTA is styled as a black card with white 12sp text. It stays hidden when its
            // title is empty, even if it has an association.
            if (cta != null && !cta.associations.isNullOrEmpty() && cta.associations?.get(0) != null) {
                binding?.includeLevelCard?.includeCta?.textCtaTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                binding?.includeLevelCard?.includeCta?.cardParent?.setCardBackgroundColor(Color.BLACK)
                binding?.includeLevelCard?.includeCta?.textCtaTitle?.setTextColor(Color.WHITE)
                binding?.includeLevelCard?.includeCta?.imgNext?.setColorFilter(Color.WHITE)
                binding?.includeLevelCard?.includeCta?.textCtaTitle?.text = cta.title
                binding?.includeLevelCard?.includeCta?.root?.visibility = if (cta.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            }else{
                binding?.includeLevelCard?.includeCta?.root?.visibility = View.GONE
            }
            // The listener is set whether or not the CTA is visible. It reads the first CTA
            // association when clicked, from the designation object this call received.
            binding?.includeLevelCard?.includeCta?.root?.setOnClickListener {
                val ctaAssociation: Associations? = modalProfileDesignation.data?.userLevelInfo?.cta?.associations?.get(0)
                openAssociation(ctaAssociation)
                trackAction("level_cta", "click")
            }

            val associations: List<Associations>? = userLevelInfo.associations
            if (!associations.isNullOrEmpty() && associations[0] != null) {
                binding?.includeLevelCard?.imgNext?.visibility = View.VISIBLE
                binding?.includeLevelCard?.imgNext?.setOnClickListener {
                    val association = modalProfileDesignation.data?.userLevelInfo?.associations?.get(0)
                    openAssociation(association)
                    trackAction("level_card", "click")
                }
                // A click on the whole card is forwarded to imgNext, so both open the same first
                // association and send the level_card event.
                binding?.includeLevelCard?.root?.setOnClickListener {
                    binding?.includeLevelCard?.imgNext?.performClick()
                }
            } else binding?.includeLevelCard?.imgNext?.visibility = View.GONE
        } else binding?.includeLevelCard?.root?.visibility = View.GONE
    }

    private fun setupPager() {
        // Must run before the tabs are read below, because setupTabs replaces data.tabs with the
        // filtered list.
        val selectedTabIndex: Int = setupTabs()
        val tabs: Array<Tabs>? = viewModel?.modelProfile?.value?.data?.tabs
        if (tabs.isNullOrEmpty()) {
            binding?.pager?.visibility = View.GONE
        } else {
            // A new adapter is built from the current data snapshot on each profile update.
            binding?.pager?.adapter = PagerAdapter(viewModel?.modelProfile?.value?.data)
            // Keeps one neighbouring page alive on each side of the current one.
            binding?.pager?.offscreenPageLimit = 1
            // Posted so the jump happens after the new adapter has been attached and laid out.
            binding?.pager?.post { scrollPagerToTab(selectedTabIndex) }
            binding?.pager?.visibility = View.VISIBLE
            // The tab listener and the page callback keep the two widgets in step: selecting a tab
            // moves the pager, and swiping the pager selects the matching tab.
            binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding?.pager?.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {
                    binding?.pager?.currentItem = tab.position
                }
            })
            binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding?.tabLayout?.selectTab(binding?.tabLayout?.getTabAt(position))
                }
            })
        }
    }

    private fun scrollPagerToTab(pos: Int) {
        binding?.pager?.setCurrentItem(pos, false)
        // Moves the tab indicator without animation and, through the last argument, updates which
        // tab text is shown as selected.
        binding?.tabLayout?.setScrollPosition(pos, 0f, true)
    }

    /**
     * Expands the app bar with animation, then scrolls the current page's list to the top.
     * Example: pager position 2 looks up tag "f2", which matches because FragmentStateAdapter's
     * default item id is the position. Page types not listed are left as they are, and any
     * exception is caught.
     */
    fun scrollToTop() {
        binding?.appbarOne?.setExpanded(true, true)
        try {
            val pagerPosition = binding?.pager?.currentItem
            val allFragments = childFragmentManager.fragments
            if (allFragments.isNotEmpty()) {
                // ViewPager2 tags its fragments as "f" + item id
                val currentFragment = childFragmentManager.findFragmentByTag("f$pagerPosition")
                if (currentFragment is FragmentPublishTrip) currentFragment.scrollToTop() else if (currentFragment is FragmentDraftTrip) currentFragment.tripScrollToTop() else if (currentFragment is FragmentSavedTrip) currentFragment.scrollToTop() else if (currentFragment is FragmentPackages) currentFragment.scrollToTop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the data snapshot passed in when it was built, so later profile updates take effect
     * only when setupPager builds a new adapter.
     */
    inner class PagerAdapter(private val model: ModelProfile.Data?) : FragmentStateAdapter(this@FragmentQuickProfile) {
        override fun createFragment(position: Int): Fragment {
            // A null tab type becomes the string "null" and falls to the else branch. That branch
            // uses the view model's current id, not the snapshot's.
            return when (model?.tabs?.get(position)?.type.toString()) {
                "draft_trips" -> FragmentDraftTrip.newInstance(model?.id)
                "published_trips" -> FragmentPublishTrip.newInstance(false, model?.id)
                "wishlisted_trips" -> FragmentSavedTrip.newInstance(false, model?.id)
                "published_packages" -> {
                    val packageCount = if (model?.counts?.packagesCount == 0) 0 else model?.counts?.packagesCount!!
                    FragmentPackages.newInstance(false, model?.id, packageCount, model!!.full_name)
                }
                else -> FragmentPublishTrip.newInstance(false, viewModel?.modelProfile?.value?.data?.id)
            }
        }

        override fun getItemCount(): Int {
            // The item count equals the filtered tab count, or 0 when the tabs are null or empty.
            // It matches the number of tabs setupTabs added.
            return if (!model?.tabs.isNullOrEmpty()) model?.tabs?.size!! else 0
        }
    }

    companion object {
        /**
         * Takes no arguments because the fragment reads all of its data from the shared view
         * model.
         */
        fun newInstance(): FragmentQuickProfile {
            return FragmentQuickProfile()
        }
    }
}
