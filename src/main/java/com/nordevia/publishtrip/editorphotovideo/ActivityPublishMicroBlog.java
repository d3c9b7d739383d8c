/*
 * Runs the screen for writing a one-spot photo and video post: a title, picked media up to a limit
 * set in preferences, one location, and privacy, tribe and tagged-friend options. onCreate binds
 * the views and registers the picker and permission launchers. Once a user is logged in, it either
 * loads a linked trip (online through the API helper, offline from the local DB) or resumes the
 * local draft. Each edit is written to the shared trip model, whose first spot holds the media
 * list and location, and validatePost dims or lights the main button after each change. The
 * pendingAction string carries state between steps: a save writes the trip to the DB, the DB
 * callback pushes it to the server or creates it there, and the API callbacks then call
 * performPendingAction to publish, preview, open tag friends or close, while upload events from
 * EventBus update media ids, paths and status flags.
 */
package com.nordevia.publishtrip.editorphotovideo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.R;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.FlowLayout;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.tripcache.TripCacheUtils;
import com.library.commonlib.tripsync.TripAPISyncing;
import com.library.commonlib.tripsync.TripDBSyncing;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.commonlib.uploadservice.modal.ChangeStatusImModel;
import com.library.commonlib.uploadservice.modal.MessageEvent;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.databinding.IncludeDialogConformationBinding;
import com.library.db.DB;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.publishtrip.databinding.PublishtripDialogTripoptionBinding;
import com.nordevia.publishtrip.tagfriend.ActivityTagFriends;
import com.nordevia.publishtrip.utils.PublishTripUiUtils;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Taps on the views wired in bindViews and on the tag chip built by addTagView all come to
 * onClick, which dispatches on the view id.
 */
public class ActivityPublishMicroBlog extends BaseActivityKotlinToJava implements View.OnClickListener {

    /**
     * Set as the main button's tag in bindViews; validatePost runs its checks only while the tag
     * still equals this label.
     */
    private final String postLabel = "Post";
    /**
     * These opacities also serve as the validation result: validatePost returns one of them, and
     * callers compare it with ALPHA_ENABLE by equality to decide whether to go on.
     */
    private static final float ALPHA_ENABLE = 1f;
    private static final float ALPHA_DISABLED = 0.4f;

    /**
     * onActivityResult routes on these codes. Results under REQUEST_CODE_EDITOR are read as
     * location picks, and REQUEST_CODE_PUBLISHCLICK is the preview screen opened by
     * openPreview(false).
     */
    private static final int REQUEST_CODE_EDITOR = 50;
    private static final int REQUEST_CODE_LOGIN = 90;
    private static final int REQUEST_CODE_PUBLISHCLICK = 102;
    private static final int REQUEST_CODE_TAGFRIENDS = 115;
    private static final int REQUEST_CODE_MEDIAEDITOR = 117;

    /**
     * Used as the starting document id when the DB reports no smallest draft document id;
     * onMediaPicked then takes the smaller of that value and the smallest id already in the post.
     */
    private static final int DOC_ID_DRAFT_NEW = -1;

    private TextView textCharLimit;
    private EditText editTitle;
    private FlowLayout flowLayoutTags;
    private RecyclerView gridImages;
    private RelativeLayout relativeLocation;
    private TextView textLocation;
    private ImageView imgDeleteLocation, imgLocation;
    private RecyclerView listLocationSuggestion;
    private View includeFooter;
    private LinearLayout linearAdd;
    private Button buttonCta;
    private View includeIntro;
    private TextView textStepNumber, textStepTitle, textStepInfo;
    private Button buttonNext;
    private NestedScrollView nestedScrollView;
    private RelativeLayout relativeMain;
    private AdapterMedia adapterMedia;
    private AdapterLocationSuggestionTags adapterLocationSuggestionTags;
    private View linearStaticHint;

    /**
     * Created in initTripApi; its callbacks move the flow on after a trip fetch, a trip creation
     * or a token failure.
     */
    private TripAPISyncing tripApiSyncing;
    /**
     * Both launchers are registered in onCreate through registerLaunchers, because activity result
     * launchers must be registered before the activity is started.
     */
    private ActivityResultLauncher mediaPickerLauncher;
    private ActivityResultLauncher permissionLauncher;

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final CommonUtils commonUtils = new CommonUtils();
    private final Gson gson = new Gson();
    /**
     * Created in initTripDbSyncing; its onTripSaved callback decides whether a local save
     * continues with creating the trip on the server or pushing its data.
     */
    private TripDBSyncing tripDbSyncing;

    private DB db;
    private AppPreferencesHelper prefsHelper;

    /**
     * Kept so that showToast can cancel the previous toast before showing the next one.
     */
    private Toast toast = null;
    private String userId, userAuth;
    /**
     * Read from preferences in bindViews, with 200 and 15 used when the stored values are empty.
     * Both are compared against each document's media size and shown in the size-limit message as
     * MB.
     */
    private int videoSizeLimit, imageSizeLimit;
    /**
     * isClickedTrip and isTripLinked are set together in loadTripFromLink. isPublished is set by
     * refreshUiState for trips with status DONE and picks the analytics action after publishing.
     * isCustomPostPublish makes a publish return a result to the caller instead of opening the
     * trip.
     */
    private boolean isClickedTrip = false, isTripLinked = false, isPublished = false, isCustomPostPublish = false;
    /**
     * pendingAction holds the next step: "published", "draft", "preview", "tagFriends" or
     * "finish". It stays empty only until the first setPendingAction call.
     */
    private String tripId = "", spotId = "", pendingAction = "";

    private ModelTrip trip = new ModelTrip();

    /** Lets the tribe picker of this package store the chosen tribe on the trip being edited. */
    static ModelTrip getTrip(ActivityPublishMicroBlog activity) {
        return activity.trip;
    }

    /**
     * Applies a tapped nearby suggestion as the spot's location, then refreshes the location row
     * (which hides the suggestions and advances the intro guide) and marks the trip changed with a
     * sync reset.
     */
    private void selectLocationSuggestion(String place, String lat, String lng) {
        setSpotLocation("", "", "");
        setSpotLocation(place, lat, lng);
        refreshLocationUi();
        markChanged(true);

        sendAnalyticEvent(getString(R.string.click), "location_suggestion_" + place);
    }

    /**
     * Raw list of maps with keys Location, lat and lang built by buildLocationMap. Only
     * loadNearbySuggestions adds to it.
     */
    private final ArrayList locationSuggestions = new ArrayList();

    /**
     * Walks a one-time guide that only runs for new posts opened with IsAddImages. View tags
     * record progress: the first call shows step 1 and tags the title field, the second shows step
     * 2 and tags the location row, and the third calls finishIntroStep, which stores
     * addPhotoGuide. Once addPhotoGuide is stored, later calls keep the footer visible instead.
     */
    private void showIntroGuide() {
        if (!isClickedTrip && isAddImagesRequested()) {
            if (!prefsHelper.getBoolean("addPhotoGuide")) {
                includeFooter.setVisibility(View.GONE);
                includeIntro.setVisibility(View.VISIBLE);

                if (editTitle.getTag() == null) {
                    showIntroStep("1", getString(R.string.photoblog_step_addtitle), getString(R.string.photoblog_step_addtitle_info), getString(R.string.button_next));
                    setLayoutBelow(com.nordevia.publishtrip.R.id.edit_title);
                    editTitle.setTag("true");
                    return;
                } else if (relativeLocation.getTag() == null) {
                    showIntroStep("2", getString(R.string.photoblog_step_addphoto), "", getString(R.string.button_finish));
                    setLayoutBelow(com.nordevia.publishtrip.R.id.linear_location_parent);
                    relativeLocation.setTag("true");

                    // Scrolls so that the suggestion list stays in view above the overlay, and
                    // hides the keyboard left open from the title step.
                    nestedScrollView.scrollTo(0, listLocationSuggestion.getBottom());
                    CommonUtils.hideSoftKeyboard(this);
                    return;
                } else {
                    finishIntroStep();
                }
            } else {
                includeIntro.setVisibility(View.GONE);
                includeFooter.setVisibility(View.VISIBLE);
            }

            // The drag-and-drop tip is shown only once, after the guide has finished; the
            // photoblogAdditionalHint flag is stored before the toast so that it never repeats.
            if (!prefsHelper.getBoolean("photoblogAdditionalHint")) {
                prefsHelper.setBoolean("photoblogAdditionalHint", true);
                commonUtils.showToast(ActivityPublishMicroBlog.this, getResources().getString(R.string.photoblog_step_dragdrop), R.drawable.iconp_info, false, 0);
            }
        }
    }

    /**
     * Handles the main button. It needs a connection and a fully valid post (validatePost(true)
     * shows a toast naming the first problem), then sets pendingAction to "published" so that
     * saveAndSync marks the trip DONE and the callbacks later run the publish branch of
     * performPendingAction.
     */
    private void publishTrip() {
        if (Connectivity.isConnected(ActivityPublishMicroBlog.this)) {
            float alpha = validatePost(true);
            if (alpha == ALPHA_ENABLE) {
                setPendingAction("published");
                saveAndSync();
            }
        } else {
            showToast(getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Copies the launch extras onto the trip and then chooses the load path: a clickedTripId extra
     * loads that existing trip, otherwise the local draft is resumed. All of it sits in one try
     * block, so a failure skips the remaining steps, including the nearby suggestions and
     * analytics.
     */
    private void readIntentExtras(Bundle savedInstanceState) {
        try {
            isCustomPostPublish = getIntent().hasExtra("custom_post_publish") && getIntent().getBooleanExtra("custom_post_publish", false);

            // When no referral extra is passed, the referral falls back to the "others" referrer
            // string.
            String referral = getIntent().hasExtra("referral") ? getIntent().getStringExtra("referral") : getResources().getString(R.string.referrer_others);
            trip.setReferer(referral);

            String contestTag = getIntent().hasExtra("contest-tag") ? getIntent().getStringExtra("contest-tag") : "";
            trip.setContestTag(contestTag);

            if (getIntent().hasExtra("sub_community_id")) {
                trip.setSubCommunityId(getIntent().getStringExtra("sub_community_id"));
            }

            if (getIntent().hasExtra("sub_community_name")) {
                trip.setSubCommunityName(getIntent().getStringExtra("sub_community_name"));
            }

            // Each trip built here is typed micro_blog for creating and photoblog for viewing,
            // whatever the extras say.
            trip.setCreateModeTripType("micro_blog");
            trip.setViewModeTripType("photoblog");

            if (getIntent().hasExtra("clickedTripId")) {
                loadTripFromLink();
            } else {
                restoreDraftState(savedInstanceState);
            }

            // Passing false lets the stored near-me location be added as a suggestion. This
            // happens at most once per readIntentExtras call, and only when no location is set and
            // the trip is not linked.
            loadNearbySuggestions(false);

            if (getIntent().getBooleanExtra("isFromNotification", false)) {
                analytics.sendNotificationsEvents(this, "parse_microblog_", getString(R.string.action_notification_open));
            }

            if (getIntent().hasExtra("shortcut_upload_photovideo")) {
                sendAnalyticEvent(getString(R.string.click), "shortcuts_upload_photovideo");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the preview from the options sheet only when the post is valid. It runs
     * performPendingAction directly with "preview" and does not save first, so openPreview reads
     * the trip as it is in memory.
     */
    private void previewFromSheet(BottomSheetDialog dialog) {
        float alpha = validatePost(true);
        if (alpha == ALPHA_ENABLE) {
            CommonUtils.hideSoftKeyboard(this);
            setPendingAction("preview");
            performPendingAction();
            dialog.dismiss();
        }
    }

    /**
     * Reuses the grid adapter when it exists and builds it otherwise, then re-runs the silent
     * validation because the media count is one of the checks.
     */
    private void refreshMediaAdapter() {
        if (adapterMedia != null) {
            adapterMedia.setData(getSpotDocuments());
        } else {
            setupMediaGrid();
        }

        validatePost(false);
    }

    private void openTaggedFriendProfile(String fid) {
        Intent intent = AssociationUtils.INSTANCE.openProfile(this, fid, false);
        if (intent != null) {
            startActivity(intent);
        }
        sendAnalyticEvent(getString(R.string.click), "tagged_friend_" + fid);
    }

    /**
     * Runs the step named by pendingAction. It is reached directly from preview, back and discard,
     * and indirectly from onTripCreated once a saved trip exists on the server. An unknown or
     * "finish" action closes the screen. The loader is hidden after every branch.
     */
    private void performPendingAction() {
        switch (pendingAction) {
            case "published": {
                setPendingAction("published");
                PublishTripUiUtils publishTripUiUtils = new PublishTripUiUtils() {
                    @Override
                    public void onPostPublishPopupDismiss() {
                        openPreview(true);
                        // isPublished is true only for trips that were already DONE when loaded,
                        // so it separates an edit of a published post from a first publish in
                        // analytics.
                        final String action = isPublished ? "publish_photoblog_edit" : "publish_photoblog";
                        sendAnalyticEvent(getString(R.string.action_publishclick), action);
                    }
                };

                publishTripUiUtils.showPublishedSuccessDialog(getLayoutInflater(), trip, prefsHelper, "photoblog");
                break;
            }

            case "draft":
                // A draft save shows the draft hint only when the trip's status reads DRAFT; the
                // screen then closes either way.
                if (trip.getStatus().equalsIgnoreCase("DRAFT")) {
                    showToast(getResources().getString(R.string.publishtrip_draft_hint), Toast.LENGTH_LONG);
                }
                sendAnalyticEvent(getString(R.string.action_draft), "draft");
                closeActivity();
                break;

            case "preview":
                openPreview(false);
                sendAnalyticEvent(getString(R.string.click), "preview");
                break;

            case "tagFriends":
                sendAnalyticEvent(getString(R.string.category_photoblog_created), "tag_friends_draft");
                openTagFriends();
                break;

            case "finish":
            default:
                closeActivity();
                break;
        }

        toggleLoader(false);
    }

    /**
     * Asks before removing a media item. docId and pos come from the grid adapter's delete
     * callback and are passed unchanged to removeMediaItem.
     */
    private void showDeleteMediaDialog(final String docId, final int pos) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        IncludeDialogConformationBinding layout = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        dialog.setContentView(layout.getRoot());
        dialog.show();

        layout.textTitle.setText(getString(R.string.delete_media));
        layout.buttonSave.setText(getString(R.string.button_remove));

        layout.buttonCancel.setOnClickListener(view -> cancelRemoveMedia(dialog, view));
        layout.buttonSave.setOnClickListener(view -> removeMediaItem(dialog, pos, docId, view));
    }

    /**
     * With isPublish true it either returns to a custom-post caller or opens the published trip
     * and closes this screen. With isPublish false it opens the same trip screen as a preview for
     * a result. In the non-custom branches the trip is first saved to preferences with
     * savePreviewTripInPref, and the first media path is passed as the image to show.
     */
    private void openPreview(boolean isPublish) {
        if (isCustomPostPublish && isPublish) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("trip_id", trip.getTripID());
            // The returned Image extra is set only when the first document of the first spot is of
            // type img; trip_id is always set.
            if (trip.getSpots().get(0).getspotsDocuments().get(0).getMediaType().equalsIgnoreCase("img")) {
                returnIntent.putExtra("Image", trip.getSpots().get(0).getspotsDocuments().get(0).getpath());
            }

            setResult(Activity.RESULT_OK, returnIntent);
            toggleLoader(false);
            closeActivity();
        } else {
            TripCacheUtils cacheUtils = TripCacheUtils.INSTANCE;
            cacheUtils.savePreviewTripInPref(this, trip);

            if (isPublish) {
                HashMap<String, String> selectedImage = new HashMap<>();
                selectedImage.put("ClickedTripImageURL", getFirstMediaPath());
                selectedImage.put("ClickedTripFromPublish", "true");


                Intent previewIntent = AssociationUtils.INSTANCE.openTrip(this, tripId, selectedImage);
                if (previewIntent != null) {
                    // FLAG_ACTIVITY_CLEAR_TOP lets an existing instance of the trip screen in the
                    // task be brought forward instead of stacked again. This screen then finishes.
                    // If openTrip returns null, nothing opens and this screen stays.
                    previewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(previewIntent);
                    overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                    toggleLoader(false);
                    closeActivity();
                }

            } else {
                HashMap<String, String> selectedImage = new HashMap<>();
                selectedImage.put("ClickedTripImageURL", getFirstMediaPath());
                selectedImage.put("preview", "true");

                Intent viewTrip = AssociationUtils.INSTANCE.openTrip(this, tripId, selectedImage);
                if (viewTrip != null) {
                    // The preview screen's RESULT_OK comes back through onPreviewResult, which
                    // presses the main button, so confirming in preview publishes.
                    startActivityForResult(viewTrip, REQUEST_CODE_PUBLISHCLICK);
                    overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }
            }
        }
    }

    /**
     * The slide-down exit animation is skipped after a publish, because openPreview(true) has
     * already set the upslide transition for the trip screen.
     */
    private void closeActivity() {
        CommonUtils.hideSoftKeyboard(this);
        finish();
        if (!pendingAction.equalsIgnoreCase("published")) {
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * Persists the trip locally and starts the sync chain. The sync flag is set to "0" first
     * because createTripOnServer selects only rows with is_sync '0'. A publish sets trip status
     * DONE. Documents flagged "3" are reset to "0" before saving. The loader is shown for every
     * action except "preview".
     */
    private void saveAndSync() {
        if (!pendingAction.equalsIgnoreCase("preview")) {
            toggleLoader(true);
        }

        trip.setIsSync("0");
        if (pendingAction.equalsIgnoreCase("published")) {
            trip.setTripStatus("DONE");
            sendPublishEvents(true);
        } else {
            sendPublishEvents(false);
        }

        resetProcessingStatus();

        tripDbSyncing.saveTrip(ActivityPublishMicroBlog.this, db, tripId, userId, trip);
    }

    /**
     * Ends the guide: it swaps the overlay for the footer and stores addPhotoGuide, which stops
     * showIntroGuide and manageBack from treating the guide as still open.
     */
    private void finishIntroStep() {
        includeIntro.setVisibility(View.GONE);
        includeFooter.setVisibility(View.VISIBLE);

        prefsHelper.setBoolean("addPhotoGuide", true);
    }

    /**
     * Shows an indefinite snackbar when getUploadStats counts at least one document flagged "3";
     * onEvent sets that flag when an upload event carries no new document id.
     */
    private void showRetryUploadSnackbar() {
        try {
            HashMap data = getUploadStats();
            if (data != null && data.get("count") != null && !((String) data.get("count")).equalsIgnoreCase("0")) {
                Snackbar.make(relativeMain, R.string.upload_fail_error_retry, Snackbar.LENGTH_INDEFINITE).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when the trip has no spot or the first spot has no documents, so the
     * preview intents always receive a string.
     */
    private String getFirstMediaPath() {
        try {
            return trip.getSpots().get(0).getspotsDocuments().get(0).getpath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void onPreviewResult(int resultCode, Intent data) {
        CommonUtils.hideSoftKeyboard(ActivityPublishMicroBlog.this);
        if (resultCode == Activity.RESULT_OK) {
            buttonCta.performClick();
        }
    }

    /**
     * Every spot accessor goes through here, so the first call on an empty trip inserts a blank
     * spot at index 0 using the current spotId. The rest of the screen works only with spot 0.
     */
    private ModelSpots getCurrentSpots() {
        if (trip.getSpots().size() == 0) {
            ModelSpots spot = new ModelSpots(spotId, "", "", null, "", "", false, "", "", "");
            trip.getSpots().add(0, spot);
        }
        return trip.getSpots().get(0);
    }

    /**
     * Reads the picker's result map (location_name, locationLat, locationLng), writes it to the
     * spot the same way a suggestion tap does, and forces the keyboard hidden so that it does not
     * reopen over the form.
     */
    private void onLocationPickerResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                HashMap location = (HashMap) data.getSerializableExtra("result");
                final String formattedAddress = (String) location.get("location_name");
                final String lat = (String) location.get("locationLat");
                final String lng = (String) location.get("locationLng");
                setSpotLocation("", "", "");
                setSpotLocation(formattedAddress, lat, lng);
                refreshLocationUi();
                showToast(getString(R.string.paublishtrip_add_location_success, formattedAddress), Toast.LENGTH_SHORT);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                CommonUtils.hideSoftKeyboard(this);
                markChanged(true);

                sendAnalyticEvent(getString(R.string.click), "add_location_" + formattedAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private ArrayList<ModelSpotDocuments> getSpotDocuments() {
        return getCurrentSpots().getspotsDocuments();
    }

    /**
     * The caption editor returns the whole document list as JSON, which replaces the spot's list
     * rather than being merged. The intro guide then advances whether or not a result came back.
     */
    private void onMediaEditorResult(int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("result")) {
                String resString = data.getStringExtra("result");
                Type type = new TypeToken<ArrayList<ModelSpotDocuments>>() {
                }.getType();
                ArrayList<ModelSpotDocuments> spotDocList = gson.fromJson(resString, type);
                getCurrentSpots().setSpotDocs(spotDocList);
                adapterMedia.setData(getSpotDocuments());
                markChanged(false);
            }
            showIntroGuide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getMediaSizeLimitMessage() {
        return "File size too large. Maximum file sizes allowed on Nordevia are:<br><br>Video: " + videoSizeLimit + "MB | Image: " + imageSizeLimit + "MB";
    }

    /**
     * The tag-friends screen returns its full selection as JSON; it replaces the tagged friends on
     * the trip, and the options sheet is reopened so that the new chips are shown.
     */
    private void onTagFriendsResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String resString = data.getStringExtra("result");
            Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
            }.getType();

            ArrayList<HashMap<String, String>> taggedFriends = gson.fromJson(resString, type);
            trip.setTaggedFriends(taggedFriends);

            showTripOptionsSheet(false);
            markChanged(true);
            sendAnalyticEvent(getString(R.string.click), "tagged_friends_" + taggedFriends.size());
        }
    }

    private boolean hasUnsavedChanges() {
        return trip.getisAnyChangeForEdit();
    }

    /**
     * Opens the caption editor on the whole document list at position pos. Taps on grid items
     * (isFirst false) are blocked while that item is over its size limit. The captions link passes
     * isFirst true and always opens at position 0.
     */
    private void openCaptionEditor(int pos, boolean isFirst) {
        if (!isFirst && isMediaTooLarge(pos)) {
            showToast(getMediaSizeLimitMessage(), Toast.LENGTH_LONG);
        } else {
            Intent captionEditorIntent = new Intent(ActivityPublishMicroBlog.this, ActivityCaptionEditor.class);
            String json = gson.toJson(getSpotDocuments());
            captionEditorIntent.putExtra("data", json);
            captionEditorIntent.putExtra("pos", pos);
            startActivityForResult(captionEditorIntent, REQUEST_CODE_MEDIAEDITOR);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

            sendAnalyticEvent(getString(R.string.click), "media_editor");
        }
    }

    /**
     * The limit depends on type: video documents use videoSizeLimit and all other types use
     * imageSizeLimit. The comparison is strict, so with an image limit of 15 a size of 15 passes
     * and 16 is rejected.
     */
    private boolean isMediaTooLarge(int position) {
        int sizeLimit = getSpotDocuments().get(position).getMediaType().equals("video") ? videoSizeLimit : imageSizeLimit;
        return getSpotDocuments().get(position).getMediaSize() > sizeLimit;
    }

    /**
     * Shows the guideline text stored in preferences. Only the automatic display from
     * restoreDraftState (isFromClick false) clears show_photo_video_guidelines, so the automatic
     * display happens once while the button can reopen it any time.
     */
    private void showGuidelines(Boolean isFromClick) {
        String js = prefsHelper.get(getResources().getString(R.string.photo_video_blog_guidelines));
        CommonUtils.Companion companion = CommonUtils.Companion;
        companion.openGuideLinePopup(this, js, "photovideo_blog_guidelines_text", isFromClick);

        if (!isFromClick) {
            prefsHelper.setBoolean("show_photo_video_guidelines", false);
        }

        sendAnalyticEvent(getString(R.string.click), "photovideo_blog_guidelines_text");
    }

    /**
     * Returns true at the first document whose size exceeds its type's limit, using the same rule
     * as isMediaTooLarge. An empty list returns false.
     */
    private boolean hasOversizedMedia() {
        for (int i = 0; i < getSpotDocuments().size(); i++) {
            ModelSpotDocuments spotDocument = getSpotDocuments().get(i);

            int itemVideoSizeLimit = spotDocument.getMediaType().equals("video") ? videoSizeLimit : imageSizeLimit;
            if (spotDocument.getMediaSize() > itemVideoSizeLimit) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the options sheet with tribe, privacy, tagged friends and a preview link. It first
     * resets pendingAction to "published" or "draft" from the trip's status, so that an earlier
     * "preview" cannot block the friend-chip callback below.
     */
    private void showTripOptionsSheet(boolean isBottomSheet) {


        setPendingAction("");
        CommonUtils.hideSoftKeyboard(this);
        PublishtripDialogTripoptionBinding layout = PublishtripDialogTripoptionBinding.inflate(getLayoutInflater());

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(layout.getRoot());
        final BottomSheetBehavior bej = BottomSheetBehavior.from((View) layout.getRoot().getParent());
        // -1 equals BottomSheetBehavior.PEEK_HEIGHT_AUTO, letting the behavior choose the peek
        // height.
        final int height = -1;
        bej.setPeekHeight(height);

        dialog.show();

        layout.linearTaggedfriend.setVisibility(View.GONE);
        layout.constraintTribeParent.setVisibility(View.VISIBLE);

        // A null name, the literal text "null" or an empty name all fall back to the generic
        // community label.
        if (trip.getSubCommunityName() != null) {
            if (!(trip.getSubCommunityName().equals("null") || trip.getSubCommunityName().length() <= 0)) {
                layout.textTribe.setText(trip.getSubCommunityName());
            } else {
                layout.textTribe.setText(getString(R.string.community));
            }
        } else {
            layout.textTribe.setText(getString(R.string.community));
        }
        layout.textPrivacyinfo.setText(getString(R.string.publishtrip_public_post));

        PublishTripUiUtils uiUtils = new PublishTripUiUtils() {
            @Override
            public void onTagFriendClick(boolean isUserTagFriend, String fid) {
                // Friend chips are ignored while a preview is pending. A chip of an already-tagged
                // user opens that profile, and any other chip opens the tag-friends flow.
                if (!pendingAction.equalsIgnoreCase("preview")) {
                    if (isUserTagFriend) {
                        openTaggedFriendProfile(fid);
                    } else {
                        openTagFriends();
                    }
                    dialog.dismiss();
                }
            }
        };
        uiUtils.setTagFriends(this, layout.flowlayoutTaggedfriends, trip.getTaggedFriends());

        // Opening the sheet writes privacy back to the trip: anything other than PRIVATE becomes
        // PUBLIC. isCallFromUi is false, so this does not count as an edit.
        bindPrivacy(false, layout.switchPrivacy, layout.textPrivacy, layout.textPrivacyinfo, trip.getPrivacy().equalsIgnoreCase("PRIVATE") ? false : true);
        // The switch's checked state is passed on as the public flag: checked stores PUBLIC and
        // unchecked stores PRIVATE, and each toggle marks the trip changed.
        layout.switchPrivacy.setOnCheckedChangeListener((compoundButton, isPrivate) -> onPrivacyToggled(layout, compoundButton, isPrivate));

        layout.viewDevider.setVisibility(View.VISIBLE);
        layout.textPreview.setVisibility(View.VISIBLE);

        layout.textPreview.setOnClickListener(view -> previewFromTripOptions(dialog, view));
        layout.constraintTribeParent.setOnClickListener(view -> openSubCommunityPopup(layout, view));

        if (isBottomSheet) {
            sendAnalyticEvent(getString(R.string.click), "option_popup_" + trip.getTripID());
        }
    }

    private String getMaxMediaMessage() {
        return "You can add max " + getMediaLimit() + " media per post";
    }

    /**
     * Tagging needs the trip to exist on the server. A trip whose id is a negative integer and
     * whose sync flag is not "4" is first saved with pendingAction "tagFriends". The DB callback
     * then creates it on the server, and onTripCreated runs performPendingAction, which calls this
     * method again with the new id and reaches the else branch.
     */
    private void openTagFriends() {
        if (Connectivity.isConnected(ActivityPublishMicroBlog.this)) {
            String title = editTitle.getText().toString().trim();
            if (title.length() == 0) {
                showToast(getString(R.string.microblog_emptytitle), Toast.LENGTH_SHORT);
            } else if (CommonUtils.isInteger(tripId) && (Integer.parseInt(tripId) < 0) && !trip.getIsSync().equals("4")) {
                setPendingAction("tagFriends");
                toggleLoader(true);
                tripDbSyncing.saveTrip(ActivityPublishMicroBlog.this, db, tripId, userId, trip);
            } else {
                toggleLoader(false);
                Intent suggesthActivity = new Intent(ActivityPublishMicroBlog.this, ActivityTagFriends.class);
                suggesthActivity.putExtra("id", trip.getSlug());
                // Existing tags are sent as JSON only when there are any, so the friend picker can
                // preselect them.
                if (trip.getTaggedFriends() != null && trip.getTaggedFriends().size() > 0) {
                    suggesthActivity.putExtra("trip_friends", gson.toJson(trip.getTaggedFriends()));
                }
                startActivityForResult(suggesthActivity, REQUEST_CODE_TAGFRIENDS);
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                sendAnalyticEvent(getString(R.string.click), "add_friends");
            }
        } else {
            showToast(getString(R.string.no_internet), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Reads the per-post media limit from preferences and uses 10 when the value is empty. The
     * same value also caps a single pick in registerLaunchers.
     */
    private int getMediaLimit() {
        String mediaLimit = prefsHelper.get(getResources().getString(R.string.media_selection_limit));
        int limit = Integer.parseInt(mediaLimit.length() == 0 ? "10" : mediaLimit);
        return limit;
    }

    private void setSpotDocuments(ArrayList list) {
        getCurrentSpots().setSpotDocs(list);
    }

    /**
     * Returns the lowest numeric document id in the current spot. It returns -1 when there are no
     * documents or when any id fails to parse. Example: ids "-3" and "120" give -3.
     */
    private int getSmallestDocId() {
        try {
            int lowestId;
            if (getCurrentSpots().getspotsDocuments().size() > 0) {
                lowestId = Integer.parseInt(getCurrentSpots().getspotsDocuments().get(0).getID());

                for (int i = 1; i < getCurrentSpots().getspotsDocuments().size(); i++) {
                    int currentId = Integer.parseInt(getCurrentSpots().getspotsDocuments().get(i).getID());
                    if (currentId < lowestId) {
                        lowestId = currentId;
                    }
                }
            } else {
                return -1;
            }
            return lowestId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Posting to the scroll view defers the scroll until after the pending layout pass, so it
     * reaches the bottom of the newly added grid rows.
     */
    private void scrollToBottomDeferred() {
        nestedScrollView.post(() -> scrollToBottom());
    }

    private String getSpotTitle2() {
        return getCurrentSpots().getSpotTitle();
    }

    private void sendScreenView() {
        analytics.sendScreenView(getResources().getString(R.string.category_addphoto), "writereview");
    }

    private String getTripTitle2() {
        return trip.getTripTitle();
    }

    /**
     * Builds the analytics bundle for a save or publish from getUploadStats. Any network that is
     * not mobile data is reported as wifi.
     */
    private void sendPublishEvents(boolean isPublished) {
        try {
            Bundle data = new Bundle();
            HashMap uploadInfo = getUploadStats();
            data.putString(getString(R.string.action), "media_upload");
            data.putString("network_type", Connectivity.isConnectedMobile(this) ? "mobile_data" : "wifi");
            data.putString("type", "photoblog");

            if (uploadInfo != null) {
                String uploadFailedCount = (String) uploadInfo.get("count");
                String totalImageSize = (String) uploadInfo.get("size_images");
                String totalVideoSize = (String) uploadInfo.get("size_videos");
                // The failed-upload count and trip id are added only when the count is not "0".
                if (uploadFailedCount != null && !uploadFailedCount.equalsIgnoreCase("0")) {
                    data.putString("upload_failed_retry", uploadFailedCount);
                    data.putString("trip_id", tripId);
                }

                // Total media sizes are reported only for new posts, not for linked trips, and
                // each one goes through CommonUtils.getMediaSize for display.
                if (totalImageSize != null && totalVideoSize != null && !isClickedTrip) {
                    data.putString("total_images_size", CommonUtils.getMediaSize(Long.parseLong(totalImageSize)));
                    data.putString("total_videos_size", CommonUtils.getMediaSize(Long.parseLong(totalVideoSize)));
                }
            }
            analytics.sendFBEvents(this, isPublished ? getString(R.string.category_photoblog_published) : getString(R.string.category_photoblog_created), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the current spot's documents once and returns string values: count is the number
     * flagged "3", and size_images and size_videos are size sums in which any type other than
     * video counts as an image. Example: flags "3", "0", "3" give count "2". Returns null if the
     * scan throws.
     */
    private HashMap getUploadStats() {
        try {
            String uploadFailedCount = "0";
            long imageSize = 0;
            long videoSize = 0;

            for (ModelSpotDocuments spotDocument : getSpotDocuments()) {
                if (spotDocument.getisInProcess().equalsIgnoreCase("3")) {
                    int count = Integer.parseInt(uploadFailedCount);
                    uploadFailedCount = String.valueOf(++count);
                }

                if (spotDocument.getMediaType().equalsIgnoreCase("video")) {
                    videoSize += spotDocument.getMediaSize();
                } else {
                    imageSize += spotDocument.getMediaSize();
                }
            }

            HashMap map = new HashMap();
            map.put("count", uploadFailedCount);
            map.put("size_images", String.valueOf(imageSize));
            map.put("size_videos", String.valueOf(videoSize));
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void addSpotDocuments(ArrayList spotDocs) {
        getCurrentSpots().addNewSpotDocs(spotDocs);
    }

    /**
     * Order matters here: the grid, drag helper, suggestion adapter, sync helpers and title
     * watcher must exist before readIntentExtras, because that call may at once load a trip, fill
     * suggestions or press the add button, and each of these uses those objects.
     */
    private void initScreen(Bundle savedInstanceState) {
        setupMediaGrid();
        setupDragDrop();
        setupLocationSuggestions();
        initTripApi();
        setupTitleField();
        initTripDbSyncing();
        readIntentExtras(savedInstanceState);
    }

    /**
     * Places the guide overlay below the given view, so that the field the current step describes
     * stays uncovered above it.
     */
    private void setLayoutBelow(int layoutId) {
        try {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            p.addRule(RelativeLayout.BELOW, layoutId);
            includeIntro.setLayoutParams(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTripApi() {
        tripApiSyncing = new TripAPISyncing(ActivityPublishMicroBlog.this, db, userId) {
            @Override
            public void onGetTripFromServer(String success, String tripId, boolean isExist) {
                // A successful fetch stores the server trip id and asks the DB helper for the trip
                // status; its getTripStatus callback reaches onTripStatusChecked and fills the
                // form. Failures only hide the loader and send an analytics event that tells no
                // connection apart from no data.
                if (success.equalsIgnoreCase("onSuccess")) {
                    setTripId(tripId);
                    tripDbSyncing.checkTripStatus(ActivityPublishMicroBlog.this, db, tripId, userId, trip);
                } else {
                    String event = success.equalsIgnoreCase("noInternet") ? "get_trip_nointernet" : "get_trip_nodata";
                    sendAnalyticEvent("result", event);
                    toggleLoader(false);
                }
            }

            @Override
            public void noInternet() {
                toggleLoader(false);

                setPendingAction("finish");
                performPendingAction();
                showToast(getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }

            @Override
            public void onTripCreated(String method) {
                setTripId(method);
                trip.setTripID(method);
                trip.setSlug(method);

                if (!pendingAction.equalsIgnoreCase("preview")) {
                    performPendingAction();
                }
            }

            @Override
            public void onSpotCreated(String tripId, String spotId) {
            }

            @Override
            public void onTripDelete(boolean isSuccess, String msg) {
            }

            @Override
            public void onInvalidToken(String tripId) {
                showInvalidTokenDialog(tripId);
            }
        };
    }

    private void showIntroStep(String num, String title, String info, String buttonTitle) {
        textStepNumber.setText(num);
        textStepTitle.setText(CommonUtils.fromHtml(title));
        textStepInfo.setText(CommonUtils.fromHtml(info));
        buttonNext.setText(buttonTitle);
    }

    /**
     * For a new post, the draft's trip and spot ids come from the smallest ids in the DB. On a
     * first launch (no saved state) the DB status check loads the draft, then the picker opens
     * when IsAddImages is set, otherwise the guidelines popup shows if still enabled. After
     * recreation the trip comes from onRestoreInstanceState instead.
     */
    private void restoreDraftState(Bundle savedInstanceState) {
        spotId = PublishTripUtils.getSmallestSpotId(db);
        tripId = PublishTripUtils.getSmallestTripId(db);

        if (savedInstanceState == null) {
            tripDbSyncing.checkTripStatus(ActivityPublishMicroBlog.this, db, tripId, userId, trip);

            if (isAddImagesRequested()) {
                linearAdd.performClick();
            } else if (prefsHelper.getBooleanWithDefaultValueTrue("show_photo_video_guidelines")) {
                showGuidelines(false);
            }
        }
    }

    /**
     * Marks the trip edited, which makes back ask to save or discard. Passing true also resets the
     * sync flag to "0"; media changes pass false.
     */
    private void markChanged(boolean syncTrip) {
        trip.setisAnyChangeForEdit(true);
        if (syncTrip) {
            trip.setIsSync("0");
        }
    }

    /**
     * Lets grid items be dragged in any direction while swipe stays inert. onMove reorders the
     * backing list step by step, and clearView pushes the final order to the adapter and marks the
     * trip changed once the drag ends.
     */
    private void setupDragDrop() {
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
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
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                adapterMedia.setData(getSpotDocuments());
                sendAnalyticEvent(getString(R.string.click), "drag_drop");
                markChanged(true);
            }
        };

        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(gridImages);
    }

    /**
     * Updates the location row only when the spot has a title; otherwise the row is left as it is.
     * Validation and the intro guide are then refreshed either way, so choosing a location also
     * advances the guide.
     */
    private void refreshLocationUi() {
        if (getSpotTitle2() != null && getSpotTitle2().length() > 0) {
            imgDeleteLocation.setVisibility(View.VISIBLE);
            textLocation.setText(getSpotTitle2());
            imgLocation.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_header_black));
            imgLocation.setAlpha(1f);
            listLocationSuggestion.setVisibility(View.GONE);
        }
        validatePost(false);
        showIntroGuide();
    }

    /**
     * Opens an existing trip given by clickedTripId, which may hold an id or a slug. Online it is
     * fetched from the server. Offline the local DB is used if a trips row matches by id or slug,
     * with the value quoted through sqlEscapeString. Otherwise only a no-internet toast is shown.
     */
    private void loadTripFromLink() {
        isClickedTrip = true;
        isTripLinked = true;
        tripId = getIntent().getStringExtra("clickedTripId");

        if (Connectivity.isConnected(ActivityPublishMicroBlog.this)) {
            toggleLoader(true);
            tripApiSyncing.callGetTripApi(ActivityPublishMicroBlog.this, db, tripId, userId, trip, true);
        } else if (db.isTripExist("trips", DB.Table.trips.id + "=" + DatabaseUtils.sqlEscapeString(tripId) + " OR " + DB.Table.trips.slug + "=" + DatabaseUtils.sqlEscapeString(tripId), null) != 0) {
            tripDbSyncing.checkTripStatus(ActivityPublishMicroBlog.this, db, tripId, userId, trip);
        } else {
            showToast(getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
        }
    }

    // Offers the saved nearby location as a suggestion while no location is chosen yet
    private void loadNearbySuggestions(boolean isAfterMediaPick) {
        // Suggestions are skipped for linked trips and once the spot already has a location.
        if (!isTripLinked) {
            if (getSpotTitle2() != null && getSpotTitle2().length() != 0) {
                return;
            }

            // Only the first call (isAfterMediaPick false) adds the stored near-me place, and only
            // when its name, lat and lng preferences are all non-empty. Calls after a media pick
            // just re-show the list if it already has entries.
            if (!isAfterMediaPick && !prefsHelper.get("nearLocationName").equals("") && !prefsHelper.get("nearMeLat").equals("")
                    && !prefsHelper.get("nearMeLang").equals("")) {
                HashMap location = buildLocationMap(prefsHelper.get("nearLocationName"), prefsHelper.get("nearMeLat"), prefsHelper.get("nearMeLang"));
                locationSuggestions.add(location);
                adapterLocationSuggestionTags.setData(locationSuggestions);
            }

            if (locationSuggestions.size() > 0) {
                listLocationSuggestion.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setTripId(String method) {
        tripId = method;
    }

    private void setupLocationSuggestions() {
        adapterLocationSuggestionTags = new AdapterLocationSuggestionTags(this) {
            @Override
            protected void onItemClick(String item, String lat, String lng) {
                selectLocationSuggestion(item, lat, lng);
            }
        };

        listLocationSuggestion.setAdapter(adapterLocationSuggestionTags);
    }

    private void setSpotLocation(String title, String lat, String lng) {
        getCurrentSpots().setSpotTitle(title);
        getCurrentSpots().setSpotLat(lat);
        getCurrentSpots().setSpotlang(lng);
    }

    /**
     * Builds the media grid adapter with the current size limits. It sends add taps to the picker,
     * delete taps to the confirm dialog, and item taps to the caption editor.
     */
    private void setupMediaGrid() {
        RecyclerListUtils.INSTANCE.setGridConfig(this, gridImages, false, 20, 0, R.color.nordevia_white, 6, 0);
        gridImages.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(gridImages, false);

        adapterMedia = new AdapterMedia(this, videoSizeLimit, imageSizeLimit) {
            @Override
            protected void onAddClick() {
                openMediaPicker(false);
            }

            @Override
            protected void ondeleteClick(String docId, int position) {
                showDeleteMediaDialog(docId, position);
            }

            @Override
            protected void onimgClick(View view, int position) {
                openCaptionEditor(position, false);
            }
        };
        gridImages.setAdapter(adapterMedia);
    }

    /**
     * A non-empty path is stored as given. Null or empty chooses from the trip status: DONE gives
     * "published", anything else gives "draft".
     */
    private void setPendingAction(String path) {
        if (path != null && path.length() > 0) {
            pendingAction = path;
            return;
        }

        if (trip.getStatus().equalsIgnoreCase("DONE")) {
            pendingAction = "published";
        } else {
            pendingAction = "draft";
        }
    }

    private void registerLaunchers() {
        // The picker's item cap is read once from getMediaLimit at registration and does not
        // subtract media already added; removeExtraSelectedMedia trims the result to fit.
        mediaPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(getMediaLimit()),
                this::onMediaPicked
        );

        permissionLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        this::onPermissionResult
                );
    }

    /**
     * Sets the switch, both labels and the trip's privacy from isPublic. Only calls from the
     * switch (isCallFromUi true) mark the trip changed and send analytics.
     */
    private void bindPrivacy(boolean isCallFromUi, SwitchCompat s, TextView text, TextView textPrivacyinfo, boolean isPublic) {
        s.setChecked(isPublic);
        text.setText(getString(isPublic ? R.string.publishtrip_public : R.string.publishtrip_private));
        textPrivacyinfo.setText(getString(isPublic ? R.string.publishtrip_public_post : R.string.publishtrip_private_post));

        trip.setprivacy(isPublic ? "PUBLIC" : "PRIVATE");

        if (isCallFromUi) {
            markChanged(true);
            sendAnalyticEvent(getString(R.string.click), isPublic ? "public" : "private");
        }
    }

    /**
     * Besides finding views, this loads the DB, preferences, user id and auth, and the size
     * limits. onCreate therefore calls it before registerLaunchers, which reads preferences for
     * the media limit.
     */
    private void bindViews() {
        AppBarLayout appBarLayout = findViewById(com.nordevia.publishtrip.R.id.appbar);
        appBarLayout.setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.isDarkThemeEnable(this) ? R.color.nordevia_white : R.color.trans_white_95));

        ThemeUtils.setStatusBarTheme(this, true, false);
        ThemeUtils.setWhiteTransparentToolbar(appBarLayout);

        db = DB.getInstance(this);
        prefsHelper = new AppPreferencesHelper();

        userId = prefsHelper.getCurrentUserId();
        userAuth = prefsHelper.getCurrentUserAuth();

        String videoLimit = prefsHelper.get(getString(R.string.video_upload_size));
        String imageLimit = prefsHelper.get(getString(R.string.media_upload_size));
        videoSizeLimit = videoLimit.length() > 0 ? Integer.parseInt(videoLimit) : 200;
        imageSizeLimit = imageLimit.length() > 0 ? Integer.parseInt(imageLimit) : 15;

        nestedScrollView = findViewById(com.nordevia.publishtrip.R.id.nested_scroll_view);
        relativeMain = findViewById(com.nordevia.publishtrip.R.id.relative_main);

        ImageView imgBack = findViewById(com.nordevia.publishtrip.R.id.img_back);
        View buttonGuideline = findViewById(com.nordevia.publishtrip.R.id.button_guideline);
        textCharLimit = findViewById(com.nordevia.publishtrip.R.id.text_char_limit);
        editTitle = findViewById(com.nordevia.publishtrip.R.id.edit_title);
        editTitle.setTypeface(ResourcesCompat.getFont(this, R.font.circular_air_pro_bold));

        flowLayoutTags = findViewById(com.nordevia.publishtrip.R.id.flowLayout_tags);
        gridImages = findViewById(com.nordevia.publishtrip.R.id.grid_images);
        relativeLocation = findViewById(com.nordevia.publishtrip.R.id.relative_location);
        textLocation = findViewById(com.nordevia.publishtrip.R.id.text_location);
        imgDeleteLocation = findViewById(com.nordevia.publishtrip.R.id.img_deletelocation);
        imgLocation = findViewById(com.nordevia.publishtrip.R.id.img_location);
        listLocationSuggestion = findViewById(com.nordevia.publishtrip.R.id.list_location_suggestion);
        listLocationSuggestion.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        includeFooter = findViewById(com.nordevia.publishtrip.R.id.include_footer);
        linearAdd = includeFooter.findViewById(com.nordevia.publishtrip.R.id.linear_add);

        ImageView imgPlus = includeFooter.findViewById(com.nordevia.publishtrip.R.id.img_plus);
        View imgOptions = findViewById(com.nordevia.publishtrip.R.id.img_options);


        imgOptions.setVisibility(View.VISIBLE);

        buttonCta = includeFooter.findViewById(com.nordevia.publishtrip.R.id.button_cta);
        buttonCta.setTypeface(ResourcesCompat.getFont(this, R.font.circular_air_pro_bold));

        // The main button starts dimmed and tagged with postLabel; the tag turns on validatePost's
        // checks.
        buttonCta.setTag(postLabel);
        buttonCta.setAlpha(ALPHA_DISABLED);
        imgPlus.setVisibility(View.VISIBLE);

        includeIntro = findViewById(com.nordevia.publishtrip.R.id.include_intro);
        textStepNumber = includeIntro.findViewById(R.id.text_step_number);
        textStepTitle = includeIntro.findViewById(R.id.text_step_title);
        textStepInfo = includeIntro.findViewById(R.id.text_step_info);
        buttonNext = includeIntro.findViewById(R.id.btn_next);

        linearStaticHint = findViewById(com.nordevia.publishtrip.R.id.linear_static_hint);

        View textCaptions = findViewById(com.nordevia.publishtrip.R.id.text_captions);

        linearAdd.setOnClickListener(this);
        buttonCta.setOnClickListener(this);
        imgDeleteLocation.setOnClickListener(this);
        relativeLocation.setOnClickListener(this);
        buttonNext.setOnClickListener(this);
        buttonGuideline.setOnClickListener(this);
        imgOptions.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        textCaptions.setOnClickListener(this);
    }

    /**
     * Setting the text fires the title watcher, but the trip already holds that text, so no change
     * is recorded. The cursor is moved to the end.
     */
    private void restoreTitle() {
        if (getTripTitle2() != null && getTripTitle2().length() > 0) {
            editTitle.setText(getTripTitle2());
            editTitle.setSelection(editTitle.getText().length());
        }
    }

    private void initTripDbSyncing() {
        tripDbSyncing = new TripDBSyncing() {
            @Override
            public void onStart() {
                //ignore
            }

            @Override
            public void onTripSaved(boolean isSaved) {
                // After a successful local save, a pending "tagFriends" creates the trip on the
                // server from its DB row, and every other action pushes the trip data through the
                // API helper. A failed save stops the chain here, leaving the loader as it is.
                if (isSaved) {
                    if (pendingAction.equalsIgnoreCase("tagFriends")) {
                        createTripOnServer();
                    } else {
                        tripApiSyncing.sendTripData(ActivityPublishMicroBlog.this, db, tripId, userId, trip);
                    }
                }
            }

            @Override
            public void getTripStatus(boolean isNewTrip) {
                // The status check ends in onTripStatusChecked for both new and existing trips.
                onTripStatusChecked();
            }

            @Override
            public void onNullSpotId() {
                //ignore
            }

            @Override
            public void onNullTripId() {
                //ignore
            }
        };
    }

    private void setTripTitle(String data) {
        trip.setTripTitle(data);
    }

    /**
     * The toast appears only for an explicit check; silent validations just get the disabled
     * opacity.
     */
    private float showValidationError(String message, boolean isValidationCheck) {
        if (isValidationCheck) {
            showToast(message, Toast.LENGTH_LONG);
        }

        return ALPHA_DISABLED;
    }

    /**
     * Fills the form from a loaded trip: spot id, a Save label for published trips, title,
     * location, media grid, and the failed-upload snackbar.
     */
    private void refreshUiState() {
        spotId = getCurrentSpots().getSpotID();
        if (trip.getStatus().equalsIgnoreCase("DONE")) {
            isPublished = true;
            buttonCta.setText(getResources().getString(R.string.button_save));
        }

        restoreTitle();
        refreshLocationUi();
        refreshMediaAdapter();
        showRetryUploadSnackbar();
        CommonUtils.hideSoftKeyboard(this);
    }

    /**
     * Leaves without saving and bypasses closeActivity.
     */
    private void exitAfterInvalidToken(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    private boolean isAddImagesRequested() {
        return getIntent().hasExtra("IsAddImages") && getIntent().getBooleanExtra("IsAddImages", false);
    }

    /**
     * Drops the local copy of the trip before fetching it again; passing false to callGetTripApi
     * differs from the first load in loadTripFromLink.
     */
    private void retryTripFetch(BottomSheetDialog dialog, String tripId, View view) {
        dialog.dismiss();
        tripApiSyncing.deleteAllTripData(tripId);
        tripApiSyncing.callGetTripApi(ActivityPublishMicroBlog.this, db, tripId, userId, trip, false);
    }

    /**
     * Offered on back when the trip has unsaved edits. A published trip that still validates can
     * be saved as published, and an invalid one only offers to keep editing (action ""), which
     * saveDraftOrPublished ignores. An unpublished trip is saved as a draft. The cancel button
     * discards and closes.
     */
    private void showDiscardDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        IncludeDialogConformationBinding layout = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        dialog.setContentView(layout.getRoot());
        dialog.show();

        String buttonsaveTitle = null, title = null, action = null;

        if (trip.getStatus().equalsIgnoreCase("DONE")) {
            // This explicit validation also shows the toast for the first failing rule while the
            // dialog is open.
            float alpha = validatePost(true);
            if (alpha == ALPHA_ENABLE) {
                buttonsaveTitle = getResources().getString(R.string.microblog_savepost);
                title = getResources().getString(R.string.microblog_savepost_info);
                action = "published";
            } else {
                buttonsaveTitle = getResources().getString(R.string.microblog_keppediting);
                title = getResources().getString(R.string.microblog_savepost_keepedit);
                action = "";
            }
        } else {
            buttonsaveTitle = getString(R.string.save_as_draft);
            title = getResources().getString(R.string.microblog_savepost_info);
            action = "draft";
        }

        layout.textTitle.setText(title);
        layout.buttonCancel.setText(getString(R.string.microblog_discardpost));
        layout.buttonSave.setText(buttonsaveTitle);

        layout.buttonCancel.setOnClickListener(view -> discardChanges(dialog, view));
        final String saveAction = action;
        layout.buttonSave.setOnClickListener(view -> saveDraftOrPublished(dialog, saveAction, view));
    }

    private void cancelRemoveMedia(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        sendAnalyticEvent(getString(R.string.click), "cancel_remove_media");
    }

    private void toggleLoader(boolean toggle) {
        commonUtils.showAppLoader(ActivityPublishMicroBlog.this, toggle);
    }

    /**
     * Removes the item from the list and the grid at once, then stops the upload service if that
     * document's status shows an upload, and asks the API helper to delete it on the server. An
     * empty list only refreshes the footer.
     */
    private void removeMediaItem(BottomSheetDialog dialog, int pos, String docId, View view) {
        dialog.dismiss();

        try {
            if (getSpotDocuments().size() > 0) {
                ModelSpotDocuments spotDocument = getSpotDocuments().get(pos);

                getSpotDocuments().remove(pos);
                adapterMedia.setData(getSpotDocuments());

                updateFooterVisibility();

                if (MediaUploadUtils.isUploadStatusAvailable(spotDocument.getMediaType(), spotDocument.getisInProcess())) {
                    MediaUploadUtils.stopUploadService(this);
                }
                tripApiSyncing.deleteSpotDocApi(this, db, trip.getTripID(), userId, trip, docId, spotId);
            } else {
                updateFooterVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        validatePost(false);
        // Removal marks the trip edited without resetting the sync flag.
        markChanged(false);

        sendAnalyticEvent(getString(R.string.click), "remove_media");
    }

    private void showToast(String msg, int length) {
        if (toast != null) {
            toast.cancel();
        }
        toast = commonUtils.showToast(ActivityPublishMicroBlog.this, msg, 0, false, length);
    }

    /**
     * Receives the documents enriched with extra info after a pick and replaces the spot's list
     * only when the result is non-empty. Returns null for the Kotlin Unit callback.
     */
    private Unit onMediaInfoLoaded(ArrayList docsWithInfo) {
        if (docsWithInfo != null && docsWithInfo.size() > 0) {
            setSpotDocuments(docsWithInfo);
        }

        return null;
    }

    /**
     * Linked trips are shown with refreshUiState once their status is known. New posts get the tag
     * hint view and set the filter_hint preference.
     */
    private void onTripStatusChecked() {
        if (isClickedTrip) {
            toggleLoader(false);
            refreshUiState();
        } else {
            addTagView(true);
            prefsHelper.setBoolean("filter_hint", true);
        }
    }

    /**
     * Continues a pick once the URIs have become documents: it adds them, refreshes the grid and
     * footer, re-shows suggestions, scrolls down, and shows the max-media toast. It then starts a
     * second async pass that fills in extra document info through onMediaInfoLoaded.
     */
    private Unit onMediaListPicked(PublishTripUiUtils uiUtils, LifecycleCoroutineScope scope, ArrayList pickedDocs) {
        if (pickedDocs.size() > 0) {
            addSpotDocuments(pickedDocs);
        }

        refreshMediaAdapter();
        updateFooterVisibility();
        loadNearbySuggestions(true);
        markChanged(false);
        scrollToBottomDeferred();
        CommonUtils.hideSoftKeyboard(ActivityPublishMicroBlog.this);
        showToast(getMaxMediaMessage(), Toast.LENGTH_LONG);

        linearStaticHint.setVisibility(!isClickedTrip ? View.VISIBLE : View.GONE);

        uiUtils.getSpotDocListWithExtraInfo(ActivityPublishMicroBlog.this, scope, getSpotDocuments(), docsWithInfo -> onMediaInfoLoaded(docsWithInfo));

        return null;
    }


    /**
     * Reads the trip's DB row only when its sync flag is '0' and hands that row map, not the trip
     * model, to createTrip. With no matching row nothing is sent, and the tag-friends flow stops
     * here.
     */
    private void createTripOnServer() {
        final String sql = "select * from trips where is_sync = '0' AND id=" + DatabaseUtils.sqlEscapeString(tripId);
        ArrayList<HashMap<String, String>> allTrips = db.find(sql, null);

        if (allTrips.size() > 0) {
            final HashMap trip = allTrips.get(0);
            String url = ApiUtils.getPhpApiUrl(ActivityPublishMicroBlog.this, R.string.publishtrip_create_api);
            tripApiSyncing.createTrip(url, userId, userAuth, trip, false);
        }
    }

    /**
     * Trims the pick to the remaining room, picks a starting document id, and converts the URIs to
     * documents in the activity's lifecycle scope. The result comes back through
     * onMediaListPicked.
     */
    private void onMediaPicked(List galleryImages) {
        if (galleryImages != null && galleryImages.size() > 0) {
            List keptImages = removeExtraSelectedMedia(galleryImages);

            int simpleDocId = DOC_ID_DRAFT_NEW;
            final String dpSimpleDocId = PublishTripUtils.getSmallestDraftDocumentId(db);
            if (dpSimpleDocId != null) {
                simpleDocId = Integer.parseInt(dpSimpleDocId);
            }

            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(ActivityPublishMicroBlog.this);
            // Example: a DB draft id of -5 and current ids -3 and 120 give min(-5, -3) = -5. With
            // no DB value and no documents both sides are -1.
            int startDocId = Math.min(simpleDocId, getSmallestDocId());

            PublishTripUiUtils uiUtils = new PublishTripUiUtils();
            uiUtils.getSpotDocListFromUris(
                    ActivityPublishMicroBlog.this,
                    lifecycleScope,
                    startDocId,
                    spotId,
                    keptImages,
                    false,
                    pickedDocs -> onMediaListPicked(uiUtils, lifecycleScope, pickedDocs)
            );
        }
    }

    private void onPermissionResult(Boolean isGranted) {
        if (!isGranted) {
            showToast(getString(R.string.permission_notification_denied), Toast.LENGTH_LONG);
        }
    }

    /**
     * While the guide is unfinished, back only ends the guide and stays on screen. After that,
     * unsaved edits open the save-or-discard dialog, and otherwise the screen closes.
     */
    private void manageBack() {
        if (!prefsHelper.getBoolean("addPhotoGuide")) {
            CommonUtils.hideSoftKeyboard(this);
            finishIntroStep();
        } else if (hasUnsavedChanges()) {
            showDiscardDialog();
        } else {
            setPendingAction("finish");
            performPendingAction();
        }
    }

    private boolean onTitleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            showIntroGuide();
        }
        // Returning false leaves the Done action unconsumed, so the default editor handling still
        // runs after the guide advances.
        return false;
    }

    private void notifyMediaGridChanged() {
        adapterMedia.notifyDataSetChanged();
    }

    private void notifyMediaItemsChanged() {
        adapterMedia.notifyDataSetChanged();
    }

    private void openSubCommunityPopup(PublishtripDialogTripoptionBinding layout, View view) {
        TribeSelectionHandler selectionHandler = new TribeSelectionHandler(this, this, prefsHelper, layout);
        selectionHandler.showAllTribesPopup(trip.getSubCommunityName(), true);
    }

    private void onPrivacyToggled(PublishtripDialogTripoptionBinding layout, CompoundButton compoundButton, boolean isPrivate) {
        bindPrivacy(true, layout.switchPrivacy, layout.textPrivacy, layout.textPrivacyinfo, isPrivate);
    }

    private void previewFromTripOptions(BottomSheetDialog dialog, View view) {
        previewFromSheet(dialog);
    }

    private void sendAnalyticEvent(String label, String action) {
        analytics.sendMicroblogEvents(getResources().getString(R.string.category_addphoto), action, label);
    }

    /**
     * Adds one text view to the tag row: a hint for the filter view or a bordered "add tag" chip
     * otherwise. It gets the id add_tag and this activity as its click listener.
     */
    private void addTagView(boolean isFilterView) {
        FlowLayout.LayoutParams param = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.horizontal_spacing = 20;
        param.vertical_spacing = 20;

        TextView tv = new TextView(this);
        tv.setLayoutParams(param);
        tv.setTextColor(ContextCompat.getColor(ActivityPublishMicroBlog.this, R.color.nordevia_header_black));

        tv.setCompoundDrawablePadding(5);
        if (isFilterView) {
            tv.setHint(getResources().getString(R.string.microblog_choosetag));
            int p6 = CommonUtils.dpToPx(6);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setPadding(0, p6, p6, 0);
        } else {
            int p8 = CommonUtils.dpToPx(8);
            tv.setText(getResources().getString(R.string.add_tag));
            tv.setTextColor(ContextCompat.getColor(ActivityPublishMicroBlog.this, R.color.nordevia_primary_blue_white));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv.setBackgroundResource(R.drawable.drawable_bordercurly_blue);
            tv.setPadding(p8, p8, p8, p8);
        }

        tv.setId(R.id.add_tag);
        tv.setOnClickListener(this);
        flowLayoutTags.addView(tv);
    }

    private void scrollToBottom() {
        nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    private HashMap buildLocationMap(String text, String lat, String lng) {
        HashMap data = new HashMap();
        data.put("Location", text);
        data.put("lat", lat);
        data.put("lang", lng);
        return data;
    }

    /**
     * Closes through the "finish" action without saving, so edits made since the last save stay
     * out of the DB.
     */
    private void discardChanges(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        sendAnalyticEvent(getString(R.string.click), "discard_" + trip.getTripID());
        setPendingAction("finish");
        performPendingAction();
    }

    /**
     * After login the user id is refreshed and the screen is built with a null state, so
     * restoreDraftState treats it as a first launch. Cancelling login closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_LOGIN:
                String currentUserId = prefsHelper.getCurrentUserId();
                if (prefsHelper.isLoggedIn()) {
                    userId = currentUserId;
                    initScreen(null);
                } else {
                    setPendingAction("finish");
                    performPendingAction();
                }
                break;

            case REQUEST_CODE_TAGFRIENDS:
                onTagFriendsResult(resultCode, data);
                break;

            case REQUEST_CODE_EDITOR:
                onLocationPickerResult(resultCode, data);
                break;

            case REQUEST_CODE_MEDIAEDITOR:
                onMediaEditorResult(resultCode, data);
                break;

            case REQUEST_CODE_PUBLISHCLICK:
                onPreviewResult(resultCode, data);
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must either exit or reload the trip fresh from
     * the server.
     */
    private void showInvalidTokenDialog(final String tripId) {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
            IncludeDialogConformationBinding layout = IncludeDialogConformationBinding.inflate(getLayoutInflater());
            dialog.setContentView(layout.getRoot());
            dialog.setCancelable(false);
            dialog.show();

            layout.textTitle.setText(getResources().getString(R.string.invalid_token_message));
            layout.buttonCancel.setText(getString(R.string.exit));
            layout.buttonSave.setText(getString(R.string.button_edithere));

            layout.buttonCancel.setOnClickListener(view -> exitAfterInvalidToken(dialog, view));
            layout.buttonSave.setOnClickListener(view -> retryTripFetch(dialog, tripId, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only "draft" and "published" lead to a save; any other value, such as the keep-editing case,
     * just closes the dialog.
     */
    private void saveDraftOrPublished(BottomSheetDialog dialog, String type, View view) {
        dialog.dismiss();
        if (type.equalsIgnoreCase("draft") || type.equalsIgnoreCase("published")) {
            setPendingAction(type);
            saveAndSync();
        }
    }

    /**
     * Clears the "3" flag on every document of the first spot before saving, so failed uploads are
     * stored as "0". This assumes a spot exists, which getCurrentSpots guarantees once media or a
     * location has been touched.
     */
    private void resetProcessingStatus() {
        for (ModelSpotDocuments spotDocument : trip.getSpots().get(0).getspotsDocuments()) {
            if (spotDocument.getisInProcess().equals("3")) {
                spotDocument.setisInProcess("0");
            }
        }
    }

    /**
     * Sets the title field to Done and sentence capitals, and watches each edit. Every keystroke
     * updates the counter and the silent validation. The trip is updated and marked changed only
     * when the text differs from the stored title, ignoring case, so a case-only edit is not
     * recorded.
     */
    private void setupTitleField() {
        editTitle.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editTitle.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editTitle.setOnEditorActionListener((textView, actionId, keyEvent) -> onTitleEditorAction(textView, actionId, keyEvent));

        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                updateCharCounter(charSequence, textCharLimit, getResources().getInteger(R.integer.title_max_length));

                validatePost(false);
                if (!trip.getTripTitle().equalsIgnoreCase(charSequence.toString())) {
                    markChanged(true);
                    setTripTitle(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * When logged out, opens the login page for REQUEST_CODE_LOGIN and returns false, so onCreate
     * skips building the screen until onActivityResult handles the login.
     */
    private boolean ensureLoggedIn() {
        if (prefsHelper.isLoggedIn()) {
            return true;
        }

        Intent i = AssociationUtils.INSTANCE.openLoginPage(this, false);
        if (i != null) {
            startActivityForResult(i, REQUEST_CODE_LOGIN);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }

        return false;
    }

    /**
     * The footer's add button is shown only when the post already has media.
     */
    private void updateFooterVisibility() {
        int visibility = getSpotDocuments().size() > 0 ? View.VISIBLE : View.GONE;
        linearAdd.setVisibility(visibility);

    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
     * versions skip the request.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int grantResult = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Shows "length/max" while the field has text and hides the counter when it is empty. The
     * count turns black exactly at the max and stays grey below it.
     */
    private void updateCharCounter(CharSequence editableText, TextView counterText, int charMax) {
        if (editableText.toString().length() >= 1) {
            if (counterText.getVisibility() != View.VISIBLE) {
                counterText.setVisibility(View.VISIBLE);
            }

            counterText.setText(editableText.length() + "/" + charMax);
            counterText.setTextColor(ContextCompat.getColor(ActivityPublishMicroBlog.this, charMax == editableText.length() ? R.color.nordevia_black : R.color.nordevia_grey));
        } else {
            counterText.setText("");
            counterText.setVisibility(View.GONE);
        }
    }

    /**
     * Refuses with the max-media toast once the post holds the limit; otherwise it launches the
     * system picker for images and videos.
     */
    private void openMediaPicker(boolean isFromFooter) {
        try {
            int limit = getMediaLimit();
            if (getSpotDocuments().size() >= limit) {
                showToast(getMaxMediaMessage(), Toast.LENGTH_LONG);
            } else {
                AssociationUtils.INSTANCE.openDefaultMediaPicker(mediaPickerLauncher, ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                sendAnalyticEvent(getString(R.string.click), isFromFooter ? "add_images_cta" : "add_images");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks, in order, a non-empty trimmed title, a title of at least 5 characters, at least one
     * media item, a location, and no oversized media. Only the first failure is reported. The
     * chosen opacity is applied to the button and returned, and the checks are skipped unless the
     * button still carries postLabel.
     */
    private float validatePost(final boolean isValidationCheck) {
        float alpha = ALPHA_ENABLE;
        try {
            if (buttonCta.getTag().toString().equalsIgnoreCase(postLabel)) {
                String title = editTitle.getText().toString().trim();
                if (title.length() == 0) {
                    alpha = showValidationError(getString(R.string.microblog_emptytitle), isValidationCheck);
                } else if (editTitle.getText().toString().length() < 5) {
                    alpha = showValidationError(getString(R.string.microblog_mintitle), isValidationCheck);
                } else if (getSpotDocuments().size() == 0) {
                    alpha = showValidationError(getString(R.string.microblog_emptyimage), isValidationCheck);
                } else if (getSpotTitle2().length() == 0) {
                    alpha = showValidationError(getString(R.string.microblog_emptylocation), isValidationCheck);
                } else if (hasOversizedMedia()) {
                    alpha = showValidationError(getMediaSizeLimitMessage(), isValidationCheck);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        buttonCta.setAlpha(alpha);
        return alpha;
    }

    @Override
    public void onBackPressed() {
        manageBack();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == com.nordevia.publishtrip.R.id.img_back) {
            manageBack();
        } else if (id == com.nordevia.publishtrip.R.id.relative_location || id == com.nordevia.publishtrip.R.id.img_deletelocation) {
            LocationUtils.openLocationPicker(this, "publishtrip");
        } else if (id == R.id.btn_next) {
            sendAnalyticEvent(getString(R.string.click), "intro_button_next");

            showIntroGuide();
        } else if (id == com.nordevia.publishtrip.R.id.button_guideline) {
            showGuidelines(true);
        } else if (id == com.nordevia.publishtrip.R.id.text_captions) {
            openCaptionEditor(0, true);
        } else if (id == com.nordevia.publishtrip.R.id.linear_add) {
            openMediaPicker(true);
        } else if (id == com.nordevia.publishtrip.R.id.button_cta) {
            publishTrip();
        } else if (id == com.nordevia.publishtrip.R.id.img_options) {
            showTripOptionsSheet(true);
        }
    }

    /**
     * The layout must be set before bindViews looks up its views. The screen is built only for a
     * logged-in user; otherwise onActivityResult builds it after login.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.nordevia.publishtrip.R.layout.publishtrip_activity_microblog);

        bindViews();
        registerLaunchers();

        if (ensureLoggedIn()) {
            initScreen(savedInstanceState);
            requestNotificationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles an upload result for this trip by matching the old document id in the first spot. A
     * non-null new id turns the document into a URL-backed item (an empty new id keeps the old
     * id), and the grid is refreshed only while the upload status is still available. A null new
     * id flags the document "3" for retry.
     */
    public void onEvent(MessageEvent event) {
        try {
            if (event.tripId.equals(trip.getTripID())) {

                ModelSpots spot = trip.getSpots().get(0);
                for (int i = 0; i < spot.getspotsDocuments().size(); i++) {
                    final ModelSpotDocuments spotDoc = spot.getspotsDocuments().get(i);
                    if (spotDoc.getID().equals(event.oldDocId)) {
                        if (event.newDocId != null) {
                            if (event.newDocId.length() != 0) {
                                spotDoc.setID(event.newDocId);
                            }

                            spotDoc.setImageType("url");
                            spotDoc.setPath(event.path);

                            if (!MediaUploadUtils.isUploadStatusAvailable(spotDoc.getMediaType(), spotDoc.getisInProcess())) {
                                return;
                            }
                        } else {
                            spotDoc.setisInProcess("3");
                        }

                        // runOnUiThread makes the adapter refresh happen on the main thread
                        // whichever thread delivered the event.
                        runOnUiThread(() -> notifyMediaGridChanged());
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The trip saved as JSON under "data" replaces the model, then the same status and form
     * refresh as a normal load runs. Nothing is done when no data was saved.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String data = savedInstanceState.getString("data");
        if (data != null && data.length() > 0) {
            trip = gson.fromJson(savedInstanceState.getString("data"), ModelTrip.class);
            onTripStatusChecked();
            refreshUiState();
        }
    }

    /**
     * Both save overloads write the whole trip as JSON under the same key that
     * onRestoreInstanceState reads.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("data", gson.toJson(trip));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("data", gson.toJson(trip));
    }

    /**
     * Registration is checked first because onStart runs on each return to the screen, while
     * unregistering happens only in onDestroy.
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
     * Keeps the pick within the media limit, counting media already in the post. Example: limit
     * 10, 7 present and 5 picked gives a total of 12, so only the first 3 picks are kept. If the
     * post is already full the result is empty.
     */
    public List<Uri> removeExtraSelectedMedia(List<Uri> newImages) {
        int totalLimit = newImages.size() + getSpotDocuments().size();
        int limit = getMediaLimit();

        if (totalLimit <= limit) {
            return newImages;
        }

        try {
            int totalSelectedImages = getSpotDocuments().size();
            int calculatedLimit = limit - totalSelectedImages;
            newImages = newImages.subList(0, Math.max(0, calculatedLimit));
        } catch (Exception ignored) {
        }

        return newImages;
    }

    /**
     * Applies a status change to the matching document of the first spot. A null spotId matches
     * any spot. The new id, URL type and in-process value are copied over, and the grid is
     * refreshed on the main thread.
     */
    public void onEvent(ChangeStatusImModel status) {
        if (status != null) {
            if (status.spotId == null || status.spotId.equals(trip.getSpots().get(0).getSpotID())) {
                try {
                    for (int i = 0; i < trip.getSpots().get(0).getspotsDocuments().size(); i++) {
                        ModelSpotDocuments spotDocument = trip.getSpots().get(0).getspotsDocuments().get(i);
                        if (spotDocument.getID().equals(status.oldDocId)) {
                            spotDocument.setID(status.newDocId);
                            spotDocument.setImageType("url");
                            spotDocument.setisInProcess(status.isInProcess);
                            runOnUiThread(() -> notifyMediaItemsChanged());
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

}
