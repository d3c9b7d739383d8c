/*
 * Pairs a latitude and longitude string read from the keys lat and lon. Hotels_nearby uses it for
 * a hotel's place, and no range or number format is checked.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("lat")
    private String lat;

    @SerializedName("lon")
    private String lon;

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
