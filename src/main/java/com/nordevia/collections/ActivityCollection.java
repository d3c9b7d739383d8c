/*
 * Shows a scrolling list of collections fetched through CollectionsAPI, and opens a detail screen
 * for whichever item or category is tapped. onCreate builds the API callbacks first, then the
 * views and adapter, then requests offset 0. Results come back through OnComplete into
 * onCollectionsLoaded, which fills the adapter, while onNoInternet and onNoData switch to an
 * empty-state panel instead. The scroll listener asks for further pages in steps of three, bounded
 * by totalCount from the last response. A retry button on the empty-state panel restarts loading
 * from offset 0 when a connection is available.
 */
package com.nordevia.collections;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.collections.api.CollectionsAPI;
import com.nordevia.collections.model.Collection;
import com.nordevia.collections.model.Count;
import com.nordevia.collections.model.HotelData;
import com.nordevia.collections.model.TripData;
import com.library.commonlib.Connectivity;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.nordevia.database.DB;
import com.nordevia.homepage.ActivityListTrips;
import com.nordevia.utils.RecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ActivityCollection extends GASessionMennagerActiviy implements View.OnClickListener {

    private ImageUrlLoader imageLoader = new ImageUrlLoader();
    RelativeLayout loaderLayout;

    private View noInternetView;
    private ImageView noInternetImage;
    private TextView messageText;
    private Button retryButton;
    private GoogleAnalyticsTraking analytics;
    /**
     * Chooses which variant showEmptyState draws; the API callbacks set it just before calling
     * showEmptyState.
     */
    private boolean noData;

    //Adapter
    private AdapterCollection adapter;
    private RecyclerView recyclerView;


    DB database;
    Preferences preferences;
    private Button filterButton, secondaryButton;


    private RecyclerOnScrollListener scrollListener;


    private CollectionsAPI collectionsApi;
    /**
     * Starts as an empty array so the first request never receives null; each response replaces it
     * wholesale.
     */
    private Collection collections[] = new Collection[0];


    /**
     * The larger of the hotel and trip totals from the last response; onLoadMore stops paging once
     * the next offset reaches it, and it stays 0 until the first response arrives.
     */
    int totalCount = 0;

    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stash_home);

        // Created before initViews and loadCollections because loadCollections calls it, and its
        // callbacks update the views and adapter.
        initCollectionsApi();

        initViews();
        loadCollections(0,false);
    }
    //endregion

    //region Private Method

    private void initViews() {
        database = DB.getInstance(this);
        preferences = new Preferences(this);
        analytics = new GoogleAnalyticsTraking();

        loaderLayout = (RelativeLayout) findViewById(R.id.loader_layout);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        //**set ui of top list
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        filterButton = (Button) findViewById(R.id.filterbtn);
        secondaryButton = (Button) findViewById(R.id.button1);


        noInternetView = (View) findViewById(R.id.include_nointernet);
        // The empty-state panel starts hidden; showEmptyState toggles it against the recycler
        // view.
        noInternetView.setVisibility(View.GONE);
        noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
        messageText = (TextView) noInternetView.findViewById(R.id.txt_message);
        retryButton = (Button) noInternetView.findViewById(R.id.btn_tryagain);
        retryButton.setOnClickListener(this);

        secondaryButton.setVisibility(View.GONE);
        filterButton.setVisibility(View.GONE);




        // Routes taps: "hotel" (any case) opens the hotel list, "spot" opens spot collections, and
        // every other type opens the trip list with type "location" and the id as keyword.
        adapter = new AdapterCollection(this) {
            @Override
            protected void onItemClick(View view, String TripType, String id, String idname, String url) {

                if (TripType.equalsIgnoreCase("hotel")) {
                    //open Hotel Custom List
                    analytics.sendCollectionEvents(ActivityCollection.this, "hotel_collection_" + id, getString(R.string.click));
                    Intent intent = new Intent(ActivityCollection.this, ActivityHotelShowAll.class);
                    intent.putExtra("ClickedId", id);
                    intent.putExtra("ClickedName", idname);
                    ActivityCollection.this.startActivity(intent);
                    ActivityCollection.this.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                } else if (TripType.equalsIgnoreCase("spot")) {
                    //open Spot Collections
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(ActivityCollection.this, view, "result");

                    Intent intent = new Intent(ActivityCollection.this, ActivitySpotCollections.class);
                    intent.putExtra("ClickedId", id);
                    intent.putExtra("ClickedName", idname);
                    intent.putExtra("Spoturl", url);

                    ActivityCompat.startActivity(ActivityCollection.this, intent, options.toBundle());

                    analytics.sendCollectionEvents(ActivityCollection.this, "spot_collection_" + id, getString(R.string.click));

                } else {
                    //open Trip Collection
                    openTripShowAll(idname, "location", id);
                }
            }

            @Override
            protected void onCategoryClick(String categorykeyword) {
                //open Trip Category
                analytics.sendCollectionEvents(ActivityCollection.this, "category_" + categorykeyword, getString(R.string.click));
                Intent intent = new Intent(ActivityCollection.this, ActivityListTrips.class);
                intent.putExtra("ClickedTripType", "category");
                intent.putExtra("ClickedTripkeyword", categorykeyword);
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        };
        recyclerView.setAdapter(adapter);

        // Page n maps to offset (n-1)*3. For example, with totalCount 7, page 2 gives 7 > 3, so
        // offset 3 is loaded; page 4 gives 7 > 9, which is false, so the progress footer is turned
        // off and a toast is shown instead.
        scrollListener = new RecyclerOnScrollListener(layoutManager) {

            @Override
            public void onLoadMore(final int page) {
                try {
                    if (Connectivity.isConnected(ActivityCollection.this)) {
                        if (page > 1 && (totalCount > (page-1)*3)) {
                            // Posts the request to the UI thread, so the load and its view updates
                            // start there whichever thread invokes onLoadMore.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadCollections((page-1)*3,true);
                                }
                            });
                        } else {
                            adapter.SetIsProgress(false);
                            Toast.makeText(ActivityCollection.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int firstVisibleItem) {

            }
        };


        recyclerView.addOnScrollListener(scrollListener);

    }

    /**
     * Sends the offset as a string together with the current array; the results arrive
     * asynchronously through the CollectionsAPI callbacks set up in initCollectionsApi.
     */
    private void loadCollections(int offset, boolean issecondhit) {
        collectionsApi.getCollectionData(this,String.valueOf(offset),collections);

    }


    /**
     * Logs a click event keyed on the trip keyword, then launches the trip list with the name,
     * type and keyword as extras.
     */
    private void openTripShowAll(String Name, String triptype, String tripKeyword) {
        analytics.sendCollectionEvents(this, "trip_collection_" + tripKeyword, getResources().getString(R.string.click));
        Intent intent = new Intent(this, ActivityTripShowAll.class);
        intent.putExtra("ClickedStashNme", Name);
        intent.putExtra("ClickedTripType", triptype);
        intent.putExtra("ClickedTripkeyword", tripKeyword);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    private ArrayList<HashMap<String, String>> getTravelActivities() {
        Cursor cursor = null;
        // Grouping by travelactivity yields one row per distinct activity name.
        cursor = database.findCursor("SELECT user_travelactivities.id, user_travelactivities.travelactivity, user_travelactivities.description, user_travelactivities.image from  user_travelactivities GROUP BY user_travelactivities.travelactivity", null);
        ArrayList<HashMap<String, String>> arrdata = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> mapdata;
        // A null cursor or a query with no rows leaves the list empty, which onCollectionsLoaded
        // treats as nothing to insert.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                mapdata = new HashMap<String, String>();
                mapdata.put(DB.Table.user_travelactivities.id.toString(), cursor.getString(cursor.getColumnIndex(DB.Table.user_travelactivities.id.toString())));
                mapdata.put(DB.Table.user_travelactivities.travelactivity.toString(), cursor.getString(cursor.getColumnIndex(DB.Table.user_travelactivities.travelactivity.toString())));
                mapdata.put(DB.Table.user_travelactivities.description.toString(), cursor.getString(cursor.getColumnIndex(DB.Table.user_travelactivities.description.toString())));
                mapdata.put(DB.Table.user_travelactivities.image.toString(), cursor.getString(cursor.getColumnIndex(DB.Table.user_travelactivities.image.toString())));
                arrdata.add(mapdata);
            } while (cursor.moveToNext());
        }
        return arrdata;
    }

    /**
     * Shows or hides the full-screen loader; onCollectionsLoaded hides it, and onClick shows it
     * again before a retry.
     */
    public void SetLoader(boolean isShow) {
        if(isShow) {
            loaderLayout.setVisibility(View.VISIBLE);
        } else {
            loaderLayout.setVisibility(View.GONE);
        }
    }

    private void initCollectionsApi() {
        collectionsApi = new CollectionsAPI() {
            @Override
            protected void OnComplete(Collection collections[], Count count) {
                onCollectionsLoaded(collections, count);
            }

            @Override
            protected void onNoInternet() {
                // Selects the no-connection variant, which shows the retry button.
                noData = false;
                showEmptyState(true);
            }

            @Override
            protected void onNoData() {
                // Selects the no-data variant, which hides the retry button because retrying would
                // give the same result.
                noData = true;
                showEmptyState(true);
            }

            // Hotel and trip results are not used on this screen.
            @Override
            protected void OnCompleteHotels(HotelData hotels, HotelData.Count count) {
            }

            @Override
            protected void OnCompleteTrips(TripData trips, TripData.Count count) {

            }
        };
    }

    /**
     * Passing true shows the panel variant chosen by noData and hides the list; passing false
     * restores the list.
     */
    private void showEmptyState(boolean empty) {
        if (empty) {
            if (noData) {
                messageText.setText("" + getResources().getString(R.string.nodata));
                retryButton.setVisibility(View.GONE);
                imageLoader.commonGlideLocalImageLoader(this, false, R.drawable.nodata, noInternetImage);
            } else {
                messageText.setText(getResources().getString(R.string.nointernet));
                retryButton.setVisibility(View.VISIBLE);
                imageLoader.commonGlideLocalImageLoader(this, false, R.drawable.nointernet, noInternetImage);
            }
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
        }
    }

    private void onCollectionsLoaded(Collection dCollections[], Count dcount) {
        // Paging bounds use the larger of the two totals; for example, 12 hotels and 8 trips give
        // totalCount 12.
        totalCount = dcount.getTotalHotel()>dcount.getTotalTrip()?dcount.getTotalHotel(): dcount.getTotalTrip();
        collections = dCollections;

        //Insert User Travel Activity to a specific position.
        if( collections.length <= 9 && getTravelActivities().size()>0 ) {
            Collection usercollection = new Collection();
            usercollection.setCategory("collection");
            usercollection.setId(getTravelActivities());

            List<Collection> collectionList = Arrays.asList(collections);
            // The new array has one extra slot, so every original item is kept.
            collections = new Collection[dCollections.length+1];
            // Position 2, or the end when there are fewer items
            int insertAt = Math.min(2, collectionList.size());
            int j=0;
            // The loop runs size+1 times; after the insertion slot, j trails i by one, so the
            // original items shift right by one.
            for (int i = 0; i<= collectionList.size(); i++) {
                if (i == insertAt) {
                    collections[i] = usercollection;
                } else {
                    collections[i] = collectionList.get(j);
                    j++;
                }
            }
        }

        // Once data is shown, the loader is hidden and the progress footer is enabled for the next
        // page load.
        adapter.setData(collections);
        SetLoader(false);
        adapter.SetIsProgress(true);
        recyclerView.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        // Retry is attempted only when a connection exists: it hides the empty state, shows the
        // loader and reloads from offset 0; otherwise it only shows a toast.
        if (v.getId() == R.id.btn_tryagain) {
            if (Connectivity.isConnected(this)) {
                showEmptyState(false);
                SetLoader(true);
                loadCollections(0,false);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //endregion

}
