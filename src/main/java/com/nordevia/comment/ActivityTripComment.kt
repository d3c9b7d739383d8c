/*
 * Shows the comments of one trip on a screen where a signed-in user can post, reply to, edit,
 * delete and report comments, with a trip header, a sort popup, pull-to-refresh and quick-text
 * suggestions. ViewModelTripComments holds the list in modalTripComments; the activity observes
 * it, passes it to AdapterTripComment and handles the view model's NavigatorTripComments callbacks
 * for post results and errors. The list is changed in place on that live data and then given to
 * the adapter again. A new comment is shown at once with the id "-1" before the server answers.
 * replyParentPosition, replyChildPosition and isEditing hold the target of a post until the answer
 * or error arrives, and resetReplyState then clears them.
 */
package com.nordevia.comment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.TextDrawable
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.AnimationUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.databinding.ShareListBinding
import com.library.intent.AssociationUtils
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Profile
import com.library.modal.profile.UserPhotos
import com.library.prefs.AppPreferencesHelper
import com.nordevia.comment.databinding.CommentActivityHomeBinding
import com.nordevia.comment.modals.Comment
import com.nordevia.comment.modals.ModalTripComments
import com.nordevia.comment.modals.ModelOldComment
import com.nordevia.comment.viewmodel.NavigatorTripComments
import com.nordevia.comment.viewmodel.ViewModelTripComments
import java.util.Calendar
import javax.inject.Inject

/**
 * Acts as the navigator of its own view model, so results and errors of the requests it starts
 * come back through onGetPostCommentResponse and handleError.
 */
class ActivityTripComment : BaseActivity<CommentActivityHomeBinding, ViewModelTripComments>(), NavigatorTripComments {

    //region>--------------------------------- variables -------------------------------<//
    var adapter: AdapterTripComment? = null
    /**
     * Attached to the comment RecyclerView in setupPagination; onSwipeRefresh calls reSetscroll on
     * it before reloading.
     */
    var paginationListener: RecyclerOnScrollListener? = null
    /**
     * Set when the screen opens on a single comment. The next onCommentsLoaded or single-comment
     * error then starts the full list load once and clears the flag.
     */
    private var pendingLoad = false
    /**
     * Index of the top-level comment that a reply or edit targets, or -1 for a new top-level
     * comment. It stays set until resetReplyState, because onGetPostCommentResponse and
     * handleError still need it after postComment returns.
     */
    private var replyParentPosition: Int = -1
    /**
     * Index inside the children of replyParentPosition when a reply is being edited, otherwise -1.
     */
    private var replyChildPosition: Int = -1
    /**
     * Starts as "" and may be replaced by bindCommentHeader with the id of the loaded trip.
     * loadComments does nothing while it is empty.
     */
    private var tripId: String? = ""
    /**
     * Read only when no trip_id extra is present; a non-empty value makes loadInitialData fetch
     * that one comment first.
     */
    private var commentId: String? = ""

    /**
     * True between choosing Edit in the comment menu and the end of the post request. It switches
     * postComment and addOrUpdateComment from adding a comment to rewriting an existing one.
     */
    private var isEditing: Boolean = false
    /**
     * Used by getmViewModel to build the view model, so it must be injected before the base class
     * asks for the view model.
     */
    @Inject
    lateinit var factory: ViewModelProviderFactory

    /**
     * Receives every event sent through sendAnalyticEvent.
     */
    @Inject
    lateinit var googleAnalyticsTracking: GoogleAnalyticsTraking

    /**
     * Supplies the login state and the current user's handle, full name and picture. These are
     * used to check comment ownership and to build the local copy of a new comment.
     */
    @Inject
    lateinit var pref: AppPreferencesHelper
    //endregion<----------------------------------------------------------------------<//

    //region>--------------------------------- lifeCycle -------------------------------<//
    override fun onGetPostCommentResponse(comment: Comment) {

        // For a new post, swaps the "-1" placeholder id for the server id. A reply was put at
        // index 0 of its parent's children and a top-level comment at index 0 of the list, which
        // is where addOrUpdateComment placed them. Only top-level posts raise the total count.
        // Edits need no local change here because the text was already updated.
        if (!isEditing) {
            if (replyParentPosition != -1)
                currentComments()?.get(replyParentPosition)?.children?.get(0)?.id = comment.id
            else {
                currentComments()?.get(0)?.id = comment.id
                updateCommentCount(true)
            }
            adapter?.setData(currentComments())
        }

        // Runs for edits as well, so the post button is enabled again and the reply footer and
        // positions are reset once the request ends.
        setPostLoading(false)
        resetReplyState()
    }

    override fun onGetPostCommentResponse(comment: ModelOldComment) {}


    override fun handleError(throwable: Throwable?, type: String) {
        // Clears every loading indicator first, whatever the request type, so the screen is never
        // left spinning after a failure.
        hideLoading()
        setSwipeRefreshing(false)
        setPostLoading(false)
        // A failed list load with no data yet, or with an empty list, shows the failure state: the
        // list is hidden and a retry button and a connectivity-dependent message are shown.
        if (type == "comment" && viewModel?.modalTripComments?.value == null) {
            showErrorOrEmptyState(true, false)
        } else if (type == "comment" && viewModel?.modalTripComments?.value?.data?.comments?.isEmpty()!!) {
            showErrorOrEmptyState(true, false)
        } else if (type == viewModel?.apiTypeSingleComment) {
            loadPendingComments()
        } else if (type == viewModel?.apiTypePostComment) {
            showToast(getString(R.string.something_went_wrong))
            // The unsaved comment or reply added by addOrUpdateComment is taken out of the list
            // again, since the server never stored it.
            if (!isEditing) {
                // Only a new post is rolled back; a failed edit keeps the new text in the list.
                if (replyParentPosition != -1)
                    currentComments()?.get(replyParentPosition)?.children?.removeAll { it.id == "-1" }
                else
                    currentComments()?.removeAll { it.id == "-1" }
                adapter?.setData(currentComments())
            }
            resetReplyState()
        }

        // Builds the analytics label from the request type and the cause's message, falling back
        // to "unknown". A type of "comment" whose cause says "timeout" is logged as
        // "comment_timeout" with action "error".
        val errorCode = if (throwable?.cause != null && throwable.cause?.message != null) {
            (throwable.cause?.message ?: "").toString()
        } else {
            "unknown"
        }
        sendAnalyticEvent(type + "_" + errorCode, "error")
    }

    override fun onBackPressed() {
        try {
            val i = Intent()
            // Passes the current total back to the caller as a string. Int?.toString() turns a
            // missing count into "null", and a count of 12 into "12".
            i.putExtra("count", viewModel?.modalTripComments?.value?.data?.count.toString())
            setResult(Activity.RESULT_OK, i)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar theme is set before super.onCreate, which lets it take effect before the
        // base class sets up the content view.
        ThemeUtils.setStatusBarTheme(this, true, false)
        super.onCreate(savedInstanceState)
        // The navigator is set before any request starts, so early responses and errors reach this
        // activity.
        viewModel?.setNavigator(this)
        // If no usable extra is found this calls finish(), but onCreate still runs to the end.
        // With both ids empty, loadInitialData then requests nothing.
        readIntentExtras()

        setupSwipeRefresh()
        setupClickListeners()
        // Starts observing, and shows the loader, before loadInitialData fires the first request,
        // so no emission is missed and the loader is hidden by the first result or error.
        observeComments()
        setupCommentAdapter()
        setupPagination()
        setupSuggestions()

        loadInitialData()
    }

    //endregion<----------------------------------------------------------------------<//

    //region>--------------------------------- init -------------------------------<//
    private fun readIntentExtras() {
        // trip_id is checked first, so when both extras are present only the trip id is kept and
        // commentId stays "".
        when {
            (intent != null && intent.hasExtra("trip_id")) -> {
                tripId = intent.extras?.getString("trip_id")
            }
            intent.hasExtra("comment_id") -> {
                commentId = intent.extras?.getString("comment_id")
            }
            else -> {
                showToast(resources.getString(R.string.no_relevant_data_found))
                finish()
            }
        }
    }

    private fun setupSwipeRefresh() {
        // The refresh spinner is pulled down to the library's indicator_end_target offset.
        val swipeTargert: Int = resources.getDimensionPixelSize(com.library.R.dimen.indicator_end_target)
        // Turns off the pull gesture while keeping the listener attached, so onSwipeRefresh runs
        // only if the container is enabled elsewhere.
        viewDataBinding?.swipeContainer?.isEnabled = false
        viewDataBinding?.swipeContainer?.setProgressViewEndTarget(true, swipeTargert)
        viewDataBinding?.swipeContainer?.setColorSchemeColors(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
        viewDataBinding?.swipeContainer?.setOnRefreshListener { onSwipeRefresh(this) }
    }

    private fun setupClickListeners() {
        viewDataBinding?.imgBack?.setOnClickListener { onBackClick(this) }
        viewDataBinding?.textPost?.setOnClickListener { onPostClick(this) }
        viewDataBinding?.textTripAuthor?.setOnClickListener { onTripAuthorTextClick(this) }
        viewDataBinding?.imgTripAuthor?.setOnClickListener { onTripAuthorProfileClick(this) }
        viewDataBinding?.textFilter?.setOnClickListener { onFilterClick(this) }
        viewDataBinding?.imgCrossReplay?.setOnClickListener { onCloseReplyClick(this) }
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { onRetryClick(this) }
    }

    private fun observeComments() {
        showLoading()
        // Every emission, whether from a first load, a page, a refresh or a re-sort, goes through
        // onCommentsLoaded.
        viewModel?.modalTripComments?.observe(this, Observer { onCommentsLoaded(this, it) })
    }

    private fun setupCommentAdapter() {
        // The three listeners turn the adapter's row callbacks into activity actions: the option
        // menu, opening a profile and starting a reply.
        val optionClickListener = createOptionClickListener()
        val profileClickListener = createProfileClickListener()
        val replyClickListener = createReplyClickListener()
        adapter = AdapterTripComment(profileClickListener, replyClickListener, optionClickListener)
        viewDataBinding?.recyclerComment?.adapter = adapter
    }

    private fun setupPagination() {
        // The RecyclerView's current layout manager is cast with a nullable cast, so a missing
        // manager is passed on as null rather than failing here.
        paginationListener = ActivityTripCommentSetPaginationClosure(viewDataBinding?.recyclerComment?.layoutManager as LinearLayoutManager?, this)
        // The non-null assertion holds because the listener was assigned on the line above.
        viewDataBinding?.recyclerComment?.addOnScrollListener(paginationListener!!)
    }

    private fun setupSuggestions() {
        // The reply footer background follows the dark or light theme, and the footer starts
        // hidden until setReplyMode expands it.
        viewDataBinding?.constraintReplayFooter?.setBackgroundColor(ContextCompat.getColor(this, if (ThemeUtils.isDarkThemeEnable(this)) R.color.darktheme_black_overlay else R.color.viry_light_gray))
        viewDataBinding?.constraintReplayFooter?.visibility = View.GONE

        // Fixed quick texts shown as chips; tapping one appends it to the comment box.
        val dataSuggestions: ArrayList<String> = ArrayList()
        dataSuggestions.add("Awesome")
        dataSuggestions.add("\ud83d\ude00")
        dataSuggestions.add("\u2764\ufe0f")
        dataSuggestions.add("Nice view")
        dataSuggestions.add("Photo of the day")
        dataSuggestions.add("Inspiring")
        dataSuggestions.add("Let's go")
        dataSuggestions.add("Nicely written..")
        dataSuggestions.add("Magnificent")
        dataSuggestions.add("MasterShots")
        dataSuggestions.add("Nice Click...")
        dataSuggestions.add("\ud83d\udcaf")
        dataSuggestions.add("\ud83d\udc4c")
        dataSuggestions.add("Gorgeous")
        dataSuggestions.add("Thanks")
        dataSuggestions.add("So exciting!")
        dataSuggestions.add("\ud83d\ude0e")
        dataSuggestions.add("\ud83e\udd17")
        dataSuggestions.add("\ud83e\udd1d")
        dataSuggestions.add("\u2708\ufe0f")
        dataSuggestions.add("Let's go everywhere")
        dataSuggestions.add("\ud83c\udf89")
        dataSuggestions.add("\ud83d\udd1c")
        dataSuggestions.add("\ud83e\udde4")
        dataSuggestions.add("\ud83c\udf0f")
        dataSuggestions.add("\ud83d\udd25\ufe0f")
        dataSuggestions.add("\u26f0\ufe0f")
        dataSuggestions.add("\ud83c\udd92\ufe0f")
        dataSuggestions.add("\ud83c\udd97\ufe0f")
        dataSuggestions.add("I love travel")

        val suggestion = object : AdapterSuggestion(this@ActivityTripComment) {
            override fun onSpotClick(name: String?) {
                // The chip text is passed through CommonUtils.fromHtml and appended after a space,
                // then the box text is set to the result. focusEditText moves the cursor to the
                // end and opens the keyboard.
                viewDataBinding?.edittext?.setText(viewDataBinding?.edittext?.text?.append(" " + CommonUtils.fromHtml(name)))
                focusEditText()
            }
        }

        suggestion.setData(dataSuggestions, 0)
        viewDataBinding?.recyclerSuggestion?.adapter = suggestion
        // The suggestion chips scroll horizontally in one row.
        viewDataBinding?.recyclerSuggestion?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private fun loadInitialData() {
        // Opening on one comment fetches it first and marks the full list as pending. Otherwise
        // the first page starts at skip 0, newest first.
        if (commentId?.isNotEmpty() == true) {
            fetchSingleComment()
            pendingLoad = true
        } else {
            loadComments(0, "desc")
        }
    }
    //endregion<----------------------------------------------------------------------<//

    //region>--------------------------------- api calling -------------------------------<//
    private fun loadPendingComments() {
        // Runs at most once per pending flag. After the single comment has loaded or failed, the
        // full list is requested at skip 0 in "desc" order.
        if (pendingLoad) {
            loadComments(0, "desc")
            pendingLoad = false
        }
    }

    private fun retryLoad() {
        // Retry reuses the sort stored in the filter view's tag and falls back to "desc" when no
        // tag is set.
        if (isNetworkConnected()) {
            showErrorOrEmptyState(false, false)
            val sort: String = if (viewDataBinding?.textFilter?.tag != null) viewDataBinding?.textFilter?.tag as String else "desc"
            loadComments(0, sort)
            sendAnalyticEvent("retry", "click")
        } else {
            showToast(resources.getString(R.string.no_internet))
        }
    }

    fun loadComments(skip: Int, sort: String) {
        // Needs a non-empty tripId, which either came from the intent or was filled in by
        // bindCommentHeader.
        if (tripId?.isNotEmpty()!!)
            viewModel?.hitGetAllTripComments(skip, tripId ?: "", sort)
    }

    private fun fetchSingleComment() {
        viewModel?.hitGetSingleTripComment(commentId ?: "")
    }

    private fun postComment() {
        // Takes the live comment list before the local change so the ids of the target comments
        // can be read for the request. The parent keeps its index because replies go into its
        // children.
        val oldComments = currentComments()
        val comment = viewDataBinding?.edittext?.text.toString().trim()
        if (!isNetworkConnected())
            showToast(getString(R.string.no_internet))
        else if (!pref.isLoggedIn) {
            val i = AssociationUtils.openLoginPage(this)
            // Without a login, the login page is opened with request code 90 and nothing is
            // posted.
            if (i != null) startActivityForResult(i, 90)
        } else if (comment.isEmpty()) {
            showToast(getString(R.string.comment_enter_text))
        } else {
            // The comment is shown locally before the request is sent, so the list updates at
            // once. success or failure is settled later in onGetPostCommentResponse or
            // handleError.
            addOrUpdateComment(comment)
            scrollToTopIfNeeded()
            setPostLoading(true)
            // Only hides the reply footer. The positions and isEditing stay set because the
            // callbacks still need them.
            setReplyMode(false)
            viewDataBinding?.edittext?.setText("")
            showErrorOrEmptyState(false, false)

            if (isEditing) {
                // An edit sends the id of the reply or of the top-level comment being changed. A
                // new reply sends the parent's id, and a new top-level comment sends "".
                val key: String? = if (replyParentPosition != -1 && replyChildPosition != -1) {
                    oldComments?.get(replyParentPosition)?.children?.get(replyChildPosition)?.id
                } else if (replyParentPosition != -1) {
                    oldComments?.get(replyParentPosition)?.id

                } else {
                    ""
                }
                viewModel?.hitPutEditCommentApi(key.toString(), comment)
            } else {
                val key: String? = if (replyParentPosition != -1) {
                    oldComments?.get(replyParentPosition)?.id
                } else {
                    ""
                }
                viewModel?.hitPostSendComment(tripId.toString(), comment, key.toString())
            }

            // Yields "post" for a new comment or reply, "post_edit" for an edited top-level
            // comment and "post_reply_edit" for an edited reply, because "_reply" is added only
            // when both positions are set.
            sendAnalyticEvent(("post" + if (replyParentPosition != -1 && replyChildPosition != -1) "_reply" else "") + if (isEditing) "_edit" else "", "click")
        }
    }
    //endregion<----------------------------------------------------------------------<//

    //region>--------------------------------- utils -------------------------------<//
    private fun addOrUpdateComment(comment: String) {
        // Changes the view model's list in place and hands it back to the adapter. Any exception
        // is only printed, so the screen stays as it was.
        try {
            if (isEditing) {
                if (replyParentPosition != -1 && replyChildPosition != -1) {
                    currentComments()?.get(replyParentPosition)?.children?.get(replyChildPosition)?.content = comment
                } else if (replyParentPosition != -1) {
                    currentComments()?.get(replyParentPosition)?.content = comment
                }
            } else {
                // The local copy gets the placeholder id "-1" and the current user's name, handle
                // and picture, so the row can be drawn before the server answers. It is also how
                // handleError finds the copy to remove.
                val model = Comment()
                model.content = comment
                model.tripId = tripId
                model.created = Calendar.getInstance().timeInMillis
                model.id = "-1"
                val profile = ModelUser()
                profile.full_name = pref.currentUserFullName
                profile.id = pref.currentUserHandle
                val userPhotos = UserPhotos()
                userPhotos.profile = Profile()
                userPhotos.profile.thumbnail = userPhotos.profile.thumbnail
                userPhotos.profile.thumbnail.url = pref.currentUserProfilePicUrl
                profile.photos = userPhotos
                model.user = profile

                // A reply goes to index 0 of the parent's children, and a fresh children list is
                // created if the parent had none. onGetPostCommentResponse later updates
                // children[0] for that reason.
                if (replyParentPosition != -1) {
                    if (currentComments()?.get(replyParentPosition)?.children?.isNotEmpty() == true) {
                        currentComments()?.get(replyParentPosition)?.children?.add(0, model)
                    } else {
                        val childs: MutableList<Comment> = mutableListOf<Comment>()
                        childs.add(model)
                        currentComments()?.get(replyParentPosition)?.children = childs
                    }
                } else {
                    // A new top-level comment gets a divider only when other comments already
                    // exist, and it always goes to index 0.
                    if (currentComments()?.isNotEmpty()!!) {
                        model.shouldAddDivider = true
                    }
                    currentComments()?.add(0, model)
                }
            }
            adapter?.setData(currentComments())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateCommentCount(isAdded: Boolean) {
        // Adds or subtracts one when a count is known, so 5 becomes 6 on add and 4 on delete. An
        // unknown count stays null.
        viewModel?.modalTripComments?.value?.data?.let {
            it.count = if (it.count != null)
                (if (isAdded) (it.count ?: 0) + 1 else (it.count ?: 0) - 1)
            else
                null
        }

        val commentCount: Int = viewModel?.modalTripComments?.value?.data?.count!!

        viewDataBinding?.textCommentInfo?.text = getString(R.string.total_comment, commentCount)
        // A total below 1 hides the summary line.
        viewDataBinding?.textCommentInfo?.visibility = if (commentCount < 1) View.GONE else View.VISIBLE
    }

    fun setSwipeRefreshing(isLoading: Boolean) {
        viewDataBinding?.swipeContainer?.isRefreshing = isLoading
    }

    private fun setPostLoading(showPostLoading: Boolean) {
        // The post button stays disabled while a request is running, so a second post cannot start
        // before the first one's callback resets the reply state.
        viewDataBinding?.textPost?.isEnabled = !showPostLoading
        viewDataBinding?.progressPost?.visibility = if (showPostLoading) View.VISIBLE else View.GONE
    }

    private fun focusEditText() {
        viewDataBinding?.edittext?.requestFocus()
        // The cursor is placed after the existing text so added text or chips continue at the end.
        viewDataBinding?.edittext?.let { it.setSelection(it.text.length) }
        CommonUtils.showKeyboard(this, viewDataBinding?.edittext)
    }

    private fun setReplyMode(visibility: Boolean) {
        // The footer is shown only when a target comment is set. It names the parent's author
        // field, or the user's full name when that is empty.
        if (visibility && replyParentPosition != -1) {

            // The footer expands only when it is hidden, so a second reply tap does not animate it
            // again.
            if (viewDataBinding?.constraintReplayFooter?.visibility == View.GONE) {
                AnimationUtils.expand(viewDataBinding?.constraintReplayFooter!!)
            }

            val oldComments = currentComments()
            val userHandle: String? = if (oldComments?.get(replyParentPosition)?.author?.isNotEmpty()!!)
                oldComments!![replyParentPosition].author
            else
                oldComments!![replyParentPosition].user?.full_name
            val profilePicUri: String = oldComments[replyParentPosition].user?.photos?.profile?.thumbnail?.url.toString()

            viewDataBinding?.textReplayTo?.text = getString(R.string.replying_to, userHandle)
            ImageUrlLoader.loadCircleImage(pref.currentUserProfilePicUrl, viewDataBinding?.imgSelfProfile)

            // Without a picture URL, a round letter avatar is made from the capitalised first
            // character of the name, so "traveller" shows "T".
            if (profilePicUri.isNotEmpty()) {
                ImageUrlLoader.loadCircleImage(profilePicUri, viewDataBinding?.imgOtherProfile)
            } else if (userHandle?.isNotEmpty()!!) {
                val drawable: TextDrawable = TextDrawable.builder().round().build(CommonUtils.capitalize(userHandle!![0].toString()), ContextCompat.getColor(this, R.color.defaultcolor_royalblue))
                viewDataBinding?.imgOtherProfile?.setImageDrawable(drawable)
            }

        } else {
            // Every call with false, including those from postComment and resetReplyState, logs a
            // reply_cancel event.
            if (viewDataBinding?.constraintReplayFooter?.visibility == View.VISIBLE) {
                AnimationUtils.collaps(viewDataBinding?.constraintReplayFooter!!)
            }
            sendAnalyticEvent("reply_cancel", "click")
        }
    }

    private fun createOptionClickListener(): (Int, Int, View) -> Unit {
        return { parentPosition, childPosition, view -> showCommentMenu(parentPosition, childPosition, view) }
    }

    // childPosition is -1 when the option belongs to a top level comment
    private fun showCommentMenu(parentPosition: Int, childPosition: Int, view: View) {
        // The menu is built from the tapped comment, or from the tapped reply when childPosition
        // is set. Ownership is decided by comparing the author's user id with the stored current
        // user handle.
        if (pref.isLoggedIn) {
            val oldComments = currentComments()
            val oldComment = oldComments?.get(parentPosition)
            val authorId: String? =
                    if (childPosition == -1) {
                        oldComment?.user?.id
                    } else {
                        oldComment?.children?.get(childPosition)?.user?.id
                    }

            val comment: String? =
                    if (childPosition == -1) {
                        oldComment?.content
                    } else {
                        oldComment?.children?.get(childPosition)?.content
                    }

            val key: String? =
                    if (childPosition == -1) {
                        oldComment?.id
                    } else {
                        oldComment?.children?.get(childPosition)?.id
                    }

            val menu = PopupMenu(this, view)

            // Authors get Edit and Delete; everyone else gets only Report.
            if (authorId == pref.currentUserHandle) {
                menu.menu.add(getString(R.string.button_edit))
                menu.menu.add(getString(R.string.button_delete))
            } else {
                menu.menu.add(getString(R.string.button_report))
            }
            menu.show()
            // The chosen item is matched by its title text in handleMenuItem, so the titles added
            // here must use the same strings.
            menu.setOnMenuItemClickListener { handleMenuItem(this, childPosition, parentPosition, comment, key.toString(), it) }
        } else {
            val loginIntent = AssociationUtils.openLoginPage(this)
            // Users who are not logged in are sent to the login page with request code 90 instead
            // of seeing a menu.
            if (loginIntent != null) startActivityForResult(loginIntent, 90)
        }
    }

    private fun handleMenuItem(activity: ActivityTripComment, childPosition: Int, parentPosition: Int, comment: String?, key: String, menuItem: MenuItem): Boolean {
        // Items are told apart by comparing the title with the localized button strings.
        val item = menuItem.title.toString()
        when {
            item == activity.getString(R.string.button_edit) -> {
                activity.setReplyMode(childPosition.toString() != "-1")
                // Storing the positions and isEditing makes the next postComment send an edit
                // request for this comment, with its text pre-filled in the box.
                activity.replyParentPosition = parentPosition
                activity.replyChildPosition = childPosition
                activity.isEditing = true
                activity.viewDataBinding?.edittext?.setText(comment)
                activity.focusEditText()
                activity.sendAnalyticEvent("edit_comment", "click")
            }
            item == activity.getString(R.string.button_delete) -> {
                try {
                    if (!activity.isNetworkConnected())
                        activity.showToast(activity.getString(R.string.no_internet))

                    // Removing a top-level comment lowers the total, while removing a reply leaves
                    // it unchanged. In both cases the list is changed locally before the delete
                    // request is sent.
                    if (childPosition == -1) {
                        activity.adapter?.notifyItemRemoved(parentPosition)
                        activity.currentComments()?.removeAt(parentPosition)
                        activity.adapter?.setData(activity.currentComments())
                        activity.updateCommentCount(false)
                    } else {
                        activity.currentComments()?.get(parentPosition)?.children?.removeAt(childPosition)
                        activity.adapter?.setData(activity.currentComments())
                    }
                    activity.viewModel?.hitDeleteComment(key)
                    activity.sendAnalyticEvent("delete_comment", "click")
                    activity.resetReplyState()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            item == activity.getString(R.string.button_report) -> {
                if (!activity.isNetworkConnected())
                    activity.showToast(activity.getString(R.string.no_internet))
                // A report shows its confirmation toast straight after the request is sent,
                // without waiting for the result.
                activity.viewModel?.hitPostReportComment(key)
                activity.showToast(activity.getString(R.string.report_spam_message))
                activity.sendAnalyticEvent("report_comment", "click")
            }
        }
        // Returns true in every case, so the popup treats each click as handled.
        return true
    }

    private fun createProfileClickListener(): (String) -> Unit {
        return {
            // An empty username opens nothing, but it is still returned as Unit to fit the
            // adapter's callback type.
            if (it.isNotEmpty())
                openProfile(it, "comment_profile")
            Unit
        }
    }

    private fun createReplyClickListener(): (Int) -> Unit {
        return {
            if (pref.isLoggedIn) {
                // Starts a new reply to the top-level comment at this index. The child index is -1
                // because only top-level comments offer Reply here.
                replyParentPosition = it
                replyChildPosition = -1
                setReplyMode(true)
                focusEditText()
            } else {
                val loginIntent = AssociationUtils.openLoginPage(this)
                if (loginIntent != null) startActivityForResult(loginIntent, 90)
            }
            // The reply_comment event is logged whether or not the user is logged in.
            sendAnalyticEvent("reply_comment", "click")
            Unit
        }
    }

    private fun openFilterSelectionPopup() {
        // Each sort option is a map with a "Title" shown to the user and a "value" sort key:
        // "desc" for newest, "asc" for oldest. Both maps go to the popup adapter together with the
        // sheet and this activity.
        val newestOption: HashMap<String, String?> = HashMap()
        newestOption["Title"] = getString(R.string.comment_newest)
        newestOption["value"] = "desc"
        val commentSortOptions: ArrayList<HashMap<String, String?>> = ArrayList()
        commentSortOptions.add(newestOption)
        val oldestOption: HashMap<String, String?> = HashMap()
        oldestOption["Title"] = getString(R.string.comment_oldest)
        oldestOption["value"] = "asc"
        commentSortOptions.add(oldestOption)

        val contestInviteBottomSheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = ShareListBinding.inflate(this.layoutInflater)
        contestInviteBottomSheet.setContentView(binding.root)

        binding.title.setText(getString(R.string.select_filter))
        contestInviteBottomSheet.show()
        val adapterContestInvite = ActivityTripCommentOpenFilterSelectionPopupAdapterContestInviteClosure(commentSortOptions, contestInviteBottomSheet, this)
        binding.listApp.setAdapter(adapterContestInvite)
        sendAnalyticEvent("filter", "click")
    }

    private fun openProfile(username: String, label: String) {
        val intent = AssociationUtils.openProfile(this, username)
        // Nothing opens, and nothing is logged, when AssociationUtils returns no intent for the
        // username.
        if (intent != null) {
            startActivity(intent)
            sendAnalyticEvent(label, "click")
        }
    }

    /**
     * Called when a post ends, after a delete, on swipe refresh and from the footer's close
     * button. It returns the screen to writing a new top-level comment.
     */
    fun resetReplyState() {
        setReplyMode(false)
        replyParentPosition = -1
        replyChildPosition = -1
        isEditing = false
    }

    private fun scrollToTopIfNeeded() {
        // Only a new top-level comment lands at index 0, so edits and replies keep the current
        // scroll position.
        if (isEditing)
            return;
        if (replyParentPosition == -1) {
            viewDataBinding?.appbar?.setExpanded(true, true)
            // Posting the scroll lets it run after the RecyclerView has laid out the list that
            // setData has just updated.
            viewDataBinding?.recyclerComment?.post { this.scrollToTop(this) }
        }
    }

    private fun scrollToTop(activity: ActivityTripComment) {
        activity.viewDataBinding?.recyclerComment?.scrollToPosition(0)
    }

    fun sendAnalyticEvent(labelname: String, action: String) {
        // Every event is tagged with page_type "forum_comment" under the forum category. Errors
        // are only printed, so a failing analytics call never stops a UI action.
        try {
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("label", labelname)
            bundle.putString("page_type", "forum_comment")
            googleAnalyticsTracking.sendFBEvents(this, resources.getString(R.string.category_forum), bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSwipeRefresh(activity: ActivityTripComment) {
        // Stops the spinner at once; the list itself is replaced when modalTripComments emits
        // again.
        activity.setSwipeRefreshing(false)
        if (activity.isNetworkConnected()) {
            // Pagination scrolling is reset and any reply or edit in progress is dropped before
            // reloading with the stored sort. The request uses skip -1, while the initial load and
            // retry use 0.
            activity.paginationListener?.reSetscroll()
            activity.setReplyMode(false)
            activity.resetReplyState()
            val sort: String = if (activity.viewDataBinding?.textFilter?.tag != null) activity.viewDataBinding?.textFilter?.tag as String else "desc"
            activity.loadComments(-1, sort)
            activity.sendAnalyticEvent("pull_to_refresh", "click")
        } else {
            activity.showToast(activity.getString(R.string.no_internet))
        }
    }

    private fun onBackClick(activity: ActivityTripComment) {
        CommonUtils.hideSoftKeyboard(activity)
        activity.onBackPressed()
    }

    private fun onPostClick(activity: ActivityTripComment) {
        activity.postComment()
    }

    private fun onTripAuthorTextClick(activity: ActivityTripComment) {
        // Tapping the author's name goes through the picture's click handler, so both open the
        // same profile.
        activity.viewDataBinding?.imgTripAuthor?.performClick()
    }

    private fun onTripAuthorProfileClick(activity: ActivityTripComment) {
        activity.openProfile(activity.viewModel?.modalTripComments?.value?.data?.trip?.user_handle.toString(), "trip_author_profile")
    }

    private fun onFilterClick(activity: ActivityTripComment) {
        activity.openFilterSelectionPopup()
    }

    private fun onCloseReplyClick(activity: ActivityTripComment) {
        activity.resetReplyState()
    }

    private fun onRetryClick(activity: ActivityTripComment) {
        activity.retryLoad()
    }

    private fun showErrorOrEmptyState(isLoadingFailed: Boolean, isEmpty: Boolean) {
        if (isLoadingFailed) {
            // isEmpty true means a successful load with no comments: no retry button and the
            // comment_no_data message. isEmpty false means a failure: the list is hidden, retry is
            // shown, and the message depends on connectivity.
            viewDataBinding?.recyclerComment?.visibility = if (isEmpty) View.VISIBLE else View.GONE
            viewDataBinding?.includeNointernet?.btnTryagain?.visibility = if (isEmpty) View.GONE else View.VISIBLE
            viewDataBinding?.includeNointernet?.root?.visibility = View.VISIBLE
            viewDataBinding?.textFilter?.visibility = View.GONE
            if (isEmpty) {
                viewDataBinding?.includeNointernet?.txtMessage?.text = resources.getString(R.string.comment_no_data)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(com.library.R.drawable.iconp_nodata)
            } else if (isNetworkConnected()) {
                viewDataBinding?.includeNointernet?.txtMessage?.text = resources.getString(R.string.nodata)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(com.library.R.drawable.iconp_nodata)
            } else {
                viewDataBinding?.includeNointernet?.txtMessage?.text = resources.getString(R.string.nointernet)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(com.library.R.drawable.iconp_nointernet)
            }
        } else {
            // The normal state shows the list and the sort filter and hides the message panel.
            viewDataBinding?.recyclerComment?.visibility = View.VISIBLE
            viewDataBinding?.includeNointernet?.root?.visibility = View.GONE
            viewDataBinding?.textFilter?.visibility = View.VISIBLE
        }
    }

    private fun bindCommentHeader(data: ModalTripComments.Data?) {
        // A total of 0 hides the summary, 1 uses the singular string and 3 uses the plural.
        var commentCount: Int = data?.count ?: 0
        viewDataBinding?.textCommentInfo?.visibility = if (commentCount == 0) View.GONE else View.VISIBLE
        viewDataBinding?.textCommentInfo?.text = getString(if (commentCount > 1) R.string.total_comments else R.string.total_comment, commentCount)
        // Each load resets the tag to "desc". retryLoad and onSwipeRefresh read this tag as their
        // sort order.
        viewDataBinding?.textFilter?.tag = "desc"

        val trip = data?.trip
        if (trip != null) {
            viewDataBinding?.constraintHeader?.visibility = View.VISIBLE
            viewDataBinding?.textTripTitle?.text = trip.trip_name
            viewDataBinding?.textTripAuthor?.text = trip.user_name
            ImageUrlLoader.loadCircleImage(trip.user_image_full_url, viewDataBinding?.imgTripAuthor)
            // Takes the trip id from the loaded data, which lets a screen opened by comment_id
            // load the trip's full list afterwards.
            tripId = trip.id
        } else {
            viewDataBinding?.constraintHeader?.visibility = View.GONE
        }
    }

    private fun onCommentsLoaded(activity: ActivityTripComment, it: ModalTripComments) {
        activity.hideLoading()
        activity.setSwipeRefreshing(false)
        activity.bindCommentHeader(it.data)

        // A result whose comment list is empty shows the empty state; a non-empty one is handed to
        // the adapter.
        if (it.data?.comments?.isNotEmpty()!!) {
            activity.adapter?.setData(it.data?.comments)
            activity.showErrorOrEmptyState(false, false)
        } else {
            activity.showErrorOrEmptyState(true, true)
        }

        // Runs after each result, so the pending full-list request can follow the single-comment
        // result.
        activity.loadPendingComments()
    }

    private fun currentComments(): MutableList<Comment>? {
        // Returns the live list inside the view model's current value. Every change made through
        // it changes that data directly, which is why callers pass it to the adapter again
        // afterwards.
        return viewModel?.modalTripComments?.value?.data?.comments
    }
    //endregion<----------------------------------------------------------------------<//

    //region>--------------------------------- override -------------------------------<//
    override fun getLayoutId(): CommentActivityHomeBinding {
        // Inflates the screen's view binding for the base class.
        return CommentActivityHomeBinding.inflate(this.layoutInflater)
    }

    override fun getmViewModel(): ViewModelTripComments {
        // Builds or reuses the view model for this activity through the injected factory.
        return ViewModelProvider(this, factory).get(ViewModelTripComments::class.java)
    }
    //endregion<----------------------------------------------------------------------<//

}
