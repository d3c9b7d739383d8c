package com.nordevia.newsfeed.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a newsfeed page: the feed rows under "data", each holding one trip card.
 */
public class Newsfeed {

    @SerializedName("data")
    private Data[] data;

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }
}
