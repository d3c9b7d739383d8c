/*
 * Shows a contest's leaderboard as a paged list, built from a contest id and a status passed in as
 * fragment arguments. Each load goes through ViewModelLeaderboardContest, and its result comes
 * back through apiModelLeaderboardLiveData. One observer then fills the adapter or shows the
 * no-data/no-internet panel. The first page loads on the first resume or from the retry button,
 * and later pages load as the list scrolls. The arguments are read in onViewCreated, so they are
 * set before any load can run.
 */
package com.nordevia.contest.contest_leaderboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.intent.AssociationUtils
import com.nordevia.contest.contest_leaderboard.viewmodel.ViewModelLeaderboardContest
import com.nordevia.contest.databinding.ContestLeaderboardFragmentBinding

class FragmentLeaderBoard : Fragment() {
    companion object{
        /**
         * Stores the status as a string under "status", next to "contest_id". The default of 1
         * matches the "1" fallback that loadLeaderboard sends.
         */
        fun newInstance(contestId :String, contestStatus:Int? = 1): FragmentLeaderBoard {
            val args = Bundle()
            args.putString("contest_id", contestId)
            args.putString("status", contestStatus.toString())
            val fragment = FragmentLeaderBoard()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: ContestLeaderboardFragmentBinding? = null
    /**
     * Obtained in onCreateView from a ViewModelProvider scoped to this fragment, so it outlives
     * configuration changes of the view.
     */
    internal var viewModel: ViewModelLeaderboardContest? = null
    private var adapter:AdapterLeaderboard? = null
    private var scrollListener: RecyclerOnScrollListener? = null
    /**
     * Limits the first load and the screen-view event to the first onResume of this instance,
     * rather than every return to the fragment.
     */
    private var hasLoaded:Boolean = false
    private var contestId:String ?= ""
    private var status:String? = "1"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ContestLeaderboardFragmentBinding.inflate(layoutInflater, container, false)
        viewModel = ViewModelProvider(this).get(ViewModelLeaderboardContest::class.java)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no argument bundle, both fields become null, and loadLeaderboard then sends
        // "" as the id and "1" as the status.
        contestId = arguments?.getString("contest_id")
        status = arguments?.getString("status")

        setupAdapter()
        observeLeaderboard()
        setupPagination()
        setupRetryButton()
    }

    /**
     * Only the retry button calls this. When offline, the empty state is left as it is and a toast
     * is shown instead.
     */
    private fun reload(){
        if(Connectivity.isConnected(activity)){
            updateEmptyState(false)
            loadLeaderboard(0)
        }
        else{
            showToast(getString(R.string.no_internet))
        }
    }

    internal fun loadLeaderboard(offset:Int){
        // Nothing is returned here; the outcome of every page request arrives later through the
        // LiveData observed in observeLeaderboard.
        viewModel?.hitGetLeaderboard(contestId?:"", offset, status?:"1")
    }

    private fun setupAdapter(){
        adapter = object : AdapterLeaderboard(){
            override fun onItemClick(pos: Int) {
                // Resolves the tapped row through the participations in the LiveData's current
                // value, not through the adapter. If any link in that chain is missing, a null id
                // is passed on.
                openProfile(viewModel?.apiModelLeaderboardLiveData?.value?.first?.data?.participations?.get(pos)?.user?.id)
            }
        }
        binding?.recyclerview?.adapter = adapter
    }

    private fun openProfile(id:String?){
        val intent = AssociationUtils.openProfile(requireContext(), id)
        // A null intent from AssociationUtils means the tap has no effect.
        if (intent != null) {
            startActivity(intent)
        }
    }

    private fun setupRetryButton(){
        binding?.includeNointernet?.btnTryagain?.setOnClickListener {
            reload()
        }
    }

    private fun observeLeaderboard(){
         // Observes with the view lifecycle as owner, so the observer is removed with this
         // fragment's view; binding and adapter are null-checked because they may be gone when it fires.
         viewModel?.apiModelLeaderboardLiveData?.observe(viewLifecycleOwner, Observer {
            // Hidden before branching, so the spinner disappears on both success and failure.
            binding?.progressbar?.visibility = View.GONE
            // Success is decided by the first part of the pair alone, whatever the second part
            // holds.
            if(it.first != null){
                adapter?.setData(it.first?.data?.participations)
                updateEmptyState(false)
            }
            else{
                // The generic text is kept unless the error object and its message are both
                // present.
                var errorText = getString(R.string.unknown_error)
                if(it.second !=  null && it.second?.message != null){
                    errorText = it.second?.message.toString()
                }
                CommonUtils().showToast(requireActivity(), errorText)
                // With the default message, the panel shows the no-data text, or the no-internet
                // text when the device is offline.
                updateEmptyState(true)
            }
        })
    }

    private fun setupPagination(){
        scrollListener = object : RecyclerOnScrollListener(binding?.recyclerview?.layoutManager as LinearLayoutManager?, 2) {
            override fun onLoadMore(pageNumber: Int) {
                try {
                    // Pages hold 10 entries each
                    val pageIndex = pageNumber - 1
                    // Turns the 1-based page into an offset, e.g. pageNumber 3 gives pageIndex 2 and
                    // offset 20. Page 1 gives offset 0, which is skipped below because reload and
                    // onResume already load it.
                    val offset = pageIndex * 10
                    if (Connectivity.isConnected(context)) {
                        // Further pages load only once a first page with participants exists and
                        // pageIndex is past the first page, so an empty or failed first load never
                        // triggers offset paging.
                        if ((!viewModel?.apiModelLeaderboardLiveData?.value?.first?.data?.participations.isNullOrEmpty()) && pageIndex > 0) {
                            loadLeaderboard(offset)
                        }
                    }
                } catch (e: Exception) {
                    // A failure while loading more is only printed, so scrolling goes on without
                    // surfacing an error.
                    e.printStackTrace()
                }
            }

            // Both of these callbacks are left empty; onLoadMore is the only hook used.
            override fun onScrolled(dx: Int, dy: Int) {}
            override fun onScroll(newState: Int) {}
        }
        scrollListener?.let { binding?.recyclerview?.addOnScrollListener(it) }
    }

    /**
     * true hides the list and shows the included panel, and false does the reverse. Being offline
     * overrides the passed message with the no-internet string.
     */
    private fun updateEmptyState(isFromNoData:Boolean, message:String = getString(R.string.nodata)){
        if(isFromNoData){
            binding?.recyclerview!!.visibility = View.GONE
            binding?.includeNointernet?.root?.visibility = View.VISIBLE
            binding?.includeNointernet?.imgNointernet?.visibility = View.VISIBLE
            var errorMessage = message
            if(!Connectivity.isConnected(requireContext()))
                errorMessage = resources.getString(R.string.nointernet)

            binding?.includeNointernet?.txtMessage?.text = errorMessage
        }
        else{
            binding?.includeNointernet?.root?.visibility = View.GONE
            binding?.recyclerview?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        if(!hasLoaded){
            hasLoaded = true
            if (Connectivity.isConnected(activity)) {
                updateEmptyState(false)
                loadLeaderboard(0)
            }
            else{
                // Offline on the first resume, the panel replaces the list only when the adapter
                // holds no rows. For example, 0 items shows the no-internet message, while 5 items
                // keeps the list visible.
                updateEmptyState(adapter?.itemCount!! <= 0)
            }
            // Sent once per instance, together with the first-load attempt, whether or not the
            // device is online.
            GoogleAnalyticsTraking().sendScreenView("contest_leaderboard", "tab_leaderboard", FragmentLeaderBoard::class.java.simpleName)
        }
    }

    private fun showToast(message: String){
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

}
