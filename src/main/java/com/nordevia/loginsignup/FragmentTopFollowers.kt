/*
 * Shows the onboarding list of suggested users to follow, fetched through the activity-scoped
 * OnboardingViewModel and displayed by an AdapterTopFollowers. onViewCreated registers the
 * navigator, wires the try-again button and installs the adapter with the progress bar showing.
 * onResume then starts the fetch unless the host activity's isSetTopFollowersFromServer flag says
 * a list already arrived, and onFollowersLoaded fills the adapter and sets that flag. Errors
 * reported through handleError switch to a no-data or no-internet panel, whose try-again button
 * reloads. When the user moves on, clickFollowerScreenNext sends the users marked in the adapter
 * as one bulk follow request.
 */
package com.nordevia.loginsignup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ActivityFullScreenImage
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.loginsignup.databinding.LoginsignupFragmentListBinding
import com.nordevia.loginsignup.modal.ModalTopFollowers
import com.nordevia.loginsignup.viewmodal.OnboardingNavigator
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.json.JSONArray

class FragmentTopFollowers : BaseFragment<OnboardingViewModel>(), View.OnClickListener, OnboardingNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    @JvmField
    var pref: AppPreferencesHelper? = null
    private var binding: LoginsignupFragmentListBinding? = null
    private var activity: ActivityOnboarding? = null
    private var adapter: AdapterTopFollowers? = null

    companion object {
        fun newInstance(): Fragment {
            return FragmentTopFollowers()
        }

        /**
         * Observer callback that receives the fragment explicitly. It hides the progress bar,
         * hands the possibly null result to the adapter, and sets the activity flag so later
         * onResume calls skip the fetch.
         */
        private fun onFollowersLoaded(fragment: FragmentTopFollowers, modalTopFollowers: ModalTopFollowers?) {
            fragment.showProgress(false)
            fragment.adapter!!.setData(modalTopFollowers)
            if (fragment.activity != null)
                fragment.activity!!.isSetTopFollowersFromServer = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoginsignupFragmentListBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }


    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        activity?.sendScreenFirebaseScreenView("on_boarding_follow")
    }

    override fun onResume() {
        super.onResume()
        // view is null before onCreateView has produced a view. Checking the flag means that
        // returning to this page after a successful load reuses the adapter's data instead of
        // calling the API again.
        if (view != null && !activity!!.isSetTopFollowersFromServer) {
            loadTopFollowers()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNavigator(this)
        setupViews()
        setupAdapter()
    }

    private fun loadTopFollowers() {
        // Attaches the LiveData observer with this fragment as lifecycle owner, then triggers the
        // request whose result that LiveData delivers.
        viewModel.modalTopFollowers.observe(this) { modalTopFollowers: ModalTopFollowers? -> onFollowersLoaded(this@FragmentTopFollowers, modalTopFollowers) }
        viewModel.hitGetTopFollowersApi()
    }

    private fun setupViews() {
        if (getActivity() is ActivityOnboarding) {
            activity = getActivity() as ActivityOnboarding
            RecyclerListUtils.stopBlinkOnNotify(binding!!.recyclerView)
            if (binding != null) {
                if (binding!!.includeNodata != null) {
                    if (binding!!.includeNodata.btnTryagain != null)
                        binding!!.includeNodata.btnTryagain.setOnClickListener(this)
                }
            }
        }
    }

    private fun setupAdapter() {
        showProgress(true)
        // Sets up the adapter callbacks. A follow tap sends a topfollowers_ analytics event with
        // the user's name, and a profile tap opens that user's photo full screen.
        adapter = object : AdapterTopFollowers(getActivity()!!) {
            override fun onFollowClick(pos: Int, name: String?) {
                this@FragmentTopFollowers.activity!!.sendAnalyticEvent("click", "topfollowers_$name")
            }

            override fun onProfileClick(v: View?, pos: Int) {
                openProfileImage(v!!, pos)
            }
        }
        binding!!.recyclerView.adapter = adapter
    }

    private fun openProfileImage(v: View, pos: Int) {
        // Looks the photo up by adapter position in the ViewModel's current list, so the adapter
        // rows and that list must stay in the same order.
        val userPhotoPic: String? = viewModel.modalTopFollowers.value!!.data!![pos].user!!.photos.profile.thumbnail.url
        // Animates the tapped view as a shared element named result into the full-screen image
        // activity, which receives the thumbnail URL as largeImage.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()!!, v, "result")
        val intent = Intent(getActivity(), ActivityFullScreenImage::class.java)
        intent.putExtra("type", 0)
        intent.putExtra("tsImage", "")
        intent.putExtra("largeImage", userPhotoPic)
        ContextCompat.startActivity(getActivity()!!, intent, options.toBundle())
        activity!!.sendAnalyticEvent("click", "onboarding_profile_preview")
    }

    fun clickFollowerScreenNext() {
        try {
            // The returned count is the number of users sent in the bulk request. It is zero when
            // nothing was marked or the request could not be built.
            val followingCount = followFakeUsers()
            if (followingCount > 0) {
                val bundle = Bundle()
                bundle.putInt("following_count", followingCount)
            }
            activity!!.sendAnalyticEvent("click", "next_topfollowers")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Sends one bulk follow request for the users marked as followed and returns how many there were
    private fun followFakeUsers(): Int {
        try {
            val followingArray = JSONArray()
            // Nothing is sent while the adapter is empty or no list has loaded. For example, five
            // loaded users with two marked give an array of two user ids, one hitBulkFollowApi
            // call and a return value of 2.
            if (adapter!!.itemCount > 0 && viewModel.modalTopFollowers.value != null) {
                for (i in viewModel.modalTopFollowers.value!!.data!!.indices) {
                    val item = viewModel.modalTopFollowers.value!!.data!![i]
                    if (item.user!!.fakeFollowStatus) {
                        val authorId = item.user!!.userId
                        followingArray.put(authorId)
                    }
                }
                if (followingArray.length() > 0) {
                    viewModel.hitBulkFollowApi(pref!!.getCurrentUserHandle(), followingArray)
                }
            }
            return followingArray.length()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception while reading the list or sending the request is printed and counted as
        // zero follows.
        return 0
    }

    override fun onClick(v: View) {
        // The no-data panel's try-again button is the only view setupViews registers with this
        // listener.
        if (v.id == com.library.R.id.btn_tryagain) {
            retryLoad()
        }
    }

    private fun retryLoad() {
        // When offline, only a short toast is shown and the empty panel stays. When online, the
        // panel is hidden and the fetch restarts.
        if (Connectivity.isConnected(getActivity())) {
            showProgress(true)
            updateEmptyState(false)
            loadTopFollowers()
            activity!!.sendAnalyticEvent("click", "topfollowers_retry")
        } else {
            CommonUtils().showToast(getActivity()!!, resources.getString(com.library.R.string.no_internet), 0, false, Toast.LENGTH_SHORT)
        }
    }

    private fun updateEmptyState(show: Boolean) {
        // Returns early when the fragment is not attached, since the steps below need resources
        // and the host activity.
        if (!isAdded) {
            return
        }
        try {
            showProgress(false)
            if (show) {
                // Places the no-data panel 60 dp below the top, filling the rest of the parent,
                // and hides the list in its place.
                val margin = CommonUtils.dpToPx(60)
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.setMargins(0, margin, 0, 0)
                binding?.includeNodata?.root?.layoutParams = params
                binding?.includeNodata?.root?.visibility = View.VISIBLE
                binding!!.recyclerView.visibility = View.GONE
                // Connectivity at display time picks the panel's image and message: the no-data
                // pair when online, the no-internet pair when offline.
                if (Connectivity.isConnected(getActivity())) {
                    binding?.includeNodata?.imgNointernet?.setImageResource(com.library.R.drawable.iconp_nodata)
                    binding?.includeNodata?.txtMessage?.setText(resources.getString(com.library.R.string.nodata))
                } else {
                    binding?.includeNodata?.txtMessage?.setText(resources.getString(com.library.R.string.nointernet))
                    binding?.includeNodata?.imgNointernet?.setImageResource(com.library.R.drawable.iconp_nointernet)
                }
            } else {
                binding?.includeNodata?.root?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handleError(throwable: Throwable?, event_action: String?) {
        // Any reported error shows the empty panel and sends an analytics result named error_ plus
        // the given action, so an action of x becomes error_x.
        updateEmptyState(true)
        activity!!.sendAnalyticEvent("result", "error_" + event_action!!)
    }

    /**
     * Scoped to the host activity, so this fragment and FragmentNordeviaGuide share one
     * OnboardingViewModel, including its modalTopFollowers LiveData.
     */
    override fun getViewModel(): OnboardingViewModel =
        ViewModelProvider(getActivity()!!, factory)[OnboardingViewModel::class.java]

    private fun showProgress(show: Boolean) {
        binding!!.progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

}
