/*
 * Shows a dialog for rewriting an existing reply under a comment, sends it to the server, and
 * returns that comment's children array with the edited reply replaced. A caller sets a listener
 * with setDoneListener, then calls showReply, which stores the ids, the children array and the
 * reply's position before opening the editor. Done sends a TripComment request through
 * PostCommentApi. On result code "1", toReplyJson wraps the returned reply as the only child of a
 * one-entry list response, Gson parses it, and the child is written into the array at the stored
 * position. Opening the screen, tapping Done and tapping Cancel are each reported to analytics.
 */
package com.nordevia.newsfeed.comment;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.newsfeed.api.PostCommentApi;
import com.nordevia.newsfeed.models.CommentModel;
import com.nordevia.newsfeed.models.PostCommentModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EditReply {
    private final Context context;
    private final Dialog dialog;
    private final ImageUrlLoader imageLoader;
    private final ImageView userImage;
    private final EditText replyInput;
    private final Button cancelButton;
    private final Button doneButton;
    /**
     * Used for the screen view sent from the constructor and for the click events on Done and
     * Cancel.
     */
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final Utils utils = new Utils();
    private doneClick doneListener;
    private String userId;
    private String authId;
    private String tripId;
    private String parentId;
    private CommentModel.Children[] children;
    private int position;
    /**
     * Sent as the request's "id" and used in event names. For example, an id of 42 gives
     * "update_42" on Done and "cancel_42" on Cancel.
     */
    private String commentId = "";

    public EditReply(Context context) {
        this.context = context;
        // Uses the same layout as the comment editor but a different dialog theme.
        dialog = new Dialog(context, R.style.LeadGenDialogTheme);
        dialog.setContentView(R.layout.comment_dialog_edit);
        imageLoader = ImageUrlLoader.INSTANCE;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // A dim amount of 0.9 darkens the screen behind the dialog almost completely.
        params.dimAmount = 0.9f;
        dialog.getWindow().setAttributes(params);
        // A tap outside the dialog does not close it, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        userImage = dialog.findViewById(R.id.user_image);
        replyInput = dialog.findViewById(R.id.edit_comment);
        cancelButton = dialog.findViewById(R.id.cancel);
        doneButton = dialog.findViewById(R.id.done);

        replyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the "Should not be blank" error as soon as the text starts to change.
                replyInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The screen view is sent once for each EditReply built. A failure is only printed, so
        // construction still completes.
        try {
            analytics.sendScreenView(context.getString(R.string.category_comment), "comment_edit_reply");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listeners are set again each time the editor opens, so they read the fields from the
     * latest showReply call. The stored content is HTML and is shown as styled text.
     */
    private void showEditor(String content) {
        replyInput.setText(CommonUtils.fromHtml(content));
        dialog.show();

        doneButton.setOnClickListener(view ->
                {
                    // The event is sent before the blank check, so a rejected empty submission is
                    // counted as well.
                    analytics.sendCommentsEvents(context, "update_" + commentId, context.getString(R.string.click));
                    // Input of only spaces trims to empty: an error is shown and no request is
                    // sent.
                    if (replyInput.getText().toString().trim().length() > 0) {
                        submitReply(replyInput.getText().toString().trim());
                        showLoader(true);
                    } else
                        replyInput.setError("Should not be blank");
                }
        );
        // Cancel is reported through sendHomeEvents with a "cancel_" prefix, then the dialog
        // closes without calling the listener.
        cancelButton.setOnClickListener(view ->
        {
            analytics.sendHomeEvents(context, "cancel_" + commentId, context.getString(R.string.click));
            dialog.cancel();
        });
    }

    public void setDoneListener(doneClick doneListener) {
        this.doneListener = doneListener;
    }

    /**
     * The auth_id parameter becomes commentId, the id of the reply being edited, while authid
     * becomes authId. parentId should carry the parent comment's id so the request includes
     * parent_id.
     */
    public void showReply(String auth_id, String data, String userImage, String userId, String authid, String tripId, String parentId, CommentModel.Children[] children, int position) {
        this.userId = userId;
        this.tripId = tripId;
        this.children = children;
        this.authId = authid;
        this.parentId = parentId;
        this.position = position;
        this.commentId = auth_id;
        showEditor(data);
        imageLoader.loadCircleImage(userImage, this.userImage);
    }

    /**
     * The request body is built when Done is tapped, from the fields that showReply stored.
     */
    private void submitReply(String reply) {
        try {
            Utils.callApi(new PostCommentApi(context, buildRequestJson(reply), userId, authId) {
                @Override
                protected void updateUI() {
                    try {
                        // Only result code "1" updates the replies. Other codes still reach the
                        // loader and dialog cleanup.
                        if (postCommentModel != null && postCommentModel.getResult().getRes_code().equals("1")) {
                            EditReply.this.handleResponse(postCommentModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the response check even when handling threw, so the loader is
                    // switched off whenever updateUI runs.
                    EditReply.this.showLoader(false);
                    EditReply.this.dialog.cancel();
                }

                @Override
                protected void onDone() {

                }

                @Override
                protected void onError(Exception e) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces the same request shape as the comment editor. For example,
     * {"Nordevia":{"TripComment":{"parent_id","trip_id","content","id"},"user_id","authid","device_id"}},
     * with parent_id left out when parentId is null.
     */
    private String buildRequestJson(String reply) {
        JSONObject rootObj = new JSONObject();
        JSONObject nordeviaObj;
        JSONObject tripCommentObj;
        try {
            nordeviaObj = new JSONObject();
            tripCommentObj = new JSONObject();
            if (parentId != null) {
                tripCommentObj.put("parent_id", parentId);
            }
            tripCommentObj.put("trip_id", tripId);
            tripCommentObj.put("content", reply);
            tripCommentObj.put("id", commentId);
            nordeviaObj.put("TripComment", tripCommentObj);
            nordeviaObj.put("user_id", userId);
            nordeviaObj.put("authid", authId);
            nordeviaObj.put("device_id", Utils.getDeviceID(context));
            rootObj.put("Nordevia", nordeviaObj);
        } catch (JSONException e) {
            // "Nordevia" is attached only after every put succeeds, so a failure returns "{}".
            e.printStackTrace();
        }
        return rootObj.toString();
    }

    /**
     * Needs result code "1" and non-null data before merging. The result replaces the children
     * field, so a later edit starts from the updated array.
     */
    private void handleResponse(PostCommentModel response) {
        if (response.getResult().getRes_code().equals("1") && response.getResult().getData() != null) {
            CommentModel.Children[] _children = children;
            PostCommentModel.Data data = response.getResult().getData();
            if (_children != null) {
                children = mergeReply(_children, data);
            } else {
                children = mergeReply(null, data);
            }
            // The listener receives the same children array instance, now changed in place.
            if (doneListener != null) doneListener.onDoneClick(children);
        }
    }

    /**
     * Parses the wrapper from toReplyJson, takes the first child of its first entry, and
     * overwrites mainChildren at the stored position. The returned array keeps its original
     * length.
     */
    private CommentModel.Children[] mergeReply(CommentModel.Children[] mainChildren, PostCommentModel.Data subChildren) {
        int index = mainChildren == null ? 0 : mainChildren.length;
        CommentModel.Children[] mergeComment = new CommentModel.Children[index + 1];
        Gson gson = new GsonBuilder().serializeNulls().create();
        CommentModel comments = gson.fromJson(toReplyJson(subChildren), CommentModel.class);
        CommentModel.Children[] newChildren = comments.getResult().getData()[0].getChildren();
        // The child user written by toReplyJson has no handle, so the handle is copied from the
        // parent entry's user, which came from the same response user.
        newChildren[0].getUser().setHandle(comments.getResult().getData()[0].getUser().getHandle());
        mainChildren[position] = newChildren[0];
        return mainChildren;
    }

    /**
     * Builds
     * {"result":{"data":[{"TripComment":{...},"User":{...},"children":[{"TripComment":{...},"User":{...}}]}]}}.
     * The parent entry and its only child repeat the same reply data, because CommentModel exposes
     * replies only as children of a data entry.
     */
    private String toReplyJson(PostCommentModel.Data subComment) {
        JSONObject mainObj = new JSONObject();
        JSONObject childObj = new JSONObject();
        JSONArray convertChild = new JSONArray();
        JSONArray jsonArray = new JSONArray();

        JSONObject userObj;
        JSONObject tripCommentObj;
        JSONObject userObj2 = new JSONObject();

        try {
            userObj = new JSONObject();
            tripCommentObj = new JSONObject();

            userObj.put("id", subComment.getUser().getId());
            userObj.put("handle", subComment.getUser().getHandle());
            userObj.put("full_name", subComment.getUser().getFull_name());
            userObj.put("user_image_full_url", subComment.getUser().getUser_image_full_url());
            tripCommentObj.put("content", subComment.getTripComment().getContent());
            tripCommentObj.put("id", subComment.getTripComment().getId());
            tripCommentObj.put("trip_id", subComment.getTripComment().getTrip_id());
            tripCommentObj.put("created", subComment.getTripComment().getCreated());
            // The child user gets id, full_name and image URL but no handle, which mergeReply
            // fills in after parsing.
            JSONObject childUser = new JSONObject();
            JSONObject childTripComment = new JSONObject();
            childUser.put("id", subComment.getUser().getId());
            childUser.put("full_name", subComment.getUser().getFull_name());
            childUser.put("user_image_full_url", subComment.getUser().getUser_image_full_url());
            childTripComment.put("content", subComment.getTripComment().getContent());
            childTripComment.put("id", subComment.getTripComment().getId());
            childTripComment.put("trip_id", subComment.getTripComment().getTrip_id());
            childTripComment.put("created", subComment.getTripComment().getCreated());
            JSONObject childItem = new JSONObject();
            childItem.put("TripComment", childTripComment);
            childItem.put("User", childUser);
            convertChild.put(childItem);
            JSONObject parentItem = new JSONObject();
            parentItem.put("TripComment", tripCommentObj);
            parentItem.put("User", userObj);
            parentItem.put("children", convertChild);
            jsonArray.put(parentItem);
            childObj.put("data", jsonArray);
            mainObj.put("result", childObj);

        } catch (JSONException e) {
            // Nothing reaches mainObj until the last put succeeds, so a failure returns "{}".
            e.printStackTrace();
        }
        return mainObj.toString();
    }

    /**
     * Switches the app-wide loader on for a pending request and off when updateUI runs.
     */
    private void showLoader(boolean isShow) {
        if (isShow) {
            utils.showAppLoader(context, true);
        } else {
            utils.showAppLoader(context, false);
        }
    }

    /**
     * Receives the whole updated children array after a successful reply edit.
     */
    public interface doneClick {
        void onDoneClick(CommentModel.Children[] newChildren);
    }

}
