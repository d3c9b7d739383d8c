/*
 * Shows a paged grid of trips near a coordinate passed in the launching intent, with search, back,
 * retry, trip and profile navigation, and wishlist toggling. onCreate reads the coordinate, binds
 * the views, builds the adapter and the scroll listener, and then calls loadNearMeTrips. That
 * method creates the single NearmeApi whose onComplete callback handles every response: the first
 * load, later pages and retries. Each page of ten is appended to the trips array. The response's
 * trip count, kept in latestTripCount, decides whether scrolling asks for another page. A wishlist
 * tap by a logged-out user is saved in the pending fields, login is opened with request code 89,
 * and onActivityResult replays the tap.
 */
package com.nordevia.nearmetrips;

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

import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.nearmetrips.api.NearmeApi;
import com.nordevia.nearmetrips.model.ModelNearMe;
import com.nordevia.nearmetrips.model.Trips;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.search.ActivitySearch;
import com.nordevia.viewtrips.ActivityViewTripsHome;
import com.nordevia.viewtrips.api.WishlistTripAPI;

import java.util.HashMap;

public class ActivityTripsShowAll extends AppCompatActivity implements View.OnClickListener {

    private TextView headerTitle;
    private ImageView doneImage, backImage;

    private ImageView noInternetImage;
    private TextView noInternetMessage;
    private View noInternetView;
    private RecyclerView recyclerView;

    private AppPreferencesHelper prefsHelper;
    private String userHandle, userAuth;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();


    /**
     * Total trip count from the last successful response, kept as text. It is empty until the
     * first response, and onLoadMore and applyNearMeResponse read it to decide on paging and on
     * the offline view.
     */
    private String latestTripCount = "";

    /**
     * Filled from the "lat" and "lang" intent extras and sent unchanged with every request.
     */
    private String latitude = "", longitude = "";

    /**
     * Starts as an empty array rather than null, so each response can be appended with mergeTrips.
     * It holds every page received so far.
     */
    private Trips[] trips = new Trips[0];
    private NearMeHomeTripAdapter tripAdapter;
    /**
     * clickedPosition, pendingTripId and pendingWishlistAction record the last wishlist tap so
     * onActivityResult can replay it after login.
     */
    private int clickedPosition;
    private String pendingTripId, pendingWishlistAction;
    private final Utils utils = new Utils();
    /**
     * Created in loadNearMeTrips and reused by onLoadMore and the retry button, so its one
     * callback serves all requests.
     */
    private NearmeApi nearmeApi;

    private void setupInfiniteScroll() {
        // The helper configures the grid on recyclerView and returns its manager, which the scroll
        // listener needs to work out when the end of the list is reached.
        GridLayoutManager manager = CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);

        recyclerView.addOnScrollListener(new RecyclerOnScrollListener(manager) {
            @Override
            public void onScroll(int firstVisibleItem) {
            }

            // Page n requests offset (n-1)*10. Example: with a count of "25", page 2 asks for
            // offset 10 because 25 > 10, and page 3 asks for offset 20 because 25 > 20. Page 4
            // stops because 25 is not above 30.
            @Override
            public void onLoadMore(int current_page) {
                // The try covers parseInt, which throws on a count that is not a whole number. The
                // exception is only printed and no page is requested.
                try {
                    // Without a count from an earlier response nothing is requested and the
                    // progress row is cleared.
                    if (null != latestTripCount && latestTripCount.length() > 0) {

                        boolean canloadMore = false;
                        // Page 1 is the initial load done by loadNearMeTrips, so only the pages
                        // after it fetch here.
                        if (current_page > 1) {
                            if (Integer.parseInt(latestTripCount) > ((current_page - 1) * 10)) {
                                canloadMore = true;
                            }
                        }

                        if (canloadMore) {
                            // The progress row is shown before the request. The failure and
                            // empty-result paths in onComplete and applyNearMeResponse clear it.
                            tripAdapter.setIsProgress(true);
                            nearmeApi.getNearMeLocation(ActivityTripsShowAll.this, buildNearMeParams(latitude, longitude, 200, ((current_page - 1) * 10)));
                        } else {
                            tripAdapter.setIsProgress(false);
                        }
                    } else {
                        tripAdapter.setIsProgress(false);
                    }

                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 89 is the request code toggleWishlist uses to open login. The result code is not
        // checked, so the replay depends only on isLoggedIn.
        if (requestCode == 89) {
            if (prefsHelper.isLoggedIn()) {
                // The credential fields were read in initViews before the login, so they are
                // reloaded before sendWishlistRequest uses them.
                userAuth = prefsHelper.getCurrentUserAuth();
                userHandle = prefsHelper.getCurrentUserHandle();
                sendWishlistRequest(pendingWishlistAction, pendingTripId);
                // Marks the saved row with the saved action so the list matches the request just
                // sent.
                tripAdapter.updateWishlist(clickedPosition, pendingWishlistAction);
                Utils.clearAllCache(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the closing screen slides down, with no enter
        // animation for the screen below.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_done:
                Intent intent = new Intent(ActivityTripsShowAll.this, ActivitySearch.class);
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                analytics.sendTripsListingEvents(ActivityTripsShowAll.this, "nearme_search", getString(R.string.click));
                break;

            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_tryagain:

                // Retry refetches from offset 0 with the same coordinate and radius. The result
                // passes through the same onComplete callback as the first load, so its trips are
                // appended to whatever the array already holds.
                if (Utils.isNetworkConnectedMainThred(ActivityTripsShowAll.this)) {
                    showLoader(true);
                    setNoInternetVisible(false);
                    nearmeApi.getNearMeLocation(ActivityTripsShowAll.this, buildNearMeParams(latitude, longitude, 200, 0));
                } else {
                    showLoader(false);
                    setNoInternetVisible(true);
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);
        // readIntentExtras may call finish(), but finish does not return from onCreate, so the
        // setup and the first request below still run.
        readIntentExtras();
        initViews();
        setupToolbar();
        setupAdapter();
        setupInfiniteScroll();
        // Must come after setupAdapter, because the callback it installs writes to tripAdapter.
        loadNearMeTrips();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start, including returns from the screens this one opens.
        analytics.sendScreenView(getResources().getString(R.string.category_triplist), "triplist_nearme");
    }

    private void loadNearMeTrips() {
        showLoader(true);
        nearmeApi = new NearmeApi() {
            @Override
            protected void onComplete(String status, ModelNearMe result) {
                showLoader(false);
                // Any status other than onSuccess clears the progress row and shows the offline
                // view while the list is empty.
                if (status.equalsIgnoreCase("onSuccess")) {
                    // A success status with a null result hides the loader and shows the offline
                    // view whatever the list holds.
                    if (result != null) {
                        applyNearMeResponse(result);
                        // The count is stored after applyNearMeResponse has run, so that method's
                        // empty-result check sees the previous response's count. On the first
                        // response that count is still empty.
                        latestTripCount = result.getData().getCounts().getTrips();
                    } else {
                        showLoader(false);
                        setNoInternetVisible(true);
                    }
                } else {
                    // The offline view appears only when the adapter has no rows, so a failed
                    // later page keeps the trips already shown.
                    tripAdapter.setIsProgress(false);
                    setNoInternetVisible(tripAdapter.getItemCount() == 0);
                }
            }
        };

        // First page: offset 0 and a fixed radius of 200.
        nearmeApi.getNearMeLocation(this, buildNearMeParams(latitude, longitude, 200, 0));
    }

    private void setupToolbar() {
        backImage.setImageResource(R.drawable.search_black_back);
        doneImage.setVisibility(View.VISIBLE);
        doneImage.setImageResource(R.drawable.search);
        headerTitle.setText("Trips");
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        try {
            // When the check fails the user gets a toast and the activity finishes. If getExtras()
            // returns null, the NullPointerException is caught and the coordinate keeps its empty
            // default.
            if (null != intent && UtilsClick.checkEmptyIntent(this)) {
                latitude = intent.getExtras().getString("lat");
                longitude = intent.getExtras().getString("lang");
            } else {
                Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        prefsHelper = new AppPreferencesHelper();
        // Credentials are read once here. onActivityResult reads them again after a login.
        userAuth = prefsHelper.getCurrentUserAuth();
        userHandle = prefsHelper.getCurrentUserHandle();
        analytics = new GoogleAnalyticsTraking();
        View headerView = findViewById(R.id.toolbarheader);
        backImage = headerView.findViewById(R.id.img_back);
        headerTitle = headerView.findViewById(R.id.text_header);
        doneImage = headerView.findViewById(R.id.img_done);
        utils.manageLowerVersion(headerView, this);
        noInternetView = findViewById(R.id.include_nointernet);
        // Hidden until a request fails or comes back empty.
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        Button btnTryAgain = noInternetView.findViewById(R.id.btn_tryagain);

        recyclerView = findViewById(R.id.recyclerView);

        Button button1 = findViewById(R.id.button1);

        Button filterbtn = findViewById(R.id.filterbtn);
        // The recycler_view layout also holds these two buttons, and this screen keeps them
        // hidden.
        button1.setVisibility(View.GONE);
        filterbtn.setVisibility(View.GONE);

        // All three taps go to onClick, which switches on the view id.
        btnTryAgain.setOnClickListener(this);
        backImage.setOnClickListener(this);
        doneImage.setOnClickListener(this);
    }

    private void setupAdapter() {
        // The overrides forward card, user and wishlist taps to this activity's navigation and
        // wishlist methods.
        tripAdapter = new NearMeHomeTripAdapter(this, false) {
            @Override
            protected void onItemClick(View v, String tripId, String tripImageUrl, String tripName) {
                openTripDetail(v, tripId, tripImageUrl);
            }

            @Override
            protected void onUserClick(View v, String userId) {
                openUserProfile(v, userId);
            }

            @Override
            protected void onWishListClick(int position, String tagId, String clickedValue) {
                toggleWishlist(position, tagId, clickedValue);
            }
        };
        recyclerView.setAdapter(tripAdapter);
    }

    private void toggleWishlist(int position, String tagId, String clickedValue) {
        // The action string is compared with R.string.addwishlist to pick the add or remove
        // analytics event. Any other value counts as remove.
        if (clickedValue.equalsIgnoreCase(getResources().getString(R.string.addwishlist))) {
            analytics.sendTripsListingEvents(ActivityTripsShowAll.this, "nearme_add_" + tagId, getString(R.string.wishlist));
        } else {
            analytics.sendTripsListingEvents(ActivityTripsShowAll.this, "nearme_remove_" + tagId, getString(R.string.wishlist));
        }
        // Saved before the login check so onActivityResult can replay the tap if login is needed.
        pendingTripId = tagId;
        pendingWishlistAction = clickedValue;
        clickedPosition = position;

        if (prefsHelper.isLoggedIn()) {
            sendWishlistRequest(clickedValue, tagId);
        } else {
            // The logged-out state is reset before login opens. The request then waits for
            // onActivityResult with code 89.
            prefsHelper.setLoggedOut();
            Intent loginIntent = new Intent(ActivityTripsShowAll.this, LoginSignUpActivity.class);
            startActivityForResult(loginIntent, 89);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
    }

    private void openUserProfile(View v, String userId) {
        Intent intent = new Intent(ActivityTripsShowAll.this, ActivityProfile.class);
        intent.putExtra("ClickedUserId", userId);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        analytics.sendTripsListingEvents(ActivityTripsShowAll.this, "nearme_user_" + userId, getString(R.string.click));
    }

    private void showLoader(boolean showloader) {
        if (showloader) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    private void openTripDetail(View v, String tripId, String tripImageUrl) {
        Intent intent = new Intent(ActivityTripsShowAll.this, ActivityViewTripsHome.class);
        intent.putExtra("ClickedTripId", tripId);
        intent.putExtra("ClickedTripImageURL", tripImageUrl);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        analytics.sendTripsListingEvents(ActivityTripsShowAll.this, "nearme_trip_" + tripId, getString(R.string.click));
    }

    /**
     * Builds the request parameters for NearmeApi, with every value as text. "id" carries userAuth
     * and "type" is fixed to "trips". String.valueOf turns a null coordinate into the text "null".
     * Example: offset 10 and radius 200 give "offset"="10" and "radius"="200".
     */
    private HashMap<String, String> buildNearMeParams(String latitude, String longitude, int radius, int offset) {
        HashMap<String, String> nearmeParams = new HashMap<>();
        nearmeParams.put("lat", String.valueOf(latitude));
        nearmeParams.put("lang", String.valueOf(longitude));
        nearmeParams.put("offset", String.valueOf(offset));
        nearmeParams.put("radius", String.valueOf(radius));
        nearmeParams.put("id", userAuth);
        nearmeParams.put("type", "trips");
        return nearmeParams;
    }

    private void applyNearMeResponse(ModelNearMe result) {
        // The status is compared as the text "200". Any other value clears the progress row and
        // may show the offline view, the same as an empty page.
        if (result.getStatus().equals("200")) {
            if (result.getData().getTrips() != null && result.getData().getTrips().length > 0) {

                Trips[] oldTrips = trips;
                Trips[] newTrips = result.getData().getTrips();

                // trips starts as an empty array, so the merge branch is the one taken, and each
                // page is appended in arrival order.
                if (null != oldTrips)
                    trips = mergeTrips(oldTrips, newTrips);
                else
                    trips = newTrips;

                tripAdapter.setData(trips);
            } else {
                tripAdapter.setIsProgress(false);
                // The offline view shows only when the count is missing, empty or "0". A non-zero
                // count keeps earlier pages on screen.
                setNoInternetVisible((null == latestTripCount || latestTripCount.length() == 0 || latestTripCount.equalsIgnoreCase("0")));
            }
        } else {
            tripAdapter.setIsProgress(false);
            setNoInternetVisible((null == latestTripCount || latestTripCount.length() == 0 || latestTripCount.equalsIgnoreCase("0")));
        }
    }

    /**
     * Concatenates two arrays into a new one, first then second, without removing duplicates.
     * Example: 10 existing trips and 10 new ones give 20, with the new ones at indexes 10 to 19.
     */
    private Trips[] mergeTrips(Trips[] firstTrips, Trips[] secondTrips) {
        int aLen = firstTrips.length;
        int bLen = secondTrips.length;
        Trips[] c = new Trips[aLen + bLen];
        System.arraycopy(firstTrips, 0, c, 0, aLen);
        System.arraycopy(secondTrips, 0, c, aLen, bLen);
        return c;
    }

    private void sendWishlistRequest(String clickedValue, String tag) {
        // A new WishlistTripAPI is made per request, and the action string goes to it unchanged
        // along with the handle, the auth value and the trip id.
        WishlistTripAPI wishlistTripAPI = new WishlistTripAPI();
        wishlistTripAPI.wishlistTrips(ActivityTripsShowAll.this, userHandle, userAuth, tag, clickedValue);
    }

    private void setNoInternetVisible(boolean sethVisible) {
        if (sethVisible) {
            noInternetView.setVisibility(View.VISIBLE);
            // The image and message are set on every show, because the same view serves both the
            // empty-result path and the failure path.
            noInternetImage.setImageResource(R.drawable.nointernet);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
        } else {
            noInternetView.setVisibility(View.GONE);
        }
    }

}
