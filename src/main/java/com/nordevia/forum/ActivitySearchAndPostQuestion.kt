/*
 * Lets the user type a question, shows matching forum questions as they type, and either opens a
 * tapped match's association or posts the typed text as a new question. onCreate sets things up in
 * a fixed order: it reads the "type" extra, prepares the views and footer, builds the posting
 * callback, binds the adapter to the view model's searchData, and then attaches the touch and text
 * listeners. While the device is connected, each keystroke sends the query to the view model, and
 * the searchData observer refills the list. The footer button validates the trimmed text and posts
 * it. The post callback then returns the question to the caller and finishes.
 */
package com.nordevia.forum

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.AnimationUtils
import com.library.commonlib.utils.CommonUtils
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.forum.api.PostQuestionsAPI
import com.nordevia.forum.databinding.ForumFragmentFriendslistBinding
import com.nordevia.forum.model.ModelQuestions
import com.nordevia.forum.model.QuestionSearch

import javax.inject.Inject

class ActivitySearchAndPostQuestion : BaseActivity<ForumFragmentFriendslistBinding, ForumViewModel>(), View.OnClickListener, ForumNavigator {
    private var viewBinding: ForumFragmentFriendslistBinding? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var googleAnalyticsTracking: GoogleAnalyticsTraking
    private var gson: Gson? = null
    private var questionSearchAdapter: AdapterQuestionSearch? = null
    private var postQuestionsApi: PostQuestionsAPI? = null

    @Inject
    lateinit var pref: AppPreferencesHelper
    private val commonUtils = CommonUtils()
    /**
     * Holds the launch mode. Only "search" switches the footer to the add-it wording; every other
     * value, including the "new_question" fallback, gets the submit wording.
     */
    private var questionType = ""

    /**
     * Must run before setupViews, because setupViews picks the footer labels from questionType. A
     * missing extras bundle and a missing "type" key both fall back to "new_question".
     */
    private fun readIntentType() {
        questionType = if (intent.extras != null) {
            if (intent.hasExtra("type")) intent.getStringExtra("type")!! else "new_question"
        } else "new_question"
    }

    /**
     * ViewModelProvider scopes the view model to this activity, so repeated calls through the
     * injected factory return the same ForumViewModel.
     */
    override fun getmViewModel(): ForumViewModel {
        return ViewModelProvider(this, factory)[ForumViewModel::class.java]
    }

    override fun getLayoutId(): ForumFragmentFriendslistBinding {
        return ForumFragmentFriendslistBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every setup step below reads views through this copy, so they all have to run after this
        // assignment.
        viewBinding = viewDataBinding
        viewModel?.setNavigator(this)
        readIntentType()
        setupViews()
        initPostQuestionApi()
        setupAdapter()
        setupListeners()
    }

    private fun setupViews() {
        gson = Gson()
        viewBinding?.toolbarheaderSearch?.textOption?.text = "option"
        viewBinding?.toolbarheaderSearch?.textOption?.tag = "false"
        viewBinding?.toolbarheaderSearch?.editSearchlocation?.isFocusableInTouchMode = true
        viewBinding?.toolbarheaderSearch?.editSearchlocation?.requestFocus()
        viewBinding?.toolbarheaderSearch?.editSearchlocation?.hint = getString(R.string.type_your_query_here)
        commonUtils.manageLowerVersion(this)
        viewBinding?.listSearchfriends?.layoutManager = LinearLayoutManager(this)
        viewBinding?.listSearchfriends?.visibility = View.VISIBLE
        // The footer starts collapsed, and updateFooterVisibility relies on that starting state
        // when it checks GONE and VISIBLE before animating.
        AnimationUtils.collaps(viewBinding?.includeFooterSelection?.root!!)
        if (questionType == "search") {
            viewBinding?.includeFooterSelection?.btnSelect?.text = getString(R.string.add_it)
            viewBinding?.includeFooterSelection?.textTotalSelected?.setText(R.string.forum_question_lable)
        } else {
            viewBinding?.includeFooterSelection?.btnSelect?.text = getString(R.string.button_submit)
            viewBinding?.includeFooterSelection?.textTotalSelected?.setText(R.string.broadcast_query)
        }
        // All four clickable views share the onClick handler at the bottom of the class.
        viewBinding?.includeNointernet?.btnTryagain?.setOnClickListener(this)
        viewBinding?.toolbarheaderSearch?.imgBack?.setOnClickListener(this)
        viewBinding?.toolbarheaderSearch?.textOption?.setOnClickListener(this)
        viewBinding?.includeFooterSelection?.btnSelect?.setOnClickListener(this)
    }

    private fun initPostQuestionApi() {
        // Built once and reused by every submitQuestion call. Both callbacks hide the loader that
        // submitQuestion shows.
        postQuestionsApi = object : PostQuestionsAPI() {
            // The result is returned to the caller whether or not the question already existed;
            // status only adds a toast first. The caller reads "model" as JSON and "pos" as 0.
            override fun OnComplete(status: Boolean, questions: ModelQuestions) {
                showLoading(false)
                if (status) {
                    Toast.makeText(this@ActivitySearchAndPostQuestion, R.string.question_exist, Toast.LENGTH_SHORT).show()
                }
                val intent = Intent()
                intent.putExtra("model", gson!!.toJson(questions))
                intent.putExtra("pos", 0)
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun OnFailed(status: Boolean, message: String?) {
                // On failure the activity stays open with the text intact, so the user can edit
                // the question and submit it again.
                showLoading(false)
                Toast.makeText(this@ActivitySearchAndPostQuestion, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupAdapter() {
        // Row clicks report a position in the current search results, and openAssociation uses
        // that position to index the view model's searchData.
        questionSearchAdapter = object : AdapterQuestionSearch(this, false, getString(R.string.forum_no_question), "") {
            override fun onclick(title: String, pos: Int) {
                openAssociation(pos, title)
            }
        }
        viewBinding?.listSearchfriends?.adapter = questionSearchAdapter
        // Each new searchData value replaces the list contents. The observer follows this
        // activity's lifecycle, so updates stop once the activity is destroyed.
        viewModel?.searchData?.observe(this, Observer { search: QuestionSearch? -> questionSearchAdapter?.setData(search, false, true) })
    }

    private fun openAssociation(pos: Int, qTitle: String) {
        // The position must refer to the same results list the adapter shows. For example, tapping
        // the third row gives pos 2, and the event name becomes "questionsearch_home_" plus the id
        // of results[2].associations[0].
        googleAnalyticsTracking.sendForumEvents(this, "questionsearch_home_" + viewModel?.searchData?.value?.data?.results!![pos]?.associations!![0]?.id, getString(R.string.click))
        val intent = AssociationUtils.getIntentFromAssociation(viewModel?.searchData?.value?.data?.results!![pos]?.associations!![0]!!, this)
        startActivity(intent)
        // Finishing after the launch means Back from the opened screen skips this search screen.
        finish()
    }

    // Shows the submit footer while there is a query and hides it once the query is cleared.
    private fun updateFooterVisibility(q: CharSequence) {
        if (q.isNotEmpty()) {
            // The footer animates only when its state actually changes, so repeated keystrokes
            // don't restart the expand or collapse.
            if (viewBinding?.includeFooterSelection?.root?.visibility == View.GONE) AnimationUtils.expand(viewBinding?.includeFooterSelection?.root!!)
        } else {
            if (viewBinding?.includeFooterSelection?.root?.visibility == View.VISIBLE) AnimationUtils.collaps(viewBinding?.includeFooterSelection?.root!!)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Returning false lets the EditText handle the touch as usual, placing the caret and
        // showing the keyboard. The listener only hides textOption and warns when the device is
        // offline.
        viewBinding?.toolbarheaderSearch?.editSearchlocation?.setOnTouchListener { v: View, event: MotionEvent? ->
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            viewBinding?.toolbarheaderSearch?.textOption?.visibility = View.GONE
            if (!Connectivity.isConnected(this@ActivitySearchAndPostQuestion)) {
                Toast.makeText(this@ActivitySearchAndPostQuestion, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            }
            false
        }
        viewBinding?.toolbarheaderSearch?.editSearchlocation?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
                // While offline, keystrokes are ignored entirely: no request is sent, the list is
                // not cleared and the footer is left as it was.
                if (Connectivity.isConnected(this@ActivitySearchAndPostQuestion)) {
                    if (query.isNotEmpty()) {
                        // The adapter's footer is switched on before the request, unless it is
                        // already showing.
                        if (!questionSearchAdapter?.isFooterVisible()!!) questionSearchAdapter!!.setFooter(true)
                        viewBinding?.toolbarheaderSearch?.textOption?.visibility = View.GONE
                        viewModel?.searchQuestionApi(query.toString())
                    } else questionSearchAdapter!!.setData(null, false)
                    updateFooterVisibility(query)
                }
            }
        })
    }

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            commonUtils.showAppLoader(this, true)
        } else {
            commonUtils.showAppLoader(this, false)
        }
    }

    private fun submitQuestion() {
        showLoading(true)
        // Sends the stored mobile number and auth token with the trimmed text. The outcome arrives
        // in OnComplete or OnFailed on the callback built in initPostQuestionApi.
        postQuestionsApi!!.postQuestions(this, pref.currentUserMobile, pref.currentUserAuth,
                viewBinding?.toolbarheaderSearch?.editSearchlocation?.text.toString().trim { it <= ' ' }, false, null)
    }

    /**
     * The text is valid when its length is from 8 to 255 inclusive, measured after the caller's
     * trim. For example, 7 characters shows the minimum-length toast, 256 shows the maximum-length
     * toast, and both 8 and 255 pass. The keyboard is hidden before each toast so the message
     * stays visible.
     */
    private fun isValidQuestion(requestQuery: CharSequence): Boolean {
        var valid = false
        if (requestQuery.length >= 8) {
            if (requestQuery.length > 255) {
                CommonUtils.hideSoftKeyboard(this)
                Toast.makeText(this, R.string.question_length_erroe, Toast.LENGTH_SHORT).show()
            } else valid = true
        } else {
            CommonUtils.hideSoftKeyboard(this)
            Toast.makeText(this, R.string.question_min_char_error, Toast.LENGTH_SHORT).show()
        }
        return valid
    }

    /**
     * These navigator callbacks do nothing. This screen reacts through the searchData observer and
     * the PostQuestionsAPI callbacks instead.
     */
    override fun onSuccess(pos: Int, status: Boolean) {}
    override fun handleError(t: Throwable, typeCall: String) {}
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> onBackPressed()
            // Trimming drops every char at or below space, so control characters count as
            // whitespace too. Only R.id.submit_question and the footer btnSelect reach validation;
            // textOption clicks are handled only if its id matches a branch here.
            R.id.submit_question, viewBinding?.includeFooterSelection?.btnSelect?.id -> if (isValidQuestion(viewBinding?.toolbarheaderSearch?.editSearchlocation?.text.toString().trim { it <= ' ' })) {
                submitQuestion()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden every time the screen loses the foreground, including when it
        // finishes after a post or an association launch.
        CommonUtils.hideSoftKeyboard(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Returns RESULT_CANCELED with an empty intent, and the exit plays the downslide animation
        // instead of the default transition.
        setResult(RESULT_CANCELED, Intent())
        finish()
        overridePendingTransition(0, R.anim.publishtrip_downslide)
    }

    override fun onStart() {
        super.onStart()
        // A screen view is reported on every onStart, so coming back from the background counts
        // again.
        googleAnalyticsTracking.sendScreenView(resources.getString(R.string.category_forum), "forum_search_post_question")
    }
}
