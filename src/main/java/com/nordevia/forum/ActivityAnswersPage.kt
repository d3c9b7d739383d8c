/*
 * Shows one forum question with its answers and related questions, loaded by a slug taken from the
 * launching intent. onCreate reads the slug, attaches the answer adapter, subscribes to the view
 * model's LiveData, wires clicks, then requests the question. The first question result triggers
 * the answer and recommendation requests. EventBus events, registered in onStart and unregistered
 * in onDestroy, patch the cached result list in place and push it back into the adapter. Failures
 * hide the list and show a no-data or no-internet panel.
 */
package com.nordevia.forum

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.ThemeUtils
import com.library.modal.ModelEventBusComment
import com.library.modal.forum.EventBusForumResult
import com.library.prefs.AppPreferencesHelper
import com.nordevia.forum.databinding.ForumActivityAnswerBinding
import com.nordevia.forum.model.ModelForumResult
import com.nordevia.forum.utils.ForumUtils
import com.nordevia.forum.viewmodel.ForumNavigator
import com.nordevia.forum.viewmodel.ForumViewModel
import de.greenrobot.event.EventBus
import javax.inject.Inject

class ActivityAnswersPage : BaseActivity<ForumActivityAnswerBinding, ForumViewModel>(), ForumNavigator {
    /**
     * Filled from the "question_slug" extra; if extras exist but lack that key it becomes null,
     * and that value is still passed to every view-model request.
     */
    private var questionSlug: String? = ""
    private var binding: ForumActivityAnswerBinding? = null
    private val forumUtils = ForumUtils("forum_answer_page")

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var gaTracking: GoogleAnalyticsTraking
    private var answerAdapter: AdapterForumResult? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory
    override fun getLayoutId(): ForumActivityAnswerBinding {
        return ForumActivityAnswerBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): ForumViewModel {
        return ViewModelProvider(this, factory).get(ForumViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        // The navigator is set before any request is made, so failures reported through it can
        // reach handleError here.
        viewModel?.setNavigator(this)
        ThemeUtils.setStatusBarColor(this, R.color.darktheme_black_overlay)
        readSlugFromIntent()
        setupAnswerAdapter()
        observeViewModel()
        setupClickListeners()
        // The loader stays up until the first question result arrives or handleError hides it.
        showLoading()
        viewModel?.getQuestionsDataApi(questionSlug)
    }

    private fun readSlugFromIntent() {
        if (intent.extras != null) {
            questionSlug = intent.getStringExtra("question_slug")
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun setupAnswerAdapter() {
        answerAdapter = AdapterForumResult(pref, true, forumUtils.analyticPageType, viewModel!!)
        binding?.listAnswer?.adapter = answerAdapter
    }

    private fun setupClickListeners() {
        binding?.imgDismiss?.setOnClickListener {
            onBackPressed()
            forumUtils.sendAnalyticEvent(this, "answer_page_dismiss")
        }

        binding?.btnAnswer?.setOnClickListener {
            // Passes position 0 and the slug of the first result, which is the question this page
            // shows.
            forumUtils.clickPostAnswer(this, 0, viewModel?.modelForumResult?.value?.data?.result?.get(0)?.slug, "post_answer_cta")
        }
    }

    private fun observeViewModel() {
        viewModel?.modelForumResult?.observe(this) { modelForumResult: ModelForumResult ->
            modelForumResult.data?.result?.let { answerAdapter?.setData(it) }
            hideLoading()

            // Button visibility is only changed when there is a result; with an empty list it
            // keeps its layout default.
            if (modelForumResult.data?.result?.isNotEmpty() == true) {
                binding?.btnAnswer?.visibility =
                    if (modelForumResult.data?.result?.get(0)?.isAnswerable == true) View.VISIBLE else View.GONE
            }
            // Answers and recommendations are requested only on the first result
            if (binding?.listAnswer?.tag == null) {
                viewModel?.hitGetAnswerDataApi(questionSlug)
                viewModel?.getRecommendedDataApi(questionSlug)
                // Any non-null tag serves as the marker. It lives on the view, so a recreated
                // activity with fresh views issues the requests again.
                binding?.listAnswer?.tag = "true"
            }
        }

        viewModel?.recommendQuestion?.observe(this) { recommendation ->
            if (recommendation.data?.questions?.isNotEmpty() == true) {
                val question = AdapterRecommendedQuestion(recommendation, forumUtils)
                binding?.textRelated?.visibility = View.VISIBLE
                binding?.listRecommendQuestion?.visibility = View.VISIBLE
                binding?.listRecommendQuestion?.adapter = question
            }
        }
    }

    /**
     * EventBus delivers events to methods named onEvent by parameter type. This one sets the
     * comment count of one answer, with -1 meaning no position. For example, parentPosition 0,
     * childPos 2 and count 5 set answers[2] of the first result to "5", then the whole list is
     * handed back to the adapter.
     */
    fun onEvent(model: ModelEventBusComment) {
        if (model.parentPosition != -1) {
            if (model.childPos != -1) {
                viewModel?.modelForumResult?.value?.data?.result?.get(model.parentPosition!!)?.answers?.get(model.childPos!!)?.count?.comments =
                    model.count.toString()
                answerAdapter?.setData(viewModel?.modelForumResult?.value?.data?.result!!)
            }
        }
    }

    override fun onSuccess(response: String) {
    }

    override fun handleError(throwable: Throwable, type: String) {
        hideLoading()
        // When online, the throwable's message is used, falling back to no_data_available. When
        // offline, no_internet is used, although showErrorState re-checks connectivity and shows
        // its own nointernet text in that case.
        showErrorState(if (isNetworkConnected()) (throwable.message ?: getString(R.string.no_data_available)) else getString(R.string.no_internet))
    }

    private fun showErrorState(errorMessage: String) {
        binding?.listAnswer?.visibility = View.GONE
        // The retry button is hidden, so the panel offers no way to reload.
        binding?.includeNointernet?.btnTryagain?.visibility = View.GONE
        binding?.includeNointernet?.root?.visibility = View.VISIBLE
        if (isNetworkConnected()) {
            binding?.includeNointernet?.txtMessage?.text = errorMessage
            binding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nodata)
        } else {
            binding?.includeNointernet?.txtMessage?.text = resources.getString(R.string.nointernet)
            binding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onStart. That registration is guarded by
        // isRegistered because onStart runs on every return to the foreground, while this
        // unregister runs only once.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only three event types are handled and any other type is ignored. Each branch edits the
     * cached result at parentPos in place and then re-sends the full list.
     */
    fun onEvent(model: EventBusForumResult) {
        when (model.type) {
            "edit_question" -> {
                if (model.parentPos != -1 && model.question != null) {
                    viewModel?.modelForumResult?.value?.data?.result?.get(model.parentPos)?.title = model.question?.title
                    viewModel?.modelForumResult?.value?.data?.result?.get(model.parentPos)?.subcommunity = model.question?.subcommunity
                    answerAdapter?.setData(viewModel?.modelForumResult?.value?.data?.result!!)
                }
            }

            "post_answer" -> {
                if (model.parentPos != -1 && model.answer != null) {
                    // Inserting at index 0 puts the newly posted answer first.
                    viewModel?.modelForumResult?.value?.data?.result?.get(model.parentPos)?.answers?.add(0, model.answer!!)
                    answerAdapter?.setData(viewModel?.modelForumResult?.value?.data?.result!!)
                }
            }

            "edit_answer" -> {
                if (model.parentPos != -1 && model.answer != null) {
                    // The answer is matched by id. If no answer has that id, the method returns
                    // without changing anything.
                    val position = viewModel?.modelForumResult?.value?.data?.result?.get(model.parentPos)?.answers?.withIndex()!!.find {
                        model.answer?.id == it.value.id
                    } ?: return
                    viewModel?.modelForumResult?.value?.data?.result?.get(model.parentPos)?.answers?.get(position.index)?.answer = model.answer?.answer
                    answerAdapter?.setData(viewModel?.modelForumResult?.value?.data?.result!!)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A screen view is sent on every start, not just the first.
        gaTracking.sendScreenView(resources.getString(R.string.category_forum), forumUtils.analyticPageType)
    }
}
