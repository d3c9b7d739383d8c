/*
 * Shows a full-screen card whose content comes from intent extras for one of three page types:
 * coupon, contest or review. onCreate wires the views and reads the logged-in user's handle, auth
 * and credit balance. handleIntent then reads the extras for the page type: review pages are drawn
 * directly, while contest pages go through loadContestData, which parses the extra JSON into a
 * body and a set of buttons built by createButtons. An API-type button either sends a user short
 * of credits to trip publishing, posts participation, or routes through login. Before login, the
 * current intent is saved in preferences so that onActivityResult can rebuild the screen
 * afterwards.
 */
package com.nordevia.homepage.hometab.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.contest.api.AttemptAPI;
import com.nordevia.contest.model.AttemptModel;
import com.nordevia.database.DB;
import com.nordevia.homepage.hometab.models.ButtonList;
import com.nordevia.loginsignup.ActivityLoginSignupHome;
import com.nordevia.publishtrip.editortrip.ActivityPublishtripHome;
import com.library.commonlib.AndroidBug5497Workaround;
import com.library.commonlib.CustomLinkMovementMethod;

import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FullPageDialog extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code that ties the login screen's result back to onActivityResult.
     */
    private static final int LOGIN_INTENT_CODE = 109;

    private Gson gson;
    private String pageType;
    private DB database;
    private Utils utils;
    private Preferences preferences;
    private ImageView backImage;
    private TextView headerTextView, titleView, descriptionView, errorView;
    private LinearLayout buttonParent;
    private View separatorView;
    private GoogleAnalyticsTraking analytics;

    /**
     * extras
     */
    private String title, description, buttonText, headerText, extraJson;

    /**
     * logged-in user
     */
    private String userHandle, userAuth;
    /**
     * Credit balance as a decimal string; when it is empty, the credit checks in createButtons and
     * in the button click are skipped.
     */
    private String userCredits;

    /**
     * Set true as soon as participation is posted, then overwritten by the API's success flag;
     * sendResult reports it when the user leaves.
     */
    private boolean participated = false;
    private AttemptAPI attemptApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cms_full_page_dialog);
        // initViews must run first, because handleIntent writes into the views and, through
        // createButtons, reads userCredits.
        initViews();
        handleIntent();
        initAttemptApi();
    }

    private void initViews() {
        AndroidBug5497Workaround.assistActivity(this);
        database = DB.getInstance(this);
        analytics = new GoogleAnalyticsTraking();
        gson = new Gson();
        utils = new Utils();
        preferences = new Preferences(this);

        // The user fields are read here rather than in onCreate so that onActivityResult can
        // refresh them after login by calling initViews again.
        String loginUserId = Utils.LoginUserID(this, preferences);
        userHandle = Utils.LoginUserHandle(database, loginUserId);
        userAuth = Utils.LoginUserAuth(database, loginUserId);
        userCredits = Utils.LoginUserCredits(database, loginUserId);
        View headerView = findViewById(R.id.toolbarheader);
        backImage = headerView.findViewById(R.id.img_back);
        headerTextView = headerView.findViewById(R.id.text_header);
        utils.manageLowerVersion(headerView, this);
        titleView = findViewById(R.id.text_title);
        descriptionView = findViewById(R.id.title_description);
        errorView = findViewById(R.id.text_error);
        buttonParent = findViewById(R.id.btn_parent);
        separatorView = findViewById(R.id.sep_view);
        backImage.setOnClickListener(this);
    }

    private void handleIntent() {
        Intent intent = getIntent();
        try {
            // With no extras at all, the screen shows a toast and closes.
            if (intent.getExtras() == null) {
                showToast(getResources().getString(R.string.no_relevant_data_found));
                finish();
                return;
            }

            // A missing or unknown page_type matches no case, which leaves the layout as it was
            // inflated.
            pageType = intent.hasExtra("page_type") ? intent.getStringExtra("page_type") : "";
            switch (pageType) {
                // Coupon extras are only stored in fields; nothing in this method puts them on
                // screen.
                case "coupon":
                    title = intent.hasExtra("title") ? intent.getStringExtra("title") : "";
                    description = intent.hasExtra("description") ? intent.getStringExtra("description") : "";
                    extraJson = intent.hasExtra("extra") ? intent.getStringExtra("extra") : "";
                    buttonText = intent.hasExtra("btn_text") ? intent.getStringExtra("btn_text") : "";
                    headerText = intent.hasExtra("header_text") ? intent.getStringExtra("header_text") : "";
                    break;
                case "contest":
                    // Contest values stay local and go straight to loadContestData, which also
                    // renders the page.
                    String contestId = intent.hasExtra("contest_id") ? intent.getStringExtra("contest_id") : "";
                    extraJson = intent.hasExtra("extra") ? intent.getStringExtra("extra") : "";
                    String isParticipated = intent.hasExtra("is_participated") ? intent.getStringExtra("is_participated") : "";
                    headerText = intent.hasExtra("header_text") ? intent.getStringExtra("header_text") : "";
                    String requiredCredits = intent.hasExtra("required_credit") ? intent.getStringExtra("required_credit") : "";

                    loadContestData(isParticipated, contestId, requiredCredits);
                    break;

                case "review":
                    title = intent.hasExtra("title") ? intent.getStringExtra("title") : "";
                    description = intent.hasExtra("description") ? intent.getStringExtra("description") : "";
                    extraJson = intent.hasExtra("extra") ? intent.getStringExtra("extra") : "";
                    buttonText = intent.hasExtra("btn_text") ? intent.getStringExtra("btn_text") : "";
                    headerText = intent.hasExtra("header_text") ? intent.getStringExtra("header_text") : "";
                    // For reviews, the extra string is shown as plain error text instead of being
                    // parsed as JSON.
                    errorView.setText(extraJson.trim());
                    headerTextView.setText(headerText.trim());
                    titleView.setText(title.trim());
                    descriptionView.setText(utils.fromHtml(description.trim(), 1));
                    separatorView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
                    titleView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
                    descriptionView.setVisibility(description.length() > 0 ? View.VISIBLE : View.GONE);
                    // errorView.length() is the length of the text just set, so an empty extra
                    // hides the error line.
                    errorView.setVisibility(errorView.length() > 0 ? View.VISIBLE : View.GONE);
                    break;

            }
        } catch (Exception e) {
            // Any failure here is only logged, and the screen stays open with whatever was set
            // before it.
            e.printStackTrace();
        }
    }

    /**
     * Renders a contest page: it takes the title and HTML body from the JSON in extraJson, builds
     * its buttons, and makes the body's links clickable.
     */
    private void loadContestData(String isParticipated, String contestId, String requiredCredits) {
        if (extraJson.length() > 0) {
            try {
                // The extra must hold a ButtonList whose data has a description that is itself a
                // JSON string, plus an array of buttons.
                ButtonList list = gson.fromJson(extraJson, ButtonList.class);
                if (list != null) {
                    String cmsName = list.getData().getDescription();
                    JsonParser parser = new JsonParser();
                    JsonElement objj = parser.parse(cmsName);
                    JsonObject object;
                    // A description that parses to a primitive or an array leaves object null,
                    // which clears the title and description below.
                    if (objj.isJsonObject())
                        object = objj.getAsJsonObject();
                    else
                        object = null;
                    if (list.getData().getButton_list().length > 0) {
                        createButtons(list.getData().getButton_list(), isParticipated, contestId, requiredCredits);
                    }
                    if (object != null) {
                        // modal_heading and modal_body supply the title and the HTML body; a
                        // missing key becomes an empty string.
                        title = object.has("modal_heading") ? object.get("modal_heading").getAsString() : "";
                        description = object.has("modal_body") ? object.get("modal_body").getAsString() : "";
                    } else {
                        title = "";
                        description = "";
                    }
                }
            } catch (Exception e) {
                // A parse failure is only logged; the rendering below still runs.
                e.printStackTrace();
            }
        }
        String desc = description.trim();
        // The description passes through the Utils helpers and then fixRelativeLinks before
        // fromHtml turns it into spans, so the rewritten hrefs are what the links open.
        String descriptionHTML = utils.BindUrlFromString(desc, false);
        //removing repeated line breaks between the html tags
        descriptionHTML = utils.removeMultipleMultiLines(descriptionHTML);
        descriptionHTML = fixRelativeLinks(descriptionHTML);
        Spanned spanned = utils.fromHtml(descriptionHTML, 0);
        descriptionView.setText(spanned);
        descriptionView.setLinkTextColor(ContextCompat.getColor(this, R.color.link_blue_color));
        CustomLinkMovementMethod movementMethod = new CustomLinkMovementMethod(this) {
            @Override
            protected void onLinkClick(String url, String name) {
                // Link taps inside the description go to utils.clickLink with this activity.
                utils.clickLink(url, FullPageDialog.this);
            }
        };
        descriptionView.setMovementMethod(movementMethod);
        headerTextView.setText(headerText.trim());
        titleView.setText(title.trim());
        separatorView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        titleView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        descriptionView.setVisibility(description.length() > 0 ? View.VISIBLE : View.GONE);
        // The error line is hidden here after createButtons may have filled it, so on contest
        // pages its text is not shown.
        errorView.setVisibility(View.GONE);
    }

    /**
     * Prefixes the site root onto matched anchors whose href is not already absolute. If an
     * exception occurs, the string as rewritten so far is returned.
     */
    private String fixRelativeLinks(String html) {
        try {
            Pattern patt = Pattern.compile("<a[^>]+href=[\"']?([\"'>]+)[\"']?[^>]*>(.+?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL
            );
            Matcher matcher = patt.matcher(html);
            while (matcher.find()) {
                String anchor = matcher.group();
                String prefix = "https://www.nordevia.com/";
                // Only hrefs written exactly as <a href=" get the prefix. For example, <a
                // href="trips/12"> gains the prefix before trips/12, while links starting with
                // http or https are left alone.
                if (anchor.contains("<a href=") && !anchor.contains("<a href=\"http")) {
                    String addedhttps = anchor.replace("<a href=\"", "<a href=\"" + prefix);
                    // String.replace rewrites every identical copy of the anchor, while the
                    // matcher keeps scanning the original text it was created on.
                    html = html.replace(matcher.group(), addedhttps);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return html;
    }

    /**
     * Clears buttonParent and adds one full-width button per entry, using the loop index as the
     * view id.
     */
    private void createButtons(ButtonList[] buttonsList, String isParticipated, final String contestId, final String requiredCredits) {
        buttonParent.removeAllViews();
        for (int i = 0; i < buttonsList.length; i++) {
            Button button = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.GetScaledSize(this, 5.0), 0, 0);
            button.setLayoutParams(params);
            // When is_participated is the string true, every button reads Participated whatever
            // its title.
            button.setText(isParticipated.equals("true") ? "Participated" : buttonsList[i].getData().getTitle());
            button.setBackgroundColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
            button.setTextColor(ContextCompat.getColor(this, R.color.nordevia_white));
            button.setTextSize(16);
            // With a balance below required_credit, for example 40 against 50, the error text is
            // set and the label becomes Earn more credits. An empty or non-numeric requirement
            // throws, is caught, and keeps the label.
            if (!userCredits.equals("")) {
                try {
                    if (Integer.parseInt(userCredits) < Integer.parseInt(requiredCredits)) {
                        errorView.setText("Oops! You need at least " + requiredCredits + " credits to apply for this opportunity.");
                        button.setText(isParticipated.equals("true") ? "Participated" : "Earn more credits");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Copied into a final local so that the lambda captures this iteration's index.
            final int position = i;
            button.setOnClickListener(view -> {
                try {
                    // API-type buttons handle participation; any other type opens the link in its
                    // JSON description.
                    if (buttonsList[position].getData().getType().equalsIgnoreCase("API")) {
                        if (Utils.isUserLoggedIn(preferences.get("loginUserId"))) {
                            // Both credit values must be non-empty before the comparison, so a
                            // missing requirement goes straight to participation.
                            if (!userCredits.equals("") && !requiredCredits.equals("") && Integer.parseInt(userCredits) < Integer.parseInt(requiredCredits)) {
                                // A shortfall opens the trip editor for a new trip, seeded with
                                // the smallest trip id from the database.
                                preferences.set("edit_trip_id", Utils.getSmallestTripId(database)).commit();
                                preferences.set("edit_trip_name", "Create New Trip").commit();
                                startActivity(new Intent(this, ActivityPublishtripHome.class));
                                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                            } else {
                                ((Button)view).setText("Participated");
                                participateContest(contestId);
                            }
                        } else {
                            // The whole intent is saved as a URI so that onActivityResult can
                            // restore this page; -2 is written as the user id before the login
                            // screen opens.
                            preferences.set("contest_intent_value", getIntent().toUri(Intent.URI_INTENT_SCHEME)).commit();
                            preferences.set("loginUserId", "-2").commit();
                            Intent intentt = new Intent(this, ActivityLoginSignupHome.class);
                            startActivityForResult(intentt, LOGIN_INTENT_CODE);
                        }
                    } else {
                        try {
                            String cmsName = buttonsList[position].getData().getDescription();
                            JsonParser parser = new JsonParser();
                            JsonElement objj = parser.parse(cmsName);
                            JsonObject object;
                            if (objj.isJsonObject())
                                object = objj.getAsJsonObject();
                            else
                                object = null;
                            if (object != null) {
                                // A description that has no link key, or that is not an object,
                                // does nothing on tap.
                                if (object.has("link")) {
                                    String buttonLink = object.get("link").getAsString();
                                    utils.clickLink(buttonLink, FullPageDialog.this);
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            button.setId(i);
            buttonParent.addView(button);
        }
    }

    private void initAttemptApi() {
        attemptApi = new AttemptAPI() {
            @Override
            protected void onComplete(AttemptModel AttemptResponse) {
                // The reply overwrites participated, so any success value other than true undoes
                // the flag set in participateContest; onFailed leaves the flag as it is.
                participated = AttemptResponse.getData().getSuccess().equals("true");
            }

            @Override
            protected void onFailed() {

            }
        };
    }

    /**
     * Marks participation before the request returns, posts it with the user's handle and auth,
     * and logs an analytics event named after the contest id.
     */
    private void participateContest(String contestId) {
        participated = true;
        attemptApi.PostContestParticipate(this, contestId, userHandle, userAuth);
        analytics.sendCMSHomeEvents(this, "contest_participate_"+contestId, getString(R.string.click));
    }

    private void showToast(String message) {
        utils.showToast(this, message, Toast.LENGTH_SHORT, false, 0);
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.img_back)
            onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // setResult has to happen before finish for the result to reach the calling activity.
        sendResult();
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    private void sendResult() {
        // Without participation no result is set, so the caller receives the default cancelled
        // result.
        if (participated) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("is_participated", participated);
            setResult(RESULT_OK, resultIntent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (LOGIN_INTENT_CODE == requestCode) {
            try {
                String loggedIn = Utils.LoginUserID(this, preferences);
                // After a login that leaves an id other than -1, the saved intent is restored and
                // the whole setup runs again, refreshing the user fields and redrawing the page.
                if (!loggedIn.equals("-1")) {
                    String retrieve_intent_value = preferences.get("contest_intent_value");
                    Intent storedIntent = null;
                    try {
                        if (!retrieve_intent_value.equals(""))
                            storedIntent = Intent.parseUri(retrieve_intent_value, 0);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    setIntent(storedIntent);
                    initViews();
                    handleIntent();
                    initAttemptApi();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The saved intent is cleared whatever the outcome, so a later login does not replay
            // this page.
            preferences.set("contest_intent_value", "").commit();
        }
    }
}
