/*
 * Lists weekend getaways near a latitude and longitude in a grid, loaded page by page from
 * NearmeApi. onCreate reads the coordinates, builds the views, toolbar and adapter, attaches a
 * scroll listener and then asks for offset 0. Every response comes back through the one onComplete
 * callback set up in loadNearMe, which appends the page to the getaways array and hands the whole
 * array to the adapter. Later pages come from scrolling or the retry button, and both reuse that
 * api object. Tapping a getaway stores its name as a search suggestion and opens the search screen
 * with that keyword.
 */
package com.nordevia.nearmetrips;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.nearmetrips.api.NearmeApi;
import com.nordevia.nearmetrips.model.ModelNearMe;
import com.nordevia.nearmetrips.model.Weekend_getaways;
import com.nordevia.search.ActivitySearch;

import java.util.HashMap;

public class ActivityGetawayShowAll extends AppCompatActivity implements View.OnClickListener {


    //global 
    private String userAuth, latitude, longitude;
    private final Utils utils = new Utils();
    private NearmeApi api;
    private NearMeGetawayAdapter adapter;
    private DB db;
    /**
     * Last successful response. onLoadMore reads its weekend-getaway count to decide whether
     * another page exists, so it must be replaced after each page arrives.
     */
    private ModelNearMe nearMeModel = new ModelNearMe();

    /**
     * All getaways received so far, in arrival order. It starts as an empty array, so the first
     * page is concatenated onto zero elements, and its length is the offset that retry sends.
     */
    private Weekend_getaways[] getaways = {};
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    //layout variables
    private ImageView backButton, doneButton, noInternetImage;
    private RecyclerView recyclerView;
    private TextView headerText, noInternetMessage;
    private View noInternetView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exit animation: this screen slides down, and the screen returning underneath gets no
        // animation (0).
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_done:
                Intent intent = new Intent(this, ActivitySearch.class);
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                analytics.sendGetawaysListingEvents(this, "nearme_search", getString(R.string.click));
                break;
            // Retry fetches from the number of getaways already held; pages already shown are
            // kept and the next page is appended.
            case R.id.btn_tryagain:
                if (Utils.isNetworkConnectedMainThred(this)) {
                    showLoader(true);
                    showNoInternet(false);
                    api.getNearMeLocation(this, buildParams(latitude, longitude, 200, getaways.length));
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
        // Order matters. readIntent sets the coordinates before loadNearMe sends them, and
        // initViews finds the views that setupToolbar, setupAdapter and setupPagination use. The
        // adapter also exists before any response can reach handleResponse.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);
        readIntent();
        initViews();
        setupToolbar();
        setupAdapter();
        setupPagination();
        loadNearMe();
    }

    @Override
    public void onStart() {
        super.onStart();
        analytics.sendScreenView(getResources().getString(R.string.category_getawayslist), "getawayslist_nearme");
    }

    private void loadNearMe() {
        showLoader(true);
        // This single NearmeApi instance serves the first request, retries and pagination, so all
        // results are handled here.
        api = new NearmeApi() {
            @Override
            protected void onComplete(String responseStatus, ModelNearMe model) {
                showLoader(false);
                // Any status other than "onSuccess" stops the progress row and shows the retry
                // view.
                if (responseStatus.equalsIgnoreCase("onSuccess")) {
                    // A success status with no model is treated like a failure and shows the retry
                    // view.
                    if (model != null) {
                        if (model != null) {
                            // handleResponse runs before nearMeModel is replaced, and the next
                            // onLoadMore then uses this response's count.
                            ActivityGetawayShowAll.this.handleResponse(model);
                            nearMeModel = model;
                        }
                    } else {
                        showLoader(false);
                        showNoInternet(true);
                    }
                } else {
                    adapter.setIsProgress(false);
                    showNoInternet(true);
                }
            }
        };
        // First page: offset 0 with radius 200.
        api.getNearMeLocation(this, buildParams(latitude, longitude, 200, 0));
    }

    private void setupToolbar() {
        backButton.setImageResource(R.drawable.search_black_back);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setImageResource(R.drawable.search);
        headerText.setText("Weekend Getaways");
        headerText.setSelected(true);
    }

    private void readIntent() {
        Intent i = getIntent();
        try {
            if (i != null && UtilsClick.checkEmptyIntent(this)) {
                // If getExtras() returns null, the exception is caught below and printed, and both
                // coordinates stay null.
                latitude = i.getExtras().getString("lat");
                longitude = i.getExtras().getString("lang");
            } else {
                Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                // finish() does not end onCreate, so the rest of the setup and the first request
                // still run.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupPagination() {
        // The returned grid manager is the one the scroll listener watches to decide when to load
        // more.
        GridLayoutManager linearLayoutManager = CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);
        recyclerView.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onScroll(int firstVisibleItem) {

            }

            @Override
            public void onLoadMore(final int page) {
                try {

                    if (page > 1) {
                        int count = Integer.parseInt(nearMeModel.getData().getCounts().getWeekend_getaways());
                        int offset = (page - 1) * 10;
                        if (count > offset) {
                            api.getNearMeLocation(ActivityGetawayShowAll.this, buildParams(latitude, longitude, 200, offset));
                            return;
                        }
                    }
                    // Reached for page 1 and once the offset passes the count. It hides the
                    // adapter's progress row because no request is pending.
                    adapter.setIsProgress(false);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }


    private void initViews() {
        // userAuth is read here, before the first buildParams call, because every request sends it
        // as "id".
        db = DB.getInstance(this);
        userAuth = new AppPreferencesHelper().getCurrentUserAuth();
        analytics = new GoogleAnalyticsTraking();
        View toolbar = findViewById(R.id.toolbarheader);
        backButton = (ImageView) toolbar.findViewById(R.id.img_back);
        headerText = (TextView) toolbar.findViewById(R.id.text_header);
        doneButton = (ImageView) toolbar.findViewById(R.id.img_done);
        utils.manageLowerVersion(toolbar, this);

        noInternetView = findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = (TextView) noInternetView.findViewById(R.id.txt_message);
        Button tryagain = (Button) noInternetView.findViewById(R.id.btn_tryagain);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        Button actionbtn = (Button) findViewById(R.id.button1);
        Button filterbtn = (Button) findViewById(R.id.filterbtn);
        actionbtn.setVisibility(View.GONE);
        filterbtn.setVisibility(View.GONE);

        FrameLayout linearLayout = new FrameLayout(this);
        TextView emptyLoader = new TextView(this);
        emptyLoader.setText("Loading...");
        emptyLoader.setHeight(100);
        emptyLoader.setGravity(Gravity.CENTER);
        emptyLoader.setTextColor(Color.BLACK);
        emptyLoader.setBackgroundColor(Color.WHITE);
        AbsListView.LayoutParams mp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);

        linearLayout.setLayoutParams(mp);
        linearLayout.removeAllViews();
        linearLayout.addView(emptyLoader);

        tryagain.setOnClickListener(this);
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

    }


    private void setupAdapter() {

        adapter = new NearMeGetawayAdapter(this, false) {
            @Override
            protected void onGetawayClick(String getawayName, String getawayid) {
                analytics.sendGetawaysListingEvents(ActivityGetawayShowAll.this, "nearme_getaway_" + getawayName, getString(R.string.click));
                // Stores the tapped name as a search suggestion before search opens with it as the
                // keyword.
                db.insertSuggestion(getawayName);
                Intent intent = new Intent(ActivityGetawayShowAll.this, ActivitySearch.class);
                intent.putExtra("keyword", getawayName);
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        };
        recyclerView.setAdapter(adapter);
    }


    /**
     * Every request carries the same coordinates, radius, user id and type "weekend_getaways";
     * only offset varies. String.valueOf turns a null coordinate into the text "null".
     */
    private HashMap<String, String> buildParams(String latitude, String longitude, int radius, int offset) {

        HashMap<String, String> params = new HashMap<>();
        params.put("lat", String.valueOf(latitude));
        params.put("lang", String.valueOf(longitude));
        params.put("offset", String.valueOf(offset));
        params.put("radius", String.valueOf(radius));
        params.put("id", userAuth);
        params.put("type", "weekend_getaways");
        return params;
    }

    /**
     * Only status "200" with a non-empty page adds data. Any other outcome turns off the progress
     * row and decides the retry view from what the adapter already holds.
     */
    private void handleResponse(ModelNearMe model) {
        if (model.getStatus().equals("200")) {
            if (model.getData().getWeekend_getaways() != null && model.getData().getWeekend_getaways().length > 0) {
                Weekend_getaways[] heldGetaways = getaways;
                Weekend_getaways[] pageGetaways = model.getData().getWeekend_getaways();
                // getaways starts as an empty array, so concatenation is the usual path: 10 held
                // plus 10 new gives 20 items handed to the adapter.
                if (heldGetaways != null) {
                    getaways = concatGetaways(heldGetaways, pageGetaways);
                } else {
                    getaways = pageGetaways;
                }
                adapter.setGetaways(getaways);
            } else {
                adapter.setIsProgress(false);
                // The retry view shows only when nothing is listed, so a failed later page leaves
                // earlier results visible.
                if (adapter.getItemCount() == 0) {
                    showNoInternet(true);
                } else {
                    showNoInternet(false);
                }

            }
        } else {
            adapter.setIsProgress(false);
            if (adapter.getItemCount() == 0) {
                showNoInternet(true);
            } else {
                showNoInternet(false);
            }


        }
    }

   /**
    * Builds a new array with a's elements followed by b's; neither input array is changed.
    */
   private Weekend_getaways[] concatGetaways(Weekend_getaways[] a, Weekend_getaways[] b) {
        int aLen = a.length;
        int bLen = b.length;
       Weekend_getaways[] c = new Weekend_getaways[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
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

    /**
     * Passes the flag straight to Utils.showAppLoader to show or hide the app-wide loader.
     */
    private void showLoader(boolean load) {
        if (load) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }

    }


}
