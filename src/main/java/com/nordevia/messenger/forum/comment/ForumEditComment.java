/*
 * Shows a modal dialog for editing one forum comment and sends the edited text to the server.
 * showCommentEditor stores the forum, auth and list state, fills and opens the dialog, and builds
 * the PostCommentsAPI whose callbacks finish the edit. Pressing done sends the trimmed text for
 * the comment at commentIndex. On success the returned comment is merged into the comments array,
 * the new array goes to the doneClick listener and the dialog closes. On failure a toast appears
 * and the dialog stays open.
 */
package com.nordevia.messenger.forum.comment;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.messenger.forum.comment.api.PostCommentsAPI;
import com.nordevia.messenger.forum.comment.model.Data;
import com.nordevia.messenger.forum.comment.model.ModelComments;
import com.nordevia.messenger.forum.utils.ForumUtils;

class ForumEditComment {

    private final Dialog dialog;
    private final EditText commentInput;
    private final Button cancelButton;
    private final Button doneButton;
    private final Context context;
    private final ForumUtils forumUtils = new ForumUtils();
    private final Utils utils = new Utils();
    private final ImageUrlLoader imageLoader;
    /**
     * Receives the updated array after a successful edit; it must be set before an edit completes,
     * because OnComplete calls it directly.
     */
    private doneClick doneListener;
    private PostCommentsAPI commentApi;
    /**
     * Current comment list. commentIndex selects the entry being edited, and the array is replaced
     * by the merged one once the server confirms the edit.
     */
    private Data[] comments;
    private final ImageView userImage;
    private String userHandle;
    private String forumId;
    private int commentIndex;
    private String authToken;

    public interface doneClick {
        void onDoneClick(Data[] comments);
    }

    public ForumEditComment(Context context) {
        this.context = context;
        new AppPreferencesHelper();
        dialog = new Dialog(context, R.style.EditCommentDialogTheme);
        dialog.setContentView(R.layout.comment_dialog_edit);
        imageLoader = ImageUrlLoader.INSTANCE;
        // Raises the background dim to 0.9, so the content behind the dialog is almost fully
        // darkened.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = 0.9f;
        dialog.getWindow().setAttributes(params);
        // Taps outside the dialog don't close it, but the back key still cancels it because the
        // dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        userImage = dialog.findViewById(R.id.user_image);
        commentInput = dialog.findViewById(R.id.edit_comment);
        cancelButton = dialog.findViewById(R.id.cancel);
        doneButton = dialog.findViewById(R.id.done);
        ImageView backButton = dialog.findViewById(R.id.back);

        backButton.setOnClickListener(v -> {
            dialog.cancel();
            dialog.dismiss();
        });

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing the error on every keystroke removes the "Should not be blank" message
                // as soon as the user types again.
                commentInput.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void showEditDialog(String comment) {
        commentInput.setText(comment);
        // Puts the cursor after the last character; comment must be non-null, because its length
        // is read here.
        commentInput.setSelection(comment.length());
        dialog.show();

        // setOnClickListener replaces any earlier handler, so reopening the editor doesn't stack
        // handlers. The handler relies on commentApi, which showCommentEditor builds right after
        // this method returns and before any click can arrive.
        doneButton.setOnClickListener(v -> {
            // Whitespace-only input such as "   " trims to length 0 and gets an error instead of a
            // request; "  hi " is sent as "hi".
            if (commentInput.getText().toString().trim().length() > 0) {
                // The loader is shown before the request is queued, because submitEdit may call
                // OnFailed synchronously, for example when offline.
                showLoader(true);
                submitEdit(commentInput.getText().toString().trim());
            } else {
                commentInput.setError("Should not be blank");
            }
        });

        cancelButton.setOnClickListener(v -> dialog.cancel());
    }

    public void setDoneListener(doneClick doneListener) {
        this.doneListener = doneListener;
    }

    public void showCommentEditor(String name, String comment, String userImageUrl,
                                  String userHandle, String authToken, String forumId,
                                  String id, Data[] comments, int commentIndex) {
        this.userHandle = userHandle;
        this.forumId = forumId;
        this.comments = comments;
        this.commentIndex = commentIndex;
        this.authToken = authToken;
        showEditDialog(comment);
        imageLoader.loadCircleImage(userImageUrl, userImage);
        initCommentApi();
    }

    private void initCommentApi() {
        try {
            commentApi = new PostCommentsAPI() {
                @Override
                protected void OnComplete(boolean success, ModelComments commentItem) {
                    // Any exception from merging or from the listener is only printed. The loader
                    // is still hidden and the dialog still closed afterwards.
                    try {
                        // Add to list
                        comments = forumUtils.ConcatComment(comments, commentItem.getData(), commentIndex);

                        // Refresh
                        doneListener.onDoneClick(comments);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showLoader(false);
                    dialog.cancel();
                }

                @Override
                protected void OnFailed(boolean success, String message) {
                    // On failure the dialog stays open with the text intact, so the user can press
                    // done again.
                    showLoader(false);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitEdit(String comment) {
        // The server id comes from the stored array, so commentIndex must lie within comments. The
        // request's callbacks are the ones built in initCommentApi.
        commentApi.EditComment(context, userHandle, authToken, forumId, comment, comments[commentIndex].getId());
    }

    /**
     * Passes the flag straight to the app-wide loader: true shows it, false hides it.
     */
    private void showLoader(boolean append) {
        if (append) {
            utils.showAppLoader(context, true);
        } else {
            utils.showAppLoader(context, false);
        }
    }
}
