/*
 * Shows a paged grid of hotels near the latitude and longitude passed in the launching intent.
 * onCreate reads the intent, wires the toolbar and retry button, and builds the adapter and scroll
 * listener. It then sends the first request through a NearmeApi whose onComplete callback feeds
 * handleResponse. Each successful page is appended to the hotels array, and the whole array is
 * handed to the adapter. The last successful ModelNearMe is kept in nearMeModel so the scroll
 * listener can read the total hotel count. Retry and load-more reuse the nearMeApi instance
 * created in loadNearMe, so that method must run before either can send a request.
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
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.search.api.NearmeApi;
import com.nordevia.search.databinding.SearchspotActivityAllplacesBinding;
import com.nordevia.nearmetrips.model.Hotels;
import com.nordevia.search.spots.model.nearme.ModelNearMe;

import java.util.HashMap;

public class ActivityHotelShowAll  extends BaseActivityKotlinToJava implements View.OnClickListener {

    private SearchspotActivityAllplacesBinding binding;
    private String userAuth;

    private NearmeApi nearMeApi;
    private NearmeAllHotelAdapter hotelAdapter;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    //Model Initialisation
    private Hotels[] hotels = new Hotels[0];
    private final CommonUtils commonUtils = new CommonUtils();

    /**
     * Holds the default-constructed model until a response succeeds, then the latest successful
     * body; onLoadMore reads the total hotel count from it.
     */
    private ModelNearMe nearMeModel = new ModelNearMe();

    /**
     * Filled from the "lat" and "lang" intent extras and sent unchanged with every page request.
     */
    private String latitude,longitude;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchspotActivityAllplacesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Order matters: the coordinates must be read before any request is built, and the adapter
        // must exist before loadNearMe, because its callback writes into hotelAdapter.
        readIntent();
        init();
        setupToolbar();
        setupAdapter();
        setupList();
        loadNearMe();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, so coming back to this screen reports another screen view.
        analytics.sendScreenView(getResources().getString(R.string.category_hotellist),
                "hotellist_nearme");
    }

    /**
     * Passing true shows the no-internet panel with its icon and message; passing false only hides
     * it.
     */
    private void showNoInternet(boolean isProgress) {
        if (isProgress) {
            binding.includeNointernet.getRoot().setVisibility(View.VISIBLE);
            binding.includeNointernet.imgNointernet.setImageResource(R.drawable.iconp_nointernet);
            binding.includeNointernet.txtMessage.setText(getResources().getString(R.string.nointernet));
        } else {
            binding.includeNointernet.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.overridePendingTransition(0, R.anim.publishtrip_downslide);
        super.onBackPressed();
    }

    //Setup Click Events
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_tryagain) {
            // Retry requests the first page again (offset 0) through the existing nearMeApi, so
            // its result arrives in the same onComplete callback.
            if (Connectivity.isConnected(this)) {
                showLoader(true);
                showNoInternet(false);
                nearMeApi.getNearMeLocation(this,
                        buildParams(latitude, longitude, 200, 0));
            } else {
                showLoader(false);
                showNoInternet(true);
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.img_back) {
            onBackPressed();
        }
    }


    //Handles Response from the Server
    private void handleResponse(ModelNearMe body) {
        // The status is compared as the string "200". On success, the new page is appended after
        // the hotels already held. For example, 10 existing plus 10 new gives an array of 20, and
        // the adapter is given the full array each time.
        if (body.getStatus().equals("200")) {
            if (body.getData().getHotels() != null && body.getData().getHotels().length > 0) {
                Hotels[] tempHotel = hotels;
                Hotels[] modelHotel = body.getData().getHotels();
                // hotels starts as an empty array, so the concat branch is the normal path.
                if (tempHotel != null) {
                    hotels = concatHotels(tempHotel,modelHotel);
                } else {
                    hotels = modelHotel;
                }

                hotelAdapter.setData(hotels);
            } else {
                // Either an empty page or a non-200 status ends up here: the footer progress is
                // hidden, and the no-internet panel appears only when the list has no rows at all.
                hotelAdapter.setProgressVisible(false);
                if(hotelAdapter.getItemCount() == 0) {
                    showNoInternet(true);
                } else {
                    showNoInternet(false);
                }
            }
        } else {
            hotelAdapter.setProgressVisible(false);
            if(hotelAdapter.getItemCount() == 0) {
                showNoInternet(true);
            } else {
                showNoInternet(false);
            }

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

        // Clicking a hotel sends an analytics event tagged with the hotel id, then opens it
        // through CommonUtils.clickLink using that id.
        hotelAdapter = new NearmeAllHotelAdapter(this,nearMeModel.getData().getHotels()) {
            @Override
            protected void onHotelClick(String hotelId, String url) {
                analytics.sendHotelsListingEvents(ActivityHotelShowAll.this, "nearme_hotel_" + hotelId, getString(R.string.click));
                new CommonUtils().clickLink(hotelId, ActivityHotelShowAll.this);
            }
        };

        binding.listPlaces.setAdapter(hotelAdapter);
    }

    /**
     * Builds a new array with a's items first, then b's. For example, lengths 10 and 3 give 13,
     * with b starting at index 10.
     */
    private Hotels[] concatHotels(Hotels[] a, Hotels[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Hotels[] c = new Hotels[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * Every parameter travels inside one query string under "data". hotels_limit=10 matches the
     * step of 10 that onLoadMore uses to compute hotels_offset, and "id" carries the user auth
     * read in init.
     */
    private HashMap buildParams(String latitude, String langitude, int radius, int offset) {
        HashMap displayKey = new HashMap();
        String mdata = "?latitude="+latitude+"&longitude="+langitude+"&trips_limit=10&spots_limit=10&"+
                "hotels_limit=10&weekend_limit=10&type=hotels&counts=hotels&is_mobile=1&hotels_offset="+offset+
                "&hotels_provider=airbnb,agoda,booking&hotels_range=0,20000&hotels_order_type=distance&src=Android&section_name=nearMe";


        displayKey.put("page_type","hotel");
        displayKey.put("data",mdata);
        displayKey.put("id",userAuth);

        return displayKey;
    }

    private void loadNearMe() {
        showLoader(true);
        nearMeApi = new NearmeApi() {
            @Override
            protected void onComplete(String action, ModelNearMe body) {
                showLoader(false);
                // A response counts as a success only when the action is "onSuccess"
                // (case-insensitive) and the body is non-null. nearMeModel is replaced after
                // handleResponse, so the next load-more check uses the newest count. On failure,
                // the panel appears only if nothing is listed.
                if (action.equalsIgnoreCase("onSuccess") && body != null) {
                    handleResponse(body);
                    nearMeModel = body;
                } else {
                    hotelAdapter.setProgressVisible(false);
                    showNoInternet(hotelAdapter.getItemCount() == 0);
                }
            }
        };
        nearMeApi.getNearMeLocation(this,
                buildParams(latitude, longitude, 200, 0));
    }

    private void init() {
        // userAuth is read once here and sent as "id" with every request.
        AppPreferencesHelper pref = new AppPreferencesHelper();
        userAuth = pref.getCurrentUserAuth();
        analytics = new GoogleAnalyticsTraking();

        binding.toolbarheader.imgDone.setVisibility(View.GONE);


        commonUtils.manageLowerVersion(this);
        binding.includeNointernet.getRoot().setVisibility(View.GONE);
        binding.includeNointernet.btnTryagain.setOnClickListener(this);
        binding.toolbarheader.imgBack.setOnClickListener(this);
    }

    private void setupToolbar() {
        binding.toolbarheader.imgBack.setImageResource(R.drawable.iconp_back_black);
        binding.toolbarheader.textHeader.setText(getString(R.string.nearme_hotels));
    }

    private void readIntent() {
        Intent in = getIntent();
        try {
            // If the intent is missing or fails checkEmptyIntent, a toast is shown and the
            // activity finishes. Any exception, for example from absent extras, is printed and
            // swallowed, which leaves the coordinates null.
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
                    // Page 1 is the initial load, so only later pages send a request, at offset
                    // (currentPage - 1) * 10. For example, with a count of 25, page 3 asks for
                    // offset 20 because 25 > 20. Page 4 stops, because 25 > 30 is false, and hides
                    // the footer progress.
                    if (currentPage > 1) {

                        // A missing or non-numeric hotel count throws here; the catch below prints
                        // it and no page is requested.
                        if(Integer.parseInt(nearMeModel.getData().getCounts().getHotels()) > (currentPage - 1) * 10) {
                            nearMeApi.getNearMeLocation(ActivityHotelShowAll.this,
                                    buildParams(latitude, longitude, 200, (currentPage - 1) * 10));
                            hotelAdapter.setProgressVisible(true);
                        } else {
                            hotelAdapter.setProgressVisible(false);
                        }
                    } else {
                        hotelAdapter.setProgressVisible(false);
                    }

                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onScroll(int i) {

            }
        };
        binding.listPlaces.addOnScrollListener(listener);
    }
}
