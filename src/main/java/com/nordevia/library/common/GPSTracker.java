/*
 * Reads a one-off device position when the tracker is built. If fine-location permission is
 * granted, it checks whether the GPS and network providers are enabled, registers this object for
 * updates on the enabled ones, and copies the coordinates of a last known fix into fields. When
 * both are off, it takes the most accurate last known fix from any other enabled provider. Callers
 * then use canGetLocation and the coordinate getters, and call stopUsingGPS to unregister the
 * listener.
 */
package com.nordevia.library.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;

/**
 * Registers itself as the LocationListener, but its callbacks do nothing, so the fields change
 * only during construction and in the getters.
 */
public class GPSTracker implements LocationListener {

    /**
     * Holds the application context instead of the caller's context, so the tracker's lifetime is
     * not tied to the caller.
     */
    private final Context appContext;
    // Flag for GPS status
    private boolean gpsEnabled = false;

    // Flag for network status
    private boolean networkEnabled = false;

    // Flag for location availability
    private boolean locationAvailable = false;

    /**
     * Stays null when the permission check fails; stopUsingGPS relies on that null to skip
     * unregistering.
     */
    private LocationManager locationManager;
    /**
     * Set from the network provider, or from GPS when the network had no fix; stays null on the
     * fallback path or when no provider had a fix.
     */
    private Location lastLocation;
    /**
     * These are 0.0 until a fix is read; the getters refresh them from lastLocation whenever it is
     * set.
     */
    private double latitude, longitude;

    public GPSTracker(Context context) {
        appContext = context.getApplicationContext();
        initLocation();
    }

    /**
     * Keeps the fix with the smallest accuracy radius across enabled providers, so a 12 m fix
     * beats a 40 m one; returns null if no provider has a last known location.
     */
    private Location getBestLastKnownLocation() {
        Location bestLocation = null;

        List<String> matchingProviders = locationManager.getProviders(true);
        for (String provider : matchingProviders) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                // With a strict less-than, on a tie the fix from the provider listed first is
                // kept.
                if (bestLocation == null || (location.getAccuracy() < bestLocation.getAccuracy())) {
                    bestLocation = location;
                }
            }
        }
        return bestLocation;
    }

    /**
     * A failure here is printed, and any fields already set stay as they are, including
     * locationAvailable.
     */
    private void initLocation() {
        try {
            // Without fine-location permission nothing is read, so locationAvailable stays false
            // and both coordinates stay 0.0.
            if (Utils.checkOnlyPermission(appContext, "android.permission.ACCESS_FINE_LOCATION")) {

                locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);

                // Getting GPS status
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                // Getting network status
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // No updates are requested on this path; only a cached fix from some other enabled
                // provider can be used.
                if (!gpsEnabled && !networkEnabled) {
                    // no network provider is enabled
                    Location bestLocation = getBestLastKnownLocation();
                    if (bestLocation != null) {
                        locationAvailable = true;
                        latitude = bestLocation.getLatitude();
                        longitude = bestLocation.getLongitude();
                    }
                } else {
                    // Set as soon as either provider is enabled, even if no fix is found, so
                    // canGetLocation can be true while the coordinates are still 0.0.
                    locationAvailable = true;

                    // First get location from Network Provider
                    if (networkEnabled) {

                        // Asks for updates at most every 60 000 ms or after 10 m of movement, then
                        // reads that provider's cached fix right away.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000 * 60, 10, this);
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }

                    }

                    // if GPS Enabled get lat/long using GPS Services
                    if (gpsEnabled) {
                        // GPS is asked only when the network step found no fix, so a network fix
                        // takes precedence.
                        if (lastLocation == null) {
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000 * 60, 10, this);
                            if (locationManager != null) {
                                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (lastLocation != null) {
                                    latitude = lastLocation.getLatitude();
                                    longitude = lastLocation.getLongitude();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean canGetLocation() {
        return locationAvailable;
    }

    /**
     * Returns the stored Location's latitude if there is one, otherwise the cached value, which
     * may be 0.0.
     */
    public double getLatitude() {
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }
        return latitude;
    }

    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }
        return longitude;
    }

    /**
     * Does nothing when permission was missing, because locationManager was never assigned.
     */
    public void stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    /**
     * Incoming updates are not stored, so lastLocation keeps the value read during construction.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
