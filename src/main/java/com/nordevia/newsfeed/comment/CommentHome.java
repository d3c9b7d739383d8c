/*
 * Shows the comments on one trip as a paged list and lets the signed-in user post, edit, delete,
 * report and reply to them. onCreate reads the trip id and starting count from the intent, wires
 * the input, adapter and scroll listener, then loads the first page of ten. Page responses, posts,
 * deletes and reply results all replace the shared comments array and hand it to the adapter.
 * newCommentCount holds local posts and deletes, and it is added to the server count for the
 * header and for the result set in onBackPressed. A user id of "-1" means no one is signed in, so
 * tapping the input or reporting opens the login screen with request code 0.
 */
package com.nordevia.newsfeed.comment;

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
import com.library.commonlib.Connectivity;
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
import com.nordevia.newsfeed.api.GetCommentApi;
import com.nordevia.newsfeed.api.PostCommentApi;
import com.nordevia.newsfeed.api.ReportSpamApi;
import com.nordevia.newsfeed.models.CommentModel;
import com.nordevia.newsfeed.models.CommentModel.Children;
import com.nordevia.newsfeed.models.CommentModel.Data;
import com.nordevia.newsfeed.models.PostCommentModel;
import com.nordevia.profile.ActivityProfile;
import com.library.commonlib.RecyclerOnScrollListener;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the try again button, and EditComment.doneClick so an
 * edit can redraw the list.
 */
public class CommentHome extends GASessionMennagerActiviy implements View.OnClickListener, EditComment.doneClick {
    CommentAdapter adapter;
    private RecyclerView recyclerView;
    String tripId;
    /**
     * Holds the total as a string, first from the intent and then from no_of_records; each display
     * parses it with Integer.parseInt, so it must hold a decimal integer.
     */
    String commentCount = "0";
    TextView commentCountView;
    GoogleAnalyticsTraking analytics;
    Dialog loadingDialog;
    Button noDataButton;
    private Gson gson;
    /**
     * The rows the adapter shows. concat, Postconcat and the delete loop each build a new array
     * and assign it here, so the adapter must be handed the new array every time.
     */
    CommentModel.Data[] comments = new Data[0];
    Preferences preferences;
    String loginUserId;
    private DB db;
    private String authId;
    private String userImage;
    private EditText commentInput;
    /**
     * Last page response. Its no_of_records gates paging in onLoadMore, and the whole model goes
     * back to the caller as JSON in onBackPressed.
     */
    CommentModel commentModel = new CommentModel();
    /**
     * Holds the most recent page request built by fetchComments.
     */
    GetCommentApi commentApi;
    /**
     * Row index saved when the reply screen opens, read back in onActivityResult for request 1010.
     */
    int replyPosition = -1;
    /**
     * Local change to the total since the last page response: plus one per post and minus one per
     * delete. It is reset to 0 whenever a page response replaces commentCount.
     */
    int newCommentCount = 0;
    //no internt
    private View noInternetView;
    private LinearLayout noInternetLayout;
    private ImageView noInternetImage;
    private TextView noInternetHeader,noInternetMessage;
    private Button tryAgainButton;
    private ImageUrlLoader imageLoader;


	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity_home);

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimaryDarkLightTheme);
        tintManager.setNavigationBarTintResource(R.color.colorPrimaryDarkLightTheme);

        final Intent intent = getIntent();
        // Without extras there is no trip id, so the screen closes before any view is set up.
        if(intent == null || intent.getExtras() == null){
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        tripId = intent.getExtras().getString("id");
        commentCount = intent.getExtras().getString("count");

        this.db = DB.getInstance(this);
        preferences = new Preferences(this);
        gson = new Gson();

        // get user id and auth id to post user's comment
        loginUserId = Utils.LoginUserID(this, preferences);
        // Auth id and image are looked up only for a signed-in user; for "-1" they stay null.
        if (!loginUserId.equals("-1")) {
            authId = Utils.LoginUserAuth(this.db, loginUserId);
            this.userImage = Utils.LoginUserImage(this.db, loginUserId);
        }
        analytics = new GoogleAnalyticsTraking();
        imageLoader = new ImageUrlLoader();
        // inclue no internet layout
        noInternetView = (View) findViewById(R.id.include_nointernet);
        // Hidden until a load fails or the device is offline.
        noInternetView.setVisibility(View.GONE);
        noInternetLayout = (LinearLayout) noInternetView.findViewById(R.id.linear_nointernet);
        noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
        noInternetHeader = (TextView)  noInternetView.findViewById(R.id.text_header);
        noInternetMessage = (TextView)  noInternetView.findViewById(R.id.txt_message);
        tryAgainButton = (Button)noInternetView.findViewById(R.id.btn_tryagain);
        tryAgainButton.setOnClickListener(this);
        // loading dialog
        loadingDialog = new Dialog(this, R.style.Transparent);

        noDataButton = (Button) findViewById(R.id.no_data);


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // use a linear layout manager
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);


        commentCountView = (TextView) findViewById(R.id.textView);
        // Singular only for counts of 1 or less: "0" shows "0 Comment", "1" shows "1 Comment" and
        // "3" shows "3 Comments".
        commentCountView.setText(Integer.parseInt(commentCount) > 1 ? commentCount + " Comments" : commentCount + " Comment");

        ImageView close = (ImageView) findViewById(R.id.close);
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                analytics.sendCommentsEvents(CommentHome.this, "back_" + tripId, getString(R.string.click));
                // Goes through onBackPressed so the updated count and model are set as the result
                // before closing.
                onBackPressed();

            }
        });
        // animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        final ImageView send = (ImageView) findViewById(R.id.send);
        commentInput = (EditText) findViewById(R.id.text);

        commentInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A signed-out user is sent to login instead of typing. The preference is set to
                // "-2" first, and onActivityResult request 0 reads the user id again afterward.
                if (loginUserId.equals("-1")) {
                    preferences.set("loginUserId", "-2").commit();
                    startActivityForResult(new Intent(CommentHome.this, ActivityLoginSignupHome.class), 0);
                }
            }
        });
        // Covers focus reached without a click, with the same login redirect.
        commentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (loginUserId.equals("-1")) {
                    preferences.set("loginUserId", "-2").commit();
                    startActivityForResult(new Intent(CommentHome.this, ActivityLoginSignupHome.class), 0);
                }

            }
        });

        // A signed-in user gets the focus and keyboard right away.
        if (!loginUserId.equals("-1")) {
            commentInput.requestFocus();
            Utils.softKeyBoard(this, commentInput, true);
        }

        send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Empty text is refused. The field is cleared as soon as the request starts, and
                // onError in postComment puts the text back if the post fails.
                if (commentInput.getText().length() > 0) {

                    postComment(commentInput.getText().toString());
                    commentInput.setText("");
                    analytics.sendCommentsEvents(CommentHome.this, "post_" + tripId, getString(R.string.action_post));

                } else {
                    Toast.makeText(CommentHome.this, "Enter some text.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Starts on the empty comments array. The three overrides route row actions (reply,
        // profile, options) back to this activity.
        adapter = new CommentAdapter(CommentHome.this, comments, loginUserId) {

            @Override
            protected void onReplyClick(String commentText, String commentId, Data comments, int postion) {

                analytics.sendCommentsEvents(CommentHome.this, "reply_" + tripId, getString(R.string.click));
                // The row index is saved so the replies returned under request 1010 are attached
                // to this same row.
                replyPosition = postion;
                Intent intent = new Intent(CommentHome.this, ReplyComment.class);
                intent.putExtra("commentText", commentText);
                intent.putExtra("commentId", commentId);
                // The row travels as Gson JSON because it is passed as a string extra.
                intent.putExtra("comments", new Gson().toJson(comments));
                intent.putExtra("id", tripId);
                startActivityForResult(intent, 1010);
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            }

            @Override
            protected void onUserClick(String userId) {
                analytics.sendCommentsEvents(CommentHome.this, "user_" + userId, getString(R.string.click));
                Intent intent = new Intent(CommentHome.this, ActivityProfile.class);
                intent.putExtra("ClickedUserId", userId);
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }

            @Override
            protected void onOptionsClick(View view, final String commentText, String comment, final boolean isOwner, final String commentId, final int position) {
                // Owners get the trip_story_edit menu and others get others_comment. Both hand the
                // chosen item's title to callFooterIntent, which matches it against "Edit",
                // "Delete" and "Report".
                if (isOwner) {
                    PopupMenuCompat menuCompat = PopupMenuCompat.newInstance(CommentHome.this, view);
                    menuCompat.inflate(R.menu.trip_story_edit);
                    menuCompat.setOnMenuItemClickListener(new PopupMenuCompat.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            callFooterIntent(item.getTitle().toString(), isOwner, commentId, commentText, position);
                            return true;
                        }
                    });
                    menuCompat.show();
                } else {

                    PopupMenuCompat menuCompat = PopupMenuCompat.newInstance(CommentHome.this, view);
                    menuCompat.inflate(R.menu.others_comment);
                    menuCompat.setOnMenuItemClickListener(new PopupMenuCompat.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            callFooterIntent(item.getTitle().toString(), isOwner, commentId, commentText, position);
                            return true;
                        }
                    });
                    menuCompat.show();
                }
            }

        };


        recyclerView.addOnScrollListener(new RecyclerOnScrollListener(mLayoutManager) {
			@Override
			public void onLoadMore(int currentPage) {
                try {
					// Until a page has arrived there is no total to compare against, so paging
					// waits.
					if(commentModel.getResult() == null || commentModel.getResult().getNo_of_records().length() < 1)
						return;

                    // Page 1 is the load started in onCreate, so only later pages fetch. Offsets
                    // step by 10 to match the page size in loadComments. Page 3 gives offset 20,
                    // which is fetched while no_of_records is above 20: 25 loads, but 20 hides the
                    // progress row instead.
                    if (currentPage > 1) {
                        int retrievedData = Integer.parseInt(commentModel.getResult().getNo_of_records());
                        int offSet = 10 * (currentPage - 1);
                        if (retrievedData > offSet) {
                            loadComments(offSet);
                            adapter.SetIsProgress(true);
                        } else {
                            adapter.SetIsProgress(false);
                        }
                    } else {
                        adapter.SetIsProgress(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
			}

			@Override
			public void onScroll(int currentPage) {
			}
		});

        recyclerView.setAdapter(adapter);


        // Offline, the input and send button are hidden so nothing can be posted, and the no
        // internet view offers try again.
        if (Connectivity.isConnected(this)) {
            adapter.SetIsProgress(true);
            noDataButton.setVisibility(View.GONE);
            loadComments(0);
            setNoInternetVisible(false);
            send.setVisibility(View.VISIBLE);
            commentInput.setVisibility(View.VISIBLE);
        } else {
            send.setVisibility(View.GONE);
            commentInput.setVisibility(View.GONE);
            noDataButton.setVisibility(View.GONE);
            adapter.SetIsProgress(false);
            setNoInternetVisible(true);

        }
    }

    // Post comment
    private void postComment(String text) {
        try {
            // Sends the body from buildPostBody with the current user id and auth id. On success
            // addPostedComment puts the returned comment at the top of the list.
            Utils.callApi(new PostCommentApi(CommentHome.this, buildPostBody(text), loginUserId, authId) {

                @Override
                protected void updateUI() {
                    try {
                        // A null model or a res_code other than "1" leaves the list unchanged and
                        // only sets the no data button from the adapter's item count.
                        if (postCommentModel == null || !postCommentModel.getResult().getRes_code().equals("1")) {
                            if (adapter.getItemCount() == 0) {
                                noDataButton.setVisibility(View.VISIBLE);
                            } else {
                                noDataButton.setVisibility(View.GONE);
                            }
                        } else {
                            // Incremented before addPostedComment so the header it writes already
                            // includes this comment.
                            newCommentCount++;
                            addPostedComment(postCommentModel);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.SetIsProgress(false);

                }

                @Override
                protected void onError(Exception error) {
                    // onError runs on the request thread, so the views are touched on the UI thread.
                    runOnUiThread(() -> {
                        // Restores the text that the send click cleared, so the user can try
                        // again.
                        commentInput.setText(text);
                        adapter.SetIsProgress(false);
                        Toast.makeText(CommentHome.this, CommentHome.this.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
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
     * Request body shape: {"Nordevia":{"TripComment":{trip_id,content},user_id,authid,device_id}}.
     */
    private String buildPostBody(String newComment) {

        JSONObject rootObject = new JSONObject();
        try {
            JSONObject tripitoObject = new JSONObject();
            JSONObject tripCommentObj = new JSONObject();

            tripCommentObj.put("trip_id", tripId);
            tripCommentObj.put("content", newComment);

            tripitoObject.put("TripComment", tripCommentObj);
            tripitoObject.put("user_id", loginUserId);
            tripitoObject.put("authid", authId);
            tripitoObject.put("device_id", Utils.getDeviceID(this));

            rootObject.put("Nordevia", tripitoObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObject.toString();
    }

    private void loadComments(int offset) {
        // The path segments are the trip id, offset, page size 10 and sort order desc; trip 7 at
        // offset 20 gives "/7/20/10/desc". The page size must match the step of 10 in onLoadMore.
        String url = "/" + tripId + "/" + offset + "/10/desc";
        fetchComments(url);
    }

    // fetch and pass to adapter
    private void fetchComments(String offset) {

        try {
            // The parameter named offset receives the whole path built by loadComments.
            commentApi = new GetCommentApi(CommentHome.this, offset, loginUserId, authId) {

                @Override
                protected void updateUI() {
                    try {
                        if (apiCommentModel != null) {
                            // Each response replaces commentModel and commentCount, so paging and
                            // the header use the latest total. newCommentCount goes back to 0
                            // because commentCount now holds the server's figure.
                            commentModel = apiCommentModel;
                            commentCount = commentModel.getResult().getNo_of_records();
                            newCommentCount = 0;
                            showComments(apiCommentModel);
                        } else {
                            if (adapter.getItemCount() == 0) {
                                noDataButton.setVisibility(View.GONE);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.SetIsProgress(false);
                    // The header is redrawn after every response, including a null one, with the
                    // same singular and plural rule.
                    commentCountView.setText(Integer.parseInt(commentCount) > 1 ? commentCount + " Comments" : commentCount + " Comment");
                    if (!loginUserId.equals("-1")) {
                        commentInput.requestFocus();
                        Utils.softKeyBoard(CommentHome.this, true);
                    }
                }

                @Override
                protected void onError(Exception error) {

                }

                @Override
                protected void onDone() {

                }
            };
            Utils.callApi(commentApi);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Show comments
    private void showComments(CommentModel model) {

        // Only res_code "1" with a non-empty data array changes the list. Each page is appended
        // after the rows already shown, so with desc order every later page sits below the earlier
        // ones.
        if (model.getResult().getRes_code().equals("1")) {

            if (model.getResult().getData() != null && model.getResult().getData().length > 0) {
                CommentModel.Data[] listQuery = comments;
                CommentModel.Data[] listsearch = model.getResult().getData();
                if (listQuery != null) {
                    CommentModel.Data[] query_fav = concat(listQuery, listsearch);
                    comments = query_fav;

                } else {
                    comments = listsearch;

                }
                adapter.setComments(comments, loginUserId);
            } else {
                // An empty page ends the progress row. If nothing is shown yet, the empty state is
                // shown instead.
                adapter.SetIsProgress(false);
                if (adapter.getItemCount() == 0) {
                    if (model.getResult().getRes_code().equals("0")) {
                        setNoInternetVisible(true);

                    } else {
                        noDataButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    setNoInternetVisible(false);

                }
            }
        } else {
            // Any other res_code shows the no internet view only when the list is empty, so a
            // failed later page keeps the rows already loaded.
            adapter.SetIsProgress(false);
            if (adapter.getItemCount() == 0) {
                setNoInternetVisible(true);


            } else {
                setNoInternetVisible(false);

            }
        }

    }

    private void addPostedComment(PostCommentModel model) {

        // Only a res_code "1" response that carries data changes the list. Otherwise the progress
        // row stops and the no internet view depends on whether rows exist.
        if (model.getResult().getRes_code().equals("1")) {
            if (model.getResult().getData() != null) {

                CommentModel.Data[] listQuery = comments;
                PostCommentModel.Data data = model.getResult().getData();
                if (listQuery != null) {
                    CommentModel.Data[] query_fav = Postconcat(listQuery, data);
                    comments = query_fav;

                } else {
                    comments = Postconcat(null, data);

                }

                adapter.setComments(comments, loginUserId);
                // The total is commentCount plus newCommentCount: "4" with one new post shows "5
                // Comments", and "0" with one shows "1 Comment".
                commentCountView.setText(Integer.parseInt(commentCount) + newCommentCount > 1 ? Integer.parseInt(commentCount) + newCommentCount + " Comments" : Integer.parseInt(commentCount) + newCommentCount + " Comment");
                noDataButton.setVisibility(View.GONE);
                // The new row sits at index 0, so the list scrolls to the top to show it.
                recyclerView.smoothScrollToPosition(0);

            } else {

                adapter.SetIsProgress(false);
                if (adapter.getItemCount() == 0) {
                    setNoInternetVisible(true);

                } else {
                    setNoInternetVisible(false);

                }
            }
        } else {

            adapter.SetIsProgress(false);
            if (adapter.getItemCount() == 0) {
                setNoInternetVisible(true);

            } else {
                setNoInternetVisible(false);

            }
        }

    }

    // Concat response of post comment to the original list
    public Data[] Postconcat(Data[] A, PostCommentModel.Data data) {
        // Turns the post response into a CommentModel.Data by writing it as JSON in the shape
        // CommentModel reads and parsing it with Gson. It then builds an array one longer, with
        // the new row at index 0 and the old rows shifted by one, so [a, b] becomes [new, a, b].
        int aLen = A == null ? 0 : A.length;
        Data[] C = new Data[aLen + 1];

        Gson gson = new GsonBuilder().serializeNulls().create();

        CommentModel postCommentResponse = gson.fromJson(buildLocalCommentJson(data),
                CommentModel.class);

        CommentModel.Data[] comment = postCommentResponse.getResult()
                .getData();

        System.arraycopy(A, 0, C, 1, aLen);
        // Only the first parsed row is copied, and buildLocalCommentJson writes exactly one.
        System.arraycopy(comment, 0, C, 0, 1);
        return C;
    }

    /** Concat response of api with old response */
    public Data[] concat(Data[] A, Data[] B) {
        // Both arrays must be non-null. The result is A followed by B, so two pages of 10 give 20
        // rows in order.
        int aLen = A.length;
        int bLen = B.length;
        Data[] C = new Data[aLen + bLen];
        System.arraycopy(A, 0, C, 0, aLen);
        System.arraycopy(B, 0, C, aLen, bLen);
        return C;
    }

    /**
     * Shows a full-screen dimmed loading dialog with a random quote, or dismisses it when
     * isShowing is false.
     */
    public void SetLoader(boolean isShowing) {

        try {
            if (isShowing) {
                loadingDialog.setContentView(R.layout.dialog_loading);

                loadingDialog.getWindow().setDimAmount(Constants.Dim);
                loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(true);

                loadingDialog.show();
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                TextView mTextView = (TextView) loadingDialog.findViewById(R.id.txtquotes);

                String[] quotes = getResources().getStringArray(R.array.quotes);
                Random r = new Random();
                int min = 0;
                int max = quotes.length - 1;
                // nextInt(max - min + 1) + min picks an index from 0 to quotes.length - 1; with 5
                // quotes, nextInt(5) gives 0 to 4.
                int temp = r.nextInt(max - min + 1) + min;
                String quote = quotes[temp];
                mTextView.setText(quote);

            } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

            }
            // Set on every call. Because the dialog is cancelable, pressing back while it shows
            // cancels it and closes the whole activity.
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    finish();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds {"result":{"data":[{"TripComment":{...},"User":{...}}]}} from the posted comment, so
     * Gson can parse it into a CommentModel whose single row matches a page row.
     */
    private String buildLocalCommentJson(PostCommentModel.Data postedComment) {

        JSONObject localjsonobj = new JSONObject();
        JSONObject tripitoObject = new JSONObject();

        try {
            JSONArray jsonarray = new JSONArray();
            JSONObject root_obj = new JSONObject();
            JSONObject localobj = new JSONObject();
            JSONObject tripcomment = new JSONObject();
            JSONObject TripComment = new JSONObject();
            JSONObject user = new JSONObject();
            JSONObject User = new JSONObject();
            user.put("id", postedComment.getUser().getId());
            user.put("full_name", postedComment.getUser().getFull_name());
            user.put("user_image_full_url", postedComment.getUser().getUser_image_full_url());
            user.put("handle", postedComment.getUser().getHandle());
            tripcomment.put("content", postedComment.getTripComment().getContent());
            tripcomment.put("id", postedComment.getTripComment().getId());
            tripcomment.put("trip_id", postedComment.getTripComment().getTrip_id());
            tripcomment.put("created", postedComment.getTripComment().getCreated());
            TripComment.put("TripComment", tripcomment);
            User.put("User", user);
            root_obj.put("TripComment", tripcomment);
            root_obj.put("User", user);
            jsonarray.put(0, root_obj);
            localobj.put("data", jsonarray);
            tripitoObject.put("result", localobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return tripitoObject.toString();
    }

    protected void callFooterIntent(String footer, boolean isOwner, String commentId, String commentText, int position) {

        // Matches the menu item's title text, so the menu titles must read exactly Edit, Delete or
        // Report; any other title does nothing.
        switch (footer) {
            case "Edit":
                analytics.sendCommentsEvents(CommentHome.this, "comment_edit_" + commentId, getString(R.string.click));
                // EditComment receives the comments array and row position, and reports back
                // through onDoneClick once registered as the listener.
                EditComment editComment = new EditComment(CommentHome.this);
                editComment.showComment(commentId, commentText, userImage, loginUserId, authId, tripId, null, comments, position);
                editComment.setDoneListener(this);
                break;
            case "Delete":

                analytics.sendCommentsEvents(CommentHome.this, "comment_delete_" + commentId, getString(R.string.click));
                // The delete request starts first, and then the loader shows until updateUI in
                // deleteComment dismisses it.
                deleteComment(commentId, position);
                SetLoader(true);
                break;
            case "Report":

                analytics.sendCommentsEvents(CommentHome.this, "comment_report_" + commentId, getString(R.string.click));
                // Reporting needs a signed-in user, so a signed-out user is sent to login the same
                // way as from the input field.
                if (loginUserId.equals("-1")) {
                    preferences.set("loginUserId", "-2").commit();
                    startActivityForResult(new Intent(CommentHome.this, ActivityLoginSignupHome.class), 0);
                } else {
                    reportSpam(commentId);
                    // The confirmation toast shows as soon as the request starts, since the report
                    // callbacks do nothing with the response.
                    Toast.makeText(CommentHome.this, getString(R.string.report_spam_message), Toast.LENGTH_LONG).show();

                }

                break;
        }

    }

    private void reportSpam(String commentId) {
        try {
            Utils.callApi(new ReportSpamApi(CommentHome.this, buildReportBody(commentId), loginUserId, authId) {

                @Override
                protected void updateUI() {

                }

                @Override
                protected void onError(Exception error) {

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
     * Request body shape:
     * {"Nordevia":{"TripCommentReport":{trip_id,trip_comment_id},user_id,authid,device_id}}.
     */
    private String buildReportBody(String tripCommentId) {

        JSONObject rootObject = new JSONObject();
        try {
            JSONObject tripitoObject = new JSONObject();
            JSONObject tripCommentObj = new JSONObject();

            tripCommentObj.put("trip_id", tripId);
            tripCommentObj.put("trip_comment_id", tripCommentId);

            tripitoObject.put("TripCommentReport", tripCommentObj);
            tripitoObject.put("user_id", loginUserId);
            tripitoObject.put("authid", authId);
            tripitoObject.put("device_id", Utils.getDeviceID(this));

            rootObject.put("Nordevia", tripitoObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObject.toString();
    }

    private void deleteComment(final String commentId, final int position) {
        try {
            // The row is removed only when the response sets deleted; otherwise only the loader is
            // dismissed.
            Utils.callApi(new DeleteCommentApi(CommentHome.this, buildDeleteBody(commentId), loginUserId, authId) {

                @Override
                protected void updateUI() {
                    try {
                        // A failed request (the server's answer was not read) keeps the comment.
                        if (!deleted) {
                            SetLoader(false);
                            return;
                        }
                        // position must index a row of comments. The loop copies every other row
                        // into the shorter array, shifting those after position down by one, so
                        // removing index 1 from [a, b, c] gives [a, c].
                        Data[] newDatas = new Data[comments.length - 1];
                        boolean isdeletedPos = false;
                        for (int i = 0; i < comments.length; i++) {

                            if (position == i) {

                                isdeletedPos = true;

                            } else {
                                if (isdeletedPos) {
                                    newDatas[i - 1] = comments[i];
                                } else {
                                    newDatas[i] = comments[i];
                                }

                            }
                        }
                        comments = newDatas;

                        adapter.setComments(comments, loginUserId);
                        SetLoader(false);
                        // Lowering the offset lowers both the header and the count returned in
                        // onBackPressed: commentCount "5" with offset 0 becomes 4, shown as "4
                        // Comments".
                        newCommentCount--;
                        int newCount = Integer.parseInt(commentCount) + newCommentCount;
                        commentCountView.setText(newCount > 1 ? newCount + " Comments" : newCount + " Comment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                protected void onError(Exception error) {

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
     * Uses the same envelope as the post and report bodies, with TripComment holding the comment
     * id and action "trash".
     */
    private String buildDeleteBody(String commentId) {
        JSONObject rootObject = new JSONObject();
        try {
            JSONObject tripitoObject = new JSONObject();
            JSONObject tripCommentObj = new JSONObject();

            tripCommentObj.put("id", commentId);
            tripCommentObj.put("action", "trash");

            tripitoObject.put("TripComment", tripCommentObj);
            tripitoObject.put("user_id", loginUserId);
            tripitoObject.put("authid", authId);
            tripitoObject.put("device_id", Utils.getDeviceID(this));

            rootObject.put("Nordevia", tripitoObject);

        } catch (JSONException e) {
        	e.printStackTrace();
        }
        return rootObject.toString();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        String mode_json = gson.toJson(commentModel);
        // Returns the current total, commentCount plus newCommentCount, as "count", and the last
        // page model as JSON under "modelomment". The result must be set before finish for the
        // caller to receive it.
        intent.putExtra("count", String.valueOf(Integer.parseInt(commentCount) + newCommentCount));
        intent.putExtra("modelomment", mode_json);
        setResult(RESULT_OK, intent);

        finish();
        super.onBackPressed();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    @Override
    public void onDoneClick(Data[] newDatas) {
        // Redraws the list from the comments array this activity holds.
        adapter.setComments(comments, loginUserId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case 0:
                    // Request 0 returns from login. The id and auth id are read again whatever
                    // resultCode is, so a cancelled login leaves "-1".
                    loginUserId = Utils.LoginUserID(this, preferences);
                    authId = Utils.LoginUserAuth(db, loginUserId);
                    break;
                case 1010:
                    if (data != null) {
                        // The reply screen returns that row's replies as a JSON array of Children
                        // under "comment".
                        String result = data.getStringExtra("comment");
                        Children[] replyC = gson.fromJson(result, Children[].class);
                        // The replies replace the children of the row saved in onReplyClick.
                        // replyPosition is -1 if no reply was opened, and the exception from that
                        // is caught below.
                        comments[replyPosition].setChildren(replyC);
                        adapter.setComments(comments, loginUserId);
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // get user id and auth id to post user's comment
        loginUserId = Utils.LoginUserID(this, preferences);
        if (!loginUserId.equals("-1")) {
            authId = Utils.LoginUserAuth(this.db, loginUserId);
            this.userImage = Utils.LoginUserImage(this.db, loginUserId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard opened for the input when the screen leaves the foreground.
        Utils.hideSoftKeyboard(CommentHome.this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reports a screen view under the comment category each time the activity starts.
        GAnalytics.sendScreenView(getString(R.string.category_comment), UILApplication.uil);
    }
    
    
    
    /**
     * Shows or hides the no internet connection view and dismisses the loader.
     *
     * @param isVisible whether the no internet view is shown
     */
    private void setNoInternetVisible(boolean isVisible) {
        if (isVisible) {
            noInternetView.setVisibility(View.VISIBLE);
            // Loads the bundled no internet image into the view each time it is shown.
            imageLoader.commonGlideLocalImageLoader(CommentHome.this, false, R.drawable.nointernet, noInternetImage);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
        } else {
            noInternetView.setVisibility(View.GONE);
        }
        SetLoader(false);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_tryagain) {
            // Retry reloads from offset 0 and shows the input again. The page is appended to the
            // comments array like any other page response.
            if (Utils.isNetworkConnectedMainThred(CommentHome.this)) {
                SetLoader(true);
                setNoInternetVisible(false);
                loadComments(0);
                findViewById(R.id.send).setVisibility(View.VISIBLE);
                commentInput.setVisibility(View.VISIBLE);
            } else {
                // Still offline: the loader closes and the no internet view stays, with a toast.
                SetLoader(false);
                setNoInternetVisible(true);
                Toast.makeText(CommentHome.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
