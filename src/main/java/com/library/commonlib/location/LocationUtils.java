/*
 * Resolves the user's current place for a location-picker flow and reports it through
 * LocationUtilsListener. initLocation and getLocationFromProvier first try a Location saved as
 * JSON in preferences. When that entry is too old, getLocationFromProvier asks the Play services
 * settings client whether high-accuracy location is on. On success it queries the Places API for
 * the most likely current place, parses the address into a name and a city, stores them and
 * reports them. A failed check starts the system resolution flow on the context cast to Activity,
 * and locationProviderStatus holds a user-facing message for the latest outcome.
 */
package com.library.commonlib.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.location.modal.Location;
import com.library.commonlib.location.modal.ModelCurrentLocation;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class LocationUtils {
    private final Context context;
    private AppPreferencesHelper preferences;
    private LocationUtilsListener listener;
    /**
     * User-facing message for the last outcome; it is emptied only by a successful settings check.
     */
    private String locationProviderStatus = "";
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private CommonUtils commonUtils = new CommonUtils();
    private LocationRequest locationRequest;
    private PlacesClient placesClient;

    public interface LocationUtilsListener {
        void noResultFound();

        void onLocationSuccess(Location location);

        void onNoInternet();
    }

    /**
     * Initializes the Places SDK once per process with a key from resources. It then creates the
     * client and the location request that the settings check uses.
     */
    public LocationUtils(Context context, LocationUtilsListener listener) {
        this.context = context;
        this.preferences = new AppPreferencesHelper();
        this.listener = listener;
        if (!Places.isInitialized()) {
            Places.initialize(context, context.getString(R.string.restricted_google_api_key));
        }
        this.placesClient = Places.createClient(context);
        createLocationRequest();
    }

    // Delivers the saved location if it is recent enough; returns true when it was used
    private boolean loadCachedLocation() {
        try {
            // An empty preference value means no cache; the stored value is a Gson serialization
            // of Location.
            if (preferences.get("Location").length() > 0) {
                Location location = new Gson().fromJson(preferences.get("Location"), Location.class);
                if (!(location == null || location.getSaveTime() == null)) {
                    long savedTime = Long.parseLong(location.getSaveTime());
                    // The entry is reused only when the current timestamp minus the saved one is
                    // at most 600, both being DateUtils.getMiliTimeStamp strings. Example: saved
                    // 1000 and now 1500 gives 500, so the entry is delivered.
                    if (Long.parseLong(DateUtils.getMiliTimeStamp()) - savedTime <= 600) {
                        LocationUtilsListener locationUtilsListener = listener;
                        if (locationUtilsListener != null) {
                            locationUtilsListener.onLocationSuccess(location);
                        }
                        // Returns true even without a listener, so callers still skip the fresh
                        // lookup.
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a non-numeric saveTime is logged and treated as no cache.
            e.printStackTrace();
        }
        return false;
    }

    private void findCurrentPlace() {
        try {
            // Requests only ID, name, address and coordinates; the task result is handled later in
            // onPlaceSearchComplete.
            this.placesClient.findCurrentPlace(FindCurrentPlaceRequest.newInstance(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG))).addOnCompleteListener(task -> LocationUtils.this.onPlaceSearchComplete(task));
        } catch (Exception e) {
            // A failure thrown before the task is created is reported as no result.
            e.printStackTrace();
            LocationUtilsListener locationUtilsListener = listener;
            if (locationUtilsListener != null) {
                locationUtilsListener.noResultFound();
            }
        }
    }

    private void createLocationRequest() {
        // High-accuracy request with a 10 s interval and a 5 s fastest interval. It only describes
        // the needs passed to the settings check.
        this.locationRequest = LocationRequest.create().setInterval(10000L).setFastestInterval(5000L).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Returns the last two comma-separated segments joined by a comma when there are more than
     * two, else the second segment, else an empty string. Example: "Baner,Pune,India" gives
     * "Pune,India" and "Pune,India" gives "India"; spaces around commas are kept. A null input
     * throws inside the try and yields an empty string.
     */
    public static String getCountryName(String location) {
        try {
            if (location.contains(",")) {
                if (location.split(Pattern.quote(",")).length > 2) {
                    return location.split(Pattern.quote(","))[location.split(Pattern.quote(",")).length - 2] + "," + location.split(Pattern.quote(","))[location.split(Pattern.quote(",")).length - 1];
                } else if (location.split(Pattern.quote(",")).length > 1) {
                    return location.split(Pattern.quote(","))[1];
                }
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Keeps the first two comma-separated segments, so "Baner,Pune,India" gives "Baner,Pune", and
     * a string without a comma comes back unchanged. For "," the split is empty, the index throws,
     * and the input is returned as is.
     */
    public static String getValidLocation(String location) {
        try {
            return location.contains(",") ? location.split(Pattern.quote(",")).length > 1 ? location.split(Pattern.quote(","))[0] + "," + location.split(Pattern.quote(","))[1] : location.split(Pattern.quote(","))[0] : location;
        } catch (Exception e) {
            e.printStackTrace();
            return location;
        }
    }

    private static void postCurrentLocation(GPSTracker gpsTracker) {
        // Posts the coordinates as strings, so a tracker without a fix posts "0.0" values.
        EventBus.getDefault().post(new ModelCurrentLocation("" + gpsTracker.getLatitude(), "" + gpsTracker.getLongitude(), ""));
    }

    private void onPlaceSearchComplete(Task<FindCurrentPlaceResponse> task) {
        if (task.isSuccessful()) {
            FindCurrentPlaceResponse result = task.getResult();
            if (result.getPlaceLikelihoods().size() > 0) {
                List<PlaceLikelihood> placeLikelihoods = result.getPlaceLikelihoods();
                // Only the most likely place is used, and its address is split on commas without
                // trimming.
                PlaceLikelihood placeLikelihood = placeLikelihoods.get(0);
                String[] split = placeLikelihood.getPlace().getAddress().split(",");
                StringBuilder name = new StringBuilder();
                // With six or more parts, the name is the two parts before the last two,
                // concatenated without a separator: parts a,b,c,d,e,f give "cd". With four or five
                // parts it is the single part before the last two, so a,b,c,d gives "b"; with
                // fewer parts it is the whole address.
                if (split.length >= 6) {
                    for (int i = split.length - 4; i < split.length - 2; i++) {
                        name.append(split[i]);
                    }
                } else {
                    if (split.length >= 4) {
                        for (int i = split.length - 3; i < split.length - 2; i++) {
                            name.append(split[i]);
                        }
                    } else {
                        name.append(placeLikelihood.getPlace().getAddress());
                    }
                }
                StringBuilder city = new StringBuilder();
                // The city comes from the last address part split on spaces. When
                // CommonUtils.isInteger accepts its last token, the tokens before the last two are
                // concatenated without spaces, so "x y z 12" gives "xy"; otherwise the whole part
                // is used.
                String[] cityTokens = split[split.length - 1].split(" ");
                if (cityTokens.length > 1 && CommonUtils.isInteger(cityTokens[cityTokens.length - 1])) {
                    for (int i = 0; i < cityTokens.length - 2; i++) {
                        city.append(cityTokens[i]);
                    }
                } else {
                    city.append(split[split.length - 1]);
                }
                Location location = new Location();
                location.setLat(String.valueOf(placeLikelihood.getPlace().getLatLng().latitude));
                location.setLng(String.valueOf(placeLikelihood.getPlace().getLatLng().longitude));
                location.setName(name.toString());
                location.setCity(city.toString());
                // This timestamp is the one loadCachedLocation later compares against.
                location.setSaveTime(DateUtils.getMiliTimeStamp());
                // The fields are also kept under separate preference keys besides the JSON entry.
                this.preferences.set("nearMeLat", location.getLat());
                this.preferences.set("nearMeLang", location.getLng());
                this.preferences.set("nearLocationName", location.getName());
                this.preferences.set("user_city", location.getCity());
                LocationUtilsListener locationUtilsListener = this.listener;
                if (locationUtilsListener != null) {
                    locationUtilsListener.onLocationSuccess(location);
                }
                // The JSON cache is written after the listener runs, so a listener that reads the
                // cache synchronously still sees the previous entry.
                this.preferences.set("Location", new Gson().toJson(location));
            } else {
                LocationUtilsListener locationUtilsListener = this.listener;
                if (locationUtilsListener != null) {
                    locationUtilsListener.noResultFound();
                }
            }
        } else {
            // A failed task is reported the same way as an empty result.
            LocationUtilsListener locationUtilsListener = this.listener;
            if (locationUtilsListener != null) {
                locationUtilsListener.noResultFound();
            }
        }
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        this.locationProviderStatus = "";
        // Shows a fetching toast, then starts the Places lookup.
        new CommonUtils().showToast(this.context, this.context.getString(R.string.fatch_location), 0, true, Toast.LENGTH_SHORT);
        findCurrentPlace();
        this.analytics.sendLocationPickerEvents(this.context, "gps_enabled", this.context.getResources().getString(R.string.action_showResult), null);
    }

    private void onLocationSettingsFailure(Exception exc) {
        // The message is set even when the failure cannot be resolved; such failures end with no
        // listener callback.
        this.locationProviderStatus = this.context.getResources().getString(R.string.permission_gps);
        if (exc instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) exc).startResolutionForResult((Activity) this.context, 51);
                this.analytics.sendLocationPickerEvents(this.context, "gps_disable", this.context.getResources().getString(R.string.action_showResult), null);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }

    /**
     * When online, starts the picker screen for a result under Constants.requestLocation with a
     * slide transition. It does nothing when AssociationUtils returns no intent, and shows a
     * no-internet toast when offline. context must be an Activity.
     */
    public static void openLocationPicker(Context context, String type) {
        if (Connectivity.isConnected(context)) {
            Intent openLocationPicker = AssociationUtils.INSTANCE.openLocationPicker(context, type, "", "");
            if (openLocationPicker != null) {
                ((Activity) context).startActivityForResult(openLocationPicker, Constants.requestLocation);
                ((Activity) context).overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit);
                return;
            }
            return;
        }
        Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

    public void checkPermission() {
        try {
            if (Connectivity.isConnected(this.context)) {
                // When permission is missing, it is requested with code Constants.requestLocation;
                // the grant arrives at the Activity, and this call ends without a lookup.
                if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    this.analytics.sendLocationPickerEvents(this.context, "nopermission", this.context.getResources().getString(R.string.action_showResult), null);
                    ((Activity) this.context).requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.requestLocation);
                    return;
                }
                getLocationFromProvier();
                return;
            }
            // Offline, the method logs an event and shows a toast, with no listener callback.
            this.analytics.sendLocationPickerEvents(this.context, "location_internet", this.context.getResources().getString(R.string.action_showResult), null);
            this.commonUtils.showToast(this.context, this.context.getString(R.string.no_internet), 0, false, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getCurrentLatLang(Context context) {
        try {
            if (CommonUtils.checkOnlyPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // GPSTracker reads its fix inside its constructor. The coordinates are posted
                // later through the current thread's looper.
                GPSTracker gpsTracker = new GPSTracker(context);
                new Handler().post(() -> LocationUtils.postCurrentLocation(gpsTracker));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getLocationFromProvier() {
        try {
            // A recent cached entry is delivered and ends the call before any settings check.
            if (loadCachedLocation()) {
                return;
            }
            // The GPS message is preset here and cleared only if the settings check succeeds.
            this.locationProviderStatus = this.context.getResources().getString(R.string.permission_gps);
            LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(this.locationRequest);
            settingsRequestBuilder.setNeedBle(true).setAlwaysShow(true);
            Task<LocationSettingsResponse> settingsCheck = LocationServices.getSettingsClient(this.context).checkLocationSettings(settingsRequestBuilder.build());
            // Both listeners are scoped to the Activity passed as context, so they are removed
            // when it stops.
            settingsCheck.addOnSuccessListener((Activity) this.context, locationSettingsResponse -> LocationUtils.this.onLocationSettingsSuccess(locationSettingsResponse));
            settingsCheck.addOnFailureListener((Activity) this.context, exc -> LocationUtils.this.onLocationSettingsFailure(exc));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the message set by the latest initLocation, getLocationFromProvier or settings
     * result.
     */
    public String getLocationProvierStauts() {
        return this.locationProviderStatus;
    }

    public void initLocation() {
        if (loadCachedLocation()) {
            return;
        }
        if (Connectivity.isConnected(this.context)) {
            if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // With permission and location mode on, this reports an empty Location as success
                // instead of looking up the place, and sets the tap_current_location message.
                if (isLocationServicesAvaialble()) {
                    this.locationProviderStatus = this.context.getResources().getString(R.string.tap_current_location);
                    LocationUtilsListener locationUtilsListener = this.listener;
                    if (locationUtilsListener != null) {
                        locationUtilsListener.onLocationSuccess(new Location());
                        return;
                    }
                    return;
                }
                // Location mode is off: reports no result with the GPS message.
                this.locationProviderStatus = this.context.getResources().getString(R.string.permission_gps);
                LocationUtilsListener locationUtilsListener = this.listener;
                if (locationUtilsListener != null) {
                    locationUtilsListener.noResultFound();
                    return;
                }
                return;
            }
            // Permission is missing: logs an event and reports no result; this path never requests
            // the permission.
            this.analytics.sendLocationPickerEvents(this.context, "nopermission", this.context.getResources().getString(R.string.action_showResult), null);
            this.locationProviderStatus = this.context.getResources().getString(R.string.location_nopermission);
            LocationUtilsListener locationUtilsListener = this.listener;
            if (locationUtilsListener != null) {
                locationUtilsListener.noResultFound();
            }
        } else {
            // Offline: logs an event and reports onNoInternet.
            this.analytics.sendLocationPickerEvents(this.context, "location_internet", this.context.getResources().getString(R.string.action_showResult), null);
            LocationUtilsListener locationUtilsListener = this.listener;
            if (locationUtilsListener != null) {
                locationUtilsListener.onNoInternet();
            }
        }
    }

    public boolean isLocationServicesAvaialble() {
        try {
            // Any mode other than off counts as available; a missing setting is caught below and
            // counts as unavailable.
            return Settings.Secure.getInt(this.context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
