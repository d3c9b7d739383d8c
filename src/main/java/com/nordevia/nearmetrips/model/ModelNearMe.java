/*
 * Top-level Gson model of a near-me response. status starts at "0" and data at an empty Data, so
 * an absent "data" key still yields an object.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class ModelNearMe
{
    @SerializedName("status")
    private String status = "0" ;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @SerializedName("data")
    private Data data = new Data();

}
