/*
 * Lists hotels near a latitude and longitude in a paged grid and lets the user refine them with a
 * filter panel. onCreate reads the coordinates, builds the views, the HotelSearch filter panel,
 * the adapter and a stored scroll listener, then requests offset 0. Every result passes through
 * the onComplete callback made in loadNearMe, which appends the page to the hotels array. The
 * provider, price-range and order fields are read each time buildParams runs, so a submitted
 * filter applies to every later page. onFilterClick clears the held hotels, resets the scroll
 * listener and reloads from offset 0. Tapping a hotel opens its permalink.
 */
package com.nordevia.nearmetrips;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.nordevia.nearmetrips.api.NearmeApi;
import com.nordevia.nearmetrips.model.Hotels;
import com.nordevia.nearmetrips.model.ModelNearMe;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityHotelShowAll extends AppCompatActivity implements HotelSearch.searchClick, View.OnClickListener {


    //global 
    private String userAuth;
    private String latitude;
    private String longitude;
    private NearmeApi api;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private NearmeAllHotelAdapter adapter;
    /**
     * Hotels received so far, in arrival order; it starts empty so the first page concatenates
     * onto zero elements.
     */
    private Hotels[] hotels = {};
    private final Utils utils = new Utils();
    /**
     * Last successful response. onLoadMore reads its hotel count to decide whether another page
     * exists.
     */
    private ModelNearMe nearMeModel = new ModelNearMe();
    /**
     * Kept in a field so onFilterClick can reset its paging state when the filters change.
     */
    private RecyclerOnScrollListener scrollListener;
    // defaults for Filters
    private String providers = "airbnb,agoda,booking";
    /**
     * Minimum and maximum price joined by a comma, the same shape onFilterClick builds.
     */
    private String priceRange = "0,20000";
    private String orderType = "distance";

    //layout variables
    private ImageView backButton, doneButton, noInternetImage;
    private RecyclerView recyclerView;
    private TextView headerText, noInternetMessage;
    private View noInternetView, filterView;
    private Button actionbtn, filterbtn;


    @Override
    public void onBackPressed() {
        // An open filter panel takes the back press and is only closed. Otherwise the screen
        // finishes with the downward exit slide.
        if (filterView.getVisibility() == View.VISIBLE) {
            filterView.setVisibility(View.GONE);
        } else {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_done:
                analytics.sendHotelsListingEvents(this, "nearme_filter_", getString(R.string.click));
                // Opens the filter panel and hides the action button while the filter is shown.
                filterView.setVisibility(View.VISIBLE);
                actionbtn.setVisibility(View.GONE);
                break;
            case R.id.btn_tryagain:
                if (Utils.isNetworkConnectedMainThred(this)) {
                    showLoader(true);
                    showNoInternet(false);
                    // Retry asks for offset 0 with the current filters, and handleResponse appends
                    // the result to any hotels already held.
                    api.getNearMeLocation(this, buildParams(latitude, longitude, 200, 0));
                } else {
                    showLoader(false);
                    showNoInternet(true);
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);
        // readIntent must set the coordinates before loadNearMe sends them, and initViews must
        // find the views the later steps use.
        readIntent();
        initViews();
        setupToolbar();
        setupAdapter();
        setupPagination();
        loadNearMe();
    }

    @Override
    public void onFilterClick(String orderType, String minPrice, String minMax, ArrayList<String> providers) {
        try {
            analytics.sendHotelsListingEvents(this, "nearme_filter_submit", getString(R.string.click));
            this.priceRange = minPrice + "," + minMax;
            if (providers.size() > 0) {
                this.providers = TextUtils.join(",", providers);
            } else {
                this.providers = "airbnb,agoda,booking";
            }

            this.orderType = orderType;
            // Clears the held hotels and the model so the next response starts a new list and
            // pagination uses the new count.
            hotels = new Hotels[]{};
            nearMeModel = new ModelNearMe();
            adapter.setData(nearMeModel.getData().getHotels());
            // Resets the listener's paging before the offset-0 request, so scrolling starts again
            // from page 1.
            scrollListener.reSetscroll();
            api.getNearMeLocation(this, buildParams(latitude, longitude, 200, 0));
            showLoader(true);
            filterView.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        analytics.sendScreenView(getResources().getString(R.string.category_hotellist), "hotellist_nearme");
    }

    private void loadNearMe() {
        showLoader(true);
        api = new NearmeApi() {
            @Override
            protected void onComplete(String responseStatus, ModelNearMe model) {
                showLoader(false);
                // A success status with no model shows the action button instead of a list. A
                // failure turns off the progress row and shows the retry view only when nothing is
                // listed.
                if (responseStatus.equalsIgnoreCase("onSuccess")) {
                    if (model != null) {
                        ActivityHotelShowAll.this.handleResponse(model);
                        // nearMeModel is replaced after handleResponse, so the next onLoadMore
                        // uses this response's hotel count.
                        nearMeModel = model;
                        actionbtn.setVisibility(View.GONE);
                    } else {
                        actionbtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter.SetIsProgress(false);
                    showNoInternet(adapter.getItemCount() == 0);
                }
            }
        };
        api.getNearMeLocation(this, buildParams(latitude, longitude, 200, 0));
    }

    private void setupToolbar() {
        backButton.setImageResource(R.drawable.search_black_back);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setImageResource(R.drawable.hotel_filter);
        headerText.setText("Hotels");
    }

    private void readIntent() {
        Intent i = getIntent();
        try {
            if (i != null && UtilsClick.checkEmptyIntent(this)) {
                // If getExtras() returns null, the exception is caught below and the coordinates
                // stay null.
                latitude = i.getExtras().getString("lat");
                longitude = i.getExtras().getString("lang");
            } else {
                Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                // finish() does not end onCreate, so setup and the first request still run.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupPagination() {
        GridLayoutManager linearLayoutManager = CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);
        scrollListener = new RecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onScroll(int firstVisibleItem) {
            }

            @Override
            public void onLoadMore(final int page) {
                try {

                    // Page 1 is the initial load. Page n asks for offset (n-1)*10: a count of 25
                    // lets page 3 fetch offset 20 but stops page 4 at offset 30. Unlike the
                    // getaway screen, the progress row is turned on when a page is requested.
                    if (page > 1) {
                        int count = Integer.parseInt(nearMeModel.getData().getCounts().getHotels());
                        int offset = (page - 1) * 10;
                        if (count > offset) {
                            api.getNearMeLocation(ActivityHotelShowAll.this, buildParams(latitude, longitude, 200, offset));
                            adapter.SetIsProgress(true);
                            return;
                        }
                    }
                    adapter.SetIsProgress(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

    }


    private void initViews() {
        // userAuth is read before the first buildParams call because each request sends it as
        // "id".
        userAuth = new AppPreferencesHelper().getCurrentUserAuth();
        analytics = new GoogleAnalyticsTraking();
        View toolbar = findViewById(R.id.toolbarheader);
        backButton = (ImageView) toolbar.findViewById(R.id.img_back);
        headerText = (TextView) toolbar.findViewById(R.id.text_header);
        doneButton = (ImageView) toolbar.findViewById(R.id.img_done);
        utils.manageLowerVersion(toolbar, this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        noInternetView = findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = (TextView) noInternetView.findViewById(R.id.txt_message);
        Button tryagain = (Button) noInternetView.findViewById(R.id.btn_tryagain);
        filterView = findViewById(R.id.hotel_filter);
        // Builds the filter controls inside filterView and registers this activity to receive
        // onFilterClick.
        HotelSearch search = new HotelSearch(true);
        search.initFilter(this, filterView, "");
        search.OnSearchClick(this);
        filterbtn = (Button) findViewById(R.id.filterbtn);
        actionbtn = (Button) findViewById(R.id.button1);
        actionbtn.setVisibility(View.GONE);
        filterbtn.setVisibility(View.GONE);
        tryagain.setOnClickListener(this);
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }


    private void setupAdapter() {
        // Starts from the hotels of the empty initial model; handleResponse later replaces the
        // list through setData.
        adapter = new NearmeAllHotelAdapter(this, nearMeModel.getData().getHotels()) {
            @Override
            protected void onItemClick(String permalink, String hotelId) {
                analytics.sendHotelsListingEvents(ActivityHotelShowAll.this, "nearme_hotel_" + permalink, getString(R.string.click));
                (new Utils()).clickLink(permalink, ActivityHotelShowAll.this);
            }
        };
        recyclerView.setAdapter(adapter);

    }

    private HashMap<String, String> buildParams(String latitude, String longitude, int radius, int offset) {

        HashMap<String, String> params = new HashMap<>();
        // Every query asks for 10 results per section with type hotels. hotels_offset,
        // hotels_provider, hotels_range and hotels_order_type come from the offset argument and
        // the current filter fields. For example, offset 20 with default filters sends
        // "hotels_offset=20&hotels_provider=airbnb,agoda,booking&hotels_range=0,20000&hotels_order_type=distance".
        String data = "?latitude=" + latitude + "&longitude=" + longitude + "&trips_limit=10&spots_limit=10&hotels_limit=10&weekend_limit=10&type=hotels&counts=hotels&is_mobile=1&hotels_offset=" + offset + "&hotels_provider=" + providers + "&hotels_range=" + priceRange + "&hotels_order_type=" + orderType + "&src=Android&section_name=nearMe";
        params.put("page_type", "hotel");
        params.put("data", data);
        params.put("id", userAuth);
        return params;
    }

    /**
     * Only status "200" with a non-empty page adds hotels. Other outcomes turn off the progress
     * row and show the retry view only while the adapter is empty.
     */
    private void handleResponse(ModelNearMe model) {
        if (model.getStatus().equals("200")) {
            if (model.getData().getHotels() != null && model.getData().getHotels().length > 0) {
                Hotels[] heldHotels = hotels;
                Hotels[] pageHotels = model.getData().getHotels();
                // hotels is never null after onFilterClick resets it to an empty array, so
                // concatenation is the usual path: 10 held plus 10 new gives 20.
                if (heldHotels != null) {
                    hotels = concatHotels(heldHotels, pageHotels);
                } else {
                    hotels = pageHotels;
                }
                adapter.setData(hotels);

            } else {
                adapter.SetIsProgress(false);
                if (adapter.getItemCount() == 0) {
                    showNoInternet(true);
                } else {
                    showNoInternet(false);
                }

            }
        } else {
            adapter.SetIsProgress(false);
            if (adapter.getItemCount() == 0) {
                showNoInternet(true);
            } else {
                showNoInternet(false);
            }

        }
    }

    /**
     * Builds a new array with a's hotels followed by b's, leaving both inputs unchanged.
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
     * Passes the flag straight to Utils.showAppLoader.
     */
    private void showLoader(boolean load) {
        if (load) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }

    }

    /**
     * Sets the image and message again each time the view is shown, then toggles visibility.
     */
    private void showNoInternet(boolean state) {
        if (state) {
            noInternetView.setVisibility(View.VISIBLE);
            noInternetImage.setImageResource(R.drawable.nointernet);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));

        } else {
            noInternetView.setVisibility(View.GONE);
        }
    }


}
