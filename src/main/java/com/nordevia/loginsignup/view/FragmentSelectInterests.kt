/*
 * Shows a grid of interest tags loaded through the activity-scoped OnboardingViewModel, lets the
 * user toggle them, and posts the selection when the host activity asks for the next step. On view
 * creation it binds to ActivityOnboarding, builds the adapter and grid, then observes the view
 * model's tag LiveData before requesting tags. A GET result fills the adapter, while a result
 * flagged as coming from the POST moves the activity on. Tag clicks flip is_selected and enable
 * the footer once minTagsRequired tags are chosen. Failures reported through handleError swap the
 * list for a no-internet or no-data view with a retry button.
 */
package com.nordevia.loginsignup.view

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.nordevia.R
import com.nordevia.appcomponents.ViewModelProviderFactory
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper
import com.nordevia.appcomponents.view.base.BaseFragment
import com.nordevia.databinding.HotelsSearchLandingBinding
import com.nordevia.homepage.utils.CustomCardCodeUtills
import com.nordevia.library.common.Connectivity
import com.nordevia.library.common.Utils
import com.nordevia.loginsignup.data.modal.ModalInterestTags
import com.nordevia.loginsignup.viewmodal.OnboardingNavigator
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.json.JSONArray
import org.json.JSONObject

class FragmentSelectInterests : BaseFragment<HotelsSearchLandingBinding, OnboardingViewModel>(), View.OnClickListener, OnboardingNavigator {

    @Inject
    @JvmField
    var factory: ViewModelProviderFactory? = null

    @Inject
    @JvmField
    var pref: AppPreferencesHelper? = null

    private var adapterSelectInterest: AdapterSelectInterest? = null
    /**
     * Stays 0 until clickSelectInterestsScreenNext counts a passing selection. A non-zero value
     * makes the next call skip posting and just advance, and any tag click resets it to 0.
     */
    private var selectedTagsCount = 0
    private var activity: ActivityOnboarding? = null
    /**
     * Shared by the footer check in the click listener and the toast check before posting.
     */
    private val minTagsRequired = 3

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model getter resolves the activity-scoped instance on each access, so the
        // activity must already be attached here. Registering the navigator lets the view model
        // call handleError on this fragment.
        viewModel.setNavigator(this)
        retainInstance = true
    }

    override val layoutId: Int
        get() = R.layout.hotels_search_landing

    override val bindingVariable: Int
        get() = 0

    override val viewModel: OnboardingViewModel
        get() = ViewModelProviders.of(getActivity()!!, factory).get(OnboardingViewModel::class.java)

    override fun onStart() {
        super.onStart()
        // The activity field is set in onViewCreated, which runs before onStart. It stays null,
        // and this line throws, when the host is not ActivityOnboarding.
        this@FragmentSelectInterests.activity!!.sendScreenFirebaseScreenView(resources.getString(R.string.onboarding_select_interests))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the click listener and the observer dereference activity and
        // adapterSelectInterest with !!, so both must exist before tags can arrive.
        attachActivity()
        setupRecyclerView()
        observeInterestTags()
    }

    /**
     * Observes the interest tags: after a post request moves to the next screen, otherwise fills the adapter.
     */
    private fun observeInterestTags() {
        // The observer is tied to the fragment view's lifecycle, so it gets updates only while
        // the view exists and is removed when the view is destroyed.
        viewModel.modalInterestTags.observe(viewLifecycleOwner, Observer<ModalInterestTags> { modalInterestTags ->
            if (modalInterestTags!!.isFromPostRequest) {
                // Set when the POST sent by clickSelectInterestsScreenNext comes back, so the
                // activity advances instead of re-rendering the list.
                this@FragmentSelectInterests.activity!!.setCurrentScreen(true)
            } else {
                showProgress(false)
                adapterSelectInterest!!.setData(modalInterestTags)
            }
        })
        // The request is made after observing so the result is not missed.
        viewModel.hitGetIntrestTagsApi()
    }

    private fun attachActivity() {
        if (getActivity() is ActivityOnboarding) {
            this.activity = getActivity() as ActivityOnboarding
            // Keeps the footer disabled until at least minTagsRequired tags are selected.
            this.activity!!.setFooterState(false)
            viewDataBinding!!.includeNointernet.btnTryagain.setOnClickListener(this)
        }
    }

    /**
     * @param shouldShow
     */
    private fun showProgress(shouldShow: Boolean) = viewDataBinding!!.progressView.setVisibility(if (shouldShow) View.VISIBLE else View.GONE)

    /**
     * Sets up the interest tags adapter on the recyclerView with a grid layout.
     */
    private fun setupRecyclerView() {
        this@FragmentSelectInterests.showProgress(true)
        adapterSelectInterest = AdapterSelectInterest(createTagClickListener())
        viewDataBinding!!.recyclerView.adapter = adapterSelectInterest
        val gridLayoutManager = CustomCardCodeUtills.setGridConfig(getActivity(), viewDataBinding!!.recyclerView, true, 10, 10, R.color.nordevia_white, 0, 3)
        viewDataBinding!!.recyclerView.setLayoutManager(gridLayoutManager)
    }

    private fun createTagClickListener(): (position: Int) -> Unit {
        return { position ->
            val modalTags = adapterSelectInterest!!.getData(position)
            // The item is mutated in place. The count below is taken from the view model's list,
            // not the adapter.
            modalTags.is_selected = !modalTags.is_selected
            adapterSelectInterest!!.notifyItemChanged(position)

            // Clearing the count forces the next click of the next step to rebuild the JSON and
            // post again, even after an earlier successful post.
            selectedTagsCount = 0
            var selectedCount = 0
            for (i in 0 until viewModel.modalInterestTags.value!!.data!!.size) {
                if (viewModel.modalInterestTags.value!!.data!![i].is_selected) {
                    selectedCount++
                }
            }
            // Example: with two tags selected, tapping a third gives selectedCount 3 and enables
            // the footer; tapping it again drops to 2 and disables it.
            this@FragmentSelectInterests.activity!!.setFooterState(if (selectedCount < minTagsRequired) false else true)
            this@FragmentSelectInterests.activity!!.sendAnalyticEvent("click", "tag_click_" + modalTags.tag_name)
        }
    }

    /**
     * Handles the next click on the select interests screen.
     */
    fun clickSelectInterestsScreenNext(): Int {
        // Builds one JSON object per tag with is_selected and tag_id while counting selections.
        // Example: five tags with two selected shows the toast and resets the count to 0. With
        // four selected, the array is posted and the count stays at 4.
        try {
            // The else branch also runs when no tag data has loaded, advancing without posting.
            if (selectedTagsCount == 0 && viewModel.modalInterestTags.value != null) {
                val tagsArray = JSONArray()
                for (i in 0 until viewModel.modalInterestTags.value!!.data!!.size) {
                    val modalTags = viewModel.modalInterestTags.value!!.data!![i]

                    val `object` = JSONObject()
                    `object`.put("is_selected", modalTags.is_selected)
                    `object`.put("tag_id", modalTags.tag_id)
                    tagsArray.put(`object`)

                    if (modalTags.is_selected) {
                        this@FragmentSelectInterests.selectedTagsCount++
                    }
                }

                if (selectedTagsCount < minTagsRequired) {
                    activity!!.showToast("Please select at least ${minTagsRequired} categories.", Toast.LENGTH_SHORT, false, 0)
                    this@FragmentSelectInterests.selectedTagsCount = 0
                } else {
                    viewModel.hitPostIntrestTagsApi(tagsArray)
                    this@FragmentSelectInterests.activity!!.sendOnboardingFannelEvent(null, "onboarding_step_complete_2")
                    this@FragmentSelectInterests.activity!!.sendAnalyticEvent("click", "next_select_interest")
                    this@FragmentSelectInterests.activity!!.manageFooterCtaLoading(View.VISIBLE)
                }

                // Runs on both the toast path and the post path.
                this@FragmentSelectInterests.activity!!.setSetTopFollowersFromServer(false)
            } else
                this@FragmentSelectInterests.activity!!.setCurrentScreen(true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Always returns 0, and any exception in the block is printed and swallowed.
        return 0
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            // Only the retry button in the no-internet view is wired to this listener.
            R.id.btn_tryagain -> this@FragmentSelectInterests.retryLoad()
        }
    }

    /**
     * When connected, shows the progress, hides the error view and reloads the interest tags;
     * otherwise shows a no internet toast.
     */
    private fun retryLoad() {
        // Without a connection nothing is requested, and the error view stays as it is.
        if (Connectivity.isConnected(getActivity())) {
            this@FragmentSelectInterests.showProgress(true)
            toggleNoInternetView(false)
            viewModel.hitGetIntrestTagsApi()
            this@FragmentSelectInterests.activity!!.sendAnalyticEvent("click", "select_interest_retry")
        } else {
            activity!!.showToast(resources.getString(R.string.no_internet), Toast.LENGTH_SHORT, false, 0)
        }
    }

    /**
     * Shows or hides the no internet / no data view in place of the list.
     * @param visibility
     */
    private fun toggleNoInternetView(visibility: Boolean) {
        // Skips updates once the fragment is no longer added, since handleError can arrive after
        // it has left its activity.
        if (isAdded()) {
            try {
                this@FragmentSelectInterests.showProgress(false)
                if (visibility) {
                    // The top margin of 60 dp pushes the error view down inside the
                    // RelativeLayout.
                    val margin = Utils.dpToPx(60)
                    val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    params.setMargins(0, margin, 0, 0)
                    viewDataBinding!!.includeNointernet.root.setLayoutParams(params)
                    viewDataBinding!!.includeNointernet.root.visibility = View.VISIBLE
                    viewDataBinding!!.recyclerView.visibility = View.GONE
                    // A failure while connected is shown as no data, and one while offline as no
                    // internet.
                    if (Connectivity.isConnected(getActivity())) {
                        viewDataBinding!!.includeNointernet.imgNointernet.setImageResource(R.drawable.nodata)
                        viewDataBinding!!.includeNointernet.txtMessage.text = resources.getString(R.string.nodata)
                    } else {
                        viewDataBinding!!.includeNointernet.txtMessage.text = resources.getString(R.string.nointernet)
                        viewDataBinding!!.includeNointernet.imgNointernet.setImageResource(R.drawable.nointernet)
                    }
                } else {
                    viewDataBinding!!.includeNointernet.root.visibility = View.GONE
                    viewDataBinding!!.recyclerView.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun handleError(throwable: Throwable?, type: String?) {
        // The type is compared case-insensitively and must not be null. A "tag" error advances the
        // screen and still shows the error view below.
        if (type!!.equals("tag", ignoreCase = true)) {
            this@FragmentSelectInterests.activity!!.setCurrentScreen(true)
        }
        toggleNoInternetView(true)
        this@FragmentSelectInterests.activity!!.sendAnalyticEvent("result", "error_$type")
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments. All state comes from the injected fields and
         * the shared view model.
         */
        fun newInstance(): Fragment {
            return FragmentSelectInterests()
        }
    }
}
