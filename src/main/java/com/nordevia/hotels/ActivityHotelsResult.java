/*
 * Shows a paged grid of hotel search results for a location or a single hotel, with check-in,
 * check-out and guest pickers in a header. onCreate reads the search terms from the launching
 * intent into fields, binds views and fills the header. It then builds the adapter, the API
 * callback object and the scroll pager before requesting the first page. Every request goes
 * through loadHotels, which turns the current fields into a parameter map, and the response
 * arrives in OnCompleteHotels, which replaces hotelsModel and feeds the adapter. Changing dates,
 * guests or location calls resetSearch, which clears the list and restarts from offset 0, while
 * scrolling asks for further pages of 20.
 */
package com.nordevia.hotels;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.hotels.api.HotelsSearchAPI;
import com.nordevia.hotels.data.ModelHotels;
import com.nordevia.hotels.utils.HotelUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Implements OnClickListener itself, so one onClick handles every tappable view registered in
 * bindViews.
 */
public class ActivityHotelsResult extends BaseActivityKotlinToJava implements View.OnClickListener {
    /**
     * Search terms sent with each request. checkIn and checkOut hold API dates in yyyy-MM-dd form,
     * while the header text views hold the display form.
     */
    private String locationName, latitude, longitude, hotelId, priceRange, orderBy, orderType, minPrice,
            maxPrice, checkIn, checkOut, guests;

    private TextView headerTitle, messageText;

    private final CommonUtils commonUtils = new CommonUtils();
    private HotelUtils hotelUtils;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Filter selections read from comma-separated intent extras; loadHotels joins each one back
     * into a comma-separated string.
     */
    private ArrayList providers, hotelTypes, userRatings;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private HotelsSearchAPI searchApi;
    private View filterView, noInternetView;
    private TextView checkOutText, checkInText, guestText;
    private AdapterHotelOnList adapter;
    private RecyclerOnScrollListener scrollListener;
    /**
     * Handler on the thread that creates the activity; onLoadMore posts its page requests through
     * it.
     */
    private final Handler handler = new Handler();
    private CommonUtils clickUtils;
    private ImageView noInternetImage;
    private final ArrayList hotelList = new ArrayList();

    private final Calendar calendar = Calendar.getInstance();

    /**
     * Holds the most recent response. The span lookup, the pager and the title all read from it,
     * and resetSearch replaces it with an empty model.
     */
    private ModelHotels hotelsModel;
    private boolean filterApplied = false, noData = false;

    /**
     * Defaults used when the intent gives none: price range 0 to 20000, sorted by rating in
     * descending order, and no dates or guests.
     */
    public ActivityHotelsResult() {
        hotelUtils = new HotelUtils();
        filterApplied = false;
        providers = new ArrayList();
        hotelTypes = new ArrayList();
        userRatings = new ArrayList();
        locationName = "";
        hotelId = "";
        priceRange = "0,20000";
        minPrice = "0";
        maxPrice = "20000";
        orderBy = "desc";
        orderType = "rating";
        checkIn = "";
        checkOut = "";
        guests = "";
        clickUtils = new CommonUtils();
        hotelsModel = new ModelHotels();
    }

    /**
     * Starts at the current time. When no dates are passed, setupDates reads today from it and
     * then advances it one day for check-out.
     */
    final private Calendar checkOutCalendar = Calendar.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotels_activity_home);

        // Order matters here. bindViews must run before setupDates writes into the header views,
        // and setupAdapter before setupScrollListener, whose span lookup asks the adapter for view
        // types. setupSearchApi must run before loadHotels uses searchApi.
        readIntentExtras();
        bindViews();
        setupDates();
        setupAdapter();
        setupSearchApi();
        setupScrollListener();
        showLoader(true);
        loadHotels(0);
    }

    /**
     * Builds the full query from the current fields and asks the API for one page of 20 hotels
     * starting at offset; results come back through the OnCompleteHotels callback set in
     * setupSearchApi.
     */
    private void loadHotels(int offset) {
        HashMap params = new HashMap();

        params.put("location_name", locationName == null ? "" : locationName);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("hotel_id", hotelId);
        params.put("range", priceRange);
        // List.toString gives a bracketed list such as [Resort, Villa]. Lowercasing, dropping the
        // brackets and removing the space after each comma gives resort,villa, and an empty list
        // gives [] which becomes an empty string.
        String updated = hotelTypes.toString().toLowerCase()
                .substring(1, hotelTypes.toString().length() - 1).replaceAll(", ", ",");
        params.put("hotel_type", updated);
        params.put("checkin", checkIn);
        params.put("checkout", checkOut);
        params.put("counts", "hotels");
        params.put("offset", String.valueOf(offset));
        params.put("limit", "20");
        params.put("guests", guests);

        params.put("order_type", orderType.toLowerCase());
        params.put("order_by", orderBy.toLowerCase());


        // Same bracket stripping as the hotel types, so [a, b] is sent as a,b.
        String str_providers = this.providers.toString().toLowerCase()
                .substring(1, this.providers.toString().length() - 1).replaceAll(", ", ",");

        params.put("provider", str_providers);


        String str_userRatings = this.userRatings.toString().toLowerCase()
                .substring(1, this.userRatings.toString().length() - 1).replaceAll(", ", ",");
        params.put("user_rating", str_userRatings);

        params.put("src", "Android");
        params.put("section_name", "hotelSearch");
        searchApi.getHotelsData(this, offset, hotelsModel, params);


        // While filterApplied is true, the filter event is sent on every request, including pages
        // loaded by scrolling.
        if (filterApplied) {
            analytics.sendHotelsListingEvents(this, "bookhotel_apply_filter", getString(com.library.R.string.click));
        }

        // The screen label uses hotel_id_ plus the id when a hotel id is set, and location_name_
        // plus the location otherwise.
        analytics.sendScreenView(getResources().getString(com.library.R.string.category_hotellist),
                !(hotelId != null && hotelId.length() > 0) ? "location_name_" + locationName : "hotel_id_" + hotelId);
    }

    /**
     * Bind Adapters to Views
     */

    private void setupAdapter() {
        // A hotel tap opens its booking link. A collection tap opens an intent built from the
        // collection map when one can be made, and otherwise follows the map's page_link.
        adapter = new AdapterHotelOnList(this) {
            @Override
            protected void onItemClick(@NonNull String
                                               url, @NonNull String name, @NonNull String
                                               hotelId) {
                bookHotel(name, url, hotelId);
            }

            @Override
            protected void onCollectionItemClick(@NonNull HashMap
                                                         collection) {
                Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(collection, ActivityHotelsResult.this);
                if (intent != null) {
                    startActivity(intent);
                } else {
                    clickUtils.clickLink((String) collection.get("page_link"), ActivityHotelsResult.this);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Bind Date and Other filter data
     */
    private void setupDates() {
        // Replaces the instance made in the constructor with one whose callbacks update the header
        // and restart the search; the calendar and guest pickers opened in onClick report through
        // these callbacks.
        hotelUtils = new HotelUtils() {
            @Override
            public void onDateSelect(String checkin, String checkout) {
                checkInText.setText(checkin);
                checkInText.setTag(checkin);

                checkOutText.setText(checkout);
                checkOutText.setTag(checkout);
                // The picker returns dates in MMM dd, yyyy form. The text and tag keep that form
                // for display and analytics, while the fields are converted to yyyy-MM-dd for the
                // API.
                checkIn = DateUtils.convertDate("MMM dd, yyyy", "yyyy-MM-dd", checkin);
                checkOut = DateUtils.convertDate("MMM dd, yyyy", "yyyy-MM-dd", checkout);
                resetSearch();
            }

            @Override
            public void onGuestCountSelect(String count) {
                // The guest count goes straight into the query, and resetSearch reloads from the
                // first page.
                guests = count;
                resetSearch();
            }
        };

        toolbar.setTitleTextColor(ContextCompat.getColor(this, com.library.R.color.nordevia_black));
        headerTitle.setSelected(true);

        String checkinDate = "", checkoutDate = "";

        // Checked before the date branch so that an empty guest value falls back to one guest
        // further down.
        boolean guestFlag = guests != null && guests.length() > 0;

        // Dates from the intent are used only when both are present; otherwise the header shows
        // today and tomorrow.
        if (checkIn != null && checkIn.length() > 0 && checkOut != null && checkOut.length() > 0) {
            checkinDate = DateUtils.convertDate("yyyy-MM-dd", "MMM dd, yyyy", checkIn);
            checkoutDate = DateUtils.convertDate("yyyy-MM-dd", "MMM dd, yyyy", checkOut);
        } else {
            calendar.set(calendar.get(Calendar.YEAR) + 2, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // checkOutCalendar is read before it is advanced, so check-in is the current day and
            // check-out the next day.
            Date date_checkin = checkOutCalendar.getTime();
            checkOutCalendar.add(Calendar.DAY_OF_YEAR, 1);
            Date date_checkout = checkOutCalendar.getTime();

            checkinDate = hotelUtils.getDateFormet().format(date_checkin);
            checkoutDate = hotelUtils.getDateFormet().format(date_checkout);
        }

        // Defaults to 1 so the first request and the guest picker always have a count.
        if (!guestFlag)
            guests = "1";

        // The tags keep the display dates so onClick can put them into analytics labels.
        checkInText.setTag(checkinDate);
        checkInText.setText(checkinDate);

        checkOutText.setTag(checkoutDate);
        checkOutText.setText(checkoutDate);

        guestText.setText(guests);
    }

    /**
     * Finds the header, filter, list and empty-state views and routes their clicks to onClick. The
     * check-in, check-out and guest views sit inside the included filter header, so they are
     * looked up from it.
     */
    private void bindViews() {
        ThemeUtils.setStatusBarTheme(this, true, false);

        toolbar = findViewById(R.id.toolbar);
        headerTitle = findViewById(R.id.text_header_title);
        ImageView backImage = findViewById(R.id.img_back);
        LinearLayout locationLayout = findViewById(R.id.linear_location);
        ImageView filterImage = findViewById(R.id.img_filter);

        View includeFilterHeader = findViewById(R.id.include_hotel_filter_header);
        checkOutText = includeFilterHeader.findViewById(R.id.checkout_text);
        checkInText = includeFilterHeader.findViewById(R.id.checkin_text);
        guestText = includeFilterHeader.findViewById(R.id.text_guest);

        LinearLayout guestCountLayout = includeFilterHeader.findViewById(R.id.linear_guest);
        LinearLayout checkInLayout = includeFilterHeader.findViewById(R.id.checkin_parent);
        LinearLayout checkOutLayout = includeFilterHeader.findViewById(R.id.checkout_parent);

        recyclerView = findViewById(R.id.recyclerView);

        noInternetView = findViewById(R.id.include_nointernet);
        noInternetImage = noInternetView.findViewById(com.library.R.id.img_nointernet);
        messageText = noInternetView.findViewById(com.library.R.id.txt_message);
        Button tryAgainButton = noInternetView.findViewById(com.library.R.id.btn_tryagain);

        RelativeLayout loaderLayout = findViewById(R.id.loader_layout);

        filterView = findViewById(R.id.filter_view);


        tryAgainButton.setOnClickListener(this);
        loaderLayout.setOnClickListener(this);
        checkInLayout.setOnClickListener(this);
        checkOutLayout.setOnClickListener(this);
        guestCountLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        filterImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    /**
     * Read Intent Extras
     */
    private void readIntentExtras() {
        // Leaves with a toast when there is no intent or CommonUtils reports it empty.
        if (getIntent() == null || !CommonUtils.checkEmptyIntent(this)) {
            Toast.makeText(this, getString(com.library.R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        try {
            // location_name takes priority, with Location as the fallback key. Latitude and
            // longitude come from the lat and lang extras.
            this.locationName = !getIntent().hasExtra("location_name") ? getExtra("Location") : getIntent().getStringExtra("location_name");
            this.latitude = getExtra("lat");
            this.longitude = getExtra("lang");
            this.hotelId = getExtra("hotel_id");
            this.checkIn = getExtra("checkin");
            this.checkOut = getExtra("checkout");
            if (getIntent().hasExtra("guests")) {
                this.guests = getIntent().getStringExtra("guests");
            }

            // The sort order is taken only when both keys are present, so a lone one is never
            // paired with the default of the other.
            if (getIntent().hasExtra("order_type") && getIntent().hasExtra("order_by")) {
                this.orderType = getIntent().getStringExtra("order_type");
                this.orderBy = getIntent().getStringExtra("order_by");
            }

            if (getIntent().hasExtra("range")) {
                this.priceRange = getIntent().getStringExtra("range");
            }


            // Each filter is split on commas, so a,b becomes [a, b]. A missing or empty extra
            // keeps the empty list from the constructor.
            try {
                String gProvider = getExtra("provider");
                String gUserRating = getExtra("user_rating");
                String gHotelType = getExtra("hotel_type");

                if (gProvider != null && gProvider.length() > 0) {
                    String[] arr = gProvider.split(",");
                    this.providers = new ArrayList(Arrays.asList(arr));
                }

                if (gUserRating != null && gUserRating.length() > 0) {
                    String[] arr = gUserRating.split(",");
                    this.userRatings = new ArrayList(Arrays.asList(arr));
                }

                if (gHotelType != null && gHotelType.length() > 0) {
                    String[] arr = gHotelType.split(",");
                    this.hotelTypes = new ArrayList(Arrays.asList(arr));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @NonNull
    private String getExtra(@NonNull String name) {
        return getIntent().hasExtra(name) ? getIntent().getStringExtra(name) : "";
    }

    /**
     * Set Grid Span Size Lookup
     */
    private void setSpanSizeLookup(GridLayoutManager layoutManager) {
        // Adds 10 dp of top padding above the first row.
        recyclerView.setPadding(0, CommonUtils.dpToPx(10), 0, 0);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (hotelsModel.getData() != null && hotelsModel.getData().getHotels().length > 0) {
                    return adapter.getItemViewType(position) != 2 ? 1 : layoutManager.getSpanCount();

                } else
                    return 2;
            }
        });
    }

    /**
     * onNoData and onNoInternet do nothing, so the message view is shown only from the completion
     * callback when the result is empty.
     */
    private void setupSearchApi() {
        searchApi = new HotelsSearchAPI() {
            @Override
            protected void onNoData() {
            }

            @Override
            protected void onNoInternet() {
            }

            @Override
            protected void OnCompleteHotels(@NonNull ModelHotels
                                                    model) {
                // A response with hotels hides the message view, fills the adapter and takes the
                // location name from the first hotel if none was passed in. An empty response sets
                // noData, so showEmptyState shows the no-data message.
                hotelsModel = model;
                if (hotelsModel.getData() != null && hotelsModel.getData().getHotels().length > 0) {
                    showEmptyState(true);
                    adapter.setData(model.getData());
                    showLoader(false);
                    locationName = locationName != null && !locationName.equals("") ? locationName : model.getData().getHotels()[0].getLocation_name();
                } else {
                    noData = true;
                    showEmptyState(false);
                    adapter.setData(null);
                }

                try {
                    // The cleaned location is saved under lastLeadLocation only when it is
                    // non-empty. The title then becomes that location followed by the total, such
                    // as (120 Hotels). Any exception here is caught, so a missing count leaves the
                    // list in place.
                    String loc = LocationUtils.getValidLocation(locationName);
                    if (loc != null && loc.length() > 0) {
                        new AppPreferencesHelper().set("lastLeadLocation", loc);
                    }

                    loc = loc + " (" + hotelsModel.getData().getCounts().getHotels() + " Hotels)";

                    setLocationTitle(loc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Load Next set of data on Scroll
     */
    private void setupScrollListener() {


        // The grid setup returns the layout manager that both the span lookup and the pager need.
        GridLayoutManager mGridLayoutManager = RecyclerListUtils.INSTANCE.setGridConfig(this, recyclerView, false, 8, 0, com.library.R.color.nordevia_white, 0, 0);

        setSpanSizeLookup(mGridLayoutManager);


        scrollListener = new RecyclerOnScrollListener(mGridLayoutManager) {
            @Override
            public void onLoadMore(int i) {
                try {
                    final int finalI = i;
                    handler.post(() -> {
                        try {
                            if (hotelsModel.getData() != null) {
                                // The count arrives as a string. A non-numeric value throws
                                // NumberFormatException, which is caught so scrolling carries on.
                                String hotelCount = hotelsModel.getData().getCounts().getHotels();

                                if (hotelCount != null && hotelCount.length() > 0) {
                                    if (finalI > 1 && Integer.parseInt(hotelsModel.getData().getCounts().getHotels()) > ((finalI - 1) * 20)) {
                                        loadHotels((finalI - 1) * 20);
                                    } else {
                                        adapter.setIsProgress(false);
                                    }
                                }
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
            public void onScroll(int scroll) {

            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Empties both the adapter and the local hotel list.
     */
    private void clearResults() {
        adapter.setData(null);
        hotelList.clear();
    }

    /**
     * found true hides the message view. found false shows it with the no-data text and image when
     * noData is set, and with the no-internet ones otherwise. Either way the loader is hidden.
     */
    private void showEmptyState(boolean found) {
        if (!found) {
            if (noData) {
                messageText.setText(getResources().getString(com.library.R.string.nodata));
                noInternetImage.setImageResource(com.library.R.drawable.iconp_nodata);
            } else {
                messageText.setText(getResources().getString(com.library.R.string.nointernet));
                noInternetImage.setImageResource(com.library.R.drawable.iconp_nointernet);
            }

            noInternetView.setVisibility(View.VISIBLE);
        } else {
            noInternetView.setVisibility(View.GONE);
        }
        showLoader(false);
    }

    /**
     * Reset Search Result and Set Progressbar View
     */
    private void resetSearch() {
        // The steps run in this order so the list is emptied and hotelsModel replaced before the
        // first page is requested. The scroll listener is then reset so paging starts again from
        // the first page. Errors are caught, so a failed reset leaves the screen up.
        try {
            adapter.setIsProgress(false);
            showLoader(true);
            clearResults();
            hotelsModel = null;
            hotelsModel = new ModelHotels();
            loadHotels(0);
            scrollListener.reSetscroll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update Page Title
     */
    private void setLocationTitle(String title) {
        // The font size depends on the stored location name, not on title: a name of 30 or more
        // characters uses 16 sp and a shorter one 18 sp. Nothing is set when locationName is
        // empty, and the stored name has %20 turned into spaces.
        if (this.locationName != null && this.locationName.length() > 0) {
            this.locationName = this.locationName.replaceAll("%20", " ");
            if (this.locationName.length() >= 30) {
                headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            } else {
                headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
            }
            headerTitle.setText(title);
        }
    }

    /**
     * Logs the booking with the URL in the event name, then opens the URL; title and hotelId are
     * not used here.
     */
    private void bookHotel(String title, String url, String hotelId) {

        analytics.sendHotelsListingEvents(this, "bookhotel_hotel_" + url, getString(com.library.R.string.book_intent));

        commonUtils.clickLink(url, this);
    }

    private void showLoader(boolean is_visible) {
        if (is_visible) {
            commonUtils.showAppLoader(this, true);
        } else {
            commonUtils.showAppLoader(this, false);
        }
    }


    /**
     * Click Events
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Filter and back taps close an open filter panel first, and the filter panel opens only
        // when there is a connection.
        if (id == R.id.img_filter) {

            if (filterView.getVisibility() == View.VISIBLE) {
                filterView.setVisibility(View.GONE);

            } else {
                if (Connectivity.isConnected(this)) {
                    filterView.setVisibility(View.VISIBLE);
                    analytics.sendHotelsListingEvents(this, "bookhotel_filter_" + locationName, getString(com.library.R.string.click));
                } else {
                    Snackbar.make(recyclerView, getResources().getString(com.library.R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }

        } else if (id == R.id.img_back) {
            if (filterView.getVisibility() == View.VISIBLE) {
                filterView.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        } else if (id == R.id.linear_location) {
            openLocationPicker();

        } else if (id == R.id.checkin_parent) {
            // The calendar picker gets both header text views and reports its choice through
            // onDateSelect in setupDates.
            hotelUtils.openCalender(this, hotelUtils.getSelectCheckIn(), checkInText, checkOutText);
            analytics.sendHotelSearch(this, "check_in_" + checkInText.getTag(), getString(com.library.R.string.click));
        } else if (id == R.id.checkout_parent) {
            hotelUtils.openCalender(this, hotelUtils.getSelectCheckOut(), checkInText, checkOutText);
            analytics.sendHotelSearch(this, "check_out_" + checkOutText.getTag(), getString(com.library.R.string.click));
        } else if (id == R.id.linear_guest) {
            // The guest picker reports through onGuestCountSelect, which restarts the search.
            hotelUtils.selectGuestCount(this, guests, guestText);
        } else if (id == com.library.R.id.btn_tryagain) {
            retrySearch();
        }
    }

    private void retrySearch() {
        // Retries the first page only when connected; otherwise a snackbar appears on the message
        // view.
        if (Connectivity.isConnected(this)) {
            showEmptyState(true);
            showLoader(true);
            loadHotels(0);
            clearResults();
        } else {
            Snackbar.make(noInternetView, getResources().getString(com.library.R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    /*
     *Destination Search Code
     */
    private void openLocationPicker() {
        if (Connectivity.isConnected(this)) {
            Intent locationIntent = AssociationUtils.INSTANCE.openLocationPicker(this, "", "", "");
            if (locationIntent != null) {
                // Request code 50 ties this launch to the check in onActivityResult.
                startActivityForResult(locationIntent, 50);
                overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
            }
        } else {
            Toast.makeText(this, getResources().getString(com.library.R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the location picker are handled, so a cancelled picker
        // leaves the search unchanged.
        if (requestCode == 50 && resultCode == android.app.Activity.RESULT_OK) {
            handleLocationResult(data);
        }
    }

    /**
     * Activity Result of Location Search Window
     */

    private void handleLocationResult(@NonNull Intent intent) {
        // Reads the picked place from the result map and clears any previous hotel id unless the
        // map carries a non-empty one. It then updates the title and restarts the search for the
        // new place.
        HashMap collection = (HashMap) intent.getSerializableExtra("result");
        locationName = (String) collection.get("location_name");
        latitude = (String) collection.get("locationLat");
        longitude = (String) collection.get("locationLng");
        hotelId = "";
        if (collection.containsKey("hotel_id") && !((String) collection.get("hotel_id")).equals("")) {
            hotelId = (String) collection.get("hotel_id");
        }

        setLocationTitle(locationName);

        resetSearch();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Closes an open filter panel instead of leaving; otherwise leaves with a slide-down
        // animation.
        if (this.filterView.getVisibility() == View.VISIBLE) {
            this.filterView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            this.overridePendingTransition(0, com.library.R.anim.publishtrip_downslide);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar up navigation follows the same rules as the back key.
        onBackPressed();
        return true;
    }

}
