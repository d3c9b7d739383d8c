/*
 * Lists trips of one type, named by the "type" extra, in a grid that loads eight more each time
 * the user scrolls toward the end. Pages from GetItems are appended to one shared Newsfeed whose
 * data array is exactly what the adapter shows, so an adapter position points at the same card in
 * both. Card taps open the trip or the author's profile. A wishlist tap flips the card's wished
 * flag, stores it offline and sends it to the server; with nobody logged in, the login screen
 * opens and the same wishlist action is replayed when it returns with request code 89.
 */
package com.nordevia.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.apis.GetItems;
import com.nordevia.homepage.models.ItemsData;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.newsfeed.models.Data;
import com.nordevia.newsfeed.models.Newsfeed;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.viewtrips.ActivityViewTripsHome;
import com.nordevia.viewtrips.api.WishlistTripAPI;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

public class ActivityTripsShowAll extends AppCompatActivity implements View.OnClickListener {

    // Values entered as intent
    private String tripType = "";
    /**
     * Shown in the header; replaced by the "Title" extra when the intent passes the check in
     * readIntentExtras.
     */
    private String headerTitle = "Trips";
    private RecyclerView recyclerView;
    private AdapterRecommendedTrip adapter;

    // Reusable Variables
    private DB database;
    private ImageView backButton;
    private ImageView doneButton;
    private TextView headerText;
    private String currentUserId;
    private String currentUserAuth;
    private String currentUserHandle;
    private AppPreferencesHelper prefsHelper;

    // Utilities to be inited.
    private final Utils utils = new Utils();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private ViewTripUtils viewTripUtils = new ViewTripUtils();

    // APIs for loading trips and handling wishlist operations
    private GetItems itemsApi;
    private WishlistTripAPI wishlistApi;

    // Dynamic Variables used to handle wishlist action on trip click
    private int itemPosition;
    private String tripId;
    private String wishlistAction;
    private String tripSlug;

    // News Feed Model which is reused
    private final Newsfeed newsfeed = new Newsfeed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);

        // Order matters: initViews finds the views and reads the user's auth before setupHeader
        // writes to them and loadTrips sends the auth, readIntentExtras sets tripType and the
        // title before they are used, and itemsApi must exist before the first request.
        initViews();
        readIntentExtras();
        setupHeader();
        setupAdapter();
        setupRecyclerScroll();
        setupItemsCallback();

        // The first page is requested at offset 0 with the full-screen loader; later pages come
        // from the scroll listener without it.
        loadTrips(0, true);
    }

    private void setupItemsCallback() {
        // Only the news feed callbacks update the screen; OnComplete and OnFailed are left empty.
        itemsApi = new GetItems() {
            @Override
            protected void OnCompleteNewsFeed(int noOfCardToAdd, Newsfeed _newsfeed, String responseId, boolean isSuccess) {
                // An empty page means there is nothing more to load, so the progress footer is
                // removed and the cards already shown stay.
                if(_newsfeed.getData().length == 0) {
                    adapter.setIsProgress(false);
                } else {
                    // Pages are appended, never replaced, so positions already shown keep pointing
                    // at the same cards; 8 loaded plus a page of 8 gives a 16-element array with
                    // the new cards at indices 8 to 15.
                    if(newsfeed.getData() != null && newsfeed.getData().length > 0) {
                        newsfeed.setData(concatData(newsfeed.getData(), _newsfeed.getData()));
                    } else {
                        newsfeed.setData(_newsfeed.getData());
                    }

                    adapter.setItems(newsfeed.getData());
                }

                showLoader(false);
            }

            @Override
            protected void OnFailedNewsFeed(String message, int requestCode, String resId) {
                showLoader(false);
                // A failure clears the list only when nothing has been loaded yet; a failed later
                // page leaves the shown cards in place.
                if(newsfeed.getData() == null || newsfeed.getData().length <= 0) {
                    adapter.setItems(null);
                }
            }

            @Override
            protected void OnComplete(boolean isData, ItemsData itemsData, int noOfCardToAdd) {

            }

            @Override
            protected void OnFailed(boolean showToast, String message) {

            }
        };
    }

    private void setupHeader() {
        backButton.setImageResource(R.drawable.search_black_back);
        doneButton.setVisibility(View.GONE);

        headerText.setText(headerTitle);
        headerText.setSelected(true);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Without a usable intent the screen shows a toast and finishes, and tripType keeps its
        // empty default.
        if (intent != null && UtilsClick.checkEmptyIntent(this)) {
            tripType = intent.getStringExtra("type");
            headerTitle = intent.getStringExtra("Title");

            // The screen view is tagged with the trip type, for example "triplist_homepage_recent"
            // for type "recent".
            analytics.sendScreenView(getResources().getString(R.string.category_triplist), "triplist_homepage_" + tripType);
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setupRecyclerScroll() {
        GridLayoutManager gridLayoutManager =
                CustomCardCodeUtills.setGridConfig(
                        this,
                        recyclerView,
                        false,
                        8, 0,
                        R.color.nordevia_white,
                        8, 0);
        recyclerView.addOnScrollListener(new RecyclerOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int requestPage) {
                // Page 1 is skipped because onCreate already requested offset 0.
                if(requestPage > 1) {
                    try {
                        // Each request asks for 8 items, so page 2 asks from offset 8 and page 3
                        // from offset 16.
                        loadTrips((requestPage - 1) * 8, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onScroll(int total) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    private void setupAdapter() {
        adapter = new AdapterRecommendedTrip(this) {
            @Override
            protected void onProviderClick(View v, String user_handle) {
                openUserProfile(user_handle);
            }

            @Override
            protected void onItemClick(View v, String tripSlug, String trip_name) {
                // Only the slug is needed to open the trip; the second callback argument is not
                // used.
                openTripDetail(tripSlug);
            }

            @Override
            protected void onWishlistClick(int position, String tripId, String actionMessage, String tripSlug) {
                toggleWishlist(position, tripId, actionMessage, tripSlug);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void openTripDetail(String tripSlug) {
        Intent intent = new Intent(this, ActivityViewTripsHome.class);
        // The slug is sent under the "ClickedTripId" key.
        intent.putExtra("ClickedTripId", tripSlug);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);

        analytics.sendTripsListingEvents(this, "trip_" + tripSlug, getString(R.string.click));
    }

    private void initViews() {
        // The user's id, auth and handle are read once here; onLoginResult reads them again after
        // a login.
        database = DB.getInstance(this);
        prefsHelper = new AppPreferencesHelper();
        currentUserId = prefsHelper.getCurrentUserId();
        currentUserAuth = prefsHelper.getCurrentUserAuth();
        currentUserHandle = prefsHelper.getCurrentUserHandle();
        analytics = new GoogleAnalyticsTraking();
        wishlistApi = new WishlistTripAPI();

        RelativeLayout relativeMain = findViewById(R.id.relative_main);
        relativeMain.setBackgroundColor(Color.WHITE);

        View toolbar = findViewById(R.id.toolbarheader);
        backButton = toolbar.findViewById(R.id.img_back);
        headerText = toolbar.findViewById(R.id.text_header);
        doneButton = toolbar.findViewById(R.id.img_done);

        utils.manageLowerVersion(toolbar, this);

        View noInternetView = findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        Button tryagain = noInternetView.findViewById(R.id.btn_tryagain);

        recyclerView = findViewById(R.id.recyclerView);

        tryagain.setOnClickListener(this);
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    /**
     * Copies both arrays into a new one, old cards first; 8 and 5 elements give 13, with the
     * second array starting at index 8. Neither input array is changed.
     */
    private Data[] concatData(Data[] newsFeedDataPrev, Data[] newsFeedDataNext) {
        int newsFeedDataPrevLen = newsFeedDataPrev.length;
        int newsFeedDataNextLen = newsFeedDataNext.length;
        Data[] newsFeedDataNew = new Data[newsFeedDataPrevLen + newsFeedDataNextLen];
        System.arraycopy(newsFeedDataPrev, 0, newsFeedDataNew, 0, newsFeedDataPrevLen);
        System.arraycopy(newsFeedDataNext, 0, newsFeedDataNew, newsFeedDataPrevLen, newsFeedDataNextLen);
        return newsFeedDataNew;
    }

    private void loadTrips(int offset, boolean loader) {
        if(loader) {
            showLoader(true);
        }
        // tripType prefixes the limit and offset parameter names, so type "recent" at offset 16
        // asks for "?description_length=200&recent_limit=8&recent_offset=16".
        final String param = "?description_length=200&" + tripType + "_limit=8&" + tripType + "_offset=" + offset;
        // The result comes back through OnCompleteNewsFeed or OnFailedNewsFeed, set up in
        // setupItemsCallback.
        itemsApi.getNewsFeedData(this, param, currentUserAuth, currentUserHandle, database, 0, "", false);
    }

    private void showLoader(boolean show) {
        if(show) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    /**
     * The login screen's result data is not read; success is judged only by the logged-in flag in
     * preferences.
     */
    private void onLoginResult(Intent data) {
        try {
            String userCurrentId = prefsHelper.getCurrentUserId();
            boolean isloggedin = prefsHelper.isLoggedIn();

            if (isloggedin) {
                // The credentials are reloaded before the replay because the wishlist request is
                // sent with the new auth and handle.
                currentUserId = userCurrentId;
                currentUserAuth = prefsHelper.getCurrentUserAuth();
                currentUserHandle = prefsHelper.getCurrentUserHandle();

                // Replays the wishlist tap that sent the user to login, using the values
                // toggleWishlist saved in fields.
                toggleWishlist(itemPosition, tripId, wishlistAction, tripSlug);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleWishlist(int position, String tripId, String wishlistAction, String tripSlug) {
        try {
            // Saving the arguments first lets onLoginResult repeat this exact action after a
            // login.
            this.itemPosition = position;
            this.tripId = tripId;
            this.wishlistAction = wishlistAction;
            this.tripSlug = tripSlug;

            if(prefsHelper.isLoggedIn()) {
                // The card's action text decides the direction: a case-insensitive match with the
                // add-wishlist string adds, and any other value removes.
                if (wishlistAction.equalsIgnoreCase(getString(R.string.addwishlist))) {
                    // The card in the shared array is changed in place, so the adapter's
                    // notifyItemChanged after this call shows the new state.
                    newsfeed.getData()[position].getTripCard().setIs_wished("1");
                    viewTripUtils.saveTripOffline(this, true, database, tripId, currentUserId, tripSlug);
                    analytics.sendTripsListingEvents(this, "add_" + tripId, getString(R.string.wishlist));
                } else {
                    newsfeed.getData()[position].getTripCard().setIs_wished("0");
                    viewTripUtils.saveTripOffline(this, false, database, tripId, currentUserId, tripSlug);
                    analytics.sendTripsListingEvents(this, "remove_" + tripId, getString(R.string.wishlist));
                }

                // The server call goes out after the local flag and the offline copy are updated,
                // in both directions.
                wishlistApi.wishlistTrips(this, currentUserHandle, currentUserAuth, tripId, wishlistAction);
            } else {
                // Without a login the stored session is cleared and the login screen starts with
                // request code 89, the code onActivityResult checks for.
                prefsHelper.setLoggedOut();
                startActivityForResult(new Intent(this, LoginSignUpActivity.class), 89);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openUserProfile(String user_handle) {
        analytics.sendTripsListingEvents(this, "user_" + user_handle, getString(R.string.click));

        Intent publicProfile = new Intent(this, ActivityProfile.class);
        publicProfile.putExtra("ClickedUserId", user_handle);
        startActivity(publicProfile);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request is handled, and resultCode is not checked here.
        if (requestCode == 89) {
            try {
                onLoginResult(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super so the slide-down exit animation applies to this closing screen.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }
}
