/*
 * Shows hotel search results for one location as a paged grid, with a header for dates and guests
 * and a slide-in filter panel. onCreate reads the search from the launching intent, binds views,
 * fills the date and guest header, and builds the adapter, API callback, paging scroll listener
 * and filter panel before loading offset 0. The query lives in fields such as location,
 * coordinates, hotel id, dates, guests, price range, sort and filter lists, which loadHotels turns
 * into request parameters on each call. The filter panel, EventBus events and the location picker
 * change those fields and call reloadHotels. The API callback fills the adapter, empty-state view
 * and header count, and the response it stores in the hotels field is read again by the span
 * lookup and the load-more logic.
 */
package com.nordevia.hotels.landingpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.hotels.api.HotelsSearchAPI;
import com.nordevia.hotels.data.EventModelHotelFilter;
import com.nordevia.hotels.data.ModelHotels;
import com.nordevia.hotels.utils.HotelUtils;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.RangeSeekBar;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.locationpicker.ActivityNordeviaLocationPicker;
import com.nordevia.messenger.utils.EventBusUtils;
import com.nordevia.search.models.ModelFilter;
import com.nordevia.viewtrips.library.MyMarker;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Acts as the click listener for the header, date, guest, location, filter and retry views wired
 * in bindViews, and onClick dispatches on the view id.
 */
public class HotelsResultActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read only by the fallback branch of setupDates, which runs when the intent carries no
     * check-in and check-out.
     */
    private final Calendar checkInCalendar = Calendar.getInstance();
    private final Calendar checkOutCalendar = Calendar.getInstance();
    /**
     * Emptied whenever the adapter's hotel data is cleared, so it never outlives the result set it
     * was built for.
     */
    private final ArrayList<MyMarker> markers = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so runnables posted from the
     * scroll callback run on the UI thread.
     */
    private final Handler handler = new Handler();

    private Toolbar toolbar;
    private TextView headerTitle;
    private TextView checkInText;
    private TextView checkOutText;
    private TextView guestText;

    private RecyclerView recyclerView;
    private View noInternetView;
    private ImageView noInternetImage;
    private TextView noInternetMessage;
    private RecyclerOnScrollListener scrollListener;
    private AdapterHotelOnList hotelAdapter;
    private HotelsSearchAPI searchApi;
    /**
     * Picks the message in setEmptyStateVisible: true shows the no-data text and image, false
     * shows the no-internet ones. Only an empty API response sets it.
     */
    private boolean hasNoData = false;
    private View filterView;

    private final Utils utils = new Utils();
    private HotelUtils hotelUtils = new HotelUtils();
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Once the Apply button sets this, it stays true, and every later loadHotels call also sends
     * the apply-filter analytics event.
     */
    private boolean filterApplied = false;
    /**
     * Each list is sent as one lower-cased comma string by loadHotels. An empty list becomes an
     * empty parameter.
     */
    private ArrayList<String> providers = new ArrayList<>();
    private ArrayList<String> hotelTypes = new ArrayList<>();
    private ArrayList<String> userRatings = new ArrayList<>();
    private String hotelId = "";
    /**
     * Always in the form "min,max". The seek bar listener rebuilds it from minPrice and maxPrice,
     * and the default matches the bar's 0 to 20000 bounds.
     */
    private String priceRange = "0,20000";
    /**
     * These defaults, descending by rating, match the Rating entry that is preselected in the sort
     * list.
     */
    private String orderBy = "desc";
    private String orderType = "rating";
    private String minPrice = "0";
    private String maxPrice = "20000";
    private String checkIn = "";
    private String checkOut = "";
    private String guests = "";
    private String locationName = "";
    private String latitude;
    private String longitude;
    private Utils linkUtils = new Utils();

    /**
     * The latest response. onLoadMore reads its total count, the span lookup checks whether it has
     * hotels, and reloadHotels replaces it with an empty model before a fresh search.
     */
    private ModelHotels hotels = new ModelHotels();

    /**
     * Copies the search from the intent into the query fields. Most keys go through
     * getIntentExtra, so a missing key leaves "" instead of null.
     */
    private void readIntentExtras() {

        // An absent or empty intent shows a toast and finishes the activity.
        if (getIntent() == null || !UtilsClick.checkEmptyIntent(this)) {

            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }

        try {

            // A "locationName" extra takes priority over the "Location" extra.
            if (getIntent().hasExtra("locationName"))
                locationName = getIntent().getStringExtra("locationName");
            else
                locationName = getIntentExtra("Location");

            latitude = getIntentExtra("lat");
            longitude = getIntentExtra("lang");
            hotelId = getIntentExtra("hotel_id");
            checkIn = getIntentExtra("checkin");
            checkOut = getIntentExtra("checkout");


            // Without a "guests" extra the field stays "", and setupDates later turns that into
            // "1".
            if (getIntent().hasExtra("guests"))
                guests = getIntent().getStringExtra("guests");

            // The sort is taken only when both extras are present, so one of them alone cannot
            // pair with the other's default.
            if (getIntent().hasExtra("order_type") && getIntent().hasExtra("order_by")) {
                orderType = getIntent().getStringExtra("order_type");
                orderBy = getIntent().getStringExtra("order_by");
            }

            // Expected in the same "min,max" form that the seek bar writes.
            if (getIntent().hasExtra("range"))
                priceRange = getIntent().getStringExtra("range");

            // Each filter extra is a comma-separated string. For example, "a,b" becomes a list of
            // two entries, and an empty string leaves the default empty list in place.
            try {

                String providerList = getIntentExtra("provider");
                String ratingList = getIntentExtra("user_rating");
                String typeMenu = getIntentExtra("hotel_type");

                if (providerList != null && providerList.length() > 0)
                    providers = new ArrayList<>(Arrays.asList(providerList.split(",")));

                if (ratingList != null && ratingList.length() > 0)
                    userRatings = new ArrayList<>(Arrays.asList(ratingList.split(",")));

                if (typeMenu != null && typeMenu.length() > 0)
                    hotelTypes = new ArrayList<>(Arrays.asList(typeMenu.split(",")));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openLocationPicker() {

        if (Connectivity.isConnected(this)) {

            Intent locationintent = new Intent(this, ActivityNordeviaLocationPicker.class);
            startActivityForResult(locationintent, 50);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);

        } else
            Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the grid layout, sets per-item span sizes, and attaches a listener that fetches the
     * next page when onLoadMore fires.
     */
    private void setupScrollListener() {

        GridLayoutManager layoutManager = CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 0, 0);
        configureSpanSize(layoutManager);

        scrollListener = new RecyclerOnScrollListener(layoutManager) {

            @Override
            public void onLoadMore(final int currentPage) {
                try {
                    // The paging decision runs through the handler instead of directly inside the
                    // scroll callback.
                    handler.post(() -> {
                        try {
                            // Paging only happens once a response has supplied a non-empty total
                            // count. A count that is not a number is caught below and loads
                            // nothing.
                            if (hotels.getData() != null && hotels.getData().getCounts().getHotels() != null && hotels.getData().getCounts().getHotels().length() > 0) {
                                // Page numbers start at 1, and each page after the first asks from
                                // offset (page - 1) * 20. Page 3 loads from offset 40, but only
                                // while the server's total count is above 40. Otherwise the
                                // adapter's progress row is switched off.
                                if (currentPage > 1 && Integer.parseInt(hotels.getData().getCounts().getHotels()) > ((currentPage - 1) * 20))
                                    loadHotels((currentPage - 1) * 20);
                                else
                                    hotelAdapter.setIsProgress(false);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int i) {}
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Clears only what is displayed. The query fields are kept, so the next load repeats the same
     * search.
     */
    private void clearHotels() {

        hotelAdapter.setHotelData(null);
        markers.clear();
    }

    /**
     * Hides the adapter's progress row, shows the loader, empties the list, and swaps in an empty
     * ModelHotels before requesting offset 0. A fresh search therefore starts from a new model
     * instead of the previous response.
     */
    private void reloadHotels() {

        hotelAdapter.setIsProgress(false);
        showLoader(true);
        clearHotels();
        hotels = null;
        hotels = new ModelHotels();
        loadHotels(0);
        scrollListener.reSetscroll();
    }

    /**
     * Runs from the Try Again button. Without a connection it only shows a snackbar anchored to
     * the empty-state view.
     */
    private void retrySearch() {
        if (Connectivity.isConnected(this)) {
            // Passing true hides the empty-state view and also switches the loader off. The next
            // line turns the loader back on while the request runs.
            setEmptyStateVisible(true);
            showLoader(true);
            loadHotels(0);
            clearHotels();
        } else {
            Snackbar.make(noInternetView, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    private void showLoader(boolean show) {

        if (show) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    /**
     * Request code 50 is the one openLocationPicker uses. A cancelled pick leaves the current
     * search unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 50 && resultCode == RESULT_OK)
            applyLocationResult(data);
    }

    /**
     * An open filter panel takes the first back press. Only the next press leaves the activity,
     * with the slide-down exit animation.
     */
    @Override
    public void onBackPressed() {

        if (filterView.getVisibility() == View.VISIBLE)
            filterView.setVisibility(View.GONE);
        else {
            super.onBackPressed();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    @Override
    public void onClick(View v) {

        // The loader layout also gets this listener, but no case matches its id, so a tap on it
        // does nothing.
        switch (v.getId()) {

            case R.id.img_back:

                // Calls the superclass back handling directly, so leaving through the back icon
                // skips the slide-down animation used in onBackPressed.
                if (filterView.getVisibility() == View.VISIBLE)
                    filterView.setVisibility(View.GONE);
                else
                    super.onBackPressed();
                break;

            case R.id.img_filter:

                // The panel opens only with a connection, and each open sends an analytics event
                // labelled with the current location. Closing it needs no connection.
                if (filterView.getVisibility() == View.VISIBLE)
                    filterView.setVisibility(View.GONE);
                else if (Connectivity.isConnected(this)) {
                    filterView.setVisibility(View.VISIBLE);
                    analytics.sendHotelsListingEvents(this, "bookhotel_filter_" + locationName, getString(R.string.click));
                } else
                    Snackbar.make(recyclerView, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                break;

            case R.id.linear_location:
                openLocationPicker();
                break;

            case R.id.checkin_parent:
                // The tag holds the displayed date, which setupDates and the filter event keep in
                // sync with the text.
                analytics.sendHotelSearch(this, "check_in_" + checkInText.getTag(), getString(R.string.click));
                hotelUtils.openCalender(this, hotelUtils.getSelectCheckIn(), checkInText, checkOutText);
                break;

            case R.id.checkout_parent:
                analytics.sendHotelSearch(this, "check_out_" + checkOutText.getTag(), getString(R.string.click));
                hotelUtils.openCalender(this, hotelUtils.getSelectCheckOut(), checkInText, checkOutText);
                break;

            case R.id.linear_guest:
                // The new guest count comes back through the EventBusUtils onEvent handler, which
                // reloads the search.
                hotelUtils.selectGuestCount(this, guests, guestText);
                break;

            case R.id.btn_tryagain:
                retrySearch();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotels_results_map);

        // The order matters. The intent must be read before setupDates formats its dates, and both
        // the adapter and searchApi must exist before the scroll listener and the first loadHotels
        // call use them.
        readIntentExtras();
        bindViews();
        setupDates();
        setupAdapter();
        setupSearchApi();
        setupScrollListener();
        setupFilterViews();
        showLoader(true);
        loadHotels(0);
    }

    @Override
    public void onDestroy() {

        // Pairs with the registration in onStart, so events keep arriving while the activity is
        // stopped but still alive.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers posted EventModelHotelFilter objects here by parameter type. The dates
     * arrive in the display format "MMM dd, yyyy", are shown and tagged as they are, then stored
     * as "yyyy-MM-dd" for the request before the search reloads.
     */
    public void onEvent(EventModelHotelFilter eventBusData) {

        try {

            String checkInDate = eventBusData.getCheckIn();
            String checkOutDate = eventBusData.getCheckOut();
            checkInText.setText(checkInDate);
            checkInText.setTag(checkInDate);
            checkOutText.setText(checkOutDate);
            checkOutText.setTag(checkOutDate);
            checkIn = Utils.convertDate("MMM dd, yyyy", "yyyy-MM-dd", checkInDate);
            checkOut = Utils.convertDate("MMM dd, yyyy", "yyyy-MM-dd", checkOutDate);
            reloadHotels();

        } catch (Error | Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        hotelUtils.removeListener(this);
    }

    @Override
    public void onStart() {

        super.onStart();

        // The check stops a second registration when onStart runs again after the activity has
        // been stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return true;
    }

    /**
     * Fills the header from the query. Dates from the intent are converted from "yyyy-MM-dd" to
     * "MMM dd, yyyy" for display, while the query fields keep the API format.
     */
    private void setupDates() {

        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.nordevia_black));
        headerTitle.setSelected(true);

        // An empty guest string counts as absent. Both dates must be present to be used, otherwise
        // the calendar fallback supplies both.
        boolean hasGuests = guests != null && guests.length() > 0;
        boolean hasDates = checkIn != null && checkIn.length() > 0 && checkOut != null && checkOut.length() > 0;

        String checkInDate = "";
        String checkOutDate = "";

        if (hasDates) {
            checkInDate = Utils.convertDate("yyyy-MM-dd", "MMM dd, yyyy", checkIn);
            checkOutDate = Utils.convertDate("yyyy-MM-dd", "MMM dd, yyyy", checkOut);
        } else {

            checkInCalendar.set(checkInCalendar.get(Calendar.YEAR) + 2, checkInCalendar.get(Calendar.MONTH), checkInCalendar.get(Calendar.DATE));
            // default stay: today until tomorrow
            Date checkInDateTime = checkOutCalendar.getTime();
            checkOutCalendar.add(Calendar.DAY_OF_YEAR, 1);
            Date checkOutDateTime = checkOutCalendar.getTime();
            checkInDate = hotelUtils.getDateFormet().format(checkInDateTime);
            checkOutDate = hotelUtils.getDateFormet().format(checkOutDateTime);
        }

        if (!hasGuests)
            guests = "1";

        checkInText.setTag(checkInDate);
        checkInText.setText(checkInDate);
        checkOutText.setTag(checkOutDate);
        checkOutText.setText(checkOutDate);
        guestText.setText(guests);
    }

    /**
     * Looks up the header, filter-bar and empty-state views and wires their clicks to onClick. The
     * date and guest views are found inside the included filter header.
     */
    private void bindViews() {

        Utils.setStatusBarTheme(this, true, false);
        toolbar = findViewById(R.id.toolbar);
        LinearLayout location = findViewById(R.id.linear_location);
        ImageView imgBack = findViewById(R.id.img_back);
        headerTitle = findViewById(R.id.text_header_title);
        ImageView filterLabel = findViewById(R.id.img_filter);

        View filterRoot = findViewById(R.id.include_hotel_filter_header);

        checkOutText = filterRoot.findViewById(R.id.checkout_text);
        checkInText = filterRoot.findViewById(R.id.checkin_text);
        guestText = filterRoot.findViewById(R.id.text_guest);
        LinearLayout linearGuest = filterRoot.findViewById(R.id.linear_guest);

        LinearLayout checkinParent = filterRoot.findViewById(R.id.checkin_parent);
        LinearLayout checkoutParent = filterRoot.findViewById(R.id.checkout_parent);

        recyclerView = findViewById(R.id.recyclerView);

        noInternetView = findViewById(R.id.include_nointernet);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        Button btnTryAgain = noInternetView.findViewById(R.id.btn_tryagain);
        RelativeLayout loaderLayout = findViewById(R.id.loader_layout);
        filterView = findViewById(R.id.filter_view);

        btnTryAgain.setOnClickListener(this);
        loaderLayout.setOnClickListener(this);
        checkinParent.setOnClickListener(this);
        checkoutParent.setOnClickListener(this);
        linearGuest.setOnClickListener(this);
        location.setOnClickListener(this);
        filterLabel.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    /**
     * Builds the filter panel, which holds a price seek bar and lists for star rating, sort order
     * and hotel type. Changes here only update the query fields, and nothing is fetched until
     * Apply is tapped.
     */
    private void setupFilterViews() {

        RelativeLayout costSeekBarLayout = filterView.findViewById(R.id.trip_cost_layout);
        TextView minCost = filterView.findViewById(R.id.minCost);
        TextView maxCost = filterView.findViewById(R.id.maxCost);

        minCost.setText(getResources().getString(R.string.Rs) + " " + 0);
        maxCost.setText(getResources().getString(R.string.Rs) + " " + 20000);

        TextView applySearch = filterView.findViewById(R.id.applySearch);
        // Apply sets the analytics flag, runs a fresh search from offset 0 and closes the panel.
        applySearch.setOnClickListener(v -> {

            filterApplied = true;
            reloadHotels();
            filterView.setVisibility(View.GONE);
        });

        ListView list_rating = filterView.findViewById(R.id.list_rating);
        ListView list_price = filterView.findViewById(R.id.list_price);
        ListView list_provider = filterView.findViewById(R.id.list_provider);
        ListView list_type = filterView.findViewById(R.id.list_type);

        list_rating.setDivider(null);
        list_price.setDivider(null);
        list_provider.setDivider(null);
        list_type.setDivider(null);

        // The bounds match the default priceRange and the labels above. While dragging, the
        // listener rewrites both labels and priceRange on each change, for example to "1500,8000".
        RangeSeekBar<Integer> rangeSeekBar = new RangeSeekBar<>(0, 20000, this);
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {

            minPrice = minValue.toString();
            maxPrice = maxValue.toString();
            minCost.setText(getResources().getString(R.string.Rs) + " " + minValue);
            maxCost.setText(getResources().getString(R.string.Rs) + " " + maxValue);
            priceRange = minPrice + "," + maxPrice;
        });

        costSeekBarLayout.removeAllViews();
        costSeekBarLayout.addView(rangeSeekBar);

        ArrayList<ModelFilter> ratingArray = new ArrayList<>();

        // Builds five rating rows with ratings 1 to 5. Each row toggles on its own.
        for (int i = 1; i < 6; i++) {
            ratingArray.add(new ModelFilter("0", i));
        }

        RatingFilterAdapter rating = new RatingFilterAdapter(this, ratingArray.size(), ratingArray);
        list_rating.setAdapter(rating);
        Utils.setListViewHeightBasedOnChildren(list_rating);

        list_rating.setOnItemClickListener((parent, view, position, id) -> {

            // A tap toggles the row and adds or removes its rating as a string. Selecting 4 and
            // then 5 gives ["4", "5"], which is sent as "4,5".
            if (ratingArray.get(position).isSelected()) {
                ratingArray.get(position).setIsSelected(false);
                userRatings.remove(String.valueOf(ratingArray.get(position).getRating()));
            } else {
                ratingArray.get(position).setIsSelected(true);
                userRatings.add(String.valueOf(ratingArray.get(position).getRating()));
            }
            rating.notifyDataSetChanged();
        });

        ArrayList<ModelFilter> priceArray = new ArrayList<>();
        ModelFilter priceHigh = new ModelFilter("1", "Price High", false, R.drawable.price_high_orange, R.drawable.price_high_grey);
        ModelFilter priceLow = new ModelFilter("1", "Price Low", false, R.drawable.price_low_orange, R.drawable.price_low_grey);
        ModelFilter distance = new ModelFilter("1", "Distance", false, R.drawable.distance_orange, R.drawable.distance_grey);
        ModelFilter mRating = new ModelFilter("1", "Rating", true, R.drawable.rating_orange, R.drawable.rating_grey);
        ModelFilter reviews = new ModelFilter("1", "Reviews", false, R.drawable.reviews_orange, R.drawable.reviews_grey);

        priceArray.add(priceHigh);
        priceArray.add(priceLow);
        priceArray.add(distance);
        priceArray.add(mRating);
        priceArray.add(reviews);

        FilterOptionAdapter price = new FilterOptionAdapter(this, priceArray.size(), priceArray);
        list_price.setAdapter(price);
        Utils.setListViewHeightBasedOnChildren(list_price);

        // The sort list is single-choice. Tapping the row that is already selected does nothing,
        // and any other row clears all selections and marks itself.
        list_price.setOnItemClickListener((parent, view, position, id) -> {

            if (!priceArray.get(position).isSelected()) {

                // Both price rows sort by "price" and differ only in direction. The other rows
                // sort descending by their title, which loadHotels lower-cases, so Distance is
                // sent as "distance".
                if (priceArray.get(position).getTitle().equals("Price High")) {
                    orderBy = "desc";
                    orderType = "price";
                } else if (priceArray.get(position).getTitle().equals("Price Low")) {
                    orderBy = "asc";
                    orderType = "price";
                } else {
                    orderBy = "desc";
                    orderType = priceArray.get(position).getTitle();
                }

                // The Reviews title maps to the server field "reviews_count", not to "reviews".
                if (orderType.equals("Reviews"))
                    orderType = "reviews_count";

                for (int i = 0; i < priceArray.size(); i++) {
                    priceArray.get(i).setIsSelected(false);
                }

                priceArray.get(position).setIsSelected(true);

                price.notifyDataSetChanged();
            }
        });

        ArrayList<ModelFilter> typeArray = new ArrayList<>();
        ModelFilter guestHouse = new ModelFilter("1", "Homestay", false, R.drawable.guesthouse_orange, R.drawable.guesthouse_grey);
        ModelFilter hostel = new ModelFilter("1", "Hostel", false, R.drawable.hostel_orange, R.drawable.hostel_grey);
        ModelFilter resort = new ModelFilter("1", "Resort", false, R.drawable.resort_orange, R.drawable.resort_grey);
        ModelFilter bedAndBreakfast = new ModelFilter("1", "Hotel", false, R.drawable.bed_and_breakfast_orange, R.drawable.bed_and_breakfast_grey);

        typeArray.add(guestHouse);
        typeArray.add(hostel);
        typeArray.add(resort);
        typeArray.add(bedAndBreakfast);

        FilterOptionAdapter type = new FilterOptionAdapter(this, typeArray.size(), typeArray);
        list_type.setAdapter(type);
        Utils.setListViewHeightBasedOnChildren(list_type);

        // Type rows toggle like the rating rows. The title is stored as shown and lower-cased only
        // when sent, so Hostel plus Resort is sent as "hostel,resort".
        list_type.setOnItemClickListener((parent, view, position, id) -> {

            if (typeArray.get(position).isSelected()) {
                typeArray.get(position).setIsSelected(false);
                hotelTypes.remove(typeArray.get(position).getTitle());
            } else {
                typeArray.get(position).setIsSelected(true);
                hotelTypes.add(typeArray.get(position).getTitle());
            }

            type.notifyDataSetChanged();
        });
    }

    /**
     * Handles results from every request, both first pages and further pages, and shares one
     * callback for offset 0 and later offsets.
     */
    private void setupSearchApi() {

        searchApi = new HotelsSearchAPI() {

            @Override
            protected void OnCompleteHotels(ModelHotels Hotels) {

                // Stored before the checks so the span lookup and onLoadMore see the newest total
                // count.
                hotels = Hotels;

                if (Hotels.getData() != null && Hotels.getData().getHotels().length > 0) {

                    setEmptyStateVisible(true);
                    hotelAdapter.setHotelData(Hotels.getData());
                    showLoader(false);
                    // A location given by the intent or the picker is kept. Only when it is empty
                    // does the first hotel's location name fill it.
                    locationName = ((locationName != null) && !(locationName.equals(""))) ? locationName : Hotels.getData().getHotels()[0].getLocation_name();
                } else {

                    // An empty or missing result shows the no-data state and clears the list.
                    if (hotels.getData() == null || hotels.getData().getHotels().length == 0) {
                        hasNoData = true;
                        setEmptyStateVisible(false);
                        hotelAdapter.setHotelData(null);
                    }
                }

                // The header text adds the server total, as in "Paris (124 Hotels)". A response
                // without data throws here, the exception is caught, and the header stays as it
                // was.
                try {
                    String location = Utils.getValidLocation(locationName);

                    // Only a non-empty validated location is stored under "lastLeadLocation".
                    if (location != null && location.length() > 0)
                        new AppPreferencesHelper().set("lastLeadLocation", location);

                    String validLocation = location + " (" + hotels.getData().getCounts().getHotels() + " Hotels)";
                    showHeaderTitle(validLocation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onNoData() {
            }

            @Override
            protected void onNoInternet() {
            }
        };
    }

    private void setupAdapter() {

        // The item callbacks reach the activity through this anonymous subclass.
        hotelAdapter = new AdapterHotelOnList(this) {

            @Override
            protected void onItemClick(String hotel_url, String title, String location) {
                onHotelClick(title, hotel_url, location);
            }

            @Override
            protected void onCollectionItemClick(HashMap<String, String> map, View view) {

                // A collection item opens the screen built from its map when one can be resolved.
                // Otherwise its "page_link" is opened as a link.
                Intent intent = new com.nordevia.search.utils.Utils().GetIntentFromAssociation(map, HotelsResultActivity.this);

                if (intent != null)
                    startActivity(intent);
                else
                    linkUtils.clickLink(map.get("page_link"), HotelsResultActivity.this);
            }
        };

        recyclerView.setAdapter(hotelAdapter);
    }

    /**
     * Rebuilds every request parameter from the current fields on each call. Only the offset
     * changes between pages, and the 20-item limit matches the 20-item step used in onLoadMore.
     */
    private void loadHotels(int offset) {

        HashMap<String, String> param = new HashMap<>();
        param.put("location_name", locationName != null ? locationName : "");
        param.put("latitude", latitude);
        param.put("longitude", longitude);
        param.put("hotel_id", hotelId);
        param.put("range", priceRange);
        // Turns a list into a comma string by lower-casing its toString and stripping the brackets
        // and spaces. For example, [Hostel, Resort] becomes "hostel,resort", and an empty list
        // gives "".
        param.put("hotel_type", hotelTypes.toString().toLowerCase().substring(1, hotelTypes.toString().length() - 1).replaceAll(", ", ","));
        param.put("checkin", checkIn);
        param.put("checkout", checkOut);
        param.put("counts", "hotels");
        param.put("offset", String.valueOf(offset));
        param.put("limit", "20");
        param.put("guests", guests);
        param.put("order_type", orderType.toLowerCase());
        param.put("order_by", orderBy.toLowerCase());
        param.put("provider", providers.toString().toLowerCase().substring(1, providers.toString().length() - 1).replaceAll(", ", ","));
        param.put("user_rating", userRatings.toString().toLowerCase().substring(1, userRatings.toString().length() - 1).replaceAll(", ", ","));
        param.put("src", "Android");
        param.put("section_name", "hotelSearch");

        // The current hotels model is passed along with the offset. After reloadHotels it is a
        // fresh empty model.
        searchApi.getHotelsData(this, offset, hotels, param);

        if (filterApplied)
            analytics.sendHotelsListingEvents(HotelsResultActivity.this, "bookhotel_apply_filter", getString(R.string.click));

        // The screen label uses the hotel id when one is set, otherwise the location name.
        analytics.sendScreenView(getResources().getString(R.string.category_hotellist), hotelId != null && hotelId.length() > 0 ? "hotel_id_" + hotelId : "location_name_" + locationName);
    }

    /**
     * EventBus delivers guest-count changes here. The event's data string replaces guests and the
     * search reloads.
     */
    public void onEvent(EventBusUtils eventBusUtils) {

        try {
            guests = eventBusUtils.data;
            reloadHotels();
        } catch (Error | Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the locationName field is empty. It decodes "%20" in the field, and uses
     * 16sp for names of 30 characters or more and 18sp otherwise, but the text it shows is the
     * argument.
     */
    private void showHeaderTitle(String location) {

        if ((this.locationName != null) && (this.locationName.length() > 0)) {

            this.locationName = locationName.replaceAll("%20", " ");
            if (this.locationName.length() >= 30)
                headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            else
                headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            this.headerTitle.setText(location);
        }
    }

    /**
     * True hides the empty-state view and false shows it, with hasNoData choosing its text and
     * image. Both paths hide the loader.
     */
    private void setEmptyStateVisible(boolean hasData) {

        if (!hasData) {
            if (hasNoData) {
                noInternetMessage.setText(getResources().getString(R.string.nodata));
                noInternetImage.setImageResource(R.drawable.nodata);
            } else {
                noInternetMessage.setText(getResources().getString(R.string.nointernet));
                noInternetImage.setImageResource(R.drawable.nointernet);
            }

            noInternetView.setVisibility(View.VISIBLE);
        } else {
            noInternetView.setVisibility(View.GONE);
        }

        showLoader(false);
    }

    /**
     * Adds top padding and sets how many columns each item spans.
     */
    private void configureSpanSize(final GridLayoutManager layoutManager) {

        recyclerView.setPadding(0, Utils.dpToPx(this, 10), 0, 0);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With hotels loaded, view type 2 spans the whole row and every other type takes
                // one column. With no hotels, every position takes 2 columns.
                if (hotels.getData() != null && hotels.getData().getHotels().length > 0) {
                    switch (hotelAdapter.getItemViewType(position)) {

                        case 2:
                            return layoutManager.getSpanCount();
                        default:
                            return 1;
                    }
                } else
                    return 2;
            }
        });
    }

    /**
     * A missing key returns "" so the callers can test length without a null check.
     */
    private String getIntentExtra(String key) {

        if (getIntent().hasExtra(key))
            return getIntent().getStringExtra(key);
        else
            return "";
    }

    /**
     * The hotel link serves both as the analytics label and as the link that is opened.
     */
    private void onHotelClick(String title, String hotel_link, String id) {

        analytics.sendHotelsListingEvents(HotelsResultActivity.this, "bookhotel_hotel_" + hotel_link, getString(R.string.book_intent));
        utils.clickLink(hotel_link, this);
    }

    /**
     * Reads the "result" map returned by the picker. The picked name and coordinates replace the
     * current ones.
     */
    private void applyLocationResult(Intent data) {

        HashMap<String, String> loc = (HashMap<String, String>) data.getSerializableExtra("result");
        locationName = loc.get("locationName");
        latitude = loc.get("locationLat");
        longitude = loc.get("locationLng");
        // Cleared first so a hotel id from an earlier search does not carry over. It is set again
        // only when the pick includes a non-empty hotel_id.
        hotelId = "";

        if (loc.containsKey("hotel_id") && !(loc.get("hotel_id").equals(""))) {
            hotelId = loc.get("hotel_id");
        }

        // The header shows the bare name until the reload's response adds the hotel count.
        showHeaderTitle(locationName);
        reloadHotels();
    }
}
