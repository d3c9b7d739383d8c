/*
 * Onboarding screen where the user picks at least three interest tags from a three-column grid,
 * backed by an OnboardingViewModel scoped to the host activity. When the view is created, the
 * fragment wires the retry button, installs the adapter and observes the tag LiveData, then
 * requests the tags. That LiveData carries two kinds of values: a tag list to display, or a reply
 * to the post request, which moves the host to the next screen. Tapping a tag flips its
 * is_selected flag and turns the footer on or off. clickSelectInterestsScreenNext then posts the
 * whole list once enough tags are selected. API errors come back through handleError and replace
 * the grid with a no-data or no-internet panel.
 */
package com.nordevia.loginsignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.modal.profile.ModalInterestTags
import com.library.prefs.AppPreferencesHelper
import com.nordevia.loginsignup.databinding.LoginsignupFragmentListBinding
import com.nordevia.loginsignup.viewmodal.OnboardingNavigator
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel

import kotlin.jvm.JvmField

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

class FragmentSelectInterests : BaseFragment<OnboardingViewModel>(), View.OnClickListener,
    OnboardingNavigator {
    /**
     * Set in onCreateView and cleared in onDestroy; the `!!` uses rely on it being present between
     * those calls.
     */
    private var binding: LoginsignupFragmentListBinding? = null
    /**
     * Assigned only when the host is ActivityOnboarding; every later `activity!!` call throws if
     * it is not.
     */
    internal var activity: ActivityOnboarding? = null
    @Inject
    lateinit var factory: ViewModelProviderFactory
    internal var interestAdapter: AdapterSelectInterest? = null
    /**
     * Zero means "recount on Next". Each tag click resets it, and a failed check also resets it.
     * After a successful post it stays at three or more, so a later Next only advances the screen.
     */
    internal var selectedTagsCount = 0
    @JvmField
    @Inject
    var pref: AppPreferencesHelper? = null
    private val minTagsCount = 3

    /**
     * Without a connection this only shows a toast and leaves the error panel visible.
     */
    private fun retryFetchingTags() {
        if (Connectivity.isConnected(getActivity())) {
            showProgress(true)
            toggleErrorViews(false)
            viewModel.hitGetIntrestTagsApi()
            activity!!.sendAnalyticEvent("click", "select_interest_retry")
        } else activity!!.showToast(resources.getString(R.string.no_internet), Toast.LENGTH_SHORT,false,0)
    }

    private fun observeInterestTags() {
        // A null value throws at `!!`. A value marked isFromPostRequest is the answer to the Next
        // post, not a tag list, so it advances the screen instead of refilling the adapter.
        val tagsObserver = Observer { modalInterestTags: ModalInterestTags? ->
            if (modalInterestTags!!.isFromPostRequest) activity!!.setCurrentScreen(true) else {
                showProgress(false)
                interestAdapter!!.setData(modalInterestTags)
            }
        }

        // Observes with the fragment's view as owner, so the observer lives as long as this
        // fragment's view.
        viewModel.modalInterestTags.observe(viewLifecycleOwner, tagsObserver)
        // The response arrives through the observer above, which hides the progress view.
        viewModel.hitGetIntrestTagsApi()
    }

    private fun initViews() {
        if (getActivity() is ActivityOnboarding) {
            activity = getActivity() as ActivityOnboarding?
            activity!!.setFooterState(false)

            //Setting up retry button
            binding?.includeNodata?.btnTryagain?.setOnClickListener(this)
        }
    }

    private fun setupRecyclerView() {
        showProgress(true)

        //Setting up Tag recyclerview
        interestAdapter = AdapterSelectInterest(createTagClickListener())
        binding!!.recyclerView.adapter = interestAdapter
        val manager = RecyclerListUtils.setGridConfig(
            getActivity(),
            binding!!.recyclerView,
            true,
            10,
            10,
            R.color.nordevia_white,
            0,
            3
        )
        binding!!.recyclerView.layoutManager = manager
    }

    private fun showProgress(isVisible: Boolean) {
        binding!!.progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Always returns 0, even when an exception is caught. Example: with tags A and B selected and
     * C not, the count is 2, below 3, so a toast appears and the count returns to 0. With three
     * tags selected, the post is sent and the count stays at 3.
     */
    fun clickSelectInterestsScreenNext(): Int {
        try {
            // A null LiveData value falls through to the else branch and advances the screen
            // without posting.
            if (selectedTagsCount == 0 && viewModel.modalInterestTags.value != null) {
                val selectedTagsJson = JSONArray()

                // Every tag goes into the array with its flag, so the server receives both
                // selected and unselected ids.
                for (i in viewModel.modalInterestTags.value!!.data!!.indices) {
                    val temp = viewModel.modalInterestTags.value!!.data!![i]
                    val jo = JSONObject()
                    jo.put("is_selected", temp.is_selected)
                    jo.put("tag_id", temp.tag_id)
                    selectedTagsJson.put(jo)
                    if (temp.is_selected) selectedTagsCount++
                }

                if (selectedTagsCount >= minTagsCount) {
                    viewModel.hitPostIntrestTagsApi(selectedTagsJson)
                    activity!!.sendOnboardingFannelEvent(eventName = "onboarding_step_complete_2")
                    activity!!.sendAnalyticEvent("click", "next_select_interest")
                    activity!!.manageFooterCtaLoading(0)
                } else {
                    activity!!.showToast(
                        "Please select at least $minTagsCount categories.",
                        Toast.LENGTH_SHORT,false,0
                    )
                    selectedTagsCount = 0
                }
                // Cleared after either outcome of the check, whether or not the post was sent.
                activity!!.isSetTopFollowersFromServer = false
            } else {
                activity!!.setCurrentScreen(true)
            }
        } catch (e: Exception) {
            // Exceptions such as a null data list are only printed, so Next silently does nothing
            // in that case.
            e.printStackTrace()
        }
        return 0
    }

    //Tag click
    private fun createTagClickListener(): (Int) -> Unit = { position ->
        val temp = interestAdapter!!.getData(position)
        temp.is_selected = !temp.is_selected
        interestAdapter!!.notifyItemChanged(position)
        selectedTagsCount = 0
        var selectedCount = 0
        for (i in viewModel.modalInterestTags.value!!.data!!.indices) {
            // Counts over the ViewModel's list rather than the adapter's, so the footer turns on
            // exactly at the third selection. Example: going from two selected tags to three
            // enables it, and going back to two disables it.
            if (viewModel.modalInterestTags.value!!.data!![i].is_selected) selectedCount++
        }
        activity!!.setFooterState(selectedCount >= minTagsCount)
        activity!!.sendAnalyticEvent("click", "tag_click_" + temp.tag_name)
    }

    //Manage errors
    override fun handleError(throwable: Throwable?, type: String?) {
        //Tag API error
        if (type!!.equals("tag", ignoreCase = true)) {
            // An error of type "tag", matched without regard to case, still moves the host to the
            // next screen. Every error type also shows the error panel and logs an event.
            activity!!.setCurrentScreen(true)
        }
        toggleErrorViews(true)
        activity!!.sendAnalyticEvent("result", "error_$type")
    }

    private fun toggleErrorViews(toShow: Boolean) {
        // Skipped while the fragment is detached, since resources and connectivity both need the
        // host context.
        if (isAdded) {
            try {
                showProgress(false)
                if (toShow) {
                    // Pushes the error panel 60dp below the top instead of covering the whole
                    // area.
                    val height = CommonUtils.dpToPx(60)
                    val frame = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    frame.setMargins(0, height, 0, 0)
                    binding?.includeNodata?.root?.layoutParams = frame
                    binding?.includeNodata?.root?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                    // The connectivity state at this moment decides whether the panel says no data
                    // or no internet.
                    if (Connectivity.isConnected(getActivity())) {
                        binding?.includeNodata?.imgNointernet?.setImageResource(R.drawable.iconp_nodata)
                        binding?.includeNodata?.txtMessage?.text = resources.getString(R.string.nodata)
                    } else {
                        binding?.includeNodata?.txtMessage?.text = resources.getString(R.string.nointernet)
                        binding?.includeNodata?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
                    }
                } else {
                    binding?.includeNodata?.root?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        observeInterestTags()
    }

    /**
     * Uses the activity as the ViewModel store, so every call returns the same instance that the
     * activity and other fragments created with this factory receive.
     */
    override fun getViewModel(): OnboardingViewModel {
            return ViewModelProvider(
                getActivity()!!, factory
            )[OnboardingViewModel::class.java]
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the ViewModel report errors back through handleError.
        viewModel.navigator = this
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoginsignupFragmentListBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Relies on initViews having set activity in onViewCreated, which runs before onStart.
        activity!!.sendScreenFirebaseScreenView(resources.getString(R.string.onboarding_select_interests))
    }

    override fun onDestroy() {
        // After this point showProgress would throw, because it dereferences the binding with
        // `!!`.
        binding = null
        super.onDestroy()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the retry button is handled; other ids are ignored.
            R.id.btn_tryagain -> retryFetchingTags()
            else -> {}
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return FragmentSelectInterests()
        }
    }
}
