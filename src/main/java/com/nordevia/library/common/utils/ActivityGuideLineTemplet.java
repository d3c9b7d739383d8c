/*
 * Shows a guideline screen whose text comes from a JSON object chosen by the intent's page_type
 * extra. onCreate binds the views in initialize, then loadGuidelineJson picks stored JSON from
 * preferences or a built-in string, and renderGuideline fills each text view from the matching
 * key. Views whose key is missing or blank are hidden. Closing by the close button or by back goes
 * through onBackPressed, so both use the same exit animation. When no JSON can be found, a toast
 * is shown and the screen closes.
 */
package com.nordevia.library.common.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;

public class ActivityGuideLineTemplet extends AppCompatActivity implements View.OnClickListener {

    /**
     * Instance helper used here only for its fromHtml conversion of every rendered field.
     */
    private Utils utils = new Utils();
    private ImageView closeButton;
    private TextView headerText;
    private TextView importantText;
    private TextView description1;
    private TextView h2Green;
    private TextView description2;
    private TextView h2Red;
    private TextView noteHeader;
    private TextView noteText;
    /**
     * Created in initialize and null before that, so any lookup must run after initialize.
     */
    private AppPreferencesHelper prefsHelper;


    /**
     * Resolves the JSON for this screen: the page type key selects a preference entry first and a
     * built-in string second. The key defaults to an empty string when the intent, its check or
     * the extra is missing, and a screen view is logged with that key either way.
     */
    private String loadGuidelineJson() {
        String key = "";
        Intent intent = getIntent();
        if (intent != null && UtilsClick.checkEmptyIntent(this)) {
            key = intent.getStringExtra("page_type");
            if (key == null) {
                key = "";
            }
        }
        new GoogleAnalyticsTraking().sendScreenView(getString(R.string.category_guideline), key);
        // A non-empty stored value wins over the built-in text, so a saved entry under, say,
        // trip_guidelines replaces the bundled trip JSON.
        if (prefsHelper.get(key).length()>0){
            return  prefsHelper.get(key);
        }

        String json = getGuidelineJson(key);
        if (json.length() > 0) {
            return json;
        } else {
            // Neither source had JSON for the key, so the toast and close start here; the empty
            // return still reaches renderGuideline from onCreate.
            showUnknownErrorAndExit();
            return "";
        }
    }

    /**
     * @param pageType guideline page type
     * @return built-in guideline json for the type, or an empty string
     */
    private String getGuidelineJson(String pageType) {
        // Matches the exact key, and each case returns one JSON object whose values may hold HTML
        // tags such as b, br and small, later rendered by fromHtml. Any other key, including the
        // empty default from loadGuidelineJson, yields an empty string.
        switch (pageType) {
            // Carries title, highlight, h2_green, des1, h2_red and des2 but no note, so the note
            // header and text end up hidden.
            case "trip_guidelines":
                return "{\"title\":\"Wanderly's Approval Guidelines\",\"highlight\":\"Wanderly's in-house editorial team reviews and approves thousands of stories, itineraries, guides and experiences published by you. Blogs that are not approved don't show up on the website or earn credits, but are still available to read.<br></br> The team looks for original and useful blogs that help the members of this community plan their trips and travels. Blogs that meet the quality standards of the editorial team are added to collections, posted on the homepage of the site and app, and distributed to readers interested in these topics across our social media channels.\",\"h2_green\":\"Here are some of the things our team looks for when they approve blogs: \",\"des1\":\"<b>1. Originality:</b><br></br><small>You must be the owner of all the words and images you use in your story. Plagiarism of any kind is not permitted, and users found copying will be banned from publishing on Wanderly. If you are use a borrowed photo, you must seek explicit permission from the photographer and assign credit to them in your blog. </small><br></br><br></br><b>2. Quality and grammar: </b><br></br><small> We are no grammar nazis, but errors make for an unpleasant reading experience. Your title and words should be free of typos, interesting, and factually correct. Accurate and fun blogs are the most wishlisted and popular on Wanderly.</small><br></br><br></br><b>3. High-quality pictures: </b><br></br><small> Add a few personal pictures to your blog – they make your story more authentic and believable. Limit your selfies to one or two per story. Blogs with high resolution images are the most viewed on Wanderly. </small><br></br><br></br><b>4. Well-formatted: </b><br></br><small> Use our location and day tags to make your blog more useful to travellers reading it. Add the start date, trip duration and trip cost and earn credits and brownie points. </small><br></br><br></br><b>5. Completed profiles: </b><br></br><small> Your profile on Wanderly helps travellers in the community know you better. Edit your profile to include your full name, a clear picture of your face, a good quality cover photo and a bio that talks about your travel style. </small><br></br><br></br>\",\"h2_red\":\"The editorial team does not approve blogs with: \",\"des2\":\"<b>1. Third-party promotion: </b><br></br><small>Wanderly does not allow community members to promote third-party products, services, or brands. Do not include any words, links or images that do this. </small><br></br><br></br><b>2. Credit hacking techniques: </b><br></br><small> Use Wanderly to get your experience to other travellers, not to earn credits dishonourably. If you are breaking a story into multiple blogs, adding a single photo and line of text etc, your story will not be approved and you won't earn credits. </small><br></br><br></br>\"}";

            // Has no h2_red or des2, so those two views are hidden, while its note shows both the
            // note header and the note text.
            case "photoblog_guidelines":
                return "{\"title\":\"Wanderly's Approval Guidelines\",\"highlight\":\"Wanderly's in-house editorial team reviews and approves thousands of photo blogs published by you. Photo blogs that are not approved don't show up on the website or earn credits, but are still available to view.\",\"h2_green\":\"Here are some of the things our team looks for when they approve photo blogs:\",\"des1\":\"<b>1. Originality:</b><br></br><small>You must be the owner of all the pictures you use in your story. Plagiarism of any kind is not permitted, and those found using third-party pictures will be banned from publishing on Wanderly.</small><br></br><br></br><b>2. High-quality pictures: </b><br></br><small> Add personal pictures to your blog – they make your story more authentic and believable. Limit your selfies to one or two per story. Photo blogs with high resolution images are the most viewed and wishlisted on Wanderly.</small><br></br><br></br><b>3. A narrative or story:</b><br></br><small> Upload pictures in a sequence which tells a story, and include all aspects that would help a traveller plan a similar trip. Example: A photo blog on your trip to Goa could start with a picture of your hotel or homestay, and would be followed by pictures of the places you visited and what you ate. </small><br></br><br></br><b>4. Captions:</b><br></br><small> Add captions to give readers the context of where the picture was taken and the story behind it. Captions make your photo blog more interesting for readers. </small><br></br><br></br>\",\"note\":\"The team looks for original and useful photo blogs that help the members of this community plan their trips and travels. Blogs that meet the quality standards of the editorial team are added to collections, posted on the homepage of the site and app, and distributed to readers interested in these topics across our social media channels.\"}";
            // Only title, highlight and des1 are present; the escaped quotes keep the inner
            // quotation marks valid inside the JSON string.
            case "forum_guidelines":
                return "{\"title\":\"Wanderly’s Travel Forum Etiquette\",\"highlight\":\"Wanderly’s Travel Forum is place to ask and answer all questions related to travel. While participating, it’s important to keep the content relevant and respectful. Please abide by these rules of posting on Wanderly’s Forum. Violators will be penalised by a deduction of credits and repeat violators will be banned from publishing on Wanderly.\",\"des1\":\"<br><b>Ask relevant and well-articulated questions: </b><br><small>\\\"Going to Coorg this weekend\\\" is not a question. Asking a logical question with your location and specific details will get you a helpful answer.</small><br><br><b>Use correct grammar and spellings:</b><br><small> To get your message across and communicate intelligently, it is important that you pay attention to grammar and spellings. </small><br><br><b>Explain your comments:</b><br><small> One-word/short answers such as \\\"yes\\\", \\\"no\\\", \\\"have fun\\\" etc are neither helpful nor funny. Give an explanation along with your comments and state a source to make it more credible. </small><br><br><b>Don't use ALL CAPS:</b><br><small> Write your questions and answers like you would do in an article. Capital letters amount to shouting and is rude.</small><br><br><b>Be nice and respectful:</b><br><small> Don't be rude and derogatory. Act in the same way online as you would in real life.</small><br><br><b>No self-promotion:</b><br><small> Once in a while, you are free to share links of your own Wanderly blogs. But don’t make it a habit. This forum is to ask and answer travel-related questions.</small><br><br>\"}";

            default:
                return "";


        }
    }

    /**
     * Must run before loadGuidelineJson and renderGuideline, which read prefsHelper and the bound
     * views; the layout must already be set so findViewById can find them.
     */
    private void initialize() {
        Utils.setStatusBarTheme(this, true, false);
        prefsHelper = new AppPreferencesHelper();
        headerText = (TextView) findViewById(R.id.header);
        importantText = (TextView) findViewById(R.id.important_text);
        description1 = (TextView) findViewById(R.id.description1);
        h2Green = (TextView) findViewById(R.id.h2_green);
        description2 = (TextView) findViewById(R.id.description2);
        h2Red = (TextView) findViewById(R.id.h2_red);
        noteHeader = (TextView) findViewById(R.id.note_header);
        noteText = (TextView) findViewById(R.id.note_text);
        closeButton = (ImageView) findViewById(R.id.close_btn);


    }

    /**
     * The base call finishes the activity, and the pending transition then swaps the default exit
     * animation for a slide-down. Back, the close button and the error path all leave this way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.publishtrip_hold, R.anim.publishtrip_downslide);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, and it reuses the back path to
        // get the same animation.
        if (v.getId() == R.id.close_btn) {
            onBackPressed();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the layout comes first, initialize binds views and creates prefsHelper,
        // and only then can the JSON be loaded and rendered.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guideline_templet);
        initialize();
        renderGuideline(loadGuidelineJson());
        // The listener is attached after rendering, even when the error path has already begun
        // closing the screen.
        closeButton.setOnClickListener(this);
    }

    /**
     * Used both when no JSON exists for the key and when the parsed text is not a JSON object.
     */
    private void showUnknownErrorAndExit() {
        Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    /**
     * Every optional key follows one pattern: read it as a string if present, trim it, and show
     * the view with the HTML-rendered text only when something is left, otherwise hide it. Any
     * exception, such as malformed JSON or a key whose value is not a primitive, is caught and
     * logged. Views not yet reached keep their layout defaults.
     */
    private void renderGuideline(String json) {
        try {
            JsonParser parser = new JsonParser();
            JsonElement jsonTree = parser.parse(json);

            JsonObject guildelineObject = null;

            // A JSON array or primitive parses fine but leaves the object null, which leads to the
            // error exit below.
            if (jsonTree.isJsonObject()) {
                guildelineObject = jsonTree.getAsJsonObject();
            }

            if (guildelineObject == null) {
                showUnknownErrorAndExit();
                return;
            }

            // The title is set unconditionally, so a missing title leaves the header empty while
            // keeping its layout visibility.
            String header = guildelineObject.has("title") ? guildelineObject.get("title").getAsString() : "";
            headerText.setText(utils.fromHtml(header.trim(),Html.FROM_HTML_MODE_LEGACY));

            String important = guildelineObject.has("highlight") ? guildelineObject.get("highlight").getAsString() : "";
            // Trimming before the length check means a value of only spaces counts as blank and
            // hides the view.
            if (important.trim().length()>0){
                importantText.setText(utils.fromHtml(important.trim(),Html.FROM_HTML_MODE_LEGACY));
                importantText.setVisibility(View.VISIBLE);

            } else {
                importantText.setVisibility(View.GONE);
            }

            // For forum_guidelines this key is absent, so h2Green is hidden, like h2Red,
            // description2 and the note views. Only the header, the highlight and the first
            // description remain.
            String greentitle = guildelineObject.has("h2_green") ? guildelineObject.get("h2_green").getAsString() : "";
            if (greentitle.trim().length()>0){
                h2Green.setText(utils.fromHtml(greentitle.trim(),Html.FROM_HTML_MODE_LEGACY));
                h2Green.setVisibility(View.VISIBLE);

            } else {
                h2Green.setVisibility(View.GONE);
            }

            String rededtitle = guildelineObject.has("h2_red") ? guildelineObject.get("h2_red").getAsString() : "";
            if (rededtitle.trim().length()>0){
                h2Red.setText(utils.fromHtml(rededtitle.trim(),Html.FROM_HTML_MODE_LEGACY));
                h2Red.setVisibility(View.VISIBLE);

            } else {
                h2Red.setVisibility(View.GONE);
            }


            String description1Text = guildelineObject.has("des1") ? guildelineObject.get("des1").getAsString() : "";
            if (description1Text.trim().length()>0){
                description1.setText(utils.fromHtml(description1Text.trim(),Html.FROM_HTML_MODE_LEGACY));
                description1.setVisibility(View.VISIBLE);

            } else {
                description1.setVisibility(View.GONE);
            }

            String description2Text = guildelineObject.has("des2") ? guildelineObject.get("des2").getAsString() : "";
            if (description2Text.trim().length()>0){
                description2.setText(utils.fromHtml(description2Text.trim(),Html.FROM_HTML_MODE_LEGACY));
                description2.setVisibility(View.VISIBLE);

            } else {
                description2.setVisibility(View.GONE);
            }

            // One key drives two views: the note header appears only together with note text.
            String note = guildelineObject.has("note") ? guildelineObject.get("note").getAsString() : "";
            if (note.trim().length()>0){
                noteText.setText(utils.fromHtml(note.trim(),Html.FROM_HTML_MODE_LEGACY));
                noteText.setVisibility(View.VISIBLE);
                noteHeader.setVisibility(View.VISIBLE);

            } else {
                noteText.setVisibility(View.GONE);
                noteHeader.setVisibility(View.GONE);
            }

        } catch (Exception ignored) {
            // Errors are only printed; the screen stays open with whatever was set so far.
            ignored.printStackTrace();
        }
    }
}
