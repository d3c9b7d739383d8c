/*
 * Shows a paged list of trips fetched from a news feed endpoint, titled and scoped by the "Title"
 * and "type" intent extras. onCreate builds the views, the header and the feed callbacks, then
 * setupAdapter attaches a RecommendedTripAdapter and loads a first page of eight. An
 * EndlessScrollListener requests later pages, whose results are appended to the shared newsfeed
 * array and pushed to the adapter. A wishlist tap sends a trip event at once for a signed-in user;
 * otherwise it opens login, and onActivityResult replays the saved tap.
 */
package com.nordevia.homepage;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.nordevia.api.TripActionApi;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.EndlessScrollListener;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.homepage.hometab.apis.GetItems;
import com.nordevia.homepage.models.ItemsData;
import com.nordevia.loginsignup.ActivityLoginSignupHome;
import com.nordevia.models.ModelTrips;
import com.nordevia.newsfeed.models.Data;
import com.nordevia.newsfeed.models.Newsfeed;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.search.filter.FilterSearch;
import com.nordevia.viewtrips.ActivityViewTripsHome;

import java.util.HashMap;
import java.util.Random;

public class ActivityListTrips extends GASessionMennagerActiviy implements
        View.OnClickListener {

    private RecommendedTripAdapter adapter;
    private ListView listView;
    private DB db;
    private Preferences preferences;
    /**
     * The signed-in user's id, handle and auth token, read in initViews and replaced after a
     * successful login in onActivityResult; an id of "-1" is treated as signed out.
     */
    private String userId, userHandle, authToken;
    private GoogleAnalyticsTraking analytics;
    /**
     * Assigned only in initViews, either empty or restored from saved state, and carried through
     * onSaveInstanceState as JSON.
     */
    private ModelTrips tripModel;
    /**
     * Row position of the last wishlist tap, used with clickedTripId and clickedEvent to repeat
     * that tap after login.
     */
    private int clickedPos;
    private Dialog loaderDialog;
    private Utils utils = new Utils();
    private ImageUrlLoader imageLoader = new ImageUrlLoader();
    /**
     * No internet
     **/
    private TextView noInternetText;
    private ImageView noInternetImage;
    private View noInternetView;
    /**
     * Header
     **/
    private ImageView backImage;
    private TextView headerText;
    private View filterView;
    private GetItems getItems;
    /**
     * Accumulates every page received so far. Its data array stays null until the first non-empty
     * page arrives, and loadPage will not fetch further pages until then.
     */
    private Newsfeed newsfeed = new Newsfeed();
    /**
     * Feed section name from the "type" extra, inserted into the query parameter names built in
     * fetchTrips.
     */
    String type = "";
    String title;
    String clickedTripId;
    String clickedEvent;
    FrameLayout loadingFooter;
    /**
     * This same params object is attached to loadingFooter, so setFooterVisible resizes the footer
     * by editing its height field.
     */
    AbsListView.LayoutParams footerParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features have to be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trip_by_locatoin);

        // Order matters: initViews reads the title and finds the header views that setupHeader
        // fills, and initItemsApi must create getItems before setupAdapter triggers the first
        // fetch.
        initViews(savedInstanceState);
        setupHeader();
        initItemsApi();
        setupAdapter();


    }

    /**
     * init views
     */

    private void initViews(Bundle savedInstanceState) {
        //Google analytics
        analytics = new GoogleAnalyticsTraking();
        // db
        db = DB.getInstance(ActivityListTrips.this);
        // dialog
        loaderDialog = new Dialog(ActivityListTrips.this, R.style.Transparent);
        preferences = new Preferences(ActivityListTrips.this);
        // The id comes from preferences and then selects the matching handle and token from the
        // database.
        userId = Utils.LoginUserID(ActivityListTrips.this, preferences);
        userHandle = Utils.LoginUserHandle(db, userId);
        authToken = Utils.LoginUserAuth(db, userId);
        // On recreation, the model and the pending wishlist tap are restored from the keys written
        // in onSaveInstanceState. On a fresh start the model is empty and the tap fields stay null
        // until a tap sets them.
        if (savedInstanceState != null) {
            // getting model
            tripModel = new Gson().fromJson(
                    savedInstanceState.getString("MODEL_TRIP"),
                    ModelTrips.class);
            // saved
            clickedEvent = savedInstanceState.getString("ClickedEvent");
            clickedTripId = savedInstanceState.getString("ClickedTripId");
            clickedPos = savedInstanceState.getInt("ClickedPos");

        } else {
            tripModel = new ModelTrips();
        }
        Intent mintent = getIntent();
        // Either extra may be absent; a null type is concatenated into the query as the text
        // "null".
        type = mintent.getStringExtra("type");
        title = mintent.getStringExtra("Title");
        /**
         * Header
         */
        View headerView = findViewById(R.id.toolbarheader);
        backImage = (ImageView) headerView.findViewById(R.id.img_back);
        headerText = (TextView) headerView.findViewById(R.id.text_header);
        utils.manageLowerVersion(headerView, ActivityListTrips.this);
        /**
         * No internet
         */
        noInternetView = findViewById(R.id.include_nointernet);
        // Hidden until setupAdapter or a retry finds no connection.
        noInternetView.setVisibility(View.GONE);
        noInternetImage = (ImageView) noInternetView
                .findViewById(R.id.img_nointernet);
        noInternetText = (TextView) noInternetView
                .findViewById(R.id.txt_message);
        Button tryagain = (Button) noInternetView
                .findViewById(R.id.btn_tryagain);
        // listview
        listView = (ListView) findViewById(R.id.listView1);
        Button filterbutton = (Button) findViewById(R.id.filterbtn);
        Button maplistbutton = (Button) findViewById(R.id.button1);
        maplistbutton.setVisibility(View.GONE);
        filterbutton.setVisibility(View.GONE);
        // Builds a plain "Loading..." footer and adds it here, before setupAdapter calls
        // setAdapter.
        loadingFooter = new FrameLayout(this);
        TextView loadingLabel = new TextView(this);
        loadingLabel.setText("Loading...");
        loadingLabel.setHeight(100);
        loadingLabel.setGravity(Gravity.CENTER);
        loadingLabel.setTextColor(Color.BLACK);
        loadingLabel.setBackgroundColor(Color.WHITE);
        footerParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingFooter.setLayoutParams(footerParams);
        loadingFooter.removeAllViews();
        loadingFooter.addView(loadingLabel);
        listView.addFooterView(loadingFooter);
        filterView = findViewById(R.id.include_filter);
        FilterSearch filterSearch = new FilterSearch();
        // Binds the filter panel; while that panel is visible, onBackPressed closes it instead of
        // leaving the screen.
        filterSearch.initFilter(this, filterView, "");

        // clicks
        tryagain.setOnClickListener(this);
        backImage.setOnClickListener(this);

    }

    private void setupHeader() {
        backImage.setImageResource(R.drawable.search_black_back);
        headerText.setText(title);
    }

    private void setupAdapter() {
        // trip adapter
        adapter = new RecommendedTripAdapter(this) {

            @Override
            protected void onItemClick(View view, String TripId, String
                    Title, String ImageUrl, String operatorUserId) {
                // Logs the tap, then opens the trip detail screen with the trip id and image URL,
                // sliding it up over this one.
                analytics.sendTripsListingEvents(ActivityListTrips.this,
                        "trip_" + TripId, getString(R.string.click));
                Intent detailIntent = new Intent(
                        ActivityListTrips.this,
                        ActivityViewTripsHome.class);
                detailIntent.putExtra("ClickedTripId", TripId);
                detailIntent.putExtra("ClickedTripImageURL", ImageUrl);
                detailIntent.putExtra("setAnimation", "setAnimation");
                startActivity(detailIntent);
                overridePendingTransition(R.anim.publishtrip_upslide,
                        R.anim.publishtrip_hold);

            }

            @Override
            protected void onWishListClick(int pos, String tripId, String
                    event) {
                // The tap is stored first so that onActivityResult can repeat it after login and
                // the saved instance state can keep it.
                clickedTripId = tripId;
                clickedEvent = event;
                clickedPos = pos;
                // track wishlist add or remove
                if (event.equalsIgnoreCase(getResources().getString(
                        R.string.addwishlist))) {
                    analytics.sendTripsListingEvents(ActivityListTrips.this,
                            "add_" + tripId, getString(R.string.wishlist));
                } else {
                    analytics.sendTripsListingEvents(ActivityListTrips.this,
                            "remove_" + tripId, getString(R.string.wishlist));
                }
                // A signed-in user's event is sent immediately. Otherwise "-2" is written as the
                // login id and the login screen opens, and its result arrives in onActivityResult.
                if (!userId.equals("-1")) {
                    sendTripEvent(event, tripId, userId, authToken);
                } else {
                    preferences.set("loginUserId",
                            "-2").commit();
                    startActivityForResult(new Intent(ActivityListTrips.this,
                            ActivityLoginSignupHome.class), Constants.LoginRequestForWishList);
                }
            }

            @Override
            protected void onUserNameClick(View v, String userId) {
                analytics.sendTripsListingEvents(ActivityListTrips.this,
                        "user_" + userId, getString(R.string.click));
                Intent intent = new Intent(ActivityListTrips.this,
                        ActivityProfile.class);
                intent.putExtra("ClickedUserId", userId);
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide,
                        R.anim.publishtrip_hold);
            }


            @Override
            protected void onUserImageClick(View v, String userId) {
                // Behaves exactly like onUserNameClick: it logs the tap and opens that user's
                // profile.
                analytics.sendTripsListingEvents(ActivityListTrips.this,
                        "user_" + userId, getString(R.string.click));
                Intent intent = new Intent(ActivityListTrips.this,
                        ActivityProfile.class);
                intent.putExtra("ClickedUserId", userId);
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide,
                        R.anim.publishtrip_hold);
            }
        };
        // reset paging state
        EndlessScrollListener.currentPage = 0;
        EndlessScrollListener.previousTotal = 0;
        // listview
        listView.setAdapter(adapter);
        // loader
        SetLoader(true);
        // When online, the first page is fetched at offset 0. When offline, the no-internet panel
        // appears and the loader is hidden at once.
        try {
            if (Connectivity.isConnected(ActivityListTrips.this)) {
                showNoInternet(false);
                fetchTrips(0,type);
            } else {
                showNoInternet(true);
                SetLoader(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listView.setOnScrollListener(new EndlessScrollListener(this) {
            @Override
            public void loadPage(int page) {
                // Page 1 is the offset-0 load already requested above, so only higher pages fetch:
                // page 2 gives offset (2 - 1) * 8 = 8, and page 3 gives 16. Nothing is fetched
                // while newsfeed still holds no data.
                try {
                    if (page > 1) {
                        if (newsfeed.getData() != null) {
                            setFooterVisible(true);
                            fetchTrips((page - 1) * 8,type);
                        } else {
                            setFooterVisible(false);
                        }
                    } else {
                        setFooterVisible(false);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }


            }
        });
    }

    private void initItemsApi() {
        // Only the news-feed callbacks do any work; the plain item callbacks are left empty.
        getItems = new GetItems() {

            @Override
            protected void OnFailed(boolean isRefresh,
                                    String error) {
            }

            @Override
            protected void OnComplete(boolean isRefreh,
                                      ItemsData data) {

            }


            @Override
            protected void OnCompleteNewsFeed(int offset, Newsfeed data,
                                              String time, boolean needtosave) {
                // An empty page means no more trips, so the footer shrinks and the held data stays
                // unchanged. The loader is hidden in every case.
                if (data.getData().length == 0 ) {
                    setFooterVisible(false);
                }
                else {
                    // New rows are appended: 8 held rows plus 8 received rows give 16 rows, and
                    // the whole array is passed to the adapter again.
                    if (newsfeed.getData() != null && newsfeed.getData().length > 0) {
                        newsfeed.setData(concat(newsfeed.getData(), data.getData()));
                    } else {
                        newsfeed.setData(data.getData());
                    }
                    adapter.setData(newsfeed.getData());

                    }


                SetLoader(false);
            }

            @Override
            protected void OnFailedNewsFeed(String error, int offset, String errorString) {
                // A failed request clears the list by giving the adapter null data.
                SetLoader(false);
                adapter.setData(null);
            }

        };
    }


    // save state

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // save model
        outState.putString("MODEL_TRIP",
                new Gson().toJson(tripModel));
        // saved
        outState.putString("ClickedEvent", clickedEvent);
        // Written under the same keys that initViews reads back on recreation.
        outState.putString("ClickedTripId", clickedTripId);
        outState.putInt("ClickedPos", clickedPos);

        super.onSaveInstanceState(outState);
    }

    // fetch trips
    private void fetchTrips(int offset, String type) {

        // With type "abc" and offset 8, this builds
        // "?description_length=200&abc_limit=8&abc_offset=8". The limit of 8 must match the page
        // size multiplied in loadPage.
        String url = "?description_length=200&"+type+"_limit=8&"+type+"_offset="+offset;

        // call news feed api
        getItems.GetNewsFeedData(ActivityListTrips.this, url, authToken, userHandle, db, 0, "", false);
    }

    private void setFooterVisible(boolean visible) {

        if (visible) {
            // 100 shows the loading label while a page is fetched; 1 shrinks the footer to a
            // sliver when nothing more is loading.
            footerParams.height = 100;
        } else {
            footerParams.height = 1;
        }
    }

    // send trip event
    private void sendTripEvent(String event, final String tripId,
                               final String userId, final String authToken) {
        // Form pairs for the trip action call: "event" is always "trip", while "event_type"
        // carries the wishlist event string passed in from the adapter.
        HashMap<String, String> pairs = new HashMap<>();
        pairs.put("device_id", Utils.getDeviceID(this));
        pairs.put("trip_id", tripId);
        pairs.put("user_id", userId);
        pairs.put("event", "trip");
        pairs.put("authid", authToken);
        pairs.put("event_type", event);
        // call
        callTripAction(pairs);
    }

    // call trip action
    private void callTripAction(HashMap<String, String> pairs) {

        // object
        TripActionApi patApi = new TripActionApi(ActivityListTrips.this, pairs) {

            // The response callbacks are empty; the row's wishlist state is changed through the
            // adapter instead.
            @Override
            protected void updateUI() {
            }

            @Override
            protected void onError(Exception e) {
            }

            @Override
            protected void onDone() {
            }
        };
        // Hands the prepared request to the shared API runner in Utils.
        Utils.callApi(patApi);

    }

    // on activity result

    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Runs for any request code. If someone is now signed in, it refreshes the id and token,
        // sends the saved wishlist event, updates that row through ManageWish and clears caches.
        // If login was abandoned, the id is still "-1" and nothing happens.
        super.onActivityResult(requestCode, resultCode, data);
        String loginId = Utils.LoginUserID(ActivityListTrips.this, preferences);
        if (!loginId.equals("-1")) {
            userId = loginId;
            authToken = Utils.LoginUserAuth(db, userId);
            sendTripEvent(clickedEvent, clickedTripId, userId, authToken);
            adapter.ManageWish(clickedPos, clickedEvent);
            adapter.notifyDataSetChanged();
            Utils.clearAllCache(this);

        }

    }

    public void onBackPressed() {
        // Back first closes an open filter panel; only a back press with the panel hidden finishes
        // the screen, using a slide-down exit.
        if (filterView.getVisibility() == View.VISIBLE) {
            filterView.setVisibility(View.GONE);
        } else {
            ActivityListTrips.this.finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
            super.onBackPressed();
        }
    }

    // SetLoader
    public void SetLoader(boolean showOrHide) {
        // true shows a full-screen dimmed dialog with a random quote; false dismisses the dialog
        // only if it is showing. Exceptions are printed, not rethrown.
        try {

            if (showOrHide) {
                loaderDialog.setContentView(R.layout.dialog_loading);
                loaderDialog.getWindow().setDimAmount(Constants.Dim);
                loaderDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loaderDialog.setCanceledOnTouchOutside(false);
                loaderDialog.setCancelable(true);
                loaderDialog.show();
                loaderDialog.getWindow().setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                TextView txtquotes = (TextView) loaderDialog
                        .findViewById(R.id.txtquotes);
                String[] quotes = getResources().getStringArray(R.array.quotes);
                Random r = new Random();
                // nextInt(quotes.length) returns an index from 0 to length - 1; an empty array
                // makes nextInt throw, and the catch below takes it.
                int R1 = r.nextInt(quotes.length);
                txtquotes.setText(quotes[R1]);

            } else {
                if (loaderDialog != null) {
                    if (loaderDialog.isShowing()) {
                        loaderDialog.dismiss();
                    }
                }
            }

            // The listener is re-attached on every call. Outside touches are ignored, but a back
            // press cancels the dialog, which dismisses it and closes the whole screen.
            loaderDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (loaderDialog != null) loaderDialog.dismiss();
                    ActivityListTrips.this.finish();
                }
            });


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    // show no internet
    private void showNoInternet(boolean display) {
        // Shows the offline panel with its image and message, or hides it when display is false.
        if (display) {
            noInternetView.setVisibility(View.VISIBLE);
            imageLoader.commonGlideLocalImageLoader(ActivityListTrips.this
                    , false, R.drawable.nointernet, noInternetImage);
            noInternetText.setText(getResources().getString(
                    R.string.nointernet));
        } else {
            noInternetView.setVisibility(View.GONE);
        }
    }

    // on start
    @Override
    public void onStart() {
        super.onStart();
        // Reports a screen view on every start, including each return from screens opened from
        // here.
        GAnalytics.sendScreenView(
                getResources().getString(R.string.category_triplist),
                UILApplication.uil);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tryagain:
                // When online, the retry reloads from offset 0; otherwise the offline panel stays
                // and a toast explains why.
                if (Utils.isNetworkConnectedMainThred(ActivityListTrips.this)) {
                    SetLoader(true);
                    showNoInternet(false);
                    fetchTrips(0,type);
                } else {
                    SetLoader(false);
                    showNoInternet(true);
                    Toast.makeText(ActivityListTrips.this,
                            getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.img_back:
                ActivityListTrips.this.onBackPressed();
                break;

            default:
                break;
        }
    }

    /**
     * Joins two arrays in order: lengths 3 and 2 give a 5-element result, with the second array
     * starting at index 3. Both arrays must be non-null.
     */
    public Data[] concat(Data[] first, Data[] second) {
        int f = first.length;
        int s = second.length;
        Data[] result = new Data[f + s];
        System.arraycopy(first, 0, result, 0, f);
        System.arraycopy(second, 0, result, f, s);
        return result;
    }


}
