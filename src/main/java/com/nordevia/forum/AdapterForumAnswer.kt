/*
 * Shows a list of forum answers: each row has the author, a follow link, a pin marker, the answer
 * text, its age, like and comment counts and an attachment carousel, and the last row can carry a
 * show-more footer. setData supplies the list and the server-side answer total, and rows stay
 * empty until it is called. Row clicks change the shared answers list in place, rebind through
 * notify calls and hand network work to the view model, the follow API helper or forumUtils. The
 * answers list, totalAnswerCount and parentPosition are shared by binding, the click handlers and
 * both bottom sheets.
 */
package com.nordevia.forum

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.Constants
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.RecyclerViewCarouselMargin
import com.library.commonlib.tripcollection.api.TripCollectionsApiUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.databinding.IncludeDialogConformationBinding
import com.library.intent.AssociationUtils
import com.library.modal.forum.Answers
import com.library.prefs.AppPreferencesHelper
import com.nordevia.forum.databinding.ForumIncludeOptionsBinding
import com.nordevia.forum.databinding.ForumItemAnswerBinding
import com.nordevia.forum.utils.ForumUtils
import com.nordevia.forum.viewmodel.ForumViewModel

/**
 * isFromAnswersPages decides what show-more does: load the next batch in place, or open the full
 * answers screen. forumUtils is nullable, and every call made through it is skipped when it is
 * null.
 */
class AdapterForumAnswer(
    private val pref: AppPreferencesHelper,
    private val forumUtils: ForumUtils?,
    private val isFromAnswersPages: Boolean = false,
    private val viewModel: ForumViewModel
) : RecyclerView.Adapter<AdapterForumAnswer.ItemViewHolder>() {

    /**
     * The list passed to setData is kept by reference, not copied, so removals and flag changes
     * here are made on the caller's list object.
     */
    private var answers: ArrayList<Answers>? = null
    /**
     * Server-side total of answers, which can be larger than answers.size; the difference between
     * the two drives the show-more footer on the last row.
     */
    private var totalAnswerCount = 0
    /**
     * Passed on untouched to clickComment so the comment screen knows which parent row the answers
     * belong to.
     */
    private var parentPosition = 0

    /**
     * init runs once per created holder, so the action-row visibility, the horizontal layout
     * manager, the margin decoration and the attachment adapter are set up once and reused across
     * binds.
     */
    class ItemViewHolder(
        val binding: ForumItemAnswerBinding,
        private val forumUtils: ForumUtils?
    ) : RecyclerView.ViewHolder(binding.root) {
        var adapterAttachment: AdapterAttachment

        init {
            // These action views are forced visible here, and nothing in onBindViewHolder hides
            // them again.
            binding.includeAction.imgLike.visibility = View.VISIBLE
            binding.includeAction.textLike.visibility = View.VISIBLE
            binding.includeAction.spaceLike.visibility = View.VISIBLE
            binding.includeAction.imgComment.visibility = View.VISIBLE
            binding.includeAction.textComment.visibility = View.VISIBLE
            binding.includeAction.spaceComment.visibility = View.VISIBLE
            binding.includeAction.imgOption.visibility = View.VISIBLE

            binding.listAttachment.layoutManager = LinearLayoutManager(
                binding.listAttachment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply {
                this.isSmoothScrollbarEnabled = true
            }
            // Adds an 8dp gap between attachment cards in the carousel.
            val marginDecoration = RecyclerViewCarouselMargin(CommonUtils.dpToPx(8))
            binding.listAttachment.addItemDecoration(marginDecoration)
            RecyclerListUtils.stopBlinkOnNotify(binding.listAttachment)

            // Each holder owns its own attachment adapter, which onBindViewHolder refills through
            // setData whenever the row has attachments.
            adapterAttachment = AdapterAttachment(binding.root.context, forumUtils)
            binding.listAttachment.adapter = adapterAttachment
        }
    }

    /**
     * The count arrives as a string: null or "" gives 0 and "12" gives 12. A full
     * notifyDataSetChanged is used because both the list and the total may change, and with them
     * the footer on the last row.
     */
    fun setData(
        parentPosition: Int = 0,
        totalAnswerCount: String?,
        answerList: ArrayList<Answers>?
    ) {
        this.totalAnswerCount = totalAnswerCount?.let {
            if (it.isNotEmpty()) it.toInt() else 0
        } ?: 0
        this.answers = answerList
        this.parentPosition = parentPosition
        notifyDataSetChanged()
    }

    /**
     * The whole bind runs inside one try block, so an exception from any step, such as a !! on a
     * null flag, is printed and the remaining steps for that row are skipped.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, pos: Int) {
        try {
            /*Binding data to the views*/
            ImageUrlLoader.loadCircleImage(
                answers?.get(pos)?.user?.photos?.profile?.icon?.url,
                holder.binding.imgAuthor
            )
            holder.binding.textAuthor.text =
                CommonUtils.fromHtml(answers?.get(pos)?.user?.full_name)
            // The verified logo is appended only for ambassadors.
            if (answers?.get(pos)?.user?.isAmbassador == true)
                CommonUtils.addVerifiedLogo(holder.binding.textAuthor)
            holder.binding.textAuthorSubInfo.text = "@${answers?.get(pos)?.user?.id}"
            // Builds two spaces, a dot and two spaces, then the Following or Follow label chosen
            // by is_follow; a null is_follow throws into the catch at the end.
            val followText = "  " + holder.binding.root.context.getString(R.string.dot) + "  " + holder.binding.root.context.getString(if (answers?.get(pos)?.user?.is_follow!!) R.string.button_following else R.string.button_follow)
            holder.binding.textFollow.text = followText
            // The follow link is hidden on the current user's own answers, matched by userId.
            holder.binding.textFollow.visibility =
                if (answers?.get(pos)?.user?.userId != pref.getCurrentUserId()) View.VISIBLE else View.GONE

            // A pinned value above zero shows the text marker, and the pin icon mirrors the text's
            // visibility.
            holder.binding.textPinned.visibility =
                if (answers?.get(pos)?.pinned!! > 0) View.VISIBLE else View.GONE
            holder.binding.imgPinned.visibility =
                if (holder.binding.textPinned.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            // Newlines become <br> before fromHtml, because HTML rendering would otherwise
            // collapse plain line breaks.
            holder.binding.textQuestion.text =
                CommonUtils.fromHtml(answers?.get(pos)?.answer?.replace("\n", "<br>"))
            holder.binding.textTime.text = DateUtils.printDifference(answers?.get(pos)?.updated)
            val hasUpVoted = answers?.get(pos)?.userUpvote?.has_upvoted
            val upvotes = answers?.get(pos)?.count?.upvotes

            // An upvoted answer gets the filled icon tinted with the primary colour; otherwise it
            // gets the outline icon in subheader gray.
            holder.binding.includeAction.imgLike.setImageResource(if (hasUpVoted!!) R.drawable.icon_icon_wishlist_fill else R.drawable.icon_wishlist)
            holder.binding.includeAction.imgLike.setColorFilter(ContextCompat.getColor(holder.binding.includeAction.root.context, if (hasUpVoted) R.color.nordevia_primary_colour else R.color.nordevia_subheader_gray))
            // null, "" or "0" shows the bare like label; "1" shows "1 " plus the button_wishlist
            // string; "5" shows "5 " plus button_likes.
            if (upvotes.isNullOrEmpty() || upvotes == "0") holder.binding.includeAction.textLike.text =
                holder.binding.root.context.getString(R.string.button_wishlist) else holder.binding.includeAction.textLike.text =
                "$upvotes ${
                    holder.binding.root.context.getString(
                        if (upvotes.toInt() > 1) R.string.button_likes else R.string.button_wishlist
                    )
                }"
            // Same rule as the likes label: null, "" or "0" shows the bare comment label, "1" uses
            // the singular string and "3" the plural.
            val comments = answers?.get(pos)?.count?.comments
            if (comments.isNullOrEmpty() || comments == "0") holder.binding.includeAction.textComment.text =
                holder.binding.root.context.getString(R.string.button_comment) else holder.binding.includeAction.textComment.text =
                "$comments ${
                    holder.binding.root.context.getString(
                        if (comments.toInt() > 1) R.string.button_comments else R.string.button_comment
                    )
                }"

            // Rows with a null or empty attachment list hide the carousel; otherwise the holder's
            // own adapter is refilled.
            if (!answers?.get(pos)?.attachment.isNullOrEmpty()) {
                holder.binding.listAttachment.visibility = View.VISIBLE
                holder.adapterAttachment.setData(answers?.get(pos)?.attachment)
            } else {
                holder.binding.listAttachment.visibility = View.GONE
            }

            // Only the last row carries the footer. With a total of 7 and 5 loaded, the button
            // shows 2 with more_answers; with a total of 6, it shows 1 with more_answer; with a
            // total of 5, the footer is hidden.
            if (!answers.isNullOrEmpty() && pos == answers?.size!!.minus(1)) {
                holder.binding.btnViewAll.visibility =
                    if (totalAnswerCount > answers?.size!!) View.VISIBLE else View.GONE
                holder.binding.spaceBottom.visibility =
                    if (holder.binding.btnViewAll.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                val showMoreVisibility = holder.binding.btnViewAll.visibility == View.VISIBLE
                holder.binding.viewTimelineBottom.visibility =
                    if (showMoreVisibility) View.VISIBLE else View.GONE
                holder.binding.viewTimelineShowMore.visibility =
                    if (showMoreVisibility) View.VISIBLE else View.GONE
                holder.binding.imgShowMoreArc.visibility =
                    if (showMoreVisibility) View.VISIBLE else View.GONE
                if (showMoreVisibility) {
                    val questionsRemaining = totalAnswerCount - answers?.size!!
                    holder.binding.btnViewAll.text = holder.binding.btnViewAll.context.getString(if (questionsRemaining > 1) R.string.more_answers else R.string.more_answer, questionsRemaining)
                    // The button is re-enabled here because onViewMoreClick disables it and shows
                    // the loading text; the next bind of the last row restores it.
                    holder.binding.btnViewAll.isEnabled = true
                    holder.binding.btnViewAll.isClickable = true
                }
            } else {
                // Non-last rows reset every footer view, since a recycled holder may last have
                // been bound as the last row.
                holder.binding.viewTimelineBottom.visibility = View.VISIBLE
                holder.binding.viewTimelineShowMore.visibility = View.GONE
                holder.binding.imgShowMoreArc.visibility = View.GONE
                holder.binding.spaceBottom.visibility = View.GONE
                holder.binding.btnViewAll.visibility = View.GONE
            }

            /*Click Listeners*/
            holder.binding.imgAuthor.setOnClickListener {
                // Listeners capture pos from this bind, and each later action indexes answers with
                // that pos, relying on rows being rebound after every notify.
                forumUtils?.clickProfile(holder.binding.root.context, answers?.get(pos)?.user?.id.toString(), "answer_author")
            }
            // Tapping the name or the @id forwards to the avatar click, so all three open the same
            // profile.
            holder.binding.textAuthor.setOnClickListener { holder.binding.imgAuthor.performClick() }
            holder.binding.textAuthorSubInfo.setOnClickListener { holder.binding.imgAuthor.performClick() }
            holder.binding.textFollow.setOnClickListener {
                toggleFollow(holder.binding.root.context, pos)
            }
            holder.binding.includeAction.imgLike.setOnClickListener { toggleUpvote(holder.binding.root.context, pos) }
            holder.binding.includeAction.textLike.setOnClickListener { holder.binding.includeAction.imgLike.performClick() }
            holder.binding.includeAction.textComment.setOnClickListener {
                forumUtils?.clickComment(
                    holder.binding.root.context,
                    parentPosition,
                    pos,
                    answers?.get(pos)
                )
            }
            holder.binding.includeAction.imgComment.setOnClickListener { holder.binding.includeAction.textComment.performClick() }
            holder.binding.includeAction.imgOption.setOnClickListener {
                showOptionsSheet(
                    holder.binding.root.context,
                    pos
                )
            }
            holder.binding.btnViewAll.setOnClickListener {
                onViewMoreClick(
                    holder.binding.btnViewAll,
                    holder.binding.root.context,
                    pos
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For a logged-in user, the follow flag is flipped locally, a toast is shown and the row is
     * rebound before the follow API request is sent. Nothing here reverts the flag, and the
     * analytic event is "answer_author_follow" or "answer_author_unfollow".
     */
    private fun toggleFollow(context: Context, pos: Int) {
        try {
            if(pref.isLoggedIn()) {
                val user = answers?.get(pos)?.user!!
                var followApiAction = ""
                if (!user.is_follow!!) {
                    followApiAction = "follow"
                    user.is_follow = true
                    Toast.makeText(
                        context, context.getString(
                            R.string.follow_success,
                            answers?.get(pos)?.user?.full_name
                        ), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    followApiAction = "unfollow"
                    user.is_follow = false
                    Toast.makeText(
                        context, context.getString(
                            R.string.unfollow_success,
                            answers?.get(pos)?.user?.full_name
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
                answers?.get(pos)?.user = user
                notifyItemChanged(pos)
                TripCollectionsApiUtils(context).hitFollowFollowingApi(
                    user.id,
                    followApiAction
                )
                forumUtils?.sendAnalyticEvent(context, "answer_author_$followApiAction")
            } else {
                // For a logged-out user, the login screen is started for a result with
                // LoginRequestForFollow. The context is cast to Activity, so the adapter needs an
                // Activity context; a failed cast lands in the catch.
                pref.setLoggedOut()
                val intent = AssociationUtils.openLoginPage(context, false)
                if(intent != null) {
                    (context as Activity).startActivityForResult(
                        intent,
                        Constants.LoginRequestForFollow
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Without a connection, only a toast is shown. Otherwise the like state and count are changed
     * locally before the view model call: "3" unliked becomes "4" with upVoteApi, and "3" liked
     * becomes "2" with downVoteApi.
     */
    private fun toggleUpvote(context: Context, pos: Int) {
        if (Connectivity.isConnected(context)) {
            var analyticAction = ""
            var upvoteSizeString =
                answers?.get(pos)?.count?.upvotes
            // A null or empty count is treated as "0" so that toInt() can parse it.
            if (upvoteSizeString.isNullOrEmpty()) upvoteSizeString = "0"
            val isLiked = answers?.get(pos)?.userUpvote?.has_upvoted!!
            if (!isLiked) {
                analyticAction = "answer_like"
                answers?.get(pos)?.userUpvote?.has_upvoted = true
                answers?.get(pos)?.count?.upvotes = (upvoteSizeString?.toInt()?.plus(1)).toString()
                viewModel.upVoteApi(
                    false,
                    answers?.get(pos)?.id.toString()
                )
            } else {
                analyticAction = "answer_unlike"
                answers?.get(pos)?.userUpvote?.has_upvoted = false
                answers?.get(pos)?.count?.upvotes = (upvoteSizeString?.toInt()?.minus(1)).toString()
                viewModel.downVoteApi(
                    false,
                    answers?.get(pos)?.id.toString()
                )
            }
            // Every row is rebound, not only pos, after the like change.
            notifyDataSetChanged()
            forumUtils?.sendAnalyticEvent(context, analyticAction)
        } else Toast.makeText(
            context,
            R.string.no_internet,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * For the author's own answer, the sheet offers edit and delete; for other answers, it offers
     * report and message. Admin delete depends only on canEditForum, and follow is always hidden.
     */
    @SuppressLint("InflateParams")
    private fun showOptionsSheet(context: Context, pos: Int) {
        val binding = ForumIncludeOptionsBinding.inflate(LayoutInflater.from(context))
        val sheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        sheetDialog.setContentView(binding.root)
        sheetDialog.show()
        val isSameUser =
            answers?.get(pos)?.user?.userId == pref.getCurrentUserId()

        binding.textDelete.visibility = if (isSameUser) View.VISIBLE else View.GONE
        binding.textAdminDelete.visibility = if (pref.canEditForum!!) View.VISIBLE else View.GONE
        binding.textEdit.visibility = if (isSameUser) View.VISIBLE else View.GONE
        binding.textReport.visibility = if (!isSameUser) View.VISIBLE else View.GONE
        binding.textMessage.visibility = if (!isSameUser) View.VISIBLE else View.GONE
        binding.textFollow.visibility = View.GONE

        binding.textMessage.text = context.getString(
            R.string.message_user,
            answers?.get(pos)?.user?.full_name
        )

        binding.textReport.text = context.getString(
            R.string.report_this_answer
        )

        binding.textEdit.setOnClickListener {
            // Passes pos, the question slug, the answer id and the current text so the edit screen
            // can prefill the answer and locate it.
            forumUtils?.clickEditAnswer(
                context,
                pos,
                answers?.get(pos)?.questionSlug,
                answers?.get(pos)?.id,
                answers?.get(pos)?.answer
            )
            sheetDialog.dismiss()
        }

        binding.textDelete.setOnClickListener {
            showDeleteConfirmation(context, pos, false)
            sheetDialog.dismiss()
        }

        binding.textAdminDelete.setOnClickListener {
            showDeleteConfirmation(context, pos, true)
            sheetDialog.dismiss()
        }

        binding.textMessage.setOnClickListener {
            forumUtils?.clickSendMessage(
                context,
                answers?.get(pos)?.user?.userId,
                answers?.get(pos)?.user?.full_name,
                "answer_author_message"
            )
            sheetDialog.dismiss()
        }

        binding.textReport.setOnClickListener {
            // Reporting goes through clickReportQuestion with the view model and the answer id.
            forumUtils?.clickReportQuestion(
                context,
                viewModel,
                answers?.get(pos)?.questionSlug,
                answers?.get(pos)?.id
            )
            sheetDialog.dismiss()
        }

        // The options event is logged when the sheet opens, before any choice is made.
        forumUtils?.sendAnalyticEvent(context, "answer_options")
    }

    @SuppressLint("SetTextI18n")
    private fun showDeleteConfirmation(context: Context, pos: Int, isFromAdminDelete: Boolean) {
        val sheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val binding = IncludeDialogConformationBinding.inflate(LayoutInflater.from(context))
        sheetDialog.setContentView(binding.root)
        sheetDialog.show()

        binding.textTitle.text =
            CommonUtils.fromHtml(context.getString(R.string.sure_you_want_to_delete_answer))
        binding.buttonSave.text = context.getString(R.string.button_delete)
        binding.buttonCancel.text = context.getString(R.string.button_cancel)

        binding.buttonSave.setOnClickListener {
            sheetDialog.dismiss()
            // The answer is removed locally right after the delete request is sent, without
            // waiting for its result.
            viewModel.deleteAnswerApi(
                answers?.get(pos)?.questionSlug,
                answers?.get(pos)?.id
            )
            // The stored total is lowered with the list, so the show-more remainder stays correct
            // after a delete.
            answers?.removeAt(pos)
            totalAnswerCount--
            notifyDataSetChanged()
            forumUtils?.sendAnalyticEvent(
                context,
                "answer_delete${if (isFromAdminDelete) "_admin" else ""}"
            )
        }

        binding.buttonCancel.setOnClickListener {
            sheetDialog.dismiss()
            forumUtils?.sendAnalyticEvent(
                context,
                "answer_delete_cancel${if (isFromAdminDelete) "_admin" else ""}"
            )
        }
        // The popup event is logged as soon as the confirmation opens.
        forumUtils?.sendAnalyticEvent(context, "answer_delete_popup${if (isFromAdminDelete) "_admin" else ""}")
    }

    /**
     * Without a connection, only a toast is shown. On the answers page, the next batch is
     * requested with the current list size, e.g. 5 when five are loaded, and the button shows the
     * loading text and stays disabled until the last row is rebound. Elsewhere, the full answers
     * screen is opened for the question slug.
     */
    private fun onViewMoreClick(cta: Button, context: Context, pos: Int) {
        if (Connectivity.isConnected(context)) {
            if (isFromAnswersPages) {
                viewModel.hitGetAnswerDataApi(
                    answers?.get(pos)?.questionSlug,
                    answers?.size!!,
                )
                cta.text = context.getString(R.string.loading)
                cta.isEnabled = false
                cta.isClickable = false
                forumUtils?.sendAnalyticEvent(context, "show_more_answer")
            } else {
                forumUtils?.clickViewAllAnswers(
                    context,
                    false,
                    answers?.get(pos)?.questionSlug,
                    "view_all_answer_cta_click"
                )
            }
        } else Toast.makeText(
            context,
            R.string.no_internet,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The row is inflated against the parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        val binding = ForumItemAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, forumUtils)
    }

    /**
     * Returns 0 until setData supplies a list.
     */
    override fun getItemCount() = answers?.size ?: 0
}
