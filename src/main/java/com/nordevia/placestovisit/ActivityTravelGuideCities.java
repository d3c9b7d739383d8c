/*
 * Shows the cities of one country, whose name comes from the "country" intent extra, as a grid
 * filled from SearchVolleyAPI results and extended page by page as the user scrolls. onCreate runs
 * in a set order: initViews creates the analytics helper that readIntentData needs, and
 * fetchSpotsDataFromApi creates the searchVolleyAPI instance that the scroll listener later
 * reuses, so every page arrives in the same OnComplete callback. That callback either replaces or
 * appends to modelSearchResult depending on isLoadMore, then hands the adapter the whole
 * accumulated spot array. A shared error view shows either a no-data or a no-internet message,
 * chosen by boolNoData. Tapping a city opens its spot guide, or a keyword search when the city has
 * no spots.
 */
package com.nordevia.placestovisit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.search.ActivitySearch;
import com.nordevia.search.api.SearchVolleyAPI;
import com.nordevia.search.models.ModelSearch;

public class ActivityTravelGuideCities extends AppCompatActivity implements View.OnClickListener
{
    private String country = "";
    private View noInternetView;
    private ImageView backImage, noInternetImage;
    private TextView headerText, noInternetMessage;
    private RecyclerView recyclerView;
    /**
     * Holds the first page's model; later pages have their spots concatenated into its spot array,
     * and its total_spots_count decides whether another page is requested.
     */
    private ModelSearch modelSearchResult;
    private AppPreferencesHelper prefsHelper;
    private String userId, userAuth;
    private AdapterCity adapter;
    /**
     * Picks which message showContent(false) shows: true gives the nodata text and image, false
     * gives the nointernet ones.
     */
    private boolean boolNoData = false;
    /**
     * False means the next result replaces modelSearchResult, true means it is appended; the
     * scroll listener sets it to true and only the try-again path sets it back to false.
     */
    private boolean isLoadMore = false;
    private GoogleAnalyticsTraking googleAnalyticsTraking;
    /**
     * Created in fetchSpotsDataFromApi and reused by onLoadMore, so later pages reach the same
     * OnComplete; onDestroy cancels it.
     */
    private SearchVolleyAPI searchVolleyAPI;
    private final Utils utils = new Utils();
    /**
     * Empty seed array so the adapter can be built before any response arrives.
     */
    private final ModelSearch.SpotListData.Spots[] spots = new ModelSearch.SpotListData.Spots[0];

    /**
     * Returns a new array holding a's items followed by b's, so order is kept; for example 10 old
     * and 10 new spots give 20, with the old ones at indexes 0 to 9. Neither argument may be null,
     * because reading length would throw.
     */
    private ModelSearch.SpotListData.Spots[] concat(ModelSearch.SpotListData.Spots[] a, ModelSearch.SpotListData.Spots[] b)
    {
        int aLen = a.length;
        int bLen = b.length;
        ModelSearch.SpotListData.Spots[] c= new ModelSearch.SpotListData.Spots[aLen+bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    private void showLoader(boolean isToShow)
    {
        if (isToShow) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Plays the slide-down exit animation, the same one the back arrow uses.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.img_back:
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
                break;
            case R.id.btn_tryagain:
                // The retry resets isLoadMore so the fresh result replaces any earlier one, and
                // shows the list before fetching; offline, it keeps the error view and shows a
                // snackbar anchored to it.
                if (Utils.isNetworkConnectedMainThred(this)) {
                    isLoadMore = false;
                    showLoader(true);
                    showContent(true);
                    fetchSpotsDataFromApi();
                } else {
                    showLoader(false);
                    showContent(false);
                    Snackbar.make(noInternetView, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travelguide_countries);
        initViews();
        // Runs after initViews because it sends a screen view through googleAnalyticsTraking,
        // which initViews creates.
        readIntentData();
        setupHeaderLayout();
        setupRecyclerViewAdapter();
        // Must run before setupScrollListener, because onLoadMore calls getSearchResult on the
        // searchVolleyAPI created here.
        fetchSpotsDataFromApi();
        setupScrollListener();
    }

    @Override
    protected void onDestroy()
    {
        // Cancels any pending request; an exception from cancelling is only logged, so
        // super.onDestroy still runs.
        try {
            if (searchVolleyAPI != null) {
                searchVolleyAPI.CancelRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void setupRecyclerViewAdapter()
    {
        // The anonymous subclass routes item taps to onCityClicked, passing the spot URL on as its
        // formatted_address argument.
        adapter = new AdapterCity(ActivityTravelGuideCities.this, spots) {
            @Override
            protected void onItemClick(View view, String city, String spot_url, String spots_count) {
                onCityClicked(view, city, spot_url, spots_count);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void setupHeaderLayout()
    {
        backImage.setImageResource(R.drawable.search_black_back);
        headerText.setText(country);
    }

    private void fetchSpotsDataFromApi()
    {
        showLoader(true);
        searchVolleyAPI = new SearchVolleyAPI() {
            @Override
            protected void OnComplete(String status, ModelSearch model, int numFound) {
                // OnComplete reports its outcome as one of the strings onSuccess, noData or
                // noInternet.
                if (status.equalsIgnoreCase("onSuccess")) {
                    try {
                        // Append path: needs an earlier result to extend; for example, a response
                        // for offset 10 with 10 spots extends a 10-spot array to 20.
                        if (isLoadMore && modelSearchResult != null && modelSearchResult.getNordevia() != null) {
                            ModelSearch.SpotListData.Spots[] oldSpots = modelSearchResult.getNordevia().getData().getSpots_list().getSpotListData().getSpots();
                            ModelSearch.SpotListData.Spots[] newSpots = model.getNordevia().getData().getSpots_list().getSpotListData().getSpots();
                            modelSearchResult.getNordevia().getData().getSpots_list().getSpotListData().setSpots(concat(oldSpots, newSpots));
                        } else {
                            modelSearchResult = model;
                            String totalData = modelSearchResult.getNordevia().getData().getSpots_list().getSpotListData().getTotal_spots_count();
                            // A first page reporting a total of "0" switches to the no-data view;
                            // the adapter is still given the returned array below.
                            if (totalData != null && totalData.equalsIgnoreCase("0")) {
                                boolNoData = true;
                                showContent(false);
                            }
                        }
                        // The adapter always receives the full accumulated array, not just the
                        // newest page.
                        adapter.setData(modelSearchResult.getNordevia().getData().getSpots_list().getSpotListData().getSpots());
                        showLoader(false);
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                } else if (status.equalsIgnoreCase("noData")) {
                    // noData and noInternet switch to the error view only on a first load; a
                    // failed later page leaves the cities already listed on screen.
                    if (!isLoadMore) {
                        boolNoData = true;
                        showContent(false);
                    }
                } else if (status.equalsIgnoreCase("noInternet")) {
                    if (!isLoadMore) {
                        boolNoData = false;
                        showContent(false);
                    }
                }
                // Hides the adapter's progress footer whenever no usable model arrived, whatever
                // the status.
                if (model == null || model.getNordevia() == null) {
                    adapter.setIsProgress(false);
                }
            }
        };
        // Only first loads and retries request here; later pages are requested from onLoadMore,
        // which passes the row offset at the position that holds "0" here.
        if (!isLoadMore) {
            searchVolleyAPI.getSearchResult(this, userId, userAuth, country, "0", "0", "0", "1", "0",
                    "0", "0", "0", null, false, "");
        }
    }

    private void readIntentData()
    {
        Intent intent = getIntent();
        prefsHelper = new AppPreferencesHelper();
        // Without usable intent data the activity shows a toast and finishes instead of loading a
        // country.
        if ((intent != null) && (UtilsClick.checkEmptyIntent(this))) {
            // The country name is used in the header, in the analytics labels and in every search
            // request.
            country = intent.getStringExtra("country");
            googleAnalyticsTraking.sendScreenView(getString(R.string.category_citylist), "citylist_travelguide_" + country);
        } else {
            Toast.makeText(ActivityTravelGuideCities.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setupScrollListener()
    {
        int includeEdge = 0;
        int innerSpacing = 8;
        int currentPadding = 0;
        int outerSpacing = 8;

        // Builds the grid with 8 outer spacing, 8 inner spacing, and 0 for the edge and padding
        // arguments, and returns the layout manager the scroll listener watches.
        final GridLayoutManager gridLayoutManager = CustomCardCodeUtills.setGridConfig(this, this.recyclerView, false, outerSpacing, includeEdge, R.color.nordevia_white, innerSpacing, currentPadding);
        RecyclerOnScrollListener onScrollListener = new RecyclerOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                try {
                    // currentPage is converted to a row offset of page * 10. With a total of 25,
                    // currentPage 2 requests offset 10 and currentPage 3 requests offset 20; at
                    // currentPage 4, 25 > 30 fails and only the progress footer is hidden. At
                    // currentPage 1, page is 0, so no request is made.
                    int page = currentPage - 1;
                    if (Connectivity.isConnected(ActivityTravelGuideCities.this)) {
                        try {
                            // Before the first response modelSearchResult is null, so this throws
                            // and the inner catch only logs it; a non-numeric total fails the same
                            // way in parseInt.
                            String total_spots_data = modelSearchResult.getNordevia().getData().getSpots_list().getSpotListData().getTotal_spots_count();
                            if (page > 0 && Integer.parseInt(total_spots_data) > (page * 10)) {
                                // Set before the request so OnComplete appends the new page
                                // instead of replacing the list.
                                isLoadMore = true;
                                searchVolleyAPI.getSearchResult(
                                        ActivityTravelGuideCities.this,
                                        userId,
                                        userAuth,
                                        country,
                                        String.valueOf(page * 10),
                                        "0",
                                        "0",
                                        "1",
                                        "0",
                                        "0",
                                        "0",
                                        "0",
                                        null,
                                        false,
                                        ""
                                );
                            } else {
                                adapter.setIsProgress(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Offline scrolling keeps the current list and only shows a snackbar.
                        Snackbar.make(recyclerView, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int position) {

            }
        };
        recyclerView.addOnScrollListener(onScrollListener);
    }

    private void initViews()
    {
        googleAnalyticsTraking = new GoogleAnalyticsTraking();
        prefsHelper = new AppPreferencesHelper();
        // The user id and auth token are read once here and reused for every request.
        userId = prefsHelper.getCurrentUserId();
        userAuth = prefsHelper.getCurrentUserAuth();

        View headerView = findViewById(R.id.toolbarheader);
        backImage = headerView.findViewById(R.id.img_back);
        headerText = headerView.findViewById(R.id.text_header);

        utils.manageLowerVersion(headerView, this);

        recyclerView = findViewById(R.id.list_countries);
        noInternetView = findViewById(R.id.include_nointernet);
        // The error view starts hidden; showContent toggles it against the list.
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        Button tryAgainButton = noInternetView.findViewById(R.id.btn_tryagain);

        backImage.setOnClickListener(this);
        tryAgainButton.setOnClickListener(this);
    }

    private void showContent(boolean toShow)
    {
        // Hiding the content shows the shared error view, with the message chosen by boolNoData;
        // both branches also hide the loader.
        if (!toShow) {
            if (boolNoData) {
                noInternetMessage.setText("" + getResources().getString(R.string.nodata));
                noInternetImage.setImageResource(R.drawable.nodata);
            } else {
                noInternetMessage.setText(getResources().getString(R.string.nointernet));
                noInternetImage.setImageResource(R.drawable.nointernet);
            }
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
        }
        showLoader(false);
    }

    private void onCityClicked(View view, String city, String formatted_address, String spots_count)
    {
        googleAnalyticsTraking.sendCityListingEvents(ActivityTravelGuideCities.this, "travelguide_city_" + city, getString(R.string.click));
        // A city with a count other than "0" opens the spot guide with a shared-element transition
        // named "result"; a null or "0" count falls back to a keyword search for the city name.
        if (spots_count != null && !spots_count.equalsIgnoreCase("0")) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityTravelGuideCities.this, view, "result");
            Intent intent = new Intent(this, ActivityTravelGuideSpot.class);
            intent.putExtra("City", city);
            intent.putExtra("Spoturl", formatted_address);
            ContextCompat.startActivity(ActivityTravelGuideCities.this, intent, options.toBundle());
        } else {
            Intent intent = new Intent(ActivityTravelGuideCities.this, ActivitySearch.class);
            intent.putExtra("keyword", city);
            startActivity(intent);
        }
    }
}
