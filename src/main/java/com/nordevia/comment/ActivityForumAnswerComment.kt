/*
 * Shows the comments on one forum answer and lets a logged-in user post, edit, delete or report
 * them, with page 0 fetched in onCreate and more pages fetched by a scroll listener. The view
 * model's modalTripComments LiveData is the shared list: onCommentsChanged pushes it into the
 * adapter, and local edits, deletes and posts change that same list in place and then call
 * adapter.setData again. Results of post and edit come back through the NavigatorTripComments
 * callbacks onGetPostCommentResponse and handleError. The isEditing and editPosition fields carry
 * an Edit menu choice through to submitComment and then to the response callback. commentCount is
 * kept locally for the header and is sent back to the caller over EventBus when the screen closes.
 */
package com.nordevia.comment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.modal.ModelEventBusComment
import com.library.prefs.AppPreferencesHelper
import com.nordevia.comment.databinding.CommentActivityHomeBinding
import com.nordevia.comment.modals.Comment
import com.nordevia.comment.modals.ModalForumAnswerComment
import com.nordevia.comment.modals.ModelOldComment
import com.nordevia.comment.viewmodel.NavigatorTripComments
import com.nordevia.comment.viewmodel.ViewModelForumAnswerComment
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Registers itself as the view model's navigator, so onGetPostCommentResponse and handleError are
 * called on this activity.
 */
class ActivityForumAnswerComment : BaseActivity<CommentActivityHomeBinding, ViewModelForumAnswerComment>(),
    NavigatorTripComments {
    /**
     * Keys for intent extras; the answer id and answer text are read through the literal keys
     * "answer_id" and "forum_answer".
     */
    companion object {
        const val KEY_COUNT = "count"
        const val KEY_PARENT_POS = "parent_pos"
        const val KEY_CHILD_POS = "child_pos"
        const val KEY_USER_ID = "user_id"
    }

    private var scrollListener: RecyclerOnScrollListener? = null
    /**
     * Starts from the KEY_COUNT extra and is then changed locally (+1 per new post, -1 per delete)
     * rather than recounted from the list.
     */
    private var commentCount = 0
    /**
     * isEditing and editPosition are set together by the Edit option and cleared together by
     * resetEditState; editPosition -1 means no comment is being edited.
     */
    private var isEditing = false
    private var editPosition = -1
    var adapter: AdapterForumAnswerComment? = null
    var answerId: String? = ""

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var googleAnalyticsTracking: GoogleAnalyticsTraking

    @Inject
    lateinit var pref: AppPreferencesHelper

    /**
     * The navigator is set before any API call so callbacks have a target, and the adapter is
     * created before observeComments so the first emission has somewhere to go.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarTheme(this, true, false)
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        readIntentExtras()
        setupSwipeRefresh()
        setupClickListeners()
        setupAdapter()
        observeComments()
        setupPagination()
        setupSuggestions()
        // Offset 0 requests the first page.
        viewModel?.getCommentsDataApi(answerId.toString(), 0)
    }

    /**
     * Retry path: hides the error panel before the request, so the observer or handleError decides
     * what shows next.
     */
    private fun loadComments() {
        if (isNetworkConnected()) {
            updateStateViews(isError = false, isEmpty = false)
            viewModel?.getCommentsDataApi(answerId, 0)
            sendAnalyticEvent("retry", "click")
        } else {
            showToast(resources.getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Checks run in order: connectivity, then login (request code 90), then non-empty trimmed
     * text, so an empty comment from a logged-out user leads to login, not to the empty-text
     * toast.
     */
    private fun submitComment() {
        val currentList = viewModel?.modalTripComments?.value?.data
        val text = viewDataBinding?.edittext?.text.toString().trim()
        when {
            !isNetworkConnected() -> showToast(getString(com.library.R.string.no_internet))
            !pref.isLoggedIn -> AssociationUtils.openLoginPage(this)?.let { startActivityForResult(it, 90) }
            text.isEmpty() -> showToast(getString(com.library.R.string.comment_enter_text))
            else -> {
                // Runs while isEditing still holds its current value, so only new posts scroll the
                // list.
                scrollToTopIfNeeded()
                setPostLoading(true)
                viewDataBinding?.edittext?.setText("")
                updateStateViews(isError = false, isEmpty = false)
                // In edit mode the local item's content is changed and redrawn at once; the server
                // response later replaces the whole item at editPosition.
                if (isEditing) {
                    val commentId = if (editPosition != -1) currentList?.get(editPosition)?.id else ""
                    val item = viewModel?.modalTripComments?.value?.data?.get(editPosition)
                    item?.content = text
                    adapter?.setData(viewModel?.modalTripComments?.value?.data)
                    viewModel?.editCommentApi(answerId, commentId.toString(), text)
                } else {
                    viewModel?.postCommentApi(answerId.toString(), text)
                }
                // The label becomes "post" for new comments and "post_edit" for edits.
                sendAnalyticEvent("post${if (isEditing) "_edit" else ""}", "click")
            }
        }
    }

    /**
     * The swipe gesture is disabled here; if it is ever enabled, onSwipeRefresh handles the
     * refresh.
     */
    private fun setupSwipeRefresh() {
        val distance = resources.getDimensionPixelSize(com.library.R.dimen.indicator_end_target)
        viewDataBinding?.swipeContainer?.isEnabled = false
        viewDataBinding?.swipeContainer?.setProgressViewEndTarget(true, distance)
        viewDataBinding?.swipeContainer?.setColorSchemeColors(ContextCompat.getColor(this, com.library.R.color.nordevia_primary_colour))
        viewDataBinding?.swipeContainer?.setOnRefreshListener { onSwipeRefresh() }
    }

    /**
     * The spinner is dropped at once; the reload then shows its result through onCommentsChanged
     * or handleError.
     */
    private fun onSwipeRefresh() {
        setRefreshing(false)
        if (isNetworkConnected()) {
            // Resets the pagination listener so paging starts again after page 0 comes back.
            scrollListener?.reSetscroll()
            resetEditState()

            viewModel?.getCommentsDataApi(answerId.toString(), 0)
            sendAnalyticEvent("pull_to_refresh", "click")
        } else {
            showToast(getString(com.library.R.string.no_internet))
        }
    }

    /**
     * Formats the total_comment string with the count; hidden when the count is 0 or below.
     */
    private fun updateCommentCount() {
        viewDataBinding?.textCommentInfo?.text = getString(com.library.R.string.total_comment, commentCount)
        viewDataBinding?.textCommentInfo?.visibility = if (commentCount < 1) View.GONE else View.VISIBLE
    }

    /**
     * isError=false shows the list and hides the panel; isError with isEmpty keeps the list
     * visible, hides retry and shows the no-data message; isError without isEmpty hides the list,
     * shows retry and picks the no-internet or generic message from connectivity.
     */
    private fun updateStateViews(isError: Boolean, isEmpty: Boolean) {
        if (isError) {
            viewDataBinding?.recyclerComment?.visibility = if (isEmpty) View.VISIBLE else View.GONE
            viewDataBinding?.includeNointernet?.btnTryagain?.visibility = if (isEmpty) View.GONE else View.VISIBLE
            viewDataBinding?.includeNointernet?.root?.visibility = View.VISIBLE

            if (isEmpty) {
                viewDataBinding?.includeNointernet?.txtMessage?.text = resources.getString(
                    com.library.R.string.comment_no_data
                )
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(com.library.R.drawable.iconp_nodata)
            } else {
                if (isNetworkConnected()) {
                    viewDataBinding?.includeNointernet?.txtMessage?.text = resources.getString(com.library.R.string.nodata)
                    viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(com.library.R.drawable.iconp_nodata)
                } else {
                    viewDataBinding?.includeNointernet?.txtMessage?.text = resources.getString(
                        com.library.R.string.nointernet
                    )
                    viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(com.library.R.drawable.iconp_nointernet)
                }
            }
        } else {
            viewDataBinding?.recyclerComment?.visibility = View.VISIBLE
            viewDataBinding?.includeNointernet?.root?.visibility = View.GONE
        }
    }

    /**
     * Fills a horizontal row of quick-reply chips; the footer holding it gets a theme colour but
     * is set to GONE here.
     */
    private fun setupSuggestions() {
        viewDataBinding?.constraintReplayFooter?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (ThemeUtils.isDarkThemeEnable(this)) com.library.R.color.darktheme_black_overlay else com.library.R.color.viry_light_gray
            )
        )
        viewDataBinding?.constraintReplayFooter?.visibility = View.GONE
        val list: ArrayList<String> = ArrayList()
        list.add("Awesome")
        list.add("\uD83D\uDE00")
        list.add("\u2764\uFE0F")
        list.add("Nice view")
        list.add("Inspiring")
        list.add("Magnificent")
        list.add("\uD83D\uDCAF")
        list.add("\uD83D\uDC4C")
        list.add("Gorgeous")
        list.add("Thanks")
        list.add("So exciting!")
        list.add("\uD83D\uDE0E")
        list.add("\uD83E\uDD17")
        list.add("\uD83E\uDD1D")
        list.add("\u2708\uFE0F")
        list.add("\uD83C\uDF89")
        list.add("\uD83D\uDD1C")
        list.add("\uD83E\uDDE4")
        list.add("\uD83C\uDF0F")
        list.add("\uD83D\uDD25\uFE0F")
        list.add("\u26F0\uFE0F")
        list.add("\uD83C\uDD92\uFE0F")
        list.add("\uD83C\uDD97\uFE0F")
        val suggestionAdapter: AdapterSuggestion = object : AdapterSuggestion(this) {
            override fun onSpotClick(name: String?) {
                viewDataBinding?.edittext?.also {
                    // Appends a space and the chip text after CommonUtils.fromHtml, e.g. "Nice"
                    // plus chip "Thanks" gives "Nice Thanks"; with an empty box the result starts
                    // with a space.
                    it.setText(viewDataBinding?.edittext?.text?.append(" " + CommonUtils.fromHtml(name)))
                }
                focusEditTextAndShowKeyboard()
            }
        }
        suggestionAdapter.setData(list, 0)
        viewDataBinding?.recyclerSuggestion?.adapter = suggestionAdapter
        viewDataBinding?.recyclerSuggestion?.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    /**
     * A missing answer_id ends the screen with a toast; setupHeader runs only when the id is
     * present.
     */
    private fun readIntentExtras() {
        if (intent?.hasExtra("answer_id") == true) {
            val extras = intent.extras
            answerId = extras?.getString("answer_id")
            setupHeader()
        } else {
            showToast(resources.getString(com.library.R.string.no_relevant_data_found))
            finish()
        }
    }

    /**
     * Puts the cursor at the end so typing continues after appended suggestion or loaded edit
     * text.
     */
    private fun focusEditTextAndShowKeyboard() {
        viewDataBinding?.edittext?.requestFocus()
        viewDataBinding?.edittext?.setSelection(viewDataBinding?.edittext?.text!!.length)
        CommonUtils.showKeyboard(this, viewDataBinding?.edittext)
    }

    /**
     * Disables Post while a request is running; onGetPostCommentResponse and handleError turn it
     * back on.
     */
    private fun setPostLoading(showLoader: Boolean) {
        viewDataBinding?.textPost?.isEnabled = !showLoader
        viewDataBinding?.progressPost?.visibility = if (showLoader) View.VISIBLE else View.GONE
    }

    private fun setRefreshing(showRefresh: Boolean) {
        viewDataBinding?.swipeContainer?.setRefreshing(showRefresh)
    }

    /**
     * The lambda is given to the adapter and receives the row position, an unused Int and the
     * anchor view. Logged-out users are sent to login; the comment's owner (user.id equal to
     * currentUserHandle) gets Edit and Delete, everyone else gets Report.
     */
    private fun createOptionClickListener(): (Int, Int, View) -> Unit {
        return { position, _, view ->
            when (pref.isLoggedIn) {
                true -> {
                    val comment = viewModel?.modalTripComments?.value?.data?.get(position)
                    val userId = comment?.user?.id
                    val content = comment?.content
                    val commentId = comment?.id
                    val popupMenu = PopupMenu(this, view)
                    if (userId == pref.currentUserHandle) {
                        popupMenu.menu.add(getString(com.library.R.string.button_edit))
                        popupMenu.menu.add(getString(com.library.R.string.button_delete))
                    } else {
                        popupMenu.menu.add(getString(com.library.R.string.button_report))
                    }
                    popupMenu.show()
                    // The clicked title string is what onOptionItemClick later matches on.
                    popupMenu.setOnMenuItemClickListener { onOptionItemClick(position, content, commentId.toString(), it!!) }
                }
                false -> {
                    AssociationUtils.openLoginPage(this)?.let { startActivityForResult(it, 90) }
                }
            }
        }
    }

    /**
     * Dispatches on the menu title against the same localized strings used to build the menu, and
     * always returns true to mark the click handled.
     */
    private fun onOptionItemClick(position: Int, content: String?, commentId: String, item: MenuItem): Boolean {
        val action = item.title.toString()
        if (action == getString(com.library.R.string.button_edit)) {
            // Edit only loads the text and marks the position; the change is saved when Post is
            // tapped.
            editPosition = position
            isEditing = true
            viewDataBinding?.edittext?.setText(content)
            focusEditTextAndShowKeyboard()
            sendAnalyticEvent("edit_comment", "click")
        } else if (action == getString(com.library.R.string.button_delete)) {
            // Delete is optimistic: the row is removed from the shared list, the count drops and
            // the header updates before deleteCommentApi is called; any exception is printed and
            // the rest of the steps are skipped.
            try {
                if (!isNetworkConnected()) {
                    showToast(getString(com.library.R.string.no_internet))
                }
                adapter?.notifyItemRemoved(position)
                viewModel?.modalTripComments?.value?.data?.removeAt(position)
                adapter?.setData(viewModel?.modalTripComments?.value?.data)
                commentCount--
                updateCommentCount()
                viewModel?.deleteCommentApi(answerId, commentId)
                sendAnalyticEvent("delete_comment", "click")
                resetEditState()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (action == getString(com.library.R.string.button_report)) {
            if (!isNetworkConnected()) {
                showToast(getString(com.library.R.string.no_internet))
            }
            // Report sends the request and shows the confirmation toast without waiting for a
            // response.
            viewModel?.reportCommentApi(answerId, commentId)
            showToast(getString(com.library.R.string.report_spam_message))
            sendAnalyticEvent("report_comment", "click")
        }
        return true
    }

    private fun createProfileClickListener(): (String) -> Unit {
        // Blank handles are ignored, so rows without a user id open nothing.
        return {
            if (it.isNotEmpty()) openProfile(
                it,
                "comment_profile"
            )
        }
    }

    private fun openProfile(handle: String, source: String) {
        val intent = AssociationUtils.openProfile(
            this,
            handle
        )
        // Analytics is sent only when a profile intent was built.
        if (intent != null) {
            startActivity(intent)
            sendAnalyticEvent(source, "click")
        }
    }

    private fun resetEditState() {
        editPosition = -1
        isEditing = false
    }

    /**
     * Only new posts trigger the scroll: the app bar is expanded, and the scroll is posted to run
     * after the current layout pass.
     */
    private fun scrollToTopIfNeeded() {
        if (isEditing) return
        if (editPosition == -1) {
            viewDataBinding?.appbar?.setExpanded(true, true)
            viewDataBinding?.recyclerComment?.post { scrollListToTop() }
        }
    }

    private fun scrollListToTop() {
        viewDataBinding?.recyclerComment?.scrollToPosition(0)
    }

    private fun setupAdapter() {
        adapter = AdapterForumAnswerComment(createProfileClickListener(), createOptionClickListener())
        viewDataBinding?.recyclerComment?.adapter = adapter
    }

    private fun setupClickListeners() {
        viewDataBinding?.imgBack?.setOnClickListener { onBackClick(it) }
        viewDataBinding?.textTripAuthor?.setOnClickListener { onAuthorClick(it) }
        viewDataBinding?.textPost?.setOnClickListener { onPostClick(it) }
        viewDataBinding?.imgCrossReplay?.setOnClickListener { onCancelReplyClick(it) }
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { onRetryClick(it) }
    }

    private fun onBackClick(view: View) {
        CommonUtils.hideSoftKeyboard(this)
        onBackPressed()
    }

    private fun onAuthorClick(view: View) {
        openProfile(intent?.getStringExtra(KEY_USER_ID).toString(), "profile")
    }

    private fun onPostClick(view: View) {
        submitComment()
    }

    private fun onCancelReplyClick(view: View) {
        resetEditState()
    }

    private fun onRetryClick(view: View) {
        loadComments()
    }

    /**
     * KEY_COUNT is read as a String and parsed; a value that is not a number throws
     * NumberFormatException.
     */
    private fun setupHeader() {
        if (intent.hasExtra(KEY_COUNT)) {
            commentCount = intent?.getStringExtra(KEY_COUNT)!!.toInt()
        }
        viewDataBinding?.textFilter?.visibility = View.GONE
        updateCommentCount()

        // The header appears only when the answer text is passed: the title is capped at 4 lines
        // and the author line shows "@" plus the user id, or stays blank.
        if (intent?.hasExtra("forum_answer")!!) {
            viewDataBinding?.constraintHeader?.visibility = View.VISIBLE
            viewDataBinding?.textTripTitle?.text = intent.getStringExtra("forum_answer")
            viewDataBinding?.textTripTitle?.maxLines = 4

            viewDataBinding?.textTripAuthor?.text = if (intent?.hasExtra(KEY_USER_ID)!!) "@" + intent.getStringExtra(
                KEY_USER_ID) else ""

            viewDataBinding?.imgTripAuthor?.visibility = View.GONE
            viewDataBinding?.constraintHeader?.visibility = View.VISIBLE
        } else {
            viewDataBinding?.constraintHeader?.visibility = View.GONE
        }
    }

    /**
     * The loader stays up until the first LiveData emission or handleError.
     */
    private fun observeComments() {
        showLoading()
        viewModel?.modalTripComments?.observe(this) { onCommentsChanged(it) }
    }

    private fun onCommentsChanged(comments: ModalForumAnswerComment?) {
        hideLoading()
        setRefreshing(false)
        // Null or empty data leads to the empty state, not the error state.
        if (comments?.data == null || comments.data!!.isEmpty()) {
            updateStateViews(isError = true, isEmpty = true)
        } else {
            adapter?.setData(comments.data)
            updateStateViews(isError = false, isEmpty = false)
        }
    }

    private fun setupPagination() {
        // Casts the recycler's layout manager to LinearLayoutManager and hands it with this
        // activity to the scroll listener, which is also reset on refresh.
        val linearLayoutManager = viewDataBinding?.recyclerComment?.layoutManager as LinearLayoutManager?
        scrollListener = ActivityForumAnswerCommentSetPaginationClosure(linearLayoutManager, this)
        scrollListener!!.also {
            viewDataBinding?.recyclerComment?.addOnScrollListener(it)
        }
    }

    /**
     * Sends the label and action in a bundle under the comment category; any failure is printed so
     * analytics never stops a UI action.
     */
    private fun sendAnalyticEvent(label: String, action: String) {
        try {
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("label", label)
            googleAnalyticsTracking.sendFBEvents(this, resources.getString(com.library.R.string.category_comment), bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For "comment", the error panel shows only when nothing has loaded yet, so a failed later
     * page keeps the current list. For "post_answer", edit mode is dropped. The label reads e.g.
     * "comment_unknown" when the throwable has no cause message.
     */
    override fun handleError(throwable: Throwable?, type: String) {
        hideLoading()
        setRefreshing(false)
        setPostLoading(false)
        if (type == "comment") {
            if (viewModel?.modalTripComments?.value == null || viewModel?.modalTripComments?.value?.data == null || viewModel?.modalTripComments?.value?.data!!.isEmpty()) {
                updateStateViews(isError = true, isEmpty = false)
            }
        }
        if (type == "post_answer") {
            showToast(getString(com.library.R.string.something_went_wrong))
            resetEditState()
        }
        sendAnalyticEvent(
            type + "_" + if (throwable?.cause?.message != null) throwable.cause!!.message else "unknown",
            "error"
        )
    }

    /**
     * Posts the caller's row positions (0 when absent) and the local count over EventBus so the
     * earlier screen can update its counter, and finishes even if posting the event throws.
     */
    override fun onBackPressed() {
        try {
            val event = ModelEventBusComment()
            event.setParentPosition(intent.getIntExtra(KEY_PARENT_POS, 0))
            event.setChildPos(intent.getIntExtra(KEY_CHILD_POS, 0))
            event.setCount(commentCount)
            EventBus.getDefault().post(event)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun getLayoutId(): CommentActivityHomeBinding {
        return CommentActivityHomeBinding.inflate(layoutInflater)
    }

    /**
     * The ViewModelProvider scoped to this activity returns the same view model across
     * configuration changes.
     */
    override fun getmViewModel(): ViewModelForumAnswerComment {
        return ViewModelProvider(this, factory).get(ViewModelForumAnswerComment::class.java)
    }

    /**
     * Editing at a valid position replaces that item and leaves the count alone; a new comment is
     * added at the end of the list and the count goes up by one, e.g. 4 to 5.
     */
    override fun onGetPostCommentResponse(comment: ModelOldComment) {
        if (isEditing) {
            if (editPosition != -1) {
                viewModel?.modalTripComments?.value?.data?.set(editPosition, comment)
            }
        } else {
            viewModel?.modalTripComments?.value?.data?.add(comment)
            commentCount++
            updateCommentCount()
        }

        // Redraws, re-enables Post and clears edit state in every case, so the next submit counts
        // as a new comment.
        adapter?.setData(viewModel?.modalTripComments?.value?.data)
        setPostLoading(false)
        resetEditState()
    }

    /**
     * This overload takes no action; this screen is updated through the ModelOldComment overload.
     */
    override fun onGetPostCommentResponse(comment: Comment) {
    }
}
