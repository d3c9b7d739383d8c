/*
 * Finds the device's current place and reports it to a LocationUtilsListener, reusing a recent
 * copy kept in AppPreferencesHelper when there is one. getLocationFromProvier tries that cache
 * first. It then asks Play services whether the location settings meet a high-accuracy request,
 * and only on success queries the Places API, turning the likeliest place's address into a name
 * and a city that it stores and reports. checkPermission asks for the fine-location permission
 * before starting that flow, while requestLocation only reports the current state. statusMessage
 * holds a user-facing text for the latest outcome, and the methods that cast the context need it
 * to be an Activity.
 */
package com.nordevia.locationpicker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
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
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.chatbot.model.Location;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.GPSTracker;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.loginsignup.data.modal.ModelCurrentLocation;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

public class LocationUtils {

    private final Context context;
    /**
     * Built once by createLocationRequest in the constructor and reused as the request whose needs
     * the settings check in getLocationFromProvier tests.
     */
    private LocationRequest locationRequest;
    /**
     * Text for the latest outcome, read through getStatusMessage; the successful settings check
     * resets it to empty.
     */
    private String statusMessage = "";
    private AppPreferencesHelper prefs;
    private LocationUtilsListener listener;
    private PlacesClient placesClient;

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private Utils utils = new Utils();

    /**
     * Every caller null-checks listener, so a null listener silently drops all outcomes.
     */
    public interface LocationUtilsListener {
        /**
         * Receives either a cached Location, one freshly built from the Places API, or an empty
         * Location from requestLocation when only the settings are confirmed.
         */
        void onLocationSuccess(Location nordeviaLoc);

        void onNoInternet();

        void noResultFound();
    }

    /**
     * The Places SDK is initialised at most once per process because of the isInitialized guard,
     * but each instance still creates its own PlacesClient.
     */
    public LocationUtils(Context context, LocationUtilsListener listener) {
        this.context = context;
        prefs = new AppPreferencesHelper();
        this.listener = listener;

        if (!Places.isInitialized())
            Places.initialize(this.context, context.getString(R.string.restricted_google_api_key));

        placesClient = Places.createClient(this.context);
        createLocationRequest();
    }

    /**
     * Returns true only after it has already handed the cached Location to the listener, so
     * callers must stop on true to avoid a second callback. A missing, unparsable or stale entry,
     * or any exception, gives false.
     */
    private boolean loadCachedLocation() {
        try {
            // The whole Location is stored as JSON under "Location" by fetchCurrentPlace.
            if (prefs.get("Location") == null || prefs.get("Location").length() <= 0)
                return false;

            Location mLocLatLng = new Gson().fromJson(prefs.get("Location"), Location.class);
            // Without a save time the age cannot be judged, so such an entry is never used.
            if (mLocLatLng == null || mLocLatLng.getSaveTime() == null)
                return false;

            // Both stamps come from Utils.getMiliTimeStamp, so their difference is in that
            // method's unit; a NumberFormatException here ends in the catch and false.
            long currentTime = Long.parseLong(Utils.getMiliTimeStamp());
            long cachedTime = Long.parseLong(mLocLatLng.getSaveTime());

            // Only use the cached location if it was saved recently.
            if ((currentTime - cachedTime) > 10 * 60) {
                // For example, stamps 1000600 and 1000000 differ by 600 and the entry is still
                // used, while 1000601 and 1000000 differ by 601 and it is rejected.
                return false;
            }

            if (listener != null)
                listener.onLocationSuccess(mLocLatLng);
            return true;

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Asks Places for the likely current places and builds a Location from the first one, taken as
     * the most probable. A failed task, an empty list or a thrown exception all end in
     * noResultFound. The result arrives asynchronously after this method returns.
     */
    private void fetchCurrentPlace() {
        try {

            // Only these fields are requested, so other Place getters would return null on these
            // results.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
            FindCurrentPlaceRequest request = FindCurrentPlaceRequest.newInstance(placeFields);
            placesClient.findCurrentPlace(request).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    FindCurrentPlaceResponse response = task.getResult();
                    if (response.getPlaceLikelihoods().size() > 0) {

                        List<PlaceLikelihood> allCurrentPlaceLikelihoods = response.getPlaceLikelihoods();
                        PlaceLikelihood mostProba = allCurrentPlaceLikelihoods.get(0);

                        StringBuilder sbName = new StringBuilder(), sbCity = new StringBuilder();
                        // Parts keep their leading space after the comma split.
                        String strAreaArray[] = mostProba.getPlace().getAddress().split(",");
                        // The name comes from parts counted back from the end, skipping the last
                        // two. With six parts p0..p5 it is p2 and p3 joined with no separator.
                        // With four or five parts it is the single part at length minus 3, so p1
                        // for four parts. With fewer than four it is the whole address.
                        if (strAreaArray.length >= 6)
                            for (int i = strAreaArray.length - 4; i < strAreaArray.length - 2; i++) {
                                sbName.append(strAreaArray[i]);
                            }
                        else if (strAreaArray.length >= 4)
                            for (int i = strAreaArray.length - 3; i < strAreaArray.length - 2; i++) {
                                sbName.append(strAreaArray[i]);
                            }
                        else {
                            sbName.append(mostProba.getPlace().getAddress());
                        }

                        String strCityAreaArray[] = strAreaArray[strAreaArray.length - 1].split(" ");

                        // When the last comma part ends in a number, every space-split token
                        // before its last two is joined without spaces. A last part of one token,
                        // or one not ending in a number, becomes the city whole, leading space
                        // included.
                        if (strCityAreaArray.length > 1 && Utils.isInteger(strCityAreaArray[strCityAreaArray.length - 1]))
                            for (int i = 0; i < strCityAreaArray.length - 2; i++) {
                                sbCity.append(strCityAreaArray[i]);
                            }
                        else {
                            sbCity.append(strAreaArray[strAreaArray.length - 1]);
                        }

                        Location location = new Location();
                        location.setLat(String.valueOf(mostProba.getPlace().getLatLng().latitude));
                        location.setLng(String.valueOf(mostProba.getPlace().getLatLng().longitude));
                        location.setName(sbName.toString());
                        location.setCity(sbCity.toString());
                        // The save time lets loadCachedLocation judge this entry's age later.
                        location.setSaveTime(Utils.getMiliTimeStamp());

                        prefs.set("nearMeLat", location.getLat());
                        prefs.set("nearMeLang", location.getLng());
                        prefs.set("nearLocationName", location.getName());
                        prefs.set("user_city", location.getCity());

                        if (listener != null) {
                            // The listener runs before the JSON copy is saved, so a lookup started
                            // inside this callback still sees the previous cache entry.
                            listener.onLocationSuccess(location);
                        }
                        prefs.set("Location", new Gson().toJson(location));
                    } else {
                        if (listener != null)
                            listener.noResultFound();
                    }
                } else {
                    if (listener != null)
                        listener.noResultFound();
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while building or sending the request land here; exceptions
            // inside the completion lambda happen later and are not caught by this block.
            e.printStackTrace();
            if (listener != null)
                listener.noResultFound();
        }
    }

    /**
     * Preferred interval 10 s, fastest 5 s, high accuracy; in this class the request only
     * describes the needed settings and no updates are started with it.
     */
    private void createLocationRequest() {
        locationRequest = LocationRequest.create()
                .setInterval(10000)
                .setFastestInterval(5000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Reports the state without fetching a place. A fresh cache wins; no connection gives
     * onNoInternet; a missing fine-location permission or disabled location gives noResultFound.
     * Permission plus enabled location gives an empty Location with the tap_current_location text
     * as status. Callers read getStatusMessage after the callback.
     */
    void requestLocation() {
        if (loadCachedLocation()) return;
        if (Connectivity.isConnected(context)) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                if (isLocationEnabled()) {

                    statusMessage = context.getResources().getString(R.string.tap_current_location);
                    if (listener != null)
                        listener.onLocationSuccess(new Location());
                } else {
                    statusMessage = context.getResources().getString(R.string.permission_gps);
                    if (listener != null)
                        listener.noResultFound();
                }
            } else {
                analytics.sendLocationPickerEvents(context, "nopermission",
                        context.getResources().getString(R.string.action_showResult), null);
                statusMessage = context.getResources().getString(R.string.location_nopermission);
                if (listener != null)
                    listener.noResultFound();
            }
        } else {
            analytics.sendLocationPickerEvents(context, "location_internet",
                    context.getResources().getString(R.string.action_showResult), null);
            if (listener != null)
                listener.onNoInternet();
        }
    }

    /*
     * Returns true if location services are enabled
     * */
    boolean isLocationEnabled() {
        // KitKat and newer expose a single LOCATION_MODE in which 0 means off; older releases list
        // the allowed providers, and an empty or null list means none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int mode = 0;
            try {
                mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                // A missing setting is treated as location being off.
                return false;
            }
            return (mode != 0);
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * The casts require the context to be an Activity; any exception, including a failed cast, is
     * only printed and no callback is made.
     */
    public void checkPermission() {
        try {
            if (Connectivity.isConnected(context)) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Without permission the system dialog is shown with request code 50, and the
                    // answer goes to the Activity's onRequestPermissionsResult; nothing in this
                    // method resumes the flow afterwards.
                    analytics.sendLocationPickerEvents(context, "nopermission",
                            context.getResources().getString(R.string.action_showResult), null);

                    ((Activity) context).requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 50);
                } else {
                    // With permission granted, the settings check and place lookup start at once.
                    getLocationFromProvier();
                }
            } else {
                analytics.sendLocationPickerEvents(context, "location_internet",
                        context.getResources().getString(R.string.action_showResult), null);
                // When offline, only a short toast is shown and the listener is not called.
                utils.showToast(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT, false, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not use the listener or the context field: it posts the GPSTracker coordinates, with an
     * empty third value, as a ModelCurrentLocation on the default EventBus, and only when the
     * permission is granted. new Handler() binds to the calling thread's Looper, so the caller's
     * thread must have one, such as the main thread.
     */
    public void getCurrentLatLang(Context context) {
        try {
            if (Utils.checkOnlyPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                GPSTracker gps = new GPSTracker(context);
                new Handler().post(() -> EventBus.getDefault().post(new ModelCurrentLocation("" + gps.getLatitude(), "" + gps.getLongitude(), "")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * If the cache hits, this method returns at once. Otherwise the status is preset to the GPS
     * prompt so that it stays in place when the settings check fails.
     */
    public void getLocationFromProvier() {
        try {
            if (loadCachedLocation()) return;
            statusMessage = context.getResources().getString(R.string.permission_gps);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            builder.setNeedBle(true);
            builder.setAlwaysShow(true);

            Task<LocationSettingsResponse> locationResponse = LocationServices.getSettingsClient(context)
                    .checkLocationSettings(builder.build());

            // Listeners scoped to the Activity are removed when it stops, so a result arriving
            // after that is dropped and no callback reaches the listener.
            locationResponse.addOnSuccessListener((Activity) context, response -> {
                // All location settings are satisfied. The client can
                // initialize location
                // requests here.
                statusMessage = "";
                analytics.sendLocationPickerEvents(context, "gps_enabled",
                        context.getResources().getString(R.string.action_showResult), null);
                fetchCurrentPlace();
            });

            locationResponse.addOnFailureListener((Activity) context, e -> {
                // Location settings are not satisfied. But could be fixed by showing the
                // user a dialog.
                statusMessage = context.getResources().getString(R.string.permission_gps);
                // Only a resolvable failure opens the system dialog, using request code 51, whose
                // result goes to the Activity's onActivityResult. Other failures only leave the
                // status text set and make no listener callback.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        analytics.sendLocationPickerEvents(context, "gps_disable",
                                context.getResources().getString(R.string.action_showResult), null);

                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult((Activity) context, 51);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the text set by the latest check, so it is meaningful only after a callback.
     */
    String getStatusMessage() {
        return statusMessage;
    }
}
