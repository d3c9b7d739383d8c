/*
 * Gson fills this top level of an all-trips response: a status string beside a data object that
 * holds the counts, the trips and the wishlist trips.
 */
package com.nordevia.profile.model.alltrips;

import com.google.gson.annotations.SerializedName;

public class ModelAllTrips{

    @SerializedName("data")
    private Data data;

    @SerializedName("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
