/*
 * Shows a list of forum questions in a RecyclerView, with a trailing progress row when that flag
 * is on. For each question it binds the author, title, like count, time, sub-community label and a
 * nested answer list. Taps change the model in place first (likes, follows, deletes), then refresh
 * rows, call the ForumViewModel or follow API, and send analytics through ForumUtils. setData must
 * be called before any row appears, because the list stays null until then. Every click listener
 * reads the list by the position captured when the row was bound, so edits that shift positions
 * end with a full refresh.
 */
package com.nordevia.forum

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.Constants
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripcollection.api.TripCollectionsApiUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.databinding.IncludeDialogConformationBinding
import com.library.databinding.ProgressbarBinding
import com.library.intent.AssociationUtils
import com.library.modal.forum.ModelQuestions
import com.library.prefs.AppPreferencesHelper
import com.nordevia.forum.databinding.ForumIncludeOptionsBinding
import com.nordevia.forum.databinding.ForumItemQuestionBinding
import com.nordevia.forum.utils.ForumUtils
import com.nordevia.forum.viewmodel.ForumViewModel

/**
 * The isFromAnswersPages flag is passed to each question holder's nested answer adapter and to
 * ForumUtils.clickViewAllAnswers. It also hides the row divider. analyticPageType is used only to
 * build the ForumUtils instance in init.
 */
class AdapterForumResult(pref: AppPreferencesHelper, private val isFromAnswersPages: Boolean = false,
                         analyticPageType: String = "", viewModel: ForumViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val preferences: AppPreferencesHelper = pref
    private val viewModel: ForumViewModel = viewModel
    /**
     * Stays null until setData. Deletes remove entries from this same list, so the list passed to
     * setData is changed in place.
     */
    private var items: ArrayList<ModelQuestions>? = null
    /**
     * Set once in init and never cleared. The null checks before each use therefore always pass
     * after construction.
     */
    private var forumUtils: ForumUtils? = null
    /**
     * Starts as true, and setData sets it to false. getItemCount and getItemViewType add one extra
     * footer row only while it is true.
     */
    private var showProgress = true

    // Question View Holder
    class QuestionViewHolder(val binding: ForumItemQuestionBinding, pref: AppPreferencesHelper
                                     , forumUtils: ForumUtils?, isFromAnswersPages : Boolean = false,
                                     viewModel: ForumViewModel) : RecyclerView.ViewHolder(
        binding.root) {

        /**
         * Each question holder owns one answer adapter for its whole life. onBindViewHolder feeds
         * it new data when the holder is reused for another question.
         */
        var adapter: AdapterForumAnswer? = null
        /**
         * Turns on every action view as the default state. onBindViewHolder then hides the like
         * group when there is no upvote info and the answer group when the question can't be
         * answered.
         */
        init {
            adapter = AdapterForumAnswer(
                pref, forumUtils, isFromAnswersPages, viewModel
            )
            binding.listAnswer.adapter = adapter
            binding.includeAction.imgAnswer.visibility = View.VISIBLE
            binding.includeAction.textAnswer.visibility = View.VISIBLE
            binding.includeAction.spaceAnswer.visibility = View.VISIBLE
            binding.includeAction.imgLike.visibility = View.VISIBLE
            binding.includeAction.textLike.visibility = View.VISIBLE
            binding.includeAction.spaceLike.visibility = View.VISIBLE
            binding.includeAction.imgShare.visibility = View.VISIBLE
            binding.includeAction.textShare.visibility = View.VISIBLE
            binding.includeAction.imgOption.visibility = View.VISIBLE
        }
    }

    class ProgressViewHolder(val binding: ProgressbarBinding) : RecyclerView.ViewHolder(
        binding.root)

    init {
        forumUtils = ForumUtils(analyticPageType)
    }

    /**
     * Replaces the list and turns off the footer, then redraws everything.
     */
    fun setData(modelResult: ArrayList<ModelQuestions>) {
        items = modelResult
        showProgress = false
        notifyDataSetChanged()
    }

    /**
     * Follows or unfollows the question's author optimistically. It flips is_follow, shows a
     * toast, redraws the row, and then calls the follow API with "follow" or "unfollow". A
     * logged-out user is sent to login instead, with LoginRequestForFollow as the request code.
     * That path casts the context to Activity.
     */
    private fun toggleFollowUser(context: Context, pos: Int) {
        try {
            if (preferences.isLoggedIn) {
                var action: String
                // The double-bang throws if user or is_follow is null. The catch below then only
                // prints the error, so nothing changes.
                if (!items!![pos]?.user?.is_follow!!) {
                    action = "follow"
                    items?.get(pos)?.user?.is_follow = true
                    Toast.makeText(context, context.getString(R.string.follow_success,
                        items!![pos]?.user?.full_name), Toast.LENGTH_SHORT).show()
                } else {
                    action = "unfollow"
                    items?.get(pos)?.user?.is_follow = false
                    Toast.makeText(context, context.getString(R.string.unfollow_success,
                        items!![pos]?.user?.full_name), Toast.LENGTH_SHORT).show()
                }
                items?.get(pos)?.user =
                    items?.get(pos)?.user
                // The row is redrawn before the API call, so the UI does not wait for the server.
                notifyItemChanged(pos)
                TripCollectionsApiUtils(context).hitFollowFollowingApi(items!![pos]?.user?.id, action)

                // Analytic
                if (forumUtils != null) {
                    forumUtils!!.sendAnalyticEvent(context, "question_author_$action")
                }
            } else {
                // Logged-out users are marked logged out again before the login screen opens.
                preferences.setLoggedOut()
                val intent =
                    AssociationUtils.openLoginPage(context, false)
                if (intent != null) {
                    (context as Activity).startActivityForResult(intent,
                        Constants.LoginRequestForFollow)
                }
            }
        } catch (e: Exception) {
            // Any error, such as a bad position or a failed cast to Activity, is logged here and
            // the tap does nothing more.
            e.printStackTrace()
        }
    }

    /**
     * Likes or unlikes a question when online, and shows a no-internet toast otherwise. The count
     * is stored as a string, so it is parsed, changed by one and written back. For example, "4"
     * becomes "5" on like and "3" on unlike.
     */
    private fun toggleUpvote(context: Context, pos: Int) {
        if (Connectivity.isConnected(context)) {
            val action: String
            var upvotes = items?.get(pos)?.count?.upvotes
            // A missing or empty count is treated as zero. Liking from empty therefore gives "1".
            if (upvotes.isNullOrEmpty()) {
                upvotes = "0"
            }
            // Throws if userUpvote or has_upvoted is null. The like button is only visible when
            // userUpvote is non-null.
            if (!items!![pos]?.userUpvote?.has_upvoted!!) {
                action = "question_like"
                items?.get(pos)?.userUpvote?.has_upvoted = true
                items?.get(pos)?.count?.upvotes = (upvotes.toInt()+ 1).toString()
                viewModel.upVoteApi(true, items?.get(pos)?.slug)
            } else {
                action = "question_unlike"
                items?.get(pos)?.userUpvote?.has_upvoted = false
                items?.get(pos)?.count?.upvotes = (upvotes.toInt() - 1).toString()
                viewModel.downVoteApi(true, items?.get(pos)?.slug)
            }
            // The model is already updated, so the redraw shows the new icon and count before the
            // server replies.
            notifyItemChanged(pos)
            if (forumUtils != null) {
                forumUtils!!.sendAnalyticEvent(context, action)
            }
        } else {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens a bottom sheet of question actions. The options shown depend on whether the current
     * user wrote the question and whether they can edit the forum. Every option runs its action
     * and then closes the sheet.
     */
    private fun showOptionsSheet(context: Context, pos: Int) {
        val binding: ForumIncludeOptionsBinding =
            ForumIncludeOptionsBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.show()
        // A question counts as the user's own when the author's userId equals the stored current
        // user id.
        val isMyQuestion: Boolean = items?.get(pos)?.user?.userId == preferences.currentUserId
        binding.textDelete.visibility = if (isMyQuestion) View.VISIBLE else View.GONE
        // Admin delete depends only on canEditForum, so an admin sees it on every question,
        // including their own.
        binding.textAdminDelete.visibility =
            if (preferences.canEditForum!!) View.VISIBLE else View.GONE
        binding.textEdit.visibility = if (isMyQuestion) View.VISIBLE else View.GONE
        // Report, follow and message are offered only on other users' questions. Delete and edit
        // are offered only on your own.
        binding.textReport.visibility = if (isMyQuestion) View.GONE else View.VISIBLE
        binding.textFollow.visibility = if (isMyQuestion) View.GONE else View.VISIBLE
        binding.textMessage.visibility = if (isMyQuestion) View.GONE else View.VISIBLE
        binding.textMessage.text = context.getString(R.string.message_user,
            items?.get(pos)?.user?.full_name)
        // The label reads "unfollow" when the author is already followed and "follow" otherwise. A
        // null is_follow throws here.
        binding.textFollow.text =
            context.getString(if (items?.get(pos)?.user?.is_follow!!) R.string.unfollow_user else R.string.follow_user,
             items?.get(pos)?.user?.full_name)
        // Toggling follow from the sheet goes through the same optimistic path as
        // toggleFollowUser.
        binding.textFollow.setOnClickListener {
            toggleFollowUser(context, pos)
            dialog.dismiss()
        }
        binding.textAdminDelete.setOnClickListener {
            showDeleteDialog(context, pos, true)
            dialog.dismiss()
        }
        binding.textDelete.setOnClickListener {
            showDeleteDialog(context, pos, false)
            dialog.dismiss()
        }
        // Edit passes the position and the sub-community name as a string. A missing name arrives
        // as the text "null".
        binding.textEdit.setOnClickListener {
            if (forumUtils != null) {
                forumUtils!!.clickEditQuestion(
                    context, pos,
                    items?.get(pos)?.title,
                     items?.get(pos)?.slug,
                     items?.get(pos)?.subcommunity?.id,
                    items?.get(pos)?.subcommunity?.name.toString()
                )
            }
            dialog.dismiss()
        }
        binding.textMessage.setOnClickListener {
            if (forumUtils != null) {
                forumUtils!!.clickSendMessage(context, items?.get(pos)?.user?.userId,
                     items?.get(pos)?.user?.full_name, "question_author_message")
            }
            dialog.dismiss()
        }
        binding.textReport.setOnClickListener {
            if (forumUtils != null) {
                forumUtils!!.clickReportQuestion(context, viewModel,
                    items?.get(pos)?.slug
                )
            }
            dialog.dismiss()
        }

        // Analytics
        if (forumUtils != null) {
            forumUtils!!.sendAnalyticEvent(context, "question_options")
        }
    }

    /**
     * The sub-community id is used as the slug for the details screen. Nothing opens, and no
     * analytics are sent, when the id is empty.
     */
    private fun openSubCommunity(context: Context, pos: Int) {
        val slug = items?.get(pos)?.subcommunity?.id
        if (!slug.isNullOrEmpty()) {
            val intent = AssociationUtils.openSubCommunityDetailsActivity(context, slug)
            if (intent != null) {
                context.startActivity(intent)
            }

            // Analytics
            if (forumUtils != null) {
                forumUtils!!.sendAnalyticEvent(context, "open_sub_community")
            }
        }
    }

    /**
     * Hides the label when the sub-community text is empty. Otherwise it shows the text, with a
     * follow button and a dot separator only when isFollow is exactly false. A null isFollow hides
     * the button.
     */
    private fun bindSubCommunityLabel(binding: ForumItemQuestionBinding, pos: Int) {
        if (items?.get(pos)?.subcommunity?.text.isNullOrEmpty()) {
            binding.includeSubCommunityLabel.root.visibility = View.GONE
        } else {
            binding.includeSubCommunityLabel.root.visibility = View.VISIBLE
            binding.includeSubCommunityLabel.textLabel.text =
                 items?.get(pos)?.subcommunity?.text.toString()
            binding.includeSubCommunityLabel.textFollow.visibility =
                if (items?.get(pos)?.subcommunity?.isFollow  == false) View.VISIBLE else View.GONE
            // The dot separates the label from the follow button, so it follows the button's
            // visibility.
            binding.includeSubCommunityLabel.textDot.visibility =
                if (binding.includeSubCommunityLabel.textFollow.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            // When the follow button is shown, the label is gray. When it is hidden, the label
            // uses the primary colour.
            binding.includeSubCommunityLabel.textLabel.setTextColor(ContextCompat.getColor(
                binding.includeSubCommunityLabel.textLabel.context,
                if (binding.includeSubCommunityLabel.textFollow.visibility == View.VISIBLE) R.color.nordevia_subheader_gray else R.color.nordevia_primary_light
            ))
        }
    }

    /**
     * Asks the user to confirm a delete. The flag adds "_admin" to each analytics event name, for
     * example "question_delete_admin" or "question_delete_cancel_admin".
     */
    private fun showDeleteDialog(context: Context, pos: Int, isFromAdminDelete: Boolean) {
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val binding: IncludeDialogConformationBinding =
            IncludeDialogConformationBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.show()
        binding.textTitle.text =
            CommonUtils.fromHtml(context.getString(R.string.delete_question_title))
        binding.buttonSave.text =
            context.getString(R.string.button_delete)
        binding.buttonCancel.text =
            context.getString(R.string.button_cancel)
        // Confirming sends the delete request, removes the question from the list and redraws
        // every row. The removal happens locally without waiting for the request to finish.
        binding.buttonSave.setOnClickListener { view ->
            dialog.dismiss()
            viewModel.deleteQuestionApi(items?.get(pos)?.slug)
            items?.removeAt(pos)
            // A full refresh, rather than a single-item removal, rebinds every row. This updates
            // the positions that the click listeners captured.
            notifyDataSetChanged()
            if (forumUtils != null) {
                forumUtils!!.sendAnalyticEvent(context,
                    "question_delete" + (if (isFromAdminDelete) "_admin" else ""))
            }
        }
        binding.buttonCancel.setOnClickListener { view ->
            dialog.dismiss()
            if (forumUtils != null) {
                forumUtils!!.sendAnalyticEvent(context,
                    "question_delete_cancel" + (if (isFromAdminDelete) "_admin" else ""))
            }
        }

        // Analytics
        if (forumUtils != null) {
            forumUtils!!.sendAnalyticEvent(context,
                "question_delete_popup" + if (isFromAdminDelete) "_admin" else "")
        }
    }

    /**
     * Follows or unfollows the sub-community shown on the row. It does nothing when the id is
     * empty. It updates the model and the button text directly instead of redrawing the row, and
     * leaves the label colour and dot as they were until the next bind.
     */
    private fun toggleFollowCommunity(context: Context, textFollow: TextView, pos: Int) {
        try {
            if (items?.get(pos)?.subcommunity?.id.isNullOrEmpty()) {
                return
            }
            val action: String
            if (preferences.isLoggedIn) {
                // Only an explicit false counts as not following, so a null isFollow takes the
                // unfollow branch.
                if (items?.get(pos)?.subcommunity?.isFollow  == false) {
                    action = "follow_community"
                    items?.get(pos)?.subcommunity?.isFollow =true
                    textFollow.text = textFollow.context.getString(R.string.button_following)
                    viewModel.hitPostFollowCommunity(items?.get(pos)?.subcommunity?.id.toString())
                } else {
                    action = "unfollow_community"
                    items?.get(pos)?.subcommunity?.isFollow=false
                    textFollow.text = textFollow.context.getString(R.string.follow_community)
                    viewModel.hitDeleteUnFollowCommunity(items?.get(pos)?.subcommunity?.id.toString())
                }

                // Analytics
                if (forumUtils != null) {
                    // This event also passes the "follow" string and an action value, unlike the
                    // other events in this adapter.
                    forumUtils!!.sendAnalyticEvent(context,
                        context.getString(R.string.follow), action)
                }
            } else {
                // As with following a user, a logged-out user is sent to login with
                // LoginRequestForFollow.
                preferences.setLoggedOut()
                val intent =
                    AssociationUtils.openLoginPage(context, false)
                if (intent != null) {
                    (context as Activity).startActivityForResult(intent,
                        Constants.LoginRequestForFollow)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns zero while the list is null, whatever the footer flag. Otherwise it returns the list
     * size plus one when the footer is on. For example, 5 questions with the footer on gives 6
     * rows.
     */
    override fun getItemCount(): Int {
        return items?.size?.plus((if (showProgress) 1 else 0)) ?: 0
    }

    /**
     * View type 3 builds a question holder with the shared preferences, ForumUtils and view model.
     * Any other type builds the progress footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            // Question item
            3 -> {
                val binding = ForumItemQuestionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                holder = QuestionViewHolder(
                    binding,
                    preferences,
                    forumUtils,
                    isFromAnswersPages,
                    viewModel
                )
            }
            else -> {
                val binding = ProgressbarBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                holder = ProgressViewHolder(binding)
            }
        }
        return holder
    }

    /**
     * Fills a question row from the model at the given position and attaches its listeners. The
     * footer needs no binding. Any error while binding is caught and logged, so a broken item
     * leaves the row partly bound rather than crashing the list.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        try {
            when (viewHolder) {
                is QuestionViewHolder -> {
                    val binding = viewHolder.binding
                    ImageUrlLoader.loadCircleImage(items?.get(pos)?.user?.photos?.profile?.icon?.url,
                        binding.imgAuthor)
                    binding.textAuthor.text =
                        CommonUtils.fromHtml(items?.get(pos)?.user?.full_name)
                    // A question without a user counts as not an ambassador, so only ambassadors
                    // get the verified logo.
                    if (items?.get(pos)?.user?.isAmbassador == true) {
                        CommonUtils.addVerifiedLogo(binding.textAuthor)
                    }
                    // The handle shows the user's id after an "@".
                    binding.textAuthorSubInfo.text = "@" + items?.get(pos)?.user?.id
                    // Newlines in the title become break tags before the HTML is rendered, so line
                    // breaks survive.
                    binding.textQuestion.text =
                        CommonUtils.fromHtml(
                            items?.get(pos)?.title?.replace("\n",
                                "<br>")
                        )
                    // The like group appears only when the question has upvote info. This also
                    // resets a reused holder that an earlier bind had hidden.
                    val isApplicable = items?.get(pos)?.userUpvote != null
                    if (isApplicable) {
                        binding.includeAction.textLike.visibility = View.VISIBLE
                        binding.includeAction.imgLike.visibility = View.VISIBLE
                        binding.includeAction.spaceLike.visibility = View.VISIBLE
                        val hasUpvoted = items?.get(pos)?.userUpvote?.has_upvoted!!
                        val upVote = items?.get(pos)?.count?.upvotes
                        binding.includeAction.imgLike.setImageResource(if (hasUpvoted) R.drawable.icon_icon_wishlist_fill else R.drawable.icon_wishlist)
                        binding.includeAction.imgLike.setColorFilter(ContextCompat.getColor(
                            binding.includeAction.root.context, if (hasUpvoted) R.color.nordevia_primary_colour else R.color.nordevia_subheader_gray))
                        // A count of "3" shows "3" plus the plural likes label. A count of "1"
                        // shows "1" plus the singular label. A count of "0" or an empty count
                        // shows the label alone.
                        if (!upVote.isNullOrEmpty() && upVote != "0") {
                            binding.includeAction.textLike.text =
                                upVote + " " + binding.root.context.getString(
                                    if (upVote.toInt() > 1) R.string.button_likes else R.string.button_wishlist
                                )
                        } else {
                            binding.includeAction.textLike.text =
                                binding.root.context.getString(R.string.button_wishlist)
                        }
                    } else {
                        binding.includeAction.textLike.visibility = View.GONE
                        binding.includeAction.imgLike.visibility = View.GONE
                        binding.includeAction.spaceLike.visibility = View.GONE
                    }
                    var answerText: String
                    // A question without answers hides the nested list and its timeline and adds a
                    // "no response yet" note after the time.
                    if (items?.get(pos)?.answers.isNullOrEmpty()) {
                        binding.listAnswer.visibility = View.GONE
                        binding.viewTimeline.visibility = View.GONE
                        answerText =
                            binding.root.context.getString(R.string.dot) + " " + binding.root.context.getString(
                                R.string.no_response_yet
                            )
                    } else {
                        if (viewHolder.adapter != null) {
                            // The nested adapter receives the position, the answer count and the
                            // answers, so it can work with this question.
                            viewHolder.adapter!!.setData(
                                pos,
                                 items?.get(pos)?.count?.answers,
                                items?.get(pos)?.answers
                            )
                        }
                        binding.listAnswer.visibility = View.VISIBLE
                        binding.viewTimeline.visibility = View.VISIBLE
                        answerText = ""
                    }
                    // The time text is the elapsed time since updated, followed by either the note
                    // or an empty string.
                    binding.textTime.text =
                        DateUtils.printDifference(items?.get(pos)?.updated) + " " + answerText

                    // Sub community Label
                    bindSubCommunityLabel(binding, pos)

                    // Show Divider
                    binding.viewDevider.visibility =
                        if (isFromAnswersPages) View.GONE else View.VISIBLE

                    // Answer View
                    val isAnswerable = items?.get(pos)?.isAnswerable == true
                    // Only an explicit true makes the question answerable, so a null value hides
                    // the answer action.
                    binding.includeAction.imgAnswer.visibility = if (isAnswerable) View.VISIBLE else View.GONE
                    binding.includeAction.spaceAnswer.visibility =
                        if (isAnswerable) View.VISIBLE else View.GONE
                    binding.includeAction.textAnswer.visibility =
                        if (isAnswerable) View.VISIBLE else View.GONE

                    // Listeners
                    binding.imgAuthor.setOnClickListener { view ->
                        if (forumUtils != null) {
                            forumUtils!!.clickProfile(
                                 binding.root.context,
                                items?.get(pos)?.user?.id.toString(),
                                "question_author"
                            )
                        }
                    }
                    // The name and the handle pass their clicks to the avatar, so all three open
                    // the same profile.
                    binding.textAuthor.setOnClickListener { view -> binding.imgAuthor.performClick() }
                    binding.textAuthorSubInfo.setOnClickListener { view ->
                        binding.imgAuthor.performClick()
                    }
                    binding.textQuestion.setOnClickListener { view ->
                        if (forumUtils != null) {
                            forumUtils!!.clickViewAllAnswers(
                                binding.root.context, isFromAnswersPages,
                                 items?.get(pos)?.slug,
                                "view_all_answer_title_click"
                            )
                        }
                    }
                    // Tapping the time opens the answers, the same as tapping the title.
                    binding.textTime.setOnClickListener { view ->
                        binding.textQuestion.performClick()
                    }
                    binding.includeAction.imgShare.setOnClickListener { view ->
                        if (forumUtils != null) {
                            forumUtils!!.clickShare(binding.root.context,
                                items?.get(pos)?.slug.toString()
                            )
                        }
                    }
                    binding.includeAction.textShare.setOnClickListener { view ->
                        binding.includeAction.imgShare.performClick()
                    }
                    // The like icon and its text both go through toggleUpvote. The text passes its
                    // click to the icon.
                    binding.includeAction.imgLike.setOnClickListener { view ->
                        toggleUpvote(
                            binding.root.context,
                            pos
                        )
                    }
                    binding.includeAction.textLike.setOnClickListener { view ->
                        binding.includeAction.imgLike.performClick()
                    }
                    // The answer icon and its text both open the post-answer screen for this
                    // question, passing its position and slug.
                    binding.includeAction.imgAnswer.setOnClickListener { view ->
                        if (forumUtils != null) {
                            forumUtils!!.clickPostAnswer(
                                binding.root.context,
                                pos,
                                items?.get(pos)?.slug.toString(),
                                "post_answer"
                            )
                        }
                    }
                    binding.includeAction.textAnswer.setOnClickListener { view ->
                        binding.includeAction.imgAnswer.performClick()
                    }
                    // The options icon opens the sheet built by showOptionsSheet for this row.
                    binding.includeAction.imgOption.setOnClickListener { view ->
                        showOptionsSheet(
                            binding.root.context,
                            pos
                        )
                    }
                    binding.includeSubCommunityLabel.textLabel.setOnClickListener { view ->
                        openSubCommunity(
                            binding.root.context,
                            pos
                        )
                    }
                    // The follow button's own view is passed in, so toggleFollowCommunity can
                    // change its text without redrawing the row.
                    binding.includeSubCommunityLabel.textFollow.setOnClickListener { view ->
                        toggleFollowCommunity(binding.root.context,
                            binding.includeSubCommunityLabel.textFollow, pos)
                    }
                }
                is ProgressViewHolder -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 2: progress footer, 3: question item
    override fun getItemViewType(position: Int): Int {
        // Any position at or after the end of the list is the footer while the flag is on. For
        // example, with 5 items, position 5 is type 2. The double-bang is not reached while the
        // list is null, because the row count is zero then.
        return if (showProgress && position >= items!!.size) 2 else 3
    }
}
