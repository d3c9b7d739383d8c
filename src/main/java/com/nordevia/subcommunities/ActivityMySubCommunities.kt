/*
 * Shows the signed-in user's sub-communities screen. Once login is confirmed, it loads the profile
 * and banner images, wires the header buttons and asks the view model to fetch all
 * sub-communities, showing a loading state until onSuccess or handleError hides it. A successful
 * result fills the suggested chips. The pending, joined and following lists are read from
 * viewModel.modelSubCommunities only when a button opens their bottom sheet, and each tracked
 * action goes through sendAnalyticEvent. Without a login, the login page is started for a result
 * and onActivityResult either loads the data or leaves.
 */
package com.nordevia.subcommunities

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Constants
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.tribes.ModelSubCommunities
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.modal.subcommunity.ModelSubCommunity
import com.library.prefs.AppPreferencesHelper
import com.nordevia.subcommunities.databinding.MySubCommunitiesActivityHomeBinding
import com.nordevia.subcommunities.databinding.MySubCommunitiesPopupInfoBinding
import com.nordevia.subcommunities.utils.CoolBackgroundColorSpan
import com.nordevia.subcommunities.viewmodel.NavigatorSubCommunities
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities

import javax.inject.Inject

class ActivityMySubCommunities: BaseActivity<MySubCommunitiesActivityHomeBinding, ViewModelSubCommunities>(), NavigatorSubCommunities {

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var ga: GoogleAnalyticsTraking

    @Inject
    lateinit var pref: AppPreferencesHelper

    /**
     * The labels serve only as keys inside this activity: each button passes getType() and
     * showFilterList matches on the same string, so the three labels must stay distinct.
     */
    private enum class FilterType(private val type: String) {
        PENDING("Pending requests"),
        JOINED("Joined"),
        FOLLOWING("Following");

        fun getType() = type
    }


    /**
     *  Private methods.
     **/

    private fun showFilterList(title: String) {

        // A title matching none of the labels opens nothing and logs nothing. The joined and
        // following lists are read at click time, so before the fetch succeeds they are null and
        // the sheet shows its empty-state text.
        when (title) {
            FilterType.PENDING.getType() -> {
                showPendingRequestsSheet()
                sendAnalyticEvent("pending_requests")
            }
            FilterType.JOINED.getType() -> {
                showCommunitySheet(
                    getString(R.string.joined_community),
                    viewModel?.modelSubCommunities?.data?.mySubcommunities?.joined,
                    getString(R.string.no_join)
                )
                sendAnalyticEvent("joined")
            }
            FilterType.FOLLOWING.getType() -> {
                showCommunitySheet(
                    getString(R.string.followed_community),
                    viewModel?.modelSubCommunities?.data?.mySubcommunities?.followed,
                    getString(R.string.no_follow)
                )
                sendAnalyticEvent("following")
            }
        }
    }


    //Set profile & Banner image
    private fun loadImages() {
        // The profile picture URL comes from preferences and is circle-cropped; the banner uses a
        // fixed URL with placeholder 0.
        ImageUrlLoader.loadCircleImage(
            pref.currentUserProfilePicUrl,
            viewDataBinding?.imgProfile
        )
        ImageUrlLoader.load(
            url = "https://static2.cdn.example/media/filter/tst/img/48071/TripDocument/1631713234_2.jpg",
            imageView = viewDataBinding?.imgBanner,
            placeHolder = 0
        )
    }


    /**
     * The helper may return no intent, in which case nothing is started; the id is passed through
     * unchanged, even when null.
     */
    private fun openSubCommunity(id: String?) {
        val intent = AssociationUtils.openSubCommunityDetailsActivity(this, id)
        intent?.let { startActivity(it) }
    }

    /**
     * Every call builds a new dialog and binding, so chips from an earlier opening never pile up;
     * listCommunity is hidden because this sheet uses only the chip group of the shared layout.
     */
    private fun showCommunitySheet(
        title: String?,
        list: ArrayList<ModelSubCommunity>?,
        noData: String?,
    ) {

        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = MySubCommunitiesPopupInfoBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // The dialog is shown before its views are filled; later changes still appear because they
        // belong to the content view already set.
        dialog.show()

        binding.listCommunity.visibility = View.GONE
        binding.textTitle.text = title

        // A null or empty list shows the no-data text instead of chips, falling back to the
        // generic no_data_available string when noData is null or empty.
        if (list == null || list.isEmpty()) {
            binding.chipGroup.visibility = View.GONE
            binding.textNoData.text = if (noData.isNullOrEmpty())
                getString(R.string.no_data_available) else noData
            binding.textNoData.visibility = View.VISIBLE
        } else {

            list.forEach { community ->
                val chip = Chip(this)
                // A 10 dp start padding, zero end padding and no minimum touch target keep the
                // chips compact; all icons are off so only the name shows.
                chip.chipStartPadding = CommonUtils.dpToPx(10).toFloat()
                chip.chipEndPadding = 0f
                chip.setEnsureMinTouchTargetSize(false)
                chip.isCloseIconVisible = false
                chip.isCheckedIconVisible = false
                chip.isChipIconVisible = false
                chip.text = community.name
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // Each listener captures its own community, so a tap opens that community's
                // details; the logged label is the same whichever list built the chip.
                chip.setOnClickListener {
                    openSubCommunity(community.id)
                    sendAnalyticEvent("pending_requests_sub_community")
                }
                binding.chipGroup.addView(chip)
            }

            binding.chipGroup.visibility = View.VISIBLE
            binding.textNoData.visibility = View.GONE
        }
    }

    /**
     * Unlike showCommunitySheet, pending requests are shown in the list view with an adapter, and
     * the chip group is hidden.
     */
    private fun showPendingRequestsSheet() {

        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = MySubCommunitiesPopupInfoBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.show()

        binding.chipGroup.visibility = View.GONE
        binding.textTitle.text = getString(R.string.pending_requests)

        val requested = viewModel?.modelSubCommunities?.data?.mySubcommunities?.requested
        if (requested.isNullOrEmpty()) {
            binding.listCommunity.visibility = View.GONE
            binding.textNoData.text = getString(R.string.no_pending_request)
            binding.textNoData.visibility = View.VISIBLE
        } else {

            // An anonymous subclass overrides onClickItem so that a tapped row opens its
            // sub-community and logs open_sub_community from this activity.
            binding.listCommunity.adapter = object : AdapterRequestedSubCommunities(
                viewModel?.modelSubCommunities?.data?.mySubcommunities?.requested) {
                    override fun onClickItem(id: String?) {
                        openSubCommunity(id)
                        sendAnalyticEvent("open_sub_community")
                    }
                }

            binding.listCommunity.visibility = View.VISIBLE
            binding.textNoData.visibility = View.GONE
        }
    }

    /**
     * Called only from loadData, so until login is confirmed the buttons have no listeners and do
     * nothing.
     */
    private fun setupClickListeners() {
        viewDataBinding?.imgBack?.setOnClickListener {
            onBackPressed()
            sendAnalyticEvent("header_back")
        }
        viewDataBinding?.imgProfile?.setOnClickListener {
            val intent = AssociationUtils.openProfile(this, pref.currentUserHandle)
            // The view_profile event is logged only when a profile intent was actually produced
            // and started.
            intent?.let {
                startActivity(it)
                sendAnalyticEvent("view_profile")
            }
        }

        viewDataBinding?.buttonPendingRequests?.setOnClickListener {
            showFilterList(FilterType.PENDING.getType())
        }

        viewDataBinding?.buttonFollowing?.setOnClickListener {
            showFilterList(FilterType.FOLLOWING.getType())
        }

        viewDataBinding?.buttonJoined?.setOnClickListener {
            showFilterList(FilterType.JOINED.getType())
        }
    }

    /**
     * The heading and chip group become visible only when the suggested list has items; otherwise
     * they keep their layout visibility. Chips are appended, so each call adds another set to
     * whatever is already there.
     */
    private fun populateSuggested(model: ModelSubCommunities) {

        if (!model.data?.mySubcommunities?.suggested.isNullOrEmpty()) {

            viewDataBinding?.textSuggested?.visibility = View.VISIBLE
            viewDataBinding?.chipGroupSuggested?.visibility = View.VISIBLE

            model.data?.mySubcommunities?.suggested?.forEach { subcommunity ->

                val chip = Chip(this)
                chip.chipStartPadding = CommonUtils.dpToPx(10).toFloat()
                chip.chipEndPadding = 0f
                chip.setEnsureMinTouchTargetSize(false)
                chip.isCloseIconVisible = false
                chip.isCheckedIconVisible = false
                chip.isChipIconVisible = false

                var spannableCount: SpannableString? = null

                val spannableTitle = SpannableString(subcommunity.name)

                // A count is added only when pendingActivity is above zero. For example, name
                // Hikers with pendingActivity 3 gives the chip text Hikers3, with the span
                // covering only the 3.
                if (subcommunity.counts?.pendingActivity != null
                    && subcommunity.counts?.pendingActivity!! > 0
                ) {
                    spannableCount = SpannableString(subcommunity.counts?.pendingActivity.toString())

                    // The span gets two colour values and 10 sp converted to pixels through
                    // scaledDensity, so with a scaledDensity of 2 the third argument is 20f.
                    spannableCount.setSpan(
                        CoolBackgroundColorSpan(
                            ContextCompat.getColor(this, R.color.custom_card_red),
                            ContextCompat.getColor(this, R.color.nordevia_header_black),
                            resources.displayMetrics.scaledDensity * 10f
                        ),
                        0, spannableCount.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                val spannableBuilder = SpannableStringBuilder()
                spannableBuilder.append(spannableTitle)
                if (spannableCount != null
                    && spannableCount.isNotEmpty()
                ) {
                    spannableBuilder.append(spannableCount)
                }
                chip.text = spannableBuilder
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                chip.setOnClickListener {
                    openSubCommunity(subcommunity.id)
                }

                viewDataBinding?.chipGroupSuggested?.addView(chip)
            }
        }
    }


    /**
     * showLoading runs before the fetch so that hideLoading in onSuccess or handleError closes it;
     * this is reached from onCreate or, after login, from onActivityResult.
     */
    private fun loadData() {
        loadImages()
        showLoading()
        setupClickListeners()
        viewModel?.hitGetAllSubCommunities()
    }

    /**
     * Every event carries the action (click by default), the label and the fixed page type
     * my_sub_community, and is sent under the sub-community category. Any exception is caught and
     * printed, so a tracking failure cannot break the click handler that called it.
     */
    fun sendAnalyticEvent(label: String, action: String = "click") {
        try {
            val params = Bundle()
            params.putString("action", action)
            params.putString("label", label)
            params.putString("page_type", "my_sub_community")
            ga.sendFBEvents(this, getString(R.string.category_sub_community), params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only the loading state is cleared; no message is shown and the suggested section stays as it
     * was.
     */
    override fun handleError(type: Int?, throwable: Throwable?) {
        hideLoading()
    }


    /**
     *  Override from AppCompat.
     **/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 90: login page request code
        if (requestCode == Constants.LoginRequestCode) {
            // The result code is ignored and the login preference decides: a logged-in user gets
            // the data, otherwise the screen is left.
            if (pref.isLoggedIn) {
                loadData()
            } else {
                onBackPressed() // finish activity
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarColor(this, R.color.nordevia_white)
        super.onCreate(savedInstanceState)
        // The navigator is set before loadData starts the fetch, so the view model's callbacks
        // reach this activity.
        viewModel?.setNavigator(this)

        // A logged-out user is sent to the login page; if its intent helper returns nothing, the
        // screen stays empty with no listeners.
        if (pref.isLoggedIn) {
            loadData()
        } else {
            AssociationUtils.openLoginPage(this)?.let {
                startActivityForResult(it, Constants.LoginRequestCode)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from a sub-community or profile screen logs the screen
        // view again.
        ga.sendScreenView(
            getString(R.string.category_sub_community),
            "my_sub_community"
        )
    }


    /**
     *  Override from ViewModel. (Navigator)
     **/

    override fun onSuccess(type: Int?, model: Any?) {
        // Only a MySubCommunities result carrying a ModelSubCommunities is handled; any other type
        // or model is ignored and the loading state stays visible.
        if (type == ViewModelSubCommunities.ApiType.MySubCommunities.type
            && model is ModelSubCommunities) {
            populateSuggested(model)
            hideLoading()
        }
    }


    /**
     *  Override from BaseActivity.
     **/

    override fun getLayoutId(): MySubCommunitiesActivityHomeBinding {
        return MySubCommunitiesActivityHomeBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): ViewModelSubCommunities {
        // The provider keeps the view model tied to this activity, with the injected factory
        // building it on first request.
        return ViewModelProvider(this, factory).get(ViewModelSubCommunities::class.java)
    }
}
