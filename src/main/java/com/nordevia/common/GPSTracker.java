package com.nordevia.common;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Reads a last known position once, at construction time.
 */
public class GPSTracker implements LocationListener {
	private final Context appContext;

	// flag for GPS status
	boolean isGpsEnabled = false;
	// flag for network status
	boolean isNetworkEnabled = false;
	// flag for location availability
	boolean hasLocation = false;
	Location lastKnownLocation;
	double latitude;
	double longitude;
	protected LocationManager locationManager;

	public GPSTracker(Context context) {
		this.appContext = context.getApplicationContext();
		// The lookup runs in the constructor, so the fields are already filled when the caller
		// first reads them.
		getLocation();
	}

	public Location getLocation() {
		try {
			// Without fine-location permission nothing is read, getLocation returns null and the
			// coordinates stay 0.0.
			if (Utils.checkOnlyPermission(appContext,Manifest.permission.ACCESS_FINE_LOCATION)) {
				locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
				// getting GPS status
				isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
				// getting network status
				isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

				// With both providers off, the best cached fix from any enabled provider is used
				// instead.
				if (!isGpsEnabled && !isNetworkEnabled) {
					// no network provider is enabled
					Location loc = getLastBestLocation();
					if(loc!=null){
						hasLocation = true;
						latitude = loc.getLatitude();
						longitude = loc.getLongitude();
					}
				}
				else {
					// Set as soon as a provider is enabled, even if no fix is found below, so
					// canGetLocation can be true while the coordinates are still 0.0.
					this.hasLocation = true;
					if (isNetworkEnabled) {
						// Updates every 60000 ms or 10 m. Since onLocationChanged is empty, they
						// never change the stored location.
						locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
								60000, 10, this);
						Log.d("Network", "Network");
						if (locationManager != null) {
							lastKnownLocation = locationManager
									.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							if (lastKnownLocation != null) {
								latitude = lastKnownLocation.getLatitude();
								longitude = lastKnownLocation.getLongitude();
							}
						}
					}

					// if GPS Enabled get lat/long using GPS Services
					if (isGpsEnabled) {
						// GPS is queried only when the network provider gave no cached fix.
						if (lastKnownLocation == null) {
							locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
									60000, 10, this);
							Log.d("GPS Enabled", "GPS Enabled");
							if (locationManager != null) {
								lastKnownLocation = locationManager
										.getLastKnownLocation(LocationManager.GPS_PROVIDER);
								if (lastKnownLocation != null) {
									latitude = lastKnownLocation.getLatitude();
									longitude = lastKnownLocation.getLongitude();
								}
							}
						}
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return lastKnownLocation;
	}

    // Picks the most accurate last known location among enabled providers
    private Location getLastBestLocation() {
        Location bestResult = null;
		float bestAccuracy = Float.MAX_VALUE;

		for (String provider : locationManager.getProviders(true)) {
			Location lastLocation = locationManager.getLastKnownLocation(provider);
            if(lastLocation!=null){
				// A smaller getAccuracy value is a tighter radius, so the lowest one wins; ties
				// keep the earlier provider.
				if (bestResult == null || lastLocation.getAccuracy() < bestAccuracy) {
					bestResult = lastLocation;
					bestAccuracy = bestResult.getAccuracy();
				}
			}
		}

		return bestResult;
    }
		
	/**
	 * Stop using GPS listener Calling this function will stop using GPS in
	 * your app
	 * */
	public void stopUsingGPS() {
		// Null when permission was never granted, because the manager is only fetched after that
		// check.
		if (locationManager != null) {
			locationManager.removeUpdates(GPSTracker.this);
		}
	}

	/**
	 * Function to get latitude
	 * */
	public double getLatitude() {
		// Prefers the stored Location; otherwise returns the value from the fallback path, or 0.0
		// when none was found.
		if (lastKnownLocation != null) {
			latitude = lastKnownLocation.getLatitude();
		}
		// return latitude
		return latitude;
	}

	/**
	 * Function to get longitude
	 * */
	public double getLongitude() {
		if (lastKnownLocation != null) {
			longitude = lastKnownLocation.getLongitude();
		}
		// return longitude
		return longitude;
	}

	/**
	 * Function to check if a location could be obtained
	 * 
	 * @return boolean indicating if a location source was available
	 * */
	public boolean canGetLocation() {
		return this.hasLocation;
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

}
