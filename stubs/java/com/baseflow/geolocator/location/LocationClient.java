// Stand-in for the geolocator Flutter plugin (com.baseflow.geolocator.location.LocationClient).
// The Dart side is the host and is not rebuilt here; the app only names this type and calls none
// of its members.
package com.baseflow.geolocator.location;

public interface LocationClient {
}
