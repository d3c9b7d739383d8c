/*
 * Top-level wrapper for a recommended-trips response: a status string and the array of Data
 * entries.
 */
package com.nordevia.viewtrips.model.recommendedtrips;

import com.google.gson.annotations.SerializedName;

public class RecommendedTrips {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data[] data;

    public Data[] getData() {
        // Returns a new zero-length array when data is null, so a for-each loop over the result
        // runs zero times instead of throwing.
        return data!=null?data:new Data[0];
    }

    public void setData(Data[] data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
