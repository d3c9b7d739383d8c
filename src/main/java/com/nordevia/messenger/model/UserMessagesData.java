/*
 * Gson-mapped response wrapper that pairs a status string with a Data payload, read from the
 * "status" and "data" keys.
 */
package com.nordevia.messenger.model;

import com.google.gson.annotations.SerializedName;

public class UserMessagesData {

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
