/*
 * Top-level Gson model for the collections listing reply. It holds a status string, defaulting to
 * "0", and a Data with the count and the collection array.
 */
package com.nordevia.collections.model;

import com.google.gson.annotations.SerializedName;

public class CollectionModel {

    @SerializedName("status")
    private String status = "0";

    @SerializedName("data")
    private Data data = new Data();

    /**
     * A null data yields a fresh empty Data that is not stored, so changes made to that object are
     * not kept.
     */
    public Data getData() {
        if (data != null)
            return data;

        else
            return new Data();
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data Data) {
        this.data = Data;
    }

    public void setStatus(String Status) {
        this.status = Status;
    }

    @Override
    public String toString() {
        return "ClassPojo [status = " + status + ", data = " + data + "]";
    }
}
