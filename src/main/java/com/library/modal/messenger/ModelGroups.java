/*
 * Wraps a groups response: a status string and a Data holding the groups array.
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;

public class ModelGroups {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    /**
     * When data is null this returns a fresh Data that is not stored, so changes made to it are
     * lost; call setData to keep them.
     */
    public Data getData() {
        if (data != null) {
            return data;
        } else {
            return new Data();
        }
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
