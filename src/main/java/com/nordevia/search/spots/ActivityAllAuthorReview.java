/*
 * Shows every review of one spot in a paged list and lets the user open a reviewer's profile, open
 * a reviewed trip or write a review. onCreate runs its steps in a fixed order: the intent gives
 * the spot name and id, and views are bound. The first page then comes from spot JSON stored in
 * the local database, and the API, adapter and scroll listener are wired last. Scrolling further
 * asks SpotReviewApi for ten more reviews at a time. A guest who taps write review is sent to
 * login, and the action is retried on return.
 */
package com.nordevia.search.spots;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.publishtrip.microblog.ActivityPublishMicroBlog;
import com.nordevia.search.api.SpotReviewApi;
import com.nordevia.search.models.spot.ModelSpot;
import com.nordevia.search.models.spot.Reviews;
import com.nordevia.viewtrips.ActivityViewTripsHome;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityAllAuthorReview extends AppCompatActivity implements View.OnClickListener {
    private GoogleAnalyticsTraking analytics;
    private AdapterSpotAuthorReview adapter;
    private SpotReviewApi api;
    private AppPreferencesHelper prefs;
    private DB db;
    private String spotName;
    private String spotId;
    /**
     * Current user id; writeReview treats the value "-1" as signed out.
     */
    private String userId;
    private RecyclerView reviewList;
    private LinearLayoutManager layoutManager;
    private final Utils utils;
    private ModelSpot spot;
    /**
     * Total review count as text from the stored spot; it stays null when no spot row exists, and
     * the paging check's parse then throws into its catch, so no page loads.
     */
    private String reviewCount;
    private Reviews[] reviews;

    public ActivityAllAuthorReview() {
        analytics = new GoogleAnalyticsTraking();
        utils = new Utils();
    }

    private void openUserProfile(String user_id) {
        analytics.sendReviewListingEvents(this, "user_" + user_id, getString(R.string.click));
        Intent intent = new Intent(this, ActivityProfile.class);
        intent.putExtra("ClickedUserId", user_id);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    private void writeReview() {
        // A signed-in user goes straight to the microblog publisher with image adding on. A guest
        // is marked logged out and sent to login with request code 3, which onActivityResult
        // watches for.
        if (!userId.equalsIgnoreCase("-1")) {
            analytics.sendMicroblogEvents(getResources().getString(R.string.category_addreview), " seeall_review_spot_" + spotName, getString(R.string.click));
            Intent intent = new Intent(this, ActivityPublishMicroBlog.class);
            intent.putExtra("IsAddImages", true);
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            return;
        }
        prefs.setLoggedOut();
        startActivityForResult(new Intent(this, LoginSignUpActivity.class), 3);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request is handled. The user id is refreshed and writeReview retried only
        // if login succeeded, so a cancelled login leaves the screen as it was.
        if (requestCode == 3) {
            String currentUserId = prefs.getCurrentUserId();
            if (prefs.isLoggedIn()) {
                userId = currentUserId;
                writeReview();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_writereview) {
            if (id == R.id.img_back) {
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
            }
        } else {
            writeReview();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchspot_activity_allplaces);
        readIntent();
        initViews();
        loadSpot();
        setupApi();
        setupAdapter();
        setupScrollListener();
    }

    @Override
    protected void onStart() {
        analytics.sendScreenView(getString(R.string.category_reviwelist), "reviewlist_spot");
        super.onStart();
    }

    private void setupScrollListener() {
        RecyclerOnScrollListener scrollListener = new RecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Page 1 is the stored list, so current_page is shifted down by one. With
                // current_page 2 and a count of 25, page_no 1 passes 25 > 10 and requests 10
                // reviews from offset 10. With current_page 4, 25 > 30 fails.
                try {
                    if (Connectivity.isConnected(ActivityAllAuthorReview.this)) {
                        int page_no = current_page - 1;
                        if (page_no > 0 && Integer.parseInt(reviewCount) > page_no * 10) {
                            api.getAllReview(ActivityAllAuthorReview.this, spot, "10", "" + (page_no * 10), spotId);
                            adapter.setIsProgress(true);
                            return;
                        }
                        // No further page exists, so the progress row is turned off.
                        adapter.setIsProgress(false);
                    } else {
                        adapter.setIsProgress(false);
                        Snackbar.make(reviewList, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int scroll_amt) {
            }
        };
        reviewList.addOnScrollListener(scrollListener);
    }

    private void setupAdapter() {
        // Starts from the reviews read by loadSpot, which may be null when the database had no
        // spot row.
        AdapterSpotAuthorReview reviewAdapter = new AdapterSpotAuthorReview(this, reviews, true) {
            @Override
            protected void onItemClick(View view, String user_id, String user_name) {
                openUserProfile(user_id);
            }

            @Override
            protected void onTripClick(String trip_id) {
                try {
                    Intent intent = new Intent(ActivityAllAuthorReview.this, ActivityViewTripsHome.class);
                    intent.putExtra("ClickedTripId", trip_id);
                    startActivity(intent);
                    overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        adapter = reviewAdapter;
        reviewList.setAdapter(adapter);
    }

    private void setupApi() {
        this.api = new SpotReviewApi() {
            @Override
            protected void OnComplete(String eventType, ModelSpot model) {
                // Only success updates the list. The new model replaces spot, so the next page
                // request passes the latest response; any other event type leaves the progress row
                // as it is.
                if (eventType.equalsIgnoreCase("onSuccess")) {
                    spot = model;
                    adapter.setReviews(spot.getData().getReviews());
                    adapter.setIsProgress(false);
                }
            }
        };
    }

    private void initViews() {
        db = DB.getInstance(this);
        prefs = new AppPreferencesHelper();
        userId = prefs.getCurrentUserId();
        analytics = new GoogleAnalyticsTraking();
        db = DB.getInstance(this);
        View header = findViewById(R.id.toolbarheader);
        ImageView img_back = header.findViewById(R.id.img_back);
        ((TextView) header.findViewById(R.id.text_header)).setText(spotName);
        utils.manageLowerVersion(header, this);
        reviewList = findViewById(R.id.list_places);
        reviewList.addItemDecoration(new VerticalSpaceItemDecoration(Utils.dpToPx(20)));
        layoutManager = new LinearLayoutManager(this);
        reviewList.setLayoutManager(layoutManager);
        Button btn_writereview = findViewById(R.id.btn_writereview);
        img_back.setOnClickListener(this);
        btn_writereview.setOnClickListener(this);
    }

    private void readIntent() {
        Intent intent = getIntent();
        // With usable extras, the spot name and id are read; otherwise a toast is shown and the
        // activity finishes.
        if (UtilsClick.checkEmptyIntent(this)) {
            spotName = intent.getStringExtra("Spotname");
            spotId = intent.getStringExtra("spot_id");
            return;
        }
        Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
        finish();
    }

    private void loadSpot() {
        // Reads stored rows whose type is 'spot' and uses only the first match; with no match,
        // spot, reviews and reviewCount stay null.
        ArrayList<HashMap<String, String>> response = db.find("trip_list", DB.Table.trip_list.type + "='spot'", null, null);
        if (response.size() > 0) {
            String json = response.get(0).get(DB.Table.trip_list.content.toString());
            spot = new GsonBuilder().serializeNulls().create().fromJson(json, ModelSpot.class);
            // getCounts is read without a null check, so stored JSON that has data must also have
            // counts.
            if (spot.getData() != null) {
                reviews = spot.getData().getReviews();
                reviewCount = spot.getData().getCounts().getReviews();
            }
        }
    }
}
