/*
 * Turns one search response into a scrolling results page with sections for trips, places to see,
 * hotels, a route planner, a weather forecast and people who have visited, and sends taps on those
 * sections to detail screens, logging an analytics event for each. A caller runs initResult, which
 * clears the per-result flags, binds the views on the first call only, and hands the model to
 * bindResult. The check methods read the response and set the has flags and section visibility,
 * and the show methods then fill only the sections whose flag is set. The weather section fetches
 * its forecast separately and fills seven day slots when the reply arrives. A failed response code
 * or missing data switches the page to a no-results panel that offers the suggested keyword.
 */
package com.nordevia.search.searchresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.chatbot.ActivityChatBotHome;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.lead.ActivityLeadgen;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.expandableheightlistView.ExpandableHeightListView;
import com.library.commonlib.floatingbutton.FloatingActionButton;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.library.materiallib.RadioButton;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.placestovisit.ActivityTravelGuideCities;
import com.nordevia.placestovisit.ActivityTravelGuideSpot;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.publishtrip.model.models.WeatherModel;
import com.nordevia.search.ActivitySearch;
import com.nordevia.search.ActivitySearchAuthorList;
import com.nordevia.search.ActivitySearchH2R;
import com.nordevia.search.ActivitySearchHotels;
import com.nordevia.search.ActivitySearchTrips;
import com.nordevia.search.AdapterFollowers;
import com.nordevia.search.AdapterGallery;
import com.nordevia.search.AdapterHotelHome;
import com.nordevia.search.AdapterSearchTripsHome;
import com.nordevia.search.api.WeatherApi;
import com.nordevia.search.models.Data;
import com.nordevia.search.models.ModelSearch;
import com.nordevia.search.models.ModelsHotels;
import com.nordevia.search.models.Search_results;
import com.nordevia.search.spots.ActivitySearchSpotDetails;
import com.nordevia.viewtrips.ActivityViewTripsHome;
import com.nordevia.viewtrips.api.WishlistTripAPI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * One click listener shared by every view registered in initViews; onClick tells them apart by
 * view id. The held context is cast to Activity for transitions and launches, so it must be an
 * Activity.
 */
public class SearchResult implements View.OnClickListener {

    /**
     * Created with the looper of the thread that builds this object; scrollToTop is its only user.
     */
    private final Handler handler = new Handler();
    private final Utils utils = new Utils();
    //Views
    private NestedScrollView scrollView;
    private View tripsSection;
    private View spotsSection;
    private View hotelsSection;
    private View routeSection;
    private View weatherSection;
    private View authorsSection;
    private ExpandableHeightListView authorsList;
    private View noDataView;
    private ImageView noInternetIcon;
    private TextView messageText;
    private Button retryButton;
    //Spots
    private RecyclerView spotsList;
    //Trips
    private RecyclerView tripsList;
    private AdapterSearchTripsHome tripAdapter;
    //Hotels
    private RecyclerView hotelsList;
    //Route
    private View routeInputView;
    private RadioButton fastestRadio;
    private RadioButton shortestRadio;
    private RadioButton cheapestRadio;
    private Button routeSearchButton;
    private ImageView clearCurrentButton;
    private ImageView clearDestinationButton;
    private TextView suggestionText;
    private ImageView rome2rioLogo;
    //Weather
    private View weatherView;
    private TextView locationText;
    private TextView degreeText;
    private TextView timeText;
    private TextView dayTempText;
    private ImageView todayIcon;
    private ProgressView weatherProgress;
    private ImageView mapImage;
    private LinearLayout tempLayout;
    private View footerView;
    private TextView packageTitle;
    private TextView packageLocation;
    private ImageView day1Icon;
    private ImageView day2Icon;
    private ImageView day3Icon;
    private ImageView day4Icon;
    private ImageView day5Icon;
    private ImageView day6Icon;
    private ImageView day7Icon;
    private TextView day1Temp;
    private TextView day2Temp;
    private TextView day3Temp;
    private TextView day4Temp;
    private TextView day5Temp;
    private TextView day6Temp;
    private TextView day7Temp;
    private TextView day1Label;
    private TextView day2Label;
    private TextView day3Label;
    private TextView day4Label;
    private TextView day5Label;
    private TextView day6Label;
    private TextView day7Label;
    //Section headers
    private TextView tripsTitle;
    private TextView tripsInfo;
    private TextView spotsTitle;
    private TextView spotsInfo;
    private LinearLayout spotsShowMore;
    private LinearLayout tripsShowMore;
    private TextView hotelsTitle;
    private TextView hotelsInfo;
    private LinearLayout hotelsShowMore;
    private TextView routeTitle;
    private TextView routeInfo;
    private LinearLayout routeShowMore;
    private TextView weatherTitle;
    private TextView weatherInfo;
    private LinearLayout weatherShowMore;
    private TextView authorsTitle;
    private TextView authorsInfo;
    private LinearLayout authorsShowMore;
    private Button allAuthorsButton;
    private AutoCompleteTextView currentLocationEdit;
    private AutoCompleteTextView destinationLocationEdit;
    //Flags
    private boolean hasSpots;
    private boolean hasTrips;
    private boolean hasHotels;
    private boolean hasWeather;
    private boolean hasAuthors;
    private boolean hasSpotImages;
    private boolean hasRoute;
    //Data
    private Data searchData = new Data();
    private String searchFilter;
    /**
     * Rebuilt on every showAuthors call and passed whole to the author list screen as an extra.
     */
    private ArrayList<HashMap<String, String>> authorList;
    private FloatingActionButton chatButton;
    private WeatherModel weatherModel = new WeatherModel();
    /**
     * Set to "fromLatLong" by readLocation only when the response has coordinates; initResult does
     * not reset it or the coordinates, but hasWeather is reset, so stale values are not used.
     */
    private String weatherQueryType = "";
    /**
     * Copied from the spot list in checkSpots; the values "city", "region" and "district"
     * (compared ignoring case) select the image-based spot cards.
     */
    private String spotLocationType = "";
    private String weatherLat, weatherLng;
    private String locationName = "";
    /**
     * Total spot count string from the response, shown in the section title and parsed as an int
     * in checkSpots.
     */
    private String spotsCount = "";
    private GoogleAnalyticsTraking analytics;
    //Context and lifecycle
    private Context context;
    /**
     * Guards initViews so the findViewById lookups and listener registration run once, no matter
     * how many results are bound.
     */
    private boolean viewsInitialized = false;
    /**
     * Becomes true only when handleResponse sees response code "1" with data; bindResult renders
     * the sections only in that case.
     */
    private boolean isLoaded;
    /**
     * Records which route field opened the location picker, so setLocation knows which field to
     * fill.
     */
    private boolean editingCurrentLocation;
    /**
     * Starts as "Cheapest"; once a route radio is checked it holds that button's label text, which
     * is sent to the route screen.
     */
    private String sortType = "Cheapest";
    //Wishlist fields
    private String authId;
    /**
     * Position, trip id and label of the last wishlist tap, kept so the public getters can report
     * them.
     */
    private int clickedPos;
    private String clickedTripId;
    private String clickedEvent;
    private String loginUserId;
    private AppPreferencesHelper prefs;

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view.
        int id = view.getId();
        //open auth page
        if (id == R.id.btn_allauthor) {
            analytics.sendSearchEvents(context, "seeall_author_" + searchData.getKeywords(),
                    context.getString(R.string.click));
            // The author list is sent as a serializable extra together with the total author count
            // from the spot list; this button is visible only after checkAuthors, which runs only
            // when spots are present.
            Intent intent = new Intent(context, ActivitySearchAuthorList.class);
            intent.putExtra("authorList", authorList);
            intent.putExtra("authorTotal", searchData.getSpots_list().getSpotListData().getTotal_authors_count());
            intent.putExtra("keyword", searchData.getKeywords());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);

        } else if (id == R.id.btn_h2rsearch) {
            // The checks run in order: network, then a non-empty current location, then a
            // non-empty destination. The first check that fails shows a Snackbar, and a failed
            // field check also focuses that field; for example, with both fields blank only the
            // current-location message appears.
            if (Utils.isNetworkConnectedMainThred(context)) {
                if (!currentLocationEdit.getText().toString().equalsIgnoreCase("")) {
                    if (!destinationLocationEdit.getText().toString().equalsIgnoreCase("")) {
                        analytics.sendSearchEvents(context, "how_to_reach_" + searchData.getKeywords(),
                                context.getString(R.string.click));
                        Intent intent = new Intent(context, ActivitySearchH2R.class);
                        intent.putExtra("CurrentLocation", currentLocationEdit.getText().toString());
                        intent.putExtra("destinationLocation", destinationLocationEdit.getText().toString());
                        // Carries the label of the checked route radio, or "Cheapest" if none has
                        // been picked.
                        intent.putExtra("sortType", sortType);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                    } else {
                        Snackbar.make(view, "Please Enter your Destination", Snackbar.LENGTH_SHORT).show();
                        destinationLocationEdit.requestFocus();
                    }
                } else {
                    Snackbar.make(view, "Please Enter Your Location", Snackbar.LENGTH_SHORT).show();
                    currentLocationEdit.requestFocus();
                }
            } else {
                Snackbar.make(view, context.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        } else if (id == R.id.img_currentdelete) {
            currentLocationEdit.setText("");

        } else if (id == R.id.img_destinationdelete) {
            destinationLocationEdit.setText("");

        } else if (id == R.id.text_suggestionkeyword) {
            // The cast requires the host to be an ActivitySearch; any failure is caught and
            // printed, so the tap then does nothing.
            try {
                analytics.sendSearchEvents(context, "suggested_keyword_" + searchData.getSuggestedKeywords(),
                        context.getString(R.string.click));
                ((ActivitySearch) context).hitSearchApi(searchData.getSuggestedKeywords(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.view_footer) {
            openSimilarLeads();

        } else if (id == R.id.floatingbutton_chatbot) {
            openChatBot();

        } else if (id == R.id.edit_currentlocation) {
            // Only opens the picker and remembers the field; the chosen place comes back later
            // through setLocation.
            utils.openLocationPicker(context, "publishtrip");
            editingCurrentLocation = true;

        } else if (id == R.id.edit_destinationlocation) {
            utils.openLocationPicker(context, "publishtrip");
            editingCurrentLocation = false;

        }
    }

    /**
     * Fills the field whose tap opened the picker last; since the flag starts false, a call before
     * any tap fills the destination field.
     */
    public void setLocation(String location) {
        if (editingCurrentLocation)
            currentLocationEdit.setText(location);
        else
            destinationLocationEdit.setText(location);
    }

    /**
     * Called from showRoute each time a result with a route is bound, so the listeners are set
     * again for every result.
     */
    private void initListeners() {

        currentLocationEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Any of these four keyboard actions counts as submit and clicks the route search
            // button, which runs the same checks as a tap; returning true marks the action
            // handled, so the default action such as moving to the next field is not also run.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_SEARCH) {
                routeSearchButton.performClick();
                return true;
            }
            return false;
        });

        destinationLocationEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_SEARCH) {
                routeSearchButton.performClick();
                return true;
            }
            return false;
        });

        // Checked here before this call attaches its listener below.
        cheapestRadio.setChecked(true);

        // The radios are made exclusive by hand. When one becomes checked, each of the three is
        // set to whether it is the source. For example, tapping fastest keeps it checked and
        // unchecks cheapest and shortest; their own listener calls arrive with isChecked false and
        // are ignored, and sortType becomes fastest's label.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            if (isChecked) {
                fastestRadio.setChecked(fastestRadio == buttonView);
                cheapestRadio.setChecked(cheapestRadio == buttonView);
                shortestRadio.setChecked(shortestRadio == buttonView);
                sortType = buttonView.getText().toString();
            }
        };
        fastestRadio.setOnCheckedChangeListener(listener);
        cheapestRadio.setOnCheckedChangeListener(listener);
        shortestRadio.setOnCheckedChangeListener(listener);
    }

    /**
     * Copies each author detail into a map with the keys authorName, authorFollowers, authorImage
     * and userHandle, in response order; the followers adapter and the author list screen receive
     * these maps.
     */
    private void buildAuthorList() {
        authorList = new ArrayList<>();
        for (int i = 0; i < searchData.getSpots_list().getSpotListData().getTotal_authors_detail().length; i++) {
            ModelSearch.Total_authors_detail total_authors_detail = searchData.getSpots_list().getSpotListData().getTotal_authors_detail()[i];
            HashMap<String, String> map = new HashMap<>();
            map.put("authorName", total_authors_detail.getAuthor_name());
            map.put("authorFollowers", total_authors_detail.getAuthor_followers_count());
            map.put("authorImage", total_authors_detail.getAuthor_image());
            map.put("userHandle", total_authors_detail.getAuthor_handle());
            authorList.add(map);
        }
    }

    private void showAuthors() {
        if (hasAuthors) {
            buildAuthorList();
            authorsSection.setVisibility(View.VISIBLE);
            authorsShowMore.setVisibility(View.GONE);
            authorsTitle.setText("People who have been here");
            authorsInfo.setText("Follow to keep up");
            // Shows at most three rows: a list of more than two gives 3, otherwise its size. For
            // example, 5 authors give 3 rows and 2 authors give 2; the full list is reached
            // through the all-authors button.
            AdapterFollowers adapter = new AdapterFollowers(context, authorList, authorList.size() > 2 ? 3 : authorList.size()) {
                @Override
                protected void onViewClick(View view, String userId) {
                    analytics.sendSearchEvents(context, "user_" + userId,
                            context.getString(R.string.click));
                    Intent intent = new Intent(context, ActivityProfile.class);
                    intent.putExtra("ClickedUserId", userId);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }
            };
            authorsList.setAdapter(adapter);
            authorsList.setFocusable(false);
            authorsList.setExpanded(true);
        } else {
            authorsSection.setVisibility(View.GONE);
            authorsList.setVisibility(View.GONE);
            allAuthorsButton.setVisibility(View.GONE);
        }
    }

    private void showRoute() {
        // hasRoute is set only by readLocation when the response has coordinates, so the route
        // planner never appears without a location.
        if (hasRoute) {
            routeSection.setVisibility(View.VISIBLE);
            routeInputView.setVisibility(View.VISIBLE);
            routeInputView.setFocusable(false);
            routeShowMore.setVisibility(View.GONE);
            routeTitle.setText("How to get there");
            routeInfo.setText("Discover the perfect route");
            rome2rioLogo.setVisibility(View.VISIBLE);
            // Prefills the inputs before initListeners attaches the editor and radio listeners.
            restoreSearchInputs();
            initListeners();
        } else {
            routeSection.setVisibility(View.GONE);
            routeInputView.setVisibility(View.GONE);
        }
    }

    private void showHotels() {
        if (hasHotels) {
            // The title reads "Where to stay", the dot resource and the total hotel count from the
            // response, which can differ from the number of cards shown.
            hotelsTitle.setText("Where to stay  " + context.getString(R.string.dot) + "  " + searchData.getHotels().getTotalHotels());
            hotelsInfo.setText("Hotels, homestays and more");
            ModelsHotels[] hotels = searchData.getHotels().getHotels();
            // A hotel tap logs the booking-intent event and opens the hotel URL through
            // utils.clickLink.
            AdapterHotelHome adapter = new AdapterHotelHome(context, hotels) {
                @Override
                protected void onItemClick(String hotelUrl, String hotelName) {
                    analytics.sendSearchEvents(context, "hotel_" + hotelUrl,
                            context.getString(R.string.book_intent));
                    utils.clickLink(hotelUrl, context);
                }
            };
            hotelsList.setAdapter(adapter);
            hotelsList.setFocusable(false);
        } else {
            hotelsList.setVisibility(View.GONE);
            hotelsSection.setVisibility(View.GONE);
        }
    }

    private void showSpots() {
        // Places to visit
        ArrayList<HashMap<String, String>> topDestinaton = new ArrayList<>();
        // A spots section always goes through showSpotCards, even when the filtered list below
        // ends up empty.
        if (hasSpots) {
            int strHeight = searchData.getSpots_list().getSpotListData().getSpots().length;

            // For city, region or district results, each card uses the first image of that spot's
            // image list, and cards are built only when hasSpotImages is set. Without images the
            // list stays empty, yet showSpotCards still shows the section. Each spot must have at
            // least one image, or index 0 throws.
            if (spotLocationType.equalsIgnoreCase("city") || spotLocationType.equalsIgnoreCase("region")
                    || spotLocationType.equalsIgnoreCase("district")) {
                if (hasSpotImages) {
                    for (int i = 0; i < strHeight; i++) {
                        String text = searchData.getSpots_list().getSpotListData().getSpots()[i].getSpot_name();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("spotName", text);
                        map.put("spotImage", searchData.getSpots_list().getSpotListData().getSpots()[i].getSpots_images()[0].getSpot_specific_image_url());
                        map.put("id", searchData.getSpots_list().getSpotListData().getSpots()[i].getId());
                        topDestinaton.add(map);
                    }
                }
            } else {
                // For any other location type, each card takes the spot's full URL as image and
                // its city name as title.
                for (int i = 0; i < strHeight; i++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("spotImage", searchData.getSpots_list().getSpotListData().getSpots()[i].getFull_url());
                    map.put("spotName", searchData.getSpots_list().getSpotListData().getSpots()[i].getCityName());
                    map.put("id", searchData.getSpots_list().getSpotListData().getSpots()[i].getId());
                    topDestinaton.add(map);

                }
            }
            showSpotCards(topDestinaton);
        } else {
            // No spots: both the card list and its header are hidden.
            spotsList.setVisibility(View.GONE);
            spotsSection.setVisibility(View.GONE);
        }
    }

    private void showTrips() {
        if (hasTrips) {
            // The title shows the record count from the response, which can exceed the number of
            // trips returned in this page.
            tripsTitle.setText("Trips " + context.getString(R.string.dot) + " " + searchData.getSearch_results().getNo_of_records());
            tripsInfo.setText("Real experiences by travellers");
            Search_results.Data[] datas = searchData.getSearch_results().getData();
            // The adapter is kept in a field so the host can reach it through getTripAdapter.
            tripAdapter = new AdapterSearchTripsHome(context, datas) {
                @Override
                protected void onItemClick(View view, String tripId, String title, String tripImageUrl, String slug) {
                    analytics.sendSearchEvents(context, "trip_" + tripId,
                            context.getString(R.string.click));
                    // A trip tap opens the trip viewer with the trip id, its image URL and an
                    // animation marker extra.
                    Intent intent = new Intent(context, ActivityViewTripsHome.class);
                    intent.putExtra("ClickedTripId", tripId);
                    intent.putExtra("ClickedTripImageURL", tripImageUrl);
                    intent.putExtra("setAnimation", "setAnimation");
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }

                @Override
                protected void onUserClick(String userId) {
                    analytics.sendSearchEvents(context, "user_" + userId,
                            context.getString(R.string.click));
                    Intent intent = new Intent(context, ActivityProfile.class);
                    intent.putExtra("ClickedUserId", userId);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }

                @Override
                protected void onWishListClick(int position, String tripId, String wishListeventLabel) {
                    // The label is compared, ignoring case, with the add-wishlist string; a match
                    // logs an add event and any other label logs a remove event.
                    if (wishListeventLabel.equalsIgnoreCase(context.getResources()
                            .getString(R.string.addwishlist))) {
                        analytics.sendSearchEvents(context, "add_" + tripId,
                                context.getString(R.string.wishlist));
                    } else {
                        analytics.sendSearchEvents(context, "remove_" + tripId,
                                context.getString(R.string.wishlist));
                    }
                    // Stored before the login check, so the getters report this tap even when the
                    // user is sent to log in first.
                    clickedTripId = tripId;
                    clickedEvent = wishListeventLabel;
                    clickedPos = position;

                    // A logged-in user's change is sent at once. Otherwise the stored login state
                    // is cleared and LoginSignUpActivity starts for a result with request code 89,
                    // which comes back to the host activity.
                    if (prefs.isLoggedIn()) {
                        addWishList(wishListeventLabel, tripId, loginUserId, authId);

                    } else {
                        prefs.setLoggedOut();
                        Intent intent = new Intent(context, LoginSignUpActivity.class);
                        ((Activity) context).startActivityForResult(intent, 89);
                    }
                }
            };
            tripsList.setAdapter(tripAdapter);
            tripsList.setFocusable(false);
        } else {
            tripsList.setVisibility(View.GONE);
            tripsSection.setVisibility(View.GONE);
        }
    }

    private void loadWeather() {
        // Weather needs coordinates; hasWeather is set only by readLocation.
        if (hasWeather) {
            WeatherApi api = null;
            try {
                weatherSection.setVisibility(View.VISIBLE);
                weatherShowMore.setVisibility(View.GONE);
                weatherTitle.setText("Weather ");
                weatherInfo.setText("Plan your week ahead ");
                weatherProgress.setVisibility(View.VISIBLE);
                // The request gets the query type, coordinates and place name from readLocation
                // plus the current model; its updateUI and onError callbacks decide what stays
                // visible.
                api = new WeatherApi(context, weatherQueryType, weatherLat, weatherLng, locationName, weatherModel) {
                    @Override
                    protected void updateUI() {
                        try {
                            // The exact message "Error: Not found city" (any case) hides the whole
                            // section. Any other message stores the returned model in the outer
                            // field and renders it; a null message throws, and the catch hides the
                            // section.
                            if (!apiWeathermodel.getMessage().equalsIgnoreCase("Error: Not found city")) {
                                SearchResult.this.weatherModel = apiWeathermodel;
                                updateWeatherUi(SearchResult.this.weatherModel);
                                weatherView.setVisibility(View.VISIBLE);
                            } else {
                                weatherView.setVisibility(View.GONE);
                                weatherProgress.setVisibility(View.GONE);
                                weatherSection.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            weatherSection.setVisibility(View.GONE);
                            weatherView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        // A failed request hides the forecast, the spinner and the section header.
                        e.printStackTrace();
                        weatherView.setVisibility(View.GONE);
                        weatherProgress.setVisibility(View.GONE);
                        weatherSection.setVisibility(View.GONE);
                    }
                };
            } catch (Exception e) {
                e.printStackTrace();
                weatherSection.setVisibility(View.GONE);
                weatherView.setVisibility(View.GONE);
            }
            // Runs after the try, so callApi is reached even when setting up the views threw.
            Utils.callApi(api);
        } else {
            weatherSection.setVisibility(View.GONE);
            weatherView.setVisibility(View.GONE);
        }
    }

    private void scrollToTop() {
        // Deferred to a later message on the handler's looper, after the current binding call has
        // returned.
        handler.post(() -> scrollView.scrollTo(0, 0));
    }

    private void restoreSearchInputs(){
        // The current-location field is prefilled from the stored "nearLocationName" preference,
        // and the destination from this result's location name.
        String nearLocationName = prefs.get("nearLocationName");
        if (nearLocationName != null && nearLocationName.length() > 0) {
            currentLocationEdit.setText(nearLocationName);
            // The clear buttons are shown here when a field is prefilled, but they are not hidden
            // in the empty branches, so they keep their earlier visibility.
            clearCurrentButton.setVisibility(View.VISIBLE);
        } else {
            currentLocationEdit.setText("");
        }
        if (locationName != null && locationName.length() > 0) {
            destinationLocationEdit.setText(locationName);
            clearDestinationButton.setVisibility(View.VISIBLE);
        } else {
            destinationLocationEdit.setText("");
        }
    }

    private void showNoResults() {
        // Clearing isLoaded keeps the page in the no-results state until a later response with
        // code "1".
        isLoaded = false;
        scrollView.clearAnimation();
        scrollView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        setSectionsVisible(false);
        noInternetIcon.setImageResource(R.drawable.nodata);
        messageText.setText(Html.fromHtml(context.getResources().getString(R.string.nosearchresult)));
        // A suggested keyword turns the retry button into "Instead show result for" followed by
        // the keyword, with font tags for the two colours.
        if (searchData != null) {
            if (searchData.getSuggestedKeywords() != null && !searchData.getSuggestedKeywords().equalsIgnoreCase("")) {
                retryButton.setVisibility(View.VISIBLE);
                retryButton.setOnClickListener(this);
                retryButton.setAllCaps(false);
                retryButton.setText(utils.fromHtml("<font color=\"#a5a5a5\">Instead show result for </font><b> <font color=\"#2f9bdb\"> "
                        + searchData.getSuggestedKeywords() + "</font> </b>", 0));
            }
        } else {
            retryButton.setVisibility(View.GONE);
        }
        // Logs the original keyword with the no-result action, whether or not a suggestion exists.
        analytics.sendSearchEvents(context, searchData.getKeywords(),
                context.getString(R.string.action_share_noresult));
        // This listener replaces the one set a few lines up, so retry taps run this code and not
        // onClick. It searches again with the suggested keyword if there is one, otherwise with
        // the original keyword; the host must be an ActivitySearch.
        retryButton.setOnClickListener(view -> {
            if (searchData.getSuggestedKeywords() != null
                    && !searchData.getSuggestedKeywords().equalsIgnoreCase("")) {
                analytics.sendSearchEvents(context, "noresult_suggested_keyword_" + searchData.getSuggestedKeywords(),
                        context.getString(R.string.action_share_noresult));
                ((ActivitySearch) context).hitSearchApi(searchData.getSuggestedKeywords(), false);
            } else {
                ((ActivitySearch) context).hitSearchApi(searchData.getKeywords(), false);
            }
        });
    }

    private void showPackageFooter() {
        try {
            // With a location name such as "Paris", the title becomes the package string plus "
            // for " and the location label reads "Paris"; with no name, the title is the bare
            // package string and the label is empty.
            if (locationName != null && locationName.length() > 0) {
                packageTitle.setText(context.getString(R.string.search_package) + " for ");
                packageLocation.setText(locationName);
            } else {
                packageTitle.setText(context.getString(R.string.search_package));
                packageLocation.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            packageTitle.setText(context.getString(R.string.search_package));
            packageLocation.setText("");
        }
    }

    //Public Methods

    public void addWishList(String state, String tripId, String loginUserId, String authId) {

        // Sends the change with the current user handle from preferences and the authId field;
        // state is the tapped label, which decides add or remove.
        WishlistTripAPI wishList = new WishlistTripAPI();
        wishList.wishlistTrips(context, prefs.getCurrentUserHandle(), this.authId, tripId, state);
    }

    public String getAuthId() {
        return authId;
    }

    public String getClickedEvent() {
        return clickedEvent;
    }

    public int getClickedPos() {
        return clickedPos;
    }

    public String getClickedTripId() {
        return clickedTripId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    /**
     * Null until showTrips has run for a result with trips.
     */
    public AdapterSearchTripsHome getTripAdapter() {
        return tripAdapter;
    }

    /**
     * Entry point for each new response: clears every per-result flag, stores the context and
     * filter, binds views on the first call only, and renders.
     */
    public void initResult(Context context, View rootView, ModelSearch model, String searchFilter) {
        hasSpots = false;
        hasTrips = false;
        hasHotels = false;
        hasWeather = false;
        hasAuthors = false;
        hasSpotImages = false;
        hasRoute = false;
        isLoaded = false;
        // The context is replaced on every call, while the views stay bound to the rootView of the
        // first call.
        this.context = context;
        this.searchFilter = searchFilter;
        initViews(rootView);
        bindResult(model);
    }

    /**
     * Replaces the auth value that initViews read from preferences; addWishList sends this field.
     */
    public void setAuthId(String authId) {

        this.authId = authId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    private void checkHotels() {
        // A missing hotels object leaves hasHotels as initResult cleared it. A non-empty array
        // shows the section, and more than two hotels also show "see all"; for example, 3 hotels
        // show it and 2 do not.
        if (searchData.getHotels() != null) {
            if (searchData.getHotels().getHotels() != null) {
                if (searchData.getHotels().getHotels().length > 0) {
                    hotelsList.setVisibility(View.VISIBLE);
                    hotelsSection.setVisibility(View.VISIBLE);
                    hasHotels = true;
                    if (searchData.getHotels().getHotels().length > 2) {
                        hotelsShowMore.setVisibility(View.VISIBLE);
                    } else {
                        hotelsShowMore.setVisibility(View.GONE);
                    }
                } else hasHotels = false;
            } else hasHotels = false;
        }
    }

    private void initViews(View rootView) {
        // Runs its body only once; later calls ignore rootView and keep the views found the first
        // time.
        if (!viewsInitialized) {
            analytics = new GoogleAnalyticsTraking();
            prefs = new AppPreferencesHelper();
            // The user id and auth are read from preferences once, on first binding; the setters
            // can change them afterwards.
            loginUserId = prefs.getCurrentUserId();
            authId = prefs.getCurrentUserAuth();
            initHeaderViews(rootView);
            scrollView = rootView.findViewById(R.id.scroll_main);
            // Resets the scroll position when the views are first bound; scrollToTop does the same
            // after each rendered result.
            scrollView.scrollTo(0, 0);
            suggestionText = rootView.findViewById(R.id.text_suggestionkeyword);
            //Spots
            spotsList = rootView.findViewById(R.id.grid_placetovisit);
            CustomCardCodeUtills.getRecyclerGallery(spotsList, context, true, true);
            //Authors
            authorsList = rootView.findViewById(R.id.list_authors);
            allAuthorsButton = rootView.findViewById(R.id.btn_allauthor);
            //Trips
            tripsList = rootView.findViewById(R.id.list_trips);
            CustomCardCodeUtills.getRecyclerGallery(tripsList, context, true, true);
            //Weather
            weatherView = rootView.findViewById(R.id.include_whether);
            mapImage = rootView.findViewById(R.id.img_map);
            locationText = weatherView.findViewById(R.id.text_location);
            degreeText = weatherView.findViewById(R.id.text_degree);
            timeText = weatherView.findViewById(R.id.text_time);
            dayTempText = weatherView.findViewById(R.id.text_daytemp);
            todayIcon = weatherView.findViewById(R.id.img_day);
            weatherProgress = weatherView.findViewById(R.id.progress_weather);
            //Forecast labels
            day1Label = weatherView.findViewById(R.id.text_day1);
            day2Label = weatherView.findViewById(R.id.text_day2);
            day3Label = weatherView.findViewById(R.id.text_day3);
            day4Label = weatherView.findViewById(R.id.text_day4);
            day5Label = weatherView.findViewById(R.id.text_day5);
            day6Label = weatherView.findViewById(R.id.text_day6);
            day7Label = weatherView.findViewById(R.id.text_day7);
            //Forecast icons
            day1Icon = weatherView.findViewById(R.id.img_day1);
            day2Icon = weatherView.findViewById(R.id.img_day2);
            day3Icon = weatherView.findViewById(R.id.img_day3);
            day4Icon = weatherView.findViewById(R.id.img_day4);
            day5Icon = weatherView.findViewById(R.id.img_day5);
            day6Icon = weatherView.findViewById(R.id.img_day6);
            day7Icon = weatherView.findViewById(R.id.img_day7);
            //Forecast temps
            day1Temp = weatherView.findViewById(R.id.text_day1temp);
            day2Temp = weatherView.findViewById(R.id.text_day2temp);
            day3Temp = weatherView.findViewById(R.id.text_day3temp);
            day4Temp = weatherView.findViewById(R.id.text_day4temp);
            day5Temp = weatherView.findViewById(R.id.text_day5temp);
            day6Temp = weatherView.findViewById(R.id.text_day6temp);
            day7Temp = weatherView.findViewById(R.id.text_day7temp);
            //Hotels
            hotelsList = rootView.findViewById(R.id.list_hotels);
            CustomCardCodeUtills.getRecyclerGallery(hotelsList, context, true, true);
            //Route
            routeInputView = rootView.findViewById(R.id.include_h2r);
            currentLocationEdit = routeInputView.findViewById(R.id.edit_currentlocation);
            destinationLocationEdit = routeInputView.findViewById(R.id.edit_destinationlocation);
            fastestRadio = routeInputView.findViewById(R.id.radio_fastest);
            shortestRadio = routeInputView.findViewById(R.id.radio_shortest);
            cheapestRadio = routeInputView.findViewById(R.id.radio_cheapest);
            routeSearchButton = routeInputView.findViewById(R.id.btn_h2rsearch);
            clearCurrentButton = routeInputView.findViewById(R.id.img_currentdelete);
            clearDestinationButton = routeInputView.findViewById(R.id.img_destinationdelete);
            //Push Up Layout
            tempLayout = rootView.findViewById(R.id.linear_temp);
            footerView = rootView.findViewById(R.id.view_footer);
            packageTitle = footerView.findViewById(R.id.text_package);
            packageLocation = footerView.findViewById(R.id.text_package_location);
            //Floating Button
            chatButton = rootView.findViewById(R.id.floatingbutton_chatbot);
            // 16 dp is converted to pixels to pad the chatbot icon inside the floating button.
            int padding = Utils.dpToPx(context, 16);
            chatButton.setButtonSize(1);
            chatButton.setButtonImageResource(R.drawable.chatbot_logo_white, padding);
            //No Data
            noDataView = rootView.findViewById(R.id.include_nodata_searchresult);
            noInternetIcon = noDataView.findViewById(R.id.img_nointernet);
            messageText = noDataView.findViewById(R.id.txt_message);
            retryButton = noDataView.findViewById(R.id.btn_tryagain);

            // Registered once here; onClick tells these views apart by their ids.
            allAuthorsButton.setOnClickListener(this);
            clearCurrentButton.setOnClickListener(this);
            clearDestinationButton.setOnClickListener(this);
            routeSearchButton.setOnClickListener(this);
            suggestionText.setOnClickListener(this);
            currentLocationEdit.setOnClickListener(this);
            destinationLocationEdit.setOnClickListener(this);
            footerView.setOnClickListener(this);
            chatButton.setOnClickListener(this);

            viewsInitialized = true;
        }
    }

    /**
     * Every section header uses the same child ids, so each child is looked up inside its own
     * section root to get a separate view per section.
     */
    private void initHeaderViews(View parent) {
        tripsSection = parent.findViewById(R.id.include_trips);
        tripsTitle = tripsSection.findViewById(R.id.text_includetrips);
        tripsInfo = tripsSection.findViewById(R.id.text_info);
        tripsShowMore = tripsSection.findViewById(R.id.linear_showmore);

        spotsSection = parent.findViewById(R.id.include_showplaces);
        spotsTitle = spotsSection.findViewById(R.id.text_includetrips);
        spotsInfo = spotsSection.findViewById(R.id.text_info);
        spotsShowMore = spotsSection.findViewById(R.id.linear_showmore);

        hotelsSection = parent.findViewById(R.id.include_hotels);
        hotelsTitle = hotelsSection.findViewById(R.id.text_includetrips);
        hotelsInfo = hotelsSection.findViewById(R.id.text_info);
        hotelsShowMore = hotelsSection.findViewById(R.id.linear_showmore);

        routeSection = parent.findViewById(R.id.include_h2Rheader);
        routeTitle = routeSection.findViewById(R.id.text_includetrips);
        routeInfo = routeSection.findViewById(R.id.text_info);
        routeShowMore = routeSection.findViewById(R.id.linear_showmore);
        rome2rioLogo = routeSection.findViewById(R.id.rome2rio_logo);

        weatherSection = parent.findViewById(R.id.include_whetherheader);
        weatherTitle = weatherSection.findViewById(R.id.text_includetrips);
        weatherInfo = weatherSection.findViewById(R.id.text_info);
        weatherShowMore = weatherSection.findViewById(R.id.linear_showmore);

        authorsSection = parent.findViewById(R.id.include_authorlist);
        authorsTitle = authorsSection.findViewById(R.id.text_includetrips);
        authorsInfo = authorsSection.findViewById(R.id.text_info);
        authorsShowMore = authorsSection.findViewById(R.id.linear_showmore);
    }

    private void checkSpotImages() {
        // Only city, region and district results can have image cards. The total image count must
        // be a numeric string, or parseInt throws out through bindResult. For example, "12" sets
        // hasSpotImages and "0" leaves it false.
        if (spotLocationType.equalsIgnoreCase("city") || spotLocationType.equalsIgnoreCase("region")
                || spotLocationType.equalsIgnoreCase("district")) {
            if (searchData.getSpots_list().getSpotListData().getTotal_images_count() != null &&
                    (Integer.parseInt(searchData.getSpots_list().getSpotListData().getTotal_images_count()) > 0)) {
                hasSpotImages = true;
            }
        }
    }

    private void openSimilarLeads() {
        // The event is logged before the connectivity check, so it is logged even when offline.
        analytics.sendSearchEvents(context, "book_similar",
                context.getString(R.string.click));
        if (Connectivity.isConnected(context)) {
            // The same identifier is sent as both the identifier and the slug extras, together
            // with the type "search" and this class's simple name as source.
            String slug = searchData.getAdformIdentifier();
            Intent intent = new Intent(context, ActivityLeadgen.class);
            intent.putExtra("identifier", slug);
            intent.putExtra("type", "search");
            intent.putExtra("slug", slug);
            intent.putExtra("Location", locationName);
            intent.putExtra("source_class", SearchResult.class.getSimpleName());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void openChatBot() {
        // The analytics event is sent after the chatbot screen has been started.
        Intent i = new Intent(context, ActivityChatBotHome.class);
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit);
        analytics.sendSearchEvents(context, "chatbot",
                context.getString(R.string.click));
    }

    private void setupSeeAllClicks() {
        // Set again for every rendered result; each listener reads searchData when tapped, so it
        // follows the latest bound result.
        spotsShowMore.setOnClickListener(v -> {
            analytics.sendSearchEvents(context, "seeall_places_to_visit_" + searchData.getKeywords(),
                    context.getString(R.string.click));
            // For a country result, the spot list data is serialized to JSON and stored in
            // preferences under "searchModel" rather than passed as an extra, and the cities
            // screen gets the keyword as the country. Other types open the spot guide with the
            // keyword and cover image.
            if (searchData.getSpots_list().getLocation_type().equalsIgnoreCase("country")) {
                String searchmodel = new Gson().toJson(searchData.getSpots_list().getSpotListData());
                prefs.set("searchModel", searchmodel);
                Intent intent = new Intent(context, ActivityTravelGuideCities.class);
                intent.putExtra("country", searchData.getKeywords());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            } else {
                Intent intent = new Intent(context, ActivityTravelGuideSpot.class);
                intent.putExtra("City", searchData.getKeywords());
                intent.putExtra("Spoturl", searchData.getCover_img());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        });
        hotelsShowMore.setOnClickListener(v -> {
            analytics.sendSearchEvents(context, "seeall_hotels_" + searchData.getKeywords(),
                    context.getString(R.string.click));
            // The whole hotels object is stored as JSON in preferences under "hotelModel" before
            // the hotels screen opens.
            String searchmodel = new Gson().toJson(searchData.getHotels());
            prefs.set("hotelModel", searchmodel);
            Intent intent = new Intent(context, ActivitySearchHotels.class);
            intent.putExtra("keyword", searchData.getKeywords());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        });
        tripsShowMore.setOnClickListener(v -> {
            analytics.sendSearchEvents(context, "seeall_trips_" + searchData.getKeywords(),
                    context.getString(R.string.click));
            Intent intent = new Intent(context, ActivitySearchTrips.class);
            intent.putExtra("keyword", searchData.getKeywords());
            intent.putExtra("filter", searchFilter);
            // The record count is parsed to an int; a non-numeric value leaves the extra out and
            // the screen still opens.
            try {
                intent.putExtra("noOffRecords", Integer.parseInt(searchData.getSearch_results().getNo_of_records()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        });
    }

    private void bindResult(ModelSearch searchModel) {
        // A response with data goes to handleResponse, which sets isLoaded only for response code
        // "1".
        if (searchModel.getNordevia() != null && searchModel.getNordevia().getData() != null) {
            searchData = searchModel.getNordevia().getData();
            handleResponse(searchModel);
            if (isLoaded) {
                setupSeeAllClicks();
                // Sections render only after handleResponse has run checkTrips, because its
                // readLocation call supplies the coordinates, location name, hasWeather and
                // hasRoute that loadWeather, showPackageFooter and showRoute use.
                showTrips();
                showSpots();
                showHotels();
                loadWeather();
                showAuthors();
                showPackageFooter();
                showRoute();
                scrollToTop();
            }
        } else {
            // No data object: the no-results panel shows, and searchData keeps the earlier result.
            showNoResults();
        }
    }

    private void showSpotCards(ArrayList<HashMap<String, String>> spotMap) {
        spotsSection.setVisibility(View.VISIBLE);
        // The count comes from spotsCount, the response total, not from the number of cards in
        // spotMap.
        spotsTitle.setText("Places to see " + context.getString(R.string.dot) + " " + spotsCount);
        spotsInfo.setText("A collection of popular sights");
        AdapterGallery adapter = new AdapterGallery(context, spotMap, hasSpotImages) {
            @Override
            protected void onSeeAllClick(String placeName, String city_url, int pos, boolean isSpotListAvailable) {
                // When the adapter reports a spot list, the tap opens spot details using the id
                // stored at that card's position; otherwise it opens the spot travel guide by name
                // and URL.
                if (isSpotListAvailable) {
                    analytics.sendSearchEvents(context, "spot_" + city_url,
                            context.getString(R.string.click));
                    Intent intent = new Intent(context, ActivitySearchSpotDetails.class);
                    intent.putExtra("Spotname", placeName);
                    // pos indexes spotMap, so adapter positions must follow the list order built
                    // in showSpots.
                    intent.putExtra("spot_id", spotMap.get(pos).get("id"));
                    intent.putExtra("Spoturl", city_url);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                } else {
                    Intent intent = new Intent(context, ActivityTravelGuideSpot.class);
                    intent.putExtra("City", placeName);
                    intent.putExtra("Spoturl", city_url);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }
            }
        };
        spotsList.setAdapter(adapter);
        spotsList.setFocusable(false);
    }

    private void readLocation() {
        // The name is taken whenever a location exists. Weather and route are turned on only when
        // both lat and lng are non-null and non-empty; for example, lat "48.85" with lng "" sets
        // the name but turns on neither.
        if (searchData.getSearch_results().getLocation() != null) {
            locationName = searchData.getSearch_results().getLocation().getName();

            if (searchData.getSearch_results().getLocation().getPosition() != null &&
                    searchData.getSearch_results().getLocation().getPosition().getLat() != null &&
                    searchData.getSearch_results().getLocation().getPosition().getLng() != null &&
                    !searchData.getSearch_results().getLocation().getPosition().getLat().equalsIgnoreCase("")
                    && !searchData.getSearch_results().getLocation().getPosition().getLng().equalsIgnoreCase("")) {

                weatherLat = searchData.getSearch_results().getLocation().getPosition().getLat();
                weatherLng = searchData.getSearch_results().getLocation().getPosition().getLng();
                mapImage.setVisibility(View.VISIBLE);
                weatherView.setVisibility(View.VISIBLE);
                weatherQueryType = "fromLatLong";
                hasWeather = true;
                hasRoute = true;

            }
        }
    }

    private void updateWeatherUi(WeatherModel weatherModel) {
        try {
            // The max temperature keeps its first two characters with any dot removed: "27.6"
            // gives "27", "9.4" gives "9." then "9", "-3.1" gives "-3". A string shorter than two
            // characters throws, and the catch at the end hides the forecast.
            String temp = weatherModel.getList()[0].getTemp().getMax().substring(0, 2).replace(".", "");
            timeText.setVisibility(View.GONE);
            dayTempText.setText(temp);
            degreeText.setText(utils.fromHtml(context.getString(R.string.degree), 0));
            // Today's icon comes from the first weather id of the first list entry.
            setWeatherIcon(Integer.parseInt(weatherModel.getList()[0].getWeather()[0].getId()), todayIcon);

            try {
                // The label prefers the search result's location name and falls back to the city
                // name from the weather reply, also when reading the search location throws.
                if (searchData.search_results.getLocation() != null && searchData.search_results.getLocation().getName() != null
                        && !searchData.search_results.getLocation().getName().equals(""))
                    locationText.setText(searchData.search_results.getLocation().getName());
                else
                    locationText.setText(weatherModel.getCity().getName());
            } catch (Exception e) {
                e.printStackTrace();
                locationText.setText(weatherModel.getCity().getName());
            }

            // Index i fills day slot i plus one, so the list needs seven entries. With fewer, the
            // read throws, the slots already filled stay, and the catch hides the forecast.
            for (int i = 0; i <= 6; i++) {
                String newtemp = weatherModel.getList()[i].getTemp().getMax().substring(0, 2).replace(".", "");
                switch (i) {
                    case 0:
                        // dt is epoch seconds, and "EEE" gives the short weekday name in the
                        // default locale.
                        day1Label.setText(formatDate(Long.parseLong(weatherModel.getList()[i].getDt()), "EEE"));
                        day1Temp.setText(Html.fromHtml(newtemp + context.getString(R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[i].getWeather()[0].getId()), day1Icon);
                        break;
                    case 1:
                        day2Label.setText(formatDate(Long.parseLong(weatherModel.getList()[i].getDt()), "EEE"));
                        day2Temp.setText(Html.fromHtml(newtemp + context.getString(R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[i].getWeather()[0].getId()), day2Icon);
                        break;
                    case 2:
                        day3Label.setText(formatDate(Long.parseLong(weatherModel.getList()[i].getDt()), "EEE"));
                        day3Temp.setText(Html.fromHtml(newtemp + context.getString(R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[i].getWeather()[0].getId()), day3Icon);
                        break;
                    case 3:
                        day4Label.setText(formatDate(Long.parseLong(weatherModel.getList()[i].getDt()), "EEE"));
                        day4Temp.setText(Html.fromHtml(newtemp + context.getString(R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[i].getWeather()[0].getId()), day4Icon);
                        break;
                    case 4:
                        day5Label.setText(formatDate(Long.parseLong(weatherModel.getList()[i].getDt()), "EEE"));
                        day5Temp.setText(Html.fromHtml(newtemp + context.getString(R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[i].getWeather()[0].getId()), day5Icon);
                        break;
                    case 5:
                        day6Label.setText(formatDate(Long.parseLong(weatherModel.getList()[i].getDt()), "EEE"));
                        day6Temp.setText(Html.fromHtml(newtemp + context.getString(R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[i].getWeather()[0].getId()), day6Icon);
                        break;
                    case 6:
                        day7Label.setText(formatDate(Long.parseLong(weatherModel.getList()[i].getDt()), "EEE"));
                        day7Temp.setText(Html.fromHtml(newtemp + context.getString(R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[i].getWeather()[0].getId()), day7Icon);
                        break;
                    default:
                }

            }
            // The spinner is hidden only after all seven days are filled; on failure the catch
            // hides the whole forecast, which contains the spinner.
            weatherProgress.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            weatherView.setVisibility(View.GONE);
        }
    }

    private void checkAuthors() {
        // The author count must be numeric, or parseInt throws out through bindResult. A count
        // above zero shows the list, and above three also shows the all-authors button. For
        // example, "5" shows both, "2" shows the list only, and "0" or null leaves hasAuthors
        // false.
        if ((searchData.getSpots_list().getSpotListData().getTotal_authors_count() != null) &&
                (Integer.parseInt(searchData.getSpots_list().getSpotListData().getTotal_authors_count()) > 0)) {
            if (Integer.parseInt(searchData.getSpots_list().getSpotListData().getTotal_authors_count()) > 3) {
                authorsList.setVisibility(View.VISIBLE);
                allAuthorsButton.setVisibility(View.VISIBLE);
                hasAuthors = true;
            } else {
                authorsList.setVisibility(View.VISIBLE);
                allAuthorsButton.setVisibility(View.GONE);
                hasAuthors = true;
            }
        }
    }

    private void checkSpots() {
        // Called only from handleResponse. The location type is copied even when the spot array is
        // empty. Authors are checked whenever the array has entries, even if the total count is
        // zero.
        if (searchData.getSpots_list() != null) {
            spotLocationType = searchData.getSpots_list().getLocation_type();
            if (searchData.getSpots_list().getSpotListData() != null && searchData.getSpots_list().getSpotListData().getSpots() != null
                    && searchData.getSpots_list().getSpotListData().getSpots().length > 0) {
                spotsCount = searchData.getSpots_list().getSpotListData().getTotal_spots_count();
                // A count above 0 turns on the section, and above 1 also shows "see all"; for
                // example, "1" gives the section without the link.
                if (Integer.parseInt(spotsCount) > 0) {
                    hasSpots = true;
                    spotsList.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(spotsCount) > 1) {
                        spotsShowMore.setVisibility(View.VISIBLE);
                    } else {
                        spotsShowMore.setVisibility(View.GONE);
                    }
                    checkSpotImages();
                }
                checkAuthors();
            }
        }
    }

    private void handleResponse(ModelSearch searchModel) {
        // The response code is compared with "1" ignoring case. checkTrips runs readLocation,
        // which sets locationName and the weather coordinates for the render step that follows.
        if (searchModel.getNordevia().getRes_code().equalsIgnoreCase("1")) {
            if (searchModel.getNordevia().getData() != null) {
                checkSpots();
                checkTrips();
                checkHotels();
                isLoaded = true;
                noDataView.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                setSectionsVisible(true);
                if (searchData.getSuggestedKeywords() != null &&
                        !searchData.getSuggestedKeywords().equalsIgnoreCase("")) {
                    suggestionText.setVisibility(View.VISIBLE);
                    // The suggestion is shown bold and underlined inside the sentence "Looking for
                    // ... Instead ?".
                    suggestionText.setText(utils.fromHtml("Looking for <b><u>" + searchData.getSuggestedKeywords() + " </u></b>  Instead ?", 0));
                } else
                    suggestionText.setVisibility(View.GONE);
            } else {
                Toast.makeText(context, "no data", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other response code shows the no-results panel, and isLoaded stays false, so
            // nothing renders.
            showNoResults();
        }
    }

    private void setSectionsVisible(boolean isVisible) {
        // The three views are always shown or hidden together: shown with results, hidden with the
        // no-results panel.
        if (isVisible) {
            tempLayout.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            chatButton.setVisibility(View.VISIBLE);
        } else {
            tempLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            chatButton.setVisibility(View.GONE);
        }
    }

    private void setWeatherIcon(int actualId, ImageView todayIcon) {
        // Comparisons are exclusive: 101 to 232 is stormy; 300 to 321 or 500 to 531 is rainy; 600
        // to 622 is snowy; 800 is sunny; 701 to 781 or 801 to 804 is cloudy; anything else, such
        // as 250, falls back to sunny. The parameter receives any day's icon, not only today's.
        if (((actualId < 233) && (actualId > 100)))
            todayIcon.setImageResource(R.drawable.weather_stormy);
        else if (((actualId < 322) && (actualId > 299)) || ((actualId < 532) && (actualId > 499)))
            todayIcon.setImageResource(R.drawable.weather_rainy);
        else if (((actualId < 623) && (actualId > 599)))
            todayIcon.setImageResource(R.drawable.weather_snowy);
        else if (actualId == 800)
            todayIcon.setImageResource(R.drawable.weather_sunny);
        else if ((actualId > 700) && (actualId < 782) || (actualId == 801) || (actualId == 802) ||
                (actualId == 803) || (actualId == 804))
            todayIcon.setImageResource(R.drawable.weather_cloudy);
        else
            todayIcon.setImageResource(R.drawable.weather_sunny);
    }

    private void checkTrips() {
        // Trips
        if (searchData.getSearch_results() != null) {
            readLocation();
            if (searchData.getSearch_results().getData() != null && searchData.getSearch_results().getData().length > 0) {
                tripsList.setVisibility(View.VISIBLE);
                tripsSection.setVisibility(View.VISIBLE);
                hasTrips = true;
                // More than two trips show "see all"; for example, 3 trips show it and 2 do not.
                if (searchData.getSearch_results().getData().length > 2) {
                    tripsShowMore.setVisibility(View.VISIBLE);
                } else {
                    tripsShowMore.setVisibility(View.GONE);
                }
            }
        }
    }

    // Takes a timestamp in seconds
    private String formatDate(long timeMilli, String format) {
        String time;
        // A new formatter is built on each call and uses the device's default locale and time
        // zone.
        DateFormat simple = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        // Seconds are turned into milliseconds; for example, 86400 becomes 86,400,000 ms, one day
        // after the epoch.
        calendar.setTimeInMillis(timeMilli * 1000);
        time = simple.format(calendar.getTime());
        return time;
    }

}
