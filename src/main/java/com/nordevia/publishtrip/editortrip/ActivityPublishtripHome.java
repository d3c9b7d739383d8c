/*
 * Edits one trip as an ordered list of spots grouped into numbered visit days, with a title, cover
 * image, start date, privacy, tribe and tagged friends. Every edit first changes the in-memory
 * trip. A TripDBSyncing save then writes it to the local database, and its onTripSaved callback
 * hands it to TripAPISyncing for upload; callbacks from both objects update the screen and resume
 * deferred actions. A trip whose id is a negative integer is treated as not yet on the server, so
 * publish, preview, tag friends and back first save and wait for onTripCreated, which swaps in the
 * server id. Upload progress arrives as EventBus events that patch document ids, paths and
 * in-process flags.
 */
package com.nordevia.publishtrip.editortrip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.R;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.AndroidBug5497Workaround;
import com.library.commonlib.Connectivity;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersDecoration;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersTouchListener;
import com.library.commonlib.tripcache.TripCacheUtils;
import com.library.commonlib.tripsync.TripAPISyncing;
import com.library.commonlib.tripsync.TripDBSyncing;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.modal.ModelTripDocuments;
import com.library.commonlib.tripsync.modal.ModelTripFriend;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.tripsync.utils.TripHtmlParser;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.commonlib.uploadservice.modal.ChangeStatusImModel;
import com.library.commonlib.uploadservice.modal.ChangeTripDocStatusInModel;
import com.library.commonlib.uploadservice.modal.MessageEvent;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.databinding.IncludeDialogConformationBinding;
import com.library.db.DB;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.publishtrip.databinding.PublishtripDialogTripoptionBinding;
import com.nordevia.publishtrip.library.taptargetview.TapTarget;
import com.nordevia.publishtrip.library.taptargetview.TapTargetSequence;
import com.nordevia.publishtrip.tagfriend.ActivityTagFriends;
import com.nordevia.publishtrip.utils.PublishTripUiUtils;
import com.nordevia.publishtrip.utils.TripImagecluster;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Handles its own view clicks in onClick and app-bar offset changes, which fade the expanded
 * header into the collapsed toolbar.
 */
public class ActivityPublishtripHome extends BaseActivityKotlinToJava implements
        View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback,
        AppBarLayout.OnOffsetChangedListener {

    private EditText titleEdit;
    private RecyclerView timelineList;
    private ImageView backButton;
    private ImageView guidelineButton;
    private Button previewButton;
    private TextView toolbarTitle;
    private TextView toolbarStartDate;
    private TextView expandedStartDate;
    private AdapterTimeline timelineAdapter;
    private Dialog captionDialog;
    private TripDBSyncing tripDbSync;
    /**
     * When false, the next onPause skips its automatic save and sets this back to true, so it
     * suppresses exactly one pause-time save; flows that already started their own save or a
     * delete clear it.
     */
    private boolean isCallSaveOnPause = true;
    private LinearLayout locationLayout;
    private LinearLayout dayLayout;
    private LinearLayout tagFriendLayout;
    private CoordinatorLayout coordinator;
    private AppBarLayout appBar;
    /**
     * Set while the trip must reach the server before the tag-friends screen can open;
     * onTripCreated reopens that screen and clears the flag.
     */
    private boolean isTagFriendsPending = false;
    /**
     * When true, onTripCreated finishes the activity, so a back press on an unsynced draft waits
     * for the server id before closing.
     */
    private boolean IsBackPending = false;
    /**
     * Index of the spot whose "add more images" was tapped, or -1 when images come from the footer
     * button; it is saved and restored with instance state.
     */
    private int spotImgPos = -1;
    /**
     * Index into trip.getSpots() of the spot being edited; new images and locations are placed
     * relative to it, and addNewDay and the insert modes move it.
     */
    private int currentPos = 0;
    private TripAPISyncing tripApiSync;
    /**
     * Works like the tag-friends flag but for preview: onTripCreated calls previewTrip and clears
     * it.
     */
    private boolean isPreviewPending = false;
    /**
     * A negative integer id marks a local draft; onTripCreated and onGetTripFromServer replace it
     * with the id the server returns.
     */
    private String tripId;
    /**
     * Id given to the next spot built from picked images; it is either an existing spot's id or a
     * fresh smallest id taken from the database.
     */
    private String spotId;
    private String userId;
    /**
     * Documents waiting to be placed into a spot by addDocsToSpot or grouped by the image
     * clusterer.
     */
    private ArrayList pendingDocs = new ArrayList<>();
    /**
     * The single trip model every editor action changes. getTripStatus and restoreState replace it
     * wholesale, so no code should keep a reference to it across those calls.
     */
    private ModelTrip trip = new ModelTrip();

    /** Lets the tribe picker of this package store the chosen tribe on the trip being edited. */
    static ModelTrip getTrip(ActivityPublishtripHome activity) {
        return activity.trip;
    }
    /**
     * Main-thread handler used for the delayed publish retry and the delayed tutorial start.
     */
    private final Handler handler = new Handler();
    private final CommonUtils commonUtils = new CommonUtils();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private DB database;
    private Dialog dayDialog;
    private AdapterDays daysAdapter;
    /**
     * Shared start-date format "MMMM dd, yyyy" in the device locale; getDateForDay parses and
     * formats trip dates with it, so stored start dates must follow this pattern.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
    private AppPreferencesHelper prefs;
    /**
     * Request codes for startActivityForResult. onActivityResult also handles 50 (location), 90
     * (login from initAfterLogin) and 102 (preview), so these values must stay distinct from
     * those.
     */
    private final int requestTagFriends = 2;
    /**
     * 0 means no publish is waiting. 1 shows the success dialog as soon as onTripCreated arrives;
     * 2, chosen when the sync flag was "4", shows it after a 1.5 second delay.
     */
    private int publishPending = 0;
    private BottomSheetDialog tokenDialog;
    private final int requsetLoginShare = 8;
    private final int requsetLoginEdit = 9;
    private TripImagecluster imageClusterer;
    private View optionView;
    private boolean isEditLocation = false;

    /**
     * True between onStart and onStop; showInvalidTokenDialog returns without showing anything
     * while it is false.
     */
    static boolean isActive;
    private ImageView headerImage;
    private TextView coverEditLabel;
    /**
     * True from the moment uploadCover queues a cover until a ChangeTripDocStatusInModel event for
     * this trip arrives; while it is set, a new cover pick is refused with a toast.
     */
    private boolean uploadingCover = false;
    /**
     * These launchers are registered in onCreate through registerActivityLaunchers and can only be
     * launched after that.
     */
    private ActivityResultLauncher singleImageLauncher;
    private ActivityResultLauncher multiImageLauncher;
    private ActivityResultLauncher permissionLauncher;
    /**
     * hasCover and hasStartDate pick the add or remove label and icon in the options sheet;
     * setCoverImage, populateTripView, onStartDateSet and clearStartDate keep them current.
     */
    private boolean hasCover = false;
    private boolean hasStartDate = false;
    private BottomSheetDialog optionsSheet;

    /**
     * Views of the offline screen that setNotInternet swaps in place of the editor.
     */
    private View noInternetView;
    private View noInternetShadow;
    private ImageView noInternetImage;
    private ImageView noInternetBack;
    private TextView noInternetMessage;
    private TextView noInternetHeader;

    // true when the trip has any content worth saving
    private boolean isEmptyTrip() {
        // Starts as empty and flips to false on the first sign of content: more than one spot, any
        // trip document, or a non-empty description or title. It returns true only for a trip with
        // no spots or one bare spot, and callers read false as "there is something to save".
        boolean isTripEmpty = true;
        try {
            // if spot data are more than one
            if (trip.getSpots().size() > 1 || trip.getTripDocuments().size() > 0 || (trip.getTripDescription() != null
                    && trip.getTripDescription().length() > 0) || (trip.getTripTitle() != null
                    && trip.getTripTitle().length() > 0)) {
                isTripEmpty = false;
            } else if (trip.getSpots().size() > 0) {
                if ((trip.getSpots().get(0).getspotsDocuments() != null && trip.getSpots().get(0).getspotsDocuments().size() > 0)
                        || (trip.getSpots().get(0).getSpotLat() != null && trip.getSpots().get(0).getSpotLat().length() > 3)) {
                    isTripEmpty = false;
                }

                if (trip.getSpots().get(0).getSpotDescription() != null && trip.getSpots().get(0).getSpotDescription().length() > 0) {
                    isTripEmpty = false;
                }
            }
        } catch (Exception e) {
            // Any exception while inspecting the trip reports it as non-empty, so onPause and
            // onBackPressed still save it.
            e.printStackTrace();
            return false;
        }
        return isTripEmpty;
    }

    /**
     * Walks backward from the spot before position and returns the first non-empty visit day, with
     * that spot's date, under the keys "day" and "date". With days ["1", "", "2"] and position 2
     * it skips index 1 and returns day "1"; an empty map means no earlier spot has a day, as for
     * position 0.
     */
    private HashMap<String, String> getPrevSpotDay(int position) {
        HashMap<String, String> map = new HashMap<>();

        for (int i = position - 1; i >= 0; i--) {
            String day = trip.getSpots().get(i).getspotVisitDay();
            if (day != null && day.length() > 0) {
                map.put("day", day);
                map.put("date", trip.getSpots().get(i).getSpotDate());
                return map;
            }
        }
        return map;
    }

    /**
     * Opens a bottom dialog that lists the trip's days from findDays horizontally, with delete and
     * edit callbacks wired to their confirmation dialogs; the add button is hidden here.
     */
    private void showDayDialog(int position) {
        analytics.sendShareTripEvents(ActivityPublishtripHome.this, "click_day_" + trip.getTripTitle(), getString(R.string.click));
        CommonUtils.hideSoftKeyboard(ActivityPublishtripHome.this);
        dayDialog = new Dialog(this, R.style.MaterialDialogSheet);
        dayDialog.setContentView(com.nordevia.publishtrip.R.layout.publishtrip_dialog_day);
        dayDialog.setCancelable(true);
        dayDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dayDialog.getWindow().setGravity(Gravity.BOTTOM);
        dayDialog.show();

        RecyclerView daysList = (RecyclerView) dayDialog.findViewById(com.nordevia.publishtrip.R.id.list_day);
        daysList.setLayoutManager(new LinearLayoutManager(ActivityPublishtripHome.this, RecyclerView.HORIZONTAL, false));

        Button add = (Button) dayDialog.findViewById(com.nordevia.publishtrip.R.id.btn_addday);
        Button cancel = (Button) dayDialog.findViewById(com.nordevia.publishtrip.R.id.btn_cancel);

        add.setVisibility(View.GONE);

        cancel.setOnClickListener(v -> closeDayDialog(v));

        // The same days list goes to the adapter and to the delete and edit dialogs, so when
        // deleteDay removes an entry from it, the adapter's contents change too.
        ArrayList days = findDays();
        daysAdapter = new AdapterDays(ActivityPublishtripHome.this, days) {
            @Override
            protected void onDayDelete(View deleteSpot, View v, String date, int pos, String day) {
                showDeleteDayDialog(v, date, days, pos, day);
            }

            @Override
            protected void onDayEdit(String date, String dayString, int pos) {
                showEditDayDialog(date, days, pos, dayString);
            }
        };
        daysList.setAdapter(daysAdapter);

        // position comes from the sticky-header click in setupTimelineList, and the list scrolls
        // to the entry one before it.
        int pos = position;
        pos -= 1;

        daysList.scrollToPosition(pos);

    }

    /**
     * Replaces selectedUris with the images shared through SEND_MULTIPLE. A logged-in user gets a
     * new draft built at once; otherwise login opens with requsetLoginShare, and onActivityResult
     * builds the draft only if login succeeded, or backs out.
     */
    private void handleSharedImages(Intent intent) {
        selectedUris.clear();

        selectedUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (selectedUris != null && selectedUris.size() > 0) {
            Intent openLoginIntent;
            if (prefs.isLoggedIn()) {
                buildDocsFromUris();
            } else {
                prefs.setLoggedOut();
                openLoginIntent = AssociationUtils.INSTANCE.openLoginPage(this, false);
                if (openLoginIntent != null) {
                    startActivityForResult(openLoginIntent, requsetLoginShare);
                }

            }
        }
    }

    /**
     * Launches the multi-image picker, which registerActivityLaunchers caps at 10 images; the
     * results flow to onMultiImagesPicked.
     */
    private void openImagePicker() {
        AssociationUtils.INSTANCE.openDefaultMediaPicker(
                multiImageLauncher,
                ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE
        );

        analytics.sendShareTripEvents(ActivityPublishtripHome.this, "add_image", getString(R.string.click));
    }

    /**
     * Rebinds the timeline from trip before dismissing, so caption changes made in the caption
     * pager show in the list.
     */
    private void closeCaptionDialog() {
        timelineAdapter.setData(trip);
        timelineAdapter.notifyDataSetChanged();
        captionDialog.dismiss();
        CommonUtils.hideSoftKeyboard(ActivityPublishtripHome.this);
    }

    /**
     * bySetting is true when the toolbar button opens the guidelines. When it is false (the
     * automatic first display from handleIntent), the "show_trip_guidelines" preference is turned
     * off so they are not shown automatically again.
     */
    private void showTripGuidelines(Boolean bySetting) {

        try {
            String tripGuideline = prefs.get(getResources().getString(R.string.trip_guidelines));
            CommonUtils.Companion.openGuideLinePopup(this, tripGuideline, "trip_guideline_text", bySetting);

            if (!bySetting) {
                prefs.setBoolean("show_trip_guidelines", false);
            }

            analytics.sendShareTripEvents(ActivityPublishtripHome.this, "trip_guideline_text", getString(R.string.click));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hands pendingDocs to the image clusterer, which groups them into the trip's spots and
     * reports through the OnClusterStart and OnClusterComplete callbacks set in setupDbSync.
     */
    private void clusterImages(boolean needToShowDialog) {

        if (trip.getSpots().size() > 0) {
            imageClusterer.clusterImage(
                    ActivityPublishtripHome.this,
                    pendingDocs,
                    trip,
                    database,
                    currentPos,
                    needToShowDialog,
                    currentPos
            );
        } else {
            // A trip with no spots first gets one day-1 spot dated with the trip start date; a
            // missing start date is set to the current date so the clusterer has a date to work
            // from.
            ArrayList<ModelSpots> spots = new ArrayList<>();

            String tripstartDate = trip.getstartDate();
            try {
                if (tripstartDate == null || tripstartDate.equals("")) {
                    tripstartDate = DateUtils.getCurrentDate();
                    trip.setTripstartDate(tripstartDate);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            spots.add(new ModelSpots(PublishTripUtils.getSmallestSpotId(database), "", "", null, "", "", false, "", "1", tripstartDate));

            trip.setSpots(spots);

            imageClusterer.clusterImage(
                    ActivityPublishtripHome.this,
                    pendingDocs,
                    trip,
                    database,
                    currentPos,
                    needToShowDialog,
                    currentPos
            );
        }
    }


    private void openLocationPicker() {
        CommonUtils.hideSoftKeyboard(this);
        LocationUtils.openLocationPicker(this, "publishtrip");
    }

    /**
     * Places pendingDocs according to the flags set by onTempReviewClick: isNewSpotAdded inserts a
     * new spot at currentPos (before the current one), currentSpotNotBlank inserts it after by
     * advancing currentPos, and otherwise the images join the current spot. A new spot copies the
     * day and date of the spot at currentPos, and each flag is cleared once used.
     */
    private void addDocsToSpot(boolean saveChange) {

        if (trip.getSpots().size() > 0) {
            try {

                String day = trip.getSpots().get(currentPos).getspotVisitDay();
                String spotDate = trip.getSpots().get(currentPos).getSpotDate();

                if (isNewSpotAdded) {
                    trip.getSpots().add(currentPos, new ModelSpots(spotId, "", "", pendingDocs, "", "", false, "", day, spotDate));
                    isNewSpotAdded = false;
                } else if (currentSpotNotBlank) {
                    currentPos += 1;
                    trip.getSpots().add(currentPos, new ModelSpots(spotId, "", "", pendingDocs, "", "", false, "", day, spotDate));
                    currentSpotNotBlank = false;

                } else {
                    // Appending keeps the images already in the spot; setSpotDocs is used only
                    // when the spot has none.
                    if (trip.getSpots().get(currentPos).getspotsDocuments() != null && trip.getSpots().get(currentPos).getspotsDocuments().size() > 0) {
                        // append to the end of the current spot's images
                        trip.getSpots().get(currentPos).addNewSpotDocs(pendingDocs);
                    } else {
                        trip.getSpots().get(currentPos).setSpotDocs(pendingDocs);
                    }
                }

                timelineAdapter.setData(trip);
                timelineAdapter.notifyDataSetChanged();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // With no spots at all, the images become a new day-1 spot dated from the trip start
            // date, and currentPos and spotId are pointed at it.
            ArrayList<ModelSpots> spots = new ArrayList<>();
            spots.add(new ModelSpots(spotId, "", "", pendingDocs, "", "", false, "", "1", trip.getstartDate()));

            trip.setSpots(spots);
            timelineAdapter.setData(trip);
            timelineAdapter.notifyDataSetChanged();

            currentPos = trip.getSpots().size() - 1;
            // assign spotId
            spotId = trip.getSpots().get(currentPos).getSpotID();
        }

        // onSpotDocsReady passes false here, so picked images are saved later by onPause or by
        // another save.
        if (saveChange) {
            tripDbSync.saveTrip(this, database, tripId, userId, trip);
        }

        // Focuses the affected spot and scrolls the list to one row past its index.
        timelineAdapter.requestFocous(currentPos, false);

        timelineList.smoothScrollToPosition(currentPos + 1);
    }

    private final Gson gson = new Gson();

    private void openTagFriends() {
        // The trip slug is passed as "id" and any current tags as a JSON list; the result comes
        // back under requestTagFriends to onTagFriendsResult.
        analytics.sendShareTripEvents(ActivityPublishtripHome.this, "tag_friends_" + trip.getSlug(), getString(R.string.click));
        showLoader(false);
        Intent intent = new Intent(this, ActivityTagFriends.class);

        intent.putExtra("id", trip.getSlug());

        if (trip.getTaggedFriends() != null && trip.getTaggedFriends().size() > 0) {
            intent.putExtra("trip_friends", gson.toJson(trip.getTaggedFriends()));
        }
        startActivityForResult(intent, requestTagFriends);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);

    }

    private ArrayList selectedUris = new ArrayList();

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why
     * onCreate calls this directly.
     */
    private void registerActivityLaunchers() {
        // Single cover pick
        singleImageLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> handleCoverPicked(uri)
        );

        // The multiple-media contract caps one selection at 10 images.
        multiImageLauncher = registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(10),
                uris -> onMultiImagesPicked(uris)
        );

        // Android 13+ notification permission
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> onNotificationPermission(granted)
        );
    }

    /**
     * Resolves the picked URI to a local file and uploads it as the cover; a cancelled pick (null)
     * or a URI that cannot be resolved does nothing.
     */
    private void handleCoverPicked(Uri uri) {
        if (uri != null) {
            File coverFile = CommonUtils.Companion.getFilePathFromUri(uri, this, false);
            if (coverFile != null) {
                uploadCover(coverFile.getAbsolutePath());
            }
        }
    }

    /**
     * Kotlin callback from getSpotDocListFromUris. An empty list is ignored; otherwise the docs
     * become pendingDocs and are placed without an immediate save. Returning null satisfies the
     * Unit return type of the Kotlin lambda.
     */
    private Unit onSpotDocsReady(ArrayList docs) {
        if (docs.size() > 0) {
            pendingDocs = docs;
            addDocsToSpot(false);
        }
        return null;
    }

    private void onMultiImagesPicked(List<Uri> uris) {
        if (uris != null && uris.size() > 0) {
            String draftDocumentId = PublishTripUtils.getSmallestDraftDocumentId(database);
            // New document ids start at the smallest draft document id in the database, or at -1
            // when there is none; the work runs on the activity's lifecycle coroutine scope and so
            // ends with the activity.
            int startId = draftDocumentId != null ? Integer.parseInt(draftDocumentId) : -1;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            new PublishTripUiUtils()
                    .getSpotDocListFromUris(this, lifecycleScope, startId, spotId, uris, true, docs -> onSpotDocsReady(docs));
        }
    }

    private void onNotificationPermission(Boolean granted) {
        // Only a denial is reported; a grant needs no action.
        if (!granted) {
            showToast(getString(R.string.permission_notification_denied));
        }
    }

    /**
     * Builds the options bottom sheet anew from the current trip each time. The start-date and
     * cover rows show add or remove according to hasStartDate and hasCover, the tribe row shows
     * the sub-community name or a generic label, and the privacy switch reflects the trip privacy.
     * Row clicks go to onClick.
     */
    private void showTripOptions() {
        CommonUtils.hideSoftKeyboard(ActivityPublishtripHome.this);

        PublishtripDialogTripoptionBinding binding = PublishtripDialogTripoptionBinding.inflate(getLayoutInflater());

        optionsSheet = new BottomSheetDialog(
                this,
                R.style.AppBottomSheetDialogTheme
        );
        optionsSheet.setContentView(binding.getRoot());

        BottomSheetBehavior<?> behavior =
                BottomSheetBehavior.from((View) binding.getRoot().getParent());
        behavior.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        optionsSheet.show();

        binding.linearPublish.setVisibility(View.VISIBLE);
        binding.linearAddtripcover.setVisibility(View.VISIBLE);
        binding.linearDeletestartdate.setVisibility(View.VISIBLE);
        binding.linearDeletetrip.setVisibility(View.VISIBLE);
        binding.constraintTribeParent.setVisibility(View.VISIBLE);
        binding.viewDevider.setVisibility(View.VISIBLE);

        if (hasStartDate) {
            binding.imgStartdate.setImageResource(com.nordevia.publishtrip.R.drawable.iconp_removestartdate);
            binding.textStartdate.setText(getResources().getString(R.string.publishtrip_remove_startdate));
        } else {
            binding.imgStartdate.setImageResource(com.nordevia.publishtrip.R.drawable.publishtrip_addday);
            binding.textStartdate.setText(getResources().getString(R.string.publishtrip_add_startdate));
        }

        if (hasCover) {
            binding.imgTripcover.setImageResource(com.nordevia.publishtrip.R.drawable.iconp_removecover);
            binding.textTripcover.setText(getResources().getString(R.string.publishtrip_removecover));
        } else {
            binding.imgTripcover.setImageResource(R.drawable.iconp_camera);
            binding.textTripcover.setText(getResources().getString(R.string.publishtrip_addcover));
        }

        binding.constraintTribeParent.setVisibility(View.VISIBLE);
        // A literal "null" string is treated like a missing name.
        if (trip.getSubCommunityName() != null
                && !trip.getSubCommunityName().equals("null")
                && trip.getSubCommunityName().length() > 0) {
            binding.textTribe.setText(trip.getSubCommunityName());
        } else {
            binding.textTribe.setText(getString(R.string.community));
        }

        binding.linearTaggedfriend.setVisibility(View.GONE);

        // The anonymous subclass routes taps in the tagged-friends flow: a profile tap opens that
        // profile, any other tap opens tag friends, and either one closes the sheet.
        new PublishTripUiUtils() {
            @Override
            public void onTagFriendClick(boolean isProfileIntent, String profile) {
                if (isProfileIntent) {
                    openProfile(profile);
                } else {
                    openTagFriends();
                }
                optionsSheet.dismiss();   // dismiss the sheet on action
            }
        }.setTagFriends(this, binding.flowlayoutTaggedfriends, trip.getTaggedFriends());

        setupPrivacySwitch(binding.switchPrivacy, binding.textPrivacy, binding.textPrivacyinfo);

        binding.linearPublish.setOnClickListener(this);
        binding.linearAddtripcover.setOnClickListener(this);
        binding.linearDeletetrip.setOnClickListener(this);
        binding.linearDeletestartdate.setOnClickListener(this);

        binding.constraintTribeParent.setOnClickListener(v ->
                new TribesPopup(this, this, prefs, binding)
                        .showAllTribesPopup(trip.getSubCommunityName(), true)
        );

        analytics.sendShareTripEvents(
                ActivityPublishtripHome.this,
                "trip_option_" + trip.getTripTitle(),
                getString(R.string.click)
        );
    }

    private void openProfile(String profile) {
        Intent intent = AssociationUtils.INSTANCE.openProfile(this, profile, false);
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
    }

    /**
     * True when the trip has a description or at least one spot with a title, coordinates other
     * than "" or "0.0", a description, or images; the loop returns at the first spot that
     * qualifies. Exceptions are swallowed and the last computed value is returned.
     */
    private boolean hasPublishContent(ModelTrip trip) {
        boolean hasContent = false;
        try {
            if (trip.getTripDescription()
                    != null && trip.getTripDescription()
                    .length() > 0) {
                hasContent = true;
            }

            if (hasContent) {
                return hasContent;
            }

            for (int i = 0; i < trip.getSpots()
                    .size(); i++) {

                ModelSpots spots = trip.getSpots()
                        .get(i);

                boolean isLatLng = !spots.getSpotLat()
                        .equals("0.0") && !spots.getSpotLat()
                        .equals("") && spots.getSpotLat()
                        != null;

                boolean isTitle = !spots.getSpotTitle()
                        .equals("");
                boolean isDescription = !spots.getSpotDescription()
                        .equals("")
                        && spots.getSpotDescription()
                        != null;

                boolean isImages = spots.getspotsDocuments()
                        != null
                        && spots.getspotsDocuments()
                        .size()
                        != 0;

                if (isTitle || isLatLng || isDescription || isImages) {
                    hasContent = true;
                } else {
                    hasContent = false;
                }

                if (hasContent) {
                    return hasContent;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasContent;
    }

    private void publishTrip() {
        // Publishing requires a connection, a title with at least one non-whitespace character,
        // and content according to hasPublishContent; otherwise a toast names what is missing.
        if (Connectivity.isConnected(this)) {
            dismissOptionsSheet();

            // The analytics key tells republishing an already published trip (status "DONE") apart
            // from a first publish.
            String publishKey = trip.getStatus().equalsIgnoreCase("DONE") ? "publish_itinerary_edit" : "publish_itinerary_trip";

            analytics.sendShareTripEvents(this, publishKey, getString(R.string.action_publishclick));

            if (trip.getTripTitle().length() > 0 && trip.getTripTitle().trim().length() > 0) {

                if (hasPublishContent(trip)) {
                    showLoader(true);

                    // The success dialog waits for onTripCreated; a trip whose sync flag is "4"
                    // takes the delayed path (2).
                    publishPending = trip.getIsSync().equals("4") ? 2 : 1;

                    // The save below is the publish request itself, so the next onPause must not
                    // save again; isSync "0" marks the trip as changed so the save is sent.
                    isCallSaveOnPause = false;
                    trip.setTripStatus("DONE");
                    trip.setIsSync("0");
                    tripDbSync.saveTrip(this, database, tripId, userId, trip);
                } else {
                    showToast(getString(R.string.publishtrip_enter_story));
                }

            } else {
                showToast(getString(R.string.publishtrip_enter_title));
            }

        } else {
            showToast(getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Stores the trip in preferences first so the trip screen can show it. For publish, dismissing
     * the success dialog either returns the trip id to a caller that asked for
     * "custom_post_publish" or opens the published trip on a cleared stack, and finishes in both
     * cases. For preview, the trip screen opens with request code 102, and an OK result from it
     * publishes the trip.
     */
    private void showPublishOrPreview(boolean isPublish) {
        TripCacheUtils.INSTANCE.savePreviewTripInPref(this, trip);
        if (isPublish) {
            new PublishTripUiUtils() {
                @Override
                public void onPostPublishPopupDismiss() {
                    if (getIntent().hasExtra("custom_post_publish")
                            && getIntent().getBooleanExtra("custom_post_publish", false)) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("trip_id", trip.getTripID());
                        setResult(RESULT_OK, resultIntent);
                    } else {
                        // open trip in trip details
                        HashMap<String, String> params = new HashMap<>();
                        params.put("ClickedTripImageURL", findCoverUrl());
                        params.put("ClickedTripFromPublish", "true");

                        Intent tripIntent = AssociationUtils.INSTANCE.openTrip(ActivityPublishtripHome.this, trip.getTripID(), params);
                        if (tripIntent != null) {
                            tripIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(tripIntent);
                            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                        }
                    }

                    finish();
                }
            }.showPublishedSuccessDialog(getLayoutInflater(), trip, prefs, "trip");
        } else {
            HashMap<String, String> params = new HashMap<>();
            // The preview uses the path that setCoverImage tagged on the header image, not
            // findCoverUrl.
            params.put("ClickedTripImageURL", (String) headerImage.getTag(R.string.tag_one));
            params.put("preview", "true");

            Intent previewIntent = AssociationUtils.INSTANCE.openTrip(this, trip.getTripID(), params);
            if (previewIntent != null) {
                startActivityForResult(previewIntent, 102);
            }
        }
    }

    /**
     * Applies the same title and content checks as publishTrip, without the connection check, and
     * always hides the loader that the preview button showed.
     */
    private void previewTrip() {
        try {
            if (trip.getTripTitle().length() > 0) {
                if (hasPublishContent(trip)) {
                    showPublishOrPreview(false);
                    analytics.sendShareTripEvents(this, "preview_trip_" + trip.getSlug(), getString(R.string.click));
                } else {
                    showToast(getString(R.string.publishtrip_enter_story));
                }
            } else {
                showToast(getString(R.string.publishtrip_enter_title));
            }
            showLoader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These small helpers take the clicked view only so they fit click-listener lambdas.
     */
    private static void dismissBottomSheet(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Leaves without the sync request; onPause still saves locally when the trip has content.
     */
    private void exitOnConfirm(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * Marks the trip as changed and saves it, which pushes it to the server; IsBackPending makes
     * onTripCreated close the screen once the server answers.
     */
    private void syncTripNow(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        try {
            trip.setIsSync("0");
            tripDbSync.saveTrip(this, database, tripId, userId, trip);
            showLoader(true);
            IsBackPending = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a brand-new draft trip (smallest trip id, public, draft status, empty description,
     * end date and friends, and the current user as author) and turns each shared image into a
     * spot document. Document ids count down from the smallest draft document id, so a start of -5
     * gives -5, -6 and -7 for three images, and all share one new spot id. clusterImages(true)
     * then groups them into spots.
     */
    private void buildDocsFromUris() {
        String draftDocumentId = PublishTripUtils.getSmallestDraftDocumentId(database);

        // The smallest draft document id must be numeric here; parseInt throws otherwise, and
        // nothing in this method catches it.
        int id = Integer.parseInt(draftDocumentId);
        String spotId = PublishTripUtils.getSmallestSpotId(database);
        tripId = PublishTripUtils.getSmallestTripId(database);
        trip.setTripID(tripId);
        trip.setprivacy("PUBLIC");
        trip.setTripDescription("");
        trip.setTripStatus("DRAFT");
        trip.setTripendData("");
        trip.setTripFriend(new ArrayList<ModelTripFriend>());
        if (prefs.isLoggedIn()) {
            trip.setAutherImage(prefs.getCurrentUserProfilePicUrl());
            trip.setAutherName(prefs.getCurrentUserFullName());
            trip.setUserId(prefs.getCurrentUserId());
        }

        String latDec = "";
        String longDec = "";
        String cameraDateTime = "";
        ExifInterface exif = null;

        for (int i = 0; i < selectedUris.size(); i++) {
            Uri uri = (Uri) selectedUris.get(i);
            String path = "";

            try {
                path = PublishTripUtils.getRealPathFromURI(uri, this);

                // An image without a resolvable file path is skipped and uses up no id.
                if (path == null) {
                    continue;
                }
                exif = new ExifInterface(path);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // get Exif img data
            HashMap<String, String> exifData = PublishTripUtils.showExif(exif);

            latDec = exifData.get("lat");
            longDec = exifData.get("lang");
            // The Exif latitude, longitude and capture time are copied onto the document; a
            // missing or empty capture time is stored as "".
            cameraDateTime = (exifData.get("capture_time") != null && !exifData.get("capture_time").equalsIgnoreCase("")) ? exifData.get("capture_time") : "";

            ModelSpotDocuments doc = new ModelSpotDocuments(String.valueOf(id), spotId, path, "img", latDec, longDec, "", cameraDateTime, "", "0", "0", "");

            id -= 1;

            pendingDocs.add(doc);
        }

        try {
            clusterImages(true);

            analytics.sendShareTripEvents(ActivityPublishtripHome.this, " image_cluster_yes_" + trip.getTripTitle(), getString(R.string.click));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void exitOnCancel(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    private void handlePublishPending(int pending) {
        // pending 1 shows the publish result now, 2 posts it 1500 ms later through retryPublish,
        // and 0 does nothing; publishPending is cleared only when the dialog is actually shown.
        if (pending == 1) {
            showPublishOrPreview(true);
            publishPending = 0;
        } else if (pending == 2) {

            handler.postDelayed(() -> retryPublish(), 1500);
        }
    }

    private void retryPublish() {
        showPublishOrPreview(true);
        publishPending = 0;
    }

    /**
     * Clears the trip start date and every spot date, marks the trip and each spot as unsynced,
     * and resets both date labels to the placeholder; the visit days themselves are kept.
     */
    private void clearStartDate(BottomSheetDialog dialog, View view) {
        try {
            dialog.dismiss();
            trip.setTripstartDate("");
            toolbarStartDate.setText(getString(R.string.trip_start_date, "dd-mm-yyyy"));
            expandedStartDate.setText(getString(R.string.trip_start_date, "dd-mm-yyyy"));
            trip.setIsSync("0");
            for (int i = 0; i < trip.getSpots().size(); i++) {
                trip.getSpots().get(i).setSpotDate("");
                trip.getSpots().get(i).setIsSynk(false);
            }

            timelineAdapter.setData(trip);
            hasStartDate = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTheme() {
        // Applied after super.onCreate and before setContentView so the layout inflates with the
        // app theme.
        setTheme(R.style.AppTheme);
    }

    private void exitOnInvalidToken(View view) {
        tokenDialog.dismiss();
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * Loads the header image and tags it with the path for the preview. "gallery", "img" and "url"
     * set hasCover from whether the path is non-empty, "noimage" clears the header and hasCover,
     * and any other type leaves hasCover as it was. imgPath may be null only with "noimage", since
     * the other branches read its length; the label then reads Edit or Add.
     */
    private void setCoverImage(String imgPath, String imageType) {

        headerImage.setTag(R.string.tag_one, imgPath);

        if (imageType.equalsIgnoreCase("gallery") || imageType.equalsIgnoreCase("img")) {

            ImageUrlLoader.INSTANCE.loadImage(imgPath, headerImage);
            if (imgPath.length() > 0)
                hasCover = true;
        } else if (imageType.equalsIgnoreCase("noimage")) {
            ImageUrlLoader.INSTANCE.loadImage("", headerImage);
            hasCover = false;
        } else if (imageType.equalsIgnoreCase("url")) {

            ImageUrlLoader.INSTANCE.loadImage(imgPath, headerImage);
            hasCover = imgPath.length() > 0;
        }
        coverEditLabel.setText(getString((hasCover ? R.string.button_edit : R.string.button_add)));
    }

    private void reloadTripFromServer(String tripId, View view) {
        // The string passed to onInvalidToken is used as the trip id here: local data for it is
        // deleted and the trip is fetched again, and the result arrives in onGetTripFromServer.
        tokenDialog.dismiss();
        tripApiSync.deleteAllTripData(tripId);
        tripApiSync.callGetTripApi(this, database, tripId, userId, trip, false);
        showLoader(true);
    }

    private void setCurrentSpot(int index, String id) {
        // Index and id are set together so later inserts and saves refer to the same spot.
        currentPos = index;
        spotId = id;
    }

    private void confirmDeleteDay(CheckBox allData, View v, String date, ArrayList days, int pos, String day, Dialog dialog, View view) {

        // The checkbox starts checked. Checked keeps the day's spots and moves them to the
        // previous day; unchecked deletes them. Both the confirmation and the day list dialog
        // close afterwards.
        if (!allData.isChecked()) {
            deleteDay(v, date, days, pos, day, true);
            analytics.sendShareTripEvents(ActivityPublishtripHome.this, "deleteday_withdata_" + trip.getTripTitle(), getString(R.string.click));
        } else {
            deleteDay(v, date, days, pos, day, false);
            analytics.sendShareTripEvents(ActivityPublishtripHome.this, "deleteday_withoutdata_" + trip.getTripTitle(), getString(R.string.click));

        }
        dialog.dismiss();

        dayDialog.cancel();
        dayDialog.dismiss();

    }

    /**
     * Removes the day entry, then walks the spots from pos and handles each spot of that day: it
     * is either collected and deleted (sent to deleteDayApi together) or reassigned to the nearest
     * earlier day and date and marked unsynced. The walk stops at the first spot with a different
     * non-null day after a match, so only one consecutive run is touched.
     */
    private void deleteDay(View view, String date, ArrayList days, int pos, String day, boolean deleteData) {
        try {
            ArrayList<ModelSpots> removedSpots = new ArrayList<>();
            days.remove(pos);
            try {
                boolean dayFound = false;
                // pos is an index into the days list; every earlier day entry covers at least one
                // spot, so the day's first spot sits at index pos or later and starting the spot
                // walk here never skips it.
                for (int i = pos; i < trip.getSpots().size(); i++) {
                    if (trip.getSpots().get(i).getspotVisitDay() != null) {
                        if (trip.getSpots().get(i).getspotVisitDay().equalsIgnoreCase(day)) {
                            if (deleteData) {
                                removedSpots.add(trip.getSpots().get(i));
                            } else {
                                // move the spot to the previous day
                                HashMap<String, String> prevDay = getPrevSpotDay(i);
                                trip.getSpots().get(i).setspotVisitDay(prevDay.containsKey("day") ? prevDay.get("day") : "");
                                trip.getSpots().get(i).setSpotDate(prevDay.containsKey("date") ? prevDay.get("date") : "");
                                trip.getSpots().get(i).setIsSynk(false);
                            }
                            dayFound = true;
                        } else if (dayFound) {
                            break;
                        }
                    }
                }
                if (removedSpots.size() > 0) {
                    trip.getSpots().removeAll(removedSpots);
                    tripApiSync.deleteDayApi(this, database, tripId, userId, trip, removedSpots);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If no spots remain, a single blank spot with no day is added so the timeline always
            // has a row to edit.
            if (trip.getSpots().size() == 0) {
                dayDialog.dismiss();
                refreshPreviewButton();
                ModelSpots spot = new ModelSpots(PublishTripUtils.getSmallestSpotId(database), "", "", null, "", "", false,
                        "", "", "");
                ArrayList<ModelSpots> spots = new ArrayList<>();
                spots.add(spot);
                trip.setSpots(spots);
            }
            timelineAdapter.setData(trip);
            timelineAdapter.notifyDataSetChanged();
            daysAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        final View activityRootView = coordinator;
        // The global layout listener resizes the list padding whenever the keyboard opens or
        // closes.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this::adjustFooterPadding);

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Copies every keystroke into the trip and the toolbar and marks the trip as changed,
            // but leaves a sync flag of "4" untouched; a failure reading the flag still marks it
            // changed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String titleText = s.toString();
                trip.setTripTitle(titleText);
                try {
                    if (!trip.getIsSync().equals("4")) {
                        trip.setIsSync("0");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    trip.setIsSync("0");
                }
                toolbarTitle.setText(titleText);
                refreshPreviewButton();
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        // Pressing the keyboard action collapses the header and moves focus to the current spot;
        // returning false lets the default action also run.
        titleEdit.setOnEditorActionListener((v, actionId, event) -> {
            appBar.setExpanded(false);
            timelineAdapter.requestFocous(currentPos, false);

            return false;
        });
    }

    // larger bottom padding while the soft keyboard is open
    private void adjustFooterPadding() {
        Rect rect = new Rect();
        coordinator.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as open when more than a quarter of the root height is hidden: with
        // a 2000 px root and a 1200 px visible frame, 800 > 500, so the list gets 62 dp of bottom
        // padding instead of 50.
        if (coordinator.getRootView().getHeight() - (rect.bottom - rect.top) > coordinator.getRootView().getHeight() / 4) {
            timelineList.setPadding(0, 0, 0, CommonUtils.dpToPx(62));
        } else {
            timelineList.setPadding(0, 0, 0, CommonUtils.dpToPx(50));
        }
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Inserts a blank spot with a caption, day and date at itemIndex, or appends it when itemIndex
     * is -1, then rebinds and saves.
     */
    private void insertSpot(int itemIndex, String newSpotId, String caption, String itemDay, String itemDate) {

        String spotID = newSpotId;

        // keep the new id below every existing spot id
        for (int i = 0; i < trip.getSpots().size(); i++) {
            // Each existing id at or below the candidate lowers it by one in a single pass: with
            // ids "-1" and "-3" and the candidate "-3", the first is skipped and the second lowers
            // it to "-4".
            if (Integer.parseInt(trip.getSpots().get(i).getSpotID()) <= Integer.parseInt(spotID)) {
                spotID = String.valueOf(Integer.parseInt(spotID) - 1);
            }
        }

        if (itemIndex == -1) {
            trip.getSpots().add(new ModelSpots(spotID, "", caption, null, "", "", false, "", itemDay, itemDate));
            timelineAdapter.setData(trip);
            tripDbSync.saveTrip(this, database, tripId, userId, trip);
        } else {
            trip.getSpots().add(itemIndex, new ModelSpots(spotID, "",
                    caption, null, "", "",
                    false, "", itemDay, itemDate));
            timelineAdapter.setData(trip);
            tripDbSync.saveTrip(this, database, tripId, userId, trip);
        }

    }

    private void setupPrivacySwitch(SwitchCompat switchPrivacy, TextView textPrivacy, TextView textPrivacyinfo) {
        textPrivacy.setText(getString(R.string.publishtrip_public));
        textPrivacyinfo.setText(getString(R.string.publishtrip_public_post));
        // Empty or "PUBLIC" privacy shows the switch on and anything else shows it off; the
        // analytics event fires each time the sheet opens.
        if (!trip.getPrivacy().equalsIgnoreCase("") && !trip.getPrivacy().equalsIgnoreCase("PUBLIC")) {
            switchPrivacy.setChecked(false);
            analytics.sendShareTripEvents(ActivityPublishtripHome.this, "privacy_private_" + trip.getSlug(), getString(R.string.click));
        } else {
            switchPrivacy.setChecked(true);
            analytics.sendShareTripEvents(ActivityPublishtripHome.this, "privacy_public_" + trip.getSlug(), getString(R.string.click));
        }

        // Toggling writes PUBLIC or PRIVATE to the trip and swaps both labels; the change is not
        // saved here but by the next save.
        switchPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            trip.setprivacy(isChecked ? "PUBLIC" : "PRIVATE");
            textPrivacy.setText(getString(isChecked ? R.string.publishtrip_public : R.string.publishtrip_private));
            textPrivacyinfo.setText(getString(isChecked ? R.string.publishtrip_public_post : R.string.publishtrip_private_post));
        });
    }

    /**
     * Requires a connection. The server delete is keyed by the slug, and isCallSaveOnPause is
     * cleared so leaving during the delete does not save the trip again; onTripDelete returns to
     * home on success.
     */
    private void deleteTrip(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        try {
            if (Connectivity.isConnected(this)) {
                isCallSaveOnPause = false;
                tripApiSync.deleteTripApi(this, database, trip.getSlug(), userId, trip);
                analytics.sendShareTripEvents(ActivityPublishtripHome.this, "delete_trip_" + trip.getTripTitle(), getString(R.string.click));
                showLoader(true);
            } else {
                Snackbar.make(appBar, R.string.no_internet, Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Subclasses the timeline adapter so each row action lands on this activity's trip and sync
     * objects.
     */
    private void setupTimelineAdapter() {
        timelineAdapter = new AdapterTimeline(this, trip) {
            @Override
            protected void onAddMoreImages(View clickSpotV, int index) {
                spotImgPos = index;
                currentPos = index;
                openImagePicker();
            }

            @Override
            protected void onBackPressWithNoData(View previousClickedSpot, int position) {
                // Backspace on an empty row deletes that spot when PublishTripUtils judges it
                // removable against the previous spot and it is not the only remaining spot; the
                // server delete runs before the local removal, and focus moves to the row above.
                boolean isBlankSpot = PublishTripUtils.isEligibleForDeleteOnBackPress(position == 0 ? null : trip.getSpots().get(position - 1), trip.getSpots().get(position));
                if (isBlankSpot && trip.getSpots().size() > 1) {
                    tripApiSync.deleteSpotApi(ActivityPublishtripHome.this, database, tripId, userId, trip, trip.getSpots().get(position).getSpotID());
                    trip.getSpots().remove(position);
                    timelineAdapter.requestFocous(position - 1, false);
                }

            }

            @Override
            protected void onCaptionAdd(View clickSpotV, int captionImgPos, int spotImgPosi) {
                try {
                    showCaptionDialog(spotImgPosi, captionImgPos, "spot");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onCaptionWebGalleryImage(View clickSpotV, int imgPosi) {
                try {
                    showCaptionDialog(0, imgPosi, "webGallery");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onDeleteImage(View clickSpotV, int position, int imgPos) {
                try {

                    // The document id is captured before the removal; the model changes at once,
                    // while the row rebinds only after the 300 ms shrink animation.
                    String spotId = trip.getSpots().get(position).getSpotID();
                    String docId = trip.getSpots().get(position).getspotsDocuments().get(imgPos).getID();
                    trip.getSpots().get(position).getspotsDocuments().remove(imgPos);

                    clickSpotV.animate()
                            .scaleY(0).scaleX(0)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    try {
                                        timelineAdapter.setData(trip);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            })
                            .start();


                    tripApiSync.deleteSpotDocApi(ActivityPublishtripHome.this, database, tripId, userId, trip, docId, spotId);
                    analytics.sendShareTripEvents(ActivityPublishtripHome.this, "delete_spot_images_" + trip.getTripTitle(), getString(R.string.click));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            protected void onDeleteLocation(View clickSpotV, int position) {
                deleteLocation(clickSpotV, position);
            }

            @Override
            protected void onDeleteWebGalleryImage(View clickSpotV, int imgPos) {

                // Here the removal happens when the animation ends, so the delete request below
                // still reads the document at imgPos before it is removed.
                clickSpotV.animate()
                        .scaleY(0).scaleX(0)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    trip.getTripDocuments().remove(imgPos);
                                    timelineAdapter.setData(trip);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        })
                        .start();

                tripApiSync.deleteTripDocApi(ActivityPublishtripHome.this, database, tripId, userId, trip, false, trip.getTripDocuments().get(imgPos).getID());
                analytics.sendShareTripEvents(ActivityPublishtripHome.this, "delete_image_gallery_" + trip.getTripTitle(), getString(R.string.click));
            }

            @Override
            protected void onEditLocation(View view, int place) {
                // The edit flag makes onLocationResult overwrite this spot instead of inserting a
                // new one.
                isEditLocation = true;
                setCurrentSpot(place, trip.getSpots().get(place).getSpotID());
                openLocationPicker();
            }

            @Override
            protected void onEditTripStory(View clickSpotV) {
                // Trip stories cannot be edited on this screen; only a message is shown.
                Snackbar.make(appBar, R.string.not_editable, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            protected void onSpotClick(View clickSpotV, int postion) {
                // Touching a spot cancels any armed insert mode and makes that spot current; a
                // position past the end falls back to the first spot.
                isNewSpotAdded = false;
                currentSpotNotBlank = false;

                if (postion >= trip.getSpots().size()) {
                    setCurrentSpot(0, trip.getSpots().get(0).getSpotID());
                } else {
                    setCurrentSpot(postion, trip.getSpots().get(postion).getSpotID());
                }
                // collapse header for edit caption
                appBar.setExpanded(false);
            }

            @Override
            protected void onTempReviewClick(String spotCaption, int positon, boolean addBefore) {

                // With a caption, a new spot carrying that caption and the clicked spot's day and
                // date is inserted right after it, or in its place when addBefore is set: position
                // 3 inserts at 3 with addBefore and at 4 without. With no caption, only the insert
                // mode is armed for the next image or location pick, and a fresh spot id is
                // reserved.
                if (!spotCaption.equalsIgnoreCase("")) {

                    String visitDate = trip.getSpots().get(positon).getSpotDate();
                    String visitDay = trip.getSpots().get(positon).getspotVisitDay();

                    if (addBefore) {
                        positon -= 1;
                    }

                    insertSpot(positon + 1, PublishTripUtils.getSmallestSpotId(database), spotCaption, visitDay, visitDate);
                    timelineAdapter.requestFocous(positon + 1, false);
                    setCurrentSpot(positon + 1, trip.getSpots().get(positon + 1).getSpotID());
                    refreshPreviewButton();
                    isNewSpotAdded = false;
                    currentSpotNotBlank = false;
                } else {
                    isNewSpotAdded = addBefore;
                    currentSpotNotBlank = !addBefore;

                    setCurrentSpot(positon, PublishTripUtils.getSmallestSpotId(database));
                    appBar.setExpanded(false);
                }
                appBar.setExpanded(false);
            }
        };

    }

    private void setupTimelineList() {
        // The header decoration is invalidated whenever the adapter data changes so the sticky day
        // headers are redrawn for the new rows; a header tap opens the day dialog for that row.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(timelineAdapter);
        timelineList.setAdapter(timelineAdapter);
        timelineList.addItemDecoration(headersDecor, 0);
        timelineAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(timelineList, headersDecor);
        touchListener.setOnHeaderClickListener((header, position, headerId) -> showDayDialog(position));
        timelineList.addOnItemTouchListener(touchListener);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50) {
            if (resultCode == RESULT_OK) {
                onLocationResult(data);
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                onPreviewReturn(data);
            }
        } else if (requestCode == requestTagFriends) {
            if (resultCode == RESULT_OK) {
                onTagFriendsResult(data);
            }
        } else if (requestCode == requsetLoginShare) {
            if (prefs.isLoggedIn()) {
                buildDocsFromUris();
            } else {
                onBackPressed();
            }
        } else if (requestCode == requsetLoginEdit) {
            onLoginReturn(data);
        } else if (requestCode == 90) {
            String lastUserId = prefs.getCurrentUserId();

            if (prefs.isLoggedIn()) {
                userId = lastUserId;
                initAfterLogin(null);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {

            // The query matches the trip by either id or slug.
            if (database.isTripExist("trips", DB.Table.trips.is_sync + "='4' AND " + DB.Table.trips.is_autotrip + "='1' AND (" + DB.Table.trips.id + "='" + tripId + "' OR " + DB.Table.trips.slug + "='" + tripId + "')", null) != 0) {
                showSyncDialog();
            } else if (Connectivity.isConnected(this)) {
                if (CommonUtils.isInteger(tripId) && Integer.parseInt(tripId) < 0) {

                    IsBackPending = true;
                    if (!isEmptyTrip()) {
                        showLoader(true);
                        tripDbSync.saveTrip(this, database, tripId, userId, trip);
                        if (trip.getStatus().equalsIgnoreCase("DRAFT"))
                            Toast.makeText(this, getResources().getString(R.string.publishtrip_draft_hint), Toast.LENGTH_LONG).show();
                    } else {
                        finish();
                        overridePendingTransition(0, R.anim.publishtrip_downslide);
                        super.onBackPressed();
                    }
                } else {
                    IsBackPending = false;
                    tripDbSync.saveTrip(this, database, tripId, userId, trip);
                    if (trip.getStatus().equalsIgnoreCase("DRAFT"))
                        Toast.makeText(this, getResources().getString(R.string.publishtrip_draft_hint), Toast.LENGTH_LONG).show();
                    finish();
                    overridePendingTransition(0, R.anim.publishtrip_downslide);
                    super.onBackPressed();

                }
            } else {
                IsBackPending = false;
                tripDbSync.saveTrip(this, database, tripId, userId, trip);
                if (trip.getStatus().equalsIgnoreCase("DRAFT"))
                    Toast.makeText(this, getResources().getString(R.string.publishtrip_draft_hint), Toast.LENGTH_LONG).show();
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
                super.onBackPressed();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == com.nordevia.publishtrip.R.id.text_startdate) {
            showDatePicker(trip.getstartDate());
        } else if (id == com.nordevia.publishtrip.R.id.exp_startdate) {
            showDatePicker(trip.getstartDate());
        } else if (id == com.nordevia.publishtrip.R.id.imag_back) {

            titleEdit.setFocusable(false);
            toolbarTitle.setFocusable(false);
            timelineList.setFocusable(false);

            onBackPressed();
        } else if (id == com.nordevia.publishtrip.R.id.button_preview) {

            showLoader(true);
            // A local draft that is online and not in sync state "4" is saved first and previewed
            // when onTripCreated arrives; otherwise the preview opens at once.
            if (CommonUtils.isInteger(tripId) && Integer.parseInt(tripId) < 0 && !trip.getIsSync().equals("4") && Connectivity.isConnected(this)) {
                isPreviewPending = true;
                isCallSaveOnPause = false;
                tripDbSync.saveTrip(this, database, tripId, userId, trip);
            } else {
                previewTrip();
            }
            dismissOptionsSheet();
        } else if (id == com.nordevia.publishtrip.R.id.include_addcover_view) {
            // Clearing hasCover first makes the header tap always pick a new cover instead of
            // removing the current one.
            hasCover = false;
            changeCoverImage();
            analytics.sendShareTripEvents(ActivityPublishtripHome.this, "add_cover_header_" + trip.getTripTitle(), getString(R.string.click));
        } else if (id == R.id.btn_tryagain) {
            loadTrip();
        } else if (id == com.nordevia.publishtrip.R.id.guideline_cta) {
            showTripGuidelines(true);
        } else if (id == com.nordevia.publishtrip.R.id.btn_done) {
            closeCaptionDialog();
            analytics.sendShareTripEvents(ActivityPublishtripHome.this, "add_caption_one_" + trip.getTripTitle(), getString(R.string.click));
        } else if (id == com.nordevia.publishtrip.R.id.img_close) {
            closeCaptionDialog();
        } else if (id == com.nordevia.publishtrip.R.id.img_option) {
            showTripOptions();
        } else if (id == com.nordevia.publishtrip.R.id.linear_publish) {
            publishTrip();
        } else if (id == com.nordevia.publishtrip.R.id.linear_addtripcover) {
            changeCoverImage();
            dismissOptionsSheet();
        } else if (id == com.nordevia.publishtrip.R.id.linear_deletetrip) {
            showDeleteTripDialog();
        } else if (id == com.nordevia.publishtrip.R.id.linear_deletestartdate) {
            // With no start date, the remove-start-date row only shows a message.
            if (trip.getstartDate() != null && !trip.getstartDate().equals("")) {
                showClearStartDateDialog();
            } else {
                Snackbar.make(appBar, "No Start date available.", Snackbar.LENGTH_SHORT).show();
            }
            dismissOptionsSheet();
        } else if (id == com.nordevia.publishtrip.R.id.linear_img) {
            spotImgPos = -1;
            openImagePicker();
        } else if (id == com.nordevia.publishtrip.R.id.linear_location) {
            isEditLocation = false;
            openLocationPicker();
        } else if (id == com.nordevia.publishtrip.R.id.linear_day) {

            addNewDay();

        } else if (id == com.nordevia.publishtrip.R.id.linear_tagfriend) {
            openTagFriendsWithCheck();
        }
    }

    /**
     * Toggles between removing and choosing a cover. Removal finds this trip's cover row in the
     * database, asks the server to delete it, clears the header and deletes the row; if no cover
     * row exists, get(0) throws and the catch resets hasCover. Choosing opens the single-image
     * picker unless an upload is still running.
     */
    private void changeCoverImage() {
        try {
            CommonUtils.hideSoftKeyboard(this);
            if (hasCover) {
                HashMap<String, String> coverDoc = database.find("trip_documents",
                        DB.Table.trip_documents.trip_id + "='" + tripId + "' AND " + DB.Table.trip_documents.is_cover + "=1",
                        null, null).get(0);
                String coverDocId = coverDoc.get(DB.Table.trip_documents.id.toString());
                tripApiSync.deleteTripDocApi(this, database, tripId, userId, trip, false, coverDocId);
                setCoverImage(null, "noimage");
                database.clear("trip_documents", DB.Table.trip_documents.id + "='" + coverDocId + "'");
                showToast(getString(R.string.publishtrip_cover_delete));
                hasCover = false;
            } else if (!uploadingCover) {
                AssociationUtils.INSTANCE.openDefaultMediaPicker(singleImageLauncher,
                        ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                analytics.sendShareTripEvents(this, "add_cover", getString(R.string.click));
            } else {
                Toast.makeText(this, getString(R.string.publishtrip_upload_progress), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            hasCover = false;
        }
    }

    /**
     * Adds a spot for the visit day after the current one. The insert point moves past every spot
     * of the current day and any spots without a day; if the next day number already exists, a
     * spot for the highest day plus one is appended at the end instead. Day numbers above 999 are
     * refused, matching the three-digit limit of the edit-day dialog.
     */
    private void addNewDay() {
        try {
            CommonUtils.hideSoftKeyboard(this);
            isNewSpotAdded = false;
            currentSpotNotBlank = false;
            boolean hasTripStartDate = trip.getstartDate() != null && !trip.getstartDate().equals("");
            if (trip.getSpots().size() > 0) {
                String nextDay = getFollowingDay(trip.getSpots().get(currentPos).getspotVisitDay());
                // If a spot up to the current one already has that next day number or higher, the
                // search restarts from the first spot.
                if (isDayTaken(currentPos, nextDay)) {
                    currentPos = 0;
                }
                String currentDay = trip.getSpots().get(currentPos).getspotVisitDay();
                String newDay = getFollowingDay(trip.getSpots().get(currentPos).getspotVisitDay());
                String newDate = getDateForDay(newDay);
                if (Integer.parseInt(newDay) > 999) {
                    Snackbar.make(appBar, getString(R.string.publishtrip_add_day), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                boolean added = false;
                // Trace with days [1, 1, 2] and currentPos 0: newDay is "2", indexes 0 and 1 hold
                // day 1 and advance currentPos, and index 2 holds day 2, so day 3 is appended.
                // With days [1, 1] the loop ends at currentPos 2 and day 2 is inserted there.
                for (int i = currentPos; i < trip.getSpots().size(); i++) {
                    String day = trip.getSpots().get(i).getspotVisitDay();
                    if (day != null && !day.equals("")) {
                        if (day.equalsIgnoreCase(newDay)) {
                            // day already exists, append a day after the last one
                            newDay = getNextDay(trip.getSpots().get(trip.getSpots().size() - 1).getspotVisitDay());
                            newDate = getDateForDay(newDay);
                            if (Integer.parseInt(newDay) <= 999) {
                                insertSpot(-1, PublishTripUtils.getSmallestSpotId(database), "", newDay, newDate);
                                currentPos = trip.getSpots().size() - 1;
                            } else {
                                Snackbar.make(appBar, getString(R.string.publishtrip_add_day), Snackbar.LENGTH_SHORT).show();
                            }
                            added = true;
                            break;
                        }
                        if (day.equalsIgnoreCase(currentDay) || currentDay.equals("")) {
                            currentPos++;
                        }
                    } else {
                        currentPos++;
                    }
                }
                if (!added) {
                    insertSpot(currentPos, PublishTripUtils.getSmallestSpotId(database), "", newDay, newDate);
                }
            } else {
                // With no spots, a single day-1 spot is added, dated from the trip start date when
                // there is one.
                ModelSpots spot = hasTripStartDate
                        ? new ModelSpots(PublishTripUtils.getSmallestSpotId(database), "", "", null, "", "", false, "", "1",
                        trip.getstartDate())
                        : new ModelSpots(PublishTripUtils.getSmallestSpotId(database), "", "", null, "", "", false, "", "1",
                        "");
                trip.getSpots().add(spot);
                currentPos = 0;
            }
            timelineAdapter.requestFocous(currentPos, false);
            timelineList.smoothScrollToPosition(currentPos + 1);
            analytics.sendShareTripEvents(this, "add_new_day_" + trip.getTripTitle(), getString(R.string.click));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when any spot from index 0 through position already has a visit day at or above
     * day, and only when the spot at position has a day. With days [1, 2, 3], position 1 and day
     * "3" it checks 1 and 2 and returns false; a non-numeric day ends in the catch and gives
     * false.
     */
    private boolean isDayTaken(int position, String day) {
        try {
            int limit = Math.min(trip.getSpots().size(), position + 1);
            for (int i = 0; i < limit; i++) {
                if (trip.getSpots().get(position).getspotVisitDay() != null
                        && !trip.getSpots().get(position).getspotVisitDay().equals("")) {
                    int dayNumber = Integer.parseInt(day);
                    if (Integer.parseInt(trip.getSpots().get(i).getspotVisitDay()) >= dayNumber) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Insert modes armed by onTempReviewClick for the next image or location: isNewSpotAdded
     * inserts before currentPos and currentSpotNotBlank after it. Spot clicks and addNewDay clear
     * both.
     */
    private boolean isNewSpotAdded = false;
    private boolean currentSpotNotBlank = false;

    private void showSyncDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);

        IncludeDialogConformationBinding binding;
        binding = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.textTitle.setText(getResources().getString(R.string.publishtrip_sync_trip));
        binding.buttonSave.setText(getString(R.string.yes));

        // Cancel leaves without syncing, relying on onPause for the local save; save pushes the
        // trip and waits for the server.
        binding.buttonCancel.setOnClickListener(v -> exitOnConfirm(dialog, v));
        binding.buttonSave.setOnClickListener(v -> syncTripNow(dialog, v));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme();
        setContentView(com.nordevia.publishtrip.R.layout.publishtrip_activity_home);

        // The order matters: views and click listeners come first, then the launchers (which must
        // exist before start), then the login-dependent setup, which uses those views.
        initViews();
        registerActivityLaunchers();
        initAfterLogin(savedInstanceState);

    }

    private void initViews() {
        database = DB.getInstance(this);
        analytics = new GoogleAnalyticsTraking();
        prefs = new AppPreferencesHelper();
        userId = prefs.getCurrentUserId();
        // The trip to edit comes from the "edit_trip_id" preference; when that is empty a new
        // smallest id is taken, meaning a new local draft.
        tripId = prefs.get("edit_trip_id");
        if (tripId.length() == 0) {
            tripId = PublishTripUtils.getSmallestTripId(database);
        }
        trip.setTripID(tripId);
        setTheme(R.style.AppTheme);
        AndroidBug5497Workaround.assistActivity(this);

        timelineList = (RecyclerView) findViewById(com.nordevia.publishtrip.R.id.list_timeline);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        timelineList.setLayoutManager(layoutManager);
        View footer = findViewById(com.nordevia.publishtrip.R.id.view_footer);
        View toolbar = findViewById(com.nordevia.publishtrip.R.id.include_toolbar);
        backButton = (ImageView) toolbar.findViewById(com.nordevia.publishtrip.R.id.imag_back);
        toolbarTitle = (TextView) toolbar.findViewById(com.nordevia.publishtrip.R.id.text_titletoolbar);
        previewButton = (Button) toolbar.findViewById(com.nordevia.publishtrip.R.id.button_preview);
        guidelineButton = (ImageView) toolbar.findViewById(com.nordevia.publishtrip.R.id.guideline_cta);
        toolbarStartDate = (TextView) toolbar.findViewById(com.nordevia.publishtrip.R.id.text_startdate);
        titleEdit = (EditText) findViewById(com.nordevia.publishtrip.R.id.edit_title);
        View addCoverView = findViewById(com.nordevia.publishtrip.R.id.include_addcover_view);
        coverEditLabel = (TextView) addCoverView.findViewById(com.nordevia.publishtrip.R.id.text_coveredit);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(com.nordevia.publishtrip.R.id.collapsing_toolbar);
        expandedStartDate = (TextView) findViewById(com.nordevia.publishtrip.R.id.exp_startdate);
        headerImage = (ImageView) findViewById(com.nordevia.publishtrip.R.id.img_header);
        collapsingToolbar.setTitle(" ");
        coordinator = (CoordinatorLayout) findViewById(com.nordevia.publishtrip.R.id.coordinatorLayout);
        appBar = (AppBarLayout) findViewById(com.nordevia.publishtrip.R.id.appbar);
        LinearLayout imageLayout = (LinearLayout) footer.findViewById(com.nordevia.publishtrip.R.id.linear_img);
        locationLayout = (LinearLayout) footer.findViewById(com.nordevia.publishtrip.R.id.linear_location);
        dayLayout = (LinearLayout) footer.findViewById(com.nordevia.publishtrip.R.id.linear_day);
        tagFriendLayout = (LinearLayout) footer.findViewById(com.nordevia.publishtrip.R.id.linear_tagfriend);
        optionView = footer.findViewById(com.nordevia.publishtrip.R.id.img_option);
        noInternetView = findViewById(com.nordevia.publishtrip.R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = (TextView) noInternetView.findViewById(R.id.txt_message);
        Button tryAgain = (Button) noInternetView.findViewById(R.id.btn_tryagain);
        Toolbar noInternetToolbar = (Toolbar) noInternetView.findViewById(R.id.toolbar_nointernet);
        noInternetToolbar.setVisibility(View.VISIBLE);
        noInternetShadow = noInternetView.findViewById(R.id.view_nointerneshadow);
        noInternetBack = (ImageView) noInternetToolbar.findViewById(com.nordevia.publishtrip.R.id.img_back);
        noInternetHeader = (TextView) noInternetToolbar.findViewById(com.nordevia.publishtrip.R.id.text_header);
        tryAgain.setOnClickListener(this);
        imageLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        dayLayout.setOnClickListener(this);
        tagFriendLayout.setOnClickListener(this);
        optionView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        guidelineButton.setOnClickListener(this);
        addCoverView.setOnClickListener(this);
        toolbarStartDate.setOnClickListener(this);
        expandedStartDate.setOnClickListener(this);
        noInternetBack.setOnClickListener(this);
        appBar.addOnOffsetChangedListener(this);
    }

    private void initAfterLogin(Bundle savedInstanceState) {
        // Builds the editor only for a logged-in user, in dependency order: trip id, adapter,
        // list, API sync, DB sync, then the intent, which uses both sync objects. A restored
        // instance skips handleIntent because onRestoreInstanceState restores the trip. Logged-out
        // users go to login with request 90, whose result calls this again with null.
        if (prefs.isLoggedIn()) {
            prepareEditTrip();
            setupTimelineAdapter();
            setupTimelineList();
            setupApiSync();
            setupDbSync();
            if (savedInstanceState == null) {
                handleIntent();
            }
            setupListeners();
            showTutorialIfNeeded();
            requestNotificationPermission();
        } else {
            prefs.setLoggedOut();
            Intent intent = AssociationUtils.INSTANCE.openLoginPage(this, false);
            if (intent != null) {
                startActivityForResult(intent, 90);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        }
    }

    private void requestNotificationPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED, so the request runs only on Android 13 and later
        // while the permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    private void prepareEditTrip() {
        try {
            if (prefs.isLoggedIn()) {
                // An intent with an action, such as an incoming share, always starts a new draft,
                // and its id is written to the preferences so later screens edit the same trip.
                if (getIntent().getAction() != null) {
                    tripId = PublishTripUtils.getSmallestTripId(database);
                    trip.setTripID(tripId);
                    prefs.set("edit_trip_id", tripId);
                    prefs.set("edit_trip_name", "Create New Trip");
                }
            } else {
                prefs.setLoggedOut();
                Intent intent = AssociationUtils.INSTANCE.openLoginPage(this, false);
                if (intent != null) {
                    startActivityForResult(intent, requsetLoginEdit);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleIntent() {
        try {
            Intent intent = getIntent();
            String action = intent.getAction();
            String type = intent.getType();
            // Shared images start a new draft with no cover; any other shared type switches to a
            // new trip id, loads it and shows an unsupported-file message. A negative trip id
            // loads the local draft from the database and shows the guidelines on the first such
            // visit, and any other id is fetched through loadTrip.
            if ("android.intent.action.SEND_MULTIPLE".equals(action) && type != null) {
                if (type.startsWith("image/")) {
                    handleSharedImages(intent);
                    setCoverImage("", "noimage");
                } else {
                    tripId = PublishTripUtils.getSmallestTripId(database);
                    prefs.set("edit_trip_id", tripId);
                    showLoader(true);
                    tripDbSync.checkTripStatus(this, database, tripId, userId, trip);
                    Toast.makeText(this, "Unable to process, found some unsupported file.", Toast.LENGTH_SHORT).show();
                }
            } else if (CommonUtils.isInteger(tripId)) {
                if (Integer.parseInt(tripId) < 0) {
                    // local draft trip
                    showLoader(true);
                    tripDbSync.checkTripStatus(this, database, tripId, userId, trip);
                    if (prefs.getBooleanWithDefaultValueTrue("show_trip_guidelines")) {
                        showTripGuidelines(Boolean.FALSE);
                    }
                } else {
                    loadTrip();
                }
            } else {
                loadTrip();
            }
            // Referral, tribe and contest extras are then copied onto the trip, with a default
            // referrer when none is given.
            if (intent.hasExtra("referral")) {
                trip.setReferer(intent.getStringExtra("referral"));
            } else {
                trip.setReferer(getResources().getString(R.string.referrer_others));
            }
            if (intent.hasExtra("sub_community_id")) {
                trip.setSubCommunityId(intent.getStringExtra("sub_community_id"));
            }
            if (getIntent().hasExtra("sub_community_name")) {
                trip.setSubCommunityName(getIntent().getStringExtra("sub_community_name"));
            }
            if (getIntent().hasExtra("contest-tag")) {
                trip.setContestTag(getIntent().getStringExtra("contest-tag"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after every branch, including when an exception was caught, so the in-memory
        // title is empty when this method returns.
        trip.setTripTitle("");
    }

    /**
     * Online, the server copy is fetched. Offline, a trip already stored locally (by id or slug)
     * is read from the database; otherwise the offline screen replaces the editor, and its Try
     * again button calls this method again.
     */
    private void loadTrip() {
        if (Connectivity.isConnected(this)) {
            showLoader(true);
            tripApiSync.callGetTripApi(this, database, tripId, userId, trip, true);
            setNotInternet(true);
        } else if (database.isTripExist("trips",
                DB.Table.trips.id.toString() + "='" + tripId + "' OR " + DB.Table.trips.slug.toString() + "='" + tripId + "'",
                null) != 0) {
            tripDbSync.checkTripStatus(this, database, tripId, userId, trip);
            setNotInternet(true);
        } else {
            setNotInternet(false);
            Snackbar.make(noInternetView, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    private void showTutorialIfNeeded() {
        // Runs only when the tutorial was never completed and the caller asked for it. The title
        // stays unfocusable until touched so the keyboard stays closed over the targets, the
        // timeline is hidden, and the sequence starts 700 ms later.
        if (!prefs.getBoolean("showTutorial") && getIntent().hasExtra("showTutorial")) {
            titleEdit.setFocusable(false);
            titleEdit.setOnTouchListener((view, event) -> {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                return false;
            });
            timelineList.setVisibility(View.GONE);
            handler.postDelayed(() -> {
                expandedStartDate.setAlpha(0.0f);
                showTutorial();
            }, 700L);
        }
    }

    /**
     * Steps through the location, day, tag-friend and options footer buttons. After any step whose
     * target id is not 1 the hidden date and timeline return; finishing marks the tutorial done
     * and focuses the title.
     */
    private void showTutorial() {
        Typeface font = ResourcesCompat.getFont(this, R.font.roboto_regular);
        new TapTargetSequence(this)
                .targets(TapTarget.forView(locationLayout, getResources().getString(R.string.publishtrip_toturial_location),
                                getResources().getString(R.string.publishtrip_toturial_locationinfo))
                                .outerCircleColor(R.color.nordevia_black).transparentTarget(true).titleTextSize(20)
                                .descriptionTextSize(15).targetRadius(50).id(1).dimColor(R.color.nordevia_white).textTypeface(font),
                        TapTarget.forView(dayLayout, getResources().getString(R.string.publishtrip_toturial_addday),
                                getResources().getString(R.string.publishtrip_toturial_adddayinfo))
                                .outerCircleColor(R.color.nordevia_black).titleTextSize(20).descriptionTextSize(15).targetRadius(40)
                                .dimColor(R.color.nordevia_white).transparentTarget(true).textTypeface(font),
                        TapTarget.forView(tagFriendLayout, getResources().getString(R.string.publishtrip_toturial_tagfriend),
                                getResources().getString(R.string.publishtrip_toturial_tagfriendinfo))
                                .outerCircleColor(R.color.nordevia_black).transparentTarget(true).titleTextSize(20)
                                .descriptionTextSize(15).targetRadius(50).id(1).dimColor(R.color.nordevia_white).textTypeface(font),
                        TapTarget.forView(optionView, getResources().getString(R.string.publishtrip_toturial_option),
                                getResources().getString(R.string.publishtrip_toturial_optioninfo))
                                .outerCircleColor(R.color.nordevia_black).titleTextSize(20).descriptionTextSize(15).targetRadius(40)
                                .dimColor(R.color.nordevia_white).transparentTarget(true).textTypeface(font))
                .listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceFinish() {
                        expandedStartDate.setAlpha(1.0f);
                        timelineList.setVisibility(View.VISIBLE);
                        prefs.setBoolean("showTutorial", true);
                        titleEdit.requestFocus();
                    }

                    @Override
                    public void onSequenceStep(TapTarget target) {
                        if (target.id() != 1) {
                            expandedStartDate.setAlpha(1.0f);
                            timelineList.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSequenceCanceled(TapTarget target) {
                    }
                }).continueOnCancel(true).considerOuterCircleCanceled(true).start();
    }

    private void openTagFriendsWithCheck() {
        // A title is required. A local draft that is online and not in sync state "4" must first
        // reach the server, so it is saved and tag friends opens from onTripCreated; otherwise it
        // opens at once.
        if (titleEdit.getText().toString().trim().length() == 0) {
            showToast(getString(R.string.publishtrip_enter_title));
            dismissOptionsSheet();
            return;
        }
        showLoader(true);
        if (CommonUtils.isInteger(tripId) && Integer.parseInt(tripId) < 0 && !trip.getIsSync().equals("4")
                && Connectivity.isConnected(this)) {
            // trip must be created on the server first
            isTagFriendsPending = true;
            isCallSaveOnPause = false;
            tripDbSync.saveTrip(this, database, tripId, userId, trip);
        } else {
            openTagFriends();
        }
    }

    private void dismissOptionsSheet() {
        if (optionsSheet != null) {
            optionsSheet.dismiss();
        }
    }

    private void refreshPreviewButton() {
        // The preview button is dimmed, not disabled, while the title is empty.
        if (trip.getTripTitle().length() == 0) {
            previewButton.setAlpha(0.4f);
        } else {
            previewButton.setAlpha(1.0f);
        }
    }

    private void showLoader(boolean show) {
        commonUtils.showAppLoader(this, show);
    }

    private void showToast(String message) {
        commonUtils.showToast(this, message, 0, false, 0);
    }

    @Override
    protected void onDestroy() {
        // Blank spots are deleted on the server before the EventBus registration made in onStart
        // is removed; because unregistering happens here rather than in onStop, upload events
        // still reach a stopped editor.
        deleteBlankSpots();
        EventBus.getDefault()
                .unregister(this);
        super.onDestroy();
    }

    private void deleteBlankSpots() {
        // Sends a delete for each blank spot without removing it from the in-memory list.
        for (int i = 0; i < trip.getSpots().size(); i++) {
            if (PublishTripUtils.isBlankSpot(trip.getSpots().get(i))) {
                tripApiSync.deleteSpotApi(this, database, tripId, userId, trip, trip.getSpots().get(i).getSpotID());
            }
        }
    }

    private void closeDayDialog(View v) {
        dayDialog.dismiss();

    }

    /**
     * Confirmation before clearStartDate; cancel only closes the sheet.
     */
    private void showClearStartDateDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        IncludeDialogConformationBinding binding = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.textTitle.setText(getResources().getString(R.string.publishtrip_delete_trip));
        binding.buttonSave.setText(getString(R.string.yes));
        binding.buttonCancel.setOnClickListener(v -> dismissBottomSheet(dialog, v));
        binding.buttonSave.setOnClickListener(v -> clearStartDate(dialog, v));
    }

    /**
     * Shown when onGetTripFromServer reports a false connection flag; it cannot be cancelled, and
     * its only button closes the editor.
     */
    private void showWebEditorDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        IncludeDialogConformationBinding binding = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();

        binding.buttonCancel.setVisibility(View.GONE);
        binding.textTitle.setText(CommonUtils.fromHtml("This post is created from Wayfarer's web editor. <br>You can not edit this post on the app, kindly edit this post on Wayfarer's web editor "));
        binding.buttonSave.setText(getString(R.string.exit));
        binding.buttonSave.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    public void onEvent(MessageEvent msgEvent) {
        // EventBus calls this after a spot image upload. For the current trip, the matching spot
        // document takes the server id, the url type and the uploaded path, and the search stops
        // at the first match; events without a spot id are ignored.
        if (msgEvent.spotId != null && msgEvent.tripId.equals(trip.getTripID())) {
            for (int i = 0; i < trip.getSpots().size(); i++) {
                if (trip.getSpots().get(i).getSpotID().equals(msgEvent.spotId)) {
                    for (int j = 0; j < trip.getSpots().get(i).getspotsDocuments().size(); j++) {
                        if (trip.getSpots().get(i).getspotsDocuments().get(j).getID().equals(msgEvent.oldDocId)) {
                            trip.getSpots().get(i).getspotsDocuments().get(j).setID(msgEvent.newDocId);
                            trip.getSpots().get(i).getspotsDocuments().get(j).setImageType("url");
                            trip.getSpots().get(i).getspotsDocuments().get(j).setPath(msgEvent.path);
                            return;
                        }
                    }
                }
            }
        }
    }

    public void onEvent(ChangeTripDocStatusInModel model) {
        // Trip-level upload result: the matching trip document, such as the cover, switches to its
        // server id and path, and the timeline refresh is posted to the UI thread. uploadingCover
        // is cleared for any event of this trip, matched or not.
        if (model.tripId.equals(trip.getTripID())) {
            for (int i = 0; i < trip.getTripDocuments().size(); i++) {
                if (trip.getTripDocuments().get(i).getID().equals(model.oldDocId)) {
                    trip.getTripDocuments().get(i).setID(model.newDocId);
                    trip.getTripDocuments().get(i).setImagePath(model.path);
                    trip.getTripDocuments().get(i).setImageType("url");
                    runOnUiThread(() -> timelineAdapter.requestFocous(currentPos, false));
                    break;
                }
            }
            uploadingCover = false;
        }
    }

    public void onEvent(ChangeStatusImModel model) {
        // Status changes are applied by UpdateDocStatusTask off the main thread.
        new UpdateDocStatusTask(model).execute();
    }


    private void showDeleteTripDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        IncludeDialogConformationBinding binding = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.textTitle.setText(getResources().getString(R.string.delete_trip));
        binding.buttonSave.setText(getString(R.string.button_delete));
        binding.buttonCancel.setOnClickListener(v -> dismissBottomSheet(dialog, v));
        binding.buttonSave.setOnClickListener(v -> deleteTrip(dialog, v));

        // The options sheet closes as the delete confirmation opens.
        dismissOptionsSheet();
    }

    private void saveState(Bundle outState) {
        try {
            // The trip goes out as JSON together with the cursor, the pending-action flags and the
            // save flag; restoreState reads the same keys, so both methods must change together.
            outState.putString("model", gson.toJson(trip));
            outState.putInt("currentPos", currentPos);
            outState.putInt("spotImgPos", spotImgPos);
            outState.putBoolean("isCallSaveOnPause", isCallSaveOnPause);
            outState.putBoolean("isShow3GDialog", isShow3GDialog);
            outState.putBoolean("IsBackPending", IsBackPending);
            outState.putBoolean("isPreviewPending", isPreviewPending);
            outState.putBoolean("isTagFriendsPending", isTagFriendsPending);
            outState.putInt("isPublishPending", publishPending);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showEditDayDialog(String date, ArrayList list, int pos, String dayStr) {
        // Edits one day number. The three-digit filter keeps it at 999 or below; focusing the
        // field forces the keyboard and resize mode, and cancelling the dialog shows the keyboard
        // on the field.
        Dialog dialog = new Dialog(this, R.style.MaterialDialogSheet);

        dialog.setCancelable(false);
        dialog.setContentView(com.nordevia.publishtrip.R.layout.publishtrip_dialog_editday);
        dialog.show();

        EditText content = (EditText) dialog.findViewById(com.nordevia.publishtrip.R.id.edit_day);
        Button confirm = (Button) dialog.findViewById(com.nordevia.publishtrip.R.id.button_confirm);
        Button cancel = (Button) dialog.findViewById(com.nordevia.publishtrip.R.id.button_cancel);

        content.setText(dayStr);
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        content.setSelection(dayStr.length());
        content.setFocusable(true);

        content.setOnFocusChangeListener((v, isFocus) -> setSoftInputAdjust(dialog, v, isFocus));
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // strip a leading zero
                if (text.length() == 1 && text.equals("0")) {
                    content.setText("");
                } else if (text.startsWith("0")) {
                    content.setText(text.substring(1));
                }
            }
        });

        confirm.setOnClickListener(v -> saveEditedDay(content, pos, dayStr, dialog, v));
        cancel.setOnClickListener(v -> cancelDialog(dialog, v));

        dialog.setOnCancelListener(dialogInterface -> showKeyboardOnCancel(content, dialogInterface));
    }

    private void saveEditedDay(EditText dayEdit, int pos, String oldDay, Dialog dialog, View view) {
        // Renames the consecutive spots of the old day, starting at pos, to the new number and
        // marks them unsynced; with a start date, each spot date is recomputed from it and the new
        // day. The walk stops at a spot that already has the new day or at the first different day
        // after the run, and an empty entry shows a message and keeps the dialog open.
        if (dayEdit.getText().toString() != null && !dayEdit.getText().toString().equals("")) {
            String newDay = dayEdit.getText().toString();
            boolean dayFound = false;
            try {
                for (int i = pos; i < trip.getSpots().size(); i++) {
                    if (trip.getSpots().get(i).getspotVisitDay() != null) {
                        if (trip.getSpots().get(i).getspotVisitDay().equalsIgnoreCase(oldDay)) {
                            if (trip.getstartDate() != null && !trip.getstartDate().equals("")) {
                                trip.getSpots().get(i).setSpotDate(DateUtils.dateDifference(trip.getstartDate(), newDay));
                            }
                            trip.getSpots().get(i).setspotVisitDay(newDay);
                            trip.getSpots().get(i).setIsSynk(false);
                            dayFound = true;
                        } else if (trip.getSpots().get(i).getspotVisitDay().equals(newDay) || dayFound) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            daysAdapter.setData(findDays());
            dialog.cancel();
            timelineAdapter.notifyDataSetChanged();
            tripDbSync.saveTrip(this, database, tripId, userId, trip);
            return;
        }
        Snackbar.make(appBar, "Please insert a valid Day.", Snackbar.LENGTH_SHORT).show();
    }

    private void showKeyboardOnCancel(EditText content, DialogInterface dialogInterface) {
        CommonUtils.showKeyboard(this, content);
    }

    private static void cancelDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    private static void setSoftInputAdjust(Dialog dialog, View view, boolean isFocus) {
        // Applies only when the field gains focus; losing focus leaves the window mode unchanged.
        if (isFocus)
            dialog.getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Opens a full-screen pager of images for captioning, starting at imagePos; type "spot" uses
     * the spot at spotPos and "webGallery" the trip gallery. Done and close go through onClick to
     * closeCaptionDialog, while a back press only hides the keyboard and refreshes the list.
     */
    private void showCaptionDialog(int spotPos, int imagePos, String type) {
        analytics.sendShareTripEvents(this, "add_caption_" + trip.getTripTitle(), getString(R.string.click));
        captionDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        captionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        captionDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        captionDialog.setContentView(com.nordevia.publishtrip.R.layout.publishtrip_caption);
        ViewPager pager = (ViewPager) captionDialog.findViewById(com.nordevia.publishtrip.R.id.pager);
        ImageView close = (ImageView) captionDialog.findViewById(com.nordevia.publishtrip.R.id.img_close);
        ((Button) captionDialog.findViewById(com.nordevia.publishtrip.R.id.btn_done)).setOnClickListener(this);
        close.setOnClickListener(this);
        pager.setAdapter(new CaptionPagerAdapter(this, trip, spotPos, type));
        pager.setOffscreenPageLimit(1);
        pager.setCurrentItem(imagePos);
        captionDialog.show();
        captionDialog.setOnCancelListener(dialogInterface -> {
            CommonUtils.hideSoftKeyboard(this);
            try {
                timelineAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onPause() {
        // Saves a non-empty trip unless a flow suppressed this one pause, then hides the keyboard
        // and drops every pending action, so a publish, preview or tag-friends request waiting on
        // onTripCreated is abandoned once the screen leaves the foreground.
        if (isCallSaveOnPause && !isEmptyTrip()) {
            tripDbSync.saveTrip(this, database, tripId, userId, trip);
        } else {
            isCallSaveOnPause = true;
        }

        isShow3GDialog = false;

        try {
            CommonUtils.hideSoftKeyboard(ActivityPublishtripHome.this);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        isPreviewPending = false;
        isTagFriendsPending = false;
        publishPending = 0;
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this only when there is saved state, after onStart; it replaces the trip
        // that onCreate built.
        super.onRestoreInstanceState(savedInstanceState);
        restoreState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow3GDialog = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration when the activity restarts, because
        // unregistering happens in onDestroy, not in onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isActive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
    }

    private void setNotInternet(boolean isInternet) {
        // true shows the editor; false shows the offline screen with its own back button, plus a
        // separate shadow view on Lollipop and earlier.
        if (!isInternet) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                noInternetShadow.setVisibility(View.VISIBLE);
            }

            CommonUtils.hideSoftKeyboard(this);
            noInternetBack.setVisibility(View.VISIBLE);
            coordinator.setVisibility(View.GONE);
            noInternetImage.setImageResource(R.drawable.iconp_nointernet);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
            noInternetHeader.setText(getResources().getString(R.string.title_publish_trip));
            noInternetView.setVisibility(View.VISIBLE);
        } else {
            coordinator.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
        }
    }

    private String findCoverUrl() {
        // Prefers the stored cover URL; with none, it falls back to the first image of the first
        // spot that has images, and to "" when there is nothing.
        try {
            String tripCoverPath = "";
            HashMap<String, String> coverDoc = findCoverDocument();

            if (coverDoc != null && coverDoc.get(DB.Table.trip_documents.full_image_url.toString()).length() > 0) {
                return coverDoc.get(DB.Table.trip_documents.full_image_url.toString());
            } else {
                for (int i = 0; i < trip.getSpots().size(); i++) {
                    if (trip.getSpots().get(i).getspotsDocuments().size() > 0) {
                        tripCoverPath = trip.getSpots().get(i).getspotsDocuments().get(0).getpath();
                        break;
                    }
                }
            }
            return tripCoverPath;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    private void uploadCover(String coverPath) {
        // Replaces the cover. Every existing cover row of this trip is deleted on the server, and
        // a new trip document flagged as cover is built from the file and its Exif location and
        // capture time, then added to the trip and saved, which queues its upload. uploadingCover
        // stays true until the upload event arrives, and an empty or null path does nothing.
        if (coverPath != null && coverPath.length() > 0) {
            ArrayList<HashMap<String, String>> docs = database.find("trip_documents", DB.Table.trip_documents.trip_id + "='" + tripId + "' AND " + DB.Table.trip_documents.is_cover + "=1", null, null);
            String coverDocId = "";
            for (int i = 0; i < docs.size(); i++) {
                coverDocId = docs.get(i).get(DB.Table.trip_documents.id.toString());
                tripApiSync.deleteTripDocApi(ActivityPublishtripHome.this, database, tripId, userId, trip, false, coverDocId);
            }
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(coverPath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            uploadingCover = true;

            HashMap<String, String> exifData = PublishTripUtils.showExif(exif);

            ModelTripDocuments tripDocuments = new ModelTripDocuments(PublishTripUtils.getSmallestTripDocumentId(database), coverPath, "img", "", exifData.get("lat"), exifData.get("lang"), exifData.get("capture_time"), null, "0", false, "1", "");
            ArrayList<ModelTripDocuments> docList = new ArrayList<>();
            docList.add(tripDocuments);
            trip.AddTripDocument(docList);

            tripDbSync.saveTrip(this, database, tripId, userId, trip);
            setCoverImage(coverPath, "gallery");
            appBar.setExpanded(true);
        }
    }

    private void showInvalidTokenDialog(String message) {

        // not shown while the activity is stopped
        if (!isActive) {
            return;
        }

        if (tokenDialog != null && tokenDialog.isShowing()) {
            return;
        }

        tokenDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);

        IncludeDialogConformationBinding binding = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        tokenDialog.setContentView(binding.getRoot());
        tokenDialog.setCancelable(false);
        tokenDialog.show();

        binding.textTitle.setText(getResources().getString(R.string.invalid_token_message));
        binding.buttonCancel.setText(getString(R.string.exit));
        binding.buttonSave.setText(getString(R.string.button_edithere));
        binding.buttonCancel.setOnClickListener(v -> exitOnInvalidToken(v));
        binding.buttonSave.setOnClickListener(v -> reloadTripFromServer(message, v));
    }

    private void setupApiSync() {
        // Subclasses TripAPISyncing so server results update this screen.
        tripApiSync = new TripAPISyncing() {

            @Override
            public void onSpotCreated(final String spotId, final String tempId) {

                for (int i = 0; i < trip.getSpots().size(); i++) {

                    // The spot still holding the old id is marked synced and takes the new id.
                    if (trip.getSpots().get(i).getSpotID().equals(spotId)) {
                        trip.getSpots().get(i).setIsSynk(true);
                        trip.getSpots().get(i).setSpotID(tempId);
                        break;
                    }
                }

            }

            @Override
            public void onTripDelete(boolean isDeleted, String message) {
                // Success returns to the home screen on a cleared stack; failure shows the server
                // message.
                if (isDeleted) {
                    Intent intent = AssociationUtils.INSTANCE.openHomePage(ActivityPublishtripHome.this);
                    if (intent != null) {
                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Snackbar.make(appBar, message, Snackbar.LENGTH_SHORT).show();
                }
                showLoader(false);
            }

            @Override
            public void noInternet() {
                showLoader(false);
                Toast.makeText(ActivityPublishtripHome.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTripCreated(String tid) {
                // If the background auto-trip service tracks the old local id, that preference
                // moves to the server id and a notification is generated. The new id then replaces
                // tripId and the slug before the deferred actions run in order: tag friends,
                // preview, publish, and finally closing for a pending back.
                if (prefs.getBoolean("IsServicesEnable") && prefs.get("auto_trip_id").equalsIgnoreCase(tripId)) {
                    prefs.set("auto_trip_id", tid);
                    MediaUploadUtils.generateNotification(ActivityPublishtripHome.this, prefs.get("auto_trip_id"), "manual", "newAutoSpotAdded", false);
                }

                tripId = tid;
                trip.setTripID(tid);
                trip.setSlug(tid);
                if (isTagFriendsPending) {
                    openTagFriendsWithCheck();
                    isTagFriendsPending = false;
                }

                if (isPreviewPending) {
                    previewTrip();
                    isPreviewPending = false;
                }
                if (publishPending == 2 || publishPending == 1) {
                    showLoader(false);
                    handlePublishPending(publishPending);
                }
                if (IsBackPending) {
                    showLoader(false);
                    finish();
                    overridePendingTransition(0, R.anim.publishtrip_downslide);
                }
                analytics.sendShareTripEvents(ActivityPublishtripHome.this, trip.getSlug(), getString(R.string.click));

                try {

                    Bundle params = new Bundle();
                    params.putString("content_type", getString(R.string.trip_created));

                    // The analytics event differs for a published trip and a created draft.
                    String type = trip.getStatus()

                            .equals("DONE") ? getString(R.string.app_publish_trip) : getString(R.string.trip_created);

                    analytics.sendFBEvents(ActivityPublishtripHome.this, type, params);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGetTripFromServer(String status, String desc, boolean connectionIsOk) {
                // A good response id becomes tripId and is read back through checkTripStatus,
                // which ends in getTripStatus; a false connection flag shows the web-editor
                // dialog.
                if (connectionIsOk) {
                    if (status.equalsIgnoreCase("onSuccess")) {
                        tripId = desc;
                        tripDbSync.checkTripStatus(ActivityPublishtripHome.this, database, tripId, userId, trip);
                    } else {
                        showLoader(false);
                        Toast.makeText(ActivityPublishtripHome.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showWebEditorDialog();
                }
            }

            @Override
            public void onInvalidToken(String message) {
                try {
                    showInvalidTokenDialog(message);
                } catch (Exception | Error ex) {
                    ex.printStackTrace();
                }

            }
        };
    }

    private void setupDbSync() {
        // Subclasses TripDBSyncing to chain saves to uploads and to show loaded trips.
        tripDbSync = new TripDBSyncing() {
            @Override
            public void getTripStatus(boolean status) {
                // The loaded trip is rebuilt through the HTML parser before it is shown, and the
                // header collapses when the trip already has a title.
                if (trip.getTripTitle() != null && trip.getTripTitle().length() > 0) {
                    appBar.setExpanded(false, true);
                }
                trip = new TripHtmlParser().parseTripHtmlDataForCreate(trip);
                populateTripView();
            }

            @Override
            public void onNullTripId() {
                try {
                    runOnUiThread(() -> {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTripSaved(boolean isSaved) {
                // Each successful local save is followed by an upload of the whole trip, which is
                // how every saveTrip call reaches the server.
                if (isSaved) {
                    tripApiSync.sendTripData(ActivityPublishtripHome.this, database, tripId, userId, trip);
                }
            }

            @Override
            public void onNullSpotId() {
            }

            @Override
            public void onStart() {
            }
        };
        imageClusterer = new TripImagecluster() {
            @Override
            protected void OnClusterComplete(boolean isComplete) {
                // After clustering, the grouped trip is shown from its first spot and saved, the
                // date labels are refreshed, and the title is put back into the title field.
                currentPos = 0;
                timelineAdapter.setData(trip);
                tripDbSync.saveTrip(ActivityPublishtripHome.this, database, tripId, userId, trip);
                if (trip.getstartDate() != null && !trip.getstartDate().equals("")) {
                    toolbarStartDate.setText(getString(R.string.trip_start_date, trip.getstartDate()));
                    expandedStartDate.setText(getString(R.string.trip_start_date, trip.getstartDate()));
                } else {
                    toolbarStartDate.setText(getString(R.string.trip_start_date, "dd-mm-yyyy"));
                    expandedStartDate.setText(getString(R.string.trip_start_date, "dd-mm-yyyy"));
                }
                titleEdit.setText(trip.getTripTitle());
                showLoader(false);
            }

            @Override
            protected void OnClusterStart() {
                showLoader(true);
            }
        };
    }

    /**
     * Set on resume and cleared on pause; it is saved and restored with instance state.
     */
    private boolean isShow3GDialog = true;

    private void restoreState(Bundle savedInstanceState) {
        // Reads the keys written by saveState, replaces the trip from its JSON and repaints the
        // screen.
        isCallSaveOnPause = savedInstanceState.getBoolean("isCallSaveOnPause");
        isShow3GDialog = savedInstanceState.getBoolean("isShow3GDialog");
        isPreviewPending = savedInstanceState.getBoolean("isPreviewPending");
        isTagFriendsPending = savedInstanceState.getBoolean("isTagFriendsPending");
        IsBackPending = savedInstanceState.getBoolean("IsBackPending");
        publishPending = savedInstanceState.getInt("isPublishPending");
        currentPos = savedInstanceState.getInt("currentPos");
        spotImgPos = savedInstanceState.getInt("spotImgPos");


        String desc = savedInstanceState.getString("model");
        trip = gson.fromJson(desc, ModelTrip.class);

        if (trip.getTripTitle().length() > 0) {
            appBar.setExpanded(false, true);
        }

        populateTripView();
    }

    private void populateTripView() {
        // Repaints the header, dates, cover and title from trip and rebinds the timeline.
        // findCoverDocument never returns null, so the cover follows its image type: "img" for a
        // local file, and anything else, including the placeholder with an empty URL, as "url". An
        // empty title takes focus so the user starts there.
        if (trip.getstartDate() != null && !trip.getstartDate().equals("")) {
            toolbarStartDate.setText(getString(R.string.trip_start_date, trip.getstartDate()));
            expandedStartDate.setText(getString(R.string.trip_start_date, trip.getstartDate()));
            hasStartDate = true;
        } else {
            toolbarStartDate.setText(getString(R.string.trip_start_date, "dd-mm-yyyy"));
            expandedStartDate.setText(getString(R.string.trip_start_date, "dd-mm-yyyy"));
            hasStartDate = false;
        }
        HashMap<String, String> coverDoc = findCoverDocument();
        if (coverDoc == null) {
            setCoverImage(coverDoc.get(DB.Table.trip_documents.image_type.toString()), "noimage");
        } else {
            if (coverDoc.get(DB.Table.trip_documents.image_type.toString()).equals("img")) {
                setCoverImage(coverDoc.get(DB.Table.trip_documents.full_image_url.toString()), "img");
            } else {
                setCoverImage(coverDoc.get(DB.Table.trip_documents.full_image_url.toString()), "url");
            }
        }
        titleEdit.setTypeface(ResourcesCompat.getFont(this, R.font.circular_air_pro_bold));
        titleEdit.setText(trip.getTripTitle());
        toolbarTitle.setText(trip.getTripTitle());
        if (trip.getTripTitle() == null || trip.getTripTitle().length() == 0) {
            titleEdit.requestFocus();
        }
        analytics.sendScreenView(getString(R.string.category_publish_trip), "publish_trip");
        timelineAdapter.setData(trip);
        showLoader(false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        updateHeaderAlpha(appBarLayout, verticalOffset);
    }

    private void updateHeaderAlpha(AppBarLayout appBarLayout, int offset) {
        try {
            // ratio = |offset| / total range runs from 0 (expanded) to 1 (collapsed). With a 400
            // px range at offset -100 it is 0.25, so the large title and date are 75 % opaque, the
            // toolbar ones 25 %, and the toolbar text and icons are blended a quarter of the way
            // from white to the dark header colours.
            int scrollRange = appBarLayout.getTotalScrollRange();
            float ratio = (float) Math.abs(offset) / (float) scrollRange;
            titleEdit.setAlpha(1.0f - ratio);
            expandedStartDate.setAlpha(1.0f - ratio);
            toolbarTitle.setAlpha(ratio);
            toolbarStartDate.setAlpha(ratio);

            toolbarTitle.setTextColor(ColorUtils.blendARGB(0xFFFFFFFF,
                    ContextCompat.getColor(this, R.color.nordevia_header_black), ratio));

            toolbarStartDate.setTextColor(ColorUtils.blendARGB(0xFFFFFFFF,
                    ContextCompat.getColor(this, R.color.nordevia_header_black), ratio));


            backButton.setColorFilter(ColorUtils.blendARGB(0xFFFFFFFF,
                    ContextCompat.getColor(this, R.color.nordevia_header_black), ratio));

            guidelineButton.setColorFilter(ColorUtils.blendARGB(0xFFFFFFFF,
                    ContextCompat.getColor(this, R.color.nordevia_primary_blue_white), ratio));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showDeleteDayDialog(View v, String date, ArrayList list, int pos, String day) {
        // Non-cancellable; the checkbox default leads confirmDeleteDay to keep the day's spots
        // under the previous day.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.nordevia.publishtrip.R.layout.publishtrip_dialog_deleteday);

        TextView title = (TextView) dialog.findViewById(com.nordevia.publishtrip.R.id.title_text);
        title.setVisibility(View.GONE);

        TextView content = (TextView) dialog.findViewById(com.nordevia.publishtrip.R.id.content_text);
        content.setText(getString(R.string.delete_day));

        CheckBox allData = (CheckBox) dialog.findViewById(com.nordevia.publishtrip.R.id.delete_all_data);
        allData.setChecked(true);

        Button confirm = (Button) dialog.findViewById(com.nordevia.publishtrip.R.id.confirm_button);
        Button cancel = (Button) dialog.findViewById(com.nordevia.publishtrip.R.id.cancel_button);

        cancel.setTextColor(ContextCompat.getColor(this, R.color.nordevia_subheader_gray));
        confirm.setTextColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour));

        confirm.setOnClickListener(v1 -> confirmDeleteDay(allData, v, date, list, pos, day, dialog, v1));
        cancel.setOnClickListener(v1 -> dismissDialog(dialog, v1));

        dialog.show();
    }

    private void deleteLocation(View view, int position) {
        // After a 600 ms slide-out, the spot's place name and coordinates are cleared and it is
        // marked unsynced, while the spot itself and its images stay; the change is not saved
        // here.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_out_left);
        animation.setDuration(600L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                try {
                    trip.getSpots().get(position).setSpotTitle("");
                    trip.getSpots().get(position).setSpotLat("");
                    trip.getSpots().get(position).setSpotlang("");
                    trip.getSpots().get(position).setIsSynk(false);
                    timelineAdapter.setData(trip);
                    analytics.sendShareTripEvents(ActivityPublishtripHome.this,
                            "delete_location_" + trip.getTripTitle(), getString(R.string.click));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationStart(Animation anim) {
            }
        });
        view.startAnimation(animation);
    }

    private void addOrUpdateLocation(String placeName, String lat, String lang) {
        // In edit mode the place, latitude and longitude overwrite the spot at currentPos.
        // Otherwise the armed insert mode decides: insert before, insert after, fill the current
        // spot when it has no place yet, or insert a new spot after it; a trip with no spots gets
        // a day-1 spot. The current spot is then focused, scrolled to and saved.
        if (!isEditLocation) {
            if (trip.getSpots().size() > 0) {
                try {
                    String day = trip.getSpots().get(currentPos).getspotVisitDay();
                    String spotDate = trip.getSpots().get(currentPos).getSpotDate();
                    ModelSpots spot = new ModelSpots(PublishTripUtils.getSmallestSpotId(database), placeName, "", null, lat, lang, false,
                            "", day, spotDate);
                    if (isNewSpotAdded) {
                        trip.getSpots().add(currentPos, spot);
                        isNewSpotAdded = false;
                    } else if (currentSpotNotBlank) {
                        currentPos++;
                        trip.getSpots().add(currentPos, spot);
                        currentSpotNotBlank = false;
                    } else if (trip.getSpots().get(currentPos).getSpotTitle().equalsIgnoreCase("")) {
                        trip.getSpots().get(currentPos).setSpotTitle(placeName);
                        trip.getSpots().get(currentPos).setSpotLat(lat);
                        trip.getSpots().get(currentPos).setSpotlang(lang);
                        trip.getSpots().get(currentPos).setIsSynk(false);
                    } else {
                        currentPos++;
                        trip.getSpots().add(currentPos, spot);
                    }
                    timelineAdapter.setData(trip);
                    timelineAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                spotId = trip.getSpots().get(currentPos).getSpotID();
            } else {
                ModelSpots spot = new ModelSpots(PublishTripUtils.getSmallestSpotId(database), placeName, "", null, lat, lang, false, "",
                        "1", trip.getstartDate());
                ArrayList<ModelSpots> spots = new ArrayList<>();
                spots.add(spot);
                trip.AddSpots(spots);
                timelineAdapter.setData(trip);
                timelineAdapter.notifyDataSetChanged();
                int lastIndex;
                if (trip.getSpots().size() == 0) {
                    lastIndex = 0;
                } else {
                    lastIndex = trip.getSpots().size() - 1;
                }
                setCurrentSpot(lastIndex, trip.getSpots().get(lastIndex).getSpotID());
            }
            analytics.sendShareTripEvents(this, "location_add_" + trip.getTripTitle(), getString(R.string.click));
        } else {
            trip.getSpots().get(currentPos).setSpotTitle(placeName);
            trip.getSpots().get(currentPos).setSpotLat(lat);
            trip.getSpots().get(currentPos).setSpotlang(lang);
            trip.getSpots().get(currentPos).setIsSynk(false);
            timelineAdapter.setData(trip);
            analytics.sendShareTripEvents(this, "location_edit_" + trip.getTripTitle(), getString(R.string.click));
        }
        timelineAdapter.requestFocous(currentPos, false);
        timelineList.smoothScrollToPosition(currentPos + 1);
        tripDbSync.saveTrip(this, database, tripId, userId, trip);
    }

    private HashMap<String, String> findCoverDocument() {

        // Returns the first cover row of this trip, or a placeholder with an empty URL and type
        // "url", so callers never receive null.
        ArrayList<HashMap<String, String>> tripDocuments = database.find("trip_documents", DB.Table.trip_documents.trip_id + "='" + tripId + "' AND " + DB.Table.trip_documents.is_cover + "=1", null, null);
        if (tripDocuments.size() > 0) {
            return tripDocuments.get(0);
        }

        HashMap<String, String> map = new HashMap<>();
        map.put(DB.Table.trip_documents.full_image_url.toString(), "");
        map.put(DB.Table.trip_documents.image_type.toString(), "url");

        return map;
    }

    // one entry per distinct visit day
    private ArrayList findDays() {
        ArrayList days = new ArrayList<>();
        for (int i = 0; i < trip.getSpots().size(); i++) {
            // An entry starts wherever the day differs from the previous spot's day, so days [1,
            // 1, 2, 1] give three entries. Each entry holds the day, the date under "Date", the
            // first spot index under "pos", and the first image path or "noData".
            if (trip.getSpots().get(i).getspotVisitDay() != null
                    && !trip.getSpots().get(i).getspotVisitDay().equals("") && (i == 0
                    || !trip.getSpots().get(i - 1).getspotVisitDay()
                    .equals(trip.getSpots().get(i).getspotVisitDay()))) {
                HashMap<String, String> map = new HashMap<>();
                map.put("day", trip.getSpots().get(i).getspotVisitDay());
                map.put("Date", trip.getSpots().get(i).getSpotDate());
                map.put("pos", String.valueOf(i));
                ArrayList<ModelSpotDocuments> docs = trip.getSpots().get(i).getspotsDocuments();
                if (docs != null && docs.size() > 0) {
                    map.put("path", trip.getSpots().get(i).getspotsDocuments().get(0).getpath());
                } else {
                    map.put("path", "noData");
                }
                days.add(map);
            }
        }
        return days;
    }

    private String getDateForDay(String day) {
        // Needs a trip start date and returns "" without one. When the spots have a last date, the
        // result is the start date plus day minus one days in the shared format, so day 3 falls
        // two days after the start; a non-numeric day adds one day. Without a last date the start
        // date itself is returned, and a start date that cannot be parsed yields "".
        String startDate = trip.getstartDate();
        String date = "";
        if (startDate != null && !trip.getstartDate().equals("")) {
            if (PublishTripUtils.getLastDate(trip.getSpots()) != null) {
                try {
                    Date start = sdf.parse(trip.getstartDate());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(start);
                    calendar.add(Calendar.DAY_OF_YEAR, CommonUtils.isInteger(day) ? Integer.parseInt(day) - 1 : 1);
                    return sdf.format(calendar.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                    return date;
                }
            }
            date = trip.getstartDate() != null && !trip.getstartDate().equals("") ? trip.getstartDate()
                    : DateUtils.getCurrentDate();
        }
        return date;
    }

    // highest visit day in the trip plus one
    private String getNextDay(String day) {
        // The argument only acts as a switch: empty or null returns "1", otherwise days [1, 1, 2,
        // 4] give "5"; a non-numeric day anywhere makes the result "".
        if (day != null && !day.equals("")) {
            int maxDay = 0;
            try {
                for (int i = 0; i < trip.getSpots().size(); i++) {
                    if (trip.getSpots().get(i).getspotVisitDay() != null
                            && !trip.getSpots().get(i).getspotVisitDay().equals("")
                            && Integer.parseInt(trip.getSpots().get(i).getspotVisitDay()) > maxDay) {
                        maxDay = Integer.parseInt(trip.getSpots().get(i).getspotVisitDay());
                    }
                }
                maxDay++;
                return String.valueOf(maxDay);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "1";
    }

    private String getFollowingDay(String day) {
        // Adds one to day, so "2" gives "3"; an empty day falls back to
        // PublishTripUtils.getLastDayOfSpots, and a non-numeric one gives "".
        if (day != null && !day.equals("")) {
            try {
                return String.valueOf(Integer.parseInt(day) + 1);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return PublishTripUtils.getLastDayOfSpots(trip.getSpots());
    }

    private void showDatePicker(String startDate) {
        Calendar calendar = Calendar.getInstance();
        // Opens on the current start date when it parses, otherwise on today.
        if (startDate != null) {
            try {
                if (!startDate.equals("")) {
                    calendar.setTimeInMillis(new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).parse(startDate)
                            .getTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new DatePickerDialog(this, R.style.TimePickerDialogTheme,
                (picker, year, month, dayOfMonth) -> onStartDateSet(picker, year, month, dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void onStartDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // Formats the chosen date like sdf. If it differs from the current start date, every spot
        // with a visit day gets its date recalculated from the new start through
        // DateUtils.dateDifference; the trip is not saved here, and the next save carries the
        // change.
        DateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String startDate = format.format(calendar.getTime());
        if (trip.getstartDate() == null || !trip.getstartDate().equals(startDate)) {
            // recalculate every spot date from its visit day
            for (int i = 0; i < trip.getSpots().size(); i++) {
                if (trip.getSpots().get(i).getspotVisitDay() != null
                        && !trip.getSpots().get(i).getspotVisitDay().equals("")) {
                    trip.getSpots().get(i)
                            .setSpotDate(DateUtils.dateDifference(startDate, trip.getSpots().get(i).getspotVisitDay()));
                }
            }
            timelineAdapter.setData(trip);
        }
        trip.setTripstartDate(startDate);
        toolbarStartDate.setText(getString(R.string.trip_start_date, startDate));
        expandedStartDate.setText(getString(R.string.trip_start_date, startDate));
        hasStartDate = true;
    }

    private void onLoginReturn(Intent data) {
        // Returning from the edit login continues preparing only when logged in; otherwise the
        // back logic runs.
        if (prefs.isLoggedIn()) {
            prepareEditTrip();
        } else {
            onBackPressed();
        }
    }

    private void onTagFriendsResult(Intent data) {
        // The result is a JSON list of string maps; it replaces the tagged friends and is saved at
        // once.
        String returnedResult = data.getStringExtra("result");
        Type listType = new TypeToken<ArrayList<HashMap<String, String>>>() {
        }.getType();

        ArrayList taggerdFriends = gson.fromJson(returnedResult, listType);
        trip.setTaggedFriends(taggerdFriends);
        tripDbSync.saveTrip(this, database, tripId, userId, trip);
    }

    private void onPreviewReturn(Intent data) {
        // An OK result from preview means the user chose to publish from there.
        publishTrip();
    }

    private void onLocationResult(Intent data) {
        try {
            // The location result is a serializable map with the place name and coordinates; a
            // missing or malformed extra is swallowed by the catch.
            HashMap<String, String> returnedvalues = (HashMap<String, String>) data.getSerializableExtra("result");

            String placeName = returnedvalues.get("location_name");
            String lat = returnedvalues.get("locationLat");
            String lang = returnedvalues.get("locationLng");
            addOrUpdateLocation(placeName, lat, lang);
            CommonUtils.hideSoftKeyboard(ActivityPublishtripHome.this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    // applies upload status changes to the in-memory trip documents
    class UpdateDocStatusTask extends AsyncTask<String, Void, Integer> {
        /**
         * The status change to apply, held for doInBackground.
         */
        final ChangeStatusImModel model;

        UpdateDocStatusTask(ChangeStatusImModel model) {
            this.model = model;
        }

        @Override
        protected Integer doInBackground(String... params) {
            try {
                // A non-empty spotDocumentList marks each listed draft document as in process
                // ("1"), stopping at its first match. Otherwise requestType selects the change:
                // "all_status" sets the flag on every document of a type, "img_status" on one
                // document by old id, and "update_id" renames one document. classType "trip"
                // targets trip documents, and any other value targets spot documents.
                if (model.spotDocumentList.size() > 0) {
                    for (int i = 0; i < model.spotDocumentList.size(); i++) {
                        spotLoop:
                        for (int j = 0; j < trip.getSpots().size(); j++) {
                            if (trip.getSpots().get(j).getSpotID()
                                    .equals(model.spotDocumentList.get(i).get(DB.Table.draft_documents.spot_id.toString()))) {
                                for (int k = 0; k < trip.getSpots().get(j).getspotsDocuments().size(); k++) {
                                    if (trip.getSpots().get(j).getspotsDocuments().get(k).getID()
                                            .equals(model.spotDocumentList.get(i).get(DB.Table.draft_documents.id.toString()))) {
                                        trip.getSpots().get(j).getspotsDocuments().get(k).setisInProcess("1");
                                        break spotLoop;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    switch (model.requestType) {
                        case "all_status":
                            if (model.classType.equals("trip")) {
                                for (int i = 0; i < trip.getTripDocuments().size(); i++) {
                                    if (trip.getTripDocuments().get(i).getImageType().equals(model.type)) {
                                        trip.getTripDocuments().get(i).setisInprocess(model.isInProcess);
                                    }
                                }
                            } else {
                                for (int i = 0; i < trip.getSpots().size(); i++) {
                                    for (int j = 0; j < trip.getSpots().get(i).getspotsDocuments().size(); j++) {
                                        if (trip.getSpots().get(i).getspotsDocuments().get(j).gettype().equals(model.type)) {
                                            trip.getSpots().get(i).getspotsDocuments().get(j).setisInProcess(model.isInProcess);
                                        }
                                    }
                                }
                            }
                            break;
                        case "img_status":
                            if (model.classType.equals("trip")) {
                                for (int i = 0; i < trip.getTripDocuments().size(); i++) {
                                    if (trip.getTripDocuments().get(i).getID().equals(model.oldDocId)) {
                                        trip.getTripDocuments().get(i).setisInprocess(model.isInProcess);
                                        break;
                                    }
                                }
                            } else {
                                statusLoop:
                                for (int i = 0; i < trip.getSpots().size(); i++) {
                                    if (trip.getSpots().get(i).getSpotID().equals(model.spotId)) {
                                        for (int j = 0; j < trip.getSpots().get(i).getspotsDocuments().size(); j++) {
                                            if (trip.getSpots().get(i).getspotsDocuments().get(j).getID().equals(model.oldDocId)) {
                                                trip.getSpots().get(i).getspotsDocuments().get(j).setisInProcess(model.isInProcess);
                                                break statusLoop;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        case "update_id":
                            if (model.classType.equals("trip")) {
                                for (int i = 0; i < trip.getTripDocuments().size(); i++) {
                                    if (trip.getTripDocuments().get(i).getID().equals(model.oldDocId)) {
                                        trip.getTripDocuments().get(i).setID(model.newDocId);
                                        break;
                                    }
                                }
                            } else {
                                idLoop:
                                for (int i = 0; i < trip.getSpots().size(); i++) {
                                    if (trip.getSpots().get(i).getSpotID().equals(model.spotId)) {
                                        for (int j = 0; j < trip.getSpots().get(i).getspotsDocuments().size(); j++) {
                                            if (trip.getSpots().get(i).getspotsDocuments().get(j).getID().equals(model.oldDocId)) {
                                                trip.getSpots().get(i).getspotsDocuments().get(j).setID(model.newDocId);
                                                break idLoop;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns 0 on every path, so onPostExecute takes the notifyItemChanged branch for
            // position 0.
            return 0;
        }

        @Override
        protected void onPostExecute(Integer position) {
            // Runs on the main thread and notifies only when the adapter has been created.
            if (timelineAdapter != null) {
                if (position != -1) {
                    timelineAdapter.notifyItemChanged(position);
                } else {
                    timelineAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
