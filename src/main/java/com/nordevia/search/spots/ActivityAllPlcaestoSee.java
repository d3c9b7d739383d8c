/*
 * Shows a grid of nearby spots for one spot. It starts from a spot model cached in the local
 * trip_list table and pages in more results from SpotPlacesToSeeApi as the user scrolls. onCreate
 * wires the pieces in a fixed order: views and database, then intent extras, the cached model, the
 * API callback, the adapter, and last the scroll listener, whose callback uses both the API and
 * the adapter. spotModel is shared state: the API callback replaces it on each successful page,
 * and the adapter's click handler reads spot ids from it by position. Tapping a card opens
 * ActivitySearchSpotDetails.
 */
package com.nordevia.search.spots;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.library.db.DB;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.search.api.SpotPlacesToSeeApi;
import com.nordevia.search.models.spot.ModelSpot;
import com.nordevia.search.models.spot.Spots_nearby;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityAllPlcaestoSee extends AppCompatActivity implements View.OnClickListener {

    private final Utils utils = new Utils();
    private AdapterAllPlacesToSee adapter;
    private ModelSpot spotModel;
    private RecyclerView recyclerView;
    /**
     * Holds the cached model's nearby spots and is only used to seed the adapter; later pages go
     * straight to the adapter.
     */
    private Spots_nearby[] nearbySpots;
    private DB database;
    /**
     * spotsNearbyCount is the total reported by the cached model, kept as a string and parsed on
     * every load-more; it stays null when no cached spot exists.
     */
    private String spotName = "", spotId, spotsNearbyCount;
    private SpotPlacesToSeeApi spotPlacesApi;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.img_back) {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchspot_activity_allplaces);
        // initViews must run first because it sets database, which loadSavedSpot reads; if
        // readIntentExtras calls finish(), onCreate still runs the remaining setup steps.
        initViews();
        readIntentExtras();
        loadSavedSpot();
        setupApi();
        // setupAdapter needs nearbySpots from loadSavedSpot, and setupScrollListener goes last
        // because its callback calls spotPlacesApi and adapter.
        setupAdapter();
        setupScrollListener();
    }

    private void loadSavedSpot() {
        // Only the first row whose type is 'spot' is used; with no row, spotModel and nearbySpots
        // stay null and the adapter starts with zero items.
        ArrayList<HashMap<String, String>> spotData = database.find("trip_list", DB.Table.trip_list.type + "='spot'", null, null);

        if (spotData.size() > 0) {
            String spotJSON = spotData.get(0).get(DB.Table.trip_list.content.toString());
            spotModel = new GsonBuilder().serializeNulls().create().fromJson(spotJSON, ModelSpot.class);
            // A model with null data also leaves nearbySpots and spotsNearbyCount unset.
            if (spotModel.getData() != null) {
                nearbySpots = spotModel.getData().getSpots_nearby();
                spotsNearbyCount = spotModel.getData().getCounts().getSpotsNearby();
            }

        }
    }

    private void initViews() {
        analytics = new GoogleAnalyticsTraking();
        database = DB.getInstance(this);
        View toolbar = findViewById(R.id.toolbarheader);
        ImageView imageBack = toolbar.findViewById(R.id.img_back);
        TextView textTitle = toolbar.findViewById(R.id.text_header);
        // spotName is still the empty default here; readIntentExtras sets the real title
        // afterwards.
        textTitle.setText(spotName);
        utils.manageLowerVersion(toolbar, this);
        recyclerView = findViewById(R.id.list_places);
        imageBack.setOnClickListener(this);
    }

    private void readIntentExtras() {
        Intent callerIntent = getIntent();
        // Without usable extras the screen shows a toast and closes.
        if (UtilsClick.checkEmptyIntent(this)) {
            spotName = callerIntent.getStringExtra("Spotname");
            ((TextView) findViewById(R.id.toolbarheader).findViewById(R.id.text_header)).setText(spotName);
            spotId = callerIntent.getStringExtra("spot_id");
            // The screen view is tagged with the spot id when one was passed, e.g. spot_id 42
            // gives spotlist_spot_42; otherwise it is plain spotlist_spot.
            if(spotId!=null && spotId.length()>0)
                analytics.sendScreenView(getString(R.string.category_spotlist),"spotlist_spot_"+spotId);
            else
                analytics.sendScreenView(getString(R.string.category_spotlist),"spotlist_spot");



        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            ActivityAllPlcaestoSee.this.finish();
        }
    }

    private void setupScrollListener() {
        // setGridConfig configures the recycler's grid, and the manager it returns drives the
        // scroll listener below.
        GridLayoutManager layoutManager = (GridLayoutManager) CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);


        RecyclerOnScrollListener scrollListener = new RecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                try {
                    int page = current_page;
                    // next_page is one less than current_page, and pages are 10 spots wide. With a
                    // count of 25, current_page 3 gives next_page 2 and requests offset 20.
                    // current_page 4 gives next_page 3, and since 25 > 30 fails, it hides the
                    // progress row. current_page 1 gives next_page 0, which never requests.
                    int next_page = --page;

                    if (Connectivity.isConnected(ActivityAllPlcaestoSee.this)) {

                        // A null or non-numeric spotsNearbyCount makes parseInt throw; the catch
                        // below absorbs it, so there is no request and no change to the progress
                        // row.
                        if (next_page > 0 && Integer.parseInt(spotsNearbyCount) > next_page * 10) {
                            spotPlacesApi.getAllPlaces(ActivityAllPlcaestoSee.this, spotModel, "10", "" + next_page * 10, spotId);
                        } else {
                            adapter.setIsProgress(false);
                        }
                    } else {
                        // When offline, only a snackbar appears and the progress row keeps its
                        // current state.
                        Snackbar.make(recyclerView, ActivityAllPlcaestoSee.this.getResources()
                                .getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onScroll(int i) {

            }

        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    private void setupAdapter() {
        adapter = new AdapterAllPlacesToSee(this, nearbySpots) {
            @Override
            protected void onSpotClick(int position, String name, String url) {
                // The id is read by position from spotModel's current array; after a page loads,
                // the adapter holds that same array, so the positions line up.
                String spot_id = spotModel.getData().getSpots_nearby()[position].getID();
                openSpotDetails(url, spot_id);

            }


        };
        recyclerView.setAdapter(adapter);
    }

    private void setupApi() {
        spotPlacesApi = new SpotPlacesToSeeApi() {
            @Override
            protected void OnComplete(String status, ModelSpot modelSpot) {

                try {
                    // Only a status of onSuccess is handled; any other status leaves the model and
                    // the list unchanged.
                    if (status.equalsIgnoreCase("onSuccess")) {
                        spotModel = modelSpot;
                        // setData also turns the trailing progress row back on, so the next
                        // onLoadMore decides whether to hide it.
                        adapter.setData(spotModel.getData().getSpots_nearby());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    private void openSpotDetails(String url, String spotId) {
        analytics.sendSpotsListingEvents(ActivityAllPlcaestoSee.this,"spot_"+spotId,getString(R.string.click));

        Intent intent = new Intent(this, ActivitySearchSpotDetails.class);
        // Passes this screen's spotName. Spoturl receives the value from the adapter's third tag,
        // which is the card's cover image string.
        intent.putExtra("Spotname", spotName);
        intent.putExtra("Spoturl", url);
        intent.putExtra("spot_id", spotId);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }
}
