// Stand-in for the Google Places SDK for Android (4.x API, com.google.android.libraries.places),
// which no registry here serves. A place and how likely the device is to be at it.
package com.google.android.libraries.places.api.model;

public abstract class PlaceLikelihood {

    public abstract Place getPlace();
}
