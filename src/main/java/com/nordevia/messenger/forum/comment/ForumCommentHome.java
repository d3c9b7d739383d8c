/*
 * Activity showing the comments on one forum answer, identified by intent extras, with actions to
 * post, edit, delete and report comments. onCreate runs the setup steps in order: views and saved
 * credentials first, then the adapter, the intent extras and the three API objects, then the first
 * load. The activity's own comments array is the copy that the API callbacks merge into, append to
 * or remove from. Each change is then pushed to the adapter, and the adapter callbacks index back
 * into this array by row position. commentCount drives the header and is returned to the caller on
 * back. isPosting blocks paging while a post is in flight.
 */
package com.nordevia.messenger.forum.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.keyboardvisibilityevent.KeyboardVisibilityEvent;
import androidx.appcompat.widget.PopupMenu;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.messenger.forum.comment.api.DeleteCommentsAPI;
import com.nordevia.messenger.forum.comment.api.GetCommentsApi;
import com.nordevia.messenger.forum.comment.api.PostCommentsAPI;
import com.nordevia.messenger.forum.comment.model.Data;
import com.nordevia.messenger.forum.comment.model.ModelComments;
import com.nordevia.messenger.forum.utils.ForumUtils;
import com.nordevia.profile.ActivityProfile;

/**
 * Implements ForumEditComment.doneClick so the comment editor can hand back the edited array.
 */
public class ForumCommentHome extends AppCompatActivity implements ForumEditComment.doneClick, View.OnClickListener {

    private RecyclerView recyclerView;
    private EditText messageInput;
    private ImageView doneIcon;
    private ImageView sendIcon;
    private TextView headerText;
    private ImageView backIcon;
    private ImageView searchIcon;
    private View noInternetView;
    private ImageView noInternetImage;
    private TextView noInternetMessage;
    private AppPreferencesHelper prefs = null;
    private String userId;
    private String userAuth;
    private String userHandle;
    /**
     * Taken from the "answer_id" extra and sent with every get, post, delete and report request.
     */
    private String answerId;
    private String profilePicUrl;
    private Handler handler;
    private CommentAdapter commentAdapter;
    private GetCommentsApi getCommentsApi;
    private PostCommentsAPI postCommentsApi;
    private DeleteCommentsAPI deleteCommentsApi;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Read from the "pos" extra and returned to the caller as is.
     */
    private int position = 0;
    /**
     * Starts from the "count" extra. It goes up by one on each successful post and down by one on
     * each successful delete.
     */
    private int commentCount = 0;
    private Button retryButton;
    /**
     * The adapter's menu and profile callbacks look up comments here by adapter position. Every
     * change to this array is followed by an adapter update.
     */
    private Data[] comments = new Data[0];
    private final ForumUtils forumUtils = new ForumUtils();
    /**
     * Set before a post request and cleared in both post callbacks. onLoadMore skips paging while
     * it is true.
     */
    private boolean isPosting = false;
    private final Utils utils = new Utils();

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the login screen, opened from the input field or from Report.
        // Credentials are reloaded and rows rebound, so the edit and more buttons match the newly
        // logged-in user.
        switch (requestCode) {
            case 0:
                try {
                    userId = prefs.getCurrentUserId();
                    userAuth = prefs.getCurrentUserAuth();
                    userHandle = prefs.getCurrentUserHandle();
                    commentAdapter.updateComments(comments, userId);

                } catch (final Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the current total under "count" and the unchanged position under "pos" with
        // RESULT_OK.
        final Intent result = new Intent();
        result.putExtra("count", commentCount);
        result.putExtra("pos", position);
        setResult(Activity.RESULT_OK, result);
        finish();
        super.onBackPressed();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    @Override
    public void onClick(final View view) {

        switch (view.getId()) {
            case R.id.img_send:

                // Checks the network before posting. The trimmed text must not be empty. The input
                // is cleared right after the request is sent, without waiting for the server's
                // reply.
                if (Utils.isNetworkConnectedMainThred(ForumCommentHome.this)) {
                    if (messageInput.getText().toString().trim().length() > 0) {
                        postComment(messageInput.getText().toString().trim());
                        messageInput.setText("");

                    } else {
                        messageInput.setError("Can't be blank");
                    }
                } else {
                    Toast.makeText(ForumCommentHome.this,
                            ForumCommentHome.this.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                }

                break;

            case R.id.btn_tryagain:
                // Retry when connected: hides the empty state, requests offset 0 and shows the
                // input again. When still offline: keeps the offline state and shows a toast.
                if (Utils.isNetworkConnectedMainThred(ForumCommentHome.this)) {
                    setLoaderVisible(true);
                    showEmptyState(false, 2);
                    loadComments(0);
                    sendIcon.setVisibility(View.VISIBLE);
                    messageInput.setVisibility(View.VISIBLE);
                } else {
                    setLoaderVisible(false);
                    showEmptyState(true, 1);
                    Toast.makeText(ForumCommentHome.this, ForumCommentHome.this.getString(R.string.no_internet),
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.img_back:
                onBackPressed();
                break;

            default:
                break;

        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters. initViews must run first to find views and read userId, which
        // setupAdapter passes to the adapter. readIntentExtras sets answerId before
        // loadOrShowOffline sends the first request.
        setContentView(R.layout.forum_comment_home_page);
        initViews();
        setHeaderTitle("0 Comments");
        setupMessageWatcher();
        setupAdapter();
        readIntentExtras();
        setupApis();
        loadOrShowOffline();
    }

    @Override
    public void onDoneClick(final Data[] comments) {
        // The editor hands back the edited array, which is pushed to the adapter with the current
        // user id.
        commentAdapter.updateComments(comments, userId);
    }

    @Override
    public void onStart() {
        super.onStart();

        analytics.sendScreenView(getResources().getString(R.string.category_forum), "forum_comment_home");
    }

    private void setupAdapter() {
        // userId here is the value read from preferences in initViews.
        commentAdapter = new CommentAdapter(this, userId) {

            @Override
            protected void onMenuClick(final View commentView, final int commentIndex, final boolean isOwnComment) {
                // Own comments open the trip_story_edit menu and other comments open the
                // others_comment menu. Both route the chosen item's title through
                // handleMenuAction.
                if (isOwnComment) {
                    final PopupMenu popupMenu = new PopupMenu(ForumCommentHome.this, commentView);
                    popupMenu.inflate(R.menu.trip_story_edit);
                    popupMenu.setOnMenuItemClickListener(item -> {
                        // commentIndex is the adapter position, used here as an index into this
                        // activity's comments array.
                        handleMenuAction(item.getTitle().toString(), isOwnComment,
                                comments[commentIndex].getId(), comments[commentIndex].getComment(), commentIndex);
                        return true;
                    });
                    popupMenu.show();
                } else {
                    final PopupMenu popupMenu = new PopupMenu(ForumCommentHome.this, commentView);
                    popupMenu.inflate(R.menu.others_comment);
                    popupMenu.setOnMenuItemClickListener(item -> {
                        handleMenuAction(item.getTitle().toString(), isOwnComment,
                                comments[commentIndex].getId(), comments[commentIndex].getComment(), commentIndex);
                        return true;
                    });
                    popupMenu.show();
                }
            }

            // Taps on the row itself are ignored.
            @Override
            protected void onItemClick(final int commentIndex) {
            }

            @Override
            protected void onProfileClick(final int commentIndex) {
                // Logs the tap, then opens ActivityProfile with the comment author's id under
                // "ClickedUserId".
                analytics.sendForumEvents(ForumCommentHome.this, "user_" +
                        comments[commentIndex].getUser().getId(), getString(R.string.click));
                final Intent i = new Intent(ForumCommentHome.this, ActivityProfile.class);
                i.putExtra("ClickedUserId", comments[commentIndex].getUser().getId());
                startActivity(i);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        };

        recyclerView.setAdapter(commentAdapter);

    }

    private void setupApis() {
        getCommentsApi = new GetCommentsApi() {
            @Override
            protected void OnComplete(final boolean success, final ModelComments comments) {
                // When comments are already held, the fetched page is merged with ConcatComment,
                // with the new data as the first argument. The post callback passes the existing
                // array first instead. On the first load, the fetched data simply replaces the
                // array.
                if (ForumCommentHome.this.comments != null && ForumCommentHome.this.comments.length != 0) {
                    ForumCommentHome.this.comments = forumUtils.ConcatComment(comments.getData(), ForumCommentHome.this.comments);
                } else ForumCommentHome.this.comments = comments.getData();

                showComments(ForumCommentHome.this.comments);
            }

            // Load failures hide the progress row and offer a retry when nothing is shown yet.
            @Override
            protected void OnFailed(final boolean success, final String message) {
                // The spinner row is hidden first, so getItemCount counts only comments. If that
                // count is 0, the offline state with its retry button is shown; otherwise only the
                // loader is hidden.
                commentAdapter.SetIsProgress(false);
                if (commentAdapter.getItemCount() == 0)
                    showEmptyState(true, 1);
                else
                    setLoaderVisible(false);
                Toast.makeText(ForumCommentHome.this, message, Toast.LENGTH_SHORT).show();
            }
        };

        postCommentsApi = new PostCommentsAPI() {

            // Post failures clear isPosting so the load-more paging below works again.
            @Override
            protected void OnFailed(final boolean success, final String message) {
                // Only clears the flag and shows the server's message. The text already cleared
                // from the input is not restored.
                isPosting = false;
                Toast.makeText(ForumCommentHome.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void OnComplete(final boolean success, final ModelComments comments) {

                // The new comment data is merged after the existing array. Then the flag is
                // cleared and the header count goes up by one.
                ForumCommentHome.this.comments = forumUtils.ConcatComment(ForumCommentHome.this.comments,
                        comments.getData());
                showComments(ForumCommentHome.this.comments);
                isPosting = false;
                commentCount++;
                updateCommentCountText();
            }
        };

        deleteCommentsApi = new DeleteCommentsAPI() {

            @Override
            protected void OnFailed(final boolean success, final String message) {
                // The loader shown by the Delete action is hidden on failure as well as on
                // success.
                setLoaderVisible(false);
                Toast.makeText(ForumCommentHome.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void OnComplete(final boolean success, final int commentIndex) {
                setLoaderVisible(false);
                // Removes the entry at the index captured when Delete was chosen, then rebinds and
                // lowers the header count by one.
                comments = forumUtils.RemoveComment(comments, commentIndex);
                commentAdapter.updateComments(comments, userId);
                commentCount--;
                updateCommentCountText();
            }
        };
    }

    private void readIntentExtras() {
        final Intent intent = getIntent();
        // Needs both a non-null intent and a passing checkEmptyIntent. Otherwise a toast is shown
        // and the activity finishes. A missing "count" or "pos" reads as 0.
        if (intent != null && UtilsClick.checkEmptyIntent(this)) {
            answerId = intent.getExtras().getString("answer_id");
            commentCount = intent.getExtras().getInt("count");
            position = intent.getExtras().getInt("pos");
            updateCommentCountText();
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void updateCommentCountText() {
        // Only counts above 1 use the plural form. For example, 0 gives "0 Comment", 1 gives "1
        // Comment" and 2 gives "2 Comments".
        headerText.setText(commentCount > 1 ? commentCount + " Comments" : commentCount + " Comment");
    }

    private void setupMessageWatcher() {
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // count is the number of characters inserted by this single change, not the total
                // length. Any insertion sets full opacity, and any deletion dims the icon to 0.3.
                if (count > 0) {
                    sendIcon.setAlpha(1.0f);
                } else {
                    sendIcon.setAlpha(0.3f);
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
    }

    private void scrollToPosition2(final int position) {
        // Runs 100 ms later on the activity handler. It jumps to the position, then smooth-scrolls
        // to it.
        handler.postDelayed(() -> {
            recyclerView.getLayoutManager().scrollToPosition(position);
            recyclerView.smoothScrollToPosition(position);
        }, 100);
    }

    private void postComment(final String comment_text) {
        // The flag is raised before the request, so paging stays blocked until one of the post
        // callbacks clears it.
        isPosting = true;
        postCommentsApi.PostComment(this, userHandle, userAuth, answerId, comment_text);
    }

    private void setHeaderTitle(final String title) {
        // Sets the back arrow image and the title, and hides the done and search icons that the
        // shared toolbar also contains.
        final int padding = Utils.dpToPx(6);
        backIcon.setImageResource(R.drawable.search_black_back);
        headerText.setText(title);
        doneIcon.setVisibility(View.GONE);
        searchIcon.setVisibility(View.GONE);
    }

    private void loadOrShowOffline() {
        // When connected, shows the spinner row, requests offset 0 and shows the input. When
        // offline, hides the input and shows the offline state with retry.
        if (Connectivity.isConnected(this)) {
            commentAdapter.SetIsProgress(true);
            loadComments(0);
            showEmptyState(false, 2);
            sendIcon.setVisibility(View.VISIBLE);
            messageInput.setVisibility(View.VISIBLE);
        } else {
            sendIcon.setVisibility(View.GONE);
            messageInput.setVisibility(View.GONE);
            commentAdapter.SetIsProgress(false);
            showEmptyState(true, 1);
        }
    }

    private void initViews() {
        DB.getInstance(ForumCommentHome.this);
        prefs = new AppPreferencesHelper();
        // These credentials are sent with every API request. onActivityResult reloads them after
        // login.
        userId = prefs.getCurrentUserId();
        userAuth = prefs.getCurrentUserAuth();
        userHandle = prefs.getCurrentUserHandle();
        profilePicUrl = prefs.getCurrentUserProfilePicUrl();

        analytics = new GoogleAnalyticsTraking();

        handler = new Handler();
        View include = findViewById(R.id.toolbarheader);
        backIcon = include.findViewById(R.id.img_back);
        headerText = include.findViewById(R.id.text_header);
        doneIcon = include.findViewById(R.id.img_done);
        searchIcon = include.findViewById(R.id.img_search);

        utils.manageLowerVersion(include, this);

        noInternetView = findViewById(R.id.include_nointernet);
        // Hidden until showEmptyState needs it.
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        retryButton = noInternetView.findViewById(R.id.btn_tryagain);

        recyclerView = findViewById(R.id.recyclerView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        sendIcon = findViewById(R.id.img_send);
        sendIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);

        messageInput = findViewById(R.id.edit_message);

        // A click or a focus change on the input sends a logged-out user to the login screen with
        // request code 0. onActivityResult then reloads the credentials.
        messageInput.setOnClickListener(v -> {

            if (!prefs.isLoggedIn()) {

                prefs.setLoggedOut();
                final Intent intent = new Intent(ForumCommentHome.this, LoginSignUpActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        messageInput.setOnFocusChangeListener((v, hasFocus) -> {

            if (!prefs.isLoggedIn()) {

                prefs.setLoggedOut();
                final Intent intent = new Intent(ForumCommentHome.this, LoginSignUpActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        try {
            // When the keyboard opens, the list scrolls toward the end so the newest comments stay
            // visible.
            KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
                if (isOpen) {
                    try {
                        scrollToPosition2(commentAdapter.getItemCount() + 1);

                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (final Exception e) {
            e.printStackTrace();
        }

        final RecyclerOnScrollListener scrollListener = new RecyclerOnScrollListener(
                linearLayoutManager) {
            @Override
            public void onLoadMore(final int current_page) {
                try {

                    // Paging needs comments already loaded, a page number above 2 and no post in
                    // flight. The offset is (page - 2) * 10, so page 3 asks for 10 and page 4 asks
                    // for 20. The spinner row is shown while the request runs.
                    if (comments.length != 0 && current_page > 2 && !isPosting) {
                        loadComments((current_page - 2) * 10);
                        commentAdapter.SetIsProgress(true);
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(final int lastVisiblePosition) {
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

    }

    private void showComments(final Data[] comments) {
        // The spinner row is hidden before the checks, so the item count excludes it. The "no
        // data" state, without retry, appears only when nothing is left to show.
        commentAdapter.SetIsProgress(false);
        if (comments != null && comments.length > 0) {
            commentAdapter.updateComments(comments, userId);
            showEmptyState(false, 2);
        } else {
            if (commentAdapter.getItemCount() == 0)
                showEmptyState(true, 2);
            else
                showEmptyState(false, 2);
        }
    }

    private void handleMenuAction(final String menuTitle, final boolean isOwnComment, final String commentId,
                                  final String commentText, final int position) {
        // Dispatches on the menu item's title text, so these strings must match the titles in both
        // menus exactly.
        switch (menuTitle) {
            case "Edit":
                analytics.sendForumEvents(this, "comment_edit_ " + commentId, getString(R.string.click));
                // The editor gets the whole comments array and the position. The edited result
                // comes back through onDoneClick.
                final ForumEditComment forumEditComment = new ForumEditComment(ForumCommentHome.this);
                forumEditComment.showCommentEditor(commentId, commentText, profilePicUrl, userHandle, userAuth, answerId,
                        null, comments, position);
                forumEditComment.setDoneListener(this);
                break;
            case "Delete":
                analytics.sendForumEvents(this, "comment_delete_" + commentId, getString(R.string.click));
                // The loader stays up until a delete callback hides it.
                deleteCommentsApi.DeleteComment(this, userHandle, userAuth, answerId, commentId,
                        position);
                setLoaderVisible(true);
                break;
            case "Report":
                analytics.sendForumEvents(this, "comment_report_" + commentId, getString(R.string.click));
                // A logged-out user is sent to login instead. Otherwise the report is sent and the
                // confirmation toast is shown at once, without waiting for the server.
                if (!prefs.isLoggedIn()) {
                    prefs.setLoggedOut();
                    final Intent intent = new Intent(ForumCommentHome.this, LoginSignUpActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    reportComment(commentId);
                    Toast.makeText(ForumCommentHome.this, getString(R.string.report_spam_message), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void loadComments(final int page) {
        // The value is passed through unchanged. Callers send 0 for a first load and (page - 2) *
        // 10 when paging.
        getCommentsApi.GetComment(this, userHandle, userAuth, answerId, page);
    }

    private void setLoaderVisible(final boolean isVisible) {
        if (isVisible) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    private void reportComment(final String commentId) {
        try {
            postCommentsApi.ReportComment(this, userHandle, userAuth, answerId, commentId);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void showEmptyState(final boolean isEmpty, final int type) {

        if (isEmpty) {

            noInternetView.setVisibility(View.VISIBLE);
            // Type 1 shows the offline image and message with a retry button. Any other type shows
            // the no-data image and message without retry.
            if (1 == type) {
                noInternetImage.setImageResource(R.drawable.nointernet);
                noInternetMessage.setText(getResources().getString(R.string.nointernet));
                retryButton.setVisibility(View.VISIBLE);
            } else {
                noInternetImage.setImageResource(R.drawable.nodata);
                noInternetMessage.setText(getResources().getString(R.string.nodata));
                retryButton.setVisibility(View.GONE);
            }
        } else {
            noInternetView.setVisibility(View.GONE);
        }

        // Every call hides the app loader, whichever state is shown.
        setLoaderVisible(false);
    }
}
