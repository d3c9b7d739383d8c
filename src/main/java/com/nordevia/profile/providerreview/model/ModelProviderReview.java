/*
 * Top-level response wrapper; a missing "data" key yields a fresh Data, so chained reads reach its
 * defaults.
 */
package com.nordevia.profile.providerreview.model;

import com.google.gson.annotations.SerializedName;

public class ModelProviderReview {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data != null ? data : new Data();
    }

    public void setData(Data data) {
        this.data = data;
    }
}
