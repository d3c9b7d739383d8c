package com.nordevia.contest.contest_nested

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.intent.AssociationUtils
import com.library.intent.NordeviaIntents
import com.library.prefs.AppPreferencesHelper
import com.nordevia.contest.contest_nested.viewmodal.NavigatorBigPictureContest
import com.nordevia.contest.contest_nested.viewmodal.ViewModelBigPictureContest
import com.nordevia.contest.data.model.ContestModel
import com.nordevia.contest.databinding.ContestActivityThebigpictureBinding
import javax.inject.Inject

/**
 * A contest made of nested contests ("The Big Picture"): the contest's description and dates,
 * then one card per nested contest with its first winner. A card opens that contest's landing
 * page; "see all entries" opens it on its entries tab.
 */
class ActivityTheBigPictureContest : BaseActivity<ContestActivityThebigpictureBinding, ViewModelBigPictureContest>(),
    NavigatorBigPictureContest {
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var googleAnalyticsTraking: GoogleAnalyticsTraking

    @Inject
    lateinit var gson: Gson

    private var contestId = ""
    private val adapter = AdapterBigPictureContest(
        { view -> openNestedContest(view, "65", "see_all_entries") },
        { view -> openNestedContest(view, "", "nested_contest") }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        // Without a contest id there is nothing to show, so the screen closes.
        if (intent?.getStringExtra("ClickedContestId").isNullOrEmpty()) {
            finish()
            return
        }
        contestId = intent.getStringExtra("ClickedContestId")!!
        setupViews()
        viewModel?.modalContest?.observe(this) { model -> bindContest(model) }
        loadContest()
    }

    private fun setupViews() {
        viewDataBinding?.list?.adapter = adapter
        viewDataBinding?.includeToolbar?.imgBack?.setOnClickListener { onBackPressed() }
        viewDataBinding?.includeToolbar?.imgHeaderShare?.visibility = View.GONE
        viewDataBinding?.includeToolbar?.linearHeaderCta?.visibility = View.GONE
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { loadContest() }
        viewDataBinding?.swipeContainer?.setColorSchemeColors(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
        viewDataBinding?.swipeContainer?.setOnRefreshListener { loadContest() }
    }

    private fun loadContest() {
        if (isNetworkConnected()) {
            viewDataBinding?.includeNointernet?.root?.visibility = View.GONE
            viewDataBinding?.progressbar?.visibility = View.VISIBLE
            viewModel?.hitGetContestDetails(contestId)
        } else {
            viewDataBinding?.swipeContainer?.isRefreshing = false
            showEmptyState(getString(R.string.nointernet))
        }
    }

    private fun bindContest(model: ContestModel?) {
        viewDataBinding?.progressbar?.visibility = View.GONE
        viewDataBinding?.swipeContainer?.isRefreshing = false
        viewDataBinding?.includeToolbar?.textTitle?.text = model?.data?.name
        // The info button shows only when the contest names an info page.
        val infoAssociation = model?.data?.extra_data?.contest_info_cta_association
        viewDataBinding?.includeToolbar?.imgInfo?.visibility = if (infoAssociation != null) View.VISIBLE else View.GONE
        viewDataBinding?.includeToolbar?.imgInfo?.setOnClickListener {
            infoAssociation?.let { association ->
                AssociationUtils.getIntentFromAssociation(association, this)?.let { startActivity(it) }
                setAnalyticEvent("contest_info")
            }
        }
        adapter.setData(model)
        setAnalyticScreenView(model?.data?.name ?: "")
    }

    /**
     * The view's position tag is the index into nestedContests; tabType selects the landing
     * page's tab, empty for its default.
     */
    private fun openNestedContest(view: View, tabType: String, label: String) {
        val index = view.getTag(R.string.position) as? Int ?: return
        val nested = viewModel?.modalContest?.value?.data?.nestedContests?.getOrNull(index) ?: return
        val intent = NordeviaIntents.getActivityContestLandingPage(this) ?: return
        intent.putExtra("ClickedContestId", nested.id)
        intent.putExtra("TabType", tabType)
        startActivity(intent)
        setAnalyticEvent(label)
    }

    private fun showEmptyState(message: String) {
        viewDataBinding?.progressbar?.visibility = View.GONE
        viewDataBinding?.includeNointernet?.root?.visibility = View.VISIBLE
        viewDataBinding?.includeNointernet?.txtMessage?.text = message
    }

    override fun handleError(throwable: Throwable?, type: String) {
        viewDataBinding?.swipeContainer?.isRefreshing = false
        // A failed first load leaves the no-internet view; a failed refresh keeps the list.
        if (viewModel?.modalContest?.value == null) {
            showEmptyState(if (isNetworkConnected()) getString(R.string.unknown_error) else getString(R.string.nointernet))
        } else {
            viewDataBinding?.progressbar?.visibility = View.GONE
        }
        showSnack(throwable?.message ?: getString(R.string.unknown_error))
    }

    private fun setAnalyticEvent(label: String) {
        try {
            val bundle = Bundle()
            bundle.putString("action", "click")
            bundle.putString("label", label)
            bundle.putString("id", contestId)
            googleAnalyticsTraking.sendFBEvents(this, getString(R.string.contest_category), bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAnalyticScreenView(label: String) {
        try {
            googleAnalyticsTraking.sendFirebaseScreenViewEvent(getString(R.string.contest_category), label, "the_big_picture")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.onboarding_sliderightexit)
    }

    override fun getLayoutId(): ContestActivityThebigpictureBinding {
        return ContestActivityThebigpictureBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): ViewModelBigPictureContest {
        return ViewModelProvider(this, factory).get(ViewModelBigPictureContest::class.java)
    }
}
