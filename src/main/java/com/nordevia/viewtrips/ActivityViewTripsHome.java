/*
 * Shows one trip: it reads the trip id and mode flags from the launching intent, loads the trip
 * from the preview cache, a stored copy or the server through ViewTripAPI, and then binds the
 * header, the timeline list and the footer. Control runs from onCreate through loadTripFromIntent
 * and loadTrip, then into bindTripData, either directly or from onComplete and PreviewLoadTask;
 * bindTripData merges draft media, decides between photo-blog and timeline layout, and hands spots
 * to SpotsLoadTask. All steps read and replace the shared trip field, and mediaList feeds the
 * full-screen pager and media sharing. Follow, message, wishlist and referrer actions open login
 * for a result and continue in onActivityResult by request code.
 */
package com.nordevia.viewtrips;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.ActivityFullScreenImage;
import com.library.commonlib.AppRatePreferenceHelper;
import com.library.commonlib.Connectivity;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.ResizeAnimation;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.FollowUnFollowAPI;
import com.library.commonlib.oldapi.WishlistTripAPI;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;
import com.library.commonlib.share.ModelShare;
import com.library.commonlib.share.Share;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersDecoration;
import com.library.commonlib.tripcache.CachingPreference;
import com.library.commonlib.tripcache.TripCacheUtils;
import com.library.commonlib.tripcollection.TripSaveModal;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.modal.Spot_documents;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.commonlib.utils.VideoPlayerUtils;
import com.library.databinding.IncludeDialogConformationBinding;
import com.library.db.DB;
import com.library.intent.AssociationUtils;
import com.library.modal.profile.ModelProfile;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.explore.databinding.ViewtripActivityInfoBinding;
import com.nordevia.explore.modal.trip.Data;
import com.nordevia.explore.modal.trip.ModelViewTrips;
import com.nordevia.explore.modal.trip.Spots;
import com.nordevia.explore.modal.trip.Tagged_friends;
import com.nordevia.explore.modal.trip.Trip_documents;
import com.nordevia.explore.modal.trip.Trip_tags;
import com.nordevia.explore.tripinfo.TripSummaryUtils;
import com.nordevia.explore.utils.FeedCommonClickUtils;
import com.nordevia.explore.utils.FeedUtils;
import com.nordevia.viewtrips.api.ViewTripAPI;
import com.nordevia.viewtrips.databinding.ViewtripActivityHomeBinding;
import com.nordevia.viewtrips.triputils.ViewTripHtmlParser;
import com.nordevia.viewtrips.triputils.ViewTripManageSpot;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home Screen of the View Trip
 */
public class ActivityViewTripsHome extends BaseActivityKotlinToJava {
    /**
     * Database handle. getDraftDocuments reads it to merge locally stored draft media into the
     * trip's spots.
     */
    private DB db;
    private ViewtripActivityHomeBinding binding;
    private AppPreferencesHelper prefs;
    /**
     * Created with the no-argument constructor while the activity is being built, so posted
     * runnables run on that thread's looper. setupContent and schedulePromptRating post to it.
     */
    private final Handler handler = new Handler();
    private final CommonUtils commonUtils = new CommonUtils();
    private ViewTripAPI viewTripApi;
    private final ViewTripHtmlParser htmlParser = new ViewTripHtmlParser();
    /**
     * Built in initViews with the mobile-connection state read once at that moment. It is not
     * rebuilt if the connection changes later.
     */
    private ViewTripManageSpot spotManager;
    /**
     * The trip model shared by every step. onComplete, loadTrip, PreviewLoadTask and setupContent
     * may replace it, and many methods edit its data in place, so any reader sees the latest bind.
     */
    private ModelViewTrips trip = new ModelViewTrips();
    /**
     * Raw list whose entries are always Spot_documents, as the casts in findCoverIndex,
     * buildShareModel and showImagesDialog require. buildMediaList appends to it, and
     * showImagesDialog clears and rebuilds it from the spots.
     */
    private ArrayList mediaList = new ArrayList();  //Hold all images and videos to show in full screen view
    private AdapterViewTripTimeline timelineAdapter; //Adapeter for trip timeline
    private FollowUnFollowAPI followApi;
    private WishlistTripAPI wishlistApi;
    private String tripId; //trip id of the trip to be shown in the view
    /**
     * Starts as an empty string, never null, so the length checks in findCoverIndex and
     * showSpotImage work before any intent is read.
     */
    private String imageId = ""; //Holds the md5hash of the image if user has clicked on full image of the photo blog or notification
    /**
     * Copies of the login values taken from prefs. initViews, onResume and the login-result
     * handlers refresh them; isOwnTrip, the API calls and share captions read these copies rather
     * than prefs.
     */
    private String prefUserId, prefUserAuth, prefUserHandle, prefUserFullName, messageUserId, messageUserName;
    /**
     * Set only by checkReferrerLogin when the user is already logged in, and passed to every
     * getTripData call. Otherwise it stays null.
     */
    private String referrerUrl = null;
    private CachingPreference cachingPreference;
    /**
     * Filled as a side effect of hasCoverImage. openCoverImage and addTripShareDetails rely on
     * that call having run first; until then both stay empty.
     */
    private String coverImageUrl = "", coverTinyUrl = "";
    /**
     * Index in mediaList of the image shown in the full-screen pager. buildShareModel reads it
     * when sharing a single media item.
     */
    private int selectedIndex;
    private GoogleAnalyticsTraking analytics;
    private ViewTripUtils tripUtils;
    private FeedUtils feedUtils;
    /**
     * noData chooses the message shown by showNoInternet. fromPublish and isPreview come from
     * intent extras and change the loading path, loader style, footer button and cleanup on exit.
     * isPhotoBlog is computed in bindTripData and chooses the layout.
     */
    private boolean noData = false, fromPublish = false, isPreview = false, isPhotoBlog = false;

    /**
     * Override method of Activity
     *
     * @param savedInstanceState Previous saved instance to retain all saves of the activity before pause
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the binding is inflated, because Android applies a theme only to
        // views inflated after setTheme.
        applyTheme();
        binding = ViewtripActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initViews must run before initApi and loadTripFromIntent: it creates prefs, feedUtils,
        // tripUtils and the list layout manager, which the loading path uses.
        initViews();
        setListeners();
        initApi();
        loadTripFromIntent(false);
    }

    /**
     * Override method of Activity
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Override method of Activity
     *
     * @param savedInstanceState Previous saved instance to retain all saves of the activity before pause
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Override method of Activity
     */
    @Override
    protected void onResume() {
        // logPlayerEvent reads feedUtils, which exists only once onCreate has run initViews.
        logPlayerEvent("onResume");
        //If has new user logged in then update the values for that user
        if (!prefUserId.equals(prefs.getCurrentUserId())) {
            prefUserId = prefs.getCurrentUserId();
            prefUserAuth = prefs.getCurrentUserAuth();
            prefUserHandle = prefs.getCurrentUserHandle();
            prefUserFullName = prefs.getCurrentUserFullName();
        }
        super.onResume();
    }

    /**
     * Override method of Activity
     */
    @Override
    protected void onPause() {
        try {
            logPlayerEvent("onPause");
            // The whole pause path is inside try, so an exception from unregistering or cancelling
            // is only logged and super.onPause still runs.
            EventBus.getDefault().unregister(this);
            // Cleanup runs only when the activity is actually closing. A plain pause keeps the
            // pending request and the preview cache, so the screen can resume with them.
            if (isFinishing()) {
                logPlayerEvent("onDestory");
                if (null != viewTripApi)
                    viewTripApi.cancelApiRequest();
                if (isPreview) {
                    // The preview post is removed from preferences only on exit, so
                    // PreviewLoadTask can still read it while this screen is open.
                    TripCacheUtils.INSTANCE.clearPreviewPostFromPref(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Override method of activity
     *
     * @param requestCode Request Code of the Intent which is being start for the result
     * @param resultCode  Result code receivd in the given activity
     * @param data        intent with the given data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches one startActivityForResult call in this class: 108 from
        // openComment, 87 from followUSer, 88 from sendMessage, 89 from manageWishlist and 112
        // from checkReferrerLogin. resultCode is not checked; each handler re-reads the login
        // state instead.
        switch (requestCode) {
            case 108:
                // Each handler has its own try so an exception while resuming one action is logged
                // and does not escape onActivityResult.
                try {
                    onCommentResult(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 87:
                try {
                    onFollowResult();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 88:
                try {
                    onMessageResult();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 89:
                try {
                    onWishlistResult();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 112:
                try {
                    onLoginResult();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Override method of activity
     */
    @Override
    public void onBackPressed() {
        finish();
        // overridePendingTransition must follow finish to apply to this exit: no enter animation,
        // and this screen slides down.
        overridePendingTransition(0, com.library.R.anim.publishtrip_downslide);
    }

    /**
     * Method to Initialize all Views
     */
    private void initViews() {
        db = DB.getInstance(this);
        // The mobile-connection flag is passed once here. Any later change in connection type does
        // not reach the spot manager.
        spotManager = new ViewTripManageSpot(Connectivity.isConnectedMobile(this));
        //Shared Pref
        prefs = new AppPreferencesHelper();
        //Save the user login details
        prefUserId = prefs.getCurrentUserId();
        prefUserAuth = prefs.getCurrentUserAuth();
        prefUserHandle = prefs.getCurrentUserHandle();
        prefUserFullName = prefs.getCurrentUserFullName();
        //Wishlist API
        wishlistApi = new WishlistTripAPI();
        //Follow API
        followApi = new FollowUnFollowAPI();
        analytics = new GoogleAnalyticsTraking();
        tripUtils = new ViewTripUtils();
        // feedUtils is created before initAdapter sets timelineAdapter, so the override checks for
        // null. It ignores pos and refreshes the whole list.
        feedUtils = new FeedUtils(this, prefs, "trip") {
            @Override
            public void notifyAdapter(int pos) {
                if (timelineAdapter != null) {
                    timelineAdapter.notifyDataSetChanged();
                }
            }
        };
        cachingPreference = new CachingPreference(this);
        //Init toolbar
        binding.includeToolbar.imgBack.setVisibility(View.VISIBLE);
        binding.includeToolbar.imgHeaderOption.setVisibility(View.VISIBLE);
        binding.collapsingToolbar.setTitle(" ");
        LinearLayoutManager llLayoutManager = new LinearLayoutManager(this);
        binding.listTimeline.setLayoutManager(llLayoutManager);
        // The layout manager must be set before the adapter is attached in initAdapter. Removing
        // the item animator means notify calls redraw rows without change animations.
        RecyclerListUtils.INSTANCE.stopBlinkOnNotify(binding.listTimeline);
        binding.listTimeline.setItemAnimator(null);
        // The no-internet overlay starts hidden. Only the ViewTripAPI callbacks or reloadTrip
        // toggle it later.
        binding.includeNoInternet.getRoot().setVisibility(View.GONE);
    }

    /**
     * Method to initialize all api
     */
    private void initApi() {
        //ViewTrip API
        viewTripApi = new ViewTripAPI() {
            @Override
            protected void onComplete(ModelViewTrips response, String style, HashMap shareData, boolean isFromWeb) {
                // The server response replaces trip entirely, so anything loadTrip placed in trip
                // before the request is discarded here.
                trip = response;
                // When the response has no data nothing is bound here. The loader shown by
                // loadTrip stays on screen until another path hides it.
                if (trip.getData() != null) {
                    if (isFromWeb) {
                        // The tagged-friends dialog is shown only for responses flagged as coming
                        // from the web.
                        showTaggedFriendsDialog(response);
                    }
                    if (fromPublish) { // if trip is opened from the publish flow
                        // In the publish flow PreviewLoadTask runs on top of the server response.
                        // It replaces the spots with the locally cached ones, and it replaces the
                        // whole data block only when isPreview is also set. Its onPostExecute then
                        // saves and binds.
                        new PreviewLoadTask().execute();
                    } else {
                        saveTripToPref();
                        bindTripData();
                    }
                }
            }

            @Override
            protected void onNoInternet() {
                // noData must be set before showNoInternet, because that method reads it to pick
                // the no-internet text and icon instead of the no-data ones.
                noData = false;
                showNoInternet(false);
            }

            @Override
            protected void onNoData() {
                noData = true;
                showNoInternet(false);
            }
        };
    }

    /**
     * Method to set Listeners on the view
     */
    private void setListeners() {
        binding.includeToolbar.imgHeaderOption.setOnClickListener(ActivityViewTripsHome.this::onHeaderOptionClick);
        binding.viewFooter.imgSave.setOnClickListener(ActivityViewTripsHome.this::onSaveClick);
        binding.includeNoInternet.imgNointernet.setOnClickListener(ActivityViewTripsHome.this::onNoInternetClick);
        binding.includeToolbar.imgBack.setOnClickListener(ActivityViewTripsHome.this::onBackClick);
        binding.includeNoInternet.btnTryagain.setOnClickListener(ActivityViewTripsHome.this::onRetryClick);
        binding.relativeCover.setOnClickListener(ActivityViewTripsHome.this::onCoverClick);

        // This listener does nothing, but attaching it makes the footer root clickable. Taps on
        // its empty area are then consumed by the footer and do not reach the views behind it.
        binding.viewFooter.getRoot().setOnClickListener(ActivityViewTripsHome::onFooterClick);
        binding.viewFooter.linearComment.setOnClickListener(ActivityViewTripsHome.this::onCommentClick);
        binding.viewFooter.linearShare.setOnClickListener(ActivityViewTripsHome.this::onShareClick);
        binding.viewFooter.linearWishlist.setOnClickListener(ActivityViewTripsHome.this::onWishlistClick);
        // The long press opens the list of wishlist likes through FeedCommonClickUtils. The short
        // click toggles the wishlist.
        binding.viewFooter.linearWishlist.setOnLongClickListener(ActivityViewTripsHome.this::onWishlistLongClick);
        binding.viewFooter.includeCta.getRoot().setOnClickListener(ActivityViewTripsHome.this::onCtaClick);
    }

    /**
     * Method to read the trip details from the intent and load the trip
     *
     * @param skipReferrerLogin true to skip the login check of the referrer url flow
     */
    private void loadTripFromIntent(boolean skipReferrerLogin) {
        Intent intent = getIntent();
        try {
            // When CommonUtils.checkEmptyIntent returns false the screen cannot load a trip, so it
            // shows a toast and closes.
            if (CommonUtils.checkEmptyIntent(this)) {
                tripId = intent.getStringExtra("ClickedTripId");
                // Defaults to an empty string when the extra is absent, so later length checks do
                // not meet null.
                imageId = intent.hasExtra("ClickedForImageId") ? intent.getStringExtra("ClickedForImageId") : "";
                fromPublish = intent.getBooleanExtra("ClickedTripFromPublish", false);
                isPreview = intent.getBooleanExtra("preview", false);
                // The referrer login check runs only when the intent says the trip came from a
                // referrer URL. onLoginResult passes true after a cancelled login so the login
                // page is not reopened in a loop.
                if (intent.getBooleanExtra("isClickedFromReferrerUrl", false) && !skipReferrerLogin) {
                    checkReferrerLogin(intent);
                }
                // Loading continues right after checkReferrerLogin even if that method opened the
                // login page. The trip then loads without a referrer URL, and onLoginResult calls
                // this method again when login returns.
                initAdapter();
                loadTrip();
            } else {
                showToast(getString(com.library.R.string.no_relevant_data_found), 0);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to ask the user to login when trip is opened from the referrer url, else keep the referrer url
     *
     * @param intent Intent which holds the referrer url
     */
    private void checkReferrerLogin(Intent intent) {
        // A logged-out user is sent to login with request code 112 and referrerUrl stays null.
        // onLoginResult resumes from there.
        if (!prefs.isLoggedIn()) {
            prefs.setLoggedOut();
            Intent loginIntent = AssociationUtils.INSTANCE.openLoginPage(this, false);
            if (loginIntent != null) {
                startActivityForResult(loginIntent, 112);
            }
            return;
        }
        // Only a logged-in user has the referrer URL stored. It is then sent with every
        // getTripData request.
        referrerUrl = intent.getStringExtra("ClickedFromReferrerUrl");
    }

    /**
     * Method to set the timeline adapter on the list
     */
    private void initAdapter() {
        timelineAdapter = new AdapterViewTripTimeline(this, feedUtils);
        binding.listTimeline.setAdapter(timelineAdapter);
    }

    /**
     * Method to load the trip from preview, shared preference or server
     */
    private void loadTrip() {
        showLoader(true);
        // Preview mode never contacts the server: PreviewLoadTask builds the trip from the locally
        // cached preview post.
        if (isPreview) {
            new PreviewLoadTask().execute();
        } else if (!tripUtils.isOwnTrip(this, tripId)) {
            ModelViewTrips cachedTrip = tripUtils.getModelFromPref(tripId, this);
            if (cachedTrip != null && cachedTrip.getData() != null) {
                trip = cachedTrip;
                bindTripData();
            } else {
                viewTripApi.getTripData(this, tripId, prefUserId, trip, referrerUrl);
            }
        } else {
            viewTripApi.getTripData(this, tripId, prefUserId, trip, referrerUrl);
        }
        // Runs on every loadTrip call, including reloads from retry and from login results, so the
        // notification event can be sent more than once per screen.
        trackNotificationOpen(getIntent());
    }

    /**
     * Method to show or hide the no internet / no data view
     *
     * @param isConnected false to show the view, true to hide it
     */
    private void showNoInternet(boolean isConnected) {
        // The parameter is inverted: false shows the overlay and true hides it. The API callbacks
        // pass false, and reloadTrip passes true after starting a new load.
        if (!isConnected) {
            // The extra shadow view is shown only on Lollipop (API 21) and older.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                binding.includeNoInternet.viewNointerneshadow.setVisibility(View.VISIBLE);
            }
            if (noData) {
                binding.includeNoInternet.txtMessage.setText(getResources().getString(com.library.R.string.nodata));
                binding.includeNoInternet.imgNointernet.setImageResource(com.library.R.drawable.iconp_nodata);
            } else {
                binding.includeNoInternet.txtMessage.setText(getResources().getString(com.library.R.string.nointernet));
                binding.includeNoInternet.imgNointernet.setImageResource(com.library.R.drawable.iconp_nointernet);
            }
            // The loader is hidden before the overlay appears, so the two are never on screen
            // together.
            showLoader(false);
            binding.includeNoInternet.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.includeNoInternet.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Method to save the trip into shared preference so if user comes to VT again in the same session then it will load from its
     * instead of making server request
     */
    private void saveTripToPref() {
        // The stored copy is written only when the response carries a user with an id. A preview
        // post is never stored.
        boolean isUserObjectPresent = (trip.getData().getUser() != null && trip.getData().getUser().getId() != null);
        if (!isPreview && isUserObjectPresent) {
            tripUtils.saveTripInPref(isOwnTrip(), tripId, trip, this);
        }
    }

    /**
     * Method to bind all the data from model object to the views
     */
    private void bindTripData() {
        // Any exception in these steps is caught once here and the remaining bind steps are
        // skipped, so a failure in one step can leave the footer or timeline unset.
        try {
            //if page is from the new publish as it already contains spots ad hence no need to merge it again here.
            if (!isPreview && !fromPublish) {
                attachDraftDocuments();
            }
            String tripViewType = trip.getData().getViewType();
            // A trip is treated as a photo blog only if CommonUtils.checkIsPhotoBlog agrees and it
            // has at least one trip document or spot. For example, a photo-blog type with no
            // documents and no spots falls back to the timeline layout.
            isPhotoBlog = (CommonUtils.checkIsPhotoBlog(true, trip.getData().getType(), tripViewType)
                    && ((trip.getData().getTrip_documents() != null && trip.getData().getTrip_documents().length > 0)
                    || (trip.getData().getSpots() != null && trip.getData().getSpots().length > 0)));
            // buildMediaList must run after isPhotoBlog is set, because it fills mediaList only
            // for photo blogs.
            buildMediaList();

            // applyHeaderStyle runs before setupContent on purpose. hasCoverImage reads the cover
            // URL from trip documents, and removeCoverDocuments later removes those cover entries
            // from the array.
            applyHeaderStyle();
            //==========Setup Trip Spots adapter
            setupContent();
            updateFooter();
            sendScreenView();
            schedulePromptRating();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to manage the header style based on the given data
     */
    private void applyHeaderStyle() {
        // Photo blogs and trips without a cover get the same light status bar and bordered toolbar
        // icons. Photo blogs skip hasCoverImage, so coverImageUrl keeps its earlier value, which
        // is empty on a first load.
        if (isPhotoBlog) {
            int white = com.library.R.color.nordevia_white_overlay;
            ThemeUtils.setStatusBarColor(this, white, white, false);
            binding.includeToolbar.imgHeaderOption.setBackgroundResource(com.library.R.drawable.drawable_circle_border_black);
            binding.includeToolbar.imgBack.setBackgroundResource(com.library.R.drawable.drawable_circle_border_black);
        } else if (hasCoverImage()) {
            binding.includeToolbar.imgHeaderOption.setBackgroundResource(com.library.R.drawable.drawable_circle_transparent_black);
            binding.includeToolbar.imgBack.setBackgroundResource(com.library.R.drawable.drawable_circle_transparent_black);
            binding.includeToolbar.imgBack.setColorFilter(Color.WHITE);
            binding.includeToolbar.imgHeaderOption.setColorFilter(Color.WHITE);
            binding.relativeCover.setVisibility(View.VISIBLE);
            // A zero-length ResizeAnimation sets the app bar to the with-cover height at once,
            // without a visible transition.
            final ResizeAnimation a = new ResizeAnimation(binding.appbar);
            a.setDuration(0);
            a.setParams(0, (int) getResources().getDimension(com.library.R.dimen.viewtrip_withcover_height));
            binding.appbar.startAnimation(a);
            ImageUrlLoader.INSTANCE.loadImage(coverTinyUrl, coverImageUrl, binding.imgHeader);
        } else {
            int white = com.library.R.color.nordevia_white_overlay;
            ThemeUtils.setStatusBarColor(this, white, white, false);
            binding.includeToolbar.imgHeaderOption.setBackgroundResource(com.library.R.drawable.drawable_circle_border_black);
            binding.includeToolbar.imgBack.setBackgroundResource(com.library.R.drawable.drawable_circle_border_black);
        }
        // All three branches end by hiding the loader and showing the app bar and timeline list,
        // so the content appears only after the header style is chosen.
        showLoader(false);
        binding.appbar.setVisibility(View.VISIBLE);
        binding.listTimeline.setVisibility(View.VISIBLE);
    }

    /**
     * Method to setup the content
     */
    private void setupContent() {
        if (isPhotoBlog) {
            // setTripFeedModal converts the trip for the photo-blog adapter. refreshTimeline is
            // posted instead of called, so it runs on a later message loop pass after this bind
            // finishes.
            trip = tripUtils.setTripFeedModal(trip);
            findCoverIndex();
            if (trip != null) {
                handler.post(this::refreshTimeline);
            }
        } else {
            // Regular trips have their HTML content parsed into the model before the adapter
            // receives it. setTripState is given false for the photo-blog flag here.
            trip = htmlParser.parseTripHtmlData(trip);
            if (trip != null) {
                timelineAdapter.setTripState(trip, false, isOwnTrip(), isPreview);
            }
            removeCoverDocuments();
            StickyRecyclerHeadersDecoration sectionItemDecoration = new StickyRecyclerHeadersDecoration(timelineAdapter);
            // Inserted at index 0 so the sticky-header decoration is the first one the list
            // applies.
            binding.listTimeline.addItemDecoration(sectionItemDecoration, 0);
            showLoader(false);
            //===========Manage Spots
            new SpotsLoadTask().execute();
        }
    }

    /**
     * Method to add documents of the draft trip to the trip
     */
    private void attachDraftDocuments() {
        ArrayList draftDocs = getDraftDocuments();
        // With no draft rows for this trip, the spots are left untouched.
        if (draftDocs.size() > 0) {
            // The spots array is read without a null check. A trip whose data has no spots throws
            // here, and bindTripData's catch then stops the whole bind.
            for (int i = 0; i < trip.getData().getSpots().length; i++) {
                List<Spot_documents> spotDocs = new ArrayList<>();
                for (int j = 0; j < draftDocs.size(); j++) {
                    // Each draft row is matched to a spot by comparing the spot's id with the
                    // row's spot_id as strings. The row's path fills the card, document and
                    // overview fields.
                    if (trip.getData().getSpots()[i].getId().equals(((HashMap) draftDocs.get(j)).get(DB.Table.draft_documents.spot_id.toString()))) {
                        Spot_documents doc = new Spot_documents();
                        doc.setId((String) ((HashMap) draftDocs.get(j)).get(DB.Table.draft_documents.id.toString()));
                        doc.setSpotCard((String) ((HashMap) draftDocs.get(j)).get(DB.Table.draft_documents.path.toString()));
                        doc.setSpot_document((String) ((HashMap) draftDocs.get(j)).get(DB.Table.draft_documents.path.toString()));
                        doc.setSpot_overview((String) ((HashMap) draftDocs.get(j)).get(DB.Table.draft_documents.path.toString()));
                        doc.setDescription((String) ((HashMap) draftDocs.get(j)).get(DB.Table.draft_documents.caption.toString()));
                        doc.setType((String) ((HashMap) draftDocs.get(j)).get(DB.Table.draft_documents.media_type.toString()));
                        spotDocs.add(doc);
                    }
                }
                //Merge the documents
                trip.getData().getSpots()[i].setSpot_documents(concatDocuments(trip.getData().getSpots()[i].getSpot_documents(), spotDocs.toArray(new Spot_documents[spotDocs.size()])));
            }
        }
    }

    /**
     * Method to build the media documents based on the spots
     */
    private void buildMediaList() {
        try {
            //In case of photo blog
            if (isPhotoBlog) {
                // Every document of every spot is collected in spot order. Each gets the spot's
                // name as its location only when the trip has more than one spot.
                for (int i = 0; i < trip.getData().getSpots().length; i++) {
                    Spot_documents[] docs = trip.getData().getSpots()[i].getSpot_documents();
                    if (docs != null && docs.length > 0) {
                        for (Spot_documents doc : docs) {
                            if (trip.getData().getSpots().length > 1) {
                                doc.setLocation(trip.getData().getSpots()[i].getName());
                            }
                            try {
                                // Each document's md5hash is computed from its type, video id and
                                // document path. findCoverIndex and showImagesDialog match
                                // requested images by this value. A failure only skips the hash;
                                // the document is still added.
                                String md5hash = ViewTripUtils.getMd5(doc.getType(), doc.getVideo_id(), doc.getSpot_document());
                                doc.setMd5hash(md5hash);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mediaList.add(doc);
                        }
                    }
                }
                // manageSpotDocumentSequence gets the spot documents only. Trip documents are
                // appended after it returns, so they always come after the spot media.
                mediaList = spotManager.manageSpotDocumentSequence(mediaList);
                //Add trip documents
                if (trip.getData().getTrip_documents() != null && trip.getData().getTrip_documents().length > 0) {
                    for (int i = 0; i < trip.getData().getTrip_documents().length; i++) {
                        Trip_documents doc = trip.getData().getTrip_documents()[i];
                        // Each trip document is copied into a new Spot_documents so the pager and
                        // share code can read one item type.
                        Spot_documents spotDoc = new Spot_documents();
                        spotDoc.setSpot_document(doc.getTrip_document());
                        spotDoc.setSpot_overview(doc.getTrip_overview());
                        spotDoc.setTinyImageUrl(doc.getTinyImageUrl());
                        spotDoc.setDescription(doc.getDescription());
                        try {
                            String md5Hash = ViewTripUtils.getMd5(spotDoc.getType(), spotDoc.getVideo_id(), spotDoc.getSpot_document());
                            spotDoc.setMd5hash(md5Hash);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mediaList.add(spotDoc);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to refresh the timeline content
     */
    private void refreshTimeline() {
        // Hands the current trip and mode flags to the adapter. setupContent posts this call for
        // photo blogs; setTripState receives the real photo-blog flag here.
        timelineAdapter.setTripState(trip, isPhotoBlog, isOwnTrip(), isPreview);
    }

    /**
     * Method to remove all trip documents from array which are cover
     */
    private void removeCoverDocuments() {
        // Keeps the trip documents whose is_cover is false, in order. For example, three documents
        // with one cover leave two. SpotsLoadTask later turns the remaining ones into spots.
        if (trip.getData().getTrip_documents() != null && trip.getData().getTrip_documents().length > 0) {
            ArrayList<Trip_documents> docsArrayList = new ArrayList<>();
            for (int i = 0; i < trip.getData().getTrip_documents().length; i++) {
                if (!(trip.getData().getTrip_documents()[i]).getIs_cover()) {
                    docsArrayList.add(trip.getData().getTrip_documents()[i]);
                }
            }
            Trip_documents[] docs = docsArrayList.toArray(new Trip_documents[docsArrayList.size()]);
            trip.getData().setTrip_documents(docs);
        }
    }

    /**
     * Method to Concat two array into one
     *
     * @param a Array 1
     * @param b Array 2
     *
     * @return Merged array
     */
    private Spot_documents[] concatDocuments(Spot_documents[] a, Spot_documents[] b) {
        // When the spot has no documents of its own, b is returned as is, without a copy.
        if (a == null) {
            return b;
        }
        int aLen = a.length;
        int bLen = b.length;
        // The result has length a.length + b.length and keeps the order of a, then b. A null a
        // returns b, and b may not be null.
        Spot_documents[] c = (Spot_documents[]) new Spot_documents[aLen + bLen];
        // Example: a of length 3 and b of length 2 give 5 entries, with b's items at indices 3 and
        // 4.
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * Method to check does trip has a featured image
     */
    private boolean hasCoverImage() {
        boolean hasCover = false;
        // The first document marked as cover supplies both URLs, and the loop stops there. If
        // documents exist but none is a cover, the earlier URL values stay.
        if (trip.getData() != null && trip.getData().getTrip_documents() != null && trip.getData().getTrip_documents().length > 0) {
            for (int i = 0; i < trip.getData().getTrip_documents().length; i++) {
                if ((trip.getData().getTrip_documents()[i]).getIs_cover()) {
                    coverImageUrl = (trip.getData().getTrip_documents()[i]).getTrip_card();
                    coverTinyUrl = (trip.getData().getTrip_documents()[i]).getTinyImageUrl();
                    break;
                }
            }
        } else if (fromPublish || isPreview) {
            coverImageUrl = getIntent().getStringExtra("ClickedTripImageURL");
        }
        // The result depends only on the final coverImageUrl, so a URL set by an earlier call
        // still counts as a cover.
        if (coverImageUrl != null && coverImageUrl.length() > 0) {
            hasCover = true;
        }
        return hasCover;
    }

    /**
     * Method to open the featured image in Full Screen
     */
    private void openCoverImage() {
        if (coverImageUrl != null && coverImageUrl.length() > 0) {
            // The shared-element transition uses the name "result" on the header image, so the
            // full-screen screen must use the same name for the image to animate across.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.imgHeader, "result");
            Intent in = new Intent(this, ActivityFullScreenImage.class);
            in.putExtra("type", 1);
            in.putExtra("tsImage", "");
            in.putExtra("largeImage", coverImageUrl);
            ContextCompat.startActivity(this, in, options.toBundle());
            sendAnalyticEvent(getString(com.library.R.string.click), "cover_" + trip.getData().getId());
        }
    }

    /**
     * Check is trip posted by the logged in user
     */
    private boolean isOwnTrip() {
        try {
            // A preview always counts as the user's own post. Otherwise the logged-in handle must
            // equal the trip user's id. A missing user or handle throws, which is caught and gives
            // false.
            if (isPreview || prefUserHandle.equals(trip.getData().getUser().getId())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Method to update the footer
     */
    private void updateFooter() {
        binding.viewFooter.getRoot().setVisibility(View.VISIBLE);
        // Photo blogs hide the trip action row, so its wishlist, comment and save state are only
        // refreshed for regular trips.
        if (isPhotoBlog) {
            binding.viewFooter.constraintTripCta.setVisibility(View.GONE);
        } else {
            binding.viewFooter.constraintTripCta.setVisibility(View.VISIBLE);
            updateWishlistUi();
            updateCommentsLabel();
            //Save
            binding.viewFooter.imgSave.setImageResource(trip.getData().getIsSaved() ? com.library.R.drawable.icon_bookmark_done : com.library.R.drawable.icon_bookmark);
            binding.viewFooter.imgSave.setColorFilter(ContextCompat.getColor(this, trip.getData().getIsSaved() ? com.library.R.color.nordevia_primary_colour : com.library.R.color.nordevia_header_black));
        }
        //CTA
        binding.viewFooter.includeCta.getRoot().setVisibility(View.VISIBLE);
        binding.viewFooter.includeCta.cardParent.setCardBackgroundColor(ContextCompat.getColor(this, com.library.R.color.nordevia_primary_colour));
        binding.viewFooter.includeCta.textCtaTitle.setTextColor(Color.WHITE);
        binding.viewFooter.includeCta.imgNext.setColorFilter(Color.WHITE);
        // The tag chosen here is what onCtaClick switches on, so these strings must match its case
        // labels exactly. The order gives preview priority over ownership.
        if (isPreview) {
            binding.viewFooter.includeCta.textCtaTitle.setText(getString(com.library.R.string.butttn_publish_now));
            binding.viewFooter.includeCta.getRoot().setTag("preview");
        } else if (isOwnTrip()) {
            binding.viewFooter.includeCta.textCtaTitle.setText(getString(com.library.R.string.edit_post));
            binding.viewFooter.includeCta.getRoot().setTag("edit");
        } else {
            binding.viewFooter.includeCta.textCtaTitle.setText(getString(com.library.R.string.customizable_packages));
            binding.viewFooter.includeCta.getRoot().setTag("bookSimiler");
        }
    }

    /**
     * Method to update the wishlist ui
     */
    private void updateWishlistUi() {
        binding.viewFooter.imgWishlist.setImageResource(trip.getData().getIs_wished() ? com.library.R.drawable.icon_icon_wishlist_fill : com.library.R.drawable.icon_wishlist);
        binding.viewFooter.imgWishlist.setColorFilter(ContextCompat.getColor(this, trip.getData().getIs_wished() ? com.library.R.color.nordevia_primary_colour : com.library.R.color.nordevia_header_black));
        //update count
        String wishCount = trip.getData().getCounts().getWishlists();
        if (wishCount.length() > 0 && !wishCount.equalsIgnoreCase("0")) {
            binding.viewFooter.textWishlistCount.setText(wishCount);
        } else {
            binding.viewFooter.textWishlistCount.setText(getString(com.library.R.string.button_wishlist));
        }
    }

    /**
     * Method to update the comment text
     */
    private void updateCommentsLabel() {
        String count = trip.getData().getCounts().getComments();
        // Same rule as the wishlist count: an empty string or "0" shows the comment label.
        if (count.length() > 0 && !count.equalsIgnoreCase("0")) {
            binding.viewFooter.textCommentsCount.setText(count);
        } else {
            binding.viewFooter.textCommentsCount.setText(getString(com.library.R.string.button_comment));
        }
    }

    /**
     * Method to show or hide the loader
     *
     * @param show true to show the loader, false to hide it
     */
    private void showLoader(boolean show) {
        // The publish flow uses the progress view in this layout; other flows use the shared app
        // loader from CommonUtils.
        if (fromPublish) {
            binding.progressviewActivityLoader.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            commonUtils.showAppLoader(this, show);
        }
    }

    /**
     * Method to find the position of the clicked image in the media list
     */
    private int findCoverIndex() {
        try {
            // Returns the index in mediaList whose md5hash equals imageId, or 0 when imageId is
            // empty, no item matches, or the lookup throws. For example, a match at the fourth
            // entry returns 3.
            if (imageId.length() > 0) {
                int idx = -1; //If not found md5 then open full image with position 0
                for (int i = 0; i < mediaList.size(); i++) {
                    if (imageId.equals(((Spot_documents) mediaList.get(i)).getMd5hash())) {
                        idx = i;
                        break;
                    }
                }
                if (idx != -1) { //If got exact image matched
                    return idx;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Method to update image count
     *
     * @param i        current poisition of the image
     * @param textView Textview which holds the image count number
     */
    private void updateImageCount(int i, TextView textView) {
        try {
            // Shows a one-based position, so index 2 of a five-item list reads "3/5".
            String set = (i + 1) + "/" + mediaList.size();
            textView.setText(set);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to manage the comment result
     *
     * @param data Intent result of the activity which holds the comment count
     */
    private void onCommentResult(Intent data) {
        try {
            if (data != null) {
                // The comment screen returns its new total in the "count" extra. The model, the
                // photo-blog media copy, the footer label and the stored copy are updated from it
                // without reloading.
                String count = data.getStringExtra("count");
                trip.getData().getCounts().setComments(count);
                if (isPhotoBlog) {
                    trip.getModalPhotoVideoBlogMedia().getCounts().setComments(count);
                }
                updateCommentsLabel();
                tripUtils.updateCommentCount(isOwnTrip(), trip.getData().getId(), count, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * on result for the follow user
     */
    private void onFollowResult() {
        try {
            String id = prefs.getCurrentUserId();
            // Nothing happens if the user returned from login still logged out.
            if (prefs.isLoggedIn()) {
                prefUserId = id;
                prefUserAuth = prefs.getCurrentUserAuth();
                prefUserHandle = prefs.getCurrentUserHandle();
                String vtId = trip.getData().getUser().getId();
                // If the newly logged-in user turns out to own the trip, the whole trip reloads so
                // it shows as their own post. Id or handle matching, ignoring case, is enough.
                if (prefUserId.equalsIgnoreCase(vtId) || prefUserHandle.equalsIgnoreCase(vtId)) {
                    loadTrip();
                } else {
                    // Otherwise the follow request that led to the login is finished here, and the
                    // list refreshes.
                    followUSer();
                    timelineAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * method that will be executed when user logged in the app
     */
    private void onMessageResult() {
        try {
            String id = prefs.getCurrentUserId();
            if (prefs.isLoggedIn()) {
                prefUserId = id;
                prefUserAuth = prefs.getCurrentUserAuth();
                prefUserHandle = prefs.getCurrentUserHandle();
                prefUserFullName = prefs.getCurrentUserFullName();
                String vtId = trip.getData().getUser().getId();
                if (prefUserId.equalsIgnoreCase(vtId) || prefUserHandle.equalsIgnoreCase(vtId)) {
                    loadTrip();
                } else {
                    //Open the message page
                    HashMap shareData = new HashMap();
                    shareData.put("user_id", messageUserId);
                    shareData.put("ClickedUserName", messageUserName);
                    Intent intent = AssociationUtils.INSTANCE.openDirectMessageActivity(this, "", shareData);
                    if (intent != null) {
                        startActivity(intent);
                        sendAnalyticEvent(getString(com.library.R.string.click), "message_" + trip.getData().getId());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that will be executed when user logged in from the login page
     */
    private void onWishlistResult() {
        try {
            String id = prefs.getCurrentUserId();
            if (prefs.isLoggedIn()) {
                prefUserId = id;
                prefUserAuth = prefs.getCurrentUserAuth();
                prefUserHandle = prefs.getCurrentUserHandle();
                prefUserFullName = prefs.getCurrentUserFullName();
                String vtId = trip.getData().getUser().getId();
                // Same owner check as onFollowResult. For anyone else, manageWishlist completes
                // the wishlist toggle that needed the login.
                if (prefUserId.equalsIgnoreCase(vtId) || prefUserHandle.equalsIgnoreCase(vtId)) {
                    loadTrip();
                } else {
                    manageWishlist();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that will be executed when user logged in from the login page
     */
    private void onLoginResult() {
        prefUserId = prefs.getCurrentUserId();
        // If login was cancelled, the trip reloads with the referrer login check skipped, so the
        // user is not sent back to the login page.
        if (!prefs.isLoggedIn()) {
            loadTripFromIntent(true);
        } else {
            // After a successful login the CachingPreference entry keyed by the trip id is dropped
            // before the reload, so the trip is fetched again for the new user.
            cachingPreference.removeKey(getIntent().getStringExtra("ClickedTripId"));
            prefUserAuth = prefs.getCurrentUserAuth();
            prefUserHandle = prefs.getCurrentUserHandle();
            prefUserFullName = prefs.getCurrentUserFullName();
            loadTripFromIntent(false);
        }
    }

    /**
     * Method to show the full screen spot image fom spot
     *
     * @param imgMd5Hash md5hash of the image which need to be open
     */
    private void showSpotImage(String imgMd5Hash) {
        // An empty hash means no specific image was requested, so no dialog opens.
        if (imgMd5Hash.length() > 0) {
            showImagesDialog(0, 0, "spot", imgMd5Hash);
        }
    }

    /**
     * Method to open the given link
     *
     * @param link Link to open
     */
    private void openLink(String link) {
        try {
            commonUtils.clickLink(link, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to read the draft documents of the trip from the database
     */
    private ArrayList getDraftDocuments() {
        ArrayList draftsList = new ArrayList();
        try {
            // A numeric trip id is placed into the query as is. Any other id goes through
            // DatabaseUtils.sqlEscapeString, which wraps it in single quotes and doubles any
            // quotes inside. For example, 42 gives "= 42" and abc gives "= 'abc'".
            String query = "select * from draft_documents where " + DB.Table.draft_documents.trip_id.toString() + " = ";
            if (CommonUtils.isInteger(tripId)) {
                query += tripId;
            } else {
                query += DatabaseUtils.sqlEscapeString(tripId);
            }
            Cursor draftSpotsCursor = db.findCursor(query, null);
            // Each row becomes a HashMap keyed by the draft_documents column names, which
            // attachDraftDocuments reads back with the same keys.
            if (draftSpotsCursor != null && draftSpotsCursor.moveToFirst()) {
                do {
                    HashMap draftDocs = new HashMap();
                    draftDocs.put(DB.Table.draft_documents.id.toString(), draftSpotsCursor.getString(draftSpotsCursor.getColumnIndex(DB.Table.draft_documents.id.toString())));
                    draftDocs.put(DB.Table.draft_documents.spot_id.toString(), draftSpotsCursor.getString(draftSpotsCursor.getColumnIndex(DB.Table.draft_documents.spot_id.toString())));
                    draftDocs.put(DB.Table.draft_documents.trip_id.toString(), draftSpotsCursor.getString(draftSpotsCursor.getColumnIndex(DB.Table.draft_documents.trip_id.toString())));
                    draftDocs.put(DB.Table.draft_documents.path.toString(), draftSpotsCursor.getString(draftSpotsCursor.getColumnIndex(DB.Table.draft_documents.path.toString())));
                    draftDocs.put(DB.Table.draft_documents.is_in_process.toString(), draftSpotsCursor.getString(draftSpotsCursor.getColumnIndex(DB.Table.draft_documents.is_in_process.toString())));
                    draftDocs.put(DB.Table.draft_documents.caption.toString(), draftSpotsCursor.getString(draftSpotsCursor.getColumnIndex(DB.Table.draft_documents.caption.toString())));
                    draftDocs.put(DB.Table.draft_documents.media_type.toString(), draftSpotsCursor.getString(draftSpotsCursor.getColumnIndex(DB.Table.draft_documents.media_type.toString())));
                    draftsList.add(draftDocs);
                } while (draftSpotsCursor.moveToNext());
            }
            // The cursor is closed after the rows are read. A failure is only logged, and the rows
            // read so far are still returned.
            if (draftSpotsCursor != null) {
                draftSpotsCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return draftsList;
    }

    /**
     * Method to update the view trip count used for the app rating
     */
    private void updateRatingCounts() {
        AppRatePreferenceHelper.setViewTripCounts(this);
    }

    /**
     * Method to update the rating counts after a delay if the trip is not of the logged in user
     */
    private void schedulePromptRating() {
        try {
            // Only views of other users' trips count toward the rating prompt, and only once the
            // screen has stayed up for 10000 ms.
            if (!isOwnTrip()) {
                handler.postDelayed(this::updateRatingCounts, 10000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to show the tagged friends status dialog
     *
     * @param response Trip data received from the server
     */
    private void showTaggedFriendsDialog(ModelViewTrips response) {
        try {
            String message = getTaggedMessage(response.getData().getTagged_friends());
            // getTaggedMessage always returns a non-empty string, so the dialog appears whenever
            // this method is reached without an exception.
            if (message != null && !message.equals("")) {
                BottomSheetDialog dialog = new BottomSheetDialog(this, com.library.R.style.AppBottomSheetDialogTheme);
                IncludeDialogConformationBinding dialogBinding = IncludeDialogConformationBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialog.show();
                dialogBinding.textTitle.setText(CommonUtils.fromHtml(message));
                dialogBinding.buttonSave.setText(getString(com.library.R.string.button_ok));
                // The cancel button is hidden, so OK is the only visible way to dismiss besides
                // the bottom sheet's own gestures.
                dialogBinding.buttonCancel.setVisibility(View.GONE);
                dialogBinding.buttonCancel.setOnClickListener(view -> onTaggedDialogCancelClick(dialog, view));
                dialogBinding.buttonSave.setOnClickListener(view -> onTaggedDialogOkClick(dialog, view));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onTaggedDialogCancelClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onTaggedDialogOkClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Method to build the tag status message for the logged in user
     *
     * @param taggedFriends Friends tagged in the trip
     *
     * @return Message to show
     */
    private String getTaggedMessage(Tagged_friends[] taggedFriends) {
        // Default text names the trip author and says the user still needs approval. It starts
        // with a newline.
        String message = "\nYou will be added after " + trip.getData().getUser().getFull_name() + "'s approval";
        if (taggedFriends != null && taggedFriends.length > 0) {
            for (Tagged_friends friend : taggedFriends) {
                // If the logged-in user appears among the tagged friends with status "1", the
                // success string is returned instead of the approval message.
                if (friend.getUser().getId().equals(prefUserId) && friend.getStatus().equals("1")) {
                    return getResources().getString(com.library.R.string.viewtrip_tagsuccessfully);
                }
            }
            return message;
        }
        return message;
    }

    /**
     * Method to show the toast
     *
     * @param message Message to show
     * @param type    Type of the toast
     */
    private void showToast(String message, int type) {
        commonUtils.showToast(this, message, 0, false, type);
    }

    /**
     * Method to show the trip info in the bottom sheet
     */
    private void showInfoSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, com.library.R.style.AppBottomSheetDialogTheme);
        ViewtripActivityInfoBinding infoBinding = ViewtripActivityInfoBinding.inflate(getLayoutInflater());
        dialog.setContentView(infoBinding.getRoot());
        // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the sheet's peek height is computed by
        // the library. The parent view exists only after setContentView.
        BottomSheetBehavior.from((View) infoBinding.getRoot().getParent()).setPeekHeight(-1);
        // TripSummaryUtils fills the sheet from the trip. Its last argument is empty for your own
        // trip and "trip_page" for anyone else's.
        new TripSummaryUtils(infoBinding, this, trip, "trip", isOwnTrip() ? "" : "trip_page");
        dialog.show();
    }

    /**
     * Method to set current trip data to the trip viewing activity of preview trip
     */
    private class PreviewLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            // loadPreviewTrip runs on a worker thread and writes into the shared trip. The bind is
            // left to onPostExecute, which runs on the main thread.
            return loadPreviewTrip();
        }

        @Override
        protected void onPostExecute(Boolean response) {
            super.onPostExecute(response);
            // Nothing is bound when building the preview trip failed, so the loader shown by
            // loadTrip stays on screen.
            if (response) {
                saveTripToPref();
                bindTripData();
            }
        }
    }

    /**
     * Method to load preview trip when user comes from the publish editor
     *
     * @return trip loading status
     */
    private boolean loadPreviewTrip() {
        // Returns false when no preview post is cached. Any exception while converting also
        // returns false.
        ModelTrip modelTrip = TripCacheUtils.INSTANCE.getPreviewTripFromPref(this);
        if (modelTrip != null) {
            try {
                Spots[] localSpots = new Spots[modelTrip.getSpots().size()];
                for (int i = 0; i < modelTrip.getSpots().size(); i++) {
                    Spot_documents[] spotsDocumentses;
                    Spots spot = new Spots();
                    spotsDocumentses = new Spot_documents[modelTrip.getSpots().get(i).getspotsDocuments().size()];
                    // A failure partway through one spot's documents leaves the later array slots
                    // null. The spot is still added with its full array length.
                    try {
                        for (int j = 0; j < modelTrip.getSpots().get(i).getspotsDocuments().size(); j++) {
                            Spot_documents doc = new Spot_documents();
                            ModelSpotDocuments spotDoc = modelTrip.getSpots().get(i).getspotsDocuments().get(j);
                            doc.setId(spotDoc.getID());
                            doc.setSpot_document(spotDoc.getpath());
                            doc.setSpotCard(spotDoc.getpath());
                            doc.setCapture_time(spotDoc.getSpotcaptureDate());
                            doc.setDescription(spotDoc.getCaption());
                            doc.setLongitude(spotDoc.getLang());
                            doc.setLatitude(spotDoc.getLat());
                            doc.setType(spotDoc.getMediaType());
                            doc.setMediaSize(spotDoc.getMediaSize());
                            spotsDocumentses[j] = doc;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    spot.setSpot_documents(spotsDocumentses);
                    spot.setDocuments_count("" + spotsDocumentses.length);
                    spot.setId(modelTrip.getSpots().get(i).getSpotID());
                    spot.setDescription(modelTrip.getSpots().get(i).getSpotDescription());
                    // Sequence is the one-based position in the cached list, so the third spot
                    // gets "3".
                    String day = String.valueOf(i + 1);
                    spot.setSequence(day);
                    spot.setName(modelTrip.getSpots().get(i).getSpotTitle());
                    spot.setLongitude(modelTrip.getSpots().get(i).getSpotlang());
                    spot.setLatitude(modelTrip.getSpots().get(i).getSpotLat());
                    spot.setVideos(modelTrip.getSpots().get(i).getVideos());
                    spot.setSpotType(null);
                    spot.setVisited_day(modelTrip.getSpots().get(i).getspotVisitDay());
                    // The spot date is converted between the "yyyy-MM-dd HH:mm:ss" and "MMMM dd,
                    // yyyy" patterns by DateUtils.convertDate before it is stored as the visited
                    // date.
                    String output = DateUtils.convertDate("MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss", modelTrip.getSpots().get(i).getSpotDate());
                    spot.setVisited_date(output);
                    localSpots[i] = spot;
                }
                //To handle the preview trip from the publish editor
                if (isPreview) {
                    // Only true previews replace the whole data block with values from the editor.
                    // The publish flow keeps the server's data and below swaps only its spots.
                    trip.setData(new Data());
                    trip.getData().setTitle(modelTrip.getTripTitle());
                    trip.getData().setType(modelTrip.getCreateTripType());
                    trip.getData().setViewType(modelTrip.getViewModeTripType());
                    trip.getData().setDescription(modelTrip.getTripDescription());
                    trip.getData().setIsActive("0");
                    //========Set tags
                    ArrayList<String> tags = modelTrip.getTravelTags();
                    if (null != tags && tags.size() > 0) {
                        Trip_tags[] tripTag = new Trip_tags[tags.size()];
                        for (int i = 0; i < tags.size(); i++) {
                            Trip_tags tag = new Trip_tags();
                            tag.setTag(tags.get(i));
                            tripTag[i] = tag;
                        }
                        trip.getData().setTrip_tags(tripTag);
                    }
                    //=======Manage Tagged friends
                    if (modelTrip.getTaggedFriends() != null && modelTrip.getTaggedFriends().size() > 0) {
                        trip.getData().setTaggedFriendsLocalList(modelTrip.getTaggedFriends());
                    }
                    //=======Update user details
                    ModelProfile.Data author = trip.getData().getUser();
                    author.setFull_name(prefs.getCurrentUserFullName());
                    author.setId(prefs.getCurrentUserHandle());
                    author.getPhotos().getProfile().setThumbnail(prefs.getCurrentUserProfilePicUrl());
                    trip.getData().setUser(author);
                }
                // Runs for both flows, so the local spots always replace whatever spots the trip
                // had.
                trip.getData().setSpots(localSpots);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Method to send screen view
     */
    private void sendScreenView() {
        analytics.sendFirebaseScreenViewEvent(isPhotoBlog ? getResources().getString(com.library.R.string.category_viewtrip_microblog) : getResources().getString(com.library.R.string.category_viewtrip), tripId, "view_trip");
    }

    /**
     * Method to manage the spot images and documents sequence
     */
    private class SpotsLoadTask extends AsyncTask<Void, Void, Spots[]> {
        @Override
        protected Spots[] doInBackground(Void... voids) {
            Spots[] a = new Spots[]{};
            Spots[] b = new Spots[]{};
            Spots[] spots = trip.getData().getSpots();
            Trip_documents[] docs = trip.getData().getTrip_documents();
            if ((spots != null && spots.length > 0) || (docs != null && docs.length > 0)) {
                // manageSpotSequence works on the spots array itself (its return value is not
                // used). manageEmptySpot then returns the array kept as a.
                if (spots != null && spots.length > 0) {
                    //Manage Spots sequence as per the day
                    spotManager.manageSpotSequence(spots);
                    //Manage Empty spots
                    a = spotManager.manageEmptySpot(spots);
                }
                if (trip.getData().getTrip_documents() != null && trip.getData().getTrip_documents().length > 0) {
                    // Trip documents still present here are non-cover ones, since setupContent
                    // removed the covers first. They are converted into spot entries as b.
                    b = spotManager.changeTripDocumentIntoSpots(trip.getData().getTrip_documents());
                }
                //Add spots and empty spots to the object
                trip.getData().addSpots(a, b);
                return trip.getData().getSpots();
            }
            // Returning null makes onPostExecute only refresh the adapter.
            return null;
        }

        @Override
        protected void onPostExecute(Spots[] spots) {
            if (null != spots && spots.length > 0) {
                // The combined spots are stored as tempSpots, which searchTag reads. Trip
                // documents are cleared because they now live inside the spots.
                trip.getData().setTempSpots(spots);
                trip.getData().setTrip_documents(null);
                timelineAdapter.setTrip(trip);
            } else {
                timelineAdapter.notifyDataSetChanged();
            }
            // A requested image is opened only after the timeline has its spots, since
            // showImagesDialog walks the trip's spots to find it.
            showSpotImage(imageId);
        }
    }

    /**
     * Method to send analytics events
     *
     * @param name   Action of the event
     * @param md5Key Label of the event
     */
    private void sendAnalyticEvent(String name, String md5Key) {
        analytics.sendTripEvents(this, md5Key, name);
    }

    /**
     * Method to build the Share Object
     *
     * @param type   Type of the view which needs to be share value should be ("media", "trip", "")
     * @param isShow true to mark the page type as post publish
     */
    private ModelShare buildShareModel(String type, boolean isShow) {
        String text = trip.getData().getTitle();
        String caption = text;
        // For trips, with a known user name, the caption becomes the share text plus a blank line
        // plus the title. Media shares keep just the title.
        if (prefUserFullName.length() > 0 && !type.equalsIgnoreCase("media")) {
            caption = isOwnTrip() ? getString(com.library.R.string.selftrip_share_text, prefUserFullName) : getString(com.library.R.string.trip_share_text, prefUserFullName);
            caption += "\n\n" + text;
        }
        String link = trip.getData().getShareUrl();
        if (link == null || link.length() == 0) {
            // Falls back to a URL built by CommonUtils from the trip id when the trip has no share
            // URL.
            link = CommonUtils.getTripUrl(trip.getData().getId());
        }
        if (type != null) {
            if (type.equalsIgnoreCase("media")) {
                String imgUrl = ((Spot_documents) mediaList.get(selectedIndex)).getSpot_document();
                // For a single media item with a remote URL and a hash, "/media/" and the hash are
                // appended to the link, using the item at selectedIndex.
                if (imgUrl.startsWith("http")) {
                    String md5Hash = ((Spot_documents) mediaList.get(selectedIndex)).getMd5hash();
                    if (md5Hash != null && md5Hash.length() > 0) {
                        link += "/media/" + md5Hash;
                    }
                }
            }
        }
        ModelShare shareData = new ModelShare();
        shareData.setShareLink(link);
        shareData.setShareDes(caption);
        shareData.setShareTitle(text);
        shareData.setMailBody(caption);
        // clickShare always passes false here, so the page type sent is "trip".
        shareData.setPageType(isShow ? "post_publish" : "trip");
        if (type.equalsIgnoreCase("trip")) {
            return addTripShareDetails(shareData);
        }
        return shareData;
    }

    private ModelShare addTripShareDetails(ModelShare shareData) {
        try {
            // When the photo-blog media model has documents, the story fields come from its author
            // and first document. For a video the thumbnail is used as the main image, otherwise
            // the large image URL.
            if (trip.getModalPhotoVideoBlogMedia().getSpot_documents() != null && trip.getModalPhotoVideoBlogMedia().getSpot_documents().size() > 0) {
                shareData.setInstaStoryShareViewType("trip");
                shareData.setUserName(trip.getModalPhotoVideoBlogMedia().getAuthor().getFull_name());
                shareData.setUserImage(trip.getModalPhotoVideoBlogMedia().getAuthor().getPhotos().getProfile().getThumbnail().getUrl().toString());
                shareData.setUserHandle(trip.getModalPhotoVideoBlogMedia().getAuthor().getId());
                shareData.setLocationName(trip.getModalPhotoVideoBlogMedia().getSpot().getName());
                shareData.setCaption((trip.getModalPhotoVideoBlogMedia().getSpot_documents().get(0)).getDescription());

                if (trip.getModalPhotoVideoBlogMedia().getSpot_documents().get(0).getType().equalsIgnoreCase("video")) {
                    shareData.setMainImage((trip.getModalPhotoVideoBlogMedia().getSpot_documents().get(0)).getThumb_url());
                } else {
                    shareData.setMainImage((trip.getModalPhotoVideoBlogMedia().getSpot_documents().get(0)).getLarge().getUrl());
                }

            } else {
                String coverImage = coverImageUrl;
                // Without a cover URL, the first document of the first spot that has any documents
                // is used as the main image. If neither exists, no story fields are set.
                if (coverImage.length() == 0 && trip.getData().getSpots() != null && trip.getData().getSpots().length > 0) {
                    for (Spots spot : trip.getData().getSpots()) {
                        if (spot.getSpot_documents() != null && spot.getSpot_documents().length > 0) {
                            coverImage = spot.getSpot_documents()[0].getSpot_document();
                            break;
                        }
                    }
                }
                if (coverImage.length() > 0) {
                    shareData.setInstaStoryShareViewType("trip");
                    shareData.setUserName(trip.getData().getUser().getFull_name());
                    shareData.setUserHandle(trip.getModalPhotoVideoBlogMedia().getAuthor().getId());
                    shareData.setUserImage(trip.getData().getUser().getPhotos().getProfile().getThumbnail());
                    if (trip.getData().getSpots() != null && trip.getData().getSpots().length > 0) {
                        shareData.setLocationName(trip.getData().getSpots()[0].getName());
                    }
                    shareData.setMainImage(coverImage);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareData;
    }

    /**
     * Method to track the notification analytic
     *
     * @param intent Instanse of the intent
     */
    private void trackNotificationOpen(Intent intent) {
        if (intent.getBooleanExtra("isFromNotification", false)) {
            try {
                // The notification event is labelled with "parse_trip_" followed by the trip id.
                analytics.sendNotificationsEvents(this, "parse_trip_" + tripId, getString(com.library.R.string.action_notification_open));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Method to open the package page of the similar trips
     */
    protected void clickBookSimilar() {
        try {
            // With no connection only a snackbar is shown. Only Resources.NotFoundException is
            // caught here.
            if (Connectivity.isConnected(this)) {
                String tripId = trip.getData().getId();
                String advId = trip.getData().getAdformIdentifier();
                Intent intent = AssociationUtils.INSTANCE.openPackagePage(this, tripId, advId, "trip");
                if (intent != null) {
                    startActivity(intent);
                    overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
                    sendAnalyticEvent(getString(com.library.R.string.action_book_similar), "book_similar_" + tripId);
                }
            } else {
                Snackbar.make(binding.listTimeline, getResources().getString(com.library.R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to open the share popup
     *
     * @param shareItem for open the share popup
     * @param from      Share option to use directly, empty to open the share list
     */
    protected void clickShare(String shareItem, String from) {
        Share object = new Share(this);
        // A non-empty from shares directly through that option. Otherwise the share list popup
        // opens. The analytics label differs: "trip_<id>_<from>" for direct shares, and
        // "media_<id>" or "trip_<id>" for the popup.
        if (from != null && from.length() > 0) {
            object.bindShareDataMap(buildShareModel(shareItem, false), from, "");
            //Add analytic event
            sendAnalyticEvent(getString(com.library.R.string.click), "trip_" + trip.getData().getId() + "_" + from);
        } else {
            object.openShareListPopup(buildShareModel(shareItem, false));
            //Add analytic event
            sendAnalyticEvent(getString(com.library.R.string.click), (!shareItem.equalsIgnoreCase("trip") ? "media" : "trip") + "_" + trip.getData().getId());
        }
    }

    /**
     * Method to follow the user
     */
    protected void followUSer() {
        try {
            if (prefs.isLoggedIn()) {
                // The status is the opposite of the current state: an unfollowed author gives
                // "follow". The model flips before the request is sent, so the UI reflects the
                // change at once.
                String followUserStatus = (!trip.getData().getUser().getIs_follow()) ? "follow" : "unfollow";
                boolean isFollow = followUserStatus.equalsIgnoreCase("follow");

                trip.getData().getUser().setIs_follow(isFollow ? true : false);
                if (isPhotoBlog) {
                    // Photo blogs keep a second author object in the media model, which must flip
                    // too or the two views disagree.
                    trip.getModalPhotoVideoBlogMedia().getAuthor().setIs_follow(isFollow ? true : false);
                }

                followApi.createFollowUnFollow(this, prefUserAuth, prefUserHandle, trip.getData().getUser().getId(), followUserStatus);
                //update prefrenece
                tripUtils.updateFollow(isOwnTrip(), trip.getData().getId(), followUserStatus, this);

                //Add analytic event
                sendAnalyticEvent(isFollow ? getString(com.library.R.string.follow) : getString(com.library.R.string.unfollow), (isFollow ? "follow" : "unfollow") + "_" + trip.getData().getUser().getId());
            } else {
                // A logged-out user goes to login with request code 87. onFollowResult then
                // repeats the follow once login succeeds.
                prefs.setLoggedOut();
                Intent objAssociation = AssociationUtils.INSTANCE.openLoginPage(this, false);
                if (objAssociation != null) {
                    startActivityForResult(objAssociation, 87);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to add user trip object to the wishlist
     */
    protected void manageWishlist() {
        try {
            if (prefs.isLoggedIn()) {
                String wishlistEntryId = trip.getData().getId();
                int wishCount = 0;

                String status;
                // The state flips and the count changes before the API call. For example, a wished
                // trip with count "4" becomes unwished with "3", and an unwished trip with "4"
                // becomes wished with "5".
                if (trip.getData().getIs_wished()) {
                    status = getString(com.library.R.string.removewishlist);
                    trip.getData().setIs_wished(false);
                    wishCount = parseWishCount() - 1;
                    trip.getData().getCounts().setWishlists(String.valueOf(wishCount));

                    //Add analytic event
                    sendAnalyticEvent(getString(com.library.R.string.wishlist), "remove_" + trip.getData().getId());
                } else {
                    status = getString(com.library.R.string.addwishlist);
                    trip.getData().setIs_wished(true);
                    wishCount = parseWishCount() + 1;
                    trip.getData().getCounts().setWishlists(String.valueOf(wishCount));
                    //Add analytic event
                    sendAnalyticEvent(getString(com.library.R.string.wishlist), "add_" + trip.getData().getId());
                }

                updateWishlistUi();
                //update prefrenece
                tripUtils.updateWishList(isOwnTrip(), wishlistEntryId, status, this);

                wishlistApi.wishlistTrips(this, prefUserHandle, prefUserAuth, trip.getData().getTrip_id(), status);
                // Photo blogs also update the media model's wishlisted flag and count so both
                // views match.
                if (isPhotoBlog) {
                    trip.getModalPhotoVideoBlogMedia().set_wishlisted((trip.getData().getIs_wished() ? true : false));
                    trip.getModalPhotoVideoBlogMedia().getCounts().setWishlists(String.valueOf(wishCount));
                }
            } else {
                // A logged-out user goes to login with request code 89. onWishlistResult then
                // calls this method again.
                prefs.setLoggedOut();
                Intent objAssociation = AssociationUtils.INSTANCE.openLoginPage(this, false);
                if (objAssociation != null) {
                    startActivityForResult(objAssociation, 89);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int parseWishCount() {
        String count = trip.getData().getCounts().getWishlists();
        // An empty count string counts as 0. Any other value is parsed with Integer.parseInt.
        return count.length() > 0 ? Integer.parseInt(count) : 0;
    }

    /**
     * Method to send direct message to the user
     *
     * @param userId                  handle of the user
     * @param userFullName            Full Name of the user
     * @param messageButtonLabel Label with which user has clicked the message
     */
    protected void sendMessage(String userId, String userFullName, String messageButtonLabel) {
        // The target is stored before the login check so onMessageResult can open the conversation
        // after a login started here.
        messageUserId = userId;
        messageUserName = userFullName;
        if (prefs.isLoggedIn()) {
            HashMap shareData = new HashMap();
            shareData.put("user_id", userId);
            shareData.put("ClickedUserName", userFullName);
            Intent intent = AssociationUtils.INSTANCE.openDirectMessageActivity(this, "", shareData);
            if (intent != null) {
                startActivity(intent);
                sendAnalyticEvent(getString(com.library.R.string.click), "message_" + trip.getData().getId());
            }
        } else {
            prefs.setLoggedOut();
            Intent objAssociation = AssociationUtils.INSTANCE.openLoginPage(this, false);
            if (objAssociation != null) {
                startActivityForResult(objAssociation, 88);
            }
        }
    }

    /**
     * Method to start new activity for adding new comment
     */
    protected void openComment() {
        Intent nCommentIntent = AssociationUtils.INSTANCE.openTripCommentActivity(this, "", trip.getData().getTrip_id(), "");
        if (nCommentIntent != null) {
            // Request code 108 brings the comment screen's "count" extra back to onCommentResult.
            startActivityForResult(nCommentIntent, 108);
            overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
            sendAnalyticEvent(getString(com.library.R.string.click), "comment_" + trip.getData().getId());
        }
    }


    /********************
     * User Interaction *
     ********************/
    /**
     * Method to navigate to the create trip page and user can create new trip
     */
    protected void openCreateTrips() {
        // A logged-out user is sent to login without a result code, so nothing resumes here
        // afterwards. A logged-in user opens the publish editor with request code 84, which
        // onActivityResult has no case for.
        if (!prefs.isLoggedIn()) {
            prefs.setLoggedOut();
            Intent intent = AssociationUtils.INSTANCE.openLoginPage(this, false);
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            Intent intent = AssociationUtils.INSTANCE.openPublishTripEditor(this, "", "", "", "", "");
            if (intent != null) {
                startActivityForResult(intent, 84);
                overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
                sendAnalyticEvent(getString(com.library.R.string.click), "link_publish_trip_" + trip.getData().getId());
            }
        }
    }

    /**
     * Method to open the search page for the given query
     *
     * @param type Query to search
     */
    protected void openSearchPage(String type) {
        // Preview mode ignores search taps.
        if (isPreview) {
            return;//return if it is coming from the preview mode
        }
        Intent intent = AssociationUtils.INSTANCE.openSearchPage(this, type, false, "");
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
        }
    }

    /**
     * Method to open search page of the trip
     *
     * @param spotType  Spot type of the geo spots
     * @param dayIndex  Index of the day on which data needs to show
     * @param spotIndex Index of the spot on which data needs to show
     */
    protected void searchTag(String spotType, int dayIndex, int spotIndex) {
        String name = null, type = null, link = null;
        // tempSpots is set by SpotsLoadTask, so spot taps work only after it has finished.
        // dayIndex selects the spot; spotIndex selects an entry in that spot's empty spots.
        Spots[] spots1 = trip.getData().getTempSpots();
        try {
            // A spot with data uses its first association for the type and link. Any other spot
            // type reads the empty spot at spotIndex.
            if (spotType.equalsIgnoreCase("typeSpotWithData")) {
                name = spots1[dayIndex].getName();
                //For Manage the links
                if (spots1[dayIndex].getAssociations() != null && spots1[dayIndex].getAssociations().length > 0) {
                    type = spots1[dayIndex].getAssociations()[0].getType();
                    link = spots1[dayIndex].getAssociations()[0].getLink();
                    String latitude = spots1[dayIndex].getLatitude();
                    String longitude = spots1[dayIndex].getLongitude();
                    String elasticID = spots1[dayIndex].getElasticId();
                }
            } else {
                type = spots1[dayIndex].getEmptySpots()[spotIndex].getSpotType();
                link = spots1[dayIndex].getEmptySpots()[spotIndex].getStaticLink();
                name = spots1[dayIndex].getEmptySpots()[spotIndex].getName();
                String latitude = spots1[dayIndex].getEmptySpots()[spotIndex].getLatitude();
                String longitude = spots1[dayIndex].getEmptySpots()[spotIndex].getLongitude();
                String elasticID = spots1[dayIndex].getEmptySpots()[spotIndex].getElasticId();
            }
            if (type != null) {
                // Type codes "0" to "3" open search for the spot name, "4" does nothing, "5" opens
                // the link. Other codes do nothing. A null type falls back to openSearchPage,
                // which is skipped in preview.
                if (type.equalsIgnoreCase("0") || type.equalsIgnoreCase("1") || type.equalsIgnoreCase("2") || type.equalsIgnoreCase("3")) {
                    Intent tagsIntent = AssociationUtils.INSTANCE.openSearchPage(this, name, false, "");
                    if (tagsIntent != null) {
                        startActivity(tagsIntent);
                        overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
                    }
                } else if (type.equalsIgnoreCase("4")) {
                    //Note
                } else if (type.equalsIgnoreCase("5")) {
                    openLink(link);
                }
            } else {
                openSearchPage(name);
            }
            // The click is logged for every non-failing path, including codes that do nothing.
            sendAnalyticEvent(getString(com.library.R.string.click), "spotclick_" + name + "_" + trip.getData().getId());
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the fallback opens search for whatever name was read before the
            // failure, which may be null, and does not check preview mode.
            Intent tagsIntent = AssociationUtils.INSTANCE.openSearchPage(this, name, false, "");
            if (tagsIntent != null) {
                startActivity(tagsIntent);
                overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
            }
        }
    }

    /**
     * Method to navigate the user profile page
     *
     * @param handleId id which needs to show the profile
     */
    protected void viewProfile(String handleId) {
        Intent in = AssociationUtils.INSTANCE.openProfile(this, handleId, false);
        if (in != null) {
            startActivity(in);
            overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
        }
    }

    /**
     * Method to open the image dialog
     *
     * @param position  Against which image whould be open
     * @param spotIndex Index of the spot whose images should be open
     * @param type      Type of the image (media or spot)
     * @param imgToShow md5hash of the image to open, empty to use the position
     */
    protected void showImagesDialog(int position, int spotIndex, String type, String imgToShow) {
        // mediaList is rebuilt from the spots each time, so the pager and media sharing see the
        // current spot documents, not the list from buildMediaList.
        mediaList.clear();
        // With a hash, currentPos starts at -1 and counts each document up to and including the
        // match. A match at the third document gives 2. With no match it ends at the last index.
        int currentPos = imgToShow.length() > 0 ? -1 : position;
        boolean isSet = false;
        for (int i = 0; i < trip.getData().getSpots().length; i++) {
            if (trip.getData().getSpots()[i].getSpot_documents() == null) {
                continue;
            }
            for (int j = 0; j < trip.getData().getSpots()[i].getSpot_documents().length; j++) {
                mediaList.add(trip.getData().getSpots()[i].getSpot_documents()[j]);
                if (imgToShow.length() > 0) {
                    if (!isSet) {
                        currentPos++;
                    }
                    if (trip.getData().getSpots()[i].getSpot_documents()[j].getMd5hash().equals(imgToShow)) {
                        isSet = true;
                    }
                } else if (spotIndex > i) {
                    currentPos++;
                }
            }
        }
        try {
            // selectedIndex starts at the position argument rather than currentPos. onPageSelected
            // keeps it in sync after the first page change.
            selectedIndex = position;
            String link = null;
            if (type.equalsIgnoreCase("spot")) {
                link = ((Spot_documents) mediaList.get(currentPos)).getLink();
            }
            if (link == null || link.length() == 0 || link.equalsIgnoreCase("http://")) {
                Dialog imgDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
                imgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                imgDialog.setContentView(R.layout.viewtrip_dialog_images);
                imgDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                ViewPager viewPager = (ViewPager) imgDialog.findViewById(R.id.view_pager);
                ImageView imageClose = (ImageView) imgDialog.findViewById(R.id.img_close);
                ImageView imgShare = (ImageView) imgDialog.findViewById(R.id.img_share);
                View includePagerIndicator = imgDialog.findViewById(R.id.include_pagerindicator);
                ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) includePagerIndicator.findViewById(com.library.R.id.indicator);
                final TextView textView = (TextView) includePagerIndicator.findViewById(com.library.R.id.text_count);
                imgShare.setVisibility(View.VISIBLE);
                imageClose.setOnClickListener(view -> onDialogCloseClick(imgDialog, view));
                imgShare.setOnClickListener(this::onDialogShareClick);

                // The counter is set before the pager attaches, so it shows the starting item even
                // before any page change.
                updateImageCount(currentPos, textView);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        selectedIndex = position;
                        updateImageCount(position, textView);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
                SpotImagePagerAdapter adapter = new SpotImagePagerAdapter(this, mediaList, spotIndex, type);
                viewPager.setOffscreenPageLimit(1);
                viewPager.setAdapter(adapter);
                // setCurrentItem must come after setAdapter so the pager has pages to move to. The
                // indicator is attached last so it reads the final position.
                viewPager.setCurrentItem(currentPos);
                indicator.attachToPager(viewPager);
                sendAnalyticEvent(getString(com.library.R.string.click), "full_images_" + trip.getData().getId());
                imgDialog.show();
            } else {
                openLink(link);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onDialogShareClick(View view) {
        clickShare("media", "");
    }

    /**
     * Method to handle click event of the back
     *
     * @param view Clicked view
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Method to reload the trip on user click
     *
     * @param view Clicked view
     */
    private void onRetryClick(View view) {
        reloadTrip();
    }

    private void reloadTrip() {
        if (Connectivity.isConnected(this)) {
            // The overlay is hidden right after the new load starts. The API callbacks show it
            // again if the load fails.
            loadTrip();
            showNoInternet(true);
        } else {
            Snackbar.make(binding.includeNoInternet.getRoot(), getResources().getString(com.library.R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    private void onCoverClick(View view) {
        openCoverImage();
    }

    private static void onFooterClick(View view) {
    }

    private void onCommentClick(View view) {
        openComment();
    }

    private void onShareClick(View view) {
        clickShare("trip", "");
    }

    private void onWishlistClick(View view) {
        manageWishlist();
    }

    private boolean onWishlistLongClick(View view) {
        FeedCommonClickUtils.INSTANCE.clickSeeAllLikes(this, feedUtils.getAnalyticCategory(), prefs, trip.getData().getTrip_id());
        // Returning true consumes the long press, so the normal click handler does not run.
        return true;
    }

    private void onCtaClick(View view) {
        try {
            // The tag comes from updateFooter. A missing tag throws inside the switch and is
            // caught, so the tap does nothing.
            String tag = (String) view.getTag();
            switch (tag) {
                case "preview":
                    publishFromPreview();
                    sendAnalyticEvent(getString(com.library.R.string.click), "preview");
                    break;
                case "edit":
                    onEditClick();
                    break;
                case "bookSimiler":
                    clickBookSimilar();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHeaderOptionClick(View view) {
        showInfoSheet();
    }

    private void onSaveClick(View view) {
        toggleSave();
    }

    private void onNoInternetClick(View view) {
        // Tapping the no-internet image closes the screen the same way as the back button.
        onBackPressed();
    }

    /**
     * Method to update the result on the preview mode of the trip
     */
    private void publishFromPreview() {
        sendAnalyticEvent(getString(com.library.R.string.action_publishclick), "publish_from_preview");
        Intent in = new Intent();
        // RESULT_OK with an empty intent tells the caller to publish. finish then triggers
        // onPause, which clears the cached preview post.
        setResult(Activity.RESULT_OK, in);
        finish();
    }

    private void setSaved(boolean save) {
        // Updates the model, the stored copy and the bookmark icon together, so the footer and a
        // later visit from the stored copy agree.
        trip.getData().setIsSaved(save);
        tripUtils.updateSave(isOwnTrip(), tripId, save, this);
        binding.viewFooter.imgSave.setImageResource(save ? com.library.R.drawable.icon_bookmark_done : com.library.R.drawable.icon_bookmark);
        binding.viewFooter.imgSave.setColorFilter(ContextCompat.getColor(this, save ? com.library.R.color.nordevia_primary_colour : com.library.R.color.nordevia_header_black));
    }

    /**
     * on click of the edit trip or photo blog button
     */
    private void onEditClick() {
        // Photo blogs open the photo-blog editor by trip id. Other trips open the publish editor
        // after storing the title under "edit_trip_name" in preferences.
        if (CommonUtils.checkIsPhotoBlog(false, trip.getData().getType(), trip.getData().getViewType())) {
            Intent intent = AssociationUtils.INSTANCE.openPhotoBlogEditor(this, tripId, false, false, "", "", "", "");
            if (intent != null) {
                startActivity(intent);
                sendAnalyticEvent(getString(com.library.R.string.click), "edittrip_microblog_" + trip.getData().getId());
            }
        } else {
            Intent intent = AssociationUtils.INSTANCE.openPublishTripEditor(this, trip.getData().getId(), "", "", "", "");
            if (intent != null) {
                prefs.set("edit_trip_name", trip.getData().getTitle());
                startActivity(intent);
                overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
                sendAnalyticEvent(getString(com.library.R.string.click), "edittrip_" + trip.getData().getId());
            }
        }
    }

    /**
     * Method to add/remove the trip id to/from the collection api
     */
    private void toggleSave() {
        try {
            if (prefs.isLoggedIn()) {
                TripSaveModal modal = new TripSaveModal(this, "viewtrip");
                // Removing a save calls the collections API. Adding a save marks the trip saved
                // and shows a snackbar whose action opens the collection picker.
                if (trip.getData().getIsSaved()) {
                    setSaved(false);
                    modal.getCollectionsApiUtils().removePostFromCollectionApi(trip.getData().getTrip_id());
                    sendAnalyticEvent(getString(com.library.R.string.click), "remove_save");
                } else {
                    setSaved(true);
                    Snackbar snackbar = Snackbar.make(binding.relativeParent, getString(com.library.R.string.saved_successfully), Snackbar.LENGTH_LONG).setAction(getString(com.library.R.string.add_to_collection), view -> onAddToCollection(modal, view));
                    snackbar.setActionTextColor(ContextCompat.getColor(this, com.library.R.color.nordevia_primary_colour));
                    snackbar.show();
                    sendAnalyticEvent(getString(com.library.R.string.click), "add_save");
                }
            } else {
                // A logged-out user is sent to login without a result code, so the save is not
                // resumed afterwards.
                Intent objAssociation = AssociationUtils.INSTANCE.openLoginPage(this, false);
                if (objAssociation != null) {
                    startActivity(objAssociation);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAddToCollection(TripSaveModal modal, View view) {
        // Opens the collection popup for this trip's getTrip_id and logs the click.
        modal.showCollectionPopup(trip.getData().getTrip_id());
        sendAnalyticEvent(getString(com.library.R.string.click), "add_to_collection_popup");
    }

    /********************
     * Utility Function *
     ********************/

    /**
     * Method to apply the theme on the given activity
     */
    private void applyTheme() {
        setTheme(com.library.R.style.AppTheme);
    }

    /**
     * Method to log the player analytics
     *
     * @param methodName Player api call name
     */
    private void logPlayerEvent(String methodName) {
        // Reports the lifecycle step to the shared video player list under the feed's analytic
        // category, with both numeric arguments fixed at 0.
        VideoPlayerUtils.INSTANCE.managePlayerObjectFromPlayerList(feedUtils.getAnalyticCategory(), methodName, 0, 0);
    }

}
