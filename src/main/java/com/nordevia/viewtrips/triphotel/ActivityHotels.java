/*
 * Shows a trip's hotels grouped by spot. On creation the screen reads the trip id from the
 * launching intent, seeds the trip model from stored preferences and asks ViewTripHotelsAPI for
 * hotel data. The API callbacks store the returned trip, toggle the loader and choose between the
 * list and an empty view. The list is drawn only when at least one spot has hotels; otherwise, and
 * on missing network or data, the no-data layout replaces the RecyclerView. Card taps and the
 * per-spot show-more tile call back into showHotel and showMoreHotel, which open a link or another
 * page and log analytics events.
 */
package com.nordevia.viewtrips.triphotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.library.R;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.databinding.ActivitySeeallBinding;
import com.library.db.DB;
import com.library.intent.AssociationConstant;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.explore.modal.trip.ModelViewTrips;
import com.nordevia.viewtrips.api.ViewTripHotelsAPI;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

public class ActivityHotels extends BaseActivityKotlinToJava {

    private ActivitySeeallBinding binding;
    private String userId;
    /**
     * Picks the empty-view content: true shows the no-data text and icon, false the no-internet
     * ones.
     */
    private boolean noData = false;
    /**
     * Starts as the trip cached in preferences, if any, and is replaced by the API result in
     * setTrips before the list is built.
     */
    private ModelViewTrips modelViewTrips;
    private ViewTripUtils viewTripUtils;
    private DB db;
    /**
     * Number of spots that have at least one hotel; showHotelList only tests it against zero.
     */
    private int hotelCount = 0;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final CommonUtils commonUtils = new CommonUtils();

    //<editor-fold desc="init">

    private void init() {
        ThemeUtils.setStatusBarTheme(this, true, false);
        db = DB.getInstance(this);
        userId = (new AppPreferencesHelper()).getCurrentUserId();
        viewTripUtils = new ViewTripUtils();
        analytics = new GoogleAnalyticsTraking();
        binding.toolbar.setTitle(getString(R.string.hotels));
    }

    //</editor-fold>

    //<editor-fold desc="setup view">

    private void showLoader(boolean isLoading) {
        if (isLoading) commonUtils.showAppLoader(this, true);
        else commonUtils.showAppLoader(this, false);
    }

    //</editor-fold>

    private void loadHotels() {
        String tripId = getIntent().getStringExtra("clickedTripId");
        // For trip id 42 the screen name becomes hotellist_vietrip_42; a missing extra yields
        // hotellist_vietrip_null through string concatenation.
        analytics.sendScreenView(getResources().getString(R.string.category_viewtrip), "hotellist" + "_vietrip_" + tripId);
        ModelViewTrips modelTrip = viewTripUtils.getModelFromPref(tripId, this);
        // Only a non-null cached model overwrites the field, so a miss keeps whatever model was
        // already held, which may still be null when it is passed to the API.
        if (modelTrip != null) {
            modelViewTrips = modelTrip;
        }
        // The loader is turned off by whichever path ends the request: showHotelList after
        // success, or setLoading(false) in the no-internet and no-data callbacks.
        showLoader(true);
        new ViewTripHotelsAPI() {
            @Override
            protected void OnComplete(ModelViewTrips modelTrip) {
                setTrips(modelTrip);
                refreshList();
            }

            @Override
            protected void onNoInternet() {
                setHasNoData(false);
                setLoading(false);
                setEmptyView(true);
            }

            @Override
            protected void onNoData() {
                setHasNoData(true);
                setLoading(false);
                setEmptyView(true);
            }
        }.getTripHotels(this, db, userId, modelViewTrips);
    }

    //<editor-fold desc="Listeners">

    private void retry(View v) {
        // Offline taps only show a snackbar and keep the empty view; online taps restart the
        // request and hide the empty view at once while the loader covers the wait.
        if (Connectivity.isConnected(this)) {
            loadHotels();
            showEmptyView(false);
        } else Snackbar.make(binding.includeNodata.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
    }

    //</editor-fold>

    private void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            if (noData) {
                binding.includeNodata.txtMessage.setText(getResources().getString(R.string.nodata));
                binding.includeNodata.imgNointernet.setImageResource(R.drawable.iconp_nodata);
            } else {
                binding.includeNodata.txtMessage.setText(getResources().getString(R.string.nointernet));
                binding.includeNodata.imgNointernet.setImageResource(R.drawable.iconp_nointernet);
            }
            binding.recyclerView.setVisibility(View.GONE);
            binding.includeNodata.getRoot().setVisibility(View.VISIBLE);
            // The try-again button stays hidden in both empty variants.
            binding.includeNodata.btnTryagain.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.includeNodata.getRoot().setVisibility(View.GONE);
        }
    }

    private void setListeners() {
        binding.includeNodata.btnTryagain.setOnClickListener(this::retry);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void showHotelList() {
        // Counts spots whose hotel array is non-null and non-empty, the same test AdapterHotels
        // uses to decide whether a spot row is shown.
        for (int i = 0; i < modelViewTrips.getData().getSpots().length; i++) {
            if (modelViewTrips.getData().getSpots()[i].getHotels() != null && modelViewTrips.getData().getSpots()[i].getHotels().length > 0) {
                hotelCount++;
            }
        }

        if (hotelCount != 0) {
            AdapterHotels adapter = new AdapterHotels(this, modelViewTrips);
            binding.recyclerView.setAdapter(adapter);
            RecyclerListUtils.INSTANCE.listConfigForVerticalView(this, binding.recyclerView, R.color.nordevia_white, 0, 0);
            // Adds 15dp of top padding, converted to pixels, above the first row.
            binding.recyclerView.setPadding(0, CommonUtils.dpToPx(15), 0, 0);
            showLoader(false);
        } else {
            // Setting noData before showEmptyView makes the empty view show the no-data message
            // rather than the no-internet one.
            noData = true;
            showLoader(false);
            showEmptyView(true);
        }
    }

    //<editor-fold desc="Setup Current Class">

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySeeallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        loadHotels();
        setListeners();
    }

    //</editor-fold>

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaves with the down-slide exit animation and no enter animation, the counterpart of the
        // up-slide used when showMoreHotel opens a guide page.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    public void showHotel(String provider, String url) {
        commonUtils.clickLink(url, this);
        // The event label is hotel_hotels_ followed by the full link, sent under the book_intent
        // action.
        analytics.sendTripEvents(this, "hotel" + "_hotels_" + url, getString(R.string.book_intent));
    }

    public void showMoreHotel(String title, String lat, String log) {
        // More hotels of the place are on its travel guide hotels page, a Flutter page now.
        Intent intent = AssociationUtils.INSTANCE.openFlutterPageWithAssociationInfo(this, title, AssociationConstant.FlutterAssociationConstant.linkTypeTravelGuideHotel, "", "");
        // The helper may return null; then nothing opens and no click event is logged.
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            analytics.sendTripEvents(this, "hotel" + "_showmore_" + title, getString(R.string.click));
        }
    }

    //<editor-fold desc="calling java code">

    void setTrips(ModelViewTrips modelTrip) {
        // Must run before refreshList, because showHotelList reads the spots from this model.
        modelViewTrips = modelTrip;
    }

    void setEmptyView(boolean showEmpty) {
        showEmptyView(showEmpty);
    }

    void refreshList() {
        showHotelList();
    }

    void setLoading(boolean isLoading) {
        showLoader(isLoading);
    }

    void setHasNoData(boolean noData) {
        this.noData = noData;
    }

    //</editor-fold>

    private void onNavigationClick(View v) {
        onBackPressed();
    }
}
