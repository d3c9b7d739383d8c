/*
 * Runs the screen where a user writes a single-spot photo post: a title, travel tags, one location
 * and a grid of media, all held in one ModelTrip whose first spot carries the location and the
 * documents. After a login check, setup wires the adapters and sync callbacks, then either loads
 * an existing trip (from the server, or from the local database when offline) or starts a new one
 * with ids taken from the database. Saving writes through TripDBSyncing, whose onTripSaved hands
 * off to TripAPISyncing, whose onTripCreated runs handleTripAction, which dispatches on the
 * publishAction string chosen before the save. EventBus events update each document's upload state
 * in place, and validateTrip keeps the CTA alpha and the preview button in step with the form.
 */
package com.nordevia.publishtrip.microblog;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.gallery.ActivityGallery;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.ActivityGuideLineTemplet;
import com.library.commonlib.uploadservice.modal.ChangeStatusImModel;
import com.nordevia.library.common.utils.MessageEvent;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog;
import com.nordevia.library.uploadservice.MediaUploadUtils;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.library.FlowLayout;
import com.nordevia.publishtrip.TripAPISyncing;
import com.nordevia.publishtrip.TripDBSyncing;
import com.nordevia.publishtrip.model.models.ModelSpotDocuments;
import com.nordevia.publishtrip.model.models.ModelSpots;
import com.nordevia.publishtrip.model.models.ModelTrip;
import com.nordevia.publishtrip.tagfriend.ActivityTagFriends;
import com.nordevia.viewtrips.ActivityViewTripsHome;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * A single onClick serves every view registered in initViews and the add-tag view, switching on
 * view id; tag chips, dialogs and the snackbar use their own lambdas instead.
 */
public class ActivityPublishMicroBlog extends AppCompatActivity implements View.OnClickListener {
    private GoogleAnalyticsTraking googleAnalytics = new GoogleAnalyticsTraking();

    private TextView textCharLimit, textStepInfo, textStepTitle, textStepNumber, textLocation;
    private EditText editTitle;
    private RecyclerView gridImages, listLocationSuggestion;
    private FlowLayout flowLayoutTags;
    private LinearLayout linearAdd;
    private RelativeLayout relativeScrollParent, relativeMain, relativeLocation;
    private NestedScrollView nestedScrollView;
    private ImageView imgLocation, imgDeleteLocation;
    private Button buttonCta, buttonPreview, btnNext;
    private AppBarLayout appBar;
    private View includeFooter, includeIntro;

    private final Utils utils = new Utils();
    private Gson gson = new Gson();

    private TripDBSyncing tripDbSyncing;
    private TripAPISyncing tripApiSyncing;
    private ViewTripUtils tripViewUtils;

    /**
     * Last toast shown by showToast, kept so that a new message cancels the previous one rather
     * than queuing behind it.
     */
    private Toast toast = null;
    private DB db;
    private AppPreferencesHelper prefsHelper;
    /**
     * Main-thread handler; deleteMedia uses it to make the media adapter clickable again 500 ms
     * after a removal.
     */
    private Handler handler = new Handler();

    private AdapterMedia adapterMedia;
    private AdapterLocationSuggestionTags adapterLocationTags;

    /**
     * The one in-memory trip every action edits; it is final and is passed to the sync helpers on
     * load and save rather than being replaced.
     */
    private final ModelTrip mTrip = new ModelTrip();
    /**
     * Location suggestions for the horizontal list; each map uses the keys Location, lat and lang,
     * as built by buildLocationMap.
     */
    private ArrayList<HashMap<String, String>> spotsLocation = new ArrayList<>();
    /**
     * Catalog of tag suggestions for the tag sheet: distinct active travel activities from the
     * local database, or the fixed defaults when the query yields none.
     */
    private ArrayList<String> listTags = new ArrayList<>();

    /**
     * publishAction names what handleTripAction does once a save finishes or a direct action is
     * chosen: published, preview, draft, tagFriends or finish. defaultCtaTag is the tag put on the
     * CTA in initViews; validateTrip applies its checks only while the CTA still carries it.
     */
    private String tripId = "", spotId = "", publishAction = "", defaultCtaTag = "Post";
    /**
     * The three tag types decide how addTagChip styles a chip and where onTagClicked sends a tap:
     * 1 for a suggestion in the sheet, 2 for a chosen tag in the sheet, 3 for a chip on the main
     * screen.
     */
    private String userId, tagType_Suggestion = "1", tagType_Selected = "2", tagType_Add = "3", userAuth;
    /**
     * Alpha that marks a valid form; validateTrip returns either this value or 0.4, and callers
     * compare the result with it before going on.
     */
    private float mValidAlpha = 1f;

    /**
     * isFromClickedTrip and isLoadClickedTrip are both set only by loadTripDetails; the first
     * skips the guide and routes fetch results to populateExistingTrip, the second stops
     * nearby-location suggestions.
     */
    private boolean isFromClickedTrip = false, isContestTrip = false, isLoadClickedTrip = false;

    /**
     * Request codes that onActivityResult switches on to route each returning screen's result to
     * its handler.
     */
    private static final int REQ_LOGIN = 90, REQ_PREVIEW = 102, REQ_DOCS = 117, REQ_GALLERY = 114, REQ_TAGGED_FRIENDS = 115, REQ_LOCATION = 50;

    /**
     * Order matters here: initViews sets db and prefsHelper, which loadTravelActivities and
     * startIfLoggedIn read, and startIfLoggedIn either builds the rest of the screen or first
     * sends the user to log in.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publishtrip_activity_microblog);
        initViews();
        initTripUtils();
        loadTravelActivities();
        startIfLoggedIn();
    }

    /**
     * The isRegistered check keeps repeated starts from registering twice for the upload events;
     * onDestroy unregisters.
     */
    @Override
    protected void onStart() {
        sendScreenView();
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Wires the title field: IME Done advances the guide, and every edit refreshes the counter,
     * revalidates the form and copies the text into the trip.
     */
    private void setupTitleInput() {
        editTitle.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editTitle.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    showNextGuideStep();
                }
                // Returning false lets the editor also run its default Done handling.
                return false;
            }
        });
        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setCharacterCount(s, textCharLimit, getResources().getInteger(R.integer.title_max_length));
                validateTrip(false);
                // Compared ignoring case, so restoreTitle setting the stored title marks nothing
                // edited; an edit that only changes letter case is neither stored nor marks the
                // trip edited.
                if (!mTrip.getTripTitle().equalsIgnoreCase(s.toString())) {
                    markTripEdited(true);
                    setTripTitle(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });
    }

    /**
     * Chooses between loading an existing trip and starting a new one from the launch intent, then
     * offers a nearby-location suggestion; any exception is logged rather than thrown.
     */
    private void initializeTrip() {
        try {

            setReferrer();

            if (getIntent().hasExtra("clickedTripId")) {
                loadTripDetails();
            } else {
                initNewTrip();
            }

            // Runs after the branch, so a loaded trip has already set isLoadClickedTrip, which
            // makes this call do nothing.
            setSpotLocatinNearBy(false);

            // when opened from notification bar
            if (getIntent().getBooleanExtra("isFromNotification", false)) {
                googleAnalytics.sendNotificationsEvents(ActivityPublishMicroBlog.this, "parse_microblog_", getString(R.string.action_notification_open));
            }

            if (getIntent().hasExtra("shortcut_upload_photovideo")) {
                sendAnalyticEvent(getString(R.string.click), "shortcuts_upload_photovideo");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called after media is added: an empty title gets focus and the keyboard, otherwise the
     * keyboard is hidden.
     */
    private void toggleTitleKeyboard() {
        if ((getTripTitle().length() <= 0)) {
            Utils.showSoftKeyboard(this, editTitle);
            editTitle.requestFocus();
            editTitle.setFocusable(true);
        } else {
            Utils.hideSoftKeyboard(this);
        }
    }

    /**
     * Dispatches on publishAction, reached after a completed save through onTripCreated or
     * directly for preview, discard, login failure and no-internet paths; whichever case runs, the
     * loader is hidden afterwards.
     */
    private void handleTripAction() {
        switch (publishAction) {
            case "published":
                setPublishAction("published");
                openTripAfterSave(true);
                // isEditingTrip separates a re-save of an already published trip from a first
                // publish in the analytics action.
                sendAnalyticEvent(getString(R.string.action_publishclick), isEditingTrip ? "editedtrip_frompost_publish_" + tripId : "publish_" + tripId);
                sendOnboardingEvents(true);
                break;
            case "preview":
                openTripAfterSave(false);
                sendAnalyticEvent(getString(R.string.click), "preview");
                break;
            case "draft":
                // Only a stored status of DRAFT shows the hint; any draft exit then closes the
                // screen.
                if (mTrip.getStatus().equalsIgnoreCase("DRAFT"))
                    showToast(getResources().getString(R.string.publishtrip_draft_hint), 1);
                sendAnalyticEvent(getString(R.string.action_draft), "draft");
                sendOnboardingEvents(false);
                finishAndExit();
                break;
            // Reached after openTagFriends saved a trip that had no server id yet; onTripCreated
            // has since put the server id in tripId, so this call re-runs openTagFriends with it.
            case "tagFriends":
                sendAnalyticEvent(getString(R.string.category_photoblog_created), "tag_friends_draft");
                openTagFriends();
                break;
            case "finish":
                finishAndExit();
                break;
            default:
                finishAndExit();
                break;
        }
        showLoader(false);
    }

    /**
     * Fills listTags with distinct active travel activities; when the cursor is null or empty, or
     * the query throws before rows are found, the hard-coded defaults are used instead.
     */
    private void loadTravelActivities() {
        boolean hasTags = false;
        try {
            String query = "SELECT DISTINCT " + DB.Table.user_travelactivities.travelactivity.toString() + " FROM user_travelactivities where " + DB.Table.user_travelactivities.isactive + " =1 ";
            Cursor cursor = db.findCursor(query, null);

            if (cursor != null && cursor.getCount() > 0) {
                hasTags = true;
                if (cursor.moveToFirst()) {
                    try {
                        do {
                            listTags.add(cursor.getString(cursor.getColumnIndex(DB.Table.user_travelactivities.travelactivity.toString())));
                        } while (cursor.moveToNext());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // Closed in finally so a failed column read still releases the cursor.
                        cursor.close();
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!hasTags)
            addDefaultTravelTags();

    }

    /**
     * Reuses the media adapter when it exists and builds it otherwise, then revalidates, since the
     * number of documents affects validity.
     */
    private void refreshMedia() {
        if (adapterMedia != null) {
            adapterMedia.setData(getSpotDocuments());
        } else {
            setMediaAdapter();
        }
        validateTrip(false);
    }

    /**
     * Records where the user came from (the referral extra, or a default string) and fixes the
     * trip's create and view types for this screen.
     */
    private void setReferrer() {

        String pageSource;
        pageSource = getIntent().hasExtra("referral") ? getIntent().getStringExtra("referral") : getResources().getString(R.string.referrer_others);

        mTrip.setReferer(pageSource);

        mTrip.setCreateModeTripType("micro_blog");
        mTrip.setViewModeTripType("photoblog");

    }

    /**
     * Shows the chosen place and hides the suggestion list only when the spot has a title;
     * validation and the guide step run either way.
     */
    private void updateLocationUi() {
        if (getSpotTitle2() != null && getSpotTitle2().length() > 0) {
            imgDeleteLocation.setVisibility(View.VISIBLE);
            textLocation.setText(getSpotTitle2());
            imgLocation.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_header_black));
            listLocationSuggestion.setVisibility(View.GONE);
        }
        validateTrip(false);
        showNextGuideStep();
    }

    /**
     * Fallback suggestions used when the database yields no active travel activities.
     */
    private void addDefaultTravelTags() {
        listTags.add("Adventure");
        listTags.add("Art & Culture/ Heritage");
        listTags.add("Mountains");
        listTags.add("Beaches");
        listTags.add("Offbeat India");
        listTags.add("International Getaway");
        listTags.add("Travel hacks");
        listTags.add("Trekking");
        listTags.add("Lifestyle");
        listTags.add("Wildlife");
        listTags.add("Biking and cycling");
        listTags.add("Wellness vacation");
        listTags.add("Solo travel");
    }

    /**
     * Moves the cursor to the end so typing continues after the restored title.
     */
    private void restoreTitle() {
        if (getTripTitle() != null && getTripTitle().length() > 0) {
            editTitle.setText(getTripTitle());
            editTitle.setSelection(editTitle.getText().length());
        }
    }

    /**
     * True once a loaded trip has status DONE; it relabels the CTA as save and changes the publish
     * analytics and viewer extras.
     */
    private boolean isEditingTrip = false;

    /**
     * Fills the form from a fetched trip; getOrCreateSpot also makes sure a first spot exists and
     * supplies its id for later gallery and delete calls.
     */
    private void populateExistingTrip() {
        spotId = getOrCreateSpot().getSpotID();
        if (mTrip.getStatus().equalsIgnoreCase("DONE")) {
            isEditingTrip = true;
            buttonCta.setText(getResources().getString(R.string.button_save));
        }
        restoreTitle();
        refreshTagViews();
        updateLocationUi();
        refreshMedia();
        showUploadErrorIfAny();
        Utils.hideKeyboard(this);
    }

    /**
     * Rebuilds the main-screen chips from the trip's tags, each as an add-type chip that opens the
     * tag sheet when tapped, followed by the small add button; with no tags only the hint-style
     * add view is shown.
     */
    private void refreshTagViews() {
        flowLayoutTags.removeAllViews();
        if (getTravelTags() != null && getTravelTags().size() > 0) {
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            params.horizontal_spacing = 20;
            params.vertical_spacing = 20;
            int paddingInPx = Utils.dpToPx(this, 8);
            for (int i = 0; i < getTravelTags().size(); i++) {
                addTagChip(flowLayoutTags, null, getTravelTags().get(i), params, tagType_Add, paddingInPx, 10);
            }
            addTagView(false);
        } else {
            addTagView(true);
        }
    }

    /**
     * Asked on back when the trip has unsaved edits. For a trip with status DONE the confirm
     * button republishes only if the form is valid; if it is not, the action stays empty, so
     * confirm just closes the dialog and the user keeps editing. Any other status offers saving as
     * a draft. Cancel discards the edits and closes the screen.
     */
    private void showSaveDialog() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this, 3);
        progressDialog.show();
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        ButtonFlat btnCancel = (ButtonFlat) progressDialog.findViewById(R.id.cancel_button);
        ButtonFlat btnConfirm = (ButtonFlat) progressDialog.findViewById(R.id.confirm_button);
        TextView textTitle = progressDialog.findViewById(R.id.title_text);
        textTitle.setVisibility(View.VISIBLE);
        String buttonTextConfirm = "", buttonTextCancel = "", hintText = "";
        String action = "";

        if (mTrip.getStatus().equalsIgnoreCase("DONE")) {
            if (validateTrip(true) != mValidAlpha) {
                hintText = getResources().getString(R.string.microblog_savepost_keepedit);
                buttonTextConfirm = getResources().getString(R.string.microblog_keppediting);
            } else {
                buttonTextConfirm = getResources().getString(R.string.microblog_savepost);
                hintText = getResources().getString(R.string.microblog_savepost_info);
                action = "published";
            }
        } else {
            buttonTextConfirm = "Save as draft";
            hintText = getResources().getString(R.string.microblog_savepost_info);
            action = "draft";
        }
        buttonTextCancel = getResources().getString(R.string.microblog_discardpost);

        progressDialog.setContentText(hintText);
        progressDialog.setConfirmText(buttonTextConfirm);
        progressDialog.setTitleText(getString(R.string.r_u_sure));
        progressDialog.setCancelText(buttonTextCancel);
        progressDialog.showCancelButton(true);

        // Copied into an effectively final local so the listener below can read it.
        String finalAction = action;

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog.dismissWithAnimation();
                if (finalAction.equalsIgnoreCase("draft") ||
                        finalAction.equalsIgnoreCase("published")) {
                    setPublishAction(finalAction);
                    saveTrip();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismissWithAnimation();
                sendAnalyticEvent(getString(R.string.click), "discard_" + mTrip.getTripID());
                setPublishAction("finish");
                handleTripAction();
            }
        });
    }

    /**
     * Ends the status check started by a load or by initNewTrip: a loaded trip fills the form, a
     * new one only gets the hint-style tag view.
     */
    private void onTripFetched() {
        if (isFromClickedTrip) {
            showLoader(false);
            populateExistingTrip();
        } else {
            addTagView(true);
        }
    }

    /**
     * Starts a save: the trip is flagged unsynced and, when publishing, marked DONE, then written
     * to the local database; onTripSaved carries on to the server, and onTripCreated finally calls
     * handleTripAction.
     */
    private void saveTrip() {
        // Preview keeps the screen free of the loader.
        if (!publishAction.equalsIgnoreCase("preview"))
            showLoader(true);

        mTrip.setIsSync("0");

        if (publishAction.equalsIgnoreCase("published")) {
            mTrip.setTripStatus("DONE");
            sendPostAnalyticEvent(true);
        } else {
            sendPostAnalyticEvent(false);
        }

        // Runs after sendPostAnalyticEvent, so the analytics still count documents in state 3
        // before they are reset to 0 and written.
        resetProcessingDocs();
        tripDbSyncing.saveTrip(ActivityPublishMicroBlog.this, db, tripId, userId, mTrip);
    }

    /**
     * True while the screen was opened straight into the gallery through IsAddImages; it changes
     * what a gallery result or a cancel does.
     */
    private boolean isOnAddImages = false;

    private boolean isOnAddImages() {
        return isOnAddImages;
    }

    private void setOnAddImages(boolean onAddImages) {
        isOnAddImages = onAddImages;
    }

    /**
     * The footer add link appears only once at least one document exists.
     */
    private void updateAddVisibility() {
        linearAdd.setVisibility(getSpotDocuments().size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Advances the first-run guide, for new trips only. Each step's view tag marks it as shown: a
     * null title tag gives step 1, a null tag-layout tag gives step 2 (which also opens the tag
     * sheet), a null location tag gives step 3, and after that hideIntro stores addPhotoGuide so
     * later visits skip the guide. Once the guide is done, a one-time drag-and-drop hint appears,
     * guarded by its own preference.
     */
    private void showNextGuideStep() {
        if (!isFromClickedTrip) {
            boolean guideFinished = false;
            if (!prefsHelper.getBoolean("addPhotoGuide")) {
                includeFooter.setVisibility(View.GONE);
                includeIntro.setVisibility(View.VISIBLE);
                if (editTitle.getTag() == null) {
                    //Step1
                    setIntroText("1", getString(R.string.photoblog_step_addtitle),
                            getString(R.string.photoblog_step_addtitle_info), getString(R.string.button_next));
                    setIntroBelow(R.id.edit_title);
                    editTitle.setTag("true");
                } else if (flowLayoutTags.getTag() == null) {
                    //Step2
                    setIntroText("2", getString(R.string.photoblog_step_addtags),
                            getString(R.string.photoblog_step_addtags_info), getString(R.string.button_next));
                    flowLayoutTags.requestFocus();
                    setIntroBelow(R.id.flowLayout_tags);
                    flowLayoutTags.setTag("true");
                    showTagDialog();
                } else if (relativeLocation.getTag() == null) {
                    //Step3
                    setIntroText("3", getString(R.string.photoblog_step_addphoto), "", getString(R.string.button_finish));
                    setIntroBelow(R.id.linear_location_parent);
                    relativeLocation.setTag("true");
                    // Scrolls so the location suggestions come into view.
                    nestedScrollView.scrollTo(0, listLocationSuggestion.getBottom());
                    Utils.hideSoftKeyboard(this);
                } else {
                    hideIntro();
                    guideFinished = true;
                }
            } else {
                guideFinished = true;
                includeIntro.setVisibility(View.GONE);
                includeFooter.setVisibility(View.VISIBLE);
            }
            if (guideFinished) {
                if (!prefsHelper.getBoolean("photoblogAdditionalHint")) {
                    prefsHelper.setBoolean("photoblogAdditionalHint", true);
                    utils.showToast(ActivityPublishMicroBlog.this, getResources().getString(R.string.photoblog_step_dragdrop),
                            R.drawable.profile_abouteme, false, 0);
                }
            }
        }
    }

    /**
     * Logs a media_upload event carrying the network type, the count of failed uploads and, for
     * new trips only, the total image and video sizes.
     */
    private void sendPostAnalyticEvent(boolean isPublished) {
        try {
            Bundle params = new Bundle();
            HashMap<String, String> mediaCount = getMediaCounts();
            // Anything that is not mobile data is reported as wifi.
            String networkInfo = Connectivity.isConnectedMobile(this) ? "mobile_data" : "wifi";
            params.putString(getString(R.string.action), "media_upload");
            params.putString("network_type", networkInfo);
            params.putString("type", "photoblog");

            if (mediaCount != null) {

                String counts = mediaCount.get("count");
                String sizeImages = mediaCount.get("size_images");
                String sizeVideos = mediaCount.get("size_videos");

                // Count and trip id are attached only when at least one document is in the failed
                // state.
                if (counts != null && (!counts.equalsIgnoreCase("0"))) {
                    params.putString("upload_failed_retry", counts);
                    params.putString("trip_id", tripId);
                }

                if (sizeImages != null && sizeVideos != null) {
                    if (!isFromClickedTrip) {
                        params.putString("total_images_size", Utils.getMediaSize(Long.parseLong(sizeImages)));
                        params.putString("total_videos_size", Utils.getMediaSize(Long.parseLong(sizeVideos)));
                    }
                }
            }

            googleAnalytics.sendFBEvents(this, isPublished ? getString(R.string.category_photoblog_published) : getString(R.string.category_photoblog_created),
                    params);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shows an indefinite snackbar when a loaded trip still holds documents in state 3.
     */
    private void showUploadErrorIfAny() {
        try {
            HashMap<String, String> mediaCount = getMediaCounts();
            if (mediaCount != null) {
                if (mediaCount.get("count") != null && (!mediaCount.get("count").equalsIgnoreCase("0"))) {
                    Snackbar.make(relativeMain, R.string.upload_fail_error_retry, Snackbar.LENGTH_INDEFINITE)
                            .show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used on the tagFriends path: finds the just-saved unsynced row for tripId and posts it to
     * the create API, whose onTripCreated receives the server id; without such a row nothing is
     * sent.
     */
    private void createTripRemote() {
        String query = "select * from trips where is_sync = '0' AND id=?";
        ArrayList<HashMap<String, String>> list = db.find(query, new String[]{tripId});
        if (list.size() > 0) {
            HashMap<String, String> map = list.get(0);
            String createTripUrl = Utils.getNewCompleteApiUrl(ActivityPublishMicroBlog.this, R.string.publishtrip_create_api);
            tripApiSyncing.createTrip(createTripUrl, userId, userAuth, map, false);
        }
    }

    /**
     * While the guide is unfinished, back dismisses the guide and marks it done instead of
     * leaving; after that, unsaved edits bring up the save dialog and an untouched trip closes at
     * once.
     */
    private void manageBack() {
        if (!prefsHelper.getBoolean("addPhotoGuide")) {
            Utils.hideKeyboard(this);
            hideIntro();
        } else if (hasChanges()) {
            showSaveDialog();
        } else {
            setPublishAction("finish");
            handleTripAction();
        }
    }

    private String getTripTitle() {
        return mTrip.getTripTitle();
    }

    /**
     * Sums over the first spot's documents: how many are in state 3, and byte totals split into
     * video and everything else. For example, two 1000-byte images and one failed 5000-byte video
     * give count 1, size_images 2000 and size_videos 5000. Any exception, such as a null field,
     * returns null, which both callers check for.
     */
    private HashMap<String, String> getMediaCounts() {
        int counts = 0;
        long sizeImages = 0, sizeVideos = 0;
        try {
            for (ModelSpotDocuments doc : getSpotDocuments()) {
                if (doc.getisInProcess().equalsIgnoreCase("3")) {
                    counts++;
                }

                if (doc.getMediaType().equalsIgnoreCase("video")) {
                    sizeVideos = sizeVideos + doc.getMediaSize();
                } else {
                    sizeImages = sizeImages + doc.getMediaSize();
                }
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("count", String.valueOf(counts));
            hashMap.put("size_images", String.valueOf(sizeImages));
            hashMap.put("size_videos", String.valueOf(sizeVideos));
            return hashMap;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Binds the views, reads the current user from preferences and gets the DB instance; the CTA
     * starts at 0.4 alpha, the invalid look, until validateTrip runs.
     */
    private void initViews() {
        appBar = (AppBarLayout) findViewById(R.id.appbar);
        appBar.setBackgroundColor(ContextCompat.getColor(ActivityPublishMicroBlog.this, Utils.isDarkThemeEnable(this) ? R.color.nordevia_white : R.color.trans_white_95));
        Utils.setStatusBarTheme(this, true, false);
        Utils.setWhiteTransparentToolbar((AppBarLayout) findViewById(R.id.appbar));
        db = DB.getInstance(this);
        prefsHelper = new AppPreferencesHelper();
        userId = prefsHelper.getCurrentUserId();
        userAuth = prefsHelper.getCurrentUserAuth();
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        relativeScrollParent = findViewById(R.id.relative_scroll_parent);
        relativeMain = findViewById(R.id.relative_main);
        ImageView imgBack = findViewById(R.id.img_back);
        buttonPreview = findViewById(R.id.button_preview);
        Typeface boldType = Typeface.createFromAsset(getAssets(), "Circular-Air-Pro-Bold.otf");
        buttonPreview.setTypeface(boldType);
        ImageView imgGuideline = findViewById(R.id.img_guideline);
        textCharLimit = findViewById(R.id.text_char_limit);
        editTitle = findViewById(R.id.edit_title);
        editTitle.setTypeface(boldType);
        flowLayoutTags = findViewById(R.id.flowLayout_tags);
        gridImages = findViewById(R.id.grid_images);
        relativeLocation = findViewById(R.id.relative_location);
        textLocation = findViewById(R.id.text_location);
        imgDeleteLocation = findViewById(R.id.img_deletelocation);
        imgLocation = findViewById(R.id.img_location);
        listLocationSuggestion = findViewById(R.id.list_location_suggestion);
        listLocationSuggestion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        includeFooter = findViewById(R.id.include_footer);
        includeFooter.setPadding(Utils.dpToPx(this, 20), 0, Utils.dpToPx(this, 20), 0);
        linearAdd = includeFooter.findViewById(R.id.linear_add);
        ImageView imgAdd = includeFooter.findViewById(R.id.img_plus);
        View imgOptions = findViewById(R.id.img_options);
        imgOptions.setVisibility(View.VISIBLE);
        buttonCta = includeFooter.findViewById(R.id.button_cta);
        buttonCta.setTypeface(boldType);
        // validateTrip checks the form only while this tag equals defaultCtaTag.
        buttonCta.setTag(defaultCtaTag);
        buttonCta.setAlpha(0.4f);
        imgAdd.setVisibility(View.VISIBLE);

        includeIntro = findViewById(R.id.include_intro);
        textStepNumber = includeIntro.findViewById(R.id.text_step_number);
        textStepTitle = includeIntro.findViewById(R.id.text_step_title);
        textStepInfo = includeIntro.findViewById(R.id.text_step_info);
        btnNext = includeIntro.findViewById(R.id.btn_next);


        linearAdd.setOnClickListener(this);
        buttonPreview.setOnClickListener(this);
        buttonCta.setOnClickListener(this);
        imgDeleteLocation.setOnClickListener(this);
        relativeLocation.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        imgGuideline.setOnClickListener(this);
        imgOptions.setOnClickListener(this);
        imgBack.setOnClickListener(this);

    }

    /**
     * Builds the server-sync helper whose callbacks carry on the save and load flows.
     */
    private void initApiSyncing() {
        tripApiSyncing = new TripAPISyncing(this, db, userId) {
            @Override
            protected void onTripCreated(String tripIdNew) {
                tripId = tripIdNew;
                mTrip.setTripID(tripIdNew);
                mTrip.setSlug(tripIdNew);
                if (!publishAction.equalsIgnoreCase("preview"))
                    handleTripAction();

            }

            @Override
            protected void onSpotCreated(String tripId, String spotId) {
            }

            @Override
            protected void onTripDelete(boolean isDelete, String tripId) {

            }

            @Override
            protected void noInternet() {
                showLoader(false);
                setPublishAction("finish");
                handleTripAction();
                showToast(getResources().getString(R.string.no_internet), 0);

            }

            @Override
            protected void onGetTripFromServer(String result, String tripIdFromServer) {
                if (result.equalsIgnoreCase("onSuccess")) {
                    tripId = tripIdFromServer;
                    tripDbSyncing.checkTripStatus(ActivityPublishMicroBlog.this, db, tripIdFromServer, userId, mTrip);
                } else {
                    sendAnalyticEvent("result", result.equalsIgnoreCase("noInternet") ? "get_trip_nointernet" : "get_trip_nodata");
                    showLoader(false);
                }
            }

            @Override
            protected void onInvalidToken(String tripId) {
                showInvalidTokenDialog(tripId);

            }
        };
    }

    private void sendAnalyticEvent(String category, String action) {
        googleAnalytics.sendMicroblogEvents(getResources().getString(R.string.category_addphoto), action, category);
    }

    private void sendScreenView() {
        googleAnalytics.sendScreenView(getResources().getString(R.string.category_addphoto), "writereview");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showLoader(boolean isShow) {
        if (isShow) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    /**
     * Cover is the first document of the first spot; an empty string comes back when there is
     * none.
     */
    private String getCoverImagePath() {
        try {
            return mTrip.getSpots().get(0).getspotsDocuments().get(0).getpath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Opens the gallery for multiple selection on the current spot, passing the smallest existing
     * document id as minID.
     */
    private void openGallery() {
        Intent intent = new Intent(this, ActivityGallery.class);
        intent.putExtra("CurrentSpotId", spotId);
        intent.putExtra("selectionType", "multipal");
        intent.putExtra("ImageCrop", false);
        intent.putExtra("page_url", "photoblog");
        intent.putExtra("facebookCoverSelection", "false");
        // Single-video selection applies only on the direct-to-gallery launch with IsAddVideo
        // true.
        if (isOnAddImages() && getIntent().hasExtra("IsAddVideo") && getIntent().getBooleanExtra("IsAddVideo", false)) {
            intent.putExtra("videoSingleSelection", "true");
        }
        intent.putExtra("minID", getMinDocId());
        startActivityForResult(intent, REQ_GALLERY);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * New trip: ids come from the database, the contest flag from the intent, and the status check
     * ends in onTripFetched. With IsAddImages the add link is clicked in code, which opens the
     * gallery at once.
     */
    private void initNewTrip() {
        setUUID();
        isContestTrip = getIntent().hasExtra("contestTypeTrip") && getIntent().getBooleanExtra("contestTypeTrip", false);
        tripDbSyncing.checkTripStatus(ActivityPublishMicroBlog.this, db, tripId, userId, mTrip);
        if (getIntent().hasExtra("IsAddImages") && getIntent().getBooleanExtra("IsAddImages", false)) {
            setOnAddImages(true);
            linearAdd.performClick();
        }
    }

    private void setUUID() {
        spotId = Utils.getSmallestSpotId(db);
        tripId = Utils.getSmallestTripId(db);
    }

    /**
     * Lets the user reorder media by dragging in any direction; swiping is disabled.
     */
    private void setupDragDrop() {
        ItemTouchHelper.Callback callback =
                new ItemTouchHelper.Callback() {
                    @Override
                    public int getMovementFlags(RecyclerView recyclerView,
                                                RecyclerView.ViewHolder viewHolder) {
                        // drag only, in every direction; no swipe
                        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);

                    }

                    // Moves the dragged item by adjacent swaps so the others shift by one: from 0
                    // to 2 swaps (0,1) then (1,2), turning A,B,C into B,C,A.
                    @Override
                    public boolean onMove(RecyclerView recyclerView,
                                          RecyclerView.ViewHolder source,
                                          RecyclerView.ViewHolder target) {
                        int fromPosition = source.getAdapterPosition();
                        int toPosition = target.getAdapterPosition();

                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(getSpotDocuments(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(getSpotDocuments(), i, i - 1);
                            }
                        }
                        adapterMedia.notifyItemMoved(fromPosition, toPosition);
                        return true;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                    }

                    @Override
                    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                        super.onSelectedChanged(viewHolder, actionState);
                    }


                    // Runs when the drag ends: the adapter gets the reordered list, and the trip
                    // is marked edited and unsynced.
                    @Override
                    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                        super.clearView(recyclerView, viewHolder);
                        adapterMedia.setData(getSpotDocuments());
                        sendAnalyticEvent(getString(R.string.click), "drag_drop");
                        markTripEdited(true);
                    }
                };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(gridImages);
    }

    /**
     * Existing trip: online it is fetched from the API; offline it is used only if a local row
     * matches the id or slug, otherwise just a toast appears.
     */
    private void loadTripDetails() {
        isFromClickedTrip = true;
        isLoadClickedTrip = true;
        tripId = getIntent().getStringExtra("clickedTripId");
        if (Connectivity.isConnected(this)) {
            showLoader(true);
            tripApiSyncing.callGetTripApi(this, db, tripId, userId, mTrip, true);
        } else {
            int tripCount = db.isTripExist("trips", DB.Table.trips.id.toString() + "=? OR " + DB.Table.trips.slug.toString() + "=?", new String[]{tripId, tripId});
            if (tripCount != 0) {
                tripDbSyncing.checkTripStatus(ActivityPublishMicroBlog.this, db, tripId, userId, mTrip);
            } else {
                showToast(getResources().getString(R.string.no_internet), 0);
            }
        }
    }

    /**
     * Suggestion taps set the spot location through onLocationSuggested.
     */
    private void setLocationAdapter() {
        adapterLocationTags = new AdapterLocationSuggestionTags(this) {
            @Override
            protected void onItemClick(String placeName, String placeLat, String placeLng) {
                onLocationSuggested(placeName, placeLat, placeLng);
            }
        };
        listLocationSuggestion.setAdapter(adapterLocationTags);
    }

    /**
     * On KitKat and older the scroll view is placed below the app bar, or the content is padded by
     * the toolbar height; newer versions keep the layout as inflated.
     */
    private void setMediaAdapter() {

        try {
            int actionSize = getResources().getDimensionPixelSize(R.dimen.header_toolbar_height),
                    sideP = getResources().getDimensionPixelSize(R.dimen.padding_15);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                if (nestedScrollView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.BELOW, appBar.getId());
                    nestedScrollView.setLayoutParams(params);
                    relativeScrollParent.setPadding(sideP, 0, sideP, 0);
                } else {
                    relativeScrollParent.setPadding(sideP, actionSize, sideP, actionSize);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        CustomCardCodeUtills.setGridConfig(this, gridImages, false,
                20,
                0,
                R.color.nordevia_white,
                6, 0);
        // Nested scrolling is off so the grid scrolls as part of the NestedScrollView rather than
        // on its own.
        gridImages.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(gridImages, false);
        // Adapter callbacks: delete goes to deleteMedia, add opens the gallery, and a tap opens
        // the media info editor at that position.
        adapterMedia = new AdapterMedia(this) {

            @Override
            protected void ondeleteClick(String ID, int pos) {
                deleteMedia(ID, pos);
            }

            @Override
            protected void onAddClick() {
                openAddImages(false);
            }

            @Override
            protected void onimgClick(View v, int position) {
                openMediaInfo(position);
            }
        };

        gridImages.setAdapter(adapterMedia);

    }

    /**
     * Tag-friend taps in the options sheet are ignored while publishAction is preview; otherwise
     * they open the picker or a friend's profile.
     */
    private void initTripUtils() {
        tripViewUtils = new ViewTripUtils() {
            @Override
            public void onTagFriendClick(boolean isAddFriends, String friendUserId) {
                if (!publishAction.equalsIgnoreCase("preview")) {
                    onTagFriendAction(isAddFriends, friendUserId);
                }
            }
        };
    }

    /**
     * Local-database helper; onTripSaved carries saves on to the server and getTripStatus finishes
     * both load paths.
     */
    private void initDbSyncing() {
        tripDbSyncing = new TripDBSyncing() {

            @Override
            protected void onStart() {
            }

            @Override
            protected void onTripSaved(boolean result) {
                // When the local save fails, nothing further runs from here.
                if (result) {
                    // tagFriends only needs the trip created on the server so it has an id; every
                    // other action sends the full trip data.
                    if (publishAction.equalsIgnoreCase("tagFriends")) {
                        createTripRemote();
                    } else {
                        tripApiSyncing.sendTripData(ActivityPublishMicroBlog.this, db, tripId, userId, mTrip);
                    }
                }
            }

            @Override
            protected void onNullTripId() {

            }

            @Override
            protected void onNullSpotId() {

            }

            @Override
            protected void getTripStatus(boolean result) {
                onTripFetched();
            }
        };
    }

    /**
     * Routes each result by request code; unknown codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_LOGIN:
                // After login the stored user replaces the ids and startIfLoggedIn runs setup; if
                // the user is still logged out, the screen closes.
                String id = prefsHelper.getCurrentUserId();
                if (prefsHelper.isLoggedIn()) {
                    userId = id;
                    userAuth = prefsHelper.getCurrentUserAuth();
                    startIfLoggedIn();
                } else {
                    setPublishAction("finish");
                    handleTripAction();
                }
                break;
            case REQ_GALLERY:
                onGalleryResult(resultCode, data);
                break;
            case REQ_TAGGED_FRIENDS:
                onTaggedFriendsResult(resultCode, data);
                break;
            case REQ_DOCS:
                onDocsResult(resultCode, data);
                break;
            case REQ_PREVIEW:
                onPreviewResult(resultCode, data);
                break;
            case REQ_LOCATION:
                onLocationPicked(resultCode, data);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        manageBack();
    }

    /**
     * Both location views open the picker; add_tag is the id given to the view built by
     * addTagView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                manageBack();
                break;
            case R.id.button_preview:
                onPreviewClicked(v);
                break;
            case R.id.img_guideline:
                openGuidelines();
                break;
            case R.id.linear_add:
                openAddImages(true);
                break;
            case R.id.relative_location:
            case R.id.img_deletelocation:
                utils.openLocationPicker(this, "publishtrip");
                break;
            case R.id.add_tag:
                showTagDialog();
                break;
            case R.id.btn_next:
                sendAnalyticEvent(getString(R.string.click), "intro_button_next");
                showNextGuideStep();
                break;
            case R.id.button_cta:
                onPublishClicked();
                break;
            case R.id.img_options:
                showTripOptions(true);
                break;
            case R.id.btn_login:
                startIfLoggedIn();
                break;
        }
    }

    /**
     * Gate for the whole screen: setup runs only for a logged-in user; otherwise the login screen
     * starts and onActivityResult comes back here.
     */
    private void startIfLoggedIn() {
        if (prefsHelper.isLoggedIn()) {
            setup();
        } else {
            prefsHelper.setLoggedOut();
            startActivityForResult(new Intent(this, LoginSignUpActivity.class), REQ_LOGIN);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
    }

    /**
     * Adapters first, then sync callbacks, then loading the trip, because initializeTrip uses
     * tripDbSyncing, tripApiSyncing and adapterLocationTags.
     */
    private void setup() {
        setContentViews();
        setListeners();
        initSources();
    }

    private void setContentViews() {
        setMediaAdapter();
        setupDragDrop();
        setLocationAdapter();
    }

    private void setListeners() {
        initApiSyncing();
        setupTitleInput();
        initDbSyncing();
    }

    private void initSources() {
        initializeTrip();
    }

    /**
     * Sends onboarding completion only when the trip's referer equals the onboarding page source.
     */
    private void sendOnboardingEvents(boolean isPublishClick) {
        // Onboarding events
        if (mTrip.getReferer().equals(getResources().getString(R.string.pagesource_onboarding))) {
            Bundle bundle = new Bundle();
            bundle.putString("post_status", isPublishClick ? "published" : "draft");

            googleAnalytics.sendFBEvents(this, "onboarding_stepcomplete_3", bundle);
            googleAnalytics.sendFBUserProperty(this, "onboarding_completed", "1");
        }
    }

    /**
     * Marks the trip as having edits, which makes back ask to save; passing true also flags it
     * unsynced.
     */
    private void markTripEdited(boolean isChangeSync) {
        mTrip.setisAnyChangeForEdit(true);
        if (isChangeSync)
            mTrip.setIsSync("0");
    }

    /**
     * Spot access goes through here so a first spot exists before use; a trip with no spots gets a
     * blank one with the current spotId at index 0.
     */
    private ModelSpots getOrCreateSpot() {
        int spotCount = mTrip.getSpots().size();
        if (spotCount == 0) {
            ModelSpots spot = new ModelSpots(spotId, "", "", null, "", "", false, "", "", "");
            this.mTrip.getSpots().add(0, spot);
        }
        return mTrip.getSpots().get(0);
    }

    private ArrayList<ModelSpotDocuments> getSpotDocuments() {
        return getOrCreateSpot().getspotsDocuments();
    }

    private boolean hasChanges() {
        return mTrip.getisAnyChangeForEdit();
    }

    /**
     * Smallest numeric id among the current documents, e.g. ids 5, -2 and 3 give -2; -1 comes back
     * when the list is empty or an id does not parse as an int.
     */
    private int getMinDocId() {
        try {
            if (getOrCreateSpot().getspotsDocuments().size() > 0) {
                int minId = Integer.parseInt(getOrCreateSpot().getspotsDocuments().get(0).getID());
                for (int i = 1; i < getOrCreateSpot().getspotsDocuments().size(); i++) {
                    int queueId = Integer.parseInt(getOrCreateSpot().getspotsDocuments().get(i).getID());
                    if (queueId < minId) {
                        minId = queueId;
                    }
                }
                return minId;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    private String getSpotTitle2() {
        return getOrCreateSpot().getSpotTitle();
    }

    private ArrayList<String> getTravelTags() {
        return mTrip.getTravelTags();
    }

    private void setSpotLocation(String placeName, String placeLat, String placeLng) {
        getOrCreateSpot().setSpotTitle(placeName);
        getOrCreateSpot().setSpotLat(placeLat);
        getOrCreateSpot().setSpotlang(placeLng);
    }

    private void setTripTitle(String title) {
        mTrip.setTripTitle(title);
    }

    /**
     * Ends the guide and stores addPhotoGuide, which also switches back handling to the normal
     * path.
     */
    private void hideIntro() {
        includeIntro.setVisibility(View.GONE);
        includeFooter.setVisibility(View.VISIBLE);
        prefsHelper.setBoolean("addPhotoGuide", true);
    }

    /**
     * Offers the stored near-me place as a location suggestion, only for new trips whose spot has
     * no title, and only when all three stored values are non-empty. With isImageAdded true
     * nothing is added and the list is only shown if it already holds suggestions.
     */
    private void setSpotLocatinNearBy(boolean isImageAdded) {
        if (!isLoadClickedTrip && (!(getSpotTitle2() != null && getSpotTitle2().length() != 0))) {
            if (!isImageAdded) {
                if (!prefsHelper.get("nearLocationName").equals("") && !prefsHelper.get("nearMeLat").equals("") && !prefsHelper.get("nearMeLang").equals("")) {
                    HashMap<String, String> hashMap = buildLocationMap(prefsHelper.get("nearLocationName"),
                            prefsHelper.get("nearMeLat"), prefsHelper.get("nearMeLang"));
                    spotsLocation.add(hashMap);
                    adapterLocationTags.setData(spotsLocation);
                }
            }
            if (spotsLocation.size() > 0) {
                listLocationSuggestion.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Places the intro overlay below the view of the current guide step.
     */
    private void setIntroBelow(int referenceId) {
        try {
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.BELOW, referenceId);
            includeIntro.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void resetProcessingDocs() {
        for (ModelSpotDocuments doc : mTrip.getSpots().get(0).getspotsDocuments()) {
            // State 3 is the one onEvent(MessageEvent) sets when no new document id arrives.
            if (doc.getisInProcess().equals("3")) {
                doc.setisInProcess("0");
            }
        }
    }

    /**
     * A null or empty action picks a default from the status: DONE becomes published, anything
     * else draft.
     */
    private void setPublishAction(String action) {
        if (action != null && action.length() > 0) {
            publishAction = action;
        } else {
            if (mTrip.getStatus().equalsIgnoreCase("DONE")) {
                publishAction = "published";
            } else {
                publishAction = "draft";
            }
        }
    }

    /**
     * Publishing needs a connection and a valid form; the save then ends in handleTripAction's
     * published case.
     */
    private void onPublishClicked() {
        if (Connectivity.isConnected(ActivityPublishMicroBlog.this)) {
            if (validateTrip(true) == mValidAlpha) {
                setPublishAction("published");
                saveTrip();
            }
        } else {
            showToast(getResources().getString(R.string.no_internet), 0);
        }

    }

    /**
     * Cancels the previous toast so quick messages replace each other.
     */
    private void showToast(String msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = utils.showToast(ActivityPublishMicroBlog.this, msg, 0, false, duration);
    }

    private void openGuidelines() {
        try {
            Intent iTemplate = new Intent(this, ActivityGuideLineTemplet.class);
            iTemplate.putExtra("page_type", getString(R.string.photoblog_guidelines));
            startActivity(iTemplate);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            sendAnalyticEvent(getString(R.string.click), getString(R.string.photoblog_guidelines));
            sendGuidelineEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openAddImages(boolean isFooterClicked) {
        // The analytics label tells the footer link apart from the grid's add cell.
        openGallery();
        sendAnalyticEvent(getString(R.string.click), isFooterClicked ? "add_images_cta" : "add_images");
    }

    /**
     * Tagged friends come back as a JSON list of maps; they replace the trip's list and the
     * options sheet reopens to show them.
     */
    private void onTaggedFriendsResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            String selectedList = data.getStringExtra("result");
            Type dtype = new TypeToken<ArrayList<HashMap<String, String>>>() {
            }.getType();
            ArrayList<HashMap<String, String>> taggedFriends = gson.fromJson(selectedList, dtype);
            mTrip.setTaggedFriends(taggedFriends);
            showTripOptions(false);
            markTripEdited(true);
            sendAnalyticEvent(getString(R.string.click), "tagged_friends_" + taggedFriends.size());
        }
    }

    /**
     * EventBus delivers these onEvent calls on the posting thread, so the adapter refresh is
     * posted to the UI thread. The document with oldDocId in the first spot takes the new id, the
     * url image type and the new state; events for another spot are ignored, while a null spotId
     * is not filtered.
     */
    public void onEvent(ChangeStatusImModel status) {
        if (status != null) {

            if (status.spotId != null && !status.spotId.equals(mTrip.getSpots().get(0).getSpotID())) {
                return;
            }

            try {
                boolean docfound = false;
                for (int i = 0; i < mTrip.getSpots().get(0).getspotsDocuments().size(); i++) {
                    ModelSpotDocuments spotimage = mTrip.getSpots().get(0).getspotsDocuments().get(i);
                    if (spotimage.getID().equals(status.oldDocId)) {
                        spotimage.setID(status.newDocId);
                        spotimage.setImageType("url");
                        spotimage.setisInProcess(status.isInProcess);
                        docfound = true;
                        break;
                    }
                }

                if (docfound) {
                    runOnUiThread(() -> adapterMedia.notifyDataSetChanged());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Upload result for this trip: with a non-null newDocId the document takes the returned path
     * and url type, its id changes only when the new one is non-empty, and the grid refreshes if
     * isUploadStatusAvailable allows; a null newDocId puts the document in state 3, which
     * getMediaCounts reports as failed.
     */
    public void onEvent(MessageEvent mEvent) {
        try {
            boolean processListening = false;
            if (mEvent.tripId.equals(mTrip.getTripID())) {

                ModelSpots spot = mTrip.getSpots().get(0);

                for (int i = 0; i < spot.getspotsDocuments().size(); i++) {
                    ModelSpotDocuments doc = spot.getspotsDocuments().get(i);
                    if (doc.getID().equals(mEvent.oldDocId)) {
                        if (mEvent.newDocId != null) {
                            if (mEvent.newDocId.length() != 0) {
                                doc.setID(mEvent.newDocId);
                            }
                            doc.setImageType("url");
                            doc.setPath(mEvent.path);
                            processListening = MediaUploadUtils.isUploadStatusAvailable(doc.getMediaType(), doc.getisInProcess());
                        } else {
                            doc.setisInProcess("3");
                            processListening = true;
                        }
                        break;
                    }
                }
            }
            if (processListening) {
                runOnUiThread(() -> adapterMedia.notifyDataSetChanged());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A contest trip that publishes returns to the caller with its id and, if the first document
     * is an img, that path. Otherwise the trip is kept in preferences for the viewer: publishing
     * opens the viewer and closes this screen, while preview opens it for a result.
     */
    private void openTripAfterSave(boolean isPublished) {
        if (isContestTrip && isPublished) {
            Intent intentContestTrip = new Intent();
            intentContestTrip.putExtra("trip_id", mTrip.getTripID());
            if (mTrip.getSpots().get(0).getspotsDocuments().get(0).getMediaType().equalsIgnoreCase("img")) {
                intentContestTrip.putExtra("Image", mTrip.getSpots().get(0).getspotsDocuments().get(0).getpath());
            }
            setResult(RESULT_OK, intentContestTrip);
            showLoader(false);
            finishAndExit();
            return;
        }

        tripViewUtils.savePreviewTripInPref(this, mTrip);
        Intent iTripHome = new Intent(this, ActivityViewTripsHome.class);
        iTripHome.putExtra("ClickedTripId", tripId);
        iTripHome.putExtra("ClickedTripTitle", getTripTitle());
        iTripHome.putExtra("ClickedTripImageURL", getCoverImagePath());
        iTripHome.putExtra("micro_blog", true);
        if (isPublished) {
            iTripHome.putExtra("ClickedTripFromPublish", true);
            if (isEditingTrip) {
                iTripHome.putExtra("isFromEditTrip", true);
            }
            iTripHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            iTripHome.putExtra("referral", mTrip.getReferer());
            startActivity(iTripHome);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            showLoader(false);
            finishAndExit();
        } else {
            iTripHome.putExtra("preview", true);
            startActivityForResult(iTripHome, REQ_PREVIEW);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }

    }

    /**
     * Published exits keep the viewer's opening animation; every other exit slides down.
     */
    private void finishAndExit() {
        Utils.hideKeyboard(this);
        finish();
        if (!publishAction.equalsIgnoreCase("published")) {
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * An OK from preview presses the CTA, which runs the publish flow.
     */
    private void onPreviewResult(int resultCode, Intent data) {
        Utils.hideKeyboard(this);
        if (resultCode == RESULT_OK) {
            buttonCta.performClick();
        }
    }

    /**
     * Returns the invalid alpha, 0.4, and shows the reason as a toast when asked.
     */
    private float showValidationError(int resourceId, boolean isToast) {
        if (isToast) {
            showToast(getString(resourceId), 0);
        }
        return 0.4f;
    }

    private void openProfile(String id) {
        Intent iProfile = new Intent(this, ActivityProfile.class);
        iProfile.putExtra("ClickedUserId", id);
        startActivity(iProfile);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        sendAnalyticEvent(getString(R.string.click), "tagged_friend_" + id);
    }

    /**
     * Clears then sets the spot location, refreshes its view and marks the trip edited.
     */
    private void onLocationSuggested(String placeName, String placeLat, String placeLng) {
        setSpotLocation("", "", "");
        setSpotLocation(placeName, placeLat, placeLng);
        updateLocationUi();
        markTripEdited(true);
        sendAnalyticEvent(getString(R.string.click), "location_suggestion_" + placeName);
    }

    /**
     * The picker returns a serialized HashMap with locationName, locationLat and locationLng; a
     * failure while handling it is logged.
     */
    private void onLocationPicked(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            try {
                HashMap<String, String> hashMap = (HashMap<String, String>) data.getSerializableExtra("result");
                String placeName = hashMap.get("locationName");
                String placeLat = hashMap.get("locationLat");
                String placeLng = hashMap.get("locationLng");
                setSpotLocation("", "", "");
                setSpotLocation(placeName, placeLat, placeLng);
                updateLocationUi();
                showToast("<b>" + placeName + "</b>" + "  Added Successfully ", 0);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                Utils.hideKeyboard(this);
                markTripEdited(true);
                sendAnalyticEvent(getString(R.string.click), "add_location_" + placeName);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void addSpotDocs(ArrayList<ModelSpotDocuments> fileItemList) {
        this.getOrCreateSpot().AddNewSpotDocs(fileItemList);
    }

    /**
     * Title and info text are rendered as HTML.
     */
    private void setIntroText(String stepNumber, String stepTitle, String stepInfo, String buttonText) {
        textStepNumber.setText(stepNumber);
        textStepTitle.setText(utils.fromHtml(stepTitle, 0));
        textStepInfo.setText(utils.fromHtml(stepInfo, 0));
        btnNext.setText(buttonText);
    }

    /**
     * Shows a count such as 8/60 for an eight-character title under a limit of 60, black at the
     * limit and grey below it; an empty title hides the counter.
     */
    private void setCharacterCount(CharSequence text, TextView textView, int max) {
        int count = text.toString().length();
        if (count >= 1) {
            if ((textView.getVisibility() != View.VISIBLE)) {
                textView.setVisibility(View.VISIBLE);
            }
            textView.setText(text.length() + "/" + max);
            textView.setTextColor(ContextCompat.getColor(this, max == text.length() ? R.color.nordevia_black : R.color.nordevia_grey));
        } else {
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }

    private HashMap<String, String> buildLocationMap(String placeName, String lat, String lng) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Location", placeName);
        hashMap.put("lat", lat);
        hashMap.put("lang", lng);
        return hashMap;
    }

    /**
     * Builds the trailing add view: with addFirst a hint for an empty tag list, otherwise a small
     * bordered add-tag button; its add_tag id makes onClick open the tag sheet.
     */
    private void addTagView(boolean addFirst) {
        // Add custom view for tags
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        params.horizontal_spacing = 20;
        params.vertical_spacing = 20;
        TextView textAdd = new TextView(this);
        textAdd.setLayoutParams(params);
        textAdd.setTextColor(ContextCompat.getColor(this, R.color.nordevia_header_black));
        textAdd.setCompoundDrawablePadding(5);
        if (addFirst) {
            textAdd.setHint(getResources().getString(R.string.microblog_choosetag));
            int paddingInPx = Utils.dpToPx(this, 6);
            textAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textAdd.setPadding(0, paddingInPx, paddingInPx, 0);
        } else {
            int paddingInPx = Utils.dpToPx(this, 8);
            textAdd.setText(getResources().getString(R.string.add_tag));
            textAdd.setTextColor(ContextCompat.getColor(this, R.color.nordevia_primary_blue_white));
            textAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textAdd.setBackgroundResource(R.drawable.profile_buttonbordercurly_blue);
            textAdd.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
        }
        textAdd.setId(R.id.add_tag);
        textAdd.setOnClickListener(this);
        flowLayoutTags.addView(textAdd);
    }

    /**
     * Inflates one tag chip. Suggestion and main-screen chips go into parentLayout with a grey
     * border and no delete icon; chosen chips go into selectedLayout in blue with a delete icon,
     * making that layout visible. Every chip's tap is handed to onTagClicked with its type.
     */
    private void addTagChip(FlowLayout parentLayout,
                            FlowLayout selectedLayout,
                            String tag, FlowLayout.LayoutParams params,
                            String tagType,
                            int paddingInPx,
                            int tagSize) {
        try {
            View view = getLayoutInflater().inflate(R.layout.cms_tags, null, false);
            view.setLayoutParams(params);

            LinearLayout linear_main = view.findViewById(R.id.linear_tags);
            ImageView img_delete = view.findViewById(R.id.img_remove);
            TextView textTitle = view.findViewById(R.id.text_tags);
            textTitle.setText(tag);
            // Sizes below 10 fall back to 12sp: the sheet passes 0 and gets 12sp, the main screen
            // passes 10 and keeps it.
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagSize < 10 ? 12 : tagSize);
            linear_main.setTag(tag);

            if (tagType.equalsIgnoreCase(tagType_Suggestion) ||
                    tagType.equalsIgnoreCase(tagType_Add)) {
                textTitle.setTextColor(ContextCompat.getColor(this, R.color.nordevia_header_black));
                linear_main.setBackgroundResource(R.drawable.viewtrip_buttonbordercurly_gray_whitebg);
                img_delete.setVisibility(View.GONE);
                linear_main.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);

                if (tagType.equalsIgnoreCase(tagType_Suggestion)) {
                    // A suggestion already on the trip is dimmed so the user sees it is chosen.
                    if (getTravelTags().contains(textTitle.getText().toString())) {
                        linear_main.setAlpha(0.3f);
                    } else {
                        linear_main.setAlpha(1f);
                    }
                }
                parentLayout.addView(view);

            } else if (tagType.equalsIgnoreCase(tagType_Selected)) {
                linear_main.setBackgroundResource(R.drawable.profile_roundedbuttoncurly_blue);
                textTitle.setTextColor(Color.WHITE);
                img_delete.setColorFilter(Color.WHITE);
                img_delete.setVisibility(View.VISIBLE);
                selectedLayout.addView(view);

                if (selectedLayout.getVisibility() != View.VISIBLE)
                    selectedLayout.setVisibility(View.VISIBLE);
            }

            // Add click listner
            linear_main.setOnClickListener(v -> onTagClicked(v, selectedLayout, tagType, params));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the switch, labels and privacy value; animate is true only for user toggles, which also
     * mark the trip edited and log the choice.
     */
    private void updatePrivacy(boolean animate, SwitchCompat switchCompat, TextView textTitle, TextView textHint, boolean isChecked) {
        switchCompat.setChecked(isChecked);
        textTitle.setText(getString(isChecked ? R.string.publishtrip_public : R.string.publishtrip_private));
        textHint.setText(getString(isChecked ? R.string.publishtrip_public_post : R.string.publishtrip_private_post));
        mTrip.setprivacy(isChecked ? "PUBLIC" : "PRIVATE");
        if (animate) {
            markTripEdited(true);
            sendAnalyticEvent(getString(R.string.click), isChecked ? "public" : "private");
        }
    }

    private void onTagFriendAction(boolean isAddFriends, String friendUserId) {
        try {
            if (isAddFriends) {
                openTagFriends();
            } else {
                openProfile(friendUserId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Removes the document at pos at once, with an Undo that reinserts it at the same position;
     * the server delete waits until the snackbar is dismissed. An upload still running for the
     * document stops its service.
     */
    private void deleteMedia(final String docId, final int pos) {
        try {
            if (getSpotDocuments().size() > 0) {
                final ModelSpotDocuments doc = getSpotDocuments().get(pos);
                getSpotDocuments().remove(pos);
                adapterMedia.setData(getSpotDocuments(), false);
                updateAddVisibility();

                if (MediaUploadUtils.isUploadStatusAvailable(doc.getMediaType(), doc.getisInProcess())) {
                    MediaUploadUtils.stopUploadService(this);
                }

                Snackbar.make(findViewById(R.id.relative_main), "1 deleted",
                        Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.parseColor(getString(R.color.nordevia_white)))
                        .setAction("Undo",
                                view -> {
                                    getSpotDocuments().add(pos, doc);
                                    adapterMedia.setData(getSpotDocuments(), true);
                                    updateAddVisibility();
                                })
                        .addCallback(new Snackbar.Callback() {
                            @Override
                            public void onShown(Snackbar snackbar) {
                            }

                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                // The server delete runs only for timeout, consecutive and manual
                                // dismissals; the Undo action's dismissal is not among them, so an
                                // undone removal is never sent.
                                if (event == DISMISS_EVENT_TIMEOUT ||
                                        event == DISMISS_EVENT_CONSECUTIVE ||
                                        event == DISMISS_EVENT_MANUAL) {
                                    tripApiSyncing.deleteSpotDocApi(ActivityPublishMicroBlog.this, db, mTrip.getTripID(), userId, mTrip, docId, spotId);
                                    sendAnalyticEvent(getString(R.string.click), "delete_image");
                                }
                            }
                        })
                        .show();

                try {

                    // Clicks on the grid come back after 500 ms.
                    handler.postDelayed(() -> adapterMedia.setClickable(true), 500);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            } else {
                updateAddVisibility();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        validateTrip(false);
        // false marks an edit without touching the sync flag.
        markTripEdited(false);
    }

    /**
     * Opens the friend picker, which needs a connection and a non-empty title.
     */
    private void openTagFriends() {
        if (Connectivity.isConnected(ActivityPublishMicroBlog.this)) {
            String title = editTitle.getText().toString().trim();
            if (title.length() != 0) {
                boolean openDialog = true;
                // A negative integer tripId, unless isSync is 4, triggers a save first with action
                // tagFriends, and handleTripAction calls back here once the server has created the
                // trip.
                if (Utils.isInteger(tripId) && Integer.parseInt(tripId) < 0 && !mTrip.getIsSync().equals("4")) {
                    setPublishAction("tagFriends");
                    showLoader(true);
                    tripDbSyncing.saveTrip(ActivityPublishMicroBlog.this, db, tripId, userId, mTrip);
                    openDialog = false;
                }
                if (openDialog) {
                    showLoader(false);
                    Intent iTaggedFriends = new Intent(this, ActivityTagFriends.class);
                    iTaggedFriends.putExtra("id", mTrip.getSlug());
                    if (mTrip.getTaggedFriends() != null && mTrip.getTaggedFriends().size() > 0) {
                        iTaggedFriends.putExtra("trip_friends", gson.toJson(mTrip.getTaggedFriends()));
                    }
                    startActivityForResult(iTaggedFriends, REQ_TAGGED_FRIENDS);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    sendAnalyticEvent(getString(R.string.click), "add_friends");
                }
            } else {
                showToast(getString(R.string.microblog_emptytitle), 0);
            }
        } else {
            showToast(getString(R.string.no_internet), 0);
        }
    }

    /**
     * Bottom sheet for tags: chosen tags appear on top with delete icons, the catalog below as
     * suggestions.
     */
    private void showTagDialog() {
        try {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
            View sheetView = getLayoutInflater().inflate(R.layout.microblog_dialog_addtag, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();

            // Tag count when the sheet opens; on dismiss the main chips are rebuilt only if the
            // count changed.
            int size = getTravelTags().size();
            View buttonDone = bottomSheetDialog.findViewById(R.id.button_done);
            NestedScrollView scrollParent = bottomSheetDialog.findViewById(R.id.scroll_parent);
            FlowLayout layoutSelected = bottomSheetDialog.findViewById(R.id.flowlayout_selected);
            FlowLayout layoutTravel = bottomSheetDialog.findViewById(R.id.flowlayout);

            buttonDone.setVisibility(View.VISIBLE);

            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            params.horizontal_spacing = 20;
            params.vertical_spacing = 20;
            int paddingInPx = Utils.dpToPx(ActivityPublishMicroBlog.this, 10);

            if (getTravelTags().size() > 0) {
                layoutSelected.setVisibility(View.VISIBLE);
                for (String key : getTravelTags()) {
                    addTagChip(layoutTravel, layoutSelected, key, params, tagType_Selected, paddingInPx, 0);
                }
            } else
                layoutSelected.setVisibility(View.GONE);

            for (String tag : listTags) {
                addTagChip(layoutTravel, layoutSelected, tag, params, tagType_Suggestion, paddingInPx, 0);
            }

            // Scrolls to the bottom after 500 ms, once the sheet has laid out its chips.
            if (getTravelTags().size() > 0)
                scrollParent.postDelayed(() -> scrollParent.fullScroll(View.FOCUS_DOWN), 500);

            // Dismissing also advances the guide, since step 2 is what opened this sheet.
            bottomSheetDialog.setOnDismissListener(dialog -> {
                showNextGuideStep();
                if (size != getTravelTags().size()) {
                    refreshTagViews();
                }
            });
            buttonDone.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                sendAnalyticEvent(getString(R.string.click), "addtag_popup_done");
            });

            sendAnalyticEvent(getString(R.string.click), "show_addtag_popup");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Preview needs a valid form and runs handleTripAction directly, without a save.
     */
    private void onPreviewClicked(View v) {
        if (validateTrip(true) == mValidAlpha) {
            Utils.hideKeyboard(this);
            setPublishAction("preview");
            handleTripAction();
        }

    }

    /**
     * Suggestions are dimmed and added to the chosen row, chosen chips are removed, and
     * main-screen chips reopen the sheet.
     */
    private void onTagClicked(View v, FlowLayout flowLayout, String tagType, FlowLayout.LayoutParams params) {
        String tagTitle = v.getTag().toString();
        if (tagType.equalsIgnoreCase(tagType_Suggestion)) {
            v.setAlpha(0.3f);
            addSuggestedTag(flowLayout, v.getTag().toString(), params);
        } else if (tagType.equalsIgnoreCase(tagType_Selected)) {
            removeTagView(flowLayout, v, tagTitle);
        } else {
            showTagDialog();
        }

    }

    /**
     * Confirm deletes the local trip data and fetches the trip again; cancel closes the screen.
     * The tripId parameter hides the field of the same name.
     */
    private void showInvalidTokenDialog(String tripId) {
        try {
            SweetAlertDialog progressDialog = new SweetAlertDialog(this, 0);
            progressDialog.setCancelable(false);
            progressDialog.show();
            ButtonFlat btnCancel = (ButtonFlat) progressDialog.findViewById(R.id.cancel_button);
            ButtonFlat btnConfirm = (ButtonFlat) progressDialog.findViewById(R.id.confirm_button);
            TextView textTitle = progressDialog.findViewById(R.id.title_text);
            textTitle.setVisibility(View.GONE);

            btnConfirm.setOnClickListener(view -> {
                progressDialog.dismiss();
                tripApiSyncing.DeleteAllTripData(tripId);
                tripApiSyncing.callGetTripApi(this, db, tripId, userId, mTrip, false);
            });
            btnCancel.setOnClickListener(view -> {
                progressDialog.dismiss();
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
            });

            progressDialog.setTitleText("");
            progressDialog.setContentText(getString(R.string.invalid_token_message));
            progressDialog.setConfirmText("EDIT HERE");
            progressDialog.setCancelText("EXIT");
            progressDialog.showCancelButton(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds a suggestion as a chosen chip unless the trip already has it, in which case only a
     * toast appears.
     */
    private void addSuggestedTag(FlowLayout flowLayout, String key, FlowLayout.LayoutParams params) {
        if (!getTravelTags().contains(key)) {
            addTravelTag(key);
            addTagChip(null, flowLayout, key, params, tagType_Selected, 0, 0);
            markTripEdited(true);
            sendAnalyticEvent(getString(R.string.click), "tag_suggestion_" + key);
        } else {
            showToast("Tag Already Exist", 0);
        }
    }

    /**
     * Removes the tag both as given and in lower case, and hides the chosen row once it is empty.
     */
    private void removeTagView(FlowLayout flowLayout, View v, String key) {
        flowLayout.removeView(v);
        getTravelTags().remove(key);
        getTravelTags().remove(key.toLowerCase());
        markTripEdited(true);
        if (getTravelTags().size() == 0) {
            flowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends all documents as JSON with the tapped position; the editor returns the full list to
     * onDocsResult.
     */
    private void openMediaInfo(int position) {
        Intent intent = new Intent(this, ActivityAddMediaInfo.class);
        intent.putExtra("data", gson.toJson(getSpotDocuments()));
        intent.putExtra("pos", position);
        startActivityForResult(intent, REQ_DOCS);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        sendAnalyticEvent(getString(R.string.click), "add_media_info");
    }

    /**
     * Adds the picked documents, and on the direct-to-gallery launch opens the info editor for the
     * first one. A cancel on that launch closes the screen; a cancel at other times does nothing.
     */
    private void onGalleryResult(int resultCode, Intent data) {
        try {
            if (resultCode == RESULT_OK) {
                String selectedList = data.getStringExtra("result");
                Type dtype = new TypeToken<ArrayList<ModelSpotDocuments>>() {
                }.getType();
                ArrayList<ModelSpotDocuments> imageList = gson.fromJson(selectedList, dtype);

                if (imageList.size() > 0) {
                    addSpotDocs(imageList);
                }

                // Cleared below, so only the first gallery return is treated as the direct launch.
                if (isOnAddImages()) {
                    openMediaInfo(0);
                }
                isOnAddImages = false;

                refreshMedia();
                updateAddVisibility();
                setSpotLocatinNearBy(true);
                markTripEdited(false);
                toggleTitleKeyboard();
                if (imageList.size() > 0) {
                    int videos = 0, images = 0;
                    for (int i = 0; i < imageList.size(); i++) {
                        if (imageList.get(i).getMediaType().equalsIgnoreCase("video")) {
                            videos++;
                        } else {
                            images++;
                        }
                    }
                    sendAnalyticEvent(getString(R.string.click), "videos_" + videos + ",photos_" + images);
                }
            } else {
                if (isOnAddImages()) {
                    setPublishAction("finish");
                    handleTripAction();
                    sendAnalyticEvent(getString(R.string.click), "first_time_back");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The editor's list replaces every document of the spot.
     */
    private void onDocsResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            String selectedList = data.getStringExtra("result");
            Type dtype = new TypeToken<ArrayList<ModelSpotDocuments>>() {
            }.getType();
            ArrayList<ModelSpotDocuments> docs = gson.fromJson(selectedList, dtype);
            getOrCreateSpot().setSpotDocs(docs);
            adapterMedia.setData(getSpotDocuments());
            markTripEdited(false);
        }
        showNextGuideStep();
    }

    /**
     * Skips keys already on the trip.
     */
    private void addTravelTag(String key) {
        if (!getTravelTags().contains(key)) {
            mTrip.setTravelTags(key);
        }
    }

    private void sendGuidelineEvent() {
        Bundle params = new Bundle();
        params.putString("page", "photo_blog");
        googleAnalytics.sendFBEvents(this, getResources().getString(R.string.guideline_click), params);

    }

    /**
     * Options sheet for privacy and tagged friends; publishAction is reset to its status default,
     * which ends the preview block on tag-friend taps.
     */
    private void showTripOptions(boolean isClicked) {
        setPublishAction("");

        if (isClicked) {
            sendAnalyticEvent(getString(R.string.click), "option_popup_" + mTrip.getTripID());
        }

        Utils.hideKeyboard(this);

        View view = getLayoutInflater().inflate(R.layout.publishtrip_dialog_tripoption, null);

        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(view);
        // -1 is the auto peek height, so the sheet opens at its natural height.
        BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(-1);
        dialog.show();

        SwitchCompat switchPrivacy = dialog.findViewById(R.id.switch_privacy);
        TextView textPrivacy = (TextView) dialog.findViewById(R.id.text_privacy);
        TextView textPrivacyInfo = (TextView) dialog.findViewById(R.id.text_privacyinfo);
        textPrivacyInfo.setText(getString(R.string.publishtrip_public_post));

        FlowLayout flowLayoutFriend = dialog.findViewById(R.id.flowlayout_taggedfriends);
        tripViewUtils.setTagFriends(this, dialog, flowLayoutFriend, true, mTrip.getTaggedFriends());

        // Any privacy other than PRIVATE shows as public; animate false keeps this setup from
        // marking an edit.
        updatePrivacy(false, switchPrivacy, textPrivacy, textPrivacyInfo, !mTrip.getPrivacy().equalsIgnoreCase("PRIVATE"));


        switchPrivacy.setOnCheckedChangeListener((compoundButton, b) -> {
            updatePrivacy(true, switchPrivacy, textPrivacy, textPrivacyInfo, b);
        });

    }

    /**
     * Returns 1 for a valid form or 0.4 with the first failing rule, and sets the CTA alpha and
     * preview visibility to match. Rules in order: non-empty trimmed title, at least 5 characters
     * counting spaces, at least one document, a location title. For example "Goa" fails the
     * minimum length and hides preview.
     */
    private float validateTrip(boolean isToast) {
        float isValid = mValidAlpha;
        try {
            if (buttonCta.getTag().toString().equalsIgnoreCase(defaultCtaTag)) {
                if (editTitle.getText().toString().trim().length() > 0) {
                    if (editTitle.getText().toString().length() < 5) {
                        isValid = showValidationError(R.string.microblog_mintitle, isToast);
                    } else if (getSpotDocuments().size() == 0) {
                        isValid = showValidationError(R.string.microblog_emptyimage, isToast);
                    } else if (getSpotTitle2().length() == 0) {
                        isValid = showValidationError(R.string.microblog_emptylocation, isToast);
                    }
                } else {
                    isValid = showValidationError(R.string.microblog_emptytitle, isToast);
                }
            } else {
                // With the CTA tag changed from the default, the form counts as valid.
                isValid = 1f;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        buttonCta.setAlpha(isValid);
        if (buttonCta.getAlpha() == mValidAlpha) {
            buttonPreview.setVisibility(View.VISIBLE);
        } else {
            buttonPreview.setVisibility(View.GONE);
        }
        return isValid;
    }

}
