/*
 * Shows a read-only preview of a trip passed in as JSON and lets the user publish it. onCreate
 * reads the intent, binds the header, filters and parses the spots, then loads them into the
 * timeline on a background task. Publishing marks the trip DONE in the local database and hands it
 * to TripAPISyncing. The sync callbacks then either prompt for photo upload or open the trip
 * viewer on top of a fresh home screen. initSyncListener must have run before publishTrip, because
 * publishTrip uses the listener it creates.
 */
package com.nordevia.publishtrip.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.autotripcreation.SampleAlarmReceiver;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.library.commonlib.SystemBarTintManager;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog;
import com.nordevia.models.ModelSpots;
import com.nordevia.models.ModelTrip;
import com.library.commonlib.tripsync.TripAPISyncing;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersDecoration;
import com.nordevia.search.ActivitySearch;
import com.nordevia.viewtrips.ActivityViewTripsHome;
import com.nordevia.viewtrips.library.ScrollFeedbackRecyclerView;
import com.nordevia.viewtrips.triputils.PreviewManageSpot;
import com.nordevia.viewtrips.triputils.ViewTripHtmlParser;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityPreviewTrip extends Activity
        implements AppBarLayout.OnOffsetChangedListener,
        View.OnClickListener, ScrollFeedbackRecyclerView.Callbacks {
    private AppBarLayout appBar;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView headerImage;
    private ScrollFeedbackRecyclerView timelineList;
    private Preferences preferences;
    private ImageUrlLoader imageLoader;
    private ModelTrip trip;
    private AdapterPreviewTimeline timelineAdapter;
    private LinearLayoutManager layoutManager;
    private ImageView backButton, tripInfoImage;
    private View shadowView, headerView;
    private Toolbar toolbar;
    private Utils utils = new Utils();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private String loginUserId, editTripId;
    private Dialog loadingDialog;
    private DB database;
    private TripAPISyncing tripSyncing;
    private Gson gson = new Gson();
    private TextView viewsText, titleText, userText;
    private LinearLayout wishlistLayout, commentLayout;
    private ImageView shareImage;
    private CardView publishCard;
    private Handler handler = new Handler();
    private PreviewManageSpot spotManager = new PreviewManageSpot();
    /**
     * Set by publishTrip: true only when the trip was not yet DONE and must be sent to the server.
     */
    private boolean syncRequired = false;
    /**
     * Cover path or URL from the intent; bindHeader turns null into an empty string when it falls
     * back to a default image, so later intents never carry null here.
     */
    private String coverImage = "";
    /**
     * Counts spots with a non-empty title; hasTripContent adds to it and is only called once, from
     * bindHeader.
     */
    private int spotTitleCount = 0;
    private SampleAlarmReceiver alarmReceiver = new SampleAlarmReceiver();
    private ViewTripHtmlParser htmlParser = new ViewTripHtmlParser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView so the inflated layout picks it up.
        applyTheme();
        setContentView(R.layout.publishtrip_activity_preview);
        // If readIntentData finishes the activity, trip stays null; prepareTimeline checks for
        // that, but initViews and initSyncListener still run.
        readIntentData();
        initViews();
        prepareTimeline();
        initSyncListener();

    }

    /**
     * Restores the trip model from the "model" JSON extra and reads the cover. When there are no
     * extras it shows a toast and finishes. Parse errors are only printed, which also leaves trip
     * null.
     */
    private void readIntentData() {
        Intent intent = getIntent();
        try {
            if (intent.getExtras() == null) {
                Toast.makeText(ActivityPreviewTrip.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
                return;
            } else {
                trip = gson.fromJson(intent.getStringExtra("model"), ModelTrip.class);
                coverImage = intent.getStringExtra("coverImage");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops blank spots from the trip itself, runs the HTML parser over them, then inserts the
     * spots taken from the description at the front. The combined list goes to setupTimeline.
     * Publishing later removes these description spots again.
     */
    private void prepareTimeline() {
        if (trip != null) {
            bindHeader();
            ArrayList<ModelSpots> arrayList = new ArrayList<>();
            for (int i = 0; i < trip.getSpots().size(); i++) {
                if (!utils.isBlankSpot(trip.getSpots().get(i))) {
                    arrayList.add(trip.getSpots().get(i));
                }
            }
            trip.setSpots(arrayList);
            ModelTrip parsedTrip = htmlParser.ParseSpotsaForPreview(trip);
            // Index 0 puts description spots above the trip's own spots in the timeline.
            parsedTrip.getSpots().addAll(0, trip.getSpotsFromDescription());
            setupTimeline(parsedTrip.getSpots());
        }
    }

    /**
     * The adapter and sticky-header decoration are attached right away with no spot data.
     * SpotLoaderTask fills in the list once its background work finishes.
     */
    private void setupTimeline(ArrayList<ModelSpots> timelineArrayList) {
        layoutManager = new LinearLayoutManager(this);
        timelineList.setLayoutManager(layoutManager);
        timelineAdapter = new AdapterPreviewTimeline(this, trip, loadUser());
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(timelineAdapter);
        timelineList.setAdapter(timelineAdapter);
        // Adding the decoration at index 0 places it ahead of any other decoration on the list.
        timelineList.addItemDecoration(headersDecoration, 0);
        new SpotLoaderTask(timelineArrayList).execute();

    }

    /**
     * Fills the title and view count and picks the header image. With no cover, a random local
     * default is shown and the app bar height is set to 220 dp (for example 440 px at density
     * 2.0). It ends by showing the trip-info icon only when hasTripContent finds something to
     * show.
     */
    private void bindHeader() {
        titleText.setText(trip.getTripTitle());
        if (trip.getTripCount().length() > 0) {
            // An empty count string is shown as "VIEWS • 0" in the else branch.
            viewsText.setText("VIEWS \u2022 " + trip.getTripCount());
        } else {
            viewsText.setText("VIEWS \u2022 0");
        }

        if (coverImage == null || coverImage.length() == 0) {
            coverImage = "";
            imageLoader.commonLocalImageLoader(ActivityPreviewTrip.this, Utils.getDefaultRandomImage(), headerImage);
            float height = (float) Utils.dpToPx(220);
            CoordinatorLayout.LayoutParams detailsLayoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
            detailsLayoutParams.height = (int) height;
        } else {
            if (coverImage.startsWith("http") && coverImage.startsWith("https")) {
                imageLoader.commonImageLoader(this, coverImage, headerImage);
            } else {
                imageLoader.commonGlideGallaryImage(this, coverImage, headerImage);
            }
        }

        if (hasTripContent()) {
            tripInfoImage.setVisibility(View.VISIBLE);
        } else {
            tripInfoImage.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up views and per-user state; it must run before bindHeader, which writes into these
     * views.
     */
    private void initViews() {
        database = DB.getInstance(this);
        preferences = new Preferences(this);
        loginUserId = Utils.LoginUserID(this, preferences);
        // The trip being edited; clearAutoTrip compares it with the stored auto-trip id.
        editTripId = preferences.get("edit_trip_id");
        imageLoader = new ImageUrlLoader();
        loadingDialog = new Dialog(this, R.style.Transparent);
        toolbar = findViewById(R.id.toolbar);
        tripInfoImage = toolbar.findViewById(R.id.img_tripinfo);
        shadowView = findViewById(R.id.view_shadow);
        publishCard = toolbar.findViewById(R.id.card_publish);
        appBar = findViewById(R.id.appbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        // A single space keeps the collapsing toolbar from drawing a title.
        collapsingToolbar.setTitle(" ");
        collapsingToolbar.setStatusBarScrimColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbar.setBackgroundColor(Color.TRANSPARENT);
        headerImage = findViewById(R.id.img_header);
        backButton = findViewById(R.id.img_back);
        timelineList = findViewById(R.id.list_timeline);
        headerView = findViewById(R.id.include_header);
        viewsText = headerView.findViewById(R.id.text_tripview);
        titleText = headerView.findViewById(R.id.text_triptitle);

        userText = headerView.findViewById(R.id.text_headeruser);
        wishlistLayout = headerView.findViewById(R.id.linear_wishlist);
        commentLayout = headerView.findViewById(R.id.linear_tripcomment);
        shareImage = headerView.findViewById(R.id.img_share);

        // Social controls (wishlist, comments, share, author) don't apply to an unpublished
        // preview, so they are hidden.
        wishlistLayout.setVisibility(View.GONE);
        commentLayout.setVisibility(View.GONE);
        shareImage.setVisibility(View.GONE);
        userText.setVisibility(View.GONE);

        tripInfoImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        publishCard.setOnClickListener(this);
        appBar.addOnOffsetChangedListener(this);
    }

    /**
     * Builds the listener that receives the result of sendTripData in publishTrip. Every outcome
     * that is handled closes the loading dialog first. Delete, spot and fetch callbacks do nothing
     * here.
     */
    private void initSyncListener() {
        tripSyncing = new TripAPISyncing() {
            @Override
            public void onTripCreated(String tripId) {
                showLoadingDialog(false);
                // Looks for draft images of this trip that are not being processed yet.
                final ArrayList<HashMap<String, String>> hashDraftImage = database.find("draft_documents",
                        DB.Table.draft_documents.trip_id.toString() + " = '" + tripId + "' AND " + DB.Table.draft_documents.type + " ='img' AND " + DB.Table.draft_documents.is_in_process + " =0", null, null);
                // Also finds trip documents of this trip with ids below zero that are images not
                // in progress.
                final ArrayList<HashMap<String, String>> hashNewUploadImage = database.find("trip_documents",
                        DB.Table.trip_documents.trip_id.toString() + " = '" + tripId + "'  AND " + DB.Table.trip_documents.id.toString() + " < 0 AND " + DB.Table.trip_documents.image_type + " ='img' AND " + DB.Table.trip_documents.is_in_progress + " =0", null, null);
                // A photo upload prompt only appears when such images exist and the device is on a
                // mobile connection. On any other connection, or with no pending images, the trip
                // viewer opens directly.
                if (hashDraftImage.size() > 0 || hashNewUploadImage.size() > 0) {
                    if (Connectivity.isConnectedMobile(ActivityPreviewTrip.this)) {
                        showUploadPrompt(tripId);
                    } else {
                        openViewTrips(tripId);
                    }
                } else {
                    openViewTrips(tripId);
                }
            }

            @Override
            public void noInternet() {
                showLoadingDialog(false);
                Toast.makeText(ActivityPreviewTrip.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTripDelete(boolean isDeleted, String tripId) {

            }

            @Override
            public void onSpotCreated(String spotid, String spotServerId) {

            }

            @Override
            public void onGetTripFromServer(String key, String tripId, boolean isEditable) {

            }

            @Override
            public void onApiError(String type) {
                showLoadingDialog(false);
                Toast.makeText(ActivityPreviewTrip.this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
            }


        };
    }

    /**
     * Converts dp to pixels with the system display density and truncates; for example 10 dp at
     * density 1.5 gives 15, and 3 dp gives 4 (4.5 truncated).
     */
    public int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The trip counts as having info when, checked in this order, any spot has a non-empty title,
     * the start date is non-empty and not the all-zero timestamp, or any friend or travel tag is
     * present.
     */
    private boolean hasTripContent() {
        boolean hasContent = false;
        for (int i = 0; i < trip.getSpots().size(); i++) {
            if (trip.getSpots().get(i).getSpotTitle() != null) {
                if (trip.getSpots().get(i).getSpotTitle().length() > 0) {
                    spotTitleCount++;
                }
            }
        }
        if (spotTitleCount > 0) {
            hasContent = true;
        } else if (trip.getstartDate() != null && trip.getstartDate().length() > 0 && !trip.getstartDate().equalsIgnoreCase("0000-00-00 00:00:00")) {
            hasContent = true;
        } else if (trip.getTaggedFriends() != null && trip.getTaggedFriends().size() > 0) {
            hasContent = true;
        } else if (trip.getTravelTags() != null && trip.getTravelTags().size() > 0) {
            hasContent = true;
        }
        return hasContent;
    }

    /**
     * Returns the first users row whose id matches the stored loginUserId, or null when none
     * exists. The adapter receives the result as the trip's author data.
     */
    private HashMap<String, String> loadUser() {
        ArrayList<HashMap<String, String>> user = database.find("users", DB.Table.users.id + "='" + preferences.get("loginUserId")
                + "'", null, null);
        if(user.size() > 0) {
            return user.get(0);
        } else {
            return null;
        }

    }

    /**
     * Only when this trip is the one the auto-trip feature is tracking, it clears the stored id,
     * turns the services flag off and cancels the notification. A null editTripId never matches.
     */
    private void clearAutoTrip() {
        //For Auto trip creation functionality
        if (preferences.get(Constants.auto_trip_id).equals(editTripId)) {
            preferences.set(Constants.auto_trip_id, "").commit();
            preferences.setBoolean("IsServicesEnable", false).commit();
            Utils.CancelNotification(this);
        }

    }

    /**
     * On Lollipop and later the app theme colours the status bar; older versions tint it through
     * SystemBarTintManager instead.
     */
    private void applyTheme() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            setTheme(R.style.AppTheme);
        } else {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.colorPrimaryDarkLightTheme));
        }
    }

    /**
     * Shows a full-screen dimmed loading dialog or dismisses it. The dialog can be cancelled with
     * back, and the cancel listener then finishes the activity, so leaving during a sync closes
     * the preview. Any exception is printed and ignored.
     */
    private void showLoadingDialog(boolean show) {
        try {
            if (show) {
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.getWindow().setDimAmount(Constants.Dim);
                loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(true);
                loadingDialog.show();
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((TextView) loadingDialog.findViewById(R.id.txtquotes)).setVisibility(View.GONE);
            } else if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    finish();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the collapse fraction from onOffsetChanged. At 1 (fully collapsed) it shows dark icons
     * and the shadow. From 0.3 up to below 1 it shows white icons and hides the shadow. Below 0.3
     * the icons keep their last state.
     */
    private void updateToolbarIcons(float percentage) {
        if (percentage == 1) {
            backButton.setImageResource(R.drawable.search_black_back);
            tripInfoImage.setImageResource(R.drawable.viewtrip_info_black);
            shadowView.setVisibility(View.VISIBLE);
        } else if (percentage >= 0.3) {
            tripInfoImage.setImageResource(R.drawable.viewtrip_info_white);
            backButton.setImageResource(R.drawable.publishtrip_white_back);
            shadowView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks whether to upload pending photos over mobile data. Continue starts the gallery upload
     * and then opens the trip. Cancel only opens the trip, so both buttons end in openViewTrips.
     */
    private void showUploadPrompt(final String tripId) {
        final SweetAlertDialog popup_upload_photo = new SweetAlertDialog(this, 3);
        popup_upload_photo.show();
        ButtonFlat btnCancel = (ButtonFlat) popup_upload_photo.findViewById(R.id.cancel_button);
        ButtonFlat btnContinue = (ButtonFlat) popup_upload_photo.findViewById(R.id.confirm_button);
        TextView txtHeader = (TextView) popup_upload_photo.findViewById(R.id.title_text);
        txtHeader.setVisibility(View.GONE);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup_upload_photo.dismiss();
                MediaUploadUtils.updateFromNordeviaGallary(ActivityPreviewTrip.this, com.library.db.DB.getInstance(ActivityPreviewTrip.this), new AppPreferencesHelper(), false);
                openViewTrips(tripId);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup_upload_photo.dismiss();
                openViewTrips(tripId);
            }
        });
        popup_upload_photo.setTitleText("");
        popup_upload_photo.setContentText(getResources().getString(R.string.microblog_uploadphoto_2g));
        popup_upload_photo.setConfirmText(getResources().getString(R.string.microblog_uploadphoto));
        popup_upload_photo.setCancelText(getResources().getString(R.string.microblog_uploadphoto_later));
        popup_upload_photo.showCancelButton(true);
    }

    /**
     * Starts the home screen with CLEAR_TOP and then the trip viewer on top of it, so back from
     * the viewer returns home instead of to this preview. The viewer gets the trip id, cover, the
     * publish flag and the trip as JSON. The preview then finishes.
     */
    private void openViewTrips(String tripId) {
        Intent intent = new Intent(this, ActivityViewTripsHome.class);
        intent.putExtra("ClickedTripId", tripId);
        intent.putExtra("ClickedTripImageURL", coverImage);
        intent.putExtra("ClickedTripFromPublish", true);
        intent.putExtra("modelTrip", gson.toJson(trip));
        Intent[] intents = new Intent[]{new Intent(ActivityPreviewTrip.this, ActivityHomeScreen.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), intent};
        startActivities(intents);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        finish();
    }

    /**
     * A trip whose status is not "done" (case ignored) is set to DONE and unsynced both in the
     * model and in the trips row, and an analytics event is sent. The auto-trip state is cleared
     * either way. Unsynced trips go to the server with the loading dialog shown, and the rest of
     * the flow continues in the listener's callbacks. An already published trip opens in the
     * viewer at once.
     */
    private void publishTrip() {
        if (!trip.getStatus().equalsIgnoreCase("done")) {
            syncRequired = true;
            trip.setTripStatus("DONE");
            trip.setIsSync("0");
            HashMap<String, String> hashDoneStatus = new HashMap<String, String>();
            hashDoneStatus.put(DB.Table.trips.status.toString(), "DONE");
            hashDoneStatus.put(DB.Table.trips.is_sync.toString(), "0");
            hashDoneStatus.put(DB.Table.trips.name.toString(), trip.getTripTitle());
            database.update("trips", hashDoneStatus, DB.Table.trips.id + "='" + trip.getTripID() + "'", null);
            analytics.sendShareTripEvents(this, "trip_" + trip.getTripTitle(), getString(R.string.action_publishclick));
        } else {
            syncRequired = false;
        }
        clearAutoTrip();
        if (syncRequired) {
            // The trip is converted to the sync library's own ModelTrip by a JSON round trip,
            // since the two model classes are separate types.
            tripSyncing.sendTripData(this, com.library.db.DB.getInstance(this), trip.getTripID(), loginUserId,
                    gson.fromJson(gson.toJson(trip), com.library.commonlib.tripsync.modal.ModelTrip.class));
            showLoadingDialog(true);
            // The alarm receiver's scheduled alarm is cancelled once the trip is sent.
            alarmReceiver.cancelAlarm(this);
        } else {
            openViewTrips(trip.getTripID());
        }
    }



    /**
     * Opens search for a tag keyword with the slide-up animation.
     */
    public void searchTag(String keyword) {
        Intent intent = new Intent(this, ActivitySearch.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    @Override
    public boolean isAppBarCollapsed() {
        return true;
    }

    @Override
    public void setExpanded(boolean expand) {
        // The second argument animates the app bar while it expands or collapses.
        appBar.setExpanded(expand, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation must be set after super.onBackPressed so it applies to this closing
        // activity.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(i) / (float) maxScroll;
        updateToolbarIcons(percentage);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timelineAdapter != null) {
            timelineAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes with the slide-down animation. Publish first needs a connection, and the
        // trip-info icon opens the info screen with the trip serialized as JSON.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
                break;
            case R.id.card_publish:
                // Spots taken from the description are only shown in the preview
                ArrayList<ModelSpots> modelSpots = trip.getSpots();
                modelSpots.removeAll(trip.getSpotsFromDescription());
                trip.setSpots(modelSpots);
                if(Connectivity.isConnected(this)) {
                    publishTrip();
                } else {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_tripinfo:
                Gson gson = new Gson();
                String modelTripData = gson.toJson(trip);
                Intent intent = new Intent(this, ActivityPreviewTripInfo.class);
                intent.putExtra("modelTrip", modelTripData);
                intent.putExtra("tripcover", coverImage);
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                break;
        }
    }

    /**
     * Runs manageEmptySpot on the spot list off the main thread and gives the result to the
     * adapter. A null or empty list yields null, which leaves the adapter unchanged.
     */
    private class SpotLoaderTask extends AsyncTask<Void, Void, ArrayList<ModelSpots>> {
        private ArrayList<ModelSpots> spots;
        public SpotLoaderTask(ArrayList<ModelSpots> spots) {
            super();
            this.spots = spots;
        }
        @Override
        protected ArrayList<ModelSpots> doInBackground(Void... voids) {
            if(spots != null && spots.size() > 0) {
                return spotManager.manageEmptySpot(spots);
            }
            return null;
        }
        @Override
        protected void onPostExecute(ArrayList<ModelSpots> spots) {
            showSpots(spots);
        }
        /**
         * Posting to the handler defers the scroll until after the current main-thread message.
         * The adapter has its new data by then, so the timeline scrolls to the top.
         */
        protected void showSpots(ArrayList<ModelSpots> spots) {
            if(spots != null) {
                timelineAdapter.setData(spots);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        timelineList.smoothScrollToPosition(0);
                        // Setting the first item to offset 0 pins the top exactly, beyond the
                        // smooth scroll.
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                });
            }
        }
    }
}
