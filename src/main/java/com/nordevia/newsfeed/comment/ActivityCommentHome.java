/*
 * Shows the comments of one trip and lets the user post, edit, delete, report and reply to them;
 * the trip id and starting count come from the launching intent. Comments are fetched ten at a
 * time with GetCommentApi using the "desc" order parameter, and each page is appended to the
 * comments array that backs CommentAdapter. Scrolling asks for the next offset until the server's
 * record total is reached. A new comment appears at once from a local model and is swapped for the
 * server's copy when PostCommentApi succeeds, while newCommentCount tracks local adds and deletes
 * on top of commentCount. The login screen (request code 0) and the reply screen (1010) are opened
 * for results, and going back returns the updated count and the last fetched CommentModel to the
 * caller.
 */
package com.nordevia.newsfeed.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.library.popup.PopupMenuCompat;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.newsfeed.api.DeleteCommentApi;
import com.nordevia.newsfeed.api.GetCommentApi;
import com.nordevia.newsfeed.api.PostCommentApi;
import com.nordevia.newsfeed.api.ReportSpamApi;
import com.nordevia.newsfeed.models.CommentModel;
import com.nordevia.newsfeed.models.PostCommentModel;
import com.nordevia.profile.ActivityProfile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EditComment.doneClick so an edit dialog can ask for a redraw, and
 * View.OnClickListener only for the retry button of the no-internet view.
 */
public class ActivityCommentHome extends AppCompatActivity implements
        EditComment.doneClick, View.OnClickListener {

    private AppPreferencesHelper prefs;
    private String tripId;
    /**
     * Starting total from the intent's "count" extra, a numeric string; after each successful
     * fetch it holds the server's no_of_records instead. The total shown on screen is this plus
     * newCommentCount.
     */
    private String commentCount = "0";
    private RecyclerView commentsList;
    private CommentAdapter commentAdapter;
    private String userId;
    private String authId;
    private String profilePicUrl;
    private TextView countView;
    /**
     * Backing array for the adapter, in display order. It starts empty so the first page can be
     * concatenated onto it, and it is replaced with a new array, not resized, whenever comments
     * are added, appended or removed.
     */
    private CommentModel.Data[] comments = {};
    private EditText commentInput;
    private Button noDataButton;
    private ImageView noInternetImage;
    private TextView noInternetMessage;
    private View noInternetView;
    private final Utils utils = new Utils();
    /**
     * Index in comments of the comment whose replies are open; it stays -1 until a reply tap sets
     * it.
     */
    private int replyPosition = -1;
    /**
     * Net count of comments posted (+1 per server success) and deleted (-1 per confirmed delete)
     * since commentCount was last set.
     */
    private int newCommentCount = 0;
    private DB db;
    private Gson gson;
    /**
     * True from a send tap until PostCommentApi's updateUI runs, so repeated taps do not post the
     * same text twice.
     */
    private boolean posting = false;
    private GoogleAnalyticsTraking mAnalyticsTracking = new GoogleAnalyticsTraking();

    /**
     * Returns a new array holding first and then second, for example 10 loaded comments plus a
     * page of 10 gives 20, with the new page at indexes 10 to 19. Neither input is changed, and
     * both must be non-null.
     */
    private CommentModel.Data[] concat(CommentModel.Data[] first, CommentModel.Data[] second) {
        int aLen = first.length;
        int bLen = second.length;
        CommentModel.Data[] c = new CommentModel.Data[aLen + bLen];
        System.arraycopy(first, 0, c, 0, aLen);
        System.arraycopy(second, 0, c, aLen, bLen);
        return c;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 0 is the login screen and 1010 the reply screen; both are started from this
        // activity.
        switch (requestCode) {
            case 0:
                try {
                    // After login, the ids are reloaded so later API calls and the adapter's
                    // own-comment checks use the new user.
                    userId = prefs.getCurrentUserId();
                    authId = prefs.getCurrentUserAuth();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1010:
                try {
                    if (intent != null) {
                        String commentReply = intent.getStringExtra("comment");
                        // The reply screen returns its full reply list as JSON under the "comment"
                        // extra.
                        CommentModel.Children[] replies = gson.fromJson(commentReply,
                                CommentModel.Children[].class);
                        // replyPosition was set in onReplyClick before the reply screen opened;
                        // the replies returned from it replace that comment's children.
                        comments[replyPosition].setChildren(replies);
                        commentAdapter.setComments(comments, userId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hands the caller the total shown here and the last CommentModel from the server, or an
        // empty model if none arrived. For example, commentCount "5" with two successful posts
        // returns "7".
        Intent dataIntent = new Intent();
        String respnseString = gson.toJson(commentModel);
        dataIntent.putExtra("count", String.valueOf(Integer.parseInt(commentCount) + newCommentCount));
        dataIntent.putExtra("modelomment", respnseString);
        setResult(Activity.RESULT_OK, dataIntent);
        finish();
        super.onBackPressed();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry from the no-internet view reloads offset 0 and shows the input row again,
            // which onCreate hides when it starts offline.
            case R.id.btn_tryagain:
                boolean isConnected = Utils.isNetworkConnectedMainThred(this);
                if (isConnected) {
                    showLoader(true);
                    showNoInternet(false);
                    loadCommentsPage(0);
                    findViewById(R.id.send).setVisibility(View.VISIBLE);
                    commentInput.setVisibility(View.VISIBLE);
                } else {
                    showLoader(false);
                    showNoInternet(true);
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity_home);
        Utils.setStatusBarTheme(this, true, false);
        Intent intent = getIntent();
        // Without a usable intent the screen cannot know the trip, so it shows a message and
        // closes.
        if (intent != null && UtilsClick.checkEmptyIntent(this)) {
            tripId = intent.getExtras().getString("id");
            // Must be a numeric string, because it is parsed below with Integer.parseInt, which
            // throws on null or non-digit text.
            commentCount = intent.getExtras().getString("count");
            db = DB.getInstance(this);
            prefs = new AppPreferencesHelper();
            gson = new Gson();
            userId = prefs.getCurrentUserId();
            // The auth id and picture are read only when logged in; otherwise they stay null until
            // a login result or onResume reloads them.
            if (prefs.isLoggedIn()) {
                authId = prefs.getCurrentUserAuth();
                profilePicUrl = prefs.getCurrentUserProfilePicUrl();
            }
            mAnalyticsTracking = new GoogleAnalyticsTraking();
            mAnalyticsTracking.sendScreenView(getString(R.string.category_comment), tripId);
            noInternetView = findViewById(R.id.include_nointernet);
            noInternetView.setVisibility(View.GONE);
            LinearLayout noInternetLayout = (LinearLayout)
                    noInternetView.findViewById(R.id.linear_nointernet);
            noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
            TextView headerText = (TextView) noInternetView.findViewById(R.id.text_header);
            noInternetMessage = (TextView) noInternetView.findViewById(R.id.txt_message);
            Button retryButton = (Button) noInternetView.findViewById(R.id.btn_tryagain);
            retryButton.setOnClickListener(this);
            noDataButton = (Button) findViewById(R.id.no_data);
            commentsList = (RecyclerView) findViewById(R.id.recyclerView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            commentsList.setLayoutManager(mLayoutManager);
            countView = (TextView) findViewById(R.id.textView);
            // Only counts above 1 get the plural, so "0 Comment", "1 Comment" and "2 Comments";
            // the same rule is repeated wherever the count is redrawn.
            countView.setText(Integer.parseInt(commentCount) > 1 ? commentCount + " Comments"
                    : commentCount + " Comment");
            ImageView closeIcon = (ImageView) findViewById(R.id.close);
            ImageView postButton = (ImageView) findViewById(R.id.send);
            ImageView backIcon = (ImageView) findViewById(R.id.back);
            backIcon.setVisibility(View.GONE);
            closeIcon.setOnClickListener(v -> {
                mAnalyticsTracking.sendCommentsEvents(this, "back_" + tripId,
                        getString(R.string.click));
                onBackPressed();
            });
            commentsList.setItemAnimator(new DefaultItemAnimator());
            commentInput = (EditText) findViewById(R.id.text);
            // A tap and gaining focus both send a logged-out user to LoginSignUpActivity with
            // request code 0, and that result reloads the ids in onActivityResult.
            commentInput.setOnClickListener(v -> {
                if (!prefs.isLoggedIn()) {
                    prefs.setLoggedOut();
                    Intent i = new Intent(this, LoginSignUpActivity.class);
                    startActivityForResult(i, 0);
                }
            });
            commentInput.setOnFocusChangeListener((v, hasFocus) -> {
                if (!prefs.isLoggedIn()) {
                    prefs.setLoggedOut();
                    Intent i = new Intent(this, LoginSignUpActivity.class);
                    startActivityForResult(i, 0);
                }
            });
            // Only a logged-in user gets focus and the keyboard up front, because focusing the
            // field while logged out would open the login screen at once.
            if (prefs.isLoggedIn()) {
                commentInput.requestFocus();
                Utils.softKeyBoard(this, commentInput, true);
            }
            // The text is shown locally first through addComment and then sent through
            // postComment; both read it before the field is cleared.
            postButton.setOnClickListener(v -> {
                if (posting) {
                    return;
                }
                if (commentInput.getText().length() > 0) {
                    posting = true;
                    addComment(commentInput.getText().toString());
                    postComment(commentInput.getText().toString());
                    commentInput.setText("");
                    mAnalyticsTracking.sendCommentsEvents(this, "post_" + tripId,
                            getString(R.string.action_post));
                } else {
                    Toast.makeText(this, "Enter some text.", Toast.LENGTH_SHORT).show();
                }
            });
            // The adapter reports taps through these overrides. The position it passes is the
            // comment's index in comments, which is used later for replies, edits and deletes.
            commentAdapter = new CommentAdapter(this, comments, userId) {
                @Override
                protected void onReplyClick(String username, String userId,
                                              CommentModel.Data data, int position) {
                    mAnalyticsTracking.sendCommentsEvents(ActivityCommentHome.this, "reply_" + tripId,
                            getString(R.string.click));
                    replyPosition = position;
                    Intent intent = new Intent(ActivityCommentHome.this,
                            ActivtiyReplyComment.class);
                    // The reply screen receives the username, the user id, the whole tapped
                    // comment serialized as JSON, and the trip id.
                    intent.putExtra("commentText", username);
                    intent.putExtra("commentId", userId);
                    intent.putExtra("comments", new Gson().toJson(data));
                    intent.putExtra("id", tripId);
                    startActivityForResult(intent, 1010);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }

                @Override
                protected void onUserClick(String userId) {
                    mAnalyticsTracking.sendCommentsEvents(ActivityCommentHome.this, "user_" + userId,
                            getString(R.string.click));
                    Intent intent = new Intent(ActivityCommentHome.this,
                            ActivityProfile.class);
                    intent.putExtra("ClickedUserId", userId);
                    ActivityCommentHome.this.startActivity(intent);
                    overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }

                @Override
                protected void onOptionsClick(View v, String userIdComment, String authId,
                                                boolean isMyComment, String commentId, int position) {
                    // Own comments get the trip_story_edit menu and others' comments the
                    // others_comment menu; both send the chosen item's title to handleCommentMenu.
                    if (isMyComment) {
                        PopupMenuCompat popup = PopupMenuCompat.newInstance(
                                ActivityCommentHome.this, v);
                        popup.inflate(R.menu.trip_story_edit);
                        popup.setOnMenuItemClickListener(item -> {
                            String selectedOption = item.getTitle().toString();
                            handleCommentMenu(selectedOption, isMyComment, commentId,
                                    userIdComment, position);
                            return true;
                        });
                        popup.show();
                    } else {
                        PopupMenuCompat popup = PopupMenuCompat.newInstance(
                                ActivityCommentHome.this, v);
                        popup.inflate(R.menu.others_comment);
                        popup.setOnMenuItemClickListener(item -> {
                            String selectedOption = item.getTitle().toString();
                            handleCommentMenu(selectedOption, isMyComment, commentId,
                                    userIdComment, position);
                            return true;
                        });
                        popup.show();
                    }
                }
            };
            commentsList.addOnScrollListener(new RecyclerOnScrollListener(
                    mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    try {
                        if (commentModel.getResult() != null &&
                                commentModel.getResult().getNo_of_records()
                                        .length() > 0) {
                            if (current_page > 1) {
                                int array_size = Integer.parseInt(commentModel.getResult()
                                        .getNo_of_records());
                                int index = (current_page - 1) * 10;
                                if (array_size > index) {
                                    loadCommentsPage(index);
                                    commentAdapter.SetIsProgress(true);
                                } else {
                                    commentAdapter.SetIsProgress(false);
                                }
                            } else {
                                commentAdapter.SetIsProgress(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScroll(int dy) {
                }
            });
            commentsList.setAdapter(commentAdapter);
            // Starting offline hides the input row and send button and shows the no-internet view;
            // the retry button reverses this through onClick.
            boolean isNetworkConnect = Connectivity.isConnected(ActivityCommentHome.this);
            if (isNetworkConnect) {
                commentAdapter.SetIsProgress(true);
                noDataButton.setVisibility(View.GONE);
                loadCommentsPage(0);
                showNoInternet(false);
                postButton.setVisibility(View.VISIBLE);
                commentInput.setVisibility(View.VISIBLE);
            } else {
                postButton.setVisibility(View.GONE);
                commentInput.setVisibility(View.GONE);
                noDataButton.setVisibility(View.GONE);
                commentAdapter.SetIsProgress(false);
                showNoInternet(true);
            }
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found),
                    Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onDoneClick(CommentModel.Data[] comments) {
        commentAdapter.setComments(this.comments, userId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Utils.hideSoftKeyboard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is re-read each time the screen comes back, so a login finished elsewhere is
        // picked up.
        userId = prefs.getCurrentUserId();
        if (prefs.isLoggedIn()) {
            authId = prefs.getCurrentUserAuth();
            profilePicUrl = prefs.getCurrentUserProfilePicUrl();
        }
    }

    /**
     * Starts as an empty model so onBackPressed and onLoadMore have something to read before the
     * first response; each non-null fetch result replaces it.
     */
    private CommentModel commentModel = new CommentModel();

    /**
     * params is the path suffix built by loadCommentsPage, and updateUI receives the response in
     * apiCommentModel. The empty onDone and onError overrides leave all screen changes to
     * updateUI.
     */
    private void fetchComments(String params) {
        try {
            GetCommentApi mCommentApi = new GetCommentApi(this,
                    params, userId, authId) {

                @Override
                protected void updateUI() {
                    try {
                        if (apiCommentModel != null) {
                            commentModel = apiCommentModel;
                            // The server total replaces the starting count from the intent and
                            // already holds local posts and deletes, so newCommentCount restarts.
                            commentCount = commentModel.getResult().getNo_of_records();
                            newCommentCount = 0;
                            showComments(apiCommentModel);
                        } else {
                            // A null response keeps whatever is already shown, and the no-data
                            // button stays hidden when nothing is loaded.
                            if (commentAdapter.getItemCount() == 0) {
                                noDataButton.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after both outcomes. It clears the progress row and redraws the count
                    // from commentCount alone, which after a success is the fresh server total.
                    commentAdapter.SetIsProgress(false);
                    countView.setText(Integer.parseInt(commentCount) > 1 ? commentCount +
                            " Comments" : commentCount + " Comment");
                    if (prefs.isLoggedIn()) {
                        commentInput.requestFocus();
                        Utils.softKeyBoard(ActivityCommentHome.this, true);
                    }
                }

                @Override
                protected void onDone() {
                }

                @Override
                protected void onError(Exception exception) {
                }
            };
            Utils.callApi(mCommentApi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a spam report for one comment; the response is ignored and the list is left unchanged.
     */
    private void reportComment(String commentId) {
        try {
            ReportSpamApi mCommentSpamApi = new ReportSpamApi(this,
                    createReportSpamJson(commentId), userId, authId) {

                @Override
                protected void updateUI() {
                }

                @Override
                protected void onDone() {
                }

                @Override
                protected void onError(Exception exception) {
                }
            };
            Utils.callApi(mCommentSpamApi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postComment(String comment) {
        try {
            PostCommentApi mPostCommentApi = new PostCommentApi(this,
                    createPostJson(comment), userId, authId) {

                @Override
                protected void updateUI() {
                    // Reset before anything else so the send button works again, whatever the
                    // response holds.
                    posting = false;
                    try {
                        // Only res_code "1" counts as posted. In that case the count goes up and
                        // the server copy replaces the local entry at the top through
                        // showPostedComment.
                        if (postCommentModel != null
                                && postCommentModel.getResult().getRes_code().equals("1")) {
                            newCommentCount++;
                            showPostedComment(postCommentModel);
                        } else {
                            if (commentAdapter.getItemCount() == 0) {
                                noDataButton.setVisibility(View.VISIBLE);
                            } else {
                                noDataButton.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    commentAdapter.SetIsProgress(false);
                }

                @Override
                protected void onDone() {
                }

                @Override
                protected void onError(Exception exception) {
                }
            };
            Utils.callApi(mPostCommentApi);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a display model for the text before any server reply and runs it through the same
     * path as a server result, so it shows at the top at once.
     */
    private void addComment(String comment) {
        PostCommentModel model = new PostCommentModel().AddComment(comment, db,
                userId, prefs, this);
        showPostedComment(model);
    }

    /**
     * Shape: {"Nordevia": {"TripComment": {"trip_id", "content"}, "user_id", "authid",
     * "device_id"}}. On a JSONException the partly filled object is still returned.
     */
    private String createPostJson(String comment) {
        JSONObject rootObj = new JSONObject();
        try {
            JSONObject postObj = new JSONObject();
            JSONObject tripCommentObj = new JSONObject();
            tripCommentObj.put("trip_id", tripId);
            tripCommentObj.put("content", comment);
            postObj.put("TripComment", tripCommentObj);
            postObj.put("user_id", userId);
            postObj.put("authid", authId);
            postObj.put("device_id", Utils.getDeviceID(this));
            rootObj.put("Nordevia", postObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObj.toString();
    }

    /**
     * Uses the same envelope as createPostJson, but the inner object is "TripCommentReport" and
     * carries the comment id.
     */
    private String createReportSpamJson(String commentId) {
        JSONObject rootObj = new JSONObject();
        try {
            JSONObject postObj = new JSONObject();
            JSONObject tripCommentObj = new JSONObject();
            tripCommentObj.put("trip_id", tripId);
            tripCommentObj.put("trip_comment_id", commentId);
            postObj.put("TripCommentReport", tripCommentObj);
            postObj.put("user_id", userId);
            postObj.put("authid", authId);
            postObj.put("device_id", Utils.getDeviceID(this));
            rootObj.put("Nordevia", postObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObj.toString();
    }

    /**
     * The int is an offset, not a page number: the path is /tripId/offset/10/desc, so tripId 42
     * and offset 20 give "/42/20/10/desc".
     */
    private void loadCommentsPage(int pageNumber) {
        String params = "/" + tripId + "/" + pageNumber + "/" + "10" + "/" + "desc";
        fetchComments(params);
    }

    /**
     * A successful page with data is appended to comments and redrawn. A successful empty page
     * shows the no-data button if nothing is listed. Any other res_code shows the no-internet view
     * when the list is empty and hides it otherwise.
     */
    private void showComments(CommentModel model) {
        if (model.getResult().getRes_code().equals("1")) {
            if (model.getResult().getData() != null &&
                    model.getResult().getData().length > 0) {
                CommentModel.Data[] existing = this.comments;
                CommentModel.Data[] recent = model.getResult().getData();
                if (existing != null) {
                    this.comments = concat(existing, recent);
                } else {
                    this.comments = recent;
                }
                commentAdapter.setComments(this.comments, userId);
            } else {
                commentAdapter.SetIsProgress(false);
                if (commentAdapter.getItemCount() == 0) {
                    if (model.getResult().getRes_code().equals("0")) {
                        showNoInternet(true);
                    } else {
                        noDataButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    showNoInternet(false);
                }
            }
        } else {
            commentAdapter.SetIsProgress(false);
            if (commentAdapter.getItemCount() == 0) {
                showNoInternet(true);
            } else {
                showNoInternet(false);
            }
        }
    }

    private void showLoader(boolean showLoader) {
        if (showLoader) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    /**
     * Runs twice per post: once from addComment with the local model and once with the server's
     * reply. With commentCount "5", the local model is prepended and the count still reads "5
     * Comments". On success newCommentCount becomes 1, the server copy overwrites index 0, and the
     * count reads "6 Comments".
     */
    private void showPostedComment(PostCommentModel model) {
        if (model.getResult().getRes_code().equals("1")) {
            if (model.getResult().getData() != null) {
                CommentModel.Data[] existing = this.comments;
                PostCommentModel.Data postModel = model.getResult().getData();
                // A comment with a negative id is the locally added placeholder; replace it
                if (existing != null && existing.length > 0 &&
                        Integer.parseInt(existing[0].getTripComment().getId()) < 0) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // Wraps the post data in the list response shape so Gson yields a
                    // CommentModel.Data, then overwrites slot 0 in place, leaving the array length
                    // unchanged.
                    this.comments[0] = gson.fromJson(toCommentJson(postModel),
                            CommentModel.class).getResult().getData()[0];
                } else {
                    this.comments = prependComment(existing, postModel);
                }
                commentAdapter.setComments(this.comments, userId);
                // For a server result, newCommentCount was already incremented in postComment's
                // updateUI before this runs.
                int finalComments = newCommentCount + Integer.parseInt(commentCount);
                countView.setText(finalComments > 1 ? finalComments + " Comments"
                        : finalComments + " Comment");
                noDataButton.setVisibility(View.GONE);
                // Scrolls to the top, where the new comment sits.
                commentsList.smoothScrollToPosition(0);
            } else {
                commentAdapter.SetIsProgress(false);
                if (commentAdapter.getItemCount() == 0) {
                    showNoInternet(true);
                } else {
                    showNoInternet(false);
                }
            }
        } else {
            commentAdapter.SetIsProgress(false);
            if (commentAdapter.getItemCount() == 0) {
                showNoInternet(true);
            } else {
                showNoInternet(false);
            }
        }
    }

    /**
     * Returns a new array one element longer, with the converted comment at index 0 and the old
     * ones shifted by one. For example, 3 comments become 4, with the old ones at indexes 1 to 3.
     */
    private CommentModel.Data[] prependComment(CommentModel.Data[] data,
                                               PostCommentModel.Data model) {
        int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.length;
        }
        CommentModel.Data[] newDataArray = new CommentModel.Data[size + 1];
        Gson gson = new GsonBuilder().serializeNulls().create();
        CommentModel.Data[] newData = gson.fromJson(toCommentJson(model),
                CommentModel.class).getResult().getData();
        System.arraycopy(data, 0, newDataArray, 1, size);
        System.arraycopy(newData, 0, newDataArray, 0, 1);
        return newDataArray;
    }

    /**
     * Builds {"result": {"data": [{"TripComment": {...}, "User": {...}}]}}, the shape CommentModel
     * parses, so a post reply can be turned into a list item.
     */
    private String toCommentJson(PostCommentModel.Data model) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray dataArray = new JSONArray();
            JSONObject resultObject = new JSONObject();
            JSONObject tripCommentObj = new JSONObject();
            JSONObject userObj = new JSONObject();
            JSONObject userFields = new JSONObject();
            JSONObject tripCommentFields = new JSONObject();
            userFields.put("id", model.getUser().getId());
            userFields.put("full_name", model.getUser().getFull_name());
            userFields.put("user_image_full_url", model.getUser().getUser_image_full_url());
            userFields.put("handle", model.getUser().getHandle());
            tripCommentFields.put("content", model.getTripComment().getContent());
            tripCommentFields.put("id", model.getTripComment().getId());
            tripCommentFields.put("trip_id", model.getTripComment().getTrip_id());
            tripCommentFields.put("created", model.getTripComment().getCreated());
            tripCommentObj.put("TripComment", tripCommentFields);
            userObj.put("User", userFields);
            JSONObject finalObject = new JSONObject();
            finalObject.put("TripComment", tripCommentFields);
            finalObject.put("User", userFields);
            dataArray.put(finalObject);
            resultObject.put("data", dataArray);
            jsonObject.put("result", resultObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Matches the visible menu title, so the cases fire only when the titles read exactly "Edit",
     * "Delete" or "Report".
     */
    private void handleCommentMenu(String selectedValue, boolean isMyComment, String tripCommentId,
                                   String userComment, int position) {
        switch (selectedValue) {
            case "Edit":
                mAnalyticsTracking.sendCommentsEvents(this, "comment_edit_" + tripCommentId,
                        getString(R.string.click));
                // The dialog gets the comments array and the position so it can change that entry;
                // onDoneClick then redraws the list.
                EditComment editComment = new EditComment(this);
                editComment.showComment(tripCommentId, userComment,
                        profilePicUrl, userId, authId, tripId, null, comments, position);
                editComment.setDoneListener(this);
                break;
            case "Delete":
                mAnalyticsTracking.sendCommentsEvents(this, "comment_delete_" + tripCommentId,
                        getString(R.string.click));
                deleteComment(tripCommentId, position);
                // The loader shown here is hidden again in the delete's updateUI.
                showLoader(true);
                break;
            case "Report":
                mAnalyticsTracking.sendCommentsEvents(this, "comment_report_" + tripCommentId,
                        getString(R.string.click));
                // Reporting needs a logged-in user; otherwise the login screen opens and nothing
                // is reported.
                if (!prefs.isLoggedIn()) {
                    prefs.setLoggedOut();
                    Intent i = new Intent(this, LoginSignUpActivity.class);
                    startActivityForResult(i, 0);
                } else {
                    reportComment(tripCommentId);
                    Toast.makeText(this, getString(R.string.report_spam_message),
                            Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * The entry at position is removed only after the server's reply arrives, so position must
     * still point at the same comment by then.
     */
    private void deleteComment(String commentId, int position) {
        try {
            DeleteCommentApi commentApi = new DeleteCommentApi(this,
                    createDeleteCommentJson(commentId), userId, authId) {
                @Override
                protected void updateUI() {
                    try {
                        // A failed request (the server's answer was not read) keeps the comment.
                        if (!deleted) {
                            showLoader(false);
                            return;
                        }
                        // Copies every entry except the one at position into an array one shorter,
                        // moving each entry after the skipped index down by one. For example, with
                        // 4 comments and position 1, indexes 0, 2 and 3 land at 0, 1 and 2.
                        int j = 0;
                        CommentModel.Data[] newsComments = new CommentModel.Data[comments.length - 1];
                        for (int i = 0; i < comments.length; i++) {
                            if (position != i) {
                                newsComments[j != 0 ? i - 1 : i] = comments[i];
                            } else {
                                j = 1;
                            }
                        }
                        comments = newsComments;
                        commentAdapter.setComments(comments, userId);
                        showLoader(false);
                        // A delete lowers the shown total by one, so commentCount 6 with
                        // newCommentCount 0 then reads "5 Comments".
                        newCommentCount--;
                        int finalCount = Integer.parseInt(commentCount) + newCommentCount;
                        countView.setText(finalCount > 1 ? finalCount + " Comments"
                                : finalCount + " Comment");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                protected void onDone() {

                }

                @Override
                protected void onError(Exception exception) {

                }
            };
            Utils.callApi(commentApi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletion is sent as an update of the comment with action "trash", inside the same Nordevia
     * envelope used for posts.
     */
    private String createDeleteCommentJson(String tripCommentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            JSONObject tripComment = new JSONObject();
            tripComment.put("id", tripCommentId);
            tripComment.put("action", "trash");
            object.put("TripComment", tripComment);
            object.put("user_id", userId);
            object.put("authid", authId);
            object.put("device_id", Utils.getDeviceID(this));
            jsonObject.put("Nordevia", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Both branches end by hiding the app loader, so callers need not hide it separately.
     */
    private void showNoInternet(boolean showNoInternet) {
        if (showNoInternet) {
            noInternetView.setVisibility(View.VISIBLE);
            noInternetImage.setImageResource(R.drawable.nointernet);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
        } else {
            noInternetView.setVisibility(View.GONE);
        }
        showLoader(false);
    }
}
