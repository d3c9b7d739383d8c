/*
 * Runs the trip editor screen: a title, a cover image, a start date and a timeline of spots
 * grouped into numbered days, each spot holding a location, text and images. Everything is kept in
 * one ModelTrip held in the trip field. Adapter callbacks, dialogs and returned activity results
 * change it, rebind AdapterTimeline and call TripDBSync.saveTrip, whose successful save hands the
 * trip to TripApiSync. Actions that wait for a new trip id (preview, tag friends, publish,
 * leaving) set a pending flag, save, and resume in onTripCreated. EventBus events later replace
 * document ids, paths and in-process flags. Without a login the screen opens the login flow and
 * resumes from onActivityResult.
 */
package com.nordevia.publishtrip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.chatbot.library.recylerviewanimation.SlideInBottomAnimatorAdapter;
import com.nordevia.gallery.ActivityGallery;
import com.nordevia.homepage.ActivityHomeScreen;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.PagerContainer;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.ActivityGuideLineTemplet;
import com.library.commonlib.uploadservice.modal.ChangeStatusImModel;
import com.library.commonlib.uploadservice.modal.ChangeTripDocStatusInModel;
import com.nordevia.library.common.utils.MessageEvent;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.materiallib.CheckBox;
import com.nordevia.library.materiallib.DatePickerDialog;
import com.nordevia.library.materiallib.DialogFragment;
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog;
import com.nordevia.library.taptargetview.TapTarget;
import com.nordevia.library.taptargetview.TapTargetSequence;
import com.nordevia.library.uploadservice.MediaUploadUtils;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.library.FlowLayout;
import com.nordevia.publishtrip.library.AndroidBug5497Workaround;
import com.nordevia.publishtrip.library.stickyheader.StickyRecyclerHeadersDecoration;
import com.nordevia.publishtrip.library.stickyheader.StickyRecyclerHeadersTouchListener;
import com.nordevia.publishtrip.model.models.ModelSpotDocuments;
import com.nordevia.publishtrip.model.models.ModelSpots;
import com.nordevia.publishtrip.model.models.ModelTrip;
import com.nordevia.publishtrip.model.models.ModelTripDocuments;
import com.nordevia.publishtrip.model.models.ModelTripFriend;
import com.nordevia.publishtrip.tagfriend.ActivityTagFriends;
import com.nordevia.viewtrips.ActivityViewTripsHome;
import com.nordevia.viewtrips.triputils.ViewTripHtmlParser;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Acts as the single click listener for the toolbar, footer, header, no-internet and option-sheet
 * views, dispatching by view id in onClick. It is also the app bar offset listener that
 * cross-fades the large and toolbar titles. The two anonymous sync helpers built in initApiSync
 * and initSyncHelpers call back into this instance and read and write the same trip and flag
 * fields as the UI handlers.
 */
public class ActivityPublishtripHome extends AppCompatActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback, AppBarLayout.OnOffsetChangedListener {

    /**
     * Index into trip.getSpots(), not a day number: it marks the spot that the next gallery,
     * location, caption or add-day action works on. It is moved by setCurrentSpot, advanced by
     * addDay and the insert paths, reset to 0 by SpotDocSaver.onSaveEnd, and kept across
     * recreation through saveState.
     */
    private int currentDayPos = 0;
    /**
     * Id of the edited trip, read from the "edit_trip_id" pref or produced by
     * Utils.getSmallestTripId; onTripCreated replaces it with the id passed back by
     * TripAPISyncing. A numeric value below zero is what onBackPressed, the preview button and
     * startTagFriends treat as needing a save and an onTripCreated callback before they continue.
     */
    private String tripId;
    private String userId;
    /**
     * Spot id paired with currentDayPos by setCurrentSpot. It is sent to the gallery as
     * CurrentSpotId and becomes the id of any spot that saveSpotDocs creates, which is why
     * onTempReviewClick stores a fresh id here when no spot exists yet.
     */
    private String currentSpotId;
    /**
     * One-shot switch. Preview, tag friends and publish save the trip themselves and delete
     * removes it, so they clear it and the onPause caused by the next screen skips its own save;
     * onPause then sets it back to true.
     */
    private boolean IsCallSaveOnPause = true;
    /**
     * Spot index recorded when the gallery is opened from a spot's add-more button; -1 means it
     * was opened from the footer. showClusterDialog only offers grouping when it is -1, and
     * otherwise appends the chosen images straight to the spot at this index.
     */
    private int spotImgPos = -1;
    /**
     * Created while the framework constructs the activity on the main thread, so posted runnables
     * run there; it carries the 700 ms tutorial delay and the 1500 ms publish delay.
     */
    private final Handler handler = new Handler();
    private final Utils utils = new Utils();
    private final ViewTripHtmlParser htmlParser = new ViewTripHtmlParser();
    private DB db;
    private SweetAlertDialog syncDialog;
    private ViewTripUtils TripUtils;
    private EditText toolbarTitleEdit;
    private ImageUrlLoader imageLoader;
    /**
     * Day list dialog created by showDayDialog; confirmDeleteDay and deleteDayData dismiss it, so
     * they rely on that dialog having been shown first.
     */
    private Dialog dayDialog;
    private ImageView headerImage;
    private RecyclerView timelineView;
    /**
     * Adapter of the day list dialog; deleteDayData notifies it and showEditDayDialog gives it a
     * rebuilt list, both after showDayDialog has created it.
     */
    private AdapterDays dayAdapter;
    private ImageView guidelineButton;
    /**
     * Last option sheet built by showTripOptionSheet; it stays null until the sheet is first
     * opened, which dismissOptionSheet checks.
     */
    private BottomSheetDialog tripOptionSheet;
    private NestedScrollView tutorialScroll;
    private TextView tutorialInfo;
    private TextView dayLabel;
    private LinearLayout locationLayout;
    private LinearLayout dayLayout;
    private LinearLayout tagLayout;
    private LinearLayout moreLayout;
    private TextView coverEditText;
    private final Gson gson = new Gson();
    /**
     * Server-side helper created in initApiSync; its callbacks update ids and resume pending
     * actions.
     */
    private TripAPISyncing TripApiSync;
    /**
     * Caption dialog built by showCaptionDialog and dismissed by resetTimeline when its close or
     * done button is pressed.
     */
    private Dialog captionDialog;
    private ModelTrip trip = new ModelTrip();
    /**
     * Pattern shared by trip and spot dates, matching what the date picker writes; it follows the
     * default locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
    /**
     * Images waiting to be placed in the timeline. handleClusterResult replaces the list,
     * addSharedImages appends to it, and saveSpotDocs and saveCoverDocs read it.
     */
    private ArrayList<ModelSpotDocuments> spotDocs = new ArrayList<ModelSpotDocuments>();
    /**
     * True when spotImgPos holds the -1 sentinel, the footer case in which showClusterDialog shows
     * its dialog.
     */
    private boolean isCurrentSpotIndexUnset() {
        return spotImgPos == -1;
    }

    private EditText titleEdit;
    private ImageView autoRecordIcon;
    private TextView toolbarStartDate, startDateText;
    private AppBarLayout appBar;
    private CoordinatorLayout coordinator;
    /**
     * Stores a batch of spot documents; its onSaveStart and onSaveEnd callbacks, defined in
     * initSyncHelpers, drive the loader and rebind the screen.
     */
    private SpotDocSaver spotDocSaver;
    /**
     * Local store helper created in initSyncHelpers; every saveTrip and checkTripStatus call in
     * this class goes through it.
     */
    private TripDBSyncing TripDBSync;
    private AppPreferencesHelper prefs;
    private View noInternetView;
    private ImageView noInternetImage;
    private AdapterTimeline TimelineAdapter;
    /**
     * Chosen before the location picker opens: true from a spot's edit button, false from the
     * footer button; addLocationSpot reads it to decide between overwriting and adding.
     */
    private boolean isEditingLocation = false;
    private GoogleAnalyticsTraking tracker = new GoogleAnalyticsTraking();
    private FirebaseAnalytics analytics;
    private boolean show3GDialog = true;
    /**
     * Set when a cover image is picked in handleCoverResult and cleared when a
     * ChangeTripDocStatusInModel event for this trip arrives; while set, addCoverImage does not
     * open the gallery again and only shows a toast.
     */
    private boolean IsCoverUploadInprocess = false;
    /**
     * Set when leaving must wait for the trip to be saved; onTripCreated then hides the loader and
     * finishes the activity.
     */
    private boolean isBackPending = false;
    /**
     * Set by the preview button when the trip has to be saved first; onTripCreated calls
     * previewTrip and clears it. onPause clears it too, so a pause before the callback drops the
     * preview.
     */
    private boolean isPreviewPending = false;
    /**
     * Same pattern as isPreviewPending, for the tag-friends screen opened by startTagFriends.
     */
    private boolean isTagFriendsPending = false;
    /**
     * 0 when nothing is pending. publishTrip sets 2 when the trip's sync value was "4" before
     * publishing and 1 otherwise, and onTripCreated hands either value to handlePublishPending,
     * which opens the published view at once for 1 and after 1500 ms for 2.
     */
    private int isPublishPending = 0;
    private TextView noInternetMessage, noInternetHeader;
    private ImageView noInternetBack;
    private View noInternetShadow;
    private RelativeLayout dayTargetView;
    /**
     * With isSpotInsertAfter below, records that the user tapped an empty insert slot in the
     * timeline. The next gallery or location result then creates a new spot at currentDayPos
     * (before) or at currentDayPos + 1 (after) instead of filling the current spot. saveSpotDocs
     * and addLocationSpot clear the flag they use, and selecting a spot or adding a day clears
     * both.
     */
    private boolean isSpotInsertBefore = false;
    /**
     * Image URIs received through a multiple-share intent; handleSharedImages fills it and
     * addSharedImages turns each entry into a spot document, possibly after a login round trip.
     */
    private ArrayList<Uri> sharedUris = new ArrayList<>();
    private boolean isSpotInsertAfter = false;
    /**
     * Static, so it is shared by every instance; it is true between onStart and onStop, and
     * showInvalidTokenDialog returns without showing anything while it is false.
     */
    static boolean isStarted;
    /**
     * Whether the header currently shows a cover. loadCoverImage sets it from the image it
     * receives, addCoverImage removes the cover when it is true, and the header text and
     * option-sheet entry switch between add and edit or remove from it.
     */
    private boolean isCoverAdded = false;
    /**
     * Whether the trip has a start date, kept in step by bindTripData, the date picker and the
     * delete-start-date dialog; the option sheet picks its start-date icon and label from it.
     */
    private boolean isStartDateSet = false;

    /**
     * The order matters: the theme is applied before setContentView inflates the layout, and
     * bindView creates db, prefs and every view reference that initTripUtils and initAfterLogin
     * rely on.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppTheme();
        setContentView(R.layout.publishtrip_activity_home);
        bindView();
        initTripUtils();
        initAfterLogin(savedInstanceState);
    }

    /**
     * Runs from onCreate and again with a null bundle after the login screen returns request code
     * 90. The adapter is created before setupStickyHeaders attaches it, and both sync helpers
     * exist before handleIncomingIntent, which may already call TripDBSync or TripApiSync. Without
     * a login it clears the session and opens the login screen instead.
     */
    private void initAfterLogin(Bundle savedInstanceState) {
        if (prefs.isLoggedIn()) {
            ensureEditableTrip();
            createTimelineAdapter();
            setupStickyHeaders();
            initApiSync();
            initSyncHelpers();
            // A saved bundle means the activity is being recreated: the trip comes back through
            // onRestoreInstanceState, so the intent is not processed a second time.
            if (savedInstanceState == null) {

                handleIncomingIntent();
            }
            setupListeners();
            showTutorialIfNeeded();
        } else {
            prefs.setLoggedOut();
            // The result of this launch arrives as request code 90, which re-runs this method when
            // a user is now logged in and finishes the screen otherwise.
            startActivityForResult(new Intent(ActivityPublishtripHome.this, LoginSignUpActivity.class), 90);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
    }

    /**
     * When the launching intent carries any action, a new trip id is generated and stored in prefs
     * as the edited trip with a placeholder name, replacing the id bindView read from prefs. If
     * the stored user is not logged in, the login screen is opened with request code 9, whose
     * result calls this method again through handleLoginResult. Any exception is only logged.
     */
    private void ensureEditableTrip() {
        try {
            if (Utils.isUserLoggedIn(prefs.getCurrentUserId())) {
                if (getIntent().getAction() != null) {
                    tripId = Utils.getSmallestTripId(db);
                    trip.setTripID(tripId);
                    prefs.set("edit_trip_id", tripId);
                    prefs.set("edit_trip_name", "Create New Trip");
                }
            } else {
                prefs.setLoggedOut();
                startActivityForResult(new Intent(ActivityPublishtripHome.this, LoginSignUpActivity.class), 9);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Decides how the trip gets loaded. A multiple-share of images builds a new trip from them; a
     * multiple-share of any other type starts an empty trip and warns. Otherwise a numeric id
     * below zero is read only from the local database through checkTripStatus, while a
     * non-negative or non-numeric id goes through refreshTrip, which asks the server when online.
     * Finally the referral extra, or a default string, is stored on the trip.
     */
    private void handleIncomingIntent() {
        try {
            Intent intent = getIntent();
            String action = intent.getAction();
            String type = intent.getType();

            if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
                if (type.startsWith("image/")) {
                    handleSharedImages(intent);
                    // Resets the header to no cover, so isCoverAdded is false and the cover label
                    // reads "Add".
                    loadCoverImage("", "noimage");
                } else {

                    tripId = Utils.getSmallestTripId(db);
                    prefs.set("edit_trip_id", tripId);
                    showLoader(true);
                    TripDBSync.checkTripStatus(this, db, tripId, userId, trip);
                    Toast.makeText(this, "Unable to process, found some unsupported file.", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (Utils.isInteger(tripId)) {
                    if (Integer.parseInt(tripId) < 0) {

                        showLoader(true);
                        TripDBSync.checkTripStatus(this, db, tripId, userId, trip);
                    } else {

                        refreshTrip();
                    }
                } else {
                    refreshTrip();
                }
            }

            if (intent.hasExtra("referral")) {
                trip.setReferer(intent.getStringExtra("referral"));
            } else {
                trip.setReferer(getResources().getString(R.string.referrer_others));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        trip.setTripTitle("");
    }

    /**
     * Returns the day after visitDay as text, so "3" gives "4". A null or empty argument falls
     * back to Utils.getLastDayOfSpots over all spots, and a non-numeric argument yields "" after
     * the parse exception is logged.
     */
    private String nextDayNumber(String visitDay) {
        String TripDay = "";
        if (visitDay != null && !visitDay.equals("")) {
            try {
                int nextDay = Integer.parseInt(visitDay);
                nextDay++;
                TripDay = String.valueOf(nextDay);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            TripDay = Utils.getLastDayOfSpots(trip.getSpots());
        }

        return TripDay;
    }

    /**
     * The picker result carries a HashMap under "result" with locationName, locationLat and
     * locationLng. addLocationSpot decides whether these fill, insert or overwrite a spot from
     * isEditingLocation and the insert flags set before the picker opened. A missing extra or
     * failed cast is caught and only logged.
     */
    private void handleLocationResult(Intent data) {
        try {
            HashMap<String, String> result = (HashMap<String, String>) data.getSerializableExtra("result");
            addLocationSpot(result.get("locationName"), result.get("locationLat"), result.get("locationLng"));
            Utils.hideSoftKeyboard(ActivityPublishtripHome.this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the TripAPISyncing subclass whose callbacks carry server results back into the
     * activity: fetched trips are reloaded from the database, temporary spot and trip ids are
     * swapped for the returned ones, and deferred actions resume once a new trip id exists.
     */
    private void initApiSync() {
        TripApiSync = new TripAPISyncing() {

            @Override
            protected void noInternet() {
                showLoader(false);
                Toast.makeText(ActivityPublishtripHome.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onGetTripFromServer(String status, String TripID) {
                // On "onSuccess" the returned id becomes tripId and the trip is loaded through
                // checkTripStatus, whose getTripStatus callback binds the screen; any other status
                // only hides the loader and reports no connection.
                if (status.equalsIgnoreCase("onSuccess")) {
                    tripId = TripID;
                    TripDBSync.checkTripStatus(ActivityPublishtripHome.this, db, tripId, userId, trip);
                } else {
                    showLoader(false);
                    Toast.makeText(ActivityPublishtripHome.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onInvalidToken(String TripId) {
                // showInvalidTokenDialog builds views, so any Exception or Error it raises is
                // caught here rather than escaping into the sync helper.
                try {
                    showInvalidTokenDialog(TripId);
                } catch (Exception | Error ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onSpotCreated(String temp_id, String original_id) {
                // Replaces the temporary id of the first spot that has it with the returned id and
                // marks it synced, so later deletes and updates for that spot send the new id; the
                // loop stops at the first match.
                for (int i = 0; i < trip.getSpots().size(); i++) {
                    if (trip.getSpots().get(i).getSpotID().equals(temp_id)) {
                        trip.getSpots().get(i).setIsSynk(true);
                        trip.getSpots().get(i).setSpotID(original_id);
                        break;
                    }
                }
            }

            @Override
            protected void onTripCreated(String TripID) {
                // When auto-recording is enabled for the old id, the stored auto trip id is moved
                // to the new id and a notification is generated for it, so recording stays
                // attached to the same trip.
                if (prefs.getBoolean("IsServicesEnable") && prefs.get("auto_trip_id").equalsIgnoreCase(tripId)) {
                    prefs.set("auto_trip_id", TripID);
                    MediaUploadUtils.generateNotification(ActivityPublishtripHome.this, prefs.get("auto_trip_id"), "manual", "newAutoSpotAdded", false);
                }

                tripId = TripID;
                trip.setTripID(TripID);
                // The slug is set to the id as well because tag friends, delete and tracking read
                // trip.getSlug().
                trip.setSlug(TripID);
                // Each pending action set before saving resumes here, once onTripCreated supplies
                // the new id; the back case runs last and finishes the activity.
                if (isTagFriendsPending) {
                    startTagFriends();
                    isTagFriendsPending = false;
                }

                if (isPreviewPending) {
                    previewTrip();
                    isPreviewPending = false;
                }

                if (isPublishPending == 2 || isPublishPending == 1) {
                    showLoader(false);
                    handlePublishPending(isPublishPending);
                }

                if (isBackPending) {
                    showLoader(false);
                    finish();
                    overridePendingTransition(0, R.anim.publishtrip_downslide);
                }
                tracker.sendShareTripEvents(ActivityPublishtripHome.this, trip.getSlug(), getString(R.string.click));
                try {
                    analytics = FirebaseAnalytics.getInstance(ActivityPublishtripHome.this);
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", getString(R.string.trip_created));
                    // publishTrip sets the status to "DONE" before saving, so this logs the
                    // publish event after a publish and the plain trip-created event otherwise.
                    if (trip.getStatus().equals("DONE")) {
                        analytics.logEvent(getString(R.string.app_publish_trip), bundle);
                    } else {
                        analytics.logEvent(getString(R.string.trip_created), bundle);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onTripDelete(boolean success, String error) {
                // On success home is opened with FLAG_ACTIVITY_CLEAR_TOP and this screen finishes;
                // on failure the error text is shown in a snackbar. The loader is hidden in both
                // cases.
                if (success) {
                    Intent intent = new Intent(ActivityPublishtripHome.this, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    finish();
                } else {
                    Snackbar.make(appBar, error, Snackbar.LENGTH_SHORT).show();
                }
                showLoader(false);
            }
        };
    }

    /**
     * Lollipop and later switch to AppTheme; older versions get their status bar styled by
     * Utils.setStatusBarTheme instead. bindView applies AppTheme again on the same versions.
     */
    private void AppTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTheme(R.style.AppTheme);
        } else {
            Utils.setStatusBarTheme(this, false, false);
        }

    }

    /**
     * Wires the keyboard-driven timeline padding, keeps the large and toolbar title fields writing
     * to the same trip title, and makes the toolbar title take focus only after it is touched.
     */
    private void setupListeners() {

        // Give the timeline more bottom padding while the soft keyboard is open
        coordinator.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            coordinator.getWindowVisibleDisplayFrame(r);
            // heightDiff is the part of the root view hidden by the soft keyboard, and more than a
            // quarter counts as open. For example a 2000 px root with an 1100 px visible frame
            // gives 900, above 500, so the timeline gets 62 dp of bottom padding instead of 50 dp.
            int heightDiff = coordinator.getRootView().getHeight() - (r.bottom - r.top);
            if (heightDiff > coordinator.getRootView().getHeight() / 4) {

                timelineView.setPadding(0, 0, 0, Utils.dpToPx(62));
            } else {
                timelineView.setPadding(0, 0, 0, Utils.dpToPx(50));
            }
        });

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke writes the title and resets the sync value to "0" unless it is
                // "4", which is left unchanged; a null sync value throws, is caught, and is then
                // also set to "0".
                trip.setTripTitle(s.toString());
                try {
                    if (!trip.getIsSync().equals("4"))
                        trip.setIsSync("0");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    trip.setIsSync("0");
                }
                updatePreviewAlpha();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        titleEdit.setOnEditorActionListener((view, actionId, keyEvent) -> {
            // Pressing the keyboard action collapses the header and moves focus to the current
            // spot; returning false keeps the default action handling.
            appBar.setExpanded(false);
            TimelineAdapter.requestFocous(currentDayPos, false);
            return false;
        });

        toolbarTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same handling as the large title field, so whichever field is edited,
                // trip.getTripTitle() holds the last typed value.
                trip.setTripTitle(s.toString());
                try {
                    if (!trip.getIsSync().equals("4"))
                        trip.setIsSync("0");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    trip.setIsSync("0");
                }
                updatePreviewAlpha();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        toolbarTitleEdit.setOnEditorActionListener((view, actionId, keyEvent) -> {
            TimelineAdapter.requestFocous(currentDayPos, false);
            return false;
        });

        // Not focusable until touched, so the toolbar title does not take focus on its own; the
        // touch listener turns focus back on and returns false so the touch still reaches the
        // field.
        toolbarTitleEdit.setFocusable(false);
        toolbarTitleEdit.setOnTouchListener((view, motionEvent) -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            return false;
        });
    }

    /**
     * Dims the preview button to 40 percent while the title is empty and restores full opacity
     * once it has text; called from both title watchers, after inserting a spot and after a day
     * deletion empties the trip.
     */
    private void updatePreviewAlpha() {
        if (trip.getTripTitle().length() == 0) {
            previewButton.setAlpha(.4f);
        } else {
            previewButton.setAlpha(1f);
        }
    }

    /**
     * Opens the gallery for several images under request code 1, whose result goes to
     * handleClusterResult. Callers set spotImgPos first: the footer button uses -1, a spot's
     * add-more button its index.
     */
    private void openGallery() {
        Intent gallaryIntent = new Intent(this, ActivityGallery.class);
        gallaryIntent.putExtra("CurrentSpotId", currentSpotId);
        gallaryIntent.putExtra("selectionType", "multipal");
        gallaryIntent.putExtra("ImageCrop", false);
        gallaryIntent.putExtra("facebookCoverSelection", "false");
        startActivityForResult(gallaryIntent, 1);
        tracker.sendShareTripEvents(this, "add_image_" + trip.getTripTitle(), getString(R.string.click));
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * Opens the trip guideline page and records a guideline click; any failure is logged and
     * ignored.
     */
    private void openGuidelines() {
        try {
            Intent intent = new Intent(this, ActivityGuideLineTemplet.class);
            intent.putExtra("page_type", getString(R.string.trip_guidelines));
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            Bundle bundle = new Bundle();
            bundle.putString("page", "create_trip");
            tracker.sendFBEvents(this, getResources().getString(R.string.guideline_click), bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the timeline adapter over the shared trip model. Its callbacks receive indexes into
     * trip.getSpots() and trip.getTripDocuments(), change the model directly, rebind the adapter
     * and issue the matching server calls.
     */
    private void createTimelineAdapter() {

        TimelineAdapter = new AdapterTimeline(this, trip) {
            @Override
            protected void onDeleteImage(View view, int position, int pos) {
                try {

                    // position is the spot index and pos the document index within it. The ids are
                    // read before the document is removed from the model; the view shrinks over
                    // 300 ms and the adapter is rebound only when that animation ends, while the
                    // server delete runs immediately.
                    String spotId = trip.getSpots().get(position).getSpotID();
                    String fileId = trip.getSpots().get(position).getspotsDocuments().get(pos).getID();
                    trip.getSpots().get(position).getspotsDocuments().remove(pos);
                    view.animate()
                            .scaleY(0)
                            .scaleX(0)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    try {
                                        TimelineAdapter.setData(trip);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }).start();
                    TripApiSync.deleteSpotDocApi(ActivityPublishtripHome.this, db, tripId, userId, trip, fileId, spotId);
                    tracker.sendShareTripEvents(ActivityPublishtripHome.this, "delete_spot_images_" + trip.getTripTitle(), getString(R.string.click));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onDeleteLocation(View view, int position) {
                clearSpotLocation(view, position);
            }

            @Override
            protected void onEditTripStory(View view) {
                Snackbar.make(appBar, R.string.not_editable, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            protected void onDeleteWebGalleryImage(View view, int position) {
                // Unlike spot images, the document stays in the list until the 300 ms shrink ends,
                // so the deleteTripDocument call below can still read its id at position.
                view.animate()
                        .scaleY(0)
                        .scaleX(0)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    trip.getTripDocuments().remove(position);
                                    TimelineAdapter.setData(trip);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }).start();
                TripApiSync.deleteTripDocument(ActivityPublishtripHome.this, db, tripId, userId, trip, false, trip.getTripDocuments().get(position).getID());
                tracker.sendShareTripEvents(ActivityPublishtripHome.this, "delete_image_gallery_" + trip.getTripTitle(), getString(R.string.click));
            }

            @Override
            protected void onAddMoreImages(View view, int position) {
                // Both indexes are set so the result lands on this spot whichever path
                // handleClusterResult takes: showClusterDialog appends to spotImgPos, saveSpotDocs
                // works on currentDayPos.
                spotImgPos = position;
                currentDayPos = position;
                openGallery();
            }

            @Override
            protected void onSpotClick(View view, int position) {


                // Tapping a spot cancels any pending insert and makes it the current spot for the
                // next location, gallery or day action.
                isSpotInsertBefore = false;
                isSpotInsertAfter = false;
                if (position >= trip.getSpots().size()) {
                    setCurrentSpot(0, trip.getSpots().get(position).getSpotID());
                } else {
                    setCurrentSpot(position, trip.getSpots().get(position).getSpotID());
                }
                appBar.setExpanded(false);
            }

            @Override
            protected void onEditLocation(View view, int position) {
                // The flag makes addLocationSpot overwrite this spot's title and coordinates
                // instead of adding a spot.
                isEditingLocation = true;
                setCurrentSpot(position, trip.getSpots().get(position).getSpotID());
                openLocationPicker();
            }

            @Override
            protected void onTempReviewClick(String title, int position, boolean insertBefore) {
                // A non-empty title inserts a titled spot at once, sharing the day and date of the
                // spot at position: at position when inserting before, at position + 1 otherwise.
                // For example position 2 with insertBefore false puts it at index 3 and focuses
                // it. An empty title only records the intent in the insert flags and a fresh spot
                // id, so the next gallery or location result creates the spot.
                if (!title.equalsIgnoreCase("")) {
                    String spotDate = trip.getSpots().get(position).getSpotDate();
                    String spotVDay = trip.getSpots().get(position).getspotVisitDay();

                    if (insertBefore) {
                        String spotId = Utils.getSmallestSpotId(db);
                        insertSpot(position, spotId, title, spotVDay, spotDate);
                        TimelineAdapter.requestFocous(position, false);
                        setCurrentSpot(position, trip.getSpots().get(position).getSpotID());
                    } else {
                        String spotId = Utils.getSmallestSpotId(db);
                        insertSpot(position + 1, spotId, title, spotVDay, spotDate);
                        TimelineAdapter.requestFocous(position + 1, false);
                        setCurrentSpot(position + 1, trip.getSpots().get(position + 1).getSpotID());
                    }

                    updatePreviewAlpha();

                    isSpotInsertBefore = false;
                    isSpotInsertAfter = false;
                } else {
                    isSpotInsertBefore = insertBefore;
                    isSpotInsertAfter = !insertBefore;
                    // The fresh id becomes currentSpotId, which saveSpotDocs uses as the new
                    // spot's id.
                    setCurrentSpot(position, Utils.getSmallestSpotId(db));
                    appBar.setExpanded(false);
                }
                appBar.setExpanded(false);
            }

            @Override
            protected void onCaptionAdd(View view, int docPos, int spotPos) {
                try {
                    // The adapter passes the document index first and the spot index second;
                    // showCaptionDialog takes them the other way round.
                    showCaptionDialog(spotPos, docPos, "spot");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            protected void onCaptionWebGalleryImage(View view, int pos) {
                try {
                    // Trip gallery documents are not tied to a spot, so the spot index is 0 and
                    // the "webGallery" source is passed to the caption pager.
                    showCaptionDialog(0, pos, "webGallery");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onBackPressWithNoData(View view, int pos) {


                // The eligibility check compares this spot with the one before it, or with null
                // for the first spot. The spot is deleted through the API and removed locally only
                // when it is eligible and at least two spots exist, and focus then moves to the
                // previous index.
                boolean isSlugEligible = utils.isEligibleForDeleteOnBackPress(pos == 0 ? null : trip.getSpots().get(pos - 1), trip.getSpots().get(pos));

                if (isSlugEligible && trip.getSpots().size() > 1) {
                    TripApiSync.deleteSpotById(ActivityPublishtripHome.this, db, tripId, userId, trip, trip.getSpots().get(pos).getSpotID());
                    trip.getSpots().remove(pos);
                    TimelineAdapter.requestFocous(pos - 1, false);
                }
            }
        };
    }

    /**
     * Attaches the adapter and its sticky day headers. The decoration caches header views, so
     * every onChanged from the adapter invalidates them; tapping a header opens the day dialog for
     * that adapter position.
     */
    private void setupStickyHeaders() {
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(TimelineAdapter);
        timelineView.setAdapter(TimelineAdapter);
        timelineView.addItemDecoration(headersDecor, 0);
        TimelineAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(timelineView, headersDecor);
        touchListener.setOnHeaderClickListener((header, position, headerId) -> {

            showDayDialog(position);
        });
        timelineView.addOnItemTouchListener(touchListener);
    }

    /**
     * Fills the screen from the loaded trip: start date labels, cover, title, auto-record icon and
     * timeline, then hides the loader. It runs from TripDBSync.getTripStatus after a load and from
     * restoreState after recreation.
     */
    private void bindTripData() {
        if (trip.getstartDate() != null && !trip.getstartDate().equals("")) {
            toolbarStartDate.setText("Start Date: " + trip.getstartDate());
            startDateText.setText("Start Date: " + trip.getstartDate());
            isStartDateSet = true;
        } else {
            toolbarStartDate.setText("Start Date: dd-mm-yyyy");
            startDateText.setText("Start Date: dd-mm-yyyy");
            isStartDateSet = false;
        }
        HashMap<String, String> data = findCoverDocument();
        if (data == null) {
            loadCoverImage(data.get(DB.Table.trip_documents.image_type.toString()), "noimage");
        } else {
            // A stored "img" type loads the local file in "img" mode and any other type loads the
            // URL in "url" mode; both modes mark the cover as added only when the path is
            // non-empty.
            if (data.get(DB.Table.trip_documents.image_type.toString()).equals("img")) {
                loadCoverImage(data.get(DB.Table.trip_documents.full_image_url.toString()), "img");
            } else {
                loadCoverImage(data.get(DB.Table.trip_documents.full_image_url.toString()), "url");
            }
        }

        toolbarTitleEdit.setTypeface(Typeface.createFromAsset(getAssets(), "Circular-Air-Pro-Bold.otf"));
        titleEdit.setTypeface(Typeface.createFromAsset(getAssets(), "Circular-Air-Pro-Bold.otf"));
        titleEdit.setText(trip.getTripTitle());
        // An untitled trip starts with the cursor in the title.
        if (trip.getTripTitle() == null || trip.getTripTitle().length() == 0)
            titleEdit.requestFocus();

        // The icon shows pause in the primary colour only when the recording service flag is on
        // and its stored trip id matches this trip; otherwise it shows play in black.
        if (prefs.getBoolean("IsServicesEnable") && prefs.get("auto_trip_id").equalsIgnoreCase(tripId)) {
            autoRecordIcon.setImageResource(R.drawable.publishtrip_pause);
            autoRecordIcon.setColorFilter(ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_primary_colour));
        } else {
            autoRecordIcon.setImageResource(R.drawable.publishtrip_play);
            autoRecordIcon.setColorFilter(ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_black));
        }

        tracker.sendScreenView(getString(R.string.category_publish_trip), "publish_trip");
        TimelineAdapter.setData(trip);
        showLoader(false);
    }

    /**
     * Shows the tap-target tutorial only when the "showTutorial" pref is still false and the
     * launching intent has a "showTutorial" extra. The title is made unfocusable until touched,
     * the timeline is swapped for the tutorial layout with a sample "DAY 1" header, and 700 ms
     * later the hint text is hidden and the sequence starts.
     */
    private void showTutorialIfNeeded() {
        if (!prefs.getBoolean("showTutorial")) {
            getIntent().getAction();
            if (getIntent().hasExtra("showTutorial")) {
                titleEdit.setFocusable(false);
                titleEdit.setOnTouchListener((view, motionEvent) -> {
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    return false;
                });

                timelineView.setVisibility(View.GONE);
                tutorialScroll.setVisibility(View.VISIBLE);
                dayTargetView.setVisibility(View.VISIBLE);
                dayLabel.setText("DAY 1");
                handler.postDelayed(() -> {
                    startDateText.setAlpha(0);
                    tutorialInfo.setVisibility(View.GONE);

                    runTutorialSequence();
                }, 700);
            }
        }
    }

    /**
     * Highlights day, location, add day, tag friends and options in that order. The first, second
     * and fourth targets get id 1; onSequenceStep restores the timeline after any other target
     * finishes, so the tutorial layout goes away after the add-day step. Finishing stores the
     * "showTutorial" pref as true, so showTutorialIfNeeded skips it afterwards.
     */
    private void runTutorialSequence() {
        Typeface calibriTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        TapTarget startTarget = TapTarget.forView(dayTargetView, getResources().getString(R.string.publishtrip_toturial_day1), getResources().getString(R.string.publishtrip_toturial_day1info))
                .outerCircleColor(R.color.nordevia_black)      // Specify a color for the outer circle
                .transparentTarget(true)
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                .targetRadius(50)
                .id(1)
                .dimColor(R.color.nordevia_white)
                .textTypeface(calibriTypeface);
        TapTarget locationTarget = TapTarget.forView(locationLayout, getResources().getString(R.string.publishtrip_toturial_location), getResources().getString(R.string.publishtrip_toturial_locationinfo))
                .outerCircleColor(R.color.nordevia_black)      // Specify a color for the outer circle
                .transparentTarget(true)
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                .targetRadius(50)
                .id(1)
                .dimColor(R.color.nordevia_white)
                .textTypeface(calibriTypeface);
        TapTarget addDayTarget = TapTarget.forView(dayLayout, getResources().getString(R.string.publishtrip_toturial_addday), getResources().getString(R.string.publishtrip_toturial_adddayinfo))
                .outerCircleColor(R.color.nordevia_black)      // Specify a color for the outer circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                .targetRadius(40)
                .dimColor(R.color.nordevia_white)
                .transparentTarget(true)
                .textTypeface(calibriTypeface);
        TapTarget friendsTarget = TapTarget.forView(tagLayout, getResources().getString(R.string.publishtrip_toturial_tagfriend), getResources().getString(R.string.publishtrip_toturial_tagfriendinfo))
                .outerCircleColor(R.color.nordevia_black)      // Specify a color for the outer circle
                .transparentTarget(true)
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                .targetRadius(50)
                .id(1)
                .dimColor(R.color.nordevia_white)
                .textTypeface(calibriTypeface);
        TapTarget optionTarget = TapTarget.forView(moreLayout, getResources().getString(R.string.publishtrip_toturial_option), getResources().getString(R.string.publishtrip_toturial_optioninfo))
                .outerCircleColor(R.color.nordevia_black)      // Specify a color for the outer circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                .targetRadius(40)
                .dimColor(R.color.nordevia_white)
                .transparentTarget(true)
                .textTypeface(calibriTypeface);
        TapTargetSequence sequence = new TapTargetSequence(this)
                .targets(
                        startTarget,
                        locationTarget,
                        addDayTarget,
                        friendsTarget,
                        optionTarget
                ).listener(new TapTargetSequence.Listener() {

                    @Override
                    public void onSequenceFinish() {
                        startDateText.setAlpha(1);
                        timelineView.setVisibility(View.VISIBLE);
                        tutorialScroll.setVisibility(View.GONE);
                        prefs.setBoolean("showTutorial", true);
                        titleEdit.requestFocus();
                    }

                    @Override
                    public void onSequenceStep(TapTarget lastTarget) {
                        if (!(lastTarget.id() == 1)) {
                            startDateText.setAlpha(1);
                            timelineView.setVisibility(View.VISIBLE);
                            tutorialScroll.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSequenceCanceled(TapTarget lastTarget) {

                    }
                });

        // Taps on the outer circle count as a cancel, and a cancel continues the sequence rather
        // than ending it.
        sequence.continueOnCancel(true);
        sequence.considerOuterCircleCanceled(true);
        sequence.start();
    }

    /**
     * Shows or hides the shared app loader; both branches pass the flag through unchanged.
     */
    private void showLoader(boolean IsShow) {

        if (IsShow) {
            utils.showAppLoader(ActivityPublishtripHome.this, true);
        } else {
            utils.showAppLoader(ActivityPublishtripHome.this, false);
        }
    }

    /**
     * Shows a short toast through Utils.
     */
    private void showSnack(String msg) {
        utils.showToast(ActivityPublishtripHome.this, msg, Toast.LENGTH_SHORT, false, 0);
    }

    /**
     * Routes results by request code: 50 location, 102 return from preview, 1 gallery, 4 returned
     * trip text, 5 cover, 2 tagged friends, 8 login before adding shared images, 9 login from
     * ensureEditableTrip, 90 login from initAfterLogin. Codes 4, 8, 9 and 90 do not check
     * resultCode; 8 and 90 check the login state instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50) {
            if (resultCode == RESULT_OK) {
                handleLocationResult(data);
            }

        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                // Returning from the preview screen with RESULT_OK publishes the trip.
                handlePublishResult(data);
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                handleClusterResult(data);
            }

        } else if (requestCode == 4) {
            if (data != null && data.getExtras() != null) {
                applyReturnedTrip(data);
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                handleCoverResult(data);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                handleFriendsResult(data);
            }
        } else if (requestCode == 8) {
            if (prefs.isLoggedIn()) {
                addSharedImages();
            } else
                onBackPressed();
        } else if (requestCode == 9) {
            handleLoginResult(data);
        } else if (requestCode == 90) {
            // After the login screen the user id is refreshed and initialisation re-runs with a
            // null bundle, so the incoming intent is handled now.
            String new_userID = prefs.getCurrentUserId();
            if (prefs.isLoggedIn()) {
                userId = new_userID;
                initAfterLogin(null);
            } else {
                finish();
            }
        }
    }

    /**
     * Only the description is taken from the returned trip; parseTripHtmlDataForCreate then
     * rebuilds the trip from it and replaces the trip reference before the list is redrawn.
     */
    private void applyReturnedTrip(Intent data) {
        String json = data.getStringExtra("modelTrip");
        Type type = new TypeToken<ModelTrip>() {
        }.getType();
        ModelTrip returnedTrip = gson.fromJson(json, type);
        trip.setTripDescription(returnedTrip.getTripDescription());
        trip = htmlParser.parseTripHtmlDataForCreate(trip);
        TimelineAdapter.notifyDataSetChanged();
    }

    /**
     * false hides the editor behind the full-screen no-internet view, hides the keyboard and fills
     * that view's text and image; true shows the editor again. The extra shadow view is only shown
     * up to Lollipop.
     */
    private void setOfflineMode(boolean IsForPublish) {

        if (!IsForPublish) {

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                noInternetShadow.setVisibility(View.VISIBLE);
            }
            Utils.hideSoftKeyboard(ActivityPublishtripHome.this);
            noInternetBack.setVisibility(View.VISIBLE);
            coordinator.setVisibility(View.GONE);
            noInternetImage.setImageResource(R.drawable.nointernet);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
            noInternetHeader.setText(getResources().getString(R.string.title_publish_trip));
            noInternetView.setVisibility(View.VISIBLE);
        } else {
            coordinator.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Counts local rows for this trip, matched by id or slug, whose sync value is '4' and
            // whose auto-trip flag is '1'; any such row makes the user choose between syncing now
            // and later.
            int trip_count = db.isTripExist("trips", DB.Table.trips.is_sync + "='4' AND " + DB.Table.trips.is_autotrip + "='1' AND (" + DB.Table.trips.id + "='" + tripId + "' OR " + DB.Table.trips.slug + "='" + tripId + "')", null);
            if (trip_count != 0) {
                showSyncDialog();
            } else {

                // Online with a numeric id below zero, a trip with content is saved and the screen
                // closes in onTripCreated once isBackPending is seen, while an empty trip just
                // closes. Offline, or with any other id, the trip is saved and the screen closes
                // at once.
                if (Connectivity.isConnected(this) && Utils.isInteger(tripId) && Integer.parseInt(tripId) < 0) {
                    isBackPending = true;
                    if (hasTripContent()) {
                        showLoader(true);
                        TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
                        if (trip.getStatus().equalsIgnoreCase("DRAFT")) {
                            Toast.makeText(ActivityPublishtripHome.this, getResources().getString(R.string.publishtrip_draft_hint), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        finish();
                        overridePendingTransition(0, R.anim.publishtrip_downslide);
                        super.onBackPressed();
                    }
                } else {
                    isBackPending = false;
                    TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
                    if (trip.getStatus().equalsIgnoreCase("DRAFT")) {
                        Toast.makeText(ActivityPublishtripHome.this, getResources().getString(R.string.publishtrip_draft_hint), Toast.LENGTH_LONG).show();
                    }
                    finish();
                    overridePendingTransition(0, R.anim.publishtrip_downslide);
                    super.onBackPressed();
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Single dispatcher for every view registered in bindView, the option sheet and the caption
     * dialog.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.text_startdate:
            case R.id.exp_startdate:
                showStartDatePicker(trip.getstartDate());
                break;
            case R.id.linear_location:
                isEditingLocation = false;
                openLocationPicker();
                break;
            case R.id.linear_tagfriend:
                startTagFriends();
                break;
            case R.id.include_addcover_view:
                // The header button clears the flag first, so it always opens the gallery; the
                // option-sheet entry below keeps the flag, so there it removes an existing cover.
                isCoverAdded = false;
                addCoverImage();
                tracker.sendShareTripEvents(ActivityPublishtripHome.this, "add_cover_header_" + trip.getTripTitle(), getString(R.string.click));
                break;
            case R.id.linear_addtripcover:
                addCoverImage();
                dismissOptionSheet();
                break;
            case R.id.guideline_cta:
                openGuidelines();
                break;
            case R.id.linear_img:
                // -1 marks the footer gallery, the case in which showClusterDialog may offer to
                // group the images.
                spotImgPos = -1;
                openGallery();
                break;
            case R.id.linear_moreoption:
                showTripOptionSheet();
                break;
            case R.id.button_preview:
                // Same deferral as startTagFriends: a numeric id below zero with a sync value
                // other than "4" and a connection saves first and lets onTripCreated call
                // previewTrip. Offline, or for other ids, the preview opens now. previewTrip hides
                // the loader shown here.
                showLoader(true);
                boolean isContinue = true;
                if (Utils.isInteger(tripId)) {
                    if (Integer.parseInt(tripId) < 0 && !trip.getIsSync().equals("4")) {
                        if (Connectivity.isConnected(ActivityPublishtripHome.this)) {
                            isPreviewPending = true;
                            IsCallSaveOnPause = false;
                            TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
                            isContinue = false;
                        } else {
                            isContinue = true;
                        }
                    }
                }
                if (isContinue) {
                    previewTrip();
                }
                dismissOptionSheet();
                break;
            case R.id.img_close:
                // Both caption dialog buttons go through resetTimeline, which also dismisses
                // captionDialog.
                resetTimeline();
                break;
            case R.id.btn_done:
                resetTimeline();
                tracker.sendShareTripEvents(this, "add_caption_one_" + trip.getTripTitle(), getString(R.string.click));
                break;
            case R.id.btn_tryagain:
                refreshTrip();
                break;
            case R.id.linear_deletetrip:
                showDeleteTripDialog();
                break;
            case R.id.linear_publish:
                publishTrip();
                break;
            case R.id.imag_back:
                titleEdit.setFocusable(false);
                toolbarTitleEdit.setFocusable(false);
                timelineView.setFocusable(false);
                onBackPressed();
                break;
            case R.id.linear_day:

                addDay();
                break;
            case R.id.linear_deletestartdate:
                // The start-date row in the option sheet only deletes; without a date it explains
                // there is none.
                if (trip.getstartDate() != null && !trip.getstartDate().equals("")) {
                    showDeleteStartDateDialog();

                } else {
                    Snackbar.make(appBar, "No Start date available.", Snackbar.LENGTH_SHORT).show();
                }
                dismissOptionSheet();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Blank spots are sent for deletion while the trip is still in memory, then the EventBus
        // registration made in onStart is removed.
        saveBlankSpots();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called through EventBus with a replaced spot document. With a spot id and this trip's id,
     * the first document with oldDocId in the matching spot gets the new id, the "url" type and
     * the new path, and the method returns. An event without a spot id only resets the auto-record
     * icon to play.
     */
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.spotId != null) {
            if (messageEvent.tripId.equals(trip.getTripID())) {
                for (int i = 0; i < trip.getSpots().size(); i++) {
                    if (trip.getSpots().get(i).getSpotID().equals(messageEvent.spotId)) {
                        for (int pos = 0; pos < trip.getSpots().get(i).getspotsDocuments().size(); pos++) {
                            if (trip.getSpots().get(i).getspotsDocuments().get(pos).getID().equals(messageEvent.oldDocId)) {
                                trip.getSpots().get(i).getspotsDocuments().get(pos).setID(messageEvent.newDocId);
                                trip.getSpots().get(i).getspotsDocuments().get(pos).setImageType("url");
                                trip.getSpots().get(i).getspotsDocuments().get(pos).setPath(messageEvent.path);
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            autoRecordIcon.setImageResource(R.drawable.publishtrip_play);
        }
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int i) {
        updateHeaderAlpha(appBarLayout, i);
    }

    @Override
    protected void onPause() {
        // Saves only when the one-shot flag is set and the trip has content; otherwise the flag is
        // re-armed. The pending actions are cleared on every pause, so a deferred preview, tag or
        // publish is dropped if the activity pauses before onTripCreated arrives.
        if (IsCallSaveOnPause && hasTripContent()) {
            TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
        } else {
            IsCallSaveOnPause = true;
        }
        show3GDialog = false;
        try {
            Utils.hideKeyboard(ActivityPublishtripHome.this);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        isPreviewPending = false;
        isTagFriendsPending = false;
        isPublishPending = 0;
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        show3GDialog = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the screen while only onDestroy unregisters, so the
        // check keeps a second register call from happening.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isStarted = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    /**
     * YES marks the trip changed, saves it and waits with the loader shown; isBackPending makes
     * onTripCreated close the screen. LATER closes at once. Both show the draft hint for drafts.
     */
    private void showSyncDialog() {
        final SweetAlertDialog sweet_dialog = new SweetAlertDialog(ActivityPublishtripHome.this, 0);
        sweet_dialog.show();
        ButtonFlat noButton = (ButtonFlat) sweet_dialog.findViewById(R.id.cancel_button);
        ButtonFlat yesButton = (ButtonFlat) sweet_dialog.findViewById(R.id.confirm_button);
        TextView title = (TextView) sweet_dialog.findViewById(R.id.title_text);
        title.setVisibility(View.GONE);
        yesButton.setOnClickListener(v -> {
            sweet_dialog.dismiss();
            trip.setIsSync("0");
            TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
            if (trip.getStatus().equalsIgnoreCase("DRAFT")) {
                Toast.makeText(ActivityPublishtripHome.this, getResources().getString(R.string.publishtrip_draft_hint), Toast.LENGTH_LONG).show();
            }
            showLoader(true);
            isBackPending = true;
        });
        noButton.setOnClickListener(v -> {
            sweet_dialog.dismiss();
            if (trip.getStatus().equalsIgnoreCase("DRAFT")) {
                Toast.makeText(ActivityPublishtripHome.this, getResources().getString(R.string.publishtrip_draft_hint), Toast.LENGTH_LONG).show();
            }
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        });
        sweet_dialog.setTitleText("");
        sweet_dialog.setContentText("Do you want to sync this trip now?\n");
        sweet_dialog.setConfirmText("YES");
        sweet_dialog.setCancelText("LATER");
        sweet_dialog.showCancelButton(true);
    }

    private void showDeleteStartDateDialog() {
        SweetAlertDialog sweet_dialog = new SweetAlertDialog(ActivityPublishtripHome.this, 3);
        sweet_dialog.show();
        ButtonFlat noButton = (ButtonFlat) sweet_dialog.findViewById(R.id.cancel_button);
        ButtonFlat yesButton = (ButtonFlat) sweet_dialog.findViewById(R.id.confirm_button);
        TextView title = (TextView) sweet_dialog.findViewById(R.id.title_text);
        title.setVisibility(View.GONE);
        yesButton.setOnClickListener(v -> {
            sweet_dialog.dismiss();
            // Clears the trip's start date and every spot's date, and marks the trip and every
            // spot as changed.
            trip.setTripstartDate("");
            toolbarStartDate.setText("Start Date: dd-mm-yyyy");
            startDateText.setText("Start Date: dd-mm-yyyy");
            trip.setIsSync("0");
            for (int i = 0; i < trip.getSpots().size(); i++) {
                trip.getSpots().get(i).setSpotDate("");
                trip.getSpots().get(i).setIsSynk(false);
            }
            TimelineAdapter.setData(trip);
            isStartDateSet = false;
        });
        noButton.setOnClickListener(v -> sweet_dialog.dismiss());
        sweet_dialog.setTitleText("");
        sweet_dialog.setContentText("Delete start date?");
        sweet_dialog.setConfirmText("Yes");
        sweet_dialog.setCancelText("Cancel");
        sweet_dialog.showCancelButton(true);
    }

    /**
     * Online, the trip is fetched from the server and onGetTripFromServer continues. Offline, a
     * local copy found by id or slug is loaded through checkTripStatus; with neither, the
     * no-internet screen is shown. Called at start and by that screen's try-again button.
     */
    private void refreshTrip() {
        if (Connectivity.isConnected(ActivityPublishtripHome.this)) {
            showLoader(true);
            TripApiSync.callGetTripApi(ActivityPublishtripHome.this, db, tripId, userId, trip, true);
            setOfflineMode(true);
        } else {
            int trip_count = db.isTripExist("trips", DB.Table.trips.id.toString() + "='" + tripId + "' OR " + DB.Table.trips.slug.toString() + "='" + tripId + "'", null);
            if (trip_count != 0) {
                TripDBSync.checkTripStatus(ActivityPublishtripHome.this, db, tripId, userId, trip);
                setOfflineMode(true);
            } else {
                setOfflineMode(false);
                Snackbar.make(noInternetView, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Decides whether the trip is worth saving. More than one spot, any trip document, a
     * description or a title count as content. Otherwise only the first spot is checked:
     * documents, a latitude longer than three characters, or a description. For example a lone
     * spot with latitude "0.0" and nothing else is empty, while "12.5" counts. An exception makes
     * it return true.
     */
    private boolean hasTripContent() {
        boolean isContinue = true;
        try {
            if (trip.getSpots().size() > 1 || trip.getTripDocuments().size() > 0 || (trip.getTripDescription() != null && trip.getTripDescription().length() > 0) || (trip.getTripTitle() != null && trip.getTripTitle().length() > 0)) {
                isContinue = true;
            } else {

                if (trip.getSpots().size() > 0) {
                    if (trip.getSpots().get(0).getspotsDocuments() != null && trip.getSpots().get(0).getspotsDocuments().size() > 0 || (trip.getSpots().get(0).getSpotLat() != null && trip.getSpots().get(0).getSpotLat().length() > 3)) {
                        isContinue = true;
                    } else if (trip.getSpots().get(0).getSpotDescription() != null && trip.getSpots().get(0).getSpotDescription().length() > 0) {
                        isContinue = true;
                    } else {
                        isContinue = false;
                    }
                } else {
                    isContinue = false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            isContinue = true;
        }
        return isContinue;
    }

    /**
     * Creates the two helpers that connect the local store to the screen. TripDBSyncing reports
     * when a trip has been read, so it can be parsed and bound, and a successful save reported
     * through onTripSaved pushes the trip to the server with sendTripData. SpotDocSaver shows the
     * loader while documents are stored, then resets the current index, rebinds the timeline,
     * saves the trip and refreshes the date labels and title.
     */
    private void initSyncHelpers() {
        TripDBSync = new TripDBSyncing() {
            @Override
            protected void getTripStatus(boolean IsUserLogin) {
                if (trip.getTripTitle() != null && trip.getTripTitle().length() > 0) {
                    // A titled trip opens with the header collapsed so the timeline is in view.
                    appBar.setExpanded(false, true);
                }
                trip = htmlParser.parseTripHtmlDataForCreate(trip);
                bindTripData();
            }

            @Override
            protected void onNullTripId() {
                try {
                    runOnUiThread(() -> {
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            protected void onNullSpotId() {
            }

            @Override
            protected void onTripSaved(boolean success) {
                if (success) {
                    TripApiSync.sendTripData(ActivityPublishtripHome.this, db, tripId, userId, trip);
                }
            }

            @Override
            protected void onStart() {
            }
        };
        spotDocSaver = new SpotDocSaver() {
            @Override
            protected void onSaveStart() {
                showLoader(true);
            }

            @Override
            protected void onSaveEnd(boolean onServerLoad) {
                currentDayPos = 0;
                TimelineAdapter.setData(trip);

                TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
                if (trip.getstartDate() != null && !trip.getstartDate().equals("")) {
                    toolbarStartDate.setText("Start Date: " + trip.getstartDate());
                    startDateText.setText("Start Date: " + trip.getstartDate());
                } else {
                    toolbarStartDate.setText("Start Date: dd-mm-yyyy");
                    startDateText.setText("Start Date: dd-mm-yyyy");
                }
                titleEdit.setText(trip.getTripTitle());

                showLoader(false);
            }
        };
    }

    /**
     * Requires a connection, a title that is not blank and story content. isPublishPending records
     * 2 or 1 from the sync value before it is overwritten, the status becomes "DONE" and the trip
     * is saved; onTripCreated then opens the published view through handlePublishPending. The
     * tracking action differs for a trip that was already "DONE".
     */
    private void publishTrip() {
        if (Connectivity.isConnected(ActivityPublishtripHome.this)) {
            dismissOptionSheet();
            String action = trip.getStatus().equalsIgnoreCase("DONE") ? "editedtrip_frompost_publish_" + trip.getSlug() : "publish_" + trip.getSlug();
            tracker.sendShareTripEvents(ActivityPublishtripHome.this, action, getString(R.string.action_publishclick));
            if (trip.getTripTitle().length() > 0 && trip.getTripTitle().trim().length() > 0) {
                if (hasStoryContent(trip)) {
                    showLoader(true);
                    isPublishPending = trip.getIsSync().equals("4") ? 2 : 1;
                    IsCallSaveOnPause = false;
                    trip.setTripStatus("DONE");
                    trip.setIsSync("0");
                    TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
                } else {
                    showSnack("Please write your travel story");
                }
            } else {
                showSnack("Please Enter Trip Title");
            }
        } else {
            showSnack(getResources().getString(R.string.no_internet));
        }
    }

    /**
     * The title check reads the large title field, not trip.getTripTitle(). A numeric id below
     * zero with a sync value other than "4" and a connection saves first and lets onTripCreated
     * open the screen; otherwise it opens now.
     */
    private void startTagFriends() {

        if (titleEdit.getText().toString().trim().length() == 0) {
            showSnack("Please Enter Trip Title");
            dismissOptionSheet();
        } else {
            boolean isContinue = true;
            showLoader(true);
            if (Utils.isInteger(tripId)) {
                if (Integer.parseInt(tripId) < 0 && !trip.getIsSync().equals("4")) {
                    if (Connectivity.isConnected(ActivityPublishtripHome.this)) {
                        isTagFriendsPending = true;
                        IsCallSaveOnPause = false;
                        TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
                        isContinue = false;
                    } else {
                        isContinue = true;
                    }
                }
            }
            if (isContinue) {
                openTagFriends();
            }
        }
    }

    private void dismissOptionSheet() {
        if (tripOptionSheet != null)
            tripOptionSheet.dismiss();
    }

    /**
     * Each spot that Utils.isBlankSpot accepts gets a server delete by id; the spots stay in the
     * in-memory list.
     */
    private void saveBlankSpots() {
        for (int i = 0; i < trip.getSpots().size(); i++) {
            if (utils.isBlankSpot(trip.getSpots().get(i))) {
                TripApiSync.deleteSpotById(ActivityPublishtripHome.this, db, tripId, userId, trip, trip.getSpots().get(i).getSpotID());
            }
        }
    }

    /**
     * Not cancelable, so the user must pick a button. Deleting needs a connection, sends the slug
     * as the trip id and clears the save-on-pause flag so the pause that follows does not save the
     * trip; onTripDelete handles the result.
     */
    private void showDeleteTripDialog() {
        final SweetAlertDialog sweet_dialog = new SweetAlertDialog(ActivityPublishtripHome.this, 3);
        sweet_dialog.setCancelable(false);
        sweet_dialog.show();
        ButtonFlat noButton = (ButtonFlat) sweet_dialog.findViewById(R.id.cancel_button);
        ButtonFlat yesButton = (ButtonFlat) sweet_dialog.findViewById(R.id.confirm_button);
        TextView title = (TextView) sweet_dialog.findViewById(R.id.title_text);
        title.setVisibility(View.GONE);
        noButton.setOnClickListener(v -> sweet_dialog.dismiss());
        yesButton.setOnClickListener(v -> {
            sweet_dialog.dismiss();
            try {
                if (Connectivity.isConnected(ActivityPublishtripHome.this)) {
                    IsCallSaveOnPause = false;
                    TripApiSync.deleteTrip(ActivityPublishtripHome.this, db, trip.getSlug(), userId, trip);
                    tracker.sendShareTripEvents(ActivityPublishtripHome.this, "delete_trip_" + trip.getTripTitle(), getString(R.string.click));
                    showLoader(true);
                } else {
                    Snackbar.make(appBar, R.string.no_internet, Snackbar.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        sweet_dialog.setTitleText(getString(R.string.r_u_sure));
        sweet_dialog.setContentText(getResources().getString(R.string.delete_trip));
        sweet_dialog.setCancelText("CANCEL");
        sweet_dialog.setConfirmText("DELETE");
        sweet_dialog.showCancelButton(true);
        dismissOptionSheet();
    }

    /**
     * Prefers the stored cover's URL when it is non-empty, then the first image of the first spot
     * that has any, then "". Any exception also yields "".
     */
    private String getCoverImageUrl() {

        try {
            String imageUrl = "";
            HashMap<String, String> data = findCoverDocument();
            if (data != null && data.get(DB.Table.trip_documents.full_image_url.toString()).length() > 0) {
                return data.get(DB.Table.trip_documents.full_image_url.toString());
            }
            for (int i = 0; i < trip.getSpots().size(); i++) {
                if (trip.getSpots().get(i).getspotsDocuments().size() > 0) {
                    imageUrl = trip.getSpots().get(i).getspotsDocuments().get(0).getpath();
                    return imageUrl;
                }
            }
            return imageUrl;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Returns the first trip document row for this trip flagged as cover. Without one it returns a
     * map with an empty URL and image type "url", so callers always get both keys.
     */
    private HashMap<String, String> findCoverDocument() {
        ArrayList<HashMap<String, String>> data = db.find("trip_documents", DB.Table.trip_documents.trip_id + "='" + tripId + "' AND " + DB.Table.trip_documents.is_cover + "=1", null, null);
        if (data.size() > 0) {
            return data.get(0);
        }

        HashMap<String, String> map = new HashMap<>();
        map.put(DB.Table.trip_documents.full_image_url.toString(), "");
        map.put(DB.Table.trip_documents.image_type.toString(), "url");
        return map;
    }

    /**
     * Builds one entry per run of consecutive spots with the same visit day, holding the day, its
     * date, the index of its first spot and that spot's first image path or "noData". Spots with
     * no day are skipped but still break a run: days 1, 1, 2, "", 2 give entries at spot indexes
     * 0, 2 and 4.
     */
    private ArrayList<HashMap<String, String>> buildDayList() {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < trip.getSpots().size(); i++) {
            if (trip.getSpots().get(i).getspotVisitDay() != null && !trip.getSpots().get(i).getspotVisitDay().equals("")) {

                if (i == 0 || !trip.getSpots().get(i - 1).getspotVisitDay().equals(trip.getSpots().get(i).getspotVisitDay())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("day", trip.getSpots().get(i).getspotVisitDay());
                    map.put("Date", trip.getSpots().get(i).getSpotDate());
                    map.put("pos", String.valueOf(i));
                    ArrayList<ModelSpotDocuments> spotDocs = trip.getSpots().get(i).getspotsDocuments();
                    if (spotDocs != null && spotDocs.size() > 0)
                        map.put("path", trip.getSpots().get(i).getspotsDocuments().get(0).getpath());
                    else {
                        map.put("path", "noData");
                    }
                    list.add(map);
                }
            }
        }

        return list;
    }

    /**
     * Returns false only when the trip has a start date and every spot has a non-empty date; no
     * start date, or any undated spot, gives true. handleClusterResult only offers grouping when
     * this is false.
     */
    private boolean hasSpotWithoutDate() {
        boolean IsHasDate = true;
        if (trip.getstartDate() == null || trip.getstartDate().equals("")) {
            IsHasDate = true;
        } else {
            IsHasDate = false;
        }

        for (int i = 0; i < trip.getSpots().size(); i++) {
            ModelSpots spot = trip.getSpots().get(i);
            boolean isCallTest = false;
            try {
                isCallTest = (spot.getSpotDate() == null || spot.getSpotDate().equals(""));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (isCallTest) {
                IsHasDate = true;
                break;
            }
        }

        return IsHasDate;
    }

    /**
     * Redraws the timeline, closes captionDialog and hides the keyboard; captionDialog is the one
     * showCaptionDialog stored.
     */
    private void resetTimeline() {
        TimelineAdapter.setData(trip);
        TimelineAdapter.notifyDataSetChanged();
        captionDialog.dismiss();
        Utils.hideSoftKeyboard(ActivityPublishtripHome.this);
    }

    /**
     * Bound in bindView; updatePreviewAlpha changes its opacity from the title.
     */
    private Button previewButton;

    /**
     * Creates the database, loader, prefs and tracker helpers and picks the edited trip id from
     * the "edit_trip_id" pref, or a new one from Utils.getSmallestTripId when the pref is empty.
     * It then looks up the views and registers this activity as their click listener and the app
     * bar's offset listener.
     */
    private void bindView() {
        db = DB.getInstance(this);
        tracker = new GoogleAnalyticsTraking();
        imageLoader = new ImageUrlLoader();
        prefs = new AppPreferencesHelper();
        userId = prefs.getCurrentUserId();
        tripId = prefs.get("edit_trip_id");

        if (tripId.length() == 0) {
            tripId = Utils.getSmallestTripId(db);
        }
        trip.setTripID(tripId);
        // From Lollipop the theme is set again and AndroidBug5497Workaround is attached; older
        // versions set fitsSystemWindows on the root layout instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTheme(R.style.AppTheme);
            AndroidBug5497Workaround.assistActivity(ActivityPublishtripHome.this);
        } else
            ((RelativeLayout) findViewById(R.id.relative_main)).setFitsSystemWindows(true);

        timelineView = (RecyclerView) findViewById(R.id.list_timeline);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        timelineView.setLayoutManager(lm);

        View footer = findViewById(R.id.view_footer);

        View view = findViewById(R.id.include_toolbar);

        toolbarBack = (ImageView) view.findViewById(R.id.imag_back);
        toolbarTitleEdit = (EditText) view.findViewById(R.id.edit_titletoolbar);
        previewButton = (Button) view.findViewById(R.id.button_preview);
        guidelineButton = (ImageView) view.findViewById(R.id.guideline_cta);
        toolbarStartDate = (TextView) view.findViewById(R.id.text_startdate);
        titleEdit = (EditText) findViewById(R.id.edit_title);

        View coverView = (View) findViewById(R.id.include_addcover_view);
        coverEditText = (TextView) coverView.findViewById(R.id.text_coveredit);


        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        startDateText = (TextView) findViewById(R.id.exp_startdate);
        headerImage = (ImageView) findViewById(R.id.img_header);
        collapsingToolbar.setTitle(" ");
        coordinator = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        appBar = (AppBarLayout) findViewById(R.id.appbar);


        LinearLayout imgLayout = (LinearLayout) footer.findViewById(R.id.linear_img);
        locationLayout = (LinearLayout) footer.findViewById(R.id.linear_location);
        dayLayout = (LinearLayout) footer.findViewById(R.id.linear_day);
        tagLayout = (LinearLayout) footer.findViewById(R.id.linear_tagfriend);

        LinearLayout autoRecordLayout = (LinearLayout) footer.findViewById(R.id.linear_autorecord);
        autoRecordIcon = (ImageView) footer.findViewById(R.id.img_autorecord);


        moreLayout = (LinearLayout) footer.findViewById(R.id.linear_moreoption);

        tutorialScroll = (NestedScrollView) findViewById(R.id.scroll_totutial);
        tutorialInfo = (TextView) findViewById(R.id.text_totutialinfo);
        View dayView = findViewById(R.id.include_day);
        dayTargetView = (RelativeLayout) dayView.findViewById(R.id.relative_day);
        dayLabel = (TextView) dayView.findViewById(R.id.text_day);

        noInternetView = findViewById(R.id.include_nointernet);
        // The no-internet layout starts hidden; setOfflineMode shows it.
        noInternetView.setVisibility(View.GONE);
        noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = (TextView) noInternetView.findViewById(R.id.txt_message);

        Button noInternetButton = (Button) noInternetView.findViewById(R.id.btn_tryagain);
        Toolbar noInternetToolbar = (Toolbar) noInternetView.findViewById(R.id.toolbar_nointernet);
        noInternetToolbar.setVisibility(View.VISIBLE);
        noInternetShadow = noInternetView.findViewById(R.id.view_nointerneshadow);
        noInternetBack = (ImageView) noInternetToolbar.findViewById(R.id.img_back);
        noInternetHeader = (TextView) noInternetToolbar.findViewById(R.id.text_header);

        noInternetButton.setOnClickListener(this);
        imgLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        dayLayout.setOnClickListener(this);
        tagLayout.setOnClickListener(this);
        autoRecordLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        toolbarBack.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        guidelineButton.setOnClickListener(this);
        coverView.setOnClickListener(this);
        toolbarStartDate.setOnClickListener(this);
        startDateText.setOnClickListener(this);
        noInternetBack.setOnClickListener(this);
        appBar.addOnOffsetChangedListener(this);
    }

    /**
     * Only the tag-friend click is overridden: the user's own entry opens the tag-friends screen,
     * any other opens that user's profile.
     */
    private void initTripUtils() {
        TripUtils = new ViewTripUtils() {

            @Override
            public void onTagFriendClick(boolean isSelf, String id) {
                if (isSelf)
                    openTagFriends();
                else
                    openProfile(id);
            }
        };
    }

    /**
     * Reads the shared URIs from the Intent.EXTRA_STREAM key and stops when there are none. A
     * logged-out user is sent to login with request code 8, whose result calls addSharedImages
     * once logged in.
     */
    private void handleSharedImages(Intent intent) {
        sharedUris.clear();
        ArrayList<Uri> parcelableArrayListExtra = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
        sharedUris = parcelableArrayListExtra;
        if (parcelableArrayListExtra == null) return;
        if (sharedUris.size() > 0) {
            if (prefs.isLoggedIn()) addSharedImages();
            else {
                prefs.setLoggedOut();
                startActivityForResult(new Intent(this, LoginSignUpActivity.class), 8);
            }
        }
    }

    /**
     * Existing cover documents are deleted through the API first, one call per stored cover row.
     * The EXIF latitude, "lang" and capture time of the picked file go into a new trip document
     * with a new id, the trip is saved, and the header shows the file and expands.
     * IsCoverUploadInprocess stays set until the matching document event arrives.
     */
    private void handleCoverResult(Intent data) {
        String resultPath = data.getStringExtra("result");
        if (resultPath != null && resultPath.length() > 0) {
            ArrayList<HashMap<String, String>> covers = db.find("trip_documents", DB.Table.trip_documents.trip_id + "='" + tripId + "' AND " + DB.Table.trip_documents.is_cover + "=1", null, null);
            for (int i = 0; i < covers.size(); i++) {
                TripApiSync.deleteTripDocument(ActivityPublishtripHome.this, db, tripId, userId, trip, false, covers.get(i).get(DB.Table.trip_documents.id.toString()));
            }

            ExifInterface ei = null;
            try {
                ei = new ExifInterface(resultPath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            IsCoverUploadInprocess = true;
            HashMap<String, String> exifInfo = Utils.ShowExif(ei);
            ModelTripDocuments doc = new ModelTripDocuments(Utils.getSmallestTripDocumentId(db), resultPath, "img", "", exifInfo.get("lat"), exifInfo.get("lang"), exifInfo.get("capture_time"), null, "0", false, "1", "");
            ArrayList<ModelTripDocuments> docs = new ArrayList<ModelTripDocuments>();
            docs.add(doc);
            trip.AddTripDocument(docs);
            TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);

            loadCoverImage(resultPath, "gallery");
            appBar.setExpanded(true);
        }
    }

    /**
     * The trip is stored in prefs for the viewer first. After publishing (onResult true) the
     * viewer opens with FLAG_ACTIVITY_CLEAR_TOP, the cover URL and referral, and this screen
     * finishes. For a preview it opens for result 102 with the URL from the header image's tag,
     * and a RESULT_OK there publishes.
     */
    private void openPreview(boolean onResult) {
        TripUtils.savePreviewTripInPref(ActivityPublishtripHome.this, trip);
        if (onResult) {
            Intent i = new Intent(ActivityPublishtripHome.this, ActivityViewTripsHome.class);
            i.putExtra("ClickedTripId", trip.getTripID());
            i.putExtra("ClickedTripImageURL", getCoverImageUrl());
            i.putExtra("ClickedTripFromPublish", true);
            i.putExtra("ClickedTripTitle", trip.getTripTitle());
            i.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("referral", trip.getReferer());
            startActivity(i);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            finish();
        } else {
            Intent intent = new Intent(ActivityPublishtripHome.this, ActivityViewTripsHome.class);
            intent.putExtra("ClickedTripId", trip.getTripID());
            intent.putExtra("ClickedTripImageURL", (String) headerImage.getTag(R.string.tag_one));
            intent.putExtra("preview", true);
            startActivityForResult(intent, 102);
        }
    }

    /**
     * The new id starts at spotId and drops by one for each existing spot, in list order, whose
     * numeric id is at most the current candidate. With spotId -5 and existing ids -5, -3, 7 only
     * the first matches, giving -6. An insertPosition of -1 appends; any other value inserts at
     * that index. Both paths rebind the adapter and save.
     */
    private void insertSpot(int insertPosition, String spotId, String title, String visitDay, String date) {
        String insertId = spotId;
        for (int spotPosition = 0; spotPosition < trip.getSpots().size(); spotPosition++) {
            if (Integer.parseInt(trip.getSpots().get(spotPosition).getSpotID()) <= Integer.parseInt(insertId)) {
                insertId = String.valueOf(Integer.parseInt(insertId) - 1);
            }
        }
        if (insertPosition == -1) {
            ModelSpots newSpot = new ModelSpots(insertId, "", title, null, "", "", false, "", visitDay, date);
            trip.getSpots().add(newSpot);
            TimelineAdapter.setData(trip);
            TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
        } else {
            ModelSpots newSpot = new ModelSpots(insertId, "", title, null, "", "", false, "", visitDay, date);
            trip.getSpots().add(insertPosition, newSpot);
            TimelineAdapter.setData(trip);
            TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
        }
    }

    /**
     * Restores the flags, indexes and Gson copy of the trip that saveState wrote, collapses the
     * header for a titled trip and binds the screen again.
     */
    private void restoreState(Bundle savedInstanceState) {
        IsCallSaveOnPause = savedInstanceState.getBoolean("isCallSaveOnPause");
        show3GDialog = savedInstanceState.getBoolean("isShow3GDialog");
        isPreviewPending = savedInstanceState.getBoolean("isPreviewPending");
        isTagFriendsPending = savedInstanceState.getBoolean("isTagFriendsPending");
        isBackPending = savedInstanceState.getBoolean("IsBackPending");
        isPublishPending = savedInstanceState.getInt("isPublishPending");
        currentDayPos = savedInstanceState.getInt("currentPos");
        spotImgPos = savedInstanceState.getInt("spotImgPos");
        String json = savedInstanceState.getString("model");
        trip = gson.fromJson(json, ModelTrip.class);
        if (trip.getTripTitle().length() > 0) {
            appBar.setExpanded(false, true);
        }
        bindTripData();
    }

    /**
     * Adds a day after the current spot's day. If a spot at or before the current index already
     * has a day at least the next number, the current index restarts at 0. The scan then moves the
     * index past the current day's spots; if the next day number already exists further on, a spot
     * for the highest day plus one is appended instead, otherwise a spot for the next day is
     * inserted where the scan stopped. Days above 999 are refused, and an empty trip gets a day-1
     * spot.
     */
    private void addDay() {
        Utils.hideKeyboard(ActivityPublishtripHome.this);
        isSpotInsertBefore = false;
        boolean isAdded = true;
        isSpotInsertAfter = false;
        boolean isStartExist = trip.getstartDate() != null && !trip.getstartDate().equals("");
        if (trip.getSpots().size() > 0) {
            String nextDayNumber = nextDayNumber(trip.getSpots().get(currentDayPos).getspotVisitDay());
            if (hasDayAfter(currentDayPos, nextDayNumber))
                currentDayPos = 0;

            String currentDay = trip.getSpots().get(currentDayPos).getspotVisitDay();
            String dayNumber = nextDayNumber(trip.getSpots().get(currentDayPos).getspotVisitDay());
            String Date = computeDayDate(dayNumber);
            if (Integer.parseInt(dayNumber) > 999) {
                Snackbar.make(appBar, "You can't add more days.", Snackbar.LENGTH_SHORT).show();
                isAdded = false;
            } else {
                boolean isCurrentDayFound = false;

                // With days 1, 1 and index 0 the next day is "2"; no spot has it, the scan
                // advances the index to 2 and the day-2 spot goes at index 2. With days 1, 1, 2
                // the scan meets "2" at index 2, so a day-3 spot is appended and becomes current
                // at index 3.
                for (int spotIndex = currentDayPos; spotIndex < trip.getSpots().size(); spotIndex++) {

                    if (trip.getSpots().get(spotIndex).getspotVisitDay() != null && !trip.getSpots().get(spotIndex).getspotVisitDay().equals("")) {
                        if (trip.getSpots().get(spotIndex).getspotVisitDay().equalsIgnoreCase(dayNumber)) {
                            isCurrentDayFound = true;

                            dayNumber = nextVisitDay(trip.getSpots().get(trip.getSpots().size() - 1).getspotVisitDay());
                            Date = computeDayDate(dayNumber);
                            if (Integer.parseInt(dayNumber) <= 999) {
                                insertSpot(-1, Utils.getSmallestSpotId(db), "", dayNumber, Date);
                                currentDayPos = trip.getSpots().size() - 1;
                            } else {
                                Snackbar.make(appBar, "You can't add more days.", Snackbar.LENGTH_SHORT).show();
                            }
                            break;
                        } else if (trip.getSpots().get(spotIndex).getspotVisitDay().equalsIgnoreCase(currentDay) || currentDay.equals("")) {
                            currentDayPos++;
                        }
                    } else {
                        currentDayPos++;
                    }
                }

                if (!isCurrentDayFound) {
                    insertSpot(currentDayPos, Utils.getSmallestSpotId(db), "", dayNumber, Date);
                }
            }
        } else {
            // The first spot of an empty trip is day "1", dated with the start date when there is
            // one.
            ModelSpots spot = isStartExist ? new ModelSpots(Utils.getSmallestSpotId(db), "", "", null, "", "", false, "", "1", trip.getstartDate()) : new ModelSpots(Utils.getSmallestSpotId(db), "", "", null, "", "", false, "", "1", "");
            trip.getSpots().add(spot);
            currentDayPos = 0;
        }
        if (isAdded) {
            TimelineAdapter.requestFocous(currentDayPos, false);
            timelineView.smoothScrollToPosition(currentDayPos + 1);
            tracker.sendShareTripEvents(ActivityPublishtripHome.this, "add_new_day_" + trip.getTripTitle(), getString(R.string.click));
        }
    }

    /**
     * Returns one more than the highest numeric visit day across all spots, ignoring spots without
     * a day, so days 1, 3, 2 give "4". A null or empty argument gives "1" without scanning, and a
     * non-numeric day makes it return "".
     */
    private String nextVisitDay(String visitDay) {
        String dayNumber = "";
        if (visitDay == null || visitDay.equals("")) {
            dayNumber = "1";
        } else {
            try {
                int day = 0;
                for (int i = 0; i < trip.getSpots().size(); i++) {
                    if (trip.getSpots().get(i).getspotVisitDay() != null && !trip.getSpots().get(i).getspotVisitDay().equals("")) {
                        if (Integer.parseInt(trip.getSpots().get(i).getspotVisitDay()) > day)
                            day = Integer.parseInt(trip.getSpots().get(i).getspotVisitDay());
                    }
                }
                day++;
                dayNumber = String.valueOf(day);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return dayNumber;
    }

    /**
     * With a start date and a last date found by Utils.GetLastDate, returns the start date plus
     * dayNumber - 1 days in "MMMM dd, yyyy", so day 3 is two days after the start; a non-numeric
     * day adds one day and an unparsable start date gives "". Without a last date it returns the
     * start date itself, and without a start date "".
     */
    private String computeDayDate(String dayNumber) {
        String startDate = trip.getstartDate();
        String dayDate = "";
        if (startDate != null && !trip.getstartDate().equals("")) {
            if (Utils.GetLastDate(trip.getSpots()) != null) {
                try {
                    Date date = dateFormat.parse(trip.getstartDate());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.DAY_OF_YEAR, Utils.isInteger(dayNumber) ? Integer.parseInt(dayNumber) - 1 : 1);
                    return dateFormat.format(calendar.getTime());
                } catch (ParseException ex) {
                    ex.printStackTrace();
                    return dayDate;
                }
            }
            dayDate = trip.getstartDate() != null && !trip.getstartDate().equals("") ? trip.getstartDate() : Utils.getCurrentDate();
        }
        return dayDate;
    }

    private void setCurrentSpot(int position, String spotId) {
        currentDayPos = position;
        currentSpotId = spotId;
    }

    /**
     * The intent data is not read; returning from the preview with RESULT_OK just runs
     * publishTrip.
     */
    private void handlePublishResult(Intent data) {
        publishTrip();
    }

    /**
     * Three cases. With a cover it deletes the first stored cover through the API and locally,
     * clears the header and confirms; with no upload running it opens the gallery for one image
     * under request code 5; otherwise it reports that an upload is running. Any failure, such as
     * no stored cover row, resets isCoverAdded.
     */
    private void addCoverImage() {
        try {
            Utils.softKeyBoard(this, false);
            if (isCoverAdded) {
                String coverId = db.find("trip_documents", DB.Table.trip_documents.trip_id + "='" + tripId + "' AND " + DB.Table.trip_documents.is_cover + "=1", null, null).get(0).get(DB.Table.trip_documents.id.toString());
                TripApiSync.deleteTripDocument(ActivityPublishtripHome.this, db, tripId, userId, trip, false, coverId);
                loadCoverImage(null, "noimage");
                db.clear("trip_documents", DB.Table.trip_documents.id + "='" + coverId + "'");
                showSnack("Cover image delete successfully.");
                isCoverAdded = false;
            } else if (!IsCoverUploadInprocess) {
                tracker.sendShareTripEvents(ActivityPublishtripHome.this, "add_cover_" + trip.getTripTitle(), getString(R.string.click));
                Intent intent = new Intent(ActivityPublishtripHome.this, ActivityGallery.class);
                intent.putExtra("CurrentSpotId", currentSpotId);
                intent.putExtra("selectionType", "single");
                intent.putExtra("ImageCrop", false);
                intent.putExtra("facebookCoverSelection", "false");
                startActivityForResult(intent, 5);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            } else {
                Toast.makeText(this, "Upload is in progress.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            isCoverAdded = false;
        }
    }

    private ImageView toolbarBack;

    /**
     * The stored start date uses "MMMM dd, yyyy" and the picker is given "yyyy-MMMM-dd", so it is
     * converted, or today's date is used. On OK a changed date re-dates every spot that has a
     * visit day through Utils.DateDifference from the new start and the day number; then the new
     * date is stored and shown in both labels.
     */
    private void showStartDatePicker(String trip_date) {

        String current_date = "";


        if (trip_date != null && !trip_date.equals("")) {

            current_date = Utils.convertDate("MMMM dd, yyyy", "yyyy-MMMM-dd", trip_date);

        } else {

            current_date = Utils.getCurrentDate("yyyy-MMMM-dd");
        }

        com.nordevia.library.materiallib.Dialog.Builder builder = new DatePickerDialog.Builder(current_date) {
            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                super.onNegativeActionClicked(fragment);
            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
                if (dialog != null) {
                    if (trip.getstartDate() == null || !trip.getstartDate().equals(dialog.getFormattedDate(sdf))) {
                        for (int i = 0; i < trip.getSpots().size(); i++) {
                            if (trip.getSpots().get(i).getspotVisitDay() != null && !trip.getSpots().get(i).getspotVisitDay().equals("")) {
                                trip.getSpots().get(i).setSpotDate(Utils.DateDifference(dialog.getFormattedDate(sdf), trip.getSpots().get(i).getspotVisitDay()));
                            }
                        }
                        TimelineAdapter.setData(trip);
                    }
                    trip.setTripstartDate(dialog.getFormattedDate(sdf));
                    toolbarStartDate.setText("Start Date: " + dialog.getFormattedDate(sdf));
                    startDateText.setText("Start Date: " + dialog.getFormattedDate(sdf));
                    isStartDateSet = true;
                }

                super.onPositiveActionClicked(fragment);
            }

        };
        builder.positiveAction("OK")
                .negativeAction("CANCEL");

        DialogFragment fragment = DialogFragment.newInstance(builder);


        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Called through EventBus when a trip document gets its final id. Only the first matching
     * document of this trip is changed, and the adapter call goes through runOnUiThread because
     * EventBus delivers onEvent on the posting thread. Any event for this trip ends the cover
     * upload state.
     */
    public void onEvent(ChangeTripDocStatusInModel changeTripDocStatusInModel) {

        if (changeTripDocStatusInModel.tripId.equals(trip.getTripID())) {
            // update the trip document's id, path and image type
            for (int tripDocPos = 0; tripDocPos < trip.getTripDocuments().size(); tripDocPos++) {
                if (trip.getTripDocuments().get(tripDocPos).getID().equals(changeTripDocStatusInModel.oldDocId)) {
                    trip.getTripDocuments().get(tripDocPos).setID(changeTripDocStatusInModel.newDocId);
                    trip.getTripDocuments().get(tripDocPos).setImagePath(changeTripDocStatusInModel.path);
                    trip.getTripDocuments().get(tripDocPos).setImageType("url");
                    runOnUiThread(() -> TimelineAdapter.requestFocous(currentDayPos, false));
                    break;
                }
            }
            IsCoverUploadInprocess = false;
        }
    }

    /**
     * The gallery returns its selection as a JSON list, parsed into the spotDocs field that
     * saveSpotDocs and saveCoverDocs read. Images from the "gallery" source, when every spot is
     * dated and the trip still asks ("1"), go through showClusterDialog; all others are added to
     * the current spot at once. An empty list does nothing.
     */
    private void handleClusterResult(Intent data) {
        try {
            String json = data.getStringExtra("result");
            Type type = new TypeToken<ArrayList<ModelSpotDocuments>>() {
            }.getType();
            spotDocs = gson.fromJson(json, type);
            if (spotDocs.size() > 0) {
                if (data.getStringExtra("type").equalsIgnoreCase("gallery")) {
                    if (!hasSpotWithoutDate() && trip.getAskForCluster().equals("1")) {
                        showClusterDialog(data, spotDocs);
                    } else {
                        saveSpotDocs(false);
                    }
                } else {
                    saveSpotDocs(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds the images in spotDocs to the timeline: as a new spot before or after currentDayPos
     * when an insert is pending, copying that spot's day and date, otherwise appended to or set as
     * the current spot's documents. An empty trip gets one day-1 spot with the start date, which
     * becomes current. Only a true argument saves the trip here.
     */
    private void saveSpotDocs(boolean ask_for_cluster) {
        if (trip.getSpots().size() > 0) {
            try {
                String visitDay = trip.getSpots().get(currentDayPos).getspotVisitDay();
                String spotDate = trip.getSpots().get(currentDayPos).getSpotDate();
                if (isSpotInsertBefore) {
                    ModelSpots spot = new ModelSpots(currentSpotId, "", "", spotDocs, "", "", false, "", visitDay, spotDate);
                    trip.getSpots().add(currentDayPos, spot);
                    isSpotInsertBefore = false;
                } else if (isSpotInsertAfter) {
                    ModelSpots spot = new ModelSpots(currentSpotId, "", "", spotDocs, "", "", false, "", visitDay, spotDate);
                    // Pre-increment moves the current index onto the inserted spot, so the focus
                    // and scroll below land on it.
                    trip.getSpots().add(++currentDayPos, spot);
                    isSpotInsertAfter = false;
                } else {
                    if (trip.getSpots().get(currentDayPos).getspotsDocuments() != null && trip.getSpots().get(currentDayPos).getspotsDocuments().size() > 0) {
                        trip.getSpots().get(currentDayPos).AddNewSpotDocs(spotDocs);
                    } else {
                        trip.getSpots().get(currentDayPos).setSpotDocs(spotDocs);
                    }
                }
                TimelineAdapter.setData(trip);
                TimelineAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            ArrayList<ModelSpots> spots = new ArrayList<>();
            spots.add(new ModelSpots(currentSpotId, "", "", spotDocs, "", "", false, "", "1", trip.getstartDate()));
            trip.setSpots(spots);
            TimelineAdapter.setData(trip);
            TimelineAdapter.notifyDataSetChanged();
            currentDayPos = trip.getSpots().size() - 1;
            currentSpotId = trip.getSpots().get(currentDayPos).getSpotID();
        }
        if (ask_for_cluster) {
            TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
        }
        TimelineAdapter.requestFocous(currentDayPos, false);
        timelineView.smoothScrollToPosition(currentDayPos + 1);
    }

    /**
     * Replaces the tagged friends with the JSON list returned by the tag-friends screen and saves.
     */
    private void handleFriendsResult(Intent data) {
        String json = data.getStringExtra("result");

        Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
        }.getType();

        ArrayList<HashMap<String, String>> temp_friends = gson.fromJson(json, type);
        trip.setTaggedFriends(temp_friends);
        TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
    }

    /**
     * The checkbox starts checked. Unchecked deletes the day's spots (deleteDayData with true);
     * checked keeps them and moves them into the previous day. Either way the day dialog closes
     * too.
     */
    private void confirmDeleteDay(View v, String visitDay, ArrayList<HashMap<String, String>> data, int pos, String DayDate) {
        final int pos1 = pos;
        final View v1 = v;
        final ArrayList<HashMap<String, String>> data1 = data;
        final String visitDay1 = visitDay;
        final String date = DayDate;
        final Dialog sweet_dialog = new Dialog(ActivityPublishtripHome.this);
        sweet_dialog.setCancelable(false);
        sweet_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sweet_dialog.setContentView(R.layout.publishtrip_dialog_deleteday);
        TextView title = (TextView) sweet_dialog.findViewById(R.id.title_text);
        title.setVisibility(View.GONE);
        TextView contentText = (TextView) sweet_dialog.findViewById(R.id.content_text);
        contentText.setText(getString(R.string.delete_day));

        CheckBox checkBox;

        checkBox = (CheckBox) sweet_dialog.findViewById(R.id.delete_all_data);

        checkBox.setChecked(true);

        ButtonFlat yesButton = (ButtonFlat) sweet_dialog.findViewById(R.id.confirm_button);
        ButtonFlat noButton = (ButtonFlat) sweet_dialog.findViewById(R.id.cancel_button);
        noButton.setTextColor(ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_subheader_gray));
        yesButton.setTextColor(ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_primary_colour));
        yesButton.setOnClickListener(clicked -> {
            if (!checkBox.isChecked()) {
                deleteDayData(v1, visitDay1, data1, pos1, date, true);
                tracker.sendShareTripEvents(ActivityPublishtripHome.this, "deleteday_withdata_" + trip.getTripTitle(), getString(R.string.click));
            } else {
                deleteDayData(v1, visitDay1, data1, pos1, date, false);
                tracker.sendShareTripEvents(ActivityPublishtripHome.this, "deleteday_withoutdata_" + trip.getTripTitle(), getString(R.string.click));
            }
            sweet_dialog.dismiss();
            dayDialog.cancel();
            dayDialog.dismiss();
        });
        noButton.setOnClickListener(clicked -> sweet_dialog.dismiss());

        sweet_dialog.show();
    }

    /**
     * Checks spots 0 through position, limited to the list size, and returns true when any of them
     * already has a visit day of at least day. For days 1, 3, 2 with position 2 and day "3", index
     * 1 matches. Nothing is checked when the spot at position has no day, and a parse failure ends
     * the scan with false.
     */
    private boolean hasDayAfter(int position, String day) {
        boolean result = false;
        try {
            for (int i = 0; i < (trip.getSpots().size() > position + 1 ? position + 1 : trip.getSpots().size()); i++) {


                if (trip.getSpots().get(position).getspotVisitDay() != null && !trip.getSpots().get(position).getspotVisitDay().equals("")) {
                    int curDay = Integer.parseInt(day);

                    if (Integer.parseInt(trip.getSpots().get(i).getspotVisitDay()) >= curDay) {
                        result = true;
                        break;
                    }

                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Removes day-list entry pos, then scans spots from index pos. Every entry covers at least one
     * spot, so entry k's first spot is at index k or later and the scan cannot start past it.
     * Spots whose visit day equals the DayDate argument are collected for deletion, or moved to
     * the previous day's number and date from previousDayInfo (empty when none) and marked
     * unsynced; the scan stops at the first other day after the run.
     */
    private void deleteDayData(View v, String visitDay, ArrayList<HashMap<String, String>> data, int pos, String DayDate, boolean IsForDeleteSpot) {
        try {
            ArrayList<ModelSpots> deletableSpot = new ArrayList<ModelSpots>();

            data.remove(pos);

            try {
                boolean isDayFound = false;
                for (int i = pos; i < trip.getSpots().size(); i++) {
                    if (trip.getSpots().get(i).getspotVisitDay() != null) {
                        if (trip.getSpots().get(i).getspotVisitDay().equalsIgnoreCase(DayDate)) {
                            isDayFound = true;
                            if (IsForDeleteSpot) {
                                deletableSpot.add(trip.getSpots().get(i));
                            } else {
                                HashMap<String, String> map = previousDayInfo(i);
                                trip.getSpots().get(i).setspotVisitDay(map.containsKey("day")?map.get("day"):"");
                                trip.getSpots().get(i).setSpotDate(map.containsKey("date")?map.get("date"):"");
                                trip.getSpots().get(i).setIsSynk(false);
                            }
                        } else {
                            if (isDayFound) {
                                break;
                            }
                        }
                    }
                }

                // Collected spots are removed locally and deleted through the API in one call.
                if (deletableSpot.size() > 0) {
                    trip.getSpots().removeAll(deletableSpot);
                    TripApiSync.deleteSpots(ActivityPublishtripHome.this, db, tripId, userId, trip, deletableSpot);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // A trip left without spots gets a placeholder spot without day or date, so the
            // timeline keeps one spot; the day dialog closes because no days are left.
            if (trip.getSpots().size() == 0) {
                dayDialog.dismiss();
                updatePreviewAlpha();
                ModelSpots spot = new ModelSpots(Utils.getSmallestSpotId(db), "", "", null, "", "", false, "", "", "");

                ArrayList<ModelSpots> spots = new ArrayList<ModelSpots>();
                spots.add(spot);
                trip.setSpots(spots);
            }
            TimelineAdapter.setData(trip);
            TimelineAdapter.notifyDataSetChanged();
            dayAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openProfile(String UserId) {
        Intent i = new Intent(ActivityPublishtripHome.this, ActivityProfile.class);
        i.putExtra("ClickedUserId", UserId);
        startActivity(i);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * The trip's slug is the id sent to the tag-friends screen, with the current friends as JSON
     * when there are any; the result arrives as request code 2.
     */
    private void openTagFriends() {
        tracker.sendShareTripEvents(ActivityPublishtripHome.this, "tag_friends_" + trip.getSlug(), getString(R.string.click));
        showLoader(false);
        Intent tagFriendsIntent = new Intent(ActivityPublishtripHome.this, ActivityTagFriends.class);
        tagFriendsIntent.putExtra("id", trip.getSlug());
        if (trip.getTaggedFriends() != null && trip.getTaggedFriends().size() > 0) {
            tagFriendsIntent.putExtra("trip_friends", gson.toJson(trip.getTaggedFriends()));
        }
        startActivityForResult(tagFriendsIntent, 2);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    private void openLocationPicker() {
        Utils.hideSoftKeyboard(ActivityPublishtripHome.this);
        utils.openLocationPicker(ActivityPublishtripHome.this, "publishtrip");
    }

    /**
     * Walks backwards from the spot before position to the first spot with a visit day and returns
     * its "day" and "date"; the map is empty when there is none, which deleteDayData turns into
     * empty values.
     */
    private HashMap<String, String> previousDayInfo(int position) {
        HashMap<String, String> DayInfo = new HashMap<String, String>();
        for (int i = position - 1; i >= 0; i--) {
            String prevDay = trip.getSpots().get(i).getspotVisitDay();
            if (prevDay != null && prevDay.length() > 0) {
                DayInfo.put("day", prevDay);
                DayInfo.put("date", trip.getSpots().get(i).getSpotDate());
                break;
            }
        }

        return DayInfo;
    }

    /**
     * Slides the spot out over 600 ms, then clears its title and coordinates and marks it
     * unsynced; the spot itself stays in the list.
     */
    private void clearSpotLocation(final View v, final int position) {
        Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.push_out_left);
        slideOut.setDuration(600);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    trip.getSpots().get(position).setSpotTitle("");
                    trip.getSpots().get(position).setSpotLat("");
                    trip.getSpots().get(position).setSpotlang("");
                    trip.getSpots().get(position).setIsSynk(false);
                    TimelineAdapter.setData(trip);
                    tracker.sendShareTripEvents(ActivityPublishtripHome.this, "delete_location_" + trip.getTripTitle(), getString(R.string.click));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(slideOut);
    }

    /**
     * Records the image in the header's tag, which openPreview sends as the cover URL. "gallery"
     * and "img" load the local file and mark a cover only for a non-empty path; "url" loads the
     * address and sets the flag from its length; "noimage" clears the flag without loading. The
     * cover label then reads "Edit" or "Add".
     */
    private void loadCoverImage(String image, String IsWebOrLocal) {

        headerImage.setTag(R.string.tag_one, image);
        if (IsWebOrLocal.equalsIgnoreCase("gallery") || IsWebOrLocal.equalsIgnoreCase("img")) {
            imageLoader.loadImage(image, headerImage);
            if (image.length() > 0)
                isCoverAdded = true;
        } else if (IsWebOrLocal.equalsIgnoreCase("noimage")) {
            isCoverAdded = false;
        } else if (IsWebOrLocal.equalsIgnoreCase("url")) {
            imageLoader.loadImage(image, headerImage);
            isCoverAdded = image.length() > 0 ? true : false;
        }
        coverEditText.setText(isCoverAdded ? "Edit" : "Add");
    }

    /**
     * True when the trip has a description; otherwise true as soon as one spot has a title, a
     * latitude other than "" and "0.0", a description or at least one document. A spot whose only
     * data is latitude "0.0" counts as empty. An exception leaves the value found so far.
     */
    private boolean hasStoryContent(ModelTrip trip) {

        boolean isContinue = false;

        try {
            if (trip.getTripDescription() != null && trip.getTripDescription().length() > 0) {
                isContinue = true;
            } else {
                isContinue = false;

            }
            if (isContinue) return isContinue;
            for (int i = 0; i < trip.getSpots().size(); i++) {
                ModelSpots s = trip.getSpots().get(i);

                boolean isLatLngEmpty = (!s.getSpotLat().equals("0.0") && !s.getSpotLat().equals("")) && s.getSpotLat() != null;
                boolean isSUpTitle = !s.getSpotTitle().equals("");
                boolean isUserSpoke = !(s.getSpotDescription().equals("") || s.getSpotDescription() == null);
                boolean isImageEmpty = (s.getspotsDocuments() != null && s.getspotsDocuments().size() != 0);
                if (!(isSUpTitle || isLatLngEmpty || isUserSpoke || isImageEmpty)) {
                    isContinue = false;
                } else {
                    isContinue = true;
                }
                if (isContinue) break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isContinue;
    }

    /**
     * percentage is how far the header is collapsed, from 0 expanded to 1 collapsed: with a 400 px
     * range and offset -100 it is 0.25, so the large title sits at 0.75 alpha, the toolbar title
     * at 0.25, and the toolbar colours a quarter of the way from white to the dark tint. At either
     * end the title is copied into the field that is now fully shown.
     */
    private void updateHeaderAlpha(AppBarLayout appBarLayout, int i) {
        try {
            int scrollRange = appBarLayout.getTotalScrollRange();
            float percentage = Math.abs(i) / (float) scrollRange;
            titleEdit.setAlpha(1 - percentage);
            startDateText.setAlpha(1 - percentage);
            toolbarTitleEdit.setAlpha(percentage);
            toolbarStartDate.setAlpha(percentage);
            toolbarTitleEdit.setTextColor(ColorUtils.blendARGB(Color.WHITE, ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_header_black), percentage));
            toolbarStartDate.setTextColor(ColorUtils.blendARGB(Color.WHITE, ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_header_black), percentage));
            toolbarBack.setColorFilter(ColorUtils.blendARGB(Color.WHITE, ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_header_black), percentage));
            guidelineButton.setColorFilter(ColorUtils.blendARGB(Color.WHITE, ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_primary_blue_white), percentage));
            if (percentage == 1) {
                toolbarTitleEdit.setText(trip.getTripTitle());
                toolbarTitleEdit.setSelection(0);
            } else if (percentage == 0) {

                titleEdit.setText(trip.getTripTitle());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies an upload status event to the in-memory trip on a background thread and then
     * refreshes the timeline. The inner class keeps a reference to the activity, hence the lint
     * suppression.
     */
    @SuppressLint("StaticFieldLeak")
    class ChangeStatusTask extends AsyncTask<String, String, Integer> {

        private final ChangeStatusImModel model;

        ChangeStatusTask(ChangeStatusImModel model) {
            this.model = model;
        }

        @Override
        protected Integer doInBackground(String... params) {

            try {
                // Without a draft document list, requestType selects the change: "all_status" sets
                // the in-process flag on every document of the given type, "img_status" on the one
                // document with oldDocId, and "update_id" renames oldDocId to newDocId. classType
                // "trip" targets trip documents and any other value spot documents, restricted to
                // spotId for the last two.
                if (this.model.spotDocumentList.size() <= 0) {
                    switch (this.model.requestType) {
                        case "all_status":
                            if (!this.model.classType.equals("trip")) {
                                for (int d = 0; d < trip.getSpots().size(); d++) {
                                    for (int j = 0; j < trip.getSpots().get(d).getspotsDocuments().size(); j++) {
                                        if (trip.getSpots().get(d).getspotsDocuments().get(j).gettype().equals(this.model.type)) {
                                            ((ModelSpotDocuments) trip.getSpots().get(d).getspotsDocuments().get(j)).setisInProcess(this.model.isInProcess);
                                        }
                                    }
                                }
                            } else {
                                for (int d = 0; d < trip.getTripDocuments().size(); d++) {
                                    if (((ModelTripDocuments) trip.getTripDocuments().get(d)).getImageType().equals(this.model.type)) {
                                        trip.getTripDocuments().get(d).setisInprocess(this.model.isInProcess);
                                    }
                                }
                            }
                            break;
                        case "img_status":
                            if (!this.model.classType.equals("trip")) {
                                statusSpotLoop:
                                for (int d = 0; d < trip.getSpots().size(); d++) {
                                    if (trip.getSpots().get(d).getSpotID().equals(this.model.spotId)) {
                                        for (int j = 0; j < trip.getSpots().get(d).getspotsDocuments().size(); j++) {
                                            if (trip.getSpots().get(d).getspotsDocuments().get(j).getID().equals(this.model.oldDocId)) {
                                                ((ModelSpotDocuments) trip.getSpots().get(d).getspotsDocuments().get(j)).setisInProcess(this.model.isInProcess);
                                                break statusSpotLoop;
                                            }
                                        }
                                    }
                                }
                            } else {
                                for (int d = 0; d < trip.getTripDocuments().size(); d++) {
                                    if (((ModelTripDocuments) trip.getTripDocuments().get(d)).getID().equals(this.model.oldDocId)) {
                                        trip.getTripDocuments().get(d).setisInprocess(this.model.isInProcess);
                                        break;
                                    }
                                }
                            }
                            break;
                        case "update_id":
                            if (this.model.classType.equals("trip")) {
                                for (int d = 0; d < trip.getTripDocuments().size(); d++) {
                                    if (trip.getTripDocuments().get(d).getID().equals(this.model.oldDocId)) {
                                        trip.getTripDocuments().get(d).setID(this.model.newDocId);
                                        break;
                                    }
                                }
                            } else {
                                updateSpotLoop:
                                for (int d = 0; d < trip.getSpots().size(); d++) {
                                    if (trip.getSpots().get(d).getSpotID().equals(this.model.spotId)) {
                                        for (int j = 0; j < trip.getSpots().get(d).getspotsDocuments().size(); j++) {
                                            if (((ModelSpotDocuments) trip.getSpots().get(d).getspotsDocuments().get(j)).getID().equals(this.model.oldDocId)) {

                                                ((ModelSpotDocuments) trip.getSpots().get(d).getspotsDocuments().get(j)).setID(this.model.newDocId);
                                                break updateSpotLoop;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
                for (int i = 0; i < this.model.spotDocumentList.size(); i++) {
                    // Each draft row names a spot and a document; the matching document is marked
                    // in process with "1", and the labelled break leaves the spot loop after the
                    // first match for that row.
                    draftSpotLoop:
                    for (int d = 0; d < trip.getSpots().size(); d++) {
                        if (trip.getSpots().get(d).getSpotID().equals(this.model.spotDocumentList.get(i).get(DB.Table.draft_documents.spot_id.toString()))) {
                            for (int j = 0; j < trip.getSpots().get(d).getspotsDocuments().size(); j++) {
                                if (trip.getSpots().get(d).getspotsDocuments().get(j).getID().equals(this.model.spotDocumentList.get(i).get(DB.Table.draft_documents.id.toString()))) {
                                    ((ModelSpotDocuments) trip.getSpots().get(d).getspotsDocuments().get(j)).setisInProcess("1");
                                    break draftSpotLoop;
                                }
                            }
                        }
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // onPostExecute refreshes the row at the returned index, or the whole list for -1.
            return 0;
        }

        @Override
        protected void onPostExecute(Integer Pos) {
            if (TimelineAdapter != null) {
                if (Pos != -1) {
                    TimelineAdapter.notifyItemChanged(Pos);
                } else {
                    TimelineAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Each event starts its own task.
     */
    public void onEvent(final ChangeStatusImModel changeStatusImModel) {
        new ChangeStatusTask(changeStatusImModel).execute(new String[0]);
    }

    /**
     * Turns shared images into a new draft trip: new trip, spot and document ids from the Utils
     * helpers, public privacy, empty description, end date and friends, and the logged-in author.
     * Each URI is resolved to a file path, skipped when that path is null, and its EXIF location
     * and capture time go into a document. Document ids count down from the smallest draft id, for
     * example -10, -11, -12. Every document uses the same spot id, and all are handed to
     * saveCoverDocs.
     */
    private void addSharedImages() {
        ExifInterface ei = null;
        int currentId = Integer.parseInt(Utils.getSmallestDraftDocumentId(db));
        String spotId = Utils.getSmallestSpotId(db);
        String TripId = Utils.getSmallestTripId(db);
        tripId = TripId;
        trip.setTripID(tripId);
        trip.setprivacy("PUBLIC");
        trip.setTripDescription("");
        trip.setTripStatus("DRAFT");
        trip.setTripendData("");
        ArrayList<ModelTripFriend> list = new ArrayList<>();
        trip.setTripFriend(list);
        if (prefs.isLoggedIn()) {
            trip.setAutherImage(prefs.getCurrentUserProfilePicUrl());
            trip.setAutherName(prefs.getCurrentUserFullName());
            trip.setUserId(prefs.getCurrentUserId());
        }

        for (int i = 0; i < sharedUris.size(); i++) {
            Uri imageUri = sharedUris.get(i);
            String path = "";
            try {
                path = Utils.getRealPathFromURI(imageUri, ActivityPublishtripHome.this);
                if (path == null) continue;
                ei = new ExifInterface(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HashMap<String, String> exifData = Utils.ShowExif(ei);
            String dateTime = exifData.get("capture_time") != null && !exifData.get("capture_time").equalsIgnoreCase("") ? exifData.get("capture_time") : "";
            ModelSpotDocuments spotDocument = new ModelSpotDocuments(String.valueOf(currentId), spotId, path, "img", exifData.get("lat"), exifData.get("lang"), "", dateTime, "", "0", "0", "");
            currentId--;
            spotDocs.add(spotDocument);
        }
        try {
            saveCoverDocs(true);
            tracker.sendShareTripEvents(ActivityPublishtripHome.this, " image_cluster_yes_" + trip.getTripTitle(), getString(R.string.click));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Hands spotDocs to SpotDocSaver at currentDayPos. An empty trip first gets a day-1 spot dated
     * with the start date, and a trip without one gets today's date as its start date.
     */
    private void saveCoverDocs(boolean ask_for_cluster) {
        if (trip.getSpots().size() > 0) {
            spotDocSaver.save(ActivityPublishtripHome.this, spotDocs, trip, db, currentDayPos, ask_for_cluster, currentDayPos);
        } else {
            ArrayList<ModelSpots> spots = new ArrayList<ModelSpots>();
            String date = trip.getstartDate();
            try {
                if (date == null || date.equals("")) {
                    date = Utils.getCurrentDate();
                    trip.setTripstartDate(date);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            spots.add(new ModelSpots(Utils.getSmallestSpotId(db), "", "", null, "", "", false, "", "1", date));
            trip.setSpots(spots);
            spotDocSaver.save(ActivityPublishtripHome.this, spotDocs, trip, db, currentDayPos, ask_for_cluster, currentDayPos);
        }
    }

    /**
     * A login result re-runs ensureEditableTrip; without a login the screen goes back.
     */
    private void handleLoginResult(Intent data) {
        if (prefs.isLoggedIn()) {
            ensureEditableTrip();
        } else {
            onBackPressed();
        }
    }

    /**
     * Opens a full-screen pager over the documents of spot spotPosition, or of the trip gallery
     * for src "webGallery", starting at docPos. Close and done go through onClick to
     * resetTimeline, which dismisses the dialog stored here; cancelling with back hides the
     * keyboard and redraws the timeline.
     */
    private void showCaptionDialog(int spotPosition, int docPos, String src) {
        tracker.sendShareTripEvents(ActivityPublishtripHome.this, "add_caption_" + trip.getTripTitle(), getString(R.string.click));
        captionDialog = new Dialog(ActivityPublishtripHome.this, R.style.DialogAnim);
        captionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        captionDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        captionDialog.setContentView(R.layout.publishtrip_caption);
        PagerContainer mContainer = (PagerContainer) captionDialog.findViewById(R.id.pager_container);
        ViewPager pager = mContainer.getViewPager();
        ImageView closeButton = (ImageView) captionDialog.findViewById(R.id.img_close);
        Button doneButton = (Button) captionDialog.findViewById(R.id.btn_done);
        doneButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        CaptionPagerAdapter adapter = new CaptionPagerAdapter(ActivityPublishtripHome.this, trip, spotPosition, src);
        pager.setAdapter(adapter);

        pager.setOffscreenPageLimit(1);
        pager.setCurrentItem(docPos);

        captionDialog.show();
        captionDialog.setOnCancelListener(dialogInterface -> {
            Utils.hideSoftKeyboard(ActivityPublishtripHome.this);
            try {
                TimelineAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * Lets the user renumber one day; the field takes at most three digits. Pos is a day-list
     * index, which cannot pass the first spot of that day, so the scan from Pos reaches it.
     */
    private void showEditDayDialog(final String day, final ArrayList<HashMap<String, String>> DayList, final int Pos, final String visitDay) {
        final Dialog dialog = new Dialog(ActivityPublishtripHome.this, R.style.MaterialDialogSheet);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.publishtrip_dialog_editday);
        dialog.show();
        EditText day_number_edittext = (EditText) dialog.findViewById(R.id.edit_day);
        ButtonFlat saveButton = (ButtonFlat) dialog.findViewById(R.id.button_confirm);
        ButtonFlat cancelButton = (ButtonFlat) dialog.findViewById(R.id.button_cancel);

        View header = ((View) dialog.findViewById(R.id.include_header));
        TextView dayTextView = (TextView) header.findViewById(R.id.text_day);
        RelativeLayout relativeDay = (RelativeLayout) header.findViewById(R.id.relative_day);
        relativeDay.setVisibility(View.VISIBLE);

        dayTextView.setText("  Edit Day");
        day_number_edittext.setText(visitDay);
        day_number_edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        day_number_edittext.setSelection(visitDay.length());
        day_number_edittext.setFocusable(true);
        day_number_edittext.setOnFocusChangeListener((view, b) -> {
            if (b)
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        });

        day_number_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String edittext_text = editable.toString();
                // Leading zeros are stripped one at a time: setText triggers this watcher again,
                // so "007" becomes "07" and then "7", and a lone "0" becomes empty.
                if (edittext_text.length() == 1 && edittext_text.equals("0"))
                    day_number_edittext.setText("");
                else if (edittext_text.startsWith("0")) {
                    day_number_edittext.setText(edittext_text.substring(1));
                }
            }
        });
        saveButton.setOnClickListener(view -> {
            int index = Pos;
            if (day_number_edittext.getText().toString() == null || day_number_edittext.getText().toString().equals("")) {
                Snackbar.make(appBar, "Please insert a valid Day.", Snackbar.LENGTH_SHORT).show();
            } else {
                String input_day = day_number_edittext.getText().toString();
                boolean isDayChanged = false;


                // Renames every spot in the run with the old day to input_day and re-dates it from
                // the start date when there is one. The scan stops at the first spot with another
                // day after the run, or earlier at a spot that already has input_day. Then the day
                // list is rebuilt, the timeline redrawn and the trip saved.
                for (int i = index; i < trip.getSpots().size(); i++) {
                    try {
                        if (trip.getSpots().get(i).getspotVisitDay() != null) {

                            if (trip.getSpots().get(i).getspotVisitDay().equalsIgnoreCase(visitDay)) {
                                isDayChanged = true;

                                if (trip.getstartDate() != null && !trip.getstartDate().equals("")) {
                                    trip.getSpots().get(i).setSpotDate(Utils.DateDifference(trip.getstartDate(), input_day));
                                }
                                trip.getSpots().get(i).setspotVisitDay(input_day);
                                trip.getSpots().get(i).setIsSynk(false);
                            } else {
                                if (trip.getSpots().get(i).getspotVisitDay().equals(input_day) || isDayChanged) {
                                    break;
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        break;
                    }
                }

                dayAdapter.setData(buildDayList());
                dialog.cancel();
                TimelineAdapter.notifyDataSetChanged();
                TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
            }
        });
        cancelButton.setOnClickListener(view -> dialog.cancel());
        dialog.setOnCancelListener(dialogInterface -> Utils.showKeyboard(ActivityPublishtripHome.this, day_number_edittext));
    }

    private void saveState(Bundle outState) {
        try {
            outState.putString("model", gson.toJson(trip));
            outState.putInt("currentPos", currentDayPos);
            outState.putInt("spotImgPos", spotImgPos);
            outState.putBoolean("isCallSaveOnPause", IsCallSaveOnPause);
            outState.putBoolean("isShow3GDialog", show3GDialog);
            outState.putBoolean("IsBackPending", isBackPending);
            outState.putBoolean("isPreviewPending", isPreviewPending);
            outState.putBoolean("isTagFriendsPending", isTagFriendsPending);
            outState.putInt("isPublishPending", isPublishPending);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows nothing while the activity is stopped or while the dialog is already up. "EDIT HERE"
     * deletes the local data for TripId and fetches the trip again from the server; "EXIT" closes
     * the screen.
     */
    private void showInvalidTokenDialog(String TripId) {
        if (!isStarted) return;
        if (syncDialog != null && syncDialog.isShowing()) return;

        syncDialog = new SweetAlertDialog(ActivityPublishtripHome.this, 0);
        syncDialog.setCancelable(false);
        syncDialog.show();
        ButtonFlat noButton = (ButtonFlat) syncDialog.findViewById(R.id.cancel_button);
        ButtonFlat yesButton = (ButtonFlat) syncDialog.findViewById(R.id.confirm_button);
        TextView title = (TextView) syncDialog.findViewById(R.id.title_text);
        title.setVisibility(View.GONE);
        yesButton.setOnClickListener(v -> {
            syncDialog.dismiss();
            TripApiSync.DeleteAllTripData(TripId);
            TripApiSync.callGetTripApi(ActivityPublishtripHome.this, db, TripId, userId, trip, false);
            showLoader(true);
        });
        noButton.setOnClickListener(v -> {
            syncDialog.dismiss();
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        });
        syncDialog.setTitleText("");
        syncDialog.setContentText(getString(R.string.invalid_token_message));
        syncDialog.setConfirmText("EDIT HERE");
        syncDialog.setCancelText("EXIT");
        syncDialog.showCancelButton(true);
    }

    /**
     * Opens a bottom dialog listing the days from buildDayList horizontally, with its add-day
     * button hidden. Tapping a day asks to delete it and its action button renames it; both work
     * on the same list held by dayAdapter, which deleteDayData and showEditDayDialog update. The
     * list scrolls to Selected_day_index - 1.
     */
    private void showDayDialog(final int Selected_day_index) {


        tracker.sendShareTripEvents(ActivityPublishtripHome.this, "click_day_" + trip.getTripTitle(), getString(R.string.click));
        Utils.hideKeyboard(ActivityPublishtripHome.this);
        dayDialog = new Dialog(ActivityPublishtripHome.this, R.style.MaterialDialogSheet);
        dayDialog.setContentView(R.layout.publishtrip_dialog_day);

        dayDialog.setCancelable(true);
        dayDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dayDialog.getWindow().setGravity(Gravity.BOTTOM);
        dayDialog.show();

        RecyclerView daylist = (RecyclerView) dayDialog.findViewById(R.id.list_day);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityPublishtripHome.this, LinearLayoutManager.HORIZONTAL, false);
        daylist.setLayoutManager(layoutManager);
        Button addDayButton = (Button) dayDialog.findViewById(R.id.btn_addday);

        Button cancelButton = (Button) dayDialog.findViewById(R.id.btn_cancel);

        addDayButton.setVisibility(View.GONE);

        cancelButton.setOnClickListener(view -> dayDialog.dismiss());

        ArrayList<HashMap<String, String>> days;

        days = buildDayList();
        dayAdapter = new AdapterDays(ActivityPublishtripHome.this, days) {
            @Override
            protected void onItemClick(View v, View view, String visitDay, int position, String DayDate) {
                confirmDeleteDay(view, visitDay, days, position, DayDate);
            }

            @Override
            protected void onActionClick(String day, String visitDay, int position) {
                showEditDayDialog(day, days, position, visitDay);
            }
        };

        daylist.setAdapter(new SlideInBottomAnimatorAdapter<>(dayAdapter, daylist));
        daylist.scrollToPosition(Selected_day_index - 1);
    }

    /**
     * 1 opens the published view now; 2, set when the sync value was "4" before publishing, waits
     * 1500 ms first. Both open with onResult true, which finishes this screen.
     */
    private void handlePublishPending(int PublishType) {

        if (PublishType == 1) {
            openPreview(true);
            isPublishPending = 0;
        } else if (PublishType == 2) {
            handler.postDelayed(() -> {
                openPreview(true);
                isPublishPending = 0;
            }, 1500);
        }
    }

    /**
     * The labels always show the public texts. The switch starts on for an empty or "PUBLIC"
     * privacy, and a tracking event records the current setting each time the sheet opens.
     * Toggling only changes the in-memory trip, which the next saveTrip stores.
     */
    private void setupPrivacySwitch(SwitchCompat switchPrivacy, TextView text_title_privacy, TextView text_info_privacy) {
        text_title_privacy.setText(getString(R.string.publishtrip_public));
        text_info_privacy.setText(getString(R.string.publishtrip_publictrip));
        boolean isPrivacyPublic = trip.getPrivacy().equalsIgnoreCase("") || trip.getPrivacy().equalsIgnoreCase("PUBLIC");
        if (!isPrivacyPublic) {
            switchPrivacy.setChecked(false);
            tracker.sendShareTripEvents(ActivityPublishtripHome.this, "privacy_private_" + trip.getSlug(), getString(R.string.click));
        } else {
            switchPrivacy.setChecked(true);
            tracker.sendShareTripEvents(ActivityPublishtripHome.this, "privacy_public_" + trip.getSlug(), getString(R.string.click));
        }

        switchPrivacy.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            String privacy = isChecked ? "PUBLIC" : "PRIVATE";
            trip.setprivacy(privacy);
        });
    }

    /**
     * Builds the option sheet each time it opens; peek height -1 is
     * BottomSheetBehavior.PEEK_HEIGHT_AUTO. The publish, cover, delete and start-date rows go
     * through onClick, and the start-date and cover rows take their icons and labels from
     * isStartDateSet and isCoverAdded.
     */
    private void showTripOptionSheet() {
        tracker.sendShareTripEvents(ActivityPublishtripHome.this, "trip_option_" + trip.getTripTitle(), getString(R.string.click));
        Utils.hideKeyboard(ActivityPublishtripHome.this);
        final View sheetView = getLayoutInflater().inflate(R.layout.publishtrip_dialog_tripoption, null);
        tripOptionSheet = new BottomSheetDialog(ActivityPublishtripHome.this, R.style.AppBottomSheetDialogTheme);
        tripOptionSheet.setContentView(sheetView);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) BottomSheetBehavior.from((View) sheetView.getParent());
        bottomSheetBehavior.setPeekHeight(-1);
        tripOptionSheet.show();
        LinearLayout privacyPublishLayout = (LinearLayout) tripOptionSheet.findViewById(R.id.linear_publish);
        LinearLayout addCoverLayout = (LinearLayout) tripOptionSheet.findViewById(R.id.linear_addtripcover);
        ImageView coverImg = (ImageView) tripOptionSheet.findViewById(R.id.img_tripcover);
        TextView coverText = (TextView) tripOptionSheet.findViewById(R.id.text_tripcover);
        LinearLayout deleteLayout = (LinearLayout) tripOptionSheet.findViewById(R.id.linear_deletetrip);
        TextView textStartDate = (TextView) tripOptionSheet.findViewById(R.id.text_startdate);
        ImageView imageView2 = (ImageView) tripOptionSheet.findViewById(R.id.img_startdate);
        LinearLayout linearLayout2 = (LinearLayout) tripOptionSheet.findViewById(R.id.linear_deletestartdate);
        deleteLayout.setVisibility(View.VISIBLE);

        SwitchCompat switchPrivacy = (SwitchCompat) tripOptionSheet.findViewById(R.id.switch_privacy);
        TextView text_title_privacy = (TextView) tripOptionSheet.findViewById(R.id.text_privacy);
        TextView text_info_privacy = (TextView) tripOptionSheet.findViewById(R.id.text_privacyinfo);
        FlowLayout taggedFriends = (FlowLayout) tripOptionSheet.findViewById(R.id.flowlayout_taggedfriends);
        privacyPublishLayout.setVisibility(View.VISIBLE);
        addCoverLayout.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.VISIBLE);
        deleteLayout.setVisibility(View.VISIBLE);

        tripOptionSheet.findViewById(R.id.view_devider).setVisibility(View.VISIBLE);
        privacyPublishLayout.setOnClickListener(this);
        addCoverLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);

        if (isStartDateSet) {
            imageView2.setImageResource(R.drawable.publishtrip_removestartdate);
            textStartDate.setText(getResources().getString(R.string.publishtrip_remove_startdate));
        } else {
            imageView2.setImageResource(R.drawable.publishtrip_addday);
            textStartDate.setText(getResources().getString(R.string.publishtrip_add_startdate));
        }

        if (isCoverAdded) {
            coverImg.setImageResource(R.drawable.publishtrip_removecover);
            coverText.setText(getResources().getString(R.string.publishtrip_removecover));
        } else {
            coverImg.setImageResource(R.drawable.publishtrip_cover_camera);
            coverText.setText(getResources().getString(R.string.publishtrip_addcover));
        }
        TripUtils.setTagFriends(ActivityPublishtripHome.this, tripOptionSheet, taggedFriends, true, trip.getTaggedFriends());
        setupPrivacySwitch(switchPrivacy, text_title_privacy, text_info_privacy);
    }

    /**
     * Requires a non-empty title and story content before opening the preview; the loader shown by
     * the caller is hidden in every case that does not throw.
     */
    private void previewTrip() {
        try {
            if (trip.getTripTitle().length() > 0) {

                if (hasStoryContent(trip)) {
                    openPreview(false);
                    tracker.sendShareTripEvents(ActivityPublishtripHome.this, "preview_trip_" + trip.getSlug(), getString(R.string.click));
                } else {
                    showSnack("Please write your travel story");
                }
            } else {
                showSnack("Please Enter Trip Title");
            }
            showLoader(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Adds a picked location. When not editing and an insert is pending, a new spot with the
     * current spot's day and date goes before or after it; otherwise the current spot is filled if
     * it has no title, else the new spot goes right after it. An empty trip gets a day-1 spot with
     * the start date. When editing, the current spot's location is overwritten. Focus, scrolling
     * and a save follow in every case.
     */
    private void addLocationSpot(String title, String LatLng, String Long) {
        ModelSpots newSpot;
        if (!isEditingLocation) {
            // save location as new spot
            if (trip.getSpots().size() > 0) {

                try {

                    String visitDay = trip.getSpots().get(currentDayPos).getspotVisitDay();
                    String spotDate = trip.getSpots().get(currentDayPos).getSpotDate();
                    String spotId = Utils.getSmallestSpotId(db);
                    newSpot = new ModelSpots(spotId, title, "", null, LatLng, Long, false, "", visitDay, spotDate);

                    if (isSpotInsertBefore) {
                        trip.getSpots().add(currentDayPos, newSpot);
                        isSpotInsertBefore = false;
                    } else if (isSpotInsertAfter) {
                        trip.getSpots().add(++currentDayPos, newSpot);
                        isSpotInsertAfter = false;
                    } else {
                        if (trip.getSpots().get(currentDayPos).getSpotTitle().equalsIgnoreCase("")) {
                            trip.getSpots().get(currentDayPos).setSpotTitle(title);
                            trip.getSpots().get(currentDayPos).setSpotLat(LatLng);
                            trip.getSpots().get(currentDayPos).setSpotlang(Long);
                            trip.getSpots().get(currentDayPos).setIsSynk(false);
                        } else {
                            trip.getSpots().add(++currentDayPos, newSpot);
                        }
                    }
                    TimelineAdapter.setData(trip);
                    TimelineAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                currentSpotId = trip.getSpots().get(currentDayPos).getSpotID();
            } else {
                String spotId = Utils.getSmallestSpotId(db);
                newSpot = new ModelSpots(spotId, title, "", null, LatLng, Long, false, "", "1", trip.getstartDate());
                ArrayList<ModelSpots> spots = new ArrayList<>();
                spots.add(newSpot);
                trip.AddSpots(spots);
                TimelineAdapter.setData(trip);
                TimelineAdapter.notifyDataSetChanged();
                // The trip was empty, so the added spot is the last one and becomes current.
                setCurrentSpot(trip.getSpots().size() == 0 ? 0 : trip.getSpots().size() - 1, trip.getSpots().get(trip.getSpots().size() == 0 ? 0 : trip.getSpots().size() - 1).getSpotID());
            }
            tracker.sendShareTripEvents(ActivityPublishtripHome.this, "location_add_" + trip.getTripTitle(), getString(R.string.click));
        } else {

            trip.getSpots().get(currentDayPos).setSpotTitle(title);
            trip.getSpots().get(currentDayPos).setSpotLat(LatLng);
            trip.getSpots().get(currentDayPos).setSpotlang(Long);
            trip.getSpots().get(currentDayPos).setIsSynk(false);
            TimelineAdapter.setData(trip);
            tracker.sendShareTripEvents(ActivityPublishtripHome.this, "location_edit_" + trip.getTripTitle(), getString(R.string.click));
        }

        TimelineAdapter.requestFocous(currentDayPos, false);
        timelineView.smoothScrollToPosition(currentDayPos + 1);
        TripDBSync.saveTrip(ActivityPublishtripHome.this, db, tripId, userId, trip);
    }

    /**
     * Only the footer gallery (spotImgPos -1) shows the grouping dialog; images from a spot's
     * add-more button are appended to that spot directly. The dialog reuses the delete-day layout,
     * with the confirm button labelled "SKIP" and the cancel button "YES". SKIP adds the images to
     * the current spot and saves; YES hands them to SpotDocSaver through saveCoverDocs. A ticked
     * checkbox stores "0" as ask-for-cluster, so handleClusterResult stops offering the dialog.
     */
    private void showClusterDialog(Intent data, ArrayList<ModelSpotDocuments> spotDocs) {
        if (isCurrentSpotIndexUnset()) {
            final Dialog sweet_dialog = new Dialog(ActivityPublishtripHome.this);
            sweet_dialog.setCancelable(false);
            sweet_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sweet_dialog.setContentView(R.layout.publishtrip_dialog_deleteday);
            TextView title = (TextView) sweet_dialog.findViewById(R.id.title_text);
            title.setVisibility(View.GONE);
            TextView contentText = (TextView) sweet_dialog.findViewById(R.id.content_text);
            contentText.setText(getResources().getString(R.string.cluster_modal_text));

            CheckBox checkBox;


            checkBox = (CheckBox) sweet_dialog.findViewById(R.id.delete_all_data);

            checkBox.setChecked(false);
            checkBox.setText(getResources().getString(R.string.clusterimages_asknever));

            ButtonFlat yesButton = (ButtonFlat) sweet_dialog.findViewById(R.id.confirm_button);
            ButtonFlat noButton = (ButtonFlat) sweet_dialog.findViewById(R.id.cancel_button);
            noButton.setTextColor(ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_subheader_gray));
            yesButton.setTextColor(ContextCompat.getColor(ActivityPublishtripHome.this, R.color.nordevia_primary_colour));

            noButton.setText("YES");
            yesButton.setText("SKIP");

            yesButton.setOnClickListener(v -> {
                sweet_dialog.dismiss();
                saveSpotDocs(true);
                trip.setAskForCluster(checkBox.isChecked() ? "0" : "1");
                tracker.sendShareTripEvents(ActivityPublishtripHome.this, "ask_image_cluster_no_" + trip.getTripTitle(), getString(R.string.click));
            });

            noButton.setOnClickListener(v -> {

                sweet_dialog.dismiss();
                try {
                    trip.setAskForCluster(checkBox.isChecked() ? "0" : "1");
                    saveCoverDocs(true);
                    tracker.sendShareTripEvents(ActivityPublishtripHome.this, "ask_image_cluster_yes_" + trip.getTripTitle(), getString(R.string.click));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            sweet_dialog.show();
        } else {
            trip.getSpots().get(spotImgPos).AddNewSpotDocs(spotDocs);
            TimelineAdapter.setData(trip);
        }
    }
}
