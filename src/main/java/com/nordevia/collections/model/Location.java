/*
 * Gson model for a hotel's coordinates. lat and lon are kept as the reply's strings, null when
 * missing, and nothing here parses them into numbers.
 */
package com.nordevia.collections.model;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("lon")
    private String lon;

    @SerializedName("lat")
    private String lat;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    @Override
    public String toString() {
        return "ClassPojo [lon = " + lon + ", lat = " + lat + "]";
    }
}
