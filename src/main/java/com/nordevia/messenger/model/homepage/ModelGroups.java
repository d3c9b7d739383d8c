/*
 * Top-level Gson response for the group list, holding a status string and a Data payload.
 */
package com.nordevia.messenger.model.homepage;

import com.google.gson.annotations.SerializedName;

public class ModelGroups {
    @SerializedName("data")
    private Data data;
    @SerializedName("status")
    private String status;

    public Data getData() {
        Data current = this.data;
        // A null payload yields a fresh Data that is not stored, so changes made to it are lost.
        return current != null ? current : new Data();
    }

    public String getStatus() {
        return this.status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
