/*
 * Lets the user pick a place and returns it to the calling activity as a HashMap under the
 * "result" extra with RESULT_OK. Startup reads the search type, builds the views and two lists,
 * then checks connectivity and the fine-location permission, checks location settings and requests
 * fused location updates, while a delayed runnable falls back to the last known location or to
 * coordinates saved in preferences. Every fix goes through updateCurrentLocation, which clears the
 * list, stores the coordinates and asks the address geocoder; its callback fills the list with the
 * current address, popular destinations and recent searches, then searches on the city. Typing
 * switches to a second list fed by the autocomplete API, and a tap ends the activity through one
 * of the return methods, sometimes after a geocoding call. The latitude and longitude strings are
 * shared state: empty means no fix yet, which decides whether updates are requested and whether
 * the timeout runnable does anything.
 */
package com.nordevia.utils.locationpicker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.nordevia.chatbot.library.recylerviewanimation.SlideInBottomAnimatorAdapter;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.library.actionview.ActionView;
import com.nordevia.library.actionview.CloseAction;
import com.nordevia.library.actionview.DrawerAction;
import com.nordevia.publishtrip.api.GoogleGeocodeAddressAPI;
import com.nordevia.publishtrip.api.GoogleGeocodeLatLngAPI;
import com.nordevia.publishtrip.library.stickyheader.StickyRecyclerHeadersDecoration;
import com.nordevia.utils.locationpicker.api.AutocompleteLocationAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ActivityNordeviaLocationPicker extends GASessionMennagerActiviy implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, LocationListener {

    /**
     * Request code for the location-settings resolution dialog; it is matched only in
     * onActivityResult.
     */
    private final int resolutionRequestCode = 0;
    /**
     * Request code for the runtime permission prompt; it is matched only in
     * onRequestPermissionsResult.
     */
    private final int permissionRequestCode = 1;
    /**
     * Delay of 1.7 seconds before locationTimeoutRunnable tries a fallback fix if no update has
     * arrived.
     */
    private final int locationDelayMs = 1700;
    private final String currentLocationType = "currentLocation";
    private final String recentLocationType = "recentLocaiton";

    private ImageView backButton;
    private ActionView actionView;

    //hotel + popular place layout
    private EditText searchEditText;
    private RecyclerView locationList, searchList;
    private View toolbarView;

    //no permission state layout
    private View noPermissionInclude;
    private RelativeLayout noPermissionLayout;
    private Button retryButton;
    private ImageView noPermissionImage;
    private TextView permissionHeaderText;
    private RelativeLayout progressLayout, loaderLayout;

    //location adapters
    private AdapterLocationPicker locationAdapter;
    private AdapterSearchLocation searchAdapter;
    private StickyRecyclerHeadersDecoration stickyHeaderDecoration;

    //api classes
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest.Builder settingsRequestBuilder;
    private PendingResult settingsResult;
    /**
     * Backing list of locationAdapter, so adapter positions index into it. updateCurrentLocation
     * clears it, applyLocation and the autocomplete callback append to it, and
     * returnLocationResult reads entries by position.
     */
    private ArrayList<HashMap<String, String>> locationItems = new ArrayList<>();
    private GoogleGeocodeAddressAPI geocodeAddressApi;
    private GoogleGeocodeLatLngAPI geocodeLatLngApi;
    private AutocompleteLocationAPI autocompleteApi;

    private Preferences preferences;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private Utils utils = new Utils();
    private DB database;
    private Animation slideUpAnimation, scaleOutAnimation;
    private Handler handler = new Handler();

    /**
     * Coordinates of the current fix as strings; an empty string means no fix yet, which
     * startLocationUpdates, the timeout runnable and the address geocoder callback all test.
     */
    private String latitude = "", longitude = "";
    /**
     * Stays "hotel" when the intent has no extras. It is sent with every autocomplete query, "15"
     * enables the popular destinations, and "hotel" makes a click on an entry without a hotel id
     * geocode the name.
     */
    private String searchType = "hotel";
    /**
     * Holds the clicked name between fetchLatLng and returnGeocodedLocation, because the lat/lng
     * callback carries only coordinates.
     */
    private String locationName = "";

    /**
     * Posted by startLocationUpdates and after a declined settings dialog; updateCurrentLocation
     * and onDestroy remove it, so it only acts when no fix arrived within the delay.
     */
    private Runnable locationTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (latitude.length() == 0 || longitude.length() == 0) {//no location received yet, fall back to the last known one
                // getLastLocation can return null when the fused provider has no cached fix, which
                // leads to the preference fallback below.
                Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);

                if (mLastLocation != null) {
                    // These locals shadow the fields; updateCurrentLocation is what assigns the
                    // fields.
                    String latitude = String.valueOf(mLastLocation.getLatitude());
                    String longitude = String.valueOf(mLastLocation.getLongitude());
                    updateCurrentLocation(latitude, longitude);
                } else {
                    // The coordinates come from an earlier updateCurrentLocation call; if either
                    // is empty nothing happens and the list stays empty.
                    if (!preferences.get("nearMeLat").equalsIgnoreCase("") &&
                            !preferences.get("nearMeLang").equalsIgnoreCase("")) {

                        updateCurrentLocation(preferences.get("nearMeLat"), preferences.get("nearMeLang"));
                    }
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.publishtrip_activity_locationpicker);

        // Runs first because initAdapters, the autocomplete queries and loadPopularDestinations
        // read searchType.
        readSearchType();
        initViews();
        // Needs the RecyclerViews that initViews found.
        initAdapters();

        // Needs apiClient and locationRequest, both built in initViews.
        checkLocationPermission();
        initAutocompleteApi();
        initGeocodeAddressApi();
        initLatLngApi();
        initSearchView();
    }

    /**
     * Check the type of search we need to execute
     */
    private void readSearchType() {
        // searchType is only replaced when the intent carries extras.
        try {
            if (getIntent().getExtras() != null) {
                searchType = getIntent().getStringExtra("type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check internet connectivity and the location permission
     */
    private void checkLocationPermission() {
        try {
            // Offline, only a toast is shown and neither permission nor location is requested; the
            // retry button calls this method again.
            if (Connectivity.isConnected(this)) {

                if (ContextCompat.checkSelfPermission(ActivityNordeviaLocationPicker.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives in onRequestPermissionsResult under
                    // permissionRequestCode.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
                } else {
                    // Permission already held, so the settings check starts at once.
                    requestLocationSettings();
                }

            } else {
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialize all the recycler view adapters
     */
    private void initAdapters() {
        //all location adapter
        locationAdapter = new AdapterLocationPicker(this, locationItems, false) {
            @Override
            protected void onLocationClick(String name, String hotelId, String type, String url, int position) {
                handleLocationClick(name, hotelId, type, url);
            }

            @Override
            protected void onRecentLocationClick(int position) {
                // A recent entry is returned without being saved again; only the current-location
                // entry is added to recent searches.
                returnLocationResult(recentLocationType, position, false);
            }

            @Override
            protected void onCurrentLocationClick(int position) {
                returnLocationResult(currentLocationType, position, true);
            }
        };

        // The sticky header decoration is built from the same adapter that fills locationList.
        stickyHeaderDecoration = new StickyRecyclerHeadersDecoration(locationAdapter);
        locationList.setAdapter(locationAdapter);
        locationList.addItemDecoration(stickyHeaderDecoration, 0);

        //search location adapter
        searchAdapter = new AdapterSearchLocation(this, false) {
            @Override
            protected void onLocationClick(String name, String hotelId, String type, String url, int position) {
                // The analytics label joins the prefix and the name, e.g.
                // "hotel_suggestion_Paris", and is sent before handleLocationClick builds the
                // result.
                analytics.sendSearchEvents(ActivityNordeviaLocationPicker.this, "hotel_suggestion_" + name, getString(R.string.action_searchsuggestion));

                handleLocationClick(name, hotelId, type, url);
            }
        };

        // searchList shows the animator wrapper, while setData calls still go to the inner
        // searchAdapter.
        SlideInBottomAnimatorAdapter mAnimAdapter = new SlideInBottomAnimatorAdapter<>(searchAdapter, searchList);
        searchList.setAdapter(mAnimAdapter);
    }

    /**
     * To fetch details of location using latlng
     */
    private void initGeocodeAddressApi() {
        geocodeAddressApi = new GoogleGeocodeAddressAPI() {
            @Override
            protected void OnComplete(String status, String address, String searchtext) {

                // A found address fills the list and searches on the returned text.
                if (status.equalsIgnoreCase("onSuccess")) {
                    applyLocation(address, searchtext);

                } else if (status.equalsIgnoreCase("noData") && latitude.length() > 0 && longitude.length() > 0) {//to reverse geocode current location
                    reverseGeocodeCurrentLocation();
                } else if (preferences.get("nearLocationName").length() > 0) {//load from preference
                    String addressName = preferences.get("nearLocationName");
                    String addressCity = preferences.get(Constants.userCurrentCity);

                    applyLocation(addressName, addressCity);
                } else {
                    // With empty values addCurrentLocationItem and searchLocation both do nothing,
                    // so only popular destinations and recent searches are loaded.
                    applyLocation("", "");
                }
            }
        };
    }

    /**
     * Search for location, hotels, activities etc
     * @param searchtext
     */
    private void searchLocation(String searchtext) {
        // A null or empty city runs no search and just collapses the progress view.
        if (searchtext != null && searchtext.length() > 0) {
            // The raw text is passed on; getSearchLocation URL-encodes it.
            autocompleteApi.getSearchLocation(this, searchtext.toString().trim(), searchType, false);
        } else {
            // Collapses the progress view, since no autocomplete callback will arrive to do it.
            utils.collapse(progressLayout);
        }
    }

    /**
     * To fetch locations, searches etc
     */
    private void initAutocompleteApi() {
        autocompleteApi = new AutocompleteLocationAPI() {
            @Override
            protected void onComplete(String status, ArrayList<HashMap<String, String>> searchLocationResult) {

                // Results are routed by which list is showing: in location mode they are appended
                // after the current, popular and recent entries; in search mode they replace the
                // search list.
                if (locationList.getVisibility() == View.VISIBLE) {
                    utils.collapse(progressLayout);

                    //add search results to location adapter
                    locationItems.addAll(searchLocationResult);
                    locationAdapter.setData(locationItems);

                } else {
                    searchAdapter.setData(searchLocationResult);
                }
            }
        };
    }

    /**
     * To fetch latlng value for the searched location
     */
    private void initLatLngApi() {
        geocodeLatLngApi = new GoogleGeocodeLatLngAPI() {
            @Override
            protected void OnComplete(String status, String placeLat, String placeLng) {
                // The status is not checked; whatever coordinates come back are returned.
                returnGeocodedLocation(placeLat, placeLng);
            }
        };
    }

    /**
     * To reverse geocode current location to get the address
     */
    private void reverseGeocodeCurrentLocation() {
        try {
            // Parses the stored strings and asks for at most one address; if none is found nothing
            // is applied and the list stays empty.
            Geocoder geocoder = new Geocoder(ActivityNordeviaLocationPicker.this, Locale.getDefault());
            List<Address> addresses = null;

            addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);

            if (addresses != null && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                String searchtext = addresses.get(0).getLocality();

                applyLocation(address, searchtext);
            }
        } catch (IOException e) {
            // An unavailable geocoder service throws IOException, which is printed and leaves the
            // list empty.
            e.printStackTrace();
        }
    }

    /**
     * Add current location, recent searches, popular places to recycler view
     *
     * @param addressName
     * @param city
     */
    private void applyLocation(String addressName, String city) {
        // The order of these calls sets the list order: current address first, then popular
        // destinations, then recent searches, then city results appended by the autocomplete
        // callback.
        addCurrentLocationItem(addressName);
        loadPopularDestinations();
        loadRecentSearches();

        searchLocation(city);
    }

    /**
     * To initialize search functionality
     */
    private void initSearchView() {
        // The field starts unfocusable so the keyboard does not open on launch; the first touch
        // makes it focusable and switches to the search list.
        searchEditText.setFocusable(false);
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);

                // Touching opens search mode even before any text is typed.
                toggleSearchMode(true);

                // Collapses the progress view, since location-mode results are no longer expected
                // here.
                utils.collapse(progressLayout);
                if (!Connectivity.isConnected(ActivityNordeviaLocationPicker.this)) {
                    Toast.makeText(ActivityNordeviaLocationPicker.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                // Returning false lets the EditText still handle the touch, placing the cursor and
                // opening the keyboard.
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                try {
                    // Offline, typing does nothing; the touch handler has already shown the toast.
                    if (Connectivity.isConnected(ActivityNordeviaLocationPicker.this)) {
                        if (s.toString().trim().length() > 0) {

                            actionView.setVisibility(View.VISIBLE);
                            // Non-empty text shows the close action; its click clears the text,
                            // which calls this watcher again with empty text and hides it.
                            actionView.setAction(new CloseAction(), 1);

                            toggleSearchMode(true);
                            // Each change sends a query; while the location list is hidden the
                            // results go to searchAdapter.
                            autocompleteApi.getSearchLocation(ActivityNordeviaLocationPicker.this, s.toString().trim(), searchType, false);
                        } else {
                            actionView.setAction(new DrawerAction(), 1);
                            actionView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * To check if GPS is On
     */
    private void requestLocationSettings() {
        // setAlwaysShow(true) asks Play services to show the settings dialog without its "never"
        // option.
        settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        settingsRequestBuilder.setAlwaysShow(true);
        settingsResult = LocationServices.SettingsApi.checkLocationSettings(apiClient, settingsRequestBuilder.build());

        settingsResult.setResultCallback(new ResultCallback() {

            @Override
            public void onResult(@NonNull com.google.android.gms.common.api.Result result) {
                handleSettingsResult((LocationSettingsResult) result);
            }

            protected void handleSettingsResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                final LocationSettingsStates state = result.getLocationSettingsStates();

                // SUCCESS starts updates, RESOLUTION_REQUIRED opens the system dialog whose answer
                // reaches onActivityResult, and SETTINGS_CHANGE_UNAVAILABLE does nothing, so no
                // timeout is posted on that path.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:

                        startLocationUpdates();

                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {

                            // If starting the dialog throws, the exception is printed and no
                            // fallback is posted.
                            status.startResolutionForResult(ActivityNordeviaLocationPicker.this, resolutionRequestCode);
                        } catch (final Exception e) {
                            e.printStackTrace();
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        break;
                }
            }
        });
    }

    /**
     * Start fetching gps value
     */
    private void startLocationUpdates() {
        try {
            // Updates are requested only while there is no fix, but the timeout is posted either
            // way; with a fix it finds the fields set and does nothing.
            if (latitude.length() == 0 || longitude.length() == 0) {
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, ActivityNordeviaLocationPicker.this);
            }

            //fall back to the last known location after the delay
            handler.postDelayed(locationTimeoutRunnable, locationDelayMs);

        } catch (SecurityException ex) {
            // requestLocationUpdates throws SecurityException when the location permission is
            // missing.
            ex.printStackTrace();
        }
    }

    /**
     * Setup current location after getting accurate gps value
     *
     * @param mLatitude
     * @param mLongitude
     */
    private void updateCurrentLocation(String mLatitude, String mLongitude) {
        // Clearing first makes each new fix rebuild the list instead of adding a second set of
        // entries.
        locationItems.clear();

        latitude = "";
        longitude = "";

        latitude = mLatitude;
        longitude = mLongitude;

        // Cancels the pending fallback so it cannot replace this fix.
        handler.removeCallbacks(locationTimeoutRunnable);

        // These keys feed the fallback in locationTimeoutRunnable on a later run.
        preferences.set("nearMeLat", latitude).commit();
        preferences.set("nearMeLang", longitude).commit();

        // Sends "lat,lng", e.g. "48.85,2.35"; the callback in initGeocodeAddressApi builds the
        // list.
        geocodeAddressApi.getCurrentLocation(ActivityNordeviaLocationPicker.this, latitude + "," + longitude);
    }

    /**
     * Add current location item to the recyclerview
     *
     * @param name
     */
    private void addCurrentLocationItem(String name) {
        // A null or empty name adds no current-location row.
        if (name != null && name.length() > 0) {

            HashMap<String, String> refinedData = new HashMap<>();

            refinedData.put("locationName", name);
            refinedData.put("locationLat", latitude);
            refinedData.put("locationLng", longitude);
            // The type tags the row as the user's current address; its coordinates are the current
            // field values.
            refinedData.put("type", Constants.userCurrentAddress);

            locationItems.add(refinedData);
            locationAdapter.setData(locationItems);
        }
    }

    /**
     * Get the last 4 searches from DB & add to locations adapter and notify dataset change
     */
    private void loadRecentSearches() {
        HashMap<String, String> refinedData;

        // Fetches the four newest rows by descending id whose type is 'Recent Searches', the type
        // that insertLocation is given in this class.
        ArrayList<HashMap<String, String>> recentSearches = database.find("search_history",
                DB.Table.search_history.type.toString() + "='Recent Searches' ORDER BY " + DB.Table.search_history.id.toString() + " DESC LIMIT 4",
                null, null);

        if (recentSearches.size() > 0) {
            for (int i = 0; i < recentSearches.size(); i++) {

                refinedData = new HashMap<>();

                refinedData.put("locationName", recentSearches.get(i).get(DB.Table.search_history.history.toString()));
                refinedData.put("locationLat", recentSearches.get(i).get(DB.Table.search_history.latitude.toString()));
                refinedData.put("locationLng", recentSearches.get(i).get(DB.Table.search_history.longitude.toString()));
                // Each entry gets the same "Recent Searches" type tag.
                refinedData.put("type", "Recent Searches");

                locationItems.add(refinedData);
            }
            locationAdapter.setData(locationItems);
        }
    }

    /**
     * Add popular destinations (type:15) to locations adapter and notify dataset change
     */
    private void loadPopularDestinations() {
        // Only search type "15" adds popular destinations; these entries carry a name and type but
        // no coordinates.
        if (searchType.equalsIgnoreCase("15") && Constants.staticLocationList.length > 0) {
            HashMap<String, String> refinedData;

            for (int i = 0; i < Constants.staticLocationList.length; i++) {
                refinedData = new HashMap<>();
                refinedData.put("locationName", Constants.staticLocationList[i]);
                refinedData.put("type", "Popular Destinations");

                locationItems.add(refinedData);
            }
            locationAdapter.setData(locationItems);
        }
    }

    /**
     * To initialize all the views
     */
    private void initViews() {
        database = DB.getInstance(this);
        preferences = new Preferences(this);

        //load animations
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.publishtrip_upslide);
        // Overrides the duration from the animation resource with 400 ms.
        slideUpAnimation.setDuration(400);
        scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.library_animscaleout);

        //search toolbar
        toolbarView = findViewById(R.id.toolbarheader_search);
        backButton = (ImageView) toolbarView.findViewById(R.id.img_back);
        actionView = (ActionView) toolbarView.findViewById(R.id.action_delete);
        searchEditText = (EditText) toolbarView.findViewById(R.id.edit_searchlocation);

        searchEditText.setFocusableInTouchMode(true);

        locationList = (RecyclerView) findViewById(R.id.list_location);
        locationList.setLayoutManager(new LinearLayoutManager(this));

        searchList = (RecyclerView) findViewById(R.id.list_searchlocation);
        searchList.setLayoutManager(new LinearLayoutManager(this));

        //no permission layout --
        noPermissionInclude = findViewById(R.id.include_locationnopermission);
        noPermissionLayout = (RelativeLayout) noPermissionInclude.findViewById(R.id.relative_nopermission);
        noPermissionImage = (ImageView) noPermissionInclude.findViewById(R.id.img_nopermission);
        permissionHeaderText = (TextView) noPermissionInclude.findViewById(R.id.text_permissionheader);
        retryButton = (Button) noPermissionInclude.findViewById(R.id.btn_nopermission);

        progressLayout = (RelativeLayout) findViewById(R.id.relative_progress);
        loaderLayout = (RelativeLayout) findViewById(R.id.loader_layout);

        // The client connects here and is disconnected in onDestroy.
        apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addApi(LocationServices.API).build();
        apiClient.connect();

        // Interval of 600000 ms (10 minutes), requests expire after 10000 ms (10 seconds),
        // balanced power accuracy.
        locationRequest = LocationRequest.create().setInterval(1000 * 60 * 10).setExpirationDuration(1000 * 10).setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        //update click listeners
        retryButton.setOnClickListener(this);
        actionView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Set the visibility of no permission screen
     *
     * @param givePermission
     */
    private void setPermissionState(boolean givePermission) {
        // Granted shows the location list and enables the search field; denied hides the list and
        // shows the placeholder whose retry button calls checkLocationPermission again.
        if (givePermission) {
            noPermissionInclude.setVisibility(View.GONE);
            locationList.setVisibility(View.VISIBLE);

            searchEditText.setEnabled(true);

        } else {
            utils.collapse(progressLayout);

            noPermissionInclude.setVisibility(View.VISIBLE);
            permissionHeaderText.setText(getResources().getString(R.string.location_nopermission));
            noPermissionLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.profile_bg));
            noPermissionImage.setImageResource(R.drawable.onboarding_location);

            locationList.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles search from location adapter to search result adapter
     *
     * @param enabled
     */
    private void toggleSearchMode(boolean enabled) {
        // Turning search on hides the location list and slides the search list up; if the search
        // list is already showing, nothing changes.
        if (enabled) {
            if (searchList.getVisibility() == View.GONE) {

                locationList.setVisibility(View.GONE);

                searchList.setAnimation(slideUpAnimation);
                searchList.setVisibility(View.VISIBLE);

            }

        } else {
            if (searchList.getVisibility() == View.VISIBLE) {

                // When the scale-out ends, the text is cleared, which runs the watcher with empty
                // input and hides the close action, and the location list returns.
                scaleOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        searchEditText.setText("");
                        searchList.setVisibility(View.GONE);

                        locationList.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                searchList.startAnimation(scaleOutAnimation);
                Utils.hideSoftKeyboard(ActivityNordeviaLocationPicker.this);
            } else {
                // With no search list showing, back closes the picker with no result set.
                finish();
                overridePendingTransition(0, R.anim.onboarding_sliderightexit);
            }
        }
    }

    /**
     * Fetch geocoded location details of searched location from google api
     * @param name
     */
    private void fetchLatLng(String name) {
        // Saved first, because returnGeocodedLocation reads it when the coordinates arrive.
        locationName = name;
        geocodeLatLngApi.getLatLng(this, name);
    }

    /**
     * returns the selected location details
     * @param type
     * @param position
     * @param addToRecentSearch
     */
    private void returnLocationResult(String type, int position, boolean addToRecentSearch) {
        // The position indexes locationItems; a failure here is printed and the activity finishes
        // without setting a result.
        try {
            HashMap<String, String> result = new HashMap<>();
            String locationName = locationItems.get(position).get("locationName");
            String locationLat = locationItems.get(position).get("locationLat");
            String locationLng = locationItems.get(position).get("locationLng");

            result.put("locationName", locationName);
            result.put("locationLat", locationLat);
            result.put("locationLng", locationLng);

            if (addToRecentSearch) {
                // Only a current-location choice is saved, as a 'Recent Searches' row that
                // loadRecentSearches reads on the next run.
                database.insertLocation(database, locationName, locationLat, locationLng, "Recent Searches");
            }

            Intent resultIntent = new Intent();
            resultIntent.putExtra("result", result);
            setResult(RESULT_OK, resultIntent);

            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * returns the selected hotel details
     * @param locationName
     * @param hotel_id
     */
    private void returnHotelResult(String locationName, String hotel_id) {
        Utils.hideSoftKeyboard(this);

        HashMap<String, String> result = new HashMap<>();

        // A hotel result carries empty coordinates, and the id may be empty when searchType is not
        // "hotel".
        result.put("locationName", locationName);
        result.put("locationLat", "");
        result.put("locationLng", "");
        result.put("hotel_id", hotel_id);

        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", result);
        setResult(RESULT_OK, resultIntent);

        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * returns the url of the selected search result
     * @param locationUrl
     */
    private void returnHotelUrlResult(String locationUrl) {
        Utils.hideSoftKeyboard(this);

        HashMap<String, String> result = new HashMap<>();


        // This result holds only the "hotel_url" key, with no name or coordinates.
        result.put("hotel_url", locationUrl);

        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", result);
        setResult(RESULT_OK, resultIntent);

        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * returns the geocoded latlng details of searched location
     * @param placeLat
     * @param placeLng
     */
    private void returnGeocodedLocation(String placeLat, String placeLng) {
        // Hides the loader that handleLocationClick showed before geocoding.
        showLoader(false);
        Utils.hideSoftKeyboard(this);

        HashMap<String, String> result = new HashMap<>();
        result.put("locationName", locationName);
        result.put("locationLat", placeLat);
        result.put("locationLng", placeLng);
        result.put("hotel_id", "");

        // The geocoded place is saved so it shows up among recent searches later.
        database.insertLocation(database, locationName, placeLat, placeLng, "Recent Searches");

        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", result);
        setResult(RESULT_OK, resultIntent);

        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onStart() {
        super.onStart();
        GAnalytics.sendScreenView(getResources().getString(R.string.category_location_picker), UILApplication.uil);
    }

    @Override
    public void onDestroy() {
        // Removes a pending fallback so it cannot run after the activity is gone.
        handler.removeCallbacks(locationTimeoutRunnable);
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * To handle current location result
     * @param mLocation
     */
    @Override
    public void onLocationChanged(Location mLocation) {
        // These locals shadow the fields; updateCurrentLocation sets the fields and cancels the
        // timeout.
        String latitude = String.valueOf(mLocation.getLatitude());
        String longitude = String.valueOf(mLocation.getLongitude());

        updateCurrentLocation(latitude, longitude);
    }

    /**
     * override on back pressed to load location layout from search layout
     */
    @Override
    public void onBackPressed() {
        // Back first leaves search mode; only when the search list is hidden does it finish the
        // activity.
        toggleSearchMode(false);
    }

    /**
     * On return result
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // An accepted settings dialog starts updates; a declined one relies only on the
            // fallback after 1.7 seconds.
            case resolutionRequestCode:

                if (resultCode == RESULT_OK) {
                    startLocationUpdates();
                } else {
                    handler.postDelayed(locationTimeoutRunnable, locationDelayMs);
                }

                break;
        }
    }

    /**
     * to access permission
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode: {
                // This assumes a single permission was requested. An empty grantResults array, as
                // happens when the request is cancelled, is treated as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted: show the list and go on to the settings check.
                    setPermissionState(true);
                    requestLocationSettings();
                } else {
                    // Denied: show the placeholder; no location is requested.
                    setPermissionState(false);
                }
            }
        }
    }

    /**
     * To show loader while making api call
     * @param show
     */
    public void showLoader(boolean show) {
        // Shows or hides the full-screen loader used while a place is geocoded.
        try {
            if (show) {
                loaderLayout.setVisibility(View.VISIBLE);
            } else {
                loaderLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a click on a searched location, hotel or url result
     *
     * @param locationName
     * @param hotelId
     * @param type
     * @param hotel_url
     */

    private void handleLocationClick(String locationName, String hotelId, String type, String hotel_url) {
        // Type "5" returns only the URL.
        if (type.equals("5")) {
            returnHotelUrlResult(hotel_url);
        } else {
            // In hotel mode an entry with an empty id is a place name, so its coordinates are
            // fetched before returning; otherwise the name and id are returned straight away.
            if (hotelId.equals("") && searchType.equalsIgnoreCase("hotel")) {
                //fetch lat,lng of location and return a result
                showLoader(true);
                fetchLatLng(locationName);
            } else {
                returnHotelResult(locationName, hotelId);
            }
        }
    }

    /**
     * functionality button onClick
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The toolbar back arrow acts like the system back key.
            case R.id.img_back:
                toggleSearchMode(false);
                break;

            case R.id.btn_nopermission:
                checkLocationPermission();
                break;

            case R.id.action_delete:
                // Clearing the text runs the watcher with empty input, which swaps back to the
                // drawer action and hides the button.
                searchEditText.setText("");
                break;
        }
    }
}
