/*
 * Holds a spot's coordinates as latitude and longitude strings under Data's position key. Location
 * carries the same kind of data under lat and lon.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Position {

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
