// Stand-in for the Google Places SDK for Android (4.x API, com.google.android.libraries.places),
// which no registry here serves. A place, with the fields the app reads.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {

    public enum Field {
        ID,
        NAME,
        ADDRESS,
        LAT_LNG
    }

    @Nullable
    public abstract String getAddress();

    @Nullable
    public abstract LatLng getLatLng();
}
