/*
 * Shows a dialog for rewriting an existing comment, sends the new text to the server, and returns
 * the comment array with the edited entry replaced. A caller registers a listener with
 * setDoneListener, then calls showComment, which stores the ids, the array and the row position in
 * fields before opening the editor. Done posts buildRequestJson's payload through PostCommentApi.
 * On result code "1", toCommentJson reshapes the returned comment into the list-response format,
 * Gson parses it, and the entry at the stored position is overwritten before the array goes to the
 * listener. updateUI hides the loader and closes the dialog after checking the response.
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
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.newsfeed.api.PostCommentApi;
import com.nordevia.newsfeed.models.CommentModel;
import com.nordevia.newsfeed.models.PostCommentModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EditComment {
    private final Context context;
    private final Dialog dialog;
    private final ImageUrlLoader imageLoader;
    private final ImageView userImage;
    private final EditText commentInput;
    private final Button cancelButton;
    private final Button doneButton;
    private doneClick doneListener;
    private String userId;
    private String tripId;
    private String parentId;
    private CommentModel.Data[] comments;
    /**
     * Sent as the request's "id". It is replaced by the auth_id argument of showComment.
     */
    private String commentId = "";
    /**
     * Index in comments of the entry that a successful edit overwrites.
     */
    private int position;
    private final Utils utils = new Utils();
    private String authId;

    public EditComment(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.EditCommentDialogTheme);
        dialog.setContentView(R.layout.comment_dialog_edit);
        imageLoader = ImageUrlLoader.INSTANCE;
        // A dim amount of 0.9 darkens the screen behind the dialog almost completely.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = 0.9f;
        dialog.getWindow().setAttributes(params);
        // A tap outside the dialog does not close it, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        userImage = dialog.findViewById(R.id.user_image);
        commentInput = dialog.findViewById(R.id.edit_comment);
        cancelButton = dialog.findViewById(R.id.cancel);
        doneButton = dialog.findViewById(R.id.done);

        ImageView back = dialog.findViewById(R.id.back);
        back.setOnClickListener(view ->
        {
            dialog.cancel();
            dialog.dismiss();
        });

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the "Should not be blank" error as soon as the text starts to change.
                commentInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * The button listeners are set again each time the editor opens. They read the fields when
     * tapped, so they use the values from the latest showComment call. The stored content is HTML
     * and is shown as styled text.
     */
    private void showEditor(String content) {
        commentInput.setText(CommonUtils.fromHtml(content));
        dialog.show();

        doneButton.setOnClickListener(view ->
                {
                    // Input of only spaces, such as "   ", trims to empty: an error is shown and
                    // no request is sent.
                    if (commentInput.getText().toString().trim().length() > 0) {
                        submitComment(commentInput.getText().toString().trim());
                        // The loader is switched on after the request is handed to Utils.callApi,
                        // and updateUI switches it off.
                        showLoader(true);
                    } else
                        commentInput.setError("Should not be blank");
                }
        );
        // Closes without sending anything, so the listener is not called.
        cancelButton.setOnClickListener(view -> dialog.cancel());
    }

    public void setDoneListener(doneClick doneListener) {
        this.doneListener = doneListener;
    }

    /**
     * The request body is built when Done is tapped, from the fields that showComment stored.
     */
    private void submitComment(String comment) {
        try {
            Utils.callApi(new PostCommentApi(context, buildRequestJson(comment), userId, authId) {
                @Override
                protected void updateUI() {
                    try {

                        // Only result code "1" changes the list. Any other code, or an exception
                        // while handling, still goes on to close the dialog below.
                        if (postCommentModel != null && postCommentModel.getResult().getRes_code().equals("1")) {
                            EditComment.this.handleResponse(postCommentModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the response check even when handling threw, so the loader is
                    // never left showing after updateUI.
                    EditComment.this.showLoader(false);
                    EditComment.this.dialog.cancel();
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
     * The auth_id parameter becomes commentId, the id sent for the edited comment, while authid
     * becomes authId. The fields are set before showEditor because the Done listener reads them
     * when tapped.
     */
    public void showComment(String auth_id, String comment, String userImage, String userId, String authid, String tripId, String parentId, CommentModel.Data[] comments, int position) {
        this.userId = userId;
        this.tripId = tripId;
        this.comments = comments;
        this.position = position;
        this.authId = authid;
        this.parentId = parentId;
        this.commentId = auth_id;
        showEditor(comment);
        imageLoader.loadCircleImage(userImage, this.userImage);
    }

    /**
     * Builds {"Nordevia":{"TripComment":{...},"user_id","authid","device_id"}}; parent_id is left
     * out when null.
     */
    private String buildRequestJson(String comment) {
        JSONObject rootObj = new JSONObject();
        JSONObject nordeviaObj;
        JSONObject tripCommentObj;
        try {
            nordeviaObj = new JSONObject();
            tripCommentObj = new JSONObject();
            // A reply passes its parent comment's id here, while a top-level comment passes null
            // and the key is left out.
            if (parentId != null) {
                tripCommentObj.put("parent_id", parentId);
            }
            tripCommentObj.put("trip_id", tripId);
            tripCommentObj.put("content", comment);
            tripCommentObj.put("id", commentId);
            nordeviaObj.put("TripComment", tripCommentObj);
            nordeviaObj.put("user_id", userId);
            nordeviaObj.put("authid", authId);
            // The device id travels next to user_id and authid in the "Nordevia" object.
            nordeviaObj.put("device_id", Utils.getDeviceID(context));
            rootObj.put("Nordevia", nordeviaObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObj.toString();
    }

    /**
     * Checks the result code again and also needs non-null data, because mergeComment reads the
     * returned user and comment fields.
     */
    private void handleResponse(PostCommentModel response) {
        if (response.getResult().getRes_code().equals("1") && response.getResult().getData() != null) {
            CommentModel.Data[] _comments = comments;
            PostCommentModel.Data data = response.getResult().getData();
            if (_comments != null) {
                comments = mergeComment(_comments, data);
            } else {
                comments = mergeComment(null, data);
            }
            // The listener gets the same array instance that showComment received, now changed in
            // place.
            if (doneListener != null) doneListener.onDoneClick(comments);
        }
    }

    /**
     * Parses the single entry built by toCommentJson and overwrites the stored position in place.
     * For example, with position 2 in a 5-entry array, index 2 is replaced and the length stays 5.
     */
    private CommentModel.Data[] mergeComment(CommentModel.Data[] mainComment, PostCommentModel.Data subComment) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        CommentModel comments = gson.fromJson(toCommentJson(subComment), CommentModel.class);
        CommentModel.Data[] newComments = comments.getResult().getData();
        mainComment[position] = newComments[0];
        return mainComment;
    }

    /**
     * Writes
     * {"result":{"data":[{"TripComment":{content,id,trip_id,created},"User":{id,full_name,user_image_full_url,handle}}]}},
     * which matches the shape CommentModel parses. No children array is written.
     */
    private String toCommentJson(PostCommentModel.Data subComment) {
        JSONObject rootObj = new JSONObject();
        JSONObject nordeviaObj = new JSONObject();
        JSONObject resultObj;
        JSONObject tripCommentObj;
        JSONArray jsonArray;
        JSONObject userObj;
        JSONObject userFields;
        JSONObject tripCommentFields;
        try {
            jsonArray = new JSONArray();
            resultObj = new JSONObject();
            tripCommentObj = new JSONObject();
            userObj = new JSONObject();

            userFields = new JSONObject();
            tripCommentFields = new JSONObject();

            userFields.put("id", subComment.getUser().getId());
            userFields.put("full_name", subComment.getUser().getFull_name());
            userFields.put("user_image_full_url", subComment.getUser().getUser_image_full_url());
            userFields.put("handle", subComment.getUser().getHandle());
            tripCommentFields.put("content", subComment.getTripComment().getContent());
            tripCommentFields.put("id", subComment.getTripComment().getId());
            tripCommentFields.put("trip_id", subComment.getTripComment().getTrip_id());
            tripCommentFields.put("created", subComment.getTripComment().getCreated());
            tripCommentObj.put("TripComment", tripCommentFields);
            userObj.put("User", userFields);
            JSONObject dataItem = new JSONObject();
            dataItem.put("TripComment", tripCommentFields);
            dataItem.put("User", userFields);

            jsonArray.put(dataItem);

            resultObj.put("data", jsonArray);
            rootObj.put("result", resultObj);
        } catch (JSONException e) {
            // The root only gets "result" after every put succeeds, so a failure here yields "{}".
            e.printStackTrace();
        }
        return rootObj.toString();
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
     * Receives the whole updated comment array after a successful edit.
     */
    public interface doneClick {
        void onDoneClick(CommentModel.Data[] newComments);
    }

}
