package com.nordevia.search.spots.model.nearme;

import com.google.gson.annotations.SerializedName;

/**
 * Root of the near-me response read by search.api.NearmeApi. The defaults keep status and data
 * non-null when their keys are absent from the JSON.
 */
public class ModelNearMe
{
    @SerializedName("status")
    private String status = "0" ;

    @SerializedName("data")
    private Data data = new Data();

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
