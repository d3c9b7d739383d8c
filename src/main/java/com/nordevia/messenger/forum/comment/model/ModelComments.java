/*
 * Holds the "data" array of Data comment records from a JSON response; getData returns null when
 * the key is absent.
 */
package com.nordevia.messenger.forum.comment.model;

import com.google.gson.annotations.SerializedName;

public class ModelComments {
    @SerializedName("data")
    private Data[] data;

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ClassPojo [data = " + data + "]";
    }
}
