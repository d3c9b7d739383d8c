/*
 * An editor screen where a logged-in user writes or edits a forum question or answer, with the
 * mode taken from the intent's "type" extra. onCreate sets the navigator, checks login, reads the
 * intent, wires clicks and attaches a text watcher. initFromIntent fills the shared fields (type,
 * questionSlug, answerId, subCommunityId, parentPos, maxLength), which submitContent and the
 * callbacks read later. submitContent validates the text and calls one of four view-model
 * requests. Results return through the ForumNavigator callbacks onSuccess and handleError;
 * onSuccess posts an EventBusForumResult on the EventBus and finishes the activity.
 */
package com.nordevia.forum

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.Constants
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.tribes.TribeSelectionUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.databinding.IncludeDialogConformationBinding
import com.library.intent.AssociationConstant
import com.library.intent.AssociationUtils
import com.library.modal.forum.Answers
import com.library.modal.forum.EventBusForumResult
import com.library.modal.forum.ModelQuestions
import com.library.prefs.AppPreferencesHelper
import com.nordevia.forum.databinding.ForumActivityEditorBinding
import com.nordevia.forum.model.ModelQuestionsSuggestion
import com.nordevia.forum.utils.ForumUtils
import com.nordevia.forum.viewmodel.ForumNavigator
import com.nordevia.forum.viewmodel.ForumViewModel
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Hosts the editor UI and receives request results from ForumViewModel as its ForumNavigator.
 */
class ActivityForumEditor : BaseActivity<ForumActivityEditorBinding, ForumViewModel>(),
    ForumNavigator {

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var googleAnalyticsTracking: GoogleAnalyticsTraking

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var pref: AppPreferencesHelper
    /**
     * Copy of viewDataBinding taken in onCreate; every view access uses safe calls, so nothing
     * happens while it is null.
     */
    private var binding: ForumActivityEditorBinding? = null

    /**
     * Expected values are "edit_question", "post_question", "post_answer" and "edit_answer"; any
     * other value keeps the default settings, and submitting then sends only the analytics event.
     */
    private var type: String = ""
    /**
     * Filled from extras with toString(), so a missing extra becomes the text "null", which
     * updateTribeTag treats as no tribe; removing a tribe sets the id to "0".
     */
    private var subCommunityId: String = ""
    private var subCommunityName: String = ""
    private var questionSlug: String = ""
    private var answerId: String = ""
    /**
     * Character cap used by both the input filter and the counter: 255 for questions and 5000 for
     * answers.
     */
    private var maxLength: Int = 255
    private var suggestionAdapter: AdapterQuestionSuggestion? = null
    private var forumUtils: ForumUtils? = null
    /**
     * Position echoed back in EventBusForumResult, so the receiver can find the item that was
     * edited or answered; it stays 0 when no "pos" extra is given.
     */
    private var parentPos = 0

    /**
     * The navigator is set before any request can run. checkLogin only launches the login screen
     * and does not stop the rest of the setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = this.viewDataBinding
        viewModel?.setNavigator(this)
        checkLogin()
        initFromIntent()
        setClickListeners()
        addTextWatcher()
    }

    private fun addTextWatcher() {
        binding?.edittext?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each change refreshes the counter and requests suggestions; newlines become spaces,
            // so "how\nto" is sent as "how to". Results reach the list only in post_question mode,
            // because only setupSuggestions observes them and creates the adapter.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    updateTextCount(s)
                    val txt = s.toString().replace("\n", " ")
                    if (txt.isNotEmpty()) {
                        viewModel?.getSuggestionDataApi(txt)
                    } else {
                        suggestionAdapter?.setData(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * The counter reads "length/max", so 12 characters in question mode shows "12/255". It is
     * hidden and cleared when the text is empty.
     */
    private fun updateTextCount(s: CharSequence) {
        val txt = s.toString()
        if (txt.isNotEmpty()) {
            if (binding?.textCount?.visibility != View.VISIBLE) {
                binding?.textCount?.visibility = View.VISIBLE
            }
            binding?.textCount?.text = "${s.length}/$maxLength"
        } else {
            binding?.textCount?.text = ""
            binding?.textCount?.visibility = View.GONE
        }
    }

    /**
     * Without extras or a "type" extra, the screen shows a toast and closes before any mode is
     * applied.
     */
    private fun initFromIntent() {
        val extras = intent.extras
        if (extras != null && intent.hasExtra("type")) {

            ThemeUtils.setStatusBarTheme(this, true, false)

            // getStringExtra gives null for a missing key, and toString() turns that into "null"
            // rather than an empty string.
            type = intent?.getStringExtra("type").toString()
            subCommunityId = intent?.getStringExtra("sub_community_id").toString()
            subCommunityName = intent?.getStringExtra("sub_community_name").toString()
            // Read here for every mode; the edit and answer branches read it again after requiring
            // it.
            if (intent.hasExtra("pos")) {
                parentPos = intent?.getIntExtra("pos", 0)!!
            }

            forumUtils = ForumUtils(type)

            ImageUrlLoader.loadCircleImage(pref.currentUserProfilePicUrl, binding?.imgUser)
            binding?.textUserName?.text = pref.currentUserFullName

            // Each branch except post_question requires its own extras. If any is missing, the
            // activity finishes, shows a toast and returns, skipping the length filter setup.
            when (type) {
                "edit_question" -> if (intent.hasExtra("question_slug") && intent.hasExtra(
                        "Title"
                    ) && intent.hasExtra("pos")
                ) {
                    maxLength = 255
                    questionSlug = intent?.getStringExtra("question_slug").toString()
                    parentPos = intent?.getIntExtra("pos", 0)!!

                    val edittextString = intent?.getStringExtra("Title").toString()
                    binding?.edittext?.setText(edittextString)
                    binding?.edittext?.hint = getString(R.string.write_question)
                    binding?.btnCta?.text = getString(R.string.button_save)
                    // Questions show the tribe tag; answers pass false, which hides it.
                    updateTribeTag(true)
                } else {
                    finish()
                    showToast(getString(R.string.unknown_error))
                    Log.i("ERROR", "no question_slug | title | pos")
                    return
                }
                "post_question" -> {
                    binding?.edittext?.hint = getString(R.string.wirte_the_question)

                    binding?.btnCta?.text = getString(R.string.button_post)

                    maxLength = 255
                    updateTribeTag(true)

                    // Only this mode observes suggestion data, so tapping a suggested question
                    // opens it instead of posting a duplicate.
                    setupSuggestions()

                    // If this request fails with a cause message of "429", handleError receives
                    // type "question_timer" and shows the blocking timer dialog.
                    viewModel?.hitGetQuestionPostTimer()
                }
                "post_answer" -> if (intent.hasExtra("question_slug") && intent.hasExtra(
                        "pos"
                    )
                ) {
                    maxLength = 5000
                    questionSlug = intent?.getStringExtra("question_slug").toString()
                    parentPos = intent?.getIntExtra("pos", 0)!!

                    binding?.edittext?.hint = getString(R.string.write_answer_hint)
                    binding?.btnCta?.text = getString(R.string.button_post)
                    updateTribeTag(false)
                } else {
                    finish()
                    showToast(getString(R.string.unknown_error))
                    Log.i("ERROR", "no question_slug")
                    return
                }
                "edit_answer" -> if (intent.hasExtra("question_slug") && intent.hasExtra(
                        "answer_id"
                    ) && intent.hasExtra("Title") && intent.hasExtra(
                        "pos"
                    )
                ) {

                    maxLength = 5000
                    questionSlug = intent?.getStringExtra("question_slug").toString()
                    answerId = intent?.getStringExtra("answer_id").toString()
                    parentPos = intent?.getIntExtra("pos", 0)!!

                    val edittextString = intent?.getStringExtra("Title").toString()
                    binding?.edittext?.setText(edittextString)
                    binding?.edittext?.hint = getString(R.string.write_answer_hint)
                    binding?.btnCta?.text = getString(R.string.button_save)
                    updateTribeTag(false)
                } else {
                    finish()
                    showToast(getString(R.string.unknown_error))
                    Log.i(
                        "ERROR",
                        "no question_slug | answerId | answer | pos"
                    )
                    return
                }
                else -> {
                }
            }

            // Applied after the branch so the cap chosen by the mode takes effect.
            binding?.edittext?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

            // Places the cursor after any prefilled title or answer so the user can continue
            // typing.
            if (!(binding?.edittext?.text.isNullOrEmpty())) {
                binding?.edittext?.setSelection(binding?.edittext?.text?.length!!)
            }
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT)
                .show()
            finish()
        }
    }

    /**
     * Sends the screen view with the editor mode as its label; before initFromIntent sets it, type
     * is empty.
     */
    override fun onStart() {
        super.onStart()
        val categoryName = resources.getString(R.string.category_forum)
        googleAnalyticsTracking.sendScreenView(categoryName, type)
    }

    /**
     * Opens login for result when the user is not logged in; if no login intent is returned,
     * nothing happens.
     */
    private fun checkLogin() {
        if (!pref.isLoggedIn) {
            val loginIntent = AssociationUtils.openLoginPage(this, false)
            if (loginIntent != null) {
                startActivityForResult(loginIntent, Constants.LoginRequestCode)
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            }
        }
    }

    /**
     * Opens the tribe picker with the current name. Removing the selection resets the id to "0"
     * and the name to empty, so the label falls back to the community string.
     */
    private fun showTribeSelection() {
        object : TribeSelectionUtils(this, pref) {
            override fun onRemoveSelectedTribe() {
                subCommunityId = "0"
                subCommunityName = ""
                updateTribeTag(true)
            }

            override fun onTribeSelect(id: String, name: String) {
                subCommunityId = id
                subCommunityName = name
                updateTribeTag(true)
            }
        }.showAllTribesPopup(subCommunityName, false)
    }

    /**
     * The dismiss icon goes through onBackPressed, so unsaved text still triggers the discard
     * dialog.
     */
    private fun setClickListeners() {
        binding?.imgDismiss?.setOnClickListener {
            CommonUtils.hideSoftKeyboard(this@ActivityForumEditor)
            onBackPressed()
            forumUtils?.sendAnalyticEvent(this@ActivityForumEditor, "editor_dismiss")
        }

        binding?.btnCta?.setOnClickListener {
            submitContent()
        }

        binding?.constraintTribeTag?.setOnClickListener {
            showTribeSelection()
        }
    }

    /**
     * The label shows the tribe name unless it is empty or the literal "null" produced from a
     * missing extra.
     */
    private fun updateTribeTag(show: Boolean) {
        binding?.constraintTribeTag?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.textTribe?.text = if (subCommunityName.isNotEmpty() && subCommunityName != "null") subCommunityName else getString(R.string.community)
    }

    /**
     * Tapping a suggestion opens that question's answers page and closes the editor.
     */
    private fun setupSuggestions() {
        suggestionAdapter = object : AdapterQuestionSuggestion() {
            override fun onclick(questionSlug: String) {
                openAnswersPage(questionSlug)
            }
        }
        binding?.listSuggestion?.adapter = suggestionAdapter
        viewModel?.suggestionData?.observe(this, Observer<ModelQuestionsSuggestion> { data ->
            suggestionAdapter?.setData(data)
        })
    }

    private fun openAnswersPage(qSlug: String) {
        val intent = Intent(this, ActivityAnswersPage::class.java)
        intent.putExtra("question_slug", qSlug)
        startActivity(
            intent
        )
        forumUtils?.sendAnalyticEvent(this@ActivityForumEditor, "question_suggestion")
        finish()

    }

    /**
     * The trim check rejects whitespace-only input. Connectivity is checked next, then the request
     * for the current mode is sent.
     */
    private fun submitContent() {
        if (binding?.edittext?.text?.trim().isNullOrEmpty() || binding?.edittext?.text?.equals(" ")!!) {
            // The hint doubles as the prompt shown when the text is blank.
            showToast(binding?.edittext?.hint.toString())
            return
        } else if (!Connectivity.isConnected(this)) {
            showToast(getString(R.string.no_internet))
            return
        } else {

            when (type) {
                "edit_question" -> {
                    showLoading()
                    viewModel?.hitEditQuestionApi(
                        questionSlug,
                        binding?.edittext?.text.toString(),
                        subCommunityId
                    )
                }
                "post_question" -> if (binding?.edittext?.text?.length!! >= 8) {
                    showLoading()
                    viewModel?.hitPostQuestionApi(binding?.edittext?.text.toString(), subCommunityId)
                } else {
                    showToast(getString(R.string.question_char_limit))
                }
                "post_answer" -> {
                    showLoading()
                    viewModel?.postAnswerApi(questionSlug, binding?.edittext?.text.toString())
                }

                "edit_answer" -> {
                    showLoading()
                    viewModel?.editAnswerApi(
                        questionSlug,
                        answerId,
                        binding?.edittext?.text.toString()
                    )
                }
                else -> {
                }
            }

            // Sent after the when block, whether or not a request was actually made.
            forumUtils?.sendAnalyticEvent(this@ActivityForumEditor, "editor_cta")
        }
    }

    /**
     * Questions are read as ModelQuestions and answers as Answers from the "data" object. If the
     * response is not an object or has no "data", no event is posted, but the toast and finish
     * still run.
     */
    override fun onSuccess(response: String) {
        val responseJson = JsonParser().parse(response)
        val responseJsonObject = if (responseJson.isJsonObject) responseJson.asJsonObject else null
        when (type) {
            "edit_question", "post_question" -> {
                if (responseJsonObject != null && responseJsonObject.has("data")) {
                    val questionData = responseJsonObject["data"].asJsonObject
                    val questions =
                        gson.fromJson(questionData.toString(), ModelQuestions::class.java)
                    val forumResult = EventBusForumResult()
                    forumResult.type = type
                    forumResult.parentPos = parentPos
                    forumResult.question = questions
                    EventBus.getDefault().post(forumResult)

                    // Only a new question also opens the forum page built by AssociationUtils
                    // before the editor closes.
                    if (type == "post_question") {
                        val intent = AssociationUtils.openFlutterPageWithAssociationInfo(this, "", AssociationConstant.FlutterAssociationConstant.linkTypeForum)
                        if (intent != null) {
                            startActivity(intent)
                        }
                    }
                }
            }
            "post_answer", "edit_answer" -> {
                if (responseJsonObject != null && responseJsonObject.has("data")) {
                    val answersData = responseJsonObject["data"].asJsonObject
                    val answers = gson.fromJson(answersData.toString(), Answers::class.java)
                    val forumResult = EventBusForumResult()
                    forumResult.type = type
                    forumResult.parentPos = parentPos
                    forumResult.answer = answers
                    EventBus.getDefault().post(forumResult)
                }
            }
        }

        // Modes starting with "edit" show the saved message; post modes show the posted message.
        showToast(
            getString(if (type.startsWith("edit")) R.string.saved_successfully else R.string.posted_success)
        )

        hideLoading()
        finish()
    }

    /**
     * The sheet cannot be cancelled and has only a Close button, which also finishes the editor,
     * so the user cannot post while the timer applies.
     */
    private fun showPostTimerDialog() {
        val sheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val dialogBinding = IncludeDialogConformationBinding.inflate(
            layoutInflater
        )
        sheetDialog.setContentView(dialogBinding.root)
        sheetDialog.setCancelable(false)
        sheetDialog.show()

        dialogBinding.textTitle.text = CommonUtils.fromHtml(getString(R.string.question_post_timer))
        dialogBinding.buttonCancel.text = getString(R.string.close)

        dialogBinding.buttonSave.visibility = View.GONE
        dialogBinding.buttonCancel.visibility = View.VISIBLE

        dialogBinding.buttonCancel.setOnClickListener {
            sheetDialog.dismiss()
            finish()
        }


    }

    /**
     * The type parameter hides the field of the same name. For "question_timer", only a cause
     * message of "429" shows the dialog, and any other timer error is silent.
     */
    override fun handleError(throwable: Throwable, type: String) {

        hideLoading()

        if (type == "question_timer") {
            val errorMsg = if (throwable.cause != null) throwable.cause!!.message else ""
            if (errorMsg == "429") {
                showPostTimerDialog()
            }
        } else
            showToast(
                if (isNetworkConnected()) {
                    // Uses the throwable's message when it has one, otherwise the timer text with
                    // "<br>" appended.
                    throwable.message ?: (getString(R.string.question_post_timer) + "<br>")
                } else {
                    getString(R.string.no_internet)
                }
            )
    }

    /**
     * Supplies the binding that BaseActivity exposes as viewDataBinding.
     */
    override fun getLayoutId(): ForumActivityEditorBinding {
        return ForumActivityEditorBinding.inflate(layoutInflater)
    }

    /**
     * Builds ForumViewModel through the injected factory, scoped to this activity.
     */
    override fun getmViewModel(): ForumViewModel {
        return ViewModelProvider(this, factory).get(
            ForumViewModel::class.java
        )
    }

    /**
     * Blank text closes the editor at once. Otherwise a sheet offers the call-to-action label,
     * which submits, or discard, which finishes.
     */
    private fun showDiscardDialog() {

        if (binding?.edittext?.text?.trim().isNullOrEmpty() || binding?.edittext?.text?.equals(" ")!!) {
            finish()
        } else {
            val sheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
            val dialogBinding = IncludeDialogConformationBinding.inflate(
                layoutInflater
            )
            sheetDialog.setContentView(dialogBinding.root)
            sheetDialog.show()

            dialogBinding.textTitle.text = CommonUtils.fromHtml(
                getString(R.string.save_changes)
            )
            dialogBinding.buttonSave.text = binding?.btnCta?.text.toString()
            dialogBinding.buttonCancel.text = getString(R.string.microblog_discardpost)

            dialogBinding.buttonSave.setOnClickListener {

                sheetDialog.dismiss()
                // performClick reuses submitContent, so the same validation applies, and the
                // editor stays open until onSuccess finishes it.
                binding?.btnCta?.performClick()

                forumUtils?.sendAnalyticEvent(this@ActivityForumEditor, "editor_alert_cta")
            }

            dialogBinding.buttonCancel.setOnClickListener {
                sheetDialog.dismiss()
                forumUtils?.sendAnalyticEvent(
                    this@ActivityForumEditor,
                    "editor_alert_dismiss"
                )
                finish()
            }
        }
    }

    /**
     * Every back press goes through the discard check instead of closing directly.
     */
    override fun onBackPressed() {
        showDiscardDialog()
    }
}
