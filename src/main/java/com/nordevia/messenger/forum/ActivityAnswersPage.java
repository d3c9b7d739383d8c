/*
 * Shows one forum question with its answers, loaded page by page into an AdapterAnswersPage list,
 * and lets the user sort, upvote, comment, follow, edit, delete, report and share. The question
 * arrives either as JSON in the launching intent or is fetched by slug, and then loadAnswers fills
 * the list through the GetAnswersAPI callbacks; once a short page marks the end, related questions
 * are requested. Child screens are started with request codes 0 to 5, and onActivityResult uses
 * their results to patch the in-memory answers array, question or recommendation. A socket opened
 * in onResume and dropped in onPause queues other users' new answers and raises comment counts.
 * The answers array, sortOrder, filterValue, orderType and emptyMessage are shared state that
 * handleMenuAction rewrites before a reload.
 */
package com.nordevia.messenger.forum;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.AdapterFooterOption;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.Constants;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Log;
import com.nordevia.library.common.Share;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.NewsfeedRecyclerOnScrollListener;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.popup.PopupMenuCompat;
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog;
import com.nordevia.messenger.forum.api.DeleteAnswersAPI;
import com.nordevia.messenger.forum.api.DeleteQuestionAPI;
import com.nordevia.messenger.forum.api.GetAnswersAPI;
import com.nordevia.messenger.forum.api.GetQuestionsAPI;
import com.nordevia.messenger.forum.api.GetRecommendationAPI;
import com.nordevia.messenger.forum.api.PostAnswersAPI;
import com.nordevia.messenger.forum.api.PostQuestionsAPI;
import com.nordevia.messenger.forum.api.UpvoteAPI;
import com.nordevia.messenger.forum.comment.ForumCommentHome;
import com.nordevia.messenger.forum.model.Answers;
import com.nordevia.messenger.forum.model.ModelQuestions;
import com.nordevia.messenger.forum.model.Recommendation;
import com.nordevia.messenger.forum.utils.ForumUtils;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.api.FollowUnFollowAPI;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Toolbar, retry and header taps come through onClick. Row events from the list arrive through the
 * adapter callbacks overridden in setupAdapter, and network responses arrive through the API
 * callbacks overridden in setupApis.
 */
public class ActivityAnswersPage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each API field holds an anonymous subclass assigned in setupApis, whose OnComplete/OnFailed
     * overrides decide how this screen reacts; they are null until onCreate has run setupApis.
     */
    private PostAnswersAPI postAnswersApi;
    private GetQuestionsAPI getQuestionsApi;
    private GetAnswersAPI getAnswersApi;
    private PostQuestionsAPI postQuestionsApi;
    private GetRecommendationAPI getRecommendationApi;
    private UpvoteAPI upvoteApi;
    private DeleteAnswersAPI deleteAnswersApi;
    private DeleteQuestionAPI deleteQuestionApi;
    private FollowUnFollowAPI followUnFollowApi;

    private final Gson gson = new Gson();
    private final Utils utils = new Utils();
    private final ForumUtils forumUtils = new ForumUtils();
    /**
     * Read from AppPreferencesHelper in initViews. userHandle and userAuth go with every API call,
     * and userId is compared with authors to choose owner menus and to ignore socket events for
     * the user's own answers.
     */
    private String userId, userAuth, userHandle, profilePicUrl, fullName;

    private RecyclerView recyclerView;
    private AdapterAnswersPage adapter;
    private LinearLayoutManager layoutManager;
    private NewsfeedRecyclerOnScrollListener scrollListener;

    /**
     * Answers pushed by the socket that are not yet in the list, newest at index 0; its size
     * drives the banner text and the adapter's new-answers row, and it is emptied when merged or
     * when a fresh load starts.
     */
    private final ArrayList<Answers> newAnswers = new ArrayList<>();
    private Handler handler;

    private ImageView searchIcon, addMemberIcon, backIcon, doneIcon;
    private TextView headerText, subHeaderText;
    private Button retryButton;
    private TextView noInternetMessage;
    private ImageView noInternetImage;
    private View noInternetView;

    /**
     * Current list contents. It starts as an empty array rather than null, so length checks in
     * callbacks work before the first load. Inserts and removals build a new array, which is then
     * handed back to the adapter.
     */
    private Answers[] answers = new Answers[0];
    private ModelQuestions question;
    /**
     * questionSlug keys the API calls, socket filtering, sharing and analytics; it is set from the
     * intent model, from the "question_slug" extra, or from the single-question response.
     */
    private String questionSlug, questionTitle = "";
    private Share share;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * allLoaded becomes true when a page returns fewer than 10 answers and then blocks onLoadMore;
     * a reload from offset 0 and a posted answer clear it.
     */
    private boolean allLoaded = false;
    /**
     * Upvote state captured when the question arrives; the toolbar upvote toggle passes it as the
     * isDelete argument.
     */
    private boolean hasUpvoted = false;
    /**
     * Both are sent with every GetAnswers request. handleMenuAction sets them in pairs: Popular
     * "upvotes"/"", Upvoted "upvotes"/"upvoted", Related "upvotes"/"user_role", Recent ""/"".
     */
    private String sortOrder = "upvotes", filterValue = "";
    /**
     * Index this question had in the caller's list, returned unchanged in onBackPressed; it stays
     * -1 when a slug-based launch gives no "pos".
     */
    private int position = -1;
    /**
     * Set only after the delete-question API succeeds, so the caller is told to drop its row.
     */
    private boolean isDeleted = false;
    private RelativeLayout moveUpView;
    /**
     * Text the adapter shows for an empty list; it changes with the chosen filter.
     */
    private String emptyMessage = "Be the first to answer this question.";
    private Recommendation recommendation = new Recommendation();

    /**
     * Active listing. Under "Recent", queued socket answers can be merged straight into the list;
     * under any other value, merging first switches to Recent and reloads.
     */
    private String orderType = "Popular";
    private Socket socket;
    /**
     * Only the id of the immediately previous socket event is kept, so the same answer or comment
     * id arriving twice in a row is counted once.
     */
    private int lastSocketAnswerId = -1;
    private int lastSocketCommentId = -1;
    private TextView bobbleView;

    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code belongs to one child screen: 0 new answer, 1 edited answer, 2 edited
        // question, 3 comments page, 4 profile, 5 a related question's own answers page. Results
        // other than RESULT_OK are ignored, and parse or index errors are caught and only printed.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                try {
                    // Child screens return their model as Gson JSON under "model".
                    Answers answerData = gson.fromJson(data.getStringExtra("model"), Answers.class);
                    int position = data.getIntExtra("pos", 0);
                    if (answers.length > 0) {
                        List<Answers> answersList = new ArrayList<>(Arrays.asList(answers));
                        // Puts the new answer at index 0, so with [A, B] the list becomes [N, A,
                        // B]. The array is rebuilt through a list because arrays cannot grow.
                        answersList.add(0, answerData);
                        answers = answersList.toArray(new Answers[0]);
                    } else {
                        answers = new Answers[]{answerData};
                    }
                    adapter.setAnswers(answers);
                    // Keeps the question's answer count in step, so the model returned in
                    // onBackPressed carries the new total.
                    question.getCount().updateAnswers(1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    Answers answerData = gson.fromJson(data.getStringExtra("model"), Answers.class);
                    int position = data.getIntExtra("pos", 0);
                    // Replaces the answer at the same index by removing and then inserting there.
                    // An out-of-range "pos" throws, the catch swallows it, and the list stays as
                    // it was.
                    List<Answers> answersList = new ArrayList<>(Arrays.asList(answers));
                    answersList.remove(position);
                    answersList.add(position, answerData);
                    answers = answersList.toArray(new Answers[0]);
                    adapter.setAnswers(answers);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                try {
                    // The edited question replaces the whole model, and the adapter gets the new
                    // title.
                    question = gson.fromJson(data.getStringExtra("model"), ModelQuestions.class);
                    questionTitle = question.getTitle();
                    adapter.setQuestion(question.getTitle());
                    // Constants.onSameQuestionPage holds the slug of the question on screen;
                    // onDestroy sets it back to empty.
                    Constants.onSameQuestionPage = question.getSlug();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                // "pos" is the row of the related question that was opened; -1 skips all handling.
                int position = data.getIntExtra("pos", 0);
                boolean isDeleted = data.getBooleanExtra("is_deleted", false);
                if (position != -1) {
                    try {
                        if (!isDeleted) {
                            ModelQuestions questionData = gson.fromJson(data.getStringExtra("model"), ModelQuestions.class);
                            // An edit is matched by slug, not by pos, and only the title is copied
                            // into the recommendation entry.
                            for (int i = 0; i < recommendation.getData().getQuestions().length; i++) {
                                if (questionData.getSlug().equals(recommendation.getData().getQuestions()[i].getSlug())) {
                                    recommendation.getData().getQuestions()[i].setTitle(questionData.getTitle());
                                    break;
                                }
                            }
                            adapter.setRecommendation(recommendation, false);
                        } else {
                            // A deletion removes the entry at index pos; the size check skips
                            // removal when the recommendation list is already empty.
                            List<ModelQuestions> modelQuestionsList = new ArrayList<>(Arrays.asList(recommendation.getData().getQuestions()));
                            if (modelQuestionsList.size() > 0) {
                                modelQuestionsList.remove(position);
                            }
                            recommendation.getData().setQuestions(modelQuestionsList.toArray(new ModelQuestions[0]));
                            adapter.setRecommendation(recommendation, false);

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                try {
                    int count = data.getIntExtra("count", 0);
                    int position = data.getIntExtra("pos", 0);
                    // The comments page returns its final count, stored as a String because the
                    // count model takes one.
                    answers[position].getCount().setComments(String.valueOf(count));
                    adapter.setAnswers(answers);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                try {
                    // The profile screen returns its follow state and the profile id under
                    // "handle". Every answer whose author id equals it gets the new flag, so
                    // several answers by the same author change together. The current user's own
                    // handle is skipped.
                    boolean isFollow = data.getBooleanExtra("IS_FOLLOW", false);
                    String handle = data.getStringExtra("handle");
                    if (!handle.equals(userHandle)) {
                        for (int i = 0; i < answers.length; i++) {
                            if (answers[i].getUser().getId().equals(handle)) {
                                answers[i].getUser().setIs_follow(isFollow);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (question != null) {
                Intent intent = new Intent();
                intent.putExtra("model", gson.toJson(question));
                intent.putExtra("pos", position);
                intent.putExtra("is_deleted", isDeleted);
                setResult(RESULT_OK, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        // Slide-out exit animation with no enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Every network action first checks connectivity and otherwise shows a no-internet toast.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_search:
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    analytics.sendForumEvents(this, "answer_wishlist_" + questionSlug, getString(R.string.click));
                    // Toggles the question upvote. When it is already upvoted, the stored upvote
                    // id is sent for removal; otherwise the slug is sent. Type "1" marks a
                    // question, and the icon flips before any response.
                    if (question.getUserUpvote().getHas_upvoted()) {
                        question.getUserUpvote().setHas_upvoted(false);
                        searchIcon.setImageResource(R.drawable.wishlish_unselected_blue);
                        changeUpvoteStatus(question.getUserUpvote().getUpvote_id(), "1", hasUpvoted, 0);
                    } else {
                        question.getUserUpvote().setHas_upvoted(true);
                        searchIcon.setImageResource(R.drawable.wishlish_selected_blue);
                        changeUpvoteStatus(question.getSlug(), "1", hasUpvoted, 0);
                    }
                } else {
                    Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.img_done:
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    analytics.sendForumEvents(this, "answer_filter_" + questionSlug, getString(R.string.click));
                    showSortMenu(v);
                } else {
                    Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_add_member:
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    analytics.sendForumEvents(this, "answer_addmember_" + questionSlug, getString(R.string.click));
                    showQuestionMenu(v);
                } else {
                    Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.text_header:
            case R.id.text_subheader:
                try {
                    if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                        // Tapping the asker's name opens the profile with request code 4, so
                        // follow changes come back to onActivityResult.
                        analytics.sendForumEvents(this, "answer_user_header_" + question.getUser().getId(), getString(R.string.click));
                        Intent userIntent = new Intent(this, ActivityProfile.class);
                        userIntent.putExtra("ClickedUserId", question.getUser().getId());
                        userIntent.putExtra("ClickedUserName", question.getUser().getFull_name());
                        startActivityForResult(userIntent, 4);
                        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                    } else {
                        Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case R.id.btn_tryagain:
                // The adapter goes into loading state first. With a connection, the empty view is
                // hidden and a fresh load from offset 0 starts; without one, the no-internet
                // variant of the empty view stays.
                adapter.setLoading(true, emptyMessage);
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    showEmptyState(false, false);
                    loadAnswers(0);
                } else {
                    showEmptyState(true, false);
                    Toast.makeText(ActivityAnswersPage.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_answer_page);
        // init views, adapter and api objects, then read the intent
        initViews();
        // setupAdapter must follow initViews because it attaches to the RecyclerView found there.
        // readIntentExtras comes last because it can start a load whose callbacks use both the
        // adapter and the API objects.
        setupAdapter();
        setupApis();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        // Clears the open-question marker so later code no longer matches this question's slug.
        Constants.onSameQuestionPage = "";
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            // The socket is disconnected while the screen is not in the foreground; onResume
            // builds a fresh socket and attaches new listeners each time.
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
    protected void onStop() {
        try {
            if (question != null) {
                // Ends the view action begun in startAppIndexing. getIndexAction returns null when
                // building fails, and any exception here is caught.
                FirebaseUserActions.getInstance().end(getIndexAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }


    private void deleteQuestion() {
        deleteQuestionApi.DeleteQuestion(this, userHandle, userAuth, question.getSlug(), 0);
    }


    /**
     * The request goes out first, and its response comes back through getAnswersApi.OnComplete.
     * For offset 0 this is a fresh listing: the socket queue and banner are cleared, allLoaded is
     * reset, a loading list is shown, and the scroll listener's paging restarts, so the
     * currentPage > 2 check in onLoadMore counts again from the start. The answers array is not
     * emptied here; callers that change the filter empty it first.
     */
    private void loadAnswers(int offset) {
        getAnswersApi.GetAnswers(this, userHandle, userAuth, questionSlug, offset, sortOrder, filterValue);
        // check offset is zero then set loading state
        if (offset == 0) {
            clearAnswers();
            allLoaded = false;
            adapter.setAnswersWithLoading(answers, true, emptyMessage);
            scrollListener.reSetScrollToPage2();
        }
    }

    private void loadRecommendation() {
        // Called only from the answers callback, after a short page marks the end of the list.
        getRecommendationApi.GetRecommendation(this, userHandle, userAuth, question.getSlug());
    }


    /**
     * There are two launch modes. With "question_model" the question is already known, so answers
     * load at once and an optional "order" extra overrides sortOrder. Otherwise only the slug and
     * title are known: filter extras are parsed, a full-screen loader is shown, and
     * GetSingleQuestion's OnComplete carries on. An intent with no extras shows a toast and
     * finishes.
     */
    private void readIntentExtras() {
        // check empty intent of this activity and then parse intent extras
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("question_model")) {
                question = gson.fromJson(getIntent().getStringExtra("question_model"), ModelQuestions.class);
                // In this mode a missing "pos" becomes 0; in the slug mode it stays -1.
                position = getIntent().getIntExtra("pos", 0);
                questionSlug = question.getSlug();
                questionTitle = question.getTitle();
                hasUpvoted = question.getUserUpvote().getHas_upvoted();
                adapter.setQuestion(questionTitle);
                setHeader(question.getUser().getFull_name());
                if (getIntent().hasExtra("order")) {
                    sortOrder = getIntent().getStringExtra("order");
                }
                loadAnswers(0);
                Constants.onSameQuestionPage = question.getSlug();
                startAppIndexing();
            } else {
                parseFilterExtras();
                showLoader(true);
                questionSlug = getIntent().getStringExtra("question_slug");
                questionTitle = getIntent().getStringExtra("question_title");
                if (getIntent().hasExtra("pos")) {
                    position = getIntent().getIntExtra("pos", 0);
                }
                getQuestionsApi.GetSingleQuestion(ActivityAnswersPage.this, userHandle, userAuth, questionSlug);
            }
            // The screen-view name is the slug, or a fixed fallback when the slug is null or
            // empty.
            if (questionSlug != null && questionSlug.length() > 0) {
                // start ga event
                analytics.sendScreenView(getResources().getString(R.string.category_forum), questionSlug);
            } else {
                analytics.sendScreenView(getResources().getString(R.string.category_forum), "forum_answers");
            }
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    private void reportQuestion() {
        // The thank-you dialog appears right after the request is sent, without waiting for a
        // response; the report callbacks are empty.
        postQuestionsApi.ReportQuestions(this, userHandle, userAuth, question.getSlug());
        showThankYouDialog();
    }

    private void clearAnswers() {
        // Clears only the socket queue and the adapter's new-answers row, not the answers array.
        newAnswers.clear();
        // call method of adapter for clear new answers
        adapter.resetNewAnswers();
    }

    /**
     * Builds the Firebase view action from the question's title and URL; any exception yields
     * null, which onStop and startAppIndexing then pass on.
     */
    private Action getIndexAction() {
        try {
            return Actions.newView(question.getTitle(), question.getUrl());
        } catch (Exception ex) {
            return null;
        }
    }

    private void updateAppIndex() {
        // Adds or updates this question in Firebase App Indexing under its title and URL; failures
        // are only printed.
        try {
            Indexable questionToIndex = new Indexable.Builder()
                    .setName(question.getTitle())
                    .setUrl(question.getUrl())
                    .build();
            FirebaseAppIndex.getInstance().update(questionToIndex);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initViews() {
        // Reads the current user's identity, then finds the toolbar, empty-state, list and banner
        // views.
        Utils.setStatusBarTheme(this, true, false);
        share = new Share(this);
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();
        userId = appPreferencesHelper.getCurrentUserId();
        userAuth = appPreferencesHelper.getCurrentUserAuth();
        userHandle = appPreferencesHelper.getCurrentUserHandle();
        profilePicUrl = appPreferencesHelper.getCurrentUserProfilePicUrl();
        fullName = appPreferencesHelper.getCurrentUserFullName();
        analytics = new GoogleAnalyticsTraking();

        View toolbar = findViewById(R.id.toolbarheader);
        backIcon = toolbar.findViewById(R.id.img_back);
        headerText = toolbar.findViewById(R.id.text_header);
        subHeaderText = toolbar.findViewById(R.id.text_subheader);
        backIcon = toolbar.findViewById(R.id.img_back);
        TextView optionText = toolbar.findViewById(R.id.text_option);
        searchIcon = toolbar.findViewById(R.id.img_search);
        doneIcon = toolbar.findViewById(R.id.img_done);
        addMemberIcon = toolbar.findViewById(R.id.img_add_member);
        utils.manageLowerVersion(toolbar, ActivityAnswersPage.this);
        noInternetView = findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        retryButton = noInternetView.findViewById(R.id.btn_tryagain);

        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(ActivityAnswersPage.this);
        recyclerView.setLayoutManager(layoutManager);

        moveUpView = findViewById(R.id.move_up_view);
        // Moves the new-answers banner up by its own height so it starts out of view.
        moveUpView.animate().translationY(-moveUpView.getHeight()).setInterpolator(new AccelerateInterpolator(2));
        CardView moveCard = findViewById(R.id.movecard);
        bobbleView = findViewById(R.id.bobble_view);
        // Below API level 20 (KITKAT_WATCH), the banner card is drawn flat with square corners.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            moveCard.setCardElevation(0);
            moveCard.setRadius(0);
        }

        // Tapping the banner under Recent merges the queue through ConcatAnswers(answers, recent)
        // and scrolls to the top. Under any other order it switches to Recent and reloads, which
        // fetches the new answers from the server. Either way the queue is emptied and the banner
        // slides away.
        moveUpView.setOnClickListener(view -> {
            if (orderType.equals("Recent")) {
                Answers[] recentAnswers = newAnswers.toArray(new Answers[0]);
                answers = forumUtils.ConcatAnswers(answers, recentAnswers);
                adapter.setAnswers(answers);
                recyclerView.scrollToPosition(0);
            } else {
                handleMenuAction("Recent", true);
            }
            newAnswers.clear();
            moveUpView.animate().translationY(-moveUpView.getHeight()).setInterpolator(new AccelerateInterpolator(2));
        });

        // Drives paging and banner hiding. onLoadMore asks for the next page using the current
        // count as the offset, e.g. 20 loaded gives offset 20. It does so only when the list is
        // non-empty, currentPage is above 2 and allLoaded is false.
        scrollListener = new NewsfeedRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onHide() {
                moveUpView.animate().translationY(-moveUpView.getHeight()).setInterpolator(new AccelerateInterpolator(2));
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onLoadMore(int currentPage) {
                if (answers.length != 0 && currentPage > 2) {
                    if (!allLoaded) {
                        loadAnswers(answers.length);
                        adapter.setLoading(true, emptyMessage);
                    }
                }
            }

            @Override
            public void onScroll() {

            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        // Main-thread Handler used by scrollToPositionDelayed.
        handler = new Handler();

        // The header name texts get their listeners later, in setHeader, once the asker's name is
        // known.
        retryButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        doneIcon.setOnClickListener(this);
        addMemberIcon.setOnClickListener(this);
        optionText.setOnClickListener(this);
    }

    private void setupApis() {
        // initialize answers api object
        getAnswersApi = new GetAnswersAPI() {
            @Override
            protected void OnComplete(boolean status, Answers[] feeds) {
                // Combines the new page with the current array by calling ConcatAnswers(feeds,
                // answers).
                answers = forumUtils.ConcatAnswers(feeds, answers);
                // A page of fewer than 10 answers means the end of the list. For example, 7
                // results set allLoaded, cancel the request, turn off the loading footer and fetch
                // related questions. A full page of 10 leaves paging open.
                if (feeds.length < 10) {
                    allLoaded = true;
                    getAnswersApi.CancelRequest();
                    adapter.setAnswersWithLoading(answers, true, emptyMessage);
                    adapter.setLoading(false, emptyMessage);
                    loadRecommendation();
                } else {
                    adapter.setAnswersWithLoading(answers, false, emptyMessage);
                }
            }

            @Override
            protected void OnFailed(boolean status, String err_message) {
                adapter.setLoading(false, emptyMessage);
                Toast.makeText(ActivityAnswersPage.this, err_message, Toast.LENGTH_SHORT).show();
                if (answers.length == 0) {
                    showEmptyState(true, true);
                }
            }
        };
        // initialize question api object
        getQuestionsApi = new GetQuestionsAPI() {
            @Override
            protected void OnComplete(boolean status, ModelQuestions[] questions) {
                // Takes the first question of the response. An empty array throws, which is
                // caught; the loader is still hidden and no answers are requested.
                try {
                    question = questions[0];
                    questionSlug = question.getSlug();
                    questionTitle = question.getTitle();
                    hasUpvoted = question.getUserUpvote().getHas_upvoted();
                    adapter.setQuestion(questionTitle);
                    setHeader(question.getUser().getFull_name());
                    // A non-empty "ANSWER_ID" extra asks for that specific answer through
                    // GetAnswerData, with the question's answer count, instead of the normal first
                    // page.
                    if (getIntent().hasExtra("ANSWER_ID") && getIntent().getStringExtra("ANSWER_ID").length() > 0) {
                        loadAnswerData(getIntent().getStringExtra("ANSWER_ID"), question.getCount().getAnswers());
                    } else {
                        loadAnswers(0);
                    }
                    Constants.onSameQuestionPage = question.getSlug();
                    startAppIndexing();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs whether or not the block above threw, so the loader never stays up after a
                // response.
                showLoader(false);

            }

            @Override
            protected void OnFailed(boolean status, String err_message) {
                showLoader(false);
                showEmptyState(true, true);
            }
        };

        // initialize object of post answer api object
        postAnswersApi = new PostAnswersAPI() {
            @Override
            protected void OnComplete(boolean status, Answers answerData) {
                adapter.setLoading(false, emptyMessage);
                answers = forumUtils.ConcatAnswers(answers, answerData);
                adapter.setAnswers(answers);
                scrollToPositionDelayed(adapter.getItemCount() + 1);
                allLoaded = false;
            }

            @Override
            protected void OnFailed(boolean status, String err_message) {
            }
        };

        // initialize object of post question object
        postQuestionsApi = new PostQuestionsAPI() {
            @Override
            protected void OnComplete(boolean status, ModelQuestions questionData) {

            }

            @Override
            protected void OnFailed(boolean status, String err_message) {

            }
        };

        // initialize object for delete answer api
        deleteAnswersApi = new DeleteAnswersAPI() {
            @Override
            protected void OnComplete(boolean status, int position) {
            }

            @Override
            protected void OnFailed(boolean status, String err_message) {
            }
        };

        // initialize object for upvote api
        upvoteApi = new UpvoteAPI() {
            @Override
            protected void OnComplete(String type, String upvoteId, int position) {
                if (type.equals("1")) {
                    question.getUserUpvote().setUpvote_id(upvoteId);
                } else if (type.equals("2")) {
                    answers[position].getUserUpvote().setUpvote_id(upvoteId);
                }
            }

            @Override
            protected void OnFailed(boolean status, String err_message) {
            }
        };

        // initialize object for delete question object
        deleteQuestionApi = new DeleteQuestionAPI() {
            @Override
            protected void OnComplete(boolean status, int position) {
                isDeleted = true;
                onBackPressed();
            }

            @Override
            protected void OnFailed(boolean status, String err_message) {
                Toast.makeText(ActivityAnswersPage.this, err_message, Toast.LENGTH_SHORT).show();
            }
        };

        getRecommendationApi = new GetRecommendationAPI() {
            @Override
            protected void OnComplete(boolean status, Recommendation response) {
                // Related questions are shown only when at least one comes back; otherwise, and on
                // failure, only the loading footer is turned off.
                if (response.getData().getQuestions().length > 0) {
                    recommendation = response;
                    adapter.setRecommendation(recommendation, false);
                } else {
                    adapter.setLoading(false, emptyMessage);
                }
            }

            @Override
            protected void OnFailed(boolean status, String err_message) {
                adapter.setLoading(false, emptyMessage);
            }
        };

        // Created without overriding any callbacks.
        followUnFollowApi = new FollowUnFollowAPI();

    }

    private void startAppIndexing() {
        // Updates the index entry, then starts the view action that onStop ends; it runs once the
        // question model is known.
        try {
            updateAppIndex();
            FirebaseUserActions.getInstance().start(getIndexAction());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Creates a new socket on every onResume, logs connect and disconnect, and handles
     * "nordevia-forums" events for new answers and new comments.
     */
    private void connectSocket() {
        // creating object of socket
        try {
            socket = IO.socket("https://io.forum-app.example");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // check socket object
        if (socket != null) {
            Emitter.Listener onNewMessage = new Emitter.Listener() {
                @Override
                public void call(final Object... args) {

                }
            };

            socket.on(Socket.EVENT_CONNECT, args -> Log.d("Answer TAG", "Connected to chat head server"))
                    .on("nordevia-forums", args -> {
                        try {
                            JsonParser parser = new JsonParser();
                            // The first event argument is parsed as JSON; only an object is used.
                            JsonElement jsonElement = parser.parse(args[0].toString());
                            JsonObject json = null;
                            if (jsonElement.isJsonObject()) {
                                json = jsonElement.getAsJsonObject();
                            }

                            // type 2 is a new answer, type 3 a new comment
                            int type = json.get("type").getAsInt();
                            if (type == 2) {
                                // A new answer is taken only when its data has a user_id other
                                // than the current user's, its parent_id equals this question's
                                // slug, and its id differs from the last one seen.
                                if (json.get("data").getAsJsonObject().has("user_id")) {
                                    if (!json.get("data").getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                                        if (json.get("parent_id").getAsString().equals(questionSlug)) {
                                            int answerId = json.get("data").getAsJsonObject().get("id").getAsInt();
                                            if (lastSocketAnswerId != answerId) {
                                                lastSocketAnswerId = answerId;
                                                Answers answerData = forumUtils.GetAnswerFromObject(json.get("data").getAsJsonObject());
                                                // The answer is queued at the front, not inserted
                                                // into the list.
                                                newAnswers.add(0, answerData);
                                                // View changes are posted with runOnUiThread rather
                                                // than made directly from the socket listener.
                                                runOnUiThread(() -> {
                                                    // The banner slides in only when the first visible
                                                    // row is past index 2, moving down by its height
                                                    // plus 110 scaled units. The text is singular or
                                                    // plural by count: 1 gives "1 New Answer", 3 gives
                                                    // "3 New Answers". The adapter's new-answers row
                                                    // updates either way.
                                                    if (layoutManager.findFirstVisibleItemPosition() > 2) {
                                                        moveUpView.animate().translationY(moveUpView.getHeight() + Utils.GetScaledSize(ActivityAnswersPage.this, 110)).setInterpolator(new DecelerateInterpolator(2));
                                                        bobbleView.setText(newAnswers.size() > 1 ? newAnswers.size() + " New Answers" : newAnswers.size() + " New Answer");
                                                    }
                                                    adapter.showNewAnswers(newAnswers.size());
                                                });
                                                // The answer total grows here too, so the model
                                                // returned in onBackPressed includes socket answers.
                                                question.getCount().updateAnswers(1);
                                            }
                                        }
                                    }
                                }
                            } else if (type == 3) {
                                // For a comment, parent_id is the answer id as an int, matched
                                // against the answers' String ids, so 42 matches "42". Only the
                                // first match is counted and the list is rebound.
                                int parentId = json.get("parent_id").getAsInt();
                                int commentId = json.get("data").getAsJsonObject().get("id").getAsInt();
                                if (lastSocketCommentId != commentId) {
                                    lastSocketCommentId = commentId;
                                    for (int i = 0; i < answers.length; i++) {
                                        if (answers[i].getId().equals(String.valueOf(parentId))) {
                                            answers[i].getCount().updateComment(1);
                                            runOnUiThread(() -> adapter.setAnswers(answers));
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }).on(Socket.EVENT_DISCONNECT, args -> Log.d("Answer TAG", "Disconnected from chat head server"));
            socket.connect();
        }
    }


    private void openShareList() {
        // Builds the share payload: the same prefix text for the mail body and description, a
        // community link ending in the slug, and the page type "community".
        try {
            HashMap<String, String> map = new HashMap<>();
            String shareText = getString(R.string.question_share_pre_text);
            map.put("mailBody", shareText);
            map.put("shareDes", shareText);
            map.put("url", "https://www.forum-app.example/community/" + questionSlug);
            map.put("page_type", "community");
            share.openShareListPopup(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setupAdapter() {
        // creating object for answer page adapter class and create object methods
        adapter = new AdapterAnswersPage(ActivityAnswersPage.this, userId, profilePicUrl, fullName, emptyMessage) {
            @Override
            protected void onAskQuestionClick() {
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    analytics.sendForumEvents(ActivityAnswersPage.this, "answer_new_question_" + questionSlug, getString(R.string.click));
                    Intent answerIntent = new Intent(ActivityAnswersPage.this, ActivityPostAndEditAnswers.class);
                    answerIntent.putExtra("type", "new_answer");
                    answerIntent.putExtra("pos", 0);
                    answerIntent.putExtra("parent_id", questionSlug);
                    startActivityForResult(answerIntent, 0);
                } else {
                    Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onFollowClick(int position) {
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    analytics.sendForumEvents(ActivityAnswersPage.this, "answer_user_" + answers[position].getUser().getId(), getString(R.string.follow));
                    followUnFollowApi.createFollowUnFollow(ActivityAnswersPage.this, userAuth, userHandle, answers[position].getUser().getId(), answers[position].getUser().getIs_follow() ? "unfollow" : "follow");
                } else {
                    Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onMoreClick(int position) {
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    analytics.sendForumEvents(ActivityAnswersPage.this, "answer_option_more_" + answers[position].getId(), getString(R.string.click));
                    showAnswerOptions(answers[position], position);
                } else {
                    Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onProfileClick(int position) {
                try {
                    if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                        analytics.sendForumEvents(ActivityAnswersPage.this, "answer_user_" + answers[position].getUser().getId(), getString(R.string.click));
                        Intent userIntent = new Intent(ActivityAnswersPage.this, ActivityProfile.class);
                        userIntent.putExtra("ClickedUserId", answers[position].getUser().getId());
                        userIntent.putExtra("ClickedUserName", answers[position].getUser().getFull_name());
                        startActivityForResult(userIntent, 4);
                        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                    } else {
                        Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onCommentsClick(int position) {
                // check internet connection is available or not of device
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    analytics.sendForumEvents(ActivityAnswersPage.this, "answer_comment_" + answers[position].getId(), getString(R.string.click));
                    // creating intent for navigate the open comment page
                    Intent commentIntent = new Intent(ActivityAnswersPage.this, ForumCommentHome.class);
                    commentIntent.putExtra("answer_id", answers[position].getId());
                    commentIntent.putExtra("pos", position);
                    try {
                        commentIntent.putExtra("count", Integer.parseInt(answers[position].getCount().getComments()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(commentIntent, 3);
                } else {
                    Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onUpvoteClick(int position) {
                // check for internet connection
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    analytics.sendForumEvents(ActivityAnswersPage.this, "answer_upvote_" + answers[position].getId(), getString(R.string.click));
                    // check whether the answer is already upvoted
                    if (answers[position].getUserUpvote().getHas_upvoted()) {
                        changeUpvoteStatus(answers[position].getUserUpvote().getUpvote_id(), "2", answers[position].getUserUpvote().getHas_upvoted(), position);
                    } else {
                        changeUpvoteStatus(answers[position].getId(), "2", answers[position].getUserUpvote().getHas_upvoted(), position);
                    }

                    if (!answers[position].getUserUpvote().getHas_upvoted()) {
                        answers[position].getCount().addUpvotes();
                    } else {
                        answers[position].getCount().removeUpvotes();
                    }
                    answers[position].getUserUpvote().changeHas_upvoted();
                    setAnswers(answers);
                } else {
                    Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onRelatedQuestionClick(String slug, String title, int position) {
                // check for internet connection
                if (Connectivity.isConnected(ActivityAnswersPage.this)) {
                    // send ga for related question
                    analytics.sendForumEvents(ActivityAnswersPage.this, "answer_suggestion_question_" + slug, getString(R.string.click));
                    // open answer page
                    Intent answerIntent = new Intent(ActivityAnswersPage.this, ActivityAnswersPage.class);
                    answerIntent.putExtra("question_slug", slug);
                    answerIntent.putExtra("question_title", title);
                    answerIntent.putExtra("pos", position);
                    startActivityForResult(answerIntent, 5);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                } else {
                    Toast.makeText(ActivityAnswersPage.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onNewAnswersClick() {
                if (orderType.equals("Recent")) {
                    Answers[] recentAnswers = newAnswers.toArray(new Answers[0]);
                    answers = forumUtils.ConcatAnswers(answers, recentAnswers);
                    adapter.setAnswers(answers);
                } else {
                    handleMenuAction("Recent", true);
                }
                newAnswers.clear();
                resetNewAnswers();
            }

            @Override
            protected void onSharedQuestionClick() {
                handleMenuAction("Recent", true);
            }
        };
        recyclerView.setAdapter(adapter);
        // set loading state is true of adapter
        adapter.setLoading(true, emptyMessage);
    }


    /**
     * The "filter" extra is either a JSON object whose order_type, filter and sort values set
     * orderType, filterValue and sortOrder directly, or a plain label passed to handleMenuAction
     * with shouldLoad false, which sets state without loading. Either way, the load that
     * GetSingleQuestion triggers later uses these values. A missing or blank extra keeps the
     * defaults.
     */
    private void parseFilterExtras() {
        try {
            if (getIntent().hasExtra("filter")) {
                if (getIntent().getStringExtra("filter") != null && !getIntent().getStringExtra("filter").trim().equals("")) {
                    if (getIntent().getStringExtra("filter").startsWith("{")) {
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement = jsonParser.parse(getIntent().getStringExtra("filter"));
                        JsonObject jsonObject = null;
                        if (jsonElement.isJsonObject()) {
                            jsonObject = jsonElement.getAsJsonObject();
                        }
                        if (jsonObject != null) {
                            orderType = Utils.GetValueFromJson(jsonObject, "order_type");
                            filterValue = Utils.GetValueFromJson(jsonObject, "filter");
                            sortOrder = Utils.GetValueFromJson(jsonObject, "sort");
                        }
                    } else {
                        filterValue = getIntent().hasExtra("filter") ? getIntent().getStringExtra("filter") : "";
                        handleMenuAction(filterValue, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Waits 100 ms so the adapter's update can be laid out, then jumps and smooth-scrolls to the
     * position.
     */
    private void scrollToPositionDelayed(final int position) {
        handler.postDelayed(() -> {
            recyclerView.getLayoutManager().scrollToPosition(position);
            recyclerView.smoothScrollToPosition(position);
        }, 100);
    }

    private void reportAnswer(final int position) {
        // Reports using the id of the answer at that row and shows the thank-you dialog without
        // waiting for the response.
        postAnswersApi.ReportAnswer(this, userHandle, userAuth, question.getSlug(), answers[position].getId());
        showThankYouDialog();
    }

    private void deleteAnswer(final int position) {
        // The request reads the answer id at this position before RemoveAnswer shifts the later
        // rows; the row then disappears right away and the question's count drops by one.
        deleteAnswersApi.DeleteAnswer(this, userHandle, userAuth, questionSlug, answers[position].getId(), position);
        answers = forumUtils.RemoveAnswer(answers, position);
        adapter.setAnswers(answers);
        question.getCount().updateAnswers(-1);
    }

    private void handleMenuAction(String type, boolean shouldLoad) {
        // Only the first word of the label picks the action: "Related to me" gives Related,
        // "Upvoted by me" gives Upvoted, "Message <name>" gives Message, "Delete question" gives
        // Delete, "Report this question" gives Report. Unknown words do nothing.
        type = type.split(" ")[0];
        switch (type) {
            case "WishList":
                // The server call uses the stored upvote id when removing and the slug when
                // adding, and the local flag is flipped afterwards.
                if (question.getUserUpvote().getHas_upvoted()) {
                    toggleQuestionUpvote(question.getUserUpvote().getUpvote_id(), question.getUserUpvote().getHas_upvoted());
                } else {
                    toggleQuestionUpvote(question.getSlug(), question.getUserUpvote().getHas_upvoted());
                }
                question.getUserUpvote().setHas_upvoted(!question.getUserUpvote().getHas_upvoted());
                break;
            case "Message":
                // Opens the messenger with the asker's user id and name.
                Utils.manageMessengerIntent(this, null, question.getUser().getUserId(), question.getUser().getFull_name(),
                        null, "", "");
                break;
            case "Share":
                openShareList();
                break;
            case "Delete":
                // Position 0 with type 1 tells showDeleteDialog this is the question.
                showDeleteDialog(0, 1);
                break;
            case "Edit":
                openEditQuestion();
                break;
            case "Related":
            case "related":
                // Each listing case empties answers so the reload starts clean, sets the filter
                // pair and the empty-list text, and loads only when shouldLoad is true; intent
                // parsing passes false.
                sortOrder = "upvotes";
                filterValue = "user_role";
                answers = new Answers[0];
                if (shouldLoad) {
                    loadAnswers(0);
                }
                emptyMessage = "You aren't connected with this query thread yet.";
                orderType = "Related";
                break;
            case "Popular":
            case "popular":
                sortOrder = "upvotes";
                filterValue = "";
                answers = new Answers[0];
                if (shouldLoad) {
                    loadAnswers(0);
                }
                emptyMessage = "Be the first to answer this question.";
                orderType = "Popular";
                break;
            case "Upvoted":
            case "upvoted":
                sortOrder = "upvotes";
                filterValue = "upvoted";
                answers = new Answers[0];
                if (shouldLoad) {
                    loadAnswers(0);
                }
                emptyMessage = "You haven't upvoted any answer yet.";
                orderType = "Upvoted";
                break;
            case "Recent":
            case "recent":
                sortOrder = "";
                filterValue = "";
                answers = new Answers[0];
                if (shouldLoad) {
                    loadAnswers(0);
                }
                emptyMessage = "Be the first to answer this question.";
                orderType = "Recent";
                break;
            case "Report":
                showReportQuestionDialog();
                break;
        }
    }


    private void showThankYouDialog() {
        // Both buttons only dismiss the dialog; the cancel text is left empty.
        final SweetAlertDialog openForumDialog = new SweetAlertDialog(ActivityAnswersPage.this, 0);
        openForumDialog.show();
        ButtonFlat btnCancel = (ButtonFlat) openForumDialog.findViewById(R.id.cancel_button);
        ButtonFlat btnConfirm = (ButtonFlat) openForumDialog.findViewById(R.id.confirm_button);
        TextView txtTitle = openForumDialog.findViewById(R.id.title_text);
        txtTitle.setVisibility(View.VISIBLE);
        btnConfirm.setOnClickListener(view -> openForumDialog.dismiss());

        btnCancel.setOnClickListener(view -> openForumDialog.dismiss());

        openForumDialog.setTitleText("Thank You!!");
        openForumDialog.setContentSpannableText(getString(R.string.report_thanks_text));
        openForumDialog.setConfirmText("OK");
        openForumDialog.setCancelText("");
        openForumDialog.showCancelButton(true);
    }

    private void openEditQuestion() {
        // Sends the question as JSON with type "edit_question" and request code 2, whose result
        // replaces the question model.
        Intent questionIntent = new Intent(ActivityAnswersPage.this, ActivityPostAndEditAnswers.class);
        questionIntent.putExtra("model", gson.toJson(question));
        questionIntent.putExtra("type", "edit_question");
        questionIntent.putExtra("pos", 0);
        startActivityForResult(questionIntent, 2);
    }

    private void showQuestionMenu(View view) {
        // The author sees Edit and Delete; anyone else sees Share, Message and Report. The Message
        // label uses the first word of the full name and falls back to the whole name when
        // splitting yields nothing.
        try {
            PopupMenuCompat popupMenuCompat = PopupMenuCompat.newInstance(ActivityAnswersPage.this, view);
            if (userId.equals(question.getUser().getUserId())) {
                popupMenuCompat.getMenu().add("Edit question");
                popupMenuCompat.getMenu().add("Delete question");
            } else {
                popupMenuCompat.getMenu().add("Share question");
                popupMenuCompat.getMenu().add("Message " + (question.getUser().getFull_name().split(" ").length > 0 ? question.getUser().getFull_name().split(" ")[0] : question.getUser().getFull_name()));
                popupMenuCompat.getMenu().add("Report this question");
            }
            popupMenuCompat.setOnMenuItemClickListener(item -> {
                handleMenuAction(item.getTitle().toString(), true);
                return true;
            });
            popupMenuCompat.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void changeUpvoteStatus(String upvoteId, String type, boolean isDelete, int position) {
        // Type "1" is the question and "2" an answer. isDelete asks for removal, and position
        // comes back in the callback to find the answer.
        upvoteApi.ChangeUpvoteStatus(ActivityAnswersPage.this, userHandle, userAuth, upvoteId, type, isDelete, position);
    }

    private void loadAnswerData(String answer_id, String answerCount) {
        // Fetches one answer for this question by id together with the answer count.
        getAnswersApi.GetAnswerData(ActivityAnswersPage.this, userHandle, userAuth, questionSlug, answer_id, answerCount);
    }

    private void showDeleteDialog(final int position, int type) {
        // create object of sweet alert dialog for show dialog
        final SweetAlertDialog deleteForumDialog = new SweetAlertDialog(ActivityAnswersPage.this, 0);
        deleteForumDialog.show();
        ButtonFlat btnCancel = deleteForumDialog.findViewById(R.id.cancel_button);
        ButtonFlat btnConfirm = deleteForumDialog.findViewById(R.id.confirm_button);
        TextView txtTitle = deleteForumDialog.findViewById(R.id.title_text);
        txtTitle.setVisibility(View.GONE);

        btnConfirm.setOnClickListener(view -> {
            deleteForumDialog.dismiss();
            if (type == 1) {
                deleteQuestion();
            } else {
                deleteAnswer(position);
            }
        });
        btnCancel.setOnClickListener(view -> deleteForumDialog.dismiss());
        deleteForumDialog.setTitleText("");
        if (type == 1) {
            deleteForumDialog.setContentSpannableText("Are you sure, you want to delete this question?");
        } else {
            deleteForumDialog.setContentSpannableText("Are you sure, you want to delete this answers?");
        }

        deleteForumDialog.setConfirmText("DELETE");
        deleteForumDialog.setCancelText("CANCEL");
        deleteForumDialog.showCancelButton(true);
    }

    private void showReportQuestionDialog() {
        // Only YES sends the report; CANCEL just dismisses.
        final SweetAlertDialog openForumDialog = new SweetAlertDialog(ActivityAnswersPage.this, 0);
        openForumDialog.show();
        ButtonFlat btnCancel = openForumDialog.findViewById(R.id.cancel_button);
        ButtonFlat btnConfirm = openForumDialog.findViewById(R.id.confirm_button);
        TextView txtTitle = openForumDialog.findViewById(R.id.title_text);
        txtTitle.setVisibility(View.VISIBLE);
        btnConfirm.setOnClickListener(view -> {
            openForumDialog.dismiss();
            reportQuestion();
        });
        btnCancel.setOnClickListener(view -> openForumDialog.dismiss());
        openForumDialog.setTitleText(getResources().getString(R.string.r_u_sure));
        openForumDialog.setContentSpannableText("you want to report this question?");
        openForumDialog.setConfirmText("YES");
        openForumDialog.setCancelText("CANCEL");
        openForumDialog.showCancelButton(true);
    }


    private void setHeader(String title) {
        // Sets the toolbar to show the asker: the options icon is 36 scaled units, placed right of
        // the sort icon with 8 dp padding, the name lines become clickable, and the search icon is
        // hidden.
        backIcon.setImageResource(R.drawable.search_black_back);
        doneIcon.setImageResource(R.drawable.foram_ascendingsort);
        int iconSize = Utils.GetScaledSize(this, 36);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconParams.addRule(RelativeLayout.RIGHT_OF, doneIcon.getId());
        int padding = Utils.dpToPx(8);
        addMemberIcon.setPadding(padding, padding, padding, padding);
        addMemberIcon.setImageResource(R.drawable.messenger_options_dots);
        addMemberIcon.setLayoutParams(iconParams);
        headerText.setText(title);
        subHeaderText.setText("asked this question");
        headerText.setOnClickListener(this);
        subHeaderText.setOnClickListener(this);
        addMemberIcon.setVisibility(View.VISIBLE);
        subHeaderText.setVisibility(View.VISIBLE);
        searchIcon.setVisibility(View.GONE);
        doneIcon.setVisibility(View.VISIBLE);
    }

    private void showReportAnswerDialog(final int position) {
        // Same flow as the question report dialog, but YES reports the answer at this position.
        final SweetAlertDialog openForumDialog = new SweetAlertDialog(ActivityAnswersPage.this, 0);
        openForumDialog.show();
        ButtonFlat btnCancel = (ButtonFlat) openForumDialog.findViewById(R.id.cancel_button);
        ButtonFlat btnConfirm = (ButtonFlat) openForumDialog.findViewById(R.id.confirm_button);
        TextView txtTitle = openForumDialog.findViewById(R.id.title_text);
        txtTitle.setVisibility(View.VISIBLE);
        btnConfirm.setOnClickListener(view -> {
            openForumDialog.dismiss();
            reportAnswer(position);
        });
        btnCancel.setOnClickListener(view -> openForumDialog.dismiss());
        openForumDialog.setTitleText(getResources().getString(R.string.r_u_sure));
        openForumDialog.setContentSpannableText("you want to report this answer?");
        openForumDialog.setConfirmText("YES");
        openForumDialog.setCancelText("CANCEL");
        openForumDialog.showCancelButton(true);
    }


    private void showSortMenu(View anchorView) {
        // The labels map to listings through the first-word matching in handleMenuAction.
        PopupMenuCompat popupMenuCompat = PopupMenuCompat.newInstance(ActivityAnswersPage.this, anchorView);
        popupMenuCompat.getMenu().add("Recent");
        popupMenuCompat.getMenu().add("Popular");
        popupMenuCompat.getMenu().add("Related to me");
        popupMenuCompat.getMenu().add("Upvoted by me");
        popupMenuCompat.setOnMenuItemClickListener(item -> {
            handleMenuAction(item.getTitle().toString(), true);
            return true;
        });
        popupMenuCompat.show();
    }


    private void showEmptyState(boolean show, boolean isError) {
        // Showing the empty view swaps out the list and hides the sort and options icons. isError
        // shows no-data with retry hidden; otherwise the no-internet text and image appear and
        // retry keeps its current visibility. Hiding restores the list and both icons.
        if (show) {
            noInternetView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (isError) {
                retryButton.setVisibility(View.GONE);
                noInternetMessage.setText("" + getResources().getString(R.string.nodata));
                noInternetImage.setImageResource(R.drawable.nodata);
            } else {
                noInternetMessage.setText("" + getResources().getString(R.string.nointernet));
                noInternetImage.setImageResource(R.drawable.nointernet);
            }
            doneIcon.setVisibility(View.GONE);
            addMemberIcon.setVisibility(View.GONE);

        } else {
            noInternetView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            doneIcon.setVisibility(View.VISIBLE);
            addMemberIcon.setVisibility(View.VISIBLE);
        }
    }


    private void toggleQuestionUpvote(String questionId, boolean hash_upvoted) {
        // Always sends type "1" for the question, with hash_upvoted as the removal flag.
        upvoteApi.ChangeUpvoteStatus(ActivityAnswersPage.this, userHandle, userAuth, questionId, "1", hash_upvoted, 0);
    }


    private void showAnswerOptions(Answers answers, final int position) {
        // The parameter answers is the single tapped answer, not the field. The bottom sheet peeks
        // at 300 dp with its header hidden. "Answer" is always listed, followed by Edit and Delete
        // for the author or by Message and Report for others.
        View view = getLayoutInflater().inflate(R.layout.share_list, null);
        bottomSheetDialog = new BottomSheetDialog(ActivityAnswersPage.this, R.style.AppBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(view);
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setPeekHeight(Utils.dpToPx(300));
        bottomSheetDialog.show();
        bottomSheetDialog.findViewById(R.id.relative_header).setVisibility(View.GONE);
        RecyclerView appList = bottomSheetDialog.findViewById(R.id.list_app);
        appList.setLayoutManager(new LinearLayoutManager(ActivityAnswersPage.this));
        appList.setHasFixedSize(true);
        try {
            List<String> listOfApp = new ArrayList<>();
            listOfApp.add("Answer");
            if (answers.getUser().getUserId().equals(userId)) {
                listOfApp.add("Edit");
                listOfApp.add("Delete");
            } else {
                listOfApp.add("Message " + (answers.getUser().getFull_name().split(" ").length > 0 ? answers.getUser().getFull_name().split(" ")[0] : answers.getUser().getFull_name()));
                listOfApp.add("Report this answer");
            }
            appList.setAdapter(new AdapterFooterOption(ActivityAnswersPage.this, listOfApp) {
                @Override
                protected void onAppClick(String app) {
                    bottomSheetDialog.dismiss();
                    // Routes by the first word, so "Answer" matches no case and only closes the
                    // sheet. Edit opens the editor with request code 1, sending this answer and
                    // its position.
                    switch (app.split(" ")[0]) {
                        case "Edit":
                            Intent answerIntent = new Intent(ActivityAnswersPage.this, ActivityPostAndEditAnswers.class);
                            answerIntent.putExtra("model", gson.toJson(answers));
                            answerIntent.putExtra("type", "edit_answer");
                            answerIntent.putExtra("pos", position);
                            answerIntent.putExtra("parent_id", questionSlug);
                            startActivityForResult(answerIntent, 1);
                            break;
                        case "Delete":
                            showDeleteDialog(position, 2);
                            break;
                        case "Message":
                            Utils.manageMessengerIntent(ActivityAnswersPage.this, null, answers.getUser().getUserId(), answers.getUser().getFull_name(),
                                    null, "", "");
                            break;
                        case "Report":
                            showReportAnswerDialog(position);
                            break;
                        case "Share":
                            openShareList();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoader(final boolean isShow) {
        // Shows or hides the app-wide loader used while the single question is fetched.
        if (isShow) {
            utils.showAppLoader(ActivityAnswersPage.this, true);
        } else {
            utils.showAppLoader(ActivityAnswersPage.this, false);
        }
    }

}
