/*
 * Reports whether location is on by asking the system LocationManager about the GPS and network
 * providers and returning true if either one is enabled; both providers are queried on every call.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.baseflow.geolocator.location.LocationClient;

public abstract class LocationProviderChecker {
    public static boolean isLocationEnabled(LocationClient locationClient, Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        boolean isProviderEnabled = locationManager.isProviderEnabled("gps");
        boolean isProviderEnabled2 = locationManager.isProviderEnabled("network");
        return isProviderEnabled || isProviderEnabled2;
    }
}
