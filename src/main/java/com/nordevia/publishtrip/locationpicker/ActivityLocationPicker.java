/*
 * Lets the user pick a location and returns it to the caller as a HashMap extra named "result"
 * with RESULT_OK. The flow starts with a connectivity and permission check, then a location
 * settings check, then fused location updates backed by a delayed fallback runnable. Each fix is
 * saved and reverse-geocoded, and the success callback fills locationItems in order: the
 * current-location row, recent searches, then near-me results. Typing in the search box drives
 * autocomplete, and tapping a suggestion geocodes it to coordinates before finishing. currentLat,
 * currentLng, locationItems and selectedLocationName are shared by these callbacks.
 */
package com.nordevia.publishtrip.locationpicker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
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
import com.nordevia.publishtrip.api.AutocompleteLocationAPI;
import com.nordevia.publishtrip.api.GoogleGeocodeAddressAPI;
import com.nordevia.publishtrip.api.GoogleGeocodeLatLngAPI;
import com.nordevia.publishtrip.api.NearmeLocationAPI;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own click listener, Google API connection callback and fused location listener; both
 * connection callbacks are empty, so no step here waits on connection state.
 */
public class ActivityLocationPicker extends GASessionMennagerActiviy implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, LocationListener {

    private View noPermissionView;
    private RelativeLayout noPermissionLayout;
    private RelativeLayout progressLayout;
    private GoogleApiClient googleApiClient;
    private LocationSettingsRequest.Builder settingsRequestBuilder;
    private LocationRequest locationRequest;
    private PendingResult pendingSettingsResult;
    private StickyRecyclerHeadersDecoration stickyHeaderDecoration;
    private AdapterLocationPicker locationAdapter;
    private AdapterSearchLocation searchAdapter;
    private NearmeLocationAPI nearmeApi;
    private GoogleGeocodeAddressAPI geocodeAddressApi;
    private GoogleGeocodeLatLngAPI geocodeLatLngApi;
    private AutocompleteLocationAPI autocompleteApi;
    private Dialog loadingDialog;
    private DB db;
    private Animation slideUpAnimation;
    private Animation scaleOutAnimation;
    private Preferences preferences;
    private View toolbarView;
    private EditText searchEditText;
    private ActionView actionView;
    private ImageView backImage;
    private RecyclerView locationList;
    private RecyclerView searchLocationList;
    private TextView permissionHeaderText;
    private ImageView noPermissionImage;
    private Button noPermissionButton;
    /**
     * The request codes let onActivityResult (0, settings resolution) and
     * onRequestPermissionsResult (1, runtime permission) tell their replies apart.
     */
    private final int resolutionRequestCode = 0;
    private final int permissionRequestCode = 1;
    /**
     * Delay in milliseconds before locateRunnable falls back when no location update has arrived.
     */
    private final int locationDelayMs = 1700;
    private final String nearmeType = "nearme";
    private final String currentLocationType = "currentLocation";
    private final String recentLocationType = "recentLocaiton";
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private Utils utils = new Utils();
    private Handler handler = new Handler();
    private Constants constants = new Constants();
    /**
     * An empty string means no fix yet; startLocationUpdates and locateRunnable both test the
     * length for 0.
     */
    private String currentLat = "";
    private String currentLng = "";
    /**
     * Set by selectSearchedLocation and read when the lat/lng geocode returns, because that
     * callback gets only coordinates.
     */
    private String selectedLocationName = "";
    /**
     * Row list shared with locationAdapter; saveCurrentLocation clears it and the geocode
     * callbacks append to it.
     */
    private ArrayList<HashMap<String, String>> locationItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publishtrip_activity_locationpicker);

        // initViews must run first: it creates googleApiClient, locationRequest and the views that
        // setupAdapters and requestLocationSettings use.
        initViews();
        setupAdapters();
        checkLocationPermission();
        // The geocode and near-me API objects are built after checkLocationPermission, so they
        // must exist before the first settings or location callback arrives.
        setupAutocompleteApi();
        setupAddressApi();
        setupLatLngApi();
        setupNearmeApi();
        setupSearchListeners();
    }

    @Override
    public void onDestroy() {
        // Drops a pending fallback so it cannot run after the activity is gone.
        handler.removeCallbacks(locateRunnable);
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Without a network only a toast is shown and nothing else happens, so the list stays empty
     * until the no-permission button or a later call retries.
     */
    private void checkLocationPermission() {

        try {

            if (Connectivity.isConnected(ActivityLocationPicker.this)) {

                if (ContextCompat.checkSelfPermission(ActivityLocationPicker.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // The reply arrives in onRequestPermissionsResult under permissionRequestCode.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
                } else {
                    requestLocationSettings();
                }
            } else {
                Toast.makeText(ActivityLocationPicker.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setupAdapters() {

        // Row clicks all end in finishWithLocation; near-me and current-location rows are stored
        // as recent searches, while recent rows are not stored again.
        locationAdapter = new AdapterLocationPicker(this, locationItems) {
            @Override
            protected void onNearmeLocationClick(int position) {
                finishWithLocation(nearmeType, position, true);
            }

            @Override
            protected void onRecentLocationClick(int position) {
                finishWithLocation(recentLocationType, position, false);
            }

            @Override
            protected void onCurrentLocationClick(int position) {
                finishWithLocation(currentLocationType, position, true);
            }
        };
        // The sticky header decoration reads headers from the same adapter that shows the rows,
        // and is inserted at decoration index 0.
        stickyHeaderDecoration = new StickyRecyclerHeadersDecoration(locationAdapter);
        locationList.setAdapter(locationAdapter);
        locationList.addItemDecoration(stickyHeaderDecoration, 0);

        searchAdapter = new AdapterSearchLocation(this) {
            @Override
            protected void onLocationClick(String place) {

                // The analytics label is the fixed prefix followed by the suggestion text, for
                // example "publish_suggestion_Paris".
                analytics.sendSearchEvents(ActivityLocationPicker.this, "publish_suggestion_" + place, getString(R.string.action_searchsuggestion));
                selectSearchedLocation(place);

            }
        };
        // The RecyclerView holds the animator wrapper, not searchAdapter directly; setData is
        // still called on searchAdapter.
        SlideInBottomAnimatorAdapter animatorAdapter = new SlideInBottomAnimatorAdapter(searchAdapter, searchLocationList);
        searchLocationList.setAdapter(animatorAdapter);
    }

    private void setupAddressApi() {

        geocodeAddressApi = new GoogleGeocodeAddressAPI() {
            @Override
            protected void OnComplete(String statusCode, String name, String adminArea) {

                // Success is the only status that builds the list, and the order matters: the
                // current row first, then up to four recent rows, then a request whose reply
                // appends near-me rows.
                if (statusCode.equalsIgnoreCase("onSuccess")) {
                    addCurrentLocationItem(name, adminArea);
                    loadRecentSearches();
                    fetchNearMeLocations();
                }

            }
        };
    }

    private void setupAutocompleteApi() {

        autocompleteApi = new AutocompleteLocationAPI() {
            @Override
            protected void OnComplete(String statusCode, ArrayList<String> array) {
                if (statusCode.equalsIgnoreCase("onSuccess")) {
                    // Only a successful reply replaces the suggestions; any other status leaves
                    // the previous ones shown.
                    searchAdapter.setData(array);
                }
            }
        };
    }

    private void setupLatLngApi() {

        geocodeLatLngApi = new GoogleGeocodeLatLngAPI() {
            @Override
            protected void OnComplete(String statusCode, String latitude, String longitude) {

                // Dismisses the dialog opened by selectSearchedLocation before either outcome.
                showLoading(false);

                // The status is matched exactly here, while the other callbacks ignore case.
                if (statusCode.equals("onSuccess")) {
                    finishWithCoordinates(latitude, longitude);
                } else {
                    Toast.makeText(ActivityLocationPicker.this, "Coordinates unavailable. Tag another location nearby.", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    private void setupNearmeApi() {

        nearmeApi = new NearmeLocationAPI() {
            @Override
            protected void OnComplete(String statusCode, ArrayList<HashMap<String, String>> array) {

                if (statusCode.equalsIgnoreCase("onSuccess")) {
                    // Appends after the current and recent rows already in the list, then hands
                    // the whole list to the adapter again.
                    locationItems.addAll(array);
                    locationAdapter.setData(locationItems);
                } else if (statusCode.equalsIgnoreCase("noInternet")) {
                    Toast.makeText(ActivityLocationPicker.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                // The progress area is collapsed for every status, including failures.
                utils.collapse(progressLayout);
            }
        };
    }

    private void setupSearchListeners() {

        // The box starts unfocusable, so the keyboard does not open until the first touch turns
        // focus on.
        searchEditText.setFocusable(false);
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                setSearchVisible(true);

                utils.collapse(progressLayout);

                if (!Connectivity.isConnected(ActivityLocationPicker.this)) {
                    Toast.makeText(ActivityLocationPicker.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

                // Returning false lets the EditText handle the touch as usual, placing the cursor
                // and opening the keyboard.
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try {
                    if (Connectivity.isConnected(ActivityLocationPicker.this)) {
                        // Trimmed text that is not empty shows the close action and the suggestion
                        // list and starts a query. Empty text switches back to the drawer action
                        // and hides it. Offline, neither branch runs.
                        if (charSequence.toString().trim().length() > 0) {
                            actionView.setVisibility(View.VISIBLE);
                            actionView.setAction(new CloseAction(), 1);
                            setSearchVisible(true);
                            // The raw text is passed on; getSearchLocation URL-encodes it.
                            autocompleteApi.getSearchLocation(ActivityLocationPicker.this, charSequence.toString().trim());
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
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void requestLocationSettings() {

        // The settings check uses the same locationRequest that startLocationUpdates subscribes
        // with.
        settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks Play services to always show the enable-location dialog when the settings need
        // changing.
        settingsRequestBuilder.setAlwaysShow(true);
        pendingSettingsResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequestBuilder.build());
        pendingSettingsResult.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(@NonNull Result result) {
                handleSettingsResult((LocationSettingsResult) result);
            }

            public void handleSettingsResult(LocationSettingsResult result) {

                Status status = result.getStatus();
                result.getLocationSettingsStates();
                // SUCCESS starts updates; RESOLUTION_REQUIRED opens the system dialog, whose
                // answer comes back in onActivityResult with resolutionRequestCode; any other
                // status code does nothing.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        startLocationUpdates();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(ActivityLocationPicker.this, resolutionRequestCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    private void startLocationUpdates() {

        try {
            // The listener is only registered while there is no fix. The fallback is posted either
            // way, and saveCurrentLocation removes it if an update arrives within 1700 ms.
            if (currentLat.length() == 0 || currentLng.length() == 0) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            }
            handler.postDelayed(locateRunnable, locationDelayMs);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every update, not just the first, goes through saveCurrentLocation and rebuilds the list
        // from scratch.
        saveCurrentLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    }

    // Falls back to the last known location, then to the saved one, when no update has arrived yet.
    private Runnable locateRunnable = new Runnable() {
        @Override
        public void run() {

            try {
                // When neither the last known location nor both saved preference values are
                // present, nothing is done, so the list stays empty.
                if (currentLat.length() == 0 || currentLng.length() == 0) {

                    Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                    if (location != null) {
                        saveCurrentLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                    } else {
                        if (!preferences.get("nearMeLat").equalsIgnoreCase("") && !preferences.get("nearMeLang").equalsIgnoreCase("")) {
                            saveCurrentLocation(preferences.get("nearMeLat"), preferences.get("nearMeLang"));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void saveCurrentLocation(String latitude, String longitude) {

        // Clearing first makes each new fix rebuild the list instead of stacking rows from an
        // earlier fix.
        locationItems.clear();
        currentLat = "";
        currentLng = "";
        currentLat = latitude;
        currentLng = longitude;
        // A fix is now known, so the delayed fallback is no longer needed.
        handler.removeCallbacks(locateRunnable);
        // Saved so locateRunnable can reuse these coordinates on a later visit when no live
        // location is available.
        preferences.set("nearMeLat", currentLat).commit();
        preferences.set("nearMeLang", currentLng).commit();
        // The query is "lat,lng", for example "12.97,77.59"; its success callback adds the current
        // row and loads the rest of the list.
        geocodeAddressApi.getCurrentLocation(this, currentLat + "," + currentLng);
    }

    private void addCurrentLocationItem(String locationName, String adminArea) {

        // Only this row gets an admin_area key, which is why finishWithLocation checks containsKey
        // before reading it.
        HashMap<String, String> map = new HashMap<>();
        map.put("locationName", locationName);
        map.put("locationLat", currentLat);
        map.put("locationLng", currentLng);
        map.put("admin_area", adminArea);
        map.put("type", Constants.userCurrentAddress);
        locationItems.add(map);
        // The adapter is refreshed at once, so the current row shows before the recent and near-me
        // rows arrive.
        locationAdapter.setData(locationItems);

    }

    private void fetchNearMeLocations() {
        nearmeApi.getNearMeLocation(this, currentLat, currentLng);
    }

    private void loadRecentSearches() {

        // The condition string asks for type 'Recent Searches' ordered by id descending with LIMIT
        // 4, so at most four of the newest entries are appended after the current row.
        ArrayList<HashMap<String, String>> locationHistory = db.find("search_history", DB.Table.search_history.type.toString() + "='Recent Searches' ORDER BY " + DB.Table.search_history.id.toString() + " DESC LIMIT 4", null, null);
        if (locationHistory.size() > 0) {
            for (int index = 0; index < locationHistory.size(); index++) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("locationName", locationHistory.get(index).get(DB.Table.search_history.history.toString()));
                map.put("locationLat", locationHistory.get(index).get(DB.Table.search_history.latitude.toString()));
                map.put("locationLng", locationHistory.get(index).get(DB.Table.search_history.longitude.toString()));
                // Recent rows carry no admin_area, so finishWithLocation returns an empty string
                // for it.
                map.put("type", "Recent Searches");
                locationItems.add(map);
            }
            locationAdapter.setData(locationItems);
        }
    }

    private void initViews() {

        db = DB.getInstance(this);
        preferences = new Preferences(this);
        loadingDialog = new Dialog(this, R.style.Transparent);
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.publishtrip_upslide);
        // A 400 ms duration is set on the loaded slide-up animation.
        slideUpAnimation.setDuration(400);
        scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.library_animscaleout);
        toolbarView = findViewById(R.id.toolbarheader_search);
        backImage = (ImageView) toolbarView.findViewById(R.id.img_back);
        actionView = (ActionView) toolbarView.findViewById(R.id.action_delete);
        searchEditText = (EditText) toolbarView.findViewById(R.id.edit_searchlocation);
        // setupSearchListeners later turns focus off until the first touch.
        searchEditText.setFocusableInTouchMode(true);

        locationList = (RecyclerView) findViewById(R.id.list_location);
        locationList.setLayoutManager(new LinearLayoutManager(this));
        searchLocationList = (RecyclerView) findViewById(R.id.list_searchlocation);
        searchLocationList.setLayoutManager(new LinearLayoutManager(this));
        noPermissionView = (View) findViewById(R.id.include_locationnopermission);
        noPermissionLayout = (RelativeLayout) noPermissionView.findViewById(R.id.relative_nopermission);
        noPermissionImage = (ImageView) noPermissionView.findViewById(R.id.img_nopermission);
        permissionHeaderText = (TextView) noPermissionView.findViewById(R.id.text_permissionheader);
        noPermissionButton = (Button) noPermissionView.findViewById(R.id.btn_nopermission);
        progressLayout = (RelativeLayout) findViewById(R.id.relative_progress);

        // connect is asynchronous; the settings check and location calls use this client without
        // waiting for onConnected.
        googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addApi(LocationServices.API).build();
        googleApiClient.connect();
        // Asks for updates every 10 minutes (600000 ms) at balanced power, and the request expires
        // after 10 seconds, so only a fix that arrives early comes through this path.
        locationRequest = LocationRequest.create().setInterval(DateUtils.MINUTE_IN_MILLIS * 10).setExpirationDuration(10 * 1000).setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        noPermissionButton.setOnClickListener(this);
        actionView.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    /**
     * Showing rebuilds the dialog content each time and hides the quotes text. The cancel listener
     * is attached in both branches.
     */
    private void showLoading(boolean show) {

        try {
            if (show) {
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.getWindow().setDimAmount(Constants.Dim);
                loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(true);
                loadingDialog.show();
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                TextView quotes = (TextView) loadingDialog.findViewById(R.id.txtquotes);
                quotes.setVisibility(View.GONE);
            } else {
                if (null != loadingDialog && loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                    if (null != loadingDialog) {
                        loadingDialog.dismiss();
                    }
                    // Cancelling the loading dialog, for example with back, closes the picker
                    // without calling setResult, so the caller gets the default RESULT_CANCELED.
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The allowed branch leaves the progress area as it is, because location loading is about to
     * start; the denied branch collapses it and shows the placeholder in place of the list.
     */
    private void showPermissionState(boolean permissionAllowed) {

        if (permissionAllowed) {

            noPermissionView.setVisibility(View.GONE);
            locationList.setVisibility(View.VISIBLE);
            searchEditText.setEnabled(true);
        } else {

            utils.collapse(progressLayout);
            noPermissionView.setVisibility(View.VISIBLE);
            permissionHeaderText.setText(getResources().getString(R.string.location_nopermission));
            noPermissionLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.profile_bg));
            noPermissionImage.setImageResource(R.drawable.onboarding_location);
            locationList.setVisibility(View.GONE);
        }
    }

    /**
     * Showing only acts when the search list is hidden. Hiding animates it out when visible; when
     * it is already hidden, hiding closes the picker. Back therefore first leaves search, then
     * leaves the activity.
     */
    private void setSearchVisible(boolean showSearch) {

        if (showSearch) {

            if (searchLocationList.getVisibility() == View.GONE) {
                locationList.setVisibility(View.GONE);
                searchLocationList.setAnimation(slideUpAnimation);
                searchLocationList.setVisibility(View.VISIBLE);
            }
        } else {

            if (searchLocationList.getVisibility() == View.VISIBLE) {

                scaleOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clearing the text fires the watcher's empty branch, which switches back
                        // to the drawer action and hides the action view.
                        searchEditText.setText("");
                        searchLocationList.setVisibility(View.GONE);
                        locationList.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                searchLocationList.startAnimation(scaleOutAnimation);
                Utils.hideSoftKeyboard(ActivityLocationPicker.this);
            } else {
                finish();
                // No enter animation; the picker slides down on exit.
                overridePendingTransition(0, R.anim.publishtrip_downslide);
            }
        }
    }

    /**
     * The name is kept because the geocode callback only returns coordinates; the dialog opened
     * here is dismissed in that callback.
     */
    private void selectSearchedLocation(String address) {
        showLoading(true);
        selectedLocationName = address;
        geocodeLatLngApi.getLatLng(this, address);
    }

    /**
     * Copies the four fields of the tapped row into a fresh map. A missing admin_area becomes "".
     * Any exception, such as a position outside the list, finishes the picker without a result.
     */
    private void finishWithLocation(String type, int position, boolean addToRecent) {

        try {
            HashMap<String, String> map = new HashMap<>();

            String locationName = locationItems.get(position).get("locationName");
            String latitude = locationItems.get(position).get("locationLat");
            String longitude = locationItems.get(position).get("locationLng");
            String adminArea = "";
            if (locationItems.get(position).containsKey("admin_area")) {
                adminArea = locationItems.get(position).get("admin_area");
            }
            map.put("locationName", locationName);
            map.put("locationLat", latitude);
            map.put("locationLng", longitude);
            map.put("admin_area", adminArea);

            if (addToRecent) {
                // The row is written with type "Recent Searches", which loadRecentSearches reads
                // on a later visit.
                db.insertLocation(db, locationName, latitude, longitude, "Recent Searches");
            }

            Intent intent = new Intent();
            // The caller receives the map as a serializable extra under "result".
            intent.putExtra("result", map);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * The result carries no admin_area key, unlike finishWithLocation, and every searched location
     * is stored as a recent search.
     */
    private void finishWithCoordinates(String latitude, String longitude) {

        Utils.hideSoftKeyboard(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("locationName", selectedLocationName);
        map.put("locationLat", latitude);
        map.put("locationLng", longitude);

        db.insertLocation(db, selectedLocationName, latitude, longitude, "Recent Searches");

        Intent intent = new Intent();
        intent.putExtra("result", map);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start, including returns from the settings dialog.
        GAnalytics.sendScreenView(getResources().getString(R.string.category_location_picker), UILApplication.uil);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; setSearchVisible decides whether to close search or the
        // activity.
        setSearchVisible(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Usable as a case label because the field is final with a constant initializer.
            case resolutionRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    startLocationUpdates();
                } else {
                    // When location stays off, the fallback still runs after the delay and may use
                    // the last known or saved coordinates.
                    handler.postDelayed(locateRunnable, locationDelayMs);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {

            case permissionRequestCode:

                // An empty grantResults array, which happens when the request is interrupted, is
                // treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPermissionState(true);
                    requestLocationSettings();
                } else {

                    Snackbar.make(noPermissionView, getResources().getString(R.string.nopermission), Snackbar.LENGTH_LONG).setDuration(Snackbar.LENGTH_SHORT).show();
                    showPermissionState(false);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_nopermission:
                // Repeats the connectivity and permission check from the placeholder button.
                checkLocationPermission();
                break;

            case R.id.action_delete:
                // Clearing the text goes through the watcher's empty branch, which hides the
                // action view.
                searchEditText.setText("");
                break;

            case R.id.img_back:
                setSearchVisible(false);
                break;
        }
    }
}
