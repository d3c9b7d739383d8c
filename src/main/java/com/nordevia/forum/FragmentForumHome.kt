package com.nordevia.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.prefs.AppPreferencesHelper
import com.nordevia.forum.databinding.ForumFragmentHomeTabBinding
import com.nordevia.forum.model.ModelForumResult
import com.nordevia.forum.viewmodel.ForumNavigator
import com.nordevia.forum.viewmodel.ForumViewModel
import javax.inject.Inject

/**
 * Forum questions found for a keyword and params (the forum search), ten a page; pulling down
 * reloads the first page, reaching the end of the list loads the next one.
 */
class FragmentForumHome : BaseFragment<ForumViewModel>(), ForumNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var gaTracking: GoogleAnalyticsTraking

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var gson: Gson

    private var binding: ForumFragmentHomeTabBinding? = null
    private var answerAdapter: AdapterForumResult? = null
    private var keyWord = ""
    private var params = ""
    private var isLoading = false

    companion object {
        fun newInstance(keyWord: String?, params: String?, pageName: String): FragmentForumHome {
            val fragment = FragmentForumHome()
            val bundle = Bundle()
            bundle.putString("keyword", keyWord)
            bundle.putString("params", params)
            bundle.putString("page_name", pageName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): ForumViewModel {
        return ViewModelProvider(this, factory).get(ForumViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ForumFragmentHomeTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyWord = arguments?.getString("keyword") ?: ""
        params = arguments?.getString("params") ?: ""
        val viewModel = getViewModel()
        viewModel.setNavigator(this)
        answerAdapter = AdapterForumResult(pref, false, arguments?.getString("page_name") ?: "forum_tab", viewModel)
        binding?.listResult?.adapter = answerAdapter

        viewModel.modelForumResult.observe(viewLifecycleOwner) { result: ModelForumResult ->
            isLoading = false
            binding?.swipeContainer?.isRefreshing = false
            binding?.includeNointernet?.root?.visibility = View.GONE
            binding?.listResult?.visibility = View.VISIBLE
            answerAdapter?.setData(result.data?.result ?: ArrayList())
        }
        binding?.swipeContainer?.setOnRefreshListener { load(0) }
        binding?.listResult?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page starts after the questions already shown.
                if (dy > 0 && !isLoading && !recyclerView.canScrollVertically(1)) {
                    load(viewModel.modelForumResult.value?.data?.result?.size ?: 0)
                }
            }
        })
        binding?.includeNointernet?.btnTryagain?.setOnClickListener { load(0) }
        load(0)
    }

    /**
     * Called by the home screen when its forum tab is picked again.
     */
    fun scrollToTop() {
        binding?.listResult?.scrollToPosition(0)
    }

    private fun load(offset: Int) {
        isLoading = true
        getViewModel().searchApi(keyWord, params, offset)
    }

    override fun onSuccess(response: String) {
    }

    override fun handleError(throwable: Throwable, type: String) {
        isLoading = false
        binding?.swipeContainer?.isRefreshing = false
        // An error on a later page keeps the questions already shown.
        if ((answerAdapter?.itemCount ?: 0) > 0) return
        binding?.listResult?.visibility = View.GONE
        binding?.includeNointernet?.root?.visibility = View.VISIBLE
        binding?.includeNointernet?.txtMessage?.text =
            if (Connectivity.isConnected(context)) throwable.message ?: getString(R.string.no_data_available)
            else getString(R.string.no_internet)
    }
}
