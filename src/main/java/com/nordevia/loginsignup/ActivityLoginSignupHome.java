/*
 * Runs the login and signup screen. A first panel shows a five-page auto-scrolling pager with
 * Facebook and Google buttons, and three form panels (sign in, sign up, forgot password) are
 * swapped in and out by showLayout and hideLayout. Email login, email registration, password reset
 * and social registration each pass an API object to Utils.callApi, and its updateUI callback
 * hides the loader, runs the shared post-login steps and picks the next screen. Google sign-in
 * goes from the GoogleApiClient intent through onActivityResult and a token exchange to
 * socialLogin; Facebook goes from the LoginButton callback through a Graph request to the same
 * method. The loaderLayout overlay is shared state: it is shown before network work and hidden by
 * the callbacks. The static Constants.currentImage links the pager to the form backgrounds.
 */
package com.nordevia.loginsignup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.api.ForgotPasswordApi;
import com.nordevia.api.LoginApi;
import com.nordevia.api.PostFacebookProfileImage;
import com.nordevia.api.RegistrationApi;
import com.nordevia.api.SocialRegistrationApi;
import com.nordevia.autotripcreation.ClusterUtils;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.ParseForNotification;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.common.Validation;
import com.nordevia.database.DB;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.howitworks.PagerContainer;
import com.nordevia.library.viewpagerindicator.CirclePageIndicator;
import com.library.commonlib.FlowLayout;
import com.library.commonlib.uploadservice.imageuploader.ModelProfileImageUpload;
import com.library.commonlib.AndroidBug5497Workaround;
import com.nordevia.utils.RobotoRegular;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself implements the click, focus, text, editor-action, page-change and Google
 * connection listeners, so one instance serves every view. Each callback picks its branch from the
 * view id, or, for text changes, from focusedField.
 */
public class ActivityLoginSignupHome extends GASessionMennagerActiviy implements ViewPager.OnPageChangeListener, TextWatcher, View.OnClickListener, View.OnFocusChangeListener, TextView.OnEditorActionListener, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback {


    /**
     * Created in initSocialSdks with an empty callback and stopped in onDestroy.
     */
    private ProfileTracker profileTracker;

    private RelativeLayout facebookLayout, googleLayout;
    private LoginButton facebookLoginButton;
    private TextView headerText, optionText;
    private ImageView backImage;

    private RelativeLayout beforeLoginLayout, signInLayout, signUpLayout, forgotLayout;
    private RelativeLayout loaderLayout;

    private ViewPager viewPager;
    private TextView guideText, loginTextView, signUpTextView;
    private RobotoRegular infoText;
    private RelativeLayout mainLayout;

    // Google
    private GoogleApiClient googleApiClient;
    /**
     * Set in handleGoogleSignIn only when the Google account has a photo, and read by
     * socialRegistration when it uploads a new Google user's image, so it can still be null at
     * that point.
     */
    private String googlePhotoUrl;

    // Facebook
    private CallbackManager callbackManager;

    /**
     * Read from the launch intent in handleIntentExtras. When it is true, a successful login and
     * leaving from the first panel both start ActivityHomePage with CLEAR_TOP instead of only
     * finishing.
     */
    private boolean isFromOnboarding;
    private DB db;
    private Preferences preferences;
    private GoogleAnalyticsTraking analyticsTracker;
    private RelativeLayout pagerParent;
    private View.OnClickListener tagClickListener;

    /**
     * Stored on each email chip so tagClickListener knows which form to fill; the comparison
     * ignores case.
     */
    private final String signUpLabel = "Signup", loginLabel = "Login";

    private ImageUrlLoader imageUrlLoader;
    /**
     * googleSignInRequestCode links onActivityResult to the Google sign-in intent;
     * onRequestPermissionsResult reloads account emails only for permissionRequestCode.
     */
    private final int googleSignInRequestCode = 10, permissionRequestCode = 11;


    /**
     * Main-thread handler created in initViews. It schedules autoScrollRunnable, so it must exist
     * before onResume first calls startAutoScroll.
     */
    private Handler handler;

    /**
     * Task that reposts itself, built in the constructor; stopAutoScroll removes its pending posts
     * from handler.
     */
    Runnable autoScrollRunnable;



    private RelativeLayout signUpGoogleLayout,
            signUpFacebookLayout, signInGoogleLayout, signInFacebookLayout;

    /**
     * Chip groups of device emails below the two email fields. A chip tap hides them, and
     * beforeTextChanged shows them again when the field is edited from position 0.
     */
    private FlowLayout signUpEmailChips, signInEmailChips;

    private TextView signUpLoginText, signInSignUpText;

    private EditText signUpNameField, signUpEmailField, signUpPasswordField, signInEmailField, signInPasswordField;

    /**
     * Becomes true only when loadAccountEmails found at least one valid address; beforeTextChanged
     * checks it before bringing the chips back.
     */
    private boolean hasAccountEmails = false;
    private ArrayList<String> accountEmails = new ArrayList<>();
    private Button signUpButton, signInButton;

    private TextView forgotPasswordText;

    private ImageView facebookLoginImage, googleLoginImage;
    private Button forgotButton;
    private EditText forgotEmailField;

    /**
     * Sent as auth_provider and compared in socialLogin and socialRegistration to choose the token
     * fields and the profile image source.
     */
    private String googleProvider = "google", facebookProvider = "facebook";

    /**
     * Sent as accounttype_id by registerWithEmail. Nothing in this class assigns it again, so
     * every email signup from this screen sends "0".
     */
    private String signUpAccountType = "0";

    /**
     * Each animation is a single instance shared by every view that plays it; tagClickListener
     * also replaces the listener on slideRightExitAnimation on each tap.
     */
    private Animation scaleInAnimation, slideLeftEnterAnimation,
            slideLeftExitAnimation, slideRightEnterAnimation, slideRightExitAnimation;
    private ImageView backgroundImage;

    /**
     * Milliseconds between automatic page advances: 5000 is one page every 5 seconds.
     */
    private int autoScrollDelay = 5000;
    /**
     * lastScrollState keeps the previous pager scroll state, and userScrolling is set by
     * onPageScrollStateChanged when it sees a user drag; the auto-scroll task reads userScrolling.
     */
    private int lastScrollState;
    private boolean userScrolling;

    private FirebaseAnalytics firebaseAnalytics;


    /**
     * Builds the auto-scroll task and the chip click listener. Neither touches handler, viewPager
     * or any form view until it runs, and by then onCreate has assigned all of them.
     */
    public ActivityLoginSignupHome() {
        /**
         * ViewPager auto scroll task
         */
        autoScrollRunnable= new Runnable() {
            @Override
            public void run() {
                // After a detected user drag the pending posts are removed instead of moving the
                // page.
                if (userScrolling) {
                    stopAutoScroll();
                } else {
                    // Index 3 ends the cycle. For example, from page 2 the next run moves to 3,
                    // and from page 3 it scrolls smoothly back to 0.
                    boolean isLastItem = viewPager.getCurrentItem() == 3;
                    if (isLastItem) {
                        viewPager.setCurrentItem(0, true);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    }
                }
                // Reposting with autoScrollDelay turns a single run into a loop, one step every 5
                // s; stopAutoScroll cancels the pending repost.
                handler.postDelayed(autoScrollRunnable, autoScrollDelay);
            }
        };
        /**
         * account email chips click listener
         */
        tagClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // tag_one holds the email and tag_two the form label, both set in
                // populateEmailChips. String.valueOf turns a missing tag into the text "null"
                // instead of throwing.
                String tagStr = String.valueOf(view.getTag(R.string.tag_one));
                final String tagStrLabel = String.valueOf(view.getTag(R.string.tag_two));


                // A label equal to "Login" fills the sign-in email field; any other label fills
                // the sign-up field.
                if (tagStrLabel.equalsIgnoreCase(loginLabel)) {
                    signInEmailField.setText(tagStr);
                    signInEmailChips.startAnimation(slideRightExitAnimation);
                } else {
                    signUpEmailField.setText(tagStr);
                    signUpEmailChips.startAnimation(slideRightExitAnimation);
                }

                // Both chip groups share this animation object, so each tap replaces the earlier
                // listener. The captured label decides which group becomes GONE when the exit
                // slide ends.
                slideRightExitAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        if (tagStrLabel.equalsIgnoreCase(loginLabel)) {
                            signInEmailChips.setVisibility(View.GONE);
                        } else {
                            signUpEmailChips.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });


            }
        };
    }

    /**
     * The order matters. initSocialSdks creates callbackManager and googleApiClient before the
     * layout is set, and initViews must assign every view before bindClickListeners, setupToolbar,
     * loadAccountEmails and setupListeners use them. handleIntentExtras runs last because it can
     * click the buttons that were just wired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSocialSdks();
        setContentView(R.layout.new_login_page);
        initViews();
        bindClickListeners();
        setupToolbar();
        loadAccountEmails();
        setupListeners();
        handleIntentExtras();
    }


    /**
     * Reads the int extra "isLoginFromHome" to open a flow at once. 103 hides the first panel and
     * clicks the Facebook LoginButton, 104 does the same with the Google image, 105 opens the
     * sign-in form and 106 opens sign-up; any other value leaves the first panel showing.
     */
    private void handleIntentExtras() {
        isFromOnboarding = getIntent().getBooleanExtra(Constants.IsFromOnBording, false);
        // The null check covers intents without extras, for which getExtras() returns null.
        if (getIntent().getExtras()!=null && getIntent().getExtras().containsKey("isLoginFromHome")) {
            if (getIntent().getExtras().getInt("isLoginFromHome") == 103) {
                beforeLoginLayout.setVisibility(View.GONE);
                facebookLoginButton.performClick();
            } else if (getIntent().getExtras().getInt("isLoginFromHome") == 104) {
                beforeLoginLayout.setVisibility(View.GONE);
                googleLoginImage.performClick();
            } else if (getIntent().getExtras().getInt("isLoginFromHome") == 105) {
                loginTextView.performClick();
            } else if (getIntent().getExtras().getInt("isLoginFromHome") == 106) {
                signUpTextView.performClick();
            }
        }

    }

    /**
     * Adds each device account name that passes Utils.isValidEmail to accountEmails, then builds
     * chips for both forms if any were found. This runs only on API 19 (KitKat) or lower; on newer
     * versions the list stays empty and no chips appear. An exception is printed, and the chips
     * stay unbuilt if it happens before the size check.
     */
    private void loadAccountEmails() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            Account[] accountEmail = null;
            try {
                AccountManager manager = AccountManager.get(ActivityLoginSignupHome.this);
                accountEmail = manager.getAccounts();
                for (Account account : accountEmail) {

                    if (Utils.isValidEmail(account.name)) {
                        accountEmails.add(account.name);
                    }
                }

                // Both chip groups are built from the same accountEmails list; only the label tag
                // differs.
                if (accountEmails.size() > 0) {
                    populateEmailChips(signUpLabel, signUpEmailChips);
                    populateEmailChips(loginLabel, signInEmailChips);
                    hasAccountEmails = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Registers the Facebook result callback with callbackManager, which receives results from
     * onActivityResult. Also adds a second page listener that keeps guideText and
     * Constants.currentImage in step with the visible page.
     */
    private void setupListeners() {
        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            public void handleLoginResult(LoginResult loginResult) {

                try {

                    // requestData is sent only when the SDK holds a current token. The click on
                    // facebookLoginImage afterwards reaches onClick's button1 branch, which only
                    // sends an analytics event.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        requestData();
                    }
                    facebookLoginImage.performClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                // The same analytics click is sent on cancel.
                facebookLoginImage.performClick();
                // If the login was started automatically by extra 103, handleIntentExtras had
                // hidden the first panel. handleBack then finds neither forgot nor the first panel
                // visible and calls showLayout(R.id.beforlogin), which brings the first panel
                // back.
                if (getIntent().getExtras()!=null && getIntent().getExtras().containsKey("isLoginFromHome")) {
                    if (getIntent().getExtras().getInt("isLoginFromHome") == 103) {
                        handleBack();
                    }
                }
            }

            @Override
            public void onError(FacebookException exception) {
                // The error is printed, and apart from the analytics click the screen does nothing
                // more.
                exception.printStackTrace();
                facebookLoginImage.performClick();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 3 each pick the matching description and image entry, and any
                // other position (4, with the five-page adapter) uses index 4. currentImage is
                // static, and showLayout loads it later as the form background.
                if (position == 0) {
                    guideText.setText(Constants.description_arr[0]);
                    Constants.currentImage = Constants.image_arr[0];
                } else if (position == 1) {
                    guideText.setText(Constants.description_arr[1]);
                    Constants.currentImage = Constants.image_arr[1];
                } else if (position == 2) {
                    guideText.setText(Constants.description_arr[2]);
                    Constants.currentImage = Constants.image_arr[2];
                } else if (position == 3) {
                    guideText.setText(Constants.description_arr[3]);
                    Constants.currentImage = Constants.image_arr[3];
                } else {
                    guideText.setText(Constants.description_arr[4]);
                    Constants.currentImage = Constants.image_arr[4];
                }

                // Replays the scale-in animation on the guide text at every page change.
                guideText.startAnimation(scaleInAnimation);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * Sets up Google sign-in to request the email, the drive.appdata scope and a server auth code
     * for the server client id; handleGoogleSignIn exchanges that code later. The client is built
     * here but connected only in onStart.
     */
    private void initSocialSdks() {
        ///google client
        String serverClientId = getString(R.string.server_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                .requestServerAuthCode(serverClientId)
                .requestEmail()
                .build();


        // Google client initialisation
        googleApiClient = new GoogleApiClient.Builder(this)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        ///facebook callback
        callbackManager = CallbackManager.Factory.create();
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile,
                                                   Profile currentProfile) {
            }
        };

        // Called on every creation of this screen, before the layout is set.
        Utils.callFacebookLogout(this);

    }


    /**
     * Creates the shared helpers (analytics tracker, image loader, preferences, DB singleton,
     * handler), loads the five animations and looks up every view. Each later method assumes these
     * fields are non-null.
     */
    private void initViews() {

        AndroidBug5497Workaround.assistActivity(this);
        //initializing common objects
        analyticsTracker = new GoogleAnalyticsTraking();
        imageUrlLoader = new ImageUrlLoader();
        preferences = new Preferences(this);
        db = DB.getInstance(this);
        handler = new Handler();

        //initialing animations
        scaleInAnimation=AnimationUtils.loadAnimation(this, R.anim.library_animscalein);
        slideLeftEnterAnimation=AnimationUtils.loadAnimation(this, R.anim.onboarding_slideleftenter);
        slideLeftExitAnimation=AnimationUtils.loadAnimation(this, R.anim.onboarding_slideleftexit);
        slideRightEnterAnimation=AnimationUtils.loadAnimation(this, R.anim.onboarding_sliderightenter);
        slideRightExitAnimation=AnimationUtils.loadAnimation(this, R.anim.onboarding_sliderightexit);

        loaderLayout = (RelativeLayout) findViewById(R.id.loader_layout);

        // background image
        backgroundImage=(ImageView)findViewById(R.id.imgBg);
        imageUrlLoader.commonLocalImageLoader(this, R.drawable.new_login_bg,backgroundImage);
        //starting background image
        Constants.currentImage = Constants.image_arr[0];

        //toolbar
        View toolBar = (View) findViewById(R.id.toolbarheader);
        backImage=(ImageView)toolBar.findViewById(R.id.img_back);
        headerText=(TextView)toolBar.findViewById(R.id.text_header);
        optionText=(TextView)toolBar.findViewById(R.id.text_option);
        pagerParent = (RelativeLayout) findViewById(R.id.pager_parent);
        RelativeLayout.LayoutParams pagerParamsLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        //fixing height of relative layout
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            RelativeLayout relativeLayout = (RelativeLayout) toolBar.findViewById(R.id.relative_header);
            relativeLayout.getLayoutParams().height = Utils.dpToPx(56);
            pagerParamsLayout.setMargins(0, 0, 0, Utils.GetScaledSize(this,24));
        }else{
            pagerParamsLayout.setMargins(0, 0, 0, 0);
        }

        pagerParent.setLayoutParams(pagerParamsLayout);

        //ViewPager
        PagerContainer pagerContainer = (PagerContainer) findViewById(R.id.pager_container);
        viewPager = pagerContainer.getViewPager();
        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setClipChildren(false);
        // The pager starts on page 3, so the first run of the auto-scroll task in onResume wraps
        // it to page 0.
        viewPager.setCurrentItem(3);
        CirclePageIndicator circlePageIndicator=(CirclePageIndicator)findViewById(R.id.indicator);
        circlePageIndicator.setViewPager(viewPager);
        // This activity's own page methods become the indicator's listener;
        // onPageScrollStateChanged below is the one that sets userScrolling.
        circlePageIndicator.setOnPageChangeListener(this);
        //setting indicator
        final float density=getResources().getDisplayMetrics().density;
        circlePageIndicator.setBackgroundColor(0);
        circlePageIndicator.setRadius(4 * density);
        circlePageIndicator.setPageColor(Color.parseColor("#000000"));
        circlePageIndicator.setFillColor(Color.parseColor("#ffffff"));
        circlePageIndicator.setStrokeWidth(1 * density);
        circlePageIndicator.setStrokeColor(Color.parseColor("#50ffffff"));

        ///text info
        infoText = (RobotoRegular) findViewById(R.id.text_info);
        infoText.setText(Html.fromHtml("By signing up you agree to the Journeybook's"
                + "<b>  <a href=\"http://www.journeybook.example/privacy-policy\">Privacy Policy</a></b> and "
                + "<b> <a href=\"http://www.journeybook.example/terms\">Terms and Condition.</a></b>"));

        // LinkMovementMethod makes the anchors in the HTML text respond to taps.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
        guideText=(TextView)findViewById(R.id.text_guide);

        //layouts
        beforeLoginLayout = (RelativeLayout) findViewById(R.id.beforlogin);
        signInLayout = (RelativeLayout) findViewById(R.id.signin_layout);
        signUpLayout = (RelativeLayout) findViewById(R.id.signuplayout);
        forgotLayout = (RelativeLayout) findViewById(R.id.forgot_layout);
        mainLayout = (RelativeLayout) findViewById(R.id.relative_main);

        loginTextView = (TextView) findViewById(R.id.logintxt);
        signUpTextView = (TextView) findViewById(R.id.signuptxt);

        //Facebook login(before login)
        facebookLoginButton = (com.facebook.login.widget.LoginButton) findViewById(R.id.facebook_login_btn);
        // The Facebook LoginButton asks for the read permissions in Constants.FACEBOOK_PERMS; the
        // other Facebook entries in onClick reach it through performClick.
        facebookLoginButton.setReadPermissions(Arrays.asList(Constants.FACEBOOK_PERMS));
        googleLoginImage = (ImageView) findViewById(R.id.button2);
        facebookLoginImage = (ImageView) findViewById(R.id.button1);
        facebookLayout = (RelativeLayout) findViewById(R.id.facebook_layout);
        googleLayout = (RelativeLayout) findViewById(R.id.google_layout);

        //Signup
        signUpButton = (Button) findViewById(R.id.signup_button1);
        signUpNameField = (EditText) findViewById(R.id.editText1);
        signUpEmailField = (EditText) findViewById(R.id.editText2);
        signUpPasswordField = (EditText) findViewById(R.id.editText3);
        signUpFacebookLayout = (RelativeLayout) findViewById(R.id.sign_up_facebook_layout);
        signUpGoogleLayout = (RelativeLayout) findViewById(R.id.sign_up_google_layout);
        signUpLoginText = (TextView) findViewById(R.id.sign_up_login_text);
        signUpEmailChips = (FlowLayout) findViewById(R.id.flowlayout_singupemail);

        //Login
        signInButton = (Button) findViewById(R.id.signin_button1);
        signInEmailField = (EditText) findViewById(R.id.signin_editText1);
        signInPasswordField = (EditText) findViewById(R.id.signin_editText2);
        forgotPasswordText = (TextView) findViewById(R.id.signin_textView1);
        signInFacebookLayout = (RelativeLayout) findViewById(R.id.sign_in_facebook_layout);
        signInGoogleLayout = (RelativeLayout) findViewById(R.id.sign_in_google_layout);
        signInSignUpText = (TextView) findViewById(R.id.sign_in_sign_up);
        signInEmailChips = (FlowLayout) findViewById(R.id.flowlayout_loginemail);

        //forgot password
        forgotEmailField = (EditText) findViewById(R.id.forgot_editText1);
        forgotButton = (Button) findViewById(R.id.forgot_button1);

    }

    /**
     * Routes buttons, layouts and the toolbar items to this activity's onClick. Each of the five
     * form fields gets a text watcher and a focus listener: onFocusChange records the active field
     * and beforeTextChanged styles it. Only the sign-in password and forgot-email fields get
     * editor-action handling, which submits from the keyboard.
     */
    private void bindClickListeners() {

        backImage.setOnClickListener(this);
        optionText.setOnClickListener(this);
        signInEmailField.addTextChangedListener(this);
        signInPasswordField.addTextChangedListener(this);
        signUpNameField.addTextChangedListener(this);
        signUpEmailField.addTextChangedListener(this);
        signUpPasswordField.addTextChangedListener(this);
        signInEmailField.setOnFocusChangeListener(this);
        signInPasswordField.setOnFocusChangeListener(this);
        signUpNameField.setOnFocusChangeListener(this);
        signUpEmailField.setOnFocusChangeListener(this);
        signUpPasswordField.setOnFocusChangeListener(this);
        facebookLoginButton.setOnClickListener(this);
        loaderLayout.setOnClickListener(this);
        facebookLoginButton.setOnClickListener(this);
        loginTextView.setOnClickListener(this);
        signUpTextView.setOnClickListener(this);
        googleLoginImage.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
        forgotButton.setOnClickListener(this);
        signInPasswordField.setOnEditorActionListener(this);
        forgotEmailField.setOnEditorActionListener(this);
        signUpLoginText.setOnClickListener(this);
        signInSignUpText.setOnClickListener(this);
        facebookLoginImage.setOnClickListener(this);
        signInGoogleLayout.setOnClickListener(this);
        signInFacebookLayout.setOnClickListener(this);
        signUpGoogleLayout.setOnClickListener(this);
        signUpFacebookLayout.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        googleLayout.setOnClickListener(this);

        loginTextView.setOnClickListener(this);
        signUpTextView.setOnClickListener(this);
        googleLoginImage.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
        forgotButton.setOnClickListener(this);
        signInPasswordField.setOnEditorActionListener(this);
        forgotEmailField.setOnEditorActionListener(this);

    }

    /**
     * Fills the given layout with the device account emails as tappable chips.
     *
     * @param label Label(Login/signup)
     */
    private void populateEmailChips(String label, FlowLayout emailChips) {

        // One LayoutParams instance serves every chip: spacing is 14 across and 21 (14 * 1.5)
        // down, in FlowLayout's units.
        FlowLayout.LayoutParams layoutparams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int padding = 14;

        layoutparams.horizontal_spacing = padding;
        layoutparams.vertical_spacing = (int) (padding * 1.5);
        // Clearing first means a second call rebuilds the chips from the current accountEmails
        // instead of appending to the old ones.
        emailChips.removeAllViews();
        for (int i = 0; i < accountEmails.size(); i++) {

            String userId = accountEmails.get(i).toString();
            RobotoRegular textView = new RobotoRegular(this);
            textView.setLayoutParams(layoutparams);
            textView.setBackgroundResource(R.drawable.tag_box);
            textView.setTextColor(ContextCompat.getColor(this,R.color.nordevia_white));
            textView.setCompoundDrawablePadding(5);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textView.setText(userId);
            emailChips.addView(textView);
            // Tags are set after addView. tagClickListener reads both tags back when the chip is
            // tapped.
            textView.setTag(R.string.tag_one, userId);
            textView.setTag(R.string.tag_two, label);
            textView.setOnClickListener(tagClickListener);
        }
        // The group is made visible even for an empty list, but loadAccountEmails calls this only
        // when it has at least one address.
        emailChips.setVisibility(View.VISIBLE);
    }

    /**
     * Setting up toolbar items.
     */
    private void setupToolbar() {
        // Starting title; showLayout replaces it with the text for each panel.
        headerText.setText("Log In or Sign up");
        headerText.setTextColor(ContextCompat.getColor(this,R.color.nordevia_white));
        backImage.setImageResource(R.drawable.publishtrip_white_back);

        // Loads the Roboto font from assets on each call. The "Skip" option that uses it is
        // handled in onClick's text_option branch.
        Typeface caecilia = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        optionText.setVisibility(View.VISIBLE);
        optionText.setText("Skip");
        optionText.setTypeface(caecilia);
    }

    /**
     * Called on facebook request
     */
    public void requestData() {
        // Uses the current Facebook token to ask the Graph API for the fields set below; the
        // callback runs when the request completes.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        // Reads response.getJSONObject() rather than the object parameter, and a
                        // null body only logs. getString throws JSONException when name, email or
                        // id is missing, for example on a profile without an email, and then
                        // socialLogin is never called.
                        JSONObject json = response.getJSONObject();
                        try {
                            if (json != null) {
                                String name = json.getString("name");
                                String userId = json.getString("email");
                                String socialId = json.getString("id");
                                // The Facebook token is sent as access_token. Refresh and id
                                // tokens are passed empty because socialLogin sends them only for
                                // Google.
                                socialLogin(name, userId, socialId, facebookProvider, AccessToken.getCurrentAccessToken().getToken().toString(), "", "");
                                Log.v("login", "You are currently logged in as " + name);
                            } else {
                                Log.v("login", "You are not logged in.");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // These field names decide which keys the callback can read from the JSON.
        parameters.putString("fields", "id,name,link,email,picture");
        request.setParameters(parameters);
        request.executeAsync();

    }

    /**
     * Called on forgot password.
     *
     * @param requestParams Object
     */
    private void callForgotPassword(HashMap<String, String> requestParams) {

        // ForgotPasswordApi fills resMsg, and updateUI shows it in an alert whatever the outcome.
        // It also hides the loader that onClick or onEditorAction showed before
        // attemptForgotPassword.
        Utils.callApi(new ForgotPasswordApi(this, requestParams) {

            @Override
            protected void updateUI() {

                try {
                    Utils.alert(ActivityLoginSignupHome.this, R.string.app_name, resMsg);
                    setLoader(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onError(Exception e) {

            }

            @Override
            protected void onDone() {

            }
        });

    }

    /**
     * Called when a user signs up from facebook/google.
     *
     * @param name          Name of the user
     * @param email         Email
     * @param socialid      socialId
     * @param authprovider  authProvider
     * @param accessToken   access token
     * @param refreshToken  refreshToken
     * @param idToken       Id token
     */
    private void socialLogin(String name, String email, String socialid, String authprovider, String accessToken, String refreshToken, String idToken) {
        // Without a connection only a Snackbar appears and nothing is sent.
        if (Connectivity.isConnected(this)) {

            // The overlay goes up here. socialRegistration hides it on the existing-user and error
            // branches, and on the new-user branch it stays until onEvent hides it.
            setLoader(true);
            HashMap<String, String> requestParams = new HashMap<String, String>();
            requestParams.put("device_id", Utils.getDeviceID(this));
            requestParams.put(DB.Table.users.full_name.toString(), name);
            requestParams.put(DB.Table.users.username.toString(), email);
            // No user password exists for a social login here, so this field is filled with
            // Utils.getCurrTimeStamp().
            requestParams.put("password", Utils.getCurrTimeStamp());
            requestParams.put("authid", socialid);
            requestParams.put("auth_type", "oauth");
            requestParams.put("auth_provider", authprovider);
            requestParams.put("access_token", accessToken);
            // Only Google requests carry refresh_token and id_token; Facebook requests leave both
            // keys out.
            if (authprovider.equalsIgnoreCase(googleProvider)) {
                requestParams.put("refresh_token", refreshToken);
                requestParams.put("id_token", idToken);
            }
            socialRegistration(requestParams);

        } else {
            Snackbar.make(mainLayout, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Social registration api call which invokes when a user is logged in from facebook/google.
     *
     * @param requestParams   HashMap object
     */
    private void socialRegistration(final HashMap<String, String> requestParams) {

        // requestParams is final so updateUI can read the provider and authid after the API
        // returns.
        Utils.callApi(new SocialRegistrationApi(ActivityLoginSignupHome.this, requestParams) {

            @Override
            protected void updateUI() {

                try {
                    // There are three outcomes: resCode 1 with IsSinup 1 is a new account, resCode
                    // 1 with IsSinup 0 an existing one, and anything else shows an error alert.
                    // updateLoginUser runs after each of them.
                    if (resCode == 1 && IsSinup == 1) {

                        // This Graph picture address for the authid at normal size is built for
                        // every new user but used only for Facebook; Google uploads googlePhotoUrl
                        // instead.
                        String imageUrl = "http://graph.facebook.com/" + requestParams.get("authid") + "/picture?type=normal";
                        if (requestParams.get("auth_provider").equals(facebookProvider)) {
                            // LoginUserId comes from the API response; postSocialImage skips the
                            // upload when it is null or empty.
                            postSocialImage(imageUrl, requestParams.get("authid"), LoginUserId);
                        } else if (requestParams.get("auth_provider").equals(googleProvider)) {
                            //uploading image for google
                            postSocialImage(googlePhotoUrl, requestParams.get("authid"), LoginUserId);
                        }

                        // Both success branches call ClusterUtils.setIdForOrphanTrips, and here it
                        // runs before the analytics event.
                        ClusterUtils.setIdForOrphanTrips(db, ActivityLoginSignupHome.this, preferences);
                        logSignUpEvent(requestParams.get("auth_provider"));
                    } else if (resCode == 1 && IsSinup == 0) {
                        setLoader(false);
                        ClusterUtils.setIdForOrphanTrips(db, ActivityLoginSignupHome.this, preferences);

                        // The provider key is checked before the login event is logged.
                        if (!requestParams.isEmpty() && requestParams.containsKey("auth_provider")) {
                            logLoginEvent(requestParams.get("auth_provider"));
                        }

                        // Same routing as dosignIn. Coming from onboarding, ActivityHomePage is
                        // always started with CLEAR_TOP. Otherwise it is started only when the
                        // intent has IsFromMainActivity, and the screen finishes either way.
                        if (!isFromOnboarding) {
                            if (getIntent().getBooleanExtra("IsFromMainActivity", false)) {
                                Intent intent = new Intent(ActivityLoginSignupHome.this, ActivityHomePage.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                            }
                            finish();
                        } else {
                            startActivity(new Intent(ActivityLoginSignupHome.this, ActivityHomePage.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                            finish();
                        }
                    } else {
                        setLoader(false);
                        Utils.alert(ActivityLoginSignupHome.this, R.string.error, resMsg);
                    }
                    // Still runs after finish(), because finish only schedules the activity to
                    // close.
                    updateLoginUser();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onError(Exception e) {

            }

            @Override
            protected void onDone() {

            }
        });

    }

    /**
     * If login by user/password.
     *
     * @param requestParams   Hashmap object
     */
    private void emailLogin(HashMap<String, String> requestParams) {

        Utils.callApi(new LoginApi(this, requestParams) {

            @Override
            protected void updateUI() {
                // dosignIn hides the loader and either routes or alerts. updateLoginUser and the
                // "email" login event follow it on every response that reaches updateUI.
                dosignIn(resCode, resMsg);
                updateLoginUser();
                logLoginEvent("email");

            }

            @Override
            protected void onError(Exception e) {

            }

            @Override
            protected void onDone() {

            }
        });

    }

    /**
     * Invoke when the user registers through registration flow (using email).
     *
     * @param name          Fullname
     * @param email         email
     * @param password      Password
     * @param loginLabel    Account type id
     */
    private void registerWithEmail(String name, String email, String password, String loginLabel) {

        // The parameter named loginLabel hides the field of that name; callers pass
        // signUpAccountType, which goes out as accounttype_id.
        HashMap<String, String> requestParams = new HashMap<String, String>();

        requestParams.put("device_id", Utils.getDeviceID(this));
        requestParams.put(DB.Table.users.full_name.toString(), name);
        requestParams.put("password", password);
        requestParams.put(DB.Table.users.username.toString(), email);
        requestParams.put("accounttype_id", loginLabel);

        callRegistrationApi(requestParams);
    }

    /**
     * Called when a user registers by entering his/her details
     *
     * @param requestParams   HashMap object
     */
    private void callRegistrationApi(HashMap<String, String> requestParams) {
        Utils.callApi(new RegistrationApi(this, requestParams) {

            @Override
            protected void updateUI() {
                // The loader is hidden first, so both branches end with it hidden.
                setLoader(false);

                // After a successful registration the user goes to ActivityOnboarding rather than
                // the home page. Coming from onboarding that always happens; otherwise it happens
                // only when IsFromMainActivity is set.
                if (resCode == 1) {
                    ClusterUtils.setIdForOrphanTrips(db, ActivityLoginSignupHome.this, preferences);
                    Toast.makeText(ActivityLoginSignupHome.this, "Registration successful",Toast.LENGTH_SHORT).show();

                    if (!isFromOnboarding) {
                        if (getIntent().getBooleanExtra("IsFromMainActivity", false)) {
                            Intent intent = new Intent(ActivityLoginSignupHome.this, ActivityOnboarding.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        finish();
                    } else {
                        startActivity(new Intent(ActivityLoginSignupHome.this, ActivityOnboarding.class));
                        finish();
                    }
                    updateLoginUser();
                    logSignUpEvent("email");
                } else {

                    // A failed registration keeps the form open and shows the server message.
                    Utils.alert(ActivityLoginSignupHome.this, R.string.error, resMsg);
                }


            }

            @Override
            protected void onError(Exception e) {
            }

            @Override
            protected void onDone() {
            }
        });
    }

    /**
     * Handle google sign in.
     *
     * @param acct  Google account
     */
    private void handleGoogleSignIn(GoogleSignInAccount acct) {

        // The server auth code was requested in initSocialSdks and is exchanged for tokens below.
        final String serverCode = acct.getServerAuthCode();
        final String userMail = acct.getEmail();
        // googlePhotoUrl keeps any earlier value when this account has no photo.
        if (acct.getPhotoUrl() != null) {
            googlePhotoUrl = acct.getPhotoUrl().toString();
        }
        final String userName = acct.getDisplayName();
        final String openId = acct.getId();

        // Hit web service for google to get idToken and Refresh Token

        OkHttpClient client = new OkHttpClient();

        // An OAuth 2.0 authorization-code exchange posted to Google's token endpoint, with the
        // client credentials read from string resources.
        RequestBody requestBody = new FormEncodingBuilder()
                .add("grant_type", "authorization_code")
                .add("client_id", getResources().getString(R.string.server_client_id))
                .add("client_secret", getResources().getString(R.string.server_client_secret))
                .add("redirect_uri", "")
                .add("code", serverCode)
                .add("access_type", "offline")
                .add("approval_prompt", "force")
                .build();

        Request request = new Request.Builder().url("https://www.googleapis.com/oauth2/v4/token").post(requestBody).build();

        // enqueue runs these callbacks on an OkHttp background thread, which is why setLoader
        // posts its work to the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure only hides the loader, and socialLogin is not reached.
                setLoader(false);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // Only a successful HTTP response moves on to socialLogin.
                    if (response.isSuccessful()) {
                        String jsonData = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonData);
                        String print = jsonObject.toString(5);
                        String refreshToken = "";
                        // refresh_token is optional and defaults to an empty string. id_token and
                        // access_token are read with get, which throws JSONException when either
                        // is missing and ends the flow in the catch.
                        if (jsonObject.has("refresh_token")) {
                            refreshToken = jsonObject.get("refresh_token").toString();
                        }
                        String idToken = jsonObject.get("id_token").toString();
                        String accessToken = jsonObject.get("access_token").toString();

                        // Still on the OkHttp thread; socialLogin checks connectivity and posts
                        // the loader before calling the API.
                        socialLogin(userName, userMail, openId, googleProvider, accessToken, refreshToken, idToken);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Switches to one of the four panels. hideLayout first animates out the panel being left, then
     * only the requested panel is set VISIBLE, the header text changes and the background is
     * reloaded from Constants.currentImage. Any other id only reaches the final stopAutoScroll.
     */
    private void showLayout(int key) {

        if (key == R.id.beforlogin) {
            hideLayout(R.id.beforlogin);
            beforeLoginLayout.setVisibility(View.VISIBLE);
            signInLayout.setVisibility(View.GONE);
            signUpLayout.setVisibility(View.GONE);
            forgotLayout.setVisibility(View.GONE);
            headerText.setText("Log in and Sign up");
            imageUrlLoader.commonLocalImageLoader(this, Constants.currentImage, backgroundImage);
            startAutoScroll();
        } else if (key == R.id.signin_layout) {
            hideLayout(R.id.signin_layout);
            beforeLoginLayout.setVisibility(View.GONE);
            signInLayout.setVisibility(View.VISIBLE);
            signUpLayout.setVisibility(View.GONE);
            forgotLayout.setVisibility(View.GONE);
            headerText.setText("Log in");
            imageUrlLoader.commonLocalImageLoader(ActivityLoginSignupHome.this, Constants.currentImage, backgroundImage);
            stopAutoScroll();

        } else if (key == R.id.signuplayout) {
            hideLayout(R.id.signuplayout);
            beforeLoginLayout.setVisibility(View.GONE);
            signInLayout.setVisibility(View.GONE);
            forgotLayout.setVisibility(View.GONE);
            signUpLayout.setVisibility(View.VISIBLE);
            headerText.setText("Sign up");
            imageUrlLoader.commonLocalImageLoader(this, Constants.currentImage, backgroundImage);
            stopAutoScroll();

        } else if (key == R.id.forgot_layout) {
            hideLayout(R.id.forgot_layout);
            beforeLoginLayout.setVisibility(View.GONE);
            signInLayout.setVisibility(View.GONE);
            signUpLayout.setVisibility(View.GONE);
            forgotLayout.setVisibility(View.VISIBLE);
            headerText.setText("Reset your password");
            imageUrlLoader.commonLocalImageLoader(this, Constants.currentImage, backgroundImage);
        }
        stopAutoScroll();

    }

    /**
     * Hides the currently visible layout and animates the requested one in.
     *
     * @param key   resource id
     */
    private void hideLayout(int key) {

        // Picks the enter animation by direction. Returning to the first panel, or from forgot to
        // sign-in, slides in from the right; moving forward slides in from the left. The panel
        // being left is set INVISIBLE here and GONE by showLayout right after.
        if (key == R.id.beforlogin) {

            if (signUpLayout.getVisibility() == View.VISIBLE) {
                signUpLayout.setVisibility(View.INVISIBLE);
                beforeLoginLayout.startAnimation(slideRightEnterAnimation);
            } else if (signInLayout.getVisibility() == View.VISIBLE) {
                signInLayout.setVisibility(View.INVISIBLE);
                beforeLoginLayout.startAnimation(slideRightEnterAnimation);
            }
        } else if (key == R.id.signin_layout) {

            if (beforeLoginLayout.getVisibility() == View.VISIBLE) {
                beforeLoginLayout.setVisibility(View.INVISIBLE);
                signInLayout.startAnimation(slideLeftEnterAnimation);
            } else if (signUpLayout.getVisibility() == View.VISIBLE) {
                signUpLayout.setVisibility(View.INVISIBLE);
                signInLayout.startAnimation(slideLeftEnterAnimation);
            } else if (forgotLayout.getVisibility() == View.VISIBLE) {
                forgotLayout.setVisibility(View.INVISIBLE);
                signInLayout.startAnimation(slideRightEnterAnimation);
            }

        } else if (key == R.id.signuplayout) {

            if (beforeLoginLayout.getVisibility() == View.VISIBLE) {
                beforeLoginLayout.setVisibility(View.INVISIBLE);
                signUpLayout.startAnimation(slideLeftEnterAnimation);
            } else if (signInLayout.getVisibility() == View.VISIBLE) {
                signInLayout.setVisibility(View.INVISIBLE);
                signUpLayout.startAnimation(slideLeftEnterAnimation);
            }
        } else if (key == R.id.forgot_layout) {
            // Forgot is opened from onClick's signin_textView1 branch, and this branch hides the
            // sign-in panel whatever else is showing.
            signInLayout.setVisibility(View.INVISIBLE);
            forgotLayout.startAnimation(slideLeftEnterAnimation);
        }


    }


    //post image
    protected void postSocialImage(String imageUrl, String authId, final String loginUserId) {
        // Runs PostFacebookProfileImage with the image URL and the authid. receiveData gets its
        // result string and passes it to postCurrentImage when a local user id is present.
        new PostFacebookProfileImage(this) {
            @Override
            public void receiveData(String resultData) {

                // The id check uses null-or-empty, so an id of "0" still goes through.
                if (loginUserId != null && !loginUserId.equals("")) {
                    postCurrentImage(resultData, loginUserId);
                }

            }

        }.execute(imageUrl, authId);

    }

    /**
     * Looks up the local users row by id to get authid and handle, then passes data to
     * Utils.uploadAttachmentImage as PROFILE_IMAGE for the users/<handle>/photos API path. Without
     * a row a toast asks the user to log in again.
     */
    protected void postCurrentImage(String data, String localuserId) {

        try {
            Cursor currentCursor = db.findCursor("users", DB.Table.users.id + " = " + localuserId, null, null);

            if (currentCursor != null && currentCursor.moveToFirst()) {
                String authId = currentCursor.getString(currentCursor.getColumnIndex(DB.Table.users.authid.toString()));
                String userId = currentCursor.getString(currentCursor.getColumnIndex(DB.Table.users.handle.toString()));
                Utils.uploadAttachmentImage(this, data, authId, userId, "PROFILE_IMAGE", Utils.getNewCompleteApiUrl(this, "users/" + userId + "/photos"), userId, "");
            } else {
                Toast.makeText(this, "You've to relogin for change your profile image.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set loader on main UI Thread.
     * @param show  if true shows the progress bar else hides  the progress bar.
     */
    public void setLoader(final boolean show) {
        // Posting through runOnUiThread lets OkHttp threads and API callbacks call this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    loaderLayout.setVisibility(View.VISIBLE);
                } else {
                    loaderLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    // Viewpager autoscroll started
    void startAutoScroll() {
        // Runs the task once at once on the calling thread, which moves the page and schedules the
        // next run.
        autoScrollRunnable.run();
    }
    // Viewpager autoscroll stopped
    void stopAutoScroll() {
        // Removes only the pending posts of this runnable from handler.
        handler.removeCallbacks(autoScrollRunnable);
    }


    /**
     * If the user logins/registers update his/her information in parse.
     */
    private void updateLoginUser() {
        // ParseForNotification is created and initialised on each call, before the user update
        // below.
        ParseForNotification p = new ParseForNotification(ActivityLoginSignupHome.this);
        p.initializeParse(ActivityLoginSignupHome.this, false);
        String versionName = "";
        try {
            versionName = ActivityLoginSignupHome.this.getPackageManager()
                    .getPackageInfo(ActivityLoginSignupHome.this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String userId = preferences.get("loginUserId");
        String userName = "";
        String userHandle = "";

        // Nothing is sent for the ids "-1", "-2" or an empty id; this screen itself writes "-1"
        // when the user skips or backs out of the first panel.
        if (!(userId.equals("-1") || userId.equals("-2") || userId.equals(""))) {
            Cursor cur = null;
            try {
                // userHandle becomes the id only when a row is found, so an id with no local row
                // sends two empty strings to updateUser.
                cur = db.findCursor("users", DB.Table.users.id + " = '" + userId + "'", null, null);
                if (cur != null && cur.moveToFirst()) {
                    userName = cur.getString(cur.getColumnIndex(DB.Table.users.full_name.toString()));
                    userHandle = userId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cur != null) {
                    try {
                        cur.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                p.updateUser(userName, userHandle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A stored advertiserForLogin value is sent once, under app_advertiser_login + "_"
                // + userId (for id 57, the label followed by "_57"), and then cleared so later
                // logins don't send it again.
                if (!preferences.get("advertiserForLogin").equals("")) {
                    analyticsTracker.sendAdvertiseEvents(this,
                            getString(R.string.app_advertiser_login) + "_" + userId, preferences.get("advertiserForLogin"));
                    preferences.set("advertiserForLogin", "").commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Invoked when the user clicks on google button
     */
    private void startGoogleSignIn() {
        try {
            // With a connection this shows the loader and starts Google's sign-in UI.
            // onActivityResult matches googleSignInRequestCode and hides the loader again.
            if (Connectivity.isConnected(this)) {
                analyticsTracker.sendOnboardingProcessEvents(this,
                        "google_login", getString(R.string.action_login));
                setLoader(true);
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                startActivityForResult(signInIntent, googleSignInRequestCode);
            } else {
                Snackbar.make(mainLayout,
                        getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method gets invoked when the signin response arrives.
     *
     * @param loginId   result code
     * @param message   message
     */
    protected void dosignIn(int loginId, String message) {
        // loginId is the API result code, and only 1 counts as success.
        setLoader(false);
        if (loginId == 1) {
            Toast.makeText(ActivityLoginSignupHome.this, "Login successful.", Toast.LENGTH_SHORT).show();
            ClusterUtils.setIdForOrphanTrips(db, ActivityLoginSignupHome.this, preferences);
            if (!isFromOnboarding) {
                if (getIntent().getBooleanExtra("IsFromMainActivity", false)) {
                    Intent intent = new Intent(ActivityLoginSignupHome.this, ActivityHomePage.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }
                finish();
            } else {
                startActivity(new Intent(ActivityLoginSignupHome.this, ActivityHomePage.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                finish();
            }

        } else {
            try {
                // An empty server message falls back to the unknown_error string.
                Utils.alert(ActivityLoginSignupHome.this, message.equals("") ? getString(R.string.unknown_error) : message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Called when user hit signup button.
     */
    private void attemptSignUp() {

        // The checks run in order (name, email, password, then email format), and only the first
        // failing field gets an error. With an empty name and an empty email, for example, only
        // the name error shows.
        if (signUpNameField.getText().length() > 0) {

            if (signUpEmailField.getText().length() > 0) {

                if (signUpPasswordField.getText().length() > 0) {

                    String email = signUpEmailField.getText().toString();

                    if (Utils.isValidEmail(email)) {
                        // The loader goes up before the request, and callRegistrationApi's
                        // updateUI hides it.
                        setLoader(true);
                        registerWithEmail(signUpNameField.getText().toString(), email, signUpPasswordField.getText().toString(), signUpAccountType);
                        analyticsTracker.sendOnboardingProcessEvents(this,
                                "signup", getString(R.string.action_signup));
                    } else {
                        signUpEmailField.setError("Email is Invalid");
                    }

                } else {
                    signUpPasswordField.setError("Password can't be blank.");

                }

            } else {
                signUpEmailField.setError("Email can't be blank");
            }

        } else {
            signUpNameField.setError("Name can't be blank");
        }

    }

    /**
     * Called when user trys to signIn.
     */
    private void attemptSignIn() {
        // The connectivity check repeats here because the keyboard path from onEditorAction calls
        // this method directly, while the button path checks Connectivity.isConnected first.
        if (Utils.isNetworkConnectedMainThred(this)) {
            // Only emptiness is checked for both fields here.
            if (signInEmailField.getText().length() > 0) {
                if (signInPasswordField.getText().length() > 0) {
                    HashMap<String, String> requestParams = new HashMap<String, String>();
                    requestParams.put("email", signInEmailField.getText().toString());
                    requestParams.put("password", signInPasswordField.getText().toString());
                    analyticsTracker.sendOnboardingProcessEvents(this,
                            "signin", getString(R.string.action_login));
                    emailLogin(requestParams);
                    setLoader(true);

                } else {
                    signInPasswordField.setError("Enter a valid password.");
                }
            } else {
                signInEmailField.setError("Enter a valid email address.");
            }
        } else {
            Toast.makeText(ActivityLoginSignupHome.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Called when user tries for forgot password.
     */
    private void attemptForgotPassword() {

        // Both a non-empty field and Validation.isEmailValid are needed; && skips the validator
        // when the field is empty.
        Validation validation = new Validation(this);
        // If the check fails, the loader that callers set is hidden here. Otherwise only the
        // API's updateUI hides it.
        if (forgotEmailField.getText().length() > 0 && validation.isEmailValid(forgotEmailField)) {
            HashMap<String, String> requestParams = new HashMap<>();
            requestParams.put("email", forgotEmailField.getText().toString());
            analyticsTracker.sendOnboardingProcessEvents(this,
                    "forgot_password", getString(R.string.action_login));
            callForgotPassword(requestParams);
        }else{
            setLoader(false);
            forgotEmailField.setError("Please enter a valid email address.");
        }
    }

    /**
     * Back steps through the panels. Forgot returns to sign-in, and sign-in or sign-up returns to
     * the first panel. From the first panel, loginUserId is set to "-1" and the screen closes,
     * starting ActivityHomePage first if it came from onboarding.
     */
    private void handleBack() {

        Utils.hideSoftKeyboard(this);
        if (forgotLayout.getVisibility() == View.VISIBLE) {
            showLayout(R.id.signin_layout);
        } else if (beforeLoginLayout.getVisibility() != View.VISIBLE) {
            showLayout(R.id.beforlogin);
        } else {
            preferences.set("loginUserId", "-1").commit();
            if (isFromOnboarding) {
                Intent intent = new Intent(this, ActivityHomePage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            }
            finish();
        }


    }

    /**
     * Submits from the keyboard. An Enter key event or IME_ACTION_DONE signs in on the sign-in
     * password field and requests a reset on the forgot field. Returning false lets the default
     * IME handling run as well.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        switch (textView.getId()) {
            case R.id.signin_editText2:
                // the user has finished editing with pressing enter
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    attemptSignIn();
                }
                break;
            case R.id.forgot_editText1:
                // the user has finished editing with pressing enter
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // The loader is shown here because attemptForgotPassword leaves showing it to
                    // its caller.
                    setLoader(true);
                    attemptForgotPassword();
                }
                break;
        }
        return false;
    }



    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tracker created in initSocialSdks.
        profileTracker.stopTracking();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-scroll runs while the screen is in front; onPause stops it and hides the keyboard.
        startAutoScroll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Utils.softKeyBoard(this, false);
        stopAutoScroll();
    }

    /**
     * Spots a user swipe: DRAGGING followed by SETTLING sets userScrolling, so the next run of the
     * auto-scroll task stops instead of advancing. States are recorded only while userScrolling is
     * false.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (!userScrolling) {
            if (lastScrollState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                userScrolling = true;
            } else if (lastScrollState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
                userScrolling = false;
            }
            lastScrollState=state;
        }
    }

    @Override
    public void onPageSelected(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Code of the last field whose focus changed: 1 sign-in email, 2 sign-in password, 3 sign-up
     * name, 4 sign-up email, 5 sign-up password. It is 0 before any focus change, which matches no
     * case in beforeTextChanged.
     */
    private int focusedField;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Set whether focus was gained or lost, since hasFocus is not checked.
        switch (v.getId()) {
            case R.id.signin_editText1:
                focusedField = 1;
                break;
            case R.id.signin_editText2:
                focusedField = 2;
                break;

            case R.id.editText1:
                focusedField = 3;
                break;

            case R.id.editText2:
                focusedField = 4;
                break;

            case R.id.editText3:
                focusedField = 5;
                break;
        }

    }

    /**
     * Styles the active field before each edit. An edit starting after position 0 makes the field
     * bold and its siblings normal, and an edit at position 0 makes it normal. For the email
     * fields, an edit at 0 also slides the hidden chip group back in when account emails exist.
     * For example, the first letter typed into an empty sign-in email has start 0, so the field
     * stays normal and the chips return; the second letter has start 1 and makes it bold.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        switch (focusedField) {
            case 1:
                if (start != 0) {
                    signInEmailField.setTypeface(Typeface.DEFAULT_BOLD);
                    signInPasswordField.setTypeface(null, Typeface.NORMAL);
                } else {
                    signInEmailField.setTypeface(null, Typeface.NORMAL);
                    if (hasAccountEmails) {
                        if (signInEmailChips.getVisibility() == View.GONE) {
                            signInEmailChips.setVisibility(View.VISIBLE);
                            signInEmailChips.startAnimation(slideLeftEnterAnimation);
                        }
                    }

                }
                break;
            case 2:
                if (start != 0) {
                    signInPasswordField.setTypeface(Typeface.DEFAULT_BOLD);
                    signInEmailField.setTypeface(null, Typeface.NORMAL);
                } else {
                    signInPasswordField.setTypeface(null, Typeface.NORMAL);
                }
                break;

            case 3:
                // The name field tests after, the count of new characters, so any insertion makes
                // it bold and a pure deletion makes it normal.
                if (after != 0) {
                    signUpNameField.setTypeface(Typeface.DEFAULT_BOLD);
                    signUpEmailField.setTypeface(null, Typeface.NORMAL);
                    signUpPasswordField.setTypeface(null, Typeface.NORMAL);
                } else {
                    signUpNameField.setTypeface(null, Typeface.NORMAL);
                }
                break;
            case 4:
                if (start != 0) {
                    signUpEmailField.setTypeface(Typeface.DEFAULT_BOLD);
                    signUpNameField.setTypeface(null, Typeface.NORMAL);
                    signUpPasswordField.setTypeface(null, Typeface.NORMAL);
                } else {
                    signUpEmailField.setTypeface(null, Typeface.NORMAL);
                    if (hasAccountEmails) {
                        if (signUpEmailChips.getVisibility() == View.GONE) {
                            signUpEmailChips.setVisibility(View.VISIBLE);
                            signUpEmailChips.startAnimation(slideLeftEnterAnimation);
                        }
                    }
                }
                break;
            case 5:
                if (start != 0) {
                    signUpPasswordField.setTypeface(Typeface.DEFAULT_BOLD);
                    signUpNameField.setTypeface(null, Typeface.NORMAL);
                    signUpEmailField.setTypeface(null, Typeface.NORMAL);
                } else {
                    signUpPasswordField.setTypeface(null, Typeface.NORMAL);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects the Google client and registers for EventBus events, guarded against
        // registering twice; onStop undoes both.
        googleApiClient.connect();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id. The Facebook layouts all click facebookLoginButton, and the
        // Google layouts click googleLoginImage, whose button2 branch is where Google sign-in
        // starts. button1 only records an analytics event.
        switch (view.getId()) {
            case R.id.button1:
                analyticsTracker.sendOnboardingProcessEvents(this,
                        "facebook_login", getString(R.string.action_login));
                break;
            case R.id.button2:
                startGoogleSignIn();
                break;
            case R.id.facebook_layout:
                facebookLoginButton.performClick();
                break;
            case R.id.forgot_button1:
                if (Connectivity.isConnected(this)) {
                    // The loader goes up before attemptForgotPassword, which hides it itself when
                    // the email fails its checks.
                    setLoader(true);
                    attemptForgotPassword();
                    GAnalytics.sendScreenView("Forgot Password ", getApplication());
                } else {
                    Utils.showNoInternetToast(this);
                }
                break;
            case R.id.google_layout:
                googleLoginImage.performClick();
                break;
            case R.id.img_back:
                handleBack();
                break;
            case R.id.logintxt:
                showLayout(R.id.signin_layout);
                break;
            case R.id.sign_in_facebook_layout:
                facebookLoginButton.performClick();
                break;
            case R.id.sign_in_google_layout:
                googleLoginImage.performClick();
                break;
            case R.id.sign_up_google_layout:
                googleLoginImage.performClick();
                break;
            case R.id.sign_in_sign_up:
                showLayout(R.id.signuplayout);
                break;
            case R.id.sign_up_facebook_layout:
                facebookLoginButton.performClick();
                break;
            case R.id.sign_up_login_text:
                showLayout(R.id.signin_layout);
                break;
            case R.id.signin_button1:
                if (Connectivity.isConnected(this)) {
                    attemptSignIn();
                    GAnalytics.sendScreenView("Login Page ", getApplication());
                } else {
                    Utils.showNoInternetToast(this);
                }
                break;
            case R.id.signin_textView1:
                showLayout(R.id.forgot_layout);
                break;
            case R.id.signup_button1:
                if (Connectivity.isConnected(this)) {
                    GAnalytics.sendScreenView("SignUp Page ", getApplication());
                    attemptSignUp();
                } else {
                    Utils.showNoInternetToast(this);
                }
                break;
            case R.id.signuptxt:
                showLayout(R.id.signuplayout);
                break;
            case R.id.text_option:
                // skip login
                if (Utils.LoginUserID(this, preferences).equals("-2") && !isFromOnboarding) {
                    preferences.set("loginUserId", "-1").commit();
                    if (getIntent().getBooleanExtra("IsFromMainActivity", false)) {
                        Intent intent = new Intent(this, ActivityHomePage.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    }
                    finish();
                    break;
                }
                preferences.set("loginUserId", "-1").commit();
                startActivity(new Intent(this, ActivityHomePage.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * EventBus delivers ModelProfileImageUpload events here while the activity is registered,
     * between onStart and onStop. The handler shows a toast, hides the loader and replaces this
     * screen with ActivityOnboarding.
     */
    public void onEvent(ModelProfileImageUpload s) {
        Toast.makeText(this, getString(R.string.image_upload_succes), Toast.LENGTH_SHORT).show();
        setLoader(false);
        startActivity(new Intent(this, ActivityOnboarding.class));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every result goes to callbackManager first, so the Facebook LoginButton callback can
            // fire.
            callbackManager.onActivityResult(requestCode, resultCode, data);
            if (requestCode == googleSignInRequestCode) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // A failed or cancelled Google sign-in falls through to hiding the loader.
                if (result.isSuccess()) {

                    // Signed in successfully
                    GoogleSignInAccount acct = result.getSignInAccount();
                    handleGoogleSignIn(acct);

                }
            }
            // Hides the loader for every result. On the Google path, socialLogin shows it again
            // after the asynchronous token exchange.
            setLoader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            try {
                // grantResults can be empty when the request is interrupted, and indexing it then
                // throws; the catch prints the exception.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //loading email ids
                    loadAccountEmails();
                } else {
                    //showing toast if the permission is denied
                    Toast.makeText(ActivityLoginSignupHome.this,
                            getResources().getString(R.string.nopermission), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs a successful signup to Answers and to Firebase Analytics, with the method as content
     * type and the stored loginUserId as item id. Each backend has its own try, so a failure in
     * one does not skip the other.
     */
    private void logSignUpEvent(String method) {
        try {
            Answers.getInstance().logSignUp(new SignUpEvent()
                    .putMethod(method)
                    .putSuccess(true));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, method);
            params.putString(FirebaseAnalytics.Param.ITEM_ID, preferences.get("loginUserId"));
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same two-backend pattern as logSignUpEvent, but with the LOGIN event.
     */
    private void logLoginEvent(String method) {
        try {
            Answers.getInstance().logLogin(new LoginEvent()
                    .putMethod(method)
                    .putSuccess(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, method);
            params.putString(FirebaseAnalytics.Param.ITEM_ID, preferences.get("loginUserId"));
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the five onboarding pages from the Constants arrays by position; page 0 shows the
     * header layout in place of a title.
     */
    private class OnboardingPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Five pages, so Constants.image_arr, title_arr and description_arr each need at least
            // five entries.
            return 5;
        }

        @Override
        public boolean isViewFromObject(final View arg0, final Object o) {
            // Each page is keyed by its root view, which instantiateItem returns.
            return arg0 == o;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            //initialising size according to resolution
            final int currentResolution=getResources().getDisplayMetrics().widthPixels;
            //starting to inflate the view
            View view= LayoutInflater.from(container.getContext()).inflate(R.layout.login_pager_item, container, false);
            LinearLayout linearLayout=(LinearLayout)view.findViewById(R.id.linear_header);
            ImageView imageView=(ImageView)view.findViewById(R.id.img_user);
            imageUrlLoader.commonLocalImageLoader(ActivityLoginSignupHome.this, R.drawable.howitwork_appicon, imageView);

            //setting content to show
            TextView textTitle=(TextView)view.findViewById(R.id.title_text);
            final ImageView imageViewBg=(ImageView)view.findViewById(R.id.imageview_bg);
            TextView textDescription=(TextView)view.findViewById(R.id.textView9);
            //showing or hiding header
            if(position==0){
                linearLayout.setVisibility(View.VISIBLE);
                textTitle.setVisibility(View.GONE);
            }
            else{
                linearLayout.setVisibility(View.GONE);
                textTitle.setVisibility(View.VISIBLE);
            }
            try {
                // A failed image load is printed, and the page still gets its title and
                // description.
                imageUrlLoader.commonGlideLocalImageLoader(ActivityLoginSignupHome.this, false, Constants.image_arr[position], imageViewBg);
            }catch(Exception e){
                e.printStackTrace();
            }
            textTitle.setText(Constants.title_arr[position]);
            textDescription.setText(Constants.description_arr[position]);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object o) {
            // Removes the page's view when the pager destroys that item.
            container.removeView((View) o);
        }
    }

}
