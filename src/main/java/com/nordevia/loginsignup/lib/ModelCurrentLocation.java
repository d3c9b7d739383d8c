/*
 * Immutable value holding a latitude, a longitude and a location label, all stored as strings
 * exactly as passed in.
 */
package com.nordevia.loginsignup.lib;

/**
 * Model holding the current location
 */

public class ModelCurrentLocation {
    public final String lat;
    public final String longtitude;
    public final String currentLocatiton;

    public ModelCurrentLocation(String lat, String longtitude, String currentLocation) {
        this.lat = lat;
        this.longtitude = longtitude;
        this.currentLocatiton = currentLocation;
    }
}
