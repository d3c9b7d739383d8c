/*
 * Lets the user write a forum question, suggesting similar existing questions as they type and
 * posting the final text. Each edit to the search box is flattened to one line and sent to the
 * view model's getSuggestionDataApi; results come back through suggestionData, which feeds the
 * suggestion adapter. Tapping a suggestion opens its answers page and closes this screen.
 * Submitting trims the text, checks it is 8 to 255 characters, and posts it through
 * PostQuestionsAPI. That callback hands the result back to the caller as JSON and finishes this
 * screen. onCreate's call order matters because later steps read state set by earlier ones.
 */
package com.nordevia.forum

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.forum.api.PostQuestionsAPI
import com.nordevia.forum.databinding.ForumAskQuestionBinding
import com.nordevia.forum.model.ModelQuestions
import com.nordevia.forum.model.ModelQuestionsSuggestion
import com.nordevia.forum.utils.SimpleDividerItemDecoration
import javax.inject.Inject

/**
 * Doubles as the navigator for ForumViewModel and as the click listener for the back, submit,
 * option, retry and guideline views.
 */
class ActivityPostQuestion : BaseActivity<ForumAskQuestionBinding, ForumViewModel>(), View.OnClickListener,
    ForumNavigator {
    private var viewBinding: ForumAskQuestionBinding? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var googleAnalyticsTracking: GoogleAnalyticsTraking

    private var adapterQuestionSearch: AdapterQuestionSuggestion? = null
    private var postQuestionsApi: PostQuestionsAPI? = null
    private var gson: Gson? = null

    @Inject
    lateinit var pref: AppPreferencesHelper

    private val commonUtils: CommonUtils? = CommonUtils()
    /**
     * Set by readIntentType; initViews reads it to choose the submit button label, so it must be
     * filled before initViews runs.
     */
    private var type = ""

    public override fun getLayoutId(): ForumAskQuestionBinding {
        return ForumAskQuestionBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): ForumViewModel {
        return ViewModelProvider(this, factory).get(
            ForumViewModel::class.java
        )
    }

    /**
     * readIntentType must run before initViews (button label), and initSuggestionAdapter before
     * setupListeners, because the text watcher dereferences adapterQuestionSearch with !! on the
     * first edit.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = viewDataBinding
        val viewModel = this@ActivityPostQuestion.viewModel
        viewModel?.setNavigator(this)
        readIntentType()
        initViews()
        setupToolbar()
        initPostQuestionApi()
        initSuggestionAdapter()
        setupListeners()
    }

    private fun initViews() {
        gson = Gson()
        viewBinding?.toolbarheaderSearch?.imgSearch?.setVisibility(View.VISIBLE)
        viewBinding?.toolbarheaderSearch?.imgSearch?.setImageResource(R.drawable.iconp_info)
        commonUtils!!.manageLowerVersion(this)
        viewBinding?.editSearch?.setVisibility(View.VISIBLE)
        viewBinding?.editSearch?.setFocusableInTouchMode(true)
        viewBinding?.editSearch?.requestFocus()
        viewBinding?.editSearch!!.setHint(getString(R.string.type_your_question_here))
        // Limits input to 255 characters, so the text watcher sees at most 255 and its "too long"
        // toast fires exactly at the limit.
        viewBinding?.editSearch!!.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(255)
            )
        ) // set the max length of question
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Anchors the suggestion list under the search box so the two fill the screen without
        // overlapping.
        params.addRule(RelativeLayout.BELOW, viewBinding?.editSearch?.getId()!!) // set the parameters and set the view below the our header search box
        viewBinding?.listSearchfriends?.addItemDecoration(SimpleDividerItemDecoration(this))
        viewBinding?.listSearchfriends?.setLayoutManager(LinearLayoutManager(this))
        viewBinding?.listSearchfriends?.setVisibility(View.VISIBLE)
        viewBinding?.listSearchfriends?.setLayoutParams(params)
        // Stays hidden until the text watcher sees non-empty text, so an empty question cannot be
        // submitted from this button.
        viewBinding?.submitQuestion?.setVisibility(View.GONE)
        if (type == "search") viewBinding?.submitQuestion?.setText(getString(R.string.add_it)) else viewBinding?.submitQuestion?.setText(
            getString(
                R.string.button_submit
            )
        )

        // initialise the click listener
        viewBinding?.includeNointernet?.btnTryagain?.setOnClickListener(this)
        viewBinding?.toolbarheaderSearch?.imgBack?.setOnClickListener(this)
        viewBinding?.toolbarheaderSearch?.textOption?.setOnClickListener(this)
        viewBinding?.submitQuestion?.setOnClickListener(this)
        viewBinding?.toolbarheaderSearch?.imgSearch?.setOnClickListener(this)
    }

    // initialise the post_question api
    private fun initPostQuestionApi() {
        // The callback receives every post outcome. A true status with a result still finishes the
        // screen with RESULT_OK, so the caller gets back either the new question or the existing
        // one.
        postQuestionsApi = object : PostQuestionsAPI() {
            override fun OnComplete(status: Boolean, result: ModelQuestions) {
                hideLoading()
                if (status) { // question exists
                    Toast.makeText(this@ActivityPostQuestion, getString(R.string.question_exist), Toast.LENGTH_SHORT)
                        .show()
                } else { // question post successfully
                    try {
                        googleAnalyticsTracking.sendForumEvents(
                            this@ActivityPostQuestion,
                            "postquestion_" + result.slug,
                            getString(R.string.click)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Analytics failures are caught and printed, so they never stop the result from
                // being returned below.
                try {
                    val bundle = Bundle()
                    bundle.putBoolean("status", status)
                    // Substitutes an empty string when the result has no slug, so the event bundle
                    // always carries the key.
                    bundle.putString("slug", if (result.slug == null) "" else result.slug)
                    googleAnalyticsTracking.sendFBEvents(this@ActivityPostQuestion, "forum_question_post", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent()
                // The caller gets the question model as JSON under "model", with "pos" fixed at 0.
                intent.putExtra("model", gson!!.toJson(result))
                intent.putExtra("pos", 0)
                setResult(RESULT_OK, intent)
                finish()
            }

            // Only hides the progress and shows the server message; the screen stays open so the
            // user can edit and retry.
            override fun OnFailed(status: Boolean, message: String?) {
                hideLoading()
                Toast.makeText(this@ActivityPostQuestion, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * show question list which have similar title
     */
    private fun initSuggestionAdapter() {
        // The suggestion adapter gets two prompt strings, and its click callback hands the chosen
        // question's slug and title to openAnswersPage.
        adapterQuestionSearch = object : AdapterQuestionSuggestion(
            this, true, getString(R.string.ask_your_question_here),
            getString(R.string.write_your_complete_question)
        ) {
            override fun onclick(questionTitle: String, slug: String) {
                openAnswersPage(slug, questionTitle)
            }
        }
        viewBinding?.listSearchfriends?.setAdapter(adapterQuestionSearch)
        val viewModel = this@ActivityPostQuestion.viewModel
        // Observes only when the view model and its LiveData exist; each emission replaces the
        // adapter's data with the latest suggestions.
        if (viewModel != null && viewModel.suggestionData != null) viewModel.suggestionData
            .observe(this, object : Observer<ModelQuestionsSuggestion?> {
                override fun onChanged(modelQuestionsSuggestion: ModelQuestionsSuggestion?) {
                    adapterQuestionSearch?.setData(modelQuestionsSuggestion, false, false)
                }
            })
    }

    // initialise the click listener
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        viewBinding?.editSearch?.setOnTouchListener(object : View.OnTouchListener {
            // Only warns when offline; returning false lets the EditText still handle the touch,
            // so focus and the cursor work normally.
            override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
                view.setFocusable(true)
                view.setFocusableInTouchMode(true)
                if (!Connectivity.isConnected(this@ActivityPostQuestion)) Toast.makeText(
                    this@ActivityPostQuestion,
                    getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        })
        viewBinding?.editSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                var charSequence = charSequence
                // Newlines become spaces before any length check or request, e.g. "Best\ntime" is
                // sent as "Best time" (9 characters).
                charSequence = charSequence.toString().replace("\n".toRegex(), " ")
                // While offline, no suggestions are requested and the submit button's visibility
                // is left unchanged.
                if (Connectivity.isConnected(this@ActivityPostQuestion)) {
                    if (charSequence.length > 0) {
                        if (viewBinding?.submitQuestion != null) {
                            if (viewBinding?.submitQuestion?.getVisibility() == View.GONE) viewBinding?.submitQuestion?.setVisibility(
                                View.VISIBLE
                            )
                        }
                        // Stops at 255 characters without requesting suggestions, so at the limit
                        // the list keeps its previous contents.
                        if (charSequence.length >= 255) {
                            Toast.makeText(
                                this@ActivityPostQuestion,
                                getString(R.string.question_length_erroe),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        // Turns the adapter's footer on before each suggestion request if it is
                        // not already visible.
                        if (!adapterQuestionSearch!!.isFooterVisible) adapterQuestionSearch!!.isFooter = true
                        this@ActivityPostQuestion.viewModel?.getSuggestionDataApi(charSequence.toString()) // get the suggestions of question according to text
                    } else {
                        // Clearing the box empties the suggestion list and hides the submit button
                        // again.
                        adapterQuestionSearch!!.setData(null, false, true)
                        if (viewBinding?.submitQuestion != null) {
                            if (viewBinding?.submitQuestion?.getVisibility() == View.VISIBLE) viewBinding?.submitQuestion?.setVisibility(
                                View.GONE
                            )
                        }
                    }
                    // Uses the same 8-character minimum as submission; below it nothing is
                    // checked, so no error toast shows while typing.
                    if (charSequence.length >= 8) validateQuestion(charSequence)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    // set the toolbar
    private fun setupToolbar() {
        viewBinding?.toolbarheaderSearch?.textHeader?.setText(getString(R.string.wirte_the_question))
        viewBinding?.toolbarheaderSearch?.textSubheader?.setVisibility(View.GONE)
        viewBinding?.toolbarheaderSearch?.textHeader?.setVisibility(View.VISIBLE)
    }

    // check the validation for the question length min and max character length
    private fun validateQuestion(question: CharSequence): Boolean {
        var isValid = false
        if (question.length >= 8) {
            if (question.length > 255) {
                CommonUtils.hideSoftKeyboard(this)
                Toast.makeText(this, getString(R.string.question_length_erroe), Toast.LENGTH_SHORT).show()
            } else isValid = true
        } else {
            CommonUtils.hideSoftKeyboard(this)
            Toast.makeText(this, getString(R.string.question_min_char_error), Toast.LENGTH_SHORT).show()
        }
        return isValid
    }

    // post the question api
    private fun postQuestion() {
        // The progress shown here is hidden in both PostQuestionsAPI callbacks.
        showLoading()
        var question = viewBinding?.editSearch?.getText().toString()
        // Trims leading and trailing characters with codes up to a space, so "  Best beaches?\n"
        // is posted as "Best beaches?".
        question = question.toString().trim { it <= ' ' }
        val userId = pref.currentUserId
        // Sends the current user's id and auth from preferences along with the trimmed text.
        postQuestionsApi!!.postQuestions(this, userId, pref.currentUserAuth, question, false, null)
    }

    // clear the suggestions when an api call fails
    public override fun handleError(throwable: Throwable, type: String) {
        if (adapterQuestionSearch != null) adapterQuestionSearch!!.setData(null, false, false)
    }

    // open the answer page
    private fun openAnswersPage(qSlug: String, qTitle: String) {
        googleAnalyticsTracking.sendForumEvents(this, "question_search_$qSlug", getString(R.string.click))
        val intent = Intent(this, ActivityAnswersPage::class.java)
        intent.putExtra("question_slug", qSlug)
        intent.putExtra("question_title", qTitle)
        // Finishes after starting the answers page, so going back from it skips this screen.
        startActivity(intent)
        finish()
    }

    // get the type of the intent from the previous activity
    private fun readIntentType() {
        type = "new_question"
        // Defaults to "new_question" when the caller passes no "type" extra; "search" changes the
        // submit label to "add it".
        if (intent.extras != null && intent.hasExtra("type")) type = intent.getStringExtra("type")!!
    }

    override fun onSuccess(pos: Int, status: Boolean) {}

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        CommonUtils.hideSoftKeyboard(this)
    }

    override fun onStart() {
        super.onStart()
        googleAnalyticsTracking.sendScreenView(resources.getString(R.string.category_forum), "forum_post_question")
    }

    /**
     * Marks the screen as cancelled with no data, then plays the slide-down exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        setResult(RESULT_CANCELED, intent)
        finish()
        overridePendingTransition(0, R.anim.publishtrip_downslide)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> onBackPressed()
            // The submit button and the toolbar option both post. The text is trimmed before
            // validation, so "   Hi   " counts as 2 characters and is rejected.
            R.id.submit_question, R.id.text_option -> {
                if (Connectivity.isConnected(this)) {
                    val question = viewBinding?.editSearch!!.getText().toString()
                    if (validateQuestion(question.toString().trim { it <= ' ' })) // check the validation of the question
                        postQuestion() // call the api
                } else Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
            }
            // The info icon in the toolbar opens the forum guideline popup; any failure there is
            // printed and ignored.
            R.id.img_search ->
                try {
                    CommonUtils.openGuideLinePopup(this, "", "forum_guideline_text")
                    googleAnalyticsTracking.sendForumEvents(this, "forum_guideline_text", getString(R.string.click))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
    }
}
