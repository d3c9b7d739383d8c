package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a trip tag and its url, both kept as the raw strings from the JSON.
 */
public class Trip_tags {
    @SerializedName("tag")
    private String tag;

    @SerializedName("url")
    private String url;

    /**
     * ---- Method to return the trip tags----
     */
    public String getTag() {
        return tag;
    }

    /**
     * ---- Method to return the trip url----
     */
    public String getUrl() {
        return url;
    }

    /**
     * ---- Method to set the trip tags----
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * ---- Method to set the trip url----
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
