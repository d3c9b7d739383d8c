/*
 * Gson model that wraps one nested Location read from the "location" key, passed through
 * unchanged.
 */
package com.nordevia.search.models;

import com.google.gson.annotations.SerializedName;

public class BestCityDetails {

    @SerializedName("location")
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
