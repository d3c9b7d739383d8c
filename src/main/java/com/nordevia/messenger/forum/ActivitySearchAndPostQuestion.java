/*
 * Combines searching existing forum questions with posting a new one from the same input. Each
 * edit cancels the previous suggestion request and sends a new one, while a footer with a submit
 * button opens once the field has text and collapses when it is empty. The footer's button checks
 * the length and posts through the PostQuestionsAPI callback, which returns the created question
 * to the caller as JSON and closes the screen. Tapping a search result opens its answers page
 * instead. onCreate reads the intent type before setupViews, which uses it for the footer labels,
 * and builds both callbacks before the text watcher can fire.
 */
package com.nordevia.messenger.forum;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.messenger.forum.api.GetQuestionsSuggestionAPI;
import com.nordevia.messenger.forum.api.PostQuestionsAPI;
import com.nordevia.messenger.forum.model.ModelQuestions;
import com.nordevia.messenger.forum.model.ModelQuestionsSuggestion;
import com.nordevia.publishtrip.library.SimpleDividerItemDecoration;

public class ActivitySearchAndPostQuestion extends AppCompatActivity implements View.OnClickListener {

    private EditText queryInput;
    private TextView optionText;
    private RecyclerView resultsList;

    private AdapterQuestionSearch searchAdapter;

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private GetQuestionsSuggestionAPI suggestionApi;
    private String userId, userHandle, userAuth;
    private final Utils utils = new Utils();

    private Gson gson;
    private PostQuestionsAPI postQuestionApi;
    private View footerView;

    private String questionType = "";

    @Override
    public void onBackPressed() {
        // Back returns RESULT_CANCELED with an empty intent and uses a slide-down exit animation.
        super.onBackPressed();
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * Only back and submit are handled here. Clicks on the option text and the retry button reach
     * this switch but do nothing. The footer's Submit button (btn_select) takes the submit branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_select:
            case R.id.submit_question:
                // The trimmed text must be 8 to 255 characters before submitQuestion runs; no
                // connectivity check is made on this path.
                if (validateQuestion(queryInput.getText().toString().trim()))
                    submitQuestion();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses a friends-list layout; the query field, option text and back button sit in its
        // toolbar header.
        setContentView(R.layout.publishtrip_fragment_friendslist);

        readIntentType();
        setupViews();
        createPostCallback();
        setupSuggestions();
        setupSearchWatcher();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, including when the answers
        // page opens.
        Utils.hideSoftKeyboard(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        analytics.sendScreenView(getResources().getString(R.string.category_forum), "forum_search_post_question");
    }

    private void createPostCallback() {
        postQuestionApi = new PostQuestionsAPI() {
            @Override
            protected void OnComplete(boolean isDuplicate, ModelQuestions questions) {
                // The loader shown by submitQuestion is hidden first on both outcomes.
                showLoader(false);
                // A duplicate only adds a toast; the screen still returns RESULT_OK with the
                // returned model and pos 0, and then closes.
                if (isDuplicate) {
                    Toast.makeText(ActivitySearchAndPostQuestion.this, "Question already exist", Toast.LENGTH_SHORT).show();
                }

                Intent intent = new Intent();
                intent.putExtra("model", gson.toJson(questions));
                intent.putExtra("pos", 0);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            protected void OnFailed(boolean status, String result) {
                // On failure the screen stays open with the typed text and shows the message from
                // the API, so the user can submit again.
                showLoader(false);
                Toast.makeText(ActivitySearchAndPostQuestion.this, result, Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * questionType defaults to "new_question" when there are no extras or no "type" extra; only
     * "search" changes the footer labels later.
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

    private void submitQuestion() {
        showLoader(true);
        String query = queryInput.getText().toString().trim();
        // Posts the trimmed text with the stored handle and auth token; the outcome arrives in the
        // callbacks from createPostCallback.
        postQuestionApi.PostQuestions(this, userHandle, userAuth, query, false, null);
    }

    private void setupSuggestions() {
        // The adapter gets false, a no-results message and an empty second text; a tapped result
        // opens its answers page instead of posting.
        searchAdapter = new AdapterQuestionSearch(this, false,
                "Oops. Your search didn't match any results.", "") {
            @Override
            protected void onSuggestionClicked(String title, String slug) {
                openAnswers(slug, title);
            }
        };
        resultsList.setAdapter(searchAdapter);
        suggestionApi = new GetQuestionsSuggestionAPI() {
            @Override
            protected void OnComplete(boolean isSuccess, ModelQuestionsSuggestion questions) {
                // Only a successful response updates the list, with flags false and true; failed
                // requests are ignored, so the previous list stays on screen.
                if (isSuccess)
                    searchAdapter.setSuggestionsWithFlags(questions, false, true);
            }

            @Override
            protected void OnFailed(boolean status, String result) {
            }
        };
    }

    private void setupSearchWatcher() {

        // Returning false lets the field still take the touch; each touch hides the option text
        // and warns if offline.
        queryInput.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            optionText.setVisibility(View.GONE);
            if (!Connectivity.isConnected(ActivitySearchAndPostQuestion.this)) {
                Toast.makeText(ActivitySearchAndPostQuestion.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
            return false;
        });

        queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Offline edits are ignored entirely, so neither the list nor the footer changes.
                if (Connectivity.isConnected(ActivitySearchAndPostQuestion.this)) {
                    if (charSequence.length() > 0) {
                        if (!searchAdapter.isLoading())
                            searchAdapter.setLoading(true);
                        optionText.setVisibility(View.GONE);
                        // Each keystroke cancels the previous request before sending one for the
                        // full current text; typing "how" ends with a request for "how".
                        suggestionApi.CancelRequest();
                        suggestionApi.GetQuestions(ActivitySearchAndPostQuestion.this, userId, userAuth, charSequence.toString());

                    } else
                        searchAdapter.setSuggestions(null, false);
                    updateFooter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Accepts 8 through 255 characters inclusive; no input filter caps this field, so longer text
     * is rejected only here. Example: a 300-character question hides the keyboard and shows the
     * too-long toast, and "Why?" fails as too short.
     */
    private boolean validateQuestion(final CharSequence charSequence) {
        if (charSequence.length() >= 8) {
            if (charSequence.length() > 255) {
                Utils.hideSoftKeyboard(ActivitySearchAndPostQuestion.this);
                Toast.makeText(ActivitySearchAndPostQuestion.this, "Question can't be longer than 255 characters.", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Utils.hideSoftKeyboard(ActivitySearchAndPostQuestion.this);
            Toast.makeText(ActivitySearchAndPostQuestion.this, "Question can't be shorter than 8 characters.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void setupViews() {
        DB.getInstance(this);
        gson = new Gson();
        AppPreferencesHelper helper = new AppPreferencesHelper();
        // User id, handle and auth token are read once; the id goes with suggestion requests, the
        // handle with posting, and the token with both.
        userId = helper.getCurrentUserId();
        userHandle = helper.getCurrentUserHandle();
        userAuth = helper.getCurrentUserAuth();

        View header = findViewById(R.id.toolbarheader_search);
        ImageView backButton = header.findViewById(R.id.img_back);

        // The option text is labelled "option" with tag "false" and is hidden as soon as the user
        // touches or types in the query field.
        optionText = header.findViewById(R.id.text_option);
        optionText.setText("option");
        optionText.setTag("false");
        queryInput = header.findViewById(R.id.edit_searchlocation);
        queryInput.setFocusableInTouchMode(true);
        queryInput.requestFocus();
        queryInput.setHint("Type your query here..");

        utils.manageLowerVersion(header, this);

        // The list is given params that fill its parent.
        RelativeLayout.LayoutParams layoutParams_LV = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        resultsList = findViewById(R.id.list_searchfriends);
        resultsList.addItemDecoration(new SimpleDividerItemDecoration(this));
        resultsList.setLayoutManager(new LinearLayoutManager(this));
        resultsList.setVisibility(View.VISIBLE);
        resultsList.setLayoutParams(layoutParams_LV);

        View noInternetView = findViewById(R.id.include_nointernet);
        ImageView noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        TextView noInternetText = noInternetView.findViewById(R.id.txt_message);
        Button retryButton = noInternetView.findViewById(R.id.btn_tryagain);

        // If the root view can't be found or cast, this only prints a stack trace and the
        // background stays as it was.
        try {
            ((RelativeLayout) findViewById(R.id.top_most_view)).setBackgroundColor(ContextCompat.getColor(this, R.color.profile_bg));
        } catch (Exception e) {
            e.printStackTrace();
        }

        footerView = findViewById(R.id.include_footer_selection);
        Button selectionDone = footerView.findViewById(R.id.btn_select);
        TextView selectionText = footerView.findViewById(R.id.text_total_selected);
        // The footer starts collapsed; updateFooter expands it on the first typed character.
        Utils.collaps(footerView);

        // "search" gives "Add it" with "Don't see your question ?"; any other type gives "Submit"
        // with "Broadcast your query".
        if (questionType.equals("search")) {
            selectionDone.setText("Add it");
            selectionText.setText("Don't see your question ?");
        } else {
            selectionDone.setText("Submit");
            selectionText.setText("Broadcast your query");
        }

        retryButton.setOnClickListener(this);

        backButton.setOnClickListener(this);
        optionText.setOnClickListener(this);
        selectionDone.setOnClickListener(this);
    }

    /**
     * Calls expand only while the footer is GONE and collapse only while it is VISIBLE, so
     * repeated keystrokes don't call the helpers again for a footer already in the wanted state.
     */
    private void updateFooter(CharSequence query) {
        if (query.length() > 0) {
            if (footerView.getVisibility() == View.GONE) {
                Utils.expand(footerView);
            }
        } else if (footerView.getVisibility() == View.VISIBLE) {
            Utils.collaps(footerView);
        }
    }

    private void openAnswers(String slug, String title) {
        // Finishing without setResult means the caller sees RESULT_CANCELED, and back from the
        // answers page does not return to this screen.
        analytics.sendForumEvents(this, "questionsearch_home_" + slug, getString(R.string.click));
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
