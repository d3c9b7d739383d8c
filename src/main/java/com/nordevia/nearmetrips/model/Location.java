/*
 * Gson model for a point as latitude and longitude strings, used by Hotels and Spots. Both fields
 * are null when absent.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Location
{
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
}
