/*
 * Shows a paged grid of trips near the coordinates passed in the launching intent, with wishlist
 * toggling, profile and trip navigation, and a search shortcut in the toolbar. onCreate reads the
 * intent, sets up preferences and listeners, and builds the adapter and scroll listener. It then
 * sends the first request through a NearmeApi whose onComplete callback feeds handleResponse and
 * records the total trip count in tripsCount. Pages are appended to the trips array and the whole
 * array goes to the adapter; the scroll listener uses tripsCount to decide whether another page of
 * 10 exists. A wishlist tap by a signed-out user stores the trip, action and position, opens login
 * with request code 89, and onActivityResult replays that action once login succeeds.
 */
package com.nordevia.search.spots.seeall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.library.R;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.cms.modal.collection.Trips;
import com.library.commonlib.oldapi.WishlistTripAPI;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.commonlib.utils.SettingsUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.search.api.NearmeApi;
import com.nordevia.search.databinding.SearchspotActivityAllplacesBinding;
import com.nordevia.search.spots.model.nearme.ModelNearMe;

import java.util.HashMap;

public class ActivityTripsShowAll extends BaseActivityKotlinToJava implements View.OnClickListener {

    private SearchspotActivityAllplacesBinding binding;
    private String userAuth;
    /**
     * Created in init; read on every wishlist tap and again when the login page returns.
     */
    private AppPreferencesHelper prefs;
    private String userHandle;
    /**
     * Total trips as a string, taken from the last successful response. It stays empty until the
     * first one arrives, which keeps onLoadMore from requesting more pages.
     */
    private String tripsCount = "";

    private NearmeApi nearMeApi;
    private NearMeHomeTripAdapter tripAdapter;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    //Model Initialisation
    private Trips[] trips = new Trips[0];
    private final CommonUtils commonUtils = new CommonUtils();

    /**
     * Starts as an empty string, but readIntent overwrites it with whatever the "lat" extra holds.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Together with tripId and position, this forms the pending wishlist request.
     * toggleWishlistFor sets all three so that onActivityResult can repeat the request after
     * login.
     */
    private String wishlistAction;
    private String tripId;
    private int position;

    //Wishlist API Call
    private void wishlistTrip(String action, String tripId) {
        // Sends the current userHandle and userAuth fields, so callers must refresh those after a
        // login before calling this.
        new WishlistTripAPI().wishlistTrips(this, userHandle, userAuth, tripId, action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchspotActivityAllplacesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readIntent();
        init();
        setupToolbar();
        setupAdapter();
        setupList();
        // Order matters: the coordinates and prefs must exist before requests are built, and
        // tripAdapter must exist before loadNearMe, whose callback updates it.
        loadNearMe();
    }

    @Override
    public void onStart() {
        super.onStart();

        analytics.sendScreenView(getResources().getString(R.string.category_triplist),
                "triplist_nearme");
    }

    private void showNoInternet(boolean isProgress) {
        if (isProgress) {
            binding.includeNointernet.getRoot().setVisibility(View.VISIBLE);
            binding.includeNointernet.imgNointernet.setImageResource(R.drawable.iconp_nointernet);
            binding.includeNointernet.txtMessage.setText(getResources().getString(R.string.nointernet));
        } else {
            binding.includeNointernet.getRoot().setVisibility(View.GONE);
        }
    }

    /*Result intent from Login Page*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 89 is the request code toggleWishlistFor uses when it opens the login page. If the user
        // comes back still signed out, the stored wishlist action is simply dropped.
        if (requestCode == 89) {
            if (prefs.isLoggedIn()) {
                // The credentials are refreshed before wishlistTrip runs, because that call reads
                // these fields. The adapter's wish state is then set at the stored position, and
                // the caches are cleared.
                userAuth = this.prefs.getCurrentUserAuth();
                userHandle = prefs.getCurrentUserHandle();
                wishlistTrip(wishlistAction,tripId);
                tripAdapter.updateWishState(position,wishlistAction);
                SettingsUtils.INSTANCE.clearAllCache(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0,R.anim.publishtrip_downslide);
    }

    //Setup Click Events
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_tryagain) {
            if (Connectivity.isConnected(this)) {
                showLoader(true);
                showNoInternet(false);
                // Retry requests the first page again (offset 0) through the nearMeApi created in
                // loadNearMe.
                nearMeApi.getNearMeLocation(this,
                        buildParams(latitude, longitude, 200, 0));
            } else {
                showLoader(false);
                showNoInternet(true);
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.img_done) {
            Intent intent = AssociationUtils.INSTANCE.openSearchPage(this,"",false,"");
            if (intent != null) {
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide,R.anim.publishtrip_hold);
                analytics.sendTripsListingEvents(this, "nearme_search", getString(R.string.click));
            }
        }

    }


    //Handles Response from the Server
    private void handleResponse(ModelNearMe body) {
        // On status "200" with trips, the new page is appended after the existing ones and the
        // adapter gets the full array. For example, 10 plus 10 gives 20.
        if (body.getStatus().equals("200")) {
            if (body.getData().getTrips() != null && body.getData().getTrips().length > 0) {
                Trips[] tempTrip = trips;
                Trips[] modelTrip = body.getData().getTrips();
                if (tempTrip != null) {
                    trips = concatTrips(tempTrip,modelTrip);
                } else {
                    trips = modelTrip;
                }

                tripAdapter.setData(trips);
            } else {
                // The panel is hidden only when tripsCount is a non-empty value other than "0".
                // For example, "15" hides it, while "" or "0" shows it.
                tripAdapter.setIsProgress(false);
                showNoInternet(tripsCount != null && tripsCount.length() != 0
                        && !tripsCount.equalsIgnoreCase("0") ? false : true);
            }
        } else {
            tripAdapter.setIsProgress(false);
            showNoInternet(tripsCount != null && tripsCount.length() != 0
                    && !tripsCount.equalsIgnoreCase("0") ? false : true);
        }
    }

    private void showLoader(boolean isProgress) {
        if (isProgress) {
            commonUtils.showAppLoader(this, true);
        } else {
            commonUtils.showAppLoader(this, false);
        }
    }

    private void setupAdapter() {
        // The three adapter callbacks simply route to the private navigation and wishlist methods
        // below.
        tripAdapter = new NearMeHomeTripAdapter(this, false) {
            @Override
            protected void onItemClick(View view, String slug, String date,String albumSlug) {
                openTrip(view, slug, date);
            }

            @Override
            protected void onUserClick(View view, String userHandle) {
                openUserProfile(view, userHandle);
            }

            @Override
            protected void onWishListClick(int position, String slug, String action) {
                toggleWishlistFor(position, slug, action);
            }

        };

        binding.listPlaces.setAdapter(tripAdapter);
    }

    private void openUserProfile(View view, String userHandle) {
        Intent intent = AssociationUtils.INSTANCE.openProfile(this,userHandle,
                        false);

        if (intent != null) {
            startActivity(intent);
            ActivityTripsShowAll.super.overridePendingTransition(R.anim.publishtrip_upslide,
                    R.anim.publishtrip_hold);
        }

        // This click event is sent whether or not a profile intent was returned.
        analytics.sendTripsListingEvents(ActivityTripsShowAll.this, "nearme_user_"+userHandle, getString(R.string.click));

    }

    private void openTrip(View view, String slug, String date) {
        // Navigation and its click event happen only when AssociationUtils returns an intent.
        Intent intent = AssociationUtils.INSTANCE.openTrip(this,slug,null);
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide,R.anim.publishtrip_hold);
           analytics.sendTripsListingEvents(ActivityTripsShowAll.this, "nearme_trip_"+slug, getString(R.string.click));
        }
    }

    private void toggleWishlistFor(int position, String slug, String action) {
        // The action is compared case-insensitively with the addwishlist string resource; any
        // other action is reported as a removal.
        if(action.equalsIgnoreCase(getResources().getString(R.string.addwishlist))) {
            analytics.sendTripsListingEvents(ActivityTripsShowAll.this, "nearme_add_"+slug, getString(R.string.wishlist));

        } else {
            analytics.sendTripsListingEvents(ActivityTripsShowAll.this, "nearme_remove_"+slug, getString(R.string.wishlist));
        }
        // These are stored before the login check so that onActivityResult can repeat the same
        // request after a successful login.
        tripId = slug;
        wishlistAction = action;
        this.position = position;

        if(prefs.isLoggedIn()) {
            wishlistTrip(wishlistAction,tripId);
        } else {
            // The user is marked logged out before the login page opens for result 89, the code
            // onActivityResult checks.
            prefs.setLoggedOut();
            Intent intentLogin = AssociationUtils.INSTANCE.openLoginPage(this,false);

            if (intentLogin != null) {
                startActivityForResult(intentLogin, 89);
                ActivityTripsShowAll.super.overridePendingTransition(R.anim.publishtrip_upslide,
                        R.anim.publishtrip_hold);
            }
        }
        
    }


    /**
     * Builds a new array with a's trips first, then b's. For example, lengths 10 and 3 give 13,
     * with b starting at index 10.
     */
    private Trips[] concatTrips(Trips[] a, Trips[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Trips[] c = new Trips[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * Sends a flat map of string values. String.valueOf turns a null coordinate into the text
     * "null". The offset comes from onLoadMore in steps of 10, and "id" carries the current user
     * auth.
     */
    private HashMap buildParams(String lat, String lang, int radius, int offset) {
        HashMap data = new HashMap();
        data.put("lat",String.valueOf(lat));
        data.put("lang",String.valueOf(lang));
        data.put("offset",String.valueOf(offset));
        data.put("radius",String.valueOf(radius));
        data.put("id",userAuth);
        data.put("type","trips");
        return data;
    }

    private void loadNearMe() {
        showLoader(true);
        nearMeApi = new NearmeApi() {
            @Override
            protected void onComplete(String action, ModelNearMe body) {
                showLoader(false);
                // A successful action with a null body always shows the no-internet panel. A
                // failed action shows it only when the list is empty.
                if (action.equalsIgnoreCase("onSuccess")) {
                    if (body != null) {
                        handleResponse(body);
                        // tripsCount is updated after handleResponse, so the next onLoadMore check
                        // uses the newest total.
                        tripsCount = body.getData().getCounts().getTrips();
                    } else {
                        showLoader(false);
                        showNoInternet(true);
                    }
                } else {
                    tripAdapter.setIsProgress(false);
                    showNoInternet(tripAdapter.getItemCount() == 0);
                }
            }
        };
        nearMeApi.getNearMeLocation(this,
                buildParams(latitude, longitude, 200, 0));
    }

    private void init() {
        // prefs must be created here, before any wishlist tap or login result reads it.
        prefs = new AppPreferencesHelper();
        userAuth = prefs.getCurrentUserAuth();
        userHandle = prefs.getCurrentUserHandle();
        analytics = new GoogleAnalyticsTraking();


        commonUtils.manageLowerVersion(this);
        binding.includeNointernet.getRoot().setVisibility(View.GONE);
        binding.includeNointernet.btnTryagain.setOnClickListener(this);
        binding.toolbarheader.imgBack.setOnClickListener(this);
        // imgDone is made visible with a search icon in setupToolbar; clicks on it reach onClick
        // as img_done.
        binding.toolbarheader.imgDone.setOnClickListener(this);
    }

    private void setupToolbar() {
        binding.toolbarheader.imgBack.setImageResource(R.drawable.iconp_back_black);
        binding.toolbarheader.imgDone.setVisibility(View.VISIBLE);
        binding.toolbarheader.imgDone.setImageResource(R.drawable.icon_search_black);
        binding.toolbarheader.textHeader.setText(getString(R.string.nearme_trips));
    }

    private void readIntent() {
        Intent in = getIntent();
        try {
            // If the intent is missing or fails checkEmptyIntent, a toast is shown and the
            // activity finishes. Exceptions are printed and swallowed, and the coordinates keep
            // their empty defaults unless an extra was read.
            if (in != null && CommonUtils.checkEmptyIntent(this)) {

                latitude = in.getExtras().getString("lat");

                longitude = in.getExtras().getString("lang");

            } else {

                Toast.makeText(this,getString(R.string.no_relevant_data_found),Toast.LENGTH_SHORT).show();
                finish();
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupList() {
        final GridLayoutManager layoutManager =
                RecyclerListUtils.INSTANCE.setGridConfig(this, binding.listPlaces, false, 8, 0,
                        R.color.nordevia_white, 8, 0);


        RecyclerOnScrollListener listener = new RecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                try
                {
                    // Only load further pages once the total trip count is known
                    if ( tripsCount != null && tripsCount.length() > 0) {
                        // Page 1 is the initial load; page n requests offset (n - 1) * 10. For
                        // example, with tripsCount "25", page 3 asks for offset 20, and page 4
                        // stops because 25 > 30 is false.
                        if (currentPage > 1) {
                            if(Integer.parseInt(tripsCount) > (currentPage - 1) * 10) {
                                tripAdapter.setIsProgress(true);
                                nearMeApi.getNearMeLocation(ActivityTripsShowAll.this,
                                        buildParams(latitude, longitude, 200, (currentPage - 1) * 10));
                            } else {
                                tripAdapter.setIsProgress(false);
                            }

                        } else {
                            tripAdapter.setIsProgress(false);
                        }
                    } else {
                        tripAdapter.setIsProgress(false);
                    }

                } catch (Exception e)
                {
                    // A non-numeric tripsCount makes parseInt throw, and it lands here; the trace
                    // is printed, no page is requested, and the footer progress is left unchanged.
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }


                }

            }

            @Override
            public void onScroll(int i) {

            }
        };
        binding.listPlaces.addOnScrollListener(listener);
    }
}
