/*
 * Shows a full-page dialog for a contest, coupon or review offer. The content comes either from
 * intent extras or from a contest fetched by id. onCreate runs initViews, loadIntentData and
 * initAttemptApi in that order, and the same sequence runs again after a login started from this
 * page. loadIntentData fills the shared fields buttonListJson, headerText and title, which
 * updateTexts and parseContestData read. parseContestData then builds action buttons through
 * addButtons. Each button opens a link, sends the user to publish a trip when credits are short,
 * starts login, or posts participation, and that last outcome is kept in isParticipated and handed
 * back to the caller on back press.
 */
package com.nordevia.homepage.utils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.contest.data.api.AttemptAPI;
import com.nordevia.contest.data.api.GetContestData;
import com.nordevia.contest.data.model.AttemptModel;
import com.library.commonlib.cms.ActivityCustomPage;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.homepage.models.ButtonList;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.publishtrip.ActivityPublishtripHome;

import java.net.URISyntaxException;

/**
 * Acts as its own click listener for the toolbar back image and the no-data view's action button.
 */
public class ActivityContestInfo extends AppCompatActivity implements View.OnClickListener {
    private AppPreferencesHelper prefs;
    private String userHandle;
    private String userAuth;
    private String buttonListJson;
    /**
     * Becomes true as soon as the user taps participate, and the attempt API callback later
     * overwrites it; returnParticipationResult reads it when the page closes.
     */
    private boolean isParticipated = false;
    /**
     * Kept as the string from preferences and parsed to an int only where it is compared with the
     * contest's required credit.
     */
    private String userCredits;
    private String headerText;
    private String title;
    private Utils utils;
    /**
     * Created here and created again in initViews, so each setup pass gets a fresh tracker.
     */
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private TextView headerTextView;
    private TextView titleTextView;
    private WebView descriptionWebView;
    private TextView errorTextView;
    private LinearLayout buttonContainer;
    private View separatorView;
    private AttemptAPI attemptApi;
    private DB db;
    private NestedScrollView scrollView;
    private View noDataView;
    private ImageView noDataImage;
    private TextView messageTextView;
    private Gson gson;

    /**
     * Renders the HTML description in the WebView, or hides the WebView when the description is
     * null or empty.
     */
    private void loadDescription(String description) {

        if (description != null && description.length() > 0) {
            descriptionWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            descriptionWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            descriptionWebView.setHorizontalScrollBarEnabled(false);
            descriptionWebView.getSettings().setJavaScriptEnabled(true);
            descriptionWebView.setVisibility(View.VISIBLE);

            descriptionWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean shouldOverRide = false;
                    try {
                        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                            Utils utils = new Utils();
                            utils.clickLink(url, ActivityContestInfo.this);
                            shouldOverRide = true;
                        }
                    } catch (Exception e) {
                    }
                    return shouldOverRide;
                }
            });

            // The base URL is null and the HTML is first wrapped by Utils.getStyledFont before
            // loading as UTF-8.
            descriptionWebView.loadDataWithBaseURL(null, Utils.getStyledFont(descriptionWebView, description), "text/html; charset=utf-8", "utf-8", null);
        } else {
            descriptionWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three routes: fetch a contest by ClickedContestId, build a coupon or review
     * page entirely from extras, or build a contest page from extras. Any exception is only
     * printed, so the page may stay partly filled.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        try {
            // When UtilsClick.checkEmptyIntent returns false, the user gets a toast and the
            // activity closes.
            if (UtilsClick.checkEmptyIntent(ActivityContestInfo.this)) {
                if (intent.hasExtra("ClickedContestId")) {
                    // The fetch needs a connection. Offline, the no-internet state is shown
                    // instead, and the loader is only turned on when a fetch actually starts.
                    if (Connectivity.isConnected(ActivityContestInfo.this)) {
                        utils.showAppLoader(ActivityContestInfo.this, true);
                        fetchContest(getIntent().getStringExtra("ClickedContestId"));
                    } else {
                        showErrorState(false);
                    }
                } else {
                    // With no page_type extra the string stays empty, matches no case, and the
                    // page keeps its empty layout.
                    String pageType = "";
                    String contestId = "";

                    if (intent.hasExtra("page_type")) {
                        pageType = intent.getStringExtra("page_type");
                    }

                    switch (pageType) {
                        // Coupon and review pages take title, description and header straight from
                        // extras, and updateTexts shows the extra text in the error TextView.
                        case "coupon":
                        case "review":
                            title = intent.hasExtra("title") ? intent.getStringExtra("title") : "";
                            String description = intent.hasExtra("description") ? intent.getStringExtra("description") : "";
                            buttonListJson = intent.hasExtra("extra") ? intent.getStringExtra("extra") : "";
                            headerText = intent.hasExtra("header_text") ? intent.getStringExtra("header_text") : "";
                            updateTexts();
                            loadDescription(description);
                            break;

                        // Contest pages read their title and description out of the JSON in the
                        // "extra" extra, which parseContestData does.
                        case "contest":

                            if (intent.hasExtra("contest_id")) {
                                contestId = intent.getStringExtra("contest_id");
                            }

                            buttonListJson = intent.hasExtra("extra") ? intent.getStringExtra("extra") : "";

                            String isParticipated = "";

                            if (intent.hasExtra("is_participated")) {
                                isParticipated = intent.getStringExtra("is_participated");
                            }

                            headerText = intent.hasExtra("header_text") ? intent.getStringExtra("header_text") : "";

                            String requiredCredit = "";

                            if (intent.hasExtra("required_credit")) {
                                requiredCredit = intent.getStringExtra("required_credit");
                            }

                            parseContestData(isParticipated, contestId, requiredCredit);
                            break;
                    }
                }
            } else {
                showMessage(getResources().getString(R.string.no_relevant_data_found));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the shared fields into the views, so buttonListJson, headerText and title must be
     * non-null before it runs. The separator and title are shown only when title is non-empty. The
     * error TextView receives the trimmed buttonListJson, which parseContestData later replaces.
     */
    private void updateTexts() {
        errorTextView.setText(buttonListJson.trim());

        headerTextView.setText(headerText.trim());

        titleTextView.setText(title.trim());
        separatorView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        titleTextView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        errorTextView.setVisibility(buttonListJson.trim().length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void showMessage(String message) {
        utils.showToast(ActivityContestInfo.this, message, 0, false, 0);
    }

    /**
     * Request code 109 is the login screen started from a participate button. After a successful
     * login, setup is rebuilt from the intent saved before login, so the page reappears with fresh
     * user credentials.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (109 == requestCode) {
            try {
                // Reads the current user id before the login check; the return value is not used.
                prefs.getCurrentUserId();
                if (prefs.isLoggedIn()) {
                    Intent intent = null;
                    String intentValue = prefs.get("contest_intent_value");
                    try {
                        // The saved value is an intent URI produced with URI_INTENT_SCHEME, and
                        // parsing it restores the original extras for loadIntentData.
                        if (!intentValue.equals("")) {
                            intent = Intent.parseUri(intentValue, 0);
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    setIntent(intent);
                    initViews();
                    loadIntentData();
                    initAttemptApi();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The saved intent is cleared whether login succeeded, was cancelled, or threw.
            prefs.set("contest_intent_value", "");
        }
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before finish() so the calling activity receives the
        // participation flag.
        returnParticipationResult();
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The no-data action relabelled in initViews. It closes this page and launches the
            // home screen with the custom contest page stacked on top, so backing out of that page
            // lands on home.
            case R.id.btn_tryagain:
                // Start our main activity and close this overlay page
                finish();
                Intent homeIntent = new Intent(ActivityContestInfo.this, ActivityHomeScreen.class);
                Intent contestPageIntent = new Intent(ActivityContestInfo.this, ActivityCustomPage.class);
                contestPageIntent.putExtra("page_id", "travel-for-free-contest");
                Intent[] intentArray = {homeIntent, contestPageIntent};
                ActivityContestInfo.this.startActivities(intentArray);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cms_full_page_dialog);
        initViews();
        loadIntentData();
        initAttemptApi();
    }

    /**
     * Binds views and reloads user handle, auth and credits from preferences. Because
     * onActivityResult calls it again, the credentials used by later API calls reflect a login
     * made from this page.
     */
    private void initViews() {
        db = DB.getInstance(ActivityContestInfo.this);
        analytics = new GoogleAnalyticsTraking();
        gson = new Gson();
        utils = new Utils();
        prefs = new AppPreferencesHelper();
        userHandle = prefs.getCurrentUserHandle();
        userAuth = prefs.getCurrentUserAuth();
        userCredits = prefs.getCurrentUserCredits();
        View header = findViewById(R.id.toolbarheader);
        ImageView backButton = (ImageView) header.findViewById(R.id.img_back);
        headerTextView = (TextView) header.findViewById(R.id.text_header);
        utils.manageLowerVersion(header, ActivityContestInfo.this);
        titleTextView = (TextView) findViewById(R.id.text_title);
        descriptionWebView = (WebView) findViewById(R.id.webview_description);
        errorTextView = (TextView) findViewById(R.id.text_error);
        buttonContainer = (LinearLayout) findViewById(R.id.btn_parent);
        separatorView = findViewById(R.id.sep_view);
        scrollView = findViewById(R.id.scroll_view);
        noDataView = findViewById(R.id.no_data_view);
        noDataImage = noDataView.findViewById(R.id.img_nointernet);
        messageTextView = noDataView.findViewById(R.id.txt_message);
        Button tryButton = (Button) noDataView.findViewById(R.id.btn_tryagain);
        tryButton.setText("See Other Contests");
        // The no-data view starts hidden and is shown only by showErrorState.
        noDataView.setVisibility(View.GONE);

        backButton.setOnClickListener(ActivityContestInfo.this);
        tryButton.setOnClickListener(ActivityContestInfo.this);
    }

    /**
     * Swaps the scrolling content for the no-data view. true means the contest could not be loaded
     * and shows the no-data message and image; false shows the no-internet pair.
     */
    private void showErrorState(final boolean isContestAvailable) {
        scrollView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        if (isContestAvailable) {
            messageTextView.setText(getResources().getString(R.string.nodata_contest));
            noDataImage.setImageResource(R.drawable.nodata);
        } else {
            messageTextView.setText(getResources().getString(R.string.nointernet));
            noDataImage.setImageResource(R.drawable.nointernet);
        }
    }

    /**
     * Prepares the callback for participation posts. The flag becomes true only when the
     * response's success value is the string "true", and any failure resets it to false.
     */
    private void initAttemptApi() {
        /*********************ATTEMPT**********************/
        attemptApi = new AttemptAPI() {
            @Override
            protected void onComplete(AttemptModel attemptModel) {
                isParticipated = (attemptModel.getData().getSuccess().equals("true")) ? true : false;
            }

            @Override
            protected void onFailed() {
                isParticipated = false;
            }
        };
    }

    /**
     * buttonListJson is parsed as a ButtonList whose data description is itself a JSON string
     * holding modal_heading and modal_body. addButtons may write a credit error into the error
     * TextView, which is why that view is cleared first and its text read back afterwards.
     */
    private void parseContestData(String isParticipated, String contestId, String requiredCredit) {
        String description = "";
        title = "";
        errorTextView.setText("");

        // An empty buttonListJson skips parsing, leaving title and description empty, so the
        // title, separator and WebView end up hidden.
        if (buttonListJson.length() > 0) {
            try {
                ButtonList buttonList = gson.fromJson(buttonListJson, ButtonList.class);
                if (buttonList != null) {
                    String desStr = buttonList.getData().getDescription();
                    JsonElement dataElement = new JsonParser().parse(desStr);
                    JsonObject jsonData = null;
                    if (dataElement.isJsonObject()) {
                        jsonData = dataElement.getAsJsonObject();
                    }
                    // Buttons are added before the modal fields are read, so a failure while
                    // reading modal_heading or modal_body still leaves the buttons in place.
                    if (buttonList.getData().getButton_list().length > 0) {
                        addButtons(buttonList.getData().getButton_list(), isParticipated, contestId, requiredCredit);
                    }
                    if (jsonData != null) {
                        title = jsonData.has("modal_heading") ? jsonData.get("modal_heading").getAsString() : "";
                        description = jsonData.has("modal_body") ? jsonData.get("modal_body").getAsString() : "";
                    } else {
                        title = "";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Saves any credit error from addButtons, because updateTexts overwrites the error
        // TextView with the raw button JSON; the saved text and its visibility are restored right
        // after.
        String creditError = errorTextView.getText().toString();
        updateTexts();
        loadDescription(description);
        errorTextView.setText(creditError);
        errorTextView.setVisibility(creditError.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the container with one full-width button per entry, each 5 scaled units below the
     * previous one. The label priority is "Participated", then "Earn more credits", then the
     * entry's own title.
     */
    private void addButtons(final ButtonList[] buttons, final String isParticipated, final String contestId, final String requiredCredit) {

        buttonContainer.removeAllViews();

        for (int index = 0; index < buttons.length; index++) {
            Button btn = new Button(ActivityContestInfo.this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, Utils.GetScaledSize(ActivityContestInfo.this, 5.0), 0, 0);
            btn.setLayoutParams(lp);
            btn.setText(isParticipated.equals("true") ? "Participated" : buttons[index].getData().getTitle());
            btn.setBackgroundColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
            btn.setTextColor(Color.WHITE);
            btn.setTextSize(16.0F);

            // Example: with userCredits "50" and requiredCredit "100", the error reads "at least
            // 100 credits" and the label becomes "Earn more credits". An empty or non-numeric
            // requiredCredit throws on parse, is caught, and the button keeps its title.
            if (!userCredits.equals("")) {
                try {
                    if ((Integer.parseInt(userCredits)) < Integer.parseInt(requiredCredit)) {
                        errorTextView.setText("Oops! You need at least " + requiredCredit + " credits to apply for this opportunity.");
                        btn.setText(isParticipated.equals("true") ? "Participated" : "Earn more credits");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A final copy of the loop index, so the click lambda can read its own entry.
            final int finalIndex = index;
            btn.setOnClickListener(view -> {
                try {
                    // Entries of type "API", compared ignoring case, mean contest participation;
                    // every other type is treated as a link.
                    if (buttons[finalIndex].getData().getType().equalsIgnoreCase("API")) {
                        // Contest Participation
                        if (prefs.isLoggedIn()) {

                            // Participation is blocked only when both credit strings are non-empty
                            // and the user has fewer credits. If either string is empty, the click
                            // posts participation.
                            if (!userCredits.equals("") && !requiredCredit.equals("") && ((Integer.parseInt(userCredits)) < Integer.parseInt(requiredCredit))) {
                                // With too few credits the user is sent to publish a trip, with
                                // the smallest stored trip id and the name "Create New Trip"
                                // preset in preferences.
                                prefs.set("edit_trip_id", Utils.getSmallestTripId(db));
                                prefs.set("edit_trip_name", "Create New Trip");
                                Intent intent = new Intent(ActivityContestInfo.this, ActivityPublishtripHome.class);
                                intent.putExtra("referral", getResources().getString(R.string.referrer_contest_page));
                                startActivity(intent);
                                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                            } else {
                                ((Button) view).setText("Participated");
                                participateContest(contestId);
                            }
                        } else {
                            // Logged out: the current intent is stored as a URI so
                            // onActivityResult can rebuild this same page after login returns with
                            // code 109.
                            prefs.set("contest_intent_value", getIntent().toUri(Intent.URI_INTENT_SCHEME));
                            prefs.setLoggedOut();
                            startActivityForResult(new Intent(ActivityContestInfo.this, LoginSignUpActivity.class), 109);
                        }

                    } else {
                        // Link click
                        try {
                            // For link buttons, the entry's description is a JSON string whose
                            // "link" value is opened; a missing key or a non-object value does
                            // nothing.
                            String desStr = buttons[finalIndex].getData().getDescription();
                            JsonElement dataElement = new JsonParser().parse(desStr);
                            JsonObject jsonData = null;
                            if (dataElement.isJsonObject()) {
                                jsonData = dataElement.getAsJsonObject();
                            }

                            if (jsonData != null) {
                                if (jsonData.has("link")) {
                                    utils.clickLink(jsonData.get("link").getAsString(), ActivityContestInfo.this);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Button ids are the indexes 0 to n-1.
            btn.setId(index);
            buttonContainer.addView(btn);
        }
    }

    /**
     * Hides the loader that loadIntentData turned on, then reads data.contest from the response.
     * Contests whose platform is "app" send the user to the home screen and close this page. A
     * null response or any parsing error shows the no-data state.
     */
    private void fetchContest(String contestId) {
        new GetContestData() {
            @Override
            protected void onComplete(String serverResponse) {
                utils.showAppLoader(ActivityContestInfo.this, false);
                try {
                    if (serverResponse != null) {
                        JsonElement jsonElement = new JsonParser().parse(serverResponse);

                        JsonObject serverData = null;

                        if (jsonElement.isJsonObject()) {
                            serverData = jsonElement.getAsJsonObject();
                        }

                        if (serverData != null) {
                            JsonObject dataNode = serverData.get("data").getAsJsonObject();
                            JsonObject contest = dataNode.get("contest").getAsJsonObject();
                            if (contest.get("platform").getAsString().equalsIgnoreCase("app")) {
                                startActivity(new Intent(ActivityContestInfo.this, ActivityHomeScreen.class));
                                finish();
                            } else {
                                // Only the first element of button_list is kept, and its JSON text
                                // becomes buttonListJson for parseContestData to read as a
                                // ButtonList.
                                String btnListNode = contest.get("button_list").getAsJsonArray().get(0).getAsJsonObject().toString();
                                String id = utils.GetValueFromKey(contest, "id");
                                buttonListJson = btnListNode;
                                String isParticipated = utils.GetValueFromKey(contest, "is_participated");
                                // Fetched contests always get the fixed header "Contest" instead
                                // of a header from the response.
                                headerText = "Contest";
                                String requiredCredits = utils.GetValueFromKey(contest, "required_credits");
                                parseContestData(isParticipated, id, requiredCredits);
                            }
                        }
                    } else {
                        showErrorState(true);
                    }
                } catch (Exception e) {
                    showErrorState(true);
                    e.printStackTrace();
                }
            }
        }.GetContest(ActivityContestInfo.this, contestId, userHandle, userAuth);
    }

    /**
     * The flag is set before the post completes, so closing the page early still reports
     * participation. The analytics event name ends with the contest id.
     */
    private void participateContest(String contestid) {
        isParticipated = true;
        attemptApi.PostContestParticipate(ActivityContestInfo.this, contestid, userHandle, userAuth);
        analytics.sendCMSHomeEvents(ActivityContestInfo.this, "contest_participate_" + contestid, getString(R.string.click));
    }

    /**
     * A result is set only after participation; otherwise the caller gets the activity's default
     * result with no extras.
     */
    private void returnParticipationResult() {
        if (isParticipated) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("is_participated", isParticipated);
            setResult(RESULT_OK, returnIntent);
        }
    }

}
