/*
 * Lets the user write a new answer, edit an existing answer, or edit a question's title, with the
 * mode taken from the "type" intent extra. onCreate wires the screen in a fixed order: views
 * first, then the extras that fill the text and set length limits, then the result callbacks, the
 * header and the text watcher. Question edits go through a PostQuestionsAPI callback object, while
 * answers go through the view model and come back through its postedAnswer LiveData. Both success
 * paths return the result model as JSON, together with pos, under RESULT_OK. Leaving with unsaved
 * changes opens a save-or-discard sheet, and discarding returns RESULT_CANCELED.
 */
package com.nordevia.forum

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.databinding.IncludeDialogConformationBinding
import com.library.prefs.AppPreferencesHelper
import com.nordevia.forum.api.PostQuestionsAPI
import com.nordevia.forum.databinding.ForumPostQuestionBinding
import com.nordevia.forum.model.Answers
import com.nordevia.forum.model.ModelQuestions
import org.json.JSONObject
import javax.inject.Inject

class ActivityPostAndEditAnswers : BaseActivity<ForumPostQuestionBinding, ForumViewModel>(),
    View.OnClickListener, ForumNavigator {
    private var binding: ForumPostQuestionBinding? = null
    @Inject
    lateinit var factory: ViewModelProviderFactory
    @Inject
    lateinit var googleAnalyticsTracking: GoogleAnalyticsTraking
    private var postQuestionsApi: PostQuestionsAPI? = null
    /**
     * List position read from the "pos" extra (0 when absent) and sent back unchanged in every
     * RESULT_OK intent, so the caller knows which row to update.
     */
    private var pos = 0
    private var gson: Gson? = null
    private var question: ModelQuestions? = null
    private var answer: Answers? = null
    /**
     * Id sent with both answer API calls and appended to the analytics event names; it is null
     * when the extra is missing.
     */
    private var parentId: String? = null

    @Inject
    lateinit var pref: AppPreferencesHelper

    private val utils = CommonUtils()

    /**
     * Mode string from the intent; it stays empty when no "type" extra exists, and then every
     * when-block in this class matches nothing.
     */
    private var type = ""

    /**
     * Save runs submitPost, which checks the text again, so an empty or too-short entry only shows
     * a toast and keeps the screen open. Discard goes through manageBack and closes the screen
     * with RESULT_CANCELED.
     */
    private fun showSaveChangesDialog() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = IncludeDialogConformationBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.show()
        val saveTxt = getString(R.string.save_changes)
        binding.textTitle.text = CommonUtils.fromHtml(saveTxt)
        binding.buttonSave.text = getString(R.string.save_changes)
        binding.buttonCancel.text = getString(R.string.microblog_discardpost)
        binding.buttonSave.setOnClickListener {
            dialog.dismiss()
            submitPost()
        }
        binding.buttonCancel.setOnClickListener {
            dialog.dismiss()
            manageBack()
        }
    }

    /**
     * Must run before readIntentExtras, because that method dereferences gson with !! and gson is
     * created here.
     */
    private fun setupViews() {
        ThemeUtils.setStatusBarTheme(this, true, false)
        gson = Gson()
        binding?.toolbarheader?.imgBack?.alpha = 0.8f
        val scale: Int
        scale = CommonUtils.getScaledSize(this, 6.0)
        binding?.toolbarheader?.imgBack?.setPadding(scale, scale, scale, scale)
        utils.manageLowerVersion(this)
        binding?.editPostQuestion?.typeface = ResourcesCompat.getFont(this, com.library.R.font.roboto_regular)
        binding?.editPostQuestion?.isFocusableInTouchMode = true
        binding?.editPostQuestion?.requestFocus()
        // post defers the work until the field is attached; the keyboard is forced open only below
        // API 26.
        binding?.editPostQuestion?.post {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                CommonUtils.showKeyboard(this, binding?.editPostQuestion)
            }
        }
        binding?.toolbarheader?.imgBack?.setOnClickListener(this)
        binding?.toolbarheader?.textOption?.setOnClickListener(this)
        binding?.editPostQuestion?.setOnClickListener(this)
    }

    private fun setupObservers() {
        // When status is true a question_exist toast is shown first; in either case the returned
        // model and pos go back as RESULT_OK and the screen closes.
        postQuestionsApi = object : PostQuestionsAPI() {
            override fun OnComplete(status: Boolean, result: ModelQuestions) {
                hideLoading()
                if (status)
                    Toast.makeText(
                        this@ActivityPostAndEditAnswers,
                        getString(R.string.question_exist),
                        Toast.LENGTH_SHORT
                    ).show()
                val intent = Intent()
                intent.putExtra("model", gson!!.toJson(result))
                intent.putExtra("pos", pos)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // Hides the spinner and shows the message, leaving the screen open so the user can
            // submit again.
            override fun OnFailed(status: Boolean, message: String?) {
                hideLoading()
                Toast.makeText(this@ActivityPostAndEditAnswers, message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // On each emission an analytics event is sent with "status" true only in edit_answer mode
        // and "slug" set to the result id, or "" when that id is null. Analytics errors are
        // caught, so the result is still delivered and the screen finishes.
        viewModel?.postedAnswer?.observe(this, { result ->
            try {
                val bundle = Bundle()
                bundle.putBoolean("status", type == "edit_answer")
                bundle.putString("slug", result?.id ?: "")
                googleAnalyticsTracking.sendFBEvents(
                    this,
                    "forum_answer_post",
                    bundle
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val intent = Intent()
            intent.putExtra("model", gson?.toJson(result))
            intent.putExtra("pos", pos)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })


    }

    /**
     * Navigator error callback; it undoes the showLoading from submitPost and keeps the user on
     * the screen.
     */
    override fun handleError(throwable: Throwable, type: String) {
        hideLoading()
        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each case compares the trimmed text with what the screen started from: the original answer
     * body, an empty field for a new answer, or the original question title. For example, original
     * "Hi" and current " Hi " compare equal, so no dialog appears. The edit cases rely on answer
     * or question having been set by readIntentExtras.
     */
    override fun onBackPressed() {
        when (type) {
            "edit_answer" -> if ((binding?.editPostQuestion?.text).toString().trim { it <= ' ' }
                    .toString() != answer!!.answer) {
                showSaveChangesDialog()
                return
            }

            "new_answer" -> if ((binding?.editPostQuestion?.text).toString().trim { it <= ' ' }
                    .length > 0) {
                showSaveChangesDialog()
                return
            }

            "edit_question" -> if ((binding?.editPostQuestion?.text).toString().trim { it <= ' ' }
                    .toString() != question!!.title) {
                showSaveChangesDialog()
                return
            }
        }
        manageBack()
        super.onBackPressed()
    }

    /**
     * With no extras at all the screen shows a toast and closes. With extras but no "type",
     * nothing is configured and pos stays 0.
     */
    private fun readIntentExtras() {
        if (intent.extras != null) {
            if (intent.hasExtra("type")) {
                type = intent.getStringExtra("type")!!
                pos = intent.getIntExtra("pos", 0)
                when (type) {
                    "new_answer" -> {
                        parentId = intent.getStringExtra("parent_id")
                        binding?.editPostQuestion?.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(1000000))
                        binding?.editPostQuestion?.hint = getString(R.string.write_answer_hint)
                        binding?.toolbarheader?.textOption?.text = getString(R.string.button_post)
                    }
                    "edit_answer" -> {
                        answer = gson!!.fromJson(intent.getStringExtra("model"), Answers::class.java)
                        parentId = intent.getStringExtra("parent_id")
                        binding?.editPostQuestion?.setText(answer?.answer)
                        binding?.editPostQuestion?.hint = getString(R.string.write_answer_hint)
                        // Places the cursor after the pre-filled text; the !! assumes the answer
                        // body is present in the JSON.
                        binding?.editPostQuestion?.setSelection(answer?.answer!!.length)
                        binding?.editPostQuestion?.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(1000000))
                        binding?.toolbarheader?.textOption?.text = getString(R.string.button_save)
                    }
                    "edit_question" -> {
                        question = gson!!.fromJson(intent.getStringExtra("model"), ModelQuestions::class.java)
                        binding?.editPostQuestion?.setText(question?.title)
                        binding?.editPostQuestion?.setSelection(question?.title!!.length)
                        binding?.editPostQuestion?.hint = getString(R.string.write_question)
                        binding?.editPostQuestion?.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(255))
                        binding?.toolbarheader?.textOption?.text = getString(R.string.button_save)
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT)
                .show()
            finish()
        }
    }

    /**
     * The alpha only dims the action label as a hint; clicks are not blocked, so submitPost checks
     * the text on its own. It counts untrimmed characters: a 9-character title gives full opacity,
     * and 8 characters gives 0.3.
     */
    private fun addTextWatcher() {
        binding?.editPostQuestion?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding?.editPostQuestion?.error = null

                if (type == "edit_question") {
                    val length = s.length
                    if (9 > length || 255 < length)
                        binding?.toolbarheader?.textOption?.alpha = 0.3f
                    else
                        binding?.toolbarheader?.textOption?.alpha = 1f
                } else {
                    if (s.isNotEmpty())
                        binding?.toolbarheader?.textOption?.alpha = 1f
                    else
                        binding?.toolbarheader?.textOption?.alpha = 0.3f
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Tapping the field clears any error and refocuses it, reopening the keyboard below API 26 in
     * the same way setupViews does.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> onBackPressed()
            R.id.text_option -> submitPost()
            R.id.edit_post_question -> {
                binding?.editPostQuestion?.error = null
                binding?.editPostQuestion?.requestFocus()
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    CommonUtils.showKeyboard(this, binding?.editPostQuestion)
                }
            }
        }
    }

    /**
     * Checks connectivity first, then trims the text and hides the keyboard before any validation
     * toast can appear.
     */
    private fun submitPost() {
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
            return
        }
        val value = binding?.editPostQuestion?.text.toString().trim { it <= ' ' }
        CommonUtils.hideSoftKeyboard(this)
        when (type) {
            "edit_question" -> if (value.length > 8) {
                postQuestionsApi!!.postQuestions(
                    this,
                    pref.currentUserHandle,
                    pref.currentUserAuth,
                    value,
                    true,
                    question!!.slug
                )
                showLoading()
                googleAnalyticsTracking.sendForumEvents(
                    this,
                    "postquestion_edit_save_" + question!!.slug,
                    getString(R.string.click)
                )
            } else if (value.isEmpty()) Toast.makeText(
                this,
                getString(R.string.question_empty_error),
                Toast.LENGTH_SHORT
            ).show() else Toast.makeText(
                this,
                getString(R.string.question_min_char_error) + value.length,
                Toast.LENGTH_SHORT
            ).show()
            "edit_answer" -> if (value.isNotEmpty()) {
                // The answer body and a fixed "src" of "Android" are sent as JSON; an edit also
                // passes the answer's id along with parentId.
                val json = JSONObject()
                json.put("answer", binding?.editPostQuestion?.text.toString().trim())
                json.put("src", "Android")
                viewModel?.editAnswerApi(parentId, answer?.id, json)
                // The spinner is cleared by hideLoading in the callbacks above or in handleError.
                showLoading()
                googleAnalyticsTracking.sendForumEvents(
                    this, "postquestion_save_answer_post$parentId",
                    getString(R.string.action_forum_post_answer_post_click)
                )
            } else Toast.makeText(this, getString(R.string.answer_blank_error), Toast.LENGTH_SHORT)
                .show()
            "new_answer" -> if (value.isNotEmpty()) {
                val json = JSONObject()
                json.put("answer", binding?.editPostQuestion?.text.toString().trim())
                json.put("src", "Android")
                viewModel?.postAnswerApi(parentId, json)
                showLoading()
                googleAnalyticsTracking.sendForumEvents(
                    this,
                    "postquestion_new_answer_post$parentId",
                    getString(R.string.click)
                )
            } else Toast.makeText(this, getString(R.string.answer_blank_error), Toast.LENGTH_SHORT)
                .show()
            else -> {
            }
        }
    }

    /**
     * The navigator is set before any request can fail, and setupViews runs before
     * readIntentExtras so that gson exists. The watcher comes last, so the setText calls in
     * readIntentExtras don't trigger it and the alpha set by updateHeader stays in place.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        viewModel?.setNavigator(this)
        setupViews()
        readIntentExtras()
        setupObservers()
        updateHeader()
        addTextWatcher()
    }

    /**
     * Logs a screen view each time the activity becomes visible, including after returning from
     * the background.
     */
    override fun onStart() {
        super.onStart()
        googleAnalyticsTracking.sendScreenView(
            resources.getString(R.string.category_forum),
            "forum_edit_answers"
        )
    }

    /**
     * Edit modes start at full opacity because their text is pre-filled, while a new answer starts
     * dimmed because its field is empty. An unknown type leaves the header title untouched, but
     * the action label is still shown.
     */
    private fun updateHeader() {
        when (type) {
            "edit_question" -> {
                binding?.toolbarheader?.textHeader?.setText(R.string.edit_question)
                binding?.toolbarheader?.textOption?.alpha = 1f
            }

            "new_answer" -> {
                binding?.toolbarheader?.textHeader?.setText(R.string.write_answer)
                binding?.toolbarheader?.textOption?.alpha = 0.3f
            }

            "edit_answer" -> {
                binding?.toolbarheader?.textHeader?.setText(R.string.edit_answer)
                binding?.toolbarheader?.textOption?.alpha = 1f
            }
        }
        binding?.toolbarheader?.textOption?.visibility = View.VISIBLE
        binding?.toolbarheader?.imgBack?.setImageResource(R.drawable.iconp_back_black)
        binding?.toolbarheader?.textOption?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.nordevia_primary_colour
            )
        )
    }

    /**
     * Sends an empty intent with RESULT_CANCELED, so the caller gets no model back.
     */
    private fun manageBack() {
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun getLayoutId(): ForumPostQuestionBinding {
        return ForumPostQuestionBinding.inflate(layoutInflater)
    }

    /**
     * Fetches the view model through the injected factory, scoped to this activity.
     */
    override fun getmViewModel(): ForumViewModel {
        return ViewModelProvider(this, factory).get(ForumViewModel::class.java)
    }

    override fun onSuccess(pos: Int, status: Boolean) {}


}
