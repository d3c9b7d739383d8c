/*
 * Holds the single "large" string of a cover image; Photos refers to it as its cover.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Cover {

    @SerializedName("large")
    private String large;

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }
}
