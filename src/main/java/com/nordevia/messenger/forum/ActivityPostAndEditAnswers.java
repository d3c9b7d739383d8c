/*
 * Hosts a single screen for writing a new forum answer or editing an existing question or answer,
 * with the mode picked by the "type" intent extra. onCreate wires the views, reads the extras to
 * prefill the field and set length limits, builds the two API callback objects, then styles the
 * header and attaches a text watcher. The header's option text and the discard dialog's save
 * button both lead to submitPost, which validates the trimmed text and calls the question or
 * answer API. The callbacks return the serialized model and list position to the caller through
 * setResult, and back navigation asks before dropping unsaved text.
 */
package com.nordevia.messenger.forum;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog;
import com.nordevia.messenger.forum.api.PostAnswersAPI;
import com.nordevia.messenger.forum.api.PostQuestionsAPI;
import com.nordevia.messenger.forum.model.Answers;
import com.nordevia.messenger.forum.model.ModelQuestions;

public class ActivityPostAndEditAnswers extends AppCompatActivity implements View.OnClickListener {

    private TextView headerText, optionText;
    private ImageView backImage;
    private EditText answerInput;
    private Gson gson;
    /**
     * postType stays "" when no "type" extra arrives, so every switch on it matches no case.
     */
    private String postType = "", userAuth, userHandle, parentId;
    private ModelQuestions question;
    private Answers answer;
    private int position;
    private PostQuestionsAPI postQuestionsApi;
    private PostAnswersAPI postAnswersApi;
    /**
     * Created here and again in initViews; the instance from initViews is the one used afterwards.
     */
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final Utils utils = new Utils();

    @Override
    public void onBackPressed() {
        // Ask whether to save when the text differs from what was loaded
        switch (postType) {
            case "edit_question":
                if (!answerInput.getText().toString().trim().equals(question.getTitle())) {
                    showDiscardDialog();
                    return;
                }
                break;
            case "edit_answer":
                if (!answerInput.getText().toString().trim().equals(answer.getAnswer())) {
                    showDiscardDialog();
                    return;
                }
                break;
            case "new_answer":
                if (answerInput.getText().toString().trim().length() > 0) {
                    showDiscardDialog();
                    return;
                }
                break;
        }
        // Reached when nothing changed or postType matched no case, so the screen closes without a
        // prompt and reports RESULT_CANCELED.
        manageBack();
        super.onBackPressed();
    }

    /**
     * Shared exit path for back navigation and the dialog's discard button; it always reports
     * RESULT_CANCELED with an empty intent and plays a slide-out animation.
     */
    private void manageBack() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onClick(View v) {
        // One listener serves the back icon, the header option text and the input field, told
        // apart by view id.
        switch (v.getId()) {
            case R.id.text_option:
                // The option text is dimmed rather than disabled, so tapping it always runs
                // submitPost, which repeats the validation.
                submitPost();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.edit_post_question:
                // Tapping the field clears any error shown on it.
                answerInput.setError(null);
                answerInput.requestFocus();
                // The keyboard is opened explicitly only below API 26.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    utils.showKeyboard(this, answerInput);
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_post_question);
        // initViews must run first because readIntentExtras uses gson and the field and option
        // views it creates. updateHeader must follow readIntentExtras because it switches on
        // postType, and the watcher is attached last so the prefilled text does not trigger it.
        initViews();
        readIntentExtras();
        setupApiCallbacks();
        updateHeader();
        addTextWatcher();
    }

    @Override
    protected void onStart() {
        super.onStart();
        analytics.sendScreenView(getResources().getString(R.string.category_forum), "forum_edit_answers");
    }

    private void initViews() {
        utils.setStatusBarTheme(this, true, false);
        AppPreferencesHelper preferencesHelper = new AppPreferencesHelper();
        gson = new Gson();
        userAuth = preferencesHelper.getCurrentUserAuth();
        userHandle = preferencesHelper.getCurrentUserHandle();
        analytics = new GoogleAnalyticsTraking();
        View headerView = findViewById(R.id.toolbarheader);
        backImage = headerView.findViewById(R.id.img_back);
        backImage.setAlpha(0.8f);
        // Scales 6.0 through the utility so the back icon's padding follows screen density.
        int padding = utils.GetScaledSize(this, 6.0);
        backImage.setPadding(padding, padding, padding, padding);
        headerText = headerView.findViewById(R.id.text_header);
        optionText = headerView.findViewById(R.id.text_option);
        utils.manageLowerVersion(headerView, this);
        answerInput = findViewById(R.id.edit_post_question);
        answerInput.setTypeface(Typeface.createFromAsset(getAssets(),"Roboto-Regular.ttf"));

        backImage.setOnClickListener(this);
        optionText.setOnClickListener(this);
        answerInput.setOnClickListener(this);
    }

    private void setupApiCallbacks() {
        // In the question callback a duplicate result only adds a toast; the activity still
        // returns RESULT_OK with the model and the position it was opened for.
        postQuestionsApi = new PostQuestionsAPI() {
            @Override
            protected void OnComplete(boolean is_duplicate, ModelQuestions model) {
                toggleLoader(false);
                if (is_duplicate) {
                    Toast.makeText(ActivityPostAndEditAnswers.this, "Question already exist", Toast.LENGTH_SHORT).show();
                }
                Intent resultIntent = new Intent();
                // The caller receives the model as a Gson JSON string under "model" and its list
                // index under "pos".
                resultIntent.putExtra("model", gson.toJson(model));
                resultIntent.putExtra("pos", position);
                setResult(RESULT_OK, resultIntent);
                finish();
            }

            @Override
            protected void OnFailed(boolean is_duplicate, String s) {
                toggleLoader(false);
                Toast.makeText(ActivityPostAndEditAnswers.this, s, Toast.LENGTH_SHORT).show();
            }
        };

        postAnswersApi = new PostAnswersAPI() {
            @Override
            protected void OnComplete(boolean status, Answers answers) {
                // The analytics call is wrapped so any exception thrown while building or sending
                // the event does not stop the result from being delivered.
                try {
                    Bundle firebaseBundle = new Bundle();
                    firebaseBundle.putBoolean("status", status);
                    // A null id is sent as an empty slug rather than left out.
                    firebaseBundle.putString("slug", answers.getId() != null ? answers.getId() : "");
                    analytics.sendFBEvents(ActivityPostAndEditAnswers.this, "forum_answer_post", firebaseBundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("model", gson.toJson(answers));
                resultIntent.putExtra("pos", position);
                setResult(RESULT_OK, resultIntent);
                finish();
            }

            @Override
            protected void OnFailed(boolean status, String s) {
                toggleLoader(false);
                Toast.makeText(ActivityPostAndEditAnswers.this, s, Toast.LENGTH_SHORT).show();
            }
        };
    }

    private void readIntentExtras() {
        // With no extras at all the screen shows a toast and closes. With extras but no "type", it
        // stays open with an unconfigured field.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("type")) {
                postType = getIntent().getStringExtra("type");
                // "pos" defaults to 0 and is only echoed back in the result.
                position = getIntent().getIntExtra("pos", 0);
                switch (getIntent().getStringExtra("type")) {
                    case "edit_question":
                        question = gson.fromJson(getIntent().getStringExtra("model"), ModelQuestions.class);
                        answerInput.setText(question.getTitle());
                        // Places the cursor after the prefilled text so typing continues at the
                        // end.
                        answerInput.setSelection(question.getTitle().length());
                        answerInput.setHint("Write your question here..");
                        // Questions are capped at 255 characters, matching the upper bound the
                        // text watcher checks.
                        answerInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
                        optionText.setText("Save");
                        break;
                    case "edit_answer":
                        answer = gson.fromJson(getIntent().getStringExtra("model"), Answers.class);
                        // parentId is needed by both answer modes because PostAnswer sends it with
                        // every request.
                        parentId = getIntent().getStringExtra("parent_id");
                        answerInput.setText(answer.getAnswer());
                        answerInput.setHint("Write your answer here..");
                        answerInput.setSelection(answer.getAnswer().length());
                        answerInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000000)});
                        optionText.setText("Save");
                        break;
                    case "new_answer":
                        parentId = getIntent().getStringExtra("parent_id");
                        answerInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000000)});
                        answerInput.setHint("Write your answer here..");
                        optionText.setText("Post");
                        break;
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void addTextWatcher() {
        answerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Any edit clears a previously shown error on the field.
                answerInput.setError(null);
                // For questions the option looks active only for 9 to 255 characters of raw,
                // untrimmed text. For example, "What is x" (9 characters) gives full alpha, while
                // "What is " (8) is dimmed. The other modes only need one character.
                if (postType.equals("edit_question")) {
                    if (sequence.length() > 8 && sequence.length() <= 255) {
                        optionText.setAlpha(1.0f);
                    } else {
                        optionText.setAlpha(0.3f);
                    }
                } else {
                    if (sequence.length() > 0) {
                        optionText.setAlpha(1.0f);
                    } else {
                        optionText.setAlpha(0.3f);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void updateHeader() {
        switch (postType) {
            case "edit_question":
                headerText.setText("Edit question");
                // Edit modes start with the option at full alpha because the field is prefilled,
                // while a new answer starts dimmed on an empty field.
                optionText.setAlpha(1.0f);
                break;
            case "edit_answer":
                headerText.setText("Edit answer");
                optionText.setAlpha(1.0f);
                break;
            case "new_answer":
                headerText.setText("Write answer");
                optionText.setAlpha(0.3f);
                break;
        }
        optionText.setVisibility(View.VISIBLE);
        backImage.setImageResource(R.drawable.search_black_backcross);
        optionText.setTextColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
    }

    private void showDiscardDialog() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, 0);
        sweetAlertDialog.show();
        ButtonFlat discardButton = sweetAlertDialog.findViewById(R.id.cancel_button);
        ButtonFlat saveButton = sweetAlertDialog.findViewById(R.id.confirm_button);
        TextView titleText = sweetAlertDialog.findViewById(R.id.title_text);
        titleText.setVisibility(View.GONE);

        // Saving goes through submitPost, so if validation fails the toast is shown and the screen
        // stays open with the typed text.
        saveButton.setOnClickListener(v -> {
            sweetAlertDialog.dismiss();
            submitPost();
        });

        // Discarding closes the screen without sending anything.
        discardButton.setOnClickListener(v -> {
            sweetAlertDialog.dismiss();
            manageBack();
        });

        sweetAlertDialog.setTitleText("");
        sweetAlertDialog.setContentSpannableText("Do you want to save the changes?");
        sweetAlertDialog.setConfirmText("SAVE");
        sweetAlertDialog.setCancelText("DISCARD");
        sweetAlertDialog.showCancelButton(true);
    }

    private void submitPost() {
        // The connectivity check runs before any validation, so offline taps only show the
        // no-internet toast.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        // Validation and the request both use the trimmed text, so padding spaces neither count
        // toward the length nor get posted.
        String post_name = answerInput.getText().toString().trim();
        utils.softKeyBoard(this, answerInput, false);
        switch (postType) {
            case "edit_question":
                // A question needs more than 8 trimmed characters. "Hi there" (8) reaches the else
                // branch and shows its length of 8, while an empty string gets the "missing"
                // message.
                if ((post_name != null) && (post_name.length() > 8)) {
                    // The true flag and the question's slug mark this request as an edit of that
                    // question.
                    postQuestionsApi.PostQuestions(this, userHandle, userAuth, answerInput.getText().toString().trim(), true, question.getSlug());
                    // The loader stays up until a callback ends it or the activity finishes.
                    toggleLoader(true);
                    analytics.sendForumEvents(this, "postquestion_edit_save_" + question.getSlug(), getString(R.string.click));
                } else if ((post_name != null) && (post_name.length() == 0)) {
                    Toast.makeText(this, "Question is missing", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Question must be at least 8 characters, you entered " + answerInput.getText().toString().trim().length(), Toast.LENGTH_SHORT).show();
                }
                break;
            case "new_answer":
                if ((post_name != null) && (post_name.length() > 0)) {
                    // A new answer is sent with the edit flag false and an empty answer id.
                    postAnswersApi.PostAnswer(this, userHandle, userAuth, parentId, answerInput.getText().toString().trim(), false, "");
                    toggleLoader(true);
                    analytics.sendForumEvents(this, "postquestion_new_answer_post" + parentId, getString(R.string.click));
                } else {
                    Toast.makeText(this, "Answer must not be blank", Toast.LENGTH_SHORT).show();
                }
                break;
            case "edit_answer":
                if ((post_name != null) && (post_name.length() > 0)) {
                    // An edit passes true with the existing answer id so the server updates that
                    // answer under the same parentId.
                    postAnswersApi.PostAnswer(this, userHandle, userAuth, parentId, answerInput.getText().toString().trim(), true, answer.getId());
                    toggleLoader(true);
                    analytics.sendForumEvents(this, "postquestion_save_answer_post" + parentId, getString(R.string.action_forum_post_answer_post_click));
                } else {
                    Toast.makeText(this, "Answer must not be blank", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Thin wrapper so the callbacks and submitPost toggle the app-wide loader the same way.
     */
    private void toggleLoader(boolean show) {
        if (show) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }
}
