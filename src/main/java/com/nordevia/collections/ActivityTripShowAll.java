/*
 * Shows the trips of one collection, picked by a keyword from the launching intent, as a paged
 * grid with a share button and a wishlist heart on each card. Startup runs in a fixed order:
 * views, intent extras, header, adapter, scroll paging, then the API callbacks and the first load.
 * Results arrive through the anonymous CollectionsAPI callbacks, which replace tripData and the
 * adapter's rows, and the scroll listener reads the server's trip count from tripData to decide
 * whether another page is fetched. A wishlist tap by a logged-out user is kept in the pending
 * fields, sent through login, and replayed in onActivityResult.
 */
package com.nordevia.collections;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.collections.api.CollectionsAPI;
import com.nordevia.collections.model.Collection;
import com.nordevia.collections.model.Count;
import com.nordevia.collections.model.HotelData;
import com.nordevia.collections.model.TripData;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.share.ModelShare;
import com.library.commonlib.share.Share;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.viewtrips.ActivityViewTripsHome;
import com.nordevia.viewtrips.api.WishlistTripAPI;

/**
 * Activity that displays a paginated grid of trips belonging to a collection.
 * Handles loading, pagination, sharing, wishlist actions, and empty state UI.
 */
public class ActivityTripShowAll extends AppCompatActivity implements View.OnClickListener {

    private CollectionsAPI collectionsApi;
    /**
     * Holds the last API response; the scroll listener reads its trip count and loadTrips passes
     * its trips array to the next request.
     */
    private TripData tripData = new TripData();

    private AdapterTrip tripAdapter;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    private TextView headerText;
    private ImageView shareButton;
    private RecyclerView recyclerView;

    /**
     * Collection key from the intent extras; it selects the trips to load, ends the share link and
     * names the analytics events.
     */
    private String tripKeyword;
    private String tripTitle = "";
    private boolean loadingMore = false;
    /**
     * When set, the empty-state view shows the no-internet text and image instead of the no-data
     * ones.
     */
    private boolean offlineMode = false;

    // Pending trip info from wishlist/login flow
    private int pendingPosition;
    /**
     * These pending fields are filled before the login check so onActivityResult can repeat the
     * same wishlist action on the same row after sign-in.
     */
    private String pendingTripId;
    private String pendingAction;

    private View noInternetView;
    private ImageView noInternetImage;
    private TextView noInternetMessage;

    private final Utils utils = new Utils();

    private AppPreferencesHelper preferencesHelper;
    private String userAuth;
    private String userHandle;

    // -------------------------------------------------------------------------
    // Activity lifecycle
    // -------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);

        // Views are bound first because updateHeader writes to them, and the extras must be read
        // before updateHeader so the intent's title is shown; the load starts last, after the
        // adapter its callbacks write to exists.
        initViews();
        readIntentExtras();
        updateHeader();
        setupAdapter();
        setupScrollListener();
        setupApiAndLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 89 matches the login screen started from onWishListClick; nothing happens
        // if the user came back still logged out.
        if (requestCode == 89 && preferencesHelper.isLoggedIn()) {
            // Credentials are read again because they were empty or stale when the activity was
            // created.
            userAuth   = preferencesHelper.getCurrentUserAuth();
            userHandle = preferencesHelper.getCurrentUserHandle();
            updateWishlist(pendingAction, pendingTripId);
            // markWishlist only changes a row for a logged-in user, so the heart on the pending
            // row is set here after login.
            tripAdapter.markWishlist(pendingPosition, pendingAction);
            tripAdapter.notifyDataSetChanged();
            Utils.clearAllCache(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back navigation starts: no enter animation, and this screen slides down
        // on exit.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View v) {
        // The back-arrow case breaks out of the switch to reach onBackPressed below; every other
        // case returns before it.
        switch (v.getId()) {
            case R.id.img_back:
                break;
            case R.id.btn_tryagain:
                // The retry button restarts from offset 0, the same as the first load, when a
                // connection exists; otherwise it keeps the empty state and shows a toast.
                if (Utils.isNetworkConnectedMainThred(this)) {
                    showLoader(true);
                    showEmptyState(false);
                    loadTrips(0);
                } else {
                    showLoader(false);
                    showEmptyState(true);
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.img_done:
                share();
                return;
            default:
                return;
        }
        onBackPressed();
    }

    // -------------------------------------------------------------------------
    // Initialisation
    // -------------------------------------------------------------------------

    private void readIntentExtras() {
        Intent intent = getIntent();
        try {
            // Without usable extras the screen shows a toast and closes. An exception here is only
            // printed, so the keyword and title stay as they were.
            if (intent != null && UtilsClick.checkEmptyIntent(this)) {
                tripKeyword = intent.getExtras().getString("ClickedTripkeyword");
                tripTitle   = intent.getExtras().getString("ClickedStashNme");
                // Opening from a notification sends an extra notification event before the screen
                // view.
                if (intent.getBooleanExtra("isFromNotification", false)) {
                    analytics.sendNotificationsEvents(this,
                            "parse_trip_collection_" + tripKeyword,
                            getString(R.string.action_notification_open));
                }
                analytics.sendScreenView(
                        getResources().getString(R.string.category_triplist),
                        "triplist_collection_" + tripKeyword);
            } else {
                Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------------------------------------------------------------
    // Share
    // -------------------------------------------------------------------------

    private void share() {
        // The share popup gets a description, a collection link built from tripKeyword and a page
        // type that labels it as a trip collection.
        Share share = new Share(this);
        ModelShare params = new ModelShare();
        params.setShareDes("Wanderly collection");
        params.setShareLink("https://www.wanderly.example/holidays/" + tripKeyword);
        params.setPageType("tripcollection");
        share.openShareListPopup(params);
    }

    // -------------------------------------------------------------------------
    // Header
    // -------------------------------------------------------------------------

    private void updateHeader() {
        // The toolbar's done icon is reused as the share button, so its image is replaced and it
        // is made visible.
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setImageResource(R.drawable.newsfeed_share_icon);

        // A null or empty title clears the header; a real title is set and the view selected,
        // which lets a marquee ellipsize scroll a long title when the layout uses one.
        if (tripTitle != null && !tripTitle.equals("")) {
            headerText.setText(tripTitle);
            headerText.setSelected(true);
        } else {
            headerText.setText("");
        }
    }

    // -------------------------------------------------------------------------
    // Init Helpers
    // -------------------------------------------------------------------------

    private void initViews() {
        preferencesHelper = new AppPreferencesHelper();
        userAuth   = preferencesHelper.getCurrentUserAuth();
        userHandle = preferencesHelper.getCurrentUserHandle();
        analytics  = new GoogleAnalyticsTraking();

        // The back, share and try-again buttons all route to this activity's onClick, which tells
        // them apart by view id.
        View headerView = findViewById(R.id.toolbarheader);
        ImageView backButton = headerView.findViewById(R.id.img_back);
        headerText  = headerView.findViewById(R.id.text_header);
        shareButton = headerView.findViewById(R.id.img_done);
        utils.manageLowerVersion(headerView, this);

        noInternetView    = findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        noInternetImage   = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        Button tryAgainButton = noInternetView.findViewById(R.id.btn_tryagain);

        recyclerView = findViewById(R.id.recyclerView);

        Button filterButton = findViewById(R.id.button1);
        // The shared recycler layout has an extra button that this screen hides.
        filterButton.setVisibility(View.GONE);

        tryAgainButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    // -------------------------------------------------------------------------
    // Scroll listener — handles pagination
    // -------------------------------------------------------------------------

    private void setupScrollListener() {
        // The grid manager comes from the card utilities for this recycler view and is also what
        // the paging listener watches.
        GridLayoutManager manager = CustomCardCodeUtills.setGridConfig(
                this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);

        RecyclerOnScrollListener scrollListener = new RecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                try {
                    if (Connectivity.isConnected(ActivityTripShowAll.this)) {
                        // Without a server trip count, paging cannot be checked, so only the
                        // spinner row is removed.
                        if (tripData.getData().getCount() != null) {
                            // Page size of 10 turns the listener's page number into a start
                            // offset.
                            int limit = 10;
                            if (current_page > 1) {
                                int totalTrips = Integer.parseInt(
                                        tripData.getData().getCount().getTrips());
                                // Example: on page 3 with a total of 25 the offset is (3 - 1) * 10
                                // = 20, and 25 > 20 fetches trips 21 onward; with a total of 20
                                // nothing is fetched. Page 1 never fetches here, because the first
                                // page comes from setupApiAndLoad.
                                if (totalTrips > ((current_page - 1) * limit)) {
                                    // This flag marks that a later page, not the first load, is
                                    // being requested.
                                    loadingMore = true;
                                    loadTrips((current_page - 1) * limit);
                                    return;
                                }
                            }
                            // When no further page exists, the spinner row that setData added is
                            // removed.
                            loadingMore = false;
                            tripAdapter.SetIsProgress(false);
                        } else {
                            tripAdapter.SetIsProgress(false);
                        }
                    } else {
                        // Offline scrolling only shows a snackbar; the spinner row stays.
                        Snackbar.make(recyclerView,
                                getResources().getString(R.string.no_internet),
                                Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int globalPosition) {
                // No-op
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    // -------------------------------------------------------------------------
    // Adapter setup
    // -------------------------------------------------------------------------

    private void setupAdapter() {
        // The adapter is subclassed here so each card tap can open the trip, the owner's profile
        // or the wishlist flow with this activity's state.
        tripAdapter = new AdapterTrip(this) {
            @Override
            protected void onItemClick(View view, String tripId, String tinyImageUrl,
                                       String largeImageUrl) {
                analytics.sendTripsListingEvents(
                        ActivityTripShowAll.this,
                        "collection_trip_" + tripId,
                        getString(R.string.click));
                // Only the tiny image URL is passed on, with an animation flag; the large image
                // URL argument goes unused.
                Intent intent = new Intent(ActivityTripShowAll.this, ActivityViewTripsHome.class);
                intent.putExtra("ClickedTripId", tripId);
                intent.putExtra("ClickedTripImageURL", tinyImageUrl);
                intent.putExtra("setAnimation", "setAnimation");
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }

            @Override
            protected void onUserClick(View view, String userId) {
                analytics.sendTripsListingEvents(
                        ActivityTripShowAll.this,
                        "collection_user_" + userId,
                        getString(R.string.click));
                Intent intent = new Intent(ActivityTripShowAll.this, ActivityProfile.class);
                intent.putExtra("ClickedUserId", userId);
                startActivity(intent);
            }

            @Override
            protected void onWishListClick(int position, String tripId, String action) {
                pendingTripId  = tripId;
                pendingAction  = action;
                pendingPosition = position;
                // A logged-in user's action goes straight to the API; otherwise the session is
                // marked logged out and login opens for a result with code 89.
                if (preferencesHelper.isLoggedIn()) {
                    updateWishlist(action, tripId);
                } else {
                    preferencesHelper.setLoggedOut();
                    Intent intent = new Intent(ActivityTripShowAll.this,
                            LoginSignUpActivity.class);
                    startActivityForResult(intent, 89);
                }
            }
        };
        recyclerView.setAdapter(tripAdapter);
    }

    // -------------------------------------------------------------------------
    // API + data loading
    // -------------------------------------------------------------------------

    private void setupApiAndLoad() {
        collectionsApi = new CollectionsAPI() {
            @Override
            protected void OnCompleteTrips(TripData response, TripData.Count wish) {
                // The rows are shown first; a non-empty server title then overrides the intent's
                // title and redraws the header.
                showTrips(response);
                try {
                    if (response.getData() != null && response.getData().getTitle() != null
                            && response.getData().getTitle().length() > 0) {
                        tripTitle = response.getData().getTitle();
                        updateHeader();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void OnComplete(Collection[] data, Count count) {
                // Not used
            }

            @Override
            protected void OnCompleteHotels(HotelData response, HotelData.Count count) {
                // Not used
            }

            @Override
            protected void onNoData() {
                showLoader(false);
                // An empty reply keeps the grid if trips are already loaded, as after the last
                // page, and shows the empty view only when nothing has loaded yet.
                if (tripData.getData().getTrips().length > 0) {
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            protected void onNoInternet() {
                // A failed first load or later page switches to the offline view here, so the
                // try-again button can reload.
                offlineMode = true;
                showLoader(false);
                showEmptyState(true);
            }
        };

        // The first load uses offset 0; with no connection the screen starts in offline mode with
        // the empty view and waits for the try-again button.
        if (Utils.isNetworkConnectedMainThred(this)) {
            showLoader(true);
            showEmptyState(false);
            loadTrips(0);
        } else {
            offlineMode = true;
            showLoader(false);
            showEmptyState(true);
        }
    }

    private void loadTrips(int offset) {
        // The request gets the offset as a string, the trips already held and the keyword; results
        // come back through the callbacks set in setupApiAndLoad.
        collectionsApi.getTripData(this,
                String.valueOf(offset), tripData.getData().getTrips(), tripKeyword);
    }

    // -------------------------------------------------------------------------
    // UI helpers
    // -------------------------------------------------------------------------

    private void showTrips(TripData response) {
        // setData also turns the spinner row on, for a possible next page.
        tripAdapter.setData(response.getData().getTrips());
        tripData = response;
        if (tripAdapter.getItemCount() == 0) {
            showEmptyState(true);
        } else {
            showEmptyState(false);
        }
        showLoader(false);
        // A reply with no trips removes the spinner row again, since no further page is expected.
        if (response.getData() == null || response.getData().getTrips() == null
                || response.getData().getTrips().length == 0) {
            tripAdapter.SetIsProgress(false);
        }
    }

    private void updateWishlist(String action, String tripId) {
        // The action is compared, ignoring case, with the add-to-wishlist string; any other value
        // counts as a removal in both the analytics label and the API call.
        if (action.equalsIgnoreCase(getResources().getString(R.string.addwishlist))) {
            analytics.sendTripsListingEvents(this,
                    "collection_add_" + tripId, getString(R.string.wishlist));
        } else {
            analytics.sendTripsListingEvents(this,
                    "collection_remove_" + tripId, getString(R.string.wishlist));
        }
        // The request uses the stored handle and auth, which onActivityResult refreshes after a
        // login.
        new WishlistTripAPI().wishlistTrips(this, userHandle, userAuth, tripId, action);
    }

    private void showLoader(boolean boolValue) {
        if (boolValue) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    private void showEmptyState(boolean visible) {
        // The same included view serves for both cases: offline mode picks the no-internet text
        // and image, otherwise the no-trips ones.
        if (visible) {
            if (offlineMode) {
                noInternetMessage.setText(getResources().getString(R.string.nointernet));
                noInternetImage.setImageResource(R.drawable.nointernet);
            } else {
                noInternetMessage.setText("No Trips Available");
                noInternetImage.setImageResource(R.drawable.nodata);
            }
            noInternetView.setVisibility(View.VISIBLE);
        } else {
            noInternetView.setVisibility(View.GONE);
        }
    }
}
