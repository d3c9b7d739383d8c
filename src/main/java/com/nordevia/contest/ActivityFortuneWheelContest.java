/*
 * Runs a wheel-of-fortune contest screen. It parses a contest sent as JSON in the launching
 * intent, loads the contest details from the server and enrolls the user if needed. Each spin
 * turns the wheel to a random slot while an attempt request goes to the server. The wheel's stop
 * callback and the attempt callbacks are handled in either order: spinState records which came
 * first, and whichever comes second shows the result dialog. Users who are not logged in go to a
 * login screen; on return the share URL, details and any stored referral are refreshed. One shared
 * onClick dispatches by view id, and several share helpers post the referral link from
 * buildShareUrl to Facebook, Twitter, WhatsApp or e-mail.
 */
package com.nordevia.contest;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.contest.api.AttemptAPI;
import com.nordevia.contest.api.ContestAPI;
import com.nordevia.contest.luckywheel.LuckyWheel;
import com.nordevia.contest.luckywheel.OnLuckyWheelReachTheTarget;
import com.nordevia.contest.luckywheel.WheelItem;
import com.nordevia.contest.model.AttemptModel;
import com.nordevia.contest.model.ContestModel;
import com.nordevia.contest.model.TopParticipant;
import com.nordevia.database.DB;
import com.nordevia.loginsignup.ActivityLoginSignupHome;
import com.nordevia.profile.ActivityProfile;
import com.library.commonlib.CustomLinkMovementMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Acts as the single click listener for its own views and for views inside the dialogs it builds,
 * so a new clickable view id must also be added to onClick.
 */
public class ActivityFortuneWheelContest extends GASessionMennagerActiviy implements OnClickListener {

    /**
     * Added to the random index in spin(). nextInt(6) gives 0 to 5, and there are six targets, so
     * any value other than 0 would index past the end of wheelTargets.
     */
    final int wheelOffset = 0;

    final int wheelSpan = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fortune_wheel_contest_home);
        database = DB.getInstance(this);
        preferences = new Preferences(this);
        // The user id, auth and handle are read before readIntentData and initLoad. Those methods
        // test the id against "-1" for a guest, and the handle and auth go with every request.
        loginUserId = Utils.LoginUserID(this, preferences);
        loginUserAuth = Utils.LoginUserAuth(database, loginUserId);
        loginUserHandle =Utils.LoginUserHandle(database, loginUserId);

        // Order matters here. readIntentData may call contestApi, and initLoad uses the loader and
        // the no-internet views, so the API objects and the views from setupWheel must exist
        // first.
        initApis();
        setupWheel();
        readIntentData();
        initLoad();
    }

    /**
     * When online, this shows the loader and hides the no-internet panel. A user with id "-1" is
     * then sent to the login screen; anyone else has the contest details fetched. When offline,
     * only the no-internet panel is shown and nothing is requested.
     */
    private void initLoad() {
        if (Connectivity.isConnected(this)) {
            SetLoader(true, null);
            setNoInternetVisible(false);
            if(loginUserId.equals("-1")) {
                // The stored login id is changed to "-2" before the login screen opens. When the
                // screen returns, onActivityResult reads the id again and leaves if it is still
                // "-1".
                preferences.set("loginUserId", "-2").commit();
                startActivityForResult(new Intent(this, ActivityLoginSignupHome.class), Constants.LoginRequestForContest);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            } else {
                fetchContestDetails();
            }
        } else {
            setNoInternetVisible(true);
        }
    }

    /**
     * Parses the contest JSON from the "contestData" extra and stores any "contestReferral" extra
     * as referrerID. A logged-in user's referral is sent at once. A guest's referral waits in
     * preferences until sendReferrerSupport runs after login. With no referral, the stored value
     * is reset to an empty string so an earlier referral is not reused.
     */
    private void readIntentData() {
        Intent data = getIntent();

        preferences = new Preferences(this);
        if (data == null || (data.getExtras() == null)) {
            // finish() only schedules the close, so onCreate still goes on to initLoad after this
            // branch.
            finish();
        }else{
            contest = new Gson().fromJson(data.getStringExtra("contestData"), ContestModel.class);
            // contestId keeps its field default until this line replaces it with the parsed
            // contest's id.
            contestId = contest.getId();

            buildShareUrl();
            if (data.hasExtra("contestReferral") && !loginUserId.equals("-1")) {
                preferences.set("referrerID", data.getStringExtra("contestReferral")).commit();
                contestApi.ParticipantSupport(this, data.getStringExtra("contestReferral"), contestId, loginUserHandle, loginUserAuth);
            } else if (data.hasExtra("contestReferral")) {
                preferences.set("referrerID", data.getStringExtra("contestReferral")).commit();
            } else {
                preferences.set("referrerID","").commit();
            }
        }
    }

    private void buildShareUrl() {
        try {
            shareUrl = contest.getUrl();
            if (!shareUrl.equals("")) {
                if (shareUrl.contains("?")) {
                    shareUrl += "&referrer_code=" + loginUserHandle;
                } else {
                    shareUrl += "?referrer_code=" + loginUserHandle;
                }
            } else {
                shareUrl = getString(R.string.server) + "/contests/wheel-of-fortune?referrer_code=" + loginUserHandle;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the two API objects. Their callbacks update the contest, the counters and spinState,
     * and the attempt callbacks coordinate with the wheel's stop callback set in setupWheel.
     */
    private void initApis() {
        attemptApi = new AttemptAPI() {
            @Override
            protected void onComplete(AttemptModel result) {
                attemptResult = result;
                contest.setAvailable_attempts(attemptResult.getData().getAvailable_attempts());
                contest.setUsed_attempts(String.valueOf( Integer.parseInt(contest.getUsed_attempts()) + 1));
                remainingAttemptsText.setText(attemptResult.getData().getAvailable_attempts());
                usedAttemptsText.setText(contest.getUsed_attempts());
                // State 4 means the wheel already stopped and a wait loader is showing, so this
                // callback finishes the spin: loader off, state back to 0, result shown, spin
                // button enabled. Otherwise the wheel is still turning, and state 2 tells its stop
                // callback to show attemptResult.
                if (spinState == 4) {
                    SetLoader(false, null);
                    spinState = 0;
                    showResultDialog(attemptResult.getData());
                    spinImage.setClickable(true);
                } else {
                    spinState = 2;
                }
            }

            @Override
            protected void onFailed() {
                // The loader is hidden on every failure. If the wheel already stopped (state 4), a
                // null result is shown, which becomes the try-again or warning card. Otherwise
                // state 3 makes the stop callback do the same.
                SetLoader(false, null);
                if (spinState == 4) {
                    spinState = 0;
                    showResultDialog(null);
                    spinImage.setClickable(true);
                } else {
                    spinState = 3;
                }
            }
        };
        contestApi = new ContestAPI() {
            @Override
            protected void OnParticipate(boolean success, String message) {
                // A refused participation hides the loader and shows the server's message; it is
                // not sent again.
                if (!success) {
                    SetLoader(false, null);
                    Toast.makeText(ActivityFortuneWheelContest.this, message, Toast.LENGTH_SHORT).show();
                } else {
                    SetLoader(false, null);
                    // Participation is marked locally only once the server accepts it.
                    preferences.setBoolean("isParticipated", true).commit();
                }
            }

            @Override
            protected void TopParticipateResponse(TopParticipant model) {

            }

            @Override
            protected void OnParticipateSupport(boolean success, String message) {
                // The stored referral is cleared whatever the outcome, so sendReferrerSupport will
                // not send it again.
                preferences.set("referrerID", "").commit();
                SetLoader(false, null);
            }

            @Override
            protected void ContestDetailsResponse(ContestModel model) {
                // The fetched model replaces the contest parsed from the intent, so later attempt
                // counts, prizes and the share URL come from the server's copy.
                contest = model;
                preferences.setBoolean("isParticipated", model.getParticipation_status()).commit();
                // Users who have not yet joined are enrolled automatically. The loader stays up
                // until OnParticipate answers.
                if (!model.getParticipation_status()) {
                    contestApi.Participate(ActivityFortuneWheelContest.this, contestId, loginUserHandle, loginUserAuth);
                } else {
                    SetLoader(false, null);
                }
                // Rebuilds the share URL, since the fresh model may carry a different URL.
                buildShareUrl();
                headerText.setText(model.getName());
                subtitleText.setText(model.getShort_description());
                // The counts are strings from the model and are shown as they are. onClick parses
                // available attempts as an integer before each spin.
                usedAttemptsText.setText(model.getUsed_attempts());
                remainingAttemptsText.setText(model.getAvailable_attempts());
            }

            @Override
            protected void onFailed() {
                // A failed contest call only hides the loader, with no retry or message.
                SetLoader(false, null);
            }
        };
    }

    private void postAttempt() {
        attemptApi.PostAttempt(this, contestId, loginUserHandle, loginUserAuth);
    }

    /**
     * Shows the loader and requests the details; ContestDetailsResponse or onFailed hides the
     * loader again.
     */
    private void fetchContestDetails() {
        SetLoader(true,null);
        contestApi.GetContestDetails(this, contestId, loginUserHandle, loginUserAuth);
    }

    /**
     * Picks the wheel target for each spin. SetLoader creates its own Random for quotes.
     */
    Random random = new Random();
    /**
     * Instance used for its fromHtml and BindUrlFromString helpers.
     */
    Utils utils = new Utils();
    /**
     * Fills the six spin targets, builds the twelve wheel slots, binds the view fields and click
     * listeners, and creates the loader dialog. It must run before any call to SetLoader or
     * setNoInternetVisible, which use these fields.
     */
    private void setupWheel() {
        // The wheel is only ever rotated to one of these six odd values, because spin() draws its
        // target from this list.
        wheelTargets.add(1);
        wheelTargets.add(3);
        wheelTargets.add(5);
        wheelTargets.add(7);
        wheelTargets.add(9);
        wheelTargets.add(11);
        noInternetImageLoader = new ImageUrlLoader();
        // The twelve slots alternate between a slot with no bitmap and a slot with a decoded
        // drawable, and each passes a scaled size of 4 from Utils.GetScaledSize.
        List<WheelItem> wheelItems = new ArrayList<>();
        wheelItems.add(new WheelItem(Color.parseColor("#C0CA33"),null, Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#FDD835"),BitmapFactory.decodeResource(this.getResources(), R.drawable.contest_icon_bus), Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#FB8C00"),null, Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#F4511E"),BitmapFactory.decodeResource(this.getResources(), R.drawable.contest_icon_car),Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#E53935"),null,Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#8E44AA"),BitmapFactory.decodeResource(this.getResources(), R.drawable.contest_icon_helicopter),Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#5E35B1"),null,Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#3949AB"),BitmapFactory.decodeResource(this.getResources(), R.drawable.contest_icon_plane),Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#1E88E5"),null,Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#00ACC1"),BitmapFactory.decodeResource(this.getResources(), R.drawable.contest_icon_ship),Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#00897B"),null,Utils.GetScaledSize(this, 4)));
        wheelItems.add(new WheelItem(Color.parseColor("#43A047"),BitmapFactory.decodeResource(this.getResources(), R.drawable.contest_icon_train),Utils.GetScaledSize(this, 4)));
        luckyWheel = findViewById(R.id.lwv);
        spinImage = findViewById(R.id.click_image);
        spinImage.setOnClickListener(this);
        subtitleText = findViewById(R.id.text_subtitle);
        View contestInfo = findViewById(R.id.include_contestinfo);
        remainingAttemptsText = contestInfo.findViewById(R.id.remaining_attempts);
        usedAttemptsText = contestInfo.findViewById(R.id.used_attempts);
        View shareFooter = findViewById(R.id.share_footer);
        ImageView facebookShare = shareFooter.findViewById(R.id.img_facebook);
        ImageView twitterShare = shareFooter.findViewById(R.id.img_twitter);
        ImageView whatsappShare = shareFooter.findViewById(R.id.img_whatsapp);
        ImageView mailShare = shareFooter.findViewById(R.id.img_mail);
        facebookShare.setOnClickListener(this);
        twitterShare.setOnClickListener(this);
        whatsappShare.setOnClickListener(this);
        mailShare.setOnClickListener(this);
        luckyWheel.addWheelItems(wheelItems);
        // Called when a rotation ends; spinState tells whether the attempt request has answered
        // yet. In state 2 the stored result is shown. In state 1 there is no answer yet, so the
        // state becomes 4 and a wait loader stays up until the attempt callback shows the result.
        // Any other state, such as 3 after a failed attempt, shows a null result.
        luckyWheel.setLuckyWheelReachTheTarget(new OnLuckyWheelReachTheTarget() {
            @Override
            public void onReachTarget() {
                // The spin button is re-enabled here, even while the attempt request may still be
                // pending.
                spinImage.setClickable(true);
                if(spinState==2) {
                    showResultDialog(attemptResult.getData());
                }else if(spinState == 1){
                    spinState = 4;
                    SetLoader(true, "Please wait while we calculating your win chances!");
                }else {
                    showResultDialog(null);
                }
            }
        });
        // Created once here and reused by every SetLoader call.
        loadingDialog = new Dialog(this, R.style.Transparent);
        View toolbarHeader = findViewById(R.id.toolbarheader);
        ImageView headerBack = toolbarHeader.findViewById(R.id.img_back);
        headerBack.setImageResource(R.drawable.search_black_back);
        headerText = toolbarHeader.findViewById(R.id.text_header);
        TextView optionText = toolbarHeader.findViewById(R.id.text_option);
        optionText.setText("See Prizes");
        optionText.setTextColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
        optionText.setAlpha(1f);
        optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        optionText.setVisibility(View.VISIBLE);
        optionText.setOnClickListener(this);
        headerBack.setOnClickListener(this);
        noInternetParent = findViewById(R.id.no_internet_parent);
        noInternetView = findViewById(R.id.include_nointernet);
        // The no-internet panel starts hidden; initLoad shows it only when offline.
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        tryAgainButton = noInternetView.findViewById(R.id.btn_tryagain);
        tryAgainButton.setOnClickListener(this);
    }

    /**
     * Shows or hides the no-internet panel and its parent together. Showing them also reloads the
     * offline image and message each time.
     */
    private void setNoInternetVisible(boolean visible){
        if(visible){
            noInternetView.setVisibility(View.VISIBLE);
            noInternetParent.setVisibility(View.VISIBLE);
            noInternetImageLoader.commonGlideLocalImageLoader(this, false,R.drawable.nointernet,noInternetImage);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
        }else {
            noInternetView.setVisibility(View.GONE);
            noInternetParent.setVisibility(View.GONE);
        }
    }
    /**
     * Tracks the two outcomes of a spin. 0 is idle; 1 means the wheel is turning and the attempt
     * is pending. 2 means the attempt succeeded before the wheel stopped, and 3 means it failed
     * first. 4 means the wheel stopped before the attempt answered. onClick sets 1 after spin();
     * the attempt callbacks and the wheel's stop callback move it on.
     */
    int spinState = 0;
    /**
     * For a logged-in user, this starts the wheel toward a random target, posts the attempt and
     * disables the spin button until the wheel stops. A user with id "-1" is sent to the login
     * screen instead, and the wheel does not turn.
     */
    private void spin() {
        if(loginUserId.equals("-1")) {
            preferences.set("loginUserId", "-2").commit();
            startActivityForResult(new Intent(this, ActivityLoginSignupHome.class), Constants.LoginRequestForContest);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }else {
            // Example: nextInt(6) returns 2; adding the offset of 0 keeps it at 2,
            // wheelTargets.get(2) is 5, and the wheel turns to 5.
            luckyWheel.rotateWheelTo(
                    wheelTargets.get(
                            random.nextInt(6) + wheelOffset
                    )
            );
            postAttempt();
            spinImage.setClickable(false);
        }
    }

    /**
     * Sends the referral that readIntentData stored, if one is present; OnParticipateSupport then
     * clears it.
     */
    private void sendReferrerSupport(){
        if(!preferences.get("referrerID").equals(""))
            contestApi.ParticipantSupport(this,preferences.get("referrerID"),contestId,loginUserHandle, loginUserAuth);
    }

    /**
     * Pending contest and attempt requests are cancelled after the default back handling and the
     * exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0,R.anim.publishtrip_downslide);
        contestApi.CancelRequest();
        attemptApi.CancelRequest();
    }

    /**
     * Dispatches clicks by view id. The share icons in the main footer, the no-attempt dialog and
     * the warning footer share ids, so all of them reach the general share helpers. The win footer
     * has its own listeners for the win variants.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tryagain:
                // Try-again checks connectivity again before rerunning initLoad; if still offline,
                // it only shows a toast.
                if(Connectivity.isConnected(this)) {
                    SetLoader(true, null);
                    setNoInternetVisible(false);
                    initLoad();
                }else {
                    SetLoader(false, null);
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.img_facebook:
                shareOnFacebook();
                break;
            case R.id.img_mail:
                shareByMail();
                break;
            case R.id.img_whatsapp:
                shareOnWhatsapp();
                break;
            case R.id.img_twitter:
                shareOnTwitter();
                break;
            case R.id.text_option:
                showPrizesDialog();
                break;
            // A spin needs a connection and at least one available attempt, parsed from the
            // contest's string count. A count of zero opens the no-attempt dialog instead.
            case R.id.click_image:
                if(Connectivity.isConnected(this)) {
                    if (Integer.parseInt(contest.getAvailable_attempts()) > 0) {
                        spin();
                        // spinState is set to 1 after spin() has started the wheel and posted the
                        // attempt.
                        spinState = 1;
                    } else {
                        showNoAttemptDialog();
                    }
                }else {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.win_text_tnc:
            case R.id.text_tnc:
                showTermsDialog();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            // Both done buttons only close the current result dialog; an exception during the
            // dismiss, such as no dialog yet, is printed.
            case R.id.warning_btn_action:
            case R.id.win_btn_action:
                try{
                    resultDialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Closes the result dialog, then spins again under the same checks as the spin button.
            case R.id.try_again_btn_action:
                try{
                    resultDialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(Connectivity.isConnected(this)) {
                    if (Integer.parseInt(contest.getAvailable_attempts()) > 0) {
                        spin();
                        spinState = 1;
                    } else {
                        showNoAttemptDialog();
                    }
                }else {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;
            // Cancel is used rather than dismiss so that the prizes dialog's cancel listener runs.
            case R.id.prize_img_close:
                prizesDialog.cancel();
                break;
            case R.id.img_close:
                onBackPressed();
                break;


        }
    }

    /**
     * Runs for any returning request. If the stored login id is still "-1", the user did not log
     * in and the screen closes through onBackPressed. Otherwise the user fields are reloaded. For
     * the contest login request, the share URL is also rebuilt with the new handle, the details
     * are fetched and any stored referral is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(!Utils.LoginUserID(this,preferences).equals("-1")) {
            loginUserId = Utils.LoginUserID(this,preferences);
            loginUserAuth = Utils.LoginUserAuth(database, loginUserId);
            loginUserHandle = Utils.LoginUserHandle(database, loginUserId);
            switch (requestCode) {
                case Constants.LoginRequestForContest:
                    buildShareUrl();
                    fetchContestDetails();
                    sendReferrerSupport();
                    break;
            }
        }else {
            onBackPressed();
        }
    }

    private Dialog loadingDialog;
    /**
     * Passing true shows the full-screen loader with the given message, or a random quote from
     * R.array.quotes when the message is null or empty. Passing false dismisses the loader only if
     * it is showing. The cancel listener is attached on every call, so backing out of the loader
     * closes the whole activity. Exceptions, such as a call before setupWheel creates the dialog,
     * are printed and ignored.
     */
    public void SetLoader(boolean visibility, String message)
    {
        try{
            if(visibility){
                // The content view is set again on each show, so the quote text view is looked up
                // again as well.
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.getWindow().setDimAmount(Constants.Dim);
                loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(true);
                loadingDialog.show();
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView quotes = loadingDialog.findViewById(R.id.txtquotes);
                String quote = null;
                final String[] array = getResources().getStringArray(R.array.quotes);
                quote = array[new Random().nextInt(array.length)];
                if (message == null || message.equals(""))
                    quotes.setText(quote);
                else  {
                    quotes.setText(message);
                }
            }else if(loadingDialog!=null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if(loadingDialog != null)
                        loadingDialog.dismiss();
                    finish();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the share text straight to the Facebook app. If that throws, for example when the app
     * is absent, it falls back to the Facebook SDK's ShareDialog with only the link.
     */
    private void shareOnFacebook() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setClassName("com.facebook.katana",Utils.GetFacebookAppName(this));
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.contest_share_prefix) + "\n\n" + shareUrl);
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
            ShareDialog shareDialog = new ShareDialog(this);
            ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse(shareUrl)).build();
            shareDialog.show(linkContent);
        }
    }

    /**
     * Tries the Twitter app's composer first. On failure it opens the tweet web-intent address in
     * a browser, with the text appended to the query.
     */
    private void shareOnTwitter() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setClassName("com.twitter.android", "com.twitter.android.composer.ComposerActivity");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.contest_share_prefix) + "\n\n" + shareUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            String url = "https://twitter.com/intent/tweet?text=" + getString(R.string.contest_share_prefix) + "\n\n" + shareUrl;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    /**
     * There is no fallback here: if the WhatsApp contact picker cannot start, a toast says the
     * application is not available.
     */
    private void shareOnWhatsapp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setClassName("com.whatsapp", "com.whatsapp.ContactPicker");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.contest_share_prefix) + "\n\n" + shareUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Application not available!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the share URL in an anchor, converts it with utils.fromHtml and places it between the
     * mail prefix and postfix strings. The chooser lets any app that handles the mail type take
     * it.
     */
    private void shareByMail() {
        try {
            String detailedText = "<a href=\"" + shareUrl + "\">" + shareUrl + "</a>";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.contest_mail_subject_prefix) + utils.fromHtml(detailedText,0) + getString(R.string.contest_mail_subject_postfix));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contest_mail_hading));
            Intent chooserIntent = Intent.createChooser(intent, null);
            startActivity(chooserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Win variant for Facebook. The prefix goes as HTML text and the link as a Uri in the text
     * extra. The SDK fallback also sets the prefix as the content title.
     */
    private void shareWinOnFacebook() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setClassName("com.facebook.katana", Utils.GetFacebookAppName(this));
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_HTML_TEXT, getString(R.string.contest_share_win_prefix));
            intent.putExtra(Intent.EXTRA_TEXT, Uri.parse(shareUrl));
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
            ShareDialog shareDialog = new ShareDialog(this);
            ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentTitle(getString(R.string.contest_share_win_prefix)).setContentUrl(Uri.parse(shareUrl)).build();
            shareDialog.show(linkContent);
        }
    }

    /**
     * Same flow as shareOnTwitter, using the win prefix.
     */
    private void shareWinOnTwitter() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setClassName("com.twitter.android", "com.twitter.android.composer.ComposerActivity");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.contest_share_win_prefix) + "\n\n" + shareUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            String url = "https://twitter.com/intent/tweet?text=" + getString(R.string.contest_share_win_prefix) + "\n\n" + shareUrl;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    /**
     * Same flow as shareOnWhatsapp, using the win prefix.
     */
    private void shareWinOnWhatsapp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setClassName("com.whatsapp", "com.whatsapp.ContactPicker");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.contest_share_win_prefix) + "\n\n" + shareUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Application not available!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Quotes the prize title inside the win message. For a title Free ride, the text is the
     * prefix, then "Free ride", then the postfix, a blank line and the converted link.
     */
    private void shareWinByMail(String prize) {
        try {
            String detailedText = "<body><a href=\"" + shareUrl + "\">" + shareUrl
                    + "</a></body></html>";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.contest_mail_win_prefix)
                    + " \"" + prize + "\" " + getString(R.string.contest_mail_win_postfix)
                    + " \n\n"
                    + utils.fromHtml(detailedText,0));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contest_mail_win_hading));
            Intent chooserIntent = Intent.createChooser(intent, null);
            startActivity(chooserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Dialog prizesDialog;
    /**
     * Builds a new prizes dialog on each call and shows it only when the contest has at least one
     * prize. Otherwise a toast appears and the built dialog is never shown. The prize list gets
     * margins of 10 scaled units on three sides and 50 at the bottom.
     */
    private void showPrizesDialog() {
        try{
            prizesDialog = new Dialog(this, R.style.Transparent);
            prizesDialog.setContentView(R.layout.contest_prizes_dialog);
            prizesDialog.getWindow().setDimAmount(Constants.Dim);
            prizesDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            prizesDialog.setCanceledOnTouchOutside(true);
            prizesDialog.setCancelable(true);
            prizesDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
            androidx.recyclerview.widget.RecyclerView recyclerView = prizesDialog.findViewById(R.id.list_prize);
            recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(Utils.dpToPx(0)));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(Utils.GetScaledSize(this,10), Utils.GetScaledSize(this,10), Utils.GetScaledSize(this,10), Utils.GetScaledSize(this,50));
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(linearlayoutmanager);
            recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            ImageView closePrizes = prizesDialog.findViewById(R.id.prize_img_close);
            TextView tnc = prizesDialog.findViewById(R.id.text_tnc);
            // The terms link goes through onClick to showTermsDialog, which opens over the prizes
            // dialog.
            tnc.setOnClickListener(this);
            if(contest.getPrizes()!=null && contest.getPrizes().length>0){
                prizesDialog.show();
                // Tapping a user in the prize list opens that user's profile.
                AdapterPrizes prizes = new AdapterPrizes(this) {
                    @Override
                    protected void onUserClick(String clickedUserId) {
                        Intent intent = new Intent(ActivityFortuneWheelContest.this, ActivityProfile.class);
                        intent.putExtra("ClickedUserId", clickedUserId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                    }
                };
                recyclerView.setAdapter(prizes);
                // The adapter gets contest.getPrizes(), which updatePrizeWinner may have filled
                // with a winner and code after a win.
                prizes.setData(contest.getPrizes());
            }else {
                Toast.makeText(this,"No prize available.",Toast.LENGTH_SHORT).show();
            }
            prizesDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
            closePrizes.setOnClickListener(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the contest name, then its reference title followed by the terms string, with URLs
     * turned into links by BindUrlFromString and rendered as HTML. A dim amount of 1 fully darkens
     * the screen behind.
     */
    private void showTermsDialog(){
        try{
            final Dialog termsDialog = new Dialog(this, R.style.Transparent);
            termsDialog.setContentView(R.layout.contest_participate_dialog);
            termsDialog.getWindow().setDimAmount(1f);
            termsDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            termsDialog.setCanceledOnTouchOutside(true);
            termsDialog.setCancelable(true);
            termsDialog.show();
            termsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView title = termsDialog.findViewById(R.id.text_heading);
            TextView message = termsDialog.findViewById(R.id.text_subtext);
            message.setText(utils.fromHtml(utils.BindUrlFromString(contest.getReference_title() + "\n" + getResources().getString(R.string.contest_terms_and_condition),false),0));
            message.setLinkTextColor(ContextCompat.getColor(this, R.color.link_blue_color));
            // Every link tap, whatever its url or text, opens an e-mail chooser addressed to a
            // fixed support recipient instead of following the link.
            message.setMovementMethod(new CustomLinkMovementMethod(this) {
                @Override
                protected void onLinkClick(String url, String text) {
                    try {
                        Intent email = new Intent(Intent.ACTION_SEND);
                        email.setType("message/rfc822");
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@support.example"});
                        Intent intent = Intent.createChooser(email, null);
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            Button actionButton = termsDialog.findViewById(R.id.btn_action);
            title.setText(contest.getName());
            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        termsDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            termsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shown when a spin is asked for with no attempts left. Its footer icons go through onClick to
     * the general share helpers, and its button only closes the dialog.
     */
    private void showNoAttemptDialog() {
        try{
            final Dialog noAttemptDialog = new Dialog(this, R.style.Transparent);
            noAttemptDialog.setContentView(R.layout.contest_no_attempt);
            noAttemptDialog.getWindow().setDimAmount(1f);
            noAttemptDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            noAttemptDialog.setCanceledOnTouchOutside(true);
            noAttemptDialog.setCancelable(true);
            noAttemptDialog.show();
            noAttemptDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            View shareFooter = noAttemptDialog.findViewById(R.id.attempt_share_footer);
            ImageView facebookShare = shareFooter.findViewById(R.id.img_facebook);
            ImageView twitterShare = shareFooter.findViewById(R.id.img_twitter);
            ImageView whatsappShare = shareFooter.findViewById(R.id.img_whatsapp);
            ImageView mailShare = shareFooter.findViewById(R.id.img_mail);
            facebookShare.setOnClickListener(this);
            twitterShare.setOnClickListener(this);
            whatsappShare.setOnClickListener(this);
            mailShare.setOnClickListener(this);

            Button actionButton = noAttemptDialog.findViewById(R.id.attempt_btn_action);
            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        noAttemptDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            noAttemptDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private Dialog resultDialog;
    /**
     * Shows one of three cards. The win card appears when data is present with a win_type.
     * Otherwise the try-again card appears if attempts remain, and the warning card if none
     * remain. A null data takes the no-win path. Data that is present must carry a winning prize,
     * because its title is read before win_type is checked.
     */
    private void showResultDialog(AttemptModel.Data data) {
        try{
            resultDialog = new Dialog(this, R.style.Transparent);
            resultDialog.setContentView(R.layout.contest_result_dialog);
            resultDialog.getWindow().setDimAmount(Constants.Dim);
            resultDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            resultDialog.setCanceledOnTouchOutside(true);
            resultDialog.setCancelable(true);
            resultDialog.show();
            resultDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            CardView winCard = resultDialog.findViewById(R.id.win_card);
            LinearLayout tryCard = resultDialog.findViewById(R.id.try_again_card);
            LinearLayout warningCard = resultDialog.findViewById(R.id.warning_card);
            TextView winTitle = resultDialog.findViewById(R.id.text_prizetitle);
            TextView winProvider = resultDialog.findViewById(R.id.text_providername);
            ImageView prizeImage = resultDialog.findViewById(R.id.img_prize);
            LinearLayout couponCodeParent = resultDialog.findViewById(R.id.coupon_code_parent);
            TextView couponCode = resultDialog.findViewById(R.id.coupon_code_view);

            TextView tnc = resultDialog.findViewById(R.id.win_text_tnc);
            Button winDone = resultDialog.findViewById(R.id.win_btn_action);
            View shareFooter = resultDialog.findViewById(R.id.win_share_footer);
            ImageView facebookShare = shareFooter.findViewById(R.id.img_facebook);
            ImageView twitterShare = shareFooter.findViewById(R.id.img_twitter);
            ImageView whatsappShare = shareFooter.findViewById(R.id.img_whatsapp);
            ImageView mailShare = shareFooter.findViewById(R.id.img_mail);
            // The win footer has its own listeners so that these icons post the win messages
            // rather than the general ones.
            facebookShare.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareWinOnFacebook();
                }
            });
            twitterShare.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareWinOnTwitter();
                }
            });
            whatsappShare.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareWinOnWhatsapp();
                }
            });
            mailShare.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prize title is read from data at the moment the icon is tapped.
                    shareWinByMail(data.getWinning_prize().getTitle());
                }
            });
            winDone.setOnClickListener(this);
            if(data!=null){
                winTitle.setText(data.getWinning_prize().getTitle());
                winCard.setVisibility(View.VISIBLE);
                warningCard.setVisibility(View.GONE);
                tryCard.setVisibility(View.GONE);
                if(data.getWin_type()!=null) {
                    // A "trip" win shows the provider's name, with HTML entities decoded, and the
                    // prize icon. Any other win type hides the image and shows a coupon code that
                    // is copied to the clipboard on tap.
                    if(data.getWin_type().equals("trip")) {
                        winProvider.setText("By " + handleEscapeCharacter(data.getWinning_prize().getProvider().getFull_name()));
                        try {
                            prizeImageLoader.commonImageLoader(ActivityFortuneWheelContest.this, data.getWinning_prize().getImage().getIcon().getUrl(), prizeImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        couponCodeParent.setVisibility(View.GONE);
                    }else{
                        winProvider.setText("By WHEELSTAR");
                        prizeImage.setVisibility(View.GONE);
                        couponCodeParent.setVisibility(View.VISIBLE);
                        couponCode.setText(data.getWinning_prize().getCode());
                        couponCodeParent.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try{
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText(data.getWinning_prize().getCode(), data.getWinning_prize().getCode());
                                    clipboard.setPrimaryClip(clip);
                                    Toast.makeText(ActivityFortuneWheelContest.this,"Coupon code copied to clipboard",Toast.LENGTH_SHORT).show();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }else
                if(Integer.parseInt(contest.getAvailable_attempts())>0) {
                    // Data with no win_type counts as a loss and gets the same try-again or
                    // warning choice as null data.
                    winCard.setVisibility(View.GONE);
                    warningCard.setVisibility(View.GONE);
                    tryCard.setVisibility(View.VISIBLE);
                }else {
                    winCard.setVisibility(View.GONE);
                    warningCard.setVisibility(View.VISIBLE);
                    tryCard.setVisibility(View.GONE);
                }
                // Runs for every non-null data, even with a null win_type, so the local prize list
                // takes the winner data and code.
                updatePrizeWinner(data);

            }else{
                // The remaining count decides the card: above 0 offers another spin, otherwise the
                // warning card appears.
                if(Integer.parseInt(contest.getAvailable_attempts())>0) {
                    winCard.setVisibility(View.GONE);
                    warningCard.setVisibility(View.GONE);
                    tryCard.setVisibility(View.VISIBLE);
                }else {
                    winCard.setVisibility(View.GONE);
                    warningCard.setVisibility(View.VISIBLE);
                    tryCard.setVisibility(View.GONE);
                }
            }

            // The warning and try-again listeners are wired whichever card is visible.
            TextView warningTitle = resultDialog.findViewById(R.id.warning_title);
            TextView warningSubTitle = resultDialog.findViewById(R.id.warning_sub_title);
            Button warningDone = resultDialog.findViewById(R.id.warning_btn_action);
            View warningShareFooter = resultDialog.findViewById(R.id.warning_share_footer);
            ImageView warningFacebookShare = warningShareFooter.findViewById(R.id.img_facebook);
            ImageView warningTwitterShare = warningShareFooter.findViewById(R.id.img_twitter);
            ImageView warningWhatsappShare = warningShareFooter.findViewById(R.id.img_whatsapp);
            ImageView warningMailShare = warningShareFooter.findViewById(R.id.img_mail);
            warningFacebookShare.setOnClickListener(this);
            warningTwitterShare.setOnClickListener(this);
            warningWhatsappShare.setOnClickListener(this);
            warningMailShare.setOnClickListener(this);
            warningDone.setOnClickListener(this);
            tnc.setOnClickListener(this);
            TextView tryagain = resultDialog.findViewById(R.id.try_again_title);

            // Example: "2" gives "2 more spins", while "1" or "0" gives the singular. The closing
            // </b> ends the bold opened in the fixed sentence below.
            String message;
            if(Integer.parseInt(contest.getAvailable_attempts())>1){
                message = Integer.parseInt(contest.getAvailable_attempts()) + " more spins</b>";
            }else{
                message = Integer.parseInt(contest.getAvailable_attempts()) + " more spin</b>";
            }
            tryagain.setText(utils.fromHtml("Couldn’t win anything this time. You still have <b>" + message + " left.",0));
            Button tryagain_win = resultDialog.findViewById(R.id.try_again_btn_action);
            tryagain_win.setOnClickListener(this);
            resultDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Finds the first prize whose id matches the won prize and copies its winner data and code
     * into the local contest; with no match the prizes are left as they are. contest.getPrizes()
     * must be non-null.
     */
    private void updatePrizeWinner(AttemptModel.Data data){
        for(int i=0;i<contest.getPrizes().length;i++){
            if(contest.getPrizes()[i].getId().equals(data.getWinning_prize().getId())){
                contest.getPrizes()[i].setWinner_data(data.getWinning_prize().getWinner_data());
                contest.getPrizes()[i].setCode(data.getWinning_prize().getCode());
                break;
            }
        }
    }

    /**
     * Decodes five HTML entities. &amp; is replaced after &gt; and &lt;, so "&amp;gt;" becomes
     * "&gt;" rather than ">". &quot; becomes two double-quote characters. A null input throws.
     */
    public String handleEscapeCharacter(String original) {
        // The two arrays pair by index, and the replacements run in array order.
        String[] escapeCharacters = new String[] {"&gt;", "&lt;", "&amp;", "&quot;", "&apos;"};
        String[] originalCharacters = new String[] {">", "<", "&", "\"\"", "'"};
        String afterReplace = original;

        for (int i = 0; i < escapeCharacters.length; i++) {
            afterReplace = afterReplace.replace(escapeCharacters[i], originalCharacters[i]);
        }
        return afterReplace;
    }


    /**
     * Referral link used by every share helper; it stays null until buildShareUrl assigns it.
     */
    private String shareUrl;
    /**
     * Latest successful attempt result, kept so the wheel's stop callback can show it in state 2.
     */
    AttemptModel attemptResult;
    private AttemptAPI attemptApi;
    private ContestAPI contestApi;
    /**
     * Default that is used only until readIntentData sets the parsed contest's id.
     */
    private String contestId = "2";
    /**
     * Loads the prize icon in the trip win card.
     */
    private ImageUrlLoader prizeImageLoader = new ImageUrlLoader();
    private ImageUrlLoader noInternetImageLoader;
    private Preferences preferences;
    private DB database;
    private String loginUserId;
    private String loginUserAuth;
    private String loginUserHandle;
    /**
     * Parsed from the intent, then replaced by each details response. Attempt counts are kept in
     * it as strings.
     */
    private ContestModel contest;
    private LuckyWheel luckyWheel;
    /**
     * Filled with the six spin targets by setupWheel.
     */
    private ArrayList<Integer> wheelTargets = new ArrayList<>();
    private TextView headerText;
    private TextView subtitleText;
    private TextView remainingAttemptsText;
    private TextView usedAttemptsText;
    private ImageView spinImage;
    private LinearLayout noInternetParent;
    private Button tryAgainButton;
    private TextView noInternetMessage;
    private ImageView noInternetImage;
    private View noInternetView;
}
