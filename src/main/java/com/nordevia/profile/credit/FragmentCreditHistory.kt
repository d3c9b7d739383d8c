/*
 * Shows the user's credit history as a filtered list that loads in pages of 30 entries through the
 * activity-scoped CreditsViewModel. onCreateView builds the filter list, the recycler, the scroll
 * pager and the click handlers. The first onResume after that requests offset "0", and later pages
 * are requested by the scroll listener. Responses come back through the CreditsNavigator
 * callbacks, which fill each entry's display text and switch between the list and the empty or
 * no-internet panel. selectedIndex picks the filter key sent with every request, and isLoadingMore
 * records whether the pending response came from scrolling.
 */
package com.nordevia.profile.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.ShareListBinding
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.credit.modal.Credits
import com.nordevia.profile.credit.modal.CreditsData
import com.nordevia.profile.databinding.CreditFragmentBinding
import javax.inject.Inject

class FragmentCreditHistory : BaseFragment<CreditsViewModel>(), CreditsNavigator {

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var ga: GoogleAnalyticsTraking

    @Inject
    lateinit var pref: AppPreferencesHelper

    var binding : CreditFragmentBinding? = null
    val commonUtils: CommonUtils = CommonUtils()

    private var adapter: AdapterCredits? = null

    /**
     * Each entry pairs a visible label with the key sent as the request's filter. Index 0 ("all")
     * is the default, and selectedIndex indexes this list for every request.
     */
    var filters = ArrayList<Pair<String,String>?>()

    var selectedIndex = 0

    var scrollListener: RecyclerOnScrollListener? = null

    /**
     * Cleared in onCreateView so that the first onResume after each new view loads the list again.
     */
    private var initialLoadDone = false

    /**
     * Set only just before a scroll request for page 2 or later. It is cleared by both
     * onApiSuccess and onApiError, so onApiSuccess can tell a scroll response apart from a fresh
     * load.
     */
    private var isLoadingMore = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = CreditFragmentBinding.inflate(layoutInflater, container, false)
        initialLoadDone = false
        // The navigator is attached before any request so that the view model's callbacks reach
        // this fragment.
        viewModel?.navigator = this

        setupFilters()
        // setupRecyclerView runs before initPagination so the adapter is already attached when the
        // scroll listener is added.
        setupRecyclerView()
        initPagination()
        setClickListeners()

        return binding?.root
    }

    companion object {
        fun newInstance(): FragmentCreditHistory = FragmentCreditHistory()
    }

    override fun getViewModel(): CreditsViewModel? {
        // Scoped to the hosting activity rather than the fragment, so the same view model instance
        // is returned each time the fragment's view is recreated.
        return ViewModelProvider(requireActivity(), factory).get(CreditsViewModel::class.java)
    }

    /**
     * Required by CreditsNavigator; this screen does nothing for either section click.
     */
    override fun onClickTravelSection() {
    }

    override fun onClickEarnSection() {
    }

    private fun setupFilters() {
        filters.add(Pair(getString(R.string.all), "all"))
        filters.add(Pair(getString(R.string.trips), "trip"))
        filters.add(Pair(getString(R.string.miscellaneous), "misc"))
        filters.add(Pair(getString(R.string.forum), "forum"))
        filters.add(Pair(getString(R.string.lead_submission), "lead"))
        filters.add(Pair(getString(R.string.invite), "invite"))
        filters.add(Pair(getString(R.string.used_credits), "debit"))
        filters.add(Pair(getString(R.string.earned_credits), "credit"))

        binding?.textTitle?.visibility = View.VISIBLE
        binding?.constraintHeader?.visibility = View.VISIBLE
        // The header starts on the label of entry 0, which matches the default selectedIndex of 0.
        binding?.textCta?.text = filters[0]?.first
    }

    private fun setupRecyclerView() {
        adapter = AdapterCredits(requireActivity())
        binding?.recyclerview?.adapter = adapter

        val dp15 = CommonUtils.dpToPx(15)
        val dp20 = CommonUtils.dpToPx(20)
        binding?.recyclerview?.setPadding(dp15, dp20, dp15, dp15)
    }

    private fun initPagination() {
        scrollListener = object : RecyclerOnScrollListener(binding?.recyclerview?.layoutManager as LinearLayoutManager?, 2) {
            override fun onScroll(newState: Int) {}
            override fun onLoadMore(page: Int) {
                try {
                    if (!Connectivity.isConnected(requireActivity())) return
                    // Page 1 would be offset 0, which onResume or try again already loads, so only
                    // page 2 onward sends a request. For example, page 3 gives offset 60.
                    if (page - 1 < 1) return

                    // Offset advances by 30 entries per loaded page
                    isLoadingMore = true
                    // The second argument is always null here, and the filter key comes from the
                    // currently selected entry.
                    viewModel?.hitGetCreditHistoryApi((30 * (page - 1)).toString(), null, filters[selectedIndex]?.second)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        binding?.recyclerview?.addOnScrollListener(scrollListener!!)
    }

    override fun onResume() {
        super.onResume()
        // Loads and logs the screen view only on the first resume after the view is created, so
        // returning to the fragment with its view kept neither refetches nor counts another view.
        if (!initialLoadDone) {
            initialLoadDone = true

            if (Connectivity.isConnected(activity)) {
                // The list is shown and the panel hidden; the isTryAgain flag has no effect on
                // this branch.
                updateStateViews(false, true)
                viewModel?.hitGetCreditHistoryApi("0", null, filters[selectedIndex]?.second)
            } else {
                // The panel opens with a try-again button, and because the device is offline its
                // message is the no-internet text.
                updateStateViews(true, true)
            }

            // Sent once per view creation whether or not the device is online.
            ga.sendScreenView(
                resources.getString(R.string.category_credit),
                "tab_credit_history",
                FragmentCreditHistory::class.java.simpleName)
        }
    }

    private fun showFilterDialog() {
        val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        // This local binding shadows the fragment's binding field and inflates the bottom sheet
        // layout.
        val binding = ShareListBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.title.text = getString(R.string.select_filter)
        dialog.show()
        // The filter adapter receives the dialog, this fragment and the shared filters list.
        binding.listApp.adapter = CreditHistoryFilterAdapter(dialog, this, filters)
        sendGaEvent("credit_filter", "click")
    }

    /**
     * Sends a click event tagged with page_type "tab_credit_history". Any exception, such as one
     * from a detached fragment, is printed and swallowed.
     */
    fun sendGaEvent(label: String, action: String) {
        try {
            val clickBundle = Bundle()
            clickBundle.putString("action", action)
            clickBundle.putString("label", label)
            clickBundle.putString("page_type", "tab_credit_history")
            ga.sendFBEvents(requireActivity(), getString(R.string.category_credit), clickBundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setClickListeners() {
        binding?.constraintHeader?.setOnClickListener {
            showFilterDialog()
        }

        // The try-again button is visible only after the offline branch of onResume.
        binding?.includeNointernet?.btnTryagain?.setOnClickListener {
            loadCreditHistory()
        }
    }

    private fun loadCreditHistory() {
        if (Connectivity.isConnected(activity)) {
            updateStateViews(false, true)
            // The loader shown here is hidden again in onApiSuccess or onApiError.
            commonUtils.showAppLoader(requireActivity(), true)
            viewModel?.hitGetCreditHistoryApi("0", null, filters[selectedIndex]?.second)
            // This event is logged only when a request is actually sent.
            sendGaEvent("try_again", "click")
        }
        else commonUtils.showToast(requireActivity(), getString(R.string.no_internet))
    }

    /**
     * When isFromNoData is true the panel replaces the list. Its message depends on connectivity
     * at call time: online means the result was empty, so the no-data text is shown; offline shows
     * the no-internet text. isTryAgain matters only in that branch.
     */
    private fun updateStateViews(isFromNoData: Boolean, isTryAgain: Boolean){
        if(isFromNoData){
            binding?.recyclerview?.visibility = View.GONE
            binding?.includeNointernet?.root?.visibility = View.VISIBLE
            binding?.includeNointernet?.btnTryagain?.visibility = if(isTryAgain) View.VISIBLE else View.GONE
            binding?.includeNointernet?.txtMessage?.text = resources.getString(if(Connectivity.isConnected(requireContext())) R.string.nodata  else R.string.nointernet)
            binding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
        }
        else {
            binding?.includeNointernet?.root?.visibility = View.GONE
            binding?.recyclerview?.visibility = View.VISIBLE
        }
    }

    /**
     * Fills displayTitle and displayTag in place and returns the same object. The entity type is
     * checked first, then the rule. An unknown rule under forum_answer, invite or lead only sets
     * isProcessed and leaves both display fields unchanged.
     */
    private fun processCredit(data: Credits): Credits {
        when(data.entityType){
            "forum_question" -> {
                data.displayTitle = getString(R.string.question_wishlisted_by_user, data.entityTitle)
                data.displayTag = getString(R.string.forum)
            }
            "forum_answer" -> {
                when(data.entityRule){
                    "forum_question_answered" -> {
                        data.displayTitle = getString(R.string.answerd_a_question, data.entityTitle)
                        data.displayTag = getString(R.string.forum)
                    }
                    "forum_answer_upvote" -> {
                        data.displayTitle = getString(R.string.your_answer_wishlisted, data.entityTitle)
                        data.displayTag = getString(R.string.forum)
                    }
                    else -> data.isProcessed = true
                }
            }
            "invite" -> {
                when(data.entityRule){
                    "user_invite_referral_trip" -> {
                        data.displayTitle = getString(R.string.invited_user_created_dercription, data.entityTitle)
                        data.displayTag = getString(R.string.invited_user_created)
                    }
                    "successful_user_invitee" -> {
                        data.displayTitle = getString(R.string.verify_email_from_invitation, data.entityTitle)
                        data.displayTag = getString(R.string.varification_successful)
                    }
                    "successful_user_inviter" -> {
                        data.displayTitle = getString(R.string.friend_accept_invite, data.entityTitle)
                        data.displayTag = getString(R.string.invite_successful)
                    }
                    else -> data.isProcessed = true
                }
            }
            "lead" -> {
                when {
                    // Lead rules are matched by prefix, so any rule that begins with one of these
                    // prefixes gets the same text.
                    data.entityRule!!.startsWith("first_lead_submit") -> {
                        data.displayTitle = getString(R.string.first_travel_query_submited)
                        data.displayTag = getString(R.string.first_travel_query)
                    }
                    data.entityRule!!.startsWith("lead_follow_up_feedback") -> {
                        data.displayTitle = getString(R.string.for_agent_feedback)
                        data.displayTag = getString(R.string.feedback_submited)
                    }
                    else -> data.isProcessed = true
                }
            }
            "trip" -> {
                data.displayTitle = getString(R.string.for_sharing_your_trip, data.entityTitle)
                data.displayTag = getString(R.string.trip_approved)
            }
            "extra" -> {
                var amountString = getString(R.string.you_earned_credits)
                // Only a negative point value counts as spent, so zero points reads as earned.
                if(data.points < 0) amountString = getString(R.string.you_spent_credits)

                // Server comments, when present, replace the generic earned or spent text.
                data.displayTitle = if(data.comments.isNullOrEmpty()) amountString else data.comments
                data.displayTag = getString(R.string.extra)
            }
            "coupon" -> {
                data.displayTitle = getString(R.string.you_spent_credits)
                data.displayTag = getString(R.string.coupon)
            }
            else -> {
                // The title falls back from entityTitle to comments to the sign-based text. For
                // example, type "gift_card" with no title or comments and -50 points gets the
                // spent text and the tag "gift card".
                data.displayTitle = if(data.entityTitle.isNullOrEmpty()) (if(data.comments.isNullOrEmpty()) getString(if(data.points < 0) R.string.you_spent_credits else R.string.you_earned_credits) else data.comments) else data.entityTitle
                data.displayTag = data.entityType?.replace("_", " ")
            }
        }

        return data
    }

    override fun onApiSuccess(type: String, model: Any?) {
        // The loader is hidden for every callback type, not only "credit".
        commonUtils.showAppLoader(requireActivity(), false)
        when(type){
            "credit" -> {
                if(model is CreditsData){
                    val wasLoadingMore = isLoadingMore
                    isLoadingMore = false
                    // An empty page from scrolling returns early and leaves the current list and
                    // panel as they are. An empty result from a fresh load falls through and shows
                    // the no-data panel.
                    if (wasLoadingMore && model.data?.data.isNullOrEmpty()) return
                    // A missing data list skips processing and reaches the empty-state check below.
                    model.data?.data?.forEach {
                        // Entries already marked as processed are skipped, so their display fields
                        // are not touched again.
                        if(!it.isProcessed) processCredit(it)
                    }

                    // The adapter gets the list exactly as received, including null.
                    adapter?.setData(model.data?.data)
                    updateStateViews(model.data?.data.isNullOrEmpty(), false)
                }
            }
        }
    }

    override fun onApiError(type: String, throwable: Throwable) {
        // The flag is cleared so the next success is not taken for a scroll page; the list and the
        // panel are left as they are.
        isLoadingMore = false
        commonUtils.showAppLoader(requireActivity(), false)
    }
}
