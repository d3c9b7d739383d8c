/*
 * Static entry points for location listener events; only the batch method does work, forwarding
 * each location in turn, while the status and provider methods return without calling the
 * listener.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerCompatNotifier {
    public static void notifyLegacyStatusChanged(LocationListenerCompat locationListenerCompat, String str, int i, Bundle bundle) {
    }

    public static void notifyLocationsChanged(LocationListenerCompat locationListenerCompat, List list) {
        // Size is read once; an empty list makes no calls, and an element that is not a Location
        // throws ClassCastException after the earlier ones were delivered.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    public static void notifyProviderDisabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void notifyProviderEnabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void notifyStatusChanged(LocationListenerCompat locationListenerCompat, int i) {
    }
}
