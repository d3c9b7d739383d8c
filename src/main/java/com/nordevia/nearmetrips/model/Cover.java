/*
 * Gson model holding two strings read from the JSON keys thumbnail and large, exposed through
 * plain getters and setters.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Cover {

    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("large")
    private String large;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    @Override
    public String toString() {
        // Debug text listing both fields; a null field prints as null.
        return "ClassPojo [thumbnail = " + thumbnail + ", large = " + large + "]";
    }

}
