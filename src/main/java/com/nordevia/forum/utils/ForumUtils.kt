/*
 * Handles forum taps on questions, answers and profiles: the click methods start a screen or open
 * a sheet or share list, then log the tap through sendAnalyticEvent. Every event carries the
 * analyticPageType given to the constructor. Only posting an answer or question and viewing all
 * answers check connectivity; offline they show a no-internet toast instead. The tracker and share
 * helper are built on first use and then kept, and Gson parsers at the end turn forum JSON into
 * question, answer and comment models.
 */
package com.nordevia.forum.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeDialogConformationBinding
import com.library.intent.AssociationConstant
import com.library.intent.AssociationUtils
import com.library.modal.forum.Answers
import com.nordevia.forum.ActivityAnswersPage
import com.nordevia.forum.ActivityForumEditor
import com.nordevia.forum.comment.model.ModelComments
import com.nordevia.forum.comment.model.Data as CommentData
import com.nordevia.forum.viewmodel.ForumViewModel
import java.util.HashMap

class ForumUtils(val analyticPageType: String = "forum_tab") {
    private var analyticsTracking: GoogleAnalyticsTraking? = null

    /**
     * Built by clickShare with the context of its first call and reused afterwards, even when
     * later calls pass another context.
     */
    private var share: Share? = null

    /**
     * Opens the page of the answer's question; a null answer passes a null slug on. The event is
     * logged only when an intent comes back.
     */
    fun clickComment(
        context: Context?,
        parentPosition: Int,
        pos: Int,
        answer: Answers?
    ) {
        // An answer's comments are on its question's page, a Flutter page now.
        val intent = AssociationUtils.openForumQuestions(context, answer?.questionSlug)
        if (intent != null) {
            context?.startActivity(intent)
            sendAnalyticEvent(context, "answer_comment")
        }
    }

    /**
     * Opens the editor on an existing answer. The "type" extra tells the three editor launches
     * here apart: edit_answer, edit_question and post_answer. No connectivity check is made.
     */
    fun clickEditAnswer(
        context: Context,
        pos: Int,
        questionSlug: String?,
        answerId: String?,
        title: String?
    ) {
        val intent = Intent(context, ActivityForumEditor::class.java)
        intent.putExtra("type", "edit_answer")
        intent.putExtra("Title", title)
        intent.putExtra("pos", pos)
        intent.putExtra("question_slug", questionSlug)
        intent.putExtra("answer_id", answerId)
        context.startActivity(intent)

        sendAnalyticEvent(context, "edit_answer")
    }

    /**
     * Sub-community extras are added only when subCommunityId is non-empty, and then the name goes
     * in too, even if null or empty; with the default "" neither is set.
     */
    fun clickEditQuestion(
        context: Context,
        pos: Int,
        title: String?,
        questionSlug: String?,
        subCommunityId: String? = "",
        subCommunityName: String? = ""
    ) {
        val intent = Intent(context, ActivityForumEditor::class.java)
        intent.putExtra("type", "edit_question")
        intent.putExtra("Title", title)
        intent.putExtra("pos", pos)
        intent.putExtra("question_slug", questionSlug)
        if (!subCommunityId.isNullOrEmpty()) {
            intent.putExtra("sub_community_id", subCommunityId)
            intent.putExtra("sub_community_name", subCommunityName)
        }
        context.startActivity(intent)

        sendAnalyticEvent(context, "edit_question")
    }

    /**
     * Online, opens the editor to write an answer, without a Title extra, and logs label as the
     * event; offline it only shows a short no-internet toast and logs nothing.
     */
    fun clickPostAnswer(
        context: Context,
        pos: Int,
        questionSlug: String?,
        label: String
    ) {
        if (Connectivity.isConnected(context)) {
            val intent = Intent(context, ActivityForumEditor::class.java)
            intent.putExtra("type", "post_answer")
            intent.putExtra("pos", pos)
            intent.putExtra("question_slug", questionSlug)
            context.startActivity(intent)

            sendAnalyticEvent(context, label)
        } else {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * When online, the post_question event is sent whether or not AssociationUtils returned an
     * intent; offline only the toast is shown.
     */
    fun clickPostQuestion(context: Context) {
        if (Connectivity.isConnected(context)) {
            val intent = AssociationUtils.openFlutterPageWithAssociationInfo(context, null, AssociationConstant.FlutterAssociationConstant.linkTypeForum)
            if (intent != null) context.startActivity(intent)

            sendAnalyticEvent(context, "post_question")
        } else {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The cast requires context to be an Activity. Nothing is started, animated or logged when no
     * profile intent comes back.
     */
    fun clickProfile(context: Context, userHandle: String, label: String) {
        val intent = AssociationUtils.openProfile(context, userHandle, false)
        if (intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.publishtrip_upslide,
                R.anim.publishtrip_hold
            )

            sendAnalyticEvent(context, label)
        }
    }

    /**
     * Asks for confirmation in a bottom sheet before reporting; context must be non-null for the
     * assertion. An answer is reported only when questionSlug and answerId are both non-empty:
     * ("q1", "a9") reports that answer, ("q1", "") the question, and (null, "a9") falls to the
     * question report with a null slug.
     */
    fun clickReportQuestion(
        context: Context?,
        viewModel: ForumViewModel,
        questionSlug: String?,
        answerId: String? = ""
    ) {
        val isAnswer: Boolean = (!questionSlug.isNullOrEmpty() && !answerId.isNullOrEmpty())
        val sheetDialog =
            BottomSheetDialog(context!!, R.style.AppBottomSheetDialogTheme)
        val binding = IncludeDialogConformationBinding.inflate(LayoutInflater.from(context))
        sheetDialog.setContentView(binding.root)
        sheetDialog.show()

        binding.textTitle.text = CommonUtils.fromHtml(
            (context.getString(R.string.r_u_sure)) + "\n" +
                    context.getString(if (isAnswer) R.string.report_this_answer else R.string.report_question_title)
        )
        binding.buttonSave.text = context.getString(R.string.yes)
        binding.buttonCancel.text = context.getString(R.string.button_cancel)

        // Confirming dismisses the sheet, calls the matching view-model report method and shows
        // the thank-you toast right away. The toast does not depend on any result of that call.
        binding.buttonSave.setOnClickListener { v: View ->
            sheetDialog.dismiss()

            if (isAnswer) {
                viewModel.reportAnswerApi(questionSlug, answerId)
            } else {
                viewModel.reportQuestionApi(questionSlug)
            }
            CommonUtils().showToast(
                context,
                context.getString(R.string.thankyou) + "\n" + context.getString(R.string.report_thanks_text)
            )

            sendAnalyticEvent(context, if (isAnswer) "report_answer" else "report_question")
        }
        binding.buttonCancel.setOnClickListener { v: View ->
            sheetDialog.dismiss()

            sendAnalyticEvent(context, if (isAnswer) "report_answer_cancel" else "report_question_cancel")
        }

        // The popup event goes out as the sheet opens, so a dialog logs it plus the save or cancel
        // event; closing the sheet any other way logs only the popup.
        sendAnalyticEvent(context, if (isAnswer) "report_answer_popup" else "report_question_popup")
    }

    /**
     * A null id or name becomes an empty string in the map passed to the direct message screen.
     * Nothing starts or is logged without an intent.
     */
    fun clickSendMessage(
        context: Context?,
        userId: String?,
        userName: String?,
        label: String
    ) {
        val bundle = HashMap<String, String>()
        bundle["user_id"] = userId ?: ""
        bundle["ClickedUserName"] = userName ?: ""
        val intent = AssociationUtils.openDirectMessageActivity(context, "", bundle)
        if (intent != null) {
            context?.startActivity(intent)
            sendAnalyticEvent(context, label)
        }
    }

    /**
     * Shares the question's community page link, using the question share pre-text as both the
     * description and the mail body; both are null when context is null.
     */
    fun clickShare(
        context: Context?,
        questionSlug: String
    ) {
        val modelShare = ModelShare()
        modelShare.shareLink = "https://www.community-app.example/community/$questionSlug"
        modelShare.shareDes =
            context?.getString(R.string.question_share_pre_text)
        modelShare.mailBody =
            context?.getString(R.string.question_share_pre_text)
        modelShare.pageType = "forum_community"
        if (share == null) {
            share = Share(context)
        }
        share?.openShareListPopup(modelShare)

        sendAnalyticEvent(context, "share")
    }

    /**
     * When isFromAnswersPages is true this returns at once, with no screen, toast or event.
     */
    fun clickViewAllAnswers(
        context: Context?,
        isFromAnswersPages: Boolean = false,
        questionSlug: String?,
        label: String
    ) {
        if (isFromAnswersPages) return

        if (Connectivity.isConnected(context)) {
            val intent = Intent(context, ActivityAnswersPage::class.java)
            intent.putExtra("question_slug", questionSlug)
            context?.startActivity(intent)

            sendAnalyticEvent(context, label)
        } else {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * Logs one event with action, label and page_type in a Bundle under the forum category string.
     * On a default instance, sendAnalyticEvent(ctx, "share") sends action "click", label "share"
     * and page_type "forum_tab". A null context gives a null category. Any Exception thrown inside
     * is caught and printed, so it never reaches the caller.
     */
    fun sendAnalyticEvent(
        context: Context?,
        label: String,
        action: String = "click"
    ) {
        try {
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("label", label)
            bundle.putString("page_type", analyticPageType)
            if (analyticsTracking == null) {
                analyticsTracking = GoogleAnalyticsTraking()
            }
            analyticsTracking?.sendFBEvents(
                context,
                context?.getResources()?.getString(R.string.category_forum),
                bundle
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /*
     * Parsers of the forum responses for forum.ForumViewModel: a "data" object or array read as
     * the forum models.
     */
    private val gson = Gson()

    fun getQuestionFromObject(json: JsonObject): com.nordevia.forum.model.ModelQuestions =
        gson.fromJson(json, com.nordevia.forum.model.ModelQuestions::class.java)

    /**
     * Parses the array elements in order with getQuestionFromObject. An element that is not a JSON
     * object makes asJsonObject throw, and an empty array gives an empty list.
     */
    fun getQuestionsFromString(array: JsonArray): List<com.nordevia.forum.model.ModelQuestions> =
        array.map { getQuestionFromObject(it.asJsonObject) }

    fun getAnswerFromObject(json: JsonObject): com.nordevia.forum.model.Answers =
        gson.fromJson(json, com.nordevia.forum.model.Answers::class.java)

    fun GetAnswers(array: JsonArray): List<com.nordevia.forum.model.Answers> =
        array.map { getAnswerFromObject(it.asJsonObject) }

    /**
     * Wraps one parsed comment in a new ModelComments whose data list holds only that item.
     */
    fun getComment(json: JsonObject): ModelComments {
        val comments = ModelComments()
        comments.data = arrayListOf(gson.fromJson(json, CommentData::class.java))
        return comments
    }

    /**
     * Parses each element as a comment Data, in order, into a fresh ModelComments; an empty array
     * gives an empty data list.
     */
    fun getComments(array: JsonArray): ModelComments {
        val comments = ModelComments()
        comments.data = ArrayList(array.map { gson.fromJson(it, CommentData::class.java) })
        return comments
    }
}
