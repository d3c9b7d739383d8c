// Stand-in for the Google Places SDK for Android (4.x API, com.google.android.libraries.places),
// which no registry here serves. A request for the places around the device, with the fields wanted.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FindCurrentPlaceRequest {

    private final List<Place.Field> placeFields;

    private FindCurrentPlaceRequest(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    public static FindCurrentPlaceRequest newInstance(List<Place.Field> placeFields) {
        return new FindCurrentPlaceRequest(placeFields);
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }
}
