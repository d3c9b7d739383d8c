/*
 * Top-level wrapper of a spot response: a status string and one Data object from the data key.
 * Both are returned as stored, so a response without data gives null from getData.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class ModelSpot {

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
