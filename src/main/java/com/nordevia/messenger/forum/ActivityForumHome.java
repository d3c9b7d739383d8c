/*
 * Shows a paged feed of forum questions with a filter menu, live updates from a socket, and
 * per-question actions: upvote, answer, edit, delete, report, share and message the author.
 * onCreate builds the views, the adapter and the API callbacks, then handleLaunchIntent either
 * loads the first page or sends a logged-out user to login; the login result in onActivityResult
 * rebuilds the screen. The questions array is the list that adapter callbacks, API callbacks and
 * the socket listener all read and replace, and changes are pushed to the adapter with
 * setQuestions. Child screens report back through onActivityResult, keyed by request code and a
 * "pos" extra that indexes into questions. The socket connects in onResume and disconnects in
 * onPause.
 */
package com.nordevia.messenger.forum;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.AdapterFooterOption;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Share;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.library.common.utils.NewsfeedRecyclerOnScrollListener;
import com.nordevia.library.floatingbutton.FloatingActionButton;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.popup.PopupMenuCompat;
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.messenger.forum.api.DeleteQuestionAPI;
import com.nordevia.messenger.forum.api.GetQuestionsAPI;
import com.nordevia.messenger.forum.api.PostQuestionsAPI;
import com.nordevia.messenger.forum.api.UpvoteAPI;
import com.nordevia.messenger.forum.model.ModelQuestions;
import com.nordevia.messenger.forum.utils.ForumUtils;
import com.nordevia.profile.ActivityProfile;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is also the click listener for the toolbar icons, the retry button, the sort row
 * and the post button, all dispatched by view id in one switch in onClick.
 */
public class ActivityForumHome extends AppCompatActivity implements View.OnClickListener {
    private final Gson gson = new Gson();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final Utils utils = new Utils();
    /**
     * Current feed in display order. Every "pos" handed to child screens or received from adapter
     * callbacks is an index into this array. Additions and removals assign a new array rather than
     * resizing the old one, so any code holding an index must read this field again afterwards.
     */
    private ModelQuestions[] questions = new ModelQuestions[]{};
    private final ForumUtils forumUtils = new ForumUtils();
    /**
     * sortKey, filterValue and orderValue are sent with every GetQuestions call and are set
     * together by applyFilter or readFilterExtras; all three empty gives the default Recent feed.
     * orderType names the active filter and decides whether tapping the new-questions indicator
     * merges pending questions or reloads the Recent filter. emptyMessage is handed to the adapter
     * for the empty state.
     */
    private String currentUserId, currentUserProfilePicUrl, currentUserFullName,
            currentUserAuth, currentUserHandle, sortKey = "", filterValue = "", orderValue = "",
            emptyMessage = "Ask all you want from the Wayfarer community.", orderType = "Recent";
    /**
     * Length of questions when the last next-page request went out. onLoadMore compares against it
     * so the same offset is not requested twice while a page is still loading.
     */
    private int lastLoadedCount = 0;
    /**
     * Set by every loadQuestions(0). handleLaunchIntent clears it before reading filter extras, so
     * it can tell whether applyFilter has already started the first page.
     */
    private boolean firstPageRequested = false;
    /**
     * Questions received over the socket and not yet merged into the feed, newest first because
     * each one is inserted at index 0.
     */
    private final ArrayList<ModelQuestions> newQuestions = new ArrayList<>();
    /**
     * lastSocketSlug and lastSocketAnswerId hold the last question slug and answer id seen on the
     * socket, so the same event delivered twice in a row is dropped. Only a repeat of the most
     * recent event is caught.
     */
    private String lastSocketSlug = "";
    private int lastSocketAnswerId = -1;
    private RecyclerView recyclerView;
    private LinearLayout sortTimeLayout;
    private BottomSheetDialog bottomSheet;
    private LinearLayoutManager layoutManager;
    private RelativeLayout moveUpView;
    private TextView bobbleView;
    private FloatingActionButton postButton;
    private AdapterQuestionPage questionAdapter;
    private GetQuestionsAPI questionsApi;
    private DeleteQuestionAPI deleteApi;
    private UpvoteAPI upvoteApi;
    private PostQuestionsAPI reportApi;
    private TextView headerText, subHeaderText;
    private ImageView backImage, doneImage, searchImage;
    private NewsfeedRecyclerOnScrollListener scrollListener;
    private AppPreferencesHelper prefsHelper;
    private Share share;
    private Socket socket;

    // Request codes: 0 edit question, 1 answers page, 2 search / post question, 3 post answer, 4 login
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the login branch (code 4) uses finalIntent, and only to pick a branch;
        // handleLaunchIntent afterwards reads the activity's own getIntent(), not the parsed one.
        Intent finalIntent = null;
        if (requestCode == 4) {
            try {
                // The user may have closed the login screen without logging in, so the login state
                // is checked again here rather than assumed from the result code.
                if (prefsHelper.isLoggedIn()) {
                    String uri = prefsHelper.get("forum_intent_value");
                    try {
                        // An empty stored value means no launch intent was saved, so the plain
                        // first-page load in the else branch runs.
                        if (!uri.equals("")) {
                            finalIntent = Intent.parseUri(uri, 0);
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    initViews();
                    if (finalIntent != null && finalIntent.getExtras() != null) {
                        initViews();
                        setHeader(getString(R.string.nordevia_community));
                        setupPostButton();
                        setupAdapter();
                        initApiCallbacks();
                        handleLaunchIntent();
                    } else {
                        initViews();
                        setHeader(getString(R.string.nordevia_community));
                        setupPostButton();
                        setupAdapter();
                        initApiCallbacks();
                        loadQuestions(0);
                    }
                } else {
                    // The forum needs a logged-in user, so backing out of login closes this screen
                    // as well.
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            prefsHelper.set("messenger_intent_value", "");
        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                try {
                    // Result of editing a question (code 0): the returned JSON model replaces the
                    // entry at pos. A missing pos defaults to 0.
                    ModelQuestions questions = gson.fromJson(data.getStringExtra("model"), ModelQuestions.class);
                    int pos = data.getIntExtra("pos", 0);
                    this.questions[pos] = questions;
                    questionAdapter.setQuestions(this.questions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                int pos = data.getIntExtra("pos", 0);
                boolean deleted = data.getBooleanExtra("is_deleted", false);

                // A pos of -1 means the answers page has no entry in this list to update, so the
                // feed is left as it is.
                if (pos == -1) {
                    return;
                }
                try {
                    if (deleted) {
                        // The array is copied into an ArrayList so one entry can be removed, then
                        // turned back into an array. The size check only prevents removing from an
                        // empty list.
                        List<ModelQuestions> quesList = new ArrayList<>(Arrays.asList(questions));
                        if (quesList.size() > 0) {
                            quesList.remove(pos);
                        }
                        this.questions = quesList.toArray(new ModelQuestions[0]);
                        questionAdapter.setQuestions(this.questions);
                    } else {
                        ModelQuestions questions = gson.fromJson(data.getStringExtra("model"), ModelQuestions.class);
                        if (this.questions.length > 0) {
                            // When the slug at pos matches the returned question, that entry is
                            // updated in place. Otherwise the list has shifted or the question is
                            // not in it, and the returned question is combined with the feed
                            // through ConcatQuestions.
                            if (questions.getSlug().equals(this.questions[pos].getSlug())) {
                                this.questions[pos] = questions;
                            } else {
                                ModelQuestions[] objects = new ModelQuestions[1];
                                objects[0] = questions;
                                this.questions = forumUtils.ConcatQuestions(this.questions, objects);
                            }
                        } else {
                            // With an empty feed, the returned question becomes the only entry.
                            this.questions = new ModelQuestions[1];
                            this.questions[0] = questions;
                        }
                        questionAdapter.setQuestions(this.questions);
                        // Scrolls back to pos so the updated row is visible when the user returns.
                        recyclerView.scrollToPosition(pos);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                try {
                    // Search or post result (code 2): the returned model and pos are forwarded to
                    // the answers page under request code 1, so its result comes back through the
                    // code 1 branch above.
                    Intent openAnswers = new Intent(ActivityForumHome.this, ActivityAnswersPage.class);
                    openAnswers.putExtra("question_model", data.getStringExtra("model"));
                    openAnswers.putExtra("pos", data.getIntExtra("pos", 0));
                    startActivityForResult(openAnswers, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                try {
                    // Answer posted (code 3): the answer count at pos is increased by one locally
                    // before the answers page opens, so the row is already up to date when the
                    // user comes back.
                    int pos = data.getIntExtra("pos", 0);
                    if (pos != -1) {
                        questions[pos].getCount().updateAnswers(1);
                        questionAdapter.setQuestions(questions);
                    }

                    Intent openAnswers = new Intent(ActivityForumHome.this, ActivityAnswersPage.class);
                    // The model is read from questions again after the count update, so the
                    // answers page receives the incremented answer count.
                    openAnswers.putExtra("question_model", gson.toJson(questions[data.getIntExtra("pos", 0)]));
                    openAnswers.putExtra("pos", pos);
                    openAnswers.putExtra("order", "");
                    startActivityForResult(openAnswers, 1);
                    ActivityForumHome.this.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish() runs before overridePendingTransition so the custom exit slide applies to this
        // close. super.onBackPressed() still runs after both.
        finish();
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tryagain:
                // Retry hides the app loader, then requests the first page only when a connection
                // exists. Otherwise it shows a toast and the list is left unchanged.
                showLoader(false);
                if (Connectivity.isConnected(this)) {
                    loadQuestions(0);
                } else {
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_search:
                // Each action that opens another screen or a menu first checks connectivity and
                // only shows a no-internet toast when offline.
                if (Connectivity.isConnected(this)) {
                    Intent searchQuery = new Intent(ActivityForumHome.this, ActivitySearchAndPostQuestion.class);
                    searchQuery.putExtra("type", "search");
                    startActivityForResult(searchQuery, 2);
                    ActivityForumHome.this.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                } else {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.relative_sort:
                if (Connectivity.isConnected(this)) {
                    showSortMenu();
                } else {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.floatingbutton_post:
                if (Connectivity.isConnected(this)) {
                    openPostQuestion();
                } else {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_done:
                if (Connectivity.isConnected(this)) {
                    showSortPopup(view);
                } else {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: setupAdapter uses the recycler view and user fields set in initViews,
        // and handleLaunchIntent may call loadQuestions, which needs questionsApi from
        // initApiCallbacks as well as the adapter and scroll listener.
        setContentView(R.layout.foram_activtiy_home);
        initViews();
        setHeader(getString(R.string.nordevia_community));
        setupPostButton();
        setupAdapter();
        initApiCallbacks();
        handleLaunchIntent();
    }

    @Override
    protected void onDestroy() {
        try {
            // Asks the question fetch to cancel its pending request when the screen is torn down.
            if (questionsApi != null)
                questionsApi.CancelRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            // The socket lives only while the screen is in the foreground. It is disconnected
            // here, and connectSocket creates a new one on each onResume.
            if (socket != null) {
                socket.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        connectSocket();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a screen view under the forum category each time the activity becomes visible,
        // including on return from child screens.
        analytics.sendScreenView(getResources().getString(R.string.category_forum), "forum_home");
    }

    private void loadQuestions(int offset) {
        // The request is sent first. Offset is the number of rows already loaded, so paging passes
        // questions.length. Only the first page (offset 0) clears pending socket questions, shows
        // the adapter with its flag set to true (OnComplete later passes false) and resets the
        // scroll listener through reSetScrollToPage2.
        questionsApi.GetQuestions(this, currentUserHandle, currentUserAuth, offset, sortKey, filterValue, orderValue);
        if (offset == 0) {
            firstPageRequested = true;
            clearNewQuestions();
            questionAdapter.setQuestionsAndFlags(questions, true, emptyMessage);
            scrollListener.reSetScrollToPage2();
        }
    }

    private void initViews() {
        // Reads the user's id, auth token, handle, picture URL and full name from preferences.
        // Every API call in this class sends the handle and auth token read here.
        Utils.setStatusBarTheme(this, true, false);
        share = new Share(this);
        prefsHelper = new AppPreferencesHelper();
        currentUserId = prefsHelper.getCurrentUserId();
        currentUserAuth = prefsHelper.getCurrentUserAuth();
        currentUserHandle = prefsHelper.getCurrentUserHandle();
        currentUserProfilePicUrl = prefsHelper.getCurrentUserProfilePicUrl();
        currentUserFullName = prefsHelper.getCurrentUserFullName();

        analytics = new GoogleAnalyticsTraking();

        View toolbarView = findViewById(R.id.toolbarheader);
        backImage = toolbarView.findViewById(R.id.img_back);
        headerText = toolbarView.findViewById(R.id.text_header);
        subHeaderText = toolbarView.findViewById(R.id.text_subheader);
        subHeaderText.setPadding(Utils.GetScaledSize(this, 1.0), 0, 0, 0);


        backImage = toolbarView.findViewById(R.id.img_back);
        headerText = toolbarView.findViewById(R.id.text_header);
        doneImage = toolbarView.findViewById(R.id.img_done);
        TextView textOption = toolbarView.findViewById(R.id.text_option);
        searchImage = toolbarView.findViewById(R.id.img_search);
        utils.manageLowerVersion(toolbarView, this);

        RelativeLayout relativeLayout = findViewById(R.id.relative_sort);
        sortTimeLayout = findViewById(R.id.linear_sorttime);
        postButton = findViewById(R.id.floatingbutton_post);

        View noInternetView = findViewById(R.id.include_nointernet);
        // The no-internet panel starts hidden, but its retry button is still wired to onClick
        // below.
        noInternetView.setVisibility(View.GONE);
        Button btnTryagain = noInternetView.findViewById(R.id.btn_tryagain);

        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        moveUpView = findViewById(R.id.move_up_view);
        // Moves the new-questions indicator up by its own height, the same hide used after a tap
        // and in onHide.
        moveUpView.animate().translationY(-moveUpView.getHeight()).setInterpolator(new AccelerateInterpolator(2));

        CardView moveCard = findViewById(R.id.movecard);
        bobbleView = findViewById(R.id.bobble_view);

        // Below API 20 the card's elevation and corner radius are set to zero.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            moveCard.setCardElevation(0f);
            moveCard.setRadius(0f);
        }

        // Tapping the "new questions" bubble merges pending questions or switches back to Recent
        moveUpView.setOnClickListener(v -> {
            // In the Recent filter the pending socket questions are merged into the feed and the
            // list jumps to the top. Under any other filter they would not fit that feed, so the
            // screen switches to Recent, which reloads from the server. Either way the pending
            // list is cleared and the indicator slides away.
            if (orderType.equals("Recent")) {
                ModelQuestions[] newQuesArr = newQuestions.toArray(new ModelQuestions[0]);
                questions = forumUtils.ConcatQuestions(questions, newQuesArr);
                questionAdapter.setQuestions(questions);
                recyclerView.scrollToPosition(0);
            } else {
                applyFilter("Recent");
            }
            clearNewQuestions();
            moveUpView.animate().translationY(-moveUpView.getHeight()).setInterpolator(new AccelerateInterpolator(2));
        });

        scrollListener = new NewsfeedRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onScroll() {
            }

            @Override
            public void onHide() {
                // Hides the new-questions indicator whenever the scroll listener reports onHide.
                // onScroll and onShow do nothing.
                moveUpView.animate().translationY(-moveUpView.getHeight()).setInterpolator(new AccelerateInterpolator(2));
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onLoadMore(int page) {
                // A next page is fetched only when the feed is not empty, the listener has passed
                // page 2, and the feed has grown since the last request. Example: 20 rows loaded,
                // so loadQuestions(20) is sent, lastLoadedCount becomes 20 and the footer row
                // shows; further scroll events are ignored until OnComplete makes the array
                // longer. If the server adds nothing, the length stays 20 and paging stops.
                if (questions.length != 0 && page > 2 && questions.length != lastLoadedCount) {
                    loadQuestions(questions.length);
                    lastLoadedCount = questions.length;
                    questionAdapter.setShowExtraItem(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        btnTryagain.setOnClickListener(this);
        backImage.setOnClickListener(this);
        doneImage.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        textOption.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        postButton.setOnClickListener(this);
    }

    private void initApiCallbacks() {
        questionsApi = new GetQuestionsAPI() {
            @Override
            protected void OnComplete(boolean isDataAvailable, ModelQuestions[] answersData) {
                // When rows are already present, the response is combined with them through
                // ConcatQuestions. When the feed is empty, because this is the first page or
                // applyFilter has just reset it, the response replaces it outright. The footer row
                // is hidden in both cases.
                if (questions.length > 0) {
                    questions = forumUtils.ConcatQuestions(answersData, questions);
                } else {
                    questions = answersData;
                }
                questionAdapter.setQuestionsAndFlags(questions, false, emptyMessage);
                questionAdapter.setShowExtraItem(false);
            }

            @Override
            protected void OnFailed(boolean isDataAvailable, String message) {
                // A failed fetch only hides the footer. lastLoadedCount already equals the current
                // length, so scrolling does not send the same offset again.
                questionAdapter.setShowExtraItem(false);
            }
        };

        deleteApi = new DeleteQuestionAPI() {
            // The delete and report callbacks are empty. deleteQuestionAt removes the row locally
            // as soon as the request is sent, and reportQuestion shows its thanks dialog without
            // waiting for a result.
            @Override
            protected void OnComplete(boolean isDataAvailable, int pos) {
            }

            @Override
            protected void OnFailed(boolean isDataAvailable, String message) {
            }
        };

        upvoteApi = new UpvoteAPI() {
            @Override
            protected void OnComplete(String method, String upvoteId, int pos) {
                // When the reported method is "1", the returned upvote id is stored on the
                // question at pos. onUpvoteClicked later sends that id, instead of the slug, when
                // has_upvoted is true.
                if (method.equals("1")) {
                    questions[pos].getUserUpvote().setUpvote_id(upvoteId);
                }
            }

            @Override
            protected void OnFailed(boolean isDataAvailable, String message) {
            }
        };

        reportApi = new PostQuestionsAPI() {
            @Override
            protected void OnComplete(boolean isDataAvailable, ModelQuestions answersData) {
            }

            @Override
            protected void OnFailed(boolean isDataAvailable, String message) {
            }
        };
    }

    private void handleLaunchIntent() {
        try {
            // A logged-out user is sent to login under request code 4. The launch intent is saved
            // first so its extras can be acted on after login.
            if (prefsHelper.isLoggedIn()) {
                if (getIntent().getExtras() != null) {
                    if (UtilsClick.checkEmptyIntent(this)) {
                        // Cleared before readFilterExtras so it shows afterwards whether
                        // applyFilter has already loaded the first page, which prevents a second
                        // identical request.
                        firstPageRequested = false;
                        readFilterExtras();
                        // A non-blank QUESTION_ID opens that question's answers page by slug, with
                        // an empty title and ANSWER_ID passed on when present. The feed is still
                        // loaded behind it unless a filter already loaded it.
                        if (getIntent().hasExtra("QUESTION_ID") && getIntent().getStringExtra("QUESTION_ID") != null && !getIntent().getStringExtra("QUESTION_ID").trim().equals("")) {
                            Intent answersIntent = new Intent(ActivityForumHome.this, ActivityAnswersPage.class);
                            answersIntent.putExtra("question_slug", getIntent().getStringExtra("QUESTION_ID"));
                            answersIntent.putExtra("question_title", "");
                            if (getIntent().hasExtra("ANSWER_ID")) {
                                answersIntent.putExtra("ANSWER_ID", getIntent().getStringExtra("ANSWER_ID"));
                            }
                            startActivityForResult(answersIntent, 1);
                            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                            if (!firstPageRequested) {
                                loadQuestions(0);
                            }
                        } else if (!firstPageRequested) {
                            loadQuestions(0);
                        }
                    } else {
                        loadQuestions(0);
                    }
                } else {
                    loadQuestions(0);
                }
            } else {
                // Remember the launch intent so it can be replayed after login
                prefsHelper.set("forum_intent_value", getIntent().toUri(1));
                // The user is marked logged out before the login screen opens, under request code
                // 4, whose result is handled at the top of onActivityResult.
                prefsHelper.setLoggedOut();
                startActivityForResult(new Intent(ActivityForumHome.this, LoginSignUpActivity.class), 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void connectSocket() {
        try {
            // A new socket is created on every resume. If creation throws, socket keeps its
            // previous value, which is null the first time.
            socket = IO.socket("https://io.wayfarer.example");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (socket != null) {
            Emitter.Listener onDisconnect = args -> {
            };

            // The connect and disconnect handlers do nothing. Only the forum event changes the
            // screen, and it is called on the socket's thread rather than the UI thread.
            socket.on(Socket.EVENT_CONNECT, args -> {
            }).on("nordevia-forums", args -> {
                // type 1: a new question by another user, type 2: a new answer to a question
                try {
                    // The first event argument is parsed as JSON. A payload that is not a JSON
                    // object leaves json null, and the exception that follows is caught below, so
                    // the event is dropped.
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(args[0].toString());
                    com.google.gson.JsonObject json = null;
                    if (element.isJsonObject()) {
                        json = element.getAsJsonObject();
                    }
                    int type = json.get("type").getAsInt();
                    // Events whose data has no user_id are ignored before the type is acted on.
                    if (!json.get("data").getAsJsonObject().has("user_id"))
                        return;
                    String userId = json.get("data").getAsJsonObject().get("user_id").getAsString();

                    // Type 1 events from other users add a new question: repeats of the last slug
                    // are dropped, the data object is turned into a ModelQuestions and inserted at
                    // the head of newQuestions. The user's own questions are skipped.
                    if (type == 1 && !userId.equals(currentUserId)) {
                        String slug = json.get("data").getAsJsonObject().get("slug").getAsString();
                        if (lastSocketSlug.equals(slug))
                            return;

                        lastSocketSlug = slug;
                        ModelQuestions question = forumUtils.GetQuestionFromObject(json.get("data").getAsJsonObject());
                        newQuestions.add(0, question);

                        // Views may only be touched on the main thread, so the adapter count and
                        // the indicator update are posted with runOnUiThread.
                        runOnUiThread(() -> {
                            questionAdapter.showNewQuestions(newQuestions.size());
                            // The floating indicator slides in only when the user has scrolled
                            // past the third row; nearer the top, the adapter's showNewQuestions
                            // alone marks the new questions. The label is singular for one
                            // question, so 1 gives "1 New Question" and 3 gives "3 New Questions".
                            if (layoutManager.findFirstVisibleItemPosition() > 2) {
                                moveUpView.animate().translationY(moveUpView.getHeight() + Utils.GetScaledSize(this, 110)).setInterpolator(
                                        new DecelerateInterpolator(2));
                                bobbleView.setText(newQuestions.size() > 1 ? newQuestions.size() + " New Questions" : newQuestions.size() + " New Question");
                            }
                        });
                    } else {
                        if (type == 2) {
                            // Type 2 events carry parent_id at the top level, not inside data. The
                            // loop finds the loaded question with that slug, increases its answer
                            // count by one and refreshes the list, stopping at the first match.
                            // Answers to questions that are not loaded change nothing.
                            String parentId = json.get("parent_id").getAsString();
                            int id = json.get("data").getAsJsonObject().get("id").getAsInt();
                            if (lastSocketAnswerId == id)
                                return;
                            lastSocketAnswerId = id;

                            for (int i = 0; i < questions.length; i++) {
                                if (questions[i].getSlug().equals(parentId)) {
                                    questions[i].getCount().updateAnswers(1);
                                    runOnUiThread(() -> questionAdapter.setQuestions(questions));
                                    break;
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).on(Socket.EVENT_DISCONNECT, onDisconnect);
            socket.connect();
        }
    }

    private void showSortMenu() {
        // This menu only shows a toast with the chosen title. Changing the filter goes through
        // showSortPopup.
        PopupMenu popupMenu = new PopupMenu(this, sortTimeLayout);
        popupMenu.inflate(R.menu.foram_sort);
        popupMenu.setOnMenuItemClickListener(item -> {
            Toast.makeText(ActivityForumHome.this, item.getTitle(), Toast.LENGTH_SHORT).show();
            return true;
        });
        popupMenu.show();
    }

    private void setupAdapter() {
        // Each adapter callback indexes questions by the pos the adapter reports. Callbacks that
        // reach the network or open another screen check connectivity first and show a toast when
        // offline.
        questionAdapter = new AdapterQuestionPage(this, currentUserId, currentUserProfilePicUrl, currentUserFullName) {
            @Override
            protected void onAuthorClicked(String userClickedId, String userClickedName, int pos) {
                if (Connectivity.isConnected(ActivityForumHome.this)) {
                    analytics.sendForumEvents(ActivityForumHome.this, "user_" + userClickedId, getString(R.string.click));
                    Intent openProfile = new Intent(ActivityForumHome.this, ActivityProfile.class);
                    openProfile.putExtra("ClickedUserId", userClickedId);
                    openProfile.putExtra("ClickedUserName", userClickedName);
                    startActivity(openProfile);
                    ActivityForumHome.this.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                } else {
                    Toast.makeText(ActivityForumHome.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onPostQuestionClicked() {
                openPostQuestion();
            }

            @Override
            protected void onQuestionClicked(int pos) {
                if (Connectivity.isConnected(ActivityForumHome.this)) {
                    analytics.sendForumEvents(ActivityForumHome.this, "question_" + questions[pos].getSlug(), getString(R.string.click));
                    Intent sendModel = new Intent(ActivityForumHome.this, ActivityAnswersPage.class);
                    sendModel.putExtra("question_model", gson.toJson(questions[pos]));
                    sendModel.putExtra("pos", pos);
                    startActivityForResult(sendModel, 1);
                    ActivityForumHome.this.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                } else {
                    Toast.makeText(ActivityForumHome.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onUpvoteClicked(int pos) {
                if (Connectivity.isConnected(ActivityForumHome.this)) {
                    analytics.sendForumEvents(ActivityForumHome.this, "wishlist_" + questions[pos].getSlug(), getString(R.string.wishlist));
                    // Removing an existing upvote sends the stored upvote id. Adding one sends the
                    // question slug. The current has_upvoted value is passed along with it.
                    if (questions[pos].getUserUpvote().getHas_upvoted()) {
                        changeUpvote(questions[pos].getUserUpvote().getUpvote_id(), questions[pos].getUserUpvote().getHas_upvoted(), pos);
                    } else {
                        changeUpvote(questions[pos].getSlug(), questions[pos].getUserUpvote().getHas_upvoted(), pos);
                    }
                } else {
                    Toast.makeText(ActivityForumHome.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onMoreOptionsClicked(int pos) {
                if (Connectivity.isConnected(ActivityForumHome.this)) {
                    analytics.sendForumEvents(ActivityForumHome.this, "option_" + questions[pos].getSlug(), getString(R.string.click));
                    showOptionsSheet(questions[pos], pos);
                } else {
                    Toast.makeText(ActivityForumHome.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onAnswersClicked(int pos) {
                if (Connectivity.isConnected(ActivityForumHome.this)) {
                    analytics.sendForumEvents(ActivityForumHome.this, "answer_" + questions[pos].getSlug(), getString(R.string.click));
                    // Opens the post-answer screen under request code 3. Its result increases the
                    // answer count and then opens the answers page.
                    Intent openPostAnswers = new Intent(ActivityForumHome.this, ActivityPostAndEditAnswers.class);
                    openPostAnswers.putExtra("type", "new_answer");
                    openPostAnswers.putExtra("pos", pos);
                    openPostAnswers.putExtra("parent_id", questions[pos].getSlug());
                    startActivityForResult(openPostAnswers, 3);
                } else {
                    Toast.makeText(ActivityForumHome.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onNewQuestionsClicked() {
                // Applies the same merge-or-switch rule as tapping the floating indicator, without
                // the scroll to the top or the slide-out.
                if (orderType.equals("Recent")) {
                    ModelQuestions[] newQuesArr = newQuestions.toArray(new ModelQuestions[0]);
                    questions = forumUtils.ConcatQuestions(questions, newQuesArr);
                    questionAdapter.setQuestions(questions);
                } else {
                    applyFilter("Recent");
                }
                clearNewQuestions();
            }
        };

        recyclerView.setAdapter(questionAdapter);
        // The footer row is shown from the start, before the first page has arrived.
        questionAdapter.setShowExtraItem(true);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void setupPostButton() {
        postButton.setButtonImageResource(R.drawable.mytrips_edit, Utils.dpToPx(ActivityForumHome.this, 20));
    }

    private void readFilterExtras() {
        try {
            // The filter extra comes in two forms. A string starting with "{" is read as JSON, and
            // its order, order_type, filter and sort values are stored without loading anything;
            // handleLaunchIntent then loads the first page because firstPageRequested is still
            // false. Any other string is treated as a filter label and passed to applyFilter.
            if (getIntent().hasExtra("filter") && getIntent().getStringExtra("filter") != null && !getIntent().getStringExtra("filter").trim().equals("")) {
                if (getIntent().getStringExtra("filter").startsWith("{")) {
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(getIntent().getStringExtra("filter"));
                    com.google.gson.JsonObject json = null;
                    if (element.isJsonObject()) {
                        json = element.getAsJsonObject();
                    }
                    if (json != null) {
                        orderValue = Utils.GetValueFromJson(json, "order");
                        orderType = Utils.GetValueFromJson(json, "order_type");
                        filterValue = Utils.GetValueFromJson(json, "filter");
                        sortKey = Utils.GetValueFromJson(json, "sort");
                    }
                } else {
                    String filter = "";
                    if (getIntent().hasExtra("filter")) {
                        filter = getIntent().getStringExtra("filter");
                    }
                    // filterValue first gets the raw string. A known label such as "Popular" is
                    // then overwritten by applyFilter, which also loads the first page. An unknown
                    // label leaves the raw string in filterValue with nothing loaded, so
                    // handleLaunchIntent sends it to the server with the first-page request.
                    filterValue = filter;
                    applyFilter(filter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showReportDialog(int pos) {
        // Confirming closes the dialog before the report is sent, and the thanks dialog follows
        // straight away.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(ActivityForumHome.this, 0);
        sweetAlertDialog.show();
        final ButtonFlat cancelButton = (ButtonFlat) sweetAlertDialog.findViewById(R.id.cancel_button);
        final ButtonFlat confirmButton = (ButtonFlat) sweetAlertDialog.findViewById(R.id.confirm_button);
        final TextView titleText = (TextView) sweetAlertDialog.findViewById(R.id.title_text);
        titleText.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(v -> {
            sweetAlertDialog.dismiss();
            reportQuestion(pos);
        });
        cancelButton.setOnClickListener(v -> sweetAlertDialog.dismiss());
        sweetAlertDialog.setTitleText(getResources().getString(R.string.r_u_sure));
        sweetAlertDialog.setContentSpannableText("you want to report this question?");
        sweetAlertDialog.setConfirmText("YES");
        sweetAlertDialog.setCancelText("CANCEL");
        sweetAlertDialog.showCancelButton(true);
    }

    private void deleteQuestionAt(int pos) {
        // The slug is read and the delete request sent before RemoveQuestion shifts the array;
        // doing it afterwards would send the slug of the question that moved into pos.
        deleteApi.DeleteQuestion(this, currentUserHandle, currentUserAuth, questions[pos].getSlug(), pos);
        questions = forumUtils.RemoveQuestion(questions, pos);
        questionAdapter.setQuestions(questions);
    }

    private void reportQuestion(int pos) {
        reportApi.ReportQuestions(this, currentUserHandle, currentUserAuth, questions[pos].getSlug());
        showThanksDialog();
    }

    private void showThanksDialog() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, 0);
        sweetAlertDialog.show();

        final ButtonFlat cancelButton = (ButtonFlat) sweetAlertDialog.findViewById(R.id.cancel_button);
        final ButtonFlat confirmButton = (ButtonFlat) sweetAlertDialog.findViewById(R.id.confirm_button);

        final TextView titleText = (TextView) sweetAlertDialog.findViewById(R.id.title_text);
        titleText.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(v -> sweetAlertDialog.dismiss());
        cancelButton.setOnClickListener(v -> sweetAlertDialog.dismiss());
        sweetAlertDialog.setTitleText("Thank You!!");
        sweetAlertDialog.setContentSpannableText(getString(R.string.report_thanks_text));
        sweetAlertDialog.setConfirmText("OK");
        // Only an OK button is meant to show; the cancel text is set to an empty string while
        // showCancelButton stays true.
        sweetAlertDialog.setCancelText("");
        sweetAlertDialog.showCancelButton(true);
    }

    private void openPostQuestion() {
        analytics.sendForumEvents(this, "postquestion_" + currentUserHandle, getString(R.string.click));
        Intent postQuestion = new Intent(ActivityForumHome.this, ActivityPostQuestion.class);
        startActivityForResult(postQuestion, 2);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    private void clearNewQuestions() {
        // Clears the pending list and the adapter's new-question count together so the two stay in
        // step.
        newQuestions.clear();
        questionAdapter.resetNewQuestionCount();
    }

    private void changeUpvote(String id, boolean hasUpvoted, int pos) {
        // The method argument is always "1". The API receives both the target id and the current
        // upvote state and answers through upvoteApi.OnComplete.
        upvoteApi.ChangeUpvoteStatus(this, currentUserHandle, currentUserAuth, id, "1", hasUpvoted, pos);
    }

    private void showDeleteDialog(int pos) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(ActivityForumHome.this, 0);
        sweetAlertDialog.show();
        final ButtonFlat cancelButton = (ButtonFlat) sweetAlertDialog.findViewById(R.id.cancel_button);
        final ButtonFlat confirmButton = (ButtonFlat) sweetAlertDialog.findViewById(R.id.confirm_button);
        final TextView titleText = (TextView) sweetAlertDialog.findViewById(R.id.title_text);
        titleText.setVisibility(View.GONE);
        confirmButton.setOnClickListener(v -> {
            sweetAlertDialog.dismiss();
            deleteQuestionAt(pos);
        });
        cancelButton.setOnClickListener(v -> sweetAlertDialog.dismiss());
        sweetAlertDialog.setTitleText("");
        sweetAlertDialog.setContentSpannableText("Are you sure, you want to delete this question?");
        sweetAlertDialog.setConfirmText("DELETE");
        sweetAlertDialog.setCancelText("CANCEL");
        sweetAlertDialog.showCancelButton(true);
    }

    private void setHeader(String header) {
        // The subheader starts as "Recent questions", matching the default orderType; applyFilter
        // replaces it with the chosen label.
        backImage.setImageResource(R.drawable.search_black_back);
        searchImage.setImageResource(R.drawable.search);
        doneImage.setImageResource(R.drawable.foram_ascendingsort);
        doneImage.setVisibility(View.VISIBLE);
        headerText.setText(header);
        subHeaderText.setText("Recent questions");
        searchImage.setVisibility(View.VISIBLE);
        subHeaderText.setVisibility(View.VISIBLE);
    }

    private void showSortPopup(View view) {
        PopupMenuCompat popupMenu = PopupMenuCompat.newInstance(this, view);
        // The menu titles go straight to applyFilter, which switches on the first word, so
        // "Related to me" selects "Related" and "Wishlisted by me" selects "Wishlisted".
        popupMenu.getMenu().add("Popular");
        popupMenu.getMenu().add("Recent");
        popupMenu.getMenu().add("Related to me");
        popupMenu.getMenu().add("Wishlisted by me");
        popupMenu.getMenu().add("Unanswered");

        popupMenu.setOnMenuItemClickListener(item -> {
            applyFilter(item.getTitle().toString());
            return true;
        });
        popupMenu.show();
    }

    private void showLoader(boolean show) {
        if (show) {
            utils.showAppLoader(ActivityForumHome.this, true);
        } else {
            utils.showAppLoader(ActivityForumHome.this, false);
        }
    }

    private void applyFilter(String filter) {
        // The subheader and analytics event use the full label. The switch uses only the first
        // word, and lowercase variants accept labels from a launch intent. Each known case empties
        // questions before loadQuestions(0), so OnComplete replaces the feed instead of merging
        // into it. Example: "Unanswered" sends sort "answers" with order "asc". An unknown label
        // changes only the subheader text.
        subHeaderText.setText(filter + " questions");
        analytics.sendForumEvents(this, "filter_" + filter, getString(R.string.click));
        switch (filter.split(" ")[0]) {
            case "Recent":
            case "recent":
                sortKey = "";
                filterValue = "";
                orderValue = "";
                questions = new ModelQuestions[0];
                loadQuestions(0);
                // emptyMessage and orderType are set after the request goes out, so the loading
                // call inside loadQuestions(0) still passes the previous message, while OnComplete
                // reads the new one.
                emptyMessage = "Ask all you want from the Wayfarer community.";
                orderType = "Recent";
                break;
            case "Popular":
            case "popular":
                sortKey = "answers";
                filterValue = "";
                orderValue = "";
                questions = new ModelQuestions[0];
                loadQuestions(0);
                emptyMessage = "Ask all you want from the Wayfarer community.";
                orderType = "Popular";
                break;
            case "Related":
            case "related":
                sortKey = "answers";
                filterValue = "user_role";
                orderValue = "";
                questions = new ModelQuestions[0];
                loadQuestions(0);
                emptyMessage = "You haven't posted anything yet.";
                orderType = "Related";
                break;
            case "Wishlisted":
            case "wishlisted":
                sortKey = "upvotes";
                filterValue = "upvoted";
                orderValue = "";
                questions = new ModelQuestions[0];
                loadQuestions(0);
                emptyMessage = "You haven't upvoted any question yet.";
                orderType = "Wishlisted";
                break;
            case "Unanswered":
            case "unanswered":
                sortKey = "answers";
                filterValue = "";
                orderValue = "asc";
                questions = new ModelQuestions[0];
                loadQuestions(0);
                emptyMessage = "The community has been kind. All travel queries are answered already.";
                orderType = "Unanswered";
                break;
            default:
                break;
        }
    }

    private void showOptionsSheet(final ModelQuestions question, final int pos) {
        // A bottom sheet of options built from the shared list layout, with its header hidden and
        // a peek height of 300 dp.
        View sheetView = getLayoutInflater().inflate(R.layout.share_list, null);
        bottomSheet = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        bottomSheet.setContentView(sheetView);
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        mBehavior.setPeekHeight(Utils.dpToPx(300));
        bottomSheet.show();
        bottomSheet.findViewById(R.id.relative_header).setVisibility(View.GONE);

        RecyclerView moreOptions = bottomSheet.findViewById(R.id.list_app);
        moreOptions.setLayoutManager(new LinearLayoutManager(this));
        moreOptions.setHasFixedSize(true);
        try {
            List<String> tripOptions = new ArrayList<>();
            // Every sheet starts with a "Question" entry. The owner then gets Share, Edit and
            // Delete; anyone else gets Message plus the author's first name, Share, and "Report
            // this question".
            tripOptions.add("Question");
            if (question.getUser().getUserId().equals(currentUserId)) {
                tripOptions.add("Share");
                tripOptions.add("Edit");
                tripOptions.add("Delete");
            } else {
                // The message option is labelled with the first space-separated word of the
                // author's full name.
                tripOptions.add("Message " + (question.getUser().getFull_name().split(" ").length > 0 ? question.getUser().getFull_name().split(" ")[0] : question.getUser().getFull_name()));
                tripOptions.add("Share");
                tripOptions.add("Report this question");
            }
            AdapterFooterOption adapterMyTripsFilter = new AdapterFooterOption(this, tripOptions) {
                @Override
                protected void onAppClick(String trip) {
                    bottomSheet.dismiss();
                    // Entries are matched on their first word, so "Report this question" runs
                    // Report and the message entry runs Message. "Question" matches no case, so
                    // tapping it only closes the sheet.
                    switch (trip.split(" ")[0]) {
                        case "Edit":
                            // Editing opens the post-and-edit screen with type edit_question under
                            // request code 0, whose result replaces the entry at pos.
                            Intent editQuestion = new Intent(ActivityForumHome.this, ActivityPostAndEditAnswers.class);
                            editQuestion.putExtra("model", gson.toJson(question));
                            editQuestion.putExtra("type", "edit_question");
                            editQuestion.putExtra("pos", pos);
                            startActivityForResult(editQuestion, 0);
                            break;
                        case "Delete":
                            showDeleteDialog(pos);
                            break;
                        case "Message":
                            Utils.manageMessengerIntent(ActivityForumHome.this, null, question.getUser().getUserId(),
                                    question.getUser().getFull_name(), null, "", "");
                            break;
                        case "Report":
                            showReportDialog(pos);
                            break;
                        case "Share":
                            try {
                                // The share data holds the prepared text twice, a community page
                                // link built from the question slug, and the page type
                                // "forumcommunity"; any failure while sharing is caught and
                                // logged.
                                HashMap<String, String> shareData = new HashMap<>();
                                shareData.put("mailBody", getString(R.string.question_share_pre_text));
                                shareData.put("shareDes", getString(R.string.question_share_pre_text));
                                shareData.put("url", "https://www.wayfarer.example/community/" + question.getSlug());
                                shareData.put("page_type", "forumcommunity");
                                share.openShareListPopup(shareData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            moreOptions.setAdapter(adapterMyTripsFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
