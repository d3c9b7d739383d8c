/*
 * Shows the replies under one comment and lets the user post, edit, delete or report a reply, then
 * hands the updated reply list back to the caller. onCreate reads the parent comment id, the trip
 * id and the parent comment's JSON from the intent. It parses that comment's children into the
 * shared replies array and binds the array to the adapter. Sending a reply first adds a local copy
 * through addComment, then posts it through postComment; handlePostResult takes both results and
 * either appends to replies or replaces the last entry. Delete and edit also rewrite the list, and
 * onBackPressed returns replies as JSON.
 */
package com.nordevia.newsfeed.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.library.popup.PopupMenuCompat;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.newsfeed.api.DeleteCommentApi;
import com.nordevia.newsfeed.api.PostCommentApi;
import com.nordevia.newsfeed.api.ReportSpamApi;
import com.nordevia.newsfeed.models.CommentModel;
import com.nordevia.newsfeed.models.PostCommentModel;
import com.nordevia.profile.ActivityProfile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EditReply.doneClick so that an EditReply dialog opened from handleMenuAction can hand
 * the edited reply array back through onDoneClick.
 */
public class ActivtiyReplyComment extends AppCompatActivity implements EditReply.doneClick {

    //Adapters and Recycler Views
    private RecyclerView recyclerView;
    /**
     * Created in onCreate from the initial replies; later changes reach it through setReplies, not
     * through changes to the original array.
     */
    private ReplyCommentAdapter adapter;

    /**
     * Instance used only to show and hide the app-wide loader in showLoader.
     */
    private final Utils utils = new Utils();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    //Custom Views
    private Button noDataButton;
    private View noInternetView;
    private ImageView noInternetImage;
    private TextView noInternetText;
    private TextView replyCountText;

    /**
     * Starts as an empty array rather than null, so length checks made before onCreate fills it
     * cannot fail. It is the list that add, delete and onBackPressed all read and replace.
     */
    private CommentModel.Children[] replies = new CommentModel.Children[0];
    private DB db;
    private AppPreferencesHelper prefs;

    private String profilePicUrl;

    //IDs
    private String userId, userAuth;
    private String tripId;
    private String parentCommentId;
    /**
     * Set when a send starts and cleared in the network callback, so taps on send while a post is
     * pending are ignored.
     */
    private boolean commentPosting = false;

    /**
     * Sends the reply to the server; the reply has already been added locally by addComment, so
     * this only reconciles the list when the server answers.
     */
    private void postComment(String comment) {
        try {
            Utils.callApi(new PostCommentApi(this, buildPostJson(comment), userId, userAuth) {

                @Override
                protected void updateUI() {
                    // Cleared before anything else, so the next send is allowed even if the code
                    // below throws.
                    commentPosting = false;
                    try {
                        // Only a non-null model with result code "1" counts as success; any other
                        // answer leaves the list as addComment left it.
                        if (postCommentModel != null && postCommentModel.getResult().getRes_code().equals("1")) {
                            handlePostResult(postCommentModel);
                            try {
                                if (replies.length > 0) {
                                    // The count shows the array size, e.g. 3 replies gives "3
                                    // Reply".
                                    replyCountText.setText((replies.length) + " Reply");
                                    noDataButton.setVisibility(View.GONE);
                                } else {
                                    noDataButton.setVisibility(View.VISIBLE);
                                    replyCountText.setText("0 Reply");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // No Internet
                        else if (adapter.getItemCount() == 0)
                            noDataButton.setVisibility(View.VISIBLE);

                            // Data Already Loaded
                        else
                            noDataButton.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The loader is hidden on every path through updateUI, success or not.
                    showLoader(false);
                }

                @Override
                protected void onDone() {

                }

                @Override
                protected void onError(Exception exception) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a reply locally from the database and preferences and shows it at once, before the
     * server has answered.
     */
    private void addComment(String comment) {
        PostCommentModel postCommentModel = new PostCommentModel();
        postCommentModel = postCommentModel.AddComment(comment, db, userId, prefs, this);
        handlePostResult(postCommentModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as the top-level comment screen; the parts not used here are hidden
        // further down.
        setContentView(R.layout.comment_activity_home);
        db = DB.getInstance(this);
        prefs = new AppPreferencesHelper();
        userId = prefs.getCurrentUserId();
        userAuth = prefs.getCurrentUserAuth();
        analytics = new GoogleAnalyticsTraking();
        Utils.setStatusBarTheme(this, true, false);
        Intent intent = getIntent();
        // If there is no intent or its extras fail the check, the screen shows a toast and closes
        // in the else branch.
        if (intent != null && UtilsClick.checkEmptyIntent(this)) {
            parentCommentId = intent.getExtras().getString("commentId");
            tripId = intent.getExtras().getString("id");
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.serializeNulls().create();
            // The "comments" extra is the parent comment as JSON; its children are the replies
            // shown here.
            com.nordevia.newsfeed.models.CommentModel.Data commentData = gson.fromJson(intent.getExtras().getString("comments"), com.nordevia.newsfeed.models.CommentModel.Data.class);
            replies = commentData.getChildren();
            analytics.sendScreenView(getString(R.string.category_comment), tripId);
            //Initializing Helpers
            db = DB.getInstance(this);
            prefs = new AppPreferencesHelper();

            //Fetching Saved Data
            profilePicUrl = prefs.getCurrentUserProfilePicUrl();

            //Initializing RecyclerView
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

            recyclerView.setLayoutManager(linearLayoutManager);
            replyCountText = (TextView) findViewById(R.id.textView);
            ImageView back = (ImageView) findViewById(R.id.back);
            back.setVisibility(View.VISIBLE);
            // The count text is hidden but still updated, so the reply counts set later do not
            // appear on screen.
            replyCountText.setVisibility(View.GONE);
            back.setOnClickListener(view -> onBackPressed());

            ImageView close = (ImageView) findViewById(R.id.close);
            close.setVisibility(View.GONE);

            recyclerView.setItemAnimator(new DefaultItemAnimator());

            ImageView sendButton = (ImageView) findViewById(R.id.send);
            EditText commentText = (EditText) findViewById(R.id.text);
            // Tapping or focusing the input while signed out marks the user logged out and opens
            // the login screen with request code 0. onActivityResult then reloads the user id and
            // auth.
            commentText.setOnClickListener(view -> {
                if (!prefs.isLoggedIn()) {
                    prefs.setLoggedOut();
                    Intent loginIntent = new Intent(this, LoginSignUpActivity.class);
                    startActivityForResult(loginIntent, 0);
                }
            });
            commentText.setOnFocusChangeListener((view, focus) -> {
                if (!prefs.isLoggedIn()) {
                    prefs.setLoggedOut();
                    Intent loginIntent = new Intent(this, LoginSignUpActivity.class);
                    startActivityForResult(loginIntent, 0);
                }
            });

            // Only a signed-in user gets focus and the keyboard; requestFocus also fires the focus
            // listener above, which does nothing when signed in.
            if (prefs.isLoggedIn()) {
                commentText.requestFocus();
                Utils.softKeyBoard(this, commentText, true);
            }

            // Order matters: addComment appends the local copy before postComment starts, so the
            // server's answer finds that copy at the end of the list. The field is then cleared.
            sendButton.setOnClickListener(v -> {
                // Already Posting Comment
                if (commentPosting)
                    return;

                analytics.sendCommentsEvents(this, "reply_comment_send_" + tripId, getString(R.string.click));

                // Any non-empty text is sent, including text made only of spaces; empty text only
                // shows a toast.
                if (commentText.getText().length() > 0) {
                    commentPosting = true;
                    addComment(commentText.getText().toString());
                    postComment(commentText.getText().toString());
                    commentText.setText("");
                } else
                    Toast.makeText(ActivtiyReplyComment.this, "Enter some text.", Toast.LENGTH_SHORT).show();
            });

            noDataButton = (Button) findViewById(R.id.no_data);
            noDataButton.setText(getResources().getString(R.string.noreply));

            // No Internet View
            noInternetView = (View) findViewById(R.id.include_nointernet);
            noInternetView.setVisibility(View.GONE);

            //No Internet Items
            noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
            noInternetText = (TextView) noInternetView.findViewById(R.id.txt_message);
            Button noInternetButton = (Button) noInternetView.findViewById(R.id.btn_tryagain);
            noInternetButton.setVisibility(View.GONE);

            // Sets the starting count and the no-reply button from the parsed children; a null or
            // empty children array counts as zero replies.
            if (commentData.getChildren() != null && commentData.getChildren().length > 0) {
                replyCountText.setText((commentData.getChildren().length) + " Reply");
                noDataButton.setVisibility(View.GONE);
            } else {
                noDataButton.setVisibility(View.VISIBLE);
                replyCountText.setText("0 Reply");
            }
            //Adapters
            adapter = new ReplyCommentAdapter(this, replies, userId) {
                @Override
                protected void onOptionsClick(View v, String comment, String userid, boolean select, String commentId, int position) {
                    // select true opens the own-reply menu and passes the real position. Otherwise
                    // the other-user menu opens and position 0 is passed.
                    if (select == true) {
                        PopupMenuCompat popup = PopupMenuCompat.newInstance(ActivtiyReplyComment.this, v);
                        popup.inflate(R.menu.trip_story_edit);
                        popup.setOnMenuItemClickListener(item -> {
                            // The action is chosen by the menu item's title text, so the titles in
                            // the menu resources must match the case labels in handleMenuAction.
                            handleMenuAction(item.getTitle().toString(), select, commentId, comment, position);
                            return true;
                        });
                        popup.show();
                    } else {
                        PopupMenuCompat popup = PopupMenuCompat.newInstance(ActivtiyReplyComment.this, v);
                        popup.inflate(R.menu.others_comment);
                        popup.setOnMenuItemClickListener(item -> {
                            handleMenuAction(item.getTitle().toString(), select, commentId, comment, 0);
                            return true;
                        });
                        popup.show();
                    }
                }

                @Override
                protected void onUserClick(String clickedUserId) {
                    // Opens the tapped user's profile with a slide-up animation.
                    Intent profileIntent = new Intent(ActivtiyReplyComment.this, ActivityProfile.class);
                    profileIntent.putExtra("ClickedUserId", clickedUserId);
                    startActivity(profileIntent);
                    overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }
            };

            recyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Called by EditReply when an edit finishes; the edited array goes straight to the adapter.
     */
    @Override
    public void onDoneClick(CommentModel.Children[] ar) {
        adapter.setReplies(ar);
    }

    /**
     * Wraps the report in the request shape the API calls here share: a "Nordevia" object holding
     * the payload plus user_id, authid and device_id. If a put throws, the exception is printed
     * and the JSON built so far is returned.
     */
    private String buildReportJson(String postId) {
        JSONObject hitPosition = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            JSONObject tripCommentReport = new JSONObject();
            // The report names only the reply id; trip_id is sent as an empty string.
            tripCommentReport.put("trip_id", "");
            tripCommentReport.put("trip_comment_id", postId);
            object.put("TripCommentReport", tripCommentReport);
            object.put("user_id", userId);
            object.put("authid", userAuth);
            object.put("device_id", Utils.getDeviceID(this));
            hitPosition.put("Nordevia", object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String json = hitPosition.toString();
        return json;
    }

    /**
     * Reports a reply; all three callbacks are empty, so the list and the UI do not change when
     * the call returns.
     */
    private void reportSpam(String postId) {
        try {
            Utils.callApi(new ReportSpamApi(this, buildReportJson(postId), userId, userAuth) {

                @Override
                protected void updateUI() {

                }

                @Override
                protected void onDone() {

                }

                @Override
                protected void onError(Exception exception) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The post body; parent_id ties the new comment to the parent comment, which is what makes it
     * a reply and not a top-level comment.
     */
    private String buildPostJson(String comment) {
        JSONObject hitPosition = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            JSONObject tripComment = new JSONObject();
            tripComment.put("trip_id", tripId);
            tripComment.put("content", comment);
            tripComment.put("parent_id", parentCommentId);
            object.put("TripComment", tripComment);
            object.put("user_id", userId);
            object.put("authid", userAuth);
            object.put("device_id", Utils.getDeviceID(this));
            hitPosition.put("Nordevia", object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String json = hitPosition.toString();
        return json;
    }

    /**
     * Merges one posted reply into replies. It is called twice per send: once from addComment with
     * the local copy and once from postComment with the server copy.
     */
    private void handlePostResult(PostCommentModel model) {
        if (model.getResult().getRes_code().equals("1")) {
            if (model.getResult().getData() != null) {
                // A locally added reply carries a negative id until the server's copy replaces it
                if (replies != null && replies.length > 0 && Integer.parseInt(replies[replies.length - 1].getTripComment().getId()) < 0) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // The server model is first rewritten into CommentModel JSON by
                    // buildCommentJson, then parsed, and its first child is taken.
                    replies[replies.length - 1] = gson.fromJson(buildCommentJson(model.getResult().getData()), CommentModel.class).getResult().getData()[0].getChildren()[0];
                } else
                    replies = appendReply(replies, model.getResult().getData());
                adapter.setReplies(replies);
                noDataButton.setVisibility(View.GONE);
                // Scrolls to the top of the list after each successful merge, even though new
                // replies go at the end of the array.
                recyclerView.smoothScrollToPosition(0);
            }
            // No Internet
            else if (adapter.getItemCount() == 0)
                showNoInternet(true);

                // Data Already Loaded
            else
                showNoInternet(false);
        }
        // No Internet
        else if (adapter.getItemCount() == 0)
            showNoInternet(true);

            // Data Already Loaded
        else
            showNoInternet(false);
    }

    /**
     * Thin switch over the shared loader so callbacks can hide it with one call.
     */
    private void showLoader(boolean loading) {
        if (loading)
            utils.showAppLoader(this, true);
        else
            utils.showAppLoader(this, false);
    }

    /**
     * empty true shows the no-internet image and message; false hides the view. Either way the
     * loader is hidden.
     */
    private void showNoInternet(boolean empty) {
        if (empty) {
            noInternetView.setVisibility(View.VISIBLE);
            noInternetImage.setImageResource(R.drawable.nointernet);
            noInternetText.setText(getResources().getString(R.string.nointernet));
        } else {
            noInternetView.setVisibility(View.GONE);
        }
        showLoader(false);
    }

    /**
     * Reshapes a posted-comment model into the JSON that CommentModel parses: result.data holds
     * one parent whose children array holds one copy of the same comment. Callers read
     * data[0].children[0], which is the only entry that includes the user's handle.
     */
    private String buildCommentJson(PostCommentModel.Data data) {
        JSONObject object = new JSONObject();
        try {
            JSONArray parent = new JSONArray();
            JSONArray child = new JSONArray();
            JSONObject result = new JSONObject();
            JSONObject user = new JSONObject();
            JSONObject tripComment = new JSONObject();
            user.put("id", data.getUser().getId());
            user.put("full_name", data.getUser().getFull_name());
            user.put("user_image_full_url", data.getUser().getUser_image_full_url());
            tripComment.put("content", data.getTripComment().getContent());
            tripComment.put("id", data.getTripComment().getId());
            tripComment.put("trip_id", data.getTripComment().getTrip_id());
            tripComment.put("created", data.getTripComment().getCreated());

            JSONObject childUser = new JSONObject();
            JSONObject childTripComment = new JSONObject();
            childUser.put("id", data.getUser().getId());
            childUser.put("full_name", data.getUser().getFull_name());
            childUser.put("user_image_full_url", data.getUser().getUser_image_full_url());
            childUser.put("handle", data.getUser().getHandle());
            childTripComment.put("content", data.getTripComment().getContent());
            childTripComment.put("id", data.getTripComment().getId());
            childTripComment.put("trip_id", data.getTripComment().getTrip_id());
            childTripComment.put("created", data.getTripComment().getCreated());

            // The child entry pairs the comment with its user under the "TripComment" and "User"
            // keys, the same keys the parent uses.
            JSONObject childttripComment = new JSONObject();
            childttripComment.put("TripComment", childTripComment);
            childttripComment.put("User", childUser);
            child.put(childttripComment);


            JSONObject ParentObject = new JSONObject();
            ParentObject.put("TripComment", tripComment);
            ParentObject.put("User", user);
            ParentObject.put("children", child);
            parent.put(ParentObject);
            result.put("data", parent);
            object.put("result", result);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String json = object.toString();

        return json;
    }

    /**
     * Dispatches on the menu item title; a title other than "Edit", "Delete" or "Report" does
     * nothing.
     */
    private void handleMenuAction(String title, boolean select, String commentId, String comment, int position) {
        switch (title) {

            case "Edit":
                analytics.sendCommentsEvents(this, "replay_comment_edit_" + commentId, getString(R.string.click));
                // EditReply gets the whole replies array and the position, and it reports the
                // edited array back through onDoneClick because this activity is registered as its
                // listener.
                EditReply editReply = new EditReply(this);
                editReply.showReply(commentId, comment, profilePicUrl, userId, userAuth, tripId, parentCommentId, replies, position);
                editReply.setDoneListener(this);
                break;
            case "Delete":
                analytics.sendCommentsEvents(this, "replay_comment_delete_" + commentId, getString(R.string.click));
                // The loader is shown right after the delete request is handed to callApi;
                // updateUI in deleteReply hides it again.
                deleteReply(commentId, position);
                showLoader(true);
                break;

            case "Report":
                analytics.sendCommentsEvents(this, "replay_comment_report_" + commentId, getString(R.string.click));
                // Reporting needs a signed-in user; otherwise the login screen opens with request
                // code 0, as it does from the comment input.
                if (prefs.isLoggedIn()) {
                    reportSpam(commentId);
                    Toast.makeText(this, getString(R.string.report_spam_message), Toast.LENGTH_LONG).show();
                } else {
                    prefs.setLoggedOut();
                    Intent loginIntent = new Intent(this, LoginSignUpActivity.class);
                    startActivityForResult(loginIntent, 0);
                }
                break;
        }
    }

    /**
     * Asks the server to trash the reply. On success it rebuilds replies without the entry at
     * position.
     */
    private void deleteReply(String reply, int position) {
        try {
            Utils.callApi(new DeleteCommentApi(this, buildDeleteJson(reply), userId, userAuth) {

                @Override
                protected void updateUI() {
                    try {
                        // A failed request (the server's answer was not read) keeps the reply.
                        if (!deleted) {
                            showLoader(false);
                            return;
                        }
                        // Copies every entry except position into an array one shorter, and shifts
                        // later entries left by one. For example, with replies [r0, r1, r2] and
                        // position 1: r0 goes to index 0, index 1 is skipped, and r2 goes to index
                        // 1, giving [r0, r2].
                        CommentModel.Children[] array = new CommentModel.Children[replies.length - 1];
                        boolean isDeleted = false;
                        for (int i = 0; i < replies.length; i++) {
                            if (position != i) {
                                if (isDeleted) {
                                    array[i - 1] = replies[i];
                                } else {
                                    array[i] = replies[i];
                                }
                            } else {
                                isDeleted = true;
                            }
                        }
                        // The field and the adapter both get the new array, so later adds and
                        // onBackPressed see the deletion.
                        replies = array;
                        adapter.setReplies(array);
                        showLoader(false);
                        // Same count and no-reply rule as after posting: zero replies shows the
                        // no-reply button and "0 Reply".
                        if (replies.length > 0) {
                            replyCountText.setText((replies.length) + " Reply");
                            noDataButton.setVisibility(View.GONE);
                        } else {
                            noDataButton.setVisibility(View.VISIBLE);
                            replyCountText.setText("0 Reply");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onDone() {

                }

                @Override
                protected void onError(Exception exception) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The delete request marks the comment with action "trash" inside the shared "Nordevia"
     * wrapper.
     */
    private String buildDeleteJson(String postId) {
        JSONObject hitPosition = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            JSONObject tripComment = new JSONObject();
            tripComment.put("id", postId);
            tripComment.put("action", "trash");
            object.put("TripComment", tripComment);
            object.put("user_id", userId);
            object.put("authid", userAuth);
            object.put("device_id", Utils.getDeviceID(this));
            hitPosition.put("Nordevia", object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String json = hitPosition.toString();
        return json;
    }

    /**
     * Runs after the login screen returns, so requests made after signing in carry the new user id
     * and auth.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        userId = prefs.getCurrentUserId();
        userAuth = prefs.getCurrentUserAuth();
    }

    /**
     * Joins two comment arrays into a new array of length a + b, with all of comments first and ar
     * after them.
     */
    public CommentModel.Data[] concat(CommentModel.Data[] comments, CommentModel.Data[] ar) {
        int a = comments.length;
        int b = ar.length;

        CommentModel.Data[] C = new CommentModel.Data[a + b];
        System.arraycopy(comments, 0, C, 0, a);
        System.arraycopy(ar, 0, C, a, b);

        return C;
    }

    // Appends the posted reply, converted to a CommentModel child, to the end of the list
    private CommentModel.Children[] appendReply(CommentModel.Children[] replies, PostCommentModel.Data data) {
        // A null list counts as zero replies, so the result always has room for exactly one new
        // entry.
        int count;
        if (replies == null) {
            count = 0;
        } else {
            count = replies.length;
        }
        CommentModel.Children[] C = new CommentModel.Children[count + 1];
        if (replies != null) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            // The new reply is converted into a CommentModel child the same way as in
            // handlePostResult, then copied into the last slot.
            CommentModel result = gson.fromJson(buildCommentJson(data), CommentModel.class);
            CommentModel.Children[] children = result.getResult().getData()[0].getChildren();
            System.arraycopy(replies, 0, C, 0, count);
            System.arraycopy(children, 0, C, count, 1);
        } else {
            Gson gson = new GsonBuilder().serializeNulls().create();
            CommentModel result = gson.fromJson(buildCommentJson(data), CommentModel.class);
            System.arraycopy(result.getResult().getData()[0].getChildren(), 0, C, 0, 1);
        }
        return C;
    }

    /**
     * Returns the current replies to the caller as JSON in the "comment" extra with RESULT_OK, so
     * the caller can refresh its reply list. The result is set before finish so that it is
     * delivered.
     */
    @Override
    public void onBackPressed() {
        Gson gson = new Gson();
        String json = gson.toJson(replies);
        Intent intent = new Intent();
        intent.putExtra("comment", json);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }
}
