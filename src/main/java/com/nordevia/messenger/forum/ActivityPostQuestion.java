/*
 * Lets the user write and submit a forum question while suggestions of matching existing questions
 * load below the input. Each edit to the input queries the suggestion API and shows or hides the
 * submit button. A submit click checks connectivity and length, then posts through the
 * PostQuestionsAPI callback, which returns the created question to the caller as JSON and closes
 * the screen. Tapping a suggestion opens that question's answers page instead of posting.
 */
package com.nordevia.messenger.forum;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.ActivityGuideLineTemplet;
import com.nordevia.messenger.forum.api.GetQuestionsSuggestionAPI;
import com.nordevia.messenger.forum.api.PostQuestionsAPI;
import com.nordevia.messenger.forum.model.ModelQuestions;
import com.nordevia.messenger.forum.model.ModelQuestionsSuggestion;
import com.nordevia.publishtrip.library.SimpleDividerItemDecoration;

public class ActivityPostQuestion extends AppCompatActivity implements View.OnClickListener {

    private EditText questionInput;
    private RecyclerView resultsList;

    private AdapterQuestionSearch searchAdapter;

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private GetQuestionsSuggestionAPI suggestionApi;
    private String userId, userHandle, userAuth;
    private final Utils utils = new Utils();
    private TextView header, subHeader;
    private ImageView searchIcon;

    private Gson gson;
    private PostQuestionsAPI postQuestionApi;
    private TextView submitButton;

    private String questionType = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View v) {
        // The retry button is registered in setupViews but has no case here, so its clicks do
        // nothing.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            // The search icon is set up in setupViews to show the guidelines image; it opens the
            // forum guidelines page and logs an "ask_question" event, and any exception is only
            // printed so the screen stays open.
            case R.id.img_search:
                try {
                    Intent intent = new Intent(ActivityPostQuestion.this, ActivityGuideLineTemplet.class);
                    intent.putExtra("page_type", getString(R.string.forum_guidelines));
                    startActivity(intent);
                    overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                    Bundle bundle = new Bundle();
                    bundle.putString("page", "ask_question");
                    analytics.sendFBEvents(this, getResources().getString(R.string.guideline_click), bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.submit_question:
            // The header's option text triggers the same checks and submit as the submit button.
            case R.id.text_option:
                // Connectivity is checked before validation, so offline users see only the
                // no-internet toast; trimming keeps leading and trailing spaces out of the 8 to
                // 255 character range.
                if (Connectivity.isConnected(this)) {
                    if (validateQuestion(questionInput.getText().toString().trim()))
                        submitQuestion();
                } else {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_ask_question);
        // Order matters: readIntentType runs before setupViews, which picks the submit label from
        // questionType; setupViews binds the header views that bindHeader uses; setupSuggestions
        // creates searchAdapter and suggestionApi, which the text watcher registered last calls on
        // every edit.
        readIntentType();
        setupViews();
        bindHeader();
        createPostCallback();
        setupSuggestions();
        setupSearchWatcher();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, including when the
        // guidelines or answers page opens on top.
        Utils.hideSoftKeyboard(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        analytics.sendScreenView(getResources().getString(R.string.category_forum), "forum_post_question");
    }

    /**
     * Builds the post callback; it must exist before any submit click, because submitQuestion
     * calls postQuestionApi directly.
     */
    private void createPostCallback() {
        postQuestionApi = new PostQuestionsAPI() {
            @Override
            protected void OnComplete(boolean isDuplicate, final ModelQuestions questions) {
                // The loader shown by submitQuestion is hidden first, on success and failure
                // alike.
                showLoader(false);
                // A duplicate still falls through to return RESULT_OK with the returned model;
                // only the slug-based forum event is skipped for it.
                if (isDuplicate) {
                    Toast.makeText(ActivityPostQuestion.this, "Question already exist", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        analytics.sendForumEvents(ActivityPostQuestion.this, "postquestion_" + questions.getSlug(), getString(R.string.click));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("status", isDuplicate);
                    // A null slug is sent as an empty string, so the event bundle always carries
                    // the key.
                    bundle.putString("slug", questions.getSlug() != null ? questions.getSlug() : "");
                    analytics.sendFBEvents(ActivityPostQuestion.this, "forum_question_post", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                // The caller receives the question serialized with Gson under "model" and position
                // 0 under "pos", and then this screen closes.
                intent.putExtra("model", gson.toJson(questions));
                intent.putExtra("pos", 0);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            protected void OnFailed(boolean status, String result) {
                // On failure the screen stays open with the user's text and shows the message the
                // API returned, so the user can submit again.
                showLoader(false);
                Toast.makeText(ActivityPostQuestion.this, result, Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * questionType defaults to "new_question" when there are no extras or no "type" extra; later
     * only the value "search" changes anything (the submit label in setupViews).
     */
    private void readIntentType() {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("type")) {
                questionType = getIntent().getStringExtra("type");
            } else {
                questionType = "new_question";
            }
        } else {
            questionType = "new_question";
        }
    }

    private void bindHeader() {
        // The subheader is hidden, so the header shows a single title line.
        header.setText("Write the question");
        subHeader.setVisibility(View.GONE);
        header.setVisibility(View.VISIBLE);
    }

    private void submitQuestion() {
        showLoader(true);
        String query = questionInput.getText().toString().trim();
        // Posts the trimmed text with the stored handle and auth token; the outcome arrives in the
        // callbacks built by createPostCallback.
        postQuestionApi.PostQuestions(this, userHandle, userAuth, query, false, null);
    }

    /**
     * The adapter gets true and two prompt strings; tapping a suggestion leaves this screen for
     * that question's answers instead of posting.
     */
    private void setupSuggestions() {
        searchAdapter = new AdapterQuestionSearch(this, true,

                "Ask your question here!", "Write your question here as a complete sentence, " +
                "then press Submit.") {
            @Override
            protected void onSuggestionClicked(String title, String slug) {
                openAnswers(slug, title);
            }
        };
        resultsList.setAdapter(searchAdapter);
        suggestionApi = new GetQuestionsSuggestionAPI() {
            @Override
            protected void OnComplete(boolean isSuccess, ModelQuestionsSuggestion questions) {
                // An unsuccessful completion leaves the adapter as it was, while OnFailed resets
                // it with null.
                if (isSuccess)
                    searchAdapter.setSuggestionsWithFlags(questions, false, false);
            }

            @Override
            protected void OnFailed(boolean status, String result) {
                searchAdapter.setSuggestionsWithFlags(null, false, false);
            }
        };
    }

    private void setupSearchWatcher() {
        // Returning false lets the EditText still handle the touch for focus and the cursor;
        // offline users get a toast on each touch but can still type.
        questionInput.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            if (!Connectivity.isConnected(this)) {
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
            return false;
        });

        questionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Newlines become spaces before the length checks and the suggestion query, so
                // pasted multi-line text is searched as one line.
                charSequence = charSequence.toString().replaceAll("\n", " ");
                // When offline, edits change nothing here: the submit button keeps its state and
                // no suggestions are requested.
                if (Connectivity.isConnected(ActivityPostQuestion.this)) {
                    if (charSequence.length() > 0) {
                        // Any non-empty text reveals the submit button; emptying the field hides
                        // it again.
                        if (submitButton.getVisibility() == View.GONE) {
                            submitButton.setVisibility(View.VISIBLE);
                        }

                        // The input filter caps text at 255 characters, so this fires when the
                        // text reaches exactly 255: typing the 255th character shows the toast and
                        // skips the suggestion request for that edit.
                        if (charSequence.length() >= 255) {
                            Toast.makeText(ActivityPostQuestion.this, "Question can't be longer than 255 characters.", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Loading is switched on only if it isn't already set; a new suggestion
                        // request is then sent on every keystroke.
                        if (!searchAdapter.isLoading())
                            searchAdapter.setLoading(true);
                        suggestionApi.GetQuestions(ActivityPostQuestion.this, userId, userAuth, charSequence.toString());
                    } else {
                        // An emptied field cancels any pending suggestion request and resets the
                        // list with null before the submit button is hidden.
                        suggestionApi.CancelRequest();
                        searchAdapter.setSuggestionsWithFlags(null, false, true);
                        if (submitButton.getVisibility() == View.VISIBLE)
                            submitButton.setVisibility(View.GONE);
                    }
                    if (charSequence.length() >= 8) {
                        validateQuestion(charSequence);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void setupViews() {
        gson = new Gson();
        // User id, handle and auth token are read once here; the id goes with suggestion requests,
        // the handle with posting, and the token with both.
        AppPreferencesHelper helper = new AppPreferencesHelper();
        userId = helper.getCurrentUserId();
        userHandle = helper.getCurrentUserHandle();
        userAuth = helper.getCurrentUserAuth();

        View header = findViewById(R.id.toolbarheader_search);
        ImageView backButton = header.findViewById(R.id.img_back);
        this.header = header.findViewById(R.id.text_header);
        this.subHeader = header.findViewById(R.id.text_subheader);
        this.header = header.findViewById(R.id.text_header);
        this.searchIcon = header.findViewById(R.id.img_search);
        searchIcon.setVisibility(View.VISIBLE);
        // The header's search icon shows the guidelines image; its click opens the guidelines page
        // in onClick.
        searchIcon.setImageResource(R.drawable.guidelines_cta);
        TextView optionButton = header.findViewById(R.id.text_option);

        utils.manageLowerVersion(header, this);

        questionInput = findViewById(R.id.edit_search);
        questionInput.setVisibility(View.VISIBLE);
        questionInput.setFocusableInTouchMode(true);
        // Focus is requested so the user can start typing at once.
        questionInput.requestFocus();
        questionInput.setHint("Type your question here..");
        InputFilter[] FilterArray = new InputFilter[1];
        // LengthFilter stops input at 255 characters, the same upper bound that validateQuestion
        // enforces.
        FilterArray[0] = new InputFilter.LengthFilter(255);
        questionInput.setFilters(FilterArray);
        // The suggestion list fills its parent and is placed below the input.
        RelativeLayout.LayoutParams layoutParams_LV = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams_LV.addRule(RelativeLayout.BELOW, questionInput.getId());
        resultsList = findViewById(R.id.list_searchfriends);
        resultsList.addItemDecoration(new SimpleDividerItemDecoration(this));
        resultsList.setLayoutManager(new LinearLayoutManager(this));
        resultsList.setVisibility(View.VISIBLE);
        resultsList.setLayoutParams(layoutParams_LV);

        Button retryButton = findViewById(R.id.include_nointernet).findViewById(R.id.btn_tryagain);

        submitButton = findViewById(R.id.submit_question);
        // Submit starts hidden; the text watcher shows it once the field has text.
        submitButton.setVisibility(View.GONE);

        // A "search" type labels the button "Add it"; every other type, including the default
        // "new_question", gets "Submit".
        if (questionType.equals("search")) {
            submitButton.setText("Add it");
        } else {
            submitButton.setText("Submit");
        }

        retryButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        optionButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
    }

    /**
     * Accepts lengths from 8 through 255 inclusive; shorter or longer text hides the keyboard,
     * shows a toast and returns false. Example: "Why now?" is 8 characters and passes, while
     * "Why?" (4) fails with the too-short message.
     */
    private boolean validateQuestion(final CharSequence charSequence) {
        if (charSequence.length() >= 8) {
            if (charSequence.length() > 255) {
                Utils.hideSoftKeyboard(ActivityPostQuestion.this);
                Toast.makeText(ActivityPostQuestion.this, "Question can't be longer than 255 characters.", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Utils.hideSoftKeyboard(ActivityPostQuestion.this);
            Toast.makeText(ActivityPostQuestion.this, "Question can't be shorter than 8 characters.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void openAnswers(String slug, String title) {
        // Logs a forum event named from the slug, then opens the answers page; because finish runs
        // without setResult, the caller sees RESULT_CANCELED.
        analytics.sendForumEvents(this, "question_search_" + slug, getString(R.string.click));
        Intent intent = new Intent(this, ActivityAnswersPage.class);
        intent.putExtra("question_slug", slug);
        intent.putExtra("question_title", title);

        startActivity(intent);
        finish();
    }

    /**
     * Shows or hides the app loader by passing the flag through.
     */
    private void showLoader(boolean val) {
        if (val) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }
}
