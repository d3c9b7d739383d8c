/*
 * Shows a collection's hotels in a grid and fetches them page by page through CollectionsAPI,
 * using the collection id from the launching intent. onCreate binds views and reads the intent. It
 * then builds the adapter and scroll listener before loadHotels sends the first request, so the
 * response callbacks always find an adapter to fill. Results come back through an anonymous
 * CollectionsAPI subclass, which stores the returned HotelData, fills the header once and hands
 * the hotel array to the adapter. The shared hotelData field is what the no-data, no-internet and
 * load-more paths read to choose between the grid, the retry view or another request.
 */
package com.nordevia.collections;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nordevia.R;
import com.nordevia.collections.api.CollectionsAPI;
import com.nordevia.collections.model.Collection;
import com.nordevia.collections.model.Count;
import com.nordevia.collections.model.HotelData;
import com.nordevia.collections.model.TripData;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.share.ModelShare;
import com.library.commonlib.share.Share;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.profile.library.ExpandableTextView;

public class ActivityHotelShowAll extends AppCompatActivity implements View.OnClickListener {

    private TextView titleView;
    private ExpandableTextView descriptionView;
    private AdapterAllHotel adapter;
    private View noInternetView;
    private TextView noInternetMessage;
    private ImageView noInternetImage;
    private RecyclerView hotelGrid;
    private String collectionId;
    private HotelData hotelData;
    private View loaderView;
    /**
     * Becomes true after the first successful response, so pages fetched on scroll do not rewrite
     * the title and description.
     */
    private boolean detailsLoaded;
    private CollectionsAPI collectionsApi;
    private final Utils utils = new Utils();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Starts empty, but readIntent may replace it with null from the extras, which is why
     * setToolbarTitle checks both cases.
     */
    private String clickedName = "";

    /**
     * Starts with a fresh HotelData because setupAdapter reads its hotel array before any response
     * has arrived.
     */
    public ActivityHotelShowAll() {
        hotelData = new HotelData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_toolbarback:
            case R.id.img_back:
                onBackPressed();
                break;
            // Retry repeats the connectivity check from loadHotels but reuses the existing
            // collectionsApi, requesting offset 0 again.
            case R.id.btn_tryagain:
                if (Utils.isNetworkConnectedMainThred(ActivityHotelShowAll.this)) {
                    setAppLoaderVisible(true);
                    showNoInternet(false);
                    loadPage(0);
                } else {
                    setAppLoaderVisible(false);
                    showNoInternet(true);
                    Toast.makeText(ActivityHotelShowAll.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.img_share:
                showSharePopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotels_show_all);
        bindViews();
        // Must come before setToolbarTitle and loadHotels, which read clickedName and send
        // collectionId respectively.
        readIntent();
        setToolbarTitle();
        // The adapter and scroll listener are set up before loadHotels so that bindHotels and
        // onLoadMore have them ready when callbacks arrive.
        setupAdapter();
        setupScrollListener();
        loadHotels();
    }

    private void setToolbarTitle() {
        // A null or empty name leaves the title blank until showTitleAndDescription can fill it
        // from the response.
        if (clickedName != null && !clickedName.equals("")) {
            titleView.setText(clickedName);
            titleView.setSelected(true);
        } else {
            titleView.setText("");
        }
    }

    private void readIntent() {
        Intent i = getIntent();
        try {
            // Only a non-null intent that passes UtilsClick.checkEmptyIntent is read; otherwise a
            // toast is shown and the activity is asked to finish.
            if (i != null && UtilsClick.checkEmptyIntent(ActivityHotelShowAll.this)) {
                collectionId = i.getExtras().getString("ClickedId");
                clickedName = i.getExtras().getString("ClickedName");
                if (i.getBooleanExtra("isFromNotification", false)) {
                    // Opening from a notification sends an extra event whose label is
                    // "parse_hotel_" followed by the collection id.
                    analytics.sendNotificationsEvents(ActivityHotelShowAll.this, "parse_hotel_" + collectionId, getString(R.string.action_notification_open));
                }
                analytics.sendScreenView(getResources().getString(R.string.category_hotellist), collectionId);
            } else {
                Toast.makeText(ActivityHotelShowAll.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            }

        } catch (Exception e) {
            // Any failure while reading extras is only logged, leaving collectionId and
            // clickedName as they were.
            e.printStackTrace();
        }
    }

    /**
     * Both back buttons (main toolbar and the retry view's own toolbar), the retry button and the
     * share icon all route to onClick.
     */
    private void bindViews() {
        ImageView backView = findViewById(R.id.img_toolbarback);
        titleView = findViewById(R.id.text_toolbartitle);
        ImageView shareView = findViewById(R.id.img_share);
        titleView.setSelected(true);
        Utils.setStatusBarTheme(ActivityHotelShowAll.this, true, false);
        descriptionView = findViewById(R.id.expandtext_description);
        hotelGrid = findViewById(R.id.grid_spot);
        loaderView = findViewById(R.id.include_loader);
        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setVisibility(View.VISIBLE);
        noInternetView = findViewById(R.id.include_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        Button btntryagain = noInternetView.findViewById(R.id.btn_tryagain);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        Toolbar toolbar = noInternetView.findViewById(R.id.toolbar_nointernet);
        toolbar.setVisibility(View.VISIBLE);
        ImageView noInternetBackView = toolbar.findViewById(R.id.img_back);
        TextView tv = toolbar.findViewById(R.id.text_header);
        // The retry view's toolbar header is cleared so it shows no text over the message.
        tv.setText("");
        btntryagain.setOnClickListener(this);
        noInternetBackView.setOnClickListener(this);
        btntryagain.setOnClickListener(this);
        backView.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }

    private void loadHotels() {
        // Only the hotel, no-data and no-internet callbacks act here; the collection and trip
        // callbacks are left empty.
        collectionsApi = new CollectionsAPI() {
            @Override
            protected void OnComplete(Collection[] collection, Count count) {

            }

            @Override
            protected void OnCompleteTrips(TripData tripData, TripData.Count count) {

            }

            @Override
            protected void OnCompleteHotels(HotelData hotelData, HotelData.Count count) {
                // This hides the inline loader view; the app-wide loader is hidden later by
                // bindHotels, or in the empty branch below.
                showLoader(false);
                // An empty page shows the retry view and keeps the previous hotelData rather than
                // storing the empty response.
                if (hotelData.getData().getHotels().length > 0) {
                    // The parameter shadows the field, so the qualified assignment is needed to
                    // replace the activity's stored data.
                    ActivityHotelShowAll.this.hotelData = hotelData;
                    showTitleAndDescription();
                    bindHotels(hotelData);
                    showNoInternet(false);
                } else {
                    setAppLoaderVisible(false);
                    showNoInternet(true);
                }
            }

            @Override
            protected void onNoData() {
                setAppLoaderVisible(false);
                // When earlier pages are already shown, a later page with no data leaves the grid
                // visible instead of the retry view.
                if (hotelData.getData().getHotels().length > 0) {
                    showNoInternet(false);
                } else {
                    showNoInternet(true);
                }
            }

            @Override
            protected void onNoInternet() {
                setAppLoaderVisible(false);
                // The inline loader is hidden; the retry view shows while no hotels are loaded.
                showLoader(false);
                // The retry view appears only when nothing has loaded yet, so a failed scroll page
                // keeps the hotels already shown.
                showNoInternet(hotelData.getData().getHotels().length == 0);
            }

        };
        // Without a connection, no request is sent and the retry view is shown straight away.
        if (Utils.isNetworkConnectedMainThred(ActivityHotelShowAll.this)) {
            setAppLoaderVisible(true);
            showNoInternet(false);
            loadPage(0);
        } else {
            setAppLoaderVisible(false);
            showNoInternet(true);
        }
    }

    private void setupAdapter() {
        // The adapter starts with the hotel array of the initial, not yet loaded HotelData;
        // bindHotels swaps in real data later.
        adapter = new AdapterAllHotel(this, hotelData.getData().getHotels()) {

            @Override
            protected void onItemClick(String link, String hotelID) {
                // The event label is "collection_hotel_" followed by the link, and the link is
                // then opened through Utils.clickLink.
                analytics.sendHotelsListingEvents(ActivityHotelShowAll.this, "collection_hotel_" + link, getString(R.string.book_intent));
                utils.clickLink(link, ActivityHotelShowAll.this);
            }
        };
        hotelGrid.setAdapter(adapter);
    }

    private void loadPage(int p) {
        // The offset is sent as a string together with the current hotelData and the collection
        // id.
        collectionsApi.getHotelsData(ActivityHotelShowAll.this, String.valueOf(p), hotelData, collectionId);
    }

    private void bindHotels(HotelData hotelData) {
        try {
            // Replaces the adapter's hotels and removes the load-more progress row before the
            // visibility checks.
            adapter.setHotels(hotelData.getData().getHotels());
            adapter.setIsProgress(false);
            if (adapter.getItemCount() == 0) {
                showNoInternet(true);
            } else {
                showNoInternet(false);
            }
            setAppLoaderVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds share parameters with a fixed description, a link ending in the collection id, and
     * the page type "hotelcollection".
     */
    private void showSharePopup() {
        Share mShare = new Share(ActivityHotelShowAll.this);
        ModelShare shareParams = new ModelShare();
        shareParams.setShareDes("Wayfarer collection");
        shareParams.setShareLink("https://www.wayfarer.example/hotels/" + collectionId);
        shareParams.setPageType("hotelcollection");
        mShare.openShareListPopup(shareParams);
    }

    private void setAppLoaderVisible(boolean show) {
        if (show)
            utils.showAppLoader(ActivityHotelShowAll.this, true);
        else utils.showAppLoader(ActivityHotelShowAll.this, false);
    }

    /**
     * Swaps the grid and the inline loader; the shown code only ever calls it with false, to
     * reveal the grid.
     */
    private void showLoader(boolean val) {
        try {
            if (val) {
                hotelGrid.setVisibility(View.GONE);
                loaderView.setVisibility(View.VISIBLE);
            } else {
                loaderView.setVisibility(View.GONE);
                hotelGrid.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same no-internet image and message are used whether the cause is a lost connection or an
     * empty result.
     */
    private void showNoInternet(boolean val) {
        if (val) {
            noInternetView.setVisibility(View.VISIBLE);
            noInternetImage.setImageResource(R.drawable.nointernet);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
        } else {
            noInternetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The 0 keeps the entering screen unanimated while this one leaves with the down-slide
        // animation.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }


    private void setupScrollListener() {
        // setGridConfig configures the grid and returns its GridLayoutManager, which the scroll
        // listener needs to detect the end of the list.
        GridLayoutManager gridManager = CustomCardCodeUtills.setGridConfig(ActivityHotelShowAll.this, hotelGrid, false, 8, 0, R.color.nordevia_white, 8, 0);
        RecyclerOnScrollListener onScrollListener = new RecyclerOnScrollListener(gridManager) {

            @Override
            public void onLoadMore(int currentPage) {
                try {
                    // The total hotel count arrives as a string; without it no further page is
                    // requested.
                    if (hotelData.getData().getCount().getHotels() != null) {
                        // Page 1 is the one loadHotels already requested, so only later pages send
                        // a new request.
                        if (currentPage > 1) {
                            // Pages hold 10 hotels; request the next offset while more remain
                            int t = Integer.parseInt(hotelData.getData().getCount().getHotels());
                            // For example, currentPage 3 gives offset 20: a total of "25" requests
                            // offset 20 and shows progress, while a total of "20" stops. A
                            // non-numeric total throws and is only logged.
                            int loadOff = (currentPage - 1) * 10;
                            if (t > loadOff) {
                                loadPage(loadOff);
                                adapter.setIsProgress(true);
                            } else {
                                adapter.setIsProgress(false);
                            }
                        } else {
                            adapter.setIsProgress(false);
                        }
                    } else {
                        adapter.setIsProgress(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onScroll(int direction) {
            }
        };
        hotelGrid.addOnScrollListener(onScrollListener);
    }

    private void showTitleAndDescription() {

        try {
            // Only the first successful response fills the header.
            if (!detailsLoaded) {

                String title = hotelData.getData().getTitle();
                String content = hotelData.getData().getContent();
                // A non-empty title from the response replaces the name taken from the intent; an
                // empty one keeps it.
                if (title != null && title.length() > 0) {
                    titleView.setText(title);
                }
                if (content != null && content.length() > 0) {
                    descriptionView.setVisibility(View.VISIBLE);
                    descriptionView.setText(content);
                    // The description becomes expandable on tap only when the response carries
                    // content; otherwise the view is hidden.
                    descriptionView.enableClick(true, "");
                } else {
                    descriptionView.setVisibility(View.GONE);
                }
                detailsLoaded = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
