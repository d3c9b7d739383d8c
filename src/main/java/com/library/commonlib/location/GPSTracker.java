/*
 * Reads a device position once from the platform LocationManager when fine location permission is
 * held, and exposes it as latitude, longitude and an availability flag. The constructor does all
 * the work through initLocationUpdates. It registers this object for network updates and reads the
 * network provider's last known fix. It turns to the GPS provider only when that read gave no fix.
 * When neither provider is enabled, it takes the most accurate last known fix from whatever
 * providers are enabled. The listener callbacks are empty, so the getters return values captured
 * during construction, and stopUsingGPS unregisters the update requests.
 */
package com.library.commonlib.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.library.commonlib.utils.CommonUtils;

public class GPSTracker implements LocationListener {
    private final Context context;
    private boolean gpsEnabled = false;
    private double latitude;
    /**
     * True once the network or GPS provider is enabled, or once a fallback fix was found;
     * canGetLocation reports it.
     */
    private boolean locationAvailable;
    /**
     * Fix read from the network or GPS provider. It stays null when both reads returned null or
     * when only the fallback path ran, since that path sets just latitude and longitude.
     */
    private Location lastLocation;
    private LocationManager locationManager;
    private boolean networkEnabled = false;
    private double longitude;

    public GPSTracker(Context context) {
        this.locationAvailable = false;
        // Keeps the application context rather than the context passed in, which may be an
        // Activity.
        this.context = context.getApplicationContext();
        initLocationUpdates();
    }

    /**
     * Picks the fix with the lowest getAccuracy value among the enabled providers' last known
     * fixes; accuracy is a radius, so smaller is better. Example: fixes with 50 and 20 resolve to
     * the 20 one. Returns null when no provider has a fix.
     */
    private Location getBestLastKnownLocation() {
        Location location = null;
        for (String provider : this.locationManager.getProviders(true)) {
            Location lastKnownLocation = this.locationManager.getLastKnownLocation(provider);
            if (lastKnownLocation != null && (location == null || lastKnownLocation.getAccuracy() < location.getAccuracy())) {
                location = lastKnownLocation;
            }
        }
        return location;
    }

    private void initLocationUpdates() {
        try {
            // Without fine location permission nothing is read, so the flag stays false and both
            // coordinates stay 0.0.
            if (CommonUtils.checkOnlyPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
                this.locationManager = locationManager;
                this.gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isProviderEnabled = this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                this.networkEnabled = isProviderEnabled;
                if (this.gpsEnabled || isProviderEnabled) {
                    this.locationAvailable = true;
                    if (isProviderEnabled) {
                        // Updates are requested at most every 60000 ms or 10 m of movement. The
                        // fixes they deliver are dropped by the empty onLocationChanged.
                        this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 10.0f, this);
                        Log.d("Network", "Network");
                        LocationManager manager = this.locationManager;
                        if (manager != null) {
                            Location lastKnownLocation = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            this.lastLocation = lastKnownLocation;
                            if (lastKnownLocation != null) {
                                this.latitude = lastKnownLocation.getLatitude();
                                this.longitude = this.lastLocation.getLongitude();
                            }
                        }
                    }
                    // GPS is consulted only when the network read produced no fix, so a network
                    // fix wins even when GPS is also enabled.
                    if (this.gpsEnabled && this.lastLocation == null) {
                        this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000L, 10.0f, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        LocationManager manager = this.locationManager;
                        if (manager != null) {
                            Location lastKnownLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            this.lastLocation = lastKnownLocation;
                            if (lastKnownLocation != null) {
                                this.latitude = lastKnownLocation.getLatitude();
                                this.longitude = this.lastLocation.getLongitude();
                            }
                        }
                    }
                    // Returning here skips the fallback below. With a provider enabled but no
                    // cached fix, the flag is true while the coordinates stay 0.0.
                    return;
                }
                // No provider enabled: fall back to the most accurate last known location
                Location bestLastKnownLocation = getBestLastKnownLocation();
                if (bestLastKnownLocation != null) {
                    this.locationAvailable = true;
                    this.latitude = bestLastKnownLocation.getLatitude();
                    this.longitude = bestLastKnownLocation.getLongitude();
                }
            }
        } catch (Exception e) {
            // Any exception, such as one from the manager calls, is logged and leaves the fields
            // as they were set so far.
            e.printStackTrace();
        }
    }

    public boolean canGetLocation() {
        return this.locationAvailable;
    }

    /**
     * Refreshes latitude from lastLocation when one exists; otherwise returns the fallback value
     * or 0.0.
     */
    public double getLatitude() {
        Location location = this.lastLocation;
        if (location != null) {
            this.latitude = location.getLatitude();
        }
        return this.latitude;
    }

    /**
     * Same rule as getLatitude, applied to longitude.
     */
    public double getLongitude() {
        Location location = this.lastLocation;
        if (location != null) {
            this.longitude = location.getLongitude();
        }
        return this.longitude;
    }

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

    /**
     * Does nothing when no manager was obtained because permission was missing at construction.
     */
    public void stopUsingGPS() {
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
}
