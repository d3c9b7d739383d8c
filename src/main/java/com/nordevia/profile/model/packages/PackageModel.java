/*
 * Wraps the packages payload; getData supplies a fresh empty Data when the data key is missing.
 */
package com.nordevia.profile.model.packages;

import com.google.gson.annotations.SerializedName;

public class PackageModel {

    @SerializedName("data")
    private Data data;

    
    public Data getData() {
        return (this.data != null ? data : new Data());
    }


    public void setData(Data data) {
        this.data = data;
    }

}
