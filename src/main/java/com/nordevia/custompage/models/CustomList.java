/*
 * Wraps the single "data" object of a custom-list response; getData returns a fresh empty Data
 * instead of null when that key was absent.
 */
package com.nordevia.custompage.models;

import com.google.gson.annotations.SerializedName;

public class CustomList {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data != null ? data : new Data();
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ClassPojo [data = " + data + "]";
    }
}
