/*
 * Shows a modal dialog for editing one comment, sends the trimmed text through the view model and
 * splices the reply into the caller's comment list. A caller registers a listener with
 * onDonesClick, then calls showEditCommentDialog with the list and the item's position. That call
 * stores the ids, list and position, fills the text field, loads the avatar and starts observing
 * the edited-comment data. Done submits the text and shows the loader. The observer then replaces
 * the item, hands the same list to the listener, hides the loader and closes the dialog.
 */
package com.nordevia.forum.comment

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.nordevia.forum.ForumViewModel
import com.nordevia.forum.R
import com.nordevia.forum.comment.model.Data
import org.json.JSONObject

/**
 * context serves both as the dialog's Context and as the lifecycle owner for the edit-result
 * observer.
 */
class ForumEditComment(private val context: ForumCommentHome, private val viewModel: ForumViewModel?) {
    private var listener: DoneClick? = null
    private val dialog: Dialog
    private var commentId: String? = ""
    private val utils: CommonUtils
    private val userImage: ImageView
    private val editComment: EditText
    private val cancelButton: Button
    private val doneButton: Button
    private val imageLoader: ImageUrlLoader
    private var answerId: String? = null
    /**
     * The caller's own list, changed in place; the listener gets back this same reference, not a
     * copy.
     */
    private var commentList: ArrayList<Data>? = null
    private var position = 0
    /**
     * Sends a body of the form {"comment": text}; with a null view model nothing is sent, though
     * the loader still shows.
     */
    private fun submitEdit(comment: String) {
        val json = JSONObject()
        json.put("comment", comment)
        viewModel?.editCommentApi(answerId, commentId, json)
    }

    private fun observeEditedComment() {
        viewModel?.getEditedCommentData()?.observe(context, Observer {
            try {
                // Replaces the edited item with every entry in the response, so a reply with two
                // items grows the list by one; a null reply throws before the listener runs,
                // leaving the old item in place.
                val newData = it?.data!!
                commentList?.removeAt(position)
                commentList?.addAll(position, newData)
                listener?.onDoneClick(commentList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs even when the splice threw, so the loader never stays up after a reply arrives.
            showLoader(false)
            dialog.cancel()
        })
    }

    private fun setupDialog(comment: String?) {
        editComment.setText(comment)
        // Puts the cursor after the existing text, e.g. "hi" gives selection 2; null text throws
        // here.
        editComment.setSelection(comment!!.length)
        dialog.show()
        // Each setupDialog call replaces the previous click handlers, so Done always submits with
        // the latest ids.
        doneButton.setOnClickListener {
            // Trimming drops spaces and control characters, so "   " counts as blank and gets the
            // error instead of a request.
            if (editComment.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                submitEdit(editComment.text.toString().trim { it <= ' ' })
                showLoader(true)
            } else {
                editComment.error = "Should not be blank"
            }
        }
        cancelButton.setOnClickListener { dialog.cancel() }
    }

    private fun showLoader(isShow: Boolean) {
        if (isShow) utils.showAppLoader(context, true) else utils.showAppLoader(context, false)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun onDonesClick(listener: DoneClick?) {
        this.listener = listener
    }

    interface DoneClick {
        fun onDoneClick(data: ArrayList<Data>?)
    }

    fun showEditCommentDialog(commentId: String?, commentTetx: String?, profileImage: String?,
                              loginId: String?, authId: String?, answerId: String?, parentId: String?,
                              data: ArrayList<Data>?, pos: Int) {
        this.answerId = answerId
        commentList = data
        position = pos
        this.commentId = commentId
        setupDialog(commentTetx)
        imageLoader.loadCircleImage(profileImage, userImage)
        observeEditedComment()
    }

    init {
        dialog = Dialog(context, R.style.EditCommentDialogTheme)
        dialog.setContentView(R.layout.comment_dialog_edit)
        utils = CommonUtils()
        imageLoader = ImageUrlLoader()
        // Dim the background behind the dialog
        val params = dialog.window!!.attributes
        params.dimAmount = 0.9f
        dialog.window!!.attributes = params
        // Taps outside the dialog are ignored, but the system back key still cancels it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        userImage = dialog.findViewById(R.id.user_image)
        editComment = dialog.findViewById(R.id.edit_comment)
        cancelButton = dialog.findViewById(R.id.cancel)
        doneButton = dialog.findViewById(R.id.done)
        val backButton = dialog.findViewById<ImageView>(R.id.back)
        backButton.setOnClickListener {
            dialog.cancel()
            dialog.dismiss()
        }
        editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Any edit clears the blank-text error set by Done.
                editComment.error = null
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }
}
