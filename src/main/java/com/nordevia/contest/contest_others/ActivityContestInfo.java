/*
 * Shows a full-page detail screen for a contest, coupon or review, with a header, a title, an HTML
 * description in a WebView, a warning line and action buttons built from JSON. onCreate binds the
 * views, reads the launching Intent and then prepares the participation API. The Intent either
 * names a contest id to fetch or carries the page data itself, and contest data always passes
 * through bindContestData. API buttons participate, or send the user to login or the trip editor.
 * After login, onActivityResult rebuilds the screen from a saved Intent, and going back reports
 * participation to the caller.
 */
package com.nordevia.contest.contest_others;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.cms.modal.ButtonList;
import com.library.commonlib.utils.CommonUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.contest.data.api.AttemptAPI;
import com.nordevia.contest.data.api.GetContestData;
import com.nordevia.contest.data.model.AttemptModel;

import java.net.URISyntaxException;
import java.util.ArrayList;

public class ActivityContestInfo extends BaseActivityKotlinToJava implements View.OnClickListener {

    private WebView descriptionWebView;
    private TextView titleView, headerView, errorView;

    private ImageView noDataImage;
    private TextView noDataMessage;
    private View noDataView;

    private CommonUtils commonUtils;
    private LinearLayout buttonContainer;
    private View separatorView;
    private String title, headerText, userHandle, userAuth, userCredits;
    private AppPreferencesHelper pref;
    private NestedScrollView scrollView;
    /**
     * Set to true as soon as the user clicks, then overwritten by the attempt API callbacks.
     * onBackPressed passes it to the caller only when it is true.
     */
    private boolean participated = false;
    private AttemptAPI attemptApi;
    /**
     * JSON text of one ButtonList. It comes from the "extra" extra or from the first fetched
     * button_list entry, and updateHeaderViews also writes it into errorView.
     */
    private String extraData;
    private Gson gson;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run first, because handleIntent uses commonUtils, pref and the view
        // fields it sets. attemptApi is only needed when a button is clicked, so creating it last
        // is enough.
        super.onCreate(savedInstanceState);
        setContentView(com.nordevia.contest.R.layout.cms_full_page_dialog);
        initViews();
        handleIntent();
        initAttemptApi();

    }

    private void showMessage(String msg) {
        commonUtils.showToast(this, msg, Toast.LENGTH_SHORT, false, 0);
    }

    /**
     * onFailed resets participated to false. onComplete sets it to true only when success is
     * exactly the string "true", so "TRUE" or "1" give false.
     */
    private void initAttemptApi() {
        attemptApi = new AttemptAPI() {

            @Override
            protected void onFailed() {
                participated = false;
            }

            @Override
            protected void onComplete(AttemptModel attemptModel) {
                participated = attemptModel.getData().getSuccess().equals("true") ? true : false;
            }
        };
    }

    private void participateContest(String contestId) {

        // The flag is raised before the request answers, so pressing back straight away still
        // reports participation; the callbacks replace it later.
        participated = true;
        attemptApi.postContestParticipate(this, contestId, userHandle, userAuth);
        // The event label is the prefix plus the id, for example "contest_participate_42".
        analytics.sendCMSHomeEvents(this, "contest_participate_" + contestId, getString(R.string.click));

    }

    /**
     * Builds fresh helpers and reads the handle, auth and credits from preferences on every call.
     * onActivityResult calls it again after login to pick up the new credentials.
     */
    private void initViews() {
        gson = new Gson();
        commonUtils = new CommonUtils();

        pref = new AppPreferencesHelper();
        userHandle = pref.getCurrentUserHandle();
        userAuth = pref.getCurrentUserAuth();
        userCredits = pref.getCurrentUserCredits();

        View header = findViewById(com.nordevia.contest.R.id.toolbarheader);
        ImageView backBtn = header.findViewById(com.nordevia.contest.R.id.img_back);
        headerView = header.findViewById(R.id.text_header);
        commonUtils.manageLowerVersion(this);
        titleView = findViewById(com.nordevia.contest.R.id.text_title);
        descriptionWebView = findViewById(com.nordevia.contest.R.id.webview_description);
        errorView = findViewById(com.nordevia.contest.R.id.text_error);
        buttonContainer = findViewById(com.nordevia.contest.R.id.btn_parent);
        separatorView = findViewById(com.nordevia.contest.R.id.sep_view);
        scrollView = findViewById(com.nordevia.contest.R.id.scroll_view);
        noDataView = findViewById(com.nordevia.contest.R.id.no_data_view);

        noDataImage = noDataView.findViewById(R.id.img_nointernet);
        noDataMessage = noDataView.findViewById(R.id.txt_message);
        Button tryAgainBtn = noDataView.findViewById(R.id.btn_tryagain);
        // The retry button is relabelled, and onClick opens the contest listing page instead of
        // retrying.
        tryAgainBtn.setText("See Other Contests");

        noDataView.setVisibility(View.GONE);

        backBtn.setOnClickListener(this);
        tryAgainBtn.setOnClickListener(this);
    }

    private void handleIntent() {
        Intent intent = getIntent();
        try {
            // There are two entry paths. A ClickedContestId extra loads the contest from the
            // server; otherwise page_type decides between contest data carried in the Intent and a
            // coupon or review page.
            if (CommonUtils.checkEmptyIntent(this)) { //null checking
                if (intent.hasExtra("ClickedContestId")) {
                    // When offline, no request is sent and the empty view shows the no-internet
                    // message.
                    if (Connectivity.isConnected(this)) {
                        // The loader shown here is hidden at the start of loadContest's
                        // onComplete.
                        commonUtils.showAppLoader(this, true);
                        loadContest(getIntent().getStringExtra("ClickedContestId"));
                    } else {
                        showEmptyView(false);
                    }

                } else {

                    // A missing page_type becomes "", which matches no case, just like an unknown
                    // value, so the screen stays as initViews left it.
                    String pageType = intent.hasExtra("page_type") ? intent.getStringExtra("page_type") : "";

                    switch (pageType) {

                        case "contest":
                            // All three default to ""; an isParticipated other than "true" lets
                            // each button show its own title.
                            String contestId = "", requiredCredit = "", isParticipated = "";

                            if (intent.hasExtra("contest_id"))
                                contestId = intent.getStringExtra("contest_id");
                            if (intent.hasExtra("extra")) {
                                extraData = intent.getStringExtra("extra");
                            } else extraData = "";

                            if (intent.hasExtra("is_participated"))
                                isParticipated = intent.getStringExtra("is_participated");

                            if (intent.hasExtra("header_text")) {
                                headerText = intent.getStringExtra("header_text");
                            } else headerText = "";

                            // If this extra is absent, requiredCredit stays "". addButtons then
                            // fails to parse it inside its own catch, so no credit warning is
                            // shown.
                            if (intent.hasExtra("required_credit")) {
                                requiredCredit = intent.getStringExtra("required_credit");


                            }

                            bindContestData(isParticipated, contestId, requiredCredit);

                            break;
                        // Coupon and review pages have no buttons: title, description, header and
                        // extra come straight from the Intent.
                        case "coupon":
                        case "review":
                            String description = "";

                            if (intent.hasExtra("Title"))
                                title = intent.getStringExtra("Title");
                            else title = "";
                            if (intent.hasExtra("Description"))
                                description = intent.getStringExtra("Description");
                            if (intent.hasExtra("extra")) {
                                extraData = intent.getStringExtra("extra");
                            } else extraData = "";
                            if (intent.hasExtra("header_text")) {
                                headerText = intent.getStringExtra("header_text");
                            } else headerText = "";

                            updateHeaderViews();
                            loadDescription(description);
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

    private void loadContest(String contestId) {

        GetContestData getContestData = new GetContestData() {

            @Override
            protected void onComplete(String response) {
                // The loader is hidden before parsing, so it goes away on every outcome, including
                // parse failures.
                commonUtils.showAppLoader(ActivityContestInfo.this, false);
                try {
                    // A null response shows the no-data view. A body that is not a JSON object
                    // leaves mainJsonObject null and changes nothing. Missing keys throw and reach
                    // the catch, which also shows the no-data view.
                    if (response != null) {
                        JsonElement mainElement = new JsonParser().parse(response);
                        JsonObject mainJsonObject = null;

                        if (mainElement.isJsonObject())
                            mainJsonObject = mainElement.getAsJsonObject();

                        if (mainJsonObject != null) {
                            JsonObject data = mainJsonObject.get("data").getAsJsonObject();
                            JsonObject contestData = data.get("contest").getAsJsonObject();

                            String platform = contestData.get("platform").getAsString();
                            // A platform of "app" (in any case) opens the home page and closes
                            // this screen instead of showing details.
                            if (platform.equalsIgnoreCase("app")) {
                                Intent intent = AssociationUtils.INSTANCE.openHomePage(ActivityContestInfo.this);
                                if (intent != null) startActivity(intent);
                                finish();

                            } else {

                                // Only the first button_list entry is kept. It is turned back into
                                // JSON text so bindContestData can parse it the same way as the
                                // Intent's "extra". An empty array throws and ends in the no-data
                                // view.
                                String buttonJson = contestData.get("button_list").getAsJsonArray().get(0).getAsJsonObject().toString();
                                String id = commonUtils.getValueFromKey(contestData, "id");
                                extraData = buttonJson;
                                String isParticipated = commonUtils.getValueFromKey(contestData, "is_participated");
                                headerText = "Contest";
                                String requiredCredit = commonUtils.getValueFromKey(contestData, "required_credits");

                                bindContestData(isParticipated, id, requiredCredit);
                            }
                        }
                    } else showEmptyView(true);

                } catch (Exception e) {
                    showEmptyView(true);
                    e.printStackTrace();
                }
            }
        };
        getContestData.getContest(this, contestId, userHandle, userAuth);
    }

    private void bindContestData(String isParticipated, String contestId, String requiredCredit) {
        // title and errorView are cleared first, so a rebind after login starts from empty values.
        String description = "";
        title = "";
        errorView.setText("");
        // An empty extraData skips parsing, which leaves the title and description empty, so only
        // the header is shown.
        if (extraData.length() > 0) {
            try {
                ButtonList buttonList = gson.fromJson(extraData, ButtonList.class);
                if (buttonList != null) {

                    // The ButtonList description holds a nested JSON string, whose modal_heading
                    // becomes the title and whose modal_body becomes the HTML description.
                    String btnJson = buttonList.getData().getDescription();
                    JsonElement mainElement = new JsonParser().parse(btnJson);
                    JsonObject mainJsonObject = null;

                    if (mainElement.isJsonObject())
                        mainJsonObject = mainElement.getAsJsonObject();
                    // addButtons runs before the heading is read and may write the credit warning
                    // into errorView; that warning is saved again below.
                    if (buttonList.getData().getButton_list().size() > 0)
                        addButtons(buttonList.getData().getButton_list(), isParticipated, contestId, requiredCredit);

                    if (mainJsonObject != null) {
                        title = mainJsonObject.has("modal_heading") ? mainJsonObject.get("modal_heading").getAsString() : "";
                        description = mainJsonObject.has("modal_body") ? mainJsonObject.get("modal_body").getAsString() : "";
                    } else title = "";

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // updateHeaderViews overwrites errorView with extraData, so the credit warning is read
        // before that call and written back after it. The warning line is then visible only when
        // the warning is not empty.
        String creditError = errorView.getText().toString();
        updateHeaderViews();
        loadDescription(description);
        errorView.setText(creditError);
        errorView.setVisibility(creditError.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * true means the server returned nothing usable, and false means there is no connection. Both
     * hide the scroll view that holds the contest content.
     */
    private void showEmptyView(boolean isNoDataAvailable) {
        scrollView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);

        if (isNoDataAvailable) {
            noDataMessage.setText(getResources().getString(R.string.nodata_contest));
            noDataImage.setImageResource(R.drawable.iconp_nodata);
        } else {
            noDataMessage.setText(getResources().getString(R.string.nointernet));
            noDataImage.setImageResource(R.drawable.iconp_nointernet);
        }

    }

    private void addButtons(ArrayList<ButtonList> buttonList, String isParticipated, String contestId, String requiredCredits) {
        // Earlier buttons are removed so that a rebind after login does not add them twice.
        buttonContainer.removeAllViews();

        for (int btnCount = 0; btnCount < buttonList.size(); btnCount++) {
            Button button = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, CommonUtils.getScaledSize(this, 5), 0, 0);
            button.setLayoutParams(params);
            // Once the contest is participated, every button reads "Participated", whatever its
            // own title.
            button.setText(isParticipated.equals("true") ? "Participated" : buttonList.get(btnCount).getData().getTitle());
            button.setBackgroundColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
            button.setTextColor(Color.WHITE);
            button.setTextSize(16);
            // The check runs for each button but always writes the same message. For example,
            // userCredits "3" and requiredCredits "5" give the "at least 5 credits" warning. Empty
            // userCredits skips the check, and non-numeric values are caught, so no warning
            // appears.
            if (!userCredits.equals("")) {
                try {
                    if (Integer.parseInt(userCredits) < Integer.parseInt(requiredCredits)) {
                        errorView.setText("Oops! You need at least " + requiredCredits + " credits to apply for this opportunity.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The lambda needs a final copy of the loop index, so each button gets its own
            // position.
            int btnCounter = btnCount;
            button.setOnClickListener((view) -> onButtonListClick(buttonList, btnCounter, requiredCredits, contestId, view));
            // The view id is the list index, from 0 to size minus 1.
            button.setId(btnCount);
            buttonContainer.addView(button);
        }
    }


    private void onButtonListClick(ArrayList<ButtonList> buttonList, int btnCount, String requiredCredits, String contestId, View view) {
        try {
            // Type "API" (in any case) handles participation. Any other type reads its description
            // as JSON and opens the "link" value, if there is one.
            if (buttonList.get(btnCount).getData().getType().equalsIgnoreCase("API")) {
                if (pref.isLoggedIn()) {
                    // Both credit strings must be non-empty, or the user participates. With
                    // credits "3" and required "5", the trip editor opens; with credits of 5 or
                    // more, the user participates. Non-numeric values throw and reach the outer
                    // catch.
                    if (!userCredits.equals("") && !requiredCredits.equals("") && (Integer.parseInt(userCredits) < Integer.parseInt(requiredCredits))) {

                        Intent intent = AssociationUtils.INSTANCE.openPublishTripEditor(this,
                                "",
                                getResources().getString(R.string.referrer_contest_page), "", "", "");

                        if (intent != null) {
                            startActivity(intent);
                            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                        }

                    } else {
                        ((Button) view).setText("Participated");
                        participateContest(contestId);
                    }
                } else {
                    // The launching Intent is saved as a URI string before login starts with
                    // request code 109. onActivityResult uses it to rebuild this screen.
                    pref.set("contest_intent_value", getIntent().toUri(Intent.URI_INTENT_SCHEME));
                    pref.setLoggedOut();
                    Intent intent = AssociationUtils.INSTANCE.openLoginPage(this, false);
                    if (intent != null) {
                        startActivityForResult(intent, 109);
                    }
                }
            } else {
                try {
                    String btnJson = buttonList.get(btnCount).getData().getDescription();
                    JsonElement mainElement = new JsonParser().parse(btnJson);
                    JsonObject mainJsonObject = null;

                    if (mainElement.isJsonObject())
                        mainJsonObject = mainElement.getAsJsonObject();

                    if (mainJsonObject != null && mainJsonObject.has("link")) {
                        String link = mainJsonObject.get("link").getAsString();
                        commonUtils.clickLink(link, this);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 109: returning from the login page
        if (109 == requestCode) {
            try {
                pref.getCurrentUserId();

                // The saved Intent is restored and the whole setup runs again with the new
                // credentials, but only when the user is now logged in. Otherwise the screen is
                // left as it was.
                if (pref.isLoggedIn()) {
                    String intentStr = pref.get("contest_intent_value");
                    Intent intent = null;
                    try {
                        if (!intentStr.equals("")) {
                            intent = Intent.parseUri(intentStr, 0);
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    setIntent(intent);

                    initViews();
                    handleIntent();
                    initAttemptApi();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The saved Intent is cleared whether or not the login succeeded.
            pref.set("contest_intent_value", "");
        }


    }

    private void finishWithResult() {

        // A result is set only when participated is true. Otherwise nothing is set here, so the
        // caller gets the platform default, RESULT_CANCELED.
        if (participated) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("is_participated", participated);
            setResult(RESULT_OK, returnIntent);
        }

    }

    private void loadDescription(String description) {

        // A null or empty description hides the WebView entirely.
        if (description != null && description.length() > 0) {
            WebSettings settings = descriptionWebView.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            descriptionWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
            descriptionWebView.setHorizontalScrollBarEnabled(false);
            descriptionWebView.getSettings().setJavaScriptEnabled(true);
            descriptionWebView.setVisibility(View.VISIBLE);
            descriptionWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean result = false;
                    try {
                        if (url != null) {
                            if (url.startsWith("http://") || url.startsWith("https://")) {
                                new CommonUtils().clickLink(url, ActivityContestInfo.this);
                                result = true;
                            }
                        }
                    } catch (Exception e) {
                    }
                    return result;
                }
            });
            // The description is passed through getStyledFont, then loaded as UTF-8 HTML with no
            // base URL and no history URL.
            descriptionWebView.loadDataWithBaseURL(null, CommonUtils.getStyledFont(descriptionWebView, description), "text/html; charset=utf-8", "utf-8", null);
        } else
            descriptionWebView.setVisibility(View.GONE);
    }

    private void updateHeaderViews() {
        errorView.setText(extraData.trim());
        headerView.setText(headerText.trim());
        titleView.setText(title.trim());

        separatorView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        titleView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        errorView.setVisibility(extraData.trim().length() > 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onBackPressed() {
        // The result is set before finish, so the caller receives it.
        finishWithResult();
        finish();
        // The screen leaves with a slide-down animation and no enter animation for the screen
        // below.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.nordevia.contest.R.id.img_back) {
            onBackPressed();

        } else if (i == R.id.btn_tryagain) {
            try {

                // This screen closes first. Then the home page starts with the contest page on top
                // of it, so going back from the contest page lands on home. If the contest page
                // intent is null, only the finish happens.
                finish();

                Intent home = AssociationUtils.INSTANCE.openHomePage(this);
                Intent travelIntent = AssociationUtils.INSTANCE.openCustomPage(this, "travel-for-free-contest", "");

                if (travelIntent != null) {
                    travelIntent.putExtra("page_id", "travel-for-free-contest");
                    startActivities(new Intent[]{home, travelIntent});
                    overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
