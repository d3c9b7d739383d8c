package com.nordevia.lead;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.lead.api.ResendOtpAPI;
import com.nordevia.lead.api.VerifyOtpAPI;
import com.library.commonlib.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.library.commonlib.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import com.library.commonlib.AndroidBug5497Workaround;
import com.library.commonlib.CustomLinkMovementMethod;

import java.util.Random;

/**
 * Activity for verifying OTP entered by the user for verification of their mobile numbers
 */
public class ActivityVerifyNo extends GASessionMennagerActiviy implements View.OnClickListener {

    private int charLimit = 1; //Limit of characters in edittext

    private EditText otp1, otp2, otp3, otp4;       //4 Separate editTexts for 4 OTP fields
    private TextView noteText, errorText, resendText;
    private Button bottomButton;
    private ImageView backButton;           //Back button to take user back to previous activity
    private Preferences preferences;
    private Utils utils = new Utils();                    //utils to add custom made functionalities over normal ones

    private Dialog loaderDialog;

    private String message;                 //Message string to be passed to the server
    private String phoneNumber;             //Phone number of the user

    private String type = "", slug = "";    //Type of the activity (Trip/Search), slug of the trip/search page

    private String userHandle, userAuth;    //Handle and auth of the user

    private ResendOtpAPI resendOtpAPI;      //API for resending Otp
    private VerifyOtpAPI verifyOtpAPI;      //API for verify Otp

    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Always show the keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        //Setting Content View and loading intent data
        setContentView(R.layout.leadgen_activity_verifyno);
        // Must run before initViews and showOtpSentInfo, which read phoneNumber. If finish() is
        // called here, onCreate still goes on with the other setup steps.
        loadIntentData();

        //Initializing views and their properties
        initViews();

        //Requesting Read OTP permission
        requestSmsPermission();

        //Showing that OTP has been send to the user
        showOtpSentInfo();

        //Initializing the keyboard listener
        registerKeyboardListener();

        //Setting up the resend OTP link
        setupResendLink();

        setupVerifyApi();

        setupResendApi();

    }

    /**
     * This method loads data received from the previous Activity
     */
    private void loadIntentData() {
        //Getting intent
        Intent intent = getIntent();

        try {
            // Only a bundle with no extras at all is rejected. Any single missing extra comes back
            // as null instead, which leaves type null and makes getCategory throw.
            if (intent.getExtras() == null) {
                //If required data not found, show toast to user and close this screen
                showToast(getResources().getString(R.string.no_relevant_data_found));
                // finish() does not stop onCreate. The return only leaves this method, so the
                // remaining setup calls still run on a closing screen.
                finish();
                return;
            }

            //Load the message and phone number
            message = intent.getStringExtra("message");
            // The phone number travels under the "data" key, not a key named for it.
            phoneNumber = intent.getStringExtra("data");

            // Overwrites the "" default, so a missing "type" extra makes type null.
            type = intent.getStringExtra("type");
            slug = intent.getStringExtra("slug");

            //Sending GA Screen view
            GAnalytics.sendScreenView(getCategory(), UILApplication.uil);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupVerifyApi() {

        // Responses are matched by fixed strings ("onSuccess", "noInternet", "noData"). Any other
        // value only hides the loader and leaves the screen unchanged.
        verifyOtpAPI = new VerifyOtpAPI() {
            @Override
            protected void onComplete(String response) {
                //Hiding the loader
                showLoader(false);

                //Logic for on successfully verifying the mobile number
                //This will take user back to the screen from where user came to enter mobile number
                if (response.equalsIgnoreCase("onSuccess")) {
                    // Success closes this screen, which returns the user to the one that asked for
                    // the number.
                    finishWithAnimation();
                }
                else if (response.equalsIgnoreCase("noInternet")) {
                    showToast(getString(R.string.nointernet));
                }
                else if (response.equalsIgnoreCase("noData")) {
                    errorText.setVisibility(View.VISIBLE);
                    // Clearing fires each field's watcher, so the verify button fades back to 0.2
                    // alpha.
                    clearOtpFields();

                    // The event label is the trip/search slug prefixed with "failure_", for
                    // example "failure_goa-trip".
                    analytics.sendLeadGenEvents(ActivityVerifyNo.this, getCategory(), "failure_" + slug, getString(R.string.action_verify_otp));
                }
            }

        };
    }

    private void setupResendApi() {

        // Resend Otp Api Class
        resendOtpAPI = new ResendOtpAPI() {
            // The resend reply is ignored. The user only sees the toast shown before the request
            // is sent.
            @Override
            protected void onComplete(String response) {
            }

        };
    }

    /**
     * This method requests SMS permission
     */
    private void requestSmsPermission() {

        // READ_SMS is requested with code 0, and onRequestPermissionsResult checks for that same
        // code.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 0);
        }
    }

    /**
     * This method shows that OTP has been sent to its phone number
     */
    private void showOtpSentInfo() {

        //Changing the image for back button
        backButton.setImageResource(R.drawable.search_black_backcross);

        //Adding the phone number to the info message
        if (phoneNumber != null && phoneNumber.length() > 0) {
            // The number is concatenated into HTML unescaped, so any markup it contains is
            // rendered.
            noteText.setText(utils.fromHtml("An OTP code has been sent to <b>" + phoneNumber + " </b>", 0));
        }

    }

    /**
     * This method initializes the views and their properties
     * Also assigns OnClickListener to the buttons
     */
    private void initViews() {
        //Assisting the activity to avoid the keyboard overlapping on the textfields of entering OTP
        AndroidBug5497Workaround.assistActivity(this);

        DB database = DB.getInstance(this);
        preferences = new Preferences(this);

        // The login cookie is the key used to look up both the handle and the auth token below.
        String loginCookie = Utils.LoginUserID(this, preferences);

        userHandle = Utils.LoginUserHandle(database, loginCookie);
        userAuth = Utils.LoginUserAuth(database, loginCookie);

        loaderDialog = new Dialog(this, R.style.Transparent);

        //Initializing toolbar
        View toolbar = findViewById(R.id.toolbarheader);
        // The back button lives inside the included toolbar, so it must be found through that
        // view.
        backButton = (ImageView) toolbar.findViewById(R.id.img_back);

        //Configuring the toolbar for lower versions of android
        utils.manageLowerVersion(toolbar, this);

        //Initializing textviews
        noteText = (TextView) findViewById(R.id.title_info);

        //Configuring the OTP text boxes
        otp1 = (EditText) findViewById(R.id.edittext_one);
        otp2 = (EditText) findViewById(R.id.edittext_two);
        otp3 = (EditText) findViewById(R.id.edittext_three);
        otp4 = (EditText) findViewById(R.id.edittext_four);

        //The link for resending the otp
        resendText = (TextView) findViewById(R.id.text_resend);

        //The error message (Invalid OTP)
        errorText = (TextView) findViewById(R.id.text_error);

        //The verify button
        bottomButton = (Button) findViewById(R.id.btn_verify);
        bottomButton.setOnClickListener(this);

        backButton.setOnClickListener(this);

        //Adding watcher for the 4 OTP text boxes
        otp1.addTextChangedListener(new OtpFieldWatcher(otp2));
        otp2.addTextChangedListener(new OtpFieldWatcher(otp3));
        otp3.addTextChangedListener(new OtpFieldWatcher(otp4));
        otp4.addTextChangedListener(new OtpFieldWatcher(null));
    }

    /**
     * This method registers keyboard listener for the keyboard visibility
     */
    private void registerKeyboardListener() {
        try {
            KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {

                @Override
                public void onVisibilityChanged(boolean isOpen) {
                    try {
                        //Updating the verify button whenever the keyboard opens or closes
                        updateVerifyButton();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method makes button colored/uncolored based on form validation satisfied or not
     *
     * @return true - All EditText are not empty, false - If any one of the EditText is empty
     */
    private boolean updateVerifyButton() {

        // Each box holds one character (charLimit), so a length above 0 means the box is filled.
        int text1 = otp1.getText().toString().length();
        int text2 = otp2.getText().toString().length();
        int text3 = otp3.getText().toString().length();
        int text4 = otp4.getText().toString().length();

        //Enabling Verify Button if all textLengths are greater than 0 (All text boxes entered)
        if (text1 > 0 && text2 > 0 && text3 > 0 && text4 > 0) {
            // The button is only ever made visible here and is never hidden again. Fading it to
            // 0.2 alpha still leaves it clickable.
            bottomButton.setVisibility(View.VISIBLE);
            bottomButton.setAlpha(1f);
            return true;

            //If all text boxes not entered, transaperent the button
        } else {
            // With any box empty, the button is dimmed rather than disabled, and verify() shows an
            // error toast instead.
            bottomButton.setAlpha(.2f);
            return false;
        }
    }

    /**
     * This method fills the OTP fields automatically from the SMS received
     *
     * @param otp OTP detected from the SMS
     */
    private void fillOtp(String otp) {
        try {

            //Filling all the four edit text with the otp
            if (otp.length() == 4) {
                otp1.setText(String.valueOf(otp.charAt(0)));
                otp2.setText(String.valueOf(otp.charAt(1)));
                otp3.setText(String.valueOf(otp.charAt(2)));
                otp4.setText(String.valueOf(otp.charAt(3)));

                //Clicking on verify button
                bottomButton.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updated tracking category based on the type of the trip
     *
     * @return category - Category of this tracking event
     */
    private String getCategory() {
        String category;
        // Any type other than "search" falls back to the view-trip category. A null type throws
        // here.
        if (type.equalsIgnoreCase("trip")) {
            category = getResources().getString(R.string.category_viewtrip);
        } else if (type.equalsIgnoreCase("search")) {
            category = getResources().getString(R.string.category_search);
        } else {
            category = getResources().getString(R.string.category_viewtrip);
        }
        return category;
    }

    /**
     * Broadcast receiver to receive the received OTP from SMS and display it
     */
    private BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The action "data" matches the action broadcast by IncomingSmsReceiver and the filter
            // registered in onResume.
            if (intent.getAction().equalsIgnoreCase("data")) {
                String otp = intent.getStringExtra("otp");
                fillOtp(otp);
            }
        }
    };

    /**
     * Show or hide loader
     *
     * @param show Show or hide
     */
    public void showLoader(boolean show) {

        try {
            //If show, setup the loader dialog and show it
            if (show) {
                loaderDialog.setContentView(R.layout.dialog_loading);
                // The dialog is set up again on every show, so its quote is picked fresh each
                // time.
                loaderDialog.getWindow().setDimAmount(Constants.Dim);
                loaderDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loaderDialog.setCanceledOnTouchOutside(false);
                loaderDialog.setCancelable(true);
                loaderDialog.show();
                loaderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                TextView txtquotes = (TextView) loaderDialog.findViewById(R.id.txtquotes);
                String[] loadingMessages = getResources().getStringArray(R.array.quotes);
                // Picks a random index in [0, length). An empty quotes array would throw and be
                // caught below.
                txtquotes.setText(loadingMessages[new Random().nextInt(loadingMessages.length)]);
            } else {
                if (loaderDialog != null && loaderDialog.isShowing()) {
                    loaderDialog.dismiss();
                }
            }

            //Closing the screen when the loader is cancelled
            loaderDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (loaderDialog != null) {
                        loaderDialog.dismiss();
                    }
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clear all the OTP text fields on the screen
     */
    private void clearOtpFields() {
        otp1.setText("");
        otp2.setText("");
        otp3.setText("");
        otp4.setText("");
    }

    /**
     * Shows a toast message with the specified message
     *
     * @param message message to be displayed in a toast.
     */
    private void showToast(String message) {
        utils.showToast(ActivityVerifyNo.this, message, Toast.LENGTH_SHORT, false, 0);
    }

    /**
     * This method finishes the current activity with an animation
     */
    private void finishWithAnimation() {
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * Resend OTP
     */
    private void resendOtp() {
        showToast(getResources().getString(R.string.lead_resend_otp));
        resendOtpAPI.resendOtp(ActivityVerifyNo.this, userHandle, userAuth, message, phoneNumber);
    }

    /**
     * Verify OTP
     */
    private void verify() {

        //If internet available, proceed for OTP verification
        if (Connectivity.isConnected(ActivityVerifyNo.this)) {

            //If all OTP fields are filled, send for verification to server
            if (updateVerifyButton()) {
                showLoader(true);

                analytics.sendLeadGenEvents(this, getCategory(), "verify_" + slug, getString(R.string.action_verify_otp));

                // Joins the four boxes in order, for example "1","2","3","4" gives "1234".
                String otpNumber = otp1.getText().toString() + otp2.getText().toString() + otp3.getText().toString() + otp4.getText().toString();
                // The request is sent with the original message and phone number from the intent
                // so the server can match them.
                verifyOtpAPI.verifyOtp(ActivityVerifyNo.this, message, otpNumber, phoneNumber, false);

                //If OTP fields not filled, show toast
            } else {
                showToast(getResources().getString(R.string.lead_verifyno_error));
            }
        } else {
            Toast.makeText(ActivityVerifyNo.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This method setups resend click on clicking resend OTP link and also send reuest to the server
     */
    private void setupResendLink() {

        //Setting up the clickable text view to display the resnd OTP link
        CustomLinkMovementMethod customLinkMovementMethod = new CustomLinkMovementMethod(this) {
            @Override
            protected void onLinkClick(String clickedLinkUrl, String clickedText) {

                resendOtp();
            }
        };
        resendText.setMovementMethod(customLinkMovementMethod);
    }

    @Override
    public void onResume() {
        // The receiver is registered only while the screen is in the foreground. An SMS that
        // arrives while paused is not filled in.
        LocalBroadcastManager.getInstance(this).registerReceiver((otpReceiver), new IntentFilter("data"));
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial only shows a notice, and manual entry still works.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // setDuration overrides the LENGTH_LONG passed to make, so the snackbar is short.
            Snackbar.make(bottomButton, getResources().getString(R.string.nopermission), Snackbar.LENGTH_LONG).setDuration(Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithAnimation();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finishWithAnimation();
                break;

            case R.id.btn_verify:
                verify();
                break;
        }
    }

    /**
     * Custom text change watcher to make custom changes on change of text in the OTP fields
     */
    private class OtpFieldWatcher implements TextWatcher {

        private final View view;

        public OtpFieldWatcher(EditText editText) {
            this.view = editText;
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            //Moving to the next text box when a number is typed
            if (view != null && charSequence.length() == charLimit)
                view.requestFocus();

            //Updating the colour based on the state of editText
            updateVerifyButton();
        }
    }
}
