/*
 * Shows the replies under one trip comment and lets the user post, edit, delete or report them.
 * onCreate reads the parent comment from the intent extras, keeps its children array as the
 * working list the adapter shows, and wires the input box and the per-reply popup menus. Each
 * network action builds a JSON body wrapped in a "Nordevia" object with user id, auth id and
 * device id and passes it to Utils.callApi. On success the code assigns a new array to children,
 * hands it to the adapter with setReplies, and recomputes the reply count and empty-state button.
 * A guest user is sent to login before replying or reporting, onActivityResult rereads the ids
 * afterwards, and onBackPressed returns the current replies to the caller as JSON.
 */
package com.nordevia.newsfeed.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Constants;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.library.commonlib.SystemBarTintManager;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.library.popup.PopupMenuCompat;
import com.nordevia.loginsignup.ActivityLoginSignupHome;
import com.nordevia.newsfeed.api.DeleteCommentApi;
import com.nordevia.newsfeed.api.PostCommentApi;
import com.nordevia.newsfeed.api.ReportSpamApi;
import com.nordevia.newsfeed.models.CommentModel;
import com.nordevia.newsfeed.models.PostCommentModel;
import com.nordevia.profile.ActivityProfile;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplyComment extends GASessionMennagerActiviy implements EditReply.doneClick {
    private RecyclerView recyclerView;
    /**
     * commentId is the parent comment: it is sent as parent_id for new replies and passed to the
     * edit dialog.
     */
    String commentId, commentText;
    private String tripId;
    CommentModel.Data commentData;
    /**
     * Working list of replies. Posting and deleting build a new array and assign it here, and
     * onBackPressed returns this array to the caller. onCreate may set it to null when the parsed
     * comment has no children, and Postconcat treats that case as an empty list.
     */
    private CommentModel.Children[] children = new CommentModel.Children[0];
    private TextView countText;
    private Button noDataButton;
    private View noInternetView;
    private LinearLayout noInternetLayout;
    private ImageView noInternetImage;
    private TextView noInternetHeader, noInternetMessage;
    private Button tryAgainButton;
    /**
     * Full-screen loading dialog created in onCreate; SetLoader shows and hides it.
     */
    private Dialog loaderDialog;
    Preferences preferences;
    /**
     * A value of "-1" is treated as a guest. Tapping or focusing the input, or choosing Report,
     * opens the login screen instead of acting.
     */
    String loginUserId;
    /**
     * authId is looked up from the database for loginUserId and is reread in onActivityResult
     * after login returns.
     */
    private String authId, loginUserImage;
    private DB db;
    ReplyCommentAdapter adapter;

    private ImageUrlLoader imageLoader;
    GoogleAnalyticsTraking analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity_home);
        db = DB.getInstance(this);
        preferences = new Preferences(this);
        loginUserId = Utils.LoginUserID(this, preferences);
        // The ids are read before the extras check because the listeners and request builders
        // below use these fields.
        authId = Utils.LoginUserAuth(db, loginUserId);
        imageLoader = new ImageUrlLoader();
        analytics = new GoogleAnalyticsTraking();
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimaryDarkLightTheme);
        tintManager.setNavigationBarTintResource(R.color.colorPrimaryDarkLightTheme);

        Intent i = getIntent();
        // Without extras there is nothing to show, so the else branch shows a toast and finishes.
        if (null != i && null != i.getExtras()) {

            commentId = i.getExtras().getString("commentId");
            commentText = i.getExtras().getString("commentText");
            tripId = i.getExtras().getString("id");
            // The "comments" extra is the parent comment as JSON. Its children array becomes the
            // working list, and the same data decides the initial count below.
            commentData = new GsonBuilder().serializeNulls().create().fromJson(i.getExtras().getString("comments"), CommentModel.Data.class);
            children = commentData.getChildren();
            db = DB.getInstance(this);
            preferences = new Preferences(ReplyComment.this);
            // The avatar is looked up with the "loginUserId" preference rather than the field, and
            // it is used only when opening the edit dialog.
            loginUserImage = Utils.LoginUserImage(db, preferences.get("loginUserId"));
            loaderDialog = new Dialog(this, R.style.Transparent);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(ReplyComment.this);
            recyclerView.setLayoutManager(layoutManager);
            countText = (TextView) findViewById(R.id.textView);
            ImageView back = (ImageView) findViewById(R.id.back);

            back.setVisibility(View.VISIBLE);
            // The count label stays hidden, but its text is still kept current here and after
            // every post or delete.
            countText.setVisibility(View.GONE);

            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            ImageView close = (ImageView) findViewById(R.id.close);
            // With close hidden, the back arrow is the way out, and it goes through onBackPressed
            // so the updated replies are returned.
            close.setVisibility(View.GONE);

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            final ImageView send = (ImageView) findViewById(R.id.send);
            final EditText replyEditText = (EditText) findViewById(R.id.text);

            // Both a tap and a focus change redirect a guest. The stored id is set to "-2" before
            // login opens with request code 0, and onActivityResult refreshes the fields
            // afterwards.
            replyEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginUserId.equals("-1")) {
                        preferences.set("loginUserId", "-2").commit();
                        startActivityForResult(new Intent(ReplyComment.this, ActivityLoginSignupHome.class), 0);
                    }
                }
            });
            replyEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (loginUserId.equals("-1")) {
                        preferences.set("loginUserId", "-2").commit();
                        startActivityForResult(new Intent(ReplyComment.this, ActivityLoginSignupHome.class), 0);
                    }
                }
            });
            // Only a signed-in user gets automatic focus and the keyboard. The focus listener
            // above acts only for "-1", so this focus does not open login.
            if (!loginUserId.equals("-1")) {
                replyEditText.requestFocus();
                Utils.softKeyBoard(this, replyEditText, true);
            }
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    analytics.sendCommentsEvents(ReplyComment.this, "reply_comment_send_" + tripId, getString(R.string.click));
                    // Empty input is rejected with a toast. The box is cleared as soon as the
                    // request is sent, before the response; a failed post puts the text back.
                    if (replyEditText.getText().length() > 0) {
                        postComment(replyEditText.getText().toString());
                        replyEditText.setText("");
                    } else {
                        Toast.makeText(ReplyComment.this, "Enter some text.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // noDataButton serves as the empty-state label ("no replies"), not as an action.
            noDataButton = (Button) findViewById(R.id.no_data);
            noDataButton.setText(getResources().getString(R.string.noreply));

            noInternetView = findViewById(R.id.include_nointernet);
            noInternetView.setVisibility(View.GONE);
            noInternetLayout = (LinearLayout) noInternetView.findViewById(R.id.linear_nointernet);
            noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
            noInternetHeader = (TextView) noInternetView.findViewById(R.id.text_header);
            noInternetMessage = (TextView) noInternetView.findViewById(R.id.txt_message);
            tryAgainButton = (Button) noInternetView.findViewById(R.id.btn_tryagain);
            // The retry button is hidden, so the no-internet view only informs.
            tryAgainButton.setVisibility(View.GONE);

            // For example, 3 children give "3 Reply" and hide the empty state. Null or an empty
            // array gives "0 Reply" and shows it.
            if (commentData.getChildren() != null && commentData.getChildren().length > 0) {
                countText.setText(commentData.getChildren().length + " Reply");
                noDataButton.setVisibility(View.GONE);
            } else {
                noDataButton.setVisibility(View.VISIBLE);
                countText.setText("0 Reply");
            }

            // The adapter is subclassed inline to supply the options popup and profile navigation
            // for each reply.
            adapter = new ReplyCommentAdapter(ReplyComment.this, children, loginUserId) {
                @Override
                protected void onOptionsClick(View v, final String reply, String replyUserId, final boolean isOwn, final String reply_id, final int position) {
                    // Own replies get the edit menu and pass their real position, which Edit and
                    // Delete need. Other users' replies get the report menu with position 0,
                    // because Report uses only the reply id.
                    if (isOwn) {
                        PopupMenuCompat popup = PopupMenuCompat.newInstance(ReplyComment.this, v);
                        popup.inflate(R.menu.trip_story_edit);
                        popup.setOnMenuItemClickListener(new PopupMenuCompat.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // The chosen item is identified by its title text, which
                                // callFooterIntent matches against "Edit", "Delete" and "Report".
                                callFooterIntent(item.getTitle().toString(), isOwn, reply_id, reply, position);
                                return true;
                            }
                        });
                        popup.show();
                    } else {
                        PopupMenuCompat popup = PopupMenuCompat.newInstance(ReplyComment.this, v);
                        popup.inflate(R.menu.others_comment);
                        popup.setOnMenuItemClickListener(new PopupMenuCompat.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                callFooterIntent(item.getTitle().toString(), isOwn, reply_id, reply, 0);
                                return true;
                            }
                        });
                        popup.show();
                    }
                }

                @Override
                protected void onUserClick(String userId) {
                    // Opens the tapped user's profile, passing the id as ClickedUserId.
                    Intent intent = new Intent(ReplyComment.this, ActivityProfile.class);
                    intent.putExtra("ClickedUserId", userId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(ReplyComment.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void postComment(String comment) {
        try {
            // updateUI reads postCommentModel, which the request fills in, and onError restores
            // the typed text.
            Utils.callApi(new PostCommentApi(ReplyComment.this, buildPostCommentJson(comment), loginUserId, authId) {
                @Override
                protected void updateUI() {
                    try {
                        // A post counts as successful only when res_code is "1".
                        // handlePostResponse appends the new reply, then the count is recomputed
                        // from the new length; for example, 2 replies before give "3 Reply".
                        if (postCommentModel != null && postCommentModel.getResult().getRes_code().equals("1")) {
                            handlePostResponse(postCommentModel);
                            try {
                                if (children.length > 0) {
                                    countText.setText(children.length + " Reply");
                                    noDataButton.setVisibility(View.GONE);
                                } else {
                                    noDataButton.setVisibility(View.VISIBLE);
                                    countText.setText("0 Reply");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // On any other response the list is left as it was, and the empty
                            // state follows the adapter's current item count.
                            if (adapter.getItemCount() == 0)
                                noDataButton.setVisibility(View.VISIBLE);
                            else noDataButton.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The loader is hidden whatever the outcome; SetLoader(false) only dismisses
                    // it if it is showing.
                    SetLoader(false);
                }

                @Override
                protected void onError(Exception e) {
                    // onError runs on the request thread; the cleared box gets the reply back.
                    runOnUiThread(() -> {
                        ((EditText) findViewById(R.id.text)).setText(comment);
                        Toast.makeText(ReplyComment.this, ReplyComment.this.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                protected void onDone() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request body for a new reply: the reply goes under TripComment with parent_id set to the
     * comment being replied to, and is wrapped in a "Nordevia" object with the user id, auth id and
     * device id.
     */
    private String buildPostCommentJson(String comment) {
        JSONObject mainPostObject = new JSONObject();
        JSONObject mainObject = new JSONObject();
        try {
            JSONObject postCommentObject = new JSONObject();
            postCommentObject.put("trip_id", tripId);
            postCommentObject.put("content", comment);
            postCommentObject.put("parent_id", commentId);
            mainObject.put("TripComment", postCommentObject);
            mainObject.put("user_id", loginUserId);
            mainObject.put("authid", authId);
            mainObject.put("device_id", Utils.getDeviceID(this));
            mainPostObject.put("Nordevia", mainObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put throws, the exception is logged and the partly built object is returned,
        // possibly an empty one.
        return mainPostObject.toString();
    }

    private void handlePostResponse(PostCommentModel postCommentModel) {
        // Success with data appends the reply. A missing data block or a non-"1" code shows the
        // no-internet view only when the adapter has no items, and hides it otherwise.
        if (postCommentModel.getResult().getRes_code().equals("1")) {
            if (postCommentModel.getResult().getData() != null) {
                CommentModel.Children[] oldItems = children;
                PostCommentModel.Data mergeItems = postCommentModel.getResult().getData();
                if (oldItems != null) {

                    // The new reply goes at the end of the array. For example, 4 existing replies
                    // give a 5-element array with the new one at index 4.
                    children = Postconcat(oldItems, mergeItems);
                } else {

                    children = Postconcat(null, mergeItems);
                }
                adapter.setReplies(children);
                noDataButton.setVisibility(View.GONE);
                // After the list is replaced, the view scrolls back to the top.
                recyclerView.smoothScrollToPosition(0);
            } else {
                if (adapter.getItemCount() == 0) {
                    showNoInternet(true);
                } else {
                    showNoInternet(false);
                }
            }
        } else {
            if (adapter.getItemCount() == 0) {
                showNoInternet(true);
            } else {
                showNoInternet(false);
            }
        }
    }

    /**
     * Returns a new array with A's items followed by B's; lengths 2 and 3 give 5, with B at
     * indices 2 to 4. Both arrays must be non-null, since their lengths are read directly.
     */
    public CommentModel.Data[] concat(CommentModel.Data[] A, CommentModel.Data[] B) {
        int aLen = A.length;
        int bLen = B.length;
        CommentModel.Data[] C = new CommentModel.Data[aLen + bLen];
        System.arraycopy(A, 0, C, 0, aLen);
        System.arraycopy(B, 0, C, aLen, bLen);
        return C;
    }

    /**
     * Returns a copy of A with one more slot holding the posted reply. A null A is treated as
     * empty and gives an array of length 1. The reply is converted from the post response into the
     * Children type by building CommentModel-shaped JSON with buildResultJson and parsing it back
     * with Gson.
     */
    public CommentModel.Children[] Postconcat(CommentModel.Children[] A, PostCommentModel.Data postData) {
        int aLen = (A == null) ? 0 : A.length;
        int bLen = 1;
        CommentModel.Children[] c = new CommentModel.Children[aLen + bLen];
        Gson gson = new GsonBuilder().serializeNulls().create();
        if (A != null) {
            CommentModel model = gson.fromJson(buildResultJson(postData), CommentModel.class);
            // The converted reply is the single child at data[0].children[0], and bLen of 1 copies
            // just that element.
            CommentModel.Children[] insertChild = model.getResult().getData()[0].getChildren();
            System.arraycopy(A, 0, c, 0, aLen);
            System.arraycopy(insertChild, 0, c, aLen, bLen);
        } else {
            CommentModel model = gson.fromJson(buildResultJson(postData), CommentModel.class);
            CommentModel.Children[] insertChild = model.getResult().getData()[0].getChildren();
            System.arraycopy(insertChild, 0, c, 0, bLen);
        }
        return c;
    }

    /**
     * Builds JSON in the shape CommentModel parses: result.data holds one comment, with its User,
     * whose children array holds one element carrying the same TripComment fields and User.
     * Postconcat reads only that child. Both copies carry content, id, trip_id and created, but
     * only the child's user also has handle.
     */
    private String buildResultJson(PostCommentModel.Data data) {
        JSONObject mainObject = new JSONObject();
        JSONObject secondMainObject = new JSONObject();
        try {
            JSONArray resultArray = new JSONArray();
            JSONArray childArray = new JSONArray();
            JSONObject resultObject = new JSONObject();
            JSONObject result_userObject = new JSONObject();
            JSONObject result_commentObject = new JSONObject();
            result_userObject.put("id", data.getUser().getId());
            result_userObject.put("full_name", data.getUser().getFull_name());
            result_userObject.put("user_image_full_url", data.getUser().getUser_image_full_url());
            result_commentObject.put("content", data.getTripComment().getContent());
            result_commentObject.put("id", data.getTripComment().getId());
            result_commentObject.put("trip_id", data.getTripComment().getTrip_id());
            result_commentObject.put("created", data.getTripComment().getCreated());
            JSONObject childObject = new JSONObject();
            JSONObject child_userObject = new JSONObject();
            JSONObject child_commentObject = new JSONObject();

            child_userObject.put("id", data.getUser().getId());
            child_userObject.put("full_name", data.getUser().getFull_name());
            child_userObject.put("user_image_full_url", data.getUser().getUser_image_full_url());
            child_userObject.put("handle", data.getUser().getHandle());
            child_commentObject.put("content", data.getTripComment().getContent());
            child_commentObject.put("id", data.getTripComment().getId());
            child_commentObject.put("trip_id", data.getTripComment().getTrip_id());
            child_commentObject.put("created", data.getTripComment().getCreated());
            JSONObject elementObj = new JSONObject();
            elementObj.put("TripComment", child_commentObject);
            elementObj.put("User", child_userObject);
            childArray.put(elementObj);

            JSONObject elementResult = new JSONObject();
            elementResult.put("TripComment", result_commentObject);
            elementResult.put("User", result_userObject);
            elementResult.put("children", childArray);

            resultArray.put(elementResult);
            secondMainObject.put("data", resultArray);
            mainObject.put("result", secondMainObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put throws, the exception is logged and whatever was built so far is returned.
        return mainObject.toString();
    }

    /**
     * Dispatches on the exact menu title string. Any title other than these three does nothing.
     */
    protected void callFooterIntent(String item, boolean isOwn, String reply_id, String reply, int position) {
        switch (item) {
            case "Edit":
                analytics.sendCommentsEvents(ReplyComment.this, "replay_comment_edit_" + reply_id, getString(R.string.click));
                // EditReply gets the current replies and the position. This activity registers as
                // its done listener, so onDoneClick receives the edited array.
                EditReply edit = new EditReply(this);
                edit.showReply(reply_id, reply, loginUserImage, loginUserId, authId, tripId, commentId, children, position);
                edit.setDoneListener(ReplyComment.this);
                break;
            case "Delete":
                analytics.sendCommentsEvents(ReplyComment.this, "replay_comment_delete_" + reply_id, getString(R.string.click));
                // The delete request is started before the loader is shown, and its updateUI hides
                // the loader again.
                deleteComment(reply_id, position);
                SetLoader(true);
                break;
            case "Report":
                analytics.sendCommentsEvents(ReplyComment.this, "replay_comment_report_" + reply_id, getString(R.string.click));
                if (loginUserId.equals("-1")) {
                    preferences.set("loginUserId", "-2").commit();
                    startActivityForResult(new Intent(ReplyComment.this, ActivityLoginSignupHome.class), 0);
                } else {
                    reportSpam(reply_id);
                    // The confirmation toast appears at once, without waiting for the request's
                    // response.
                    Toast.makeText(this, getString(R.string.report_spam_message), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * The request is sent without using its response, since all three callbacks are empty.
     */
    private void reportSpam(String reply_id) {
        try {
            Utils.callApi(new ReportSpamApi(ReplyComment.this, buildReportSpamJson(reply_id), loginUserId, authId) {
                @Override
                protected void updateUI() {
                }

                @Override
                protected void onError(Exception e) {
                }

                @Override
                protected void onDone() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String buildReportSpamJson(String reply_id) {
        JSONObject mainObject = new JSONObject();
        JSONObject reportObject = new JSONObject();
        try {
            JSONObject reportSubObject = new JSONObject();
            reportSubObject.put("trip_id", "");
            reportSubObject.put("trip_comment_id", reply_id);
            reportObject.put("TripCommentReport", reportSubObject);
            reportObject.put("user_id", loginUserId);
            reportObject.put("authid", authId);
            reportObject.put("device_id", Utils.getDeviceID(this));
            mainObject.put("Nordevia", reportObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainObject.toString();
    }

    private void deleteComment(String reply_id, final int position) {
        try {
            Utils.callApi(new DeleteCommentApi(ReplyComment.this, buildDeleteCommentJson(reply_id), loginUserId, authId) {
                @Override
                protected void updateUI() {
                    try {
                        // A failed request (the server's answer was not read) keeps the reply.
                        if (!deleted) {
                            SetLoader(false);
                            return;
                        }
                        // Copies every reply except the one at position, shifting later items down
                        // once the skipped index is passed. For example, length 3 and position 1
                        // give newArray[0]=children[0] and newArray[1]=children[2]. The position
                        // must index an existing reply.
                        CommentModel.Children[] newArray = new CommentModel.Children[children.length - 1];
                        boolean checkPosition = false;
                        for (int i = 0; i < children.length; i++) {
                            if (!(position == i)) {
                                newArray[checkPosition ? i - 1 : i] = children[i];

                            } else {
                                checkPosition = true;
                            }
                        }
                        children = newArray;
                        // The adapter and the count both follow the new shorter array, so 1
                        // remaining reply shows "1 Reply" and 0 shows the empty state.
                        adapter.setReplies(children);
                        SetLoader(false);
                        if (children.length > 0) {
                            countText.setText(children.length + " Reply");
                            noDataButton.setVisibility(View.GONE);
                        } else {
                            noDataButton.setVisibility(View.VISIBLE);
                            countText.setText("0 Reply");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onError(Exception e) {
                }

                @Override
                protected void onDone() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String buildDeleteCommentJson(String reply_id) {
        JSONObject mainObject = new JSONObject();
        JSONObject deleteObject = new JSONObject();
        try {
            JSONObject deleteSubObject = new JSONObject();
            deleteSubObject.put("id", reply_id);
            deleteSubObject.put("action", "trash");
            deleteObject.put("TripComment", deleteSubObject);
            deleteObject.put("user_id", loginUserId);
            deleteObject.put("authid", authId);
            deleteObject.put("device_id", Utils.getDeviceID(this));
            mainObject.put("Nordevia", deleteObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If a put throws, the exception is logged and the partly built object is returned.
        return mainObject.toString();
    }

    /**
     * Returns the current replies as JSON under "comment" with RESULT_OK, so the caller can
     * refresh its copy of this comment, then closes with a slide-out animation.
     */
    @Override
    public void onBackPressed() {
        String comments = new Gson().toJson(children);
        Intent result = new Intent();
        result.putExtra("comment", comments);
        setResult(Activity.RESULT_OK, result);
        finish();
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    /**
     * true shows a full-screen dimmed dialog with a random quote, and false dismisses it if it is
     * showing. Exceptions, including layout lookups, are caught and logged.
     */
    public void SetLoader(boolean status) {
        try {
            if (status) {
                loaderDialog.setContentView(R.layout.dialog_loading);
                loaderDialog.getWindow().setDimAmount(Constants.Dim);
                loaderDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loaderDialog.setCanceledOnTouchOutside(false);
                loaderDialog.setCancelable(true);
                loaderDialog.show();
                loaderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                TextView tv = (TextView) loaderDialog.findViewById(R.id.txtquotes);
                String[] quotes = getResources().getStringArray(R.array.quotes);
                // nextInt(quotes.length) picks an index from 0 to length-1; for example, 5 quotes
                // give an index from 0 to 4.
                tv.setText(quotes[new Random().nextInt(quotes.length)]);
            } else {
                if (loaderDialog != null && loaderDialog.isShowing())
                    loaderDialog.dismiss();
            }
            // The cancel listener is set on every call. Cancelling the loader, for example with
            // back while it is showing, dismisses it and finishes the whole activity.
            loaderDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (loaderDialog != null) {
                        loaderDialog.dismiss();
                    }
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by EditReply when an edit is done; the array it passes goes straight to the adapter.
     */
    @Override
    public void onDoneClick(CommentModel.Children[] children) {
        adapter.setReplies(children);
    }

    /**
     * Runs after the login screen returns, whatever the request or result code. It rereads the
     * user id and auth so later requests use the new session.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loginUserId = Utils.LoginUserID(this, preferences);
        authId = Utils.LoginUserAuth(db, loginUserId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A screen view is sent on every start, including on return from login or a profile.
        GAnalytics.sendScreenView(getString(R.string.category_comment), UILApplication.uil);
    }

    /**
     * true shows the no-internet view with its image and message, and false hides it. Either way
     * the loader is dismissed.
     */
    private void showNoInternet(boolean status) {
        if (status) {
            noInternetView.setVisibility(View.VISIBLE);
            imageLoader.commonGlideLocalImageLoader(ReplyComment.this, false, R.drawable.nointernet, noInternetImage);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
        } else {
            noInternetView.setVisibility(View.GONE);
        }
        SetLoader(false);
    }
}
